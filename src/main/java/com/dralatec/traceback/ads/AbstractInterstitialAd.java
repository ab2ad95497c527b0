package com.dralatec.traceback.ads;

import com.mintegral.msdk.MIntegralConstans;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.activity.DomainMTGCommonActivity;
import com.mintegral.msdk.activity.MTGCommonActivity;
import com.mintegral.msdk.appwall.BottomRefreshListView;
import com.mintegral.msdk.appwall.MintegralAdActivity;
import com.mintegral.msdk.appwall.ShuffleFragment;
import com.mintegral.msdk.appwall.TabListFragment;
import com.mintegral.msdk.appwall.WallFragment;
import com.mintegral.msdk.appwall.report.eventcache.ImpressionCampaignExModel;
import com.mintegral.msdk.appwall.service.WallService;
import com.mintegral.msdk.appwall.view.WallViewPager;
import com.mintegral.msdk.appwall.viewpager.indicater.TabPageIndicator;
import com.mintegral.msdk.appwallex.TabListView;
import com.mintegral.msdk.appwallex.WallView;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.base.entity.CampaignUnit;
import com.mintegral.msdk.base.entity.InteractiveAdsCamPaignTag;
import com.mintegral.msdk.base.fragment.BaseFragment;
import com.mintegral.msdk.base.webview.BrowserView;
import com.mintegral.msdk.base.webview.WebViewFragment;
import com.mintegral.msdk.click.AppReceiver;
import com.mintegral.msdk.click.CommonJumpLoader;
import com.mintegral.msdk.interactiveads.activity.InteractiveShowActivity;
import com.mintegral.msdk.interactiveads.activity.InteractiveWebView;
import com.mintegral.msdk.interactiveads.jscommon.Interactive;
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.mintegral.msdk.interactiveads.out.MTGInteractiveHandler;
import com.mintegral.msdk.interstitial.jscommon.interstitial;
import com.mintegral.msdk.interstitial.view.MTGInterstitialActivity;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.interstitialvideo.out.MTGBidInterstitialVideoHandler;
import com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler;
import com.mintegral.msdk.mtgbanner.view.MTGBannerWebView;
import com.mintegral.msdk.mtgbid.out.BidManager;
import com.mintegral.msdk.mtgbid.out.BidResponsed;
import com.mintegral.msdk.mtgjscommon.authority.activity.MTGAuthorityActivity;
import com.mintegral.msdk.mtgjscommon.base.BaseWebView;
import com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.Frame;
import com.mintegral.msdk.out.IDownloadListener;
import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.out.LoadingActivity;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.out.MTGBidRewardVideoHandler;
import com.mintegral.msdk.out.MTGConfiguration;
import com.mintegral.msdk.out.MTGInterstitialHandler;
import com.mintegral.msdk.out.MTGOfferWallHandler;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.MtgBidCommonHandler;
import com.mintegral.msdk.out.MtgWallHandler;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import com.mintegral.msdk.out.RewardVideoListener;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.rover.RoverCampaignUnit;
import com.mintegral.msdk.shell.MTGActivity;
import com.mintegral.msdk.video.js.activity.AbstractActivity;
import com.mintegral.msdk.video.js.activity.AbstractJSActivity;
import com.mintegral.msdk.video.js.activity.VideoWebViewActivity;
import com.mintegral.msdk.video.module.MintegralBaseView;
import com.mintegral.msdk.video.module.MintegralClickCTAView;
import com.mintegral.msdk.video.module.MintegralClickMiniCardView;
import com.mintegral.msdk.video.module.MintegralContainerView;
import com.mintegral.msdk.video.module.MintegralH5EndCardView;
import com.mintegral.msdk.video.module.MintegralLandingPageView;
import com.mintegral.msdk.video.module.MintegralNativeEndCardView;
import com.mintegral.msdk.video.module.MintegralPlayableView;
import com.mintegral.msdk.video.module.MintegralVastEndCardView;
import com.mintegral.msdk.video.module.MintegralVideoView;
import com.mintegral.msdk.videocommon.dialog.MTGAlertDialog;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;
import com.mintegral.msdk.widget.MTGImageView;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract adapter whose main member is AdListenerHub, which resolves names to classes of the
 * com.mintegral.msdk SDK linked into this module.
 */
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
        final Map<String, ApiBridge.CallHandler> getHandlers() {
            Map<String, ApiBridge.CallHandler> handlers = super.getHandlers();
            final InteractiveAdHandler interactiveAdHandler = this;
            handlers.put(decodeLiteral(0, "\0\0\0\0", "", "", '\udf9a').intern(), new ApiBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> list, EventContext eventContext) {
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
                    BlockCipher.cryptBlock(block, key, false);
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

    /**
     * Maps ad SDK callback and listener-registration names to CallHandler instances and passes itself
     * into every listener wrapper it creates.
     *
     * A concrete subclass nested inside its own superclass. findClass works in two steps: the name
     * is matched to a numeric index, then the index is matched to a class literal. Adding a class
     * needs a case in both switches, and the index written in the first switch must appear in the
     * second.
     *
     * Static helpers that build listener wrappers bound to a hub and read single fields from ad
     * SDK objects. Apart from updating the two state fields, each helper returns exactly what the
     * underlying getter or constructor gives.
     *
     * Each proxy captures the enclosing hub as owner, and every invokeCallback report goes to that
     * hub.
     */
    public static class AdListenerHub extends AbstractInterstitialAd {
        static int stepToggle;
        static int stepCounter = 1;
        private static char[] keyChars;
        private static long keyMask;
        // Counters driving the branch checks spread over this class.
        static int flowIndex;
        static int flowState = 1;
        private static char[] charTable;
        private static long charKey;
        /**
         * counter and currentState are static, so every instance and every call shares them. Some
         * matches below advance these values, and a few cases use their parity to choose between
         * two classes. The same name can therefore resolve to a different class from one call to
         * the next.
         * counter and currentState are only ever set to (nonnegative value) % 128, so after their
         * first update they stay in the range 0 to 127. They are static and not synchronized.
         */
        static int counter;
        /**
         * counter starts at 0 and currentState at 1. Every update stores the sum modulo 128, so
         * both stay within 0 to 127. The largest addition is 127 + 125, so none of them can
         * overflow.
         */
        static int currentState = 1;
        /**
         * decodeTable and decodeKey are read by decodeString. Each call reads the length chars
         * starting at offset.
         */
        private static char[] decodeTable;

        private static long decodeKey;
        static int hubCounter = 1;
        static int callCount;
        private static long amount_calc;
        static int hubState;
        static int hubSeed = 1;
        private static char[] hubEncodedChars;
        private static long hubDecodeKey;
        static int flowCounter;
        static int flowToggle = 1;
        private static char[] cipherTable;
        private static long cipherKey;
        static int evenState;
        static int oddState = 1;
        private static char[] encodedChars;
        static int decodeSeed;

        public AdListenerHub(String str, IAgent iAgent) {
            super(str, iAgent);
        }

        static String advIdOf(CampaignEx ex) {
            int i = flowState + 47;
            // flowState stays within 0..127, so the sum never overflows and flowIndex stays within
            // 0..127 too. For example, with the initial flowState of 1 this gives 48.
            flowIndex = i % 128;
            int i1 = i % 2;
            // The counter updates around this call never change the value returned. The advertiser
            // id comes straight from the campaign.
            String advId = ex.getAdvId();
            int i2 = flowState + 9;
            flowIndex = i2 % 128;
            int i3 = i2 % 2;
            return advId;
        }

        static int adTypeOf(CampaignEx ex) {
            int i = flowIndex + 117;
            flowState = i % 128;
            int i1 = i % 2 == 0 ? 11 : 91;
            // The ad type is read before any counter-dependent branch runs, so the returned value
            // depends only on the campaign.
            int adType = ex.getAdType();
            if (i1 != 91) {
                try {
                    int i2 = 17 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return adType;
        }

        static String clickUrlOf(CampaignEx ex) {
            int i = flowIndex + 25;
            flowState = i % 128;
            int i1 = i % 2 == 0 ? 0 : 1;
            String clickURL = ex.getClickURL();
            if (i1 != 1) {
                try {
                    ((AdListenerHub) null).superHashCode();
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            int i2 = flowState + 119;
            flowIndex = i2 % 128;
            if ((i2 % 2 != 0 ? 32 : 89) != 89) {
                try {
                    int i3 = 65 / 0;
                    return clickURL;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return clickURL;
        }

        static String imageUrlOf(CampaignEx ex) {
            int i = flowState + 51;
            flowIndex = i % 128;
            int i1 = i % 2 != 0 ? 1 : 0;
            String imageUrl = ex.getImageUrl();
            if (i1 != 0) {
                try {
                    ((AdListenerHub) null).superHashCode();
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return imageUrl;
        }

        @Override
        public final String getSdkVersion() {
            int i = flowState + 19;
            flowIndex = i % 128;
            int i1 = i % 2;
            // Asks the agent for the first string it finds on MTGConfiguration under the decoded
            // name. A null result makes getListener return null.
            String firstString = getAgent().getFirstString(MTGConfiguration.class, decodeString(18, 1, '\0').intern());
            int i2 = flowState + 99;
            flowIndex = i2 % 128;
            if ((i2 % 2 != 0 ? 0 : 1) != 0) {
                return firstString;
            }
            try {
                int length = ((Object[]) null).length;
                return firstString;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        @Override
        public final String getListener() {
            int i = flowIndex + 19;
            flowState = i % 128;
            String className;
            if ((i % 2 == 0 ? 0 : 1) != 0) {
                className = getSdkVersion();
                if (className != null) {
                    // Keeps the second piece after splitting on the decoded separator. A name with
                    // no separator in it throws ArrayIndexOutOfBoundsException here.
                    return className.split(decodeString(1, 0, '\u8348').intern())[1];
                }
            } else {
                // Both branches read the same name. Only the order of the null check differs.
                className = getSdkVersion();
                int i1;
                try {
                    int length = ((Object[]) null).length;
                    i1 = className != null ? 0 : 1;
                } catch (Throwable e1) {
                    throw e1;
                }
                if (i1 == 0) {
                    return className.split(decodeString(1, 0, '\u8348').intern())[1];
                }
            }
            int i1 = flowState + 31;
            flowIndex = i1 % 128;
            if (i1 % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return null;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            // Reached only when getSdkVersion gave null, so callers must accept a null listener name.
            return null;
        }

        @Override
        Map<String, CallHandler> getHandlers() {
            // A new map is built on every call, so callers can change it freely. The keys are
            // interned decoded names, and a duplicate key would silently replace the earlier
            // handler.
            Map<String, CallHandler> handlers = new HashMap<>();
            handlers.put(decodeString(15, 2834, '\u61db').intern(), new AdLoadedHandler());
            handlers.put(decodeString(13, 2849, '\0').intern(), new AdLoadFailedHandler());
            handlers.put(decodeString(14, 2862, '\uc243').intern(), new AdClickedHandler());
            handlers.put(decodeString(11, 2876, '\u7c09').intern(), new AdReceivedHandler());
            handlers.put(decodeString(11, 2887, '\udbb9').intern(), new AdClosedHandler());
            handlers.put(decodeString(11, 2898, '\u4bd7').intern(), new AdShownHandler());
            handlers.put(decodeString(10, 2909, '\u217b').intern(), new AdShowSuccessHandler());
            handlers.put(decodeString(7, 2919, '\u1fb1').intern(), new AdShowFailedHandler());
            handlers.put(decodeString(8, 2926, '\0').intern(), new RewardVideoStartedHandler());
            handlers.put(decodeString(23, 2934, '\ue6db').intern(), new RewardVideoEndHandler());
            handlers.put(decodeString(9, 2957, '\u5628').intern(), new NativeVideoRewardHandler());
            // Captured so the anonymous handlers can pass this hub into the static wrap methods,
            // which take the owner explicitly.
            final AdListenerHub owner = this;
            // Each wrapping handler reads only the first argument and casts it to the expected
            // listener type. An empty list throws IndexOutOfBoundsException, and an argument of
            // another type throws ClassCastException.
            handlers.put(decodeString(29, 2966, '\0').intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> list, EventContext context) {
                    return AdListenerHub.newInterVideoOutListenerWrapper(owner, (InterVideoOutListener) list.get(0), context);
                }
            });
            handlers.put(decodeString(28, 2995, '\0').intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> list, EventContext context) {
                    return AdListenerHub.newInterstitialListenerWrapper(owner, (InterstitialListener) list.get(0), context);
                }
            });
            handlers.put(decodeString(33, 3023, '\0').intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> list, EventContext context) {
                    return AdListenerHub.newInterstitialVideoListenerWrapper(owner, (InterstitialVideoListener) list.get(0), context);
                }
            });
            handlers.put(decodeString(27, 3056, '\u4181').intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> list, EventContext context) {
                    return AdListenerHub.newRewardVideoListenerWrapper(owner, (RewardVideoListener) list.get(0), context);
                }
            });
            handlers.put(decodeString(30, 3083, '\u65ff').intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> list, EventContext context) {
                    return AdListenerHub.newNativeTrackingListenerWrapper(owner, (NativeListener.NativeTrackingListener) list.get(0), context);
                }
            });
            handlers.put(decodeString(24, 3113, '\u6554').intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> list, EventContext context) {
                    return AdListenerHub.newNativeAdListenerWrapper(owner, (NativeListener.NativeAdListener) list.get(0), context);
                }
            });
            handlers.put(decodeString(27, 3137, '\u4c80').intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> list, EventContext context) {
                    return AdListenerHub.newMediaViewListenerWrapper(owner, (OnMTGMediaViewListener) list.get(0), context);
                }
            });
            // The banner listener is registered last. Key order has no effect because the result
            // is a HashMap.
            handlers.put(decodeString(24, 3164, '\0').intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> list, EventContext context) {
                    return AdListenerHub.newBannerListener(owner, (BannerAdListener) list.get(0), context);
                }
            });
            int i = flowIndex + 53;
            flowState = i % 128;
            if ((i % 2 == 0 ? 78 : 99) != 99) {
                try {
                    ((AdListenerHub) null).superHashCode();
                    return handlers;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return handlers;
        }

        // Maps a class name to the SDK class it stands for, or null when unknown.
        @Override
        Class findClass(String className) {
            // A null className throws NullPointerException here, before any lookup.
            int hashCode = className.hashCode();
            // Only the hash 2004707743 case reads this. There a match makes the ternary yield 24,
            // which differs from 89 and so selects index 85.
            int marker = 24;
            // The hash -1919192581 case breaks out without assigning classIndex, so that name
            // keeps this 15 and resolves to MTGInterstitialActivity. Every other path overwrites
            // it.
            int classIndex = 15;
            // This must stay different from 1. The hash -1325137233 case compares its ternary
            // against 1 to tell an even step from an odd one. If this were 1, both parities would
            // select index 39.
            int zero = 0;
            // A matching branch leaves through break l1 with classIndex set, which skips the reset
            // below. A plain break means the hash hit a case but the name did not match, and it
            // falls through to classIndex = -1.
            l1: {
                // The switch on hashCode only narrows the search. Each case still compares the
                // full name with equals, so a different name that shares the hash code gets
                // classIndex -1 and a null result, not the listed class.
                switch (hashCode) {
                    case -2128525576:
                        // Each case label must equal the hashCode of the name decodeString returns
                        // for that call's arguments. If either one changes without the other, the
                        // name never reaches its comparison and resolves to null.
                        if (className.equals(decodeString(11, 915, '\ubf83').intern())) {
                            classIndex = 43;
                            break l1;
                        }
                        break;
                    case -2127096804:
                        if (className.equals(decodeString(39, 621, '\0').intern())) {
                            classIndex = 29;
                            break l1;
                        }
                        break;
                    case -2107186802:
                        if (className.equals(decodeString(16, 696, '\0').intern())) {
                            classIndex = 32;
                            break l1;
                        }
                        break;
                    case -2088438133:
                        if (className.equals(decodeString(58, 2012, '\u881a').intern())) {
                            classIndex = 87;
                            break l1;
                        }
                        break;
                    case -2083223016:
                        if (className.equals(decodeString(30, 533, '\0').intern())) {
                            classIndex = 25;
                            break l1;
                        }
                        break;
                    case -2030516682:
                        if (className.equals(decodeString(53, 1867, '\u94f2').intern())) {
                            classIndex = 83;
                            break l1;
                        }
                        break;
                    case -1980005015:
                        if (className.equals(decodeString(15, 1074, '\uaee9').intern())) {
                            // This reads currentState and writes counter. With currentState at its
                            // initial 1, step is 22, which is even, so the name resolves to
                            // WebViewFragment (51) and counter becomes 22. An odd step picks
                            // Interactive (64) instead.
                            int step = currentState + 21;
                            counter = step % 128;
                            if (step % 2 != 0) {
                                classIndex = 64;
                                break l1;
                            }
                            classIndex = 51;
                            break l1;
                        }
                        break;
                    case -1978654101:
                        if (className.equals(decodeString(38, 1128, '\0').intern())) {
                            classIndex = 55;
                            break l1;
                        }
                        break;
                    case -1969670564:
                        if (className.equals(decodeString(53, 2323, '\u7335').intern())) {
                            classIndex = 95;
                            break l1;
                        }
                        break;
                    case -1940754118:
                        if (className.equals(decodeString(18, 112, '\0').intern())) {
                            classIndex = 5;
                            break l1;
                        }
                        break;
                    case -1919192581:
                        if (className.equals(decodeString(23, 284, '\0').intern())) {
                            break l1;
                        }
                        break;
                    case -1876403509:
                        if (className.equals(decodeString(16, 805, '\u690f').intern())) {
                            classIndex = 38;
                            break l1;
                        }
                        break;
                    case -1874906197:
                        if (className.equals(decodeString(24, 1682, '\0').intern())) {
                            classIndex = 78;
                            break l1;
                        }
                        break;
                    case -1812546352:
                        if (className.equals(decodeString(58, 1788, '\u91ab').intern())) {
                            classIndex = 81;
                            break l1;
                        }
                        break;
                    case -1766796574:
                        if (className.equals(decodeString(22, 674, '\0').intern())) {
                            classIndex = 31;
                            break l1;
                        }
                        break;
                    case -1702626105:
                        if (className.equals(decodeString(18, 1614, '\0').intern())) {
                            classIndex = 76;
                            break l1;
                        }
                        break;
                    case -1674303146:
                        if (className.equals(decodeString(16, 19, '\u9bb5').intern())) {
                            classIndex = 0;
                            break l1;
                        }
                        break;
                    case -1656370481:
                        if (className.equals(decodeString(15, 1478, '\u1ed4').intern())) {
                            classIndex = 72;
                            break l1;
                        }
                        break;
                    case -1537112313:
                        if (className.equals(decodeString(21, 2680, '\0').intern())) {
                            classIndex = 109;
                            break l1;
                        }
                        break;
                    case -1522474666:
                        if (className.equals(decodeString(23, 2760, '\ua168').intern())) {
                            // With currentState at 1, step is 126, which is even, giving index 111
                            // (DomainMTGCommonActivity). An odd step sets 125, which has no entry
                            // in the second switch, so that call returns null.
                            int step = currentState + 125;
                            counter = step % 128;
                            if (step % 2 != 0) {
                                classIndex = 125;
                                break l1;
                            }
                            classIndex = 111;
                            break l1;
                        }
                        break;
                    case -1519949615:
                        if (className.equals(decodeString(18, 2570, '\0').intern())) {
                            classIndex = 105;
                            break l1;
                        }
                        break;
                    case -1507367077:
                        if (className.equals(decodeString(24, 563, '\u63c1').intern())) {
                            classIndex = 26;
                            break l1;
                        }
                        break;
                    case -1458291270:
                        if (className.equals(decodeString(17, 164, '\ua3f2').intern())) {
                            classIndex = 8;
                            break l1;
                        }
                        break;
                    case -1386216024:
                        if (className.equals(decodeString(21, 464, '\0').intern())) {
                            classIndex = 22;
                            break l1;
                        }
                        break;
                    case -1331404914:
                        if (className.equals(decodeString(22, 2437, '\u322b').intern())) {
                            classIndex = 99;
                            break l1;
                        }
                        break;
                    case -1325137233:
                        if (className.equals(decodeString(11, 153, '\ue026').intern())) {
                            // An even step makes the ternary 0, which differs from 1 and selects
                            // index 7 (MTGActivity). An odd step selects 39 (WallViewPager). From
                            // currentState 1 the step is 110, so the result is MTGActivity.
                            int step = currentState + 109;
                            counter = step % 128;
                            if ((step % 2 != 0 ? 1 : zero) != 1) {
                                classIndex = 7;
                                break l1;
                            }
                            classIndex = 39;
                            break l1;
                        }
                        break;
                    case -1298418334:
                        if (className.equals(decodeString(22, 587, '\uee41').intern())) {
                            classIndex = 27;
                            break l1;
                        }
                        break;
                    case -1265212384:
                        if (className.equals(decodeString(17, 2612, '\0').intern())) {
                            classIndex = 107;
                            break l1;
                        }
                        break;
                    case -1077685820:
                        if (className.equals(decodeString(19, 1226, '\u3adf').intern())) {
                            classIndex = 60;
                            break l1;
                        }
                        break;
                    case -1061727315:
                        if (className.equals(decodeString(16, 376, '\0').intern())) {
                            classIndex = 19;
                            break l1;
                        }
                        break;
                    case -1058625022:
                        if (className.equals(decodeString(24, 2588, '\0').intern())) {
                            classIndex = 106;
                            break l1;
                        }
                        break;
                    case -931831919:
                        if (className.equals(decodeString(13, 327, '\0').intern())) {
                            classIndex = 17;
                            break l1;
                        }
                        break;
                    case -920590771:
                        if (className.equals(decodeString(22, 2070, '\u90d4').intern())) {
                            classIndex = 88;
                            break l1;
                        }
                        break;
                    case -894298414:
                        if (className.equals(decodeString(24, 2222, '\0').intern())) {
                            classIndex = 92;
                            break l1;
                        }
                        break;
                    case -837791748:
                        if (className.equals(decodeString(18, 2531, '\uf168').intern())) {
                            classIndex = 103;
                            break l1;
                        }
                        break;
                    case -811615267:
                        if (className.equals(decodeString(54, 2092, '\u8d21').intern())) {
                            classIndex = 89;
                            break l1;
                        }
                        break;
                    case -782993726:
                        if (className.equals(decodeString(11, 1296, '\u42fa').intern())) {
                            classIndex = 64;
                            break l1;
                        }
                        break;
                    case -667901878:
                        if (className.equals(decodeString(22, 2146, '\0').intern())) {
                            classIndex = 90;
                            break l1;
                        }
                        break;
                    case -558926374:
                        if (className.equals(decodeString(54, 2168, '\0').intern())) {
                            classIndex = 91;
                            break l1;
                        }
                        break;
                    case -464794090:
                        if (className.equals(decodeString(23, 712, '\u67ff').intern())) {
                            classIndex = 33;
                            break l1;
                        }
                        break;
                    case -461263347:
                        if (className.equals(decodeString(45, 834, '\0').intern())) {
                            classIndex = 40;
                            break l1;
                        }
                        break;
                    // Unlike the other cases, a match here first sets 64 and then tests for it. On
                    // entry classIndex still holds 15, so a non-matching name breaks out to -1. A
                    // match ends at index 112 (DomainMTGCommonActivity), not 64.
                    case -396369642:
                        if (className.equals(decodeString(51, 2783, '\u5dda').intern())) {
                            classIndex = 64;
                        }
                        if (classIndex != 64) {
                            break;
                        }
                        classIndex = 112;
                        break l1;
                    case -309169646:
                        if (className.equals(decodeString(21, 2486, '\ue744').intern())) {
                            classIndex = 101;
                            break l1;
                        }
                        break;
                    case -249445036:
                        if (className.equals(decodeString(13, 821, '\0').intern())) {
                            classIndex = 39;
                            break l1;
                        }
                        break;
                    case -228661957:
                        if (className.equals(decodeString(56, 1706, '\u8f39').intern())) {
                            classIndex = 79;
                            break l1;
                        }
                        break;
                    case -201859056:
                        if (className.equals(decodeString(10, 1398, '\0').intern())) {
                            classIndex = 68;
                            break l1;
                        }
                        break;
                    case -156796625:
                        if (className.equals(decodeString(17, 1920, '\ua049').intern())) {
                            classIndex = 84;
                            break l1;
                        }
                        break;
                    case -140242185:
                        if (className.equals(decodeString(18, 1307, '\0').intern())) {
                            classIndex = 65;
                            break l1;
                        }
                        break;
                    case -126256187:
                        if (className.equals(decodeString(17, 1279, '\0').intern())) {
                            classIndex = 63;
                            break l1;
                        }
                        break;
                    case -121577375:
                        if (className.equals(decodeString(12, 1166, '\0').intern())) {
                            classIndex = 56;
                            break l1;
                        }
                        break;
                    case -75274960:
                        if (className.equals(decodeString(8, 201, '\0').intern())) {
                            classIndex = 10;
                            break l1;
                        }
                        break;
                    case -33766813:
                        if (className.equals(decodeString(25, 240, '\0').intern())) {
                            classIndex = 13;
                            break l1;
                        }
                        break;
                    case 106461468:
                        if (className.equals(decodeString(25, 983, '\0').intern())) {
                            classIndex = 47;
                            break l1;
                        }
                        break;
                    case 148631506:
                        if (className.equals(decodeString(20, 181, '\0').intern())) {
                            classIndex = 9;
                            break l1;
                        }
                        break;
                    case 154057692:
                        // The ternary yields 59 on a match and 14 otherwise, so this behaves like
                        // a plain equals test.
                        if ((className.equals(decodeString(17, 1178, '\u3352').intern()) ? 59 : 14) != 14) {
                            classIndex = 57;
                            break l1;
                        }
                        break;
                    case 200121614:
                        if (className.equals(decodeString(23, 130, '\uab4b').intern())) {
                            classIndex = 6;
                            break l1;
                        }
                        break;
                    case 329817920:
                        if (className.equals(decodeString(19, 265, '\0').intern())) {
                            classIndex = 14;
                            break l1;
                        }
                        break;
                    case 336960212:
                        if (className.equals(decodeString(12, 971, '\ue22e').intern())) {
                            classIndex = 46;
                            break l1;
                        }
                        break;
                    case 388542383:
                        if (className.equals(decodeString(8, 926, '\0').intern())) {
                            classIndex = 44;
                            break l1;
                        }
                        break;
                    case 522506349:
                        if (className.equals(decodeString(20, 76, '\0').intern())) {
                            classIndex = 3;
                            break l1;
                        }
                        break;
                    case 604727084:
                        if (className.equals(decodeString(12, 1386, '\u86fa').intern())) {
                            classIndex = 67;
                            break l1;
                        }
                        break;
                    case 675209731:
                        // A non-matching name yields 65 and breaks out to -1. A match yields 35
                        // and continues to index 11 (CampaignEx).
                        if ((className.equals(decodeString(10, 209, '\0').intern()) ? 35 : 65) != 35) {
                            break;
                        }
                        classIndex = 11;
                        break l1;
                    case 713779451:
                        if (className.equals(decodeString(26, 1986, '\0').intern())) {
                            classIndex = 86;
                            break l1;
                        }
                        break;
                    case 745946635:
                        if (className.equals(decodeString(14, 660, '\u240e').intern())) {
                            classIndex = 30;
                            break l1;
                        }
                        break;
                    case 751945826:
                        if (className.equals(decodeString(56, 2246, '\ue220').intern())) {
                            classIndex = 93;
                            break l1;
                        }
                        break;
                    case 787683072:
                        if (className.equals(decodeString(12, 1116, '\0').intern())) {
                            classIndex = 54;
                            break l1;
                        }
                        break;
                    case 824636291:
                        if (className.equals(decodeString(21, 219, '\0').intern())) {
                            classIndex = 12;
                            break l1;
                        }
                        break;
                    case 830238336:
                        if (className.equals(decodeString(14, 1212, '\u3889').intern())) {
                            classIndex = 59;
                            break l1;
                        }
                        break;
                    case 849576491:
                        if (className.equals(decodeString(19, 765, '\uf9e0').intern())) {
                            classIndex = 36;
                            break l1;
                        }
                        break;
                    case 879499863:
                        // The ternary yields 1 only on a match, so this behaves like a plain
                        // equals test.
                        if ((className.equals(decodeString(50, 1632, '\u1bc2').intern()) ? 1 : 0) != 0) {
                            // This reads counter and updates only currentState, for later calls.
                            // The parity is computed but does not affect the result, which is
                            // always index 77 here. The cases at 590, 708 and 764 follow the same
                            // pattern.
                            int step = counter + 105;
                            currentState = step % 128;
                            int parity = step % 2;
                            classIndex = 77;
                            break l1;
                        }
                        break;
                    case 888727913:
                        if (className.equals(decodeString(19, 35, '\udd4e').intern())) {
                            classIndex = 1;
                            break l1;
                        }
                        break;
                    case 892841421:
                        if (className.equals(decodeString(11, 1020, '\ue032').intern())) {
                            classIndex = 49;
                            break l1;
                        }
                        break;
                    case 897829864:
                        if (className.equals(decodeString(11, 1420, '\u3edb').intern())) {
                            classIndex = 70;
                            break l1;
                        }
                        break;
                    case 923005467:
                        if (className.equals(decodeString(22, 54, '\0').intern())) {
                            classIndex = 2;
                            break l1;
                        }
                        break;
                    case 937908693:
                        if (className.equals(decodeString(23, 2414, '\u8339').intern())) {
                            classIndex = 98;
                            break l1;
                        }
                        break;
                    case 959888309:
                        if (className.equals(decodeString(61, 1325, '\0').intern())) {
                            classIndex = 66;
                            break l1;
                        }
                        break;
                    case 963675317:
                        if (className.equals(decodeString(50, 392, '\u09f3').intern())) {
                            classIndex = 20;
                            break l1;
                        }
                        break;
                    case 985183301:
                        if (className.equals(decodeString(51, 2629, '\0').intern())) {
                            classIndex = 108;
                            break l1;
                        }
                        break;
                    case 989671232:
                        if (className.equals(decodeString(26, 1762, '\uf332').intern())) {
                            int step = counter + 43;
                            currentState = step % 128;
                            int parity = step % 2;
                            classIndex = 80;
                            break l1;
                        }
                        break;
                    case 1014009286:
                        if ((className.equals(decodeString(21, 1846, '\0').intern()) ? 1 : 0) != 0) {
                            classIndex = 82;
                            break l1;
                        }
                        break;
                    case 1027072306:
                        if (className.equals(decodeString(36, 340, '\u5199').intern())) {
                            classIndex = 18;
                            break l1;
                        }
                        break;
                    case 1074855404:
                        if (className.equals(decodeString(21, 2302, '\0').intern())) {
                            classIndex = 94;
                            break l1;
                        }
                        break;
                    case 1079743836:
                        if (className.equals(decodeString(22, 2376, '\u45b7').intern())) {
                            classIndex = 96;
                            break l1;
                        }
                        break;
                    case 1090486275:
                        if (className.equals(decodeString(52, 1562, '\0').intern())) {
                            classIndex = 75;
                            break l1;
                        }
                        break;
                    case 1138147458:
                        if (className.equals(decodeString(19, 1245, '\u9384').intern())) {
                            // This reads counter and writes currentState. From counter 0, step is
                            // 121, which is odd, giving MtgBidCommonHandler (61). An even step
                            // gives WallView (44).
                            int step = counter + 121;
                            currentState = step % 128;
                            if (step % 2 == 0) {
                                classIndex = 44;
                                break l1;
                            }
                            classIndex = 61;
                            break l1;
                        }
                        break;
                    case 1139753057:
                        if (className.equals(decodeString(12, 1008, '\ub0d8').intern())) {
                            classIndex = 48;
                            break l1;
                        }
                        break;
                    case 1163838042:
                        if (className.equals(decodeString(12, 609, '\0').intern())) {
                            classIndex = 28;
                            break l1;
                        }
                        break;
                    case 1164173445:
                        if (className.equals(decodeString(59, 2701, '\0').intern())) {
                            // From counter 0, step 107 is odd and selects the WindVaneWebView from
                            // the mtgsignalcommon package (110). An even step selects
                            // IDownloadListener (63).
                            int step = counter + 107;
                            currentState = step % 128;
                            if (step % 2 == 0) {
                                classIndex = 63;
                                break l1;
                            }
                            classIndex = 110;
                            break l1;
                        }
                        break;
                    case 1184739253:
                        if (className.equals(decodeString(27, 2459, '\u6f10').intern())) {
                            classIndex = 100;
                            break l1;
                        }
                        break;
                    case 1194888483:
                        if (className.equals(decodeString(15, 735, '\0').intern())) {
                            classIndex = 34;
                            break l1;
                        }
                        break;
                    case 1253985693:
                        // A match yields 32, which differs from 39 and selects index 42. Any other
                        // name yields 39 and breaks out to -1.
                        if ((className.equals(decodeString(25, 890, '\uf884').intern()) ? 32 : 39) != 39) {
                            classIndex = 42;
                            break l1;
                        }
                        break;
                    case 1297340448:
                        // A match yields 64, which differs from 5 and selects index 16
                        // (InterstitialListener). Any other name yields 5 and breaks out.
                        if ((className.equals(decodeString(20, 307, '\u8ee4').intern()) ? 64 : 5) != 5) {
                            classIndex = 16;
                            break l1;
                        }
                        break;
                    case 1306792763:
                        if (className.equals(decodeString(27, 485, '\0').intern())) {
                            classIndex = 23;
                            break l1;
                        }
                        break;
                    case 1331885131:
                        if (className.equals(decodeString(15, 1264, '\0').intern())) {
                            classIndex = 62;
                            break l1;
                        }
                        break;
                    case 1355875652:
                        if (className.equals(decodeString(55, 1493, '\u7c70').intern())) {
                            classIndex = 73;
                            break l1;
                        }
                        break;
                    case 1357502028:
                        if (className.equals(decodeString(16, 1100, '\uf19d').intern())) {
                            classIndex = 53;
                            int step = counter + 109;
                            currentState = step % 128;
                            int parity = step % 2;
                            break l1;
                        }
                        break;
                    case 1448823153:
                        if (className.equals(decodeString(16, 96, '\0').intern())) {
                            classIndex = 4;
                            break l1;
                        }
                        break;
                    case 1491724830:
                        if (className.equals(decodeString(37, 934, '\0').intern())) {
                            classIndex = 45;
                            break l1;
                        }
                        break;
                    case 1505622627:
                        if (className.equals(decodeString(16, 2398, '\0').intern())) {
                            classIndex = 97;
                            break l1;
                        }
                        break;
                    case 1541095059:
                        if (className.equals(decodeString(21, 784, '\0').intern())) {
                            classIndex = 37;
                            break l1;
                        }
                        break;
                    case 1607057168:
                        if (className.equals(decodeString(11, 1089, '\0').intern())) {
                            classIndex = 52;
                            break l1;
                        }
                        break;
                    case 1659288939:
                        if (className.equals(decodeString(11, 879, '\u4317').intern())) {
                            classIndex = 41;
                            break l1;
                        }
                        break;
                    case 1704806948:
                        if (className.equals(decodeString(14, 1548, '\u8152').intern())) {
                            classIndex = 74;
                            break l1;
                        }
                        break;
                    case 1744647888:
                        if (className.equals(decodeString(24, 2507, '\0').intern())) {
                            classIndex = 102;
                            break l1;
                        }
                        break;
                    case 1746536452:
                        if (className.equals(decodeString(47, 1431, '\ub767').intern())) {
                            int step = counter + 77;
                            currentState = step % 128;
                            int parity = step % 2;
                            classIndex = 71;
                            break l1;
                        }
                        break;
                    case 1792690910:
                        if (className.equals(decodeString(22, 442, '\ue3c3').intern())) {
                            classIndex = 21;
                            break l1;
                        }
                        break;
                    case 1870619408:
                        if (className.equals(decodeString(21, 2549, '\0').intern())) {
                            classIndex = 104;
                            break l1;
                        }
                        break;
                    case 1884374718:
                        if (className.equals(decodeString(21, 512, '\0').intern())) {
                            classIndex = 24;
                            break l1;
                        }
                        break;
                    case 1991923194:
                        // A match yields 52 and continues to index 58 (RoverCampaignUnit). Any
                        // other name yields 84 and breaks out to -1.
                        if ((className.equals(decodeString(17, 1195, '\u94c9').intern()) ? 52 : 84) != 52) {
                            break;
                        }
                        classIndex = 58;
                        break l1;
                    case 2004707743:
                        // The equals test is negated. A non-matching name yields 89 and breaks
                        // out. A match yields marker (24), which is not 89, and selects index 85.
                        if ((!className.equals(decodeString(49, 1937, '\u7462').intern()) ? 89 : marker) != 89) {
                            classIndex = 85;
                            break l1;
                        }
                        break;
                    case 2038381641:
                        if (className.equals(decodeString(15, 750, '\0').intern())) {
                            // From counter 0, step 91 is odd and selects ShuffleFragment (35). An
                            // even step sets 127, which the second switch does not list, so that
                            // call returns null.
                            int step = counter + 91;
                            currentState = step % 128;
                            if (step % 2 == 0) {
                                classIndex = 127;
                                break l1;
                            }
                            classIndex = 35;
                            break l1;
                        }
                        break;
                    case 2095560678:
                        if (className.equals(decodeString(12, 1408, '\uc712').intern())) {
                            classIndex = 69;
                            break l1;
                        }
                        break;
                    case 2118015322:
                        if (className.equals(decodeString(43, 1031, '\u326a').intern())) {
                            classIndex = 50;
                            break l1;
                        }
                        break;
                    default:
                        break;
                }
                // This is reached only when nothing matched: either the hash has no case (default)
                // or the hash matched but equals failed.
                classIndex = -1;
            }
            // Several indices share one class, such as 17 and 18 or 19 and 20, so two different
            // names can map to the same class. Indices 125 and 127, which the parity branches
            // above can produce, fall to default.
            switch (classIndex) {
                case 0:
                    return MTGConfiguration.class;
                case 1:
                    return MIntegralSDKFactory.class;
                case 2:
                    return MTGRewardVideoActivity.class;
                case 3:
                    return VideoWebViewActivity.class;
                case 4:
                    return AbstractActivity.class;
                case 5:
                    return AbstractJSActivity.class;
                case 6:
                    return InteractiveShowActivity.class;
                case 7:
                    return MTGActivity.class;
                case 8:
                    return MTGCommonActivity.class;
                case 9:
                    return MTGAuthorityActivity.class;
                case 10:
                    return Campaign.class;
                case 11:
                    return CampaignEx.class;
                case 12:
                    return InterVideoOutListener.class;
                case 13:
                    return InterstitialVideoListener.class;
                case 14:
                    return RewardVideoListener.class;
                case 15:
                    return MTGInterstitialActivity.class;
                case 16:
                    return InterstitialListener.class;
                case 17:
                case 18:
                    return MTGBannerView.class;
                case 19:
                case 20:
                    return MTGBannerWebView.class;
                case 21:
                    return MTGInterstitialHandler.class;
                case 22:
                    return MTGInteractiveHandler.class;
                case 23:
                    return MTGInterstitialVideoHandler.class;
                case 24:
                    return MTGRewardVideoHandler.class;
                case 25:
                    return MTGBidInterstitialVideoHandler.class;
                case 26:
                    return MTGBidRewardVideoHandler.class;
                case 27:
                    return InteractiveAdsListener.class;
                case 28:
                case 29:
                    return WallFragment.class;
                case 30:
                    return NativeListener.class;
                case 31:
                    return NativeListener.NativeTrackingListener.class;
                case 32:
                    return NativeListener.NativeAdListener.class;
                case 33:
                    return AppWallTrackingListener.class;
                case 34:
                    return TabListFragment.class;
                case 35:
                    return ShuffleFragment.class;
                case 36:
                    return MintegralAdActivity.class;
                case 37:
                    return BottomRefreshListView.class;
                case 38:
                    return TabPageIndicator.class;
                case 39:
                case 40:
                    return WallViewPager.class;
                case 41:
                    return WallService.class;
                case 42:
                    return ImpressionCampaignExModel.class;
                case 43:
                    return TabListView.class;
                case 44:
                case 45:
                    return WallView.class;
                case 46:
                    return CampaignUnit.class;
                case 47:
                    return InteractiveAdsCamPaignTag.class;
                case 48:
                    return BaseFragment.class;
                case 49:
                case 50:
                    return BrowserView.class;
                case 51:
                    return WebViewFragment.class;
                case 52:
                    return AppReceiver.class;
                case 53:
                    return CommonJumpLoader.class;
                case 54:
                case 55:
                    return MTGImageView.class;
                case 56:
                    return MIntegralSDK.class;
                case 57:
                    return MIntegralConstans.class;
                case 58:
                    return RoverCampaignUnit.class;
                case 59:
                    return MtgWallHandler.class;
                case 60:
                    return MTGOfferWallHandler.class;
                case 61:
                    return MtgBidCommonHandler.class;
                case 62:
                    return LoadingActivity.class;
                case 63:
                    return IDownloadListener.class;
                case 64:
                    return Interactive.class;
                case 65:
                case 66:
                    return InteractiveWebView.class;
                case 67:
                    return interstitial.class;
                case 68:
                    return BidManager.class;
                case 69:
                    return BidResponsed.class;
                case 70:
                case 71:
                    return BaseWebView.class;
                case 72:
                case 73:
                    return WindVaneWebView.class;
                case 74:
                case 75:
                    return MTGAlertDialog.class;
                case 76:
                case 77:
                    return MintegralVideoView.class;
                case 78:
                case 79:
                    return MintegralVastEndCardView.class;
                case 80:
                case 81:
                    return MintegralNativeEndCardView.class;
                case 82:
                case 83:
                    return MintegralClickCTAView.class;
                case 84:
                case 85:
                    return MintegralBaseView.class;
                case 86:
                case 87:
                    return MintegralClickMiniCardView.class;
                case 88:
                case 89:
                    return MintegralContainerView.class;
                case 90:
                case 91:
                    return MintegralH5EndCardView.class;
                case 92:
                case 93:
                    return MintegralLandingPageView.class;
                case 94:
                case 95:
                    return MintegralPlayableView.class;
                case 96:
                    return OnMTGMediaViewListener.class;
                case 97:
                    return BannerAdListener.class;
                case 98:
                    return AbstractInterstitialAd.AdListenerHub.InterVideoOutCallback.class;
                case 99:
                    return AbstractInterstitialAd.AdListenerHub.InterstitialCallback.class;
                case 100:
                    return InterstitialVideoBridge.class;
                case 101:
                    return RewardVideoBridge.class;
                case 102:
                    return NativeTrackingProxy.class;
                case 103:
                    return NativeAdListenerBridge.class;
                case 104:
                    return MediaViewListenerWrapper.class;
                case 105:
                    return BannerListenerWrapper.class;
                case 106:
                    // This is fully qualified because the simple name AbstractJSActivity is
                    // already imported from the video.js.activity package and used for index 5.
                    // BaseWebView (70, 71 versus 107, 108) and WindVaneWebView (72, 73 versus 109,
                    // 110) below are split across packages the same way.
                    return com.mintegral.msdk.video.signal.activity.AbstractJSActivity.class;
                case 107:
                case 108:
                    return com.mintegral.msdk.mtgsignalcommon.base.BaseWebView.class;
                case 109:
                case 110:
                    return com.mintegral.msdk.mtgsignalcommon.windvane.WindVaneWebView.class;
                case 111:
                case 112:
                    return DomainMTGCommonActivity.class;
                // This also covers the -1 set when the first switch found no match, so every
                // unknown name returns null.
                default:
                    return null;
            }
        }

        static String getCampaignId(CampaignEx campaign) {
            int next = currentState + 115;
            counter = next % 128;
            boolean odd = next % 2 != 0;
            String id = campaign.getId();
            if (odd) {
                int zero = 17 / 0;
            }
            next = currentState + 9;
            counter = next % 128;
            if (next % 2 != 0) {
                int zero = 74 / 0;
            }
            return id;
        }

        /**
         * These factories are static, so the hub has to be passed in. Each wrapper is created with
         * hub.new and stays bound to that hub for all of its reports.
         */
        static InterstitialCallback newInterstitialListenerWrapper(AdListenerHub hub,
                InterstitialListener listener, EventContext context) {
            InterstitialCallback wrapper = hub.new InterstitialCallback(listener, context);
            int next = currentState + 3;
            counter = next % 128;
            if (next % 2 != 0) {
                ((AdListenerHub) null).superHashCode();
            }
            return wrapper;
        }

        static InterstitialVideoBridge newInterstitialVideoListenerWrapper(AdListenerHub hub,
                InterstitialVideoListener listener, EventContext context) {
            InterstitialVideoBridge wrapper = hub.new InterstitialVideoBridge(listener, context);
            int next = currentState + 21;
            counter = next % 128;
            if (next % 2 != 0) {
                ((AdListenerHub) null).superHashCode();
            }
            return wrapper;
        }

        static NativeAdListenerBridge newNativeAdListenerWrapper(AdListenerHub hub,
                NativeListener.NativeAdListener listener, EventContext context) {
            NativeAdListenerBridge wrapper = hub.new NativeAdListenerBridge(listener, context);
            counter = (currentState + 123) % 128;
            return wrapper;
        }

        static MediaViewListenerWrapper newMediaViewListenerWrapper(AdListenerHub hub,
                OnMTGMediaViewListener listener, EventContext context) {
            MediaViewListenerWrapper wrapper = hub.new MediaViewListenerWrapper(listener, context);
            int next = counter + 121;
            currentState = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return wrapper;
        }

        // Decodes a string stored in the shared character table.
        private static String decodeString(int length, int offset, char key) {
            int next = currentState + 17;
            counter = next % 128;
            char[] decode;
            int i = 1;
            if (next % 2 != 0) {
                decode = new char[length];
            } else {
                decode = new char[length];
                i = 0;
            }
            for (; i < length; i++) {
                // The long product i * decodeKey is XORed with the table char and the key, and the
                // cast keeps the low 16 bits. For example, with i = 2, decodeKey = 3 and key = 1,
                // the table char is XORed with 6 and then with 1.
                decode[i] = (char) (decodeTable[offset + i] ^ i * decodeKey ^ key);
            }
            String decodeString = new String(decode);
            next = currentState + 37;
            counter = next % 128;
            if (next % 2 != 0) {
                ((AdListenerHub) null).superHashCode();
            }
            return decodeString;
        }

        static int getCampaignLinkType(CampaignEx campaign) {
            int next = currentState + 71;
            counter = next % 128;
            boolean odd = next % 2 != 0;
            int linkType = campaign.getLinkType();
            if (odd) {
                ((AdListenerHub) null).superHashCode();
            }
            return linkType;
        }

        static String getCampaignIconUrl(CampaignEx campaign) {
            int next = currentState + 35;
            counter = next % 128;
            boolean odd = next % 2 != 0;
            String iconUrl = campaign.getIconUrl();
            if (odd) {
                int length = ((Object[]) null).length;
            }
            return iconUrl;
        }

        static NativeTrackingProxy newNativeTrackingListenerWrapper(AdListenerHub hub,
                NativeListener.NativeTrackingListener listener, EventContext context) {
            NativeTrackingProxy wrapper = hub.new NativeTrackingProxy(listener, context);
            int next = currentState + 99;
            counter = next % 128;
            if (next % 2 != 0) {
                ((AdListenerHub) null).superHashCode();
            }
            return wrapper;
        }

        static BannerListenerWrapper newBannerListener(AdListenerHub hub, BannerAdListener listener,
                EventContext context) {
            BannerListenerWrapper wrapper = hub.new BannerListenerWrapper(listener, context);
            counter = (currentState + 47) % 128;
            return wrapper;
        }

        /**
         * The SDK instance is handed back as a plain Object.
         */
        static Object getMIntegralSdk() {
            currentState = (counter + 57) % 128;
            com.mintegral.msdk.system.a mIntegralSDK = MIntegralSDKFactory.getMIntegralSDK();
            counter = (currentState + 77) % 128;
            return mIntegralSDK;
        }

        static CampaignEx getRewardVideoCampaign(MTGRewardVideoActivity activity) {
            counter = (currentState + 71) % 128;
            CampaignEx campaignEx = activity.getCampaignEx();
            int next = currentState + 55;
            counter = next % 128;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return campaignEx;
        }

        static String getCampaignPackageName(CampaignEx campaign) {
            currentState = (counter + 21) % 128;
            String packageName = campaign.getPackageName();
            int next = counter + 119;
            currentState = next % 128;
            if (next % 2 == 0) {
                ((AdListenerHub) null).superHashCode();
            }
            return packageName;
        }

        /**
         * The listener is passed straight to the view. Wrapping it first, for example with
         * newBannerListener, is the caller's choice.
         */
        static void setBannerListener(MTGBannerView view, BannerAdListener listener) {
            counter = (currentState + 109) % 128;
            view.setBannerAdListener(listener);
            counter = (currentState + 95) % 128;
        }

        static InterVideoOutCallback newInterVideoOutListenerWrapper(AdListenerHub hub,
                InterVideoOutListener listener, EventContext context) {
            InterVideoOutCallback wrapper = hub.new InterVideoOutCallback(listener, context);
            int next = counter + 47;
            currentState = next % 128;
            if (next % 2 == 0) {
                int zero = 71 / 0;
            }
            return wrapper;
        }

        static RewardVideoBridge newRewardVideoListenerWrapper(AdListenerHub hub,
                RewardVideoListener listener, EventContext context) {
            RewardVideoBridge wrapper = hub.new RewardVideoBridge(listener, context);
            int next = counter + 99;
            currentState = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return wrapper;
        }

        /**
         * Throws any Throwable, checked or not, without declaring it. The cast to T is erased at
         * runtime, so nothing wraps or checks the exception. The RuntimeException return type lets
         * callers write "throw rethrowUnchecked(e)", but the method never returns normally.
         */
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Wraps a BannerAdListener so that each banner event is first reported to the owning hub
         * through invokeCallback and then passed on to the wrapped listener. The wrapped listener
         * may be null; in that case events are only reported.
         */
        class BannerListenerWrapper implements BannerAdListener, ListenerSource {

            /**
             * listenerState and listenerCounter are shared by all BannerListenerWrapper instances and
             * are kept in the range 0 to 127.
             */
            private static int listenerState = 1;

            private static int listenerCounter;

            private static int[] keyTable = {904332116, 714747088, -1049663551, -1200537062, 432149411, -533302426,
                    20281431, 1479686079, 1584487363, 1699845610, -1490943407, 1552848903, -616694723, -1020100236,
                    -1761918868, 154038747, -946599668, -474157192};

            private AdListenerHub adapter;

            private BannerAdListener listener;

            private EventContext request;

            /**
             * The adapter is the enclosing hub instance captured through AdListenerHub.this. Every
             * report from this wrapper goes to that hub's invokeCallback.
             */
            BannerListenerWrapper(BannerAdListener aBannerAdListener, EventContext aEventContext) {
                adapter = AdListenerHub.this;
                listener = aBannerAdListener;
                request = aEventContext;
            }

            // Decrypts the packed int blocks and keeps the first length characters.
            private static String decode(int[] packed, int length) {
                int next = listenerState + 37;
                listenerCounter = next % 128;
                char[] block;
                char[] decoded;
                int[] table;
                int i;
                if (next % 2 != 0) {
                    block = new char[4];
                    // Each packed int yields two chars, so the buffer holds twice as many chars as
                    // there are ints. For example, 16 ints give a 32-char buffer.
                    decoded = new char[packed.length << 1];
                    // Each call works on its own copy of keyTable. Whatever cryptBlock does to the
                    // table cannot reach the shared array or a later call.
                    table = keyTable.clone();
                    i = 1;
                } else {
                    block = new char[4];
                    decoded = new char[packed.length << 1];
                    table = keyTable.clone();
                    i = 0;
                }
                for (; i < packed.length; i += 2) {
                    listenerCounter = (listenerState + 65) % 128;
                    // Two ints form one 4-char block. The high 16 bits of each int come first and
                    // the low 16 bits second; the (char) cast drops everything above bit 15.
                    block[0] = (char) (packed[i] >> 16);
                    block[1] = (char) packed[i];
                    block[2] = (char) (packed[i + 1] >> 16);
                    block[3] = (char) packed[i + 1];
                    BlockCipher.cryptBlock(block, table, false);
                    // Block i, which covers ints i and i+1, lands at chars 2i to 2i+3. For
                    // example, i = 4 fills decoded[8] through decoded[11].
                    int out = i << 1;
                    decoded[out] = block[0];
                    decoded[out + 1] = block[1];
                    decoded[out + 2] = block[2];
                    decoded[out + 3] = block[3];
                }
                // Only the first length chars are kept. Any chars past that point in the last
                // block are dropped.
                return new String(decoded, 0, length);
            }

            @Override
            public void closeFullScreen() {
                // The report goes out before the listener is called, so the event is recorded even
                // if the listener is null or throws. The same order is kept in every callback
                // below.
                adapter.invokeCallback(this, request, decode(new int[]{-773267874, 1584013476, -1467354811, -1114857752, -977693672, 1880910718, 74619850, -403090512, 718241460, 2122558554, 400007399, 1575628956, 27988175, -1096227570, 107807344, -216643761}, 32).intern());

                // A null listener is allowed; the event is still reported above but goes no
                // further.
                if ((listener != null ? 'L' : ':') == 'L') {
                    listenerCounter = (listenerState + 53) % 128;
                    listener.closeFullScreen();
                    listenerState = (listenerCounter + 77) % 128;
                }
            }

            @Override
            public void onClick() {
                int next = listenerCounter + 65;
                listenerState = next % 128;
                if (next % 2 == 0) {
                    adapter.invokeCallback(this, request, decode(new int[]{-773267874, 1584013476, -1467354811, -1114857752, -977693672, 1880910718, 74619850, -403090512, 561978020, 805386869, -1355616593, -1676733500}, 93).intern(), new Object[1]);

                    // A missing listener ends the callback here, after the report, so the
                    // listener.onClick() call below only runs with a non-null listener.
                    if ((listener == null ? true : false)) {
                        return;
                    }
                } else {
                    adapter.invokeCallback(this, request, decode(new int[]{-773267874, 1584013476, -1467354811, -1114857752, -977693672, 1880910718, 74619850, -403090512, 561978020, 805386869, -1355616593, -1676733500}, 24).intern());

                    if ((listener == null ? true : false)) {
                        return;
                    }
                }
                listener.onClick();
                listenerState = (listenerCounter + 97) % 128;
            }

            @Override
            public void onCloseBanner() {
                listenerCounter = (listenerState + 105) % 128;
                ApiBridge bridge = adapter;
                bridge.invokeCallback(this, request, decode(new int[]{-773267874, 1584013476, -1467354811, -1114857752, -977693672, 1880910718, 74619850, -403090512, 561978020, 805386869, -1707398329, -2026381689, -773267874, 1584013476, 1695857681, 2137076327}, 30).intern());

                if ((listener != null ? true : false)) {
                    int next = listenerCounter + 45;
                    listenerState = next % 128;
                    listener.onCloseBanner();
                    if (next % 2 == 0) {
                        ((BannerListenerWrapper) null).superHashCode();
                    }
                }
            }

            @Override
            public void onLeaveApp() {
                listenerCounter = (listenerState + 61) % 128;
                adapter.invokeCallback(this, request, decode(new int[]{-773267874, 1584013476, -1467354811, -1114857752, -977693672, 1880910718, 74619850, -403090512, -1560823565, -1108838570, -684235871, -1575486977, -1111708260, 994317377}, 27).intern());

                if ((listener != null ? true : false)) {
                    listenerCounter = (listenerState + 113) % 128;
                    listener.onLeaveApp();
                    listenerCounter = (listenerState + 95) % 128;
                }
            }

            @Override
            public void onLoadFailed(String s) {
                listenerCounter = (listenerState + 101) % 128;
                // The failure text s is reported and then forwarded unchanged, including when it
                // is null.
                adapter.invokeCallback(this, request, decode(new int[]{-773267874, 1584013476, -1467354811, -1114857752, -977693672, 1880910718, 74619850, -403090512, -1560823565, -1108838570, -1191759168, -724251584, -1451241640, 849238742, 1917219422, 1314915962}, 29).intern(), s);

                if ((listener != null ? true : false)) {
                    listener.onLoadFailed(s);
                    listenerCounter = (listenerState + 11) % 128;
                }
            }

            @Override
            public void onLoadSuccessed() {
                adapter.invokeCallback(this, request, decode(new int[]{-773267874, 1584013476, -1467354811, -1114857752, -977693672, 1880910718, 74619850, -403090512, -1560823565, -1108838570, -1612301319, -361600434, -1444751768, 919735819, -305068745, 1795650566}, 32).intern());

                if ((listener != null) ? true : false)  {
                    listenerCounter = (listenerState + 49) % 128;
                    listener.onLoadSuccessed();
                }

                int next = listenerState + 21;
                listenerCounter = next % 128;
                if (next % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }

            @Override
            public void onLogImpression() {
                adapter.invokeCallback(this, request, decode(new int[]{-773267874, 1584013476, -1467354811, -1114857752, -977693672, 1880910718, 74619850, -403090512, -1560823565, -1108838570, -1179619648, 2049537544, -1076365698, 1418379625, 488480648, 1497765951}, 32).intern());

                if ((listener != null ? 'Y' : '+') == 'Y') {
                    listenerCounter = (listenerState + 97) % 128;
                    listener.onLogImpression();
                    listenerCounter = (listenerState + 115) % 128;
                }
            }

            @Override
            public void showFullScreen() {
                int next = listenerCounter + 81;
                listenerState = next % 128;
                if (next % 2 == 0) {
                    adapter.invokeCallback(this, request, decode(new int[]{-773267874, 1584013476, -1467354811, -1114857752, -977693672, 1880910718, 74619850, -403090512, -1429330131, 972467571, -36949101, -2080279266, 1196093784, 791542798, -77483554, -1303855621}, 48).intern());
                } else {
                    adapter.invokeCallback(this, request, decode(new int[]{-773267874, 1584013476, -1467354811, -1114857752, -977693672, 1880910718, 74619850, -403090512, -1429330131, 972467571, -36949101, -2080279266, 1196093784, 791542798, -77483554, -1303855621}, 31).intern());
                }
                if ((listener != null ? true : false)) {
                    int forward = listenerState + 93;
                    listenerCounter = forward % 128;
                    listener.showFullScreen();
                    if (forward % 2 != 0) {
                        int zero = 23 / 0;
                    }
                }
                int after = listenerCounter + 19;
                listenerState = after % 128;
                if (after % 2 == 0) {
                    ((BannerListenerWrapper) null).superHashCode();
                }
            }

            @Override
            public final Object getListener() {
                // Returns the wrapped listener, which is null when the wrapper was built without
                // one.
                int state = listenerState;
                listenerCounter = (state + 31) % 128;
                BannerAdListener current = listener;
                listenerCounter = (state + 57) % 128;
                return current;
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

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

        /**
         * Wraps a NativeTrackingListener. Every callback is first reported to owner through
         * invokeCallback, tagged with session and an event name, and only then passed to the
         * wrapped delegate, which may be null.
         */
        class NativeTrackingProxy implements NativeListener.NativeTrackingListener, ListenerSource {
            /**
             * These counters are shared by every instance. Each update takes a non-negative sum
             * modulo 128, so they stay within 0..127, and their parity decides which branch of a
             * callback runs.
             */
            private static int nextSlot;
            private static int lastSlot = 1;
            private static short[] shortTable;
            private static int keyOffset = 46;
            private static byte[] byteTable = {103, -100, -108, 103, -70, 66, 102, -102, -102, -100, 109, -68, 71, -105, 104,
                    -117, 100, -98, -66, 79, -101, -108, -99, 110, -110, 110, -103, -70, 68, 96, -34, 35, -110, 104,
                    -106, 110, -98, -107, -126, 122, 102, -102, 97, -105, -99, 112, -127, 112, 112, -110, 106, -116,
                    -116, 30, -30, -30, -28, 21, -60, 50, -17, -32, -14, 2, 24, -90, 91, -22, 16, -18, 22, -26, -19, -6,
                    2, 30, -30, 25, -17, -27, 8, -7, 8, 8, -22, 18, -12, -12, -32, 28, 28, 26, -21, 58, -64, 25, 19,
                    -27, -29, 19, 60, -49, -26, 88, -91, 20, -18, 16, -24, 24, 19, 4, -4, -32, 28, -25, 17, 27, -10, 7,
                    -10, -10, 20, -20, 10, 10, -28, 29, -18, 10, -27, -24, 18, 30, -28, 8, -59, 25, 10, -10, 58, -2,
                    -28, 90, -89, 22, -20, 18, -22, 26, 17, 6, -2, -30, 30, -27, 19, 25, -12, 5, -12, -12, 22, -18, 8,
                    8, -46, 43, -40, 60, -45, -34, 36, 40, -46, 62, -57, -40, 39, -42, 40, 14, -11, -46, 108, -111, 32,
                    -38, 36, -36, 44, 39, 48, -56, -44, 40, -45, 37, 47, -62, 51, -62, -62, 32, -40, 62, 62, 7, 1, -5,
                    -16, -29, 32, 7, -2, 13, -23, 6, 11, -15, -3, 7, -21, 28, 7, -71, 68, -11, 15, -15, 9, -7, -14, -27,
                    29, 1, -3, 6, -16, -6, 23, -26, 23, 23, -11, 13, -21, -21, 65, 82, -82, 98, -84, 64, -79, 64, -67,
                    -76, 75, 104, -107, -68, 2, -1, 78, -76, 74, -78, 66, 73, 94, -90, -70, 70, -67, 75, 65, -84, 93,
                    -84, -84, 78, -74, 80, 80, 39, -40, 41, -41, -15, 48, -47, 32, -47, 44, 37, -38, -7, 4, 45, -109,
                    110, -33, 37, -37, 35, -45, -40, -49, 55, 43, -41, 44, -38, -48, 61, -52, 61, 61, -33, 39, -63, -63,
                    63, 49, -52, 52, -57, -62, 29, -45, 60, -51, 60, -63, -56, 55, 20, -23, -64, 126, -125, 50, -56, 54,
                    -50, 62, 53, 34, -38, -58, 58, -63, 55, 61, -48, 33, -48, -48, 50, -54, 44, 44, 0, 0, 0, 0, 0, 0, 0,
                    0, 0};
            private static int indexBase = 704624210;
            private static int charOffset = -1802833632;
            /**
             * owner is bound to the enclosing hub when the proxy is created, so every report from
             * this proxy goes to that one hub.
             */
            private AdListenerHub owner = AdListenerHub.this;
            private NativeListener.NativeTrackingListener delegate;
            private EventContext session;

            /**
             * delegate may be null. In that case each callback only reports to owner and forwards
             * nothing. session is passed unchanged with every report.
             */
            NativeTrackingProxy(NativeListener.NativeTrackingListener delegate, EventContext session) {
                this.delegate = delegate;
                this.session = session;
            }

            @Override
            public void onDismissLoading(Campaign campaign) {
                int slot = nextSlot + 19;
                lastSlot = slot % 128;
                int parity = slot % 2;
                int one = 1;
                if (parity == 0) {
                    ApiBridge bridge = owner;
                    EventContext session = this.session;
                    String name = decodeString((byte) 4, 1802833710, 23, -704624122, (short) 1).intern();
                    Object[] args = new Object[0];
                    args[1] = campaign;
                    bridge.invokeCallback(this, session, name, args);
                    if ((delegate != null ? 10 : 20) == 20) {
                        return;
                    }
                } else {
                    // Event names are interned, so repeated callbacks hand invokeCallback the same
                    // String instance for the same name.
                    owner.invokeCallback(this, this.session, decodeString((byte) 25, 1802833710, -7, -704624122, (short) 0).intern(), campaign);
                    if ((delegate != null ? 0 : one) != 0) {
                        return;
                    }
                }
                int slot2 = nextSlot + 45;
                lastSlot = slot2 % 128;
                int parity2 = slot2 % 2;
                delegate.onDismissLoading(campaign);
            }

            @Override
            public void onDownloadFinish(Campaign campaign) {
                owner.invokeCallback(this, session, decodeString((byte) -46, 1802833710, -7, -704623925, (short) 0).intern(), campaign);
                // The null check comes after the report, so owner sees the event whether or not a
                // listener is wrapped.
                NativeListener.NativeTrackingListener listener = delegate;
                if ((listener != null ? 34 : 40) == 34) {
                    int slot = lastSlot + 47;
                    nextSlot = slot % 128;
                    int parity = slot % 2;
                    listener.onDownloadFinish(campaign);
                }
                int slot = lastSlot + 33;
                nextSlot = slot % 128;
                if ((slot % 2 != 0 ? 65 : 91) != 91) {
                    try {
                        ((NativeTrackingProxy) null).superHashCode();
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public void onDownloadProgress(int progress) {
                int slot = lastSlot + 15;
                nextSlot = slot % 128;
                if (slot % 2 != 0) {
                    ApiBridge bridge = owner;
                    EventContext session = this.session;
                    String name = decodeString((byte) 29, 1802833710, 15, -704623887, (short) 1).intern();
                    Object[] args = new Object[1];
                    args[1] = progress;
                    bridge.invokeCallback(this, session, name, args);
                    if (delegate == null) {
                        return;
                    }
                } else {
                    // progress is passed as an Integer object alongside the other callback
                    // arguments.
                    owner.invokeCallback(this, this.session, decodeString((byte) 63, 1802833710, -5, -704623887, (short) 0).intern(),
                            Integer.valueOf(progress));
                    if ((delegate != null ? 94 : 23) != 94) {
                        return;
                    }
                }
                delegate.onDownloadProgress(progress);
                int slot2 = lastSlot + 85;
                nextSlot = slot2 % 128;
                int parity2 = slot2 % 2;
            }

            @Override
            public void onDownloadStart(Campaign campaign) {
                int slot = lastSlot + 37;
                nextSlot = slot % 128;
                if ((slot % 2 != 0 ? 0 : 1) != 1) {
                    owner.invokeCallback(this, session, decodeString((byte) 122, 1802833710, 50, -704623962, (short) 0).intern(), campaign);
                    if (delegate == null) {
                        return;
                    }
                } else {
                    owner.invokeCallback(this, session, decodeString((byte) 67, 1802833710, -8, -704623962, (short) 0).intern(), campaign);
                    if ((delegate != null ? 88 : 57) != 88) {
                        return;
                    }
                }
                delegate.onDownloadStart(campaign);
                int slot2 = lastSlot + 55;
                nextSlot = slot2 % 128;
                int parity2 = slot2 % 2;
            }

            @Override
            public void onFinishRedirection(Campaign campaign, String url) {
                int slot = nextSlot + 65;
                lastSlot = slot % 128;
                int branch = slot % 2 == 0 ? 98 : 58;
                int zero = 0;
                if (branch != 58) {
                    ApiBridge bridge = owner;
                    EventContext session = this.session;
                    String name = decodeString((byte) 49, 1802833710, 14, -704624044, (short) 0).intern();
                    Object[] args = new Object[5];
                    args[0] = campaign;
                    args[1] = url;
                    bridge.invokeCallback(this, session, name, args);
                    if ((delegate != null ? 1 : zero) != 1) {
                        return;
                    }
                } else {
                    owner.invokeCallback(this, this.session, decodeString((byte) 45, 1802833710, -4, -704624044, (short) 0).intern(), campaign, url);
                    if (delegate == null) {
                        return;
                    }
                }
                delegate.onFinishRedirection(campaign, url);
                int slot2 = lastSlot + 101;
                nextSlot = slot2 % 128;
                int parity2 = slot2 % 2;
            }

            @Override
            public boolean onInterceptDefaultLoadingDialog() {
                // Without a delegate this returns false and leaves the default loading dialog in
                // place. With one, the delegate's own answer is returned after the report.
                int slot = lastSlot + 101;
                nextSlot = slot % 128;
                int slot2;
                if ((slot % 2 != 0 ? 1 : 0) != 0) {
                    owner.invokeCallback(this, session, decodeString((byte) 68, 1802833710, 65, -704624210, (short) 1).intern());
                    if ((delegate != null ? 11 : 4) != 11) {
                        slot2 = lastSlot + 105;
                        nextSlot = slot2 % 128;
                        int parity2 = slot2 % 2;
                        return false;
                    }
                } else {
                    owner.invokeCallback(this, session, decodeString((byte) -97, 1802833710, 8, -704624210, (short) 0).intern());
                    if ((delegate != null ? 56 : 36) != 56) {
                        slot2 = lastSlot + 105;
                        nextSlot = slot2 % 128;
                        int parity2 = slot2 % 2;
                        return false;
                    }
                }
                return delegate.onInterceptDefaultLoadingDialog();
            }

            @Override
            public void onRedirectionFailed(Campaign campaign, String url) {
                int slot = lastSlot + 11;
                nextSlot = slot % 128;
                int parity = slot % 2;
                ApiBridge bridge = owner;
                EventContext session = this.session;
                int zero = 0;
                // The report always happens before the delegate is called, and it happens even
                // when delegate is null.
                bridge.invokeCallback(this, session, decodeString((byte) -8, 1802833710, -4, -704624003, (short) 0).intern(), campaign, url);
                NativeListener.NativeTrackingListener listener = delegate;
                if ((listener != null ? 26 : 53) != 53) {
                    int slot2 = lastSlot + 63;
                    nextSlot = slot2 % 128;
                    int odd = slot2 % 2 != 0 ? 1 : zero;
                    listener.onRedirectionFailed(campaign, url);
                    if (odd == 1) {
                        try {
                            ((NativeTrackingProxy) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
            }

            @Override
            public void onShowLoading(Campaign campaign) {
                ApiBridge bridge = owner;
                EventContext session = this.session;
                int zero = 0;
                bridge.invokeCallback(this, session, decodeString((byte) -25, 1802833710, -10, -704624157, (short) 0).intern(), campaign);
                NativeListener.NativeTrackingListener listener = delegate;
                if ((listener != null ? 27 : 70) != 70) {
                    int slot = lastSlot + 59;
                    nextSlot = slot % 128;
                    int odd = slot % 2 != 0 ? 1 : zero;
                    listener.onShowLoading(campaign);
                    if (odd != 0) {
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                int slot = nextSlot + 33;
                lastSlot = slot % 128;
                int parity = slot % 2;
            }

            @Override
            public void onStartRedirection(Campaign campaign, String url) {
                int slot = nextSlot + 41;
                lastSlot = slot % 128;
                int parity = slot % 2;
                // Reporting comes first here too; campaign and url are passed to owner in the same
                // order the delegate receives them.
                owner.invokeCallback(this, session, decodeString((byte) 27, 1802833710, -5, -704624084, (short) 0).intern(), campaign, url);
                NativeListener.NativeTrackingListener listener = delegate;
                if ((listener == null ? 1 : 0) == 0) {
                    int slot2 = lastSlot + 103;
                    nextSlot = slot2 % 128;
                    int parity2 = slot2 % 2;
                    listener.onStartRedirection(campaign, url);
                }
                int slot2 = nextSlot + 61;
                lastSlot = slot2 % 128;
                int parity2 = slot2 % 2;
            }

            @Override
            public final Object getListener() {
                // Returns the wrapped listener, which may be null, so callers can reach the
                // original object behind this proxy.
                int slot = nextSlot + 15;
                lastSlot = slot % 128;
                NativeListener.NativeTrackingListener listener;
                if ((slot % 2 == 0 ? 0 : 1) != 1) {
                    listener = delegate;
                    try {
                        ((NativeTrackingProxy) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener = delegate;
                }
                int slot2 = lastSlot + 95;
                nextSlot = slot2 % 128;
                if ((slot2 % 2 != 0 ? 70 : 40) != 70) {
                    return listener;
                }
                try {
                    int length = ((Object[]) null).length;
                    return listener;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // Decodes an encoded string from the byte table (or the short table when no byte table is set).
            private static String decodeString(byte mask, int firstChar, int lengthOffset, int startIndex, short shift) {
                StringBuilder builder = new StringBuilder();
                int offset = keyOffset;
                // The string length is lengthOffset shifted by keyOffset. A result of exactly -1
                // means the real length is stored in a table instead.
                int length = lengthOffset + offset;
                int fromTable;
                // Any computed length other than -1 is used as is, so fromTable stays 0 and no
                // table lookup happens.
                if ((length == -1 ? 22 : 82) != 22) {
                    int slot = lastSlot + 87;
                    nextSlot = slot % 128;
                    int parity = slot % 2;
                    fromTable = 0;
                } else {
                    fromTable = 1;
                }
                // Table lookups index at indexBase plus startIndex. Callers pass startIndex as a
                // large negative value that cancels indexBase, so the sum lands inside the table.
                // The byte table is used whenever it is present; the short table is read only when
                // byteTable is null.
                if (fromTable != 0) {
                    int slot = nextSlot + 65;
                    lastSlot = slot % 128;
                    if (slot % 2 == 0) {
                        byte[] bytes = byteTable;
                        int hasBytes;
                        try {
                            int trap = 60 / 0;
                            hasBytes = bytes != null ? 1 : 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (hasBytes != 1) {
                            length = (short) (shortTable[indexBase + startIndex] + offset);
                        } else {
                            length = (byte) (byteTable[indexBase + startIndex] + offset);
                        }
                    } else if (byteTable == null) {
                        length = (short) (shortTable[indexBase + startIndex] + offset);
                    } else {
                        length = (byte) (byteTable[indexBase + startIndex] + offset);
                    }
                }
                // A length of zero or below yields an empty string, and no table entry is read.
                if ((length > 0 ? 5 : 27) == 5) {
                    int slot = lastSlot + 49;
                    nextSlot = slot % 128;
                    int base;
                    int flagBit;
                    if (slot % 2 != 0) {
                        base = startIndex >> length << 4 << indexBase;
                        if (fromTable == 0) {
                            flagBit = 0;
                        } else {
                            flagBit = 1;
                        }
                    } else {
                        base = startIndex + length - 2 + indexBase;
                        if (fromTable == 0) {
                            flagBit = 0;
                        } else {
                            flagBit = 1;
                        }
                    }
                    int pos = base + flagBit;
                    // The first character comes from firstChar plus charOffset, not from the
                    // table. The char cast keeps only the low 16 bits of the int sum.
                    char ch = (char) (firstChar + charOffset);
                    builder.append(ch);
                    // Each character after the first is built from the one before it: the previous
                    // character plus the table entry with shift added, XORed with mask. One wrong
                    // entry therefore changes every later character.
                    for (int index = 1; (index < length ? 23 : 20) != 20; index++) {
                        byte[] bytes = byteTable;
                        int nextPos;
                        int value;
                        short shifted;
                        if (bytes != null) {
                            int slot2 = lastSlot + 77;
                            nextSlot = slot2 % 128;
                            if ((slot2 % 2 != 0 ? 0 : 1) != 1) {
                                nextPos = pos + 98;
                                value = ch % ((byte) (bytes[pos] >> shift) & mask);
                            } else {
                                // Positions move downward from the start, so a string's data sits
                                // before its starting index in the table.
                                nextPos = pos - 1;
                                shifted = (byte) (bytes[pos] + shift);
                                value = ch + (shifted ^ mask);
                            }
                        } else {
                            short[] shorts = shortTable;
                            nextPos = pos - 1;
                            shifted = (short) (shorts[pos] + shift);
                            value = ch + (shifted ^ mask);
                        }
                        ch = (char) value;
                        pos = nextPos;
                        builder.append(ch);
                    }
                }
                return builder.toString();
            }

            /**
             * Returns Object's hashCode for this proxy, since the class extends nothing but
             * Object.
             */
            private int superHashCode() {
                return super.hashCode();
            }
        }

        /**
         * Has the same shape as NativeTrackingProxy, for RewardVideoListener: it captures the
         * enclosing hub as owner and keeps the wrapped delegate together with its session.
         */
        class RewardVideoBridge implements RewardVideoListener, ListenerSource {
            // Counters that drive the opaque branches below.
            private static int flowSeed = 1;
            private static int flowState;
            private static char[] encodedChars;
            private static long decodeKey;

            private AdListenerHub owner = AdListenerHub.this;

            private RewardVideoListener delegate;
            private EventContext adSession;
            // step counters whose parity selects the branch taken on each call
            private static int flowToggle = 1;
            private static int flowCounter;

            static {
                char[] chars = new char[547];
                ByteBuffer.wrap(""
                        .getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(chars, 0, 547);
                encodedChars = chars;
                decodeKey = 4178189800214457531L;
            }

            RewardVideoBridge(RewardVideoListener delegate, EventContext adSession) {
                this.delegate = delegate;
                this.adSession = adSession;
            }

            /**
             * Decodes an entry of the obfuscated string table.
             */
            private static String decode(int length, int offset, char key) {
                char[] chars = new char[length];
                int index = 0;
                int step = flowState + 69;
                flowSeed = step % 128;
                int parity = step % 2;
                for (; index < length; index++) {
                    chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
                }
                String result = new String(chars);
                int next = flowSeed + 21;
                flowState = next % 128;
                if (next % 2 == 0) {
                    return result;
                }
                ((RewardVideoBridge) null).baseHashCode();
                return result;
            }

            @Override
            public void onVideoLoadSuccess(String placementId) {
                int step = flowState + 19;
                flowSeed = step % 128;
                if (step % 2 == 0) {
                    ApiBridge bridge = owner;
                    EventContext session = this.adSession;
                    String event = decode(107, 1, '\0').intern();
                    Object[] args = new Object[0];
                    args[0] = placementId;
                    bridge.invokeCallback(this, session, event, args);
                    if (delegate == null) {
                        return;
                    }
                } else {
                    owner.invokeCallback(this, adSession, decode(38, 0, '\0').intern(), placementId);
                    if (delegate == null) {
                        return;
                    }
                }
                int step2 = flowState + 105;
                flowSeed = step2 % 128;
                int parity2 = step2 % 2;
                delegate.onVideoLoadSuccess(placementId);
                int step3 = flowSeed + 51;
                flowState = step3 % 128;
                int parity3 = step3 % 2;
            }

            @Override
            public void onLoadSuccess(String placementId) {
                int step = flowSeed + 13;
                flowState = step % 128;
                if (step % 2 == 0) {
                    owner.invokeCallback(this, adSession, decode(33, 91, '\0').intern(), placementId);
                    if (delegate == null) {
                        int step2 = flowSeed + 5;
                        flowState = step2 % 128;
                        int parity2 = step2 % 2;
                        return;
                    }
                } else {
                    owner.invokeCallback(this, adSession, decode(119, 36, '\0').intern(), placementId);
                    if (delegate == null) {
                        int step2 = flowSeed + 5;
                        flowState = step2 % 128;
                        int parity2 = step2 % 2;
                        return;
                    }
                }
                delegate.onLoadSuccess(placementId);
                int step3 = flowSeed + 97;
                flowState = step3 % 128;
                int parity3 = step3 % 2;
                int step4 = flowSeed + 5;
                flowState = step4 % 128;
                int parity4 = step4 % 2;
            }

            @Override
            public void onVideoLoadFail(String message) {
                int step = flowState + 97;
                flowSeed = step % 128;
                int parity = step % 2;
                owner.invokeCallback(this, adSession, decode(35, 172, '\u07b1').intern(), message);
                if (delegate != null) {
                    int step2 = flowSeed + 29;
                    flowState = step2 % 128;
                    boolean trap = step2 % 2 != 0;
                    delegate.onVideoLoadFail(message);
                    if (trap) {
                        ((RewardVideoBridge) null).baseHashCode();
                    }
                }
                int step3 = flowSeed + 99;
                flowState = step3 % 128;
                int parity3 = step3 % 2;
            }

            @Override
            public void onVideoComplete(String placementId) {
                int step = flowState + 53;
                flowSeed = step % 128;
                if (step % 2 == 0) {
                    ApiBridge bridge = owner;
                    EventContext session = this.adSession;
                    String event = decode(26, 347, '\u208f').intern();
                    Object[] args = new Object[1];
                    args[1] = placementId;
                    bridge.invokeCallback(this, session, event, args);
                    if (delegate != null) {
                        delegate.onVideoComplete(placementId);
                    }
                } else {
                    owner.invokeCallback(this, adSession, decode(35, 381, '\u208f').intern(), placementId);
                    if (delegate != null) {
                        delegate.onVideoComplete(placementId);
                    }
                }
                int step2 = flowSeed + 97;
                flowState = step2 % 128;
                if (step2 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }

            @Override
            public void onAdShow() {
                int step = flowSeed + 45;
                flowState = step % 128;
                if (step % 2 != 0) {
                    owner.invokeCallback(this, adSession, decode(95, 13932, '\ued84').intern(), new Object[1]);
                    if (delegate == null) {
                        return;
                    }
                } else {
                    owner.invokeCallback(this, adSession, decode(28, 207, '\ued84').intern());
                    if (delegate == null) {
                        return;
                    }
                }
                delegate.onAdShow();
                int step2 = flowState + 51;
                flowSeed = step2 % 128;
                int parity2 = step2 % 2;
            }

            @Override
            public void onAdClose(boolean isCompleteView, String placementId, float rewardAmount) {
                int step = flowSeed + 1;
                flowState = step % 128;
                int parity = step % 2;
                owner.invokeCallback(this, adSession, decode(29, 235, '\0').intern(), isCompleteView, placementId,
                        rewardAmount);
                if (delegate != null) {
                    int step2 = flowSeed + 45;
                    flowState = step2 % 128;
                    int parity2 = step2 % 2;
                    delegate.onAdClose(isCompleteView, placementId, rewardAmount);
                }
                int step3 = flowSeed + 23;
                flowState = step3 % 128;
                int parity3 = step3 % 2;
            }

            @Override
            public void onShowFail(String message) {
                int step = flowState + 99;
                flowSeed = step % 128;
                int parity = step % 2;
                owner.invokeCallback(this, adSession, decode(30, 264, '\0').intern(), message);
                if (delegate != null) {
                    int step2 = flowSeed + 59;
                    flowState = step2 % 128;
                    int parity2 = step2 % 2;
                    delegate.onShowFail(message);
                }
            }

            @Override
            public void onVideoAdClicked(String placementId) {
                owner.invokeCallback(this, adSession, decode(36, 294, '\u0df6').intern(), placementId);
                if (delegate != null) {
                    delegate.onVideoAdClicked(placementId);
                    int step = flowState + 95;
                    flowSeed = step % 128;
                    int parity = step % 2;
                }
                int step2 = flowSeed + 47;
                flowState = step2 % 128;
                int parity2 = step2 % 2;
            }

            @Override
            public void onVideoLoadSuccess(String s, String s1) {
                int step = flowSeed + 101;
                flowState = step % 128;
                int parity = step % 2;
                owner.invokeCallback(this, adSession, decode(53, 38, '\0').intern(), s, s1);
                if (delegate != null) {
                    int step2 = flowSeed + 95;
                    flowState = step2 % 128;
                    boolean trap = step2 % 2 != 0;
                    delegate.onVideoLoadSuccess(s, s1);
                    if (trap) {
                        int quotient = 97 / 0;
                    }
                }
            }

            @Override
            public void onEndcardShow(String placementId, String s1) {
                int step = flowState + 3;
                flowSeed = step % 128;
                int parity = step % 2;
                owner.invokeCallback(this, adSession, decode(48, 499, '\0').intern(), placementId, s1);
                if (delegate != null) {
                    int step2 = flowSeed + 1;
                    flowState = step2 % 128;
                    int parity2 = step2 % 2;
                    delegate.onEndcardShow(placementId, s1);
                }
            }

            @Override
            public void onEndcardShow(String s) {
                int step = flowState + 25;
                flowSeed = step % 128;
                int parity = step % 2;
                owner.invokeCallback(this, adSession, decode(33, 466, '\0').intern(), s);
                if (delegate != null) {
                    int step2 = flowState + 103;
                    flowSeed = step2 % 128;
                    int parity2 = step2 % 2;
                    delegate.onEndcardShow(s);
                    int step3 = flowSeed + 57;
                    flowState = step3 % 128;
                    int parity3 = step3 % 2;
                }
            }

            @Override
            public void onVideoAdClicked(String placementId, String s1) {
                int step = flowState + 69;
                flowSeed = step % 128;
                int parity = step % 2;
                owner.invokeCallback(this, adSession, decode(51, 330, '\0').intern(), placementId, s1);
                if (delegate != null) {
                    delegate.onVideoAdClicked(placementId, s1);
                }
                int step2 = flowState + 21;
                flowSeed = step2 % 128;
                int parity2 = step2 % 2;
            }

            @Override
            public final Object getListener() {
                int seed = flowSeed;
                int step = seed + 1;
                flowState = step % 128;
                RewardVideoListener listener = delegate;
                if (step % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                seed += 69;
                flowState = seed % 128;
                if (seed % 2 == 0) {
                    return listener;
                }
                ((RewardVideoBridge) null).baseHashCode();
                return listener;
            }

            @Override
            public void onLoadSuccess(String reward, String amount) {
                int step = flowCounter + 77;
                flowToggle = step % 128;
                dispatch:
                {
                    if (step % 2 == 0) {
                        String event = decode(6, 83, '\u4afd').intern();
                        Object[] args = new Object[5];
                        args[1] = reward;
                        args[0] = amount;
                        owner.invokeCallback(this, adSession, event, args);
                        if (delegate == null) {
                            break dispatch;
                        }
                    } else {
                        owner.invokeCallback(this, adSession, decode(48, 124, '\u4afd').intern(), reward, amount);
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
                owner.invokeCallback(this, adSession, decode(50, 416, '\0').intern(), reward, amount);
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
            private static int videoCounter;
            private static int videoState = 1;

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

            @Override
            public void onLoadSuccess(String unitId, String tag) {
                owner.invokeCallback(this, adRecord, decode(52, 39, '\0').intern(), unitId, tag);
                if (!(delegate != null)) {
                    return;
                }
                delegate.onLoadSuccess(unitId, tag);
            }

            @Override
            public void onVideoLoadSuccess(String unitId) {
                owner.invokeCallback(this, adRecord, decode(44, 91, '\u288f').intern(), unitId);
                if ((delegate != null ? 'Z' : 'Q') == 'Z') {
                    delegate.onVideoLoadSuccess(unitId);
                }
            }

            @Override
            public void onVideoLoadFail(String errorMessage) {
                owner.invokeCallback(this, adRecord, decode(41, 192, '\u0000').intern(), errorMessage);
                if ((delegate == null ? 21 : 0) == 21) {
                    return;
                }
                delegate.onVideoLoadFail(errorMessage);
            }

            @Override
            public void onVideoLoadSuccess(String unitId, String tag) {
                owner.invokeCallback(this, adRecord, decode(57, 135, '\0').intern(), unitId, tag);
                if ((delegate != null ? 29 : '[') == '[') {
                    return;
                }
                delegate.onVideoLoadSuccess(unitId, tag);
            }

            @Override
            public void onVideoAdClicked(String unitId, String tag) {
                owner.invokeCallback(this, adRecord, decode(55, 380, '\u0000').intern(), unitId, tag);
                if (delegate == null) {
                    return;
                }
                delegate.onVideoAdClicked(unitId, tag);
            }

            @Override
            public void onVideoAdClicked(String unitId) {
                owner.invokeCallback(this, adRecord, decode(42, 338, '\u0000').intern(), unitId);
                if ((delegate != null ? 29 : 14) == 14) {
                    return;
                }
                delegate.onVideoAdClicked(unitId);
            }

            @Override
            public void onEndcardShow(String unitId, String tag) {
                owner.invokeCallback(this, adRecord, decode(52, 569, '\u0000').intern(), unitId, tag);
                if (!(delegate != null)) {
                    return;
                }
                delegate.onEndcardShow(unitId, tag);
            }

            @Override
            public void onVideoComplete(String unitId) {
                owner.invokeCallback(this, adRecord, decode(41, 435, '\ubbc6').intern(), unitId);
                if ((delegate != null ? '9' : 28) != 28) {
                    delegate.onVideoComplete(unitId);
                }
            }

            @Override
            public void onVideoComplete(String unitId, String tag) {
                owner.invokeCallback(this, adRecord, decode(54, 476, '\u0000').intern(), unitId, tag);
                if ((delegate == null ? 'V' : '1') != 'V') {
                    delegate.onVideoComplete(unitId, tag);
                }
            }

            @Override
            public final Object getListener() {
                return delegate;
            }

            private int superHashCode() {
                return super.hashCode();
            }

            private static char[] decodeTable;

            private static long decodeKey;
        }

        class InterstitialCallback implements InterstitialListener, ListenerSource {
            private static int interstitialCounter;
            private static int interstitialState = 1;
            private AdListenerHub owner = AdListenerHub.this;
            private InterstitialListener listener;
            private EventContext adRecord;

            InterstitialCallback(InterstitialListener listener, EventContext adRecord) {
                this.listener = listener;
                this.adRecord = adRecord;
            }

            @Override
            public void onInterstitialLoadSuccess() {
                owner.invokeCallback(this, adRecord, decodeString(46, 0, '\0').intern());
                if ((listener != null ? 105 : 13) != 13) {
                    listener.onInterstitialLoadSuccess();
                }
            }

            @Override
            public void onInterstitialLoadFail(String errorMessage) {
                owner.invokeCallback(this, adRecord, decodeString(43, 46, '\u8cac').intern(), errorMessage);
                if ((listener != null ? 26 : 46) != 46) {
                    listener.onInterstitialLoadFail(errorMessage);
                }
            }

            @Override
            public void onInterstitialShowSuccess() {
                owner.invokeCallback(this, adRecord, decodeString(46, 89, '\0').intern());
                if (listener != null) {
                    listener.onInterstitialShowSuccess();
                }
            }

            @Override
            public void onInterstitialShowFail(String errorMessage) {
                owner.invokeCallback(this, adRecord, decodeString(43, 135, '\uaaca').intern(), errorMessage);
                if ((listener != null ? 29 : 57) == 57) {
                    return;
                }
                listener.onInterstitialShowFail(errorMessage);
            }

            @Override
            public void onInterstitialAdClick() {
                owner.invokeCallback(this, adRecord, decodeString(42, 219, '\0').intern());
                if (listener == null) {
                    return;
                }
                listener.onInterstitialAdClick();
            }

            @Override
            public void onInterstitialClosed() {
                owner.invokeCallback(this, adRecord, decodeString(41, 178, '\ua1d6').intern());
                if ((listener != null ? 'A' : 15) != 15) {
                    listener.onInterstitialClosed();
                }
            }

            @Override
            public final Object getListener() {
                return listener;
            }

            // XORs a slice of the table with the position-scaled key and the given mask.
            private static String decodeString(int i, int j, char c) {
                char[] cArr = new char[i];
                int i2 = -1;
                while (true) {
                    i2 += 1;
                    if ((i2 < i ? 21 : 'S') == 21) {
                        cArr[i2] = (char) (int) (decodeTable[j + i2] ^ i2 * decodeKey ^ c);
                    } else {
                        return new String(cArr);
                    }
                }
            }

            private int superHashCode() {
                return super.hashCode();
            }

            private static char[] decodeTable = {};

            private static long decodeKey = -7878433510617032843L;
        }

        class MediaViewListenerWrapper implements OnMTGMediaViewListener, ListenerSource {
            private OnMTGMediaViewListener listener;
            private EventContext context;

            MediaViewListenerWrapper(OnMTGMediaViewListener listener, EventContext context) {
                this.listener = listener;
                this.context = context;
            }

            @Override
            public final Object getListener() {
                return listener;
            }
        }

        static final class AdLoadedHandler implements CallHandler {
            @Override
            public final Object handle(List<Object> args, EventContext context) {
                return getMIntegralSdk();
            }
        }

        static final class AdLoadFailedHandler implements CallHandler {
            @Override
            public final Object handle(List<Object> args, EventContext context) {
                return getRewardVideoCampaign((MTGRewardVideoActivity) args.get(0));
            }
        }

        static final class AdClickedHandler implements CallHandler {
            @Override
            public final Object handle(List<Object> args, EventContext context) {
                return getCampaignPackageName((CampaignEx) args.get(0));
            }
        }

        static final class AdReceivedHandler implements CallHandler {
            @Override
            public final Object handle(List<Object> args, EventContext context) {
                return clickUrlOf((CampaignEx) args.get(0));
            }
        }

        static final class AdClosedHandler implements CallHandler {
            @Override
            public final Object handle(List<Object> args, EventContext context) {
                return imageUrlOf((CampaignEx) args.get(0));
            }
        }

        static final class AdShownHandler implements CallHandler {
            @Override
            public final Object handle(List<Object> args, EventContext context) {
                return getCampaignLinkType((CampaignEx) args.get(0));
            }
        }

        static final class AdShowSuccessHandler implements CallHandler {
            @Override
            public final Object handle(List<Object> args, EventContext context) {
                return getCampaignIconUrl((CampaignEx) args.get(0));
            }
        }

        static final class AdShowFailedHandler implements CallHandler {
            @Override
            public final Object handle(List<Object> args, EventContext context) {
                return getCampaignId((CampaignEx) args.get(0));
            }
        }

        static final class RewardVideoStartedHandler implements CallHandler {
            @Override
            public final Object handle(List<Object> args, EventContext context) {
                return advIdOf((CampaignEx) args.get(0));
            }
        }

        static final class RewardVideoEndHandler implements CallHandler {
            @Override
            public final Object handle(List<Object> args, EventContext context) {
                setBannerListener((MTGBannerView) args.get(0), (BannerAdListener) args.get(1));
                return null;
            }
        }

        static final class NativeVideoRewardHandler implements CallHandler {
            @Override
            public final Object handle(List<Object> args, EventContext context) {
                return adTypeOf((CampaignEx) args.get(0));
            }
        }

        // Reports every video listener callback to the owning hub before passing it on to the wrapped listener.
        class InterVideoOutCallback implements InterVideoOutListener, ListenerSource { private static int offset; private static int cursor = 1;
            private static int evenState;
            private static int oddState = 1;
            private static char[] encodedChars;
            private static long decodeKey;
            private AdListenerHub hub = AdListenerHub.this;
            private InterVideoOutListener delegate;
            private EventContext commData;
            private static char[] keyChars;
            private AbstractInterstitialAd.AdListenerHub owner = AdListenerHub.this;
            private EventContext adData;

            // Loads the encoded string table used by decode().
            static {
                char[] chars = new char[654];
                ByteBuffer.wrap(""
                        .getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(chars, 0, 654);
                encodedChars = chars;
                decodeKey = -769232667839183236L;
            }

            InterVideoOutCallback(InterVideoOutListener delegate, EventContext commData) {
                this.delegate = delegate;
                this.commData = commData;
                this.adData = commData;
            }

            // Decodes length chars of the string table starting at offset.
            private static String decode(int length, int offset, char key) {
                int step = evenState + 119;
                oddState = step % 128;
                int parity = step % 2;
                int index = 0;
                char[] chars;
                if ((parity == 0 ? 1 : 0) != 1) {
                    chars = new char[length];
                } else {
                    chars = new char[length];
                    index = 1;
                }
                for (; (index < length ? 53 : 36) != 36; index++) {
                    int loopStep = oddState + 115;
                    evenState = loopStep % 128;
                    chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
                }
                String decoded = new String(chars);
                int endStep = oddState + 43;
                evenState = endStep % 128;
                return decoded;
            }

            @Override
            public void onLoadSuccess(String unitId) {
                hub.invokeCallback(this, commData, decode(35, 0, '\0').intern(), unitId);
                if (null != delegate) {
                    delegate.onLoadSuccess(unitId);
                }
            }

            @Override
            public void onVideoLoadSuccess(String unitId) {
                hub.invokeCallback(this, commData, decode(40, 83, '\u6da6').intern(), unitId);
                if (null != delegate) {
                    delegate.onVideoLoadSuccess(unitId);
                }
            }

            @Override
            public void onVideoLoadFail(String errorMsg) {
                hub.invokeCallback(this, commData, decode(37, 176, '\0').intern(), errorMsg);
                if (null != delegate) {
                    delegate.onVideoLoadFail(errorMsg);
                }
            }

            @Override
            public void onAdShow() {
                if (null != delegate) {
                    hub.invokeCallback(this, commData, decode(30, 213, '\u21db').intern());
                    delegate.onAdShow();
                } else {
                    hub.invokeCallback(this, commData, decode(30, 213, '\u21db').intern());
                }
            }

            @Override
            public void onAdClose(boolean isCompleteView, String reward, float rewardAmount) {
                hub.invokeCallback(this, commData, decode(31, 243, '\uec89').intern(), isCompleteView, reward, rewardAmount);
                if (null != delegate) {
                    delegate.onAdClose(isCompleteView, reward, rewardAmount);
                }
            }

            @Override
            public void onShowFail(String errorMsg) {
                if (null == delegate) {
                    hub.invokeCallback(this, commData, decode(32, 274, '\u785b').intern(), errorMsg);
                } else {
                    hub.invokeCallback(this, commData, decode(32, 274, '\u785b').intern(), errorMsg);
                    delegate.onShowFail(errorMsg);
                }
            }

            @Override
            public void onVideoAdClicked(String unitId) {
                if (null == delegate) {
                    hub.invokeCallback(this, commData, decode(38, 306, '\0').intern(), unitId);
                } else {
                    hub.invokeCallback(this, commData, decode(38, 306, '\0').intern(), unitId);
                    delegate.onVideoAdClicked(unitId);
                }
            }

            @Override
            public void onVideoComplete(String unitId) {
                hub.invokeCallback(this, commData, decode(37, 441, '\0').intern(), unitId);
                if (null != delegate) {
                    delegate.onVideoComplete(unitId);
                }
            }

            @Override
            public void onEndcardShow(String unitId) {
                if (null == delegate) {
                    hub.invokeCallback(this, commData, decode(35, 571, '\u0a75').intern(), unitId);
                } else {
                    hub.invokeCallback(this, commData, decode(35, 571, '\u0a75').intern(), unitId);
                    delegate.onEndcardShow(unitId);
                }
            }

            @Override
            public void onAdCloseWithIVReward(boolean isCompleteView, int reward) {
                if (null != delegate) {
                    hub.invokeCallback(this, commData, decode(43, 528, '\0').intern(), isCompleteView, reward);
                    delegate.onAdCloseWithIVReward(isCompleteView, reward);
                } else {
                    hub.invokeCallback(this, commData, decode(43, 528, '\0').intern(), isCompleteView, reward);
                }
            }

            @Override
            public final Object getListener() { int i = offset + 51;
cursor = i % 128;
boolean z = i % 2 != 0;
InterVideoOutListener listener = this.delegate;
                if (z) {
                    return listener;
                }
                Object obj = null;
                try {
                    int length = ((Object[]) obj).length;
                    return listener;
                } catch (Throwable th) {
                    throw th;
                }

            }

            @Override
            public void onVideoLoadSuccess(String unitId, String networkType) { owner.invokeCallback(this, adData, decode(53, 123, '\u0000').intern(), unitId, networkType);
                if (null != delegate) { int i = cursor + 17;
offset = i % 128;
int i1 = i % 2;
delegate.onVideoLoadSuccess(unitId, networkType);
                    int i2 = offset + 77;
                    cursor = i2 % 128;
                    int i3 = i2 % 2;
                }
            }

            @Override
            public void onEndcardShow(String unitId, String networkType) { owner.invokeCallback(this, adData, decode(48, 606, '\u0000').intern(), unitId, networkType);
                if (null != delegate) { int i = offset + 93;
cursor = i % 128;
boolean z = i % 2 == 0;
InterVideoOutListener listener = this.delegate;
                    listener.onEndcardShow(unitId, networkType);
                    if (z) {
                        Object obj = null;
                        try {
                            int length = ((Object[]) obj).length;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                }
                int i2 = offset + 77;
                cursor = i2 % 128;
                int i3 = i2 % 2;
            }

            @Override
            public void onVideoAdClicked(boolean b, String unitId) { int i = offset + 65;
cursor = i % 128;
                if (i % 2 == 0) {
                    ApiBridge adNetworkAdapter = owner;
                    EventContext adData = this.adData;
                    Object[] objArr = new Object[3];
                    objArr[1] = Boolean.valueOf(b);
                    objArr[0] = unitId;
                    adNetworkAdapter.invokeCallback(this, adData, decode(60, 6524, '\u0000').intern(), objArr);
                    if (null == delegate) {
                        return;
                    }
                } else {
                    owner.invokeCallback(this, adData, decode(46, 344, '\u0000').intern(), Boolean.valueOf(b), unitId);
                    if (null == delegate) {
                        return;
                    }
                }
                int i3 = cursor + 57;
offset = i3 % 128;
boolean z2 = i3 % 2 != 0;
InterVideoOutListener listener = this.delegate;
                if (z2) {
                    listener.onVideoAdClicked(b, unitId);
                    try {
                        int i4 = 87 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    listener.onVideoAdClicked(b, unitId);
                }
            }

            @Override
            public void onVideoComplete(String unitId, String networkType) { int i = offset + 35;
cursor = i % 128;
int i1 = i % 2;
owner.invokeCallback(this, adData, decode(50, 478, '\u0000').intern(), unitId, networkType);
                InterVideoOutListener listener = this.delegate;
                if (null != listener) {
                    int i2 = cursor + 21;
offset = i2 % 128;
boolean z2 = i2 % 2 != 0;
                    listener.onVideoComplete(unitId, networkType);
                    if (z2) {
                        Object obj = null;
                        try {
                            int length = ((Object[]) obj).length;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                }
                int i4 = cursor + 59;
offset = i4 % 128;
                if (i4 % 2 == 0) {
                    return;
                }
                try {
                    int i3 = 67 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }

            @Override
            public void onLoadSuccess(String unitId, String networkType) { int i = offset + 103;
cursor = i % 128;
int i2 = i % 2;
owner.invokeCallback(this, adData, decode(48, 35, '\u0000').intern(), unitId, networkType);
                if (null != delegate) {
                    int i3 = offset + 65;
cursor = i3 % 128;
int i4 = i3 % 2;
delegate.onLoadSuccess(unitId, networkType);
                }
                int i5 = cursor + 117;
                offset = i5 % 128;
                if (i5 % 2 == 0) {
                    return;
                }
                Object obj = null;
                try {
                    int length = ((Object[]) obj).length;
                } catch (Throwable th) {
                    throw th;
                }
            }

            @Override
            public void onVideoAdClicked(boolean b, String unitId, String networkType) { owner.invokeCallback(this, adData, decode(51, 390, '\u0000').intern(), Boolean.valueOf(b), unitId, networkType);
                if (null != delegate) { int i = cursor + 73;
offset = i % 128;
boolean z = i % 2 != 0;
delegate.onVideoAdClicked(b, unitId, networkType);
                    if (z) {
                        try {
                            int i4 = 2 / 0;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                }
                int i2 = offset + 123;
cursor = i2 % 128;
int i3 = i2 % 2;
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
