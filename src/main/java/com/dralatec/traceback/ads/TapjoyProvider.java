package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.tapjoy.Tapjoy;

public final class TapjoyProvider implements AdNetwork {
   private static char pad = '\u0005';
   private static int phase;
   private static int turn = 1;
   private static char[] alphabet = {};

   @Override
   public final Class getSdkClass() {
      int step = phase + 87;
      int current = turn = step % 128;
      int parity = step % 2;
      Class<Tapjoy> sdkClass = Tapjoy.class;
      int nextStep = current + 95;
      phase = nextStep % 128;
      int nextParity = nextStep % 2;
      return sdkClass;
   }

   @Override
   public final SecureString.AdCredentials getCredentials() {
      SecureString.AdCredentials credentials = new SecureString.AdCredentials(decode((byte) 117,
            "", 17).intern(),
            decode((byte) 81, "", 3).intern());
      int step = turn + 23;
      phase = step % 128;
      int parity = step % 2;
      return credentials;
   }

   @Override
   public final ApiBridge createSession(IAgent agent) {
      TapjoyBridge bridge = new TapjoyBridge(decode((byte) 71, "", 6).intern(), agent);
      int step = turn + 71;
      phase = step % 128;
      if ((step % 2 != 0 ? 70 : 49) != 70) {
         return bridge;
      }
      try {
         ((TapjoyProvider) null).baseHashCode();
         return bridge;
      } catch (Throwable e) {
         throw e;
      }
   }

   @Override
   public final String getAdapterId() {
      int step = turn + 69;
      phase = step % 128;
      int shift;
      int length;
      if ((step % 2 != 0 ? 0 : 1) != 0) {
         shift = 71;
         length = 6;
      } else {
         shift = 93;
         length = 4;
      }
      return decode((byte) shift, "", length).intern();
   }

   @Override
   public final String getAdapterName() {
      int step = phase + 25;
      turn = step % 128;
      int parity = step % 2;
      String adapterName = decode((byte) 76,
            "", 17).intern();
      int nextStep = turn + 105;
      phase = nextStep % 128;
      int nextParity = nextStep % 2;
      return adapterName;
   }

   // Decodes an obfuscated string by substituting character pairs through the cipher grid.
   private static String decode(byte shift, String encoded, int length) {
      Object chars = encoded;
      if (encoded != null) {
         int step = phase + 97;
         turn = step % 128;
         int parity = step % 2;
         chars = encoded.toCharArray();
      }
      char[] source = (char[]) chars;
      char[] table = alphabet;
      char width = pad;
      char[] result = new char[length];
      if (length % 2 != 0) {
         length--;
         result[length] = (char) (source[length] - shift);
      }
      if ((length > 1 ? 89 : 73) != 73) {
         int pos = 0;
         while (pos < length) {
            int current = phase;
            int loopStep = current + 25;
            turn = loopStep % 128;
            int loopParity = loopStep % 2;
            char first = source[pos];
            int nextPos = pos + 1;
            char second = source[nextPos];
            if (first == second) {
               current += 15;
               turn = current % 128;
               int sameParity = current % 2;
               result[pos] = (char) (first - shift);
               result[nextPos] = (char) (second - shift);
            } else {
               int x1 = CipherGrid.xOf(first, width);
               int y1 = CipherGrid.yOf(first, width);
               int x2 = CipherGrid.xOf(second, width);
               int y2 = CipherGrid.yOf(second, width);
               if (y1 == y2) {
                  int sameYStep = phase + 23;
                  turn = sameYStep % 128;
                  int sameYParity = sameYStep % 2;
                  int nextX1 = CipherGrid.advance(x1, width);
                  int nextX2 = CipherGrid.advance(x2, width);
                  int index1 = CipherGrid.cellAt(nextX1, y1, width);
                  int index2 = CipherGrid.cellAt(nextX2, y2, width);
                  result[pos] = table[index1];
                  result[nextPos] = table[index2];
               } else if ((x1 == x2 ? 0 : 1) != 0) {
                  int index1 = CipherGrid.cellAt(x1, y2, width);
                  int index2 = CipherGrid.cellAt(x2, y1, width);
                  result[pos] = table[index1];
                  result[nextPos] = table[index2];
               } else {
                  int nextY1 = CipherGrid.advance(y1, width);
                  int nextY2 = CipherGrid.advance(y2, width);
                  int index1 = CipherGrid.cellAt(x1, nextY1, width);
                  int index2 = CipherGrid.cellAt(x2, nextY2, width);
                  result[pos] = table[index1];
                  result[nextPos] = table[index2];
               }
            }
            pos += 2;
            int endStep = turn + 23;
            phase = endStep % 128;
            int endParity = endStep % 2;
         }
      }
      return new String(result);
   }

   private int baseHashCode() {
      return super.hashCode();
   }
}
