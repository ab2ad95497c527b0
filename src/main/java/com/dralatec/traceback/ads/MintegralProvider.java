/*
 * Supplies the Mintegral network's details to the AdNetwork contract: credentials, the SDK class,
 * an adapter name and id, and a session object for an agent. Every string it hands out comes from
 * decode, which reverses a per-character XOR. createSession asks isListenerAvailable whether the
 * interactive-ads listener can be used and returns an InteractiveAdHandler if so, otherwise an
 * AdListenerHub. All methods share the static counters turn and phase, which each call advances by
 * an odd constant modulo 128; the parity of the new value picks between branches, so the path
 * taken depends on the order of earlier calls.
 */
package com.dralatec.traceback.ads;

import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.dralatec.traceback.IAgent;

public final class MintegralProvider implements AdNetwork {
   /**
    * Static and shared by every instance; it starts at 1, and since each update adds a small
    * positive constant to a value below 128 and then takes % 128, it stays in 0..127.
    */
   private static int turn = 1;
   private static int phase;
   /**
    * Only the low 16 bits of this key reach each output char, because decode narrows the long
    * result to char.
    */
   private static long xorKey = -3144043005112444951L;

   @Override
   public final SecureString.AdCredentials getCredentials() {
      SecureString.AdCredentials credentials = new SecureString.AdCredentials(decode("")
            .intern(), decode("").intern());
      // Starting from the initial state, turn is 1, so step is 28 and phase becomes 28.
      int step = turn + 27;
      phase = step % 128;
      int parity = step % 2;
      return credentials;
   }

   @Override
   public final Class getSdkClass() {
      int step = phase + 33;
      turn = step % 128;
      Class<MIntegralSDK> sdkClass;
      if ((step % 2 == 0 ? 1 : 0) != 0) {
         sdkClass = MIntegralSDK.class;
         try {
            ((MintegralProvider) null).baseHashCode();
         } catch (Throwable e) {
            throw e;
         }
      } else {
         sdkClass = MIntegralSDK.class;
      }
      return sdkClass;
   }

   @Override
   public final ApiBridge createSession(IAgent agent) {
      int step = phase + 121;
      turn = step % 128;
      // Breaking out of this labeled block skips the InteractiveAdHandler and falls through to the
      // AdListenerHub return below.
      fallback: {
         if ((step % 2 == 0 ? 0 : 1) != 0) {
            if (!isListenerAvailable()) {
               break fallback;
            }
         } else {
            boolean available = isListenerAvailable();
            try {
               ((MintegralProvider) null).baseHashCode();
            } catch (Throwable e) {
               throw e;
            }
            if (!available) {
               break fallback;
            }
         }
         AbstractInterstitialAd.InteractiveAdHandler handler = new AbstractInterstitialAd.InteractiveAdHandler(decode("").intern(), agent);
         int nextStep = turn + 9;
         phase = nextStep % 128;
         int parity = nextStep % 2;
         return handler;
      }
      // Fallback session, used when isListenerAvailable returns false.
      return new AbstractInterstitialAd.AdListenerHub(decode("").intern(), agent);
   }

   @Override
   public final String getAdapterName() {
      int step = turn + 113;
      phase = step % 128;
      int parity = step % 2;
      String adapterName = decode("")
            .intern();
      int nextStep = phase + 59;
      turn = nextStep % 128;
      int nextParity = nextStep % 2;
      return adapterName;
   }

   @Override
   public final String getAdapterId() {
      int step = turn + 79;
      phase = step % 128;
      String adapterId;
      if ((step % 2 != 0 ? 13 : 98) != 13) {
         adapterId = decode("").intern();
      } else {
         adapterId = decode("").intern();
         try {
            int quotient = 38 / 0;
         } catch (Throwable e) {
            throw e;
         }
      }
      int nextStep = turn + 73;
      phase = nextStep % 128;
      if ((nextStep % 2 != 0 ? 37 : 15) != 37) {
         return adapterId;
      }
      try {
         ((MintegralProvider) null).baseHashCode();
         return adapterId;
      } catch (Throwable e) {
         throw e;
      }
   }

   // Decodes an obfuscated string: the first char seeds a position-dependent XOR with the key.
   private static String decode(String encoded) {
      Object chars = encoded;
      if ((encoded != null ? 25 : 38) == 25) {
         int step = turn + 25;
         phase = step % 128;
         int parity = step % 2;
         chars = encoded.toCharArray();
      }
      char[] source = (char[]) chars;
      // The first char is not part of the text; it seeds the mask, so the result is one char
      // shorter than the input.
      char seed = source[0];
      char[] result = new char[source.length - 1];
      for (int pos = 1; (pos < source.length ? 0 : 1) == 0; pos++) {
         int loopStep = phase + 57;
         turn = loopStep % 128;
         int loopParity = loopStep % 2;
         // Each output char is source[pos] XOR (pos * seed) XOR the key, with the multiplication
         // done first. For example, with seed 3 the char at pos 2 is XORed with 6 before the key
         // is applied.
         result[pos - 1] = (char) (int) (source[pos] ^ pos * seed ^ xorKey);
      }
      String decoded = new String(result);
      int endStep = turn + 109;
      phase = endStep % 128;
      int endParity = endStep % 2;
      return decoded;
   }

   private static boolean isListenerAvailable() {
      int step = phase + 31;
      turn = step % 128;
      int parity = step % 2;
      Throwable error;
      // Breaking out of check skips the class lookup and sends control to the listener-class block
      // below.
      check: {
         try {
            if (parity == 0) {
               boolean enabled = Prode.isEnabled();
               ((MintegralProvider) null).baseHashCode();
               if (enabled) {
                  break check;
               }
            } else if ((Prode.isEnabled() ? 56 : 5) != 5) {
               break check;
            }
            // Loading the class by its decoded name tests whether it is on the classpath. A
            // ClassNotFoundException, or any other throwable, lands in the catch and makes the
            // method return false.
            Class.forName(decode("")
                  .intern());
         } catch (Throwable caught) {
            error = caught;
            return false;
         }
         int foundStep = phase + 71;
         turn = foundStep % 128;
         if (foundStep % 2 == 0) {
            try {
               int length = ((Object[]) null).length;
               return true;
            } catch (Throwable caught) {
               throw caught;
            }
         }
         return true;
      }
      int listenerStep = phase + 121;
      turn = listenerStep % 128;
      int listenerParity = listenerStep % 2;
      try {
         // The answer here depends on the counter's parity: even gives false and odd gives true.
         // Referencing InteractiveAdsListener.class also needs that class to be loadable,
         // otherwise the catch yields false.
         if ((listenerParity == 0 ? 38 : 95) != 95) {
            Class<InteractiveAdsListener> listenerClass = InteractiveAdsListener.class;
            return false;
         }
         Class<InteractiveAdsListener> listenerClass = InteractiveAdsListener.class;
         return true;
      } catch (Throwable caught) {
         error = caught;
      }
      return false;
   }

   /**
    * Returns Object's hashCode for this instance.
    */
   private int baseHashCode() {
      return super.hashCode();
   }
}
