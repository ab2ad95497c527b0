/*
 * Connects an agent to the Amazon DTB ad SDK through the ApiBridge base class. getHandlers maps
 * decoded call names to handlers that read values from SDK objects, or that wrap SDK listeners,
 * callbacks, a fetch-manager map and an executor. findClass maps decoded names to SDK classes or
 * wrapper classes. Each wrapper is an inner instance bound to the adapter that made it: it passes
 * each event, with its EventContext, to the inherited invokeCallback, then forwards it to the
 * wrapped object when there is one. Every name comes from a decode routine over a static table, so
 * the static initializer must have filled decodeTable before getHandlers, findClass or getListener
 * run, and class loading guarantees that.
 */
package com.dralatec.traceback.ads;

import android.os.Bundle;
import android.view.View;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdType;
import com.amazon.device.ads.DTBActivity;
import com.amazon.device.ads.DTBAdActivity;
import com.amazon.device.ads.DTBAdBannerListener;
import com.amazon.device.ads.DTBAdBaseBannerListener;
import com.amazon.device.ads.DTBAdBaseInterstitialListener;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdExpandedListener;
import com.amazon.device.ads.DTBAdInterstitial;
import com.amazon.device.ads.DTBAdInterstitialListener;
import com.amazon.device.ads.DTBAdListener;
import com.amazon.device.ads.DTBAdLoader;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.amazon.device.ads.DTBAdView;
import com.amazon.device.ads.DTBAdViewSupportClient;
import com.amazon.device.ads.DTBFetchFactory;
import com.amazon.device.ads.DTBFetchManager;
import com.amazon.device.ads.DTBInterstitialActivity;
import com.amazon.device.ads.DTBRenderer;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * The strings used by getListener, findClass and getHandlers are slices of decodeTable placed back
 * to back: 0 to 13 for the version pattern, 13 to 644 for findClass and 644 to 1151 for
 * getHandlers. The last slice, 1128 plus 23, ends exactly at the table size.
 */
public final class AmazonAdsAdapter extends ApiBridge {

    /**
     * Filled once in the static block and only read afterwards. decodeString reads from offset up
     * to offset plus length, and the largest such end used in this file is 1151, the array size.
     */
    private static char[] decodeTable;
    /**
     * Mixed into every decoded char as i times this value. The product may overflow long without
     * harm, because the char cast keeps only the low 16 bits, and those depend only on the low 16
     * bits of i and of this key.
     */
    private static long decodeKey;

    static {
        try {
            char[] table = new char[1151];
            // ByteBuffer wraps bytes in big-endian order by default, so asCharBuffer turns each
            // pair of bytes into one char, and filling 1151 chars consumes 2302 bytes.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 1151);
            decodeTable = table;
            decodeKey = 1748457308108859342L;
        } catch (UnsupportedEncodingException e) {
            // An exception that escapes a static initializer makes class initialization fail, so
            // the adapter cannot be used at all. The throw keyword is here only because the
            // compiler cannot see that sneakyThrow never returns normally.
            throw sneakyThrow(e);
        }
    }

    public AmazonAdsAdapter(String nameParam, IAgent agent) {
        // Name and agent go to ApiBridge unchanged. The adapter keeps no other instance state, and
        // its wrappers reach it only through their owner field.
        super(nameParam, agent);
    }

    @Override
    public final String getSdkVersion() {
        // The version is not cached: getListener asks the SDK again on each call.
        return AdRegistration.getVersion();
    }

    @Override
    public final String getListener() {
        String version = getSdkVersion();
        // The pattern source is the 13-char slice at offset 0, and it is compiled anew on every
        // call.
        Pattern pattern = Pattern.compile(decodeString(13, 0, '\u4540').intern());
        Matcher matcher = pattern.matcher(version);
        // matches requires the whole version string to fit the pattern, unlike find. group 1 is
        // the text of the first capturing group, which can itself be null if that group took no
        // part in the match.
        if (matcher.matches()) {
            return matcher.group(1);
        }
        // A version that does not fit yields null, so callers must handle a missing value.
        return null;
    }

