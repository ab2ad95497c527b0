/*
 * Resolves string keys to AppLovin SDK and MAX mediation classes, and builds a key-to-handler map
 * whose entries wrap the app's listeners so that ad callbacks pass through the bridge's
 * invokeCallback before they reach the app. Keys and callback names are built at run time by small
 * decode routines: decodeString5 reads from the class-wide cipherTable, and the inner wrapper
 * classes carry their own tables and keys. A wrapper stores the adapter, the app's listener
 * (possibly null) and an EventContext. Its callback methods report the event first and then
 * forward it to the listener when one is set. Static helpers read ad properties and install
 * wrappers on dialogs and controllers, and many methods also advance the stateCounter/stateSwap
 * pair, whose parity picks between branches.
 */
package com.dralatec.traceback.ads;

import com.applovin.adview.AdViewController;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialActivity;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.impl.adview.AdViewControllerImpl;
import com.applovin.impl.adview.AppLovinOrientationAwareInterstitialActivity;
import com.applovin.impl.adview.AppLovinVideoView;
import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.mediation.ads.MaxInterstitialImpl;
import com.applovin.impl.mediation.ads.MaxRewardedImpl;
import com.applovin.impl.sdk.AppLovinAdBase;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.adapter.MaxAdViewAdapter;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.MaxRewardedAdapter;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;
import com.applovin.mediation.adapters.AppLovinMediationAdapter;
import com.applovin.mediation.adapters.MediationAdapterBase;
import com.applovin.mediation.adapters.MediationAdapterRouter;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinWebViewActivity;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter for AppLovin ads: resolves AppLovin classes by key and wraps listeners
 * so that their callbacks are passed through invokeCallback.
 */
public final class AppLovinAdapter extends ApiBridge {
    /**
     * Shared by the adapter's static helpers and methods. An update stores (the other field + a
     * constant) % 128, so both values stay in 0..127, and the parity of the sum chooses the branch
     * taken. Example: with stateSwap at 0, getSdkVersion computes 0 + 19 = 19 and stores 19 in
     * stateCounter. Because 19 is odd, it takes the path that decodes the field name from offset
     * 1310 with length 7.
     */
    static int stateCounter = 1;
    static int stateSwap = 0;
    /**
     * Packed character source for decodeString5, filled once in the static initializer with 1762
     * chars. A decode reads the slice offset..offset+length-1. The last slice used by getHandlers,
     * length 27 at offset 1735, ends exactly at index 1761, the final slot.
     */
    private static char[] cipherTable;
    /**
     * Mixed into each decoded char as index * cipherKey. Only the low 16 bits of that long product
     * survive the cast to char, and at index 0 the term is zero.
     */
    private static long cipherKey;

    static {
        // Views the wrapped bytes as UTF-16 chars in ByteBuffer's default big-endian order and
        // copies 1762 of them into the table. The key is assigned only after the table is filled.
        // Any failure is rethrown unchecked, so class initialization fails instead of leaving the
        // table null.
        try {
            char[] data = new char[1762];
            ByteBuffer.wrap("".getBytes("")).asCharBuffer().get(data, 0, 1762);
            cipherTable = data;
            cipherKey = -6193498919158860097L;
        } catch (Throwable cause) {
            throw rethrow(cause);
        }
    }

    /**
     * Reads the SDK version from a static String field of AppLovinSdk, found by reflection under a
     * name decoded from cipherTable. The parity of stateSwap + 19 decides which decode parameters
     * name the field. If the reflective read throws any Exception, the agent is asked for the
     * first string it finds on AppLovinSdk under a second decoded name. If that call also throws,
     * the method returns null.
     */
    @Override
    public final String getSdkVersion() {
        int step = stateSwap + 19;
        stateCounter = step % 128;
        int marker = step % 2 == 0 ? 70 : 2;
        String value;
        try {
            // get(null) is allowed only because the field is static. A missing field, an access
            // failure or a value that is not a String throws inside the try and ends in the
            // fallback path below.
            value = (String) (marker != 70 ? AppLovinSdk.class.getDeclaredField(decodeString5(7, 1310, '\ud444').intern())
                    : AppLovinSdk.class.getDeclaredField(decodeString5(127, 14255, '\ud444').intern())).get(null);
        } catch (Exception e) {
            try {
                // Fallback: getFirstString gets the class and a decoded name, and its result is
                // returned as it is, null included.
                return getAgent().getFirstString(AppLovinSdk.class, decodeString5(12, 1317, '\0').intern());
            } catch (Exception e1) {
                return null;
            }
        }
        // Advances stateSwap from the freshly written stateCounter. The value read above is
        // returned unchanged whatever parity results.
        int step2 = stateCounter + 47;
        stateSwap = step2 % 128;
        int parity2 = step2 % 2;
        return value;
    }

    /**
     * Hands both arguments to ApiBridge unchanged. No per-instance state is set here, because the
     * decode table is already filled once the class has loaded.
     */
    public AppLovinAdapter(String listener, IAgent agent) {
        super(listener, agent);
    }

