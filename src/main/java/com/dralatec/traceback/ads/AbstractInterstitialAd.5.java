package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.Frame;
import com.mintegral.msdk.out.NativeListener;
import java.util.List;

public abstract class AbstractInterstitialAd extends ApiBridge {
    public static class AdListenerHub extends AbstractInterstitialAd {
        private static long hubSeed;
        static int hubCounter = 1;

        class NativeAdListenerBridge implements NativeListener.NativeAdListener, ListenerSource {
            private static int branchSeed;
            private static int branchState = 1;
            private static char cipherKey = '\u0005';
            private static char[] cipherTable = {};

            private NativeListener.NativeAdListener listener;

            private EventContext context;

            private AdListenerHub outer = AdListenerHub.this;

            NativeAdListenerBridge(NativeListener.NativeAdListener listener, EventContext context) {
                this.listener = listener;
                this.context = context;
            }

            @Override
            public void onAdClick(Campaign campaign) {
                String name = decode((byte) 75, "", 26).intern();
                int pending = 1;
                outer.invokeCallback(this, context, name, campaign);
                NativeListener.NativeAdListener target = listener;

                if ((target != null ? 0 : 1) != 1) {
                    int step = branchSeed + 93;
                    branchState = step % 128;
                    int trap = step % 2 != 0 ? 0 : pending;

                    target.onAdClick(campaign);

                    if (trap != 0) {
                        try {
                            int fault = 50 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                int step = branchState + 97;
                branchSeed = step % 128;

                if (step % 2 != 0) {
                    try {
                        int fault = 55 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public void onAdFramesLoaded(List<Frame> list) {
                int step = branchState + 51;
                branchSeed = step % 128;
                int branch = step % 2 != 0 ? 13 : 12;
                int none = 0;

                if (branch != 12) {
                    String name = decode((byte) 86, "", 126).intern();
                    Object[] args = new Object[0];
                    args[0] = list;
                    outer.invokeCallback(this, context, name, args);

                    if (listener == null) {
                        int exitStep = branchSeed + 69;
                        branchState = exitStep % 128;
                        int parity = exitStep % 2;
                        return;
                    }
                }
                else {
                    outer.invokeCallback(this, context, decode((byte) 67, "", 33).intern(), list);

                    if ((listener == null ? 1 : none) != 0) {
                        int exitStep = branchSeed + 69;
                        branchState = exitStep % 128;
                        int parity = exitStep % 2;
                        return;
                    }
                }
                int callStep = branchState + 77;
                branchSeed = callStep % 128;
                int callParity = callStep % 2;

                listener.onAdFramesLoaded(list);

                int doneStep = branchSeed + 69;
                branchState = doneStep % 128;
                int doneParity = doneStep % 2;
            }

            @Override
            public void onAdLoadError(String s) {
                int step = branchState + 27;
                branchSeed = step % 128;
                int parity = step % 2;
                outer.invokeCallback(this, context, decode((byte) 86, "", 30).intern(), s);

                NativeListener.NativeAdListener target = listener;

                if ((target != null ? 0 : 95) == 0) {
                    target.onAdLoadError(s);
                }
                int exitStep = branchState + 83;
                branchSeed = exitStep % 128;

                if ((exitStep % 2 != 0 ? 87 : 72) != 72) {
                    try {
                        int fault = 76 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public void onAdLoaded(List<Campaign> list, int i) {
                String name = decode((byte) 100, "", 27).intern();
                Object[] args = new Object[2];
                int none = 0;
                args[0] = list;
                args[1] = i;
                outer.invokeCallback(this, context, name, args);

                NativeListener.NativeAdListener target = listener;

                if ((target != null ? 77 : 52) == 77) {
                    target.onAdLoaded(list, i);
                    int step = branchSeed + 17;
                    branchState = step % 128;
                    int parity = step % 2;
                }
                int exitStep = branchSeed + 21;
                branchState = exitStep % 128;

                if ((exitStep % 2 == 0 ? 1 : none) != 0) {
                    try {
                        int length = ((Object[]) null).length;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public void onLoggingImpression(int i) {
                int step = branchState + 11;
                branchSeed = step % 128;

                notify: {
                    if ((step % 2 != 0 ? 0 : 1) != 0) {
                        outer.invokeCallback(this, context, decode((byte) 65, "", 36).intern(), Integer.valueOf(i));

                        if (listener == null) {
                            break notify;
                        }
                    }
                    else {
                        outer.invokeCallback(this, context, decode((byte) 55, "", 33).intern(), Integer.valueOf(i));

                        if ((listener != null ? 97 : 44) == 44) {
                            break notify;
                        }
                    }
                    listener.onLoggingImpression(i);
                    int callStep = branchState + 37;
                    branchSeed = callStep % 128;
                    int callParity = callStep % 2;
                }
                int exitStep = branchSeed + 115;
                branchState = exitStep % 128;

                if (exitStep % 2 == 0) {
                    try {
                        int fault = 25 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public final Object getListener() {
                int step = branchSeed + 9;
                branchState = step % 128;
                NativeListener.NativeAdListener target;

                if ((step % 2 == 0 ? 0 : 1) != 1) {
                    target = this.listener;

                    try {
                        ((NativeAdListenerBridge) null).super$hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                else {
                    target = this.listener;
                }
                return target;
            }

            // Decodes an obfuscated string pair by pair through the substitution table.
            private static String decode(byte shift, String s, int length) {
                char[] chars = s != null ? s.toCharArray() : null;
                char[] table = NativeAdListenerBridge.cipherTable;
                char key = cipherKey;
                char[] out = new char[length];

                if ((length % 2 != 0 ? 31 : 77) != 77) {
                    length--;
                    out[length] = (char) (chars[length] - shift);
                }

                if (length > 1) {
                    int step = branchSeed + 11;
                    branchState = step % 128;
                    int parity = step % 2;

                    for (int i = 0; i < length; i += 2) {
                        int pairStep = branchSeed + 1;
                        branchState = pairStep % 128;

                        char first;
                        char second;

                        if ((pairStep % 2 == 0 ? 1 : 0) != 1) {
                            first = chars[i];
                            second = chars[i + 1];

                            if (first == second) {
                                out[i] = (char) (first - shift);
                                out[i + 1] = (char) (second - shift);
                                continue;
                            }
                        }
                        else {
                            first = chars[i];
                            second = chars[i >>> 0];

                            if (first == second) {
                                out[i] = (char) (first - shift);
                                out[i + 1] = (char) (second - shift);
                                continue;
                            }
                        }
                        int firstRow = CharCipher.rowOf(first, key);
                        int firstCol = CharCipher.colOf(first, key);
                        int secondRow = CharCipher.rowOf(second, key);
                        int secondCol = CharCipher.colOf(second, key);

                        if ((firstCol == secondCol ? 1 : 0) != 0) {
                            int colStep = branchState + 105;
                            branchSeed = colStep % 128;
                            int colParity = colStep % 2;

                            int firstShifted = CharCipher.shiftOf(firstRow, key);
                            int secondShifted = CharCipher.shiftOf(secondRow, key);
                            int firstIndex = CharCipher.combine(firstShifted, firstCol, key);
                            int secondIndex = CharCipher.combine(secondShifted, secondCol, key);

                            out[i] = table[firstIndex];
                            out[i + 1] = table[secondIndex];

                            int doneStep = branchState + 125;
                            branchSeed = doneStep % 128;
                            int doneParity = doneStep % 2;
                        }
                        else if ((firstRow == secondRow ? 1 : 0) != 0) {
                            int rowStep = branchState + 121;
                            branchSeed = rowStep % 128;
                            int rowParity = rowStep % 2;

                            int firstShifted = CharCipher.shiftOf(firstCol, key);
                            int secondShifted = CharCipher.shiftOf(secondCol, key);
                            int firstIndex = CharCipher.combine(firstRow, firstShifted, key);
                            int secondIndex = CharCipher.combine(secondRow, secondShifted, key);

                            out[i] = table[firstIndex];
                            out[i + 1] = table[secondIndex];
                        }
                        else {
                            int firstIndex = CharCipher.combine(firstRow, secondCol, key);
                            int secondIndex = CharCipher.combine(secondRow, firstCol, key);

                            out[i] = table[firstIndex];
                            out[i + 1] = table[secondIndex];
                        }
                    }
                }
                return new String(out);
            }

            private int super$hashCode() {
                return super.hashCode();
            }
        }

    }

}
