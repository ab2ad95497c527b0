package com.dralatec.traceback.ads;

import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public abstract class AbstractInterstitialAd extends CallbackTracker {

    public static class AdListenerHub extends AbstractInterstitialAd {
        static int evenState;
        static int oddState = 1;
        private static char[] encodedChars;
        private static long decodeKey;

        class InterVideoOutCallback implements InterVideoOutListener, ListenerSource {
            private static int evenState;
            private static int oddState = 1;
            private static char[] encodedChars;
            private static long decodeKey;
            private AdListenerHub hub = AdListenerHub.this;
            private InterVideoOutListener delegate;
            private EventContext commData;

            // Loads the encoded string table used by decode().
            static {
                char[] chars = new char[654];
                ByteBuffer.wrap(""
                        .getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(chars, 0, 654);
                encodedChars = chars;
                decodeKey = -769232667839183236L;
            }

            InterVideoOutCallback(InterVideoOutListener delegate, EventContext commData) {
                this.delegate = delegate;
                this.commData = commData;
            }

            // Decodes length chars of the string table starting at offset.
            private static String decode(int length, int offset, char key) {
                int step = evenState + 119;
                oddState = step % 128;
                int parity = step % 2;
                int index = 0;
                char[] chars;
                if ((parity == 0 ? 1 : 0) != 1) {
                    chars = new char[length];
                } else {
                    chars = new char[length];
                    index = 1;
                }
                for (; (index < length ? 53 : 36) != 36; index++) {
                    int loopStep = oddState + 115;
                    evenState = loopStep % 128;
                    chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
                }
                String decoded = new String(chars);
                int endStep = oddState + 43;
                evenState = endStep % 128;
                return decoded;
            }

            @Override
            public void onLoadSuccess(String unitId) {
                hub.invokeCallback(this, commData, decode(35, 0, '\0').intern(), unitId);
                if (null != delegate) {
                    delegate.onLoadSuccess(unitId);
                }
            }

            @Override
            public void onVideoLoadSuccess(String unitId) {
                hub.invokeCallback(this, commData, decode(40, 83, '\u6da6').intern(), unitId);
                if (null != delegate) {
                    delegate.onVideoLoadSuccess(unitId);
                }
            }

            @Override
            public void onVideoLoadFail(String errorMsg) {
                hub.invokeCallback(this, commData, decode(37, 176, '\0').intern(), errorMsg);
                if (null != delegate) {
                    delegate.onVideoLoadFail(errorMsg);
                }
            }

            @Override
            public void onAdShow() {
                if (null != delegate) {
                    hub.invokeCallback(this, commData, decode(30, 213, '\u21db').intern());
                    delegate.onAdShow();
                } else {
                    hub.invokeCallback(this, commData, decode(30, 213, '\u21db').intern());
                }
            }

            @Override
            public void onAdClose(boolean isCompleteView, String reward, float rewardAmount) {
                hub.invokeCallback(this, commData, decode(31, 243, '\uec89').intern(), isCompleteView, reward, rewardAmount);
                if (null != delegate) {
                    delegate.onAdClose(isCompleteView, reward, rewardAmount);
                }
            }

            @Override
            public void onShowFail(String errorMsg) {
                if (null == delegate) {
                    hub.invokeCallback(this, commData, decode(32, 274, '\u785b').intern(), errorMsg);
                } else {
                    hub.invokeCallback(this, commData, decode(32, 274, '\u785b').intern(), errorMsg);
                    delegate.onShowFail(errorMsg);
                }
            }

            @Override
            public void onVideoAdClicked(String unitId) {
                if (null == delegate) {
                    hub.invokeCallback(this, commData, decode(38, 306, '\0').intern(), unitId);
                } else {
                    hub.invokeCallback(this, commData, decode(38, 306, '\0').intern(), unitId);
                    delegate.onVideoAdClicked(unitId);
                }
            }

            @Override
            public void onVideoComplete(String unitId) {
                hub.invokeCallback(this, commData, decode(37, 441, '\0').intern(), unitId);
                if (null != delegate) {
                    delegate.onVideoComplete(unitId);
                }
            }

            @Override
            public void onEndcardShow(String unitId) {
                if (null == delegate) {
                    hub.invokeCallback(this, commData, decode(35, 571, '\u0a75').intern(), unitId);
                } else {
                    hub.invokeCallback(this, commData, decode(35, 571, '\u0a75').intern(), unitId);
                    delegate.onEndcardShow(unitId);
                }
            }

            @Override
            public void onAdCloseWithIVReward(boolean isCompleteView, int reward) {
                if (null != delegate) {
                    hub.invokeCallback(this, commData, decode(43, 528, '\0').intern(), isCompleteView, reward);
                    delegate.onAdCloseWithIVReward(isCompleteView, reward);
                } else {
                    hub.invokeCallback(this, commData, decode(43, 528, '\0').intern(), isCompleteView, reward);
                }
            }
        }
    }
}
