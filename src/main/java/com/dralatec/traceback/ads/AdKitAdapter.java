package com.dralatec.traceback.ads;

import com.snap.adkit.adprovider.AdKitAdProvider;
import com.snap.adkit.adprovider.AdKitMediaResolver;
import com.snap.adkit.adprovider.AdKitViewReceiptStoreApi;
import com.snap.adkit.adregister.AdEndCardAffordance;
import com.snap.adkit.adregister.AdKitPreference;
import com.snap.adkit.adregister.AdRegisterer;
import com.snap.adkit.adsession.AdKitInteraction;
import com.snap.adkit.adsession.AdKitSession;
import com.snap.adkit.adsession.BannerInteraction;
import com.snap.adkit.adsession.BottomSnapInteraction;
import com.snap.adkit.adsource.AdKitSourceDataStore;
import com.snap.adkit.config.AdKitConfigurationProvider;
import com.snap.adkit.config.AdKitConstants;
import com.snap.adkit.config.AdKitTweakData;
import com.snap.adkit.dagger.AdKitApplication;
import com.snap.adkit.dagger.AdKitSessionComponent;
import com.snap.adkit.dagger.DaggerAdKitComponent;
import com.snap.adkit.external.AdKitAd;
import com.snap.adkit.external.AdKitMediaAssets;
import com.snap.adkit.external.AdMediaMetaData;
import com.snap.adkit.external.AppInstallMediaMetaData;
import com.snap.adkit.external.BOLTMediaSource;
import com.snap.adkit.external.BannerView;
import com.snap.adkit.external.BannerView_MembersInjector;
import com.snap.adkit.external.InterstitialAdsActivity;
import com.snap.adkit.external.InterstitialAdsActivity_MembersInjector;
import com.snap.adkit.external.MediaSource;
import com.snap.adkit.external.SnapAdEventListener;
import com.snap.adkit.external.SnapAdKit;
import com.snap.adkit.external.SnapAdKitEvent;
import com.snap.adkit.external.SnapAdKit_Factory;
import com.snap.adkit.external.SnapAdSize;
import com.snap.adkit.external.ThreeVMediaMetaData;
import com.snap.adkit.external.WebViewMediaMetaData;
import com.snap.adkit.external.ZIPMediaSource;
import com.snap.adkit.mediadownloader.AdKitMediaSourceFactory;
import com.snap.adkit.playback.AdPlayback;
import com.snap.adkit.playback.AdPlaybackModel;
import com.snap.adkit.playback.PlayerEventListener;
import com.snap.adkit.player.AdKitPlayer;
import com.snap.adkit.player.AppInstallAdPlayer;
import com.snap.adkit.player.ThreeVAdPlayer;
import com.snap.adkit.player.WebViewAdPlayer;
import com.snap.adkit.presenter.BannerPresenter;
import com.snap.adkit.presenter.BannerPresenterImpl;
import com.snap.adkit.repository.AdKitRepository;
import com.snap.adkit.ui.URLBar;
import com.snap.adkit.ui.WebPageView;
import com.snap.openview.viewgroup.OpenLayout;
import com.snapchat.kit.sdk.playback.api.models.NavigateDirection;
import com.snapchat.kit.sdk.playback.api.models.PlaybackPageModel;
import com.snapchat.kit.sdk.playback.api.ui.MediaErrorListener;
import com.snapchat.kit.sdk.playback.api.ui.MediaState;
import com.snapchat.kit.sdk.playback.api.ui.MediaStateListener;
import com.snapchat.kit.sdk.playback.api.ui.PageEventListener;
import com.snapchat.kit.sdk.playback.api.ui.PageEventTrigger;
import com.snapchat.kit.sdk.playback.api.ui.PlaybackCorePlayerEventListener;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdKitAdapter extends ApiBridge {
    static int flowCounter = 1;
    static int flowSeed;
    private static char[] encodedChars;
    private static long decodeKey;

    static {
        try {
            char[] chars = new char[1451];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 1451);
            encodedChars = chars;
            decodeKey = 7286971177035853808L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public AdKitAdapter(String vendor, IAgent agent) {
        super(vendor, agent);
    }

    static boolean getLoadRewardedVideoAd(AdKitTweakData data) {
        int step = flowSeed + 89;
        flowCounter = step % 128;
        int branch = step % 2 == 0 ? 47 : 74;
        boolean result = readLoadRewardedVideoAd(data);
        if (branch == 47) {
            try {
                ((AdKitAdapter) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = flowCounter + 79;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return result;
        }
        try {
            ((AdKitAdapter) null).superHashCode();
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    static String getWebViewBrandHeadline(WebViewMediaMetaData data) {
        int step = flowCounter + 123;
        flowSeed = step % 128;
        int parity = step % 2;
        String brandHeadlineMsg = data.getBrandHeadlineMsg();
        int nextStep = flowCounter + 43;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 != 0 ? 50 : 65) != 50) {
            return brandHeadlineMsg;
        }
        try {
            ((AdKitAdapter) null).superHashCode();
            return brandHeadlineMsg;
        } catch (Throwable e) {
            throw e;
        }
    }

    static AdPlayback getPlayback(AdKitPlayer player) {
        int step = flowSeed + 11;
        flowCounter = step % 128;
        int parity = step % 2;
        AdPlayback playback = player.getPlayback();
        int nextStep = flowSeed + 21;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
            try {
                int size = ((Object[]) null).length;
                return playback;
            } catch (Throwable e) {
                throw e;
            }
        }
        return playback;
    }

    @Override
    public final String getSdkVersion() {
        int step = flowCounter + 57;
        flowSeed = step % 128;
        int two = 2;
        IAgent agent;
        Class<AdKitConstants> constantsClass;
        int length;
        int offset;
        if ((step % 2 != 0 ? 92 : 66) != 92) {
            agent = getAgent();
            constantsClass = AdKitConstants.class;
            length = 12;
            offset = 0;
        } else {
            agent = getAgent();
            constantsClass = AdKitConstants.class;
            length = 97;
            offset = 1;
        }
        String firstString = agent.getFirstString(constantsClass, decode(length, offset, '\ubb55').intern());
        int nextStep = flowSeed + 95;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 90 : two) != 90) {
            return firstString;
        }
        try {
            int size = ((Object[]) null).length;
            return firstString;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    final Class findClass(String className) {
        int hashCode = className.hashCode();
        int marker = 21;
        int index = 15;
        int one = 1;
        int zero = 0;
        match: {
            switch (hashCode) {
                case -2126688259:
                    if (className.equals(decode(15, 811, '\0').intern())) {
                        index = 44;
                        break match;
                    }
                    break;
                case -2109817014:
                    if (className.equals(decode(15, 304, '\0').intern())) {
                        index = 14;
                        break match;
                    }
                    break;
                case -2096164375:
                    if (className.equals(decode(9, 240, '\0').intern())) {
                        index = 9;
                        break match;
                    }
                    break;
                case -2073569779:
                    if ((!className.equals(decode(16, 982, '\0').intern()) ? 0 : one) != 0) {
                        int step = flowCounter + 27;
                        flowSeed = step % 128;
                        int parity = step % 2;
                        index = 54;
                        break match;
                    }
                    break;
                case -1802285260:
                    if (className.equals(decode(26, 462, '\0').intern())) {
                        index = 23;
                        break match;
                    }
                    break;
                case -1783430076:
                    if (className.equals(decode(6, 1025, '\uc970').intern())) {
                        int step = flowCounter + 1;
                        flowSeed = step % 128;
                        int parity = step % 2;
                        index = 57;
                        break match;
                    }
                    break;
                case -1731226317:
                    if (className.equals(decode(31, 871, '\0').intern())) {
                        index = 48;
                        break match;
                    }
                    break;
                case -1684464679:
                    if (className.equals(decode(24, 581, '\u32ba').intern())) {
                        index = 30;
                        break match;
                    }
                    break;
                case -1677512771:
                    if (className.equals(decode(16, 135, '\0').intern())) {
                        index = 4;
                        break match;
                    }
                    break;
                case -1425534770:
                    if ((className.equals(decode(15, 521, '\u7721').intern()) ? 53 : 19) != 19) {
                        index = 26;
                        break match;
                    }
                    break;
                case -1387661185:
                    if (className.equals(decode(16, 605, '\0').intern())) {
                        index = 31;
                        break match;
                    }
                    break;
                case -1367858988:
                    if (className.equals(decode(20, 406, '\u89ea').intern())) {
                        index = 20;
                        break match;
                    }
                    break;
                case -1261496803:
                    if (className.equals(decode(21, 660, '\ud9d6').intern())) {
                        index = 35;
                        break match;
                    }
                    break;
                case -1169195042:
                    if (className.equals(decode(23, 701, '\0').intern())) {
                        index = 37;
                        break match;
                    }
                    break;
                case -1085070881:
                    {
                        if ((className.equals(decode(17, 965, '\uec07').intern()) ? 1 : zero) != 1) {
                            break;
                        }
                        int step = flowCounter + 55;
                        flowSeed = step % 128;
                        int parity = step % 2;
                        index = 53;
                        break match;
                    }
                case -896212616:
                    if (className.equals(decode(18, 920, '\0').intern())) {
                        index = 50;
                        break match;
                    }
                    break;
                case -853548972:
                    if (className.equals(decode(11, 768, '\0').intern())) {
                        index = 41;
                        break match;
                    }
                    break;
                case -833893477:
                    if (className.equals(decode(19, 353, '\u2232').intern())) {
                        index = 17;
                        break match;
                    }
                    break;
                case -794378402:
                    if ((className.equals(decode(18, 779, '\u9559').intern()) ? 78 : 44) != 78) {
                        break;
                    }
                    index = 42;
                    break match;
                case -556347570:
                    if (className.equals(decode(10, 638, '\u1005').intern())) {
                        int step = flowSeed + 91;
                        flowCounter = step % 128;
                        if (step % 2 == 0) {
                            index = 48;
                            break match;
                        }
                        index = 33;
                        break match;
                    }
                    break;
                case -536992407:
                    if (className.equals(decode(20, 681, '\0').intern())) {
                        int step = flowCounter + 63;
                        flowSeed = step % 128;
                        int parity = step % 2;
                        index = 36;
                        break match;
                    }
                    break;
                case -421170436:
                    if ((className.equals(decode(14, 121, '\0').intern()) ? 1 : zero) != 1) {
                        break;
                    }
                    index = 3;
                    break match;
                case -372732115:
                    if (className.equals(decode(10, 955, '\0').intern())) {
                        int step = flowSeed + 111;
                        flowCounter = step % 128;
                        int parity = step % 2;
                        index = 52;
                        break match;
                    }
                    break;
                case -201689816:
                    if (className.equals(decode(11, 860, '\0').intern())) {
                        index = 47;
                        break match;
                    }
                    break;
                case -201085129:
                    if (className.equals(decode(18, 563, '\0').intern())) {
                        index = 29;
                        break match;
                    }
                    break;
                case -166923364:
                    if (className.equals(decode(14, 797, '\0').intern())) {
                        index = 43;
                        break match;
                    }
                    break;
                case -13086977:
                    if (className.equals(decode(17, 938, '\0').intern())) {
                        index = 51;
                        break match;
                    }
                    break;
                case 638213:
                    if (className.equals(decode(33, 1052, '\0').intern())) {
                        index = 59;
                        break match;
                    }
                    break;
                case 52344163:
                    if (className.equals(decode(14, 488, '\u32b7').intern())) {
                        int step = flowSeed + 35;
                        flowCounter = step % 128;
                        int parity = step % 2;
                        index = 24;
                        break match;
                    }
                    break;
                case 53459531:
                    if (className.equals(decode(15, 734, '\0').intern())) {
                        index = 39;
                        break match;
                    }
                    break;
                case 209813236:
                    if (className.equals(decode(16, 273, '\u29e9').intern())) {
                        index = 12;
                        break match;
                    }
                    break;
                case 238711447:
                    if (className.equals(decode(19, 502, '\u8c21').intern())) {
                        index = 25;
                        break match;
                    }
                    break;
                case 315977966:
                    if (className.equals(decode(17, 998, '\0').intern())) {
                        index = 55;
                        break match;
                    }
                    break;
                case 493617942:
                    if ((!className.equals(decode(7, 266, '\0').intern()) ? 0 : one) != 0) {
                        index = 11;
                        break match;
                    }
                    break;
                case 532059322:
                    if (className.equals(decode(21, 426, '\0').intern())) {
                        index = 21;
                        break match;
                    }
                    break;
                case 568679262:
                    if ((!className.equals(decode(14, 392, '\0').intern()) ? 1 : zero) != 1) {
                        index = 19;
                        break match;
                    }
                    break;
                case 617466675:
                    if (className.equals(decode(12, 536, '\0').intern())) {
                        index = 27;
                        break match;
                    }
                    break;
                case 802159391:
                    if (className.equals(decode(26, 195, '\u4372').intern())) {
                        index = 7;
                        break match;
                    }
                    break;
                case 812288148:
                    if (className.equals(decode(17, 249, '\ued4a').intern())) {
                        index = 10;
                        break match;
                    }
                    break;
                case 819383394:
                    if (className.equals(decode(34, 161, '\u5740').intern())) {
                        int step = flowSeed + 49;
                        flowCounter = step % 128;
                        index = step % 2 == 0 ? 116 : 6;
                        break match;
                    }
                    break;
                case 961844241:
                    if (className.equals(decode(10, 151, '\u0dcb').intern())) {
                        index = 5;
                        break match;
                    }
                    break;
                case 983488578:
                    if (className.equals(decode(47, 35, '\u0317').intern())) {
                        index = 1;
                        break match;
                    }
                    break;
                case 1072184065:
                    if (className.equals(decode(18, 902, '\ude99').intern())) {
                        index = 49;
                        break match;
                    }
                    break;
                case 1144294352:
                    if (className.equals(decode(15, 289, '\u63e5').intern())) {
                        index = 13;
                        break match;
                    }
                    break;
                case 1167652647:
                    if (className.equals(decode(15, 548, '\0').intern())) {
                        index = 28;
                        break match;
                    }
                    break;
                case 1170621222:
                    if (className.equals(decode(17, 621, '\u821b').intern())) {
                        index = 32;
                        break match;
                    }
                    break;
                case 1326182655:
                    if (className.equals(decode(11, 319, '\u8c66').intern())) {
                        break match;
                    }
                    break;
                case 1370090684:
                    {
                        if ((className.equals(decode(15, 826, '\0').intern()) ? 1 : zero) != 1) {
                            break;
                        }
                        int step = flowCounter + 27;
                        flowSeed = step % 128;
                        int parity = step % 2;
                        index = 45;
                        break match;
                    }
                case 1483942803:
                    if (className.equals(decode(21, 1031, '\0').intern())) {
                        index = 58;
                        break match;
                    }
                    break;
                case 1565525244:
                    if (className.equals(decode(19, 841, '\0').intern())) {
                        index = 46;
                        break match;
                    }
                    break;
                case 1579485465:
                    if ((className.equals(decode(23, 330, '\ue712').intern()) ? 1 : zero) != 1) {
                        break;
                    }
                    index = 16;
                    break match;
                case 1621796865:
                    if (className.equals(decode(39, 82, '\ue60d').intern())) {
                        index = 2;
                        break match;
                    }
                    break;
                case 1685783514:
                    if (className.equals(decode(20, 372, '\0').intern())) {
                        index = 18;
                        break match;
                    }
                    break;
                case 1698516862:
                    if (className.equals(decode(10, 724, '\0').intern())) {
                        index = 38;
                        break match;
                    }
                    break;
                case 1788341123:
                    if ((!className.equals(decode(12, 648, '\0').intern()) ? 68 : marker) != 68) {
                        index = 34;
                        break match;
                    }
                    break;
                case 1939424499:
                    if (className.equals(decode(23, 12, '\u58a2').intern())) {
                        index = 0;
                        break match;
                    }
                    break;
                case 1985097533:
                    if (className.equals(decode(15, 447, '\udaf4').intern())) {
                        index = 22;
                        break match;
                    }
                    break;
                case 2005087213:
                    if (className.equals(decode(19, 749, '\0').intern())) {
                        index = 40;
                        break match;
                    }
                    break;
                case 2122930369:
                    if (className.equals(decode(19, 221, '\u83b5').intern())) {
                        index = 8;
                        break match;
                    }
                    break;
                case 2124319284:
                    if (className.equals(decode(10, 1015, '\u549a').intern())) {
                        index = 56;
                        break match;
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
                return InterstitialAdsActivity.class;
            case 2:
                return InterstitialAdsActivity_MembersInjector.class;
            case 3:
                return AdKitConstants.class;
            case 4:
                return AdKitApplication.class;
            case 5:
            case 6:
                return BannerView.class;
            case 7:
                return BannerView_MembersInjector.class;
            case 8:
                return SnapAdEventListener.class;
            case 9:
                return SnapAdKit.class;
            case 10:
                return SnapAdKit_Factory.class;
            case 11:
                return AdKitAd.class;
            case 12:
                return AdKitMediaAssets.class;
            case 13:
                return AdMediaMetaData.class;
            case 14:
                return BOLTMediaSource.class;
            case 15:
                return MediaSource.class;
            case 16:
                return AppInstallMediaMetaData.class;
            case 17:
                return ThreeVMediaMetaData.class;
            case 18:
                return WebViewMediaMetaData.class;
            case 19:
                return ZIPMediaSource.class;
            case 20:
                {
                    Class<DaggerAdKitComponent> componentClass = DaggerAdKitComponent.class;
                    int step = flowCounter + 115;
                    flowSeed = step % 128;
                    if (step % 2 != 0) {
                        try {
                            ((AdKitAdapter) null).superHashCode();
                            return componentClass;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return componentClass;
                }
            case 21:
                return AdKitSessionComponent.class;
            case 22:
                return AdKitRepository.class;
            case 23:
                return AdKitConfigurationProvider.class;
            case 24:
                return AdKitTweakData.class;
            case 25:
                return AdEndCardAffordance.class;
            case 26:
                return AdKitPreference.class;
            case 27:
                return AdRegisterer.class;
            case 28:
                return AdKitAdProvider.class;
            case 29:
                return AdKitMediaResolver.class;
            case 30:
                return AdKitViewReceiptStoreApi.class;
            case 31:
                return AdKitInteraction.class;
            case 32:
                return BannerInteraction.class;
            case 33:
                return SnapAdSize.class;
            case 34:
                return AdKitSession.class;
            case 35:
                return BottomSnapInteraction.class;
            case 36:
                return AdKitSourceDataStore.class;
            case 37:
                return AdKitMediaSourceFactory.class;
            case 38:
                return AdPlayback.class;
            case 39:
                return AdPlaybackModel.class;
            case 40:
                return PlayerEventListener.class;
            case 41:
                return AdKitPlayer.class;
            case 42:
                return AppInstallAdPlayer.class;
            case 43:
                return ThreeVAdPlayer.class;
            case 44:
                return WebViewAdPlayer.class;
            case 45:
                return BannerPresenter.class;
            case 46:
                return BannerPresenterImpl.class;
            case 47:
                return WebPageView.class;
            case 48:
                return PlaybackCorePlayerEventListener.class;
            case 49:
                return MediaStateListener.class;
            case 50:
                return MediaErrorListener.class;
            case 51:
                return PageEventListener.class;
            case 52:
                return MediaState.class;
            case 53:
                return PlaybackPageModel.class;
            case 54:
                return PageEventTrigger.class;
            case 55:
                return NavigateDirection.class;
            case 56:
                return OpenLayout.class;
            case 57:
                return URLBar.class;
            case 58:
                return AdEventListenerWrapper.class;
            case 59:
                return PlaybackListenerWrapper.class;
            default:
                return null;
        }
    }

    private static boolean readLoadRewardedVideoAd(AdKitTweakData data) {
        int step = flowCounter + 69;
        flowSeed = step % 128;
        int branch = step % 2 != 0 ? 1 : 0;
        boolean loadRewardedVideoAd = data.getLoadRewardedVideoAd();
        if (branch != 0) {
            try {
                int size = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return loadRewardedVideoAd;
    }

    static Object getAssets(AdMediaMetaData data) {
        int step = flowSeed + 97;
        flowCounter = step % 128;
        int branch = step % 2 == 0 ? 81 : 86;
        AdKitMediaAssets assets = data.getAssets();
        if (branch == 81) {
            try {
                int size = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return assets;
    }

    static String getAppTitle(AppInstallMediaMetaData data) {
        int step = flowCounter + 119;
        flowSeed = step % 128;
        int branch = step % 2 != 0 ? 11 : 90;
        String appTitle = data.getAppTitle();
        if (branch != 90) {
            try {
                ((AdKitAdapter) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = flowSeed + 47;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return appTitle;
    }

    @Override
    final Map<String, ApiBridge.CallHandler> getHandlers() {
        Map<String, ApiBridge.CallHandler> map = new HashMap<>();
        map.put(decode(27, 1085, '\u3b9c').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext context) {
                return AdKitAdapter.getPlayback((AdKitPlayer) list.get(0));
            }
        });
        map.put(decode(31, 1112, '\0').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext context) {
                return AdKitAdapter.getBrandName((WebViewMediaMetaData) list.get(0));
            }
        });
        map.put(decode(16, 1143, '\0').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext context) {
                return AdKitAdapter.getPackageId((AppInstallMediaMetaData) list.get(0));
            }
        });
        map.put(decode(12, 1159, '\u0ffb').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext context) {
                return AdKitAdapter.getAdMediaMetaData((AdKitAd) list.get(0));
            }
        });
        map.put(decode(23, 1171, '\u178b').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext context) {
                return AdKitAdapter.getUrl((WebViewMediaMetaData) list.get(0));
            }
        });
        map.put(decode(22, 1194, '\uf89f').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext context) {
                return AdKitAdapter.getPublisherSlotId((AdKitTweakData) list.get(0));
            }
        });
        map.put(decode(21, 1216, '\0').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext context) {
                AdKitAdapter.setupListener((SnapAdKit) list.get(0), (SnapAdEventListener) list.get(1));
                return null;
            }
        });
        map.put(decode(29, 1237, '\uacff').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext context) {
                return AdKitAdapter.getAppInstallBrandHeadline((AppInstallMediaMetaData) list.get(0));
            }
        });
        map.put(decode(24, 1266, '\u5e06').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext context) {
                return AdKitAdapter.getSnapAdKit();
            }
        });
        map.put(decode(18, 1290, '\u2eb8').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext context) {
                return AdKitAdapter.getAssets((AdMediaMetaData) list.get(0));
            }
        });
        map.put(decode(31, 1308, '\ucaec').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext context) {
                return AdKitAdapter.getLoadRewardedVideoAd((AdKitTweakData) list.get(0));
            }
        });
        map.put(decode(24, 1339, '\u41e2').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext context) {
                return AdKitAdapter.getAppTitle((AppInstallMediaMetaData) list.get(0));
            }
        });
        map.put(decode(22, 1363, '\0').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext context) {
                return AdKitAdapter.getWebViewBrandHeadline((WebViewMediaMetaData) list.get(0));
            }
        });
        AdKitAdapter adapter = this;
        map.put(decode(27, 1385, '\0').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext context) {
                return AdKitAdapter.wrapAdEventListener(adapter, (SnapAdEventListener) list.get(0), context);
            }
        });
        map.put(decode(39, 1412, '\0').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext context) {
                return AdKitAdapter.wrapPlaybackListener(adapter, (PlaybackCorePlayerEventListener) list.get(0), context);
            }
        });
        int step = flowCounter + 117;
        flowSeed = step % 128;
        int parity = step % 2;
        return map;
    }

    static AdMediaMetaData getAdMediaMetaData(AdKitAd ad) {
        int step = flowCounter + 37;
        flowSeed = step % 128;
        int parity = step % 2;
        AdMediaMetaData adMediaMetaData = ad.getAdMediaMetaData();
        int nextStep = flowSeed + 39;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return adMediaMetaData;
    }

    static AdEventListenerWrapper wrapAdEventListener(AdKitAdapter adapter, SnapAdEventListener listener, EventContext context) {
        AdEventListenerWrapper wrapper = adapter.new AdEventListenerWrapper(listener, context);
        int step = flowSeed + 19;
        flowCounter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            return wrapper;
        }
        try {
            int size = ((Object[]) null).length;
            return wrapper;
        } catch (Throwable e) {
            throw e;
        }
    }

    static String getPackageId(AppInstallMediaMetaData data) {
        int step = flowSeed + 87;
        flowCounter = step % 128;
        int parity = step % 2;
        String packageId = data.getPackageId();
        int nextStep = flowCounter + 123;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return packageId;
    }

    static PlaybackListenerWrapper wrapPlaybackListener(AdKitAdapter adapter, PlaybackCorePlayerEventListener listener, EventContext context) {
        PlaybackListenerWrapper wrapper = adapter.new PlaybackListenerWrapper(listener, context);
        int step = flowSeed + 87;
        flowCounter = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    // Decodes a string from the packed character table.
    private static String decode(int length, int offset, char mask) {
        int step = flowSeed + 63;
        flowCounter = step % 128;
        int parity = step % 2;
        char[] chars = new char[length];
        for (int i = 0; (i < length ? 90 : 98) != 98; i++) {
            int loopStep = flowSeed + 63;
            flowCounter = loopStep % 128;
            int loopParity = loopStep % 2;
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeKey ^ mask);
        }
        return new String(chars);
    }

    static String getBrandName(WebViewMediaMetaData data) {
        int step = flowSeed + 37;
        flowCounter = step % 128;
        int branch = step % 2 == 0 ? 0 : 1;
        String brandName = data.getBrandName();
        if (branch != 1) {
            try {
                int size = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return brandName;
    }

    static String getPublisherSlotId(AdKitTweakData data) {
        int step = flowCounter + 79;
        flowSeed = step % 128;
        int parity = step % 2;
        String publisherSlotId = data.getPublisherSlotId();
        int nextStep = flowCounter + 13;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 != 0 ? 16 : 7) != 16) {
            return publisherSlotId;
        }
        try {
            ((AdKitAdapter) null).superHashCode();
            return publisherSlotId;
        } catch (Throwable e) {
            throw e;
        }
    }

    static SnapAdKit getSnapAdKit() {
        int step = flowCounter + 7;
        flowSeed = step % 128;
        int parity = step % 2;
        SnapAdKit snapAdKit = AdKitApplication.getSnapAdKit();
        int nextStep = flowCounter + 65;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return snapAdKit;
        }
        try {
            int size = ((Object[]) null).length;
            return snapAdKit;
        } catch (Throwable e) {
            throw e;
        }
    }

    static String getAppInstallBrandHeadline(AppInstallMediaMetaData data) {
        int step = flowSeed + 9;
        flowCounter = step % 128;
        int parity = step % 2;
        String brandHeadlineMsg = data.getBrandHeadlineMsg();
        int nextStep = flowCounter + 31;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return brandHeadlineMsg;
    }

    static String getUrl(WebViewMediaMetaData data) {
        int step = flowCounter + 27;
        flowSeed = step % 128;
        int parity = step % 2;
        String url = data.getUrl();
        int nextStep = flowSeed + 31;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 8 : 76) != 76) {
            try {
                int size = ((Object[]) null).length;
                return url;
            } catch (Throwable e) {
                throw e;
            }
        }
        return url;
    }

    static void setupListener(SnapAdKit kit, SnapAdEventListener listener) {
        int step = flowSeed + 9;
        flowCounter = step % 128;
        int parity = step % 2;
        kit.setupListener(listener);
        int nextStep = flowCounter + 3;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class PlaybackListenerWrapper implements PlaybackCorePlayerEventListener, ListenerSource {
        private static int flowCounter = 1;
        private static int flowSeed;
        private static char cipherKey = '\u0006';
        private static char[] cipherTable = {};
        private AdKitAdapter adapter = AdKitAdapter.this;
        private PlaybackCorePlayerEventListener wrapped;
        private EventContext context;

        PlaybackListenerWrapper(PlaybackCorePlayerEventListener listener, EventContext context) {
            wrapped = listener;
            this.context = context;
        }

        // Decodes a string with the character-pair grid cipher.
        private static String decode(byte shift, String data, int length) {
            char[] input = (char[]) (data != null ? data.toCharArray() : data);
            char[] table = cipherTable;
            char key = cipherKey;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if ((length > 1 ? 1 : 0) == 1) {
                int step = flowSeed + 35;
                flowCounter = step % 128;
                int pos;
                if ((step % 2 == 0 ? 33 : 41) != 41) {
                    pos = 1;
                } else {
                    pos = 0;
                }
                for (; pos < length; pos += 2) {
                    int counter = flowCounter;
                    int loopStep = counter + 15;
                    flowSeed = loopStep % 128;
                    int loopParity = loopStep % 2;
                    char first = input[pos];
                    int nextPos = pos + 1;
                    char second = input[nextPos];
                    if ((first == second ? 0 : 1) != 0) {
                        int row1 = GridCipher.rowOf(first, key);
                        int column1 = GridCipher.columnOf(first, key);
                        int row2 = GridCipher.rowOf(second, key);
                        int column2 = GridCipher.columnOf(second, key);
                        if (column1 == column2) {
                            int innerStep = flowCounter + 43;
                            flowSeed = innerStep % 128;
                            int innerParity = innerStep % 2;
                            int shiftedRow1 = GridCipher.shift(row1, key);
                            int shiftedRow2 = GridCipher.shift(row2, key);
                            int index1 = GridCipher.indexOf(shiftedRow1, column1, key);
                            int index2 = GridCipher.indexOf(shiftedRow2, column2, key);
                            output[pos] = table[index1];
                            output[nextPos] = table[index2];
                        } else if (row1 == row2) {
                            int shiftedColumn1 = GridCipher.shift(column1, key);
                            int shiftedColumn2 = GridCipher.shift(column2, key);
                            int index1 = GridCipher.indexOf(row1, shiftedColumn1, key);
                            int index2 = GridCipher.indexOf(row2, shiftedColumn2, key);
                            output[pos] = table[index1];
                            output[nextPos] = table[index2];
                        } else {
                            int index1 = GridCipher.indexOf(row1, column2, key);
                            int index2 = GridCipher.indexOf(row2, column1, key);
                            output[pos] = table[index1];
                            output[nextPos] = table[index2];
                            int innerStep = flowCounter + 39;
                            flowSeed = innerStep % 128;
                            int innerParity = innerStep % 2;
                        }
                    } else {
                        counter += 41;
                        flowSeed = counter % 128;
                        if ((counter % 2 != 0 ? 57 : 92) != 57) {
                            output[pos] = (char) (first - shift);
                            output[nextPos] = (char) (second - shift);
                        } else {
                            output[pos] = (char) (first << shift);
                            output[pos >> 1] = (char) (second / shift);
                        }
                    }
                }
            }
            return new String(output);
        }

        @Override
        public void onMediaError(String id, Throwable error) {
            int step = flowSeed + 75;
            flowCounter = step % 128;
            int branch = step % 2 == 0 ? 33 : 55;
            int zero = 0;
            if (branch != 55) {
                ApiBridge owner = this.adapter;
                EventContext eventContext = context;
                String event = decode((byte) 17,
                        "",
                        80).intern();
                Object[] args = new Object[4];
                args[1] = id;
                args[1] = error;
                owner.invokeCallback(this, eventContext, event, args);
                if ((wrapped != null ? 1 : 0) != 1) {
                    int innerStep = flowCounter + 99;
                    flowSeed = innerStep % 128;
                    int innerParity = innerStep % 2;
                    return;
                }
            } else {
                this.adapter.invokeCallback(this, context,
                        decode((byte) 114,
                        "",
                        44).intern(), id, error);
                if (wrapped == null) {
                    int innerStep = flowCounter + 99;
                    flowSeed = innerStep % 128;
                    int innerParity = innerStep % 2;
                    return;
                }
            }
            int nextStep = flowSeed + 55;
            flowCounter = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : zero) != 0) {
                wrapped.onMediaError(id, error);
            } else {
                wrapped.onMediaError(id, error);
                try {
                    int size = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int lastStep = flowCounter + 99;
            flowSeed = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        @Override
        public void onMediaStateUpdate(String id, MediaState state) {
            int step = flowCounter + 3;
            flowSeed = step % 128;
            if (step % 2 != 0) {
                ApiBridge owner = this.adapter;
                EventContext eventContext = context;
                String event = decode((byte) 92,
                        "",
                        43).intern();
                Object[] args = new Object[5];
                args[0] = id;
                args[0] = state;
                owner.invokeCallback(this, eventContext, event, args);
                if ((wrapped != null ? 89 : 87) != 87) {
                    wrapped.onMediaStateUpdate(id, state);
                }
            } else {
                this.adapter.invokeCallback(this, context,
                        decode((byte) 50,
                        "",
                        50).intern(), id, state);
                if (wrapped != null) {
                    wrapped.onMediaStateUpdate(id, state);
                }
            }
            int nextStep = flowCounter + 117;
            flowSeed = nextStep % 128;
            if ((nextStep % 2 != 0 ? 81 : 97) != 81) {
                return;
            }
            try {
                int quotient = 93 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onPageChanging(PlaybackPageModel fromPage, PlaybackPageModel toPage, PageEventTrigger trigger,
                NavigateDirection direction, MediaState state, long time) {
            adapter.invokeCallback(this, context,
                    decode((byte) 14,
                    "",
                    46).intern(), fromPage, toPage, trigger, direction, state, Long.valueOf(time));
            PlaybackCorePlayerEventListener listener = wrapped;
            if ((listener != null ? 77 : 74) != 74) {
                int step = flowCounter + 57;
                flowSeed = step % 128;
                int parity = step % 2;
                listener.onPageChanging(fromPage, toPage, trigger, direction, state, time);
                int nextStep = flowSeed + 7;
                flowCounter = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            int lastStep = flowCounter + 53;
            flowSeed = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        @Override
        public void onPageHidden(PlaybackPageModel page, PageEventTrigger trigger, MediaState state) {
            int step = flowCounter + 39;
            flowSeed = step % 128;
            int parity = step % 2;
            adapter.invokeCallback(this, context,
                    decode((byte) 111,
                    "",
                    44).intern(), page, trigger, state);
            PlaybackCorePlayerEventListener listener = wrapped;
            if ((listener != null ? 0 : 1) != 1) {
                int innerStep = flowSeed + 83;
                flowCounter = innerStep % 128;
                int branch = innerStep % 2 == 0 ? 31 : 37;
                listener.onPageHidden(page, trigger, state);
                if (branch == 31) {
                    try {
                        int quotient = 86 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int lastStep = flowCounter + 61;
            flowSeed = lastStep % 128;
            if (lastStep % 2 != 0) {
                try {
                    int quotient = 69 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onPageVisible(PlaybackPageModel page, PageEventTrigger trigger, MediaState state) {
            adapter.invokeCallback(this, context,
                    decode((byte) 22,
                    "",
                    45).intern(), page, trigger, state);
            PlaybackCorePlayerEventListener listener = wrapped;
            if ((listener != null ? 1 : 0) != 0) {
                int step = flowSeed + 1;
                flowCounter = step % 128;
                int parity = step % 2;
                listener.onPageVisible(page, trigger, state);
            }
            int lastStep = flowSeed + 63;
            flowCounter = lastStep % 128;
            if ((lastStep % 2 == 0 ? 48 : 27) != 27) {
                try {
                    int size = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onPlaylistCompleted() {
            int step = flowCounter + 23;
            flowSeed = step % 128;
            int parity = step % 2;
            adapter.invokeCallback(this, context,
                    decode((byte) 125,
                    "",
                    51).intern());
            PlaybackCorePlayerEventListener listener = wrapped;
            if ((listener != null ? 43 : 53) == 43) {
                int innerStep = flowSeed + 23;
                flowCounter = innerStep % 128;
                int branch = innerStep % 2 == 0 ? 0 : 1;
                listener.onPlaylistCompleted();
                if (branch != 1) {
                    try {
                        int quotient = 17 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onRequestClosePlayer() {
            adapter.invokeCallback(this, context,
                    decode((byte) 97,
                    "",
                    52).intern());
            PlaybackCorePlayerEventListener listener = wrapped;
            if ((listener != null ? 71 : 64) == 71) {
                int step = flowSeed + 59;
                flowCounter = step % 128;
                int branch = step % 2 == 0 ? 1 : 0;
                listener.onRequestClosePlayer();
                if (branch == 1) {
                    try {
                        int quotient = 4 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int nextStep = flowCounter + 107;
                flowSeed = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            int lastStep = flowCounter + 67;
            flowSeed = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        @Override
        public final Object getListener() {
            int step = flowSeed + 115;
            int counter = flowCounter = step % 128;
            int parity = step % 2;
            PlaybackCorePlayerEventListener listener = wrapped;
            int nextStep = counter + 99;
            flowSeed = nextStep % 128;
            if ((nextStep % 2 != 0 ? 75 : 56) != 56) {
                try {
                    int quotient = 63 / 0;
                    return listener;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return listener;
        }
    }

    class AdEventListenerWrapper implements SnapAdEventListener, ListenerSource {
        private static int flowCounter = 1;
        private static char key4 = '\ud520';
        private static int flowSeed;
        private static char key3 = '\ubc1d';
        private static char key1 = '\u58ee';
        private static char key2 = '\u3b40';
        private AdKitAdapter adapter = AdKitAdapter.this;
        private SnapAdEventListener wrapped;
        private EventContext context;

        AdEventListenerWrapper(SnapAdEventListener listener, EventContext context) {
            wrapped = listener;
            this.context = context;
        }

        // Decodes a string two characters at a time; the first decoded character holds the length.
        private static String decode(String data) {
            int step = flowCounter + 5;
            flowSeed = step % 128;
            int parity = step % 2;
            char[] input = (char[]) ((data != null ? 1 : 0) != 0 ? data.toCharArray() : data);
            char[] output = new char[input.length];
            char[] pair = new char[2];
            int nextStep = flowSeed + 53;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            for (int i = 0; (i < input.length ? 88 : 11) != 11; i += 2) {
                int loopStep = flowSeed + 89;
                flowCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                pair[0] = input[i];
                int next = i + 1;
                pair[1] = input[next];
                TeaCipher.decipher(pair, key1, key2, key3, key4);
                output[i] = pair[0];
                output[next] = pair[1];
            }
            char length = output[0];
            return new String(output, 1, length);
        }

        @Override
        public void onEvent(SnapAdKitEvent event, String info) {
            int step = flowCounter + 75;
            flowSeed = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                adapter.invokeCallback(this, context,
                        decode("")
                        .intern(), event, info);
                if (wrapped != null) {
                    wrapped.onEvent(event, info);
                }
            } else {
                ApiBridge owner = adapter;
                EventContext eventContext = context;
                String name = decode("")
                        .intern();
                Object[] args = new Object[3];
                args[0] = event;
                args[1] = info;
                owner.invokeCallback(this, eventContext, name, args);
                if ((wrapped != null ? 72 : 67) == 72) {
                    wrapped.onEvent(event, info);
                }
            }
            int nextStep = flowSeed + 5;
            flowCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                int quotient = 21 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final Object getListener() {
            int step = flowCounter + 15;
            flowSeed = step % 128;
            SnapAdEventListener listener;
            if ((step % 2 != 0 ? 17 : 87) != 87) {
                listener = wrapped;
                try {
                    int quotient = 70 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener = wrapped;
            }
            return listener;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
