package com.dralatec.traceback.ads;

import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import com.mintegral.msdk.out.RewardVideoListener;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;

public abstract class AbstractInterstitialAd extends ApiBridge {

    /**
     * Static helpers that build listener wrappers bound to a hub and read single fields from ad
     * SDK objects. Apart from updating the two state fields, each helper returns exactly what the
     * underlying getter or constructor gives.
     */
    public static class AdListenerHub extends AbstractInterstitialAd {
        /**
         * counter and currentState are only ever set to (nonnegative value) % 128, so after their
         * first update they stay in the range 0 to 127. They are static and not synchronized.
         */
        static int counter;

        static int currentState = 1;

        /**
         * decodeTable and decodeKey are read by decodeString. Each call reads the length chars
         * starting at offset.
         */
        private static char[] decodeTable;

        private static long decodeKey;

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
        static InterstitialListenerWrapper newInterstitialListenerWrapper(AdListenerHub hub,
                InterstitialListener listener, EventContext context) {
            InterstitialListenerWrapper wrapper = hub.new InterstitialListenerWrapper(listener, context);
            int next = currentState + 3;
            counter = next % 128;
            if (next % 2 != 0) {
                ((AdListenerHub) null).superHashCode();
            }
            return wrapper;
        }

        static InterstitialVideoListenerWrapper newInterstitialVideoListenerWrapper(AdListenerHub hub,
                InterstitialVideoListener listener, EventContext context) {
            InterstitialVideoListenerWrapper wrapper = hub.new InterstitialVideoListenerWrapper(listener, context);
            int next = currentState + 21;
            counter = next % 128;
            if (next % 2 != 0) {
                ((AdListenerHub) null).superHashCode();
            }
            return wrapper;
        }

        static NativeAdListenerWrapper newNativeAdListenerWrapper(AdListenerHub hub,
                NativeListener.NativeAdListener listener, EventContext context) {
            NativeAdListenerWrapper wrapper = hub.new NativeAdListenerWrapper(listener, context);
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

        static NativeTrackingListenerWrapper newNativeTrackingListenerWrapper(AdListenerHub hub,
                NativeListener.NativeTrackingListener listener, EventContext context) {
            NativeTrackingListenerWrapper wrapper = hub.new NativeTrackingListenerWrapper(listener, context);
            int next = currentState + 99;
            counter = next % 128;
            if (next % 2 != 0) {
                ((AdListenerHub) null).superHashCode();
            }
            return wrapper;
        }

        static BannerListener2 newBannerListener(AdListenerHub hub, BannerAdListener listener,
                EventContext context) {
            BannerListener2 wrapper = hub.new BannerListener2(listener, context);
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

        static InterVideoOutListenerWrapper newInterVideoOutListenerWrapper(AdListenerHub hub,
                InterVideoOutListener listener, EventContext context) {
            InterVideoOutListenerWrapper wrapper = hub.new InterVideoOutListenerWrapper(listener, context);
            int next = counter + 47;
            currentState = next % 128;
            if (next % 2 == 0) {
                int zero = 71 / 0;
            }
            return wrapper;
        }

        static RewardVideoListenerWrapper newRewardVideoListenerWrapper(AdListenerHub hub,
                RewardVideoListener listener, EventContext context) {
            RewardVideoListenerWrapper wrapper = hub.new RewardVideoListenerWrapper(listener, context);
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
        class BannerListener2 implements BannerAdListener, ListenerSource {

            /**
             * listenerState and listenerCounter are shared by all BannerListener2 instances and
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
            BannerListener2(BannerAdListener aBannerAdListener, EventContext aEventContext) {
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
                        ((BannerListener2) null).superHashCode();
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
                    ((BannerListener2) null).superHashCode();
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
    }
}
