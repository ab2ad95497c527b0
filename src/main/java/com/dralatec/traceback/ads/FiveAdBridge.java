/*
 * Connects the ad SDK to an agent through an ApiBridge. getHandlers builds a map from decoded
 * names to CallHandlers, and each handler reads or sets one property of an SDK object passed as
 * its first argument. findClass turns a decoded class name into an SDK class or into the listener
 * wrapper. The wrapper sits between the SDK and an app listener: each callback is reported through
 * invokeCallback with the context captured when the wrapper was made, and then passed on to the
 * app listener.
 */
package com.dralatec.traceback.ads;

import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdListener;
import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Overrides getSdkVersion, getHandlers and findClass of ApiBridge, and keeps no instance state of
 * its own.
 */
public final class FiveAdBridge extends ApiBridge {

    /**
     * Character table read by decode, starting at the offset each caller passes; stringKey is
     * mixed in per character position.
     */
    private static char[] stringTable = {};
    private static long stringKey = 8619375549482109190L;

    /**
     * Second table and key, read only by decodeListenerString, for the event names reported by
     * AdListenerWrapper.
     */
    private static char[] listenerStringTable = {};
    private static long listenerStringKey = 2826018308142091571L;

    /**
     * Passes identifier and agent to ApiBridge unchanged.
     */
    public FiveAdBridge(String identifier, IAgent agent) {
        super(identifier, agent);
    }

