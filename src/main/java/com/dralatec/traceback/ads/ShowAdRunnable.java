/*
 * Worker task that settles one freshly built AdSdkConnector. It does nothing when the entry is
 * null or the provider is already in providers. Otherwise it queues ConnectorLoadedTask, then
 * splits on version compatibility. A compatible connector gets handlers registered and custom data
 * set, and unless TracebackManager reports stopped it goes through notifyAdResult. Its provider is
 * recorded only when accessIsAdDisabled returns false. An incompatible connector instead gets a
 * queued task that reports it PENDING, stores a false-flagged snapshot, and saves and logs the
 * reporter's status text.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

final class ShowAdRunnable extends SafeRunnable {
  private static int cursor = 1;
  private static int cursorSeed;
  private static char[] decodeTable = {};
  final AdsManager manager;
  final AdSdkConnector adEntry;
  private AdNetwork provider;
  /**
   * placement holds the adapter id that loadAdNetworks reported PARTIAL under, and adKey holds the
   * probe pattern. The callers cross these values.
   */
  private String placement;
  /**
   * true from DelayedLoadRunnable and false from ProviderAdCallback. Besides the log text, it is
   * passed to ConnectorLoadedTask.
   */
  private boolean fromTimeout;
  private String adKey;
  private ApiBridge adSettings;

  ShowAdRunnable(AdsManager manager2, AdSdkConnector entry, AdNetwork provider2,
                 String placement2, boolean fromTimeout2, String adKey2, ApiBridge adSettings2) {
    this.manager = manager2;
    this.adEntry = entry;
    this.provider = provider2;
    this.placement = placement2;
    this.fromTimeout = fromTimeout2;
    this.adKey = adKey2;
    this.adSettings = adSettings2;
  }

  // Decodes a slice of the string table; nums holds offset, length, subtrahend and rotation.
  private static String decodeWithParams(boolean flag, int[] nums, String input) throws UnsupportedEncodingException {
    byte[] decodeTbl = (byte[]) (input != null ? input.getBytes("") : input);
    int offset = nums[0];
    int len = nums[1];
    int skip = nums[2];
    int rot3 = nums[3];
    char[] alphabet = decodeTable;
    char[] out = new char[len];
    System.arraycopy(alphabet, offset, out, 0, len);
    // When input is given, its bytes act as a mask. Each char becomes twice the table char, plus 1
    // where the mask byte is 1, minus the previous result. Example: table chars 10 and 20 with
    // mask 1, 0 give 21, then 40 - 21 = 19. The mask must be at least len long.
    if (decodeTbl != null) {
      int i4 = cursor + 69;
      cursorSeed = i4 % 128;
      int i5 = i4 % 2;
      char[] mixed = new char[len];
      char previous = '\0';
      for (int i6 = 0; i6 < len; i6++) {
        if (decodeTbl[i6] == 1) {
          int i7 = cursor + 63;
          cursorSeed = i7 % 128;
          int i8 = i7 % 2;
          mixed[i6] = (char) ((out[i6] << 1) + 1 - previous);
        } else {
          mixed[i6] = (char) ((out[i6] << 1) - previous);
        }
        previous = mixed[i6];
      }
      out = mixed;
    }
    if (rot3 > 0) {
      int i4 = cursorSeed + 9;
      cursor = i4 % 128;
      if ((i4 % 2 == 0 ? 1 : 0) != 0) {
        char[] copy = new char[len];
        System.arraycopy(out, 0, copy, 0, len);
        System.arraycopy(copy, 1, out, len - rot3, rot3);
        System.arraycopy(copy, rot3, out, 0, len * rot3);
      } else {
        // Left rotation by rot3: chars from rot3 onward move to the front and the first rot3 go to
        // the end.
        char[] copy = new char[len];
        System.arraycopy(out, 0, copy, 0, len);
        int split = len - rot3;
        System.arraycopy(copy, 0, out, split, rot3);
        System.arraycopy(copy, rot3, out, 0, split);
      }
    }
    if (flag) {
      char[] reversed = new char[len];
      for (int i4 = 0; i4 < len; i4++) {
        reversed[i4] = out[len - i4 - 1];
      }
      out = reversed;
    }
    // The last step subtracts nums[2] from every char. The steps run in this order: mask,
    // rotation, reversal, subtraction.
    if ((skip > 0 ? 46 : 68) == 46) {
      int i4 = cursor + 37;
      cursorSeed = i4 % 128;
      int i5 = i4 % 2;
      int i6 = 0;
      while ((i6 < len ? 1 : 0) != 0) {
        out[i6] -= nums[2];
        i6++;
        int i7 = cursor + 99;
        cursorSeed = i7 % 128;
        int i8 = i7 % 2;
      }
    }
    return new String(out);
  }

  @Override
  public final void safeRun() throws UnsupportedEncodingException {
    int i = cursorSeed;
    int i1 = i + 63;
    cursor = i1 % 128;
    int i2 = i1 % 2;
    if ((this.adEntry != null ? 25 : 31) != 31) {
      i += 113;
      cursor = i % 128;
      int i3 = i % 2;
      // Once a provider is accepted, any later route for it ends here.
      if (!AdsManager.accessProviders(this.manager).contains(this.provider)) {
        ConnectorManager reporter = AdsManager.accessStatusReporter(this.manager);
        String id = this.placement;
        AdSdkConnector connector = this.adEntry;
        boolean timedOut = this.fromTimeout;
        // Queued before the compatibility check, so every non-null entry for a new provider is
        // reported loaded, with fromTimeout showing which route produced it.
        ThreadPoster.runOnMain(new ConnectorLoadedTask(reporter, id, connector, timedOut));
        if (AdsManager.isVersionCompatible(this.adEntry)) {
          Logger.logDebug(decodeWithParams(false, new int[]{}, "").intern(),
              new StringBuilder()
                  .append(decodeWithParams(false, new int[]{}, "").intern())
                  .append(this.adKey)
                  .append(decodeWithParams(false, new int[]{}, "").intern())
                  .append(((this.fromTimeout ? 0 : 1) != 1
                      ? decodeWithParams(false, new int[]{}, "")
                      : decodeWithParams(true, new int[]{}, ""))
                      .intern())
                  .toString());
          this.adSettings.registerHandlers();
          this.adEntry.setAdsCustomData(AdsManager.accessCustomData(this.manager));
          // When stopped, the connector is neither notified nor its provider recorded, so a later
          // route for the same provider can pass the check above again.
          if ((!TracebackManager.getInstance().isStopped() ? 43 : 46) == 43) {
            int i4 = cursorSeed + 33;
            cursor = i4 % 128;
            int i5 = i4 % 2;
            AdsManager.notifyAdResult(this.manager, this.adEntry, this.adKey);
            if ((!AdsManager.accessIsAdDisabled(this.manager, this.adEntry.getName()) ? 44 : 62) == 44) {
              AdsManager.accessProviders(this.manager).add(this.provider);
              return;
            }
          }
        } else {
          ShowAdRunnable task = this;
          // Incompatible connectors are handled in a task queued through runOnMain.
          ThreadPoster.runOnMain(new SafeRunnable() {
            private static int opCounterNext = 1;
            private static int opCounterPrev;
            private static char[] encodedChars = {};
            private static long decodeKey = -6527964925887263620L;

            private static String decodeString(int length, int offset, char key) {
              int i2 = opCounterNext + 105;
              opCounterPrev = i2 % 128;
              char[] out;
              int i3;
              if ((i2 % 2 != 0 ? 0 : 1) != 1) {
                out = new char[length];
                i3 = 1;
              } else {
                out = new char[length];
                i3 = 0;
              }
              for (; (i3 < length ? 0 : 1) == 0; i3++) {
                int i4 = opCounterPrev + 17;
                opCounterNext = i4 % 128;
                int i5 = i4 % 2;
                out[i3] = (char) (int) (encodedChars[offset + i3] ^ i3 * decodeKey ^ key);
              }
              return new String(out);
            }

            @Override
            public final void safeRun() {
              int i6 = opCounterPrev + 73;
              opCounterNext = i6 % 128;
              if ((i6 % 2 == 0 ? 20 : 45) != 20) {
                // An existing adMetadata entry for the connector name turns this into a no-op, so
                // the PENDING status is recorded once per name.
                if (AdsManager.accessAdMetadata(task.manager).containsKey(task.adEntry.getName())) {
                  return;
                }
              } else {
                boolean containsKey = AdsManager.accessAdMetadata(task.manager).containsKey(task.adEntry.getName());
                try {
                  int length = ((Object[]) null).length;
                } catch (Throwable e) {
                  throw e;
                }
                if (containsKey) {
                  return;
                }
              }
              ConnectorManager statusReporter = AdsManager.accessStatusReporter(task.manager);
              String name = task.adEntry.getName();
              ConnectorState.ConnectionType connectionType = ConnectorState.ConnectionType.PENDING;
              ThreadPoster.runOnMain(new ConnectionTypeTask(statusReporter, name, connectionType));
              JSONObject entry = AdsManager.adToJsonAccess(task.adEntry);
              try {
                // A JSONException here is ignored, and the entry is stored either way.
                entry.put(decodeString(3, 0, '\u1466').intern(), false);
              } catch (JSONException ignored) {
              }
              AdsManager.accessAdData(task.manager).put(task.adEntry.getName(), entry);
              // Reads the reporter's status text for the connector, then stores it under the
              // connector's name and logs it without a throwable.
              String status = AdsManager.accessStatusReporter(task.manager).getStatus(task.adEntry.getName());
              AdsManager.accessAdMetadata(task.manager).put(task.adEntry.getName(), status);
              ErrorLogger.logStack(decodeString(16, 3, '\0').intern(), status, null, true, true, true);
              int i7 = opCounterNext + 89;
              opCounterPrev = i7 % 128;
              int i8 = i7 % 2;
            }
          });
        }
      }
    }
    int i3 = cursor + 21;
    cursorSeed = i3 % 128;
    int i4 = i3 % 2;
  }
}
