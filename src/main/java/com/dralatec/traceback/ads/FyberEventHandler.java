/*
 * Adapts the Fyber ads SDK to the ApiBridge call mechanism. getHandlers maps interned keys,
 * decoded from the shared encodedChars table, to CallHandler objects. Each handler reads its first
 * argument and does one of three things: queries an SDK object, turns a name into an SDK enum
 * constant, or wraps an SDK callback in an inner proxy. findClass and the four parse methods
 * resolve names by switching on the name's hash code and then confirming with equals against a
 * decoded string. Each proxy reports every SDK event to owner.invokeCallback with its event
 * context, then forwards the event to the wrapped callback if there is one.
 */
package com.dralatec.traceback.ads;

import android.content.Intent;

import com.fyber.Fyber;
import com.fyber.ads.Ad;
import com.fyber.ads.AdFormat;
import com.fyber.ads.internal.Offer;
import com.fyber.ads.interstitials.InterstitialActivity;
import com.fyber.ads.interstitials.InterstitialAd;
import com.fyber.ads.ofw.OfferWallActivity;
import com.fyber.ads.videos.RewardedVideoActivity;
import com.fyber.ads.videos.mediation.TPNVideoEvent;
import com.fyber.ads.videos.mediation.TPNVideoValidationResult;
import com.fyber.cache.OnVideoCachedListener;
import com.fyber.currency.VirtualCurrencyErrorResponse;
import com.fyber.currency.VirtualCurrencyResponse;
import com.fyber.mediation.MediationUserActivityListener;
import com.fyber.reporters.AdvertiserReporter;
import com.fyber.reporters.InstallReporter;
import com.fyber.reporters.Reporter;
import com.fyber.reporters.RewardedActionReporter;
import com.fyber.requesters.AdRequestCallback;
import com.fyber.requesters.RequestCallback;
import com.fyber.requesters.RequestError;
import com.fyber.requesters.VirtualCurrencyCallback;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter for the Fyber ads SDK.
 */
public final class FyberEventHandler extends ApiBridge {

    /** Encoded character table used by {@link #decodeString(int, int, char)}. */
    private static char[] encodedChars;

    /** Key mixed into every decoded character. */
    private static long key;

