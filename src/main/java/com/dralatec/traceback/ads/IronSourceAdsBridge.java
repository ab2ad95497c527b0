/*
 * Exposes IronSource mediation SDK values and callbacks to an agent under decoded names.
 * getHandlers builds a map from interned names to handlers. Each handler casts entries of its
 * argument list and either reads a value through the IronSourceObject singleton or wraps an SDK
 * listener in one of seven inner forwarder classes, bound to this bridge. Each forwarder callback
 * reports the event through the bridge's invokeCallback with its EventContext before calling the
 * wrapped listener, if there is one. findClass resolves decoded names to SDK and forwarder
 * classes, and many methods step shared static counters as they run.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.AbstractAdapter;
import com.ironsource.mediationsdk.BannerCallbackThrottler;
import com.ironsource.mediationsdk.BannerManager;
import com.ironsource.mediationsdk.BannerSmash;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.IronSourceObject;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.BannerAdapterApi;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.BannerManagerListener;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoApi;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoManagerListener;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.ironsource.mediationsdk.utils.RewardedVideoHelper;
import com.ironsource.sdk.ISNAdView.ISNAdView;
import com.ironsource.sdk.controller.ControllerActivity;
import com.ironsource.sdk.controller.InterstitialActivity;
import com.ironsource.sdk.controller.IronSourceWebView;
import com.ironsource.sdk.controller.OpenUrlActivity;
import com.ironsource.sdk.controller.VideoEventsListener;
import com.ironsource.sdk.controller.WebController;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ApiBridge receives the tag and agent; this subclass adds the IronSource version lookup, the
 * handler map and the name-to-class table through its three overrides.
 */
public final class IronSourceAdsBridge extends ApiBridge {

    // Counters that only steer the opaque branches below.
    static int stateCounter;
    /**
     * stateIndex starts at 1 and stateCounter at 0; each step here adds an odd constant to one of
     * them and stores the sum modulo 128 in the other, so both stay within 0..127. For example, a
     * first findExistingAdapter call computes 0 + 49 = 49 and sets stateIndex to 49.
     */
    static int stateIndex = 1;
    /**
     * Shared character table read by the outer decode; each name is a slice given by a length and
     * a start offset.
     */
    private static char[] encodedChars;
    /**
     * Mixed into every decoded character as position times key; only the low 16 bits of the
     * product survive the cast to char, so only the key's low 16 bits affect results.
     */
    private static long decodeKey;

