package com.dralatec.traceback.ads;

import com.smaato.sdk.core.SmaatoSdk;
import com.dralatec.traceback.IAgent;

public final class SmaatoProvider implements AdNetwork {
   private static int phase;
   private static int turn = 1;
   private static char pad = '\u0005';
   private static char[] alphabet = {};

   @Override
   public final SecureString.AdCredentials getCredentials() {
      SecureString.AdCredentials credentials = new SecureString.AdCredentials(decode((byte) 95,
            "",
            21).intern(), decode((byte) 63, "", 3).intern());
      int step = turn + 65;
      phase = step % 128;
      int parity = step % 2;
      return credentials;
   }

   @Override
   public final Class getSdkClass() {
      int step = phase + 45;
      turn = step % 128;
      Class<SmaatoSdk> sdkClass;
      if ((step % 2 == 0 ? 61 : 92) != 61) {
         sdkClass = SmaatoSdk.class;
      } else {
         sdkClass = SmaatoSdk.class;
         try {
            ((SmaatoProvider) null).baseHashCode();
         } catch (Throwable e) {
            throw e;
         }
      }
      int nextStep = turn + 123;
      phase = nextStep % 128;
      int parity = nextStep % 2;
      return sdkClass;
   }

   @Override
   public final ApiBridge createSession(IAgent agent) {
      SmaatoAdapter adapter = new SmaatoAdapter(decode((byte) 86, "", 6).intern(), agent);
      int step = turn + 101;
      phase = step % 128;
      int parity = step % 2;
      return adapter;
   }

   @Override
   public final String getAdapterName() {
      int step = phase + 101;
      turn = step % 128;
      return ((step % 2 == 0 ? 11 : 28) != 28
            ? decode((byte) 29,
            "",
            69)
            : decode((byte) 38,
            "",
            29)).intern();
   }

   @Override
   public final String getAdapterId() {
      int step = turn + 117;
      phase = step % 128;
      int parity = step % 2;
      String adapterId = decode((byte) 86, "", 6).intern();
      int nextStep = phase + 21;
      turn = nextStep % 128;
      if ((nextStep % 2 == 0 ? 32 : 4) != 32) {
         return adapterId;
      }
      try {
         ((SmaatoProvider) null).baseHashCode();
         return adapterId;
      } catch (Throwable e) {
         throw e;
      }
   }

   // Decodes an obfuscated string by substituting character pairs through the cipher grid.
   private static String decode(byte shift, String encoded, int length) {
      char[] source = (char[]) ((encoded != null ? 82 : 23) == 82 ? encoded.toCharArray() : encoded);
      char[] table = alphabet;
      char width = pad;
      char[] result = new char[length];
      if (length % 2 != 0) {
         int oddStep = phase + 39;
         turn = oddStep % 128;
         if ((oddStep % 2 == 0 ? 0 : 1) != 1) {
            length += 48;
            result[length] = (char) (source[length] * shift);
         } else {
            length--;
            result[length] = (char) (source[length] - shift);
         }
      }
      if (length > 1) {
         for (int pos = 0; (pos < length ? 0 : 1) == 0; pos += 2) {
            int step = phase + 57;
            turn = step % 128;
            char first;
            char second;
            if ((step % 2 == 0 ? 65 : 60) != 60) {
               first = source[pos];
               second = source[pos >> 1];
               if (first == second) {
                  result[pos] = (char) (first - shift);
                  result[pos + 1] = (char) (second - shift);
                  continue;
               }
            } else {
               first = source[pos];
               second = source[pos + 1];
               if ((first == second ? 0 : 1) != 1) {
                  result[pos] = (char) (first - shift);
                  result[pos + 1] = (char) (second - shift);
                  continue;
               }
            }
            int x1 = CipherGrid.xOf(first, width);
            int y1 = CipherGrid.yOf(first, width);
            int x2 = CipherGrid.xOf(second, width);
            int y2 = CipherGrid.yOf(second, width);
            if ((y1 == y2 ? 3 : 25) != 25) {
               int sameYStep = phase + 89;
               turn = sameYStep % 128;
               int sameYParity = sameYStep % 2;
               int nextX1 = CipherGrid.advance(x1, width);
               int nextX2 = CipherGrid.advance(x2, width);
               int index1 = CipherGrid.cellAt(nextX1, y1, width);
               int index2 = CipherGrid.cellAt(nextX2, y2, width);
               result[pos] = table[index1];
               result[pos + 1] = table[index2];
            } else if ((x1 == x2 ? 1 : 0) != 1) {
               int index1 = CipherGrid.cellAt(x1, y2, width);
               int index2 = CipherGrid.cellAt(x2, y1, width);
               result[pos] = table[index1];
               result[pos + 1] = table[index2];
            } else {
               int nextY1 = CipherGrid.advance(y1, width);
               int nextY2 = CipherGrid.advance(y2, width);
               int index1 = CipherGrid.cellAt(x1, nextY1, width);
               int index2 = CipherGrid.cellAt(x2, nextY2, width);
               result[pos] = table[index1];
               result[pos + 1] = table[index2];
            }
         }
      }
      return new String(result);
   }

   private int baseHashCode() {
      return super.hashCode();
   }
}