    @Override
    final Map<String, CallHandler> getHandlers() {
        // A new map is built on each call, so callers should keep the result. Keys are interned,
        // so equal keys share one String object.
        Map<String, CallHandler> map = new HashMap<String, CallHandler>();
        // Keys start at offset 644, right after the last findClass slice. Each offset is the
        // previous offset plus the previous length; for example 644 plus 9 gives 653 for the
        // second key.
        map.put(decodeString(9, 644, '\ud5fb').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext ec) {
                // Handlers read their arguments by position and cast them. A list that is too
                // short throws IndexOutOfBoundsException and a wrong type throws
                // ClassCastException, both before any SDK call. Only the wrapper-building handlers
                // use ec.
                return getDtbAds((DTBAdResponse) args.get(0));
            }});
        map.put(decodeString(23, 653, '\uac50').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext ec) {
                return isInterstitial((DTBAdSize) args.get(0));
            }});
        map.put(decodeString(18, 676, '\ua72e').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext ec) {
                return getRenderingBundle((DTBAdResponse) args.get(0));
            }});
        map.put(decodeString(23, 694, '\u1855').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext ec) {
                return getDefaultVideoAdsRequestCustomParams((DTBAdResponse) args.get(0));
            }});
        map.put(decodeString(26, 717, '\0').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext ec) {
                // Reads no arguments, so an empty list is accepted here.
                return getFetchFactory();
            }});
        map.put(decodeString(25, 743, '\ub266').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext ec) {
                return getAdType((DTBAdSize) args.get(0));
            }});
        map.put(decodeString(28, 768, '\ud9fc').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext ec) {
                return getRenderingMap((DTBAdResponse) args.get(0));
            }});
        map.put(decodeString(37, 796, '\0').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext ec) {
                return getBidId((DTBAdResponse) args.get(0));
            }});
        map.put(decodeString(16, 833, '\ue4cf').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext ec) {
                return getSlotUuid((DTBAdSize) args.get(0));
            }});
        map.put(decodeString(23, 849, '\u3a24').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext ec) {
                return getImpressionUrl((DTBAdResponse) args.get(0));
            }});
        map.put(decodeString(17, 872, '\ua2bc').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext ec) {
                return getPubSettings((DTBAdSize) args.get(0));
            }});
        map.put(decodeString(15, 889, '\uf648').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext ec) {
                // Reads no arguments; the value comes straight from AdRegistration.
                return getAppKey();
            }});
        map.put(decodeString(20, 904, '\ub963').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext ec) {
                return getCrid((DTBAdResponse) args.get(0));
            }});
        map.put(decodeString(22, 924, '\u0d27').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext ec) {
                // The only handler with two arguments: the response at index 0 and the size at
                // index 1.
                return getPricePoints((DTBAdResponse) args.get(0), (DTBAdSize) args.get(1));
            }});
        map.put(decodeString(18, 946, '\uc69b').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext ec) {
                // The handlers from here on build wrappers. Each wrapper is an inner instance tied
                // to this adapter and keeps ec for every event it reports later.
                return new AdCallbackWrapper((DTBAdCallback) args.get(0), ec);
            }});
        map.put(decodeString(18, 964, '\u2e76').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext ec) {
                return new AdListenerWrapper((DTBAdListener) args.get(0), ec);
            }});
        map.put(decodeString(30, 982, '\u710c').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext ec) {
                return new InterstitialListenerWrapper((DTBAdInterstitialListener) args.get(0), ec);
            }});
        map.put(decodeString(34, 1012, '\ubf6a').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext ec) {
                return new BaseInterstitialListenerWrapper((DTBAdBaseInterstitialListener) args.get(0), ec);
            }});
        map.put(decodeString(24, 1046, '\udde1').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext ec) {
                return new AdBannerListenerWrapper((DTBAdBannerListener) args.get(0), ec);
            }});
        map.put(decodeString(28, 1070, '\u2992').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext ec) {
                return new BaseBannerListenerWrapper((DTBAdBaseBannerListener) args.get(0), ec);
            }});
        map.put(decodeString(30, 1098, '\0').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext ec) {
                // The cast to a typed map is unchecked, so wrong element types are not detected
                // here. The new map copies the given entries and is a separate object from the map
                // passed in.
                return new FetchManagerMap((HashMap<String, DTBFetchManager>)args.get(0),ec);
            }});
        map.put(decodeString(23, 1128, '\0').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext ec) {
                // The new executor takes its pool sizes and keep-alive from the given pool and
                // shares that pool's queue object instead of copying it.
                return new TrackingExecutor((ThreadPoolExecutor)args.get(0),ec);
            }});
        return map;
    }

    /**
     * Each of these helpers makes one SDK call on its argument and returns the result unchanged,
     * so a null argument throws NullPointerException inside the handler.
     */
    private static List getDtbAds(DTBAdResponse response) {
        return response.getDTBAds();
    }

    private static boolean isInterstitial(DTBAdSize size) {
        return size.isInterstitialAd();
    }

    private static Bundle getRenderingBundle(DTBAdResponse response) {
        return response.getRenderingBundle();
    }

    private static Map getDefaultVideoAdsRequestCustomParams(DTBAdResponse response) {
        return response.getDefaultVideoAdsRequestCustomParams();
    }

    private static DTBFetchFactory getFetchFactory() {
        return DTBFetchFactory.getInstance();
    }

    private static AdType getAdType(DTBAdSize size) {
        return size.getDTBAdType();
    }

    private static HashMap getRenderingMap(DTBAdResponse response) {
        return response.getRenderingMap();
    }

    private static String getBidId(DTBAdResponse response) {
        return response.getBidId();
    }

    private static String getSlotUuid(DTBAdSize size) {
        return size.getSlotUUID();
    }

    private static String getImpressionUrl(DTBAdResponse response) {
        return response.getImpressionUrl();
    }

    private static JSONObject getPubSettings(DTBAdSize size) {
        return size.getPubSettings();
    }

    private static String getAppKey() {
        return AdRegistration.getAppKey();
    }

    private static String getCrid(DTBAdResponse response) {
        return response.getCrid();
    }

    /**
     * The size goes to the response so the price points are reported for that size.
     */
    private static String getPricePoints(DTBAdResponse response, DTBAdSize size) {
        return response.getPricePoints(size);
    }

    @Override
    final Class findClass(String name) {
        // Tests the name against each decoded slice in turn and returns the first match. Every
        // comparison decodes its slice again, so names further down cost more to find. A null name
        // throws NullPointerException at the first equals.
        if (name.equals(decodeString(14, 13, '\u7947').intern())) {
            return AdRegistration.class;
        }
        // Two different slices resolve to DTBActivity. DTBInterstitialActivity, DTBAdActivity and
        // DTBAdView are matched the same way, by two slices each.
        if (name.equals(decodeString(11, 27, '\u7bab').intern())
                || name.equals(decodeString(33, 38, '\u8a05').intern())) {
            return DTBActivity.class;
        }
        if (name.equals(decodeString(23, 71, '\ua096').intern())
                || name.equals(decodeString(45, 94, '\0').intern())) {
            return DTBInterstitialActivity.class;
        }
        if (name.equals(decodeString(13, 139, '\u96ed').intern())
                || name.equals(decodeString(35, 152, '\0').intern())) {
            return DTBAdActivity.class;
        }
        if (name.equals(decodeString(17, 187, '\u4660').intern())) {
            return DTBAdInterstitial.class;
        }
        if (name.equals(decodeString(11, 204, '\u4b32').intern())) {
            return DTBAdLoader.class;
        }
        if (name.equals(decodeString(12, 215, '\u71ea').intern())) {
            return DTBAdRequest.class;
        }
        if (name.equals(decodeString(13, 227, '\u8cb8').intern())) {
            return DTBAdResponse.class;
        }
        if (name.equals(decodeString(9, 240, '\0').intern())
                || name.equals(decodeString(31, 249, '\0').intern())) {
            return DTBAdView.class;
        }
        if (name.equals(decodeString(9, 280, '\0').intern())) {
            return DTBAdSize.class;
        }
        if (name.equals(decodeString(22, 289, '\0').intern())) {
            return DTBAdViewSupportClient.class;
        }
        if (name.equals(decodeString(15, 311, '\ue9cc').intern())) {
            return DTBFetchFactory.class;
        }
        if (name.equals(decodeString(15, 326, '\u3b96').intern())) {
            return DTBFetchManager.class;
        }
        if (name.equals(decodeString(11, 341, '\u2308').intern())) {
            return DTBRenderer.class;
        }
        if (name.equals(decodeString(19, 352, '\0').intern())) {
            return DTBAdBannerListener.class;
        }
        if (name.equals(decodeString(23, 371, '\0').intern())) {
            return DTBAdBaseBannerListener.class;
        }
        if (name.equals(decodeString(29, 394, '\u304b').intern())) {
            return DTBAdBaseInterstitialListener.class;
        }
        if (name.equals(decodeString(13, 423, '\uaea0').intern())) {
            return DTBAdCallback.class;
        }
        if (name.equals(decodeString(21, 436, '\0').intern())) {
            return DTBAdExpandedListener.class;
        }
        if (name.equals(decodeString(25, 457, '\0').intern())) {
            return DTBAdInterstitialListener.class;
        }
        if (name.equals(decodeString(13, 482, '\ub7f4').intern())) {
            return DTBAdListener.class;
        }
        // wrapped listeners
        if (name.equals(decodeString(12, 495, '\0').intern())) {
            // These resolve to the wrapper classes of this file. They are non-static inner
            // classes, so instances can only be made through an adapter, as the handlers do.
            return AdCallbackWrapper.class;
        }
        if (name.equals(decodeString(12, 507, '\u9e79').intern())) {
            return AdListenerWrapper.class;
        }
        if (name.equals(decodeString(24, 519, '\0').intern())) {
            return InterstitialListenerWrapper.class;
        }
        if (name.equals(decodeString(28, 543, '\u5f7e').intern())) {
            return BaseInterstitialListenerWrapper.class;
        }
        if (name.equals(decodeString(18, 571, '\u0157').intern())) {
            return AdBannerListenerWrapper.class;
        }
        if (name.equals(decodeString(22, 589, '\u3210').intern())) {
            return BaseBannerListenerWrapper.class;
        }
        if (name.equals(decodeString(16, 611, '\udc0f').intern())) {
            return FetchManagerMap.class;
        }
        if (name.equals(decodeString(17, 627, '\u456b').intern())) {
            return TrackingExecutor.class;
        }
        // Null tells the caller the name is not one this adapter resolves.
        return null;
    }

    // Rebuilds an obfuscated literal from the shared character table.
    private static String decodeString(int length, int offset, char key) {
        // Each char is table[offset + i] XOR (i * decodeKey) XOR key, and multiplication binds
        // tighter than XOR, so the product is formed first. For i = 0 the product is 0, so the
        // first char depends only on the table entry and key; for i = 1 the whole decodeKey takes
        // part.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (decodeTable[offset + i] ^ i * decodeKey ^ key);
        }
        return new String(chars);
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is neither converted nor
        // wrapped. The RuntimeException return type exists only so callers can write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }

    // Reports every interstitial event to the agent, then forwards it to the wrapped listener.
    class InterstitialListenerWrapper implements DTBAdInterstitialListener, ListenerSource {
        /**
         * The adapter whose invokeCallback receives the events. It is the same object as the
         * implicit outer reference and is set once in the constructor.
         */
        private AmazonAdsAdapter owner;
        /**
         * May be null. In that case every event is still reported, but goes nowhere else.
         */
        private DTBAdInterstitialListener delegate;
        /**
         * The context given by the handler that built this wrapper, sent unchanged with every
         * event.
         */
        private EventContext context;

        public InterstitialListenerWrapper(DTBAdInterstitialListener delegate, EventContext context) {
            owner = AmazonAdsAdapter.this;
            this.delegate = delegate;
            this.context = context;
        }
        @Override
        public void onAdLoaded(View view) {
            // Reporting comes first, so the agent sees the event before the wrapped listener does.
            // If invokeCallback throws, the delegate is not called for that event.
            owner.invokeCallback(this,context,decodeString(true,new int[]{},null).intern(),view);
            if (delegate != null) {
                delegate.onAdLoaded(view);
            }
        }

        @Override
        public void onAdFailed(View view) {
            // Each event passes the view it received as the payload, together with a name built by
            // this class's decodeString.
            owner.invokeCallback(this,context,decodeString(false,new int[]{},"").intern(),view);
            if (delegate != null) {
                delegate.onAdFailed(view);
            }
        }

        @Override
        public void onAdOpen(View view) {
            owner.invokeCallback(this,context,decodeString(true,new int[]{},null).intern(),view);
            if (delegate != null) {
                delegate.onAdOpen(view);
            }
        }

        @Override
        public void onAdLeftApplication(View view) {
            owner.invokeCallback(this,context,decodeString(false,new int[]{},"").intern(),view);
            if (delegate != null) {
                delegate.onAdLeftApplication(view);
            }
        }

        @Override
        public void onAdClicked(View view) {
            owner.invokeCallback(this,context,decodeString(true,new int[]{},"").intern(),view);
            if (delegate != null) {
                delegate.onAdClicked(view);
            }
        }

        @Override
        public void onAdClosed(View view) {
            owner.invokeCallback(this,context,decodeString(true,new int[]{},"").intern(),view);
            if (delegate != null) {
                delegate.onAdClosed(view);
            }
        }

        @Override
        public void onImpressionFired(View view) {
            owner.invokeCallback(this,context,decodeString(true,new int[]{},"").intern(),view);
            if (delegate != null) {
                delegate.onImpressionFired(view);
            }
        }

        @Override
        public final Object getListener() {
            // Returns the wrapper itself, so the agent sees the wrapper, not the delegate, as the
            // listener object.
            return this;
        }

        /**
         * The only source of chars for this class's decodeString. pkt[0] and pkt[1] choose the
         * slice that is copied out of it.
         */
        private static char[] decodeTable = {};

        /**
         * pkt holds four ints: start index, length, a value subtracted from every char when
         * positive, and a rotation width. text, when not null, supplies one byte per char and must
         * have at least length bytes. The steps run in a fixed order: copy, rebuild, rotate,
         * reverse, subtract. Changing that order changes every result.
         */
        private static String decodeString(boolean reverse, int[] pkt, String text) {
            byte[] ids = null;
            if (text != null) {
                try {
                    ids = text.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw sneakyThrow(e);
                }
            }
            int id = pkt[0];
            int length = pkt[1];
            int stride = pkt[2];
            int width = pkt[3];
            char[] versionChars = decodeTable;
            char[] chars = new char[length];
            // arraycopy throws IndexOutOfBoundsException if start plus length goes past the table.
            System.arraycopy(versionChars, id, chars, 0, length);
            if (ids != null) {
                char[] shifted = new char[length];
                char tmp = 0;
                // Each char becomes twice its value, plus one when its byte is 1, minus the
                // previous result. With chars 3 and 5 and bytes 1 and 0 this gives 2*3+1-0 = 7,
                // then 2*5-7 = 3. Values wrap at 16 bits.
                for (int i = 0; i < length; ++i) {
                    if (ids[i] == 1) {
                        shifted[i] = (char) (((chars[i] << 1) + 1) - tmp);
                    } else {
                        shifted[i] = (char) ((chars[i] << 1) - tmp);
                    }
                    tmp = shifted[i];
                }
                chars = shifted;
            }
            if (width > 0) {
                char[] rotated = new char[length];
                // A copy is needed because chars is rewritten from two ranges of itself.
                System.arraycopy(chars, 0, rotated, 0, length);
                // Rotates left by width, so the first width chars move to the end. With length 5
                // and width 2, split is 3 and abcde becomes cdeab. A width larger than length
                // makes split negative and arraycopy throws.
                int split  = length - width;
                System.arraycopy(rotated, 0, chars, split, width);
                System.arraycopy(rotated, width, chars, 0, split);
            }
            if (reverse) {
                // A new array is used so that no char is read after it has been overwritten.
                char[] finalChars = new char[length];
                for (int i = 0; i < length; ++i) {
                    finalChars[i] = chars[length - 1 - i];
                }
                chars = finalChars;
            }
            if (stride > 0) {
                int i = 0;
                while (i < length) {
                    // Uses pkt[2] directly, which is the same value as stride. With stride 0 or
                    // below, nothing is subtracted.
                    chars[i] -= pkt[2];
                    i += 1;
                }
            }
            String result = new String(chars);
            return result;
        }
    }

    // Reports every base interstitial event to the agent, then forwards it to the wrapped listener.
    class BaseInterstitialListenerWrapper extends DTBAdBaseInterstitialListener implements ListenerSource {
        /**
         * Same roles as in InterstitialListenerWrapper: owner receives the events, delegate may be
         * null, and context goes with every event.
         */
        private AmazonAdsAdapter owner;
        private DTBAdBaseInterstitialListener delegate;
        private EventContext context;

        public BaseInterstitialListenerWrapper(DTBAdBaseInterstitialListener delegate, EventContext context) {
            owner = AmazonAdsAdapter.this;
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onAdClicked(View view) {
            // Every event here passes key 127 and only the text argument to decodeName; ids and
            // pkt are null because the text branch does not read them.
            owner.invokeCallback(this,context,decodeName(127,null,null,"").intern(),view);
            if (delegate != null) {
                delegate.onAdClicked(view);
            }
        }

        @Override
        public void onAdClosed(View view) {
            owner.invokeCallback(this,context,decodeName(127,null,null,"").intern(),view);
            if (delegate != null) {
                delegate.onAdClosed(view);
            }
        }

        @Override
        public void onAdFailed(View view) {
            owner.invokeCallback(this,context,decodeName(127,null,null,"").intern(),view);
            if (delegate != null) {
                delegate.onAdFailed(view);
            }
        }

        @Override
        public void onAdLeftApplication(View view) {
            owner.invokeCallback(this,context,decodeName(127,null,null,"").intern(),view);
            if (delegate != null) {
                delegate.onAdLeftApplication(view);
            }
        }

        @Override
        public void onAdOpen(View view) {
            owner.invokeCallback(this,context,decodeName(127,null,null,"").intern(),view);
            if (delegate != null) {
                delegate.onAdOpen(view);
            }
        }

        @Override
        public void onAdLoaded(View view) {
            owner.invokeCallback(this,context,decodeName(127,null,null,"").intern(),view);
            if (delegate != null) {
                delegate.onAdLoaded(view);
            }
        }

        @Override
        public void onImpressionFired(View view) {
            owner.invokeCallback(this,context,decodeName(127,null,null,"").intern(),view);
            if (delegate != null) {
                delegate.onImpressionFired(view);
            }
        }

        @Override
        public final Object getListener() {
            // Returns the wrapper itself, so the agent identifies the wrapper rather than the
            // delegate.
            return this;
        }

        /**
         * Subtracted from every char that decodeName produces.
         */
        private static int decodeKey = 9;
        /**
         * useBytes selects the text branch; when it is false, useChars selects ids over pkt.
         */
        private static boolean useBytes = true;
        private static boolean useChars = true;
        private static char[] decodeTable = {};

        /**
         * In the text branch, bytes are read from last to first: output char i is
         * decodeTable[bytes[n - 1 - i] + key] - decodeKey. With key 127 and bytes 2 and 5, the
         * first char is table[132] - 9 and the second is table[129] - 9. Java bytes are signed, so
         * with key 127 the indexes range from -1 to 254.
         */
        private static String decodeName(int key, String ids, int[] pkt, String text) {
            byte[] byteIds = null;
            if (text != null) {
                try {
                    byteIds = text.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw sneakyThrow(e);
                }
            }
            char[] idChars = null;
            if (ids != null) { idChars = ids.toCharArray(); }
            char[] versionChars = decodeTable;
            int length = 0;
            char[] chars = null;
            int versionKey = decodeKey;
            if (useBytes) {
                int final_offset = byteIds.length;
                chars = new char[final_offset];
                for (int i = 0; i < final_offset; i++) {
                    chars[i] = (char) (versionChars[byteIds[final_offset - 1 - i] + key] - versionKey);
                }
                return new String(chars);
            } else {
                // The ids and pkt branches also read from the end, but subtract key from each
                // entry instead of adding it.
                if (useChars) {
                    length = idChars.length;
                    chars = new char[length];
                    for (int i = 0; i < length; i++) {
                        chars[i] = (char) (versionChars[idChars[length - 1 - i] - key] - versionKey);
                    }
                    return new String(chars);
                } else {
                    length = pkt.length;
                    chars = new char[length];
                    for (int i = 0; i < length; i++) {
                        chars[i] = (char) (versionChars[pkt[length - 1 - i] - key] - versionKey);
                    }
                    return new String(chars);
                }
            }
        }
    }

    // Reports every ad event to the agent, then forwards it to the wrapped listener.
    class AdListenerWrapper implements DTBAdListener, ListenerSource {
        /**
         * Same owner, nullable delegate and shared context as the other wrappers.
         */
        private AmazonAdsAdapter owner;
        private DTBAdListener delegate;
        private EventContext context;

        public AdListenerWrapper(DTBAdListener delegate, EventContext context) {
            owner = AmazonAdsAdapter.this;
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onAdLoaded(View view) {
            // Same report-then-forward order as the other wrappers; all seven events use key 127.
            owner.invokeCallback(this,context,decodeString(127,null,null,"").intern(),view);
            if (delegate != null) {
                delegate.onAdLoaded(view);
            }
        }

        @Override
        public void onAdFailed(View view) {
            owner.invokeCallback(this,context,decodeString(127,null,null,"").intern(),view);
            if (delegate != null) {
                delegate.onAdFailed(view);
            }
        }

        @Override
        public void onAdOpen(View view) {
            owner.invokeCallback(this,context,decodeString(127,null,null,"").intern(),view);
            if (delegate != null) {
                delegate.onAdOpen(view);
            }
        }

        @Override
        public void onAdLeftApplication(View view) {
            owner.invokeCallback(this,context,decodeString(127,null,null,"").intern(),view);
            if (delegate != null) {
                delegate.onAdLeftApplication(view);
            }
        }

        @Override
        public void onAdClicked(View view) {
            owner.invokeCallback(this,context,decodeString(127,null,null,"").intern(),view);
            if (delegate != null) {
                delegate.onAdClicked(view);
            }
        }

        @Override
        public void onAdClosed(View view) {
            owner.invokeCallback(this,context,decodeString(127,null,null,"").intern(),view);
            if (delegate != null) {
                delegate.onAdClosed(view);
            }
        }

        @Override
        public void onImpressionFired(View view) {
            owner.invokeCallback(this,context,decodeString(127,null,null,"").intern(),view);
            if (delegate != null) {
                delegate.onImpressionFired(view);
            }
        }

        @Override
        public final Object getListener() {
            return this;
        }

        private static boolean useBytes = true;
        /**
         * Subtracted from every char built here, as decodeKey is in
         * BaseInterstitialListenerWrapper.
         */
        private static int len = 134;
        private static boolean useChars = true;
        private static char[] decodeTable = {};

        /**
         * Same layout as decodeName in BaseInterstitialListenerWrapper, except that len, 134, is
         * subtracted instead of 9. With key 127 and a single byte of 4, the only char is
         * table[131] - 134.
         */
        private static String decodeString(int key, String ids, int[] stuff, String text) {
            byte[] intargs = null;
            if (text != null) {
                try {
                    intargs = text.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw sneakyThrow(e);
                }
            }
            char[] idChars = null;
            if (ids != null) { idChars = ids.toCharArray(); }
            char[] versionChars = decodeTable;
            int b = len;
            int length;
            char[] chars = null;
            if (useBytes) {
                int final_offset = intargs.length;
                chars = new char[final_offset];
                for (int i = 0; i < final_offset; i++) {
                    chars[i] = (char) (versionChars[intargs[final_offset - 1 - i] + key] - b);
                }
                return new String(chars);
            } else {
                if (useChars) {
                    length = idChars.length;
                    chars = new char[length];
                    for (int i = 0; i < length; i++) {
                        chars[i] = (char) (versionChars[idChars[length - 1 - i] - key] - b);
                    }
                    return new String(chars);
                } else {
                    length = stuff.length;
                    chars = new char[length];
                    for (int i = 0; i < length; i++) {
                        chars[i] = (char) (versionChars[stuff[length - 1 - i] - key] - b);
                    }
                    return new String(chars);
                }
            }
        }
    }

    // Reports bid results to the agent, then forwards them to the wrapped callback.
    class AdCallbackWrapper implements DTBAdCallback, ListenerSource {
        /**
         * Owner, nullable delegate and context, as in the listener wrappers.
         */
        private AmazonAdsAdapter owner;
        private DTBAdCallback delegate;
        private EventContext context;

        public AdCallbackWrapper(DTBAdCallback delegate, EventContext context) {
            owner = AmazonAdsAdapter.this;
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onFailure(AdError adError) {
            // A failure carries the AdError as payload and a success carries the DTBAdResponse.
            // The two decode calls differ only in the byte key, 121 against 101, both with length
            // 23.
            owner.invokeCallback(this,context,decodeString((byte)121,"",23).intern(),adError);
            if (delegate != null) {
                delegate.onFailure(adError);
            }
        }

        @Override
        public void onSuccess(DTBAdResponse dtbAdResponse) {
            owner.invokeCallback(this,context,decodeString((byte)101,"",23).intern(),dtbAdResponse);
            // If invokeCallback throws, the wrapped callback never receives the response.
            if (delegate != null) {
                delegate.onSuccess(dtbAdResponse);
            }
        }

        @Override
        public final Object getListener() {
            return this;
        }

        /**
         * Passed as mk to every CharCipher call. decodeString's byte parameter has the same name
         * and shadows it, so inside decodeString the bare name key means the parameter.
         */
        private static char key = 5;
        private static char[] decodeTable = {};

        /**
         * Works on ids two chars at a time and writes length chars, so ids must have at least
         * length chars. With length 23, the odd count first sets index 22 to ids[22] minus key.
         * length then drops to 22, and the loop handles 11 pairs at indexes 0 to 21.
         */
        private static String decodeString(byte key, String ids, int length) {
            char[] intArgs = null;
            if (ids != null) { intArgs = ids.toCharArray(); }
            char[] chars = decodeTable;
            char mk = AdCallbackWrapper.key;
            int i = 0;
            char[] finalChars = new char[length];
            if (length % 2 != 0) {
                length -= 1;
                finalChars[length] = (char) (intArgs[length] - key);
            }
            if (length > 1) {
                while (i < length) {
                    // A pair of equal chars is not looked up at all: both just have key
                    // subtracted, like the odd last char.
                    if (intArgs[i] == intArgs[i + 1]) {
                        finalChars[i] = (char)(intArgs[i] - key);
                        finalChars[i + 1] = (char)(intArgs[i + 1] - key);
                    } else {
                        int rowA = CharCipher.rowOf(intArgs[i], mk);
                        int colA = CharCipher.colOf(intArgs[i], mk);
                        int rowB = CharCipher.rowOf(intArgs[i + 1], mk);
                        int colB = CharCipher.colOf(intArgs[i + 1], mk);
                        // For different chars, the case depends on their coordinates. Same row
                        // maps each column through posOf. Different rows and different columns
                        // swap the columns. Same column maps each row through posOf. Every case
                        // ends in an index into decodeTable.
                        if (colA != colB) {
                            if (rowA == rowB) {
                                int posA = CharCipher.posOf(colA, mk);
                                int posB = CharCipher.posOf(colB, mk);
                                finalChars[i] = chars[CharCipher.combine(rowA, posA, mk)];
                                finalChars[i + 1] = chars[CharCipher.combine(rowB, posB, mk)];
                            } else {
                                finalChars[i] = chars[CharCipher.combine(rowA, colB, mk)];
                                finalChars[i + 1] = chars[CharCipher.combine(rowB, colA, mk)];
                            }
                        } else {
                            // rowA and rowB are reused, first for the mapped rows and then for the
                            // combined table indexes.
                            rowA = CharCipher.posOf(rowA, mk);
                            rowB = CharCipher.posOf(rowB, mk);
                            rowA = CharCipher.combine(rowA, colA, mk);
                            rowB = CharCipher.combine(rowB, colB, mk);
                            finalChars[i] = chars[rowA];
                            finalChars[i + 1] = chars[rowB];
                        }
                    }
                    i += 2;
                }
            }
            String result = new String(finalChars);
            return result;
        }
    }

    // Executor that reports each submitted task to the agent before running it.
    class TrackingExecutor extends ThreadPoolExecutor implements ListenerSource{

        /**
         * The adapter that receives each execute report, and the context sent with it.
         */
        private AmazonAdsAdapter owner;
        private EventContext context;

        public TrackingExecutor(ThreadPoolExecutor delegate, EventContext context) {
            // Copies core and maximum pool sizes and the keep-alive. The keep-alive is converted
            // to milliseconds, so any part below a millisecond is dropped. The new pool gets the
            // very same queue object, so both pools take tasks from one queue. The five-argument
            // constructor supplies the default thread factory and rejection handler.
            super(delegate.getCorePoolSize(),
                    delegate.getMaximumPoolSize(),
                    delegate.getKeepAliveTime(TimeUnit.MILLISECONDS),
                    TimeUnit.MILLISECONDS,
                    delegate.getQueue());
            owner = AmazonAdsAdapter.this;
            this.context = context;
        }

        @Override
        public void execute(Runnable command) {
            // The runnable is reported before it is queued or started. submit from
            // AbstractExecutorService also goes through execute, so submitted tasks are reported
            // too, as the FutureTask that wraps them.
            owner.invokeCallback(this,context,decodeString(false,new int[]{},"").intern(),command);
            super.execute(command);
        }

        private static char[] decodeTable = new char[]{
        };

        /**
         * The same four-step routine as InterstitialListenerWrapper.decodeString, but reading this
         * class's own table: copy a slice, optionally rebuild from text bytes, rotate left by
         * width, optionally reverse, then subtract stride.
         */
        private static String decodeString(boolean reverse, int[] pkt, String text) {
            byte[] ids = null;
            if (text != null) {
                try {
                    ids = text.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw sneakyThrow(e);
                }
            }
            int id = pkt[0];
            int length = pkt[1];
            int stride = pkt[2];
            int width = pkt[3];
            char[] versionChars = decodeTable;
            char[] chars = new char[length];
            // Throws IndexOutOfBoundsException if start plus length goes past this table.
            System.arraycopy(versionChars, id, chars, 0, length);
            if (ids != null) {
                char[] shifted = new char[length];
                char tmp = 0;
                for (int i = 0; i < length; ++i) {
                    if (ids[i] == 1) {
                        shifted[i] = (char) (((chars[i] << 1) + 1) - tmp);
                    } else {
                        shifted[i] = (char) ((chars[i] << 1) - tmp);
                    }
                    tmp = shifted[i];
                }
                chars = shifted;
            }
            if (width > 0) {
                char[] rotated = new char[length];
                System.arraycopy(chars, 0, rotated, 0, length);
                int split  = length - width;
                System.arraycopy(rotated, 0, chars, split, width);
                System.arraycopy(rotated, width, chars, 0, split);
            }
            if (reverse) {
                char[] finalChars = new char[length];
                for (int i = 0; i < length; ++i) {
                    finalChars[i] = chars[length - 1 - i];
                }
                chars = finalChars;
            }
            if (stride > 0) {
                int i = 0;
                while (i < length) {
                    chars[i] -= pkt[2];
                    i += 1;
                }
            }
            String result = new String(chars);
            return result;
        }

        @Override
        public final Object getListener() {
            return this;
        }
    }

    // Map that reports each stored fetch manager to the agent.
    class FetchManagerMap extends HashMap implements ListenerSource {
        /**
         * The adapter that receives each put report, and the context sent with it.
         */
        private AmazonAdsAdapter owner;
        private EventContext context;

        public FetchManagerMap(HashMap<String, DTBFetchManager> delegate, EventContext context) {
            // The given map's entries are copied in; from then on this is a separate map.
            super(delegate);
            owner = AmazonAdsAdapter.this;
            this.context = context;
        }

        @Override
        public Object put(Object key, Object value) {
            // Both casts happen before reporting, so a key that is not a String, or a value that
            // is not a DTBFetchManager, throws ClassCastException and is neither reported nor
            // stored. A null key or value passes both casts.
            String skey = (String)key;
            DTBFetchManager dvalue = (DTBFetchManager)value;
            // The agent gets the key and the manager as two payload values before the entry is
            // stored.
            owner.invokeCallback(this,context,decodeKey("").intern(),skey,dvalue);
            // Returns whatever super.put returns: the previous value for that key, or null when
            // there was none.
            return (DTBFetchManager) super.put(skey, dvalue);
        }

        /**
         * Declared as chars, and handed to TeaCipher in the order B, C, D, A.
         */
        private static char keyA = 8133, keyB = 59766, keyC = 18, keyD = 50370;

        private static String decodeKey(String cypher1) {
            char[] cypher2 = cypher1 != null ? cypher1.toCharArray() : null;
            // The input needs an even length, since each step reads two chars. result[0] must not
            // exceed length minus 1, or the String constructor throws.
            char[] result = new char[cypher2.length];
            char[] blk = new char[2];
            for (int ri = 0; ri < cypher2.length; ri += 2) {
                blk[0] = cypher2[ri];
                blk[1] = cypher2[ri + 1];
                // blk is reused for every pair; it is deciphered in place and then copied into
                // result.
                com.dralatec.traceback.ads.TeaCipher.decipher(blk, keyB, keyC, keyD, keyA);
                result[ri] = blk[0];
                result[ri + 1] = blk[1];
            }
            // the first decoded char holds the length of the text
            return new String(result, 1, result[0]);
        }

        @Override
        public final Object getListener() {
            return this;
        }
    }

    // Reports every base banner event to the agent, then forwards it to the wrapped listener.
    class BaseBannerListenerWrapper extends DTBAdBaseBannerListener implements ListenerSource {
        /**
         * Owner, nullable delegate and context, as in the other listener wrappers.
         */
        private AmazonAdsAdapter owner;
        private DTBAdBaseBannerListener delegate;
        private EventContext context;

        public BaseBannerListenerWrapper(DTBAdBaseBannerListener delegate, EventContext context) {
            owner = AmazonAdsAdapter.this;
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onAdLoaded(View view) {
            // Each event is reported with a name from decodeName and its view as payload, then
            // forwarded.
            owner.invokeCallback(this,context,decodeName("").intern(),view);
            if (delegate != null) {
                delegate.onAdLoaded(view);
            }
        }

        @Override
        public void onAdFailed(View view) {
            owner.invokeCallback(this,context,decodeName("").intern(),view);
            if (delegate != null) {
                delegate.onAdFailed(view);
            }
        }

        @Override
        public void onAdOpen(View view) {
            owner.invokeCallback(this,context,decodeName("").intern(),view);
            if (delegate != null) {
                delegate.onAdOpen(view);
            }
        }

        @Override
        public void onAdLeftApplication(View view) {
            owner.invokeCallback(this,context,decodeName("").intern(),view);
            if (delegate != null) {
                delegate.onAdLeftApplication(view);
            }
        }

        @Override
        public void onAdClicked(View view) {
            owner.invokeCallback(this,context,decodeName("").intern(),view);
            if (delegate != null) {
                delegate.onAdClicked(view);
            }
        }

        @Override
        public void onAdClosed(View view) {
            owner.invokeCallback(this,context,decodeName("").intern(),view);
            if (delegate != null) {
                delegate.onAdClosed(view);
            }
        }

        @Override
        public void onImpressionFired(View view) {
            owner.invokeCallback(this,context,decodeName("").intern(),view);
            if (delegate != null) {
                delegate.onImpressionFired(view);
            }
        }

        @Override
        public final Object getListener() {
            return this;
        }

        /**
         * XOR'd into every output char; only its low 16 bits survive the char cast.
         */
        private static long key = 5424645059180258968L;

        /**
         * The first input char is a seed. Output char i - 1 is input char i XOR (i times the seed)
         * XOR key, so an input of n chars gives n - 1 chars. For i = 1 the middle term is the seed
         * itself; for i = 2 it is twice the seed.
         */
        private static String decodeName(String cypher) {
            char[] value = cypher == null ? null : cypher.toCharArray();
            char[] resultArray = new char[value.length - 1];
            for (int i = 1; i < value.length; i++) {
                long alpha = (value[i] ^ (i * value[0])) ^ key;
                resultArray[i - 1] = (char) alpha;
            }
            return new String(resultArray);
        }
    }

    // Reports every banner event to the agent, then forwards it to the wrapped listener.
    class AdBannerListenerWrapper implements DTBAdBannerListener, ListenerSource {
        /**
         * Owner, nullable delegate and context, as in the other listener wrappers.
         */
        private AmazonAdsAdapter owner;
        private DTBAdBannerListener delegate;
        private EventContext context;

        public AdBannerListenerWrapper(DTBAdBannerListener delegate, EventContext context) {
            owner = AmazonAdsAdapter.this;
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onAdLoaded(View view) {
            // Same report-then-forward order. Each name comes from this class's decodeName, which
            // differs from the base banner wrapper's.
            owner.invokeCallback(this,context,decodeName("").intern(),view);
            if (delegate != null) {
                delegate.onAdLoaded(view);
            }
        }

        @Override
        public void onAdFailed(View view) {
            owner.invokeCallback(this,context,decodeName("").intern(),view);
            if (delegate != null) {
                delegate.onAdFailed(view);
            }
        }

        @Override
        public void onAdOpen(View view) {
            owner.invokeCallback(this,context,decodeName("").intern(),view);
            if (delegate != null) {
                delegate.onAdOpen(view);
            }
        }

        @Override
        public void onAdLeftApplication(View view) {
            owner.invokeCallback(this,context,decodeName("").intern(),view);
            if (delegate != null) {
                delegate.onAdLeftApplication(view);
            }
        }

        @Override
        public void onAdClicked(View view) {
            owner.invokeCallback(this,context,decodeName("").intern(),view);
            if (delegate != null) {
                delegate.onAdClicked(view);
            }
        }

        @Override
        public void onAdClosed(View view) {
            owner.invokeCallback(this,context,decodeName("").intern(),view);
            if (delegate != null) {
                delegate.onAdClosed(view);
            }
        }

        @Override
        public void onImpressionFired(View view) {
            owner.invokeCallback(this,context,decodeName("").intern(),view);
            if (delegate != null) {
                delegate.onImpressionFired(view);
            }
        }

        @Override
        public final Object getListener() {
            return this;
        }

        /**
         * Passed to CipherUtil.shuffle and multiplied into each output char; only its low 16 bits
         * survive the char cast.
         */
        private static long key = 590712732389515243L;

        /**
         * The input first goes through CipherUtil.shuffle with key. Then the first four chars act
         * as a repeating mask: each char i from 4 on is XOR'd with char i mod 4 and with (i - 4)
         * times key, and the first four are left out of the result. Ten chars give six. Char 4
         * uses mask char 0 and a key term of 0; char 5 uses mask char 1 and key itself.
         */
        private static String decodeName(String cypher) {
            char[] source = ((cypher != null) ? cypher.toCharArray() : null);
            char[] decrypted = com.dralatec.traceback.ads.CipherUtil.shuffle(key, source);
            // The loop writes only indexes 4 and up, so mask chars 0 to 3 stay unchanged while it
            // reads them.
            for (int i = 4; i < decrypted.length; i++) { decrypted[i] = (char)((decrypted[i] ^ decrypted[i % 4]) ^ ((i - 4) * key)); }
            String resultArray = new String(decrypted, 4, decrypted.length - 4);
            return resultArray;
        }

    }

}
