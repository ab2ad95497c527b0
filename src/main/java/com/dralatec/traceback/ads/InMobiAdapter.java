/*
 * Maps string keys coming from the bridge layer to InMobi SDK classes, enum constants, the SDK
 * version string, a value read through a chain of SDK calls, and listener wrappers. findClass
 * turns a name into a Class by switching on its hash code, confirming with equals, and then
 * switching on the resulting index; getHandlers registers call handlers that unpack an argument
 * list and call the static helpers here. Each listener proxy wraps a caller's InMobi listener,
 * hands every callback and its arguments to the owning bridge's invokeCallback, and then forwards
 * the call to the wrapped listener when one was given. Every key and event name is produced at run
 * time by a decryptString method that reads its own class's static table, so those tables are
 * loaded in static initializers before any lookup runs. BannerInterstitialAdapter adds handlers
 * and class keys for InMobiBanner.BannerAdListener and InMobiInterstitial.InterstitialAdListener2
 * and defers everything else to the parent.
 */
package com.dralatec.traceback.ads;

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.AdUnit;
import com.inmobi.ads.InMobiAdRequest;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.NativeRecyclerViewAdapter;
import com.inmobi.ads.NativeVideoView;
import com.inmobi.ads.ViewableAd;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;
import com.inmobi.rendering.InMobiAdActivity;
import com.inmobi.sdk.InMobiSdk;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Adapter for the InMobi SDK: resolves its classes by key and wraps its ad listeners.
public class InMobiAdapter extends ApiBridge {
    // Counters stepped around calls; their parity picks the branches below.
    static int guardIndex;
    /**
     * guardSeed starts at 1 and guardIndex at 0, and every update assigns a counter plus a
     * positive constant taken modulo 128, so both stay between 0 and 127 and the sums can never
     * overflow.
     */
    static int guardSeed = 1;
    /**
     * Filled once by the static initializer and then only read: each outer decryptString call
     * reads the slice from offset to offset plus length, so a pair that runs past the 851 chars
     * throws ArrayIndexOutOfBoundsException.
     */
    private static char[] stringTable;
    /**
     * Combined with each character's position during decoding; in the shown code it is assigned
     * only here, in the static initializer, together with the table.
     */
    private static long stringKey;

    static {
        // Runs when the class is first initialised, which is before findClass, getHandlers or any
        // parser can call decryptString. An exception here is rethrown unchecked, so the JVM fails
        // initialisation of the class and later uses of it fail as well.
        try {
            char[] chars = new char[851];
            // asCharBuffer reads two bytes per char in the buffer's default big-endian order, and
            // get copies exactly 851 chars; a byte array shorter than twice that makes get throw
            // BufferUnderflowException, which the catch below rethrows.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 851);
            stringTable = chars;
            stringKey = -1417784128352331105L;
        } catch (Throwable e) {
            // sneakyThrow is declared to return RuntimeException only so it can appear after
            // throw; it never returns normally, it rethrows the caught throwable itself.
            throw sneakyThrow(e);
        }
    }

    /**
     * Both arguments go to ApiBridge unchanged; the outer class declares no instance fields, so
     * each adapter's state is whatever the bridge keeps.
     */
    public InMobiAdapter(String packageName, IAgent agent) {
        super(packageName, agent);
    }

    /**
     * Maps a markup-type key to an AdUnit.AdMarkupType constant, or returns null for any other
     * string; a null argument throws NullPointerException at hashCode. Each candidate is matched
     * first by hash code and then confirmed with equals, so a different string that happens to
     * share a hash still ends in null. The labeled blocks route control: leaving htmlCase lands on
     * the HTML equals test, leaving jsonCase lands on the JSON test, and the third hash falls
     * through to the test for the unknown marker.
     */
    static Enum parseMarkupType(String type) {
        int guard = guardSeed + 95;
        guardIndex = guard % 128;
        int parity = guard % 2;
        // match stays 0 for the HTML key, becomes 1 for the JSON key, 2 for the unknown-marker key
        // and -1 for no match; the nested ifs at the end turn that code into a constant.
        int match = 0;
        resolved: {
            htmlCase: {
                jsonCase: {
                    if (parity != 0) {
                        int hashCode = type.hashCode();
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (hashCode == 556003820) {
                            break htmlCase;
                        }
                        if (hashCode == 556062505) {
                            break jsonCase;
                        }
                        if (hashCode != 1382961856) {
                            match = -1;
                            break resolved;
                        }
                    } else {
                        // hashCode is computed once and compared with three expected values; a
                        // string whose hash matches none of them is rejected with match -1 without
                        // any equals call.
                        int hashCode = type.hashCode();
                        if (hashCode == 556003820) {
                            break htmlCase;
                        }
                        if (hashCode == 556062505) {
                            break jsonCase;
                        }
                        if (hashCode != 1382961856) {
                            match = -1;
                            break resolved;
                        }
                    }
                    // Reached only when the hash equalled the third expected value; a confirmed
                    // equal string sets code 2, which the final tests map to
                    // AD_MARKUP_TYPE_UNKNOWN.
                    if (type.equals(decryptString(22, 759, '\0').intern())) {
                        match = 2;
                        break resolved;
                    }
                    match = -1;
                    break resolved;
                }
                // Reached through break jsonCase; a confirmed match sets code 1 for
                // AD_MARKUP_TYPE_INM_JSON, and the counter update beside it does not change the
                // returned constant.
                if (type.equals(decryptString(23, 736, '\u28d3').intern())) {
                    int guardMatch = guardIndex + 7;
                    guardSeed = guardMatch % 128;
                    int parityMatch = guardMatch % 2;
                    match = 1;
                    break resolved;
                }
                match = -1;
                break resolved;
            }
            // Reached through break htmlCase with match still at 0, so a confirmed equal string
            // keeps 0 and returns AD_MARKUP_TYPE_INM_HTML, while a string that only shares the
            // hash resets match to -1.
            if ((type.equals(decryptString(23, 713, '\0').intern()) ? 1 : 0) != 1) {
                match = -1;
            }
        }
        // Read as a switch on match: 0 returns the HTML constant, 1 the JSON constant, 2 the
        // unknown constant and every other value null.
        if (match != 0) {
            if (match != 1) {
                if (match != 2) {
                    return null;
                }
                return AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN;
            }
            return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON;
        }
        return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
    }

    /**
     * Maps a creative-type key to an AdUnit.AdCreativeType constant, or null when the string
     * matches none of three keys. The same hash-then-equals pattern picks the code: the first hash
     * confirmed by equals gives 2 for display, the second gives 1 for video, and the third gives 0
     * for unsupported or unknown. The counter updates along the way sit on paths that return
     * regardless of parity, so they never change which constant comes back.
     */
    static Enum parseCreativeType(String type) {
        int guard = guardSeed + 39;
        guardIndex = guard % 128;
        int parity = guard % 2;
        // match starts at -1, so every path that fails its hash comparison or its equals test ends
        // in the null return.
        int match = -1;
        int hashCode = type.hashCode();
        int zero = 0;
        if (hashCode != -2102692847) {
            if (hashCode != -1357644918) {
                if (hashCode == 235669401 && type.equals(decryptString(24, 781, '\0').intern())) {
                    match = 0;
                }
            } else if ((!type.equals(decryptString(22, 805, '\0').intern()) ? 1 : zero) != 1) {
                match = 1;
            }
        } else if ((type.equals(decryptString(24, 827, '\0').intern()) ? 1 : zero) == 1) {
            int guardMatch = guardIndex + 37;
            guardSeed = guardMatch % 128;
            int parityMatch = guardMatch % 2;
            match = 2;
        }
        // Code 0 returns AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN, 1 returns
        // AD_CREATIVE_TYPE_VIDEO, 2 returns AD_CREATIVE_TYPE_DISPLAY, and -1 returns null after
        // one more counter step.
        if (match != 0) {
            if (match != 1) {
                if (match != 2) {
                    int guardMiss = guardIndex + 95;
                    guardSeed = guardMiss % 128;
                    int parityMiss = guardMiss % 2;
                    return null;
                }
                AdUnit.AdCreativeType creativeType = AdUnit.AdCreativeType.AD_CREATIVE_TYPE_DISPLAY;
                int guardDisplay = guardIndex + 105;
                guardSeed = guardDisplay % 128;
                int parityDisplay = guardDisplay % 2;
                return creativeType;
            }
            return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_VIDEO;
        }
        return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
    }

    /**
     * Returns whatever getDeviceId produced, null included; the first handler registered in
     * getHandlers calls this and ignores its argument list and context.
     */
    static String readDeviceId() {
        int guard = guardIndex + 79;
        guardSeed = guard % 128;
        int parity = guard % 2;
        // The value is fetched before the counter step that follows, so the value returned on
        // either path is this one.
        String deviceId = getDeviceId();
        int guardAfter = guardIndex + 65;
        guardSeed = guardAfter % 128;
        if ((guardAfter % 2 == 0 ? 3 : 69) != 69) {
            try {
                ((InMobiAdapter) null).superHashCode();
                return deviceId;
            } catch (Throwable e) {
                throw e;
            }
        }
        return deviceId;
    }

