/*
 * Finishes handling one loaded connector. AdsManager.notifyAdResult reports VERIFYING for the
 * connector and then queues this task through ThreadPoster.runOnMain. safeRun stores a JSON
 * snapshot of the connector in the manager's ad data under the connector's name. It then takes one
 * of four paths, chosen by the connector's SDK listener string and the manager's disabled records:
 * report the connector as ALL at once, mark it disabled, initialize it on the agent's connector
 * handler and add it to activeAds, or flag it INCOMPATIBLE. A temporary flag is put on the
 * snapshot first and removed after the chosen path.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.DralatecConnector;
import com.dralatec.traceback.SafeRunnable;

import org.json.JSONException;
import org.json.JSONObject;

final class AdResultRunnable extends SafeRunnable {
  private static int opCounterPrev;
  private static int opCounterNext = 1;
  private static int[] cipherKey = {};
  final AdsManager manager;
  final DralatecConnector ad;
  final String adName;
  /**
   * Used only in the incompatible path's log message. The other paths identify the connector by
   * adName or ad.getName(). It receives the adKind that notifyAdResult was given.
   */
  private String adId;

  AdResultRunnable(AdsManager manager, DralatecConnector ad, String adName, String adId) {
    this.manager = manager;
    this.ad = ad;
    this.adName = adName;
    this.adId = adId;
  }

  // Decrypts a string packed two chars per int.
  private static String decodeFromInts(int[] source, int length) {
    char[] buffer = new char[4];
    char[] result = new char[source.length << 1];
    // Each call works on a fresh copy of the key, so cryptBlock can change its key stream without
    // altering the shared cipherKey seen by later calls.
    int[] keyStream = (int[]) cipherKey.clone();
    // Consumes two ints per step, so source must have an even length. Example: 4 ints produce 8
    // chars before the result is cut down to length.
    for (int offset = 0; (offset < source.length ? 0 : 1) != 1; offset += 2) {
      int i2 = opCounterNext + 17;
      opCounterPrev = i2 % 128;
      int i3 = i2 % 2;
      // The high 16 bits, then the low 16 bits of each int become consecutive chars, four per
      // block, and the block is decrypted in place.
      buffer[0] = (char) (source[offset] >> 16);
      buffer[1] = (char) source[offset];
      int next = offset + 1;
      buffer[2] = (char) (source[next] >> 16);
      buffer[3] = (char) source[next];
      BlockCipher.cryptBlock(buffer, keyStream, false);
      // Maps the int index to a char index. Ints 2 and 3 fill chars 4 to 7.
      int current = offset << 1;
      result[current] = buffer[0];
      result[current + 1] = buffer[1];
      result[current + 2] = buffer[2];
      result[current + 3] = buffer[3];
    }
    // length drops the padding of the last block and must not exceed twice source.length.
    String s = new String(result, 0, length);
    int i1 = opCounterPrev + 41;
    opCounterNext = i1 % 128;
    int i2 = i1 % 2;
    return s;
  }

  @Override
  public final void onThrowableCaught(Throwable t) {
    ConnectorManager reporter = AdsManager.accessStatusReporter(this.manager);
    String name = this.adName;
    ConnectorState.ConnectionType type = ConnectorState.ConnectionType.FAILED;
    ThreadPoster.runOnMain(new ConnectionTypeTask(reporter, name, type));
    ErrorLogger.logStack(decodeFromInts(new int[]{}, 16).intern(),
        new StringBuilder()
            .append(decodeFromInts(new int[]{}, 29).intern())
            .append(this.adName)
            .toString(),
        t, true, true, true);
    int i = opCounterPrev + 33;
    opCounterNext = i % 128;
    int i1 = i % 2;
  }

  @Override
  public final void safeRun() {
    try {
      int i = opCounterNext + 25;
      opCounterPrev = i % 128;
      int i1 = i % 2;
      // The same JSONObject is put into the map, not a copy. The puts in each path and the removal
      // at the end therefore change the stored entry.
      JSONObject data = AdsManager.adToJsonAccess(this.ad);
      data.put(decodeFromInts(new int[]{}, 2).intern(), true);
      AdsManager.accessAdData(this.manager).put(this.ad.getName(), data);
      // One fixed value of this string means the connector is reported ALL at once. Any other
      // value is treated as a version and checked by isAdAllowed.
      String adKey = this.ad.getSdkListener();
      if (decodeFromInts(new int[]{}, 8).intern().equals(adKey)) {
        Logger.debug(decodeFromInts(new int[]{}, 16).intern(),
            new StringBuilder().append(this.ad.getName())
                .append(decodeFromInts(new int[]{}, 22).intern())
                .toString());
        ConnectorManager reporter = AdsManager.accessStatusReporter(this.manager);
        String name = this.adName;
        ConnectorState.ReportLevel level = ConnectorState.ReportLevel.ALL;
        ThreadPoster.runOnMain(new ReportLevelTask(reporter, name, level));
      } else if (AdsManager.accessIsAdDisabled(this.manager, this.adName)) {
        // A disabled connector is reported ALL and flagged true in its snapshot. It is never
        // initialized or added to activeAds.
        Logger.debug(decodeFromInts(new int[]{}, 16).intern(),
            new StringBuilder().append(this.ad.getName())
                .append(decodeFromInts(new int[]{}, 39).intern())
                .toString());
        ConnectorManager reporter = AdsManager.accessStatusReporter(this.manager);
        String name = this.adName;
        ConnectorState.ReportLevel level = ConnectorState.ReportLevel.ALL;
        ThreadPoster.runOnMain(new ReportLevelTask(reporter, name, level));
        data.put(decodeFromInts(new int[]{}, 3).intern(), true);
      } else if (AdsManager.accessIsAdAllowed(this.ad, adKey)) {
        AdResultRunnable task = this;
        // Initialization is posted to the agent's connector handler. The connector is added to
        // activeAds right after posting, so it can be in the list before initialize has run.
        AdsManager.accessAgent(this.manager).getConnectorHandler().post(new SafeRunnable() {
          private static int charShift = 177;
          private static int opCounterNext = 1;
          private static int opCounterPrev;

          // Adds shift and subtracts charShift from each of the first count chars of input. It
          // then rotates left by rotation and optionally reverses. Example: count 5, rotation 2
          // turns "abcde" into "cdeab", and reverse would then give "baedc".
          private static String decodeChars(int rotation, boolean reverse, int shift, String input, int count) {
            Object o = input;
            int i3 = opCounterNext + 7;
            opCounterPrev = i3 % 128;
            if ((i3 % 2 != 0 ? 93 : 45) != 45) {
              try {
                int length = ((Object[]) null).length;
              } catch (Throwable e) {
                throw e;
              }
              if (input != null) {
                o = input.toCharArray();
              }
            } else if ((input != null ? 42 : 48) != 48) {
              o = input.toCharArray();
            }
            char[] source = (char[]) o;
            char[] result = new char[count];
            int j = 0;
            for (int i5 = 0; (i5 < count ? 0 : 1) == 0; i5++) {
              result[i5] = (char) (source[i5] + shift);
              result[i5] -= charShift;
            }
            if ((rotation > 0 ? 1 : 0) == 1) {
              char[] shifted = new char[count];
              System.arraycopy(result, 0, shifted, 0, count);
              int split = count - rotation;
              System.arraycopy(shifted, 0, result, split, rotation);
              System.arraycopy(shifted, rotation, result, 0, split);
            }
            if (reverse) {
              int i5 = opCounterPrev + 67;
              int i6 = opCounterNext = i5 % 128;
              int i7 = i5 % 2;
              char[] reversed = new char[count];
              int i8 = i6 + 51;
              opCounterPrev = i8 % 128;
              int i9 = i8 % 2;
              for (; (j < count ? 4 : 17) == 4; j++) {
                reversed[j] = result[count - j - 1];
              }
              result = reversed;
            }
            return new String(result);
          }

          @Override
          public final void onThrowableCaught(Throwable t) {
            int i4 = opCounterNext + 47;
            opCounterPrev = i4 % 128;
            int i5 = i4 % 2;
            try {
              ((JSONObject) AdsManager.accessAdData(task.manager).get(task.ad.getName()))
                  .put(decodeChars(3, true, 286, "", 4).intern(), false);
            } catch (JSONException e) {
              Logger.errorChecked(decodeChars(5, false, 279, "", 16).intern(),
                  decodeChars(36, false, 275, "", 44).intern(), e);
            }
            // TIMEOUT is reported even when the flag update above threw a JSONException, because
            // that exception is only logged.
            ConnectorManager reporter = AdsManager.accessStatusReporter(task.manager);
            String name = task.adName;
            ConnectorState.ConnectionType type = ConnectorState.ConnectionType.TIMEOUT;
            ThreadPoster.runOnMain(new ConnectionTypeTask(reporter, name, type));
            ErrorLogger.logStack(decodeChars(5, false, 279, "", 16).intern(),
                new StringBuilder()
                    .append(decodeChars(13, false, 275, "", 19).intern())
                    .append(task.ad.getName())
                    .append(decodeChars(1, false, 277, "", 10).intern())
                    .toString(),
                t, true, true, true);
            Logger.errorSimple(decodeChars(5, false, 270, "", 9).intern(),
                new StringBuilder()
                    .append(decodeChars(18, true, 269, "", 44).intern())
                    .append(task.ad.getName())
                    .append(decodeChars(4, false, 272, "", 11).intern())
                    .toString());
            int i6 = opCounterPrev + 67;
            opCounterNext = i6 % 128;
            int i7 = i6 % 2;
          }

          @Override
          public final void safeRun() {
            // SINGLE is reported only after initialize returns. If initialize throws, that report
            // is skipped.
            task.ad.initialize();
            ConnectorManager reporter = AdsManager.accessStatusReporter(task.manager);
            String name = task.adName;
            ConnectorState.ReportLevel level = ConnectorState.ReportLevel.SINGLE;
            ThreadPoster.runOnMain(new ReportLevelTask(reporter, name, level));
            Logger.debug(decodeChars(5, false, 279, "", 16).intern(),
                new StringBuilder().append(task.ad.getName())
                    .append(decodeChars(17, true, 278, "", 35).intern())
                    .toString());
            int i4 = opCounterPrev + 73;
            opCounterNext = i4 % 128;
            int i5 = i4 % 2;
          }
        });
        AdsManager.accessActiveAds(this.manager).add(this.ad);
      } else {
        // Incompatible version: the snapshot is flagged false, the connector is reported
        // INCOMPATIBLE, and adId is logged with no throwable.
        data.put(decodeFromInts(new int[]{}, 3).intern(), false);
        ConnectorManager reporter = AdsManager.accessStatusReporter(this.manager);
        String name = this.adName;
        ConnectorState.ConnectionType type = ConnectorState.ConnectionType.INCOMPATIBLE;
        ThreadPoster.runOnMain(new ConnectionTypeTask(reporter, name, type));
        ErrorLogger.logStack(decodeFromInts(new int[]{}, 16).intern(),
            new StringBuilder()
                .append(this.adId)
                .append(decodeFromInts(new int[]{}, 19).intern())
                .toString(),
            null, true, true, true);
      }
      // Runs after every path that completes normally, so the temporary flag is gone from the
      // stored entry unless a path throws first.
      data.remove(decodeFromInts(new int[]{}, 2).intern());
      int i2 = opCounterNext + 73;
      opCounterPrev = i2 % 128;
      if ((i2 % 2 != 0 ? 1 : 0) != 1) {
        return;
      }
      try {
        int i3 = 44 / 0;
        return;
      } catch (Throwable e) {
        throw e;
      }
    } catch (Throwable undeclared) {
      // Lets any throwable, checked or not, leave safeRun unwrapped.
      throw rethrow(undeclared);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to the type variable is erased, so the original throwable is thrown unchanged and
    // nothing is ever returned. Callers write "throw rethrow(x)" only so the compiler accepts the
    // method.
    throw (T) thrown;
  }
}
