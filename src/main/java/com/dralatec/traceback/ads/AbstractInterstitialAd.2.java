package com.dralatec.traceback.ads;

import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.out.MTGConfiguration;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import com.mintegral.msdk.out.RewardVideoListener;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;
import com.dralatec.traceback.IAgent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractInterstitialAd extends ApiBridge {

    /**
     * Maps ad SDK callback and listener-registration names to Handler2 instances and passes itself
     * into every listener wrapper it creates.
     */
    public static class AdListenerHub extends AbstractInterstitialAd {
        // Counters driving the branch checks spread over this class.
        static int flowIndex;
        static int flowState = 1;
        private static char[] charTable;
        private static long charKey;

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
                    ((AdListenerHub) null).baseHashCode();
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
                    ((AdListenerHub) null).baseHashCode();
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return imageUrl;
        }

        @Override
        public final String getName2() {
            int i = flowState + 19;
            flowIndex = i % 128;
            int i1 = i % 2;
            // Asks the agent for the first string it finds on MTGConfiguration under the decoded
            // name. A null result makes getListener return null.
            String firstString = getAgent().getFirstString(MTGConfiguration.class, decode(18, 1, '\0').intern());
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
                className = getName2();
                if (className != null) {
                    // Keeps the second piece after splitting on the decoded separator. A name with
                    // no separator in it throws ArrayIndexOutOfBoundsException here.
                    return className.split(decode(1, 0, '\u8348').intern())[1];
                }
            } else {
                // Both branches read the same name. Only the order of the null check differs.
                className = getName2();
                int i1;
                try {
                    int length = ((Object[]) null).length;
                    i1 = className != null ? 0 : 1;
                } catch (Throwable e1) {
                    throw e1;
                }
                if (i1 == 0) {
                    return className.split(decode(1, 0, '\u8348').intern())[1];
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
            // Reached only when getName2 gave null, so callers must accept a null listener name.
            return null;
        }

        @Override
        Map<String, Handler2> getHandlers() {
            // A new map is built on every call, so callers can change it freely. The keys are
            // interned decoded names, and a duplicate key would silently replace the earlier
            // handler.
            Map<String, Handler2> handlers = new HashMap<>();
            handlers.put(decode(15, 2834, '\u61db').intern(), new AdLoadedHandler());
            handlers.put(decode(13, 2849, '\0').intern(), new AdLoadFailedHandler());
            handlers.put(decode(14, 2862, '\uc243').intern(), new AdClickedHandler());
            handlers.put(decode(11, 2876, '\u7c09').intern(), new AdReceivedHandler());
            handlers.put(decode(11, 2887, '\udbb9').intern(), new AdClosedHandler());
            handlers.put(decode(11, 2898, '\u4bd7').intern(), new AdShownHandler());
            handlers.put(decode(10, 2909, '\u217b').intern(), new AdShowSuccessHandler());
            handlers.put(decode(7, 2919, '\u1fb1').intern(), new AdShowFailedHandler());
            handlers.put(decode(8, 2926, '\0').intern(), new RewardVideoStartedHandler());
            handlers.put(decode(23, 2934, '\ue6db').intern(), new RewardVideoEndHandler());
            handlers.put(decode(9, 2957, '\u5628').intern(), new NativeVideoRewardHandler());
            // Captured so the anonymous handlers can pass this hub into the static wrap methods,
            // which take the owner explicitly.
            final AdListenerHub owner = this;
            // Each wrapping handler reads only the first argument and casts it to the expected
            // listener type. An empty list throws IndexOutOfBoundsException, and an argument of
            // another type throws ClassCastException.
            handlers.put(decode(29, 2966, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, EventContext context) {
                    return AdListenerHub.wrapInterVideoOutListener(owner, (InterVideoOutListener) list.get(0), context);
                }
            });
            handlers.put(decode(28, 2995, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, EventContext context) {
                    return AdListenerHub.wrapInterstitialListener(owner, (InterstitialListener) list.get(0), context);
                }
            });
            handlers.put(decode(33, 3023, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, EventContext context) {
                    return AdListenerHub.wrapInterstitialVideoListener(owner, (InterstitialVideoListener) list.get(0), context);
                }
            });
            handlers.put(decode(27, 3056, '\u4181').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, EventContext context) {
                    return AdListenerHub.wrapRewardVideoListener(owner, (RewardVideoListener) list.get(0), context);
                }
            });
            handlers.put(decode(30, 3083, '\u65ff').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, EventContext context) {
                    return AdListenerHub.wrapNativeTrackingListener(owner, (NativeListener.NativeTrackingListener) list.get(0), context);
                }
            });
            handlers.put(decode(24, 3113, '\u6554').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, EventContext context) {
                    return AdListenerHub.wrapNativeAdListener(owner, (NativeListener.NativeAdListener) list.get(0), context);
                }
            });
            handlers.put(decode(27, 3137, '\u4c80').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, EventContext context) {
                    return AdListenerHub.wrapMediaViewListener(owner, (OnMTGMediaViewListener) list.get(0), context);
                }
            });
            // The banner listener is registered last. Key order has no effect because the result
            // is a HashMap.
            handlers.put(decode(24, 3164, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, EventContext context) {
                    return AdListenerHub.wrapBannerAdListener(owner, (BannerAdListener) list.get(0), context);
                }
            });
            int i = flowIndex + 53;
            flowState = i % 128;
            if ((i % 2 == 0 ? 78 : 99) != 99) {
                try {
                    ((AdListenerHub) null).baseHashCode();
                    return handlers;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return handlers;
        }
    }
}