    /**
     * Builds the native wrapper through adapter.new, so the proxy's owner field is the adapter
     * passed in; a null listener is accepted, and the proxy then calls invokeCallback for each
     * event without forwarding it.
     */
    static NativeListenerProxy createNativeListenerProxy(InMobiAdapter adapter, NativeAdEventListener listener, EventContext context) {
        NativeListenerProxy proxy = adapter.new NativeListenerProxy(listener, context);
        int guard = guardSeed + 33;
        guardIndex = guard % 128;
        if ((guard % 2 != 0 ? 32 : 34) != 32) {
            return proxy;
        }
        try {
            int length = ((Object[]) null).length;
            return proxy;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reports the version string returned by InMobiSdk.getVersion as this bridge's SDK version;
     * both branches read it with the same call.
     */
    @Override
    public final String getSdkVersion() {
        int guard = guardSeed + 51;
        guardIndex = guard % 128;
        String version;
        if ((guard % 2 != 0 ? 44 : 41) != 44) {
            version = InMobiSdk.getVersion();
        } else {
            version = InMobiSdk.getVersion();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return version;
    }

    /**
     * Builds a new HashMap on every call that maps nine decoded key strings to handlers; a
     * subclass can add entries to the returned map, and a later put with an equal key replaces the
     * earlier handler. Each handler receives the bridge's argument list and event context, casts
     * the first element to the type its helper expects and returns the helper's result. An empty
     * list makes get(0) throw IndexOutOfBoundsException, and an element of the wrong type throws
     * ClassCastException.
     */
    @Override
    Map<String, ApiBridge.CallHandler> getHandlers() {
        Map<String, ApiBridge.CallHandler> map = new HashMap<>();
        // The first handler reads neither the list nor the context, so it works with an empty
        // argument list, unlike every other handler here.
        map.put(decryptString(12, 468, '\0').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext context) {
                return readDeviceId();
            }
        });
        // Captured so the anonymous handlers pass this adapter, not the handler object itself, as
        // the owner of each new proxy.
        InMobiAdapter outer = this;
        // Casts the first argument to InterstitialAdEventListener; the context given to this
        // handler becomes the new proxy's context for all of its later callbacks.
        map.put(decryptString(35, 480, '\0').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext context) {
                return InMobiAdapter.createInterstitialListenerProxy(outer, (InterstitialAdEventListener) list.get(0), context);
            }
        });
        // Same shape for a BannerAdEventListener, wrapped in a BannerListenerProxy owned by this
        // adapter.
        map.put(decryptString(29, 515, '\0').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext context) {
                return InMobiAdapter.createBannerListenerProxy(outer, (BannerAdEventListener) list.get(0), context);
            }
        });
        // Same shape for a NativeAdEventListener; createNativeListenerProxy binds the new wrapper
        // to this adapter.
        map.put(decryptString(29, 544, '\0').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext context) {
                return InMobiAdapter.createNativeListenerProxy(outer, (NativeAdEventListener) list.get(0), context);
            }
        });
        // Same shape for a VideoEventListener, wrapped in a VideoListenerProxy.
        map.put(decryptString(26, 573, '\0').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext context) {
                return InMobiAdapter.createVideoListenerProxy(outer, (VideoEventListener) list.get(0), context);
            }
        });
        // Parses a markup-type string; a string the parser does not know comes back to the bridge
        // as null, not as an exception.
        map.put(decryptString(20, 599, '\uc302').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext context) {
                return parseMarkupType((String) list.get(0));
            }
        });
        // Parses a creative-type string under the same null-for-unknown rule.
        map.put(decryptString(19, 619, '\0').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext context) {
                return parseCreativeType((String) list.get(0));
            }
        });
        // Parses a placement-type string under the same null-for-unknown rule.
        map.put(decryptString(12, 638, '\ue312').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext context) {
                return parsePlacementType((String) list.get(0));
            }
        });
        // Casts the first argument to AdContainer and returns its data model object without
        // inspecting it.
        map.put(decryptString(17, 650, '\u1f42').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext context) {
                return getDataModel((AdContainer) list.get(0));
            }
        });
        int guard = guardIndex + 21;
        guardSeed = guard % 128;
        int parity = guard % 2;
        return map;
    }

    /**
     * Resolves a class key in two stages: a switch on the name's hash code picks a case, equals
     * confirms the key and sets an index, and a second switch turns the index into a class
     * literal. A string that misses every hash, fails its equals test, or ends with an index that
     * has no case in the second switch returns null; a null name throws NullPointerException at
     * hashCode. Several keys can share one class, for example indices 0 and 1 both return
     * com.inmobi.rendering.InMobiAdActivity.
     */
    @Override
    Class findClass(String name) {
        // The hash is computed once; ten, one and zero are fixed ints that some case tests use as
        // one arm of their ternaries.
        int hashCode = name.hashCode();
        int ten = 10;
        // index starts at 11, so a case that confirms its key and leaves the switch without
        // assigning index resolves to InMobiInterstitial in the second switch.
        int index = 11;
        int one = 1;
        int zero = 0;
        // The ternaries in these cases are compared with one of their own arms, so each reduces to
        // a plain equals test; for example (equals ? 0 : one) != 0 holds only when the strings
        // differ, which is why that case assigns -1 inside its if and the real index after it.
        switch (hashCode) {
            case -2044438337:
                // True on a mismatch, so a different string gets -1 and a confirmed key falls
                // through to index 7, AdContainer.RenderingProperties.
                if ((name.equals(decryptString(19, 150, '\u15be').intern()) ? 0 : one) != 0) {
                    index = -1;
                    break;
                }
                index = 7;
                break;
            case -1769689844:
                // Negated equals compared with 1 holds on equality, so a confirmed key gets index
                // 12 and InMobiSdk.
                if ((!name.equals(decryptString(9, 221, '\0').intern()) ? 1 : zero) != 1) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case -1716191362:
                if (name.equals(decryptString(11, 139, '\0').intern())) {
                    int guard = guardSeed + 69;
                    guardIndex = guard % 128;
                    if (guard % 2 != 0) {
                        index = 101;
                        break;
                    }
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case -1405271692:
                if (name.equals(decryptString(25, 261, '\0').intern())) {
                    int guard = guardSeed + 31;
                    guardIndex = guard % 128;
                    if (guard % 2 != 0) {
                        index = 19;
                        break;
                    }
                    index = 16;
                    break;
                }
                index = -1;
                break;
            case -1401317165:
                if (name.equals(decryptString(18, 430, '\0').intern())) {
                    index = 23;
                    break;
                }
                index = -1;
                break;
            case -1304544044:
                // The ternary is 10 on equality and 11 otherwise, so the block runs only for a
                // confirmed key.
                if ((!name.equals(decryptString(21, 386, '\0').intern()) ? 11 : ten) != 11) {
                    int guard = guardIndex + 47;
                    guardSeed = guard % 128;
                    if (guard % 2 == 0) {
                        index = 75;
                    }
                    if (index != 75) {
                        index = 21;
                        break;
                    }
                    index = 42;
                    break;
                }
                index = -1;
                break;
            case -1283382335:
                if (name.equals(decryptString(20, 448, '\ubd1a').intern())) {
                    index = 24;
                    break;
                }
                index = -1;
                break;
            case -1191271642:
                if (name.equals(decryptString(23, 407, '\ua8e0').intern())) {
                    index = 22;
                    break;
                }
                index = -1;
                break;
            case -1062227179:
                if (name.equals(decryptString(37, 16, '\u4280').intern())) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case -808014786:
                if (name.equals(decryptString(15, 230, '\0').intern())) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case -595852006:
                // 56 on equality differs from 97, so a confirmed key gets index 10, InMobiBanner.
                if ((name.equals(decryptString(12, 191, '\u23dc').intern()) ? 56 : 97) != 97) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case -560158238:
                // The ternary is 1 on equality, so this inequality catches mismatches and a
                // confirmed key reaches index 2, the InMobiAdActivity class from
                // com.inmobi.ads.rendering.
                if ((name.equals(decryptString(18, 53, '\u2998').intern()) ? 1 : 63) != 1) {
                    index = -1;
                    break;
                }
                index = 2;
                break;
            case -541364416:
                if (name.equals(decryptString(16, 0, '\0').intern())) {
                    int guard = guardSeed + 125;
                    guardIndex = guard % 128;
                    int parity = guard % 2;
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case -313331215:
                // Negated equals gives 1 on equality, which differs from 0, so a confirmed key
                // gets index 18, InterstitialListenerProxy.
                if ((!name.equals(decryptString(29, 313, '\uce72').intern()) ? 0 : one) != 0) {
                    index = 18;
                    break;
                }
                index = -1;
                break;
            case -235933147:
                if (name.equals(decryptString(12, 127, '\0').intern())) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case -204096109:
                // 68 on equality differs from 62, so a confirmed key gets index 3, which shares
                // its class with index 2.
                if ((name.equals(decryptString(41, 71, '\u9324').intern()) ? 68 : 62) != 62) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case -93733047:
                // Same negated form as above: a confirmed key gets index 4, NativeVideoView.
                if ((!name.equals(decryptString(15, 112, '\0').intern()) ? 0 : one) != 0) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case -32161126:
                if ((!name.equals(decryptString(18, 203, '\0').intern()) ? 0 : one) != 0) {
                    int guard = guardIndex + 65;
                    guardSeed = guard % 128;
                    if (guard % 2 == 0) {
                        index = 5;
                    }
                    break;
                }
                index = -1;
                break;
            case 99044255:
                if (name.equals(decryptString(13, 169, '\0').intern())) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 515339810:
                if (name.equals(decryptString(10, 245, '\0').intern())) {
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case 957243679:
                if (name.equals(decryptString(21, 342, '\0').intern())) {
                    index = 19;
                    break;
                }
                index = -1;
                break;
            case 1070516081:
                if (name.equals(decryptString(23, 363, '\ua6e5').intern())) {
                    int guard = guardIndex + 55;
                    guardSeed = guard % 128;
                    if (guard % 2 == 0) {
                        index = 51;
                        break;
                    }
                    index = 20;
                    break;
                }
                index = -1;
                break;
            case 1228411167:
                if (name.equals(decryptString(27, 286, '\udc66').intern())) {
                    index = 17;
                    break;
                }
                index = -1;
                break;
            case 1955888231:
                if (name.equals(decryptString(6, 255, '\0').intern())) {
                    index = 15;
                    break;
                }
                index = -1;
                break;
            case 2035398868:
                if (name.equals(decryptString(9, 182, '\ucd3c').intern())) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // Indices 0 to 24 each have a class below, with 0 and 1 sharing one InMobiAdActivity and 2
        // and 3 sharing the other; -1 and any other index reach default and return null.
        switch (index) {
            case 0:
            case 1:
                return InMobiAdActivity.class;
            case 2:
            case 3:
                // Written fully qualified because the simple name InMobiAdActivity already refers
                // to the class imported from com.inmobi.rendering.
                return com.inmobi.ads.rendering.InMobiAdActivity.class;
            case 4:
                return NativeVideoView.class;
            case 5:
                return AdUnit.AdMarkupType.class;
            case 6:
                return AdContainer.class;
            case 7:
                return AdContainer.RenderingProperties.class;
            case 8:
                return AdContainer.RenderingProperties.PlacementType.class;
            case 9:
                return AdContainer.EventType.class;
            case 10:
                return InMobiBanner.class;
            case 11:
                return InMobiInterstitial.class;
            case 12:
                return InMobiSdk.class;
            case 13:
                return InMobiAdRequest.class;
            case 14:
                return ViewableAd.class;
            case 15:
                return AdUnit.class;
            case 16:
                return NativeRecyclerViewAdapter.class;
            case 17:
                return InterstitialAdEventListener.class;
            case 18:
                // The proxy classes nested in this file are also reachable by key, so the bridge
                // can name the wrapper types the same way it names SDK types.
                return InterstitialListenerProxy.class;
            case 19:
                return BannerAdEventListener.class;
            case 20:
                return BannerListenerProxy.class;
            case 21:
                return NativeAdEventListener.class;
            case 22:
                return NativeListenerProxy.class;
            case 23:
                return VideoEventListener.class;
            case 24:
                return VideoListenerProxy.class;
            default:
                return null;
        }
    }

    /**
     * Creates an interstitial wrapper whose owner is the given adapter; the counter step after
     * construction does not change the proxy returned.
     */
    static InterstitialListenerProxy createInterstitialListenerProxy(InMobiAdapter adapter, InterstitialAdEventListener listener, EventContext context) {
        InterstitialListenerProxy proxy = adapter.new InterstitialListenerProxy(listener, context);
        int guard = guardSeed + 3;
        guardIndex = guard % 128;
        int parity = guard % 2;
        return proxy;
    }

    /**
     * Creates a video wrapper whose owner is the given adapter, with the same
     * construct-then-return flow.
     */
    static VideoListenerProxy createVideoListenerProxy(InMobiAdapter adapter, VideoEventListener listener, EventContext context) {
        VideoListenerProxy proxy = adapter.new VideoListenerProxy(listener, context);
        int guard = guardIndex + 1;
        guardSeed = guard % 128;
        int parity = guard % 2;
        return proxy;
    }

    /**
     * Maps a placement key to an AdContainer.RenderingProperties.PlacementType constant, or null
     * when neither of two keys matches. Each key is matched by hash code and then equals; the
     * first key sets code 0 for PLACEMENT_TYPE_INLINE, and the second key sets its code inside its
     * own branch, where a 1 selects PLACEMENT_TYPE_FULLSCREEN. A null argument throws
     * NullPointerException at hashCode.
     */
    static Enum parsePlacementType(String type) {
        // match starts at -1, so a string whose hash or equals test fails for both keys reaches
        // the null return.
        int match = -1;
        int hashCode = type.hashCode();
        int zero = 0;
        if (hashCode != -1097819034) {
            if (hashCode == 1554700484 && (type.equals(decryptString(21, 667, '\0').intern()) ? 1 : 0) == 1) {
                int guard = guardSeed + 81;
                guardIndex = guard % 128;
                int parity = guard % 2;
                match = 0;
            }
        } else if ((type.equals(decryptString(25, 688, '\u4a1e').intern()) ? 1 : 0) == 1) {
            int guard = guardIndex + 87;
            int next = guard % 128;
            guardSeed = next;
            match = (guard % 2 == 0 ? 71 : 99) != 71 ? 1 : zero;
            next += 85;
            guardIndex = next % 128;
            int parity = next % 2;
        }
        // Code 0 returns PLACEMENT_TYPE_INLINE, 1 returns PLACEMENT_TYPE_FULLSCREEN, and any other
        // value returns null.
        if (match != 0) {
            if (match != 1) {
                return null;
            }
            return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN;
        }
        return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
    }

    /**
     * Creates a banner wrapper whose owner is the given adapter, again through an inner-class
     * creation on that adapter.
     */
    static BannerListenerProxy createBannerListenerProxy(InMobiAdapter adapter, BannerAdEventListener listener, EventContext context) {
        BannerListenerProxy proxy = adapter.new BannerListenerProxy(listener, context);
        int guard = guardIndex + 123;
        guardSeed = guard % 128;
        if ((guard % 2 == 0 ? 0 : 1) != 0) {
            return proxy;
        }
        try {
            int length = ((Object[]) null).length;
            return proxy;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the container's data model as a plain Object; a null container throws
     * NullPointerException, and the counter steps before and after the call do not affect the
     * value returned.
     */
    static Object getDataModel(AdContainer container) {
        int guard = guardIndex + 47;
        guardSeed = guard % 128;
        int parity = guard % 2;
        Object dataModel = container.getDataModel();
        int guardAfter = guardSeed + 35;
        guardIndex = guardAfter % 128;
        int parityAfter = guardAfter % 2;
        return dataModel;
    }

    // Decodes an entry of the string table.
    private static String decryptString(int length, int offset, char mask) {
        // Each output char is the table char at offset plus its position, XORed with the position
        // times stringKey and with mask; the long result is narrowed to its low 16 bits by the
        // char cast. The counter steps in the loop never change which chars are produced. A length
        // of 0 returns an empty string without touching the table.
        int guard = guardIndex + 83;
        guardSeed = guard % 128;
        if (guard % 2 == 0) {}
        // Sized by the caller's length; a negative length throws NegativeArraySizeException before
        // any table read.
        char[] chars = new char[length];
        int index = 0;
        // The ternary test is simply index < length, so exactly length chars are decoded.
        while ((index < length ? 0 : 1) == 0) {
            int seed = guardSeed;
            int step = seed + 123;
            guardIndex = step % 128;
            int parity = step % 2;
            // For position 0 the key term is zero, so the first char is just the table char XOR
            // mask; from position 1 on, a different multiple of the key is mixed into each char.
            chars[index] = (char) (int) (stringTable[offset + index] ^ index * stringKey ^ mask);
            index++;
            int stepAfter = seed + 83;
            guardIndex = stepAfter % 128;
            int parityAfter = stepAfter % 2;
        }
        return new String(chars);
    }

    /**
     * Tries up to four SDK calls in turn and returns the first result it reaches. The first call's
     * result is used only when it is a String; a null result, or a NoSuchMethodError from that
     * call, moves on to the second call. Any other Throwable from the first call, and any
     * Throwable from the second, moves on to the third, and if the third throws, the fourth call's
     * result or exception is what the caller receives.
     */
    static String getDeviceId() {
        try {
            try {
                String id = com.inmobi.commons.a.a.d();
                // instanceof is false for null, so a null from the first call falls through to the
                // second call instead of being returned.
                if (id instanceof String) {
                    int guard = guardSeed + 59;
                    guardIndex = guard % 128;
                    int parity = guard % 2;
                    String result;
                    if (parity != 0) {
                        result = id.toString();
                        ((InMobiAdapter) null).superHashCode();
                    } else {
                        result = id.toString();
                    }
                    int guardAfter = guardIndex + 97;
                    guardSeed = guardAfter % 128;
                    int parityAfter = guardAfter % 2;
                    return result;
                }
                int guard = guardSeed + 63;
                guardIndex = guard % 128;
                int parity = guard % 2;
            } catch (NoSuchMethodError e) {
                // Accessor missing in this SDK build: fall back to the next one.
            }
            // Reached when the first call gave null or its method was missing; anything this call
            // throws goes to the outer catch, not the inner one.
            return com.inmobi.commons.a.a.e();
        } catch (Throwable e) {
            // The third and fourth calls form the last fallback; nothing in this method catches a
            // failure of the fourth.
            try {
                return com.inmobi.hw.e();
            } catch (Throwable fallbackError) {
                return com.inmobi.hx.f();
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the unchecked cast does nothing and the original throwable,
        // checked or not, is rethrown without being wrapped.
        throw (T) thrown;
    }

    /**
     * Adds two handlers and two class keys for InMobiBanner.BannerAdListener and
     * InMobiInterstitial.InterstitialAdListener2 and otherwise defers to the parent adapter. Its
     * private static counters hide the inherited fields of the same names, so code inside this
     * class and its nested proxies updates its own copies and not the parent's. Its decryptString
     * takes five arguments and builds each char from the previous one, unlike the parent's
     * table-and-XOR scheme.
     */
    public static final class BannerInterstitialAdapter extends InMobiAdapter {
        private static int guardSeed = 1;
        private static int guardIndex;
        /**
         * Added to each length argument of this class's decryptString to get the number of chars
         * to produce; the sum -1 instead means the length is read from a table.
         */
        private static int lengthBias = 109;
        /**
         * Consulted in place of byteTable only when byteTable is null, both for a table-supplied
         * length and for the per-char steps.
         */
        private static short[] shortTable;
        private static byte[] byteTable = {};
        private static int baseValue = -871602905;
        /**
         * Added to the first argument of decryptString to give the string's first char.
         */
        private static int keyOffset = -447896778;

        public BannerInterstitialAdapter(String packageName, IAgent agent) {
            super(packageName, agent);
        }

        /**
         * Starts from the parent's nine handlers and adds two entries that wrap the
         * InterstitialAdListener2 and BannerAdListener interfaces; their keys come from this
         * class's own five-argument decryptString.
         */
        @Override
        final Map<String, ApiBridge.CallHandler> getHandlers() {
            // The parent builds a new map on each call, so the two puts below never touch a map
            // handed out earlier.
            Map<String, ApiBridge.CallHandler> map = super.getHandlers();
            BannerInterstitialAdapter outer = this;
            // Casts the first argument to InMobiInterstitial.InterstitialAdListener2 and wraps it
            // in an InterstitialAdListenerProxy owned by this adapter.
            map.put(decryptString((byte) -72, 447896877, -79, 871602942, (short) 17).intern(), new ApiBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> list, EventContext context) {
                    return BannerInterstitialAdapter.createInterstitialAdListenerProxy(outer, (InMobiInterstitial.InterstitialAdListener2) list.get(0), context);
                }
            });
            // Casts the first argument to InMobiBanner.BannerAdListener and wraps it in a
            // BannerAdListenerProxy owned by this adapter.
            map.put(decryptString((byte) -69, 447896877, -85, 871602971, (short) 81).intern(), new ApiBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> list, EventContext context) {
                    return BannerInterstitialAdapter.createBannerAdListenerProxy(outer, (InMobiBanner.BannerAdListener) list.get(0), context);
                }
            });
            int guard = guardIndex + 105;
            guardSeed = guard % 128;
            if ((guard % 2 == 0 ? 92 : 21) != 92) {
                return map;
            }
            try {
                int length = ((Object[]) null).length;
                return map;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Checks this class's two extra keys first and passes every other name to the parent's
         * findClass, including a name whose hash matches but whose equals test fails. A confirmed
         * first key returns InterstitialAdListener2 and a confirmed second key returns
         * BannerAdListener.
         */
        @Override
        final Class findClass(String name) {
            int match = -1;
            int hashCode = name.hashCode();
            int zero = 0;
            if (hashCode != 1505622627) {
                // (equals ? 0 : 1) != 1 holds only on equality, so this is a plain equals test
                // behind the hash check.
                if (hashCode == 1719861807
                        && (name.equals(decryptString((byte) 1, 447896851, -86, 871602905, (short) 61).intern()) ? 0 : 1) != 1) {
                    int guard = guardSeed + 31;
                    guardIndex = guard % 128;
                    int parity = guard % 2;
                    match = 0;
                }
            } else if ((!name.equals(decryptString((byte) -54, 447896844, -93, 871602927, (short) 6).intern()) ? 1 : zero) != 1) {
                int guard = guardSeed + 61;
                guardIndex = guard % 128;
                int parity = guard % 2;
                match = 1;
            }
            // -1 goes to super.findClass, 1 returns InMobiBanner.BannerAdListener and 0 returns
            // InMobiInterstitial.InterstitialAdListener2.
            if (match != 0) {
                if (match != 1) {
                    return super.findClass(name);
                }
                return InMobiBanner.BannerAdListener.class;
            }
            return InMobiInterstitial.InterstitialAdListener2.class;
        }

        /**
         * Creates a BannerAdListenerProxy on the given adapter, so the proxy's owner field refers
         * to that adapter.
         */
        static BannerAdListenerProxy createBannerAdListenerProxy(BannerInterstitialAdapter adapter, InMobiBanner.BannerAdListener listener, EventContext context) {
            BannerAdListenerProxy proxy = adapter.new BannerAdListenerProxy(listener, context);
            int guard = guardSeed + 107;
            guardIndex = guard % 128;
            if ((guard % 2 != 0 ? 80 : 32) != 32) {
                try {
                    ((BannerInterstitialAdapter) null).superHashCode();
                    return proxy;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return proxy;
        }

        /**
         * Creates an InterstitialAdListenerProxy on the given adapter; the counter step that
         * follows does not affect the proxy returned.
         */
        static InterstitialAdListenerProxy createInterstitialAdListenerProxy(BannerInterstitialAdapter adapter, InMobiInterstitial.InterstitialAdListener2 listener, EventContext context) {
            InterstitialAdListenerProxy proxy = adapter.new InterstitialAdListenerProxy(listener, context);
            int guard = guardIndex + 21;
            guardSeed = guard % 128;
            int parity = guard % 2;
            return proxy;
        }

        // Decodes a string whose length and characters come from the byte or short table.
        private static String decryptString(byte mask, int first, int length, int index, short delta) {
            // The first char is first plus keyOffset, and each later char adds a table-derived
            // step to the char before it, so each char depends on every earlier one. The output
            // length is length plus lengthBias; only when that sum is -1 is the length read
            // instead from the byte table, or from the short table when the byte table is null. A
            // final length of zero or less returns an empty string.
            StringBuilder builder = new StringBuilder();
            int bias = lengthBias;
            int count = length + bias;
            int fromTable;
            // Example: a length argument of -110 gives -110 plus 109, which is -1, and switches to
            // the table-supplied length.
            if (count == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] bytes = byteTable;
                if ((bytes != null ? 1 : 0) != 0) {
                    // A table-supplied length is biased by lengthBias too, and the byte or short
                    // cast keeps it within that type's range before it is widened back to int.
                    count = (byte) (bytes[baseValue + index] + bias);
                } else {
                    count = (short) (shortTable[baseValue + index] + bias);
                }
            }
            // With no positive length nothing is appended at all, which also covers a
            // table-supplied length that is zero or negative.
            if (count > 0) {
                int guard = guardSeed + 5;
                int next = guard % 128;
                guardIndex = next;
                int position;
                int adjust;
                // The starting cursor comes from index, count and baseValue through one of two
                // formulas chosen by the counter parity, plus 1 exactly when the length came from
                // a table, since both paths set adjust to that flag.
                computed: {
                    if (guard % 2 != 0) {
                        position = (index / count << 2) * baseValue;
                        if ((fromTable != 0 ? 48 : 25) != 48) {
                            adjust = 0;
                            break computed;
                        }
                    } else {
                        position = index + count - 2 + baseValue;
                        if ((fromTable != 0 ? 1 : 0) == 0) {
                            adjust = 0;
                            break computed;
                        }
                    }
                    next += 83;
                    guardSeed = next % 128;
                    int parity = next % 2;
                    adjust = 1;
                }
                int cursor = position + adjust;
                // The char cast keeps the low 16 bits of the sum, so the first char depends on
                // first and keyOffset alone and never on the tables.
                char current = (char) (first + keyOffset);
                builder.append(current);
                // The test reduces to i < count, so the loop adds count minus one chars after the
                // first, giving count chars in total.
                for (int i = 1; (i < count ? 0 : 1) != 1; i++) {
                    byte[] bytes = byteTable;
                    int nextCursor;
                    if (bytes != null) {
                        // The cursor moves backwards one table entry per char, starting from the
                        // position computed above.
                        nextCursor = cursor - 1;
                        // The table entry plus delta is narrowed to byte and XORed with mask, and
                        // the compound assignment wraps the running char at 16 bits.
                        current += (byte) (bytes[cursor] + delta) ^ mask;
                        int step = guardIndex + 11;
                        guardSeed = step % 128;
                        int stepParity = step % 2;
                    } else {
                        short[] shorts = shortTable;
                        nextCursor = cursor - 1;
                        // Same step when only the short table is present, with the sum narrowed to
                        // short before the XOR.
                        current += (short) (shorts[cursor] + delta) ^ mask;
                    }
                    cursor = nextCursor;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        /**
         * Wraps an InMobiBanner.BannerAdListener: each callback hands this proxy, its context, a
         * decoded event name and the callback's arguments to the owning adapter's invokeCallback,
         * and only afterwards forwards the call to the wrapped listener if that is not null.
         * invokeCallback therefore runs for every event even when no listener was given, and
         * always before the wrapped listener; if it throws, the exception leaves the callback and
         * the wrapped listener is not called.
         */
        final class BannerAdListenerProxy implements InMobiBanner.BannerAdListener, ListenerSource {
            private static char divisor;
            private static int guardSeed = 1;
            private static int guardIndex;
            private static int offset;
            private static long modulus = -1655371551837260160L;
            /**
             * Initialised from the enclosing instance when the proxy is created, so every callback
             * reports to the adapter that built this proxy.
             */
            private BannerInterstitialAdapter owner = BannerInterstitialAdapter.this;
            private InMobiBanner.BannerAdListener delegate;
            private EventContext context;

            /**
             * delegate may be null; each callback then ends after invokeCallback without
             * forwarding.
             */
            BannerAdListenerProxy(InMobiBanner.BannerAdListener delegate, EventContext context) {
                this.delegate = delegate;
                this.context = context;
            }

            /**
             * Decodes data char by char using working copies of two key arrays: mask is XORed into
             * the first mask-key char and shift is added to the third shift-key char before the
             * loop, and CharMixer.mixChars receives both copies and the position before each char
             * is produced. The result has the same length as data. A null data, mask key or shift
             * key fails with NullPointerException at the later array access, and the shift key
             * needs at least three chars and the mask key at least one.
             */
            private static String decryptString(int shift, String shiftKey, String maskKey, String data, char mask) {
                Object dataValue = data;
                Object maskKeyValue = maskKey;
                Object shiftKeyValue = shiftKey;
                if ((data != null ? 1 : 0) != 0) {
                    int guard = guardSeed + 35;
                    guardIndex = guard % 128;
                    if (guard % 2 != 0) {
                        dataValue = data.toCharArray();
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        dataValue = data.toCharArray();
                    }
                }
                char[] dataChars = (char[]) dataValue;
                // A null maskKey stays null here and a non-null one becomes its char array,
                // matching how data and shiftKey are converted.
                char[] maskKeyChars = (char[]) ((maskKey != null ? 13 : 15) != 15 ? maskKey.toCharArray() : maskKeyValue);
                if (shiftKey != null) {
                    int guard = guardSeed + 121;
                    guardIndex = guard % 128;
                    if (guard % 2 != 0) {
                        shiftKeyValue = shiftKey.toCharArray();
                        try {
                            int quotient = 21 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        shiftKeyValue = shiftKey.toCharArray();
                    }
                }
                char[] shiftKeyChars = (char[]) shiftKeyValue;
                // clone gives each call its own state arrays, so whatever mixChars does to them
                // stays within this call and the next call starts again from the keys.
                char[] maskState = (char[]) maskKeyChars.clone();
                char[] shiftState = (char[]) shiftKeyChars.clone();
                maskState[0] = (char) (mask ^ maskState[0]);
                // The compound assignment narrows the sum to char, so a shift larger than 16 bits
                // wraps.
                shiftState[2] += (char) shift;
                int length = dataChars.length;
                char[] result = new char[length];
                int i = 0;
                while ((i < length ? 0 : 1) != 1) {
                    int guard = guardIndex + 87;
                    guardSeed = guard % 128;
                    if ((guard % 2 == 0 ? 0 : 1) != 1) {
                        CharMixer.mixChars(maskState, shiftState, i);
                        result[i] = (char) (int) (((dataChars[i] ^ maskState[i >>> 3 << 5]) % modulus + offset) / divisor);
                        i += 43;
                        continue;
                    }
                    CharMixer.mixChars(maskState, shiftState, i);
                    // The data char is XORed with one of the first four mask-state chars, picked
                    // by (i + 3) % 4, and with modulus, offset and divisor; for i = 0 that picks
                    // maskState[3], for i = 1 maskState[0].
                    result[i] = (char) (int) (dataChars[i] ^ maskState[(i + 3) % 4] ^ modulus ^ offset ^ divisor);
                    i++;
                }
                return new String(result);
            }

            /**
             * Reports the dismissal first and then forwards it, unchanged, to the wrapped listener
             * when one exists.
             */
            @Override
            public final void onAdDismissed(InMobiBanner banner) {
                int guard = guardSeed + 121;
                guardIndex = guard % 128;
                int parity = guard % 2;
                owner.invokeCallback(this, context,
                        decryptString(0, "", "",
                        "",
                        '\u9d35').intern(), banner);
                InMobiBanner.BannerAdListener listener = delegate;
                if ((listener != null ? 70 : 80) != 80) {
                    int guardInner = guardSeed + 71;
                    guardIndex = guardInner % 128;
                    int flag = guardInner % 2 != 0 ? 83 : 44;
                    listener.onAdDismissed(banner);
                    if (flag != 44) {
                        try {
                            int quotient = 32 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
            }

            /**
             * Reports the display of the banner and then passes the same banner object to the
             * wrapped listener's onAdDisplayed.
             */
            @Override
            public final void onAdDisplayed(InMobiBanner banner) {
                int guard = guardSeed + 17;
                guardIndex = guard % 128;
                int parity = guard % 2;
                owner.invokeCallback(this, context,
                        decryptString(0, "", "",
                        "",
                        '\uf4b6').intern(), banner);
                InMobiBanner.BannerAdListener listener = delegate;
                if ((listener != null ? 42 : 63) != 63) {
                    int guardInner = guardIndex + 125;
                    guardSeed = guardInner % 128;
                    int parityInner = guardInner % 2;
                    listener.onAdDisplayed(banner);
                }
            }

            /**
             * The same map object goes to invokeCallback and then to the listener, so a change the
             * bridge makes to it is visible to the listener.
             */
            @Override
            public final void onAdInteraction(InMobiBanner banner, Map<Object, Object> map) {
                owner.invokeCallback(this, context,
                        decryptString(0, "", "",
                        "",
                        '\u0abe').intern(), banner, map);
                InMobiBanner.BannerAdListener listener = delegate;
                if ((listener != null ? 2 : 74) == 2) {
                    int guard = guardSeed + 51;
                    guardIndex = guard % 128;
                    int parity = guard % 2;
                    listener.onAdInteraction(banner, map);
                }
                int guard = guardSeed + 119;
                guardIndex = guard % 128;
                int parity = guard % 2;
            }

            /**
             * The request status reaches invokeCallback before the wrapped listener sees the
             * failure; with no wrapped listener the method returns right after reporting.
             */
            @Override
            public final void onAdLoadFailed(InMobiBanner banner, InMobiAdRequestStatus status) {
                int guard = guardSeed + 33;
                guardIndex = guard % 128;
                int parity = guard % 2;
                int zero = 0;
                if ((parity != 0 ? 0 : 1) != 1) {
                    ApiBridge adapter = this.owner;
                    EventContext eventContext = context;
                    String event = decryptString(-1551140394, "", "",
                            "",
                            '\u6e79').intern();
                    Object[] args = new Object[5];
                    args[0] = banner;
                    args[1] = status;
                    adapter.invokeCallback(this, eventContext, event, args);
                    if ((delegate == null ? 1 : zero) != 0) {
                        return;
                    }
                } else {
                    this.owner.invokeCallback(this, context,
                            decryptString(-1551140394, "", "",
                            "",
                            '\u6e79').intern(), banner, status);
                    if (delegate == null) {
                        return;
                    }
                }
                int guardAfter = guardSeed + 65;
                guardIndex = guardAfter % 128;
                if ((guardAfter % 2 == 0 ? 74 : 65) != 74) {
                    delegate.onAdLoadFailed(banner, status);
                    try {
                        ((BannerAdListenerProxy) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onAdLoadFailed(banner, status);
                }
            }

            /**
             * Reports the successful load and then calls the wrapped listener's onAdLoadSucceeded,
             * each branch checking delegate for null first.
             */
            @Override
            public final void onAdLoadSucceeded(InMobiBanner banner) {
                int guard = guardIndex + 77;
                guardSeed = guard % 128;
                int parity = guard % 2;
                int one = 1;
                if (parity == 0) {
                    ApiBridge adapter = this.owner;
                    EventContext eventContext = context;
                    String event = decryptString(0, "", "",
                            "",
                            '\0').intern();
                    Object[] args = new Object[1];
                    args[1] = banner;
                    adapter.invokeCallback(this, eventContext, event, args);
                    if ((delegate != null ? 0 : 1) == 0) {
                        delegate.onAdLoadSucceeded(banner);
                    }
                } else {
                    this.owner.invokeCallback(this, context,
                            decryptString(0, "", "",
                            "",
                            '\0').intern(), banner);
                    if (delegate != null) {
                        delegate.onAdLoadSucceeded(banner);
                    }
                }
                int guardAfter = guardIndex + 79;
                guardSeed = guardAfter % 128;
                if ((guardAfter % 2 == 0 ? 0 : one) != 0) {
                    return;
                }
                try {
                    int quotient = 50 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }

            /**
             * The reward map is reported with the banner first and then handed, as the same
             * object, to the listener.
             */
            @Override
            public final void onAdRewardActionCompleted(InMobiBanner banner, Map<Object, Object> map) {
                owner.invokeCallback(this, context,
                        decryptString(0, "", "",
                        "",
                        '\ueed9').intern(), banner, map);
                InMobiBanner.BannerAdListener listener = delegate;
                if ((listener != null ? 2 : 66) == 2) {
                    int guard = guardSeed + 21;
                    guardIndex = guard % 128;
                    int parity = guard % 2;
                    listener.onAdRewardActionCompleted(banner, map);
                    int guardAfter = guardSeed + 11;
                    guardIndex = guardAfter % 128;
                    int parityAfter = guardAfter % 2;
                }
            }

            /**
             * Reported to the adapter even when no listener was wrapped; the null check guards
             * only the forwarded call.
             */
            @Override
            public final void onUserLeftApplication(InMobiBanner banner) {
                int guard = guardSeed + 59;
                guardIndex = guard % 128;
                int parity = guard % 2;
                ApiBridge adapter = this.owner;
                EventContext eventContext = context;
                int zero = 0;
                adapter.invokeCallback(this, eventContext,
                        decryptString(0, "", "",
                        "",
                        '\0').intern(), banner);
                InMobiBanner.BannerAdListener listener = delegate;
                if ((listener != null ? 1 : 0) != 0) {
                    listener.onUserLeftApplication(banner);
                }
                int guardAfter = guardIndex + 79;
                guardSeed = guardAfter % 128;
                if ((guardAfter % 2 == 0 ? 1 : zero) != 0) {
                    try {
                        ((BannerAdListenerProxy) null).superHashCode();
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            /**
             * Returns the delegate passed to the constructor, which is null if the proxy was made
             * without a listener.
             */
            @Override
            public final Object getListener() {
                int guard = guardSeed + 105;
                int next = guardIndex = guard % 128;
                int parity = guard % 2;
                InMobiBanner.BannerAdListener listener = delegate;
                int guardAfter = next + 123;
                guardSeed = guardAfter % 128;
                if ((guardAfter % 2 == 0 ? 1 : 0) != 0) {
                    try {
                        int length = ((Object[]) null).length;
                        return listener;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return listener;
            }

            /**
             * Reaches Object.hashCode through super, since this class extends Object directly.
             */
            private int superHashCode() {
                return super.hashCode();
            }
        }

        /**
         * Wraps an InMobiInterstitial.InterstitialAdListener2 with the same report-then-forward
         * order as the banner proxy, covering receipt, loading, will-display, display, display
         * failure, interaction, reward, leaving the app and dismissal. Event names come from this
         * class's own decryptString, table and key rather than the outer adapter's.
         */
        final class InterstitialAdListenerProxy implements InMobiInterstitial.InterstitialAdListener2, ListenerSource {
            private static int guardSeed = 1;
            private static int guardIndex;
            private static char[] stringTable = {};
            private static long stringKey = -4679083218476240690L;
            /**
             * Set from the enclosing BannerInterstitialAdapter, which is the adapter whose
             * createInterstitialAdListenerProxy built this proxy.
             */
            private BannerInterstitialAdapter owner = BannerInterstitialAdapter.this;
            private InMobiInterstitial.InterstitialAdListener2 delegate;
            private EventContext context;

            /**
             * delegate may be null; every callback checks it before forwarding.
             */
            InterstitialAdListenerProxy(InMobiInterstitial.InterstitialAdListener2 delegate, EventContext context) {
                this.delegate = delegate;
                this.context = context;
            }

            /**
             * Inside this nested class the name decryptString resolves to this method, so the
             * proxy's calls read this class's table and key. On the path that advances one
             * position at a time, each char is the table char at offset plus position, XORed with
             * the position times stringKey and with mask.
             */
            private static String decryptString(int length, int offset, char mask) {
                int guard = guardSeed + 51;
                guardIndex = guard % 128;
                char[] chars;
                int index;
                if ((guard % 2 != 0 ? 50 : 66) != 50) {
                    chars = new char[length];
                    index = 0;
                } else {
                    chars = new char[length];
                    index = 1;
                }
                while ((index < length ? 26 : 27) == 26) {
                    int step = guardSeed + 71;
                    guardIndex = step % 128;
                    if (step % 2 != 0) {
                        chars[index] = (char) (int) (stringTable[offset * index] * (index ^ stringKey) * mask);
                        index += 36;
                        continue;
                    }
                    chars[index] = (char) (int) (stringTable[offset + index] ^ index * stringKey ^ mask);
                    index++;
                }
                return new String(chars);
            }

            /**
             * Reports the dismissal, then forwards it when a listener exists; the counter steps
             * around these calls do not change which calls are made.
             */
            @Override
            public final void onAdDismissed(InMobiInterstitial interstitial) {
                owner.invokeCallback(this, context, decryptString(37, 320, '\u6fc7').intern(), interstitial);
                InMobiInterstitial.InterstitialAdListener2 listener = delegate;
                if ((listener == null ? 0 : 1) != 0) {
                    int guard = guardIndex + 65;
                    guardSeed = guard % 128;
                    int parity = guard % 2;
                    listener.onAdDismissed(interstitial);
                }
                int guard = guardSeed + 65;
                guardIndex = guard % 128;
                int parity = guard % 2;
            }

            /**
             * Returns right after reporting when there is no wrapped listener, so delegate is
             * dereferenced below only once it is known to be non-null.
             */
            @Override
            public final void onAdDisplayFailed(InMobiInterstitial interstitial) {
                int guard = guardSeed + 113;
                guardIndex = guard % 128;
                if (guard % 2 != 0) {
                    ApiBridge adapter = owner;
                    EventContext eventContext = context;
                    String event = decryptString(61, 32393, '\ufcd2').intern();
                    Object[] args = new Object[1];
                    args[1] = interstitial;
                    adapter.invokeCallback(this, eventContext, event, args);
                    if ((delegate != null ? 19 : 82) != 19) {
                        return;
                    }
                } else {
                    owner.invokeCallback(this, context, decryptString(41, 164, '\ufcd2').intern(), interstitial);
                    if ((delegate != null ? 8 : 44) != 8) {
                        return;
                    }
                }
                delegate.onAdDisplayFailed(interstitial);
                int guardAfter = guardSeed + 99;
                guardIndex = guardAfter % 128;
                int parityAfter = guardAfter % 2;
            }

            /**
             * Forwards the display event after reporting it, each branch guarding the forwarded
             * call on a non-null delegate.
             */
            @Override
            public final void onAdDisplayed(InMobiInterstitial interstitial) {
                int guard = guardSeed + 21;
                guardIndex = guard % 128;
                int parity = guard % 2;
                int zero = 0;
                if ((parity != 0 ? 0 : 1) != 1) {
                    ApiBridge adapter = owner;
                    EventContext eventContext = context;
                    String event = decryptString(89, 13729, '\0').intern();
                    Object[] args = new Object[0];
                    args[1] = interstitial;
                    adapter.invokeCallback(this, eventContext, event, args);
                    if (delegate != null) {
                        delegate.onAdDisplayed(interstitial);
                    }
                } else {
                    owner.invokeCallback(this, context, decryptString(37, 244, '\0').intern(), interstitial);
                    if ((delegate != null ? 1 : zero) == 1) {
                        delegate.onAdDisplayed(interstitial);
                    }
                }
                int guardAfter = guardIndex + 111;
                guardSeed = guardAfter % 128;
                int parityAfter = guardAfter % 2;
            }

            /**
             * The interstitial and the interaction map are packed into a two-element array in
             * callback order before invokeCallback, then passed to the listener separately.
             */
            @Override
            public final void onAdInteraction(InMobiInterstitial interstitial, Map<Object, Object> map) {
                ApiBridge adapter = owner;
                EventContext eventContext = context;
                String event = decryptString(39, 281, '\uda93').intern();
                Object[] args = new Object[2];
                int zero = 0;
                args[0] = interstitial;
                args[1] = map;
                adapter.invokeCallback(this, eventContext, event, args);
                InMobiInterstitial.InterstitialAdListener2 listener = delegate;
                if (listener != null) {
                    int guard = guardSeed + 97;
                    guardIndex = guard % 128;
                    int flag = guard % 2 == 0 ? 1 : zero;
                    listener.onAdInteraction(interstitial, map);
                    if (flag != 1) {
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    int guardAfter = guardSeed + 5;
                    guardIndex = guardAfter % 128;
                    int parityAfter = guardAfter % 2;
                }
            }

            /**
             * When no listener is wrapped, the method returns after reporting and skips the
             * counter step that precedes the forwarded call.
             */
            @Override
            public final void onAdLoadFailed(InMobiInterstitial interstitial, InMobiAdRequestStatus status) {
                int guard = guardSeed + 19;
                guardIndex = guard % 128;
                if ((guard % 2 != 0 ? 1 : 0) != 0) {
                    ApiBridge adapter = owner;
                    EventContext eventContext = context;
                    String event = decryptString(98, 1, '\ub79d').intern();
                    Object[] args = new Object[5];
                    args[1] = interstitial;
                    args[1] = status;
                    adapter.invokeCallback(this, eventContext, event, args);
                    if (delegate == null) {
                        int guardMiss = guardSeed + 27;
                        guardIndex = guardMiss % 128;
                        int parityMiss = guardMiss % 2;
                        return;
                    }
                } else {
                    owner.invokeCallback(this, context, decryptString(38, 0, '\ub79d').intern(), interstitial, status);
                    if ((delegate != null ? 26 : 72) != 26) {
                        int guardMiss = guardSeed + 27;
                        guardIndex = guardMiss % 128;
                        int parityMiss = guardMiss % 2;
                        return;
                    }
                }
                int guardCall = guardIndex + 115;
                guardSeed = guardCall % 128;
                int parityCall = guardCall % 2;
                delegate.onAdLoadFailed(interstitial, status);
                int guardAfter = guardSeed + 27;
                guardIndex = guardAfter % 128;
                int parityAfter = guardAfter % 2;
            }

            /**
             * The argument array holds only the interstitial, at position 0, and the listener then
             * receives that same interstitial.
             */
            @Override
            public final void onAdLoadSucceeded(InMobiInterstitial interstitial) {
                int guard = guardSeed + 67;
                guardIndex = guard % 128;
                int parity = guard % 2;
                ApiBridge adapter = owner;
                EventContext eventContext = context;
                String event = decryptString(41, 74, '\u85d8').intern();
                Object[] args = new Object[1];
                int zero = 0;
                args[0] = interstitial;
                adapter.invokeCallback(this, eventContext, event, args);
                InMobiInterstitial.InterstitialAdListener2 listener = delegate;
                if (listener != null) {
                    int guardInner = guardIndex + 85;
                    guardSeed = guardInner % 128;
                    int flag = guardInner % 2 == 0 ? 25 : 72;
                    listener.onAdLoadSucceeded(interstitial);
                    if (flag == 25) {
                        try {
                            int quotient = 88 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                int guardAfter = guardIndex + 91;
                guardSeed = guardAfter % 128;
                if ((guardAfter % 2 == 0 ? 1 : zero) != 1) {
                    return;
                }
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }

            /**
             * Reports receipt, then calls the delegate only after the null check in whichever
             * branch was taken.
             */
            @Override
            public final void onAdReceived(InMobiInterstitial interstitial) {
                int guard = guardIndex + 123;
                guardSeed = guard % 128;
                int parity = guard % 2;
                int fallback = 76;
                if ((parity == 0 ? 55 : 76) != 55) {
                    owner.invokeCallback(this, context, decryptString(36, 38, '\ue200').intern(), interstitial);
                    if (delegate == null) {
                        return;
                    }
                } else {
                    ApiBridge adapter = owner;
                    EventContext eventContext = context;
                    String event = decryptString(42, 87, '\ue200').intern();
                    Object[] args = new Object[1];
                    args[1] = interstitial;
                    adapter.invokeCallback(this, eventContext, event, args);
                    if ((delegate != null ? 44 : fallback) != 44) {
                        return;
                    }
                }
                delegate.onAdReceived(interstitial);
                int guardAfter = guardSeed + 41;
                guardIndex = guardAfter % 128;
                int parityAfter = guardAfter % 2;
            }

            /**
             * Reward details travel as the map argument to both invokeCallback and the listener,
             * in that order.
             */
            @Override
            public final void onAdRewardActionCompleted(InMobiInterstitial interstitial, Map<Object, Object> map) {
                int guard = guardSeed + 107;
                guardIndex = guard % 128;
                int parity = guard % 2;
                owner.invokeCallback(this, context, decryptString(49, 115, '\u5f83').intern(), interstitial, map);
                InMobiInterstitial.InterstitialAdListener2 listener = delegate;
                if ((listener != null ? 0 : 1) != 1) {
                    int guardInner = guardSeed + 49;
                    guardIndex = guardInner % 128;
                    int flag = guardInner % 2 != 0 ? 57 : 98;
                    listener.onAdRewardActionCompleted(interstitial, map);
                    if (flag == 57) {
                        try {
                            int quotient = 21 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
            }

            /**
             * invokeCallback returns before onAdWillDisplay reaches the wrapped listener, so the
             * bridge always runs first for this pre-display event too.
             */
            @Override
            public final void onAdWillDisplay(InMobiInterstitial interstitial) {
                int guard = guardIndex + 27;
                guardSeed = guard % 128;
                int flag = guard % 2 == 0 ? 47 : 66;
                int zero = 0;
                if (flag != 66) {
                    ApiBridge adapter = owner;
                    EventContext eventContext = context;
                    String event = decryptString(58, 31379, '\0').intern();
                    Object[] args = new Object[0];
                    args[0] = interstitial;
                    adapter.invokeCallback(this, eventContext, event, args);
                    if (delegate == null) {
                        return;
                    }
                } else {
                    owner.invokeCallback(this, context, decryptString(39, 205, '\0').intern(), interstitial);
                    if ((delegate != null ? 1 : zero) == 0) {
                        return;
                    }
                }
                int guardAfter = guardSeed + 119;
                guardIndex = guardAfter % 128;
                int parityAfter = guardAfter % 2;
                delegate.onAdWillDisplay(interstitial);
            }

            /**
             * Reports that the user left the application, then forwards the interstitial to the
             * listener when one is wrapped.
             */
            @Override
            public final void onUserLeftApplication(InMobiInterstitial interstitial) {
                ApiBridge adapter = owner;
                EventContext eventContext = context;
                int zero = 0;
                adapter.invokeCallback(this, eventContext, decryptString(45, 357, '\0').intern(), interstitial);
                InMobiInterstitial.InterstitialAdListener2 listener = delegate;
                if ((listener != null ? 39 : 16) != 16) {
                    int guard = guardSeed + 117;
                    guardIndex = guard % 128;
                    int flag = guard % 2 == 0 ? 1 : zero;
                    listener.onUserLeftApplication(interstitial);
                    if (flag != 1) {
                        try {
                            ((InterstitialAdListenerProxy) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                int guard = guardIndex + 47;
                guardSeed = guard % 128;
                int parity = guard % 2;
            }

            /**
             * Returns the wrapped InterstitialAdListener2 given at construction, or null when none
             * was given.
             */
            @Override
            public final Object getListener() {
                int guard = guardSeed + 77;
                guardIndex = guard % 128;
                InMobiInterstitial.InterstitialAdListener2 listener;
                if ((guard % 2 != 0 ? 29 : 12) != 12) {
                    listener = delegate;
                    try {
                        int quotient = 71 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener = delegate;
                }
                return listener;
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a VideoEventListener for native video events: audio state changes, completion and
     * skipping each go to the owning adapter's invokeCallback and then to the wrapped listener
     * when one exists. Unlike the table-based proxies, its event names come from a pairwise
     * decipher keyed by the four static chars, with the first deciphered char giving the length.
     */
    class VideoListenerProxy extends VideoEventListener implements ListenerSource {
        /**
         * keyA to keyD are the four key chars of decryptString, passed to TeaCipher.decipher in
         * the order keyD, keyC, keyB, keyA.
         */
        private static char keyA = '\uf272';
        private static int guardIndex;
        private static int guardSeed = 1;
        private static char keyB = '\u8b49';
        private static char keyC = '\uffb6';
        private static char keyD = '\uc20a';
        /**
         * Initialised from the enclosing InMobiAdapter, which is the adapter that
         * createVideoListenerProxy was called on.
         */
        private InMobiAdapter owner = InMobiAdapter.this;
        private VideoEventListener delegate;
        private EventContext context;

        VideoListenerProxy(VideoEventListener delegate, EventContext context) {
            // Runs VideoEventListener's no-argument constructor before the delegate and context
            // fields are set.
            super();
            this.delegate = delegate;
            this.context = context;
        }

        /**
         * The boolean state is autoboxed into the two-element argument array next to the native ad
         * before invokeCallback, then passed as a primitive to the listener.
         */
        @Override
        public void onAudioStateChanged(InMobiNative nativeAd, boolean state) {
            ApiBridge adapter = owner;
            EventContext eventContext = context;
            String event = decryptString("")
                    .intern();
            Object[] args = new Object[2];
            int zero = 0;
            args[0] = nativeAd;
            args[1] = state;
            adapter.invokeCallback(this, eventContext, event, args);
            VideoEventListener listener = delegate;
            if (listener != null) {
                int guard = guardSeed + 123;
                guardIndex = guard % 128;
                int flag = guard % 2 != 0 ? 33 : 84;
                listener.onAudioStateChanged(nativeAd, state);
                if (flag == 33) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int guard = guardIndex + 3;
            guardSeed = guard % 128;
            if ((guard % 2 != 0 ? 1 : zero) != 0) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Reports completion of the video for the given native ad, then forwards it to the
         * listener if one is wrapped.
         */
        @Override
        public void onVideoCompleted(InMobiNative nativeAd) {
            owner.invokeCallback(this, context,
                    decryptString("")
                    .intern(), nativeAd);
            VideoEventListener listener = delegate;
            if ((listener != null ? 0 : 1) == 0) {
                int guard = guardSeed + 41;
                guardIndex = guard % 128;
                int flag = guard % 2 != 0 ? 66 : 91;
                listener.onVideoCompleted(nativeAd);
                if (flag != 91) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int guard = guardIndex + 13;
            guardSeed = guard % 128;
            int parity = guard % 2;
        }

        /**
         * Reports the skip, then forwards it when delegate is non-null; the counter steps do not
         * change which calls run.
         */
        @Override
        public void onVideoSkipped(InMobiNative nativeAd) {
            int guard = guardSeed + 77;
            guardIndex = guard % 128;
            int parity = guard % 2;
            owner.invokeCallback(this, context,
                    decryptString("")
                    .intern(), nativeAd);
            VideoEventListener listener = delegate;
            if ((listener == null ? 1 : 0) != 1) {
                int guardInner = guardIndex + 17;
                guardSeed = guardInner % 128;
                int parityInner = guardInner % 2;
                listener.onVideoSkipped(nativeAd);
            }
        }

        /**
         * Returns the delegate given at construction, read into a local before the counter steps.
         */
        @Override
        public final Object getListener() {
            int index = guardIndex;
            int guard = index + 3;
            guardSeed = guard % 128;
            VideoEventListener listener;
            if ((guard % 2 == 0 ? 0 : 1) != 1) {
                listener = delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener = delegate;
            }
            index += 49;
            guardSeed = index % 128;
            int parity = index % 2;
            return listener;
        }

        // Deciphers the text two chars at a time; the first char holds the length.
        private static String decryptString(String data) {
            // The input is taken in consecutive char pairs; each pair is deciphered in a two-char
            // buffer with the four key chars, and the buffer's chars are written back at the same
            // positions. The first deciphered char is the string length, and the result is the
            // chars after it: a first char of 5 returns decoded chars 1 to 5. An input of odd
            // length makes the read of the pair's second char run past the array, and a length
            // char larger than the remaining chars makes the String constructor throw
            // IndexOutOfBoundsException.
            int guard = guardIndex + 57;
            guardSeed = guard % 128;
            int parity = guard % 2;
            // A null argument stays null here and then fails with NullPointerException at
            // encoded.length.
            char[] encoded = (char[]) ((data != null ? 41 : 37) != 37 ? data.toCharArray() : data);
            char[] decoded = new char[encoded.length];
            // Reused for every pair; the code reads both of its chars back after each decipher
            // call and copies them into decoded.
            char[] pair = new char[2];
            int guardAfter = guardSeed + 21;
            guardIndex = guardAfter % 128;
            int parityAfter = guardAfter % 2;
            for (int i = 0; (i < encoded.length ? 12 : 65) != 65; i += 2) {
                pair[0] = encoded[i];
                int next = i + 1;
                pair[1] = encoded[next];
                TeaCipher.decipher(pair, keyD, keyC, keyB, keyA);
                decoded[i] = pair[0];
                decoded[next] = pair[1];
            }
            // Being a char, the length is unsigned, so it ranges from 0 to 65535 and can never be
            // negative.
            char length = decoded[0];
            return new String(decoded, 1, length);
        }
    }

    /**
     * Wraps a NativeAdEventListener for native ads, covering fetch, load, receipt, impression,
     * click, full-screen display and dismissal, status changes, request payloads and the user
     * leaving the app. Each callback reports to the owning adapter's invokeCallback and then
     * forwards to the wrapped listener when present. Callbacks typed with Object cast the ad to
     * InMobiNative first, so another ad type throws ClassCastException before anything is
     * reported.
     */
    class NativeListenerProxy extends NativeAdEventListener implements ListenerSource {
        private static int guardIndex;
        private static int guardSeed = 1;
        private static char[] stringTable;
        private static long stringKey;
        private InMobiAdapter owner = InMobiAdapter.this;
        private NativeAdEventListener delegate;
        private EventContext context;

        static {
            try {
                char[] chars = new char[592];
                ByteBuffer.wrap(""
                        .getBytes("")).asCharBuffer().get(chars, 0, 592);
                stringTable = chars;
                stringKey = -2098889948259210053L;
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        /**
         * delegate may be null; each callback then stops after invokeCallback.
         */
        NativeListenerProxy(NativeAdEventListener delegate, EventContext context) {
            this.delegate = delegate;
            this.context = context;
        }

        /**
         * Same XOR formula as the outer adapter's decryptString, applied to this class's table and
         * key: table char at offset plus position, XORed with position times stringKey and with
         * mask. The counters are stepped once per char without affecting the chars produced.
         */
        private static String decryptString(int length, int offset, char mask) {
            char[] chars = new char[length];
            int index = 0;
            while ((index < length ? 69 : 1) != 1) {
                int step = guardSeed + 121;
                int next = guardIndex = step % 128;
                int parity = step % 2;
                chars[index] = (char) (int) (stringTable[offset + index] ^ index * stringKey ^ mask);
                index++;
                int stepAfter = next + 103;
                guardSeed = stepAfter % 128;
                int parityAfter = stepAfter % 2;
            }
            String result = new String(chars);
            int guard = guardIndex + 77;
            guardSeed = guard % 128;
            if ((guard % 2 == 0 ? 21 : 55) != 55) {
                try {
                    int nullLength = ((Object[]) null).length;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }

        /**
         * Reports the click with the native ad, then forwards it to the wrapped listener when one
         * exists.
         */
        @Override
        public void onAdClicked(InMobiNative nativeAd) {
            int guard = guardSeed + 117;
            guardIndex = guard % 128;
            int parity = guard % 2;
            owner.invokeCallback(this, context, decryptString(33, 423, '\u2d6d').intern(), nativeAd);
            NativeAdEventListener listener = this.delegate;
            if ((listener == null ? 0 : 1) != 0) {
                int guardInner = guardIndex + 7;
                guardSeed = guardInner % 128;
                int parityInner = guardInner % 2;
                listener.onAdClicked(nativeAd);
            }
            int guardAfter = guardIndex + 119;
            guardSeed = guardAfter % 128;
            int parityAfter = guardAfter % 2;
        }

        /**
         * The cast native ad and the AdMetaInfo are passed in that order to invokeCallback and
         * then to the listener.
         */
        @Override
        public void onAdFetchSuccessful(Object ad, AdMetaInfo info) {
            int guard = guardSeed + 55;
            guardIndex = guard % 128;
            int parity = guard % 2;
            InMobiNative nativeAd = (InMobiNative) ad;
            owner.invokeCallback(this, context, decryptString(41, 0, '\uf118').intern(), nativeAd, info);
            NativeAdEventListener listener = this.delegate;
            if ((listener != null ? 1 : 0) != 0) {
                int guardInner = guardSeed + 27;
                guardIndex = guardInner % 128;
                int parityInner = guardInner % 2;
                listener.onAdFetchSuccessful(nativeAd, info);
                int guardAfter = guardIndex + 39;
                guardSeed = guardAfter % 128;
                int parityAfter = guardAfter % 2;
            }
        }

        /**
         * Reports that the full-screen view was dismissed, then forwards the same native ad to the
         * listener.
         */
        @Override
        public void onAdFullScreenDismissed(InMobiNative nativeAd) {
            int guard = guardSeed + 25;
            guardIndex = guard % 128;
            int parity = guard % 2;
            owner.invokeCallback(this, context, decryptString(45, 203, '\u8456').intern(), nativeAd);
            NativeAdEventListener listener = this.delegate;
            if ((listener != null ? 0 : 1) == 0) {
                listener.onAdFullScreenDismissed(nativeAd);
                int guardAfter = guardSeed + 71;
                guardIndex = guardAfter % 128;
                int parityAfter = guardAfter % 2;
            }
        }

        /**
         * Each branch returns after reporting when delegate is null, so the forwarded
         * onAdFullScreenDisplayed runs only with a wrapped listener.
         */
        @Override
        public void onAdFullScreenDisplayed(InMobiNative nativeAd) {
            int guard = guardSeed + 117;
            guardIndex = guard % 128;
            if (guard % 2 != 0) {
                ApiBridge adapter = owner;
                EventContext eventContext = context;
                String event = decryptString(123, 8098, '\u0a39').intern();
                Object[] args = new Object[1];
                args[1] = nativeAd;
                adapter.invokeCallback(this, eventContext, event, args);
                if ((delegate != null ? 65 : 95) == 95) {
                    return;
                }
            } else {
                owner.invokeCallback(this, context, decryptString(45, 295, '\u0a39').intern(), nativeAd);
                if ((delegate == null ? 1 : 0) == 1) {
                    return;
                }
            }
            int guardAfter = guardSeed + 59;
            guardIndex = guardAfter % 128;
            int parityAfter = guardAfter % 2;
            delegate.onAdFullScreenDisplayed(nativeAd);
        }

        /**
         * Reports the upcoming full-screen display before the listener hears of it, so
         * invokeCallback runs first for this event as for the others.
         */
        @Override
        public void onAdFullScreenWillDisplay(InMobiNative nativeAd) {
            ApiBridge adapter = owner;
            EventContext eventContext = context;
            int zero = 0;
            adapter.invokeCallback(this, eventContext, decryptString(47, 248, '\0').intern(), nativeAd);
            NativeAdEventListener listener = this.delegate;
            if ((listener != null ? 6 : 28) == 6) {
                int guard = guardIndex + 17;
                guardSeed = guard % 128;
                int flag = guard % 2 != 0 ? 1 : zero;
                listener.onAdFullScreenWillDisplay(nativeAd);
                if (flag == 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int guardAfter = guardSeed + 35;
                guardIndex = guardAfter % 128;
                int parityAfter = guardAfter % 2;
            }
        }

        /**
         * Reports the impression, then forwards it when a listener exists.
         */
        @Override
        public void onAdImpressed(InMobiNative nativeAd) {
            owner.invokeCallback(this, context, decryptString(35, 388, '\0').intern(), nativeAd);
            NativeAdEventListener listener = this.delegate;
            if ((listener != null ? 1 : 0) != 0) {
                int guard = guardIndex + 63;
                guardSeed = guard % 128;
                int parity = guard % 2;
                listener.onAdImpressed(nativeAd);
                if (parity == 0) {
                    try {
                        ((NativeListenerProxy) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int guard = guardSeed + 47;
            guardIndex = guard % 128;
            if ((guard % 2 != 0 ? 94 : 29) != 94) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * The ad is cast to InMobiNative before reporting; the status is passed along unchanged to
         * both invokeCallback and the listener.
         */
        @Override
        public void onAdLoadFailed(Object ad, InMobiAdRequestStatus status) {
            int guard = guardSeed + 47;
            guardIndex = guard % 128;
            int parity = guard % 2;
            InMobiNative nativeAd = (InMobiNative) ad;
            owner.invokeCallback(this, context, decryptString(36, 167, '\0').intern(), nativeAd, status);
            NativeAdEventListener listener = this.delegate;
            if ((listener != null ? 62 : 78) != 78) {
                listener.onAdLoadFailed(nativeAd, status);
                int guardAfter = guardIndex + 117;
                guardSeed = guardAfter % 128;
                int parityAfter = guardAfter % 2;
            }
        }

        /**
         * Both branches cast the ad before invokeCallback and return early with no delegate, so
         * the forwarded call below always has a listener.
         */
        @Override
        public void onAdLoadSucceeded(Object ad, AdMetaInfo info) {
            int guard = guardIndex + 45;
            guardSeed = guard % 128;
            InMobiNative nativeAd;
            if ((guard % 2 == 0 ? 55 : 65) != 65) {
                nativeAd = (InMobiNative) ad;
                ApiBridge adapter = owner;
                EventContext eventContext = context;
                String event = decryptString(33, 32, '\u1bc2').intern();
                Object[] args = new Object[4];
                args[0] = nativeAd;
                args[0] = info;
                adapter.invokeCallback(this, eventContext, event, args);
                if ((delegate != null ? 17 : 74) == 74) {
                    return;
                }
            } else {
                nativeAd = (InMobiNative) ad;
                owner.invokeCallback(this, context, decryptString(53, 41, '\u1bc2').intern(), nativeAd, info);
                if ((delegate != null ? 10 : 48) != 10) {
                    return;
                }
            }
            delegate.onAdLoadSucceeded(nativeAd, info);
            int guardAfter = guardIndex + 13;
            guardSeed = guardAfter % 128;
            int parityAfter = guardAfter % 2;
        }

        /**
         * Reports receipt of the native ad and then forwards it to the listener, which is
         * null-checked first.
         */
        @Override
        public void onAdReceived(InMobiNative nativeAd) {
            int guard = guardSeed + 89;
            guardIndex = guard % 128;
            int parity = guard % 2;
            owner.invokeCallback(this, context, decryptString(34, 94, '\u0fa0').intern(), nativeAd);
            NativeAdEventListener listener = this.delegate;
            if ((listener == null ? 0 : 1) != 0) {
                int guardInner = guardIndex + 73;
                guardSeed = guardInner % 128;
                int parityInner = guardInner % 2;
                listener.onAdReceived(nativeAd);
            }
        }

        /**
         * Reports a change in the native ad's status, then forwards the same ad to the listener
         * when present.
         */
        @Override
        public void onAdStatusChanged(InMobiNative nativeAd) {
            int guard = guardSeed + 9;
            guardIndex = guard % 128;
            int parity = guard % 2;
            owner.invokeCallback(this, context, decryptString(39, 456, '\ucc8d').intern(), nativeAd);
            NativeAdEventListener listener = this.delegate;
            if ((listener != null ? 71 : 89) != 89) {
                int guardInner = guardSeed + 105;
                guardIndex = guardInner % 128;
                int parityInner = guardInner % 2;
                listener.onAdStatusChanged(nativeAd);
                int guardAfter = guardSeed + 45;
                guardIndex = guardAfter % 128;
                int parityAfter = guardAfter % 2;
            }
        }

        /**
         * The byte array is wrapped as the single element of an Object array for invokeCallback,
         * while the listener receives the same byte array directly.
         */
        @Override
        public void onRequestPayloadCreated(byte[] payload) {
            int guard = guardSeed + 113;
            guardIndex = guard % 128;
            int parity = guard % 2;
            int one = 1;
            if (parity != 0) {
                owner.invokeCallback(this, context, decryptString(33, 30771, '\0').intern(), new Object[]{payload});
                if ((delegate == null ? 0 : one) == 0) {
                    int guardMiss = guardIndex + 65;
                    guardSeed = guardMiss % 128;
                    int parityMiss = guardMiss % 2;
                    return;
                }
            } else {
                owner.invokeCallback(this, context, decryptString(45, 495, '\0').intern(), new Object[]{payload});
                if ((delegate != null ? 26 : 10) == 10) {
                    int guardMiss = guardIndex + 65;
                    guardSeed = guardMiss % 128;
                    int parityMiss = guardMiss % 2;
                    return;
                }
            }
            int guardCall = guardSeed + 107;
            guardIndex = guardCall % 128;
            if (guardCall % 2 != 0) {
                delegate.onRequestPayloadCreated(payload);
                try {
                    int quotient = 60 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                delegate.onRequestPayloadCreated(payload);
            }
            int guardAfter = guardIndex + 65;
            guardSeed = guardAfter % 128;
            int parityAfter = guardAfter % 2;
        }

        /**
         * This failure carries no ad object, so only the request status is reported and then
         * forwarded.
         */
        @Override
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
            owner.invokeCallback(this, context, decryptString(52, 540, '\0').intern(), status);
            NativeAdEventListener listener = this.delegate;
            if ((listener != null ? 0 : 1) != 1) {
                int guard = guardIndex + 69;
                guardSeed = guard % 128;
                int parity = guard % 2;
                listener.onRequestPayloadCreationFailed(status);
                int guardAfter = guardSeed + 83;
                guardIndex = guardAfter % 128;
                int parityAfter = guardAfter % 2;
            }
            int guard = guardSeed + 39;
            guardIndex = guard % 128;
            if ((guard % 2 != 0 ? 84 : 18) != 18) {
                try {
                    int quotient = 39 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * Reports that the user is about to leave the application, then forwards it when a
         * listener is wrapped.
         */
        @Override
        public void onUserWillLeaveApplication(InMobiNative nativeAd) {
            owner.invokeCallback(this, context, decryptString(48, 340, '\u0d35').intern(), nativeAd);
            NativeAdEventListener listener = this.delegate;
            if (listener != null) {
                int guard = guardIndex + 125;
                guardSeed = guard % 128;
                int flag = guard % 2 == 0 ? 0 : 1;
                listener.onUserWillLeaveApplication(nativeAd);
                if (flag == 0) {
                    try {
                        ((NativeListenerProxy) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int guard = guardSeed + 9;
            guardIndex = guard % 128;
            if ((guard % 2 != 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                int quotient = 75 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Returns the wrapped NativeAdEventListener, or null when none was given at construction.
         */
        @Override
        public final Object getListener() {
            int seed = guardSeed;
            int guard = seed + 79;
            guardIndex = guard % 128;
            NativeAdEventListener listener;
            if ((guard % 2 != 0 ? 1 : 0) != 0) {
                listener = this.delegate;
                try {
                    int quotient = 65 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener = this.delegate;
            }
            seed += 79;
            guardIndex = seed % 128;
            if ((seed % 2 != 0 ? 13 : 8) != 8) {
                try {
                    ((NativeListenerProxy) null).superHashCode();
                    return listener;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return listener;
        }

        /**
         * Single-argument form of the load callback: the ad alone is cast, reported under its own
         * decoded name and forwarded, separately from the overload that also carries AdMetaInfo.
         */
        @Override
        public void onAdLoadSucceeded(Object ad) {
            int guard = guardSeed + 51;
            guardIndex = guard % 128;
            int parity = guard % 2;
            InMobiNative nativeAd = (InMobiNative) ad;
            ApiBridge adapter = owner;
            EventContext eventContext = context;
            String event = decryptString(39, 128, '\u9eb0').intern();
            int one = 1;
            adapter.invokeCallback(this, eventContext, event, nativeAd);
            NativeAdEventListener listener = this.delegate;
            if ((listener != null ? 47 : 51) == 47) {
                int guardInner = guardSeed + 5;
                guardIndex = guardInner % 128;
                int flag = guardInner % 2 != 0 ? 0 : one;
                listener.onAdLoadSucceeded(nativeAd);
                if (flag == 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps an InterstitialAdEventListener with the same report-then-forward order, covering
     * fetch, load, receipt, will-display, display and its failure, click, reward unlocking,
     * request payloads, leaving the app and dismissal. onAdDisplayed and onAdLoadSucceeded each
     * have two overloads, one carrying AdMetaInfo, and each overload reports under its own decoded
     * name.
     */
    class InterstitialListenerProxy extends InterstitialAdEventListener implements ListenerSource {
        private static int guardSeed = 1;
        private static int guardIndex;
        private static char[] stringTable;
        private static long stringKey;
        private InMobiAdapter owner = InMobiAdapter.this;
        private InterstitialAdEventListener delegate;
        private EventContext context;

        static {
            try {
                char[] chars = new char[743];
                ByteBuffer.wrap(""
                        .getBytes("")).asCharBuffer().get(chars, 0, 743);
                stringTable = chars;
                stringKey = 5460710053360345614L;
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        /**
         * delegate may be null; every callback checks it before forwarding.
         */
        InterstitialListenerProxy(InterstitialAdEventListener delegate, EventContext context) {
            this.delegate = delegate;
            this.context = context;
        }

        /**
         * On the path that advances one position at a time, each char is this class's table char
         * at offset plus position, XORed with position times stringKey and with mask, the same
         * scheme as the outer adapter but over this class's own table and key.
         */
        private static String decryptString(int length, int offset, char mask) {
            int guard = guardIndex + 125;
            guardSeed = guard % 128;
            if (guard % 2 == 0) {}
            char[] chars = new char[length];
            int index = 0;
            while ((index < length ? 0 : 1) != 1) {
                int step = guardIndex + 119;
                guardSeed = step % 128;
                if ((step % 2 == 0 ? 27 : 12) != 27) {
                    chars[index] = (char) (int) (stringTable[offset + index] ^ index * stringKey ^ mask);
                    index++;
                    continue;
                }
                chars[index] = (char) (int) (stringTable[offset << index] - index % stringKey | mask);
                index += 99;
            }
            String result = new String(chars);
            int guardAfter = guardIndex + 103;
            guardSeed = guardAfter % 128;
            int parityAfter = guardAfter % 2;
            return result;
        }

        /**
         * The ad is cast to InMobiInterstitial first; the raw Map from the SDK is then passed as
         * is to both invokeCallback and the listener.
         */
        @Override
        public void onAdClicked(Object ad, Map map) {
            int guard = guardIndex + 63;
            guardSeed = guard % 128;
            int parity = guard % 2;
            InMobiInterstitial interstitial = (InMobiInterstitial) ad;
            owner.invokeCallback(this, context, decryptString(39, 276, '\u377e').intern(), interstitial, map);
            InterstitialAdEventListener listener = delegate;
            if ((listener != null ? 92 : 85) != 85) {
                listener.onAdClicked(interstitial, map);
                int guardAfter = guardIndex + 35;
                guardSeed = guardAfter % 128;
                int parityAfter = guardAfter % 2;
            }
        }

        /**
         * Each branch reports the dismissal and returns when there is no listener, so delegate is
         * dereferenced below only when non-null.
         */
        @Override
        public void onAdDismissed(InMobiInterstitial interstitial) {
            int guard = guardSeed + 3;
            guardIndex = guard % 128;
            if ((guard % 2 != 0 ? 7 : 12) != 7) {
                owner.invokeCallback(this, context, decryptString(41, 499, '\u4c15').intern(), interstitial);
                if (delegate == null) {
                    return;
                }
            } else {
                ApiBridge adapter = owner;
                EventContext eventContext = context;
                String event = decryptString(40, 11762, '\u4c15').intern();
                Object[] args = new Object[0];
                args[0] = interstitial;
                adapter.invokeCallback(this, eventContext, event, args);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onAdDismissed(interstitial);
            int guardAfter = guardIndex + 47;
            guardSeed = guardAfter % 128;
            int parityAfter = guardAfter % 2;
        }

        /**
         * Reports that display failed, then forwards it when a listener exists; the counter steps
         * after it do not affect either call.
         */
        @Override
        public void onAdDisplayFailed(InMobiInterstitial interstitial) {
            int guard = guardIndex + 119;
            guardSeed = guard % 128;
            int parity = guard % 2;
            owner.invokeCallback(this, context, decryptString(45, 454, '\0').intern(), interstitial);
            InterstitialAdEventListener listener = delegate;
            if ((listener == null ? 1 : 0) == 0) {
                listener.onAdDisplayFailed(interstitial);
            }
            int guardAfter = guardIndex + 79;
            guardSeed = guardAfter % 128;
            int parityAfter = guardAfter % 2;
        }

        /**
         * The interstitial is packed alone into the argument array for invokeCallback and then
         * passed to the listener's single-argument onAdDisplayed.
         */
        @Override
        public void onAdDisplayed(InMobiInterstitial interstitial) {
            int guard = guardSeed + 21;
            guardIndex = guard % 128;
            int parity = guard % 2;
            ApiBridge adapter = owner;
            EventContext eventContext = context;
            String event = decryptString(41, 358, '\ucde6').intern();
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = interstitial;
            adapter.invokeCallback(this, eventContext, event, args);
            InterstitialAdEventListener listener = delegate;
            if ((listener != null ? 17 : 6) == 17) {
                int guardInner = guardSeed + 19;
                guardIndex = guardInner % 128;
                int flag = guardInner % 2 != 0 ? 1 : zero;
                listener.onAdDisplayed(interstitial);
                if (flag == 1) {
                    try {
                        ((InterstitialListenerProxy) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        /**
         * The delegate is null-checked in the branch taken before the forwarded call, so a fetch
         * failure with no listener ends right after reporting.
         */
        @Override
        public void onAdFetchFailed(InMobiInterstitial interstitial, InMobiAdRequestStatus status) {
            int guard = guardIndex + 105;
            guardSeed = guard % 128;
            int parity = guard % 2;
            int one = 1;
            if ((parity == 0 ? 0 : 1) != 0) {
                owner.invokeCallback(this, context, decryptString(43, 47, '\0').intern(), interstitial, status);
                if ((delegate == null ? 0 : one) == 0) {
                    return;
                }
            } else {
                ApiBridge adapter = owner;
                EventContext eventContext = context;
                String event = decryptString(27, 17, '\0').intern();
                Object[] args = new Object[5];
                args[1] = interstitial;
                args[0] = status;
                adapter.invokeCallback(this, eventContext, event, args);
                if (delegate == null) {
                    return;
                }
            }
            int guardAfter = guardIndex + 67;
            guardSeed = guardAfter % 128;
            int parityAfter = guardAfter % 2;
            delegate.onAdFetchFailed(interstitial, status);
        }

        /**
         * The cast interstitial and the AdMetaInfo go, in that order, to invokeCallback and then
         * to the listener.
         */
        @Override
        public void onAdFetchSuccessful(Object ad, AdMetaInfo info) {
            int guard = guardSeed + 85;
            guardIndex = guard % 128;
            int parity = guard % 2;
            InMobiInterstitial interstitial = (InMobiInterstitial) ad;
            owner.invokeCallback(this, context, decryptString(47, 0, '\u9163').intern(), interstitial, info);
            InterstitialAdEventListener listener = delegate;
            if ((listener != null ? 1 : 0) != 0) {
                int guardInner = guardIndex + 75;
                guardSeed = guardInner % 128;
                int parityInner = guardInner % 2;
                listener.onAdFetchSuccessful(interstitial, info);
                int guardAfter = guardIndex + 53;
                guardSeed = guardAfter % 128;
                int parityAfter = guardAfter % 2;
            }
        }

        /**
         * The ad is cast before reporting, so a non-interstitial ad throws ClassCastException
         * before invokeCallback or the listener is reached.
         */
        @Override
        public void onAdLoadFailed(Object ad, InMobiAdRequestStatus status) {
            InMobiInterstitial interstitial = (InMobiInterstitial) ad;
            owner.invokeCallback(this, context, decryptString(42, 194, '\0').intern(), interstitial, status);
            InterstitialAdEventListener listener = delegate;
            if ((listener != null ? 89 : 75) == 89) {
                int guard = guardIndex + 21;
                guardSeed = guard % 128;
                int parity = guard % 2;
                listener.onAdLoadFailed(interstitial, status);
                int guardAfter = guardIndex + 7;
                guardSeed = guardAfter % 128;
                int parityAfter = guardAfter % 2;
            }
            int guard = guardSeed + 53;
            guardIndex = guard % 128;
            int parity = guard % 2;
        }

        /**
         * Reports the load with its AdMetaInfo, then forwards both to the listener when one
         * exists.
         */
        @Override
        public void onAdLoadSucceeded(Object ad, AdMetaInfo info) {
            InMobiInterstitial interstitial = (InMobiInterstitial) ad;
            owner.invokeCallback(this, context, decryptString(59, 90, '\0').intern(), interstitial, info);
            InterstitialAdEventListener listener = delegate;
            if ((listener == null ? 1 : 0) == 0) {
                int guard = guardIndex + 83;
                guardSeed = guard % 128;
                int parity = guard % 2;
                listener.onAdLoadSucceeded(interstitial, info);
            }
            int guard = guardIndex + 37;
            guardSeed = guard % 128;
            if ((guard % 2 == 0 ? 28 : 80) != 28) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Reports receipt of the interstitial, then forwards it after the null check on the
         * wrapped listener.
         */
        @Override
        public void onAdReceived(InMobiInterstitial interstitial) {
            int guard = guardSeed + 111;
            guardIndex = guard % 128;
            int parity = guard % 2;
            ApiBridge adapter = owner;
            EventContext eventContext = context;
            int zero = 0;
            adapter.invokeCallback(this, eventContext, decryptString(40, 236, '\0').intern(), interstitial);
            InterstitialAdEventListener listener = delegate;
            if ((listener != null ? 1 : 0) != 0) {
                int guardInner = guardIndex + 95;
                guardSeed = guardInner % 128;
                int flag = guardInner % 2 == 0 ? 54 : 29;
                listener.onAdReceived(interstitial);
                if (flag == 54) {
                    try {
                        ((InterstitialListenerProxy) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int guardAfter = guardSeed + 117;
            guardIndex = guardAfter % 128;
            if ((guardAfter % 2 == 0 ? 1 : zero) != 0) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Reports the upcoming display first, so invokeCallback returns before the listener's
         * onAdWillDisplay runs.
         */
        @Override
        public void onAdWillDisplay(InMobiInterstitial interstitial) {
            owner.invokeCallback(this, context, decryptString(43, 315, '\0').intern(), interstitial);
            InterstitialAdEventListener listener = delegate;
            if ((listener != null ? 1 : 0) == 1) {
                int guard = guardSeed + 89;
                guardIndex = guard % 128;
                int flag = guard % 2 != 0 ? 92 : 52;
                listener.onAdWillDisplay(interstitial);
                if (flag == 92) {
                    try {
                        int quotient = 34 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int guard = guardSeed + 41;
            guardIndex = guard % 128;
            int parity = guard % 2;
        }

        /**
         * The payload array is the single element of the Object array given to invokeCallback;
         * each branch forwards the same byte array to a non-null delegate.
         */
        @Override
        public void onRequestPayloadCreated(byte[] payload) {
            int guard = guardIndex + 31;
            guardSeed = guard % 128;
            if ((guard % 2 == 0 ? 1 : 0) != 0) {
                owner.invokeCallback(this, context, decryptString(11, 15537, '\u9a69').intern(), new Object[]{payload});
                if (delegate != null) {
                    delegate.onRequestPayloadCreated(payload);
                }
            } else {
                owner.invokeCallback(this, context, decryptString(51, 634, '\u9a69').intern(), new Object[]{payload});
                if (delegate != null) {
                    delegate.onRequestPayloadCreated(payload);
                }
            }
            int guardAfter = guardSeed + 67;
            guardIndex = guardAfter % 128;
            if ((guardAfter % 2 != 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                int quotient = 66 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Reports only the status, since there is no ad object for this failure, and forwards it
         * when a listener is wrapped.
         */
        @Override
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
            int guard = guardIndex + 117;
            guardSeed = guard % 128;
            if ((guard % 2 == 0 ? 23 : 69) != 69) {
                ApiBridge adapter = owner;
                EventContext eventContext = context;
                String event = decryptString(12, 27353, '\ucbcc').intern();
                Object[] args = new Object[0];
                args[0] = status;
                adapter.invokeCallback(this, eventContext, event, args);
                if ((delegate != null ? 24 : 34) == 34) {
                    return;
                }
            } else {
                owner.invokeCallback(this, context, decryptString(58, 685, '\ucbcc').intern(), status);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onRequestPayloadCreationFailed(status);
            int guardAfter = guardIndex + 21;
            guardSeed = guardAfter % 128;
            int parityAfter = guardAfter % 2;
        }

        /**
         * The unlocked rewards map is reported with the interstitial and then handed, as the same
         * object, to the listener.
         */
        @Override
        public void onRewardsUnlocked(InMobiInterstitial interstitial, Map<Object, Object> map) {
            int guard = guardIndex + 79;
            guardSeed = guard % 128;
            int parity = guard % 2;
            owner.invokeCallback(this, context, decryptString(45, 589, '\u17be').intern(), interstitial, map);
            InterstitialAdEventListener listener = delegate;
            if ((listener != null ? 56 : 78) != 78) {
                listener.onRewardsUnlocked(interstitial, map);
            }
            int guardAfter = guardIndex + 39;
            guardSeed = guardAfter % 128;
            int parityAfter = guardAfter % 2;
        }

        /**
         * Reports that the user left the application and then forwards the interstitial to the
         * wrapped listener.
         */
        @Override
        public void onUserLeftApplication(InMobiInterstitial interstitial) {
            owner.invokeCallback(this, context, decryptString(49, 540, '\0').intern(), interstitial);
            InterstitialAdEventListener listener = delegate;
            if ((listener == null ? 1 : 0) == 0) {
                int guard = guardIndex + 81;
                guardSeed = guard % 128;
                int parity = guard % 2;
                listener.onUserLeftApplication(interstitial);
                int guardAfter = guardSeed + 19;
                guardIndex = guardAfter % 128;
                int parityAfter = guardAfter % 2;
            }
            int guard = guardSeed + 83;
            guardIndex = guard % 128;
            int parity = guard % 2;
        }

        /**
         * Returns the wrapped InterstitialAdEventListener, or null when the proxy was created
         * without one.
         */
        @Override
        public final Object getListener() {
            int guard = guardSeed + 55;
            int next = guardIndex = guard % 128;
            int parity = guard % 2;
            InterstitialAdEventListener listener = delegate;
            int guardAfter = next + 23;
            guardSeed = guardAfter % 128;
            if ((guardAfter % 2 == 0 ? 0 : 1) != 1) {
                try {
                    ((InterstitialListenerProxy) null).superHashCode();
                    return listener;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return listener;
        }

        /**
         * Overload of the display callback that also carries AdMetaInfo; it reports under its own
         * decoded name and forwards to the listener's two-argument onAdDisplayed.
         */
        @Override
        public void onAdDisplayed(InMobiInterstitial interstitial, AdMetaInfo info) {
            int guard = guardSeed + 19;
            guardIndex = guard % 128;
            int parity = guard % 2;
            ApiBridge adapter = owner;
            EventContext eventContext = context;
            int zero = 0;
            adapter.invokeCallback(this, eventContext, decryptString(55, 399, '\0').intern(), interstitial, info);
            InterstitialAdEventListener listener = delegate;
            if ((listener != null ? 1 : 0) == 1) {
                int guardInner = guardIndex + 63;
                guardSeed = guardInner % 128;
                int flag = guardInner % 2 == 0 ? 1 : zero;
                listener.onAdDisplayed(interstitial, info);
                if (flag == 1) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        /**
         * Single-argument load callback: the ad is cast and reported without AdMetaInfo, then
         * forwarded to the listener's matching overload.
         */
        @Override
        public void onAdLoadSucceeded(Object ad) {
            int guard = guardSeed + 95;
            guardIndex = guard % 128;
            int parity = guard % 2;
            InMobiInterstitial interstitial = (InMobiInterstitial) ad;
            owner.invokeCallback(this, context, decryptString(45, 149, '\0').intern(), interstitial);
            InterstitialAdEventListener listener = delegate;
            if ((listener == null ? 1 : 0) == 0) {
                int guardInner = guardIndex + 125;
                guardSeed = guardInner % 128;
                int parityInner = guardInner % 2;
                listener.onAdLoadSucceeded(interstitial);
                int guardAfter = guardSeed + 119;
                guardIndex = guardAfter % 128;
                int parityAfter = guardAfter % 2;
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a BannerAdEventListener for InMobiBanner events, covering fetch, load, display,
     * dismissal, click, reward unlocking, request payloads and leaving the app; each callback
     * hands the banner and its arguments to invokeCallback and then to the wrapped listener when
     * present. Object-typed callbacks cast the ad to InMobiBanner first, so another type throws
     * ClassCastException before any report.
     */
    class BannerListenerProxy extends BannerAdEventListener implements ListenerSource {
        private static int guardIndex;
        private static int guardSeed = 1;
        private static char[] stringTable = {};
        private static long stringKey = 7688349287314189162L;
        private InMobiAdapter owner = InMobiAdapter.this;
        private BannerAdEventListener delegate;
        private EventContext context;

        /**
         * delegate may be null; callbacks then report to the adapter without forwarding.
         */
        BannerListenerProxy(BannerAdEventListener delegate, EventContext context) {
            this.delegate = delegate;
            this.context = context;
        }

        /**
         * On the path that advances one position at a time, each char is this class's table char
         * at offset plus position, XORed with position times stringKey and with mask; the counters
         * are updated on every pass.
         */
        private static String decryptString(int length, int offset, char mask) {
            char[] chars = new char[length];
            int index = 0;
            while ((index < length ? 68 : 3) != 3) {
                int base = guardIndex;
                int step = base + 105;
                guardSeed = step % 128;
                if ((step % 2 == 0 ? 94 : 54) != 94) {
                    chars[index] = (char) (int) (stringTable[offset + index] ^ index * stringKey ^ mask);
                    index++;
                } else {
                    chars[index] = (char) (int) (stringTable[offset * index] + index / stringKey | mask);
                    index += 102;
                }
                base += 123;
                guardSeed = base % 128;
                int parity = base % 2;
            }
            return new String(chars);
        }

        /**
         * The ad is cast to InMobiBanner and the click map is passed unchanged to invokeCallback
         * and then to the listener.
         */
        @Override
        public void onAdClicked(Object ad, Map map) {
            int guard = guardSeed + 65;
            guardIndex = guard % 128;
            int parity = guard % 2;
            InMobiBanner banner = (InMobiBanner) ad;
            owner.invokeCallback(this, context, decryptString(33, 206, '\ub761').intern(), banner, map);
            BannerAdEventListener listener = delegate;
            if ((listener == null ? 1 : 0) != 1) {
                listener.onAdClicked(banner, map);
                int guardInner = guardSeed + 37;
                guardIndex = guardInner % 128;
                int parityInner = guardInner % 2;
            }
            int guardAfter = guardSeed + 93;
            guardIndex = guardAfter % 128;
            if ((guardAfter % 2 != 0 ? 13 : 65) != 65) {
                try {
                    ((BannerListenerProxy) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * Reports the dismissal of the banner, then forwards it when a listener is wrapped.
         */
        @Override
        public void onAdDismissed(InMobiBanner banner) {
            int guard = guardSeed + 111;
            guardIndex = guard % 128;
            int parity = guard % 2;
            owner.invokeCallback(this, context, decryptString(35, 274, '\0').intern(), banner);
            BannerAdEventListener listener = delegate;
            if ((listener == null ? 1 : 0) == 0) {
                int guardInner = guardSeed + 11;
                guardIndex = guardInner % 128;
                int parityInner = guardInner % 2;
                listener.onAdDismissed(banner);
                int guardAfter = guardSeed + 93;
                guardIndex = guardAfter % 128;
                int parityAfter = guardAfter % 2;
            }
        }

        /**
         * Each branch reports the display and returns when delegate is null, so the forwarded
         * onAdDisplayed always has a listener.
         */
        @Override
        public void onAdDisplayed(InMobiBanner banner) {
            int guard = guardSeed + 11;
            guardIndex = guard % 128;
            int flag = guard % 2 != 0 ? 2 : 66;
            int one = 1;
            if (flag != 2) {
                this.owner.invokeCallback(this, context, decryptString(35, 239, '\uc779').intern(), banner);
                if (delegate == null) {
                    return;
                }
            } else {
                ApiBridge adapter = this.owner;
                EventContext eventContext = context;
                String event = decryptString(67, 9584, '\uc779').intern();
                Object[] args = new Object[0];
                args[1] = banner;
                adapter.invokeCallback(this, eventContext, event, args);
                if ((delegate != null ? 0 : one) != 0) {
                    return;
                }
            }
            delegate.onAdDisplayed(banner);
            int guardAfter = guardIndex + 11;
            guardSeed = guardAfter % 128;
            int parityAfter = guardAfter % 2;
        }

        /**
         * Reports the fetch failure with its status, then forwards both arguments to the listener
         * when present.
         */
        @Override
        public void onAdFetchFailed(InMobiBanner banner, InMobiAdRequestStatus status) {
            owner.invokeCallback(this, context, decryptString(37, 41, '\0').intern(), banner, status);
            BannerAdEventListener listener = delegate;
            if ((listener != null ? 40 : 61) != 61) {
                int guard = guardIndex + 21;
                guardSeed = guard % 128;
                int flag = guard % 2 == 0 ? 1 : 0;
                listener.onAdFetchFailed(banner, status);
                if (flag == 1) {
                    try {
                        int quotient = 85 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int guardAfter = guardIndex + 33;
                guardSeed = guardAfter % 128;
                int parityAfter = guardAfter % 2;
            }
        }

        /**
         * The cast banner and its AdMetaInfo are reported and then forwarded in the same order.
         */
        @Override
        public void onAdFetchSuccessful(Object ad, AdMetaInfo info) {
            int guard = guardIndex + 81;
            guardSeed = guard % 128;
            int parity = guard % 2;
            InMobiBanner banner = (InMobiBanner) ad;
            owner.invokeCallback(this, context, decryptString(41, 0, '\u8303').intern(), banner, info);
            BannerAdEventListener listener = delegate;
            if ((listener == null ? 1 : 0) != 1) {
                listener.onAdFetchSuccessful(banner, info);
                int guardAfter = guardSeed + 7;
                guardIndex = guardAfter % 128;
                int parityAfter = guardAfter % 2;
            }
        }

        /**
         * The ad is cast before reporting; banner and status then go to invokeCallback and to the
         * listener.
         */
        @Override
        public void onAdLoadFailed(Object ad, InMobiAdRequestStatus status) {
            int guard = guardSeed + 43;
            guardIndex = guard % 128;
            int parity = guard % 2;
            InMobiBanner banner = (InMobiBanner) ad;
            owner.invokeCallback(this, context, decryptString(36, 170, '\u2632').intern(), banner, status);
            BannerAdEventListener listener = delegate;
            if ((listener != null ? 1 : 0) == 1) {
                int guardInner = guardSeed + 11;
                guardIndex = guardInner % 128;
                int flag = guardInner % 2 != 0 ? 44 : 6;
                listener.onAdLoadFailed(banner, status);
                if (flag == 44) {
                    try {
                        int quotient = 87 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        /**
         * Reports the load with AdMetaInfo, then forwards both to the listener after the null
         * check.
         */
        @Override
        public void onAdLoadSucceeded(Object ad, AdMetaInfo info) {
            int guard = guardIndex + 93;
            guardSeed = guard % 128;
            int parity = guard % 2;
            InMobiBanner banner = (InMobiBanner) ad;
            owner.invokeCallback(this, context, decryptString(53, 78, '\u67ef').intern(), banner, info);
            BannerAdEventListener listener = delegate;
            if ((listener != null ? 1 : 0) == 1) {
                listener.onAdLoadSucceeded(banner, info);
                int guardAfter = guardIndex + 33;
                guardSeed = guardAfter % 128;
                int parityAfter = guardAfter % 2;
            }
        }

        /**
         * The byte array is wrapped as the single element of an Object array for invokeCallback,
         * and the listener receives the array itself.
         */
        @Override
        public void onRequestPayloadCreated(byte[] payload) {
            int guard = guardIndex + 45;
            guardSeed = guard % 128;
            int parity = guard % 2;
            owner.invokeCallback(this, context, decryptString(45, 391, '\0').intern(), new Object[]{payload});
            BannerAdEventListener listener = delegate;
            if ((listener != null ? 92 : 35) != 35) {
                listener.onRequestPayloadCreated(payload);
                int guardAfter = guardIndex + 93;
                guardSeed = guardAfter % 128;
                int parityAfter = guardAfter % 2;
            }
        }

        /**
         * Only the status is reported and forwarded, since this failure carries no banner.
         */
        @Override
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
            ApiBridge adapter = this.owner;
            EventContext eventContext = context;
            String event = decryptString(52, 436, '\ub16d').intern();
            int one = 1;
            adapter.invokeCallback(this, eventContext, event, status);
            BannerAdEventListener listener = delegate;
            if ((listener != null ? 1 : 0) != 0) {
                int guard = guardSeed + 25;
                guardIndex = guard % 128;
                int parity = guard % 2;
                listener.onRequestPayloadCreationFailed(status);
            }
            int guard = guardIndex + 91;
            guardSeed = guard % 128;
            if ((guard % 2 == 0 ? 0 : one) != 0) {
                return;
            }
            try {
                ((BannerListenerProxy) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Reports the rewards map with the banner, then hands the same map to the listener.
         */
        @Override
        public void onRewardsUnlocked(InMobiBanner banner, Map<Object, Object> map) {
            owner.invokeCallback(this, context, decryptString(39, 352, '\ud7dc').intern(), banner, map);
            BannerAdEventListener listener = delegate;
            if ((listener != null ? 1 : 0) == 1) {
                listener.onRewardsUnlocked(banner, map);
                int guard = guardSeed + 47;
                guardIndex = guard % 128;
                int parity = guard % 2;
            }
            int guard = guardSeed + 95;
            guardIndex = guard % 128;
            int parity = guard % 2;
        }

        /**
         * Reports that the user left the application from this banner, then forwards it when a
         * listener exists.
         */
        @Override
        public void onUserLeftApplication(InMobiBanner banner) {
            owner.invokeCallback(this, context, decryptString(43, 309, '\0').intern(), banner);
            BannerAdEventListener listener = delegate;
            if ((listener != null ? 69 : 81) != 81) {
                int guard = guardIndex + 25;
                guardSeed = guard % 128;
                int parity = guard % 2;
                listener.onUserLeftApplication(banner);
                int guardAfter = guardSeed + 89;
                guardIndex = guardAfter % 128;
                int parityAfter = guardAfter % 2;
            }
        }

        /**
         * Returns the wrapped BannerAdEventListener, or null when none was given; the counter
         * steps do not change the value returned.
         */
        @Override
        public final Object getListener() {
            int guard = guardIndex + 79;
            int next = guardSeed = guard % 128;
            int parity = guard % 2;
            BannerAdEventListener listener = delegate;
            int guardAfter = next + 25;
            guardIndex = guardAfter % 128;
            int parityAfter = guardAfter % 2;
            return listener;
        }

        /**
         * Single-argument load callback: the ad is cast to InMobiBanner, reported under its own
         * decoded name and forwarded to the listener's matching overload.
         */
        @Override
        public void onAdLoadSucceeded(Object ad) {
            int guard = guardIndex + 55;
            guardSeed = guard % 128;
            int parity = guard % 2;
            InMobiBanner banner = (InMobiBanner) ad;
            owner.invokeCallback(this, context, decryptString(39, 131, '\u22a8').intern(), banner);
            BannerAdEventListener listener = delegate;
            if ((listener != null ? 84 : 47) == 84) {
                int guardInner = guardIndex + 97;
                guardSeed = guardInner % 128;
                int flag = guardInner % 2 == 0 ? 82 : 77;
                listener.onAdLoadSucceeded(banner);
                if (flag == 82) {
                    try {
                        ((BannerListenerProxy) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Calls the superclass's hashCode through super, so an override of hashCode in this class
     * would not be used here.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
