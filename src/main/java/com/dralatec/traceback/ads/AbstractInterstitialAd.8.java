package com.dralatec.traceback.ads;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.out.RewardVideoListener;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public abstract class AbstractInterstitialAd extends ApiBridge {

    public static class AdListenerHub extends AbstractInterstitialAd {
        static int flowCounter;
        static int flowToggle = 1;
        private static char[] cipherTable;
        private static long cipherKey;

        class RewardVideoBridge implements RewardVideoListener, ListenerSource {
            // step counters whose parity selects the branch taken on each call
            private static int flowToggle = 1;
            private static int flowCounter;
            private AdListenerHub owner = AdListenerHub.this;
            private RewardVideoListener delegate;
            private EventContext adSession;

            @Override
            public void onLoadSuccess(String reward, String amount) {
                int step = flowCounter + 77;
                flowToggle = step % 128;
                dispatch:
                {
                    if (step % 2 == 0) {
                        String event = DecryptData(6, 83, '\u4afd').intern();
                        Object[] args = new Object[5];
                        args[1] = reward;
                        args[0] = amount;
                        owner.invokeCallback(this, adSession, event, args);
                        if (delegate == null) {
                            break dispatch;
                        }
                    } else {
                        owner.invokeCallback(this, adSession, DecryptData(48, 124, '\u4afd').intern(), reward, amount);
                        if (delegate == null) {
                            break dispatch;
                        }
                    }
                    int next = flowToggle + 99;
                    flowCounter = next % 128;
                    delegate.onLoadSuccess(reward, amount);
                    if (next % 2 != 0) {
                        ((RewardVideoBridge) null).baseHashCode();
                    }
                }
                int tail = flowToggle + 75;
                flowCounter = tail % 128;
                if (tail % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }

            @Override
            public void onVideoComplete(String reward, String amount) {
                int step = flowToggle + 55;
                flowCounter = step % 128;
                owner.invokeCallback(this, adSession, DecryptData(50, 416, '\0').intern(), reward, amount);
                RewardVideoListener rewardVideoListener = this.delegate;
                if (rewardVideoListener != null) {
                    int next = flowToggle + 121;
                    flowCounter = next % 128;
                    rewardVideoListener.onVideoComplete(reward, amount);
                    if (next % 2 != 0) {
                        int fault = 98 / 0;
                    }
                }
                int tail = flowCounter + 119;
                flowToggle = tail % 128;
                if (tail % 2 == 0) {
                    ((RewardVideoBridge) null).baseHashCode();
                }
            }

            private int baseHashCode() {
                return super.hashCode();
            }
        }

        class InterstitialVideoBridge implements InterstitialVideoListener, ListenerSource {
            // step counters whose parity selects the branch taken on each call
            private static int flowCounter;
            private static int flowToggle = 1;
            private static char[] cipherTable;
            private static long cipherKey;
            private AdListenerHub owner = AdListenerHub.this;
            private InterstitialVideoListener delegate;
            private EventContext adRecord;

            static {
                char[] table = new char[668];
                ByteBuffer.wrap(""
                        .getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(table, 0, 668);
                cipherTable = table;
                cipherKey = -5457536066356627235L;
            }

            InterstitialVideoBridge(InterstitialVideoListener delegate, EventContext adRecord) {
                this.delegate = delegate;
                this.adRecord = adRecord;
            }

            // decodes a string from the packed character table
            private static String decode(int length, int offset, char mask) {
                int step = flowToggle + 117;
                int counter = flowCounter = step % 128;
                char[] chars = new char[length];
                int next = counter + 103;
                flowToggle = next % 128;
                for (int index = 0; index < length; index++) {
                    int loopStep = flowToggle + 101;
                    flowCounter = loopStep % 128;
                    chars[index] = (char) (cipherTable[offset + index] ^ index * cipherKey ^ mask);
                }
                return new String(chars);
            }

            @Override
            public void onAdClose(boolean rewarded) {
                int step = flowCounter + 119;
                flowToggle = step % 128;
                owner.invokeCallback(this, this.adRecord, decode(35, 267, '\0').intern(), Boolean.valueOf(rewarded));
                InterstitialVideoListener interstitialVideoListener = this.delegate;
                if (interstitialVideoListener != null) {
                    interstitialVideoListener.onAdClose(rewarded);
                }
                int tail = flowToggle + 73;
                flowCounter = tail % 128;
                if (tail % 2 != 0) {
                    int fault = 84 / 0;
                }
            }

            @Override
            public void onAdCloseWithIVReward(boolean rewarded, int ivRewardMode) {
                int step = flowToggle + 29;
                flowCounter = step % 128;
                owner.invokeCallback(this, this.adRecord, decode(47, 621, '\u55bf').intern(), Boolean.valueOf(rewarded), Integer.valueOf(ivRewardMode));
                InterstitialVideoListener interstitialVideoListener = this.delegate;
                if (interstitialVideoListener != null) {
                    int next = flowToggle + 59;
                    flowCounter = next % 128;
                    interstitialVideoListener.onAdCloseWithIVReward(rewarded, ivRewardMode);
                    int after = flowToggle + 115;
                    flowCounter = after % 128;
                }
                int tail = flowToggle + 121;
                flowCounter = tail % 128;
                if (tail % 2 != 0) {
                    int fault = 17 / 0;
                }
            }

            @Override
            public void onAdShow() {
                int step = flowCounter + 69;
                flowToggle = step % 128;
                if (step % 2 == 0) {
                    owner.invokeCallback(this, this.adRecord, decode(84, 11318, '\0').intern(), new Object[1]);
                    if (this.delegate != null) {
                        this.delegate.onAdShow();
                    }
                } else {
                    owner.invokeCallback(this, this.adRecord, decode(34, 233, '\0').intern());
                    if (this.delegate != null) {
                        this.delegate.onAdShow();
                    }
                }
                int tail = flowToggle + 9;
                flowCounter = tail % 128;
            }

            @Override
            public void onEndcardShow(String str) {
                int step = flowCounter + 57;
                flowToggle = step % 128;
                if (step % 2 == 0) {
                    String event = decode(29, 11012, '\ue0d8').intern();
                    Object[] args = new Object[0];
                    args[0] = str;
                    owner.invokeCallback(this, this.adRecord, event, args);
                    if (this.delegate == null) {
                        return;
                    }
                } else {
                    owner.invokeCallback(this, this.adRecord, decode(39, 530, '\ue0d8').intern(), str);
                    if (this.delegate == null) {
                        return;
                    }
                }
                int next = flowToggle + 23;
                flowCounter = next % 128;
                this.delegate.onEndcardShow(str);
                if (next % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }

            @Override
            public void onLoadSuccess(String str) {
                int step = flowCounter + 41;
                flowToggle = step % 128;
                owner.invokeCallback(this, this.adRecord, decode(39, 0, '\u550e').intern(), str);
                InterstitialVideoListener interstitialVideoListener = this.delegate;
                if (interstitialVideoListener != null) {
                    int next = flowToggle + 79;
                    flowCounter = next % 128;
                    interstitialVideoListener.onLoadSuccess(str);
                    if (next % 2 != 0) {
                        int fault = 6 / 0;
                    }
                }
            }

            @Override
            public void onShowFail(String str) {
                int step = flowToggle + 3;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    owner.invokeCallback(this, this.adRecord, decode(106, 32337, '\u99a2').intern(), str);
                    if (this.delegate == null) {
                        return;
                    }
                } else {
                    owner.invokeCallback(this, this.adRecord, decode(36, 302, '\u99a2').intern(), str);
                    if (this.delegate == null) {
                        return;
                    }
                }
                this.delegate.onShowFail(str);
                int tail = flowToggle + 91;
                flowCounter = tail % 128;
            }
        }
    }
}