    // Rebuilds an obfuscated string from the table at the given offset.
    private static String decode(int length, int offset, char mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (stringTable[offset + i] ^ i * stringKey ^ mask);
        }
        return new String(chars);
    }

    // Same scheme as decode, over the table used by the listener wrapper.
    private static String decodeListenerString(int length, int offset, char mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (listenerStringTable[offset + i] ^ i * listenerStringKey ^ mask);
        }
        return new String(chars);
    }

    @Override
    public final String getSdkVersion() {

        // FiveAd.getSdkVersion yields an int, so the version is reported as its decimal text.
        String sdkVersion = Integer.toString(FiveAd.getSdkVersion());

        return sdkVersion;
    }

    @Override
    final Map<String, CallHandler> getHandlers() {

        // A new map is built on each call, and every key is interned so that equal names share one
        // String instance.
        Map<String, CallHandler> m = new HashMap<String, CallHandler>();

        // Each handler takes its SDK object from args.get(0). If the list is empty, get throws
        // IndexOutOfBoundsException, and if the object is of another type, the cast throws
        // ClassCastException. This one returns the appId field of the config.
        m.put(decode(20, 211, '\ub247').intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, EventContext ectx) {
                FiveAdConfig fiveAdConfig = (FiveAdConfig) args.get(0);

                return fiveAdConfig.appId;
            }
        });

        // This and the next five handlers follow one pattern: cast args.get(0) to FiveAdInterface
        // and return one getter's value, namely slot id, tag, creative type, ad parameter or
        // current listener.
        m.put(decode(24, 231, '\0').intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, EventContext ectx) {
                FiveAdInterface fiveAdInterface = (FiveAdInterface) args.get(0);

                return fiveAdInterface.getSlotId();
            }
        });

        m.put(decode(21, 255, '\u080d').intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, EventContext ectx) {
                FiveAdInterface fiveAdInterface = (FiveAdInterface) args.get(0);

                return fiveAdInterface.getFiveAdTag();
            }
        });

        m.put(decode(30, 276, '\u23f6').intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, EventContext ectx) {
                FiveAdInterface fiveAdInterface = (FiveAdInterface) args.get(0);

                return fiveAdInterface.getCreativeType();
            }
        });

        m.put(decode(29, 306, '\0').intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, EventContext ectx) {
                FiveAdInterface fiveAdInterface = (FiveAdInterface) args.get(0);

                return fiveAdInterface.getAdParameter();
            }
        });

        m.put(decode(26, 335, '\u3bae').intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, EventContext ectx) {
                FiveAdInterface fiveAdInterface = (FiveAdInterface) args.get(0);

                return fiveAdInterface.getListener();
            }
        });

        // Needs two arguments, the ad at index 0 and the new listener at index 1. It returns null
        // because a setter has no result.
        m.put(decode(26, 361, '\0').intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, EventContext ectx) {
                FiveAdInterface fiveAdInterface = (FiveAdInterface) args.get(0);
                fiveAdInterface.setListener((FiveAdListener) args.get(1));

                return null;
            }
        });

        // Ignores args and returns the SDK singleton.
        m.put(decode(18, 387, '\0').intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, EventContext ectx) {
                return FiveAd.getSingleton();
            }
        });

        // Inside the anonymous CallHandler, this would mean the handler, and an inner
        // AdListenerWrapper needs an enclosing FiveAdBridge, so the bridge is captured here.
        final FiveAdBridge self = this;

        m.put(decode(22, 405, '\uaba0').intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, EventContext ectx) {
                // The wrapper keeps the EventContext of this call, so its later callbacks report
                // under that context. A null listener is allowed, because every callback checks
                // for it before forwarding.
                return self.new AdListenerWrapper((FiveAdListener) args.get(0), ectx);
            }
        });

        // Casts to FiveAdCustomLayout rather than FiveAdInterface, so only custom-layout ads are
        // accepted here.
        m.put(decode(35, 427, '\u9dd0').intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, EventContext ectx) {
                FiveAdCustomLayout fiveAdCustomLayout = (FiveAdCustomLayout) args.get(0);

                return fiveAdCustomLayout.getAdvertiserName();
            }
        });

        return m;
    }

    @Override
    final Class findClass(String className) {
        // The names are obfuscated, so the lookup matches on hash code first and then on the decoded name.
        int index = -1;
        // The first switch picks a case by hashCode and then confirms with equals, so a different
        // name that shares a hash still leaves index at -1. A null className throws
        // NullPointerException at hashCode.
        switch (className.hashCode()) {
            case -939888073:
                if (className.equals(decode(12, 18, '\u55d5').intern())) {
                    index = 2;
                }
                break;
            case -853874964:
                if (className.equals(decode(12, 83, '\u52ba').intern())) {
                    index = 5;
                }
                break;
            case -624329424:
                if (className.equals(decode(18, 30, '\ufb9b').intern())) {
                    index = 3;
                }
                break;
            case -189625759:
                if (className.equals(decode(18, 110, '\0').intern())) {
                    index = 7;
                }
                break;
            case -6611420:
                if (className.equals(decode(15, 95, '\0').intern())) {
                    index = 6;
                }
                break;
            case 400045039:
                if (className.equals(decode(25, 159, '\0').intern())) {
                    index = 10;
                }
                break;
            case 636996201:
                if (className.equals(decode(14, 128, '\u1f8a').intern())) {
                    index = 8;
                }
                break;
            case 890103511:
                if (className.equals(decode(35, 48, '\ud670').intern())) {
                    index = 4;
                }
                break;
            case 1252059573:
                if (className.equals(decode(17, 142, '\u5335').intern())) {
                    index = 9;
                }
                break;
            case 1415969879:
                if (className.equals(decode(16, 195, '\u972d').intern())) {
                    index = 12;
                }
                break;
            case 1508614908:
                if (className.equals(decode(11, 184, '\0').intern())) {
                    index = 11;
                }
                break;
            case 1942443945:
                if (className.equals(decode(12, 6, '\0').intern())) {
                    index = 1;
                }
                break;
            case 2104624789:
                if (className.equals(decode(6, 0, '\0').intern())) {
                    index = 0;
                }
                break;
            default:
                break;
        }
        // Any name left at index -1 matches no case below, so findClass returns null for unknown
        // names.
        Class cls = null;
        switch (index) {
            case 0: {
                cls = com.five_corp.ad.FiveAd.class;
                break;
            }
            case 1: {
                cls = CreativeType.class;
                break;
            }
            case 2: {
                cls = com.five_corp.ad.FiveAdConfig.class;
                break;
            }
            case 3:
            // Indices 3 and 4 come from two different names but return the same FiveAdCustomLayout
            // class.
            case 4: {
                cls = com.five_corp.ad.FiveAdCustomLayout.class;
                break;
            }
            case 5: {
                cls = com.five_corp.ad.FiveAdFormat.class;
                break;
            }
            case 6: {
                cls = com.five_corp.ad.FiveAdInterface.class;
                break;
            }
            case 7: {
                cls = com.five_corp.ad.FiveAdInterstitial.class;
                break;
            }
            case 8: {
                cls = com.five_corp.ad.FiveAdListener.class;
                break;
            }
            case 9: {
                cls = com.five_corp.ad.FiveAdVideoReward.class;
                break;
            }
            case 10: {
                cls = com.five_corp.ad.WebViewRequestInterceptor.class;
                break;
            }
            case 11: {
                cls = com.five_corp.ad.FiveAdState.class;
                break;
            }
            case 12: {
                // Index 12 returns the inner wrapper class, so the bridge's own listener type can
                // be looked up like an SDK type.
                cls = AdListenerWrapper.class;
                break;
            }
        }
        return cls;
    }

    /**
     * Implements every callback the same way: report first, then forward. The order means the
     * report goes out even if the app listener throws.
     */
    class AdListenerWrapper implements FiveAdListener, ListenerSource {
        /**
         * App listener that receives the forwarded callbacks. It may be null, and then callbacks
         * are only reported.
         */
        private FiveAdListener listener;
        /**
         * Context of the handler call that created this wrapper, reused unchanged for every
         * report.
         */
        private EventContext context;

        AdListenerWrapper(FiveAdListener listener, EventContext ectx) {
            this.listener = listener;
            this.context = ectx;
        }


        @Override
        public void onFiveAdClick(FiveAdInterface fiveAdInterface) {
            // Reports the click with this wrapper as source, then forwards the same
            // FiveAdInterface to the app listener if one is set.
            invokeCallback(this, context, decodeListenerString(28, 55, '\0').intern(), fiveAdInterface);
            if (listener != null) { listener.onFiveAdClick(fiveAdInterface); }
        }

        @Override
        public void onFiveAdClose(FiveAdInterface fiveAdInterface) {
            invokeCallback(this, context, decodeListenerString(28, 83, '\0').intern(), fiveAdInterface);
            if (listener != null) { listener.onFiveAdClose(fiveAdInterface); }
        }

        @Override
        public void onFiveAdError(FiveAdInterface fiveAdInterface, FiveAdListener.ErrorCode error) {
            // The only callback with two payload values, so both the ad and the ErrorCode are
            // reported and forwarded.
            invokeCallback(this, context, decodeListenerString(28, 27, '\u8423').intern(), fiveAdInterface, error);
            if (listener != null) { listener.onFiveAdError(fiveAdInterface, error); }
        }

        @Override
        public void onFiveAdImpressionImage(FiveAdInterface fiveAdInterface) {
            invokeCallback(this, context, decodeListenerString(38, 259, '\ud099').intern(), fiveAdInterface);
            if (listener != null) { listener.onFiveAdImpressionImage(fiveAdInterface); }
        }

        @Override
        public void onFiveAdLoad(FiveAdInterface fiveAdInterface) {
            // Load is reported under its own decoded event name, then forwarded, just as for the
            // other callbacks.
            invokeCallback(this, context, decodeListenerString(27, 0, '\ucc00').intern(), fiveAdInterface);
            if (listener != null) { listener.onFiveAdLoad(fiveAdInterface); }
        }

        @Override
        public void onFiveAdPause(FiveAdInterface fiveAdInterface) {
            invokeCallback(this, context, decodeListenerString(28, 139, '\u236b').intern(), fiveAdInterface);
            if (listener != null) { listener.onFiveAdPause(fiveAdInterface); }
        }

        @Override
        public void onFiveAdRecover(FiveAdInterface fiveAdInterface) {
            invokeCallback(this, context, decodeListenerString(30, 325, '\0').intern(), fiveAdInterface);
            if (listener != null) { listener.onFiveAdRecover(fiveAdInterface); }
        }

        @Override
        public void onFiveAdReplay(FiveAdInterface fiveAdInterface) {
            invokeCallback(this, context, decodeListenerString(29, 230, '\u475b').intern(), fiveAdInterface);
            if (listener != null) { listener.onFiveAdReplay(fiveAdInterface); }
        }

        @Override
        public void onFiveAdResume(FiveAdInterface fiveAdInterface) {
            invokeCallback(this, context, decodeListenerString(29, 167, '\0').intern(), fiveAdInterface);
            if (listener != null) { listener.onFiveAdResume(fiveAdInterface); }
        }

        @Override
        public void onFiveAdStall(FiveAdInterface fiveAdInterface) {
            invokeCallback(this, context, decodeListenerString(28, 297, '\u3634').intern(), fiveAdInterface);
            if (listener != null) { listener.onFiveAdStall(fiveAdInterface); }
        }

        @Override
        public void onFiveAdStart(FiveAdInterface fiveAdInterface) {
            invokeCallback(this, context, decodeListenerString(28, 111, '\0').intern(), fiveAdInterface);
            if (listener != null) { listener.onFiveAdStart(fiveAdInterface); }
        }

        @Override
        public void onFiveAdViewThrough(FiveAdInterface fiveAdInterface) {
            // The view-through event follows the same report-then-forward order as every other
            // callback.
            invokeCallback(this, context, decodeListenerString(34, 196, '\0').intern(), fiveAdInterface);
            if (listener != null) { listener.onFiveAdViewThrough(fiveAdInterface); }
        }

        @Override
        public final Object getListener() { return listener; }
    }
}
