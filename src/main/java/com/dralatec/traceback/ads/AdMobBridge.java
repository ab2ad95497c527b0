package com.dralatec.traceback.ads;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.Correlator;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.doubleclick.AppEventListener;
import com.google.android.gms.ads.doubleclick.CustomRenderedAd;
import com.google.android.gms.ads.doubleclick.OnCustomRenderedAdLoadedListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.ads.formats.AdChoicesView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeAdViewHolder;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.google.android.gms.ads.formats.OnPublisherAdViewLoadedListener;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdAssetNames;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.instream.InstreamAd;
import com.google.android.gms.ads.instream.InstreamAdView;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Bridges Google Mobile Ads classes and callbacks to the traceback agent.
public final class AdMobBridge extends ApiBridge {
    static int opCounter = 1;
    static int opState = 0;

    private static char[] decodeChars;
    private static long decodeKey;

    static {
        try {
            char[] chars = new char[2851];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 2851);
            decodeChars = chars;
            decodeKey = -4742468522884707192L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public AdMobBridge(String bridgeName, IAgent traceback) {
        super(bridgeName, traceback);
    }

    // Argument accessors used by the handler classes.
    static Object accessHandler1Arg(List list, Class type) {
        int step = opCounter + 89;
        opState = step % 128;
        return (step % 2 != 0 ? 0 : 1) != 0 ? FunctionBase.getArg(list, 0, type) : FunctionBase.getArg(list, 1, type);
    }

    static Object accessHandler3Arg(List list, Class type) {
        int step = opCounter + 87;
        opState = step % 128;
        int parity = step % 2;
        Object value = FunctionBase.getArg(list, 0, type);
        int next = opState + 13;
        opCounter = next % 128;
        int nextParity = next % 2;
        return value;
    }

    static Object accessHandler4Arg(List list, Class type) {
        int step = opCounter + 85;
        opState = step % 128;
        if (step % 2 != 0) {}
        return FunctionBase.getArg(list, 0, type);
    }

    static Object accessHandler5Arg(List list, Class type) {
        int step = opState + 123;
        opCounter = step % 128;
        if (step % 2 == 0) {}
        return FunctionBase.getArg(list, 0, type);
    }

    static Object accessHandler6Arg(List list, Class type) {
        int step = opCounter + 43;
        opState = step % 128;
        return (step % 2 != 0 ? 0 : 1) != 1 ? FunctionBase.getArg(list, 1, type) : FunctionBase.getArg(list, 0, type);
    }

    static Object accessHandler7Arg(List list, Class type) {
        int step = opState + 15;
        opCounter = step % 128;
        Object value = FunctionBase.getArg(list, (step % 2 == 0 ? 51 : 52) != 52 ? 1 : 0, type);
        int next = opCounter + 61;
        opState = next % 128;
        int nextParity = next % 2;
        return value;
    }

    static Object accessHandler8Arg(List list, Class type) {
        int step = opState + 45;
        opCounter = step % 128;
        return (step % 2 == 0 ? 0 : 1) != 1 ? FunctionBase.getArg(list, 1, type) : FunctionBase.getArg(list, 0, type);
    }

    static Object accessHandler9Arg(List list, Class type) {
        int step = opState + 115;
        opCounter = step % 128;
        int parity = step % 2;
        Object value = FunctionBase.getArg(list, 0, type);
        int next = opCounter + 121;
        opState = next % 128;
        if ((next % 2 != 0 ? 1 : 25) != 1) {
            return value;
        }
        try {
            int crash = 36 / 0;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    static Object accessHandler10Arg(List list, Class type) {
        int step = opCounter + 39;
        opState = step % 128;
        if (step % 2 != 0) {}
        Object value = FunctionBase.getArg(list, 0, type);
        int next = opState + 17;
        opCounter = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            return value;
        }
        try {
            int length = ((Object[]) null).length;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    static Object accessHandler11Arg(List list, Class type) {
        int step = opState + 5;
        opCounter = step % 128;
        int parity = step % 2;
        Object value = FunctionBase.getArg(list, 0, type);
        int next = opState + 111;
        opCounter = next % 128;
        int nextParity = next % 2;
        return value;
    }

    static Object accessHandler12Arg(List list, Class type) {
        int step = opCounter + 79;
        opState = step % 128;
        int parity = step % 2;
        Object value = FunctionBase.getArg(list, 0, type);
        int next = opCounter + 27;
        opState = next % 128;
        int nextParity = next % 2;
        return value;
    }

    static Object accessHandler13Arg(List list, Class type) {
        int step = opCounter + 7;
        opState = step % 128;
        return (step % 2 != 0 ? 0 : 1) != 1 ? FunctionBase.getArg(list, 1, type) : FunctionBase.getArg(list, 0, type);
    }

    static Object accessHandler14Arg(List list, Class type) {
        int step = opState + 109;
        opCounter = step % 128;
        int parity = step % 2;
        Object value = FunctionBase.getArg(list, 0, type);
        int next = opCounter + 79;
        opState = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    static Object accessHandler15Arg(List list, Class type) {
        int step = opCounter + 63;
        opState = step % 128;
        if (step % 2 != 0) {}
        return FunctionBase.getArg(list, 1, type);
    }

    static Object accessHandler16Arg(List list, Class type) {
        int step = opState + 93;
        opCounter = step % 128;
        int parity = step % 2;
        Object value = FunctionBase.getArg(list, 0, type);
        int next = opCounter + 119;
        opState = next % 128;
        if ((next % 2 != 0 ? 25 : 5) != 5) {
            try {
                int length = ((Object[]) null).length;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    static Object accessHandler17Arg(List list, Class type) {
        int step = opState + 17;
        opCounter = step % 128;
        Object value = (step % 2 == 0 ? 0 : 1) != 1 ? FunctionBase.getArg(list, 1, type) : FunctionBase.getArg(list, 0, type);
        int next = opState + 45;
        opCounter = next % 128;
        int nextParity = next % 2;
        return value;
    }

    static Object accessAppOpenLoadCallbackArg(List list, Class type) {
        int step = opState + 89;
        opCounter = step % 128;
        return FunctionBase.getArg(list, (step % 2 == 0 ? 85 : 9) != 85 ? 0 : 1, type);
    }

    static Object accessFullScreenCallbackArg(List list, Class type) {
        int step = opState + 89;
        opCounter = step % 128;
        int parity = step % 2;
        Object value = FunctionBase.getArg(list, 0, type);
        int next = opState + 111;
        opCounter = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            return value;
        }
        try {
            ((AdMobBridge) null).superHashCode();
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    static Object accessHandler18Arg(List list, Class type) {
        int step = opState + 29;
        opCounter = step % 128;
        return FunctionBase.getArg(list, (step % 2 == 0 ? 94 : 29) != 29 ? 1 : 0, type);
    }

    static Object accessHandler19Arg(List list, Class type) {
        int step = opCounter + 43;
        opState = step % 128;
        int parity = step % 2;
        Object value = FunctionBase.getArg(list, 0, type);
        int next = opState + 39;
        opCounter = next % 128;
        int nextParity = next % 2;
        return value;
    }

    static Object accessHandler20Arg(List list, Class type) {
        int step = opState + 95;
        opCounter = step % 128;
        if (step % 2 == 0) {}
        return FunctionBase.getArg(list, 0, type);
    }

    static Object accessHandler21Arg(List list, Class type) {
        int step = opCounter + 81;
        opState = step % 128;
        int parity = step % 2;
        Object value = FunctionBase.getArg(list, 0, type);
        int next = opCounter + 89;
        opState = next % 128;
        int nextParity = next % 2;
        return value;
    }

    static Object accessHandler22Arg(List list, Class type) {
        int step = opCounter + 97;
        opState = step % 128;
        int parity = step % 2;
        Object value = FunctionBase.getArg(list, 0, type);
        int next = opState + 121;
        opCounter = next % 128;
        int nextParity = next % 2;
        return value;
    }

    static Object accessHandler23Arg(List list, Class type) {
        int step = opCounter + 103;
        opState = step % 128;
        if (step % 2 != 0) {}
        return FunctionBase.getArg(list, 0, type);
    }

    static Object accessHandler24Arg(List list, Class type) {
        int step = opCounter + 51;
        opState = step % 128;
        return (step % 2 != 0 ? 0 : 1) != 0 ? FunctionBase.getArg(list, 0, type) : FunctionBase.getArg(list, 1, type);
    }

    static Object accessHandler25Arg(List list, Class type) {
        int step = opState + 47;
        opCounter = step % 128;
        if (step % 2 == 0) {}
        Object value = FunctionBase.getArg(list, 0, type);
        int next = opState + 1;
        opCounter = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            try {
                int crash = 66 / 0;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    static Object accessHandler26Arg(List list, Class type) {
        int step = opCounter + 83;
        opState = step % 128;
        int parity = step % 2;
        Object value = FunctionBase.getArg(list, 0, type);
        int next = opState + 117;
        opCounter = next % 128;
        int nextParity = next % 2;
        return value;
    }

    static Object accessHandler27Arg(List list, Class type) {
        int step = opCounter + 63;
        opState = step % 128;
        int parity = step % 2;
        Object value = FunctionBase.getArg(list, 0, type);
        int next = opState + 125;
        opCounter = next % 128;
        int nextParity = next % 2;
        return value;
    }

    static Object accessHandler28Arg(List list, Class type) {
        int step = opCounter + 97;
        opState = step % 128;
        int parity = step % 2;
        Object value = FunctionBase.getArg(list, 0, type);
        int next = opCounter + 119;
        opState = next % 128;
        int nextParity = next % 2;
        return value;
    }

    static Object accessHandler29Arg(List list, Class type) {
        int step = opState + 31;
        opCounter = step % 128;
        int parity = step % 2;
        Object value = FunctionBase.getArg(list, 0, type);
        int next = opCounter + 83;
        opState = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return value;
        }
        try {
            ((AdMobBridge) null).superHashCode();
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    static Object accessHandler30Arg(List list, Class type) {
        int step = opState + 97;
        opCounter = step % 128;
        int parity = step % 2;
        Object value = FunctionBase.getArg(list, 0, type);
        int next = opCounter + 11;
        opState = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            return value;
        }
        try {
            ((AdMobBridge) null).superHashCode();
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    static Object accessHandler31Arg(List list, Class type) {
        int step = opState + 101;
        opCounter = step % 128;
        int parity = step % 2;
        Object value = FunctionBase.getArg(list, 0, type);
        int next = opCounter + 121;
        opState = next % 128;
        if ((next % 2 != 0 ? 9 : 77) != 77) {
            try {
                int crash = 16 / 0;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    static Object accessHandler32Arg(List list, Class type) {
        int step = opCounter + 31;
        opState = step % 128;
        int parity = step % 2;
        Object value = FunctionBase.getArg(list, 0, type);
        int next = opCounter + 19;
        opState = next % 128;
        if ((next % 2 != 0 ? 94 : 35) != 35) {
            try {
                int length = ((Object[]) null).length;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    static Object accessHandler33Arg(List list, Class type) {
        int step = opCounter + 53;
        opState = step % 128;
        if (step % 2 != 0) {}
        return FunctionBase.getArg(list, 0, type);
    }

    static Object accessHandler34Arg(List list, Class type) {
        int step = opCounter + 79;
        opState = step % 128;
        if (step % 2 != 0) {}
        return FunctionBase.getArg(list, 0, type);
    }

    static Object accessHandler35Arg(List list, Class type) {
        int step = opState + 33;
        opCounter = step % 128;
        int branch = step % 2 == 0 ? 62 : 57;
        int one = 1;
        Object value;
        if (branch != 57) {
            value = FunctionBase.getArg(list, 1, type);
        } else {
            value = FunctionBase.getArg(list, 0, type);
        }
        int next = opState + 119;
        opCounter = next % 128;
        if ((next % 2 == 0 ? 0 : one) != 0) {
            return value;
        }
        try {
            ((AdMobBridge) null).superHashCode();
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    static Object accessHandler36Arg(List list, Class type) {
        int step = opState + 61;
        opCounter = step % 128;
        if (step % 2 == 0) {}
        Object value = FunctionBase.getArg(list, 0, type);
        int next = opState + 15;
        opCounter = next % 128;
        int nextParity = next % 2;
        return value;
    }

    static Object accessHandler37Arg(List list, Class type) {
        int step = opCounter + 31;
        opState = step % 128;
        int parity = step % 2;
        Object value = FunctionBase.getArg(list, 0, type);
        int next = opState + 87;
        opCounter = next % 128;
        int nextParity = next % 2;
        return value;
    }

    static Object accessHandler38Arg(List list, Class type) {
        int step = opCounter + 73;
        opState = step % 128;
        return FunctionBase.getArg(list, (step % 2 != 0 ? 82 : 24) != 24 ? 1 : 0, type);
    }

    static Object accessHandler39Arg(List list, Class type) {
        int step = opCounter + 111;
        opState = step % 128;
        int parity = step % 2;
        Object value = FunctionBase.getArg(list, 0, type);
        int next = opCounter + 113;
        opState = next % 128;
        if ((next % 2 != 0 ? 14 : 82) != 82) {
            try {
                int length = ((Object[]) null).length;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    static Object accessHandler40Arg(List list, Class type) {
        int step = opState + 81;
        opCounter = step % 128;
        return FunctionBase.getArg(list, (step % 2 == 0 ? 47 : 79) != 79 ? 1 : 0, type);
    }

    static Object accessHandler42Arg(List list, Class type) {
        int step = opState + 101;
        opCounter = step % 128;
        int parity = step % 2;
        Object value = FunctionBase.getArg(list, 0, type);
        int next = opState + 23;
        opCounter = next % 128;
        if ((next % 2 == 0 ? 65 : 86) != 65) {
            return value;
        }
        try {
            int crash = 2 / 0;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    static Object accessHandler44Arg(List list, Class type) {
        int step = opState + 19;
        opCounter = step % 128;
        if (step % 2 == 0) {}
        return FunctionBase.getArg(list, 0, type);
    }

    static Object accessHandler46Arg(List list, Class type) {
        int step = opState + 125;
        opCounter = step % 128;
        int parity = step % 2;
        Object value = FunctionBase.getArg(list, 0, type);
        int next = opState + 121;
        opCounter = next % 128;
        int nextParity = next % 2;
        return value;
    }

    static Object accessHandler47Arg(List list, Class type) {
        int step = opState + 105;
        opCounter = step % 128;
        int parity = step % 2;
        Object value = FunctionBase.getArg(list, 0, type);
        int next = opCounter + 73;
        opState = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return value;
        }
        try {
            int crash = 97 / 0;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    static Object accessHandler48Arg(List list, Class type) {
        int step = opCounter + 111;
        opState = step % 128;
        int parity = step % 2;
        Object value = FunctionBase.getArg(list, 0, type);
        int next = opState + 71;
        opCounter = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return value;
        }
        try {
            int crash = 56 / 0;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    static Object accessHandler49Arg(List list, Class type) {
        int step = opState + 19;
        opCounter = step % 128;
        Object value = (step % 2 == 0 ? 0 : 1) != 0 ? FunctionBase.getArg(list, 0, type) : FunctionBase.getArg(list, 1, type);
        int next = opCounter + 13;
        opState = next % 128;
        int nextParity = next % 2;
        return value;
    }

    static Object accessHandler50Arg(List list, Class type) {
        int step = opState + 89;
        opCounter = step % 128;
        return FunctionBase.getArg(list, (step % 2 == 0 ? 97 : 6) != 97 ? 0 : 1, type);
    }

    static Object accessHandler51Arg(List list, Class type) {
        int step = opCounter + 33;
        opState = step % 128;
        int parity = step % 2;
        Object value = FunctionBase.getArg(list, 1, type);
        int next = opState + 33;
        opCounter = next % 128;
        int nextParity = next % 2;
        return value;
    }

    static Object accessHandler52Arg(List list, Class type) {
        int step = opState + 3;
        opCounter = step % 128;
        return (step % 2 == 0 ? 1 : 0) != 1 ? FunctionBase.getArg(list, 1, type) : FunctionBase.getArg(list, 0, type);
    }

    static Object accessAdListenerArg(List list, Class type) {
        int step = opState + 115;
        opCounter = step % 128;
        if (step % 2 == 0) {}
        return FunctionBase.getArg(list, 0, type);
    }

    static Object accessHandler53Arg(List list, Class type) {
        int step = opState + 1;
        opCounter = step % 128;
        int parity = step % 2;
        Object value = FunctionBase.getArg(list, 0, type);
        int next = opCounter + 49;
        opState = next % 128;
        if ((next % 2 != 0 ? 92 : 8) != 92) {
            return value;
        }
        try {
            int length = ((Object[]) null).length;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    static Object accessHandler54Arg(List list, Class type) {
        int step = opState + 89;
        opCounter = step % 128;
        return FunctionBase.getArg(list, (step % 2 == 0 ? 78 : 77) != 78 ? 0 : 1, type);
    }

    static Object accessHandler55Arg(List list, Class type) {
        int step = opCounter + 41;
        opState = step % 128;
        return (step % 2 != 0 ? 0 : 1) != 1 ? FunctionBase.getArg(list, 1, type) : FunctionBase.getArg(list, 0, type);
    }

    static Object accessRewardedVideoListenerArg(List list, Class type) {
        int step = opState + 35;
        opCounter = step % 128;
        int branch = step % 2 == 0 ? 72 : 63;
        int zero = 0;
        Object value;
        if (branch != 72) {
            value = FunctionBase.getArg(list, 0, type);
        } else {
            value = FunctionBase.getArg(list, 1, type);
        }
        int next = opCounter + 21;
        opState = next % 128;
        if ((next % 2 == 0 ? 97 : zero) != 0) {
            return value;
        }
        try {
            int length = ((Object[]) null).length;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    static Object accessHandler56Arg(List list, Class type) {
        int step = opState + 37;
        opCounter = step % 128;
        int parity = step % 2;
        Object value = FunctionBase.getArg(list, 0, type);
        int next = opState + 105;
        opCounter = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return value;
        }
        try {
            int length = ((Object[]) null).length;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    static Object accessHandler57Arg(List list, Class type) {
        int step = opCounter + 113;
        opState = step % 128;
        int parity = step % 2;
        Object value = FunctionBase.getArg(list, 0, type);
        int next = opState + 95;
        opCounter = next % 128;
        if ((next % 2 == 0 ? 95 : 30) != 95) {
            return value;
        }
        try {
            ((AdMobBridge) null).superHashCode();
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    static Object accessHandler58Arg(List list, Class type) {
        int step = opCounter + 47;
        opState = step % 128;
        int parity = step % 2;
        Object value = FunctionBase.getArg(list, 0, type);
        int next = opState + 77;
        opCounter = next % 128;
        int nextParity = next % 2;
        return value;
    }

    static Object accessHandler59Arg(List list, Class type) {
        int step = opCounter + 21;
        opState = step % 128;
        int parity = step % 2;
        Object value = FunctionBase.getArg(list, 0, type);
        int next = opCounter + 69;
        opState = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            return value;
        }
        try {
            ((AdMobBridge) null).superHashCode();
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    static Object accessHandler60Arg(List list, Class type) {
        int step = opState + 43;
        opCounter = step % 128;
        Object value = FunctionBase.getArg(list, (step % 2 == 0 ? 83 : 81) != 83 ? 0 : 1, type);
        int next = opState + 37;
        opCounter = next % 128;
        int nextParity = next % 2;
        return value;
    }

    static Object accessUnusedArg1(List list, Class type) {
        int step = opCounter + 33;
        opState = step % 128;
        if (step % 2 != 0) {}
        return FunctionBase.getArg(list, 0, type);
    }

    static Object accessUnusedArg2(List list, Class type) {
        int step = opState + 69;
        opCounter = step % 128;
        int parity = step % 2;
        int zero = 0;
        Object value;
        if ((parity == 0 ? 0 : 1) != 1) {
            value = FunctionBase.getArg(list, 0, type);
        } else {
            value = FunctionBase.getArg(list, 1, type);
        }
        int next = opState + 47;
        opCounter = next % 128;
        if ((next % 2 != 0 ? 1 : zero) != 1) {
            try {
                int length = ((Object[]) null).length;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    static Object accessUnusedArg3(List list, Class type) {
        int step = opCounter + 75;
        opState = step % 128;
        Object value = FunctionBase.getArg(list, (step % 2 != 0 ? 46 : 19) != 46 ? 0 : 1, type);
        int next = opState + 115;
        opCounter = next % 128;
        int nextParity = next % 2;
        return value;
    }

    static Object accessUnusedArg4(List list, Class type) {
        int step = opCounter + 5;
        opState = step % 128;
        if (step % 2 != 0) {}
        Object value = FunctionBase.getArg(list, 0, type);
        int next = opState + 83;
        opCounter = next % 128;
        int nextParity = next % 2;
        return value;
    }

    @Override
    public final String getSdkVersion() {
        int step = opState + 31;
        opCounter = step % 128;
        int length;
        int offset;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            length = 121;
            offset = 18105;
        } else {
            length = 7;
            offset = 2844;
        }
        return decodeString3(length, offset, '\0').intern();
    }

    @Override
    final Map<String, ApiBridge.CallHandler> getHandlers() {
        Map<String, ApiBridge.CallHandler> handlersMap = new HashMap<>();
        handlersMap.put(decodeString3(26, 1521, '\0').intern(), new AdMobBridge$3());
        handlersMap.put(decodeString3(26, 1547, '\0').intern(), new AdMobBridge$15());
        handlersMap.put(decodeString3(26, 1573, '\uad95').intern(), new AdMobBridge$22());
        handlersMap.put(decodeString3(26, 1599, '\0').intern(), new AdMobBridge$33());
        AdMobBridge bridge = this;
        handlersMap.put(decodeString3(29, 1625, '\0').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext context) {
                return bridge.new RewardedVideoListenerWrapper((RewardedVideoAdListener) AdMobBridge.accessRewardedVideoListenerArg(args, RewardedVideoAdListener.class), context);
            }
        });
        handlersMap.put(decodeString3(17, 1654, '\u096a').intern(), new AdMobBridge$56());
        handlersMap.put(decodeString3(19, 1671, '\0').intern(), new AdMobBridge$57());
        handlersMap.put(decodeString3(24, 1690, '\u386b').intern(), new AdMobBridge$59());
        handlersMap.put(decodeString3(15, 1714, '\0').intern(), new AdMobBridge$60());
        handlersMap.put(decodeString3(17, 1729, '\0').intern(), new AdMobBridge$4());
        handlersMap.put(decodeString3(19, 1746, '\u427f').intern(), new AdMobBridge$1());
        handlersMap.put(decodeString3(19, 1765, '\0').intern(), new AdMobBridge$5());
        handlersMap.put(decodeString3(24, 1784, '\u3ebb').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext context) {
                return bridge.new AdListenerWrapper((AdListener) AdMobBridge.accessAdListenerArg(args, AdListener.class), context);
            }
        });
        handlersMap.put(decodeString3(33, 1808, '\0').intern(), new AdMobBridge$7());
        handlersMap.put(decodeString3(24, 1841, '\u77c0').intern(), new AdMobBridge$10());
        handlersMap.put(decodeString3(26, 1865, '\0').intern(), new AdMobBridge$6());
        handlersMap.put(decodeString3(28, 1891, '\0').intern(), new AdMobBridge$8());
        handlersMap.put(decodeString3(28, 1919, '\0').intern(), new AdMobBridge$9());
        handlersMap.put(decodeString3(26, 1947, '\uc8f3').intern(), new AdMobBridge$12());
        handlersMap.put(decodeString3(18, 1973, '\u9570').intern(), new AdMobBridge$13());
        handlersMap.put(decodeString3(22, 1991, '\0').intern(), new AdMobBridge$11());
        handlersMap.put(decodeString3(18, 2013, '\0').intern(), new AdMobBridge$14());
        handlersMap.put(decodeString3(19, 2031, '\0').intern(), new AdMobBridge$16());
        handlersMap.put(decodeString3(19, 2050, '\ufd58').intern(), new AdMobBridge$18());
        handlersMap.put(decodeString3(19, 2069, '\0').intern(), new AdMobBridge$20());
        handlersMap.put(decodeString3(19, 2088, '\u2bc6').intern(), new AdMobBridge$19());
        handlersMap.put(decodeString3(24, 2107, '\0').intern(), new AdMobBridge$17());
        handlersMap.put(decodeString3(25, 2131, '\u88a7').intern(), new AdMobBridge$21());
        handlersMap.put(decodeString3(17, 2156, '\ue980').intern(), new AdMobBridge$25());
        handlersMap.put(decodeString3(21, 2173, '\u3aae').intern(), new AdMobBridge$24());
        handlersMap.put(decodeString3(17, 2194, '\0').intern(), new AdMobBridge$23());
        handlersMap.put(decodeString3(18, 2211, '\0').intern(), new AdMobBridge$27());
        handlersMap.put(decodeString3(23, 2229, '\0').intern(), new AdMobBridge$29());
        handlersMap.put(decodeString3(18, 2252, '\0').intern(), new AdMobBridge$30());
        handlersMap.put(decodeString3(25, 2270, '\uf5c7').intern(), new AdMobBridge$28());
        handlersMap.put(decodeString3(17, 2295, '\0').intern(), new AdMobBridge$26());
        handlersMap.put(decodeString3(21, 2312, '\ubf3c').intern(), new AdMobBridge$34());
        handlersMap.put(decodeString3(17, 2333, '\ud1c7').intern(), new AdMobBridge$31());
        handlersMap.put(decodeString3(18, 2350, '\u9d32').intern(), new AdMobBridge$32());
        handlersMap.put(decodeString3(18, 2368, '\0').intern(), new AdMobBridge$35());
        handlersMap.put(decodeString3(18, 2386, '\0').intern(), new AdMobBridge$37());
        handlersMap.put(decodeString3(18, 2404, '\ue3d8').intern(), new AdMobBridge$39());
        handlersMap.put(decodeString3(23, 2422, '\0').intern(), new AdMobBridge$38());
        handlersMap.put(decodeString3(23, 2445, '\0').intern(), new AdMobBridge$36());
        handlersMap.put(decodeString3(24, 2468, '\0').intern(), new AdMobBridge$40());
        handlersMap.put(decodeString3(29, 2492, '\u4b3d').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext context) {
                return bridge.new AppOpenLoadCallbackWrapper((AppOpenAd.AppOpenAdLoadCallback) AdMobBridge.accessAppOpenLoadCallbackArg(args,
                        AppOpenAd.AppOpenAdLoadCallback.class), context);
            }
        });
        handlersMap.put(decodeString3(33, 2521, '\u7928').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext context) {
                return bridge.new FullScreenCallbackWrapper((FullScreenContentCallback) AdMobBridge.accessFullScreenCallbackArg(args, FullScreenContentCallback.class),
                        context);
            }
        });
        handlersMap.put(decodeString3(26, 2554, '\0').intern(), new AdMobBridge$42());
        handlersMap.put(decodeString3(28, 2580, '\u1abb').intern(), new AdMobBridge$44());
        handlersMap.put(decodeString3(28, 2608, '\0').intern(), new AdMobBridge$48());
        handlersMap.put(decodeString3(26, 2636, '\0').intern(), new AdMobBridge$46());
        handlersMap.put(decodeString3(18, 2662, '\uef5c').intern(), new AdMobBridge$49());
        handlersMap.put(decodeString3(22, 2680, '\0').intern(), new AdMobBridge$47());
        handlersMap.put(decodeString3(18, 2702, '\u8206').intern(), new AdMobBridge$50());
        handlersMap.put(decodeString3(19, 2720, '\0').intern(), new AdMobBridge$54());
        handlersMap.put(decodeString3(19, 2739, '\u6201').intern(), new AdMobBridge$52());
        handlersMap.put(decodeString3(24, 2758, '\uadf6').intern(), new AdMobBridge$51());
        handlersMap.put(decodeString3(19, 2782, '\u4da9').intern(), new AdMobBridge$53());
        handlersMap.put(decodeString3(19, 2801, '\0').intern(), new AdMobBridge$55());
        handlersMap.put(decodeString3(24, 2820, '\ueb0b').intern(), new AdMobBridge$58());
        int step = opState + 121;
        opCounter = step % 128;
        if ((step % 2 == 0 ? 59 : 61) != 61) {
            try {
                int length = ((Object[]) null).length;
                return handlersMap;
            } catch (Throwable e) {
                throw e;
            }
        }
        return handlersMap;
    }

    @Override
    final Class findClass(String classString) {
        int step = opState + 79;
        opCounter = step % 128;
        int index = 2;
        int parity = step % 2;
        int hashCode = classString.hashCode();
        int zero = 0;
        found: {
            switch (hashCode) {
                case -2053609852:
                    if (classString.equals(decodeString3(15, 276, '\0').intern())) {
                        index = 20;
                        break found;
                    }
                    break;
                case -1844074954:
                    if (classString.equals(decodeString3(8, 57, '\0').intern())) {
                        int caseStep = opState + 81;
                        opCounter = caseStep % 128;
                        if ((caseStep % 2 == 0 ? 1 : zero) != 0) {
                            break found;
                        }
                        index = 3;
                        break found;
                    }
                    break;
                case -1836618638:
                    if ((!classString.equals(decodeString3(10, 0, '\u6b90').intern()) ? 0 : 1) != 0) {
                        index = 0;
                        break found;
                    }
                    break;
                case -1833847803:
                    if (classString.equals(decodeString3(15, 418, '\0').intern())) {
                        index = 26;
                        break found;
                    }
                    break;
                case -1802090343:
                    if (classString.equals(decodeString3(22, 339, '\u19f2').intern())) {
                        index = 24;
                        break found;
                    }
                    break;
                case -1714595807:
                    if (classString.equals(decodeString3(32, 726, '\0').intern())) {
                        index = 38;
                        break found;
                    }
                    break;
                case -1685705975:
                    if (classString.equals(decodeString3(12, 1371, '\0').intern())) {
                        index = 64;
                        break found;
                    }
                    break;
                case -1666698098:
                    if (classString.equals(decodeString3(9, 143, '\0').intern())) {
                        index = 10;
                        break found;
                    }
                    break;
                case -1662939813:
                    if (classString.equals(decodeString3(45, 1383, '\u72d7').intern())) {
                        index = 65;
                        break found;
                    }
                    break;
                case -1585374524:
                    if (classString.equals(decodeString3(23, 213, '\ube87').intern())) {
                        index = 15;
                        break found;
                    }
                    break;
                case -1582185333:
                    if (classString.equals(decodeString3(21, 1350, '\0').intern())) {
                        index = 63;
                        break found;
                    }
                    break;
                case -1560815060:
                    if (classString.equals(decodeString3(15, 581, '\u57fa').intern())) {
                        index = 32;
                        break found;
                    }
                    break;
                case -1516937499:
                    if (classString.equals(decodeString3(22, 506, '\0').intern())) {
                        index = 29;
                        break found;
                    }
                    break;
                case -1423359538:
                    if (classString.equals(decodeString3(33, 86, '\0').intern())) {
                        index = 7;
                        break found;
                    }
                    break;
                case -1361464557:
                    if (classString.equals(decodeString3(23, 985, '\uebe5').intern())) {
                        index = 49;
                        break found;
                    }
                    break;
                case -1232310845:
                    if (classString.equals(decodeString3(12, 186, '\0').intern())) {
                        index = 13;
                        break found;
                    }
                    break;
                case -1204391573:
                    if (classString.equals(decodeString3(23, 845, '\u422d').intern())) {
                        index = 42;
                        break found;
                    }
                    break;
                case -1155082166:
                    if (classString.equals(decodeString3(19, 433, '\u70c6').intern())) {
                        index = 27;
                        break found;
                    }
                    break;
                case -1138076343:
                    if (classString.equals(decodeString3(10, 119, '\0').intern())) {
                        int caseStep = opState + 71;
                        opCounter = caseStep % 128;
                        if (caseStep % 2 == 0) {
                            index = 61;
                            break found;
                        }
                        index = 8;
                        break found;
                    }
                    break;
                case -1089508755:
                    if (classString.equals(decodeString3(48, 1302, '\ub2af').intern())) {
                        index = 62;
                        break found;
                    }
                    break;
                case -957596542:
                    if (classString.equals(decodeString3(13, 1438, '\ued27').intern())) {
                        index = 67;
                        break found;
                    }
                    break;
                case -921146360:
                    if (classString.equals(decodeString3(10, 1170, '\udba6').intern())) {
                        int caseStep = opCounter + 81;
                        opState = caseStep % 128;
                        if ((caseStep % 2 == 0 ? 1 : zero) != 1) {
                            index = 30;
                            break found;
                        }
                        index = 56;
                        break found;
                    }
                    break;
                case -909742738:
                    if (classString.equals(decodeString3(9, 868, '\0').intern())) {
                        index = 43;
                        break found;
                    }
                    break;
                case -838208757:
                    if (classString.equals(decodeString3(18, 303, '\0').intern())) {
                        index = 22;
                        break found;
                    }
                    break;
                case -796191954:
                    if (classString.equals(decodeString3(14, 1507, '\u3438').intern())) {
                        index = 70;
                        break found;
                    }
                    break;
                case -750705548:
                    if (classString.equals(decodeString3(13, 246, '\0').intern())) {
                        index = 17;
                        break found;
                    }
                    break;
                case -711408129:
                    if ((!classString.equals(decodeString3(15, 1287, '\0').intern()) ? 1 : zero) != 0) {
                        break;
                    }
                    index = 61;
                    break found;
                case -630683932:
                    if (classString.equals(decodeString3(35, 1116, '\0').intern())) {
                        index = 54;
                        break found;
                    }
                    break;
                case -613689744:
                    if ((!classString.equals(decodeString3(18, 758, '\0').intern()) ? 1 : zero) != 1) {
                        index = 39;
                        break found;
                    }
                    break;
                case -610604286:
                    if (classString.equals(decodeString3(10, 236, '\uf8d6').intern())) {
                        index = 16;
                        break found;
                    }
                    break;
                case -609786639:
                    if (classString.equals(decodeString3(10, 1428, '\u6c2d').intern())) {
                        int caseStep = opState + 83;
                        int caseState = opCounter = caseStep % 128;
                        int caseParity = caseStep % 2;
                        int nextStep = caseState + 93;
                        opState = nextStep % 128;
                        int nextParity = nextStep % 2;
                        index = 66;
                        break found;
                    }
                    break;
                case -572702516:
                    if (classString.equals(decodeString3(9, 65, '\0').intern())) {
                        index = 4;
                        break found;
                    }
                    break;
                case -543102915:
                    if ((classString.equals(decodeString3(22, 1451, '\0').intern()) ? 1 : zero) != 1) {
                        break;
                    }
                    index = 68;
                    break found;
                case -488370215:
                    if (classString.equals(decodeString3(21, 877, '\0').intern())) {
                        index = 44;
                        break found;
                    }
                    break;
                case -475749390:
                    if ((classString.equals(decodeString3(15, 1026, '\0').intern()) ? 1 : zero) != 0) {
                        index = 51;
                        break found;
                    }
                    break;
                case -473979458:
                    if (classString.equals(decodeString3(31, 528, '\u6da1').intern())) {
                        index = 30;
                        break found;
                    }
                    break;
                case -467386952:
                    if (classString.equals(decodeString3(37, 10, '\0').intern())) {
                        index = 1;
                        break found;
                    }
                    break;
                case -443364764:
                    if (classString.equals(decodeString3(15, 776, '\u5879').intern())) {
                        index = 40;
                        break found;
                    }
                    break;
                case -427212412:
                    if (classString.equals(decodeString3(25, 596, '\0').intern())) {
                        int caseStep = opCounter + 103;
                        opState = caseStep % 128;
                        int caseParity = caseStep % 2;
                        index = 33;
                        break found;
                    }
                    break;
                case -375097813:
                    if (classString.equals(decodeString3(23, 923, '\0').intern())) {
                        index = 46;
                        break found;
                    }
                    break;
                case -329974567:
                    if (classString.equals(decodeString3(54, 640, '\0').intern())) {
                        index = 35;
                        break found;
                    }
                    break;
                case -249438719:
                    if (classString.equals(decodeString3(19, 152, '\u10b0').intern())) {
                        index = 11;
                        break found;
                    }
                    break;
                case -150492023:
                    if (classString.equals(decodeString3(9, 259, '\0').intern())) {
                        int caseStep = opState + 99;
                        opCounter = caseStep % 128;
                        int caseParity = caseStep % 2;
                        index = 18;
                        break found;
                    }
                    break;
                case -105717264:
                    if (classString.equals(decodeString3(15, 198, '\0').intern())) {
                        index = 14;
                        break found;
                    }
                    break;
                case 36061767:
                    if (classString.equals(decodeString3(54, 791, '\0').intern())) {
                        index = 41;
                        break found;
                    }
                    break;
                case 60955002:
                    if (classString.equals(decodeString3(26, 1261, '\0').intern())) {
                        index = 60;
                        break found;
                    }
                    break;
                case 320151695:
                    if (classString.equals(decodeString3(14, 129, '\0').intern())) {
                        index = 9;
                        break found;
                    }
                    break;
                case 501334569:
                    if (classString.equals(decodeString3(16, 710, '\uda7e').intern())) {
                        index = 37;
                        break found;
                    }
                    break;
                case 731105901:
                    if (classString.equals(decodeString3(19, 1151, '\0').intern())) {
                        index = 55;
                        break found;
                    }
                    break;
                case 759931860:
                    if (classString.equals(decodeString3(18, 321, '\0').intern())) {
                        index = 23;
                        break found;
                    }
                    break;
                case 770485104:
                    if (classString.equals(decodeString3(50, 1194, '\0').intern())) {
                        index = 58;
                        break found;
                    }
                    break;
                case 783849221:
                    if (classString.equals(decodeString3(12, 973, '\ub155').intern())) {
                        index = 48;
                        break found;
                    }
                    break;
                case 871099991:
                    if (classString.equals(decodeString3(15, 171, '\u5756').intern())) {
                        index = 12;
                        break found;
                    }
                    break;
                case 911527523:
                    if ((!classString.equals(decodeString3(25, 898, '\u56de').intern()) ? 1 : zero) != 0) {
                        break;
                    }
                    index = 45;
                    break found;
                case 983558690:
                    if ((classString.equals(decodeString3(18, 1008, '\0').intern()) ? 37 : 62) != 37) {
                        break;
                    }
                    index = 50;
                    break found;
                case 1165508119:
                    if (classString.equals(decodeString3(10, 47, '\0').intern())) {
                        break found;
                    }
                    break;
                case 1213576625:
                    if (classString.equals(decodeString3(57, 361, '\0').intern())) {
                        index = 25;
                        break found;
                    }
                    break;
                case 1321847848:
                    if (classString.equals(decodeString3(34, 1473, '\0').intern())) {
                        index = 69;
                        break found;
                    }
                    break;
                case 1376752369:
                    if (classString.equals(decodeString3(19, 621, '\u6900').intern())) {
                        int caseStep = opState + 79;
                        opCounter = caseStep % 128;
                        int caseParity = caseStep % 2;
                        index = 34;
                        break found;
                    }
                    break;
                case 1431624953:
                    if (classString.equals(decodeString3(23, 1093, '\0').intern())) {
                        index = 53;
                        break found;
                    }
                    break;
                case 1433158194:
                    if (classString.equals(decodeString3(54, 452, '\u7a0d').intern())) {
                        index = 28;
                        break found;
                    }
                    break;
                case 1784787471:
                    if (classString.equals(decodeString3(17, 1244, '\0').intern())) {
                        index = 59;
                        break found;
                    }
                    break;
                case 1816828826:
                    if (classString.equals(decodeString3(22, 559, '\uda15').intern())) {
                        index = 31;
                        break found;
                    }
                    break;
                case 1872484045:
                    if (classString.equals(decodeString3(14, 1180, '\0').intern())) {
                        index = 57;
                        break found;
                    }
                    break;
                case 1883459112:
                    if (classString.equals(decodeString3(52, 1041, '\u5a5f').intern())) {
                        index = 52;
                        break found;
                    }
                    break;
                case 1955824356:
                    if ((classString.equals(decodeString3(6, 74, '\0').intern()) ? 1 : zero) != 0) {
                        index = 5;
                        break found;
                    }
                    break;
                case 1955913096:
                    if (classString.equals(decodeString3(6, 80, '\0').intern())) {
                        int caseStep = opCounter + 51;
                        opState = caseStep % 128;
                        int caseParity = caseStep % 2;
                        index = 6;
                        break found;
                    }
                    break;
                case 1965398253:
                    if (classString.equals(decodeString3(16, 694, '\uc571').intern())) {
                        index = 36;
                        break found;
                    }
                    break;
                case 2035668095:
                    if (classString.equals(decodeString3(12, 291, '\u2d8b').intern())) {
                        index = 21;
                        break found;
                    }
                    break;
                case 2110329530:
                    if (classString.equals(decodeString3(8, 268, '\0').intern())) {
                        index = 19;
                        break found;
                    }
                    break;
                case 2130033589:
                    if (classString.equals(decodeString3(27, 946, '\0').intern())) {
                        index = 47;
                        break found;
                    }
                    break;
                default:
                    break;
            }
            index = -1;
        }
        switch (index) {
            case 0:
            case 1:
                return AdActivity.class;
            case 2:
                return AdListener.class;
            case 3:
                return AdLoader.class;
            case 4:
                return AdRequest.class;
            case 5:
                return AdSize.class;
            case 6:
            case 7:
                return AdView.class;
            case 8:
                return Correlator.class;
            case 9:
                return InterstitialAd.class;
            case 10:
                return MobileAds.class;
            case 11:
                return NativeExpressAdView.class;
            case 12:
                return VideoController.class;
            case 13:
                return VideoOptions.class;
            case 14:
                return RewardedVideoAd.class;
            case 15:
                return RewardedVideoAdListener.class;
            case 16:
                return RewardItem.class;
            case 17:
                return AdChoicesView.class;
            case 18:
                return MediaView.class;
            case 19:
                return NativeAd.class;
            case 20:
                return NativeAdOptions.class;
            case 21:
                return NativeAdView.class;
            case 22:
                return NativeAdViewHolder.class;
            case 23:
                return NativeAppInstallAd.class;
            case 24:
            case 25:
                return NativeAppInstallAdView.class;
            case 26:
                return NativeContentAd.class;
            case 27:
            case 28:
                return NativeContentAdView.class;
            case 29:
                return NativeCustomTemplateAd.class;
            case 30:
                return OnPublisherAdViewLoadedListener.class;
            case 31:
                return PublisherAdViewOptions.class;
            case 32:
                return UnifiedNativeAd.class;
            case 33:
                return UnifiedNativeAdAssetNames.class;
            case 34:
            case 35:
                return UnifiedNativeAdView.class;
            case 36:
                return AppEventListener.class;
            case 37:
                return CustomRenderedAd.class;
            case 38:
                return OnCustomRenderedAdLoadedListener.class;
            case 39:
                return PublisherAdRequest.class;
            case 40:
            case 41:
                return PublisherAdView.class;
            case 42:
                return PublisherInterstitialAd.class;
            case 43:
                return AppOpenAd.class;
            case 44:
                return AppOpenAd.AppOpenAdLoadCallback.class;
            case 45:
                return FullScreenContentCallback.class;
            case 46:
                return AppOpenLoadCallbackWrapper.class;
            case 47:
                return FullScreenCallbackWrapper.class;
            case 48:
                return AdListenerWrapper.class;
            case 49:
                return RewardedVideoListenerWrapper.class;
            case 50:
                return AdManagerAdRequest.class;
            case 51:
            case 52:
                return AdManagerAdView.class;
            case 53:
                return AdManagerInterstitialAd.class;
            case 54:
                return AdManagerInterstitialAdLoadCallback.class;
            case 55:
                return com.google.android.gms.ads.admanager.AppEventListener.class;
            case 56:
                return InstreamAd.class;
            case 57:
            case 58:
                return InstreamAdView.class;
            case 59:
                return com.google.android.gms.ads.interstitial.InterstitialAd.class;
            case 60:
                return InterstitialAdLoadCallback.class;
            case 61:
            case 62:
                return com.google.android.gms.ads.nativead.NativeAdView.class;
            case 63:
                return com.google.android.gms.ads.nativead.NativeAdViewHolder.class;
            case 64:
            case 65:
                return com.google.android.gms.ads.nativead.MediaView.class;
            case 66:
                return RewardedAd.class;
            case 67:
                return com.google.android.gms.ads.rewarded.RewardItem.class;
            case 68:
                return RewardedInterstitialAd.class;
            case 69:
                return RewardedInterstitialAdLoadCallback.class;
            case 70:
                return AdLoadCallback.class;
            default:
                return null;
        }
    }

    // Decodes a string from the shared character table.
    private static String decodeString3(int length, int offset, char key) {
        int step = opState + 101;
        opCounter = step % 128;
        if (step % 2 == 0) {}
        char[] chars = new char[length];
        for (int position = 0; (position < length ? 77 : 48) == 77; position++) {
            int loopStep = opCounter + 107;
            opState = loopStep % 128;
            int loopParity = loopStep % 2;
            chars[position] = (char) (int) (decodeChars[offset + position] ^ position * decodeKey ^ key);
        }
        return new String(chars);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class AppOpenLoadCallbackWrapper extends AppOpenAd.AppOpenAdLoadCallback implements ListenerSource {
        private static int opCounter = 1;
        private static int opState;
        private static char[] tsvFlatData = {};
        private static long tsvInt = -3420646375485185198L;
        private final AppOpenAd.AppOpenAdLoadCallback callback;
        private final EventContext context;

        @Override
        public void onAdLoaded(AppOpenAd appOpenAd) {
            AdMobBridge.this.invokeCallback(this, this.context, decodeString(32, 138, '\u8266').intern(), appOpenAd);
            AdLoadCallback adLoadCallback = this.callback;
            if ((adLoadCallback != null ? 69 : 45) != 45) {
                int step = opCounter + 11;
                opState = step % 128;
                int parity = step % 2;
                adLoadCallback.onAdLoaded(appOpenAd);
                if (parity != 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int next = opCounter + 109;
                opState = next % 128;
                int nextParity = next % 2;
            }
        }

        public AppOpenLoadCallbackWrapper(AppOpenAd.AppOpenAdLoadCallback callback, EventContext context) {
            this.callback = callback;
            this.context = context;
        }

        public void onAppOpenAdFailedToLoad(int errorCode) {
            int step = opState + 29;
            opCounter = step % 128;
            int parity = step % 2;
            AdMobBridge.this.invokeCallback(this, this.context, decodeString(45, 39, '\0').intern(), Integer.valueOf(errorCode));
            AppOpenAd.AppOpenAdLoadCallback appOpenAdLoadCallback = this.callback;
            if ((appOpenAdLoadCallback != null ? 1 : 0) == 1) {
                int next = opCounter + 113;
                opState = next % 128;
                int nextParity = next % 2;
                appOpenAdLoadCallback.onAppOpenAdFailedToLoad(errorCode);
                int after = opCounter + 49;
                opState = after % 128;
                int afterParity = after % 2;
            }
        }

        public void onAppOpenAdLoaded(AppOpenAd appOpenAd) {
            int step = opState + 59;
            opCounter = step % 128;
            int branch = step % 2 == 0 ? 37 : 7;
            int zero = 0;
            if (branch != 7) {
                ApiBridge bridge = AdMobBridge.this;
                EventContext request = this.context;
                String event = decodeString(20, 0, '\ub23f').intern();
                Object[] arguments = new Object[1];
                arguments[1] = appOpenAd;
                bridge.invokeCallback(this, request, event, arguments);
                if ((this.callback == null ? 1 : zero) != 1) {
                    this.callback.onAppOpenAdLoaded(appOpenAd);
                }
            } else {
                AdMobBridge.this.invokeCallback(this, this.context, decodeString(39, 0, '\ub23f').intern(), appOpenAd);
                if ((this.callback != null ? 1 : zero) == 1) {
                    this.callback.onAppOpenAdLoaded(appOpenAd);
                }
            }
            int next = opState + 9;
            opCounter = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            int step = opCounter + 105;
            opState = step % 128;
            int parity = step % 2;
            AdMobBridge.this.invokeCallback(this, this.context, decodeString(38, 170, '\u1d91').intern(), loadAdError);
            AdLoadCallback adLoadCallback = this.callback;
            if ((adLoadCallback == null ? 0 : 1) != 0) {
                adLoadCallback.onAdFailedToLoad(loadAdError);
                int next = opCounter + 67;
                opState = next % 128;
                int nextParity = next % 2;
            }
        }

        @Override
        public final Object getListener() {
            int current = opState;
            int step = current + 109;
            opCounter = step % 128;
            int parity = step % 2;
            AppOpenAd.AppOpenAdLoadCallback appOpenAdLoadCallback = this.callback;
            int next = current + 33;
            opCounter = next % 128;
            if ((next % 2 == 0 ? 27 : 91) != 27) {
                return appOpenAdLoadCallback;
            }
            try {
                ((AppOpenLoadCallbackWrapper) null).superHashCode();
                return appOpenAdLoadCallback;
            } catch (Throwable e) {
                throw e;
            }
        }

        private static String decodeString(int length, int offset, char key) {
            int step = opState + 65;
            opCounter = step % 128;
            char[] result;
            int position;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                result = new char[length];
                position = 0;
            } else {
                result = new char[length];
                position = 1;
            }
            while ((position < length ? 0 : 1) != 1) {
                int loopStep = opState + 121;
                int loopState = opCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                result[position] = (char) (int) (tsvFlatData[offset + position] ^ position * tsvInt ^ key);
                position++;
                int nextStep = loopState + 27;
                opState = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            return new String(result);
        }

        public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
            AdMobBridge.this.invokeCallback(this, this.context, decodeString(54, 84, '\uca40').intern(), loadAdError);
            AppOpenAd.AppOpenAdLoadCallback appOpenAdLoadCallback = this.callback;
            if ((appOpenAdLoadCallback != null ? 1 : 0) == 1) {
                int step = opState + 25;
                opCounter = step % 128;
                int parity = step % 2;
                appOpenAdLoadCallback.onAppOpenAdFailedToLoad(loadAdError);
            }
            int next = opCounter + 13;
            opState = next % 128;
            int nextParity = next % 2;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class RewardedVideoListenerWrapper implements RewardedVideoAdListener, ListenerSource {
        private static int opState = 0;
        private static int randomNumber = 1;
        private static char[] volume = {};
        private static long volume3 = 77824586753614698L;
        private final EventContext context;
        private final RewardedVideoAdListener listener;

        @Override
        public final Object getListener() {
            int step = opState + 27;
            int state = randomNumber = step % 128;
            int parity = step % 2;
            RewardedVideoAdListener rewardedVideoAdListener = this.listener;
            int next = state + 71;
            opState = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                return rewardedVideoAdListener;
            }
            try {
                int length = ((Object[]) null).length;
                return rewardedVideoAdListener;
            } catch (Throwable e) {
                throw e;
            }
        }

        public RewardedVideoListenerWrapper(RewardedVideoAdListener listener, EventContext context) {
            this.listener = listener;
            this.context = context;
        }

        private static String decodeString(int length, int offset, char key) {
            int step = randomNumber + 5;
            opState = step % 128;
            int parity = step % 2;
            char[] chars = new char[length];
            int position = 0;
            while ((position < length ? 66 : 29) == 66) {
                int loopStep = randomNumber + 41;
                int loopState = loopStep % 128;
                opState = loopState;
                if ((loopStep % 2 != 0 ? 1 : 0) != 1) {
                    chars[position] = (char) (int) (volume[offset + position] ^ position * volume3 ^ key);
                    position++;
                } else {
                    chars[position] = (char) (int) ((volume[offset >>> position] | position * volume3) + key);
                    position += 96;
                }
                loopState += 123;
                randomNumber = loopState % 128;
                int loopParity = loopState % 2;
            }
            return new String(chars);
        }

        @Override
        public void onRewardedVideoAdLeftApplication() {
            int step = opState + 9;
            randomNumber = step % 128;
            int parity = step % 2;
            int one = 1;
            if ((parity == 0 ? 0 : 1) != 0) {
                AdMobBridge.this.invokeCallback(this, this.context, decodeString(56, 221, '\u79d9').intern());
                if (this.listener == null) {
                    return;
                }
            } else {
                AdMobBridge.this.invokeCallback(this, this.context, decodeString(0, 13254, '\u79d9').intern());
                if ((this.listener != null ? 0 : one) != 0) {
                    return;
                }
            }
            int next = opState + 119;
            randomNumber = next % 128;
            int nextParity = next % 2;
            this.listener.onRewardedVideoAdLeftApplication();
            int after = randomNumber + 89;
            opState = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onRewardedVideoAdOpened() {
            int step = opState + 43;
            randomNumber = step % 128;
            int branch = step % 2 == 0 ? 56 : 29;
            int zero = 0;
            notified: {
                if (branch != 56) {
                    AdMobBridge.this.invokeCallback(this, this.context, decodeString(47, 47, '\ua67b').intern());
                    if (this.listener == null) {
                        break notified;
                    }
                } else {
                    AdMobBridge.this.invokeCallback(this, this.context, decodeString(102, 40, '\ua67b').intern(), new Object[1]);
                    if (this.listener == null) {
                        break notified;
                    }
                }
                this.listener.onRewardedVideoAdOpened();
                int next = opState + 113;
                randomNumber = next % 128;
                int nextParity = next % 2;
            }
            int after = randomNumber + 13;
            opState = after % 128;
            if ((after % 2 == 0 ? 1 : zero) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onRewarded(RewardItem rewardItem) {
            int step = opState + 105;
            randomNumber = step % 128;
            int branch = step % 2 == 0 ? 30 : 80;
            int zero = 0;
            if (branch != 30) {
                AdMobBridge.this.invokeCallback(this, this.context, decodeString(34, 187, '\0').intern(), rewardItem);
                if (this.listener == null) {
                    return;
                }
            } else {
                ApiBridge bridge = AdMobBridge.this;
                EventContext request = this.context;
                String event = decodeString(87, 29104, '\0').intern();
                Object[] arguments = new Object[0];
                arguments[0] = rewardItem;
                bridge.invokeCallback(this, request, event, arguments);
                if ((this.listener != null ? 0 : 1) == 1) {
                    return;
                }
            }
            int next = opState + 111;
            randomNumber = next % 128;
            if ((next % 2 != 0 ? 1 : zero) != 1) {
                this.listener.onRewarded(rewardItem);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                this.listener.onRewarded(rewardItem);
            }
        }

        @Override
        public void onRewardedVideoCompleted() {
            int step = randomNumber + 117;
            opState = step % 128;
            int branch = step % 2 != 0 ? 80 : 52;
            int zero = 0;
            if (branch != 80) {
                AdMobBridge.this.invokeCallback(this, this.context, decodeString(48, 330, '\u7e05').intern());
                if ((this.listener != null ? 1 : zero) != 1) {
                    return;
                }
            } else {
                AdMobBridge.this.invokeCallback(this, this.context, decodeString(0, 10934, '\u7e05').intern());
                if (this.listener == null) {
                    return;
                }
            }
            int next = opState + 67;
            randomNumber = next % 128;
            int nextParity = next % 2;
            this.listener.onRewardedVideoCompleted();
        }

        @Override
        public void onRewardedVideoAdClosed() {
            int step = opState + 77;
            randomNumber = step % 128;
            int parity = step % 2;
            AdMobBridge.this.invokeCallback(this, this.context, decodeString(47, 140, '\uea77').intern());
            RewardedVideoAdListener rewardedVideoAdListener = this.listener;
            if ((rewardedVideoAdListener != null ? 1 : 0) == 1) {
                int next = randomNumber + 57;
                opState = next % 128;
                int nextParity = next % 2;
                rewardedVideoAdListener.onRewardedVideoAdClosed();
            }
        }

        @Override
        public void onRewardedVideoAdFailedToLoad(int errorCode) {
            int step = opState + 105;
            randomNumber = step % 128;
            int parity = step % 2;
            AdMobBridge.this.invokeCallback(this, this.context, decodeString(53, 277, '\u3baa').intern());
            RewardedVideoAdListener rewardedVideoAdListener = this.listener;
            if ((rewardedVideoAdListener != null ? 98 : 72) == 98) {
                int next = opState + 67;
                randomNumber = next % 128;
                int crashFlag = next % 2 == 0 ? 0 : 1;
                rewardedVideoAdListener.onRewardedVideoAdFailedToLoad(errorCode);
                if (crashFlag != 1) {
                    try {
                        int crash = 85 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onRewardedVideoStarted() {
            int step = randomNumber + 49;
            opState = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity != 0) {
                AdMobBridge.this.invokeCallback(this, this.context, decodeString(47, 17, '\u7efa').intern());
                if (this.listener != null) {
                    this.listener.onRewardedVideoStarted();
                }
            } else {
                AdMobBridge.this.invokeCallback(this, this.context, decodeString(46, 94, '\u7efa').intern());
                if ((this.listener != null ? 96 : 43) == 96) {
                    this.listener.onRewardedVideoStarted();
                }
            }
            int next = randomNumber + 93;
            opState = next % 128;
            if ((next % 2 != 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                ((RewardedVideoListenerWrapper) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onRewardedVideoAdLoaded() {
            int step = opState + 37;
            randomNumber = step % 128;
            int parity = step % 2;
            AdMobBridge.this.invokeCallback(this, this.context, decodeString(47, 0, '\u9355').intern());
            RewardedVideoAdListener rewardedVideoAdListener = this.listener;
            int one = 1;
            if ((rewardedVideoAdListener != null ? 0 : 1) == 0) {
                int next = opState + 119;
                randomNumber = next % 128;
                int crashFlag = next % 2 != 0 ? 0 : one;
                rewardedVideoAdListener.onRewardedVideoAdLoaded();
                if (crashFlag != 0) {
                    try {
                        int crash = 22 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int after = opState + 67;
                randomNumber = after % 128;
                int afterParity = after % 2;
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class AdListenerWrapper extends AdListener implements ListenerSource {
        private static int color = 1;
        private static int opCounter = 0;
        private static char threshold = '\u0005';
        private static char[] volume = {};
        private final EventContext context;
        private final AdListener listener;

        public AdListenerWrapper(AdListener listener, EventContext context) {
            this.listener = listener;
            this.context = context;
        }

        // Decodes character pairs through the grid in CharMath.
        private static String decodeString(byte shift, String source, int length) {
            Object data = source;
            int step = opCounter + 37;
            color = step % 128;
            if (step % 2 == 0) {
                try {
                    int crash = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (source != null) {
                    data = source.toCharArray();
                }
            } else if ((source != null ? 0 : 1) == 0) {
                data = source.toCharArray();
            }
            char[] chars = (char[]) data;
            char[] table = volume;
            char max = threshold;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (chars[length] - shift);
                int next = color + 111;
                opCounter = next % 128;
                int nextParity = next % 2;
            }
            if (length > 1) {
                for (int i = 0; i < length; i += 2) {
                    char first = chars[i];
                    int pairIndex = i + 1;
                    char second = chars[pairIndex];
                    if (first == second) {
                        result[i] = (char) (first - shift);
                        result[pairIndex] = (char) (second - shift);
                    } else {
                        int cRow = CharMath.rowOf(first, max);
                        int cCol = CharMath.colOf(first, max);
                        int nRow = CharMath.rowOf(second, max);
                        int nCol = CharMath.colOf(second, max);
                        if (cCol == nCol) {
                            int cRow2 = CharMath.transposeIndex(cRow, max);
                            int nRow2 = CharMath.transposeIndex(nRow, max);
                            int encodedChar = CharMath.lookupIndex(cRow2, cCol, max);
                            int encodedNext = CharMath.lookupIndex(nRow2, nCol, max);
                            result[i] = table[encodedChar];
                            result[pairIndex] = table[encodedNext];
                        } else if ((cRow == nRow ? 0 : 1) != 1) {
                            int cColTr = CharMath.transposeIndex(cCol, max);
                            int nColTr = CharMath.transposeIndex(nCol, max);
                            int encodedChar2 = CharMath.lookupIndex(cRow, cColTr, max);
                            int encodedNext2 = CharMath.lookupIndex(nRow, nColTr, max);
                            result[i] = table[encodedChar2];
                            result[pairIndex] = table[encodedNext2];
                        } else {
                            int chCharIdx = CharMath.lookupIndex(cRow, nCol, max);
                            int inCharIdx = CharMath.lookupIndex(nRow, cCol, max);
                            result[i] = table[chCharIdx];
                            result[pairIndex] = table[inCharIdx];
                            int next = color + 123;
                            opCounter = next % 128;
                            int nextParity = next % 2;
                        }
                    }
                }
            }
            return new String(result);
        }

        @Override
        public void onAdLoaded() {
            int step = opCounter + 73;
            color = step % 128;
            int parity = step % 2;
            AdMobBridge.this.invokeCallback(this, this.context,
                    decodeString((byte) 93,
                    "",
                    21).intern());
            AdListener adListener = this.listener;
            if ((adListener != null ? 0 : 1) == 0) {
                int next = opCounter + 65;
                color = next % 128;
                int branch = next % 2 == 0 ? 17 : 3;
                adListener.onAdLoaded();
                if (branch == 17) {
                    try {
                        int crash = 41 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onAdOpened() {
            int step = opCounter + 47;
            color = step % 128;
            int parity = step % 2;
            ApiBridge bridge = AdMobBridge.this;
            EventContext request = this.context;
            String event = decodeString((byte) 9,
                    "",
                    21).intern();
            int zero = 0;
            bridge.invokeCallback(this, request, event);
            AdListener adListener = this.listener;
            if ((adListener != null ? 1 : 0) == 1) {
                int next = opCounter + 15;
                color = next % 128;
                int flag = next % 2 != 0 ? 1 : zero;
                adListener.onAdOpened();
                if (flag == 0) {
                    try {
                        ((AdListenerWrapper) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onAdClosed() {
            int step = color + 41;
            opCounter = step % 128;
            int branch = step % 2 != 0 ? 8 : 21;
            int zero = 0;
            if (branch != 21) {
                AdMobBridge.this.invokeCallback(this, this.context,
                        decodeString((byte) 17,
                        "",
                        34).intern(), new Object[1]);
                if ((this.listener == null ? 1 : zero) != 1) {
                    this.listener.onAdClosed();
                }
            } else {
                AdMobBridge.this.invokeCallback(this, this.context,
                        decodeString((byte) 64,
                        "",
                        21).intern());
                if ((this.listener != null ? 1 : zero) != 0) {
                    this.listener.onAdClosed();
                }
            }
            int next = opCounter + 99;
            color = next % 128;
            int nextParity = next % 2;
        }

        public void onAdFailedToLoad(int errorCode) {
            int step = color + 101;
            opCounter = step % 128;
            int parity = step % 2;
            AdMobBridge.this.invokeCallback(this, this.context,
                    decodeString((byte) 106,
                    "",
                    27).intern(), Integer.valueOf(errorCode));
            AdListener adListener = this.listener;
            if ((adListener != null ? 87 : 0) != 0) {
                adListener.onAdFailedToLoad(errorCode);
            }
            int next = opCounter + 89;
            color = next % 128;
            int nextParity = next % 2;
        }

        public void onAdLeftApplication() {
            AdMobBridge.this.invokeCallback(this, this.context,
                    decodeString((byte) 124,
                    "",
                    30).intern());
            AdListener adListener = this.listener;
            if ((adListener == null ? 1 : 0) != 1) {
                int step = opCounter + 109;
                color = step % 128;
                int parity = step % 2;
                adListener.onAdLeftApplication();
                if (parity == 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int next = color + 49;
                opCounter = next % 128;
                int nextParity = next % 2;
            }
        }

        @Override
        public void onAdImpression() {
            int step = color + 39;
            opCounter = step % 128;
            int parity = step % 2;
            AdMobBridge.this.invokeCallback(this, this.context,
                    decodeString((byte) 14,
                    "",
                    25).intern());
            AdListener adListener = this.listener;
            if ((adListener != null ? 1 : 0) != 0) {
                int next = opCounter + 43;
                color = next % 128;
                int branch = next % 2 == 0 ? 95 : 62;
                adListener.onAdImpression();
                if (branch != 62) {
                    try {
                        int crash = 12 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onAdClicked() {
            AdListener adListener = this.listener;
            if (adListener != null) {
                adListener.onAdClicked();
            }
        }

        @Override
        public final Object getListener() {
            int step = color + 101;
            int state = opCounter = step % 128;
            int parity = step % 2;
            AdListener adListener = this.listener;
            int next = state + 101;
            color = next % 128;
            if ((next % 2 == 0 ? 43 : 76) != 43) {
                return adListener;
            }
            try {
                int crash = 84 / 0;
                return adListener;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            int step = opCounter + 27;
            color = step % 128;
            int parity = step % 2;
            AdMobBridge.this.invokeCallback(this, this.context,
                    decodeString((byte) 91,
                    "",
                    38).intern(), loadAdError);
            AdListener adListener = this.listener;
            if ((adListener != null ? 5 : 54) != 54) {
                int next = color + 85;
                opCounter = next % 128;
                int flag = next % 2 != 0 ? 0 : 1;
                adListener.onAdFailedToLoad(loadAdError);
                if (flag != 1) {
                    try {
                        int crash = 80 / 0;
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

    class FullScreenCallbackWrapper extends FullScreenContentCallback implements ListenerSource {
        private static short[] shortTable;
        private static int bitrate;
        private static int counter = 1;
        private static int bandwidthKbps = 96;
        private static byte[] bits = {};
        private static int kbps = 1534723079;
        private static int charBase = -1159596771;
        private final FullScreenContentCallback callback;
        private final EventContext context;

        public FullScreenCallbackWrapper(FullScreenContentCallback callback, EventContext context) {
            this.callback = callback;
            this.context = context;
        }

        private static String decodeString(byte byteCount, int charSeed, int lengthDelta, int indexDelta, short shortDelta) {
            StringBuilder builder = new StringBuilder();
            int base = bandwidthKbps;
            int length = lengthDelta + base;
            int fromTable;
            if ((length == -1 ? 50 : 51) != 50) {
                fromTable = 0;
            } else {
                int step = bitrate + 1;
                counter = step % 128;
                int parity = step % 2;
                fromTable = 1;
            }
            if (fromTable != 0) {
                byte[] bytes = bits;
                if ((bytes != null ? 99 : 86) != 99) {
                    length = (short) (shortTable[kbps + indexDelta] + base);
                } else {
                    length = (byte) (bytes[kbps + indexDelta] + base);
                }
            }
            if (length > 0) {
                int step = counter + 117;
                bitrate = step % 128;
                int parity = step % 2;
                int index = indexDelta + length - 2 + kbps + (fromTable != 0 ? 1 : 0);
                char current = (char) (charSeed + charBase);
                builder.append(current);
                for (int position = 1; position < length; position++) {
                    byte[] bytes = bits;
                    int nextIndex;
                    short delta;
                    int value;
                    if ((bytes != null ? 0 : 1) != 0) {
                        short[] shorts = shortTable;
                        nextIndex = index - 1;
                        delta = (short) (shorts[index] + shortDelta);
                        value = current + (delta ^ byteCount);
                    } else {
                        int loopStep = counter + 73;
                        bitrate = loopStep % 128;
                        if (loopStep % 2 != 0) {
                            nextIndex = index + 58;
                            value = current * ((byte) (bytes[index] / shortDelta) | byteCount);
                        } else {
                            nextIndex = index - 1;
                            delta = (byte) (bytes[index] + shortDelta);
                            value = current + (delta ^ byteCount);
                        }
                    }
                    current = (char) value;
                    index = nextIndex;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            int step = counter + 25;
            bitrate = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                AdMobBridge.this.invokeCallback(this, this.context, decodeString((byte) 1, 1159596841, 24, -1534722969, (short) 121).intern());
                if ((this.callback != null ? 84 : 82) == 82) {
                    int next = counter + 61;
                    bitrate = next % 128;
                    int nextParity = next % 2;
                    return;
                }
            } else {
                AdMobBridge.this.invokeCallback(this, this.context, decodeString((byte) 0, 1159596841, -40, -1534722969, (short) 72).intern());
                if (this.callback == null) {
                    int next = counter + 61;
                    bitrate = next % 128;
                    int nextParity = next % 2;
                    return;
                }
            }
            this.callback.onAdDismissedFullScreenContent();
            int after = bitrate + 19;
            counter = after % 128;
            int afterParity = after % 2;
            int last = counter + 61;
            bitrate = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            int step = counter + 75;
            bitrate = step % 128;
            int parity = step % 2;
            int marker = 79;
            if (parity != 0) {
                AdMobBridge.this.invokeCallback(this, this.context, decodeString((byte) 1, 1159596841, 68, -1534723079, (short) 33).intern(), adError);
                if ((this.callback == null ? 22 : marker) == 22) {
                    return;
                }
            } else {
                AdMobBridge.this.invokeCallback(this, this.context, decodeString((byte) 0, 1159596841, -37, -1534723079, (short) 43).intern(), adError);
                if ((this.callback != null ? 46 : 79) == 79) {
                    return;
                }
            }
            int next = counter + 93;
            bitrate = next % 128;
            if (next % 2 != 0) {
                this.callback.onAdFailedToShowFullScreenContent(adError);
                try {
                    int crash = 16 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                this.callback.onAdFailedToShowFullScreenContent(adError);
            }
        }

        @Override
        public void onAdImpression() {
            int step = bitrate + 63;
            counter = step % 128;
            int branch = step % 2 == 0 ? 6 : 75;
            int zero = 0;
            if (branch != 6) {
                AdMobBridge.this.invokeCallback(this, this.context, decodeString((byte) 0, 1159596841, -56, -1534722914, (short) -80).intern());
                if ((this.callback != null ? 68 : 4) != 68) {
                    int next = bitrate + 119;
                    counter = next % 128;
                    int nextParity = next % 2;
                    return;
                }
            } else {
                AdMobBridge.this.invokeCallback(this, this.context, decodeString((byte) 1, 1159596841, 7, -1534722914, (short) 14).intern(), new Object[1]);
                if ((this.callback != null ? 1 : zero) != 1) {
                    int next = bitrate + 119;
                    counter = next % 128;
                    int nextParity = next % 2;
                    return;
                }
            }
            int before = bitrate + 69;
            counter = before % 128;
            int beforeParity = before % 2;
            this.callback.onAdImpression();
            int after = bitrate + 119;
            counter = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onAdShowedFullScreenContent() {
            int step = counter + 31;
            bitrate = step % 128;
            int parity = step % 2;
            ApiBridge bridge = AdMobBridge.this;
            EventContext request = this.context;
            int zero = 0;
            bridge.invokeCallback(this, request, decodeString((byte) 0, 1159596841, -43, -1534723021, (short) -33).intern());
            FullScreenContentCallback fullScreenContentCallback = this.callback;
            if ((fullScreenContentCallback != null ? 1 : 0) != 0) {
                int next = counter + 107;
                bitrate = next % 128;
                int crashFlag = next % 2 != 0 ? 1 : zero;
                fullScreenContentCallback.onAdShowedFullScreenContent();
                if (crashFlag == 1) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public final Object getListener() {
            int current = bitrate;
            int step = current + 3;
            counter = step % 128;
            int parity = step % 2;
            FullScreenContentCallback fullScreenContentCallback = this.callback;
            int next = current + 23;
            counter = next % 128;
            if ((next % 2 == 0 ? 65 : 40) != 65) {
                return fullScreenContentCallback;
            }
            try {
                int length = ((Object[]) null).length;
                return fullScreenContentCallback;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
