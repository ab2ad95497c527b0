/*
 * Exposes the maio ads SDK to a generic ApiBridge in three ways: named calls go through the
 * handler map, class names are resolved to SDK classes, and SDK events come back through a
 * listener wrapper. getHandlers supplies two handlers. One installs a listener on the SDK
 * directly, and the other returns a ListenerBridge bound to the caller's EventContext. Each
 * ListenerBridge callback first reports the event name and arguments to the owning adapter's
 * invokeCallback, then forwards the same call to the wrapped listener when there is one. Handler,
 * class and event names are rebuilt at run time by two unmasking helpers.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.FailNotificationReason;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioAdapter extends ApiBridge {

    /**
     * Passes version and agent straight to ApiBridge; the adapter adds no instance state of its
     * own.
     */
    public MaioAdapter(String version, IAgent agent) {
        super(version, agent);
    }

    /**
     * Reports the version of the linked maio SDK itself, read on each call, not the version string
     * given to the constructor.
     */
    @Override
    public final String getSdkVersion() {
        int i = flowIndex + 47;
        flowCounter = i % 128;
        String str = MaioAds.getSdkVersion();
        int j = flowIndex + 53;
        flowCounter = j % 128;
        if (j % 2 != 0) {
            ((Object) null).hashCode();
        }
        return str;
    }

    /**
     * Builds a fresh map on every call; keys are unmasked names, interned so they match other
     * interned copies by reference as well as by value.
     */
    @Override
    final Map<String, ApiBridge.CallHandler> getHandlers() {
        // Captured because inside the anonymous handlers this means the handler, while creating
        // the inner ListenerBridge needs the enclosing adapter as its outer instance.
        final MaioAdapter adapter = this;
        Map<String, ApiBridge.CallHandler> map = new HashMap<>();
        // Installs the listener in args[0] as the SDK-wide maio listener and returns null. An
        // empty list throws at get(0), and a first element of another type throws
        // ClassCastException.
        map.put(decodeString(18, 205, '\ubf53').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext ctx) {
                MaioAdsListenerInterface listener = (MaioAdsListenerInterface) args.get(0);
                int i = flowCounter + 63;
                flowIndex = i % 128;
                MaioAds.setMaioAdsListener(listener);
                if (i % 2 == 0) {
                    ((Object) null).hashCode();
                }
                int j = flowCounter + 105;
                flowIndex = j % 128;
                return null;
            }
        });
        // Wraps args[0] together with the caller's EventContext and returns the bridge without
        // registering it with the SDK. A null listener is accepted and gives a bridge that only
        // reports events.
        map.put(decodeString(32, 223, '\u00b7').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext ctx) {
                MaioAdsListenerInterface listener = (MaioAdsListenerInterface) args.get(0);
                Object object = adapter.new ListenerBridge(listener, ctx);
                int i = flowIndex + 125;
                flowCounter = i % 128;
                return object;
            }
        });
        int i = flowIndex + 77;
        flowCounter = i % 128;
        return map;
    }

    /**
     * Resolves a class name in two steps: the switch on hashCode picks a candidate, then equals
     * rejects names that merely share that hash, and the resulting index selects the class.
     * Unmatched names leave i at -1 and return null; a null name throws at hashCode.
     */
    @Override
    final Class findClass(String clazz) {
        int i = -1;
        switch (clazz.hashCode()) {
            case -1799290762:
                if (clazz.equals(decodeString(7, 0, '\0').intern())) {
                    i = 0;
                }
                break;
            case -1455130644:
                if (clazz.equals(decodeString(40, 27, '\u82d2').intern())) {
                    int j = flowIndex + 99;
                    flowCounter = j % 128;
                    i = 2;
                }
                break;
            case -1303622385:
                if (clazz.equals(decodeString(24, 155, '\0').intern())) {
                    i = 7;
                }
                break;
            case -1069735125:
                if (clazz.equals(decodeString(15, 125, '\u3a22').intern())) {
                    i = 5;
                }
                break;
            case -278703286:
                if (clazz.equals(decodeString(15, 140, '\u45cb').intern())) {
                    int j = flowIndex + 41;
                    flowCounter = j % 128;
                    i = 6;
                }
                break;
            case 357386522:
                if (clazz.equals(decodeString(19, 67, '\0').intern())) {
                    int j = flowIndex + 31;
                    flowCounter = j % 128;
                    // Both branches end at HtmlBasedAdActivity, because indexes 3 and 4 share a
                    // return below, so this parity test does not change the result.
                    if (j % 2 != 0) {
                        i = 4;
                        break;
                    }
                    i = 3;
                }
                break;
            case 1645178237:
                if (clazz.equals(decodeString(26, 179, '\0').intern())) {
                    int j = flowIndex + 51;
                    flowCounter = j % 128;
                    i = 8;
                }
                break;
            case 1819361677:
                if (clazz.equals(decodeString(20, 7, '\0').intern())) {
                    int j = flowCounter + 27;
                    flowIndex = j % 128;
                    i = 1;
                }
                break;
            case 1914325723:
                if (clazz.equals(decodeString(39, 86, '\u4ca5').intern())) {
                    i = 4;
                }
                break;
            default:
                break;
        }
        switch (i) {
            case 0:
                return MaioAds.class;
            case 1:
            // Two different names map to AdFullscreenActivity, just as indexes 3 and 4 both map to
            // HtmlBasedAdActivity.
            case 2:
                return AdFullscreenActivity.class;
            case 3:
            case 4:
                return HtmlBasedAdActivity.class;
            case 5:
                return MaioAdsInstance.class;
            case 6:
                return MaioAdsListener.class;
            case 7:
                return MaioAdsListenerInterface.class;
            case 8:
                // The adapter's own wrapper type, so it can be looked up by name like the SDK
                // classes.
                return ListenerBridge.class;
            default:
                return null;
        }
    }

    /**
     * Wraps an app's maio listener so each SDK event is reported to the adapter with its
     * EventContext before it is passed on. The wrapped listener may be null, and then events are
     * only reported.
     */
    class ListenerBridge implements ListenerSource, MaioAdsListenerInterface {
        ListenerBridge(MaioAdsListenerInterface listener, EventContext context) {
            this.listener = listener;
            this.context = context;
        }

        // Unmasks a callback name: the first four chars of the expanded array are the key
        private static String decode(String value) {
            int i = flowCount + 15;
            flowIndex = i % 128;
            char[] chars = value != null ? value.toCharArray() : null;
            char[] decoded = CipherUtil.shuffle(decodeKey, chars);
            // Each char from index 4 on is XORed with one of the four leading chars, chosen by j %
            // 4, and with (j - 4) * decodeKey cut to 16 bits. For j = 5 that is decoded[1] and
            // decodeKey once. The array must hold at least four chars, or the String constructor
            // below throws.
            for (int j = 4; j < decoded.length; j++) {
                int k = flowCount + 83;
                flowIndex = k % 128;
                decoded[j] = (char) (decoded[j] ^ decoded[j % 4] ^ (j - 4) * decodeKey);
            }
            // Drops the four leading key chars, so the result is four chars shorter than the
            // shuffled array.
            return new String(decoded, 4, decoded.length - 4);
        }

        /**
         * Returns the wrapped listener exactly as the constructor received it, possibly null.
         */
        @Override
        public final Object getListener() {
            int i = flowCount + 73;
            flowIndex = i % 128;
            Object obj = listener;
            int j = flowCount + 65;
            flowIndex = j % 128;
            return obj;
        }

        @Override
        public void onChangedCanShow(String zoneId, boolean newValue) {
            // Reporting comes first, so the adapter sees the event even when no listener is
            // wrapped; the call is then forwarded with the same arguments.
            owner.invokeCallback(this, context, decode("").intern(), zoneId, newValue);
            if (listener != null) {
                int i = flowIndex + 73;
                flowCount = i % 128;
                listener.onChangedCanShow(zoneId, newValue);
                if (i % 2 == 0) {
                    ((Object) null).hashCode();
                }
            }
            int j2 = flowIndex + 109;
            flowCount = j2 % 128;
            if (j2 % 2 == 0) {
                ((Object) null).hashCode();
            }
        }

        @Override
        public void onClickedAd(String zoneId) {
            owner.invokeCallback(this, context, decode("").intern(), zoneId);
            if (listener != null) {
                int j = flowIndex + 21;
                flowCount = j % 128;
                listener.onClickedAd(zoneId);
                if (j % 2 == 0) {
                    ((Object) null).hashCode();
                }
            }
            int j3 = flowCount + 45;
            flowIndex = j3 % 128;
        }

        @Override
        public void onClosedAd(String zoneId) {
            int j = flowIndex + 89;
            flowCount = j % 128;
            if (j % 2 == 0) {
                String name = decode("").intern();
                Object[] args = new Object[0];
                args[1] = zoneId;
                owner.invokeCallback(this, context, name, args);
                if (listener == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, context, decode("").intern(), zoneId);
                if (listener == null) {
                    return;
                }
            }
            // Reached only when a listener is wrapped, because both branches above return early
            // otherwise, and always after the event was reported.
            listener.onClosedAd(zoneId);
            int j2 = flowCount + 33;
            flowIndex = j2 % 128;
        }

        @Override
        public void onFailed(FailNotificationReason reason, String zoneId) {
            int j = flowCount + 7;
            flowIndex = j % 128;
            // The reason object goes through unchanged, ahead of zoneId, in the same order the SDK
            // supplied it.
            owner.invokeCallback(this, context, decode("").intern(), reason, zoneId);
            if (listener != null) {
                int j2 = flowCount + 95;
                flowIndex = j2 % 128;
                listener.onFailed(reason, zoneId);
            }
        }

        @Override
        public void onFinishedAd(int playtime, boolean skipped, int duration, String zoneId) {
            // The ints and boolean are boxed because invokeCallback takes event arguments as
            // Objects; their order mirrors the callback's parameters, with zoneId last.
            owner.invokeCallback(this, context, decode("").intern(), Integer.valueOf(playtime), Boolean.valueOf(skipped), Integer.valueOf(duration), zoneId);
            if (listener != null) {
                int j = flowIndex + 57;
                flowCount = j % 128;
                listener.onFinishedAd(playtime, skipped, duration, zoneId);
                int j2 = flowCount + 75;
                flowIndex = j2 % 128;
            }
        }

        @Override
        public void onInitialized() {
            int j = flowIndex + 1;
            flowCount = j % 128;
            if (j % 2 != 0) {
                // Reported with no event arguments, since the initialization callback carries
                // none.
                owner.invokeCallback(this, context, decode("").intern());
                if (listener == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, context, decode("").intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            }
            int i2 = flowIndex + 51;
            flowCount = i2 % 128;
            // Forwarded only after reporting; a null listener has already returned in either
            // branch.
            listener.onInitialized();
        }

        @Override
        public void onOpenAd(String zoneId) {
            owner.invokeCallback(this, context, decode("").intern(), zoneId);
            if (listener != null) {
                int i2 = flowCount + 23;
                flowIndex = i2 % 128;
                listener.onOpenAd(zoneId);
                if (i2 % 2 != 0) {
                    ((Object) null).hashCode();
                }
            }
            int i3 = flowIndex + 119;
            flowCount = i3 % 128;
            if (i3 % 2 == 0) {
                ((Object) null).hashCode();
            }
        }

        @Override
        public void onStartedAd(String zoneId) {
            int i = flowCount + 75;
            flowIndex = i % 128;
            // Same pattern as the other callbacks: report to the adapter, then forward if a
            // listener exists.
            owner.invokeCallback(this, context, decode("").intern(), zoneId);
            if (listener != null) {
                int i3 = flowIndex + 105;
                flowCount = i3 % 128;
                listener.onStartedAd(zoneId);
                if (i3 % 2 == 0) {
                    ((Object) null).hashCode();
                }
            }
        }

        /**
         * Set once in the constructor and never reassigned; may be null.
         */
        private MaioAdsListenerInterface listener;
        private EventContext context;
        /**
         * Enclosing adapter whose invokeCallback receives every event this bridge sees.
         */
        private MaioAdapter owner = MaioAdapter.this;

        /**
         * Used both by the shuffle and by the position-dependent XOR in decode.
         */
        private static long decodeKey = 5575126746257170528L;
        private static int flowCount = 1;
        private static int flowIndex;
    }

    static int flowIndex = 1;

    // Unmasks a stored string by XOR with the key and a position-dependent value
    private static String decodeString(int length, int offset, char key) {
        int i = flowIndex + 93;
        flowCounter = i % 128;
        char[] array = new char[length];
        // Reads length chars starting at offset, so offset + length must not exceed
        // encodedChars.length. j * longKey is a long, and the cast keeps only the low 16 bits of
        // the XOR.
        for (int j = 0; j < length; j++) {
            array[j] = (char) (encodedChars[offset + j] ^ j * longKey ^ key);
        }
        String str = new String(array);
        int j2 = flowIndex + 67;
        flowCounter = j2 % 128;
        return str;
    }
    private static char[] encodedChars = {};
    static int flowCounter;
    /**
     * Multiplied by the char position in decodeString, so each position gets a different mask.
     */
    private static long longKey = 5533403089451672426L;

}