    /**
     * Builds a new map on every call, from decoded keys to CallHandler instances. The anonymous
     * handlers take element 0 of the argument list, cast it to the AppLovin or MAX listener type
     * they wrap, and return a new wrapper bound to this adapter and the given EventContext. An
     * empty list or an argument of the wrong type makes such a handler throw. The remaining
     * entries use named handler classes. A put under an equal key replaces the earlier entry, so
     * the keys must decode to distinct strings for every handler to stay reachable.
     */
    @Override
    final Map<String, CallHandler> getHandlers() {
        Map<String, CallHandler> intern = new HashMap<>();
        // Captured by the anonymous handlers, so the wrappers they build belong to this adapter
        // and report through its invokeCallback.
        final AppLovinAdapter adapter = this;
        // Click factory: the AdClickListenerWrapper it returns reports a click before passing it
        // to the original listener.
        intern.put(decodeString5(31, 1329, '\ub226').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> listener, EventContext context) {
                // Element 0 may be null: the cast passes null through, and the resulting wrapper
                // then reports events without forwarding them.
                return AppLovinAdapter.newAdClickListenerWrapper(adapter, (AppLovinAdClickListener) listener.get(0), context);
            }
        });
        intern.put(decodeString5(18, 1360, '\0').intern(), new AppLovinClickListenerSetterHandler());
        // Playback factory: wraps an AppLovinAdVideoPlaybackListener so that playback start and
        // end are reported before they are forwarded.
        intern.put(decodeString5(39, 1378, '\u7290').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> listener, EventContext context) {
                return AppLovinAdapter.newVideoPlaybackListenerWrapper(adapter, (AppLovinAdVideoPlaybackListener) listener.get(0), context);
            }
        });
        intern.put(decodeString5(26, 1417, '\0').intern(), new AppLovinVideoPlaybackListenerSetterHandler());
        // Display factory: the AdDisplayListenerWrapper reports display and hide events and then
        // forwards them.
        intern.put(decodeString5(33, 1443, '\u1e7f').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> listener, EventContext context) {
                return AppLovinAdapter.newAdDisplayListenerWrapper(adapter, (AppLovinAdDisplayListener) listener.get(0), context);
            }
        });
        intern.put(decodeString5(20, 1476, '\0').intern(), new AppLovinDisplayListenerSetterHandler());
        // Reward factory: wraps an AppLovinAdRewardListener, whose callbacks carry the ad plus a
        // response map or an error code.
        intern.put(decodeString5(32, 1496, '\0').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> listener, EventContext context) {
                return AppLovinAdapter.newUserRewardListenerWrapper(adapter, (AppLovinAdRewardListener) listener.get(0), context);
            }
        });
        // Wraps the event listener of AppLovinWebViewActivity. Its callback receives a plain event
        // string rather than an ad.
        intern.put(decodeString5(21, 1528, '\ub30a').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> listener, EventContext context) {
                return AppLovinAdapter.newWebViewEventListenerWrapper(adapter, (AppLovinWebViewActivity.EventListener) listener.get(0), context);
            }
        });
        // Ad-view factory: the wrapper reports full-screen open and close, display failures and
        // leaving the application, each with the ad and the view.
        intern.put(decodeString5(35, 1549, '\0').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> listener, EventContext context) {
                return AppLovinAdapter.newAdViewEventListenerWrapper(adapter, (AppLovinAdViewEventListener) listener.get(0), context);
            }
        });
        // From here the entries are named handler classes rather than wrapper factories, up to the
        // three MAX factories at the end.
        intern.put(decodeString5(19, 1584, '\u7ffb').intern(), new AppLovinAdViewControllerHandler());
        intern.put(decodeString5(13, 1603, '\0').intern(), new AppLovinAdIdNumberHandler());
        intern.put(decodeString5(7, 1616, '\0').intern(), new AppLovinAdSizeHandler());
        intern.put(decodeString5(7, 1623, '\u39cb').intern(), new AppLovinAdTypeHandler());
        intern.put(decodeString5(9, 1630, '\u7d38').intern(), new AppLovinZoneIdHandler());
        intern.put(decodeString5(13, 1639, '\0').intern(), new AppLovinCreativeIdHandler());
        intern.put(decodeString5(9, 1652, '\u084d').intern(), new AppLovinIsVideoAdHandler());
        intern.put(decodeString5(8, 1661, '\ubd29').intern(), new AppLovinIsBannerSizeHandler());
        intern.put(decodeString5(16, 1669, '\0').intern(), new AppLovinIsIncentivizedHandler());
        // MAX factories: the plain, rewarded and ad-view listener types each get a handler that
        // builds the matching inner wrapper.
        intern.put(decodeString5(21, 1685, '\u7814').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> listener, EventContext context) {
                return AppLovinAdapter.newAdListenerWrapper(adapter, (MaxAdListener) listener.get(0), context);
            }
        });
        // The rewarded wrapper adds reward and rewarded-video events on top of the plain MAX
        // lifecycle callbacks.
        intern.put(decodeString5(29, 1706, '\0').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> listener, EventContext context) {
                return AppLovinAdapter.newRewardedAdListenerWrapper(adapter, (MaxRewardedAdListener) listener.get(0), context);
            }
        });
        // The ad-view wrapper adds the expand and collapse events of MAX banners to the lifecycle
        // callbacks.
        intern.put(decodeString5(27, 1735, '\u4a2c').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> listener, EventContext context) {
                return AppLovinAdapter.newAdViewAdListenerWrapper(adapter, (MaxAdViewAdListener) listener.get(0), context);
            }
        });
        int step = stateCounter + 37;
        stateSwap = step % 128;
        if ((step % 2 != 0 ? 53 : 52) != 53) {
            return intern;
        }
        try {
            ((AppLovinAdapter) null).superHashCode();
            return intern;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Maps a class key to a Class object in two stages. A switch on the key's hashCode narrows it
     * to one candidate, and equals against the decoded key confirms the match, so two keys that
     * share a hash cannot be confused. A confirmed match sets index and leaves the labeled block
     * directly. Every other path falls through to the reset to -1, and the second switch returns
     * null for that. A null key throws NullPointerException at hashCode.
     */
    @Override
    public final Class findClass(String listener) {
        // The hash only pre-filters. String.hashCode is fixed by the Java specification, so the
        // case constants can be compared with it in any run.
        int hash = listener.hashCode();
        // These locals feed the inverted ternaries below. In each of them, only the matching side
        // of the comparison yields the value that lets control reach the match.
        int fiftyFour = 54;
        int ten = 10;
        // an unmatched key that still leaves the lookup block keeps this default index
        int index = 18;
        int one = 1;
        int zero = 0;
        // Labeled block: break lookup skips the reset to -1 at its end, while a plain break only
        // leaves the switch and so reaches the reset.
        lookup: {
            switch (hash) {
                // Each case pairs one hash with one decoded key. The first two arguments of
                // decodeString5 pick the table slice (length, offset) and the third is the XOR
                // key. Here a 26-char slice at offset 1058 confirms index 52,
                // MaxRewardedAdapterListener.
                case -2043340463:
                    if (listener.equals(decodeString5(26, 1058, '\0').intern())) {
                        index = 52;
                        break lookup;
                    }
                    break;
                // A 24-char slice at offset 749 confirms index 39, which resolves to
                // AppLovinMediationAdapter.
                case -2004957298:
                    if (listener.equals(decodeString5(24, 749, '\0').intern())) {
                        index = 39;
                        break lookup;
                    }
                    break;
                case -1712600651:
                    if (listener.equals(decodeString5(21, 1289, '\0').intern())) {
                        index = 61;
                        break lookup;
                    }
                    break;
                case -1556091712:
                    if (listener.equals(decodeString5(44, 448, '\u19e5').intern())) {
                        index = 21;
                        break lookup;
                    }
                    break;
                case -1532243455:
                    if (listener.equals(decodeString5(29, 1222, '\ue9e9').intern())) {
                        // A match here also advances stateCounter. That write has no effect on the
                        // index chosen, which is 58, the adapter's own AdViewEventListenerWrapper.
                        int step = stateSwap + 85;
                        stateCounter = step % 128;
                        int parity = step % 2;
                        index = 58;
                        break lookup;
                    }
                    break;
                case -1471968876:
                    if (listener.equals(decodeString5(25, 1138, '\ueeb9').intern())) {
                        int step = stateCounter + 13;
                        stateSwap = step % 128;
                        int parity = step % 2;
                        index = 55;
                        break lookup;
                    }
                    break;
                case -1467734148:
                    if (listener.equals(decodeString5(25, 164, '\u8e68').intern())) {
                        index = 8;
                        break lookup;
                    }
                    break;
                case -1375681914:
                    if (listener.equals(decodeString5(22, 304, '\uc0e9').intern())) {
                        index = 14;
                        break lookup;
                    }
                    break;
                case -1352001524:
                    {
                        // Inverted test: a mismatch yields one, which is non-zero, and leaves the
                        // switch. Only a match reaches index 25, MaxAdViewImpl.
                        if ((listener.equals(decodeString5(13, 531, '\u2c21').intern()) ? 0 : one) != 0) {
                            break;
                        }
                        int step = stateSwap + 41;
                        stateCounter = step % 128;
                        int parity = step % 2;
                        index = 25;
                        break lookup;
                    }
                case -1229948432:
                    if (listener.equals(decodeString5(31, 213, '\uff68').intern())) {
                        index = 10;
                        break lookup;
                    }
                    break;
                case -1201363365:
                    if (listener.equals(decodeString5(13, 667, '\uceba').intern())) {
                        int step = stateCounter + 103;
                        stateSwap = step % 128;
                        int parity = step % 2;
                        index = 34;
                        break lookup;
                    }
                    break;
                case -1109694355:
                    if (listener.equals(decodeString5(32, 272, '\0').intern())) {
                        index = 13;
                        break lookup;
                    }
                    break;
                case -1073613085:
                    // The ternary picks 57 on a match, which differs from 1, so only a matching
                    // key gets index 35, MaxAdViewAdListener.
                    if ((listener.equals(decodeString5(19, 680, '\u2fa3').intern()) ? 57 : 1) != 1) {
                        index = 35;
                        break lookup;
                    }
                    break;
                case -1046364472:
                    if (listener.equals(decodeString5(20, 729, '\0').intern())) {
                        index = 38;
                        break lookup;
                    }
                    break;
                case -922738309:
                    if (listener.equals(decodeString5(34, 35, '\0').intern())) {
                        index = 3;
                        break lookup;
                    }
                    break;
                case -914804528:
                    if (listener.equals(decodeString5(19, 544, '\0').intern())) {
                        index = 26;
                        break lookup;
                    }
                    break;
                case -812800838:
                    if (listener.equals(decodeString5(10, 11, '\u57f3').intern())) {
                        index = 1;
                        break lookup;
                    }
                    break;
                case -781635730:
                    // On a match the index is set before the counter update, so the update cannot
                    // change it. Index 6 resolves to AppLovinInterstitialAdDialog.
                    if (listener.equals(decodeString5(28, 113, '\ub5ac').intern())) {
                        index = 6;
                        int step = stateCounter + 109;
                        stateSwap = step % 128;
                        int parity = step % 2;
                        break lookup;
                    }
                    break;
                case -558305015:
                    if (listener.equals(decodeString5(21, 708, '\0').intern())) {
                        index = 37;
                        break lookup;
                    }
                    break;
                case -515103971:
                    if (listener.equals(decodeString5(17, 851, '\u4e2c').intern())) {
                        index = 44;
                        break lookup;
                    }
                    break;
                case -445032613:
                    if (listener.equals(decodeString5(23, 1266, '\u048b').intern())) {
                        index = 60;
                        break lookup;
                    }
                    break;
                case -388222861:
                    if (listener.equals(decodeString5(30, 1028, '\ua129').intern())) {
                        index = 51;
                        break lookup;
                    }
                    break;
                case -313801005:
                    if (listener.equals(decodeString5(17, 501, '\0').intern())) {
                        index = 23;
                        break lookup;
                    }
                    break;
                case -294317262:
                    if (listener.equals(decodeString5(28, 85, '\0').intern())) {
                        index = 5;
                        break lookup;
                    }
                    break;
                case -265039036:
                    if (listener.equals(decodeString5(16, 69, '\0').intern())) {
                        int step = stateCounter + 9;
                        stateSwap = step % 128;
                        if (step % 2 != 0) {}
                        index = 4;
                        break lookup;
                    }
                    break;
                case -249228082:
                    if (listener.equals(decodeString5(27, 1111, '\ubfe7').intern())) {
                        index = 54;
                        break lookup;
                    }
                    break;
                case -155576673:
                    if (listener.equals(decodeString5(22, 811, '\0').intern())) {
                        index = 42;
                        break lookup;
                    }
                    break;
                case -119986510:
                    if (listener.equals(decodeString5(15, 563, '\0').intern())) {
                        index = 27;
                        break lookup;
                    }
                    break;
                case -62837376:
                    if (listener.equals(decodeString5(22, 773, '\0').intern())) {
                        index = 40;
                        break lookup;
                    }
                    break;
                case 9498927:
                    if (listener.equals(decodeString5(27, 370, '\u2701').intern())) {
                        index = 17;
                        break lookup;
                    }
                    break;
                case 74118279:
                    if (listener.equals(decodeString5(5, 651, '\u514c').intern())) {
                        index = 32;
                        break lookup;
                    }
                    break;
                case 113294717:
                    // A match gives 51, not 18, and selects index 43, MaxRewardedAdapter. A
                    // mismatch gives 18 and leaves the switch.
                    if ((listener.equals(decodeString5(18, 833, '\0').intern()) ? 51 : 18) != 18) {
                        index = 43;
                        break lookup;
                    }
                    break;
                case 113748919:
                    if (listener.equals(decodeString5(24, 1004, '\u94d5').intern())) {
                        index = 50;
                        break lookup;
                    }
                    break;
                case 378248395:
                    if (listener.equals(decodeString5(26, 1196, '\u32f0').intern())) {
                        index = 57;
                        break lookup;
                    }
                    break;
                case 501916098:
                    if (listener.equals(decodeString5(33, 1163, '\u8eb9').intern())) {
                        index = 56;
                        break lookup;
                    }
                    break;
                case 572995203:
                    // The slice at offset 0 with length 11 confirms index 0, which resolves to
                    // AppLovinSdk itself.
                    if (listener.equals(decodeString5(11, 0, '\0').intern())) {
                        int step = stateSwap + 35;
                        stateCounter = step % 128;
                        int parity = step % 2;
                        index = 0;
                        break lookup;
                    }
                    break;
                case 605983675:
                    if (listener.equals(decodeString5(36, 916, '\0').intern())) {
                        index = 47;
                        break lookup;
                    }
                    break;
                case 729244021:
                    if (listener.equals(decodeString5(24, 597, '\0').intern())) {
                        index = 29;
                        break lookup;
                    }
                    break;
                case 735058557:
                    if (listener.equals(decodeString5(20, 621, '\0').intern())) {
                        index = 30;
                        break lookup;
                    }
                    break;
                case 794586549:
                    if (listener.equals(decodeString5(20, 868, '\u6d9f').intern())) {
                        index = 45;
                        break lookup;
                    }
                    break;
                case 896010188:
                    if (listener.equals(decodeString5(9, 492, '\0').intern())) {
                        int step = stateSwap + 21;
                        stateCounter = step % 128;
                        index = (step % 2 == 0 ? 78 : 99) != 99 ? 70 : 22;
                        break lookup;
                    }
                    break;
                case 983006005:
                    if (listener.equals(decodeString5(34, 952, '\uc508').intern())) {
                        index = 48;
                        break lookup;
                    }
                    break;
                case 1003087195:
                    if (listener.equals(decodeString5(21, 349, '\0').intern())) {
                        int step = stateCounter + 79;
                        stateSwap = step % 128;
                        int parity = step % 2;
                        index = 16;
                        break lookup;
                    }
                    break;
                case 1072916356:
                    if (listener.equals(decodeString5(20, 414, '\u749b').intern())) {
                        index = 19;
                        break lookup;
                    }
                    break;
                case 1234617814:
                    // A mismatch gives 92, which is not 85, and leaves the switch. A match falls
                    // through to index 46, MaxAdapterResponseParameters.
                    if ((listener.equals(decodeString5(28, 888, '\0').intern()) ? 85 : 92) != 85) {
                        break;
                    }
                    index = 46;
                    break lookup;
                case 1265496546:
                    if (listener.equals(decodeString5(19, 578, '\0').intern())) {
                        index = 28;
                        break lookup;
                    }
                    break;
                case 1278030609:
                    if (listener.equals(decodeString5(23, 326, '\u5ab2').intern())) {
                        index = 15;
                        break lookup;
                    }
                    break;
                case 1318309173:
                    if (listener.equals(decodeString5(13, 518, '\0').intern())) {
                        index = 24;
                        break lookup;
                    }
                    break;
                case 1337781577:
                    // No index is assigned here. On a match the negated test yields fiftyFour
                    // (54), which is not 89, so break lookup keeps the starting value 18 and the
                    // method returns AppLovinVideoView. A mismatch yields 89 and reaches the
                    // reset.
                    if ((!listener.equals(decodeString5(17, 397, '\0').intern()) ? 89 : fiftyFour) != 89) {
                        break lookup;
                    }
                    break;
                case 1342402498:
                    if (listener.equals(decodeString5(23, 141, '\u3f47').intern())) {
                        index = 7;
                        break lookup;
                    }
                    break;
                case 1383609003:
                    // Negated test: a match yields ten (10), which is not 54, so index 20,
                    // AppLovinAdBase, is chosen. A mismatch yields 54 and leaves the switch.
                    if ((!listener.equals(decodeString5(14, 434, '\u217c').intern()) ? 54 : ten) != 54) {
                        index = 20;
                        break lookup;
                    }
                    break;
                case 1384123355:
                    if (listener.equals(decodeString5(14, 244, '\uec9f').intern())) {
                        index = 11;
                        break lookup;
                    }
                    break;
                case 1384168212:
                    if (listener.equals(decodeString5(14, 258, '\uda33').intern())) {
                        index = 12;
                        break lookup;
                    }
                    break;
                case 1384212095:
                    // A match yields 1 and continues to index 2, while a mismatch yields zero and
                    // breaks out to the reset. Index 2 shares its result with index 3, so two
                    // different keys both resolve to AppLovinAdView.
                    if ((listener.equals(decodeString5(14, 21, '\0').intern()) ? 1 : zero) != 1) {
                        break;
                    }
                    index = 2;
                    break lookup;
                case 1384605075:
                    if (listener.equals(decodeString5(9, 699, '\0').intern())) {
                        index = 36;
                        break lookup;
                    }
                    break;
                case 1620186974:
                    if (listener.equals(decodeString5(11, 656, '\0').intern())) {
                        index = 33;
                        break lookup;
                    }
                    break;
                case 1724415069:
                    if (listener.equals(decodeString5(24, 189, '\0').intern())) {
                        index = 9;
                        break lookup;
                    }
                    break;
                case 1753212735:
                    if (listener.equals(decodeString5(18, 986, '\u6a53').intern())) {
                        index = 49;
                        break lookup;
                    }
                    break;
                case 1871806125:
                    if (listener.equals(decodeString5(15, 1251, '\0').intern())) {
                        index = 59;
                        break lookup;
                    }
                    break;
                case 1944524259:
                    if (listener.equals(decodeString5(16, 795, '\0').intern())) {
                        index = 41;
                        break lookup;
                    }
                    break;
                case 1991372702:
                    // On a match the negated test gives zero, which is not 1, so index 53,
                    // MaxSignalCollectionListener, is set. A mismatch gives 1 and leaves the
                    // switch.
                    if ((!listener.equals(decodeString5(27, 1084, '\0').intern()) ? 1 : zero) != 1) {
                        index = 53;
                        break lookup;
                    }
                    break;
                case 2016893291:
                    if (listener.equals(decodeString5(10, 641, '\u53c8').intern())) {
                        index = 31;
                        break lookup;
                    }
                    break;
                default:
                    break;
            }
            // Reached by every key whose hash has no case and by every unconfirmed match. -1 has
            // no case in the second switch, so the default returns null.
            index = -1;
        }
        // The second stage turns the index into a class literal. Because these are literals, no
        // class has to be found by name at run time.
        switch (index) {
            case 0:
                return AppLovinSdk.class;
            case 1:
                return AppLovinAd.class;
            case 2:
            case 3:
                return AppLovinAdView.class;
            case 4:
                return AdViewController.class;
            case 5:
                return AppLovinInterstitialActivity.class;
            case 6:
                return AppLovinInterstitialAdDialog.class;
            case 7:
                return AppLovinAdClickListener.class;
            case 8:
                return AppLovinAdDisplayListener.class;
            case 9:
                return AppLovinAdRewardListener.class;
            case 10:
                return AppLovinAdVideoPlaybackListener.class;
            case 11:
                return AppLovinAdSize.class;
            case 12:
                return AppLovinAdType.class;
            case 13:
                return AppLovinIncentivizedInterstitial.class;
            case 14:
                return AppLovinInterstitialAd.class;
            case 15:
                return AppLovinWebViewActivity.class;
            case 16:
                return AppLovinAdServiceImpl.class;
            case 17:
                return AppLovinAdViewEventListener.class;
            case 18:
                return AppLovinVideoView.class;
            case 19:
                return AdViewControllerImpl.class;
            case 20:
                return AppLovinAdBase.class;
            case 21:
                return AppLovinOrientationAwareInterstitialActivity.class;
            case 22:
                return MaxAdView.class;
            case 23:
                return MaxInterstitialAd.class;
            case 24:
                return MaxRewardedAd.class;
            case 25:
                return MaxAdViewImpl.class;
            case 26:
                return MaxInterstitialImpl.class;
            case 27:
                return MaxRewardedImpl.class;
            case 28:
                return MaxFullscreenAdImpl.class;
            case 29:
                return MaxAdapterParametersImpl.class;
            case 30:
                return MediationServiceImpl.class;
            case 31:
                return MaxAdapter.class;
            case 32:
                return MaxAd.class;
            case 33:
                return MaxAdFormat.class;
            case 34:
                return MaxAdListener.class;
            case 35:
                return MaxAdViewAdListener.class;
            case 36:
                return MaxReward.class;
            case 37:
                return MaxRewardedAdListener.class;
            case 38:
                return MediationAdapterBase.class;
            case 39:
                return AppLovinMediationAdapter.class;
            case 40:
                return MediationAdapterRouter.class;
            case 41:
                return MaxAdViewAdapter.class;
            case 42:
                return MaxInterstitialAdapter.class;
            case 43:
                return MaxRewardedAdapter.class;
            case 44:
                return MaxSignalProvider.class;
            case 45:
                return MaxAdapterParameters.class;
            case 46:
                return MaxAdapterResponseParameters.class;
            case 47:
                return MaxAdapterSignalCollectionParameters.class;
            case 48:
                return MaxAdapterInitializationParameters.class;
            case 49:
                return MaxAdapterListener.class;
            case 50:
                return MaxAdViewAdapterListener.class;
            case 51:
                return MaxInterstitialAdapterListener.class;
            case 52:
                return MaxRewardedAdapterListener.class;
            case 53:
                {
                    // Same result as the other cases. The counter update after reading the literal
                    // does not change what is returned.
                    Class<MaxSignalCollectionListener> signalListenerClass = MaxSignalCollectionListener.class;
                    int step = stateSwap + 103;
                    stateCounter = step % 128;
                    int parity = step % 2;
                    return signalListenerClass;
                }
            // Indexes 54 to 61 resolve to this adapter's own wrapper classes, so those can be
            // looked up by key in the same way as the SDK types.
            case 54:
                return AdDisplayListenerWrapper.class;
            case 55:
                return AdClickListenerWrapper.class;
            case 56:
                return VideoPlaybackListenerWrapper.class;
            case 57:
                return UserRewardListenerWrapper.class;
            case 58:
                return AppLovinAdapter.AdViewEventListenerWrapper.class;
            case 59:
                return AdListenerWrapper.class;
            case 60:
                return RewardedAdListenerWrapper.class;
            case 61:
                return AdViewAdListenerWrapper.class;
            default:
                return null;
        }
    }

    /**
     * Decodes a string from the packed character table.
     */
    private static String decodeString5(int length, int offset, char key) {
        // Char idx of the result is cipherTable[offset + idx] ^ (idx * cipherKey) ^ key, narrowed
        // to 16 bits. The multiplication binds tighter than the XORs and runs in long, so only the
        // low 16 bits of the product matter after the cast. The caller must keep offset + length
        // within the 1762-char table, or the read throws ArrayIndexOutOfBoundsException. A length
        // of 0 gives an empty string.
        int step = stateCounter + 83;
        stateSwap = step % 128;
        if (step % 2 != 0) {}
        char[] data = new char[length];
        // The loop condition is written as a ternary, 2 while idx < length and 12 afterwards, so
        // it behaves exactly as idx < length.
        for (int idx = 0; (idx < length ? 2 : 12) == 2; idx++) {
            int step2 = stateCounter + 15;
            stateSwap = step2 % 128;
            int parity = step2 % 2;
            // Worked step: at idx 0 the product is 0, so the char is just table[offset] ^ key. At
            // idx 1 the low 16 bits of cipherKey enter before the cast.
            data[idx] = (char) (int) (cipherTable[offset + idx] ^ idx * cipherKey ^ key);
        }
        // Returns a new String on each call. Callers intern it, so repeated decodes of the same
        // key share one instance.
        return new String(data);
    }

    /**
     * Throws the given Throwable without wrapping it. The unchecked cast to T lets checked
     * exceptions escape without a throws clause. The declared RuntimeException return type lets
     * callers write throw rethrow(cause), so the compiler treats that branch as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
        throw (T) cause;
    }

    /**
     * Delegates to isBannerSize, so a null ad gives false there. The counter updates around the
     * call do not change the boolean obtained.
     */
    static boolean checkBannerSize(AppLovinAd ad) {
        int step = stateSwap + 73;
        stateCounter = step % 128;
        int parity = step % 2;
        boolean result = isBannerSize(ad);
        int step2 = stateCounter + 31;
        stateSwap = step2 % 128;
        if ((step2 % 2 != 0 ? 13 : 94) != 94) {
            try {
                ((AppLovinAdapter) null).superHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Reads isVideoAd directly from the ad with no null check, so callers must pass a non-null ad.
     */
    static boolean isVideoAd(AppLovinAd ad) {
        int step = stateSwap + 67;
        stateCounter = step % 128;
        int parity = step % 2;
        boolean videoAd = ad.isVideoAd();
        int step2 = stateSwap + 97;
        stateCounter = step2 % 128;
        if ((step2 % 2 == 0 ? 1 : 0) != 1) {
            return videoAd;
        }
        try {
            int length = ((Object[]) null).length;
            return videoAd;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * True when the ad has a banner, leader or MREC size.
     */
    static boolean isBannerSize(AppLovinAd ad) {
        int step = stateSwap + 119;
        int next = step % 128;
        stateCounter = next;
        int parity = step % 2;
        // A null ad skips every size test and returns false.
        if ((ad != null ? 0 : 1) == 0) {
            // next already holds stateCounter's new value, so stateSwap is derived from it without
            // reading the field again.
            next += 63;
            stateSwap = next % 128;
            int parity2 = next % 2;
            // The three tests amount to size == BANNER, size == LEADER and size == MREC, compared
            // by reference against the AppLovinAdSize constants. A size object that is not one of
            // those instances never counts. Example: if getSize() returns LEADER, the first test
            // gives 1, which is not 0, and the second picks 58, which matches. getSize() is called
            // up to three times, so the ad is expected to return the same size each time.
            if ((ad.getSize() != AppLovinAdSize.BANNER ? 1 : 0) == 0
                    || (ad.getSize() != AppLovinAdSize.LEADER ? 5 : 58) == 58 || ad.getSize() == AppLovinAdSize.MREC) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null ad returns false before any counter update. Otherwise the ad's type is compared with
     * AppLovinAdType.INCENTIVIZED using equals, so getType() must not return null. Only an equal
     * type reaches the true return.
     */
    static boolean isIncentivized(AppLovinAd ad) {
        if ((ad != null ? 0 : 1) != 1) {
            int step = stateSwap + 41;
            stateCounter = step % 128;
            int parity = step % 2;
            AppLovinAdType type = ad.getType();
            if (parity == 0) {
                boolean equals = type.equals(AppLovinAdType.INCENTIVIZED);
                int marker;
                try {
                    int length = ((Object[]) null).length;
                    marker = equals ? 99 : 5;
                } catch (Throwable e) {
                    throw e;
                }
                if (marker == 5) {
                    return false;
                }
            } else if ((type.equals(AppLovinAdType.INCENTIVIZED) ? 92 : 46) != 92) {
                return false;
            }
            // Reached only when the type equals INCENTIVIZED. The counter update does not affect
            // the true that follows.
            int step2 = stateCounter + 59;
            stateSwap = step2 % 128;
            int parity2 = step2 % 2;
            return true;
        }
        return false;
    }

    /**
     * Delegates to isIncentivized, so a null ad gives false there. The parity is computed before
     * the call.
     */
    static boolean checkIncentivized(AppLovinAd ad) {
        int step = stateSwap + 101;
        stateCounter = step % 128;
        int flag = step % 2 == 0 ? 1 : 0;
        boolean result = isIncentivized(ad);
        if (flag != 0) {
            try {
                ((AppLovinAdapter) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Delegates to isVideoAd, which needs a non-null ad.
     */
    static boolean checkVideoAd(AppLovinAd ad) {
        int step = stateCounter + 85;
        stateSwap = step % 128;
        int flag = step % 2 != 0 ? 1 : 0;
        boolean result = isVideoAd(ad);
        if (flag != 0) {
            try {
                int quotient = 26 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Creates the wrapper as an inner instance of the given adapter (adapter.new), so its adapter
     * field, and with it every report, points at that adapter. The factories are static so that
     * the anonymous handlers in getHandlers can call them with the captured adapter.
     */
    static AdDisplayListenerWrapper newAdDisplayListenerWrapper(AppLovinAdapter adapter, AppLovinAdDisplayListener listener, EventContext context) {
        AdDisplayListenerWrapper wrapper = adapter.new AdDisplayListenerWrapper(listener, context);
        int step = stateSwap + 17;
        stateCounter = step % 128;
        if ((step % 2 == 0 ? 94 : 41) != 41) {
            try {
                ((AppLovinAdapter) null).superHashCode();
                return wrapper;
            } catch (Throwable e) {
                throw e;
            }
        }
        return wrapper;
    }

    /**
     * Same construction as the other factories. The wrapper is created before the counter update,
     * which cannot change it.
     */
    static AdClickListenerWrapper newAdClickListenerWrapper(AppLovinAdapter adapter, AppLovinAdClickListener listener, EventContext context) {
        AdClickListenerWrapper wrapper = adapter.new AdClickListenerWrapper(listener, context);
        int step = stateCounter + 37;
        stateSwap = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    /**
     * Returns the view's AdViewController; view must be non-null.
     */
    static AdViewController adViewControllerOf(AppLovinAdView view) {
        int step = stateSwap + 41;
        stateCounter = step % 128;
        int flag = step % 2 == 0 ? 0 : 1;
        AdViewController adViewController = view.getAdViewController();
        if (flag == 0) {
            try {
                int quotient = 40 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return adViewController;
    }

    /**
     * Builds the reward-listener wrapper bound to the given adapter and context. A null listener
     * makes the wrapper report without forwarding.
     */
    static UserRewardListenerWrapper newUserRewardListenerWrapper(AppLovinAdapter adapter, AppLovinAdRewardListener listener, EventContext context) {
        UserRewardListenerWrapper wrapper = adapter.new UserRewardListenerWrapper(listener, context);
        int step = stateCounter + 79;
        stateSwap = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    /**
     * Reads the ad's type with no null check, unlike isIncentivized, which tests for null first.
     */
    static AppLovinAdType adTypeOf(AppLovinAd ad) {
        int step = stateSwap + 17;
        stateCounter = step % 128;
        int parity = step % 2;
        AppLovinAdType type = ad.getType();
        int step2 = stateCounter + 121;
        stateSwap = step2 % 128;
        int parity2 = step2 % 2;
        return type;
    }

    /**
     * Installs the playback wrapper on the interstitial dialog, so the dialog's playback callbacks
     * go through the wrapper's report-then-forward steps. The dialog must be non-null.
     */
    static void setDialogVideoPlaybackListener(AppLovinInterstitialAdDialog dialog, VideoPlaybackListenerWrapper wrapper) {
        int step = stateSwap + 17;
        stateCounter = step % 128;
        int parity = step % 2;
        dialog.setAdVideoPlaybackListener(wrapper);
        int step2 = stateCounter + 95;
        stateSwap = step2 % 128;
        if ((step2 % 2 != 0 ? 31 : 65) != 31) {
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
     * Builds the ad-view event wrapper. A null listener is allowed and leaves the wrapper only
     * reporting.
     */
    static AdViewEventListenerWrapper newAdViewEventListenerWrapper(AppLovinAdapter adapter, AppLovinAdViewEventListener listener, EventContext context) {
        AdViewEventListenerWrapper wrapper = adapter.new AdViewEventListenerWrapper(listener, context);
        int step = stateSwap + 51;
        stateCounter = step % 128;
        if ((step % 2 == 0 ? 11 : 66) != 11) {
            return wrapper;
        }
        try {
            int length = ((Object[]) null).length;
            return wrapper;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the ad's zone id as the SDK gives it, null included; ad must be non-null.
     */
    static String zoneIdOf(AppLovinAd ad) {
        int step = stateCounter + 73;
        stateSwap = step % 128;
        int flag = step % 2 != 0 ? 1 : 0;
        String zoneId = ad.getZoneId();
        if (flag != 0) {
            try {
                ((AppLovinAdapter) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int step2 = stateCounter + 85;
        stateSwap = step2 % 128;
        if ((step2 % 2 != 0 ? 31 : 63) != 63) {
            try {
                int length = ((Object[]) null).length;
                return zoneId;
            } catch (Throwable e) {
                throw e;
            }
        }
        return zoneId;
    }

    /**
     * Installs the click wrapper on the dialog. From then on the app's click listener is reached
     * through the wrapper's listener field.
     */
    static void setDialogClickListener(AppLovinInterstitialAdDialog dialog, AdClickListenerWrapper wrapper) {
        int step = stateCounter + 29;
        stateSwap = step % 128;
        int parity = step % 2;
        dialog.setAdClickListener(wrapper);
        int step2 = stateSwap + 39;
        stateCounter = step2 % 128;
        if ((step2 % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int quotient = 79 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds the playback wrapper; the listener may be null.
     */
    static VideoPlaybackListenerWrapper newVideoPlaybackListenerWrapper(AppLovinAdapter adapter, AppLovinAdVideoPlaybackListener listener, EventContext context) {
        VideoPlaybackListenerWrapper wrapper = adapter.new VideoPlaybackListenerWrapper(listener, context);
        int step = stateCounter + 59;
        stateSwap = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable e) {
                throw e;
            }
        }
        return wrapper;
    }

    /**
     * Installs the display wrapper on the ad-view controller, so display and hide events pass
     * through it before reaching the app's listener.
     */
    static void setControllerDisplayListener(AdViewController controller, AdDisplayListenerWrapper wrapper) {
        int step = stateSwap + 37;
        stateCounter = step % 128;
        int parity = step % 2;
        int one = 1;
        int flag = parity == 0 ? 0 : 1;
        controller.setAdDisplayListener(wrapper);
        if (flag != 1) {
            try {
                int quotient = 38 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int step2 = stateSwap + 47;
        stateCounter = step2 % 128;
        if ((step2 % 2 == 0 ? 0 : one) != 0) {
            return;
        }
        try {
            int quotient = 74 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds the web-view event wrapper bound to the given adapter and context.
     */
    static WebViewEventListenerWrapper newWebViewEventListenerWrapper(AppLovinAdapter adapter, AppLovinWebViewActivity.EventListener listener, EventContext context) {
        WebViewEventListenerWrapper wrapper = adapter.new WebViewEventListenerWrapper(listener, context);
        int step = stateSwap + 3;
        stateCounter = step % 128;
        if ((step % 2 == 0 ? 34 : 85) != 85) {
            try {
                ((AppLovinAdapter) null).superHashCode();
                return wrapper;
            } catch (Throwable e) {
                throw e;
            }
        }
        return wrapper;
    }

    /**
     * Returns the ad's numeric id as a long; ad must be non-null.
     */
    static long adIdNumberOf(AppLovinAd ad) {
        int step = stateSwap + 89;
        stateCounter = step % 128;
        int parity = step % 2;
        long adIdNumber = ad.getAdIdNumber();
        int step2 = stateSwap + 31;
        stateCounter = step2 % 128;
        int parity2 = step2 % 2;
        return adIdNumber;
    }

    /**
     * Builds the MaxAdListener wrapper. The wrapper is created before the counter update, which
     * cannot affect it.
     */
    static AdListenerWrapper newAdListenerWrapper(AppLovinAdapter adapter, MaxAdListener listener, EventContext context) {
        AdListenerWrapper wrapper = adapter.new AdListenerWrapper(listener, context);
        int step = stateSwap + 21;
        stateCounter = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    /**
     * Builds the MaxAdViewAdListener wrapper bound to the given adapter.
     */
    static AdViewAdListenerWrapper newAdViewAdListenerWrapper(AppLovinAdapter adapter, MaxAdViewAdListener listener, EventContext context) {
        AdViewAdListenerWrapper wrapper = adapter.new AdViewAdListenerWrapper(listener, context);
        int step = stateCounter + 23;
        stateSwap = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable e) {
                throw e;
            }
        }
        return wrapper;
    }

    /**
     * Returns the ad's AppLovinAdSize as the SDK reports it; ad must be non-null.
     */
    static AppLovinAdSize adSizeOf(AppLovinAd ad) {
        int step = stateCounter + 107;
        stateSwap = step % 128;
        int marker = step % 2 != 0 ? 78 : 32;
        AppLovinAdSize size = ad.getSize();
        if (marker != 32) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return size;
    }

    /**
     * Takes a MaxAd, unlike the other accessors, which take AppLovinAd, and returns its creative
     * id as given.
     */
    static String creativeIdOf(MaxAd ad) {
        int step = stateSwap + 107;
        stateCounter = step % 128;
        int parity = step % 2;
        String creativeId = ad.getCreativeId();
        int step2 = stateCounter + 99;
        stateSwap = step2 % 128;
        if ((step2 % 2 != 0 ? 5 : 29) != 5) {
            return creativeId;
        }
        try {
            int length = ((Object[]) null).length;
            return creativeId;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds the MaxRewardedAdListener wrapper bound to the given adapter and context.
     */
    static RewardedAdListenerWrapper newRewardedAdListenerWrapper(AppLovinAdapter adapter, MaxRewardedAdListener listener, EventContext context) {
        RewardedAdListenerWrapper wrapper = adapter.new RewardedAdListenerWrapper(listener, context);
        int step = stateSwap + 37;
        stateCounter = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    /**
     * Sits between the SDK and the app's AppLovinAdVideoPlaybackListener. Playback start and end
     * are reported through the adapter's invokeCallback with a decoded event name and the callback
     * arguments, then passed on to the wrapped listener if there is one. getListener exposes the
     * wrapped listener to ListenerSource users.
     */
    class VideoPlaybackListenerWrapper implements AppLovinAdVideoPlaybackListener, ListenerSource {
        /**
         * These static counters shadow the adapter's fields of the same name. This class's methods
         * therefore update only their own pair, not the outer one.
         */
        private static int stateCounter;
        private static int stateSwap = 1;
        /**
         * Key chars for TeaCipher.decipher. decodeString passes them in the order keyThree,
         * keyFour, keyOne, keysix.
         */
        private static char keyOne = '\u020f';
        private static char keyThree = '\ueeab';
        private static char keyFour = '\uc4bc';
        private static char keysix = '\uaf59';
        /**
         * Initialized from the enclosing instance, so reports go to the adapter that created the
         * wrapper.
         */
        private AppLovinAdapter adapter = AppLovinAdapter.this;
        /**
         * May be null. Callbacks then report and return without forwarding.
         */
        private AppLovinAdVideoPlaybackListener listener;
        private EventContext context;

        VideoPlaybackListenerWrapper(AppLovinAdVideoPlaybackListener listener, EventContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * Turns the encoded string into chars and runs TeaCipher.decipher over consecutive pairs,
         * using a two-char buffer and copying each result back to the same positions. The first
         * output char is a length, and the result is the next that many chars. data must be
         * non-null and have an even number of chars, or reading the second char of the last pair
         * throws. Example: a 6-char input is processed as pairs (0,1), (2,3) and (4,5), and if
         * out[0] is 4 the result is out[1..4].
         */
        private static String decodeString(String data) {
            Object source = data;
            int step = stateCounter + 15;
            stateSwap = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                int flag;
                try {
                    ((VideoPlaybackListenerWrapper) null).superHashCode();
                    flag = data != null ? 1 : 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (flag == 1) {
                    source = data.toCharArray();
                }
            } else if ((data != null ? 95 : 99) == 95) {
                source = data.toCharArray();
            }
            char[] chars = (char[]) source;
            char[] out = new char[chars.length];
            // One buffer is reused for every pair. Its contents are copied out before the next
            // pair overwrites them.
            char[] pair = new char[2];
            for (int index = 0; index < chars.length; index += 2) {
                int step2 = stateCounter + 19;
                stateSwap = step2 % 128;
                int parity = step2 % 2;
                pair[0] = chars[index];
                int next = index + 1;
                pair[1] = chars[next];
                TeaCipher.decipher(pair, keyThree, keyFour, keyOne, keysix);
                out[index] = pair[0];
                out[next] = pair[1];
            }
            char outLength = out[0];
            // Taking the count from out[0] lets the encoded form carry padding after the text, and
            // that padding is dropped here. A count larger than the remaining chars makes the
            // String constructor throw.
            return new String(out, 1, outLength);
        }

        /**
         * Reports playback start first. It returns early when no listener is wrapped; otherwise
         * the app's listener receives the same ad. The parity of stateCounter + 63 selects between
         * two reporting paths.
         */
        @Override
        public void videoPlaybackBegan(AppLovinAd ad) {
            int step = stateCounter + 63;
            stateSwap = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                adapter.invokeCallback(this, this.context, decodeString("").intern(), ad);
                if (listener == null) {
                    return;
                }
            } else {
                ApiBridge target = adapter;
                EventContext ctx = this.context;
                String name = decodeString("").intern();
                Object[] args = new Object[0];
                args[0] = ad;
                target.invokeCallback(this, ctx, name, args);
                if ((listener != null ? 13 : 48) == 48) {
                    return;
                }
            }
            int step2 = stateCounter + 123;
            stateSwap = step2 % 128;
            if (step2 % 2 == 0) {
                listener.videoPlaybackBegan(ad);
                try {
                    ((VideoPlaybackListenerWrapper) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener.videoPlaybackBegan(ad);
            }
        }

        /**
         * Reports the ad together with the viewed percentage and the fully-watched flag, boxed as
         * Double and Boolean because invokeCallback takes objects. It then passes the same three
         * primitive values unchanged to the wrapped listener if one is set.
         */
        @Override
        public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {
            adapter.invokeCallback(this, context, decodeString("").intern(), ad, Double.valueOf(percentViewed), Boolean.valueOf(fullyWatched));
            // Reads the field once into a local, so the null test and the call use the same
            // reference.
            AppLovinAdVideoPlaybackListener current = listener;
            if ((current == null ? 1 : 0) != 1) {
                int step = stateCounter + 103;
                stateSwap = step % 128;
                int parity = step % 2;
                current.videoPlaybackEnded(ad, percentViewed, fullyWatched);
                int step2 = stateCounter + 91;
                stateSwap = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        /**
         * Returns the wrapped playback listener, or null if none was given. The counter updates
         * around the read do not change it.
         */
        @Override
        public final Object getListener() {
            int base = stateSwap;
            int step = base + 111;
            stateCounter = step % 128;
            int parity = step % 2;
            AppLovinAdVideoPlaybackListener current = listener;
            int step2 = base + 61;
            stateCounter = step2 % 128;
            int parity2 = step2 % 2;
            return current;
        }

        /**
         * Calls Object's hashCode through super, bypassing any override a subclass might add.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a MaxRewardedAdListener. Ad lifecycle events, rewarded-video start and completion, and
     * the user reward are reported through invokeCallback with a decoded event name, then
     * forwarded to the app's listener when it is non-null. Event names come from this class's own
     * cipherTable and cipherKey via decodeString.
     */
    class RewardedAdListenerWrapper implements MaxRewardedAdListener, ListenerSource {
        private static int stateCounter;
        private static int stateSwap = 1;
        /**
         * Character source for this class's decodeString, separate from the adapter's table of the
         * same name, which it shadows.
         */
        private static char[] cipherTable = {};
        private static long cipherKey = 3679067446944736787L;
        private AppLovinAdapter adapter = AppLovinAdapter.this;
        private MaxRewardedAdListener listener;
        private EventContext context;

        RewardedAdListenerWrapper(MaxRewardedAdListener listener, EventContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * On the odd-parity path, char index is cipherTable[offset + index] ^ (index * cipherKey)
         * ^ key, narrowed to 16 bits. That is the scheme of the adapter's decodeString5, applied
         * to this class's table and key. The returned string always has exactly length chars,
         * because it is built from the full array.
         */
        private static String decodeString(int length, int offset, char key) {
            int step = stateSwap + 115;
            stateCounter = step % 128;
            int parity = step % 2;
            char[] chars = new char[length];
            int index = 0;
            while ((index < length ? 63 : 11) == 63) {
                int step2 = stateCounter + 107;
                stateSwap = step2 % 128;
                if ((step2 % 2 == 0 ? 52 : 87) != 52) {
                    chars[index] = (char) (int) (cipherTable[offset + index] ^ index * cipherKey ^ key);
                    index++;
                    continue;
                }
                chars[index] = (char) (int) (cipherTable[offset >>> index] & index + cipherKey & key);
                index += 125;
            }
            return new String(chars);
        }

        /**
         * Reports the click with the ad and then forwards it to the app's listener if one is set.
         * The parity of stateCounter + 1 picks between two reporting paths.
         */
        @Override
        public void onAdClicked(MaxAd ad) {
            int step = stateCounter + 1;
            stateSwap = step % 128;
            if ((step % 2 == 0 ? 95 : 92) != 92) {
                ApiBridge target = adapter;
                EventContext ctx = context;
                String name = decodeString(3, 21129, '\0').intern();
                Object[] args = new Object[0];
                args[0] = ad;
                target.invokeCallback(this, ctx, name, args);
                if ((listener != null ? 90 : 38) != 38) {
                    listener.onAdClicked(ad);
                }
            } else {
                adapter.invokeCallback(this, context, decodeString(33, 261, '\0').intern(), ad);
                if (listener != null) {
                    listener.onAdClicked(ad);
                }
            }
            int step2 = stateCounter + 121;
            stateSwap = step2 % 128;
            int parity2 = step2 % 2;
        }

        /**
         * Reports the ad with the error code boxed as Integer, then passes the ad and the unboxed
         * code to the listener if one is set.
         */
        @Override
        public void onAdDisplayFailed(MaxAd ad, int errorCode) {
            int step = stateCounter + 83;
            stateSwap = step % 128;
            int parity = step % 2;
            adapter.invokeCallback(this, context, decodeString(39, 294, '\u22a1').intern(), ad, Integer.valueOf(errorCode));
            MaxRewardedAdListener current = listener;
            if ((current != null ? 61 : 27) != 27) {
                current.onAdDisplayFailed(ad, errorCode);
                int step2 = stateSwap + 69;
                stateCounter = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        /**
         * Reports that the ad is displayed and forwards it when a listener exists. The parity of
         * stateCounter + 123 decides which decode parameters name the event.
         */
        @Override
        public void onAdDisplayed(MaxAd ad) {
            int step = stateCounter + 123;
            stateSwap = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity == 0) {
                ApiBridge target = adapter;
                EventContext ctx = context;
                String name = decodeString(48, 13109, '\u5ce7').intern();
                Object[] args = new Object[1];
                args[1] = ad;
                target.invokeCallback(this, ctx, name, args);
                if ((listener != null ? 27 : 1) != 1) {
                    listener.onAdDisplayed(ad);
                }
            } else {
                adapter.invokeCallback(this, context, decodeString(35, 194, '\u5ce7').intern(), ad);
                if (listener != null) {
                    listener.onAdDisplayed(ad);
                }
            }
            int step2 = stateSwap + 63;
            stateCounter = step2 % 128;
            if ((step2 % 2 == 0 ? 1 : zero) != 0) {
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
         * Reports the hide before forwarding it. An exception thrown by invokeCallback would
         * propagate and skip the forward call.
         */
        @Override
        public void onAdHidden(MaxAd ad) {
            adapter.invokeCallback(this, context, decodeString(32, 229, '\0').intern(), ad);
            MaxRewardedAdListener current = listener;
            if ((current != null ? 1 : 0) != 0) {
                int step = stateSwap + 77;
                stateCounter = step % 128;
                int parity = step % 2;
                current.onAdHidden(ad);
            }
            int step = stateSwap + 63;
            stateCounter = step % 128;
            int parity = step % 2;
        }

        /**
         * No ad exists on a failed load, so the report carries the message string and the boxed
         * error code instead. The listener gets the same two values.
         */
        @Override
        public void onAdLoadFailed(String msg, int errorCode) {
            int step = stateSwap + 77;
            stateCounter = step % 128;
            int parity = step % 2;
            adapter.invokeCallback(this, context, decodeString(36, 158, '\u1f89').intern(), msg, Integer.valueOf(errorCode));
            MaxRewardedAdListener current = listener;
            if ((current != null ? 45 : 57) != 57) {
                current.onAdLoadFailed(msg, errorCode);
            }
            int step2 = stateCounter + 37;
            stateSwap = step2 % 128;
            int parity2 = step2 % 2;
        }

        /**
         * Reports the loaded ad first, then forwards it only when the listener is non-null.
         */
        @Override
        public void onAdLoaded(MaxAd ad) {
            adapter.invokeCallback(this, context, decodeString(32, 126, '\uf353').intern(), ad);
            MaxRewardedAdListener current = listener;
            if ((current != null ? 1 : 0) == 1) {
                int step = stateSwap + 15;
                stateCounter = step % 128;
                int flag = step % 2 != 0 ? 1 : 0;
                current.onAdLoaded(ad);
                if (flag == 1) {
                    try {
                        int quotient = 61 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int step2 = stateCounter + 101;
                stateSwap = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        /**
         * Reports rewarded-video completion with the ad, then passes it to the listener if one is
         * set.
         */
        @Override
        public void onRewardedVideoCompleted(MaxAd ad) {
            adapter.invokeCallback(this, context, decodeString(46, 44, '\0').intern(), ad);
            MaxRewardedAdListener current = listener;
            if ((current != null ? 1 : 0) != 0) {
                int step = stateCounter + 113;
                stateSwap = step % 128;
                int marker = step % 2 == 0 ? 75 : 35;
                current.onRewardedVideoCompleted(ad);
                if (marker != 35) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int step2 = stateSwap + 49;
                stateCounter = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        /**
         * Both paths return early when no listener is wrapped, so the shared forward call after
         * them runs only with a non-null listener.
         */
        @Override
        public void onRewardedVideoStarted(MaxAd ad) {
            int step = stateSwap + 55;
            stateCounter = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity != 0 ? 1 : 0) != 1) {
                adapter.invokeCallback(this, context, decodeString(44, 0, '\u9195').intern(), ad);
                if ((listener == null ? 1 : zero) == 1) {
                    return;
                }
            } else {
                ApiBridge target = adapter;
                EventContext ctx = context;
                String name = decodeString(38, 0, '\u9195').intern();
                Object[] args = new Object[0];
                args[0] = ad;
                target.invokeCallback(this, ctx, name, args);
                if ((listener != null ? 35 : 62) != 35) {
                    return;
                }
            }
            listener.onRewardedVideoStarted(ad);
            int step2 = stateSwap + 85;
            stateCounter = step2 % 128;
            int parity2 = step2 % 2;
        }

        /**
         * Builds the argument array by hand with the ad at 0 and the MaxReward at 1, so the report
         * carries the reward alongside the ad. The listener receives the same pair.
         */
        @Override
        public void onUserRewarded(MaxAd ad, MaxReward reward) {
            ApiBridge target = adapter;
            EventContext ctx = context;
            String name = decodeString(36, 90, '\u772b').intern();
            Object[] args = new Object[2];
            int zero = 0;
            args[0] = ad;
            args[1] = reward;
            target.invokeCallback(this, ctx, name, args);
            MaxRewardedAdListener current = listener;
            if ((current != null ? 1 : 0) != 0) {
                int step = stateCounter + 109;
                stateSwap = step % 128;
                int flag = step % 2 == 0 ? 1 : zero;
                current.onUserRewarded(ad, reward);
                if (flag != 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int step = stateCounter + 61;
            stateSwap = step % 128;
            int parity = step % 2;
        }

        /**
         * Returns the wrapped rewarded listener, null if none was given.
         */
        @Override
        public final Object getListener() {
            int step = stateSwap + 117;
            stateCounter = step % 128;
            MaxRewardedAdListener result;
            if ((step % 2 != 0 ? 16 : 36) != 16) {
                result = listener;
            } else {
                result = listener;
                try {
                    ((RewardedAdListenerWrapper) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            int step2 = stateCounter + 75;
            stateSwap = step2 % 128;
            if ((step2 % 2 == 0 ? 89 : 92) != 92) {
                try {
                    int length = ((Object[]) null).length;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a MaxAdListener for the six lifecycle callbacks: clicked, display failed, displayed,
     * hidden, load failed and loaded. The callbacks are reported through invokeCallback under a
     * name decoded by the TeaCipher-based decodeString, then forwarded to the app's listener when
     * it is non-null.
     */
    class AdListenerWrapper implements MaxAdListener, ListenerSource {
        private static int stateCounter;
        private static int stateSwap = 1;
        /**
         * Key chars for TeaCipher.decipher, passed as keyFour, keysix, keyOne, keyThree. That
         * order differs from the other wrappers that use the same field names.
         */
        private static char keyOne = '\ud261';
        private static char keyThree = '\ucb07';
        private static char keyFour = '\u31b9';
        private static char keysix = '\u55bf';
        private AppLovinAdapter adapter = AppLovinAdapter.this;
        private MaxAdListener listener;
        private EventContext context;

        AdListenerWrapper(MaxAdListener listener, EventContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * Same pairwise scheme as in VideoPlaybackListenerWrapper: chars are deciphered two at a
         * time, out[0] gives the length, and the next that many chars are returned. data must be
         * non-null and have an even length.
         */
        private static String decodeString(String data) {
            Object source = data;
            int step = stateCounter + 49;
            int next = step % 128;
            stateSwap = next;
            int parity = step % 2;
            if ((data != null ? 17 : 95) != 95) {
                next += 25;
                stateCounter = next % 128;
                if ((next % 2 != 0 ? 56 : 77) != 77) {
                    source = data.toCharArray();
                    try {
                        ((AdListenerWrapper) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    source = data.toCharArray();
                }
            }
            char[] chars = (char[]) source;
            char[] out = new char[chars.length];
            char[] pair = new char[2];
            int step2 = stateCounter + 99;
            stateSwap = step2 % 128;
            int parity2 = step2 % 2;
            for (int index = 0; index < chars.length; index += 2) {
                int step3 = stateCounter + 63;
                stateSwap = step3 % 128;
                int parity3 = step3 % 2;
                pair[0] = chars[index];
                int nextIndex = index + 1;
                pair[1] = chars[nextIndex];
                TeaCipher.decipher(pair, keyFour, keysix, keyOne, keyThree);
                out[index] = pair[0];
                out[nextIndex] = pair[1];
            }
            char outLength = out[0];
            return new String(out, 1, outLength);
        }

        /**
         * Reports the click and then forwards it when the listener is non-null. The final counter
         * update runs whether or not a listener exists.
         */
        @Override
        public void onAdClicked(MaxAd ad) {
            ApiBridge target = adapter;
            EventContext ctx = context;
            String name = decodeString("").intern();
            int one = 1;
            target.invokeCallback(this, ctx, name, ad);
            MaxAdListener current = listener;
            if ((current != null ? 47 : 78) != 78) {
                int step = stateCounter + 109;
                stateSwap = step % 128;
                int flag = step % 2 == 0 ? 0 : one;
                current.onAdClicked(ad);
                if (flag == 0) {
                    try {
                        ((AdListenerWrapper) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int step = stateSwap + 45;
            stateCounter = step % 128;
            int parity = step % 2;
        }

        /**
         * Reports the ad and the boxed error code, then forwards the ad and the primitive code to
         * the listener if one is set.
         */
        @Override
        public void onAdDisplayFailed(MaxAd ad, int errorCode) {
            adapter.invokeCallback(this, context, decodeString("").intern(), ad, Integer.valueOf(errorCode));
            MaxAdListener current = listener;
            if ((current != null ? 1 : 0) != 0) {
                current.onAdDisplayFailed(ad, errorCode);
                int step = stateSwap + 83;
                stateCounter = step % 128;
                int parity = step % 2;
            }
            int step = stateSwap + 47;
            stateCounter = step % 128;
            int parity = step % 2;
        }

        /**
         * Reports the display and forwards it when the listener is non-null. The parity of
         * stateCounter + 61 chooses between two reporting paths.
         */
        @Override
        public void onAdDisplayed(MaxAd ad) {
            int step = stateCounter + 61;
            stateSwap = step % 128;
            int parity = step % 2;
            int one = 1;
            if (parity == 0) {
                ApiBridge target = adapter;
                EventContext ctx = context;
                String name = decodeString("").intern();
                Object[] args = new Object[1];
                args[1] = ad;
                target.invokeCallback(this, ctx, name, args);
                if (listener != null) {
                    listener.onAdDisplayed(ad);
                }
            } else {
                adapter.invokeCallback(this, context, decodeString("").intern(), ad);
                if ((listener == null ? 0 : one) != 0) {
                    listener.onAdDisplayed(ad);
                }
            }
            int step2 = stateSwap + 57;
            stateCounter = step2 % 128;
            if ((step2 % 2 != 0 ? 53 : 46) != 53) {
                return;
            }
            try {
                ((AdListenerWrapper) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Reports the hide with the ad, then passes it on if a listener is wrapped.
         */
        @Override
        public void onAdHidden(MaxAd ad) {
            int step = stateCounter + 49;
            stateSwap = step % 128;
            int parity = step % 2;
            adapter.invokeCallback(this, context, decodeString("").intern(), ad);
            MaxAdListener current = listener;
            if ((current != null ? 1 : 0) == 1) {
                current.onAdHidden(ad);
                int step2 = stateCounter + 33;
                stateSwap = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        /**
         * A failed load has no ad, so the report carries the message and the boxed error code. The
         * listener receives the same values.
         */
        @Override
        public void onAdLoadFailed(String msg, int errorCode) {
            int step = stateCounter + 69;
            stateSwap = step % 128;
            int parity = step % 2;
            adapter.invokeCallback(this, context, decodeString("").intern(), msg, Integer.valueOf(errorCode));
            MaxAdListener current = listener;
            if ((current == null ? 1 : 0) != 1) {
                int step2 = stateCounter + 85;
                stateSwap = step2 % 128;
                int parity2 = step2 % 2;
                current.onAdLoadFailed(msg, errorCode);
            }
        }

        /**
         * Reports the loaded ad first, then hands it to the listener if one is set.
         */
        @Override
        public void onAdLoaded(MaxAd ad) {
            int step = stateCounter + 111;
            stateSwap = step % 128;
            int parity = step % 2;
            adapter.invokeCallback(this, context, decodeString("").intern(), ad);
            MaxAdListener current = listener;
            if ((current != null ? 38 : 78) != 78) {
                int step2 = stateSwap + 25;
                stateCounter = step2 % 128;
                int parity2 = step2 % 2;
                current.onAdLoaded(ad);
            }
        }

        /**
         * Returns the wrapped MaxAdListener, or null if none was given.
         */
        @Override
        public final Object getListener() {
            int base = stateCounter;
            int step = base + 69;
            stateSwap = step % 128;
            int parity = step % 2;
            MaxAdListener current = listener;
            int step2 = base + 1;
            stateSwap = step2 % 128;
            if ((step2 % 2 == 0 ? 0 : 1) != 0) {
                return current;
            }
            try {
                ((AdListenerWrapper) null).superHashCode();
                return current;
            } catch (Throwable e) {
                throw e;
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps an AppLovinAdViewEventListener for full-screen open and close, display failure and
     * leaving the application. The ad and the view, plus the error code for failures, are reported
     * before the listener receives them.
     */
    class AdViewEventListenerWrapper implements AppLovinAdViewEventListener, ListenerSource {
        private static int stateCounter = 1;
        private static int stateSwap;
        /**
         * Source table for decodeString, indexed from params[0]. A decode copies a slice of
         * params[1] chars out of it.
         */
        private static char[] charTable = {};
        private AppLovinAdapter adapter = AppLovinAdapter.this;
        private AppLovinAdViewEventListener listener;
        private EventContext context;

        AdViewEventListenerWrapper(AppLovinAdViewEventListener listener, EventContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * Copies params[1] chars starting at params[0] from charTable, then applies up to four
         * steps in a fixed order: a running difference driven by the bytes of data, a left
         * rotation by params[3], an optional reversal, and subtraction of params[2] from every
         * char. params needs at least four entries, and offset + length must fit in charTable. A
         * null data skips the first step, and a rotation or shift of zero or less skips those
         * steps.
         */
        private static String decodeString(boolean reverse, int[] params, String data) {
            Object source = data;
            if (data != null) {
                int step = stateCounter + 11;
                stateSwap = step % 128;
                int parity = step % 2;
                try {
                    // The bytes of data act as a per-position mask, so data must encode to at
                    // least length bytes. A checked encoding failure is rethrown unchecked.
                    source = data.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw rethrow(e);
                }
            }
            byte[] bytes = (byte[]) source;
            int index = 0;
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = AdViewEventListenerWrapper.charTable;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            if (bytes != null) {
                char[] decoded = new char[length];
                char previous = '\0';
                // Each char becomes 2 * c - previous, where previous is the char produced just
                // before it. A mask byte of 1 adds one more on the branch taken when stateSwap +
                // 93 is odd. Example: source chars 3 and 5 with mask bytes 0 and 0 give 2 * 3 - 0
                // = 6, then 2 * 10 / 2 - 6, that is 2 * 5 - 6 = 4.
                for (int position = 0; (position < length ? 0 : 1) != 1; position++) {
                    if ((bytes[position] == 1 ? 39 : 52) != 39) {
                        decoded[position] = (char) ((chars[position] << 1) - previous);
                    } else {
                        int step = stateSwap + 93;
                        stateCounter = step % 128;
                        if ((step % 2 == 0 ? 15 : 7) != 7) {
                            decoded[position] = (char) (chars[position] / 1 - 0 >>> previous);
                        } else {
                            decoded[position] = (char) ((chars[position] << 1) + 1 - previous);
                        }
                    }
                    previous = decoded[position];
                }
                chars = decoded;
            }
            // Left rotation by rotation places: copy[rotation..] moves to the front and
            // copy[0..rotation) to the end. Example: with length 5 and rotation 2, abcde becomes
            // cdeab. rotation must not exceed length, or the copies go out of range.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Reversal runs after rotation, and the two steps do not commute: cdeab reversed is
            // baedc.
            if (reverse) {
                char[] reversed = new char[length];
                for (int position = 0; position < length; position++) {
                    reversed[position] = chars[length - position - 1];
                }
                chars = reversed;
            }
            // Subtracts params[2] from every char, wrapping modulo 65536 through char arithmetic.
            // Example: 'e' (101) with a shift of 4 becomes 'a' (97).
            if (shift > 0) {
                int step = stateCounter + 85;
                stateSwap = step % 128;
                int parity = step % 2;
                for (; index < length; index++) {
                    int step2 = stateCounter + 13;
                    stateSwap = step2 % 128;
                    int parity2 = step2 % 2;
                    chars[index] -= params[2];
                }
            }
            String result = new String(chars);
            int step = stateSwap + 85;
            stateCounter = step % 128;
            int parity = step % 2;
            return result;
        }

        /**
         * Reports the ad and view, then forwards them to the listener if one is set. When there is
         * no listener, the counter is still advanced before returning.
         */
        @Override
        public void adClosedFullscreen(AppLovinAd ad, AppLovinAdView appLovinAdView) {
            int step = stateCounter + 85;
            stateSwap = step % 128;
            int marker = step % 2 != 0 ? 88 : 72;
            int zero = 0;
            if (marker != 88) {
                adapter.invokeCallback(this, context, decodeString(false, new int[]{}, "").intern(), ad, appLovinAdView);
                if (listener == null) {
                    int step2 = stateCounter + 53;
                    stateSwap = step2 % 128;
                    int parity2 = step2 % 2;
                    return;
                }
            } else {
                ApiBridge target = adapter;
                EventContext ctx = context;
                String name = decodeString(false, new int[]{}, "").intern();
                Object[] args = new Object[5];
                args[1] = ad;
                args[0] = appLovinAdView;
                target.invokeCallback(this, ctx, name, args);
                if ((listener != null ? 1 : zero) != 1) {
                    int step2 = stateCounter + 53;
                    stateSwap = step2 % 128;
                    int parity2 = step2 % 2;
                    return;
                }
            }
            listener.adClosedFullscreen(ad, appLovinAdView);
            int step3 = stateSwap + 91;
            stateCounter = step3 % 128;
            int parity3 = step3 % 2;
            int step4 = stateCounter + 53;
            stateSwap = step4 % 128;
            int parity4 = step4 % 2;
        }

        /**
         * Reports the ad, the view and the display error code as three separate arguments, then
         * passes the same three to the listener when one is set.
         */
        @Override
        public void adFailedToDisplay(AppLovinAd ad, AppLovinAdView appLovinAdView, AppLovinAdViewDisplayErrorCode errorCode) {
            adapter.invokeCallback(this, context, decodeString(true, new int[]{}, "").intern(), ad, appLovinAdView, errorCode);
            AppLovinAdViewEventListener current = listener;
            if ((current != null ? 8 : 93) == 8) {
                int step = stateCounter + 59;
                stateSwap = step % 128;
                int parity = step % 2;
                current.adFailedToDisplay(ad, appLovinAdView, errorCode);
                int step2 = stateSwap + 27;
                stateCounter = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        /**
         * Reports that the user left the application from this ad and view, then forwards the
         * event if a listener is wrapped.
         */
        @Override
        public void adLeftApplication(AppLovinAd ad, AppLovinAdView appLovinAdView) {
            ApiBridge target = adapter;
            EventContext ctx = context;
            int[] params = {};
            int zero = 0;
            target.invokeCallback(this, ctx, decodeString(false, params, "").intern(), ad, appLovinAdView);
            AppLovinAdViewEventListener current = listener;
            if (current != null) {
                int step = stateCounter + 9;
                stateSwap = step % 128;
                int flag = step % 2 != 0 ? 1 : 0;
                current.adLeftApplication(ad, appLovinAdView);
                if (flag == 1) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int step = stateCounter + 81;
            stateSwap = step % 128;
            if ((step % 2 != 0 ? 1 : zero) != 1) {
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
         * Both paths return early when there is no listener. Only with a listener does control
         * reach the forward call that follows.
         */
        @Override
        public void adOpenedFullscreen(AppLovinAd ad, AppLovinAdView appLovinAdView) {
            int step = stateCounter + 77;
            stateSwap = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity != 0 ? 0 : 1) != 0) {
                adapter.invokeCallback(this, context, decodeString(true, new int[]{}, "").intern(), ad, appLovinAdView);
                if ((listener != null ? 84 : 19) == 19) {
                    return;
                }
            } else {
                ApiBridge target = adapter;
                EventContext ctx = context;
                String name = decodeString(true, new int[]{}, "").intern();
                Object[] args = new Object[5];
                args[0] = ad;
                args[1] = appLovinAdView;
                target.invokeCallback(this, ctx, name, args);
                if ((listener != null ? 1 : zero) != 1) {
                    return;
                }
            }
            listener.adOpenedFullscreen(ad, appLovinAdView);
            int step2 = stateSwap + 73;
            stateCounter = step2 % 128;
            int parity2 = step2 % 2;
        }

        /**
         * Returns the wrapped ad-view event listener, null if none was given.
         */
        @Override
        public final Object getListener() {
            int base = stateCounter;
            int step = base + 9;
            stateSwap = step % 128;
            int parity = step % 2;
            AppLovinAdViewEventListener current = listener;
            int step2 = base + 25;
            stateSwap = step2 % 128;
            if ((step2 % 2 != 0 ? 60 : 92) != 92) {
                try {
                    ((AdViewEventListenerWrapper) null).superHashCode();
                    return current;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return current;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps an AppLovinAdRewardListener for declined views, over-quota, rejected and verified
     * rewards, and failed validation requests. The ad and the response map, or the error code, are
     * reported first and then forwarded to the app's listener if one is set.
     */
    class UserRewardListenerWrapper implements AppLovinAdRewardListener, ListenerSource {
        private AppLovinAdapter adapter = AppLovinAdapter.this;
        private AppLovinAdRewardListener listener;
        private EventContext context;
        private static int stateCounter;
        private static int stateSwap = 1;
        /**
         * Key chars for TeaCipher.decipher, passed as keyThree, keyFour, initKey, keyOne.
         */
        private static char initKey = '\ud45e';
        private static char keyOne = '\u07e3';
        private static char keyThree = '\u9399';
        private static char keyFour = '\u3886';

        UserRewardListenerWrapper(AppLovinAdRewardListener listener, EventContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * Same pairwise TeaCipher scheme as the other wrappers: pairs are deciphered in place,
         * out[0] is the length and the next that many chars form the result. The input must be
         * non-null and of even length.
         */
        private static String decodeString(String data) {
            Object source = data;
            int step = stateSwap + 117;
            int next = step % 128;
            stateCounter = next;
            int parity = step % 2;
            if ((data != null ? 1 : 0) != 0) {
                next += 117;
                stateSwap = next % 128;
                int parity2 = next % 2;
                source = data.toCharArray();
            }
            char[] chars = (char[]) source;
            char[] out = new char[chars.length];
            char[] pair = new char[2];
            for (int index = 0; (index < chars.length ? 98 : 9) != 9; index += 2) {
                pair[0] = chars[index];
                int nextIndex = index + 1;
                pair[1] = chars[nextIndex];
                TeaCipher.decipher(pair, keyThree, keyFour, initKey, keyOne);
                out[index] = pair[0];
                out[nextIndex] = pair[1];
            }
            char outLength = out[0];
            return new String(out, 1, outLength);
        }

        /**
         * Reports that the user declined to view the ad, then forwards it when a listener exists.
         */
        @Override
        public void userDeclinedToViewAd(AppLovinAd ad) {
            int step = stateSwap + 17;
            stateCounter = step % 128;
            int parity = step % 2;
            adapter.invokeCallback(this, context, decodeString("").intern(), ad);
            AppLovinAdRewardListener current = listener;
            if ((current == null ? 1 : 0) != 1) {
                int step2 = stateSwap + 5;
                stateCounter = step2 % 128;
                int parity2 = step2 % 2;
                current.userDeclinedToViewAd(ad);
            }
        }

        /**
         * The response map is handed by reference to both the report and the listener. This method
         * neither reads nor changes it.
         */
        @Override
        public void userOverQuota(AppLovinAd ad, Map map) {
            int step = stateCounter + 43;
            stateSwap = step % 128;
            int parity = step % 2;
            adapter.invokeCallback(this, context, decodeString("").intern(), ad, map);
            AppLovinAdRewardListener current = listener;
            if ((current != null ? 1 : 0) != 0) {
                int step2 = stateSwap + 33;
                stateCounter = step2 % 128;
                int parity2 = step2 % 2;
                current.userOverQuota(ad, map);
            }
            int step3 = stateSwap + 19;
            stateCounter = step3 % 128;
            int parity3 = step3 % 2;
        }

        /**
         * Reports the rejected reward with its map, then forwards the same two arguments to the
         * listener if one is set.
         */
        @Override
        public void userRewardRejected(AppLovinAd ad, Map map) {
            int step = stateSwap + 27;
            stateCounter = step % 128;
            int parity = step % 2;
            adapter.invokeCallback(this, context, decodeString("").intern(), ad, map);
            AppLovinAdRewardListener current = listener;
            if ((current == null ? 1 : 0) != 1) {
                int step2 = stateCounter + 1;
                stateSwap = step2 % 128;
                int parity2 = step2 % 2;
                current.userRewardRejected(ad, map);
                int step3 = stateCounter + 27;
                stateSwap = step3 % 128;
                int parity3 = step3 % 2;
            }
        }

        /**
         * Reports the verified reward with its map before forwarding it to the listener if one is
         * set.
         */
        @Override
        public void userRewardVerified(AppLovinAd ad, Map map) {
            int step = stateSwap + 3;
            stateCounter = step % 128;
            int parity = step % 2;
            adapter.invokeCallback(this, context, decodeString("").intern(), ad, map);
            AppLovinAdRewardListener current = listener;
            if ((current != null ? 0 : 1) == 0) {
                int step2 = stateCounter + 123;
                stateSwap = step2 % 128;
                int marker = step2 % 2 == 0 ? 43 : 14;
                current.userRewardVerified(ad, map);
                if (marker == 43) {
                    try {
                        int quotient = 85 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int step3 = stateCounter + 71;
                stateSwap = step3 % 128;
                int parity3 = step3 % 2;
            }
        }

        /**
         * Boxes the error code once and puts it with the ad into a two-element array, so the
         * report gets (ad, code) in that order. The listener gets the primitive code.
         */
        @Override
        public void validationRequestFailed(AppLovinAd ad, int errorCode) {
            int step = stateCounter + 77;
            stateSwap = step % 128;
            int parity = step % 2;
            ApiBridge target = adapter;
            EventContext ctx = context;
            String name = decodeString("").intern();
            Object[] args = new Object[2];
            args[0] = ad;
            Integer boxedCode = errorCode;
            int one = 1;
            args[1] = boxedCode;
            target.invokeCallback(this, ctx, name, args);
            AppLovinAdRewardListener current = listener;
            if ((current != null ? 0 : 1) != 1) {
                int step2 = stateCounter + 29;
                stateSwap = step2 % 128;
                int flag = step2 % 2 != 0 ? 0 : one;
                current.validationRequestFailed(ad, errorCode);
                if (flag != 0) {
                    try {
                        int quotient = 5 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        /**
         * Returns the wrapped reward listener, null if none was given.
         */
        @Override
        public final Object getListener() {
            int step = stateSwap + 59;
            stateCounter = step % 128;
            AppLovinAdRewardListener result;
            if ((step % 2 != 0 ? 40 : 91) != 40) {
                result = listener;
            } else {
                result = listener;
                try {
                    int quotient = 90 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }
    }

    /**
     * Wraps the EventListener of AppLovinWebViewActivity, which receives event strings: the string
     * is reported and then handed on. Unlike the other wrappers, this class is declared final.
     */
    final class WebViewEventListenerWrapper implements AppLovinWebViewActivity.EventListener, ListenerSource {
        private AppLovinAdapter adapter = AppLovinAdapter.this;
        private AppLovinWebViewActivity.EventListener listener;
        private EventContext context;
        private static int stateCounter = 1;
        private static int stateSwap;
        /**
         * Subtracted from every char in decodeString after delta is added, so the net change per
         * char is delta - 170.
         */
        private static int charOffset = 170;

        WebViewEventListenerWrapper(AppLovinWebViewActivity.EventListener listener, EventContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * Adds delta to each of the first length chars of data and subtracts charOffset, then
         * rotates left by rotation and optionally reverses. data must be non-null and have at
         * least length chars, and rotation must not exceed length. Example: with delta 200, a char
         * of value 100 becomes 100 + 200 - 170 = 130, and values wrap modulo 65536. Unlike
         * AdViewEventListenerWrapper, the arithmetic step comes first here.
         */
        private static String decodeString(int rotation, boolean reverse, int delta, String data, int length) {
            Object source = data;
            int base = stateSwap;
            int step = base + 33;
            stateCounter = step % 128;
            int parity = step % 2;
            int index = 0;
            if ((data != null ? 0 : 1) != 1) {
                base += 95;
                stateCounter = base % 128;
                int parity2 = base % 2;
                source = data.toCharArray();
                int step2 = stateCounter + 81;
                stateSwap = step2 % 128;
                int parity3 = step2 % 2;
            }
            char[] chars = (char[]) source;
            char[] out = new char[length];
            for (int position = 0; (position < length ? 1 : 0) == 1; position++) {
                out[position] = (char) (chars[position] + delta);
                out[position] -= charOffset;
            }
            // Same left rotation as in AdViewEventListenerWrapper: with length 4 and rotation 1,
            // wxyz becomes xyzw.
            if (rotation > 0) {
                int step2 = stateCounter + 25;
                stateSwap = step2 % 128;
                int parity2 = step2 % 2;
                char[] copy = new char[length];
                System.arraycopy(out, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, out, split, rotation);
                System.arraycopy(copy, rotation, out, 0, split);
            }
            if ((reverse ? 1 : 0) == 1) {
                char[] reversed = new char[length];
                for (; index < length; index++) {
                    int step2 = stateCounter + 113;
                    stateSwap = step2 % 128;
                    int parity2 = step2 % 2;
                    reversed[index] = out[length - index - 1];
                }
                out = reversed;
            }
            return new String(out);
        }

        /**
         * Reports the received event string. It returns when no listener is wrapped and otherwise
         * passes the same string on. The parity of stateCounter + 49 decides which decode
         * parameters name the event.
         */
        @Override
        public final void onReceivedEvent(String event) {
            int step = stateCounter + 49;
            stateSwap = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity != 0) {
                ApiBridge target = adapter;
                EventContext ctx = context;
                String name = decodeString(127, false, 29957, "", 44).intern();
                Object[] args = new Object[0];
                args[1] = event;
                target.invokeCallback(this, ctx, name, args);
                if ((listener != null ? 1 : zero) != 1) {
                    return;
                }
            } else {
                adapter.invokeCallback(this, context, decodeString(15, false, 271, "", 29).intern(), event);
                if ((listener != null ? 60 : 15) == 15) {
                    return;
                }
            }
            listener.onReceivedEvent(event);
            int step2 = stateCounter + 99;
            stateSwap = step2 % 128;
            int parity2 = step2 % 2;
        }

        /**
         * Returns the wrapped web-view listener, null if none was given.
         */
        @Override
        public final Object getListener() {
            int step = stateCounter + 1;
            stateSwap = step % 128;
            AppLovinWebViewActivity.EventListener result;
            if ((step % 2 != 0 ? 29 : 38) != 29) {
                result = listener;
            } else {
                result = listener;
                try {
                    int quotient = 46 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }
    }

    /**
     * Wraps an AppLovinAdClickListener: a click is reported with the ad and then passed to the
     * app's listener when one is set.
     */
    class AdClickListenerWrapper implements AppLovinAdClickListener, ListenerSource {
        private AppLovinAdapter adapter = AppLovinAdapter.this;
        private AppLovinAdClickListener listener;
        private EventContext context;
        private static int stateCounter;
        private static int stateSwap = 1;
        /**
         * Key chars for TeaCipher.decipher, passed as keyFour, keyThree, keyOne, keysix.
         */
        private static char keyOne = '\ud7ba';
        private static char keyFour = '\uc2b3';
        private static char keyThree = '\u04b0';
        private static char keysix = '\ufadd';

        AdClickListenerWrapper(AppLovinAdClickListener listener, EventContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * Pairwise TeaCipher decode as in the other wrappers, with out[0] as the length of the
         * result. data must be non-null and of even length.
         */
        private static String decodeString(String data) {
            Object source = data;
            if ((data != null ? 13 : 33) != 33) {
                source = data.toCharArray();
                int step = stateCounter + 17;
                stateSwap = step % 128;
                int parity = step % 2;
            }
            char[] chars = (char[]) source;
            char[] out = new char[chars.length];
            char[] pair = new char[2];
            for (int index = 0; (index < chars.length ? 73 : 30) != 30; index += 2) {
                int step = stateSwap + 9;
                stateCounter = step % 128;
                int parity = step % 2;
                pair[0] = chars[index];
                int nextIndex = index + 1;
                pair[1] = chars[nextIndex];
                TeaCipher.decipher(pair, keyFour, keyThree, keyOne, keysix);
                out[index] = pair[0];
                out[nextIndex] = pair[1];
            }
            char outLength = out[0];
            String result = new String(out, 1, outLength);
            int step = stateSwap + 91;
            stateCounter = step % 128;
            if (step % 2 != 0) {
                try {
                    ((AdClickListenerWrapper) null).superHashCode();
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }

        /**
         * Returns the wrapped click listener, null if none was given. The counter updates do not
         * affect it.
         */
        @Override
        public final Object getListener() {
            int step = stateSwap + 81;
            int next = stateCounter = step % 128;
            int parity = step % 2;
            AppLovinAdClickListener current = listener;
            int step2 = next + 105;
            stateSwap = step2 % 128;
            int parity2 = step2 % 2;
            return current;
        }

        /**
         * Both parity paths report the click in the same way and return when no listener is set,
         * so the forward call after them is shared.
         */
        @Override
        public void adClicked(AppLovinAd ad) {
            int step = stateCounter + 105;
            stateSwap = step % 128;
            if ((step % 2 == 0 ? 86 : 37) != 86) {
                adapter.invokeCallback(this, context, decodeString("").intern(), ad);
                if (listener == null) {
                    return;
                }
            } else {
                adapter.invokeCallback(this, context, decodeString("").intern(), ad);
                if ((listener != null ? 58 : 48) != 58) {
                    return;
                }
            }
            listener.adClicked(ad);
            int step2 = stateCounter + 121;
            stateSwap = step2 % 128;
            int parity2 = step2 % 2;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a MaxAdViewAdListener, which adds expand and collapse events to the lifecycle
     * callbacks. Event names come from an int-array block decoder that runs
     * BlockCipher.cryptBlock.
     */
    class AdViewAdListenerWrapper implements MaxAdViewAdListener, ListenerSource {
        private static int stateCounter = 1;
        private static int stateSwap;
        /**
         * Key table cloned for every decode, so BlockCipher.cryptBlock works on a copy of its own
         * and this static array is left as it was.
         */
        private static int[] keyTable = {};
        private AppLovinAdapter adapter = AppLovinAdapter.this;
        private MaxAdViewAdListener listener;
        private EventContext context;

        AdViewAdListenerWrapper(MaxAdViewAdListener listener, EventContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * On the even-parity path, the ints are taken two at a time and split into four 16-bit
         * chars, the high half and then the low half of each. The block goes to
         * BlockCipher.cryptBlock with false as its third argument, and the four resulting chars
         * are stored at positions 2 * index to 2 * index + 3. The result is the first length
         * chars. data needs an even number of ints. Example: data[0] = 0x00410042 gives block
         * chars 0x0041 and 0x0042 before the call.
         */
        private static String decodeString(int[] data, int length) {
            int step = stateCounter + 87;
            stateSwap = step % 128;
            char[] block;
            char[] out;
            int[] keys;
            int index;
            if ((step % 2 != 0 ? 8 : 3) != 8) {
                block = new char[4];
                out = new char[data.length << 1];
                keys = (int[]) keyTable.clone();
                index = 0;
            } else {
                block = new char[2];
                out = new char[data.length + 0];
                keys = (int[]) keyTable.clone();
                index = 1;
            }
            while ((index < data.length ? 0 : 1) != 1) {
                block[0] = (char) (data[index] >> 16);
                block[1] = (char) data[index];
                int nextIndex = index + 1;
                block[2] = (char) (data[nextIndex] >> 16);
                block[3] = (char) data[nextIndex];
                BlockCipher.cryptBlock(block, keys, false);
                int outIndex = index << 1;
                out[outIndex] = block[0];
                out[outIndex + 1] = block[1];
                out[outIndex + 2] = block[2];
                out[outIndex + 3] = block[3];
                index += 2;
                int step2 = stateSwap + 87;
                stateCounter = step2 % 128;
                int parity2 = step2 % 2;
            }
            return new String(out, 0, length);
        }

        /**
         * Reports the click, returns when there is no listener, and otherwise forwards the ad. The
         * parity of stateSwap + 39 selects the reporting path.
         */
        @Override
        public void onAdClicked(MaxAd ad) {
            int step = stateSwap + 39;
            stateCounter = step % 128;
            if ((step % 2 == 0 ? 67 : 80) != 80) {
                ApiBridge target = adapter;
                EventContext ctx = context;
                String name = decodeString(new int[]{}, 92).intern();
                Object[] args = new Object[1];
                args[1] = ad;
                target.invokeCallback(this, ctx, name, args);
                if ((listener != null ? 81 : 86) != 81) {
                    return;
                }
            } else {
                adapter.invokeCallback(this, context, decodeString(new int[]{}, 31).intern(), ad);
                if (listener == null) {
                    return;
                }
            }
            listener.onAdClicked(ad);
            int step2 = stateCounter + 91;
            stateSwap = step2 % 128;
            int parity2 = step2 % 2;
        }

        /**
         * Reports the collapse, then forwards it if a listener is wrapped.
         */
        @Override
        public void onAdCollapsed(MaxAd ad) {
            adapter.invokeCallback(this, context, decodeString(new int[]{}, 33).intern(), ad);
            MaxAdViewAdListener current = listener;
            if ((current == null ? 1 : 0) != 1) {
                int step = stateSwap + 13;
                stateCounter = step % 128;
                int parity = step % 2;
                current.onAdCollapsed(ad);
            }
            int step = stateSwap + 47;
            stateCounter = step % 128;
            int parity = step % 2;
        }

        /**
         * Reports the ad with its error code and returns if no listener is set. Otherwise both
         * remaining branches forward the ad and the primitive code.
         */
        @Override
        public void onAdDisplayFailed(MaxAd ad, int errorCode) {
            int step = stateSwap + 17;
            stateCounter = step % 128;
            int marker = step % 2 == 0 ? 31 : 35;
            int one = 1;
            if (marker != 35) {
                ApiBridge target = adapter;
                EventContext ctx = context;
                String name = decodeString(new int[]{}, 17).intern();
                Object[] args = new Object[3];
                args[0] = ad;
                args[1] = errorCode;
                target.invokeCallback(this, ctx, name, args);
                if (listener == null) {
                    return;
                }
            } else {
                adapter.invokeCallback(this, context, decodeString(new int[]{}, 37).intern(), ad, Integer.valueOf(errorCode));
                if ((listener != null ? 0 : one) != 0) {
                    return;
                }
            }
            int step2 = stateCounter + 19;
            stateSwap = step2 % 128;
            if ((step2 % 2 != 0 ? 35 : 18) != 35) {
                listener.onAdDisplayFailed(ad, errorCode);
            } else {
                listener.onAdDisplayFailed(ad, errorCode);
                try {
                    int quotient = 34 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * Reports the display and returns when no listener exists. The forward call at the end is
         * reached only with a listener.
         */
        @Override
        public void onAdDisplayed(MaxAd ad) {
            int step = stateSwap + 51;
            stateCounter = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity == 0) {
                adapter.invokeCallback(this, context, decodeString(new int[]{}, 118).intern(), ad);
                if ((listener != null ? 40 : 60) == 60) {
                    return;
                }
            } else {
                adapter.invokeCallback(this, context, decodeString(new int[]{}, 33).intern(), ad);
                if ((listener == null ? 1 : zero) != 0) {
                    return;
                }
            }
            int step2 = stateSwap + 29;
            stateCounter = step2 % 128;
            int parity2 = step2 % 2;
            listener.onAdDisplayed(ad);
        }

        /**
         * Reports the expansion and forwards it when the listener is non-null.
         */
        @Override
        public void onAdExpanded(MaxAd ad) {
            int step = stateCounter + 103;
            stateSwap = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                ApiBridge target = adapter;
                EventContext ctx = context;
                String name = decodeString(new int[]{}, 58).intern();
                Object[] args = new Object[1];
                args[1] = ad;
                target.invokeCallback(this, ctx, name, args);
                if (listener == null) {
                    return;
                }
            } else {
                adapter.invokeCallback(this, context, decodeString(new int[]{}, 32).intern(), ad);
                if ((listener != null ? 40 : 93) == 93) {
                    return;
                }
            }
            listener.onAdExpanded(ad);
            int step2 = stateCounter + 113;
            stateSwap = step2 % 128;
            int parity2 = step2 % 2;
        }

        /**
         * Reports the hide with the ad, then forwards it if a listener is set.
         */
        @Override
        public void onAdHidden(MaxAd ad) {
            int step = stateCounter + 121;
            stateSwap = step % 128;
            int parity = step % 2;
            adapter.invokeCallback(this, context, decodeString(new int[]{}, 30).intern(), ad);
            MaxAdViewAdListener current = listener;
            if ((current == null ? 0 : 1) != 0) {
                int step2 = stateSwap + 91;
                stateCounter = step2 % 128;
                int parity2 = step2 % 2;
                current.onAdHidden(ad);
            }
            int step3 = stateSwap + 49;
            stateCounter = step3 % 128;
            int parity3 = step3 % 2;
        }

        /**
         * A failed load has no ad, so the message and the boxed error code are reported and then
         * passed to the listener.
         */
        @Override
        public void onAdLoadFailed(String msg, int errorCode) {
            int step = stateSwap + 91;
            stateCounter = step % 128;
            int parity = step % 2;
            adapter.invokeCallback(this, context, decodeString(new int[]{}, 34).intern(), msg, Integer.valueOf(errorCode));
            MaxAdViewAdListener current = listener;
            if ((current != null ? 85 : 19) != 19) {
                int step2 = stateSwap + 7;
                stateCounter = step2 % 128;
                int parity2 = step2 % 2;
                current.onAdLoadFailed(msg, errorCode);
            }
            int step3 = stateSwap + 109;
            stateCounter = step3 % 128;
            int parity3 = step3 % 2;
        }

        /**
         * Reports the loaded ad and then hands it to the listener when one is set.
         */
        @Override
        public void onAdLoaded(MaxAd ad) {
            adapter.invokeCallback(this, context, decodeString(new int[]{}, 30).intern(), ad);
            MaxAdViewAdListener current = listener;
            if ((current == null ? 1 : 0) != 1) {
                int step = stateCounter + 7;
                stateSwap = step % 128;
                int parity = step % 2;
                current.onAdLoaded(ad);
            }
            int step = stateSwap + 7;
            stateCounter = step % 128;
            int parity = step % 2;
        }

        /**
         * Returns the wrapped ad-view listener, null if none was given.
         */
        @Override
        public final Object getListener() {
            int step = stateSwap + 49;
            stateCounter = step % 128;
            MaxAdViewAdListener result;
            if ((step % 2 == 0 ? 49 : 38) != 49) {
                result = listener;
            } else {
                result = listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }
    }

    /**
     * Wraps an AppLovinAdDisplayListener for display and hide. Event names come from a stream
     * routine that evolves a four-char state with CharMixer.mixChars.
     */
    class AdDisplayListenerWrapper implements AppLovinAdDisplayListener, ListenerSource {
        private static int stateCounter;
        private static int stateSwap = 1;
        private static char initVal;
        /**
         * XORed into every decoded char together with nPerms and initVal. Only the low 16 bits
         * matter after the cast to char.
         */
        private static int intMask = -1340534210;
        private static long nPerms;
        private AppLovinAdapter adapter = AppLovinAdapter.this;
        private AppLovinAdDisplayListener listener;
        private EventContext context;

        AdDisplayListenerWrapper(AppLovinAdDisplayListener listener, EventContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * Clones the state and key arrays so the mixing works on copies. It XORs seed into the
         * first state char and adds offset to the third key char. Then, for each index,
         * CharMixer.mixChars updates the state copy, and data[index] is XORed with state[(index +
         * 3) % 4] and the three static values. state needs at least four chars and key at least
         * three. Example: index 0 uses state char 3, index 1 uses state char 0, and index 5 uses
         * state char 0 again.
         */
        private static String decodeString(int offset, String key, String state, String data, char seed) {
            Object stateSource = state;
            Object keySource = key;
            char[] chars = (char[]) (data != null ? data.toCharArray() : data);
            if ((state != null ? 12 : 37) == 12) {
                int step = stateCounter + 61;
                stateSwap = step % 128;
                if (step % 2 == 0) {
                    stateSource = state.toCharArray();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    stateSource = state.toCharArray();
                }
            }
            char[] stateChars = (char[]) stateSource;
            int index = 0;
            if (key != null) {
                int step = stateSwap + 103;
                stateCounter = step % 128;
                if ((step % 2 != 0 ? 0 : 1) != 1) {
                    keySource = key.toCharArray();
                    try {
                        int quotient = 89 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    keySource = key.toCharArray();
                }
            }
            char[] keyChars = (char[]) keySource;
            char[] stateCopy = (char[]) stateChars.clone();
            char[] keyCopy = (char[]) keyChars.clone();
            stateCopy[0] = (char) (seed ^ stateCopy[0]);
            // The cast to char keeps the low 16 bits of offset, so the 84579587 used by
            // adDisplayed adds 38147 to the key char, wrapping modulo 65536. An offset of 0 leaves
            // that char unchanged.
            keyCopy[2] += (char) offset;
            int dataLength = chars.length;
            char[] out = new char[dataLength];
            while (index < dataLength) {
                CharMixer.mixChars(stateCopy, keyCopy, index);
                out[index] = (char) (int) (chars[index] ^ stateCopy[(index + 3) % 4] ^ nPerms ^ intMask ^ initVal);
                index++;
                int step = stateSwap + 107;
                stateCounter = step % 128;
                int parity = step % 2;
            }
            return new String(out);
        }

        /**
         * Reports the display with the ad, then forwards it when the listener is non-null.
         */
        @Override
        public void adDisplayed(AppLovinAd ad) {
            int step = stateSwap + 79;
            stateCounter = step % 128;
            int parity = step % 2;
            adapter.invokeCallback(this, context, decodeString(84579587, "", "", "", '\0').intern(), ad);
            AppLovinAdDisplayListener current = listener;
            if ((current != null ? 69 : 80) != 80) {
                current.adDisplayed(ad);
                int step2 = stateSwap + 81;
                stateCounter = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        /**
         * Reports the hide, then forwards it to the listener if one is set. The counter update
         * after that runs either way.
         */
        @Override
        public void adHidden(AppLovinAd ad) {
            ApiBridge target = adapter;
            EventContext ctx = context;
            int zero = 0;
            target.invokeCallback(this, ctx, decodeString(0, "", "", "", '\0').intern(), ad);
            AppLovinAdDisplayListener current = listener;
            if ((current != null ? 78 : 74) != 74) {
                int step = stateCounter + 5;
                stateSwap = step % 128;
                int parity = step % 2;
                current.adHidden(ad);
            }
            int step = stateCounter + 5;
            stateSwap = step % 128;
            if ((step % 2 == 0 ? 1 : zero) != 0) {
                try {
                    ((AdDisplayListenerWrapper) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * Returns the wrapped display listener, null if none was given.
         */
        @Override
        public final Object getListener() {
            int step = stateSwap + 83;
            stateCounter = step % 128;
            int parity = step % 2;
            int zero = 0;
            AppLovinAdDisplayListener result;
            if ((parity != 0 ? 1 : 0) != 0) {
                result = listener;
                try {
                    ((AdDisplayListenerWrapper) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                result = listener;
            }
            int step2 = stateCounter + 113;
            stateSwap = step2 % 128;
            if ((step2 % 2 == 0 ? 1 : zero) != 1) {
                return result;
            }
            try {
                ((AdDisplayListenerWrapper) null).superHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Calls the superclass hashCode, the one ApiBridge has or inherits, bypassing any override in
     * this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