    static {
        try {
            // The size 1107 matches the decode ranges used in this class, which run back to back
            // from offset 0: 15 chars at 0, 16 at 15, 9 at 31, and so on up to the last 6 chars at
            // 1101, ending at 1101 + 6 = 1107.
            char[] chars = new char[1107];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 1107);
            // Reached only if the conversion above completed; any failure goes to the catch
            // instead and the table is never published.
            encodedChars = chars;
            decodeKey = 618143689362953537L;
        } catch (Throwable throwable) {
            // A checked exception escapes the static block through rethrow without a throws
            // clause; the JVM then wraps any non-Error in ExceptionInInitializerError, so the
            // class fails to initialize rather than running with no table.
            throw rethrow(throwable);
        }
    }

    /**
     * Holds no state of its own; everything it needs is kept by ApiBridge or read from the SDK
     * singleton when asked.
     */
    public IronSourceAdsBridge(String tag, IAgent agent) {
        super(tag, agent);
    }

    /**
     * Looks up an adapter by name in the SDK singleton; any Throwable from that lookup becomes a
     * null result, so callers cannot tell a failure apart from a null answer.
     */
    static Object findExistingAdapter(String name) {
        // With stateCounter 0 this step is 49, giving stateIndex 49 and an odd parity; the second
        // step below then adds 121 to that index.
        int step = stateCounter + 49;
        stateIndex = step % 128;
        int parity = step % 2;
        AbstractAdapter existingAdapter;
        try {
            // getInstance is inside the try as well, so a failure while obtaining the singleton
            // also ends as null rather than propagating.
            existingAdapter = IronSourceObject.getInstance().getExistingAdapter(name);
        } catch (Throwable th) {
            return null;
        }
        step = stateIndex + 121;
        stateCounter = step % 128;
        parity = step % 2;
        return existingAdapter;
    }

    /**
     * Returns the application key held by the SDK singleton; unlike findExistingAdapter nothing is
     * caught here, so an SDK exception reaches whoever invoked the handler.
     */
    static String getAppKey() {
        int step = stateCounter + 65;
        stateIndex = step % 128;
        int parity = step % 2;
        String appKey = IronSourceObject.getInstance().getIronSourceAppKey();
        step = stateCounter + 75;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            int trap = 39 / 0;
        }
        return appKey;
    }

    /**
     * Entry point used by the adapter handler; it returns whatever findExistingAdapter gives,
     * including its null on failure.
     */
    static Object lookupExistingAdapter(String name) {
        int step = stateIndex + 23;
        stateCounter = step % 128;
        int parity = step % 2;
        Object adapter = findExistingAdapter(name);
        if (parity != 0) {
            ((IronSourceAdsBridge) null).superHashCode();
        }
        step = stateIndex + 49;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return adapter;
    }

    /**
     * Asks IronSourceUtils on every call rather than caching; attachVideoEventsListener compares
     * this value against a decoded threshold to choose which setter to call.
     */
    @Override
    public final String getSdkVersion() {
        int step = stateIndex + 111;
        stateCounter = step % 128;
        int parity = step % 2;
        String sdkVersion = IronSourceUtils.getSDKVersion();
        step = stateIndex + 61;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            ((IronSourceAdsBridge) null).superHashCode();
        }
        return sdkVersion;
    }

    @Override
    final Map<String, ApiBridge.CallHandler> getHandlers() {
        // A new map is built on each call, so handlers are not shared between calls; every key is
        // decoded and interned, and each handler reads its arguments by position from the list it
        // receives.
        Map<String, ApiBridge.CallHandler> map = new HashMap<>();
        // Reads chars 761 through 779 of the table; the next key starts at 780 = 761 + 19, and the
        // handler keys continue in the same way up to offset 1101.
        map.put(decode(19, 761, '\0').intern(), new ApiBridge.CallHandler() {
            // Ignores both its arguments and returns the SDK app key directly.
            @Override
            public final Object handle(List<Object> list, EventContext context) {
                return IronSourceAdsBridge.getAppKey();
            }
        });
        map.put(decode(8, 780, '\u8a4d').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext context) {
                // Expects a String at index 0; another type raises ClassCastException and an empty
                // list raises IndexOutOfBoundsException before any SDK call is made.
                return IronSourceAdsBridge.lookupExistingAdapter((String) list.get(0));
            }
        });
        map.put(decode(10, 788, '\ua1b5').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext context) {
                // A null Placement at index 0 is allowed and yields null through
                // getPlacementName's guard.
                return IronSourceAdsBridge.getPlacementName((Placement) list.get(0));
            }
        });
        map.put(decode(16, 798, '\u6178').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext context) {
                // A null helper gives null; otherwise the placement name the helper reports.
                return IronSourceAdsBridge.getHelperPlacementName((RewardedVideoHelper) list.get(0));
            }
        });
        map.put(decode(35, 814, '\0').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext context) {
                // The Context at index 0 is handed straight to the SDK's advertiser-id lookup.
                return IronSourceAdsBridge.getAdvertiserId((Context) list.get(0));
            }
        });
        // Inner forwarder classes need an enclosing instance, so the handlers capture this bridge
        // to build them with bridge.new; their events then reach this bridge's invokeCallback.
        final IronSourceAdsBridge bridge = this;
        map.put(decode(22, 849, '\0').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext context) {
                // Takes a view at index 0 and a listener at index 1; the setter has no result, so
                // the handler returns null.
                IronSourceAdsBridge.attachVideoEventsListener(bridge, (WebView) list.get(0), (VideoEventsListener) list.get(1));
                return null;
            }
        });
        map.put(decode(15, 871, '\ua258').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext context) {
                // Gives the caller the SDK singleton itself, not a copy of any of its values.
                return IronSourceAdsBridge.getIronSourceObject();
            }
        });
        map.put(decode(28, 886, '\u2a7a').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext context) {
                // The layout is dereferenced without a null check, so index 0 must hold a non-null
                // IronSourceBannerLayout.
                return IronSourceAdsBridge.getBannerPlacementName((IronSourceBannerLayout) list.get(0));
            }
        });
        map.put(decode(28, 914, '\0').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext context) {
                // Wraps the listener at index 0 together with the call's EventContext; events are
                // reported only when the SDK calls the returned forwarder rather than the original
                // listener.
                return IronSourceAdsBridge.createInterstitialForwarder(bridge, (InterstitialListener) list.get(0), context);
            }
        });
        map.put(decode(25, 942, '\u2a87').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext context) {
                // Same wrapping for offerwall events: the returned forwarder carries the context
                // of this call and reports through this bridge.
                return IronSourceAdsBridge.createOfferwallForwarder(bridge, (OfferwallListener) list.get(0), context);
            }
        });
        map.put(decode(29, 967, '\u90a6').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext context) {
                // Same wrapping for rewarded video events; the listener at index 0 may be null, in
                // which case the forwarder only reports.
                return IronSourceAdsBridge.createRewardedVideoForwarder(bridge, (RewardedVideoListener) list.get(0), context);
            }
        });
        map.put(decode(27, 996, '\u57d4').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext context) {
                // Same wrapping for video events from the ad web view.
                return IronSourceAdsBridge.createVideoEventsForwarder(bridge, (VideoEventsListener) list.get(0), context);
            }
        });
        map.put(decode(22, 1023, '\0').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext context) {
                // Same wrapping for the public banner listener.
                return IronSourceAdsBridge.createBannerForwarder(bridge, (BannerListener) list.get(0), context);
            }
        });
        map.put(decode(29, 1045, '\0').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext context) {
                // Same wrapping for the banner manager listener, whose callbacks carry the
                // BannerSmash involved.
                return IronSourceAdsBridge.createBannerManagerForwarder(bridge, (BannerManagerListener) list.get(0), context);
            }
        });
        map.put(decode(27, 1074, '\uaa08').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext context) {
                // Same wrapping for the per-smash banner listener; this key's range ends at 1101,
                // where the version threshold string used by attachVideoEventsListener starts.
                return IronSourceAdsBridge.createBannerSmashForwarder(bridge, (BannerSmashListener) list.get(0), context);
            }
        });
        int step = stateCounter + 95;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            ((IronSourceAdsBridge) null).superHashCode();
        }
        return map;
    }

    /**
     * Checks the name's hashCode first and only then compares the full string, so a hash collision
     * with another name still falls through to null; a null name throws NullPointerException at
     * hashCode.
     */
    @Override
    public final Class findClass(String name) {
        int index;
        int step;
        int parity;
        found: {
            switch (name.hashCode()) {
                case -2009063700:
                    // Each case decodes its expected name from the shared table; these ranges also
                    // lie back to back, for example 0 + 15 = 15 and 15 + 16 = 31, ending where the
                    // handler keys begin at 761.
                    if (name.equals(decode(9, 432, '\uc873').intern())) {
                        index = 19;
                        break found;
                    }
                    // A matching hash whose string comparison fails breaks out of the switch only,
                    // which lands on index = -1 and so on the null default below.
                    break;
                case -1831359017:
                    if (name.equals(decode(23, 409, '\u4f94').intern())) {
                        index = 18;
                        break found;
                    }
                    break;
                case -1704786309:
                    if (name.equals(decode(20, 141, '\uc1ac').intern())) {
                        index = 7;
                        break found;
                    }
                    break;
                case -1678289205:
                    if (name.equals(decode(48, 93, '\0').intern())) {
                        index = 6;
                        break found;
                    }
                    break;
                case -1627944928:
                    if (name.equals(decode(14, 441, '\ue518').intern())) {
                        index = 20;
                        break found;
                    }
                    break;
                case -1564436952:
                    if (name.equals(decode(19, 511, '\u323c').intern())) {
                        step = stateCounter + 7;
                        stateIndex = step % 128;
                        if (step % 2 == 0) {
                            index = 39;
                            break found;
                        }
                        index = 24;
                        break found;
                    }
                    break;
                case -1474736959:
                    if (name.equals(decode(21, 567, '\u2acc').intern())) {
                        index = 27;
                        break found;
                    }
                    break;
                case -1406023077:
                    if (name.equals(decode(50, 161, '\0').intern())) {
                        index = 8;
                        break found;
                    }
                    break;
                case -1361464557:
                    if (name.equals(decode(23, 657, '\0').intern())) {
                        step = stateIndex + 17;
                        stateCounter = step % 128;
                        parity = step % 2;
                        index = 31;
                        break found;
                    }
                    break;
                case -1338888511:
                    if (name.equals(decode(13, 373, '\uf971').intern())) {
                        index = 15;
                        break found;
                    }
                    break;
                case -1331404914:
                    if (name.equals(decode(22, 616, '\0').intern())) {
                        index = 29;
                        break found;
                    }
                    break;
                case -1323215337:
                    if (name.equals(decode(12, 397, '\uf4eb').intern())) {
                        index = 17;
                        break found;
                    }
                    break;
                case -1275452944:
                    if (name.equals(decode(13, 228, '\0').intern())) {
                        step = stateIndex + 101;
                        stateCounter = step % 128;
                        parity = step % 2;
                        index = 10;
                        break found;
                    }
                    break;
                case -976025963:
                    if (name.equals(decode(21, 471, '\0').intern())) {
                        index = 22;
                        break found;
                    }
                    break;
                case -862753561:
                    if (name.equals(decode(23, 717, '\uada7').intern())) {
                        step = stateCounter + 81;
                        stateIndex = step % 128;
                        if (step % 2 == 0) {
                            index = 66;
                            break found;
                        }
                        index = 34;
                        break found;
                    }
                    break;
                case -848971250:
                    if (name.equals(decode(16, 701, '\0').intern())) {
                        step = stateIndex + 49;
                        stateCounter = step % 128;
                        parity = step % 2;
                        index = 33;
                        break found;
                    }
                    break;
                case -755171110:
                    if (name.equals(decode(17, 550, '\0').intern())) {
                        index = 26;
                        break found;
                    }
                    break;
                case -643050252:
                    if (name.equals(decode(45, 256, '\u3f92').intern())) {
                        index = 12;
                        break found;
                    }
                    break;
                case -498060603:
                    if (name.equals(decode(9, 31, '\0').intern())) {
                        step = stateIndex + 29;
                        stateCounter = step % 128;
                        if (step % 2 == 0) {
                            index = 2;
                            break found;
                        }
                        index = 3;
                        break found;
                    }
                    break;
                case -250254864:
                    if (name.equals(decode(11, 386, '\u185c').intern())) {
                        index = 16;
                        break found;
                    }
                    break;
                case -184312970:
                    if (name.equals(decode(17, 211, '\u2131').intern())) {
                        index = 9;
                        break found;
                    }
                    break;
                case -58630100:
                    if (name.equals(decode(19, 638, '\0').intern())) {
                        index = 30;
                        break found;
                    }
                    break;
                case 316692546:
                    if (name.equals(decode(16, 15, '\0').intern())) {
                        index = 1;
                        break found;
                    }
                    break;
                case 545913556:
                    if (name.equals(decode(28, 588, '\u6dda').intern())) {
                        step = stateCounter + 5;
                        stateIndex = step % 128;
                        parity = step % 2;
                        index = 28;
                        break found;
                    }
                    break;
                case 663296747:
                    if (name.equals(decode(18, 75, '\u878e').intern())) {
                        index = 5;
                        break found;
                    }
                    break;
                case 779287609:
                    if (name.equals(decode(22, 301, '\u8fa3').intern())) {
                        index = 13;
                        break found;
                    }
                    break;
                case 1017732589:
                    if (name.equals(decode(16, 40, '\uda73').intern())) {
                        index = 3;
                        break found;
                    }
                    break;
                case 1180349927:
                    if (name.equals(decode(50, 323, '\0').intern())) {
                        step = stateCounter + 11;
                        stateIndex = step % 128;
                        if (step % 2 == 0) {
                            index = 108;
                            break found;
                        }
                        index = 14;
                        break found;
                    }
                    break;
                case 1271231894:
                    if (name.equals(decode(21, 740, '\0').intern())) {
                        index = 35;
                        break found;
                    }
                    break;
                case 1287862011:
                    if (name.equals(decode(19, 56, '\0').intern())) {
                        index = 4;
                        break found;
                    }
                    break;
                case 1297340448:
                    if (name.equals(decode(20, 530, '\ufe03').intern())) {
                        index = 25;
                        break found;
                    }
                    break;
                case 1304950957:
                    // The range at offset 0 is the first entry in the table, and it resolves to
                    // index 0, AbstractAdapter.
                    if (name.equals(decode(15, 0, '\u4bee').intern())) {
                        index = 0;
                        break found;
                    }
                    break;
                case 1382613175:
                    if (name.equals(decode(16, 455, '\u3670').intern())) {
                        index = 21;
                        break found;
                    }
                    break;
                case 1517126868:
                    if (name.equals(decode(15, 241, '\u4c86').intern())) {
                        index = 11;
                        break found;
                    }
                    break;
                case 1910219460:
                    if (name.equals(decode(19, 492, '\u370b').intern())) {
                        step = stateCounter + 125;
                        stateIndex = step % 128;
                        if (step % 2 != 0) {
                            index = 23;
                            break found;
                        }
                        index = 97;
                        break found;
                    }
                    break;
                case 2091542778:
                    if (name.equals(decode(21, 680, '\u92ec').intern())) {
                        step = stateIndex + 115;
                        stateCounter = step % 128;
                        parity = step % 2;
                        index = 32;
                        break found;
                    }
                    break;
                default:
                    break;
            }
            // Reached for unknown hashes and for collisions; -1 has no case below, so the method
            // returns null.
            index = -1;
        }

        // Maps the chosen index to a class; the indices follow the table order, so a name stored
        // later in the table gets a higher index.
        switch (index) {
            case 0:
                return AbstractAdapter.class;
            case 1:
                return IronSourceObject.class;
            case 2:
                return Placement.class;
            case 3:
                return RewardedVideoApi.class;
            case 4:
                return RewardedVideoHelper.class;
            case 5:
            // Two different names, indices 5 and 6, resolve to the same class; pairs 7 and 8, 11
            // and 12, and 13 and 14 do the same.
            case 6:
                return ControllerActivity.class;
            case 7:
            case 8:
                return InterstitialActivity.class;
            case 9:
                return IronSourceWebView.class;
            case 10:
                return WebController.class;
            case 11:
            case 12:
                return OpenUrlActivity.class;
            case 13:
            case 14:
                return IronSourceBannerLayout.class;
            case 15:
                return BannerManager.class;
            case 16:
                return BannerSmash.class;
            case 17:
                return ISBannerSize.class;
            case 18:
                return BannerCallbackThrottler.class;
            case 19:
                return ISNAdView.class;
            case 20:
                return BannerListener.class;
            case 21:
                return BannerAdapterApi.class;
            case 22:
                return BannerManagerListener.class;
            case 23:
                return BannerSmashListener.class;
            case 24:
                return VideoEventsListener.class;
            case 25:
                return InterstitialListener.class;
            case 26:
                return OfferwallListener.class;
            case 27:
                return RewardedVideoListener.class;
            case 28:
                return RewardedVideoManagerListener.class;
            case 29:
                // The forwarder types are resolvable by name as well, so code holding only a name
                // can find the inner classes that wrap listeners.
                return InterstitialForwarder.class;
            case 30:
                return OfferwallForwarder.class;
            case 31:
                return RewardedVideoForwarder.class;
            case 32:
                return VideoEventsForwarder.class;
            case 33:
                return BannerForwarder.class;
            case 34:
                return BannerManagerForwarder.class;
            case 35:
                return BannerSmashForwarder.class;
            default:
                // Any index without a case, including -1, yields null rather than an exception.
                return null;
        }
    }

    /**
     * Returns null for a null placement, otherwise the name the placement reports; the guard runs
     * before any dereference.
     */
    static String getPlacementName(Placement placement) {
        int savedIndex = stateIndex;
        int step = savedIndex + 79;
        stateCounter = step % 128;
        if (step % 2 == 0) {
            if (placement == null) {
                return null;
            }
        } else {
            int trap = 72 / 0;
            if (placement == null) {
                return null;
            }
        }
        step = savedIndex + 71;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            String placementName = placement.getPlacementName();
            int trap = 82 / 0;
            return placementName;
        }
        return placement.getPlacementName();
    }

    /**
     * Null helper gives null before any call on it; otherwise the helper's placement name is
     * returned unchanged.
     */
    static String getHelperPlacementName(RewardedVideoHelper helper) {
        if (helper == null) {
            int step = stateCounter + 77;
            stateIndex = step % 128;
            int parity = step % 2;
            return null;
        }
        int step = stateIndex + 71;
        stateCounter = step % 128;
        int parity = step % 2;
        return helper.getPlacementName();
    }

    /**
     * bridge.new ties the forwarder to the given bridge, so its callbacks report through that
     * bridge's invokeCallback with the supplied context.
     */
    static BannerManagerForwarder createBannerManagerForwarder(IronSourceAdsBridge bridge, BannerManagerListener listener, EventContext context) {
        BannerManagerForwarder forwarder = bridge.new BannerManagerForwarder(listener, context);
        int step = stateIndex + 87;
        stateCounter = step % 128;
        int parity = step % 2;
        return forwarder;
    }

    /**
     * Builds the interstitial forwarder bound to the given bridge and context; the listener may be
     * null.
     */
    static InterstitialForwarder createInterstitialForwarder(IronSourceAdsBridge bridge, InterstitialListener listener, EventContext context) {
        InterstitialForwarder forwarder = bridge.new InterstitialForwarder(listener, context);
        int step = stateCounter + 41;
        stateIndex = step % 128;
        int parity = step % 2;
        return forwarder;
    }

    // Older SDK versions expose the listener setter on IronSourceWebView, newer ones on WebController.
    static void attachVideoEventsListener(IronSourceAdsBridge bridge, WebView view, VideoEventsListener listener) {
        // A comparison result of zero or more, meaning the SDK version is equal to or above the
        // decoded threshold, selects the WebController setter; an equal version therefore takes
        // this branch.
        if (UrlUtils.compareVersions(bridge.getSdkVersion(), decode(6, 1101, '\u46b7').intern()) >= 0) {
            ((WebController) (Object) view).setVideoEventsListener(listener);
            return;
        }
        // Below the threshold the same view is treated as an IronSourceWebView; a view of another
        // type raises ClassCastException at the cast.
        int step = stateIndex + 69;
        stateCounter = step % 128;
        int parity = step % 2;
        ((IronSourceWebView) (Object) view).setVideoEventsListener(listener);
        step = stateCounter + 119;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            return;
        }
        int trap = ((Object[]) null).length;
    }

    /**
     * Queries the SDK singleton for the advertiser id using the given Context and returns the
     * String typed as Object, as the handler map expects.
     */
    static Object getAdvertiserId(Context context) {
        int step = stateCounter + 23;
        stateIndex = step % 128;
        int parity = step % 2;
        String advertiserId = IronSourceObject.getInstance().getAdvertiserId(context);
        step = stateIndex + 83;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return advertiserId;
    }

    /**
     * Builds the rewarded video forwarder bound to the given bridge and context.
     */
    static RewardedVideoForwarder createRewardedVideoForwarder(IronSourceAdsBridge bridge, RewardedVideoListener listener, EventContext context) {
        RewardedVideoForwarder forwarder = bridge.new RewardedVideoForwarder(listener, context);
        int step = stateCounter + 85;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            return forwarder;
        }
        int trap = ((Object[]) null).length;
        return forwarder;
    }

    /**
     * Builds the video events forwarder bound to the given bridge and context.
     */
    static VideoEventsForwarder createVideoEventsForwarder(IronSourceAdsBridge bridge, VideoEventsListener listener, EventContext context) {
        VideoEventsForwarder forwarder = bridge.new VideoEventsForwarder(listener, context);
        int step = stateCounter + 119;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            return forwarder;
        }
        ((IronSourceAdsBridge) null).superHashCode();
        return forwarder;
    }

    /**
     * Builds the per-smash banner forwarder bound to the given bridge and context.
     */
    static BannerSmashForwarder createBannerSmashForwarder(IronSourceAdsBridge bridge, BannerSmashListener listener, EventContext context) {
        BannerSmashForwarder forwarder = bridge.new BannerSmashForwarder(listener, context);
        int step = stateIndex + 93;
        stateCounter = step % 128;
        if (step % 2 == 0) {
            return forwarder;
        }
        int trap = ((Object[]) null).length;
        return forwarder;
    }

    /**
     * Builds the banner forwarder bound to the given bridge and context.
     */
    static BannerForwarder createBannerForwarder(IronSourceAdsBridge bridge, BannerListener listener, EventContext context) {
        BannerForwarder forwarder = bridge.new BannerForwarder(listener, context);
        int step = stateIndex + 45;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return forwarder;
    }

    // Decodes a string from the packed character table.
    private static String decode(int length, int offset, char mask) {
        // Reads length chars starting at offset, so offset + length must not pass 1107, or the
        // table read throws ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        int position = 0;
        while (true) {
            if (position >= length) {
                // The decoded chars become a new String; callers intern it so equal names share
                // one instance.
                String result = new String(chars);
                int step = stateIndex + 35;
                stateCounter = step % 128;
                if (step % 2 != 0) {
                    ((IronSourceAdsBridge) null).superHashCode();
                }
                return result;
            }
            int step = stateCounter + 81;
            stateIndex = step % 128;
            if (step % 2 == 0) {
                chars[position] = (char) (encodedChars[offset >> position] % (position % decodeKey) + mask);
                position += 19;
                continue;
            }
            // Each char is the table char XORed with position times decodeKey and with the mask,
            // truncated to 16 bits; at position 0 the key term is zero, so the first char depends
            // only on the table char and the mask.
            chars[position] = (char) (encodedChars[offset + position] ^ position * decodeKey ^ mask);
            position++;
        }
    }

    /**
     * Returns the SDK singleton for the handler that exposes it.
     */
    static IronSourceObject getIronSourceObject() {
        int step = stateIndex + 33;
        stateCounter = step % 128;
        IronSourceObject instance;
        if (step % 2 != 0) {
            instance = IronSourceObject.getInstance();
            int trap = ((Object[]) null).length;
        } else {
            instance = IronSourceObject.getInstance();
        }
        return instance;
    }

    /**
     * Returns the banner layout's placement name; a null layout throws NullPointerException here.
     */
    static String getBannerPlacementName(IronSourceBannerLayout layout) {
        int step = stateCounter + 31;
        stateIndex = step % 128;
        int parity = step % 2;
        String placementName = layout.getPlacementName();
        step = stateIndex + 113;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 42 / 0;
        }
        return placementName;
    }

    /**
     * Builds the offerwall forwarder bound to the given bridge and context.
     */
    static OfferwallForwarder createOfferwallForwarder(IronSourceAdsBridge bridge, OfferwallListener listener, EventContext context) {
        OfferwallForwarder forwarder = bridge.new OfferwallForwarder(listener, context);
        int step = stateCounter + 37;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            return forwarder;
        }
        int trap = 6 / 0;
        return forwarder;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure turns the cast into no check at all, so the original throwable is thrown
        // unchanged; the declared return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }

    // Reports banner smash callbacks to the agent and passes them on.
    class BannerSmashForwarder implements BannerSmashListener, ListenerSource {
        /**
         * These counters shadow the outer ones of the same names, so steps inside this class do
         * not shift the outer sequence.
         */
        private static int stateIndex = 1;
        private static int stateCounter;
        /**
         * Passed to CipherUtil.shuffle and mixed into every char after the first four by decode.
         */
        private static long cipherKey = -5833745355647926106L;
        /**
         * Set from the enclosing instance at construction; every callback reports through this
         * bridge.
         */
        private IronSourceAdsBridge bridge = IronSourceAdsBridge.this;
        private BannerSmashListener listener;
        private EventContext context;

        /**
         * The listener may be null; callbacks then still report to the agent but deliver nothing
         * further.
         */
        BannerSmashForwarder(BannerSmashListener listener, EventContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * Converts the input to chars, lets CipherUtil.shuffle reorder them with cipherKey, then
         * unmixes from position 4 onward; the first four chars act only as a key and are dropped
         * from the result.
         */
        private static String decode(String s) {
            Object source = s;
            int step = stateCounter + 65;
            stateIndex = step % 128;
            converted: {
                if (step % 2 == 0) {
                    int trap = 12 / 0;
                    if (s == null) {
                        break converted;
                    }
                } else if (s == null) {
                    break converted;
                }
                source = s.toCharArray();
                step = stateCounter + 41;
                stateIndex = step % 128;
                int parity = step % 2;
            }
            char[] chars = CipherUtil.shuffle(cipherKey, (char[]) source);
            int position = 4;
            while (position < chars.length) {
                step = stateIndex + 91;
                stateCounter = step % 128;
                if (step % 2 != 0) {
                    int keyIndex = position % 3;
                    chars[position] = (char) (chars[position] & chars[keyIndex] | (keyIndex | cipherKey));
                    position += 30;
                    continue;
                }
                // Position p is XORed with chars[p % 4] and (p - 4) times cipherKey; for example
                // position 6 uses chars[2] and 2 times the key, while position 4 uses chars[0] and
                // no key term.
                chars[position] = (char) (chars[position] ^ chars[position % 4] ^ (position - 4) * cipherKey);
                position++;
            }
            // Skips the four key chars; a shuffled array shorter than four makes the count
            // negative and new String throws StringIndexOutOfBoundsException.
            return new String(chars, 4, chars.length - 4);
        }

        @Override
        public void onBannerAdClicked() {
            // Reports the click with no arguments before delegating, so the agent sees the event
            // even when no listener is set.
            bridge.invokeCallback(this, context, decode("").intern());
            // Reading the field once means the null check and the call use the same reference.
            BannerSmashListener target = listener;
            int step;
            if (target != null) {
                step = stateCounter + 51;
                stateIndex = step % 128;
                int parity = step % 2;
                target.onBannerAdClicked();
                step = stateIndex + 57;
                stateCounter = step % 128;
                parity = step % 2;
            }
            step = stateCounter + 95;
            stateIndex = step % 128;
            if (step % 2 != 0) {
                return;
            }
            int trap = ((Object[]) null).length;
        }

        @Override
        public void onBannerAdLeftApplication() {
            // Reports the left-application event and then, if a listener is set, passes it on.
            int step = stateCounter + 73;
            stateIndex = step % 128;
            if (step % 2 != 0) {
                bridge.invokeCallback(this, context, decode("").intern(), new Object[0]);
                if (listener != null) {
                    listener.onBannerAdLeftApplication();
                }
            } else {
                bridge.invokeCallback(this, context, decode("").intern(), new Object[1]);
                if (listener != null) {
                    listener.onBannerAdLeftApplication();
                }
            }
            step = stateCounter + 83;
            stateIndex = step % 128;
            if (step % 2 == 0) {
                int trap = 16 / 0;
            }
        }

        @Override
        public void onBannerAdLoadFailed(IronSourceError error) {
            // The IronSourceError is reported as the single argument and then handed unchanged to
            // the wrapped listener.
            int step = stateCounter + 73;
            stateIndex = step % 128;
            int parity = step % 2;
            bridge.invokeCallback(this, context, decode("").intern(), error);
            BannerSmashListener target = listener;
            if (target != null) {
                step = stateIndex + 31;
                stateCounter = step % 128;
                boolean odd = step % 2 != 0;
                target.onBannerAdLoadFailed(error);
                if (odd) {
                    ((BannerSmashForwarder) null).superHashCode();
                }
                step = stateCounter + 11;
                stateIndex = step % 128;
                parity = step % 2;
            }
        }

        @Override
        public void onBannerAdLoaded(View view, FrameLayout.LayoutParams params) {
            // Reports the loaded view and its layout parameters, then returns early when no
            // listener is set, so the agent still records loads without a listener.
            int step = stateIndex + 121;
            stateCounter = step % 128;
            if (step % 2 == 0) {
                bridge.invokeCallback(this, context, decode("").intern(), view, params);
                if (listener == null) {
                    return;
                }
            } else {
                String method = decode("").intern();
                Object[] args = new Object[3];
                args[0] = view;
                args[1] = params;
                bridge.invokeCallback(this, context, method, args);
                if (listener == null) {
                    return;
                }
            }
            step = stateCounter + 17;
            stateIndex = step % 128;
            if (step % 2 != 0) {
                listener.onBannerAdLoaded(view, params);
            } else {
                listener.onBannerAdLoaded(view, params);
                int trap = 5 / 0;
            }
        }

        @Override
        public void onBannerAdScreenDismissed() {
            // Reports the screen dismissal with an empty argument array, then passes it on when a
            // listener exists.
            int step = stateIndex + 63;
            stateCounter = step % 128;
            int parity = step % 2;
            bridge.invokeCallback(this, context, decode("").intern(), new Object[0]);
            BannerSmashListener target = listener;
            if (target != null) {
                step = stateIndex + 51;
                stateCounter = step % 128;
                parity = step % 2;
                target.onBannerAdScreenDismissed();
            }
        }

        @Override
        public void onBannerAdScreenPresented() {
            // Reports the screen presentation, then passes it on when a listener exists.
            int step = stateCounter + 73;
            stateIndex = step % 128;
            int parity = step % 2;
            bridge.invokeCallback(this, context, decode("").intern(), new Object[0]);
            BannerSmashListener target = listener;
            if (target != null) {
                step = stateCounter + 77;
                stateIndex = step % 128;
                boolean even = step % 2 == 0;
                target.onBannerAdScreenPresented();
                if (even) {
                    int trap = ((Object[]) null).length;
                }
            }
        }

        @Override
        public void onBannerAdShown() {
            // Reports that the banner was shown, with no arguments, then passes it on.
            int step = stateIndex + 49;
            stateCounter = step % 128;
            int parity = step % 2;
            bridge.invokeCallback(this, context, decode("").intern());
            BannerSmashListener target = listener;
            if (target != null) {
                step = stateCounter + 73;
                stateIndex = step % 128;
                boolean even = step % 2 == 0;
                target.onBannerAdShown();
                if (even) {
                    ((BannerSmashForwarder) null).superHashCode();
                }
            }
        }

        @Override
        public void onBannerInitFailed(IronSourceError error) {
            // Both branches report the init failure with the error before the early return, so it
            // is recorded even without a listener.
            int step = stateIndex + 75;
            stateCounter = step % 128;
            if (step % 2 == 0) {
                bridge.invokeCallback(this, context, decode("").intern(), error);
                if (listener == null) {
                    return;
                }
            } else {
                bridge.invokeCallback(this, context, decode("").intern(), error);
                if (listener == null) {
                    return;
                }
            }
            step = stateIndex + 73;
            stateCounter = step % 128;
            int parity = step % 2;
            listener.onBannerInitFailed(error);
            step = stateCounter + 25;
            stateIndex = step % 128;
            parity = step % 2;
        }

        @Override
        public void onBannerInitSuccess() {
            // Init success returns early after reporting when no listener is set.
            int step = stateIndex + 119;
            stateCounter = step % 128;
            int parity;
            if (step % 2 != 0) {
                bridge.invokeCallback(this, context, decode("").intern(), new Object[1]);
                if (listener == null) {
                    step = stateIndex + 59;
                    stateCounter = step % 128;
                    parity = step % 2;
                    return;
                }
            } else {
                bridge.invokeCallback(this, context, decode("").intern(), new Object[0]);
                if (listener == null) {
                    step = stateIndex + 59;
                    stateCounter = step % 128;
                    parity = step % 2;
                    return;
                }
            }
            step = stateIndex + 111;
            stateCounter = step % 128;
            if (step % 2 == 0) {
                listener.onBannerInitSuccess();
            } else {
                listener.onBannerInitSuccess();
                int trap = ((Object[]) null).length;
            }
            step = stateIndex + 59;
            stateCounter = step % 128;
            parity = step % 2;
        }

        /**
         * Exposes the wrapped listener, possibly null, through ListenerSource, so code holding
         * only the forwarder can reach the original object.
         */
        @Override
        public final Object getListener() {
            int step = stateCounter + 119;
            int index = stateIndex = step % 128;
            int parity = step % 2;
            BannerSmashListener current = listener;
            step = index + 87;
            stateCounter = step % 128;
            if (step % 2 == 0) {
                return current;
            }
            ((BannerSmashForwarder) null).superHashCode();
            return current;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports banner manager callbacks to the agent and passes them on.
    class BannerManagerForwarder implements BannerManagerListener, ListenerSource {
        /**
         * Own counters, separate from the outer and sibling classes, advanced by this class's
         * methods.
         */
        private static int stateIndex = 1;
        private static int stateCounter;
        private static char[] encodedChars = {};
        /**
         * Used like the outer decodeKey: multiplied by the position and XORed into each char, with
         * only its low 16 bits mattering after the cast.
         */
        private static long decodeKey = 3615803617323157586L;
        private IronSourceAdsBridge bridge = IronSourceAdsBridge.this;
        private BannerManagerListener listener;
        private EventContext context;

        BannerManagerForwarder(BannerManagerListener listener, EventContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * Same formula as the outer decode, applied to this class's own table; the ranges used by
         * its callbacks are back to back: 0 + 38 = 38, 38 + 42 = 80, 80 + 48 = 128, 128 + 40 =
         * 168, 168 + 44 = 212, 212 + 39 = 251, 251 + 47 = 298, 298 + 47 = 345, 345 + 47 = 392.
         */
        private static String decode(int length, int offset, char mask) {
            char[] chars = new char[length];
            for (int position = 0; position < length; position++) {
                int step = stateCounter + 45;
                stateIndex = step % 128;
                int parity = step % 2;
                chars[position] = (char) (encodedChars[offset + position] ^ position * decodeKey ^ mask);
            }
            String result = new String(chars);
            int step = stateCounter + 29;
            stateIndex = step % 128;
            int parity = step % 2;
            return result;
        }

        @Override
        public void onBannerAdClicked(BannerSmash smash) {
            int step = stateCounter + 123;
            stateIndex = step % 128;
            int parity = step % 2;
            // Reports the click together with the smash that produced it, then forwards both to
            // the listener.
            bridge.invokeCallback(this, context, decode(39, 212, '\uc57b').intern(), smash);
            BannerManagerListener target = listener;
            if (target != null) {
                target.onBannerAdClicked(smash);
                step = stateCounter + 3;
                stateIndex = step % 128;
                parity = step % 2;
            }
        }

        @Override
        public void onBannerAdLeftApplication(BannerSmash smash) {
            int step = stateCounter + 83;
            stateIndex = step % 128;
            int parity = step % 2;
            // Reports the left-application event with its smash before delegating.
            bridge.invokeCallback(this, context, decode(47, 345, '\0').intern(), smash);
            BannerManagerListener target = listener;
            if (target != null) {
                step = stateIndex + 61;
                stateCounter = step % 128;
                parity = step % 2;
                target.onBannerAdLeftApplication(smash);
                step = stateCounter + 119;
                stateIndex = step % 128;
                parity = step % 2;
            }
        }

        @Override
        public void onBannerAdLoadFailed(IronSourceError error, BannerSmash smash, boolean z) {
            // The boolean is boxed with Boolean.valueOf to fit the Object arguments of
            // invokeCallback, while the listener receives the primitive value.
            bridge.invokeCallback(this, context, decode(42, 38, '\0').intern(), error, smash, Boolean.valueOf(z));
            BannerManagerListener target = listener;
            if (target != null) {
                int step = stateCounter + 9;
                stateIndex = step % 128;
                int parity = step % 2;
                target.onBannerAdLoadFailed(error, smash, z);
                step = stateIndex + 109;
                stateCounter = step % 128;
                parity = step % 2;
            }
        }

        @Override
        public void onBannerAdLoaded(BannerSmash smash, View view, FrameLayout.LayoutParams params) {
            int step = stateIndex + 9;
            stateCounter = step % 128;
            if (step % 2 == 0) {
                // Reports smash, view and layout parameters in the order the SDK passed them, then
                // returns when no listener is set.
                bridge.invokeCallback(this, context, decode(38, 0, '\ub58b').intern(), smash, view, params);
                if (listener == null) {
                    return;
                }
            } else {
                String method = decode(112, 0, '\ub58b').intern();
                Object[] args = new Object[3];
                args[0] = smash;
                args[0] = view;
                args[2] = params;
                bridge.invokeCallback(this, context, method, args);
                if (listener == null) {
                    return;
                }
            }
            step = stateIndex + 39;
            stateCounter = step % 128;
            if (step % 2 != 0) {
                listener.onBannerAdLoaded(smash, view, params);
                int trap = ((Object[]) null).length;
            } else {
                listener.onBannerAdLoaded(smash, view, params);
            }
        }

        @Override
        public void onBannerAdReloadFailed(IronSourceError error, BannerSmash smash, boolean z) {
            int step = stateIndex + 47;
            stateCounter = step % 128;
            int parity = step % 2;
            // Reload failures are reported with error, smash and boxed flag, mirroring the
            // load-failure callback but under a different name.
            bridge.invokeCallback(this, context, decode(44, 168, '\uc165').intern(), error, smash, Boolean.valueOf(z));
            BannerManagerListener target = listener;
            if (target != null) {
                target.onBannerAdReloadFailed(error, smash, z);
                step = stateIndex + 39;
                stateCounter = step % 128;
                parity = step % 2;
            }
        }

        @Override
        public void onBannerAdReloaded(BannerSmash smash, View view, FrameLayout.LayoutParams params, boolean z) {
            // The four-argument reload callback reports under the name at offset 80, separate from
            // the one-argument overload below, so the agent can tell the two apart.
            bridge.invokeCallback(this, context, decode(48, 80, '\0').intern(), smash, view, params, Boolean.valueOf(z));
            BannerManagerListener target = listener;
            if (target != null) {
                int step = stateIndex + 25;
                stateCounter = step % 128;
                boolean odd = step % 2 != 0;
                target.onBannerAdReloaded(smash, view, params, z);
                if (odd) {
                    int trap = 35 / 0;
                }
                step = stateIndex + 101;
                stateCounter = step % 128;
                int parity = step % 2;
            }
        }

        @Override
        public void onBannerAdScreenDismissed(BannerSmash smash) {
            // Reports the dismissal with its smash, then forwards it if a listener is set.
            bridge.invokeCallback(this, context, decode(47, 251, '\0').intern(), smash);
            BannerManagerListener target = listener;
            int step;
            if (target != null) {
                step = stateCounter + 115;
                stateIndex = step % 128;
                int parity = step % 2;
                target.onBannerAdScreenDismissed(smash);
                step = stateIndex + 57;
                stateCounter = step % 128;
                parity = step % 2;
            }
            step = stateCounter + 43;
            stateIndex = step % 128;
            if (step % 2 == 0) {
                int trap = 67 / 0;
            }
        }

        @Override
        public void onBannerAdScreenPresented(BannerSmash smash) {
            int step = stateCounter + 89;
            stateIndex = step % 128;
            int parity = step % 2;
            // Reports the presentation with its smash, then forwards it if a listener is set.
            bridge.invokeCallback(this, context, decode(47, 298, '\u49a5').intern(), smash);
            BannerManagerListener target = listener;
            if (target != null) {
                step = stateCounter + 19;
                stateIndex = step % 128;
                parity = step % 2;
                target.onBannerAdScreenPresented(smash);
                if (parity == 0) {
                    ((BannerManagerForwarder) null).superHashCode();
                }
                step = stateCounter + 99;
                stateIndex = step % 128;
                parity = step % 2;
            }
        }

        @Override
        public void onBannerAdShown(BannerSmash smash) {
            int step = stateCounter + 83;
            stateIndex = step % 128;
            if (step % 2 != 0) {
                // The show event is reported with its smash before the null check, then passed to
                // the listener.
                bridge.invokeCallback(this, context, decode(37, 392, '\0').intern(), smash);
                if (listener == null) {
                    return;
                }
            } else {
                bridge.invokeCallback(this, context, decode(114, 12462, '\0').intern(), smash);
                if (listener == null) {
                    return;
                }
            }
            listener.onBannerAdShown(smash);
            step = stateIndex + 41;
            stateCounter = step % 128;
            int parity = step % 2;
        }

        /**
         * Returns the wrapped banner manager listener, which may be null.
         */
        @Override
        public final Object getListener() {
            int step = stateCounter + 35;
            stateIndex = step % 128;
            BannerManagerListener current;
            if (step % 2 != 0) {
                current = listener;
            } else {
                current = listener;
                int trap = ((Object[]) null).length;
            }
            return current;
        }

        @Override
        public void onBannerAdReloaded(BannerSmash smash) {
            int step = stateIndex + 19;
            stateCounter = step % 128;
            int parity = step % 2;
            // One-argument reload overload; it reports under the range at offset 128, which
            // differs from the four-argument overload's range at 80.
            bridge.invokeCallback(this, context, decode(40, 128, '\0').intern(), smash);
            BannerManagerListener target = listener;
            if (target != null) {
                step = stateIndex + 17;
                stateCounter = step % 128;
                boolean odd = step % 2 != 0;
                target.onBannerAdReloaded(smash);
                if (odd) {
                    int trap = 96 / 0;
                }
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports banner callbacks to the agent and passes them on.
    class BannerForwarder implements BannerListener, ListenerSource {
        /**
         * Own counters for this class; the four char keys below are passed to TeaCipher in
         * first-to-fourth order.
         */
        private static int stateCounter;
        private static char fourthKey = '\u5e23';
        private static int stateIndex = 1;
        private static char thirdKey = '\udf28';
        private static char secondKey = '\udc5a';
        private static char firstKey = '\ub662';
        private IronSourceAdsBridge bridge = IronSourceAdsBridge.this;
        private BannerListener listener;
        private EventContext context;

        BannerForwarder(BannerListener listener, EventContext context) {
            this.listener = listener;
            this.context = context;
        }

        // Decodes the string two characters at a time; the first decoded character holds the length.
        private static String decode(String s) {
            // A null input is left as is and then fails at input.length; callers pass string
            // literals.
            Object source = s;
            if (s != null) {
                int step = stateIndex + 21;
                stateCounter = step % 128;
                int parity = step % 2;
                source = s.toCharArray();
                step = stateCounter + 85;
                stateIndex = step % 128;
                parity = step % 2;
            }
            char[] input = (char[]) source;
            char[] output = new char[input.length];
            char[] pair = new char[2];
            // Works on pairs, so the input must have an even length, or reading input[position +
            // 1] throws ArrayIndexOutOfBoundsException.
            for (int position = 0; position < input.length; position += 2) {
                pair[0] = input[position];
                int next = position + 1;
                pair[1] = input[next];
                // Deciphers the pair in place with the four fixed keys; the result is copied to
                // the same positions of the output.
                TeaCipher.decipher(pair, firstKey, secondKey, thirdKey, fourthKey);
                output[position] = pair[0];
                output[next] = pair[1];
            }
            // The first deciphered char gives the count of chars that follow; for example a value
            // of 5 returns output[1..5], and any padding after that is dropped.
            char length = output[0];
            return new String(output, 1, length);
        }

        @Override
        public void onBannerAdClicked() {
            int step = stateIndex + 115;
            stateCounter = step % 128;
            if (step % 2 == 0) {
                bridge.invokeCallback(this, context, decode("").intern(), new Object[0]);
                if (listener == null) {
                    return;
                }
            } else {
                bridge.invokeCallback(this, context, decode("").intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            }
            step = stateCounter + 45;
            stateIndex = step % 128;
            int parity = step % 2;
            listener.onBannerAdClicked();
        }

        @Override
        public void onBannerAdLeftApplication() {
            // Reports leaving the application, then forwards it to the listener held in the local
            // copy.
            bridge.invokeCallback(this, context, decode("").intern(), new Object[0]);
            BannerListener target = listener;
            if (target != null) {
                int step = stateCounter + 5;
                stateIndex = step % 128;
                int parity = step % 2;
                target.onBannerAdLeftApplication();
                if (parity == 0) {
                    ((BannerForwarder) null).superHashCode();
                }
                step = stateIndex + 59;
                stateCounter = step % 128;
                parity = step % 2;
            }
        }

        @Override
        public void onBannerAdLoadFailed(IronSourceError error) {
            int step = stateIndex + 85;
            stateCounter = step % 128;
            int parity = step % 2;
            bridge.invokeCallback(this, context, decode("").intern(), error);
            BannerListener target = listener;
            if (target != null) {
                step = stateCounter + 93;
                stateIndex = step % 128;
                boolean even = step % 2 == 0;
                target.onBannerAdLoadFailed(error);
                if (even) {
                    int trap = 86 / 0;
                }
            }
        }

        @Override
        public void onBannerAdLoaded() {
            int step = stateCounter + 1;
            stateIndex = step % 128;
            int parity = step % 2;
            bridge.invokeCallback(this, context, decode("").intern(), new Object[0]);
            BannerListener target = listener;
            if (target != null) {
                step = stateIndex + 97;
                stateCounter = step % 128;
                parity = step % 2;
                target.onBannerAdLoaded();
            }
        }

        @Override
        public void onBannerAdScreenDismissed() {
            bridge.invokeCallback(this, context, decode("").intern(), new Object[0]);
            BannerListener target = listener;
            int step;
            if (target != null) {
                step = stateCounter + 25;
                stateIndex = step % 128;
                boolean even = step % 2 == 0;
                target.onBannerAdScreenDismissed();
                if (even) {
                    int trap = 0 / 0;
                }
            }
            step = stateIndex + 29;
            stateCounter = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onBannerAdScreenPresented() {
            int step = stateCounter + 101;
            stateIndex = step % 128;
            if (step % 2 == 0) {
                bridge.invokeCallback(this, context, decode("").intern(), new Object[0]);
                if (listener != null) {
                    listener.onBannerAdScreenPresented();
                }
            } else {
                bridge.invokeCallback(this, context, decode("").intern(), new Object[0]);
                if (listener != null) {
                    listener.onBannerAdScreenPresented();
                }
            }
            step = stateCounter + 27;
            stateIndex = step % 128;
            if (step % 2 != 0) {
                return;
            }
            int trap = 64 / 0;
        }

        /**
         * Returns the wrapped banner listener, possibly null.
         */
        @Override
        public final Object getListener() {
            int step = stateCounter + 23;
            int index = stateIndex = step % 128;
            int parity = step % 2;
            BannerListener current = listener;
            step = index + 17;
            stateCounter = step % 128;
            if (step % 2 == 0) {
                return current;
            }
            ((BannerForwarder) null).superHashCode();
            return current;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports rewarded video callbacks to the agent and passes them on.
    class RewardedVideoForwarder implements RewardedVideoListener, ListenerSource {
        /**
         * Own counters for this class; the tables and offsets below feed its delta-based decode.
         */
        private static int stateCounter;
        private static int stateIndex = 1;
        /**
         * When byteTable is null, decode reads lengths and deltas from this short table instead.
         */
        private static short[] shortTable;
        /**
         * Added to lengthOffset to form the length, and to a table entry when the length is read
         * from the table.
         */
        private static int shift = 27;
        private static byte[] byteTable = {};
        /**
         * Added to each call's index argument to locate the table slot that holds the length.
         */
        private static int tableOffset = 1853108414;
        /**
         * Added to each call's charOffset to form the first character of the result.
         */
        private static int charBase = 1679995414;
        private IronSourceAdsBridge bridge = IronSourceAdsBridge.this;
        private RewardedVideoListener listener;
        private EventContext context;

        RewardedVideoForwarder(RewardedVideoListener listener, EventContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onRewardedVideoAdClicked(Placement placement) {
            int step = stateCounter + 31;
            stateIndex = step % 128;
            int parity = step % 2;
            // lengthOffset -28 plus shift 27 gives -1, so decode reads the length from the table;
            // index -1853108082 plus tableOffset 1853108414 selects slot 332.
            bridge.invokeCallback(this, context, decode((byte) 77, -1679995332, -28, -1853108082, (short) 0).intern(), placement);
            RewardedVideoListener target = listener;
            if (target != null) {
                target.onRewardedVideoAdClicked(placement);
                step = stateIndex + 47;
                stateCounter = step % 128;
                parity = step % 2;
            }
        }

        @Override
        public void onRewardedVideoAdClosed() {
            // Same scheme with index -1853108369, which selects slot 45, a slot distinct from the
            // click event's 332.
            bridge.invokeCallback(this, context, decode((byte) 82, -1679995332, -28, -1853108369, (short) 0).intern(), new Object[0]);
            RewardedVideoListener target = listener;
            if (target != null) {
                int step = stateIndex + 79;
                stateCounter = step % 128;
                int parity = step % 2;
                target.onRewardedVideoAdClosed();
                step = stateIndex + 85;
                stateCounter = step % 128;
                parity = step % 2;
            }
        }

        @Override
        public void onRewardedVideoAdEnded() {
            int step = stateIndex + 87;
            stateCounter = step % 128;
            int parity = step % 2;
            // The end event's name starts at slot 192 (1853108414 - 1853108222); the report is
            // made whether or not a listener is set.
            bridge.invokeCallback(this, context, decode((byte) 113, -1679995332, -28, -1853108222, (short) 0).intern(), new Object[0]);
            RewardedVideoListener target = listener;
            if (target != null) {
                target.onRewardedVideoAdEnded();
            }
            step = stateCounter + 111;
            stateIndex = step % 128;
            if (step % 2 != 0) {
                return;
            }
            int trap = 4 / 0;
        }

        @Override
        public void onRewardedVideoAdOpened() {
            int step = stateCounter + 13;
            stateIndex = step % 128;
            if (step % 2 == 0) {
                bridge.invokeCallback(this, context, decode((byte) 27, -1679995332, 35, -1853108414, (short) 1).intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            } else {
                // Index -1853108414 cancels tableOffset exactly, so this name's length is read
                // from slot 0.
                bridge.invokeCallback(this, context, decode((byte) -3, -1679995332, -28, -1853108414, (short) 0).intern(), new Object[0]);
                if (listener == null) {
                    return;
                }
            }
            listener.onRewardedVideoAdOpened();
            step = stateIndex + 107;
            stateCounter = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onRewardedVideoAdRewarded(Placement placement) {
            int step = stateCounter + 15;
            stateIndex = step % 128;
            int parity = step % 2;
            if (parity == 0) {
                String method = decode((byte) 66, -1679995332, 126, -1853108178, (short) 0).intern();
                Object[] args = new Object[1];
                args[1] = placement;
                bridge.invokeCallback(this, context, method, args);
                if (listener == null) {
                    return;
                }
            } else {
                // Reports the reward with its placement under the name at slot 236, then the
                // listener receives the same placement.
                bridge.invokeCallback(this, context, decode((byte) -117, -1679995332, -28, -1853108178, (short) 0).intern(), placement);
                if (listener == null) {
                    return;
                }
            }
            listener.onRewardedVideoAdRewarded(placement);
            step = stateIndex + 15;
            stateCounter = step % 128;
            parity = step % 2;
        }

        @Override
        public void onRewardedVideoAdShowFailed(IronSourceError error) {
            int step = stateIndex + 31;
            stateCounter = step % 128;
            int parity = step % 2;
            // Reports the show failure under the name at slot 283 with the error, then forwards
            // the error.
            bridge.invokeCallback(this, context, decode((byte) -80, -1679995332, -28, -1853108131, (short) 0).intern(), error);
            RewardedVideoListener target = listener;
            if (target != null) {
                step = stateCounter + 59;
                stateIndex = step % 128;
                parity = step % 2;
                target.onRewardedVideoAdShowFailed(error);
            }
            step = stateCounter + 51;
            stateIndex = step % 128;
            parity = step % 2;
        }

        @Override
        public void onRewardedVideoAdStarted() {
            int step = stateIndex + 75;
            stateCounter = step % 128;
            if (step % 2 == 0) {
                // The start event's name is read from slot 146; both branches report before
                // delivering to the listener.
                bridge.invokeCallback(this, context, decode((byte) -115, -1679995332, -28, -1853108268, (short) 0).intern(), new Object[0]);
                if (listener != null) {
                    listener.onRewardedVideoAdStarted();
                }
            } else {
                bridge.invokeCallback(this, context, decode((byte) 29, -1679995332, 111, -1853108268, (short) 0).intern(), new Object[1]);
                if (listener != null) {
                    listener.onRewardedVideoAdStarted();
                }
            }
            step = stateIndex + 77;
            stateCounter = step % 128;
            if (step % 2 == 0) {
                return;
            }
            int trap = 72 / 0;
        }

        @Override
        public void onRewardedVideoAvailabilityChanged(boolean available) {
            int step = stateCounter + 111;
            stateIndex = step % 128;
            int parity = step % 2;
            // Reports the new availability, boxed, under the name at slot 90, then passes the
            // primitive to the listener.
            bridge.invokeCallback(this, context, decode((byte) 90, -1679995332, -28, -1853108324, (short) 0).intern(), Boolean.valueOf(available));
            RewardedVideoListener target = listener;
            if (target != null) {
                step = stateIndex + 49;
                stateCounter = step % 128;
                parity = step % 2;
                target.onRewardedVideoAvailabilityChanged(available);
                if (parity != 0) {
                    int trap = ((Object[]) null).length;
                }
                step = stateIndex + 27;
                stateCounter = step % 128;
                parity = step % 2;
            }
        }

        /**
         * Returns the wrapped rewarded video listener, possibly null.
         */
        @Override
        public final Object getListener() {
            int step = stateIndex + 65;
            int counter = stateCounter = step % 128;
            int parity = step % 2;
            RewardedVideoListener current = listener;
            step = counter + 3;
            stateIndex = step % 128;
            if (step % 2 == 0) {
                int trap = ((Object[]) null).length;
                return current;
            }
            return current;
        }

        // Rebuilds a string from running character deltas stored in the byte or short table.
        private static String decode(byte mask, int charOffset, int lengthOffset, int index, short delta) {
            StringBuilder builder = new StringBuilder();
            // A length of exactly -1 means it has to be read from the table; any other sum is used
            // directly as the length.
            int length = lengthOffset + shift;
            boolean fromTable = length == -1;
            resolved: {
                if (fromTable) {
                    int step = stateIndex + 35;
                    stateCounter = step % 128;
                    if (step % 2 != 0) {
                        byte[] bytes = byteTable;
                        ((RewardedVideoForwarder) null).superHashCode();
                        if (bytes == null) {
                            length = (short) (shortTable[tableOffset + index] + shift);
                            break resolved;
                        }
                    } else if (byteTable == null) {
                        length = (short) (shortTable[tableOffset + index] + shift);
                        break resolved;
                    }
                    int counter = stateCounter;
                    step = counter + 93;
                    stateIndex = step % 128;
                    int parity = step % 2;
                    // The byte entry plus shift is narrowed to a byte, so the stored length must
                    // fit in -128..127 after the shift.
                    byte tableLength = (byte) (byteTable[tableOffset + index] + shift);
                    step = counter + 95;
                    stateIndex = step % 128;
                    parity = step % 2;
                    length = tableLength;
                }
            }
            // A length of zero or less leaves the builder empty, so the result is an empty string.
            if (length > 0) {
                int step = stateIndex + 25;
                stateCounter = step % 128;
                int parity = step % 2;
                // With a table length, deltas sit just after the length slot and are read
                // backwards; for slot 332 and length 5 the loop reads positions 336, 335, 334 and
                // 333.
                int position = index + length - 2 + tableOffset + (fromTable ? 1 : 0);
                // The first char does not depend on the table; it is the sum of the charOffset
                // argument and charBase.
                char current = (char) (charOffset + charBase);
                builder.append(current);
                for (int count = 1; count < length; count++) {
                    byte[] bytes = byteTable;
                    int nextPosition;
                    short increment;
                    if (bytes != null) {
                        nextPosition = position - 1;
                        increment = (byte) (bytes[position] + delta);
                    } else {
                        short[] shorts = shortTable;
                        nextPosition = position - 1;
                        increment = (short) (shorts[position] + delta);
                    }
                    // Each next char is the previous one plus the delta XORed with the mask; char
                    // arithmetic wraps modulo 65536.
                    current += increment ^ mask;
                    position = nextPosition;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports offerwall callbacks to the agent and passes them on.
    class OfferwallForwarder implements OfferwallListener, ListenerSource {
        /**
         * Own counters and key; the key drives the same shuffle-and-unmix scheme as the per-smash
         * banner forwarder.
         */
        private static int stateIndex = 1;
        private static int stateCounter;
        private static long cipherKey = 2330258507147999291L;
        private IronSourceAdsBridge bridge = IronSourceAdsBridge.this;
        private OfferwallListener listener;
        private EventContext context;

        OfferwallForwarder(OfferwallListener listener, EventContext context) {
            this.listener = listener;
            this.context = context;
        }

        private static String decode(String s) {
            Object source = s;
            int step = stateIndex + 77;
            stateCounter = step % 128;
            if (step % 2 == 0) {
                if (s != null) {
                    source = s.toCharArray();
                }
            } else {
                int trap = ((Object[]) null).length;
                if (s != null) {
                    source = s.toCharArray();
                }
            }
            // CipherUtil.shuffle reorders the chars using cipherKey before the per-position
            // unmixing below.
            char[] chars = CipherUtil.shuffle(cipherKey, (char[]) source);
            for (int position = 4; position < chars.length; position++) {
                step = stateCounter + 25;
                stateIndex = step % 128;
                int parity = step % 2;
                // From position 4 on, each char is XORed with one of the first four chars and
                // (position - 4) times the key; position 5, for example, uses chars[1] and one
                // times the key.
                chars[position] = (char) (chars[position] ^ chars[position % 4] ^ (position - 4) * cipherKey);
            }
            // Drops the four leading key chars; fewer than four chars would make the count
            // negative and throw StringIndexOutOfBoundsException.
            return new String(chars, 4, chars.length - 4);
        }

        @Override
        public void onGetOfferwallCreditsFailed(IronSourceError error) {
            int step = stateCounter + 111;
            stateIndex = step % 128;
            delivered: {
                if (step % 2 == 0) {
                    bridge.invokeCallback(this, context, decode("").intern(), error);
                    if (listener == null) {
                        break delivered;
                    }
                } else {
                    bridge.invokeCallback(this, context, decode("").intern(), error);
                    if (listener == null) {
                        break delivered;
                    }
                }
                listener.onGetOfferwallCreditsFailed(error);
                step = stateCounter + 35;
                stateIndex = step % 128;
                int parity = step % 2;
            }
            step = stateCounter + 5;
            stateIndex = step % 128;
            if (step % 2 != 0) {
                return;
            }
            int trap = ((Object[]) null).length;
        }

        /**
         * Reports the credit amounts, boxed, before asking the listener; with no listener it
         * answers false, otherwise it returns the listener's own answer to the SDK.
         */
        @Override
        public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
            int step = stateIndex + 17;
            stateCounter = step % 128;
            int parity = step % 2;
            bridge.invokeCallback(this, context, decode("").intern(), Integer.valueOf(credits), Integer.valueOf(totalCredits), Boolean.valueOf(totalCreditsFlag));
            OfferwallListener target = listener;
            if (target == null) {
                return false;
            }
            step = stateCounter + 65;
            stateIndex = step % 128;
            boolean even = step % 2 == 0;
            boolean handled = target.onOfferwallAdCredited(credits, totalCredits, totalCreditsFlag);
            if (even) {
                ((OfferwallForwarder) null).superHashCode();
            }
            return handled;
        }

        @Override
        public void onOfferwallAvailable(boolean available) {
            int step = stateCounter + 97;
            stateIndex = step % 128;
            int parity = step % 2;
            if (parity == 0) {
                String method = decode("").intern();
                Object[] args = new Object[0];
                args[1] = available;
                bridge.invokeCallback(this, context, method, args);
                if (listener == null) {
                    return;
                }
            } else {
                // Reports the availability flag boxed, then forwards it when a listener is set.
                bridge.invokeCallback(this, context, decode("").intern(), Boolean.valueOf(available));
                if (listener == null) {
                    return;
                }
            }
            step = stateIndex + 85;
            stateCounter = step % 128;
            if (step % 2 == 0) {
                listener.onOfferwallAvailable(available);
            } else {
                listener.onOfferwallAvailable(available);
                int trap = 96 / 0;
            }
        }

        @Override
        public void onOfferwallClosed() {
            // Reports the close with no arguments, then forwards it when a listener is set.
            int step = stateIndex + 33;
            stateCounter = step % 128;
            if (step % 2 == 0) {
                bridge.invokeCallback(this, context, decode("").intern(), new Object[0]);
                if (listener != null) {
                    listener.onOfferwallClosed();
                }
            } else {
                bridge.invokeCallback(this, context, decode("").intern(), new Object[0]);
                if (listener != null) {
                    listener.onOfferwallClosed();
                }
            }
            step = stateIndex + 123;
            stateCounter = step % 128;
            if (step % 2 != 0) {
                ((OfferwallForwarder) null).superHashCode();
            }
        }

        @Override
        public void onOfferwallOpened() {
            // Reports the open and returns early when no listener is set.
            int step = stateCounter + 99;
            stateIndex = step % 128;
            if (step % 2 != 0) {
                bridge.invokeCallback(this, context, decode("").intern(), new Object[0]);
                if (listener == null) {
                    return;
                }
            } else {
                bridge.invokeCallback(this, context, decode("").intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            }
            listener.onOfferwallOpened();
            step = stateCounter + 33;
            stateIndex = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onOfferwallShowFailed(IronSourceError error) {
            int step = stateCounter + 45;
            stateIndex = step % 128;
            if (step % 2 == 0) {
                String method = decode("").intern();
                Object[] args = new Object[0];
                args[0] = error;
                bridge.invokeCallback(this, context, method, args);
                if (listener == null) {
                    return;
                }
            } else {
                // Reports the show failure with its error, then forwards the error.
                bridge.invokeCallback(this, context, decode("").intern(), error);
                if (listener == null) {
                    return;
                }
            }
            listener.onOfferwallShowFailed(error);
            step = stateIndex + 45;
            stateCounter = step % 128;
            int parity = step % 2;
        }

        /**
         * Returns the wrapped offerwall listener, possibly null.
         */
        @Override
        public final Object getListener() {
            int step = stateCounter + 95;
            int index = stateIndex = step % 128;
            int parity = step % 2;
            OfferwallListener current = listener;
            step = index + 125;
            stateCounter = step % 128;
            parity = step % 2;
            return current;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports interstitial callbacks to the agent and passes them on.
    class InterstitialForwarder implements InterstitialListener, ListenerSource {
        /**
         * Own counters and key for this class's seed-based decode.
         */
        private static int stateIndex = 1;
        private static int stateCounter;
        private static long decodeKey = -7520750903687689720L;
        private IronSourceAdsBridge bridge = IronSourceAdsBridge.this;
        private InterstitialListener listener;
        private EventContext context;

        InterstitialForwarder(InterstitialListener listener, EventContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onInterstitialAdClicked() {
            int step = stateCounter + 65;
            stateIndex = step % 128;
            if (step % 2 != 0) {
                bridge.invokeCallback(this, context, decode("").intern(), new Object[0]);
                if (listener != null) {
                    listener.onInterstitialAdClicked();
                }
            } else {
                bridge.invokeCallback(this, context, decode("").intern(), new Object[0]);
                if (listener != null) {
                    listener.onInterstitialAdClicked();
                }
            }
            step = stateCounter + 9;
            stateIndex = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onInterstitialAdClosed() {
            int step = stateCounter + 41;
            stateIndex = step % 128;
            int parity = step % 2;
            // Reports the close before delegating; a missing listener leaves only the report.
            bridge.invokeCallback(this, context, decode("").intern(), new Object[0]);
            InterstitialListener target = listener;
            if (target != null) {
                target.onInterstitialAdClosed();
            }
            step = stateIndex + 59;
            stateCounter = step % 128;
            parity = step % 2;
        }

        @Override
        public void onInterstitialAdLoadFailed(IronSourceError error) {
            int step = stateIndex + 3;
            stateCounter = step % 128;
            int parity = step % 2;
            // Reports the load error, then passes the same error object to the listener.
            bridge.invokeCallback(this, context, decode("").intern(), error);
            InterstitialListener target = listener;
            if (target != null) {
                step = stateIndex + 99;
                stateCounter = step % 128;
                boolean odd = step % 2 != 0;
                target.onInterstitialAdLoadFailed(error);
                if (odd) {
                    int trap = ((Object[]) null).length;
                }
                step = stateCounter + 67;
                stateIndex = step % 128;
                parity = step % 2;
            }
        }

        @Override
        public void onInterstitialAdOpened() {
            int step = stateIndex + 25;
            stateCounter = step % 128;
            int parity = step % 2;
            if (parity != 0) {
                bridge.invokeCallback(this, context, decode("").intern(), new Object[1]);
                if (listener != null) {
                    listener.onInterstitialAdOpened();
                }
            } else {
                // Reports the open, then forwards it when a listener is set.
                bridge.invokeCallback(this, context, decode("").intern(), new Object[0]);
                if (listener != null) {
                    listener.onInterstitialAdOpened();
                }
            }
            step = stateCounter + 123;
            stateIndex = step % 128;
            parity = step % 2;
        }

        @Override
        public void onInterstitialAdReady() {
            int step = stateCounter + 103;
            stateIndex = step % 128;
            int parity = step % 2;
            if (parity == 0) {
                bridge.invokeCallback(this, context, decode("").intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            } else {
                // Reports readiness and returns early without a listener, so readiness is still
                // recorded.
                bridge.invokeCallback(this, context, decode("").intern(), new Object[0]);
                if (listener == null) {
                    return;
                }
            }
            listener.onInterstitialAdReady();
            step = stateIndex + 109;
            stateCounter = step % 128;
            parity = step % 2;
        }

        @Override
        public void onInterstitialAdShowFailed(IronSourceError error) {
            int step = stateCounter + 7;
            stateIndex = step % 128;
            int parity = step % 2;
            // Reports the show failure with its error, then forwards it.
            bridge.invokeCallback(this, context, decode("").intern(), error);
            InterstitialListener target = listener;
            if (target != null) {
                target.onInterstitialAdShowFailed(error);
                step = stateCounter + 69;
                stateIndex = step % 128;
                parity = step % 2;
            }
        }

        @Override
        public void onInterstitialAdShowSucceeded() {
            int step = stateIndex + 91;
            stateCounter = step % 128;
            int parity = step % 2;
            // No argument array is passed, which the varargs call treats the same as an empty one.
            bridge.invokeCallback(this, context, decode("").intern());
            InterstitialListener target = listener;
            if (target != null) {
                step = stateCounter + 81;
                stateIndex = step % 128;
                parity = step % 2;
                target.onInterstitialAdShowSucceeded();
            }
            step = stateCounter + 9;
            stateIndex = step % 128;
            if (step % 2 == 0) {
                int trap = ((Object[]) null).length;
            }
        }

        /**
         * Returns the wrapped interstitial listener, possibly null.
         */
        @Override
        public final Object getListener() {
            int counter = stateCounter;
            int step = counter + 59;
            stateIndex = step % 128;
            InterstitialListener current;
            if (step % 2 != 0) {
                current = listener;
            } else {
                current = listener;
                int trap = ((Object[]) null).length;
            }
            counter += 81;
            stateIndex = counter % 128;
            if (counter % 2 == 0) {
                int trap = ((Object[]) null).length;
                return current;
            }
            return current;
        }

        // The first character seeds the XOR applied to the rest.
        private static String decode(String s) {
            Object source = s;
            if (s != null) {
                int step = stateIndex + 37;
                stateCounter = step % 128;
                int parity = step % 2;
                source = s.toCharArray();
                step = stateIndex + 81;
                stateCounter = step % 128;
                parity = step % 2;
            }
            char[] input = (char[]) source;
            // An empty input has no seed and throws ArrayIndexOutOfBoundsException here, so
            // callers must pass at least one char.
            char seed = input[0];
            // The seed char itself is not part of the output, so the result is one char shorter
            // than the input.
            char[] output = new char[input.length - 1];
            for (int position = 1; position < input.length; position++) {
                // Input char p is XORed with p times the seed and with decodeKey, truncated to 16
                // bits; for example input[1] becomes output[0] using one times the seed.
                output[position - 1] = (char) (input[position] ^ position * seed ^ decodeKey);
            }
            String result = new String(output);
            int step = stateCounter + 89;
            stateIndex = step % 128;
            if (step % 2 == 0) {
                ((InterstitialForwarder) null).superHashCode();
            }
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports video events to the agent and passes them on.
    class VideoEventsForwarder implements VideoEventsListener, ListenerSource {
        /**
         * Own counters and block-cipher key array for this class's decode.
         */
        private static int stateIndex = 1;
        private static int stateCounter;
        private static int[] cipherKeys = {};
        private IronSourceAdsBridge bridge = IronSourceAdsBridge.this;
        private VideoEventsListener listener;
        private EventContext context;

        VideoEventsForwarder(VideoEventsListener listener, EventContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onVideoEnded() {
            // Reports the end of the video with no arguments, then forwards it when a listener is
            // set.
            bridge.invokeCallback(this, context, decode(new int[]{}, 32).intern(), new Object[0]);
            VideoEventsListener target = listener;
            if (target != null) {
                int step = stateIndex + 111;
                stateCounter = step % 128;
                int parity = step % 2;
                target.onVideoEnded();
                step = stateCounter + 51;
                stateIndex = step % 128;
                parity = step % 2;
            }
        }

        @Override
        public void onVideoPaused() {
            int step = stateCounter + 35;
            stateIndex = step % 128;
            int parity = step % 2;
            // Reports the pause, then forwards it when a listener is set.
            bridge.invokeCallback(this, context, decode(new int[]{}, 33).intern(), new Object[0]);
            VideoEventsListener target = listener;
            if (target != null) {
                step = stateIndex + 71;
                stateCounter = step % 128;
                parity = step % 2;
                target.onVideoPaused();
            }
            step = stateIndex + 35;
            stateCounter = step % 128;
            if (step % 2 == 0) {
                return;
            }
            ((VideoEventsForwarder) null).superHashCode();
        }

        @Override
        public void onVideoResumed() {
            int step = stateIndex + 61;
            stateCounter = step % 128;
            int parity = step % 2;
            // Reports the resume, then forwards it when a listener is set.
            bridge.invokeCallback(this, context, decode(new int[]{}, 34).intern(), new Object[0]);
            VideoEventsListener target = listener;
            if (target != null) {
                target.onVideoResumed();
                step = stateCounter + 71;
                stateIndex = step % 128;
                parity = step % 2;
            }
        }

        @Override
        public void onVideoStarted() {
            int step = stateIndex + 69;
            stateCounter = step % 128;
            int parity = step % 2;
            if (parity == 0) {
                // Reports the start and returns early without a listener.
                bridge.invokeCallback(this, context, decode(new int[]{}, 34).intern(), new Object[0]);
                if (listener == null) {
                    return;
                }
            } else {
                bridge.invokeCallback(this, context, decode(new int[]{}, 33).intern(), new Object[0]);
                if (listener == null) {
                    return;
                }
            }
            listener.onVideoStarted();
            step = stateCounter + 79;
            stateIndex = step % 128;
            parity = step % 2;
        }

        @Override
        public void onVideoStopped() {
            int step = stateIndex + 103;
            stateCounter = step % 128;
            int parity = step % 2;
            // Reports the stop, then forwards it when a listener is set.
            bridge.invokeCallback(this, context, decode(new int[]{}, 34).intern(), new Object[0]);
            VideoEventsListener target = listener;
            if (target != null) {
                target.onVideoStopped();
                step = stateIndex + 95;
                stateCounter = step % 128;
                parity = step % 2;
            }
            step = stateIndex + 91;
            stateCounter = step % 128;
            if (step % 2 != 0) {
                int trap = ((Object[]) null).length;
            }
        }

        /**
         * Returns the wrapped video events listener, possibly null.
         */
        @Override
        public final Object getListener() {
            int counter = stateCounter;
            int step = counter + 33;
            stateIndex = step % 128;
            int parity = step % 2;
            VideoEventsListener current = listener;
            step = counter + 97;
            stateIndex = step % 128;
            if (step % 2 != 0) {
                return current;
            }
            ((VideoEventsForwarder) null).superHashCode();
            return current;
        }

        // Each pair of ints holds four characters that are decrypted as one block.
        private static String decode(int[] words, int length) {
            int step = stateIndex + 65;
            stateCounter = step % 128;
            char[] block;
            char[] output;
            int[] keys;
            if (step % 2 == 0) {
                block = new char[4];
                // Two ints give four chars, so the output holds twice as many chars as there are
                // ints; 18 ints, for example, yield 36 chars.
                output = new char[words.length << 1];
                // The cipher works on a clone, so any change cryptBlock makes to its key array
                // does not reach the shared static keys.
                keys = cipherKeys.clone();
            } else {
                block = new char[3];
                output = new char[words.length - 1];
                keys = cipherKeys.clone();
            }
            int position = 0;
            while (position < words.length) {
                // Each int is split into its high and low 16 bits, high first, so a pair of ints
                // fills one four-char block.
                block[0] = (char) (words[position] >> 16);
                block[1] = (char) words[position];
                int next = position + 1;
                block[2] = (char) (words[next] >> 16);
                block[3] = (char) words[next];
                // Decrypts the block in place; the false flag is passed through to BlockCipher
                // unchanged.
                BlockCipher.cryptBlock(block, keys, false);
                // Block k starts at char 2k in the int array's terms, so the int at position 4
                // writes chars 8 through 11.
                int offset = position << 1;
                output[offset] = block[0];
                output[offset + 1] = block[1];
                output[offset + 2] = block[2];
                output[offset + 3] = block[3];
                position += 2;
                step = stateCounter + 103;
                stateIndex = step % 128;
                int parity = step % 2;
            }
            // Keeps only the first length chars, which drops the padding of the last block; length
            // must not exceed twice the number of ints.
            return new String(output, 0, length);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
