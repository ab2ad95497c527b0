/*
 * Worker task that scheduleLoadProviders queues for one adapter. It logs, then runs loadAdNetworks
 * over the adapter's probes. Any throwable from that call is caught: the adapter is reported
 * CANCELLED, the root cause's text is stored in adMetadata under the probe pattern, and the
 * throwable is logged. The failure stays inside this task.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class LoadProvidersRunnable extends SafeRunnable {
  private static int opCounterNext = 1;
  /**
   * These static settings choose decodeBytes' mode and supply its table and shift.
   */
  private static boolean decodeFromChars = true;
  private static int opCounterPrev;
  private static boolean decodeFromBytes = true;
  private static int decodeShift = 69;
  private static char[] decodeTable = {};
  private AdsManager manager;
  private String adName;
  private Context context;
  private String placement;
  /**
   * The probes for this adapter, passed as is to loadAdNetworks.
   */
  private List providers;

  LoadProvidersRunnable(AdsManager manager, String adName, Context context, String placement, List providers) {
    this.manager = manager;
    this.adName = adName;
    this.context = context;
    this.placement = placement;
    this.providers = providers;
  }

  // Decodes a reversed index sequence from bytes, an int array or chars into the string table.
  private static String decodeBytes(int contextKey, String input, int[] indices, String extraKey) {
    try {
      Object o = extraKey;
      Object o1 = input;
      if ((extraKey != null ? 59 : 47) != 47) {
        int i1 = opCounterNext + 81;
        opCounterPrev = i1 % 128;
        if (i1 % 2 != 0) {
          o = extraKey.getBytes("");
          try {
            int length = ((Object[]) null).length;
          } catch (Throwable e) {
            throw e;
          }
        } else {
          o = extraKey.getBytes("");
        }
        int i2 = opCounterNext + 111;
        opCounterPrev = i2 % 128;
        int i3 = i2 % 2;
      }
      byte[] keyBytes = (byte[]) o;
      char[] source = (char[]) (input != null ? input.toCharArray() : o1);
      // With decodeFromBytes the bytes of extraKey are the source. Otherwise, with decodeFromChars
      // false, the source is indices, and otherwise the chars of input. Output char i reads the
      // source from the end, looks it up in decodeTable offset by contextKey, and subtracts
      // decodeShift. Example: indices {5, 9} with contextKey 2 give table[7] - shift, then
      // table[3] - shift.
      char[] table = decodeTable;
      int shift = decodeShift;
      boolean fromBytes = decodeFromBytes;
      int i = 0;
      if ((fromBytes ? 1 : 0) != 0) {
        int length = keyBytes.length;
        char[] out = new char[length];
        while ((i < length ? 50 : 18) == 50) {
          int br = opCounterNext + 103;
          opCounterPrev = br % 128;
          if ((br % 2 != 0 ? 59 : 90) != 59) {
            // In byte mode contextKey is added to the index instead of subtracted.
            out[i] = (char) (table[keyBytes[length - 1 - i] + contextKey] - shift);
            i++;
            continue;
          }
          out[i] = (char) (table[keyBytes[length + 0 >> i] + contextKey] >> shift);
          i += 68;
        }
        return new String(out);
      }
      if ((decodeFromChars ? 0 : 1) != 0) {
        int length = indices.length;
        char[] out = new char[length];
        for (int j = 0; (j < length ? 1 : 0) != 0; j++) {
          out[j] = (char) (table[indices[length - 1 - j] - contextKey] - shift);
        }
        return new String(out);
      }
      int length = source.length;
      char[] out = new char[length];
      for (; i < length; i++) {
        out[i] = (char) (table[source[length - 1 - i] - contextKey] - shift);
      }
      return new String(out);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  public final void safeRun() {
    Logger.debug(decodeBytes(127, null, null, "").intern(),
        new StringBuilder().append(decodeBytes(127, null, null, "").intern()).append(this.adName).toString());
    try {
      // The catch below takes every throwable, errors included, so this adapter's failure goes no
      // further than this task.
      AdsManager.loadAdNetworks(this.manager, this.context, this.placement, this.adName, this.providers);
    } catch (Throwable t) {
      ConnectorManager me = AdsManager.accessStatusReporter(this.manager);
      String key = this.adName;
      ConnectorState.ConnectionType type = ConnectorState.ConnectionType.CANCELLED;
      ThreadPoster.runOnMain(new ConnectionTypeTask(me, key, type));
      // Keyed by the probe pattern held in placement, not by adName.
      AdsManager.accessAdMetadata(this.manager).put(placement, ErrorLogger.rootCause(t).toString());
      ErrorLogger.logStack(decodeBytes(127, null, null, "").intern(),
          new StringBuilder()
              .append(decodeBytes(127, null, null, "").intern())
              .append(this.adName).toString(), t, true, true, true);
      return;
    }
    int i = opCounterPrev + 83;
    opCounterNext = i % 128;
    if ((i % 2 == 0 ? 1 : 0) != 1) {
      return;
    }
    try {
      int length = ((Object[]) null).length;
      return;
    } catch (Throwable e) {
      throw e;
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased cast rethrows the original throwable unchanged, and nothing is ever returned.
    throw (T) thrown;
  }
}
