package com.dralatec.traceback.ads;
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.dralatec.traceback.IAgent;
import java.util.List;
import java.util.Map;

public abstract class AbstractInterstitialAd extends ApiBridge {
    AbstractInterstitialAd(String str, IAgent iAgent) {
        super(str, iAgent);
    }

    public static final class InteractiveAdHandler extends AdListenerHub {
        private static int flowCounter = 1;
        private static int flowToggle;
        private static long keyMultiplier;
        private static int keyMask = 343053975;
        private static char keyChar;

        public InteractiveAdHandler(String str, IAgent iAgent) {
            super(str, iAgent);
        }

        // Decodes an obfuscated string literal.
        private static String decodeLiteral(int offset, String seed, String key, String data, char salt) {
            char[] dataChars = null;
            if (data != null) {
                int step = flowCounter + 89;
                flowToggle = step % 128;
                dataChars = data.toCharArray();
            }
            char[] keyChars = null;
            if (key != null) {
                int step = flowToggle + 59;
                flowCounter = step % 128;
                keyChars = key.toCharArray();
            }
            char[] seedChars = null;
            if (seed != null) {
                int step = flowCounter + 63;
                flowToggle = step % 128;
                seedChars = seed.toCharArray();
                int next = flowCounter + 3;
                flowToggle = next % 128;
            }
            char[] mixKey = (char[]) keyChars.clone();
            char[] mixState = (char[]) seedChars.clone();
            mixKey[0] = (char) (salt ^ mixKey[0]);
            mixState[2] += (char) offset;
            int length = dataChars.length;
            char[] result = new char[length];
            int index = 0;
            while (index < length) {
                int step = flowToggle + 97;
                flowCounter = step % 128;
                if (step % 2 == 0) {
                    CharMixer.mixChars(mixKey, mixState, index);
                    result[index] = (char) (int) (((dataChars[index] & mixKey[index / 4 % 4]) * keyMultiplier | keyMask) * keyChar);
                    index += 32;
                    continue;
                }
                CharMixer.mixChars(mixKey, mixState, index);
                result[index] = (char) (int) (dataChars[index] ^ mixKey[(index + 3) % 4] ^ keyMultiplier ^ keyMask ^ keyChar);
                index++;
            }
            return new String(result);
        }

        static ListenerWrapper createListenerWrapper(InteractiveAdHandler interactiveAdHandler, InteractiveAdsListener interactiveAdsListener, EventContext eventContext) {
            ListenerWrapper wrapper = interactiveAdHandler.new ListenerWrapper(interactiveAdsListener, eventContext);
            int step = flowCounter + 35;
            flowToggle = step % 128;
            return wrapper;
        }

        @Override
        final Map<String, ApiBridge.Handler2> getHandlers() {
            Map<String, ApiBridge.Handler2> handlers = super.getHandlers();
            final InteractiveAdHandler interactiveAdHandler = this;
            handlers.put(decodeLiteral(0, "\0\0\0\0", "", "", '\udf9a').intern(), new ApiBridge.Handler2() {
                @Override
                public final Object invoke2(List<Object> list, EventContext eventContext) {
                    return InteractiveAdHandler.createListenerWrapper(interactiveAdHandler, (InteractiveAdsListener) list.get(0), eventContext);
                }
            });
            int step = flowCounter + 19;
            flowToggle = step % 128;
            if (step % 2 == 0) {
                return handlers;
            }
            ((InteractiveAdHandler) null).superHashCode();
            return handlers;
        }

        @Override
        final Class findClass(String str) {
            int match = -1;
            if (str.hashCode() == -2081941168 && str.equals(decodeLiteral(0, "\0\0\0\0", "", "", '\0').intern())) {
                int step = flowCounter + 19;
                flowToggle = step % 128;
                match = step % 2 != 0 ? 1 : 0;
            }
            if (match != 0) {
                Class found = super.findClass(str);
                int step = flowToggle + 97;
                flowCounter = step % 128;
                return found;
            }
            return ListenerWrapper.class;
        }

        class ListenerWrapper implements InteractiveAdsListener, ListenerSource {
            private static int callCounter = 1;
            private static int callToggle;
            private static int[] cipherKey = {};
            private InteractiveAdHandler handler = InteractiveAdHandler.this;
            private InteractiveAdsListener listener;
            private EventContext context;

            ListenerWrapper(InteractiveAdsListener interactiveAdsListener, EventContext eventContext) {
                this.listener = interactiveAdsListener;
                this.context = eventContext;
            }

            // Decodes an obfuscated callback name.
            private static String decodeString(int[] data, int length) {
                char[] block = new char[4];
                char[] out = new char[data.length << 1];
                int[] key = (int[]) cipherKey.clone();
                for (int index = 0; index < data.length; index += 2) {
                    int step = callToggle + 89;
                    callCounter = step % 128;
                    block[0] = (char) (data[index] >> 16);
                    block[1] = (char) data[index];
                    int next = index + 1;
                    block[2] = (char) (data[next] >> 16);
                    block[3] = (char) data[next];
                    BlockCipher.transform(block, key, false);
                    int pos = index << 1;
                    out[pos] = block[0];
                    out[pos + 1] = block[1];
                    out[pos + 2] = block[2];
                    out[pos + 3] = block[3];
                }
                String result = new String(out, 0, length);
                int step = callCounter + 103;
                callToggle = step % 128;
                return result;
            }

