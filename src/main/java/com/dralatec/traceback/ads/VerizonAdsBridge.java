package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.verizon.ads.AdContent;
import com.verizon.ads.AdSession;
import com.verizon.ads.CreativeInfo;
import com.verizon.ads.DataStore;
import com.verizon.ads.ErrorInfo;
import com.verizon.ads.VASAds;
import com.verizon.ads.Waterfall;
import com.verizon.ads.WaterfallResult;
import com.verizon.ads.edition.BuildConfig;
import com.verizon.ads.inlineplacement.InlineAdAdapter;
import com.verizon.ads.inlineplacement.InlineAdView;
import com.verizon.ads.interstitialplacement.InterstitialAd;
import com.verizon.ads.interstitialplacement.InterstitialAdAdapter;
import com.verizon.ads.interstitialvastadapter.InterstitialVASTAdapter;
import com.verizon.ads.interstitialvastadapter.VASTActivity;
import com.verizon.ads.interstitialwebadapter.InterstitialWebAdapter;
import com.verizon.ads.interstitialwebadapter.WebViewActivity;
import com.verizon.ads.support.VASActivity;
import com.verizon.ads.support.VASPlacement;
import com.verizon.ads.vastcontroller.VASTController;
import com.verizon.ads.vastcontroller.VASTVideoView;
import com.verizon.ads.webcontroller.WebController;
import com.verizon.ads.webview.MRAIDExpandedActivity;
import com.verizon.ads.webview.VASAdsMRAIDWebView;
import com.verizon.ads.webview.VASAdsWebView;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class VerizonAdsBridge extends ApiBridge {
    public VerizonAdsBridge(String sdk, IAgent agent) {
        super(sdk, agent);
    }

    @Override
    public final String getSdkVersion() {
        stateB = (stateA + 43) % 128;
        String value;
        try {
            value = getAgent().getFirstString(BuildConfig.class, decodeString11(12, 0, '\0').intern());
        } catch (Throwable e) {
            return null;
        }
        stateB = (stateA + 99) % 128;
        return value;
    }

    @Override
    final Map<String, CallHandler> getHandlers() {
        Map<String, CallHandler> result = new HashMap<String, CallHandler>();

        result.put(decodeString11(9, 901, '\u910f').intern(), new VerizonAdsBridgeSiteIdGetter());
        result.put(decodeString11(26, 910, '\u5686').intern(), new VerizonAdsBridgeInterstitialAdSessionGetter());
        result.put(decodeString11(24, 936, '\ucf71').intern(), new VerizonAdsBridgeInterstitialPlacementIdGetter());
        result.put(decodeString11(20, 960, 't').intern(), new VerizonAdsBridgeInlinePlacementIdGetter());
        result.put(decodeString11(18, 980, '\ue08d').intern(), new VerizonAdsBridgeInlineAdSessionGetter());
        result.put(decodeString11(15, 998, '\ud50d').intern(), new VerizonAdsBridgeCreativeInfoGetter());
        result.put(decodeString11(13, 1013, '\0').intern(), new VerizonAdsBridgeCreativeIdGetter());
        result.put(decodeString11(15, 1026, '\ub7c0').intern(), new VerizonAdsBridgeDemandSourceGetter());
        result.put(decodeString11(31, 1041, '\0').intern(), new VerizonAdsBridgeWebAdapterContentGetter());
        result.put(decodeString11(28, 1072, '\u8c52').intern(), new VerizonAdsBridgeVastAdapterContentGetter());
        result.put(decodeString11(10, 1100, '\0').intern(), new VerizonAdsBridgeContentTextGetter());
        result.put(decodeString11(11, 1110, '\0').intern(), new VerizonAdsBridgeContentMetadataGetter());
        result.put(decodeString11(25, 1121, '\0').intern(), new VerizonAdsBridgeVastListenerSetter());
        final VerizonAdsBridge bridge = this;
        result.put(decodeString11(30, 1146, '\uffba').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> p, EventContext r) {
                return wrapInterstitialListener(bridge, (InterstitialAd.InterstitialAdListener) p.get(0), r);
            }
        });
        result.put(decodeString11(37, 1176, '\0').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> p, EventContext r) {
                return wrapInterstitialAdapterListener(bridge, (InterstitialAdAdapter.InterstitialAdAdapterListener) p.get(0), r);
            }
        });
        result.put(decodeString11(31, 1213, '\0').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> p, EventContext r) {
                return wrapInlineAdapterListener(bridge, (InlineAdAdapter.InlineAdAdapterListener) p.get(0), r);
            }
        });
        result.put(decodeString11(29, 1244, '\0').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> p, EventContext r) {
                return wrapWebListener(bridge, (WebController.WebControllerListener) p.get(0), r);
            }
        });
        result.put(decodeString11(30, 1273, '\ued7e').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> p, EventContext r) {
                return wrapVastListener(bridge, (VASTController.VASTControllerListener) p.get(0), r);
            }
        });
        result.put(decodeString11(24, 1303, '\0').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> p, EventContext r) {
                return wrapInlineListener(bridge, (InlineAdView.InlineAdListener) p.get(0), r);
            }
        });

        stateA = (stateB + 71) % 128;
        return result;
    }

    @Override
    final Class findClass(String className) {
        int entry = stateA + 81;
        stateB = entry % 128;
        int hash = className.hashCode();
        if (entry % 2 == 0) {
            ((VerizonAdsBridge) null).superHashCode();
        }
        // Each known hash is confirmed against its encoded name and mapped to a slot
        int index = -1;
        int step;
        switch (hash) {
            case -1985702360:
                if (className.equals(decodeString11(15, 58, '\0').intern())) {
                    index = 2;
                }
                break;
            case -1886126167:
                if (className.equals(decodeString11(44, 269, '\uff5e').intern())) {
                    index = 9;
                }
                break;
            case -1770293112:
                if (className.equals(decodeString11(6, 500, '\0').intern())) {
                    index = 18;
                }
                break;
            case -1695562663:
                if (className.equals(decodeString11(17, 632, '\ucdd3').intern())) {
                    index = 27;
                }
                break;
            case -1577933199:
                if (className.equals(decodeString11(13, 373, '\0').intern())) {
                    index = 12;
                }
                break;
            case -1528173622:
                if (className.equals(decodeString11(24, 811, '\u591a').intern())) {
                    index = 37;
                }
                break;
            case -1444943874:
                if (className.equals(decodeString11(18, 835, '\0').intern())) {
                    step = stateB + 7;
                    stateA = step % 128;
                    index = step % 2 != 0 ? 46 : 38;
                }
                break;
            case -1282232751:
                if (className.equals(decodeString11(24, 756, '\0').intern())) {
                    index = 35;
                }
                break;
            case -1275452944:
                if (className.equals(decodeString11(13, 685, '\u4a0f').intern())) {
                    index = 30;
                }
                break;
            case -1247968508:
                if (className.equals(decodeString11(45, 212, '\0').intern())) {
                    stateB = (stateA + 27) % 128;
                    index = 7;
                }
                break;
            case -1093658057:
                if (className.equals(decodeString11(11, 12, '\0').intern())) {
                    index = 0;
                }
                break;
            case -1041559633:
                if (className.equals(decodeString11(15, 728, '\0').intern())) {
                    index = 33;
                }
                break;
            case -934975289:
                if (className.equals(decodeString11(23, 522, '\0').intern())) {
                    step = stateB + 55;
                    stateA = step % 128;
                    index = step % 2 != 0 ? 45 : 20;
                }
                break;
            case -832601017:
                if (className.equals(decodeString11(54, 73, '\uc76a').intern())) {
                    step = stateA + 101;
                    stateB = step % 128;
                    index = step % 2 != 0 ? 3 : 5;
                }
                break;
            case -744650788:
                if (className.equals(decodeString11(22, 663, '\0').intern())) {
                    index = 29;
                }
                break;
            case -716864842:
                if (className.equals(decodeString11(9, 560, '\u2c65').intern())) {
                    index = 22;
                }
                break;
            case -679258090:
                if (className.equals(decodeString11(37, 386, '\u53d7').intern())) {
                    step = stateB + 31;
                    stateA = step % 128;
                    index = step % 2 == 0 ? 13 : 9;
                }
                break;
            case -550936197:
                if (className.equals(decodeString11(12, 127, '\0').intern())) {
                    index = 4;
                }
                break;
            case -498709917:
                if (className.equals(decodeString11(22, 449, '\0').intern())) {
                    index = 16;
                }
                break;
            case -127691628:
                if (className.equals(decodeString11(29, 471, '\0').intern())) {
                    index = 17;
                }
                break;
            case 19250561:
                if (className.equals(decodeString11(12, 257, '\uf2b9').intern())) {
                    index = 8;
                }
                break;
            case 21596390:
                if (className.equals(decodeString11(31, 780, '\u7daa').intern())) {
                    step = stateA + 39;
                    stateB = step % 128;
                    index = step % 2 == 0 ? 77 : 36;
                }
                break;
            case 60535239:
                if (className.equals(decodeString11(22, 587, '\u8fd9').intern())) {
                    index = 25;
                }
                break;
            case 316592339:
                if (className.equals(decodeString11(9, 569, '\uc561').intern())) {
                    index = 23;
                }
                break;
            case 320151695:
                if (className.equals(decodeString11(14, 435, '\u103c').intern())) {
                    step = stateA + 67;
                    stateB = step % 128;
                    index = step % 2 == 0 ? 30 : 15;
                }
                break;
            case 545620633:
                if (className.equals(decodeString11(25, 853, '\0').intern())) {
                    step = stateB + 37;
                    stateA = step % 128;
                    index = step % 2 != 0 ? 31 : 39;
                }
                break;
            case 658170611:
                if (className.equals(decodeString11(15, 545, '\udef5').intern())) {
                    stateB = (stateA + 53) % 128;
                    index = 21;
                }
                break;
            case 791823967:
                if (className.equals(decodeString11(21, 191, '\u057a').intern())) {
                    index = 6;
                }
                break;
            case 904737560:
                if (className.equals(decodeString11(52, 139, '\0').intern())) {
                    index = 5;
                }
                break;
            case 1082677956:
                if (className.equals(decodeString11(21, 698, '\u0fc2').intern())) {
                    index = 31;
                }
                break;
            case 1195950358:
                if (className.equals(decodeString11(23, 878, '\u6f1f').intern())) {
                    index = 40;
                }
                break;
            case 1229221076:
                if (className.equals(decodeString11(13, 743, '\u0a30').intern())) {
                    index = 34;
                }
                break;
            case 1327838359:
                if (className.equals(decodeString11(23, 609, '\0').intern())) {
                    index = 26;
                }
                break;
            case 1379339461:
                if (className.equals(decodeString11(42, 331, '\0').intern())) {
                    index = 11;
                }
                break;
            case 1580628368:
                if (className.equals(decodeString11(16, 506, '\u23be').intern())) {
                    index = 19;
                }
                break;
            case 1629516599:
                if (className.equals(decodeString11(9, 578, '\u6178').intern())) {
                    index = 24;
                }
                break;
            case 1715070728:
                if (className.equals(decodeString11(14, 649, '\0').intern())) {
                    index = 28;
                }
                break;
            case 1785823050:
                if (className.equals(decodeString11(18, 313, '\0').intern())) {
                    index = 10;
                }
                break;
            case 1790335218:
                if (className.equals(decodeString11(9, 719, '\0').intern())) {
                    index = 32;
                }
                break;
            case 1942105373:
                if (className.equals(decodeString11(12, 423, '\u3b45').intern())) {
                    index = 14;
                }
                break;
            case 2112693234:
                if (className.equals(decodeString11(35, 23, '\0').intern())) {
                    index = 1;
                }
                break;
            default:
                break;
        }

        switch (index) {
            case 0:
            case 1:
                return VASActivity.class;
            case 2:
            case 3:
                return WebViewActivity.class;
            case 4:
            case 5:
                return VASTActivity.class;
            case 6:
            case 7:
                return MRAIDExpandedActivity.class;
            case 8:
            case 9:
                return InlineAdView.class;
            case 10:
            case 11:
                return VASAdsMRAIDWebView.class;
            case 12:
            case 13:
                return VASAdsWebView.class;
            case 14:
                return CreativeInfo.class;
            case 15:
                return InterstitialAd.class;
            case 16:
                return InterstitialAd.InterstitialAdListener.class;
            case 17:
                return InterstitialAdAdapter.InterstitialAdAdapterListener.class;
            case 18:
                return VASAds.class;
            case 19:
                return InlineAdView.InlineAdListener.class;
            case 20:
                return InlineAdAdapter.InlineAdAdapterListener.class;
            case 21:
                return InlineAdAdapter.class;
            case 22:
                return AdContent.class;
            case 23:
                return AdSession.class;
            case 24:
                return DataStore.class;
            case 25:
                return InterstitialWebAdapter.class;
            case 26:
                return InterstitialVASTAdapter.class;
            case 27:
                return VASActivity.VASActivityConfig.class;
            case 28:
                return VASTController.class;
            case 29:
                return VASTController.VASTControllerListener.class;
            case 30:
                return WebController.class;
            case 31:
                return WebController.WebControllerListener.class;
            case 32:
                return Waterfall.class;
            case 33:
                return WaterfallResult.class;
            case 34:
                return VASTVideoView.class;
            case 35:
                return InterstitialListenerWrapper.class;
            case 36:
                return InterstitialAdapterListenerWrapper.class;
            case 37:
                return VASTListenerWrapper.class;
            case 38:
                return InlineListenerWrapper.class;
            case 39:
                return InlineAdapterListenerWrapper.class;
            case 40:
                return WebListenerWrapper.class;
            default:
                return null;
        }
    }

    static String getInterstitialPlacementId(InterstitialAd ad) {
        stateA = (stateB + 85) % 128;
        String placementId = ad.getPlacementId();
        int exit = stateA + 95;
        stateB = exit % 128;
        if ((exit % 2 == 0 ? 88 : 33) != 88) {
            return placementId;
        }
        int trap = ((Object[]) null).length;
        return placementId;
    }

    static InterstitialAdapterListenerWrapper wrapInterstitialAdapterListener(VerizonAdsBridge bridge,
            InterstitialAdAdapter.InterstitialAdAdapterListener listener, EventContext request) {
        InterstitialAdapterListenerWrapper wrapper = bridge.new InterstitialAdapterListenerWrapper(listener, request);
        int step = stateA + 65;
        stateB = step % 128;
        if ((step % 2 == 0 ? 13 : 3) != 13) {
            return wrapper;
        }
        ((VerizonAdsBridge) null).superHashCode();
        return wrapper;
    }

    static WebListenerWrapper wrapWebListener(VerizonAdsBridge bridge,
            WebController.WebControllerListener listener, EventContext request) {
        WebListenerWrapper wrapper = bridge.new WebListenerWrapper(listener, request);
        int step = stateB + 89;
        stateA = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return wrapper;
        }
        ((VerizonAdsBridge) null).superHashCode();
        return wrapper;
    }

    static InlineListenerWrapper wrapInlineListener(VerizonAdsBridge bridge,
            InlineAdView.InlineAdListener listener, EventContext request) {
        InlineListenerWrapper wrapper = bridge.new InlineListenerWrapper(listener, request);
        int step = stateB + 73;
        stateA = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            int trap = 39 / 0;
            return wrapper;
        }
        return wrapper;
    }

    static AdSession getInterstitialAdSession(InterstitialAd ad) {
        int step = stateA + 111;
        stateB = step % 128;
        int marker = step % 2 == 0 ? 19 : 80;
        AdSession adSession = ad.getAdSession();
        if (marker != 80) {
            int trap = 69 / 0;
        }
        return adSession;
    }

    static CreativeInfo getPlacementCreativeInfo(VASPlacement placement) {
        stateB = (stateA + 81) % 128;
        CreativeInfo creativeInfo = placement.getCreativeInfo();
        stateB = (stateA + 125) % 128;
        return creativeInfo;
    }

    static AdContent getWebAdapterContent(InterstitialWebAdapter adapter) {
        int step = stateA + 43;
        stateB = step % 128;
        int marker = step % 2 == 0 ? 65 : 47;
        AdContent adContent = adapter.getAdContent();
        if (marker != 47) {
            int trap = ((Object[]) null).length;
        }
        return adContent;
    }

    static Map getContentMetadata(AdContent content) {
        stateA = (stateB + 11) % 128;
        Map<String, Object> metadata = content.getMetadata();
        stateB = (stateA + 91) % 128;
        return metadata;
    }

    static void setVastListener(VASTController controller, VASTController.VASTControllerListener listener) {
        int step = stateA + 85;
        stateB = step % 128;
        int marker = step % 2 == 0 ? 0 : 1;
        controller.setListener(listener);
        if (marker != 1) {
            ((VerizonAdsBridge) null).superHashCode();
        }
    }

    static InlineAdapterListenerWrapper wrapInlineAdapterListener(VerizonAdsBridge bridge,
            InlineAdAdapter.InlineAdAdapterListener listener, EventContext request) {
        InlineAdapterListenerWrapper wrapper = bridge.new InlineAdapterListenerWrapper(listener, request);
        int step = stateB + 11;
        stateA = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            int trap = 15 / 0;
            return wrapper;
        }
        return wrapper;
    }

    static VASTListenerWrapper wrapVastListener(VerizonAdsBridge bridge,
            VASTController.VASTControllerListener listener, EventContext request) {
        VASTListenerWrapper wrapper = bridge.new VASTListenerWrapper(listener, request);
        stateA = (stateB + 39) % 128;
        return wrapper;
    }

    static AdSession getInlineAdSession(InlineAdView view) {
        int step = stateA + 31;
        stateB = step % 128;
        int marker = step % 2 == 0 ? 0 : 1;
        AdSession adSession = view.getAdSession();
        if (marker != 1) {
            int trap = ((Object[]) null).length;
        }
        return adSession;
    }

    static String getCreativeId(CreativeInfo info) {
        stateB = (stateA + 79) % 128;
        String creativeId = info.getCreativeId();
        stateA = (stateB + 81) % 128;
        return creativeId;
    }

    static String getContentText(AdContent content) {
        int step = stateB + 35;
        stateA = step % 128;
        int marker = step % 2 != 0 ? 1 : 0;
        String text = content.getContent();
        if (marker == 1) {
            int trap = ((Object[]) null).length;
        }
        return text;
    }

    static String getSiteId() {
        stateB = (stateA + 21) % 128;
        String siteId = VASAds.getSiteId();
        int exit = stateA + 15;
        stateB = exit % 128;
        if ((exit % 2 == 0 ? 39 : 93) != 39) {
            return siteId;
        }
        ((VerizonAdsBridge) null).superHashCode();
        return siteId;
    }

    static String getInlinePlacementId(InlineAdView view) {
        int step = stateA + 37;
        stateB = step % 128;
        int marker = step % 2 == 0 ? 77 : 43;
        String placementId = view.getPlacementId();
        if (marker != 43) {
            int trap = ((Object[]) null).length;
        }
        stateB = (stateA + 13) % 128;
        return placementId;
    }

    static String getDemandSource(CreativeInfo info) {
        int step = stateB + 105;
        stateA = step % 128;
        int marker = step % 2 != 0 ? 1 : 0;
        String demandSource = info.getDemandSource();
        if (marker == 1) {
            ((VerizonAdsBridge) null).superHashCode();
        }
        int exit = stateB + 11;
        stateA = exit % 128;
        if ((exit % 2 != 0 ? 73 : 8) != 8) {
            ((VerizonAdsBridge) null).superHashCode();
            return demandSource;
        }
        return demandSource;
    }

    static AdContent getVastAdapterContent(InterstitialVASTAdapter adapter) {
        stateB = (stateA + 61) % 128;
        AdContent adContent = adapter.getAdContent();
        int exit = stateA + 25;
        stateB = exit % 128;
        if ((exit % 2 == 0 ? 1 : 0) != 0) {
            int trap = ((Object[]) null).length;
            return adContent;
        }
        return adContent;
    }

    static InterstitialListenerWrapper wrapInterstitialListener(VerizonAdsBridge bridge,
            InterstitialAd.InterstitialAdListener listener, EventContext request) {
        InterstitialListenerWrapper wrapper = bridge.new InterstitialListenerWrapper(listener, request);
        int step = stateB + 7;
        stateA = step % 128;
        if ((step % 2 != 0 ? 32 : 53) != 32) {
            return wrapper;
        }
        int trap = 51 / 0;
        return wrapper;
    }

    static int stateA;
    static int stateB = 1;
    private static char[] table6;
    private static long key;

    static {
        try {
            char[] dest6 = new char[1327];
            ByteBuffer byteBuf = ByteBuffer.wrap("".getBytes(""));
            CharBuffer charBuf = byteBuf.asCharBuffer();
            charBuf.get(dest6, 0, dest6.length);
            table6 = dest6;
            key = -7959052980010250640L;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Decodes a string from the packed character table
    private static String decodeString11(int length, int offset, char mask) {
        int entry = stateA + 43;
        int current = stateB = entry % 128;
        char[] out = new char[length];
        stateA = (current + 125) % 128;
        int j = 0;
        while ((j < length ? 22 : 18) == 22) {
            int step = stateB + 53;
            stateA = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                out[j] = (char) (table6[offset + j] ^ j * key ^ mask);
                j++;
                continue;
            }
            out[j] = (char) (table6[offset % j] % (j ^ key) - mask);
            j += 9;
        }
        return new String(out);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    class InterstitialListenerWrapper implements ListenerSource, InterstitialAd.InterstitialAdListener {
        private static int stateA = 1;
        private static int stateB;
        private static int[] key = {};

        private VerizonAdsBridge outer = VerizonAdsBridge.this;
        private InterstitialAd.InterstitialAdListener listener;
        private EventContext context;

        InterstitialListenerWrapper(InterstitialAd.InterstitialAdListener listener, EventContext context) {
            this.listener = listener;
            this.context = context;
        }

        @SuppressWarnings({"unused", "EmptyCatchBlock", "UnusedParameters"})
        private static String decode(int[] data, int length) {
            stateA = (stateB + 15) % 128;
            char[] block = new char[4];
            char[] text = new char[data.length << 1];
            int[] intDecryptKey = key.clone();
            for (int i = 0; (i < data.length ? 0 : 1) != 1; i += 2) {
                stateB = (stateA + 29) % 128;
                block[0] = (char) (data[i] >> 16);
                block[1] = (char) (data[i]);
                block[2] = (char) (data[i + 1] >> 16);
                block[3] = (char) (data[i + 1]);
                BlockCipher.cryptBlock(block, intDecryptKey, false);
                int textIdx = i << 1;
                text[textIdx] = block[0];
                text[textIdx + 1] = block[1];
                text[textIdx + 2] = block[2];
                text[textIdx + 3] = block[3];
            }
            String result = new String(text, 0, length);
            stateA = (stateB + 101) % 128;
            return result;
        }

        @Override
        public void onAdLeftApplication(InterstitialAd interstitialAd) {
            outer.invokeCallback(this, context, decode(new int[]{}, 0x2a).intern(), interstitialAd);
            if ((listener != null ? 12 : 84) != 84) {
                stateB = (stateA + 61) % 128;
                listener.onAdLeftApplication(interstitialAd);
                stateB = (stateA + 89) % 128;
            }
        }

        @Override
        public void onClicked(InterstitialAd interstitialAd) {
            outer.invokeCallback(this, context, decode(new int[]{}, 0x20).intern(), interstitialAd);
            if ((listener != null ? 0 : 1) != 1) {
                int step = stateA + 105;
                stateB = step % 128;
                int marker = step % 2 == 0 ? 1 : 0;
                listener.onClicked(interstitialAd);
                if (marker != 1) {
                    int trap = ((Object[]) null).length;
                }
                stateB = (stateA + 5) % 128;
            }
        }

        @Override
        public void onClosed(InterstitialAd interstitialAd) {
            stateB = (stateA + 37) % 128;
            outer.invokeCallback(this, context, decode(new int[]{}, 0x1f).intern(), interstitialAd);
            if ((listener != null ? 1 : 0) == 1) {
                listener.onClosed(interstitialAd);
            }
            stateB = (stateA + 73) % 128;
        }

        @Override
        public void onError(InterstitialAd interstitialAd, ErrorInfo errorInfo) {
            stateB = (stateA + 101) % 128;
            outer.invokeCallback(this, context, decode(new int[]{}, 0x1e).intern(), interstitialAd, errorInfo);
            if ((listener != null ? 1 : 0) == 1) {
                int step = stateA + 59;
                stateB = step % 128;
                int marker = step % 2 == 0 ? 1 : 0;
                listener.onError(interstitialAd, errorInfo);
                if (marker == 0) {
                    ((InterstitialListenerWrapper) null).superHashCode();
                }
            }
        }

        @Override
        public void onEvent(InterstitialAd interstitialAd, String s, String s2, Map<String, Object> map) {
            outer.invokeCallback(this, context, decode(new int[]{}, 0x1e).intern(), interstitialAd, s, s2, map);
            if ((listener != null ? 54 : 59) == 54) {
                stateA = (stateB + 83) % 128;
                listener.onEvent(interstitialAd, s, s2, map);
                stateB = (stateA + 55) % 128;
            }
        }

        @Override
        public void onShown(InterstitialAd interstitialAd) {
            outer.invokeCallback(this, context, decode(new int[]{}, 0x1e).intern(), interstitialAd);
            if ((listener != null ? 65 : 36) != 36) {
                int step = stateB + 79;
                stateA = step % 128;
                int marker = step % 2 == 0 ? 25 : 53;
                listener.onShown(interstitialAd);
                if (marker != 53) {
                    int trap = 87 / 0;
                }
            }
            stateA = (stateB + 33) % 128;
        }

        @Override
        public final Object getListener() {
            int current = stateA = (stateB + 3) % 128;
            InterstitialAd.InterstitialAdListener interstitialAdListener = listener;
            int exit = current + 55;
            stateB = exit % 128;
            if ((exit % 2 != 0 ? 1 : 0) != 1) {
                return interstitialAdListener;
            }
            ((InterstitialListenerWrapper) null).superHashCode();
            return interstitialAdListener;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class InterstitialAdapterListenerWrapper implements ListenerSource, InterstitialAdAdapter.InterstitialAdAdapterListener {
        private static int stateA = 1;
        private static int stateB;
        private static boolean fromChars = true;
        private static boolean fromBytes = true;
        private static int shift = 110;
        private static char[] table = {};

        private VerizonAdsBridge outer = VerizonAdsBridge.this;
        private InterstitialAdAdapter.InterstitialAdAdapterListener listener;
        private EventContext context;

        InterstitialAdapterListenerWrapper(InterstitialAdAdapter.InterstitialAdAdapterListener listener, EventContext context) {
            this.listener = listener;
            this.context = context;
        }

        @SuppressWarnings({"unused", "EmptyCatchBlock", "UnusedParameters"})
        private static String decode(int offset, String chars, int[] indices, String bytes) {
            int entry = stateA + 43;
            stateB = entry % 128;
            if (entry % 2 != 0) {
                int trap = ((Object[]) null).length;
            }
            byte[] byteData = null;
            if (bytes != null) {
                try {
                    byteData = bytes.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw rethrow(e);
                }
            }
            char[] text = chars != null ? chars.toCharArray() : null;
            char[] pint = table;
            int keyAk = shift;
            if ((fromBytes ? 39 : 1) != 39) {
                if ((fromChars ? 1 : 0) != 1) {
                    char[] finalMe = new char[indices.length];
                    stateB = (stateA + 115) % 128;
                    for (int codeIdx = 0; codeIdx < finalMe.length; codeIdx++) {
                        finalMe[codeIdx] = (char) (pint[indices[finalMe.length - 1 - codeIdx] - offset] - keyAk);
                    }
                    return new String(finalMe);
                }
                char[] finalMe = new char[text.length];
                int codeIdx = 0;
                while ((codeIdx < finalMe.length ? 19 : 58) != 58) {
                    finalMe[codeIdx] = (char) (pint[text[finalMe.length - 1 - codeIdx] - offset] - keyAk);
                    codeIdx++;
                    stateB = (stateA + 1) % 128;
                }
                return new String(finalMe);
            }
            char[] finalMe = new char[byteData.length];
            for (int codeIdx = 0; codeIdx < finalMe.length; codeIdx++) {
                finalMe[codeIdx] = (char) (pint[byteData[finalMe.length - 1 - codeIdx] + offset] - keyAk);
            }
            return new String(finalMe);
        }

        @Override
        public void onAdLeftApplication() {
            int entry = stateB + 55;
            stateA = entry % 128;
            boolean forward;
            if ((entry % 2 == 0 ? 0 : 1) != 1) {
                outer.invokeCallback(this, context, decode(125, null, null, "").intern(), new Object[1]);
                forward = (listener != null ? 76 : 32) == 76;
            } else {
                outer.invokeCallback(this, context, decode(127, null, null, "").intern());
                forward = listener != null;
            }
            if (forward) {
                stateA = (stateB + 27) % 128;
                listener.onAdLeftApplication();
            }
            int exit = stateB + 83;
            stateA = exit % 128;
            if (exit % 2 == 0) {
                ((InterstitialAdapterListenerWrapper) null).superHashCode();
            }
        }

        @Override
        public void onClicked() {
            int entry = stateB + 61;
            stateA = entry % 128;
            if ((entry % 2 == 0 ? 39 : 49) != 49) {
                outer.invokeCallback(this, context, decode(68, null, null, "").intern());
                if ((listener != null ? 5 : 4) != 4) {
                    listener.onClicked();
                }
            } else {
                outer.invokeCallback(this, context, decode(127, null, null, "").intern());
                if ((listener != null ? 7 : 56) != 56) {
                    listener.onClicked();
                }
            }
            stateA = (stateB + 51) % 128;
        }

        @Override
        public void onClosed() {
            int entry = stateA + 23;
            stateB = entry % 128;
            if ((entry % 2 != 0 ? 0 : 1) != 0) {
                outer.invokeCallback(this, context, decode(127, null, null, "").intern());
                if ((listener != null ? 52 : 95) == 95) {
                    return;
                }
            } else {
                outer.invokeCallback(this, context, decode(89, null, null, "").intern());
                if ((listener != null ? 6 : 51) != 6) {
                    return;
                }
            }
            listener.onClosed();
            stateA = (stateB + 83) % 128;
        }

        @Override
        public void onError(ErrorInfo errorInfo) {
            int entry = stateA + 73;
            stateB = entry % 128;
            if ((entry % 2 != 0 ? 52 : 87) != 87) {
                outer.invokeCallback(this, context, decode(122, null, null, "").intern(), errorInfo);
                if (listener == null) {
                    return;
                }
            } else {
                outer.invokeCallback(this, context, decode(127, null, null, "").intern(), errorInfo);
                if (listener == null) {
                    return;
                }
            }
            listener.onError(errorInfo);
            stateA = (stateB + 75) % 128;
        }

        @Override
        public void onEvent(String s, String s2, Map<String, Object> map) {
            stateB = (stateA + 1) % 128;
            outer.invokeCallback(this, context, decode(127, null, null, "").intern(), s, s2, map);
            if ((listener != null ? 14 : 2) == 14) {
                stateB = (stateA + 41) % 128;
                listener.onEvent(s, s2, map);
            }
        }

        @Override
        public void onShown() {
            outer.invokeCallback(this, context, decode(127, null, null, "").intern());
            if ((listener != null ? 34 : 0) == 34) {
                stateA = (stateB + 57) % 128;
                listener.onShown();
            }
            int exit = stateA + 97;
            stateB = exit % 128;
            if ((exit % 2 != 0 ? 52 : 23) != 23) {
                int trap = 61 / 0;
            }
        }

        @Override
        public final Object getListener() {
            int current = stateA;
            stateB = (current + 53) % 128;
            InterstitialAdAdapter.InterstitialAdAdapterListener interstitialAdapterListener = listener;
            int exit = current + 73;
            stateB = exit % 128;
            if ((exit % 2 != 0 ? 1 : 0) != 0) {
                int trap = ((Object[]) null).length;
                return interstitialAdapterListener;
            }
            return interstitialAdapterListener;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class VASTListenerWrapper implements ListenerSource, VASTController.VASTControllerListener {
        private static char charKey = '\u47c1';
        private static int stateB;
        private static int stateA = 1;
        private static int intKey;
        private static long longKey;

        private VerizonAdsBridge outer = VerizonAdsBridge.this;
        private VASTController.VASTControllerListener listener;
        private EventContext context;

        VASTListenerWrapper(VASTController.VASTControllerListener listener, EventContext context) {
            this.listener = listener;
            this.context = context;
        }

        @SuppressWarnings({"unused", "EmptyCatchBlock", "UnusedParameters"})
        private static String decode(int shift, String mixSource, String keySource, String data, char mask) {
            char[] text = data != null ? data.toCharArray() : null;
            char[] keySourceChars = null;
            if (keySource != null) {
                stateB = (stateA + 97) % 128;
                keySourceChars = keySource.toCharArray();
                stateA = (stateB + 99) % 128;
            }
            char[] mixSourceChars = mixSource != null ? mixSource.toCharArray() : null;
            char[] keyChars = keySourceChars.clone();
            char[] mixChars = mixSourceChars.clone();
            keyChars[0] = (char) (mask ^ keyChars[0]);
            mixChars[2] += (char) shift;
            int length = text.length;
            char[] out = new char[length];
            int index = 0;
            while (index < length) {
                int step = stateB + 17;
                stateA = step % 128;
                if ((step % 2 == 0 ? 1 : 0) != 1) {
                    CharMixer.mixChars(keyChars, mixChars, index);
                    out[index] = (char) (text[index] ^ keyChars[(index + 3) % 4] ^ longKey ^ intKey ^ charKey);
                    index++;
                    continue;
                }
                CharMixer.mixChars(keyChars, mixChars, index);
                out[index] = (char) (((text[index] ^ keyChars[index + 4 >>> 4]) + longKey) * intKey % charKey);
                index += 115;
            }
            return new String(out);
        }

        @Override
        public void close() {
            stateB = (stateA + 109) % 128;
            outer.invokeCallback(this, context, decode(0, "", "", "", '\u26d6').intern());
            if ((listener != null ? 68 : 42) != 42) {
                listener.close();
            }
            int exit = stateB + 115;
            stateA = exit % 128;
            if ((exit % 2 == 0 ? 0 : 1) != 0) {
                return;
            }
            int trap = 28 / 0;
        }

        @Override
        public void onAdLeftApplication() {
            outer.invokeCallback(this, context, decode(0, "", "", "", '\ucf12').intern());
            if ((listener == null ? 1 : 0) == 0) {
                stateA = (stateB + 13) % 128;
                listener.onAdLeftApplication();
                stateB = (stateA + 29) % 128;
            }
        }

        @Override
        public void onClicked() {
            outer.invokeCallback(this, context, decode(0, "", "", "", '\ucbbf').intern());
            if ((listener != null ? 0 : 1) != 1) {
                stateB = (stateA + 55) % 128;
                listener.onClicked();
            }
            int exit = stateB + 115;
            stateA = exit % 128;
            if ((exit % 2 == 0 ? 6 : 72) != 72) {
                int trap = 0 / 0;
            }
        }

        @Override
        public void onVideoComplete() {
            stateB = (stateA + 55) % 128;
            outer.invokeCallback(this, context, decode(0, "", "", "", '\0').intern());
            if ((listener != null ? 21 : 66) == 21) {
                stateB = (stateA + 39) % 128;
                listener.onVideoComplete();
            }
        }

        @Override
        public final Object getListener() {
            int entry = stateA + 37;
            stateB = entry % 128;
            VASTController.VASTControllerListener vastListener = listener;
            if ((entry % 2 != 0 ? 82 : 72) != 72) {
                ((VASTListenerWrapper) null).superHashCode();
            }
            stateB = (stateA + 53) % 128;
            return vastListener;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class InlineAdapterListenerWrapper implements ListenerSource, InlineAdAdapter.InlineAdAdapterListener {
        private static int stateA = 1;
        private static int stateB;
        private static char[] table = {};
        private static long key = -3175890476602560823L;

        private VerizonAdsBridge outer = VerizonAdsBridge.this;
        private InlineAdAdapter.InlineAdAdapterListener listener;
        private EventContext context;

        InlineAdapterListenerWrapper(InlineAdAdapter.InlineAdAdapterListener listener, EventContext context) {
            this.listener = listener;
            this.context = context;
        }

        @SuppressWarnings({"unused", "UnusedParameters", "EmptyCatchBlock"})
        private static String decode(int length, int skip, char seed) {
            stateB = (stateA + 33) % 128;
            char[] out = new char[length];
            int i = 0;
            while ((i < length ? 1 : 0) != 0) {
                int step = stateA + 53;
                stateB = step % 128;
                if (step % 2 != 0) {
                    out[i] = (char) (table[skip * i] + i * key & seed);
                    i += 56;
                    continue;
                }
                out[i] = (char) (table[skip + i] ^ i * key ^ seed);
                i++;
            }
            return new String(out);
        }

        @Override
        public void onAdLeftApplication() {
            int entry = stateB + 91;
            stateA = entry % 128;
            if (entry % 2 == 0) {
                outer.invokeCallback(this, context, decode(8, 11015, '\0').intern(), new Object[1]);
                if ((listener != null ? 13 : 53) != 53) {
                    listener.onAdLeftApplication();
                }
            } else {
                outer.invokeCallback(this, context, decode(43, 135, '\0').intern());
                if (listener != null) {
                    listener.onAdLeftApplication();
                }
            }
            int exit = stateB + 93;
            stateA = exit % 128;
            if ((exit % 2 == 0 ? 42 : 54) != 54) {
                int trap = 37 / 0;
            }
        }

        @Override
        public void onClicked() {
            int entry = stateB + 15;
            stateA = entry % 128;
            if ((entry % 2 == 0 ? 0 : 1) != 1) {
                outer.invokeCallback(this, context, decode(50, 78, '\ubd29').intern());
                if (listener != null) {
                    listener.onClicked();
                }
            } else {
                outer.invokeCallback(this, context, decode(33, 102, '\ubd29').intern());
                if ((listener != null ? 89 : 80) != 80) {
                    listener.onClicked();
                }
            }
            stateB = (stateA + 67) % 128;
        }

        @Override
        public void onCollapsed() {
            stateA = (stateB + 47) % 128;
            outer.invokeCallback(this, context, decode(35, 0, '\0').intern());
            if ((listener != null ? 5 : 89) == 5) {
                int step = stateB + 111;
                stateA = step % 128;
                int marker = step % 2 == 0 ? 40 : 18;
                listener.onCollapsed();
                if (marker == 40) {
                    ((InlineAdapterListenerWrapper) null).superHashCode();
                }
            }
        }

        @Override
        public void onError(ErrorInfo errorInfo) {
            int entry = stateA + 1;
            stateB = entry % 128;
            if ((entry % 2 != 0 ? 31 : 62) != 62) {
                outer.invokeCallback(this, context, decode(14, 29438, '\u124d').intern(), errorInfo);
                if (listener == null) {
                    return;
                }
            } else {
                outer.invokeCallback(this, context, decode(31, 178, '\u124d').intern(), errorInfo);
                if (listener == null) {
                    return;
                }
            }
            int step = stateA + 23;
            stateB = step % 128;
            if ((step % 2 != 0 ? 44 : 55) != 55) {
                listener.onError(errorInfo);
                ((InlineAdapterListenerWrapper) null).superHashCode();
            } else {
                listener.onError(errorInfo);
            }
        }

        @Override
        public void onExpanded() {
            outer.invokeCallback(this, context, decode(34, 35, '\u00a4').intern());
            if ((listener != null ? 1 : 0) != 0) {
                stateA = (stateB + 111) % 128;
                listener.onExpanded();
            }
            int exit = stateB + 69;
            stateA = exit % 128;
            if ((exit % 2 != 0 ? 0 : 1) != 0) {
                int trap = 65 / 0;
            }
        }

        @Override
        public void onResized() {
            stateB = (stateA + 65) % 128;
            outer.invokeCallback(this, context, decode(33, 69, '\0').intern());
            if ((listener != null ? 29 : 94) != 94) {
                int step = stateA + 37;
                stateB = step % 128;
                int marker = step % 2 != 0 ? 9 : 78;
                listener.onResized();
                if (marker != 78) {
                    int trap = 80 / 0;
                }
                stateA = (stateB + 83) % 128;
            }
            stateA = (stateB + 3) % 128;
        }

        @Override
        public final Object getListener() {
            int entry = stateA + 53;
            stateB = entry % 128;
            InlineAdAdapter.InlineAdAdapterListener inlineAdapterListener;
            if ((entry % 2 != 0 ? 1 : 0) != 1) {
                inlineAdapterListener = listener;
            } else {
                inlineAdapterListener = listener;
                ((InlineAdapterListenerWrapper) null).superHashCode();
            }
            stateB = (stateA + 95) % 128;
            return inlineAdapterListener;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class WebListenerWrapper implements ListenerSource, WebController.WebControllerListener {
        private static int stateA = 1;
        private static long key = 4128420173264517082L;
        private static int stateB;
        private VerizonAdsBridge outer = VerizonAdsBridge.this;
        private WebController.WebControllerListener listener;
        private EventContext context;

        WebListenerWrapper(WebController.WebControllerListener listener, EventContext context) {
            this.listener = listener;
            this.context = context;
        }

        @SuppressWarnings({"unused", "EmptyCatchBlock", "UnusedParameters"})
        private static String decode(String coded) {
            stateB = (stateA + 67) % 128;
            char[] text = coded == null ? null : coded.toCharArray();
            char[] repArr = CipherUtil.shuffle(key, text);
            for (int i = 4; (i < repArr.length ? 0 : 1) != 1; i++) {
                stateB = (stateA + 75) % 128;
                repArr[i] = (char) (repArr[i] ^ repArr[i % 4] ^ (i - 4) * key);
            }
            return new String(repArr, 4, repArr.length - 4);
        }

        @Override
        public void close() {
            int entry = stateA + 25;
            stateB = entry % 128;
            if (entry % 2 != 0) {
                outer.invokeCallback(this, context, decode("").intern());
                if ((listener != null ? 21 : 73) == 73) {
                    return;
                }
            } else {
                outer.invokeCallback(this, context, decode("").intern());
                if (listener == null) {
                    return;
                }
            }
            int step = stateB + 109;
            stateA = step % 128;
            if ((step % 2 == 0 ? 38 : 97) != 97) {
                listener.close();
                int trap = 68 / 0;
            } else {
                listener.close();
            }
        }

        @Override
        public void expand() {
            int entry = stateA + 33;
            stateB = entry % 128;
            if ((entry % 2 != 0 ? 0 : 1) != 0) {
                outer.invokeCallback(this, context, decode("").intern());
                if ((listener != null ? 77 : 35) == 35) {
                    stateB = (stateA + 15) % 128;
                    return;
                }
            } else {
                outer.invokeCallback(this, context, decode("").intern());
                if ((listener != null ? 0 : 1) != 0) {
                    stateB = (stateA + 15) % 128;
                    return;
                }
            }
            stateB = (stateA + 63) % 128;
            listener.expand();
            stateB = (stateA + 15) % 128;
        }

        @Override
        public void onAdLeftApplication() {
            stateA = (stateB + 119) % 128;
            outer.invokeCallback(this, context, decode("").intern());
            if ((listener == null ? 1 : 0) == 0) {
                stateB = (stateA + 111) % 128;
                listener.onAdLeftApplication();
                stateB = (stateA + 47) % 128;
            }
        }

        @Override
        public void onClicked() {
            outer.invokeCallback(this, context, decode("").intern());
            if ((listener != null ? 1 : 0) == 1) {
                listener.onClicked();
                stateB = (stateA + 113) % 128;
            }
            int exit = stateA + 73;
            stateB = exit % 128;
            if ((exit % 2 != 0 ? 1 : 0) != 1) {
                return;
            }
            int trap = 94 / 0;
        }

        @Override
        public void onError(ErrorInfo errorInfo) {
            outer.invokeCallback(this, context, decode("").intern(), errorInfo);
            if ((listener != null ? 0 : 1) != 1) {
                int step = stateA + 113;
                stateB = step % 128;
                int marker = step % 2 == 0 ? 0 : 1;
                listener.onError(errorInfo);
                if (marker != 0) {
                    int trap = 84 / 0;
                }
            }
            stateB = (stateA + 69) % 128;
        }

        @Override
        public void resize() {
            stateB = (stateA + 19) % 128;
            outer.invokeCallback(this, context, decode("").intern());
            if ((listener != null ? 0 : 1) == 0) {
                int step = stateA + 113;
                stateB = step % 128;
                int marker = step % 2 != 0 ? 48 : 19;
                listener.resize();
                if (marker == 48) {
                    int trap = 53 / 0;
                }
            }
        }

        @Override
        public void unload() {
            int entry = stateA + 17;
            stateB = entry % 128;
            if ((entry % 2 != 0 ? 85 : 13) != 13) {
                outer.invokeCallback(this, context, decode("").intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            } else {
                outer.invokeCallback(this, context, decode("").intern());
                if ((listener == null ? 1 : 0) == 1) {
                    return;
                }
            }
            listener.unload();
            stateB = (stateA + 81) % 128;
        }

        @Override
        public final Object getListener() {
            int entry = stateA + 109;
            stateB = entry % 128;
            WebController.WebControllerListener webListener;
            if ((entry % 2 != 0 ? 33 : 31) != 31) {
                webListener = listener;
                int trap = 55 / 0;
            } else {
                webListener = listener;
            }
            return webListener;
        }
    }

    class InlineListenerWrapper implements ListenerSource, InlineAdView.InlineAdListener {
        private static int stateA = 1;
        private static char thirdKey = '\uca22';
        private static int stateB;
        private static char fourthKey = '\u8c5b';
        private static char secondKey = '\uac29';
        private static char firstKey = '\u169b';

        private VerizonAdsBridge outer = VerizonAdsBridge.this;
        private InlineAdView.InlineAdListener listener;
        private EventContext context;

        InlineListenerWrapper(InlineAdView.InlineAdListener listener, EventContext context) {
            this.listener = listener;
            this.context = context;
        }

        @SuppressWarnings({"unused", "EmptyCatchBlock", "UnusedParameters"})
        private static String decode(String coded) {
            int current = stateA;
            stateB = (current + 41) % 128;
            char[] text = null;
            if (coded != null) {
                current += 97;
                stateB = current % 128;
                text = coded.toCharArray();
                if (current % 2 != 0) {
                    int trap = 67 / 0;
                }
            }
            char[] repArr = new char[text.length];
            char[] block = new char[2];
            int i = 0;
            while (true) {
                if ((i < text.length ? 0 : 1) != 0) {
                    int size = repArr[0];
                    String result = new String(repArr, 1, size);
                    int exit = stateB + 49;
                    stateA = exit % 128;
                    if ((exit % 2 != 0 ? 0 : 1) != 0) {
                        int trap = 68 / 0;
                        return result;
                    }
                    return result;
                }
                stateA = (stateB + 115) % 128;
                block[0] = text[i];
                block[1] = text[i + 1];
                TeaCipher.decipher(block, firstKey, secondKey, thirdKey, fourthKey);
                repArr[i] = block[0];
                repArr[i + 1] = block[1];
                i = i + 2;
                stateB = (stateA + 11) % 128;
            }
        }

        @Override
        public void onAdLeftApplication(InlineAdView inlineAdView) {
            stateB = (stateA + 1) % 128;
            outer.invokeCallback(this, context, decode("").intern(), inlineAdView);
            if ((listener != null ? 5 : 61) == 5) {
                stateA = (stateB + 111) % 128;
                listener.onAdLeftApplication(inlineAdView);
            }
            int exit = stateB + 1;
            stateA = exit % 128;
            if ((exit % 2 == 0 ? 1 : 0) != 1) {
                return;
            }
            int trap = 57 / 0;
        }

        @Override
        public void onAdRefreshed(InlineAdView inlineAdView) {
            stateB = (stateA + 71) % 128;
            outer.invokeCallback(this, context, decode("").intern(), inlineAdView);
            if ((listener != null ? 63 : 32) == 63) {
                int step = stateB + 111;
                stateA = step % 128;
                int marker = step % 2 == 0 ? 1 : 0;
                listener.onAdRefreshed(inlineAdView);
                if (marker == 1) {
                    int trap = ((Object[]) null).length;
                }
            }
        }

        @Override
        public void onClicked(InlineAdView inlineAdView) {
            int entry = stateB + 41;
            stateA = entry % 128;
            if ((entry % 2 == 0 ? 30 : 50) != 50) {
                outer.invokeCallback(this, context, decode("").intern(), inlineAdView);
                if ((listener != null ? 1 : 0) == 0) {
                    return;
                }
            } else {
                outer.invokeCallback(this, context, decode("").intern(), inlineAdView);
                if (listener == null) {
                    return;
                }
            }
            stateA = (stateB + 3) % 128;
            listener.onClicked(inlineAdView);
        }

        @Override
        public void onCollapsed(InlineAdView inlineAdView) {
            outer.invokeCallback(this, context, decode("").intern(), inlineAdView);
            if ((listener != null ? 0 : 24) == 0) {
                int step = stateB + 29;
                stateA = step % 128;
                int marker = step % 2 != 0 ? 0 : 1;
                listener.onCollapsed(inlineAdView);
                if (marker != 0) {
                    int trap = 67 / 0;
                }
                stateA = (stateB + 7) % 128;
            }
        }

        @Override
        public void onError(InlineAdView inlineAdView, ErrorInfo errorInfo) {
            int entry = stateA + 75;
            stateB = entry % 128;
            if ((entry % 2 != 0 ? 31 : 30) != 31) {
                outer.invokeCallback(this, context, decode("").intern(), inlineAdView, errorInfo);
                if (listener != null) {
                    listener.onError(inlineAdView, errorInfo);
                }
            } else {
                Object[] args = new Object[5];
                args[1] = inlineAdView;
                args[1] = errorInfo;
                outer.invokeCallback(this, context, decode("").intern(), args);
                if (listener != null) {
                    listener.onError(inlineAdView, errorInfo);
                }
            }
            int exit = stateB + 45;
            stateA = exit % 128;
            if ((exit % 2 == 0 ? 59 : 65) != 59) {
                return;
            }
            ((InlineListenerWrapper) null).superHashCode();
        }

        @Override
        public void onEvent(InlineAdView inlineAdView, String s, String s2, Map<String, Object> map) {
            stateB = (stateA + 73) % 128;
            outer.invokeCallback(this, context, decode("").intern(), inlineAdView, s, s2, map);
            if ((listener != null ? 37 : 30) == 37) {
                stateA = (stateB + 83) % 128;
                listener.onEvent(inlineAdView, s, s2, map);
                stateB = (stateA + 105) % 128;
            }
        }

        @Override
        public void onExpanded(InlineAdView inlineAdView) {
            outer.invokeCallback(this, context, decode("").intern(), inlineAdView);
            if (listener != null) {
                int step = stateA + 75;
                stateB = step % 128;
                int marker = step % 2 != 0 ? 77 : 10;
                listener.onExpanded(inlineAdView);
                if (marker == 77) {
                    int trap = ((Object[]) null).length;
                }
                stateB = (stateA + 69) % 128;
            }
        }

        @Override
        public void onResized(InlineAdView inlineAdView) {
            stateA = (stateB + 31) % 128;
            outer.invokeCallback(this, context, decode("").intern(), inlineAdView);
            if ((listener != null ? 48 : 92) == 48) {
                stateB = (stateA + 73) % 128;
                listener.onResized(inlineAdView);
                stateB = (stateA + 91) % 128;
            }
        }

        @Override
        public final Object getListener() {
            int entry = stateA + 69;
            stateB = entry % 128;
            InlineAdView.InlineAdListener inlineListener;
            if ((entry % 2 != 0 ? 0 : 1) != 1) {
                inlineListener = listener;
                int trap = 97 / 0;
            } else {
                inlineListener = listener;
            }
            return inlineListener;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