    static {
        // The initializer must complete before any decodeString call, because every lookup in this
        // class reads encodedChars and key. Any failure while reading the bytes is rethrown
        // unchecked through sneakyThrow, so the class fails to initialize instead of running with
        // an unfilled table.
        try {
            // The table is sized to the slices the code reads, which tile it end to end. findClass
            // starts at 0, the handler keys run from 549 to 826, the ad formats from 826 to 925,
            // and so on. The last request-error slice is 1581 + 35 = 1616. Adding a string means
            // growing this size and the copy count together.
            char[] data = new char[1616];
            // ByteBuffer defaults to big-endian order, so each pair of bytes becomes one table
            // char. get throws BufferUnderflowException if the bytes hold fewer than 1616 chars.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(data, 0, 1616);
            encodedChars = data;
            // decodeString multiplies this by each character's position, so the same table value
            // decodes differently at different positions in a string.
            key = -937047628953033548L;
        } catch (Throwable thrown) {
            // sneakyThrow throws before returning. The throw keyword here only lets Java's flow
            // rules treat the catch block as ending abruptly.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * All state lives in ApiBridge; this adapter only adds the SDK-specific lookups and handlers.
     */
    public FyberEventHandler(String sdkName, IAgent agent) {
        super(sdkName, agent);
    }

    /**
     * Reports the version constant of the Fyber library the app is built against, so it changes
     * whenever that library changes.
     */
    @Override
    public final String getSdkVersion() {
        return Fyber.RELEASE_VERSION_STRING;
    }

    /**
     * Builds a fresh map on every call, so callers should keep the result rather than call this
     * repeatedly. The first ten handlers are stateless static classes. The last four are anonymous
     * classes that capture this instance so their proxies are bound to it.
     */
    @Override
    final Map<String, ApiBridge.CallHandler> getHandlers() {
        // Inside the anonymous handlers `this` means the anonymous object, so the outer instance
        // is captured here for the wrap helpers, which need it to create inner-class proxies.
        final FyberEventHandler handler = this;
        Map<String, ApiBridge.CallHandler> handlers = new HashMap<>();
        // Key offsets follow on from each other (549 + 11 = 560, 560 + 14 = 574), so a key's
        // length and the next key's offset have to change together.
        handlers.put(decodeString(11, 549, (char) 0).intern(), new CanStartHandler());
        handlers.put(decodeString(14, 560, (char) 0).intern(), new AdFormatCallbackHandler());
        handlers.put(decodeString(8, 574, (char) 34892).intern(), new AdFormatHandler());
        handlers.put(decodeString(15, 582, (char) 6744).intern(), new VideoEventHandler());
        handlers.put(decodeString(20, 597, (char) 44688).intern(), new VideoValidationHandler());
        handlers.put(decodeString(31, 617, (char) 0).intern(), new RequestErrorHandler());
        handlers.put(decodeString(19, 648, (char) 57843).intern(), new InstallReporterHandler());
        handlers.put(decodeString(15, 667, (char) 0).intern(), new VideoCachedHandler());
        handlers.put(decodeString(13, 682, (char) 0).intern(), new OfferHandler());
        handlers.put(decodeString(15,695,(char)2842).intern(), new UserActivityListenerHandler());
        // Each of the four wrapping handlers casts argument 0 to an SDK callback type and returns
        // a proxy around it. A wrong type throws ClassCastException. A null argument gives a proxy
        // that only reports events and forwards nothing.
        handlers.put(decodeString(23,710,(char)5946).intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> arguments, EventContext context) {
                return wrapRequestCallback(handler, (RequestCallback)arguments.get(0), context)
                ;
            }
        });
        handlers.put(decodeString(25,733,(char)0).intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> arguments, EventContext context) {
                return wrapAdRequestCallback(handler, (AdRequestCallback)arguments.get(0), context)
                ;
            }
        });
        handlers.put(decodeString(31,758,(char)17361).intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> arguments, EventContext context) {
                return wrapVirtualCurrencyCallback(handler, (VirtualCurrencyCallback)arguments.get(0), context)
                ;
            }
        });
        handlers.put(decodeString(37,789,(char)62790).intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> arguments, EventContext context) {
                return wrapUserActivityListener(handler, (MediationUserActivityListener)arguments.get(0), context)
                ;
            }
        });

        return handlers;
    }

    /**
     * Resolution takes two steps: the switch on hashCode picks at most one candidate, and equals
     * against the decoded name rejects any other string with the same hash. Only the matched case
     * decodes a string, so an unknown hash costs one hashCode call. The case labels are
     * String.hashCode values of the decoded names, so editing a table entry requires recomputing
     * its label, or the name becomes unreachable. className must be non-null because hashCode is
     * called on it.
     */
    @Override
    final Class findClass(String className) {
        switch (className.hashCode()) {
            case 68348604:
                if (className.equals(decodeString(5, 0, '\u2f40').intern())) {
                    return Fyber.class;
                }
                break;
            case -1218674746:
                if (className.equals(decodeString(29, 5, '\0').intern())) {
                    return MediationUserActivityListener.class;
                }
                break;
            // Two separate table entries map to InterstitialActivity; the same holds for
            // RewardedVideoActivity and OfferWallActivity, so callers get the same class from
            // either name.
            case -1704786309:
                if (className.equals(decodeString(20, 34, '\0').intern())) {
                    return InterstitialActivity.class;
                }
                break;
            case 1171191775:
                if (className.equals(decodeString(48, 54, '\u7c0c').intern())) {
                    return InterstitialActivity.class;
                }
                break;
            case -181896420:
                if (className.equals(decodeString(21, 102, '\u87aa').intern())) {
                    return RewardedVideoActivity.class;
                }
                break;
            case -1590466717:
                if (className.equals(decodeString(42, 123, '\uc9bd').intern())) {
                    return RewardedVideoActivity.class;
                }
                break;
            case 701989717:
                if (className.equals(decodeString(17, 165, '\ub668').intern())) {
                    return OfferWallActivity.class;
                }
                break;
            case -2030618966:
                if (className.equals(decodeString(35, 182, '\0').intern())) {
                    return OfferWallActivity.class;
                }
                break;
            case 1419784148:
                if (className.equals(decodeString(15, 217, '\0').intern())) {
                    return RequestCallback.class;
                }
                break;
            case -323208911:
                if (className.equals(decodeString(17, 232, '\u5de8').intern())) {
                    return AdRequestCallback.class;
                }
                break;
            case -1677289343:
                if (className.equals(decodeString(23, 249, '\0').intern())) {
                    return VirtualCurrencyCallback.class;
                }
                break;
            case -362395391:
                if (className.equals(decodeString(8, 272, '\0').intern())) {
                    return Reporter.class;
                }
                break;
            // This name is only two characters long (length 2 at offset 280), so its case label is
            // a small hash value.
            case 2115:
                if (className.equals(decodeString(2, 280, '\0').intern())) {
                    return Ad.class;
                }
                break;
            case 320151695:
                if (className.equals(decodeString(14, 282, '\u7600').intern())) {
                    return InterstitialAd.class;
                }
                break;
            case -2015334886:
                if (className.equals(decodeString(8, 296, '\0').intern())) {
                    return AdFormat.class;
                }
                break;
            case 489039313:
                if (className.equals(decodeString(13, 304, '\u91b8').intern())) {
                    return TPNVideoEvent.class;
                }
                break;
            case 744682079:
                if (className.equals(decodeString(24, 317, '\ua9fa').intern())) {
                    return TPNVideoValidationResult.class;
                }
                break;
            case 1443529945:
                if (className.equals(decodeString(12, 341, '\0').intern())) {
                    return RequestError.class;
                }
                break;
            case -590903476:
                if (className.equals(decodeString(18, 353, '\0').intern())) {
                    return AdvertiserReporter.class;
                }
                break;
            case 1059150716:
                if (className.equals(decodeString(15, 371, '\0').intern())) {
                    return InstallReporter.class;
                }
                break;
            case 2088355077:
                if (className.equals(decodeString(22, 386, '\0').intern())) {
                    return RewardedActionReporter.class;
                }
                break;
            case -1845392259:
                if (className.equals(decodeString(23, 408, '\u081d').intern())) {
                    return VirtualCurrencyResponse.class;
                }
                break;
            case 737393874:
                if (className.equals(decodeString(21, 431, '\0').intern())) {
                    return OnVideoCachedListener.class;
                }
                break;
            case 76098108:
                if (className.equals(decodeString(5, 452, '\0').intern())) {
                    return Offer.class;
                }
                break;
            // The last four cases return this file's own proxy classes, so callers can look them
            // up by name exactly as they look up SDK types.
            case -1069386728:
                if (className.equals(decodeString(31, 457, '\u9cf1').intern())) {
                    return UserActivityListenerProxy.class;
                }
                break;
            case -201835610:
                if (className.equals(decodeString(17, 488, '\uc9b9').intern())) {
                    return RequestCallbackProxy.class;
                }
                break;
            case 373332099:
                if (className.equals(decodeString(19, 505, '\ua6ee').intern())) {
                    return AdRequestCallbackProxy.class;
                }
                break;
            case -196693421:
                if (className.equals(decodeString(25, 524, '\u293c').intern())) {
                    return VirtualCurrencyCallbackProxy.class;
                }
                break;
            default:
                break;
        }
        // Reached both for hashes with no case and for names that share a hash but fail equals.
        // Callers must treat null as "not known here".
        return null;
    }

    /**
     * Uses the same hash-then-equals scheme as findClass over the table slices from 925 to 1074.
     * It returns the matching TPNVideoEvent constant, or null for any other name.
     */
    static Enum parseVideoEvent(String name) {
        switch (name.hashCode()) {
            case 1174898360:
                if (name.equals(decodeString(19, 925, '\uf446').intern())) {
                    return TPNVideoEvent.Started;
                }
                break;
            case 1877305862:
                if (name.equals(decodeString(19, 944, '\0').intern())) {
                    return TPNVideoEvent.Aborted;
                }
                break;
            case 71647483:
                if (name.equals(decodeString(20, 963, '\0').intern())) {
                    return TPNVideoEvent.Finished;
                }
                break;
            case -1396968395:
                if (name.equals(decodeString(18, 983, '\u0c84').intern())) {
                    return TPNVideoEvent.Closed;
                }
                break;
            case -1637284634:
                if (name.equals(decodeString(20, 1001, '\0').intern())) {
                    return TPNVideoEvent.NoVideo;
                }
                break;
            case 1758172056:
                if (name.equals(decodeString(19, 1021, '\u4556').intern())) {
                    return TPNVideoEvent.Timeout;
                }
                break;
            case 954188344:
                if (name.equals(decodeString(34, 1040, '\u9230').intern())) {
                    return TPNVideoEvent.AdapterNotIntegrated;
                }
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * Covers the table slices from 1314 to 1616. The last slice, 1581 + 35, ends exactly at the
     * table's size. Any unmatched name yields null rather than an UNKNOWN_ERROR constant.
     */
    static Enum parseRequestError(String name) {
        switch (name.hashCode()) {
            case -497103456:
                if (name.equals(decodeString(34, 1314, '\u6d21').intern())) {
                    return RequestError.DEVICE_NOT_SUPPORTED;
                }
                break;
            case -1867337074:
                if (name.equals(decodeString(30, 1348, '\ubeeb').intern())) {
                    return RequestError.CONNECTION_ERROR;
                }
                break;
            case -355081812:
                if (name.equals(decodeString(27, 1378, '\0').intern())) {
                    return RequestError.UNKNOWN_ERROR;
                }
                break;
            case -1295214583:
                if (name.equals(decodeString(29, 1405, '\u9aeb').intern())) {
                    return RequestError.SDK_NOT_STARTED;
                }
                break;
            case -1678999990:
                if (name.equals(decodeString(36, 1434, '\ued7e').intern())) {
                    return RequestError.MISMATCH_CALLBACK_TYPE;
                }
                break;
            case 199389130:
                if (name.equals(decodeString(36, 1470, '\uf717').intern())) {
                    return RequestError.NULL_CONTEXT_REFERENCE;
                }
                break;
            case -831771059:
                if (name.equals(decodeString(41, 1506, '\0').intern())) {
                    return RequestError.SECURITY_TOKEN_NOT_PROVIDED;
                }
                break;
            case -2128444862:
                if (name.equals(decodeString(34, 1547, '\uf8a0').intern())) {
                    return RequestError.ERROR_REQUESTING_ADS;
                }
                break;
            case 653067361:
                if (name.equals(decodeString(35, 1581, '\u6df5').intern())) {
                    return RequestError.UNABLE_TO_REQUEST_ADS;
                }
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * Covers the table slices from 1074 to 1314. Unmatched names return null rather than the Error
     * constant, so callers can tell an unknown name from a real error result.
     */
    static Enum parseValidationResult(String name) {
        switch (name.hashCode()) {
            case -377623057:
                if (name.equals(decodeString(46, 1074, '\u09d8').intern())) {
                    return TPNVideoValidationResult.AdapterNotIntegrated;
                }
                break;
            case -655102755:
                if (name.equals(decodeString(32, 1120, '\ubcd5').intern())) {
                    return TPNVideoValidationResult.NoVideoAvailable;
                }
                break;
            case 265834689:
                if (name.equals(decodeString(31, 1152, '\u291c').intern())) {
                    return TPNVideoValidationResult.Timeout;
                }
                break;
            case -1110132745:
                if (name.equals(decodeString(37, 1183, '\0').intern())) {
                    return TPNVideoValidationResult.NetworkError;
                }
                break;
            case 1751068998:
                if (name.equals(decodeString(34, 1220, '\ue0a8').intern())) {
                    return TPNVideoValidationResult.DiskError;
                }
                break;
            case -1220005528:
                if (name.equals(decodeString(29, 1254, '\ua4ec').intern())) {
                    return TPNVideoValidationResult.Error;
                }
                break;
            case -287423645:
                if (name.equals(decodeString(31, 1283, '\0').intern())) {
                    return TPNVideoValidationResult.Success;
                }
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * Covers the table slices from 826 to 925. An unmatched name returns null, while the UNKNOWN
     * constant comes back only for its own exact name.
     */
    static Enum parseAdFormat(String name) {
        switch (name.hashCode()) {
            case 1152290329:
                if (name.equals(decodeString(20, 826, '\0').intern())) {
                    return AdFormat.OFFER_WALL;
                }
                break;
            case -987206890:
                if (name.equals(decodeString(24, 846, '\0').intern())) {
                    return AdFormat.REWARDED_VIDEO;
                }
                break;
            case 684612696:
                if (name.equals(decodeString(22, 870, '\0').intern())) {
                    return AdFormat.INTERSTITIAL;
                }
                break;
            case -1985425064:
                if (name.equals(decodeString(16, 892, '\0').intern())) {
                    return AdFormat.BANNER;
                }
                break;
            case -1366515842:
                if (name.equals(decodeString(17, 908, '\uaa7d').intern())) {
                    return AdFormat.UNKNOWN;
                }
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * Goes through canStartAd, which calls Ad.canStart, so a null ad throws NullPointerException.
     */
    static boolean canStart(Ad ad) {
        return canStartAd(ad);
    }

    /**
     * These static accessors let the CallHandler classes read SDK objects through one place. Each
     * calls a method on its argument, so a null argument throws NullPointerException.
     */
    static AdFormat getAdFormat(Ad ad) {
        return ad.getAdFormat();
    }

    static String getPlacementId(Ad ad) {
        return ad.getPlacementId();
    }

    static String getCurrencyName(VirtualCurrencyResponse response) {
        return response.getCurrencyName();
    }

    static String getCurrencyId(VirtualCurrencyResponse response) {
        return response.getCurrencyId();
    }

    static double getDeltaOfCoins(VirtualCurrencyResponse response) {
        return response.getDeltaOfCoins();
    }

    /**
     * Uses owner.new so that the proxy's owner field is the given instance. That instance's
     * invokeCallback receives every event the proxy sees.
     */
    static Object wrapAdRequestCallback(FyberEventHandler owner, AdRequestCallback callback, EventContext context) {
        return owner.new AdRequestCallbackProxy(callback, context);
    }

    static Object wrapRequestCallback(FyberEventHandler owner, RequestCallback callback, EventContext context) {
        return owner.new RequestCallbackProxy(callback, context);
    }

    static Object wrapVirtualCurrencyCallback(FyberEventHandler owner, VirtualCurrencyCallback callback, EventContext context) {
        return owner.new VirtualCurrencyCallbackProxy(callback, context);
    }

    static Object wrapUserActivityListener(FyberEventHandler owner, MediationUserActivityListener listener, EventContext context) {
        return owner.new UserActivityListenerProxy(listener, context);
    }

    private static boolean canStartAd(Ad ad) {
        return ad.canStart();
    }

    /**
     * Decodes a string of the given length from the encoded character table.
     */
    static String decodeString(int length, int offset, char mask) {
        // Each output char is the table entry XOR (position times key) XOR mask, cut to 16 bits.
        // The product is a long, so only its low 16 bits survive the cast. At position 0 the key
        // term is zero, so the first char is table[offset] ^ mask, or the raw entry when mask is
        // 0. offset + length must not exceed 1616.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * key ^ mask);
        }
        return new String(chars);
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged and
        // no value is ever returned. The RuntimeException return type only lets callers write
        // `throw sneakyThrow(e)`.
        throw (T) thrown;
    }

    /**
     * Proxy class that proxies VirtualCurrencyCallback.
     */
    class VirtualCurrencyCallbackProxy implements VirtualCurrencyCallback, ListenerSource {
        /** Value subtracted from every decoded character. */
        private static int charShift = 153;

        /** Reference to ApiBridge. */
        private FyberEventHandler owner = FyberEventHandler.this;

        /** Callback that is being proxied. */
        private VirtualCurrencyCallback callback;

        /** Event context. */
        private EventContext context;

        /** Constructor.
         *
         * @param callback Callback to proxy.
         * @param context Event context.
         */
        public VirtualCurrencyCallbackProxy(VirtualCurrencyCallback callback, EventContext context) {
            // The callback may be null. Each event method checks it, so a null callback makes this
            // proxy report-only.
            this.callback = callback;
            this.context = context;
        }

        /**
         * Exposes the wrapped callback through ListenerSource, or null if the proxy was built
         * without one.
         */
        @Override
        public final Object getListener() {
            return callback;
        }

        /**
         * Reports first and forwards second, so invokeCallback sees the error before the app's
         * callback does. If invokeCallback throws, the app's callback is never called.
         */
        @Override
        public void onError(VirtualCurrencyErrorResponse error) {
            owner.invokeCallback(VirtualCurrencyCallbackProxy.this, context,
                    decodeString(4, true, 254, "", 31).intern(),
                    error);
            if (callback != null) {
                callback.onError(error);
            }
        }

        /**
         * Follows the same report-then-forward order as onError, with the RequestError passed as
         * the event argument.
         */
        @Override
        public void onRequestError(RequestError error) {
            owner.invokeCallback(VirtualCurrencyCallbackProxy.this, context,
                    decodeString(29, false, 255, "", 38).intern(),
                    error);
            if (callback != null) {
                callback.onRequestError(error);
            }
        }

        /**
         * The response object goes to invokeCallback and then to the wrapped callback unchanged.
         */
        @Override
        public void onSuccess(VirtualCurrencyResponse response) {
            owner.invokeCallback(VirtualCurrencyCallbackProxy.this, context,
                    decodeString(33, true, 254, "", 33).intern(),
                    response);
            if (callback != null) {
                callback.onSuccess(response);
            }
        }

        /**
         * Shifts, rotates and optionally reverses the encoded characters.
         */
        private static String
                decodeString(final int rotation, boolean reverse, final int offset, String encoded,
                             final int length) {
            // encoded must hold at least length chars. Steps run in a fixed order: add the offset
            // and subtract charShift, then rotate left by rotation, then optionally reverse.
            // rotation must be between 0 and length. Equal to length, the rotation leaves the
            // order unchanged.
            final char[] source = encoded != null ? encoded.toCharArray()
                    : null;
            char[] decoded = new char[length];
            for (int i = 0; i < length; i++) {
                // The net change per char is offset minus 153, wrapping modulo 65536. With the
                // offset 254 used by all three event methods, each source char gains 101.
                decoded[i] = ((char) (source[i] + offset));
                decoded[i] -= charShift;
            }
            // For example, length 4 and rotation 1 turn [a,b,c,d] into [b,c,d,a]: split is 3,
            // copy[0] lands at index 3, and copy[1..3] fill indices 0 to 2.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                final int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            // Reversal comes after rotation, so [b,c,d,a] from the rotation example becomes
            // [a,d,c,b]. Swapping the two steps would give a different string.
            if (reverse) {
                char[] reversed = new char[length];
                for (int i = 0; i < length; ++i) {
                    reversed[i] = decoded[length - i - 1];
                }
                decoded = reversed;
            }
            return new String(decoded);
        }
    }

    /**
     * Proxy class that proxies AdRequestCallback.
     */
    class AdRequestCallbackProxy implements AdRequestCallback, ListenerSource {
        /** Reference to ApiBridge. */
        private FyberEventHandler owner = FyberEventHandler.this;

        /** Callback that is being proxied. */
        private AdRequestCallback callback;

        /** Event context. */
        private EventContext context;

        /** Constructor.
         *
         * @param callback Callback to proxy.
         * @param context Event context.
         */
        public AdRequestCallbackProxy(AdRequestCallback callback, EventContext context) {
            // A null callback is allowed. Events are still reported to invokeCallback, and the
            // null checks skip forwarding.
            this.callback = callback;
            this.context = context;
        }

        /**
         * Returns the callback as given to the constructor, so ApiBridge can match this proxy back
         * to the app's listener.
         */
        @Override
        public final Object getListener() {
            return callback;
        }

        /**
         * Passes the Ad to invokeCallback before the app sees it, so a report happens even if the
         * app's handler later throws.
         */
        @Override
        public void onAdAvailable(Ad response) {
            owner.invokeCallback(AdRequestCallbackProxy.this, context,
                    decodeString(false, new int[]{}, "").intern(),response);
            if (callback != null) {
                callback.onAdAvailable(response);
            }
        }

        /**
         * Same order as onAdAvailable, with the unavailable AdFormat as the event argument.
         */
        @Override
        public void onAdNotAvailable(AdFormat format) {
            owner.invokeCallback(AdRequestCallbackProxy.this, context,
                    decodeString(false, new int[]{}, "").intern(),format);
            if (callback != null) {
                callback.onAdNotAvailable(format);
            }
        }

        /**
         * Its decode call passes reverse as true, unlike the other two events; this is the only
         * difference in the decode path.
         */
        @Override
        public void onRequestError(RequestError error) {
            owner.invokeCallback(AdRequestCallbackProxy.this, context,
                    decodeString(true, new int[]{}, "").intern(),error);
            if (callback != null) {
                callback.onRequestError(error);
            }
        }

        /**
         * This is the source table for this proxy's decoder. Each start plus length passed in
         * parameters must fit within it.
         */
        private static char[] chars = {};

        /**
         * Decodes a slice of {@link #chars}; the parameters hold start, length, shift and rotation.
         */
        private static String decodeString(final boolean reverse, final int[] parameters, String flags) {
            // flags must name a charset the platform knows; otherwise UnsupportedEncodingException
            // is rethrown unchecked. When flags is present, its bytes must cover length entries,
            // and only a byte equal to 1 counts as a set flag.
            byte[] flagBytes = null;
            if (flags != null) {
                try {
                    flagBytes = flags.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw sneakyThrow(e);
                }
            }
            // parameters must have at least four entries. Their order is fixed: start, length,
            // shift and rotation.
            final int start = parameters[0];
            final int length = parameters[1];
            final int shift = parameters[2];
            final int rotation = parameters[3];
            char[] buffer = new char[length];
            System.arraycopy(chars, start, buffer, 0, length);
            if (flagBytes != null) {
                char[] decoded = new char[length];
                char prevChar = 0;
                // Each char is rebuilt as twice the stored value, plus 1 if its flag is set, minus
                // the previous decoded char. For example, stored [3,5] with flags [1,0] gives 6 +
                // 1 - 0 = 7, then 10 - 7 = 3. Every char depends on the one before it, so the loop
                // must run in order.
                for (int j = 0; j < length; ++j) {
                    if (flagBytes[j] == 1) {
                        decoded[j] = (char) ((buffer[j] << 1) + 1 - prevChar);
                    } else {
                        decoded[j] = (char) ((buffer[j] << 1) - prevChar);
                    }
                    prevChar = decoded[j];
                }
                buffer = decoded;
            }
            // Rotation and reversal work as in VirtualCurrencyCallbackProxy, but here they run
            // after the flag step and before the shift.
            if (rotation > 0) {
                final char[] copy = new char[length];
                System.arraycopy(buffer, 0, copy, 0, length);
                final int split = length - rotation;
                System.arraycopy(copy, 0, buffer, split, rotation);
                System.arraycopy(copy, rotation, buffer, 0, split);
            }
            if (reverse) {
                final char[] reversed = new char[length];
                for (int j = 0; j < length; ++j) {
                    reversed[j] = buffer[length - j - 1];
                }
                buffer = reversed;
            }
            // The shift is subtracted last and only when positive, so a zero or negative shift
            // leaves the chars unchanged.
            if (shift > 0) {
                for (int j = 0; j < length; ++j) {
                    buffer[j] -= parameters[2];
                }
            }
            return new String(buffer);
        }
    }

    /**
     * Proxy class that proxies RequestCallback.
     */
    class RequestCallbackProxy implements RequestCallback, ListenerSource {
        /**
         * Backing table for decodeString, used only when byteData is null.
         */
        private static short[] shortData;
        /**
         * lengthBase is added to the length argument. Each event method here passes -45, and -45 +
         * 44 = -1, which tells the decoder to read the count from the table.
         */
        private static int lengthBase = 44;
        private static byte[] byteData = {};
        /**
         * indexBase is added to start to give table positions. The three event methods pass starts
         * that put their count entries at positions 0, 29 and 61.
         */
        private static int indexBase = -787509918;
        /**
         * The offset argument is added to charBase to form the first character of each string.
         */
        private static int charBase = 1946912439;

        /** Reference to ApiBridge. */
        private FyberEventHandler owner = FyberEventHandler.this;

        /** Callback that is being proxied. */
        private RequestCallback callback;

        /** Event context. */
        private EventContext context;

        /** Constructor.
         *
         * @param callback Callback to proxy.
         * @param context Event context.
         */
        public RequestCallbackProxy(RequestCallback callback, EventContext context) {
            // The callback may be null, which the event methods check before forwarding.
            this.callback = callback;
            this.context = context;
        }

        /**
         * Returns the callback as given to the constructor, so ApiBridge can match this proxy back
         * to the app's listener.
         */
        @Override
        public final Object getListener() {
            return callback;
        }

        /**
         * Passes the Intent to invokeCallback and then forwards it. This proxy does not inspect or
         * change it.
         */
        @Override
        public void onAdAvailable(Intent intent) {
            owner.invokeCallback(RequestCallbackProxy.this, context,
                    decodeString((byte) 0, -1946912357, -45, 787509918, (short) 0).intern(), intent);
            if (callback != null) {
                callback.onAdAvailable(intent);
            }
        }

        /**
         * Its decode call differs from onAdAvailable only in start, so the count is read from
         * table position 29 instead of 0.
         */
        @Override
        public void onAdNotAvailable(AdFormat format) {
            owner.invokeCallback(RequestCallbackProxy.this, context,
                    decodeString((byte) 0, -1946912357, -45, 787509947, (short) 0).intern(), format);
            if (callback != null) {
                callback.onAdNotAvailable(format);
            }
        }

        /**
         * Reads its count from table position 61. Like the other two events, it reports first and
         * forwards second.
         */
        @Override
        public void onRequestError(RequestError error) {
            owner.invokeCallback(RequestCallbackProxy.this, context,
                    decodeString((byte) 0, -1946912357, -45, 787509979, (short) 0).intern(), error);
            if (callback != null) {
                callback.onRequestError(error);
            }
        }

        /**
         * Builds a string from running character deltas; a length of -1 means it is read from the table.
         */
        private static String decodeString(
                final byte key, int offset, int length, final int start, final short mask) {
            // The string's length is length + lengthBase. When that sum is -1, the count is read
            // from the table instead, at start + indexBase, plus lengthBase. The first char is
            // offset + charBase. Each later char adds (table entry + mask) XOR key to the previous
            // one, so the chars build up as a running sum. A count of zero or less returns an
            // empty string.
            StringBuilder builder = new StringBuilder();
            int base = lengthBase;
            int count = length + base;
            boolean countFromTable = count == -1;
            if (countFromTable) {
                byte[] bytes = byteData;
                if (bytes != null) {
                    count = (byte) (bytes[indexBase + start] + base);
                } else {
                    count = (short) (shortData[indexBase + start] + base);
                }
            }
            if (count > 0) {
                // Deltas are read backward. With a count read from the table at position p, they
                // come from p + count - 1 down to p + 1, one per char after the first. Without the
                // table read, they come from p + count - 2 down to p.
                int index = start + count - 2 + indexBase + (countFromTable ? 1 : 0);
                char current = (char) (offset + charBase);
                builder.append(current);
                for (int j = 1; j < count; j++) {
                    byte[] bytes = byteData;
                    short delta;
                    // byteData is checked first; shortData is used only when byteData is null. A
                    // byte entry plus mask is cut back to a signed byte, so those deltas stay
                    // between -128 and 127.
                    if (bytes != null) {
                        delta = (byte) (bytes[index] + mask);
                    } else {
                        delta = (short) (shortData[index] + mask);
                    }
                    index--;
                    // XOR binds before the compound add, so the delta is XORed with the
                    // sign-extended key and then added. char arithmetic wraps modulo 65536.
                    current += delta ^ key;
                    builder.append(current);
                }
            }
            return builder.toString();
        }
    }

    /**
     * Proxy class that proxies UserActivityListener.
     */
    class UserActivityListenerProxy implements MediationUserActivityListener, ListenerSource {
        /** Reference to ApiBridge. */
        private FyberEventHandler owner = FyberEventHandler.this;

        /** Listener that is being proxied. */
        private MediationUserActivityListener listener;

        /** Event context. */
        private EventContext context;

        /** Constructor.
         *
         * @param listener User activity listener to proxy.
         * @param context Event context.
         */
        public UserActivityListenerProxy(MediationUserActivityListener listener, EventContext context) {
            // The listener may be null. notifyOnBackPressed then returns false, and
            // notifyOnUserLeft only reports.
            this.listener = listener;
            this.context = context;
        }

        /**
         * Returns the listener as given to the constructor, so ApiBridge can match this proxy back
         * to the app's listener.
         */
        @Override
        public final Object getListener() {
            return listener;
        }

        /**
         * Reports first, then returns the listener's own answer, so the app's listener still
         * decides the boolean result. Without a listener the result is false.
         */
        @Override
        public boolean notifyOnBackPressed() {
            owner.invokeCallback(UserActivityListenerProxy.this, context,
                    decodeString((byte) 10, -949624227, -7, -1622007621, (short) 0).intern());
            if (listener != null) {
                return listener.notifyOnBackPressed();
            }
            return false;
        }

        /**
         * Reports the event even when no listener is set. Its decode uses a different key (-5) and
         * start from notifyOnBackPressed.
         */
        @Override
        public void notifyOnUserLeft() {
            owner.invokeCallback(UserActivityListenerProxy.this, context,
                    decodeString((byte) -5, -949624227, -10, -1622007573, (short) 0).intern());
            if (listener != null) {
                listener.notifyOnUserLeft();
            }
        }

        private static short[] shortData;
        /**
         * lengthBase 56 turns the lengths -7 and -10 into counts 49 and 46. Neither is -1, so both
         * strings take their length from the arguments rather than the table.
         */
        private static int lengthBase = 56;
        private static byte[] byteData = {};
        /**
         * indexBase + start gives 0 for notifyOnBackPressed and 48 for notifyOnUserLeft. The first
         * string reads deltas at positions 47 down to 0. The second reads from 92 down to 48, so
         * the two slices sit side by side.
         */
        private static int indexBase = 1622007621;
        private static int charBase = 949624304;

        /**
         * Builds a string from running character deltas; a length of -1 means it is read from the table.
         */
        private static String decodeString(
                final byte key, int offset, int length, final int start, final short mask) {
            // Works exactly like RequestCallbackProxy.decodeString but reads this class's own
            // tables and bases. The two methods must stay in step with their own fields, not with
            // each other.
            StringBuilder builder = new StringBuilder();
            int base = lengthBase;
            int count = length + base;
            boolean countFromTable = count == -1;
            if (countFromTable) {
                byte[] bytes = byteData;
                if (bytes != null) {
                    count = (byte) (bytes[indexBase + start] + base);
                } else {
                    count = (short) (shortData[indexBase + start] + base);
                }
            }
            if (count > 0) {
                int index = start + count - 2 + indexBase + (countFromTable ? 1 : 0);
                char current = (char) (offset + charBase);
                builder.append(current);
                for (int j = 1; j < count; j++) {
                    byte[] bytes = byteData;
                    short delta;
                    if (bytes != null) {
                        delta = (byte) (bytes[index] + mask);
                    } else {
                        delta = (short) (shortData[index] + mask);
                    }
                    index--;
                    current += delta ^ key;
                    builder.append(current);
                }
            }
            return builder.toString();
        }
    }

    /**
     * Returns the ad's canStart result boxed as a Boolean. Like every handler in this file, it
     * ignores the context and needs args to have at least one element.
     */
    static final class CanStartHandler implements CallHandler {
        @Override
        public final Object handle(List<Object> args, EventContext context) {
            return canStart((Ad) args.get(0));
        }
    }

    /**
     * Turns a name string into an AdFormat constant through parseAdFormat, returning null for
     * unknown names.
     */
    static final class AdFormatCallbackHandler implements CallHandler {
        @Override
        public final Object handle(List<Object> args, EventContext context) {
            return parseAdFormat((String) args.get(0));
        }
    }

    /**
     * Reads the AdFormat from an Ad instance, whereas AdFormatCallbackHandler parses it from a
     * name.
     */
    static final class AdFormatHandler implements CallHandler {
        @Override
        public final Object handle(List<Object> args, EventContext context) {
            return getAdFormat((Ad) args.get(0));
        }
    }

    /**
     * Turns a name into a TPNVideoEvent constant, or null.
     */
    static final class VideoEventHandler implements CallHandler {
        @Override
        public final Object handle(List<Object> args, EventContext context) {
            return parseVideoEvent((String) args.get(0));
        }
    }

    /**
     * Turns a name into a TPNVideoValidationResult constant, or null.
     */
    static final class VideoValidationHandler implements CallHandler {
        @Override
        public final Object handle(List<Object> args, EventContext context) {
            return parseValidationResult((String) args.get(0));
        }
    }

    /**
     * Turns a name into a RequestError constant, or null.
     */
    static final class RequestErrorHandler implements CallHandler {
        @Override
        public final Object handle(List<Object> args, EventContext context) {
            return parseRequestError((String) args.get(0));
        }
    }

    /**
     * Returns the Ad's placement id; the argument must be an Ad.
     */
    static final class InstallReporterHandler implements CallHandler {
        @Override
        public final Object handle(List<Object> args, EventContext context) {
            return getPlacementId((Ad) args.get(0));
        }
    }

    /**
     * Returns the currency name from a VirtualCurrencyResponse; the argument must be that type, or
     * the cast throws.
     */
    static final class VideoCachedHandler implements CallHandler {
        @Override
        public final Object handle(List<Object> args, EventContext context) {
            return getCurrencyName((VirtualCurrencyResponse) args.get(0));
        }
    }

    /**
     * Returns the currency id from a VirtualCurrencyResponse.
     */
    static final class OfferHandler implements CallHandler {
        @Override
        public final Object handle(List<Object> args, EventContext context) {
            return getCurrencyId((VirtualCurrencyResponse) args.get(0));
        }
    }

    /**
     * Returns the response's coin delta as a boxed Double; the argument must be a
     * VirtualCurrencyResponse.
     */
    static final class UserActivityListenerHandler implements CallHandler {
        @Override
        public final Object handle(List<Object> args, EventContext context) {
            return getDeltaOfCoins((VirtualCurrencyResponse) args.get(0));
        }
    }
}
