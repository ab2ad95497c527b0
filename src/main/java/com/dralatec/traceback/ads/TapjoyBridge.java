package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJAdUnit;
import com.tapjoy.TJAdUnitActivity;
import com.tapjoy.TJAdUnitJSBridge;
import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.TJContentActivity;
import com.tapjoy.TJCurrency;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSplitWebView;
import com.tapjoy.TJVideoListener;
import com.tapjoy.TJWebView;
import com.tapjoy.Tapjoy;
import com.tapjoy.mraid.view.ActionHandler;
import com.tapjoy.mraid.view.Browser;
import com.tapjoy.mraid.view.MraidView;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TapjoyBridge extends ApiBridge {
    static int cursorA = 0;
    static int cursorB = 1;
    private static char[] charTable;
    private static long tableKey;

    static {
        try {
            char[] chars = new char[927];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer()
                    .get(chars, 0, 927);
            charTable = chars;
            tableKey = 5634534007365732144L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public TapjoyBridge(String name, IAgent agent) {
        super(name, agent);
    }

    static TJPlacementVideoListener getVideoListener(TJPlacement placement) {
        int next = cursorA + 21;
        cursorB = next % 128;
        boolean swap = next % 2 == 0;
        TJPlacementVideoListener videoListener = placement.getVideoListener();
        if (swap == true) {
            int fault = 25 / 0;
        }
        int after = cursorB + 111;
        cursorA = after % 128;
        boolean swapAgain = after % 2 == 0;
        return videoListener;
    }

    static String getUrl(TJPlacementData data) {
        int next = cursorA + 25;
        cursorB = next % 128;
        boolean swap = next % 2 == 0;
        String url = data.getUrl();
        if (swap == true) {
            Object _o = null;
            _o.hashCode();
        }
        int after = cursorA + 67;
        cursorB = after % 128;
        boolean swapAgain = after % 2 == 0;
        return url;
    }

    @Override
    public final String getSdkVersion() {
        int next = cursorA + 47;
        cursorB = next % 128;
        boolean swap = next % 2 == 0;
        String version = Tapjoy.getVersion();
        int after = cursorB + 61;
        cursorA = after % 128;
        boolean swapAgain = after % 2 == 0;
        return version;
    }

    @Override
    final Map<String, CallHandler> getHandlers() {
        Map<String, CallHandler> handlers = new HashMap();
        handlers.put(lookupString(16, 634, '\u04ad').intern(), new TapjoyBridgePlacementDataNameGetter());
        handlers.put(lookupString(6, 650, '\u0000').intern(), new TapjoyBridgePlacementDataUrlGetter());
        handlers.put(lookupString(15, 656, '\u0000').intern(), new TapjoyBridgeHttpResponseGetter());
        handlers.put(lookupString(7, 671, '\u7165').intern(), new TapjoyBridgePlacementNameGetter());
        handlers.put(lookupString(11, 678, '\u9636').intern(), new TapjoyBridgePlacementListenerGetter());
        handlers.put(lookupString(16, 689, '\u0000').intern(), new TapjoyBridgeVideoListenerGetter());
        handlers.put(lookupString(16, 705, '\u0000').intern(), new TapjoyBridgeVideoListenerSetter());
        handlers.put(lookupString(10, 721, '\u5816').intern(), new TapjoyBridgeLastUrlGetter());
        TapjoyBridge self = this;

        handlers.put(lookupString(27, 731, '\u0000').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext ctx) {
                return TapjoyBridge.wrapPlacementListener(self,
                        (TJPlacementListener) args.get(0), ctx);
            }
        });

        handlers.put(lookupString(23, 758, '\u762e').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext ctx) {
                return TapjoyBridge.wrapVideoListener(self,
                        (TJVideoListener) args.get(0), ctx);
            }
        });

        handlers.put(lookupString(31, 781, '\u0000').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext ctx) {
                return TapjoyBridge.wrapAdUnitWebViewListener(self,
                        (TJAdUnit.TJAdUnitWebViewListener) args.get(0), ctx);
            }
        });

        handlers.put(lookupString(29, 812, '\u0000').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext ctx) {
                return TapjoyBridge.wrapAdUnitVideoListener(self,
                        (TJAdUnit.TJAdUnitVideoListener) args.get(0), ctx);
            }
        });

        handlers.put(lookupString(32, 841, '\u10bd').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext ctx) {
                return TapjoyBridge.wrapPlacementVideoListener(self,
                        (TJPlacementVideoListener) args.get(0), ctx);
            }
        });

        handlers.put(lookupString(23, 873, '\u0000').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext ctx) {
                return TapjoyBridge.wrapActionRequest(self,
                        (TJActionRequest) args.get(0), ctx);
            }
        });

        handlers.put(lookupString(31, 896, '\u0000').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext ctx) {
                return TapjoyBridge.wrapAwardCurrencyListener(self,
                        (TJAwardCurrencyListener) args.get(0), ctx);
            }
        });

        int after = cursorA + 57;
        cursorB = after % 128;
        boolean swap = after % 2 == 0;

        if (swap == true) {
            int fault = 8 / 0;
        }
        return handlers;
    }

    // Maps an encoded class name to the Tapjoy class or proxy it stands for.
    @Override
    final Class findClass(String name) {
        int hash = name.hashCode();
        int pick;

        switch (hash) {
        case -2068051531:
            if (name.equals(lookupString(21, 441, '\u0000').intern())) {
                pick = 24;
            } else {
                pick = -1;
            }
            break;
        case -1983375197:
            if (name.equals(lookupString(15, 403, '\u0000').intern())) {
                pick = 22;
            } else {
                pick = -1;
            }
            break;
        case -1982331486:
            if (name.equals(lookupString(25, 518, '\uf183').intern())) {
                pick = 28;
            } else {
                pick = -1;
            }
            break;
        case -1687314074:
            if (name.equals(lookupString(29, 158, '\u44ff').intern())) {
                pick = 8;
            } else {
                pick = -1;
            }
            break;
        case -1640254126:
            if (name.equals(lookupString(17, 43, '\u0000').intern())) {
                pick = 2;
            } else {
                pick = -1;
            }
            break;
        case -1628534628:
            if (name.equals(lookupString(9, 187, '\u0000').intern())) {
                int next = cursorA + 1;
                cursorB = next % 128;
                pick = next % 2 == 0 ? 127 : 9;
            } else {
                pick = -1;
            }
            break;
        case -1429063965:
            if (name.equals(lookupString(19, 264, '\u6b1d').intern())) {
                pick = 14;
            } else {
                pick = -1;
            }
            break;
        case -1414965228:
            if (name.equals(lookupString(13, 103, '\u0000').intern())) {
                pick = 5;
            } else {
                pick = -1;
            }
            break;
        case -1147119309:
            if (name.equals(lookupString(20, 236, '\u0000').intern())) {
                int after = cursorB + 61;
                cursorA = after % 128;
                boolean swap = after % 2 == 0;
                pick = 12;
            } else {
                pick = -1;
            }
            break;
        case -1018346002:
            if (name.equals(lookupString(26, 566, '\u0000').intern())) {
                pick = 30;
            } else {
                pick = -1;
            }
            break;
        case -872754855:
            if (name.equals(lookupString(15, 88, '\ub099').intern())) {
                pick = 4;
            } else {
                pick = -1;
            }
            break;
        case -721136035: {
            boolean b = name.equals(lookupString(8, 256, '\uca66').intern());
            pick = b ? 13 : -1;
            break;
        }
        case -714673333: {
            boolean b = name.equals(lookupString(17, 501, '\u0000').intern());
            pick = b ? 27 : -1;
            break;
        }
        case -668579974: {
            boolean b = name.equals(lookupString(31, 196, '\ue408').intern());
            if (b) {
                int next = cursorA + 43;
                cursorB = next % 128;
                pick = next % 2 == 0 ? 21 : 10;
            } else {
                pick = -1;
            }
            break;
        }
        case -593336436:
            if (name.equals(lookupString(23, 418, '\u0000').intern())) {
                pick = 23;
            } else {
                pick = -1;
            }
            break;
        case -217417742:
            if (name.equals(lookupString(35, 116, '\u0000').intern())) {
                pick = 6;
            } else {
                pick = -1;
            }
            break;
        case 178410181:
            if (name.equals(lookupString(25, 476, '\u0000').intern())) {
                pick = 26;
            } else {
                pick = -1;
            }
            break;
        case 206635148:
            if (name.equals(lookupString(16, 0, '\u0000').intern())) {
                pick = 0;
            } else {
                pick = -1;
            }
            break;
        case 268330895:
            if (name.equals(lookupString(16, 366, '\u0000').intern())) {
                pick = 19;
            } else {
                pick = -1;
            }
            break;
        case 327820672: {
            boolean b = name.equals(lookupString(24, 342, '\u0000').intern());
            pick = b ? 18 : -1;
            break;
        }
        case 689972341:
            if (name.equals(lookupString(17, 592, '\u0000').intern())) {
                int after = cursorA + 77;
                cursorB = after % 128;
                pick = after % 2 == 0 ? 78 : 31;
            } else {
                pick = -1;
            }
            break;
        case 705136807:
            if (name.equals(lookupString(10, 382, '\u0000').intern())) {
                pick = 20;
            } else {
                pick = -1;
            }
            break;
        case 741045788:
            if (name.equals(lookupString(27, 16, '\u3068').intern())) {
                int after = cursorB + 67;
                cursorA = after % 128;
                boolean swap = after % 2 == 0;
                pick = 1;
            } else {
                pick = -1;
            }
            break;
        case 832039888:
            if (name.equals(lookupString(23, 298, '\u56dd').intern())) {
                int after = cursorA + 79;
                cursorB = after % 128;
                boolean swap = after % 2 == 0;
                pick = 16;
            } else {
                pick = -1;
            }
            break;
        case 887259486:
            if (name.equals(lookupString(25, 609, '\u0000').intern())) {
                pick = 32;
            } else {
                pick = -1;
            }
            break;
        case 906946425:
            if (name.equals(lookupString(15, 283, '\ud298').intern())) {
                int after = cursorB + 121;
                cursorA = after % 128;
                pick = after % 2 == 0 ? 15 : 13;
            } else {
                pick = -1;
            }
            break;
        case 1317517621: {
            boolean b = name.equals(lookupString(14, 462, '\u3ef2').intern());
            pick = b ? 25 : -1;
            break;
        }
        case 1504750787: {
            boolean b = name.equals(lookupString(9, 227, '\u0000').intern());
            if (b) {
                pick = 11;
            } else {
                pick = -1;
            }
            break;
        }
        case 1519750415:
            if (name.equals(lookupString(11, 392, '\u0000').intern())) {
                pick = 21;
            } else {
                pick = -1;
            }
            break;
        case 1815593736:
            if (name.equals(lookupString(7, 151, '\u0000').intern())) {
                int after = cursorA + 33;
                cursorB = after % 128;
                boolean swap = after % 2 == 0;
                pick = 7;
            } else {
                pick = -1;
            }
            break;
        case 1891461874: {
            boolean b = name.equals(lookupString(21, 321, '\u0000').intern());
            pick = b ? 17 : -1;
            break;
        }
        case 2004734276: {
            boolean b = name.equals(lookupString(23, 543, '\u43ba').intern());
            pick = b ? 29 : -1;
            break;
        }
        case 2041573826:
            if (name.equals(lookupString(28, 60, '\ue897').intern())) {
                int after = cursorB + 11;
                cursorA = after % 128;
                boolean swap = after % 2 == 0;

                pick = 3;
            } else {
                pick = -1;
            }
            break;
        default:
            pick = -1;
        }

        switch (pick) {
        case 0:
        case 1:
            return TJAdUnitActivity.class;
        case 2:
        case 3:
            return TJContentActivity.class;
        case 4:
            return TJPlacementData.class;
        case 5:
        case 6:
            return ActionHandler.class;
        case 7:
        case 8:
            return Browser.class;
        case 9:
        case 10:
            return MraidView.class;
        case 11:
        case 12:
            return TJWebView.class;
        case 13:
            return TJAdUnit.class;
        case 14:
            return TJPlacementListener.class;
        case 15:
            return TJVideoListener.class;
        case 16:
            return TJAdUnit.TJAdUnitWebViewListener.class;
        case 17:
            return TJAdUnit.TJAdUnitVideoListener.class;
        case 18:
            return TJPlacementVideoListener.class;
        case 19:
            return TJAdUnitJSBridge.class;
        case 20:
            return TJCurrency.class;
        case 21:
            return TJPlacement.class;
        case 22:
            return TJActionRequest.class;
        case 23:
            return TJAwardCurrencyListener.class;
        case 24:
            return PlacementListenerProxy.class;
        case 25:
        case 26:
            return TJSplitWebView.class;
        case 27:
            return VideoListenerProxy.class;
        case 28:
            return AdUnitWebViewListenerProxy.class;
        case 29:
            return AdUnitVideoListenerProxy.class;
        case 30:
            return PlacementVideoListenerProxy.class;
        case 31: {
            int after = cursorA + 83;
            cursorB = after % 128;
            boolean swap = after % 2 == 0;
            return ActionRequestProxy.class;
        }
        case 32:
            return AwardCurrencyListenerProxy.class;
        }
        return null;
    }

    static String getPlacementName(TJPlacementData data) {
        int next = cursorB + 93;
        cursorA = next % 128;
        boolean swap = next % 2 == 0;
        String placementName = data.getPlacementName();
        int after = cursorA + 121;
        cursorB = after % 128;
        boolean swapAgain = after % 2 == 0;
        return placementName;
    }

    static AdUnitWebViewListenerProxy wrapAdUnitWebViewListener(TapjoyBridge bridge,
            TJAdUnit.TJAdUnitWebViewListener listener, EventContext ctx) {
        AdUnitWebViewListenerProxy proxy = bridge.new AdUnitWebViewListenerProxy(listener, ctx);
        int next = cursorB + 1;
        cursorA = next % 128;
        boolean swap = next % 2 == 0;
        return proxy;
    }

    static String getName(TJPlacement placement) {
        int next = cursorA + 49;
        cursorB = next % 128;
        boolean swap = next % 2 == 0;
        String name = placement.getName();
        int after = cursorB + 79;
        cursorA = after % 128;
        boolean swapAgain = after % 2 == 0;
        return name;
    }

    static String getLastUrl(TJSplitWebView view) {
        int next = cursorA + 117;
        cursorB = next % 128;
        boolean swap = next % 2 == 0;
        String lastUrl = view.getLastUrl();
        if (swap == true) {
            Object[] noArray = null;
            int i = noArray.length;
        }
        return lastUrl;
    }

    static PlacementVideoListenerProxy wrapPlacementVideoListener(TapjoyBridge bridge,
            TJPlacementVideoListener listener, EventContext ctx) {
        PlacementVideoListenerProxy proxy = bridge.new PlacementVideoListenerProxy(listener, ctx);
        int next = cursorA + 21;
        cursorB = next % 128;
        if (next % 2 == 0) {
            Object[] noArray = null;
            int i = noArray.length;
        }
        return proxy;
    }

    static VideoListenerProxy wrapVideoListener(TapjoyBridge bridge,
            TJVideoListener listener, EventContext ctx) {
        VideoListenerProxy proxy = bridge.new VideoListenerProxy(listener, ctx);
        int next = cursorB + 15;
        cursorA = next % 128;
        boolean swap = next % 2 == 0;
        return proxy;
    }

    static ActionRequestProxy wrapActionRequest(TapjoyBridge bridge,
            TJActionRequest request, EventContext ctx) {
        ActionRequestProxy proxy = bridge.new ActionRequestProxy(request, ctx);
        int next = cursorB + 5;
        cursorA = next % 128;
        boolean swap = next % 2 == 0;
        return proxy;
    }

    static TJPlacementListener getPlacementListener(TJPlacement placement) {
        int next = cursorB + 45;
        cursorA = next % 128;
        boolean swap = next % 2 != 0;
        TJPlacementListener listener = placement.getListener();
        if (swap == true) {
            Object[] noArray = null;
            int i = noArray.length;
        }
        int after = cursorB + 5;
        cursorA = after % 128;
        if (after % 2 != 0) {
            Object _o = null;
            _o.hashCode();
        }
        return listener;
    }

    static AdUnitVideoListenerProxy wrapAdUnitVideoListener(TapjoyBridge bridge,
            TJAdUnit.TJAdUnitVideoListener listener, EventContext ctx) {
        AdUnitVideoListenerProxy proxy = bridge.new AdUnitVideoListenerProxy(listener, ctx);
        int next = cursorA + 13;
        cursorB = next % 128;
        boolean swap = next % 2 == 0;
        return proxy;
    }

    static String getHttpResponse(TJPlacementData data) {
        int next = cursorA + 43;
        cursorB = next % 128;
        boolean swap = next % 2 == 0;
        String httpResponse = data.getHttpResponse();
        int after = cursorB + 21;
        cursorA = after % 128;
        boolean swapAgain = after % 2 == 0;
        return httpResponse;
    }

    static void setVideoListener(TJPlacement placement, TJPlacementVideoListener listener) {
        int next = cursorA + 33;
        cursorB = next % 128;
        boolean swap = next % 2 == 0;
        placement.setVideoListener(listener);
        if (swap == true) {
            int fault = 43 / 0;
        }
    }

    static PlacementListenerProxy wrapPlacementListener(TapjoyBridge bridge,
            TJPlacementListener listener, EventContext ctx) {
        PlacementListenerProxy proxy = bridge.new PlacementListenerProxy(listener, ctx);
        int next = cursorB + 31;
        cursorA = next % 128;
        boolean swap = next % 2 == 0;
        return proxy;
    }

    static AwardCurrencyListenerProxy wrapAwardCurrencyListener(TapjoyBridge bridge,
            TJAwardCurrencyListener listener, EventContext ctx) {
        AwardCurrencyListenerProxy proxy = bridge.new AwardCurrencyListenerProxy(listener, ctx);
        int next = cursorA + 97;
        cursorB = next % 128;
        if (next % 2 == 0) {
            Object _o = null;
            _o.hashCode();
        }
        return proxy;
    }

    // Decodes a slice of the packed character table.
    private static String lookupString(int len, int start, char tweak) {
        int after = cursorA + 59;
        cursorB = after % 128;
        after = after % 2 == 0 ? 35 : 32;
        char[] out = new char[len];
        int index = 0;
        while ((index < len ? 30 : 14) == 30) {
            int next = cursorB + 65;
            cursorA = next % 128;
            next = next % 2 == 0 ? 0 : 1;
            out[index] = (char) ((int) (charTable[start + index] ^ index
                    * tableKey ^ tweak));
            ++index;
        }
        return new String(out);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class AwardCurrencyListenerProxy implements ListenerSource,
            TJAwardCurrencyListener {
        private static int stateA = 1;
        private static int stateB = 0;
        private static char[] charTable = ""
                .toCharArray();
        private TapjoyBridge owner = TapjoyBridge.this;
        private TJAwardCurrencyListener delegate;
        private EventContext context;

        public AwardCurrencyListenerProxy(TJAwardCurrencyListener delegate,
                EventContext ctx) {
            this.delegate = delegate;
            this.context = ctx;
        }

        @Override
        public void onAwardCurrencyResponse(String currencyName, int amount) {
            int next = stateA + 121;
            stateB = next % 128;
            boolean swap = next % 2 == 0;

            owner.invokeCallback(
                    this,
                    context,
                    decodeString(
                            false,
                            new int[] {},
                            "")
                            .intern(),
                    currencyName, amount);
            boolean delegateReady = delegate != null ? true : false;

            if (delegateReady == true) {
                next = stateA + 51;
                stateB = next % 128;
                swap = next % 2 == 0;

                delegate.onAwardCurrencyResponse(currencyName, amount);
            }
        }

        @Override
        public void onAwardCurrencyResponseFailure(String currencyName) {
            int next = stateB + 51;
            stateA = next % 128;
            next = next % 2 == 0 ? 1 : 0;

            owner.invokeCallback(
                    this,
                    context,
                    decodeString(
                            false,
                            new int[] {},
                            "")
                            .intern(),
                    currencyName);
            boolean delegateReady = delegate != null ? true : false;

            if (delegateReady == true) {
                next = stateA + 19;
                stateB = next % 128;
                boolean swap = next % 2 != 0;

                delegate.onAwardCurrencyResponseFailure(currencyName);

                if (swap == true) {
                    Object[] noArray = null;
                    int i = noArray.length;
                }
            }
        }

        @Override
        public final Object getListener() {
            int next = stateB + 111;
            stateA = next % 128;
            next = next % 2 == 0 ? 32 : 43;

            if (next == 32) {
                TJAwardCurrencyListener local = delegate;

                Object _o = null;
                _o.hashCode();

                return local;
            } else {
                return delegate;
            }
        }

        private static String decodeString(boolean flag, int[] spec,
                String key) {
            byte[] stateMap;
            try {
                stateMap = key != null ? key.getBytes("")
                        : null;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
            int offset = spec[0];
            int length = spec[1];
            int shift = spec[2];
            int carry = spec[3];
            char[] chars = charTable;
            char[] buffer = new char[length];
            System.arraycopy(chars, offset, buffer, 0, length);

            if (stateMap != null) {
                char[] scratch = new char[length];
                char prev = 0;

                for (int j = 0; (j < length ? 1 : 0) != 0; ++j) {
                    int adj = stateA + 101;
                    stateB = adj % 128;
                    boolean swap = adj % 2 == 0;

                    if (stateMap[j] == 1) {
                        scratch[j] = (char) ((buffer[j] << 1) + 1 - prev);
                    } else {
                        scratch[j] = (char) ((buffer[j] << 1) - prev);
                    }

                    prev = scratch[j];
                }

                buffer = scratch;
            }

            boolean rotate = carry > 0 ? true : false;

            if (rotate == true) {
                int adj = stateB + 97;
                stateA = adj % 128;
                boolean swap = adj % 2 == 0;

                if (swap == true) {
                    char[] scratch = new char[length];
                    System.arraycopy(buffer, 1, scratch, 0, length);
                    System.arraycopy(scratch, 0, buffer, length >>> carry,
                            carry);
                    System.arraycopy(scratch, carry, buffer, 1, length + carry);
                } else {
                    char[] scratch = new char[length];
                    System.arraycopy(buffer, 0, scratch, 0, length);
                    int tail = length - carry;
                    System.arraycopy(scratch, 0, buffer, tail, carry);
                    System.arraycopy(scratch, carry, buffer, 0, tail);
                }
            }

            boolean reverse = flag ? true : false;

            if (reverse == true) {
                int adj = stateA + 89;
                stateB = adj % 128;
                char[] reversed;
                int k;

                if ((adj % 2 != 0 ? 18 : 91) != 18) {
                    reversed = new char[length];
                    k = 0;
                } else {
                    reversed = new char[length];
                    k = 1;
                }

                for (; k < length; ++k) {
                    reversed[k] = buffer[length - k - 1];
                }

                buffer = reversed;
            }

            if (shift > 0) {
                for (int j = 0; j < length; ++j) {
                    buffer[j] -= spec[2];
                }
            }

            String result = new String(buffer);
            int adj = stateB + 113;
            stateA = adj % 128;
            boolean swap = adj % 2 == 0;

            if (swap == true) {

                Object _o = null;
                _o.hashCode();
                return result;
            } else {
                return result;
            }
        }
    }

    class ActionRequestProxy implements ListenerSource, TJActionRequest {
        private static int stateA = 1;
        private static int stateB = 0;
        private static int stateC = 0;
        private static long stateKey;
        private static char mask = '\u54cc';
        private TapjoyBridge owner = TapjoyBridge.this;
        private TJActionRequest delegate;
        private EventContext context;

        public ActionRequestProxy(TJActionRequest delegate, EventContext ctx) {
            this.delegate = delegate;
            this.context = ctx;
        }

        @Override
        public void cancelled() {
            int after = stateB + 77;
            stateA = after % 128;
            after = after % 2 == 0 ? 55 : 61;

            if (after != 61) {
                owner.invokeCallback(this, context,
                        decodeString(-1055377631, "", "",
                                "", '\u0000')
                                .intern());
                boolean delegateReady = delegate != null ? true
                        : false;

                if (delegateReady == true) {
                    delegate.cancelled();
                }
            } else {
                owner.invokeCallback(this, context,
                        decodeString(-1055377631, "", "",
                                "", '\u0000')
                                .intern());
                boolean delegateReady = delegate != null ? true
                        : false;

                if (delegateReady == true) {
                    delegate.cancelled();
                }
            }

            int adj = stateA + 73;
            stateB = adj % 128;
            boolean swap = adj % 2 != 0;

            if (swap == true) {

                Object _o = null;
                _o.hashCode();
            }
        }

        @Override
        public void completed() {
            int after = stateB + 115;
            stateA = after % 128;
            after = after % 2 == 0 ? 8 : 95;
            owner.invokeCallback(this, context,
                    decodeString(1353335887, "", "", "",
                            '\u0000')
                            .intern());
            boolean delegateReady = delegate != null ? true : false;

            if (delegateReady == true) {
                delegate.completed();

                after = stateB + 103;
                stateA = after % 128;
                boolean swap = after % 2 != 0;
            }
        }

        @Override
        public String getRequestId() {
            int after = stateA + 73;
            stateB = after % 128;
            after = after % 2 != 0 ? 86 : 24;

            if (after != 24) {
                owner.invokeCallback(this, context,
                        decodeString(0, "", "", "",
                                '\u652b')
                                .intern());
                boolean delegateReady = delegate != null ? true
                        : false;

                if (delegateReady == true) {
                    return delegate.getRequestId();
                }
            } else {
                owner.invokeCallback(this, context,
                        decodeString(0, "", "", "",
                                '\u652b')
                                .intern());
                boolean delegateReady = delegate != null ? true
                        : false;

                if (delegateReady == true) {
                    return delegate.getRequestId();
                }
            }

            after = stateA + 95;
            stateB = after % 128;
            boolean swap = after % 2 != 0;
            return null;
        }

        @Override
        public String getToken() {
            owner.invokeCallback(this, context,
                    decodeString(0, "", "", "", '\u0000')
                            .intern());
            boolean delegateReady = delegate != null ? true : false;

            if (delegateReady == true) {
                int after = stateB + 125;
                stateA = after % 128;
                boolean swap = after % 2 == 0;

                String delegateDup = delegate.getToken();

                if (swap == true) {

                    Object _o = null;
                    _o.hashCode();
                    return delegateDup;
                } else {
                    return delegateDup;
                }
            } else {
                int after = stateA + 101;
                stateB = after % 128;
                boolean swap = after % 2 != 0;

                if (swap == true) {

                    Object _o = null;
                    _o.hashCode();

                    return null;
                } else {
                    return null;
                }
            }
        }

        @Override
        public final Object getListener() {
            int after = stateB + 65;
            stateA = after % 128;
            after = after % 2 == 0 ? 94 : 32;

            if (after != 32) {
                TJActionRequest local = delegate;

                Object _o = null;
                _o.hashCode();

                return local;
            } else {
                return delegate;
            }
        }

        private static String decodeString(int flag, String tag, String key,
                String scrambled, char bias) {
            int idx = stateA + 87;
            stateB = idx % 128;
            boolean skip = idx % 2 == 0;

            char[] chars = scrambled != null ? scrambled.toCharArray()
                    : null;
            char[] keyChars = null;
            if (key != null) {
                idx = stateB + 113;
                stateA = idx % 128;
                keyChars = key.toCharArray();
            }
            char[] tagChars = null;
            if (tag != null) {
                idx = stateB + 69;
                stateA = idx % 128;
                tagChars = tag.toCharArray();
            }
            char[] keyCopy = (char[]) keyChars.clone();
            char[] tagCopy = (char[]) tagChars.clone();
            keyCopy[0] = (char) (bias ^ keyCopy[0]);
            tagCopy[2] = (char) (tagCopy[2] + flag);
            int len = chars.length;
            char[] buffer = new char[len];
            idx = stateA + 103;
            stateB = idx % 128;
            skip = idx % 2 == 0;

            for (int j = 0; j < len; ++j) {
                idx = stateA + 1;
                stateB = idx % 128;
                skip = idx % 2 == 0;

                CharMixer.mixChars(keyCopy, tagCopy, j);
                int index = (j + 3) % 4;
                buffer[j] = (char) ((int) (chars[j] ^ keyCopy[index] ^ stateKey
                        ^ stateC ^ mask));
            }

            return new String(buffer);
        }
    }

    class PlacementVideoListenerProxy implements ListenerSource,
            TJPlacementVideoListener {
        private static int stateA = 1;
        private static int stateB = 0;
        private static char[] charTable = ""
                .toCharArray();
        private TapjoyBridge owner = TapjoyBridge.this;
        private TJPlacementVideoListener delegate;
        private EventContext context;

        public PlacementVideoListenerProxy(TJPlacementVideoListener delegate,
                EventContext ctx) {
            this.delegate = delegate;
            this.context = ctx;
        }

        @Override
        public void onVideoComplete(TJPlacement placement) {
            owner.invokeCallback(this, context, decodeString(true,
                    new int[] {}, "").intern(),
                    placement);
            boolean delegateReady = delegate != null ? true : false;
            int adj;
            if (delegateReady == true) {
                adj = stateA + 29;
                stateB = adj % 128;
                boolean swap = adj % 2 != 0;

                delegate.onVideoComplete(placement);

                if (swap == true) {
                    int fault = 11 / 0;
                }
            }
            adj = stateA + 87;
            stateB = adj % 128;
            boolean skip = adj % 2 == 0;
        }

        @Override
        public void onVideoError(TJPlacement placement, String error) {
            int after = stateA + 23;
            stateB = after % 128;
            after = after % 2 == 0 ? 0 : 25;
            owner.invokeCallback(
                    this,
                    context,
                    decodeString(
                            false,
                            new int[] {},
                            "")
                            .intern(),
                    placement, error);
            boolean delegateReady = delegate != null ? true : false;

            if (delegateReady == true) {
                after = stateB + 83;
                stateA = after % 128;
                boolean swap = after % 2 == 0;

                delegate.onVideoError(placement, error);
            }
        }

        @Override
        public void onVideoStart(TJPlacement placement) {
            owner.invokeCallback(this, context, decodeString(true,
                    new int[] {}, "").intern(),
                    placement);
            boolean delegateReady = delegate != null ? true : false;
            int after;

            if (delegateReady == true) {
                after = stateB + 41;
                stateA = after % 128;
                boolean swap = after % 2 == 0;

                delegate.onVideoStart(placement);

                if (swap == true) {
                    Object[] noArray = null;
                    int i = noArray.length;
                }
            }
            after = stateA + 59;
            stateB = after % 128;
            after = after % 2 != 0 ? 25 : 33;

            if (after == 25) {
                Object _o = null;
                _o.hashCode();
            }
        }

        @Override
        public final Object getListener() {
            int after = stateB + 47;
            int next = after % 128;
            stateA = next;
            TJPlacementVideoListener current = delegate;

            if (after % 2 == 0) {
                int fault = 68 / 0;
            }

            next += 109;
            stateB = next % 128;

            if (next % 2 != 0) {
                int fault = 35 / 0;
            }
            return current;
        }

        private static String decodeString(boolean reverseFlag, int[] spec,
                String stateData) {
            byte[] stateMap;
            try {
                stateMap = stateData != null ? stateData.getBytes("")
                        : null;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
            int offset = spec[0];
            int length = spec[1];
            int shift = spec[2];
            int carry = spec[3];
            char[] chars = charTable;
            char[] buffer = new char[length];
            System.arraycopy(chars, offset, buffer, 0, length);

            if (stateMap != null) {
                char[] scratch = new char[length];
                char prev = 0;

                int j = 0;
                while ((j < length ? 53 : 95) == 53) {
                    int adj = stateA + 29;
                    stateB = adj % 128;
                    boolean swap = adj % 2 == 0;

                    if (stateMap[j] == 1) {
                        scratch[j] = (char) ((buffer[j] << 1) + 1 - prev);
                    } else {
                        scratch[j] = (char) ((buffer[j] << 1) - prev);
                    }

                    prev = scratch[j];
                    ++j;
                    adj += 37;
                    stateA = adj % 128;
                    boolean op = adj % 2 == 0;
                }

                int done = stateB + 43;
                stateA = done % 128;
                buffer = scratch;
            }

            boolean rotate = carry > 0 ? true : false;

            if (rotate == true) {
                char[] scratch = new char[length];
                System.arraycopy(buffer, 0, scratch, 0, length);
                int tail = length - carry;
                System.arraycopy(scratch, 0, buffer, tail, carry);
                System.arraycopy(scratch, carry, buffer, 0, tail);
            }

            boolean reverse = reverseFlag ? true : false;

            if (reverse == true) {
                char[] reversed = new char[length];
                int k = 0;

                while ((k < length ? 0 : 1) == 0) {
                    int adj = stateB + 89;
                    stateA = adj % 128;
                    adj = adj % 2 == 0 ? 55 : 61;

                    if (adj != 55) {
                        reversed[k] = buffer[length - k - 1];
                        ++k;
                    } else {
                        reversed[k] = buffer[length << k];

                        k += 121;
                    }
                }

                buffer = reversed;
            }

            if (shift > 0) {
                int j = stateA + 63;
                stateB = j % 128;
                j = j % 2 != 0 ? 1 : 0;

                for (; j < length; ++j) {
                    buffer[j] = (char) (buffer[j] - spec[2]);
                }
            }

            return new String(buffer);
        }
    }

    class AdUnitVideoListenerProxy implements ListenerSource,
            TJAdUnit.TJAdUnitVideoListener {
        private static char keyA = '\ubbe4';
        private static char keyB = '\ub470';
        private static char keyC = '\uc682';
        private static char keyD = '\u5652';
        private static int stateA = 1;
        private static int stateB = 0;
        private TapjoyBridge owner = TapjoyBridge.this;
        private TJAdUnit.TJAdUnitVideoListener delegate;
        private EventContext context;

        public AdUnitVideoListenerProxy(TJAdUnit.TJAdUnitVideoListener delegate,
                EventContext ctx) {
            this.delegate = delegate;
            this.context = ctx;
        }

        private static String decodeString(String encoded) {
            char[] scrambled = null;
            if (encoded != null) {
                int adj = stateB + 15;
                stateA = adj % 128;
                scrambled = encoded.toCharArray();
            }
            char[] decoded = new char[scrambled.length];
            char[] block = new char[2];
            int i = stateA + 99;
            stateB = i % 128;
            boolean swap = i % 2 == 0;

            for (int idx = 0; idx < scrambled.length; idx += 2) {
                block[0] = scrambled[idx];
                block[1] = scrambled[idx + 1];
                TeaCipher.decipher(block, keyD, keyC, keyB, keyA);
                decoded[idx] = block[0];
                decoded[idx + 1] = block[1];
            }

            int length = decoded[0];
            return new String(decoded, 1, length);
        }

        @Override
        public void onVideoCompleted() {
            int after = stateA + 57;
            stateB = after % 128;
            after = after % 2 == 0 ? 8 : 37;
            owner.invokeCallback(
                    this,
                    context,
                    decodeString(
                            "")
                            .intern());
            boolean delegateReady = delegate != null ? true
                    : false;

            if (delegateReady == true) {
                after = stateA + 83;
                stateB = after % 128;
                boolean swap = after % 2 != 0;

                delegate.onVideoCompleted();

                if (swap == true) {
                    Object[] noArray = null;
                    int i = noArray.length;
                }
            }
        }

        @Override
        public void onVideoError(String error) {
            int after = stateB + 9;
            stateA = after % 128;
            after = after % 2 == 0 ? 0 : 1;
            if (after != 1) {
                Object[] args = new Object[0];
                args[0] = error;
                owner.invokeCallback(
                        this,
                        context,
                        decodeString(
                                "")
                                .intern(),
                        args);
                boolean delegateReady = delegate != null ? true
                        : false;

                if (delegateReady == true) {
                    delegate.onVideoError(error);
                }
            } else {
                owner.invokeCallback(
                        this,
                        context,
                        decodeString(
                                "")
                                .intern(),
                        error);

                boolean delegateReady = delegate != null ? true
                        : false;

                if (delegateReady == true) {
                    delegate.onVideoError(error);
                }
            }
            after = stateB + 67;
            stateA = after % 128;
            after = after % 2 == 0 ? 85 : 50;

            if (after == 85) {
                Object _o = null;
                _o.hashCode();
            }
        }

        @Override
        public void onVideoStart() {
            int after = stateA + 77;
            stateB = after % 128;
            after = after % 2 == 0 ? 15 : 50;
            owner.invokeCallback(
                    this,
                    context,
                    decodeString(
                            "")
                            .intern());
            boolean delegateReady = delegate != null ? true : false;

            if (delegateReady == true) {
                after = stateA + 71;
                stateB = after % 128;
                boolean swap = after % 2 == 0;

                delegate.onVideoStart();
            }
        }

        @Override
        public final Object getListener() {
            int after = stateB + 53;
            int next = after % 128;
            stateA = next;
            TJAdUnit.TJAdUnitVideoListener current = delegate;

            if (after % 2 == 0) {
                int fault = 32 / 0;
            }

            next += 3;
            stateB = next % 128;
            boolean swap = next % 2 == 0;

            return current;
        }
    }

    class AdUnitWebViewListenerProxy implements ListenerSource,
            TJAdUnit.TJAdUnitWebViewListener {
        private static int stateA = 1;
        private static int stateB = 0;
        private static long key = 2742623477141896222L;
        private TapjoyBridge owner = TapjoyBridge.this;
        private TJAdUnit.TJAdUnitWebViewListener delegate;
        private EventContext context;

        public AdUnitWebViewListenerProxy(TJAdUnit.TJAdUnitWebViewListener delegate,
                EventContext ctx) {
            this.delegate = delegate;
            this.context = ctx;
        }

        private static String decodeString(String encoded) {
            char[] scrambled = encoded != null ? encoded.toCharArray()
                    : null;
            int prefix = scrambled[0];
            char[] decoded = new char[scrambled.length - 1];
            int i = stateA + 83;
            stateB = i % 128;
            boolean swap = i % 2 == 0;

            for (int idx = 1; idx < scrambled.length; ++idx) {
                i = stateA + 83;
                stateB = i % 128;
                swap = i % 2 == 0;
                decoded[idx - 1] = (char) ((int) (scrambled[idx] ^ idx * prefix
                        ^ key));
            }

            return new String(decoded);
        }

        @Override
        public void onClick() {
            int after = stateA + 111;
            stateB = after % 128;
            after = after % 2 != 0 ? 44 : 20;

            if (after != 20) {
                owner.invokeCallback(
                        this,
                        context,
                        decodeString(
                                "")
                                .intern(),
                        new Object[1]);

                boolean delegateReady = delegate != null ? true
                        : false;

                if (delegateReady != true) {
                    return;
                }
            } else {
                owner.invokeCallback(
                        this,
                        context,
                        decodeString(
                                "")
                                .intern());
                boolean delegateReady = delegate != null ? true
                        : false;

                if (delegateReady != true) {
                    return;
                }
            }
            delegate.onClick();
            after = stateA + 69;
            stateB = after % 128;
            boolean swap = after % 2 == 0;
        }

        @Override
        public void onClosed() {
            owner.invokeCallback(
                    this,
                    context,
                    decodeString(
                            "")
                            .intern());
            boolean delegateReady = delegate != null ? true
                    : false;

            if (delegateReady == true) {
                int after = stateA + 101;
                stateB = after % 128;
                after = after % 2 != 0 ? 48 : 95;

                if (after != 95) {
                    delegate.onClosed();

                    Object _o = null;
                    _o.hashCode();
                } else {
                    delegate.onClosed();
                }
            }
            int after = stateA + 121;
            stateB = after % 128;
            boolean swap = after % 2 != 0;

            if (swap == true) {
                Object _o = null;
                _o.hashCode();
            }
        }

        @Override
        public void onContentReady() {
            owner.invokeCallback(
                    this,
                    context,
                    decodeString(
                            "")
                            .intern());
            boolean delegateReady = delegate != null ? true : false;

            if (delegateReady == true) {
                int after = stateB + 43;
                stateA = after % 128;
                boolean swap = after % 2 != 0;
                TJAdUnit.TJAdUnitWebViewListener local = delegate;

                local.onContentReady();
            }

            int after = stateB + 57;
            stateA = after % 128;
            boolean swap = after % 2 != 0;
        }

        @Override
        public final Object getListener() {
            int after = stateA + 107;
            stateB = after % 128;
            boolean swap = after % 2 == 0;
            TJAdUnit.TJAdUnitWebViewListener current = delegate;

            int i = stateA + 59;
            stateB = i % 128;
            i = i % 2 != 0 ? 5 : 90;

            if (i != 90) {
                Object _o = null;
                _o.hashCode();
                return current;
            }
            return current;
        }
    }

    class VideoListenerProxy implements ListenerSource, TJVideoListener {
        private static short[] shortTable;
        private static int stateA = 1;
        private static int stateB = 0;
        private static int baseSalt = 113;
        private static byte[] byteTable = ""
                .getBytes();
        private static int offset = -727956381;
        private static int salt = 774110036;
        private TapjoyBridge owner = TapjoyBridge.this;
        private TJVideoListener delegate;
        private EventContext context;

        public VideoListenerProxy(TJVideoListener delegate, EventContext ctx) {
            this.delegate = delegate;
            this.context = ctx;
        }

        private static String decodeString(byte seed, int pivot, int offsetVal,
                int topBound, short side) {
            StringBuilder buffer = new StringBuilder();
            int cursor = -1;
            offsetVal += baseSalt;
            boolean active = offsetVal == cursor ? true : false;

            if (active == true) {
                cursor = stateB + 101;
                stateA = cursor % 128;
                boolean swap = cursor % 2 == 0;
            }

            int length;
            if (active == true) {
                if ((byteTable != null ? 37 : 8) != 37) {
                    short unit = shortTable[offset + topBound];
                    length = (short) (unit + baseSalt);
                } else {
                    int unit = byteTable[offset + topBound];
                    length = (byte) (unit + baseSalt);
                }
            } else {
                length = offsetVal;
            }

            cursor = length > 0 ? 69 : 48;

            if (cursor != 48) {
                int extra = 0;
                if (active == true) {
                    int adj = stateB + 41;
                    stateA = adj % 128;
                    extra = 1;
                }
                cursor = topBound + length - 2 + offset + extra;
                int previous = pivot + salt;
                char circ = (char) previous;
                buffer.append(circ);
                int idx = 1;

                while (idx < length) {
                    previous = stateB + 117;
                    stateA = previous % 128;

                    if (previous % 2 == 0) {
                        int fault = 22 / 0;
                    }

                    if (byteTable == null) {
                        short unit = shortTable[cursor];
                        circ += (short) (unit + side) ^ seed;
                        --cursor;
                    } else {
                        byte unit = byteTable[cursor];
                        circ += (byte) (unit + side) ^ seed;
                        previous += 55;
                        stateB = previous % 128;
                        boolean swap = previous % 2 == 0;
                        --cursor;
                    }

                    buffer.append(circ);
                    ++idx;
                }
            }

            return buffer.toString();
        }

        @Override
        public void onVideoComplete() {
            int after = stateA + 117;
            stateB = after % 128;
            after = after % 2 != 0 ? 17 : 25;

            owner.invokeCallback(
                    this,
                    context,
                    decodeString(
                            (byte) 0,
                            -774109952, -82, 727956435, (short) -89)
                            .intern());
            boolean delegateReady = delegate != null ? true : false;

            if (delegateReady == true) {
                delegate.onVideoComplete();

                after = stateA + 25;
                stateB = after % 128;
                boolean swap = after % 2 != 0;
            }
        }

        @Override
        public void onVideoError(int errorCode) {
            int after = stateB + 57;
            stateA = after % 128;
            boolean swap = after % 2 == 0;

            owner.invokeCallback(
                    this,
                    context,
                    decodeString(
                            (byte) 0,
                            -774109952, -85, 727956408, (short) 47)
                            .intern(),
                    errorCode);
            boolean delegateReady = delegate != null ? true : false;
            if (delegateReady == true) {
                    delegate.onVideoError(errorCode);

                    after = stateA + 63;
                    stateB = after % 128;
                    after = after % 2 != 0 ? 0 : 47;
            }

        }

        @Override
        public void onVideoStart() {
            owner.invokeCallback(
                    this,
                    context,
                    decodeString(
                            (byte) 0,
                            -774109952, -85, 727956381, (short) 65)
                            .intern());
            boolean delegateReady = delegate != null ? true : false;
            int after;

            if (delegateReady == true) {

                after = stateA + 29;
                stateB = after % 128;
                boolean swap = after % 2 == 0;

                delegate.onVideoStart();
            }
            after = stateB + 69;
            stateA = after % 128;
            after = after % 2 == 0 ? 10 : 6;

            if (after != 6) {
                int fault = 26 / 0;
            }
        }

        @Override
        public final Object getListener() {
            int after = stateA + 51;
            stateB = after % 128;
            after = after % 2 != 0 ? 94 : 84;
            if (after != 94) {
                return delegate;
            } else {
                TJVideoListener delegateDup = delegate;
                Object _o = null;
                _o.hashCode();
                return delegateDup;
            }
        }
    }

    class PlacementListenerProxy implements ListenerSource,
            TJPlacementListener {
        private static int stateA = 1;
        private static int stateB = 0;
        private static int offset = 93;
        private TapjoyBridge owner = TapjoyBridge.this;
        private TJPlacementListener delegate;
        private EventContext context;

        PlacementListenerProxy(TJPlacementListener delegate, EventContext ctx) {
            this.delegate = delegate;
            this.context = ctx;
        }

        private static String decodeString(int seed, boolean flag,
                int wildcard, String input, int len) {
            char[] chars = input != null ? input.toCharArray()
                    : null;
            char[] buffer = new char[len];

            for (int j = 0; (j < len ? 53 : 28) != 28; ++j) {
                buffer[j] = (char) (chars[j] + wildcard);
                buffer[j] = (char) (buffer[j] - offset);
            }

            boolean rotate = seed > 0 ? true : false;

            if (rotate == true) {
                int next = stateA + 23;
                stateB = next % 128;
                boolean swap = next % 2 == 0;

                char[] scratch = new char[len];
                System.arraycopy(buffer, 0, scratch, 0, len);
                int tail = len - seed;
                System.arraycopy(scratch, 0, buffer, tail, seed);
                System.arraycopy(scratch, seed, buffer, 0, tail);
            }

            boolean reverse = flag ? true : false;

            if (reverse == true) {
                int adj = stateA + 95;
                stateB = adj % 128;

                char[] reversed;
                int k;

                if ((adj % 2 != 0 ? 68 : 26) != 68) {
                    reversed = new char[len];
                    k = 0;
                } else {
                    reversed = new char[len];
                    k = 1;
                }

                for (; (k < len ? 0 : 1) != 1; ++k) {
                    reversed[k] = buffer[len - k - 1];
                }

                buffer = reversed;
            }

            return new String(buffer);
        }

        @Override
        public void onClick(TJPlacement placement) {
            int after = stateB + 111;
            stateA = after % 128;
            after = after % 2 == 0 ? 0 : 42;
            owner.invokeCallback(
                    this,
                    context,
                    decodeString(
                            9, false, 191, "", 27)
                            .intern(),
                    placement);
            boolean delegateReady = delegate != null ? true : false;

            if (delegateReady == true) {
                after = stateB + 23;
                stateA = after % 128;
                after = after % 2 == 0 ? 62 : 46;

                delegate.onClick(placement);

                if (after != 46) {
                    int fault = 80 / 0;
                }
            }
        }

        @Override
        public void onContentDismiss(TJPlacement placement) {
            int after = stateA + 99;
            stateB = after % 128;
            after = after % 2 != 0 ? 22 : 62;

            if (after != 62) {
                owner.invokeCallback(
                        this,
                        context,
                        decodeString(79, true, 6720,
                                "", 80).intern(),
                        placement);
                boolean delegateReady = delegate != null ? true
                        : false;

                if (delegateReady != true) {
                    return;
                }
            } else {
                owner.invokeCallback(
                        this,
                        context,
                        decodeString(7, false, 194,
                                "", 36).intern(),
                        placement);
                boolean delegateReady = delegate != null ? true
                        : false;

                if (delegateReady != true) {
                    return;
                }
            }
            delegate.onContentDismiss(placement);

            after = stateB + 119;
            stateA = after % 128;
            boolean swap = after % 2 == 0;
        }

        @Override
        public void onContentReady(TJPlacement placement) {
            int after = stateA + 69;
            stateB = after % 128;
            after = after % 2 != 0 ? 1 : 0;

            if (after != 1) {
                owner.invokeCallback(
                        this,
                        context,
                        decodeString(34, false, 193,
                                "", 34).intern(),
                        placement);
                boolean delegateReady = delegate != null ? true
                        : false;

                if (delegateReady != true) {
                    return;
                }
            } else {
                owner.invokeCallback(
                        this,
                        context,
                        decodeString(45, true, 12667,
                                "", 0).intern(),
                        placement);
                boolean delegateReady = delegate != null ? true
                        : false;

                if (delegateReady != true) {
                    return;
                }
            }
            delegate.onContentReady(placement);

            after = stateB + 47;
            stateA = after % 128;
            boolean swap = after % 2 == 0;
        }

        @Override
        public void onContentShow(TJPlacement placement) {
            int after = stateA + 69;
            stateB = after % 128;
            after = after % 2 == 0 ? 9 : 46;
            owner.invokeCallback(
                    this,
                    context,
                    decodeString(5, false, 193,
                            "", 33)
                            .intern(),
                    placement);
            boolean delegateReady = delegate != null ? true
                    : false;

            if (delegateReady == true) {
                delegate.onContentShow(placement);
                after = stateA + 63;
                stateB = after % 128;
                boolean swap = after % 2 == 0;
            }
        }

        @Override
        public void onPurchaseRequest(TJPlacement placement, TJActionRequest request,
                String productId) {
            int after = stateB + 17;
            stateA = after % 128;
            after = after % 2 == 0 ? 37 : 14;
            owner.invokeCallback(
                    this,
                    context,
                    decodeString(37, false, 194,
                            "", 37).intern(),
                    placement, request, productId);
            boolean delegateReady = delegate != null ? true
                    : false;

            if (delegateReady == true) {
                delegate.onPurchaseRequest(placement, request, productId);
            }

            after = stateB + 109;
            stateA = after % 128;
            boolean swap = after % 2 == 0;

            if (swap == true) {
                Object[] noArray = null;
                int i = noArray.length;
            }
        }

        @Override
        public void onRequestFailure(TJPlacement placement, TJError error) {
            owner.invokeCallback(
                    this,
                    context,
                    decodeString(11, true, 194,
                            "", 36).intern(),
                    placement, error);
            boolean delegateReady = delegate != null ? true : false;
            int after;

            if (delegateReady == true) {
                after = stateB + 113;
                stateA = after % 128;
                after = after % 2 == 0 ? 94 : 66;

                delegate.onRequestFailure(placement, error);

                if (after == 94) {
                    Object _o = null;
                    _o.hashCode();
                }

                after = stateB + 113;
                stateA = after % 128;
                boolean swap = after % 2 == 0;
            }

            after = stateA + 93;
            stateB = after % 128;
            boolean swap = after % 2 != 0;

            if (swap == true) {
                int fault = 43 / 0;
            }
        }

        @Override
        public void onRequestSuccess(TJPlacement placement) {
            int after = stateA + 67;
            stateB = after % 128;
            after = after % 2 == 0 ? 44 : 0;
            owner.invokeCallback(
                    this,
                    context,
                    decodeString(10, false, 194,
                            "", 36).intern(),
                    placement);
            boolean delegateReady = delegate != null ? true : false;

            if (delegateReady == true) {
                after = stateA + 51;
                stateB = after % 128;
                boolean swap = after % 2 != 0;

                delegate.onRequestSuccess(placement);

                if (swap == true) {
                    Object[] noArray = null;
                    int i = noArray.length;
                }
            }
        }

        @Override
        public void onRewardRequest(TJPlacement placement, TJActionRequest request,
                String itemId, int associatedQuantity) {
            int after = stateB + 87;
            stateA = after % 128;
            boolean swap = after % 2 == 0;

            this.owner.invokeCallback(
                    this,
                    context,
                    decodeString(2, true, 194,
                            "", 35).intern(),
                    placement, request, itemId, associatedQuantity);
            boolean delegateReady = this.delegate != null ? true
                    : false;

            if (delegateReady == true) {
                after = stateA + 105;
                stateB = after % 128;
                swap = after % 2 == 0;

                delegate.onRewardRequest(placement, request, itemId,
                        associatedQuantity);
            }

            after = stateA + 39;
            stateB = after % 128;
            boolean op = after % 2 == 0;
        }

        @Override
        public final Object getListener() {
            int after = stateA + 39;
            stateB = after % 128;
            boolean swap = after % 2 == 0;

            TJPlacementListener current = delegate;
            int next = stateB + 91;
            stateA = next % 128;

            if (next % 2 == 0) {
                Object[] noArray = null;
                int i = noArray.length;
            }
            return current;
        }
    }
}