            @Override
            public void onInterActiveMaterialLoadSuccess() {
                int step = callToggle + 47;
                callCounter = step % 128;
                this.handler.invokeCallback(this, this.context, decodeString(new int[]{}, 55).intern());
                InteractiveAdsListener target = this.listener;
                if (target != null) {
                    target.onInterActiveMaterialLoadSuccess();
                    int next = callCounter + 1;
                    callToggle = next % 128;
                }
            }

            @Override
            public void onInteractiveAdClick() {
                int step = callToggle + 27;
                callCounter = step % 128;
                if (step % 2 == 0) {
                    this.handler.invokeCallback(this, this.context, decodeString(new int[]{}, 1).intern(), new Object[1]);
                    if (this.listener != null) {
                        this.listener.onInteractiveAdClick();
                    }
                } else {
                    this.handler.invokeCallback(this, this.context, decodeString(new int[]{}, 43).intern());
                    if (this.listener != null) {
                        this.listener.onInteractiveAdClick();
                    }
                }
                int next = callCounter + 25;
                callToggle = next % 128;
                if (next % 2 != 0) {
                    int trap = 82 / 0;
                }
            }

            @Override
            public void onInteractiveClosed() {
                int step = callToggle + 113;
                callCounter = step % 128;
                if (step % 2 == 0) {
                    this.handler.invokeCallback(this, this.context, decodeString(new int[]{}, 61).intern(), new Object[1]);
                    if (this.listener == null) {
                        return;
                    }
                } else {
                    this.handler.invokeCallback(this, this.context, decodeString(new int[]{}, 42).intern());
                    if (this.listener == null) {
                        return;
                    }
                }
                this.listener.onInteractiveClosed();
                int next = callToggle + 21;
                callCounter = next % 128;
            }

            @Override
            public void onInteractiveLoadFail(String str) {
                this.handler.invokeCallback(this, this.context, decodeString(new int[]{}, 44).intern(), new Object[]{str});
                InteractiveAdsListener target = this.listener;
                if (target != null) {
                    int step = callCounter + 27;
                    callToggle = step % 128;
                    boolean trap = step % 2 != 0;
                    target.onInteractiveLoadFail(str);
                    if (trap) {
                        int result = 34 / 0;
                    }
                }
                int next = callToggle + 7;
                callCounter = next % 128;
                if (next % 2 != 0) {
                    return;
                }
                ((ListenerWrapper) null).superHashCode();
            }

            @Override
            public void onInteractivePlayingComplete(boolean z) {
                int step = callToggle + 115;
                callCounter = step % 128;
                if (step % 2 == 0) {
                    String name = decodeString(new int[]{}, 54).intern();
                    Object[] args = new Object[1];
                    args[1] = z;
                    this.handler.invokeCallback(this, this.context, name, args);
                    if (this.listener != null) {
                        this.listener.onInteractivePlayingComplete(z);
                    }
                } else {
                    this.handler.invokeCallback(this, this.context, decodeString(new int[]{}, 51).intern(), Boolean.valueOf(z));
                    if (this.listener != null) {
                        this.listener.onInteractivePlayingComplete(z);
                    }
                }
                int next = callCounter + 45;
                callToggle = next % 128;
            }

            @Override
            public void onInteractiveShowFail(String str) {
                int step = callCounter + 29;
                callToggle = step % 128;
                if (step % 2 != 0) {
                    String name = decodeString(new int[]{}, 121).intern();
                    Object[] args = new Object[1];
                    args[1] = str;
                    this.handler.invokeCallback(this, this.context, name, args);
                    if (this.listener == null) {
                        return;
                    }
                } else {
                    this.handler.invokeCallback(this, this.context, decodeString(new int[]{}, 44).intern(), str);
                    if (this.listener == null) {
                        return;
                    }
                }
                int next = callCounter + 73;
                callToggle = next % 128;
                if (next % 2 != 0) {
                    this.listener.onInteractiveShowFail(str);
                    int length = ((Object[]) null).length;
                } else {
                    this.listener.onInteractiveShowFail(str);
                }
                int last = callCounter + 91;
                callToggle = last % 128;
            }

            @Override
            public void onInteractiveShowSuccess() {
                int step = callToggle + 75;
                callCounter = step % 128;
                this.handler.invokeCallback(this, this.context, decodeString(new int[]{}, 47).intern());
                InteractiveAdsListener target = this.listener;
                if (target != null) {
                    int next = callToggle + 49;
                    callCounter = next % 128;
                    boolean trap = next % 2 == 0;
                    target.onInteractiveShowSuccess();
                    if (trap) {
                        int result = 23 / 0;
                    }
                }
            }

            @Override
            public void onInteractivelLoadSuccess(int i) {
                this.handler.invokeCallback(this, this.context, decodeString(new int[]{}, 48).intern(), Integer.valueOf(i));
                InteractiveAdsListener target = this.listener;
                if (target != null) {
                    target.onInteractivelLoadSuccess(i);
                    int next = callCounter + 1;
                    callToggle = next % 128;
                }
                int step = callToggle + 63;
                callCounter = step % 128;
                if (step % 2 == 0) {
                    int result = 17 / 0;
                }
            }

            @Override
            public final Object getListener() {
                int step = callToggle + 97;
                callCounter = step % 128;
                InteractiveAdsListener target;
                if (step % 2 == 0) {
                    target = this.listener;
                    ((ListenerWrapper) null).superHashCode();
                } else {
                    target = this.listener;
                }
                return target;
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    public static class AdListenerHub extends AbstractInterstitialAd {
        static int stepToggle;
        static int stepCounter = 1;
        private static char[] keyChars;
        private static long keyMask;
    }
}
