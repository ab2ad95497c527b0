/*
 * Adapts the HyprMX ad SDK to the ApiBridge by exposing named call handlers and a name-to-class
 * lookup. getHandlers builds a map from runtime-decoded names to CallHandler objects. Each handler
 * either reads one field or getter from a HyprMX object passed as its first argument, or wraps a
 * HyprMX listener in a proxy. Each proxy reports every callback through the owning adapter's
 * invokeCallback before forwarding it to the wrapped listener. findClass turns a decoded class
 * name into a HyprMX or proxy class. PrimaryAgentAdapter and SecondaryAgentAdapter add their own
 * handlers and classes on top of the base map and lookup, and fall back to the base findClass for
 * names they don't match.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.hyprmx.android.BuildConfig;
import com.hyprmx.android.sdk.HyprMXHelper;
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;
import com.hyprmx.android.sdk.activity.HyprMXMraidViewController;
import com.hyprmx.android.sdk.activity.HyprMXNoOffersActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferViewerActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferWebViewController;
import com.hyprmx.android.sdk.activity.HyprMXRequiredInformationActivity;
import com.hyprmx.android.sdk.activity.HyprMXVastViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebTrafficViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebView;
import com.hyprmx.android.sdk.activity.HyprMXWebViewClient;
import com.hyprmx.android.sdk.activity.OfferViewerHandler;
import com.hyprmx.android.sdk.api.data.Ad;
import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.api.data.OfferCacheEntity;
import com.hyprmx.android.sdk.api.data.WebTrafficObject;
import com.hyprmx.android.sdk.core.DependencyHolder;
import com.hyprmx.android.sdk.core.HyprMX;
import com.hyprmx.android.sdk.core.HyprMXController;
import com.hyprmx.android.sdk.graphics.HyprMXLearnMoreController;
import com.hyprmx.android.sdk.graphics.HyprMXSkipController;
import com.hyprmx.android.sdk.graphics.HyprMXWebViewWithClosableNavBar;
import com.hyprmx.android.sdk.model.PreloadedVastData;
import com.hyprmx.android.sdk.placement.PlacementController;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.hyprmx.android.sdk.utility.HyprMXProperties;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class HyprMXAdapterBase extends ApiBridge {
    // Branch-selection counters.
    static int stepCounter = 1;
    /**
     * stepCounter and nextStep are static, so every adapter instance and thread shares them, and
     * nothing synchronizes them. Each assignment is (counter + k) % 128 with k below 128, and
     * stepCounter starts at 1 and nextStep at 0, so both stay in 0..127.
     */
    static int nextStep;

    /**
     * Filled once by the static initializer with 991 chars. The base decode reads slices of it:
     * the starts and lengths used in this class lie end to end from 0 up to 990, for example start
     * 955 with length 36 ends exactly at index 990.
     */
    private static char[] charTable;
    /**
     * Not used for serialization; decode multiplies the char index by this value, so the same
     * table gives different text if it changes.
     */
    private static long serialVersionUID;

    // Loads the packed character table used by decode().
    static {
        try {
            char[] table = new char[991];
            // A ByteBuffer is big-endian unless told otherwise, so asCharBuffer joins each pair of
            // bytes into one char, high byte first. Filling 991 chars needs 1982 bytes; fewer
            // makes get throw BufferUnderflowException, which reaches the catch below.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 991);
            // Assigned only after the copy succeeds, so a failed load never leaves a partly filled
            // table visible to decode.
            charTable = table;
            serialVersionUID = -9099778635904362017L;
        } catch (Throwable t) {
            // sneakyThrow rethrows the original Throwable unchanged, so a failure here makes class
            // initialization fail instead of leaving charTable null.
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds a new map on each call, so subclasses can call super.getHandlers() and add their own
     * entries without touching a shared map. The base map holds five entries: two field readers
     * and three listener-proxy factories.
     */
    @Override
    Map<String, CallHandler> getHandlers() {
        Map<String, CallHandler> handlers = new HashMap<>();
        // The names are interned, so equal decoded keys share one String instance. A subclass
        // entry with the same key as a base entry would replace it in the map.
        handlers.put(decode(23, 835, '\u07b8').intern(), new CreateTrackerFunc());
        handlers.put(decode(28, 858, '\0').intern(), new CreateListenerProxyFunc());
        // Captured so the anonymous handlers below can build inner-class proxies bound to this
        // adapter. Each proxy then reports callbacks through this adapter's invokeCallback.
        HyprMXAdapterBase adapter = this;
        handlers.put(decode(34, 886, '\0').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext eventSink) {
                // The first argument must already be an OfferViewerHandlerListener; any other type
                // makes the cast throw ClassCastException. The EventContext of this call becomes
                // the proxy's event sink for all later callbacks.
                return HyprMXAdapterBase.newOfferHandlerProxy(adapter, (OfferViewerHandler.OfferViewerHandlerListener) args.get(0), eventSink);
            }
        });
        handlers.put(decode(35, 920, '\0').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext eventSink) {
                // Same pattern as the offer handler: it wraps the WebView client listener given as
                // the first argument and binds it to this call's EventContext.
                return HyprMXAdapterBase.newWebClientListenerProxy(adapter, (HyprMXWebViewClient.HyprMXWebViewClientListener) args.get(0), eventSink);
            }
        });
        handlers.put(decode(36, 955, '\0').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext eventSink) {
                // Wraps the skip controller listener given as the first argument, so skip-offset
                // events are reported before the original listener sees them.
                return HyprMXAdapterBase.newSkipListenerProxy(adapter, (HyprMXSkipController.Listener) args.get(0), eventSink);
            }
        });
        int step = stepCounter + 51;
        HyprMXAdapterBase.nextStep = step % 128;
        int parity = step % 2;
        return handlers;
    }

    /**
     * Passes the name and agent straight to ApiBridge; getSdkVersion later reaches this agent
     * through getAgent.
     */
    HyprMXAdapterBase(String name, IAgent agent) {
        super(name, agent);
    }

    /**
     * Returns the WebTrafficObject's public urls list as the field itself, not a copy, so a caller
     * that changes the list changes the object's state.
     */
    static List getUrls(WebTrafficObject object) {
        int step = stepCounter + 31;
        nextStep = step % 128;
        int trapped = step % 2 != 0 ? 1 : 0;
        List urls = object.urls;
        if (trapped != 0) {
            try {
                int trap = 43 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int stepEnd = stepCounter + 13;
        nextStep = stepEnd % 128;
        int parityEnd = stepEnd % 2;
        return urls;
    }

    /**
     * Reads the cached entity's clickThroughUrl field directly; a null entity throws
     * NullPointerException before any value is returned.
     */
    static String getClickThroughUrl(OfferCacheEntity entity) {
        int step = nextStep + 31;
        stepCounter = step % 128;
        int parity = step % 2;
        String clickThroughUrl = entity.clickThroughUrl;
        int stepEnd = nextStep + 93;
        stepCounter = stepEnd % 128;
        if ((stepEnd % 2 == 0 ? 0 : 1) != 0) {
            return clickThroughUrl;
        }
        try {
            int trap = 24 / 0;
            return clickThroughUrl;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds the proxy with adapter.new, so its outer field refers to the given adapter rather
     * than to whichever instance happens to call this static method.
     */
    static WebClientListenerProxy newWebClientListenerProxy(HyprMXAdapterBase adapter, HyprMXWebViewClient.HyprMXWebViewClientListener listener, EventContext eventSink) {
        WebClientListenerProxy proxy = adapter.new WebClientListenerProxy(listener, eventSink);
        int step = nextStep + 81;
        stepCounter = step % 128;
        int parity = step % 2;
        return proxy;
    }

    /**
     * Same construction as the web client proxy: the wrapped listener and the event context are
     * fixed for the lifetime of the proxy.
     */
    static OfferHandlerProxy newOfferHandlerProxy(HyprMXAdapterBase adapter, OfferViewerHandler.OfferViewerHandlerListener listener, EventContext eventSink) {
        OfferHandlerProxy proxy = adapter.new OfferHandlerProxy(listener, eventSink);
        int step = nextStep + 1;
        stepCounter = step % 128;
        if ((step % 2 == 0 ? 95 : 46) != 95) {
            return proxy;
        }
        try {
            int trap = ((Object[]) null).length;
            return proxy;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Static so the anonymous handler in getHandlers can pass its captured adapter explicitly; the
     * proxy keeps the listener and sink it was given.
     */
    static SkipListenerProxy newSkipListenerProxy(HyprMXAdapterBase adapter, HyprMXSkipController.Listener listener, EventContext eventSink) {
        SkipListenerProxy proxy = adapter.new SkipListenerProxy(listener, eventSink);
        int step = stepCounter + 123;
        nextStep = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            return proxy;
        }
        try {
            int trap = ((Object[]) null).length;
            return proxy;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Resolves a HyprMX class from its name.
    @Override
    Class findClass(String className) {
        // Switching on hashCode first lets one int comparison pick a candidate. Each case still
        // confirms with equals, because two different strings can share a hash. Any unmatched name
        // gets index -1.
        int hashCode = className.hashCode();
        // 16 is the value kept when a case matches and leaves index untouched. The case for hash
        // 902272186 only breaks on a match, so that name maps through index 16 to
        // HyprMXMraidViewController.
        int index = 16;
        int marker = 28;
        int flag = 1;
        switch (hashCode) {
            case -2115661176:
                if (className.equals(decode(30, 438, '\0').intern())) {
                    int step = nextStep + 43;
                    stepCounter = step % 128;
                    index = step % 2 == 0 ? 89 : 11;
                    break;
                }
                index = -1;
                break;
            case -2082076211:
                {
                    if ((className.equals(decode(28, 720, '\0').intern()) ? 0 : 58) != 0) {
                        index = -1;
                        break;
                    }
                    int step = stepCounter + 103;
                    nextStep = step % 128;
                    index = (step % 2 != 0 ? 0 : flag) != 0 ? 24 : 96;
                    break;
                }
            case -1983556162:
                if (className.equals(decode(28, 748, '\u6d0a').intern())) {
                    index = 25;
                    break;
                }
                index = -1;
                break;
            case -1783324338:
                if (className.equals(decode(54, 156, '\0').intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case -1711062568:
                if (className.equals(decode(31, 40, '\u6ffd').intern())) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case -1632261541:
                if (className.equals(decode(13, 591, '\ue0b5').intern())) {
                    index = 18;
                    break;
                }
                index = -1;
                break;
            case -1625751435:
                if (className.equals(decode(65, 325, '\0').intern())) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case -1531986516:
                if ((className.equals(decode(29, 776, '\0').intern()) ? 68 : 26) != 68) {
                    index = -1;
                    break;
                }
                index = 26;
                break;
            case -1429076201:
                if ((className.equals(decode(28, 563, '\0').intern()) ? 0 : flag) != 0) {
                    index = -1;
                    break;
                }
                index = 17;
                break;
            case -1345825871:
                {
                    if ((className.equals(decode(16, 24, '\0').intern()) ? 1 : 0) != 1) {
                        index = -1;
                        break;
                    }
                    int step = stepCounter + 81;
                    nextStep = step % 128;
                    if (step % 2 != 0) {
                        index = 1;
                        break;
                    }
                    index = 0;
                    break;
                }
            case -1289932600:
                if (className.equals(decode(16, 484, '\0').intern())) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case -1102538544:
                if (className.equals(decode(26, 674, '\u7cf9').intern())) {
                    index = 22;
                    break;
                }
                index = -1;
                break;
            case -1056910325:
                if (className.equals(decode(63, 71, '\0').intern())) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case -793729563:
                if (className.equals(decode(22, 134, '\u2934').intern())) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case -684201479:
                // The test is inverted relative to the other cases. A non-matching name yields 20,
                // so the comparison fails and index becomes -1. A matching name yields marker 28,
                // which differs from 20, so index becomes 23, which is HyprMXSkipController.
                if ((!className.equals(decode(20, 700, '\u39a2').intern()) ? 20 : marker) != 20) {
                    index = 23;
                    break;
                }
                index = -1;
                break;
            case -411143178:
                if (className.equals(decode(57, 235, '\0').intern())) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case -58290677:
                if (className.equals(decode(24, 414, '\0').intern())) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case -48720897:
                if (className.equals(decode(25, 210, '\udec8').intern())) {
                    int step = stepCounter + 83;
                    nextStep = step % 128;
                    if (step % 2 != 0) {
                        index = 4;
                        break;
                    }
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 9755866:
                if (className.equals(decode(27, 623, '\0').intern())) {
                    index = 20;
                    break;
                }
                index = -1;
                break;
            case 748493318:
                if (className.equals(decode(19, 604, '\u36e7').intern())) {
                    int step = stepCounter + 89;
                    nextStep = step % 128;
                    if ((step % 2 != 0 ? 3 : 66) != 66) {
                        index = 26;
                        break;
                    }
                    index = 19;
                    break;
                }
                index = -1;
                break;
            case 902272186:
                if (className.equals(decode(25, 538, '\0').intern())) {
                    break;
                }
                index = -1;
                break;
            case 1056638846:
                if (className.equals(decode(33, 292, '\0').intern())) {
                    index = 7;
                    int step = stepCounter + 53;
                    nextStep = step % 128;
                    int parity = step % 2;
                    break;
                }
                index = -1;
                break;
            case 1527993897:
                if (className.equals(decode(16, 468, '\0').intern())) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case 1564846544:
                if (className.equals(decode(24, 390, '\0').intern())) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case 1575934042:
                if (className.equals(decode(24, 650, '\u45ac').intern())) {
                    int step = stepCounter + 55;
                    nextStep = step % 128;
                    index = step % 2 != 0 ? 111 : 21;
                    break;
                }
                index = -1;
                break;
            case 1663517499:
                if (className.equals(decode(30, 805, '\u56d7').intern())) {
                    int step = nextStep + 87;
                    stepCounter = step % 128;
                    int parity = step % 2;
                    index = 27;
                    break;
                }
                index = -1;
                break;
            case 1775126662:
                if (className.equals(decode(13, 500, '\u6df6').intern())) {
                    int step = nextStep + 69;
                    stepCounter = step % 128;
                    if ((step % 2 == 0 ? 58 : 84) != 84) {
                        index = 6;
                        break;
                    }
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case 1872662391:
                if (className.equals(decode(25, 513, '\u2303').intern())) {
                    index = 15;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // The second switch maps each index to a class. Several index pairs share a class, for
        // example both 3 and 4 give HyprMXNoOffersActivity, so cases that pick between such a pair
        // return the same class either way.
        switch (index) {
            case 0:
                return HyprMXProperties.class;
            case 1:
            case 2:
                return HyprMXWebViewWithClosableNavBar.class;
            case 3:
            case 4:
                return HyprMXNoOffersActivity.class;
            case 5:
            case 6:
                return HyprMXOfferViewerActivity.class;
            case 7:
            case 8:
                return HyprMXRequiredInformationActivity.class;
            case 9:
                return HyprMXBaseViewController.class;
            case 10:
                return HyprMXVastViewController.class;
            case 11:
                return HyprMXWebTrafficViewController.class;
            case 12:
                return OfferCacheEntity.class;
            case 13:
                {
                    Class<WebTrafficObject> type = WebTrafficObject.class;
                    int step = stepCounter + 99;
                    nextStep = step % 128;
                    int parity = step % 2;
                    return type;
                }
            case 14:
                return WebTrafficObject.WebTrafficURL.class;
            case 15:
                return HyprMXLearnMoreController.class;
            case 16:
                return HyprMXMraidViewController.class;
            case 17:
                return HyprMXOfferWebViewController.class;
            case 18:
                return HyprMXWebView.class;
            case 19:
                return HyprMXWebViewClient.class;
            case 20:
                return HyprMXWebViewClient.HyprMXWebViewClientListener.class;
            case 21:
                return OfferViewerHandler.class;
            case 22:
                return OfferViewerHandler.OfferViewerHandlerListener.class;
            case 23:
                return HyprMXSkipController.class;
            case 24:
                return HyprMXSkipController.Listener.class;
            case 25:
                // The proxy classes can be looked up by name like SDK classes, so callers can
                // refer to the wrappers this adapter creates.
                return OfferHandlerProxy.class;
            case 26:
                return WebClientListenerProxy.class;
            case 27:
                return SkipListenerProxy.class;
            // An index of -1 or any value without a case ends here, so an unknown name gives null
            // instead of an exception; the subclasses test for that case by delegating here last.
            default:
                return null;
        }
    }

    @Override
    public final String getSdkVersion() {
        // The parity of the shared counter decides which of two decoded field names on BuildConfig
        // is read first.
        int step = stepCounter + 27;
        nextStep = step % 128;
        int useFirstField = step % 2 != 0 ? 0 : 1;
        String value;
        try {
            // getDeclaredField followed by get(null) reads a static field by reflection. A missing
            // field, a denied access or a null receiver requirement all throw, and the catch turns
            // any of these into the agent lookup below.
            value = (String) (useFirstField != 0 ? BuildConfig.class.getDeclaredField(decode(12, 0, '\0').intern())
                    : BuildConfig.class.getDeclaredField(decode(16, 0, '\0').intern())).get(null);
        } catch (Exception e) {
            // Falls back to the agent's string lookup when the field can't be read.
            try {
                return getAgent().getFirstString(BuildConfig.class, decode(12, 12, '\0').intern());
            } catch (Exception e2) {
                // Returns null only when both the reflective read and the agent lookup throw, so
                // callers must allow a null version string.
                return null;
            }
        }
        int stepEnd = stepCounter + 43;
        nextStep = stepEnd % 128;
        int parityEnd = stepEnd % 2;
        return value;
    }

    /*
     * Wraps a HyprMXSkipController.Listener and reports its callbacks before forwarding them.
     */
    class SkipListenerProxy implements HyprMXSkipController.Listener, ListenerSource {
        /**
         * These counters are separate from the outer class's. They belong to this proxy class and
         * are shared by all its instances.
         */
        private static int counter = 1;
        private static int counterNext;
        /**
         * Key material passed to BlockCipher.cryptBlock; decode clones it per call, so whatever
         * the cipher does to its key array leaves this table unchanged.
         */
        private static int[] keyTable = {};
        /**
         * The wrapped listener; it may be null, in which case callbacks are still reported but not
         * forwarded.
         */
        private HyprMXSkipController.Listener delegate;
        private EventContext eventSink;
        /**
         * Same instance as HyprMXAdapterBase.this, kept in a field so the callback methods can
         * call invokeCallback without an explicit outer reference.
         */
        private HyprMXAdapterBase outer = HyprMXAdapterBase.this;

        SkipListenerProxy(HyprMXSkipController.Listener delegate, EventContext eventSink) {
            this.delegate = delegate;
            this.eventSink = eventSink;
        }

        // Decodes a string constant packed two chars per int.
        private static String decode(int[] data, int length) {
            char[] block = new char[4];
            // Each int carries two chars, so the buffer holds data.length * 2 chars before it is
            // cut down to the requested length.
            char[] result = new char[data.length << 1];
            // A fresh copy per call means concurrent or repeated decodes all start from the same
            // key.
            int[] key = keyTable.clone();
            int zero = 0;
            int index = 0;
            while (true) {
                if ((index < data.length ? 1 : 0) != 1) {
                    // Only the first length chars become the string. For example, 4 ints produce 8
                    // chars, and a length of 5 keeps the first 5 and drops the padding.
                    String decoded = new String(result, 0, length);
                    int step = counter + 121;
                    counterNext = step % 128;
                    if ((step % 2 == 0 ? 1 : zero) != 1) {
                        try {
                            ((SkipListenerProxy) null).superHashCode();
                            return decoded;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return decoded;
                }
                // The high 16 bits of an int become the first char and the low 16 bits the second.
                // Ints are read in pairs, so data must have an even length, or data[nextIndex] is
                // out of bounds on the last step.
                block[0] = (char) (data[index] >> 16);
                block[1] = (char) data[index];
                int nextIndex = index + 1;
                block[2] = (char) (data[nextIndex] >> 16);
                block[3] = (char) data[nextIndex];
                // The four chars from two ints form one block. The false argument is passed
                // unchanged to BlockCipher, and the block is transformed in place before it is
                // copied out.
                BlockCipher.cryptBlock(block, key, false);
                // Two ints give four chars, so the output position is the int index times two. For
                // example, ints 2 and 3 fill result[4] to result[7].
                int offset = index << 1;
                result[offset] = block[0];
                result[offset + 1] = block[1];
                result[offset + 2] = block[2];
                result[offset + 3] = block[3];
                index += 2;
                int stepLoop = counterNext + 77;
                counter = stepLoop % 128;
                int parityLoop = stepLoop % 2;
            }
        }

        @Override
        public void onSkipOffsetReached() {
            // The event is reported through the adapter first, so monitoring sees the callback
            // even when no delegate exists to receive it.
            int step = counter + 5;
            counterNext = step % 128;
            if ((step % 2 != 0 ? 82 : 20) != 20) {
                outer.invokeCallback(this, eventSink,
                        decode(new int[]{}, 1).intern(), new Object[1]);
                // With a null delegate the method returns right after reporting, which keeps the
                // forward call below from throwing NullPointerException.
                if ((delegate != null ? 11 : 67) == 67) {
                    int stepReturn = counter + 19;
                    counterNext = stepReturn % 128;
                    int parityReturn = stepReturn % 2;
                    return;
                }
            } else {
                outer.invokeCallback(this, eventSink,
                        decode(new int[]{}, 48).intern());
                if ((delegate != null ? 86 : 22) != 86) {
                    int stepReturn = counter + 19;
                    counterNext = stepReturn % 128;
                    int parityReturn = stepReturn % 2;
                    return;
                }
            }
            int stepCall = counter + 93;
            counterNext = stepCall % 128;
            int parityCall = stepCall % 2;
            // Forwarded last, so any exception thrown by the wrapped listener happens after the
            // report has already been made.
            delegate.onSkipOffsetReached();
            int stepEnd = counter + 19;
            counterNext = stepEnd % 128;
            int parityEnd = stepEnd % 2;
        }

        /**
         * Returns the wrapped listener, as the ListenerSource interface requires, so code holding
         * the proxy can get back to the original object.
         */
        @Override
        public final Object getListener() {
            int step = counterNext + 25;
            int stepNext = counter = step % 128;
            int parity = step % 2;
            HyprMXSkipController.Listener listener = delegate;
            int stepEnd = stepNext + 49;
            counterNext = stepEnd % 128;
            if ((stepEnd % 2 != 0 ? 32 : 87) != 87) {
                try {
                    ((SkipListenerProxy) null).superHashCode();
                    return listener;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return listener;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /*
     * Wraps a HyprMXWebViewClientListener and reports its callbacks before forwarding them.
     */
    class WebClientListenerProxy implements HyprMXWebViewClient.HyprMXWebViewClientListener, ListenerSource {
        private static int counter = 1;
        private static int counterNext;
        /**
         * Source chars for decode; each call copies a slice of it, so the table itself is never
         * changed.
         */
        private static char[] charTable = {};
        private HyprMXWebViewClient.HyprMXWebViewClientListener delegate;
        private EventContext eventSink;
        /**
         * Refers to the adapter that created this proxy, so its invokeCallback receives all
         * reports from this listener.
         */
        private HyprMXAdapterBase outer = HyprMXAdapterBase.this;

        WebClientListenerProxy(HyprMXWebViewClient.HyprMXWebViewClientListener delegate, EventContext eventSink) {
            this.delegate = delegate;
            this.eventSink = eventSink;
        }

        // Decodes a string constant from the character table; params holds offset, length, subtrahend and rotation.
        private static String decode(boolean reverse, int[] params, String source) {
            byte[] flags;
            try {
                // When a source string is given, its bytes act as per-char flags for the delta
                // step below; with no source the flag array is null and that step is skipped.
                flags = (byte[]) ((source != null ? 52 : 2) == 52 ? source.getBytes("") : source);
            } catch (UnsupportedEncodingException e) {
                throw sneakyThrow(e);
            }
            int index = 0;
            int offset = params[0];
            int flag = 1;
            int length = params[1];
            int subtrahend = params[2];
            int rotation = params[3];
            char[] table = charTable;
            char[] result = new char[length];
            // Copies the slice first, so the later steps, which change the array in place, never
            // write into charTable.
            System.arraycopy(table, offset, result, 0, length);
            // Each output char depends on the one before it, so the loop must run in order from
            // index 0.
            if ((flags != null ? 0 : 1) != 1) {
                char[] decoded = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    if (flags[i] == 1) {
                        int step = counterNext + 89;
                        counter = step % 128;
                        if ((step % 2 == 0 ? 19 : 52) != 52) {
                            decoded[i] = (char) (result[i] / 0 * 1 >>> previous);
                        } else {
                            // A flagged char is doubled, gets 1 added, then has the previous
                            // output char taken away. For example, table chars 3 and 5 with flags
                            // 0 and 1 give 6, then 10 + 1 - 6 = 5.
                            decoded[i] = (char) ((result[i] << 1) + 1 - previous);
                        }
                    } else {
                        // An unflagged char is doubled with no extra 1, then has the previous
                        // output char subtracted; for the first char that previous value is 0.
                        decoded[i] = (char) ((result[i] << 1) - previous);
                    }
                    // The running value is the char just written, so an error in one char carries
                    // into every later char of the string.
                    previous = decoded[i];
                }
                result = decoded;
            }
            if ((rotation > 0 ? 82 : 90) == 82) {
                int step = counterNext + 43;
                counter = step % 128;
                if ((step % 2 == 0 ? 72 : 86) != 86) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    System.arraycopy(copy, 0, result, length * rotation, rotation);
                    System.arraycopy(copy, rotation, result, 1, length >> rotation);
                } else {
                    // This is a rotation left by rotation places. For example, "abcde" with
                    // rotation 2 becomes "cdeab": the first two chars move to the end and the rest
                    // move to the front.
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                }
            }
            // Reversing comes after the rotation, so the two steps don't commute. For example,
            // "abcde" rotated by 2 and then reversed is "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                for (int i = 0; i < length; i++) {
                    reversed[i] = result[length - i - 1];
                }
                int step = counterNext + 121;
                counter = step % 128;
                int parity = step % 2;
                result = reversed;
            }
            // Subtraction comes last and only for a positive value; a zero or negative subtrahend
            // leaves the chars as the earlier steps produced them.
            if ((subtrahend <= 0 ? 0 : flag) != 0) {
                int step = counter + 97;
                counterNext = step % 128;
                int parity = step % 2;
                for (; index < length; index++) {
                    int stepLoop = counterNext + 27;
                    counter = stepLoop % 128;
                    int parityLoop = stepLoop % 2;
                    result[index] -= params[2];
                }
            }
            return new String(result);
        }

        @Override
        public void onPageStarted(WebView wv, String str, Bitmap bm) {
            // The started event carries the WebView, the URL string and the favicon bitmap as
            // callback arguments, in that order.
            int step = counterNext + 73;
            counter = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                outer.invokeCallback(this, this.eventSink,
                        decode(true, new int[]{},
                        "")
                        .intern(), wv, str, bm);
                if ((delegate != null ? 70 : 25) != 70) {
                    int stepReturn = counter + 11;
                    counterNext = stepReturn % 128;
                    int parityReturn = stepReturn % 2;
                    return;
                }
            } else {
                ApiBridge bridge = outer;
                EventContext context = this.eventSink;
                String event = decode(true, new int[]{},
                        "")
                        .intern();
                Object[] callbackArgs = new Object[3];
                callbackArgs[0] = wv;
                callbackArgs[0] = str;
                callbackArgs[3] = bm;
                bridge.invokeCallback(this, context, event, callbackArgs);
                if (delegate == null) {
                    int stepReturn = counter + 11;
                    counterNext = stepReturn % 128;
                    int parityReturn = stepReturn % 2;
                    return;
                }
            }
            // Forwarding happens only when a delegate exists, since both branches above return
            // early when it is null.
            delegate.onPageStarted(wv, str, bm);
            int stepEnd = counter + 111;
            counterNext = stepEnd % 128;
            int parityEnd = stepEnd % 2;
            int stepLast = counter + 11;
            counterNext = stepLast % 128;
            int parityLast = stepLast % 2;
        }

        @Override
        public void onWebViewClientPageFinished(WebView wv, String str) {
            int step = counter + 25;
            counterNext = step % 128;
            int parity = step % 2;
            // The event is reported before the null check, so a finished page is recorded even
            // when no listener is attached.
            outer.invokeCallback(this, eventSink,
                    decode(true, new int[]{},
                    "")
                    .intern(), wv, str);
            HyprMXWebViewClient.HyprMXWebViewClientListener listener = delegate;
            if ((listener != null ? 20 : 6) == 20) {
                listener.onWebViewClientPageFinished(wv, str);
                int stepEnd = counterNext + 85;
                counter = stepEnd % 128;
                int parityEnd = stepEnd % 2;
            }
        }

        @Override
        public void onWebViewClientReceivedError(WebView wv, int errorCode, String description, String failingUrl) {
            int step = counter + 13;
            counterNext = step % 128;
            int parity = step % 2;
            outer.invokeCallback(this, eventSink,
                    decode(true, new int[]{},
                    "")
                    .intern(), wv, errorCode, description, failingUrl);
            HyprMXWebViewClient.HyprMXWebViewClientListener listener = delegate;
            // The delegate receives exactly the arguments that were reported: WebView, error code,
            // description and failing URL.
            if ((listener != null ? 0 : 1) == 0) {
                listener.onWebViewClientReceivedError(wv, errorCode, description, failingUrl);
            }
            int stepEnd = counterNext + 95;
            counter = stepEnd % 128;
            if ((stepEnd % 2 == 0 ? 6 : 24) != 24) {
                try {
                    ((WebClientListenerProxy) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView wv, String url) {
            int step = counterNext + 93;
            counter = step % 128;
            int parity = step % 2;
            // The reported arguments are the WebView and URL only; the delegate's answer is not
            // part of the report.
            outer.invokeCallback(this, eventSink,
                    decode(false, new int[]{},
                    "")
                    .intern(), wv, url);
            HyprMXWebViewClient.HyprMXWebViewClientListener listener = delegate;
            if ((listener != null ? 1 : 0) != 1) {
                int stepReturn = counter + 1;
                counterNext = stepReturn % 128;
                int parityReturn = stepReturn % 2;
                // With no delegate the answer is false, which under the WebViewClient convention
                // lets the WebView load the URL itself.
                return false;
            }
            // The delegate's decision is returned unchanged, so wrapping the listener never
            // changes which URLs are overridden.
            boolean shouldOverrideUrlLoading = listener.shouldOverrideUrlLoading(wv, url);
            int stepEnd = counterNext + 53;
            counter = stepEnd % 128;
            int parityEnd = stepEnd % 2;
            return shouldOverrideUrlLoading;
        }

        /**
         * Hands back the original listener so the wrapper can be unwrapped, matching the other
         * proxies' getListener.
         */
        @Override
        public final Object getListener() {
            int base = counterNext;
            int step = base + 115;
            counter = step % 128;
            int parity = step % 2;
            HyprMXWebViewClient.HyprMXWebViewClientListener listener = delegate;
            int stepEnd = base + 49;
            counter = stepEnd % 128;
            if ((stepEnd % 2 == 0 ? 41 : 87) != 41) {
                return listener;
            }
            try {
                int trap = 41 / 0;
                return listener;
            } catch (Throwable e) {
                throw e;
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /*
     * Wraps an OfferViewerHandlerListener and reports its callbacks before forwarding them.
     */
    class OfferHandlerProxy implements OfferViewerHandler.OfferViewerHandlerListener, ListenerSource {
        private static int counterNext;
        /**
         * Starts true and nothing in this class assigns it, so decode always takes the byte-based
         * path and never reaches the code or char paths.
         */
        private static boolean byteMode = true;
        private static boolean charMode = true;
        private static int counter = 1;
        /**
         * Subtracted from every table char that decode looks up; for example, a table char of 200
         * becomes 200 - 147 = 53.
         */
        private static int charShift = 147;
        /**
         * The table decode indexes into; the byte and code paths read it with offsets, and
         * charShift is taken off each char read.
         */
        private static char[] charTable = {};
        private EventContext eventSink;
        private OfferViewerHandler.OfferViewerHandlerListener delegate;
        private HyprMXAdapterBase outer = HyprMXAdapterBase.this;

        OfferHandlerProxy(OfferViewerHandler.OfferViewerHandlerListener delegate, EventContext eventSink) {
            this.delegate = delegate;
            this.eventSink = eventSink;
        }

        /**
         * The timeout has no arguments, so the report carries only the event name.
         */
        @Override
        public void onHandleMessageTimeOut() {
            int step = counterNext + 119;
            counter = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity == 0) {
                outer.invokeCallback(this, eventSink,
                        decode(40, null, null,
                        "")
                        .intern());
                // Stops after reporting when nothing is wrapped, so a null delegate never gets the
                // call.
                if (delegate == null) {
                    int stepReturn = counterNext + 29;
                    counter = stepReturn % 128;
                    int parityReturn = stepReturn % 2;
                    return;
                }
            } else {
                outer.invokeCallback(this, eventSink,
                        decode(127, null, null,
                        "")
                        .intern());
                if ((delegate != null ? 72 : 65) != 72) {
                    int stepReturn = counterNext + 29;
                    counter = stepReturn % 128;
                    int parityReturn = stepReturn % 2;
                    return;
                }
            }
            int stepCall = counterNext + 61;
            counter = stepCall % 128;
            if ((stepCall % 2 != 0 ? 1 : zero) != 0) {
                // The delegate is called only after the report, matching the order used by the
                // other proxies.
                delegate.onHandleMessageTimeOut();
            } else {
                delegate.onHandleMessageTimeOut();
                try {
                    int trap = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int stepEnd = counterNext + 29;
            counter = stepEnd % 128;
            int parityEnd = stepEnd % 2;
        }

        /**
         * Returns the delegate held by this proxy, so the original OfferViewerHandlerListener can
         * be recovered from the wrapper.
         */
        @Override
        public final Object getListener() {
            int step = counterNext + 119;
            int stepNext = step % 128;
            counter = stepNext;
            OfferViewerHandler.OfferViewerHandlerListener listener;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                listener = delegate;
                try {
                    int trap = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener = delegate;
            }
            stepNext += 87;
            counterNext = stepNext % 128;
            if ((stepNext % 2 != 0 ? 7 : 86) != 7) {
                return listener;
            }
            try {
                ((OfferHandlerProxy) null).superHashCode();
                return listener;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes a string constant from the character table, read backwards from bytes, codes or chars.
        private static String decode(int offset, String charSource, int[] codes, String byteSource) {
            // Only one of the three inputs is used per call, chosen by byteMode and charMode. The
            // unused inputs may be null.
            Object bytesValue = byteSource;
            Object charsValue = charSource;
            int index = 0;
            if ((byteSource != null ? 1 : 0) == 1) {
                int step = counterNext + 49;
                counter = step % 128;
                if (step % 2 == 0) {
                    try {
                        bytesValue = byteSource.getBytes("");
                    } catch (UnsupportedEncodingException e) {
                        throw sneakyThrow(e);
                    }
                    try {
                        int trap = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    try {
                        bytesValue = byteSource.getBytes("");
                    } catch (UnsupportedEncodingException e) {
                        throw sneakyThrow(e);
                    }
                }
            }
            byte[] bytes = (byte[]) bytesValue;
            // A null charSource leaves chars null; that only matters on the char path, which needs
            // a non-null source.
            char[] chars = (char[]) ((charSource != null ? 60 : 11) == 60 ? charSource.toCharArray() : charsValue);
            char[] table = charTable;
            int shift = OfferHandlerProxy.charShift;
            if (byteMode) {
                int length = bytes.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    // Bytes are read from the last to the first, so the output is reversed
                    // relative to the input. Bytes are signed, so values above 127 index below
                    // offset. For example, bytes 2 and 5 with offset 40 give table[45] - 147 and
                    // then table[42] - 147.
                    result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
                }
                return new String(result);
            }
            // The code path is used when charMode is false; it subtracts offset from each code
            // instead of adding it.
            if ((charMode ? 38 : 0) != 38) {
                int length = codes.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    // Same reversal as the byte path. For example, codes 50 and 60 with offset 40
                    // read table[20] first and then table[10].
                    result[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
                }
                return new String(result);
            }
            int step = counterNext + 95;
            counter = step % 128;
            int parity = step % 2;
            int length = chars.length;
            char[] result = new char[length];
            int position = 0;
            while (position < length) {
                int stepLoop = counter + 43;
                counterNext = stepLoop % 128;
                if ((stepLoop % 2 != 0 ? 1 : 0) != 1) {
                    // The char path reads chars from the end backwards and subtracts offset, like
                    // the code path, but takes its input from charSource.
                    result[position] = (char) (table[chars[length - 1 - position] - offset] - shift);
                    position++;
                    continue;
                }
                result[position] = (char) (table[chars[length + 1 >>> position] << offset] % shift);
                position += 76;
            }
            String decoded = new String(result);
            int stepEnd = counter + 35;
            counterNext = stepEnd % 128;
            if (stepEnd % 2 != 0) {
                try {
                    int trap = ((Object[]) null).length;
                    return decoded;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return decoded;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Decodes a string constant from the character table.
    private static String decode(int len, int start, char xorKey) {
        int step = stepCounter + 81;
        nextStep = step % 128;
        int parity = step % 2;
        // The output has exactly len chars, matching one slice of charTable that starts at start.
        final char[] buf = new char[len];
        int idx = 0;
        while ((idx < len ? 98 : 94) == 98) {
            int stepLoop = nextStep + 79;
            stepCounter = stepLoop % 128;
            if ((stepLoop % 2 == 0 ? 0 : 1) != 0) {
                // Each table char is XORed with idx * serialVersionUID and then with xorKey, and
                // the cast keeps only the low 16 bits. At idx 0 the product is 0, so the first
                // char is just charTable[start] ^ xorKey.
                buf[idx] = (char) (int) (charTable[start + idx] ^ idx * serialVersionUID ^ xorKey);
                idx++;
                continue;
            }
            buf[idx] = (char) (int) ((charTable[start << idx] & idx - serialVersionUID) - xorKey);
            idx += 19;
        }
        final String ret = new String(buf);
        int stepEnd = stepCounter + 17;
        nextStep = stepEnd % 128;
        int parityEnd = stepEnd % 2;
        return ret;
    }

    /**
     * The unchecked cast to T only affects the compile-time type, so the original Throwable is
     * thrown as is. Because T is inferred as an unchecked type at the call sites, checked
     * exceptions get through without a throws clause. The RuntimeException return type lets
     * callers write throw sneakyThrow(t), so the compiler sees that branch as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Extends the base adapter with handlers and class names for the Ad, DependencyHolder,
     * PreloadedVastData and HyprMXController types. Names it doesn't recognise are handed to the
     * base lookup.
     */
    public static final class PrimaryAgentAdapter extends HyprMXAdapterBase {
        /**
         * These counters belong to this subclass; each update keeps them within 0..127 and does
         * not affect the outer class's counters.
         */
        static int flowCounter = 1;
        static int nextFlow;
        /**
         * Source for decode0; every slice used in this class is read from it, laid end to end from
         * index 0 up to index 234.
         */
        private static char[] charTable = {};
        /**
         * Used by decode0 as the per-index multiplier, in the same way the base class uses its own
         * value of the same name.
         */
        private static long serialVersionUID = 9078252580456782954L;

        public PrimaryAgentAdapter(String name, IAgent agent) {
            super(name, agent);
        }

        /**
         * Returns the Ad's public type field as stored, with no conversion; a null Ad throws
         * NullPointerException.
         */
        static String getAdType(Ad ad) {
            int step = nextFlow + 51;
            flowCounter = step % 128;
            int parity = step % 2;
            String type = ad.type;
            int stepEnd = nextFlow + 69;
            flowCounter = stepEnd % 128;
            int parityEnd = stepEnd % 2;
            return type;
        }

        /**
         * Returns the SDK's singleton DependencyHolder, so every call gives the same object and
         * needs no arguments.
         */
        static DependencyHolder getDependencyHolder() {
            int step = flowCounter + 59;
            nextFlow = step % 128;
            int parity = step % 2;
            DependencyHolder holder = DependencyHolder.INSTANCE;
            int stepEnd = flowCounter + 23;
            nextFlow = stepEnd % 128;
            if ((stepEnd % 2 != 0 ? 73 : 35) != 35) {
                try {
                    int trap = 2 / 0;
                    return holder;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return holder;
        }

        static Object toPlacementType(String name) {
            int index = -1;
            // The hash is checked first and equals confirms it, as in findClass, so two names with
            // the same hash can't be confused.
            int hashCode = name.hashCode();
            int zero = 0;
            switch (hashCode) {
                case -1617199657:
                    if ((name.equals(decode0(7, 213, '\0').intern()) ? 1 : zero) != 1) {
                        break;
                    }
                    index = 2;
                    break;
                case -1372958932:
                    if (name.equals(decode0(12, 201, '\0').intern())) {
                        index = 1;
                    }
                    break;
                case -65580248:
                    if (name.equals(decode0(15, 220, '\0').intern())) {
                        int step = flowCounter + 3;
                        nextFlow = step % 128;
                        int parity = step % 2;
                        index = 3;
                    }
                    break;
                case 543046670:
                    if (name.equals(decode0(8, 193, '\0').intern())) {
                        int step = flowCounter + 75;
                        nextFlow = step % 128;
                        if ((step % 2 != 0 ? 22 : 39) == 22) {
                            index = 1;
                            break;
                        }
                        index = 0;
                    }
                    break;
                default:
                    break;
            }
            // The index chain maps 0 to REWARDED, 1 to INTERSTITIAL, 2 to INVALID and 3 to
            // NOT_INITIALIZED.
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            // An unknown name, or a known hash whose equals check fails, keeps
                            // index -1 and returns null instead of throwing.
                            return null;
                        }
                        return PlacementType.NOT_INITIALIZED;
                    }
                    PlacementType type = PlacementType.INVALID;
                    int step = nextFlow + 79;
                    flowCounter = step % 128;
                    if (step % 2 == 0) {
                        try {
                            int trap = ((Object[]) null).length;
                            return type;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return type;
                }
                return PlacementType.INTERSTITIAL;
            }
            return PlacementType.REWARDED;
        }

        @Override
        final Map<String, CallHandler> getHandlers() {
            // Starts from the base map, so all of its entries stay available and the seven entries
            // below are added to them.
            Map<String, CallHandler> handlers = super.getHandlers();
            // The handler class names don't describe what the handlers do: this one returns an
            // Ad's type field, and each of the others calls one static getter of this class.
            handlers.put(decode0(9, 70, '\u5145').intern(), new HyprmxInitializerFunc());
            handlers.put(decode0(20, 79, '\u161e').intern(), new DependencyInitializerFunc());
            handlers.put(decode0(27, 99, '\0').intern(), new DependencyDestroyFunc());
            handlers.put(decode0(16, 126, '\ueabc').intern(), new AdInitializerFunc());
            handlers.put(decode0(22, 142, '\0').intern(), new AdDestroyFunc());
            handlers.put(decode0(16, 164, '\0').intern(), new SetAdFunc());
            handlers.put(decode0(13, 180, '\0').intern(), new GetActivityFunc());
            int step = flowCounter + 73;
            nextFlow = step % 128;
            if ((step % 2 != 0 ? 43 : 98) != 98) {
                try {
                    int trap = 92 / 0;
                    return handlers;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return handlers;
        }

        @Override
        final Class findClass(String className) {
            int index = -1;
            int hashCode = className.hashCode();
            int zero = 0;
            switch (hashCode) {
                case -2118473762:
                    if (className.equals(decode0(6, 48, '\u6de5').intern())) {
                        int step = flowCounter + 89;
                        nextFlow = step % 128;
                        int parity = step % 2;
                        index = 4;
                    }
                    break;
                case -2060981001:
                    if (className.equals(decode0(16, 15, '\0').intern())) {
                        index = 2;
                    }
                    break;
                case -352824194:
                    if ((className.equals(decode0(17, 31, '\0').intern()) ? 70 : 75) != 75) {
                        int step = flowCounter + 31;
                        nextFlow = step % 128;
                        if (step % 2 != 0) {
                            index = 2;
                            break;
                        }
                        index = 3;
                    }
                    break;
                case 2115:
                    if (className.equals(decode0(2, 13, '\0').intern())) {
                        int step = flowCounter + 3;
                        nextFlow = step % 128;
                        int parity = step % 2;
                        index = 1;
                    }
                    break;
                case 99044255:
                    if (className.equals(decode0(13, 0, '\u1ff8').intern())) {
                        int step = nextFlow + 31;
                        flowCounter = step % 128;
                        int parity = step % 2;
                        index = 0;
                    }
                    break;
                case 217655834:
                    // Inverted test: a non-matching name gives 1 and skips the assignment, while a
                    // match gives zero, which differs from 1, so index becomes 5 and the lookup
                    // returns HyprMXController.
                    if ((!className.equals(decode0(16, 54, '\0').intern()) ? 1 : zero) != 1) {
                        index = 5;
                    }
                    break;
                default:
                    break;
            }
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index != 4) {
                                if (index != 5) {
                                    // Names not matched here go to the base lookup, so this
                                    // adapter resolves its own six classes plus every class the
                                    // base resolves.
                                    return super.findClass(className);
                                }
                                return HyprMXController.class;
                            }
                            return HyprMX.class;
                        }
                        return PreloadedVastData.class;
                    }
                    return DependencyHolder.class;
                }
                return Ad.class;
            }
            Class<PlacementType> type = PlacementType.class;
            int step = nextFlow + 111;
            flowCounter = step % 128;
            int parity = step % 2;
            return type;
        }

        /**
         * Returns whatever JSONObject the preloaded VAST data reports for getParameters; a null
         * argument throws NullPointerException.
         */
        static JSONObject getParameters(PreloadedVastData data) {
            int step = flowCounter + 113;
            nextFlow = step % 128;
            int safe = step % 2 != 0 ? 0 : 1;
            JSONObject parameters = data.getParameters();
            if (safe != 1) {
                try {
                    int trap = 36 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return parameters;
        }

        // Decodes a string constant from the character table.
        private static String decode0(int len, int start, char xorKey) {
            int step = nextFlow + 41;
            flowCounter = step % 128;
            if (step % 2 == 0) {}
            // Builds exactly len chars from one slice of charTable, using the same per-char
            // formula as the base decode.
            final char[] buf = new char[len];
            int idx = 0;
            while ((idx < len ? 1 : 0) == 1) {
                int base = nextFlow;
                int stepLoop = base + 121;
                flowCounter = stepLoop % 128;
                int parityLoop = stepLoop % 2;
                // The long product is XORed in and then cut to 16 bits by the char cast. For
                // example, at idx 0 the product is 0, so the first char is charTable[start] ^
                // xorKey.
                buf[idx] = (char) (int) (charTable[start + idx] ^ idx * serialVersionUID ^ xorKey);
                idx++;
                int stepAfter = base + 75;
                flowCounter = stepAfter % 128;
                int parityAfter = stepAfter % 2;
            }
            return new String(buf);
        }

        /**
         * Asks the given controller for its PlacementController and returns it as reported, with
         * no check for null.
         */
        static PlacementController getPlacementController(HyprMXController controller) {
            int step = nextFlow + 35;
            flowCounter = step % 128;
            int trapped = step % 2 == 0 ? 1 : 0;
            PlacementController placementController = controller.getPlacementController();
            if (trapped == 1) {
                try {
                    int trap = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int stepEnd = flowCounter + 1;
            nextFlow = stepEnd % 128;
            if ((stepEnd % 2 != 0 ? 25 : 93) != 93) {
                try {
                    ((PrimaryAgentAdapter) null).superHashCode();
                    return placementController;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return placementController;
        }

        /**
         * Returns the holder's preloaded VAST data as reported; the result may be passed on to the
         * handler that reads its parameters.
         */
        static PreloadedVastData getPreloadedData(DependencyHolder holder) {
            int step = flowCounter + 59;
            nextFlow = step % 128;
            int marker = step % 2 != 0 ? 75 : 9;
            PreloadedVastData preloadedData = holder.getPreloadedData();
            if (marker == 75) {
                try {
                    int trap = 47 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int stepEnd = nextFlow + 35;
            flowCounter = stepEnd % 128;
            if ((stepEnd % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int trap = 2 / 0;
                    return preloadedData;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return preloadedData;
        }

        /**
         * Reads the distributor id from the DependencyHolder; the secondary adapter reads the same
         * kind of id from HyprMXHelper instead.
         */
        static String getDistributorId(DependencyHolder holder) {
            int step = flowCounter + 123;
            nextFlow = step % 128;
            int safe = step % 2 != 0 ? 0 : 1;
            String distributorId = holder.getDistributorId();
            if (safe != 1) {
                try {
                    int trap = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return distributorId;
        }

        private int superHashCode() {
            return super.hashCode();
        }

        /**
         * Expects an Ad as the first argument and returns its type string.
         */
        static final class HyprmxInitializerFunc implements CallHandler {
            @Override
            public final Object handle(List<Object> args, EventContext context) {
                return getAdType((Ad) args.get(0));
            }
        }

        /**
         * Expects a placement name string and returns the matching PlacementType constant, or null
         * for an unknown name.
         */
        static final class DependencyInitializerFunc implements CallHandler {
            @Override
            public final Object handle(List<Object> args, EventContext context) {
                return toPlacementType((String) args.get(0));
            }
        }

        /**
         * Ignores its arguments and returns the DependencyHolder singleton.
         */
        static final class DependencyDestroyFunc implements CallHandler {
            @Override
            public final Object handle(List<Object> args, EventContext context) {
                return getDependencyHolder();
            }
        }

        /**
         * Expects a DependencyHolder and returns its preloaded VAST data.
         */
        static final class AdInitializerFunc implements CallHandler {
            @Override
            public final Object handle(List<Object> args, EventContext context) {
                return getPreloadedData((DependencyHolder) args.get(0));
            }
        }

        /**
         * Expects a HyprMXController and returns its PlacementController.
         */
        static final class AdDestroyFunc implements CallHandler {
            @Override
            public final Object handle(List<Object> args, EventContext context) {
                return getPlacementController((HyprMXController) args.get(0));
            }
        }

        /**
         * Expects a DependencyHolder and returns its distributor id.
         */
        static final class SetAdFunc implements CallHandler {
            @Override
            public final Object handle(List<Object> args, EventContext context) {
                return getDistributorId((DependencyHolder) args.get(0));
            }
        }

        /**
         * Expects PreloadedVastData and returns its parameters JSONObject.
         */
        static final class GetActivityFunc implements CallHandler {
            @Override
            public final Object handle(List<Object> args, EventContext context) {
                return getParameters((PreloadedVastData) args.get(0));
            }
        }
    }

    /**
     * Extends the base adapter with handlers that read Offer and HyprMXHelper values, and with a
     * lookup for those two classes, deferring every other name to the base.
     */
    public static final class SecondaryAgentAdapter extends HyprMXAdapterBase {
        static int nextStep2;
        static int stepCounter2 = 1;
        /**
         * Not used for serialization here; decode2 subtracts 181 from every char it builds.
         */
        private static int serialVersionUID = 181;

        public SecondaryAgentAdapter(String name, IAgent agent) {
            super(name, agent);
        }

        /**
         * Reads the distributor id from a HyprMXHelper passed in by the caller, typically one
         * obtained through getHelperInstance.
         */
        static String getDistributorId(HyprMXHelper helper) {
            int step = nextStep2 + 73;
            stepCounter2 = step % 128;
            int marker = step % 2 == 0 ? 26 : 73;
            int zero = 0;
            String distributorId = helper.getDistributorId();
            if (marker != 73) {
                try {
                    int trap = 44 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int stepEnd = nextStep2 + 101;
            stepCounter2 = stepEnd % 128;
            if ((stepEnd % 2 == 0 ? 1 : zero) != 0) {
                try {
                    ((SecondaryAgentAdapter) null).superHashCode();
                    return distributorId;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return distributorId;
        }

        /**
         * Returns the Offer's public type field as stored.
         */
        static String getOfferType(Offer offer) {
            int step = nextStep2 + 71;
            stepCounter2 = step % 128;
            int parity = step % 2;
            String type = offer.type;
            int stepEnd = nextStep2 + 41;
            stepCounter2 = stepEnd % 128;
            if ((stepEnd % 2 == 0 ? 1 : 0) != 0) {
                try {
                    int trap = ((Object[]) null).length;
                    return type;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return type;
        }

        /**
         * Returns the Offer's reward text through its getter, with no change.
         */
        static String getRewardText(Offer offer) {
            int step = stepCounter2 + 63;
            nextStep2 = step % 128;
            int trapped = step % 2 != 0 ? 1 : 0;
            String rewardText = offer.getRewardText();
            if (trapped == 1) {
                try {
                    int trap = 28 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int stepEnd = stepCounter2 + 109;
            nextStep2 = stepEnd % 128;
            if ((stepEnd % 2 != 0 ? 94 : 18) != 18) {
                try {
                    int trap = ((Object[]) null).length;
                    return rewardText;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return rewardText;
        }

        @Override
        final Map<String, CallHandler> getHandlers() {
            // Keeps all base entries and adds six that read Offer fields or HyprMXHelper values.
            Map<String, CallHandler> handlers = super.getHandlers();
            // With shift 284 each char gains 284 - 181 = 103 before it is rotated and reversed;
            // the other shifts used here (280, 282, 285, 286) give net additions of 99, 101, 104
            // and 105.
            handlers.put(decode2(6, true, 284, "", 12).intern(),
                    new AddWebTrafficURLFunc());
            handlers.put(decode2(10, true, 286,
                    "", 17)
                    .intern(), new InitalizeOfferCache());
            handlers.put(decode2(11, false, 285, "", 13)
                    .intern(), new SetOfferCacheListenerFunc());
            handlers.put(decode2(6, true, 285, "", 16)
                    .intern(), new SetOfferCacheEntityFunc());
            handlers.put(decode2(8, false, 285, "", 13).intern(),
                    new CacheEntityDownloadFunc());
            handlers.put(decode2(4, false, 282,
                    "",
                    23).intern(), new DestroyOfferCache());
            int step = nextStep2 + 21;
            stepCounter2 = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                try {
                    int trap = 27 / 0;
                    return handlers;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return handlers;
        }

        @Override
        final Class findClass(String className) {
            int step = nextStep2 + 41;
            stepCounter2 = step % 128;
            int parity = step % 2;
            int zero = 0;
            int index = -1;
            // The labelled blocks act as a two-way switch on the hash. Hash 76098108 leaves
            // offerHash to check one name; hash 1596441900 falls through to check the other; any
            // other hash jumps to done with index -1.
            done: {
                offerHash: {
                    if (parity == 0) {
                        int hashCode = className.hashCode();
                        try {
                            ((SecondaryAgentAdapter) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (hashCode == 76098108) {
                            break offerHash;
                        }
                        if (hashCode != 1596441900) {
                            break done;
                        }
                    } else {
                        int hashCode = className.hashCode();
                        if (hashCode == 76098108) {
                            break offerHash;
                        }
                        if (hashCode != 1596441900) {
                            break done;
                        }
                    }
                    if ((className.equals(decode2(2, false, 280, "", 12)
                            .intern()) ? 0 : 1) != 1) {
                        int stepMatch = nextStep2 + 49;
                        stepCounter2 = stepMatch % 128;
                        index = stepMatch % 2 == 0 ? 1 : zero;
                    }
                    break done;
                }
                // A name with hash 76098108 that passes this equals check maps to index 1, which
                // returns Offer.class.
                if (className.equals(decode2(4, false, 280, "", 5).intern())) {
                    int stepMatch = stepCounter2 + 37;
                    nextStep2 = stepMatch % 128;
                    int parityMatch = stepMatch % 2;
                    index = 1;
                }
            }
            // Index 0 gives HyprMXHelper and index 1 gives Offer; -1 defers to the base findClass,
            // which may still return null.
            if (index != 0) {
                if (index != 1) {
                    return super.findClass(className);
                }
                Class<Offer> type = Offer.class;
                int stepEnd = stepCounter2 + 1;
                nextStep2 = stepEnd % 128;
                int parityEnd = stepEnd % 2;
                return type;
            }
            return HyprMXHelper.class;
        }

        /**
         * Returns the helper's property id through its getter, with no change.
         */
        static String getPropertyId(HyprMXHelper helper) {
            int step = nextStep2 + 61;
            stepCounter2 = step % 128;
            int safe = step % 2 == 0 ? 0 : 1;
            String propertyId = helper.getPropertyId();
            if (safe != 1) {
                try {
                    ((SecondaryAgentAdapter) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return propertyId;
        }

        /**
         * Returns the reward quantity as a primitive int, so a handler caller receives it boxed as
         * an Integer.
         */
        static int getRewardQuantity(Offer offer) {
            int step = nextStep2 + 39;
            stepCounter2 = step % 128;
            int safe = step % 2 == 0 ? 0 : 1;
            int rewardQuantity = offer.getRewardQuantity();
            if (safe == 0) {
                try {
                    ((SecondaryAgentAdapter) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return rewardQuantity;
        }

        // Decodes a string constant by shifting, rotating and optionally reversing its chars.
        private static String decode2(int rotation, boolean reverse, int shift, String source, int length) {
            // The source chars are the only input; shift, rotation and reverse turn them into the
            // result. The source must hold at least length chars, or the loop below reads past its
            // end.
            Object sourceValue = source;
            int index = 0;
            if (source != null) {
                int step = nextStep2 + 113;
                stepCounter2 = step % 128;
                if (step % 2 == 0) {
                    sourceValue = source.toCharArray();
                    try {
                        int trap = 72 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    sourceValue = source.toCharArray();
                }
            }
            char[] sourceChars = (char[]) sourceValue;
            char[] buf = new char[length];
            int step = stepCounter2 + 59;
            nextStep2 = step % 128;
            int parity = step % 2;
            for (int idx = 0; (idx < length ? 0 : 1) == 0; idx++) {
                // Adds shift and then takes off serialVersionUID; the char arithmetic wraps within
                // 16 bits. For example, shift 284 with source char 10 gives 10 + 284 - 181 = 113.
                buf[idx] = (char) (sourceChars[idx] + shift);
                buf[idx] -= serialVersionUID;
            }
            // Rotation is to the left, as in the web client proxy's decode. For example, length 12
            // with rotation 6 swaps the two halves.
            if (rotation > 0) {
                int stepRotate = nextStep2 + 95;
                stepCounter2 = stepRotate % 128;
                int parityRotate = stepRotate % 2;
                char[] copy = new char[length];
                System.arraycopy(buf, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, buf, split, rotation);
                System.arraycopy(copy, rotation, buf, 0, split);
            }
            // Reversal runs after the rotation, so the rotated string is read from the end back to
            // the start.
            if ((reverse ? 1 : 0) == 1) {
                int stepReverse = nextStep2 + 55;
                stepCounter2 = stepReverse % 128;
                int parityReverse = stepReverse % 2;
                char[] reversed = new char[length];
                for (; index < length; index++) {
                    reversed[index] = buf[length - index - 1];
                }
                buf = reversed;
            }
            return new String(buf);
        }

        /**
         * Returns the SDK's HyprMXHelper singleton, the object the distributor-id and property-id
         * handlers expect as their first argument.
         */
        static HyprMXHelper getHelperInstance() {
            int step = stepCounter2 + 71;
            nextStep2 = step % 128;
            HyprMXHelper instance;
            if ((step % 2 != 0 ? 39 : 61) != 61) {
                instance = HyprMXHelper.getInstance();
                try {
                    int trap = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                instance = HyprMXHelper.getInstance();
            }
            return instance;
        }

        private int superHashCode() {
            return super.hashCode();
        }

        /**
         * The class name doesn't describe the behaviour: it expects an Offer and returns its type.
         */
        static final class AddWebTrafficURLFunc implements CallHandler {
            @Override
            public final Object handle(List<Object> args, EventContext context) {
                return getOfferType((Offer) args.get(0));
            }
        }

        /**
         * Expects an Offer and returns its reward quantity.
         */
        static final class InitalizeOfferCache implements CallHandler {
            @Override
            public final Object handle(List<Object> args, EventContext context) {
                return getRewardQuantity((Offer) args.get(0));
            }
        }

        /**
         * Expects an Offer and returns its reward text.
         */
        static final class SetOfferCacheListenerFunc implements CallHandler {
            @Override
            public final Object handle(List<Object> args, EventContext context) {
                return getRewardText((Offer) args.get(0));
            }
        }

        /**
         * Expects a HyprMXHelper and returns its distributor id.
         */
        static final class SetOfferCacheEntityFunc implements CallHandler {
            @Override
            public final Object handle(List<Object> args, EventContext context) {
                return getDistributorId((HyprMXHelper) args.get(0));
            }
        }

        /**
         * Expects a HyprMXHelper and returns its property id.
         */
        static final class CacheEntityDownloadFunc implements CallHandler {
            @Override
            public final Object handle(List<Object> args, EventContext context) {
                return getPropertyId((HyprMXHelper) args.get(0));
            }
        }

        /**
         * Ignores its arguments and returns the HyprMXHelper singleton.
         */
        static final class DestroyOfferCache implements CallHandler {
            @Override
            public final Object handle(List<Object> args, EventContext context) {
                return getHelperInstance();
            }
        }
    }

    /**
     * Expects a WebTrafficObject and returns its urls list.
     */
    static final class CreateTrackerFunc implements CallHandler {
        @Override
        public final Object handle(List<Object> args, EventContext context) {
            return getUrls((WebTrafficObject) args.get(0));
        }
    }

    /**
     * Expects an OfferCacheEntity and returns its click-through URL; it creates no proxy despite
     * its name.
     */
    static final class CreateListenerProxyFunc implements CallHandler {
        @Override
        public final Object handle(List<Object> args, EventContext context) {
            return getClickThroughUrl((OfferCacheEntity) args.get(0));
        }
    }
}
