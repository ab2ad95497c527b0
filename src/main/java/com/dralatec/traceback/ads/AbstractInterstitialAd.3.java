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

/**
 * Abstract adapter whose only member here is AdListenerHub, which resolves names to classes of the
 * com.mintegral.msdk SDK linked into this module.
 */
public abstract class AbstractInterstitialAd extends AdNetworkAdapter {

    /**
     * A concrete subclass nested inside its own superclass. findClass works in two steps: the name
     * is matched to a numeric index, then the index is matched to a class literal. Adding a class
     * needs a case in both switches, and the index written in the first switch must appear in the
     * second.
     */
    public static class AdListenerHub extends AbstractInterstitialAd {
        /**
         * counter and currentState are static, so every instance and every call shares them. Some
         * matches below advance these values, and a few cases use their parity to choose between
         * two classes. The same name can therefore resolve to a different class from one call to
         * the next.
         */
        static int counter;
        /**
         * counter starts at 0 and currentState at 1. Every update stores the sum modulo 128, so
         * both stay within 0 to 127. The largest addition is 127 + 125, so none of them can
         * overflow.
         */
        static int currentState = 1;
        private static char[] decodeTable;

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
                    return ListenerForwarder.class;
                case 105:
                    return BannerListener2.class;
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
    }
}
