package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presage Ads SDK
 */
public final class PresageAdapter extends ApiBridge {
    static int counter = 1;
    static int state;
    private static char[] table2 = {};
    private static long key = 4966675100853545174L;

    /**
     * Constructor
     *
     * @param id    The id
     * @param agent See {@link com.dralatec.traceback.IAgent}
     */
    public PresageAdapter(String id, IAgent agent) {
        super(id, agent);
    }

    /**
     * Gets version
     *
     * @return the version
     */
    @Override
    public final String getSdkVersion() {
        int next = state + 95;
        counter = next % 128;
        int parity = next % 2;
        String version;
        int i = 1;
        try {
            Class<?> tempCls =
                    Class.forName(decodeString(47, 425, '\u1097').intern());
            version = (String) tempCls.getMethod(decodeString(1, 472, '\ube9e').intern())
                    .invoke(null);
        } catch (Exception e) {
            try {
                return PresageSdk.getAdsSdkVersion();
            } catch (Throwable ignored) {
                return null;
            }
        }
        int next2 = counter + 73;
        state = next2 % 128;
        if ((next2 % 2 == 0 ? 0 : i) != 0) {
            try {
                int length = 35 / 0;
                return version;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            return version;
        }
    }

    /**
     * Gets the leading part of the version
     *
     * @return the part of the version before the first separator, or null
     */
    @Override
    public final String getListener() {
        int next = counter + 93;
        state = next % 128;
        int dop = next % 2;
        String version = getSdkVersion();
        if ((version == null ? 1 : 0) != 1) {
            int next2 = state + 89;
            counter = next2 % 128;
            int dop2 = next2 % 2;
            return version.split(decodeString(1, 424, '\u0000').intern())[0];
        }
        return null;
    }

    @Override
    final Map<String, CallHandler> getHandlers() {
        Map<String, CallHandler> map = new HashMap<>();
        map.put(decodeString(18, 312, '\u6efa').intern(), new PresageInstanceHandler());
        map.put(decodeString(23, 330, '\u0000').intern(), new InterstitialSetterHandler());
        map.put(decodeString(21, 353, '\u99e0').intern(), new OptinVideoSetterHandler());
        final PresageAdapter outer = this;
        map.put(decodeString(26, 374, '\u0000').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> parameters, EventContext eventContext) {
                PresageAdapter presageAdapter = outer;
                Object obj = parameters.get(0);
                PresageInterstitialCallback presageInterstitialCallback =
                        (PresageInterstitialCallback) obj;
                PresageAdapter.InterstitialListener obj2 =
                        presageAdapter.new InterstitialListener(presageInterstitialCallback,
                                eventContext);
                int next = PresageAdapter.counter + 71;
                PresageAdapter.state = next % 128;
                int dop = next % 2;
                return obj2;
            }
        });
        map.put(decodeString(24, 400, '\u7919').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> parameters, EventContext eventContext) {
                PresageAdapter presageAdapter = outer;
                Object obj = parameters.get(0);
                PresageOptinVideoCallback presageOptinVideoCallback =
                        (PresageOptinVideoCallback) obj;
                PresageAdapter.OptinVideoListener obj2 =
                        presageAdapter.new OptinVideoListener(presageOptinVideoCallback,
                                eventContext);
                int next = PresageAdapter.counter + 19;
                PresageAdapter.state = next % 128;
                int dop = next % 2;
                return obj2;
            }
        });
        int next = counter + 21;
        state = next % 128;
        if ((next % 2 != 0 ? 11 : '*') != '*') {
            try {
                int length = ((Object[]) null).length;
                return map;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            return map;
        }
    }

    // Maps an encoded class name to the matching SDK or listener class
    @Override
    final Class findClass(String str) {
        int index = -1;
        int hashCode = str.hashCode();
        int next;
        switch (hashCode) {
            case -2101347995:
                if (str.equals(decodeString(8, 304, '\ua982').intern())) {
                    index = 13;
                }
                break;
            case -1907784110:
                if (str.equals(decodeString(17, 225, '\udac1').intern())) {
                    next = state + 63;
                    counter = next % 128;
                    index = next % 2 == 0 ? 29 : 9;
                }
                break;
            case -1704786309:
                if (str.equals(decodeString(20, 44, '\u1b28').intern())) {
                    next = counter + 125;
                    state = next % 128;
                    int dop2 = next % 2;
                    index = 1;
                }
                break;
            case -947485175:
                if (str.equals(decodeString(27, 267, '\u0000').intern())) {
                    next = state + 25;
                    counter = next % 128;
                    index = next % 2 == 0 ? 54 : 11;
                }
                break;
            case -938422005:
                if (str.equals(decodeString(10, 140, '\ud319').intern())) {
                    index = 5;
                }
                break;
            case -610604286:
                if (str.equals(decodeString(10, 294, '\u0000').intern())) {
                    index = 12;
                }
                break;
            case -474093646:
                if (str.equals(decodeString(29, 196, '\u592e').intern())) {
                    next = state + 75;
                    counter = next % 128;
                    index = next % 2 == 0 ? 121 : 8;
                }
                break;
            case -126768170:
                if (str.equals(decodeString(44, 0, '\ueaf8').intern())) {
                    next = state + 119;
                    counter = next % 128;
                    int dop5 = next % 2;
                    index = 0;
                }
                break;
            case 698887547:
                if (str.equals(decodeString(19, 150, '\u4cc5').intern())) {
                    next = state + 31;
                    counter = next % 128;
                    int dop6 = next % 2;
                    index = 6;
                }
                break;
            case 1067648736:
                if (str.equals(decodeString(27, 169, '\0').intern())) {
                    next = counter + 89;
                    state = next % 128;
                    index = next % 2 != 0 ? 35 : 7;
                }
                break;
            case 1346371759:
                if (str.equals(decodeString(7, 133, '\u0000').intern())) {
                    index = 4;
                }
                break;
            case 1871097647:
                if (str.equals(decodeString(22, 111, '\u0c98').intern())) {
                    index = 3;
                }
                break;
            case 2109755994:
                if (str.equals(decodeString(47, 64, '\u0000').intern())) {
                    next = state + 49;
                    counter = next % 128;
                    int dop7 = next % 2;
                    index = 2;
                }
                break;
            case 2128976055:
                if (str.equals(decodeString(25, 242, '\u0000').intern())) {
                    index = 10;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
            case 1:
                return InterstitialActivity.class;
            case 2:
            case 3:
                return io.presage.interstitial.ui.InterstitialActivity.class;
            case 4:
                return Presage.class;
            case 5:
                return PresageSdk.class;
            case 6:
                return PresageInterstitial.class;
            case 7:
                return PresageInterstitialCallback.class;
            case 8:
                return InterstitialListener.class;
            case 9:
                return PresageOptinVideo.class;
            case 10:
                return PresageOptinVideoCallback.class;
            case 11:
                return OptinVideoListener.class;
            case 12:
                return RewardItem.class;
            case 13:
                return AdConfig.class;
            default:
                return null;
        }
    }

    private static String decodeString(int i, int i2, char c) {
        int i3 = 0;
        char[] cArr = new char[i];
        int next = state + 49;
        counter = next % 128;
        int dop = next % 2;
        while ((i3 < i ? '\\' : '\'') != '\'') {
            int next2 = state + 99;
            counter = next2 % 128;
            if ((next2 % 2 == 0 ? '$' : 't') != 't') {
                cArr[i3] = (char) ((table2[i2 << i3] ^ (i3 ^ key)) % c);
                i3 += 44;
            } else {
                cArr[i3] = (char) (table2[i2 + i3] ^ (i3 * key) ^ c);
                i3++;
            }
        }
        return new String(cArr);
    }

    class OptinVideoListener implements ListenerSource, PresageOptinVideoCallback {
        private static int counter = 0;
        private static int state = 1;
        private static char[] table = {};
        private static long key = 3870276069247238428L;
        private PresageAdapter outer = PresageAdapter.this;
        private PresageOptinVideoCallback callback;
        private EventContext context;

        OptinVideoListener(PresageOptinVideoCallback presageOptinVideoCallback, EventContext eventContext) {
            this.callback = presageOptinVideoCallback;
            this.context = eventContext;
        }

        private static String decodeListenerString(int i, int i2, char c) {
            int next = state + 121;
            counter = next % 128;
            int dop = next % 2;
            char[] cArr = new char[i];
            int i3 = 0;
            while (i3 < i) {
                int next2 = counter + 1;
                state = next2 % 128;
                if (next2 % 2 != 0) {
                    cArr[i3] = (char) (table[i2 + i3] ^ (i3 * key) ^ c);
                    i3++;
                } else {
                    cArr[i3] = (char) (table[i2 - i3] & (i3 * key) & c);
                    i3 += 106;
                }
            }
            return new String(cArr);
        }

        @Override
        public void onAdAvailable() {
            int next = state + 95;
            counter = next % 128;
            char c = next % 2 != 0 ? '\'' : 'X';
            if (c != 'X') {
                this.outer.invokeCallback(this, this.context,
                        decodeListenerString(46, 0, '\u1e85').intern(),
                        new Object[1]);
                if (this.callback != null) {
                    this.callback.onAdAvailable();
                }
            } else {
                this.outer.invokeCallback(this, this.context,
                        decodeListenerString(39, 0, '\u1e85').intern());
                if (this.callback != null) {
                    this.callback.onAdAvailable();
                }
            }
            int next3 = counter + 71;
            state = next3 % 128;
            if (next3 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onAdClosed() {
            this.outer.invokeCallback(this, this.context,
                    decodeListenerString(36, 195, '\u2bb7').intern());
            if (this.callback != null) {
                int next = counter + 95;
                state = next % 128;
                int dop = next % 2;
                this.callback.onAdClosed();
                if (dop == 0) {
                    int length = ((Object[]) null).length;
                }
            }
            int next2 = counter + 37;
            state = next2 % 128;
            int dop2 = next2 % 2;
        }

        @Override
        public void onAdDisplayed() {
            int next = counter + 31;
            state = next % 128;
            int dop = next % 2;
            this.outer.invokeCallback(this, this.context, decodeListenerString(39, 156, '\uf26d').intern());
            if (this.callback != null) {
                int next2 = counter + 105;
                state = next2 % 128;
                int dop2 = next2 % 2;
                this.callback.onAdDisplayed();
            }
        }

        @Override
        public void onAdError(int i) {
            int next = counter + 123;
            state = next % 128;
            char c = next % 2 != 0 ? 'V' : '2';
            if (c != 'V') {
                String intern = decodeListenerString(63, 31032, '\ufc1f').intern();
                Object[] objArr = new Object[1];
                objArr[1] = i;
                this.outer.invokeCallback(this, this.context, intern, objArr);
                if ((this.callback == null ? 3 : 'N') != 3) {
                    this.callback.onAdError(i);
                }
            } else {
                this.outer.invokeCallback(this, this.context,
                        decodeListenerString(35, 231, '\ufc1f').intern(),
                        Integer.valueOf(i));
                if (this.callback != null) {
                    this.callback.onAdError(i);
                }
            }
            int next2 = counter + 107;
            state = next2 % 128;
            int dop = next2 % 2;
        }

        @Override
        public void onAdLoaded() {
            int next = state + 37;
            counter = next % 128;
            int dop = next % 2;
            this.outer.invokeCallback(this, this.context, decodeListenerString(36, 81, '\ub437').intern());
            if (this.callback != null) {
                this.callback.onAdLoaded();
                int next2 = state + 61;
                counter = next2 % 128;
                int dop2 = next2 % 2;
            }
        }

        @Override
        public void onAdNotAvailable() {
            int next = counter + 3;
            state = next % 128;
            int dop = next % 2;
            this.outer.invokeCallback(this, this.context, decodeListenerString(42, 39, '\uf82f').intern());
            if ((this.callback == null ? '\u000f' : 18) == 18) {
                int next2 = counter + 113;
                state = next2 % 128;
                int dop2 = next2 % 2;
                this.callback.onAdNotAvailable();
            }
            int next3 = counter + 33;
            state = next3 % 128;
            int dop3 = next3 % 2;
        }

        @Override
        public void onAdNotLoaded() {
            int next = counter + 97;
            state = next % 128;
            char c = next % 2 != 0 ? '+' : '\\';
            if (c != '\\') {
                this.outer.invokeCallback(this, this.context, decodeListenerString(39, 117, '\u12e5').intern());
                if (this.callback == null) {
                    return;
                }
            } else {
                this.outer.invokeCallback(this, this.context, decodeListenerString(29, 15, '\u12e5').intern(),
                        new Object[1]);
                if (this.callback == null) {
                    return;
                }
            }
            this.callback.onAdNotLoaded();
            int next2 = state + 101;
            counter = next2 % 128;
            int dop = next2 % 2;
        }

        @Override
        public void onAdRewarded(RewardItem rewardItem) {
            int next = counter + 95;
            state = next % 128;
            int dop = next % 2;
            this.outer.invokeCallback(this, this.context,
                    decodeListenerString(38, 266, '\u0000').intern(), rewardItem);
            if ((this.callback == null ? '\n' : '\"') == 34) {
                this.callback.onAdRewarded(rewardItem);
                int next2 = counter + 27;
                state = next2 % 128;
                int dop2 = next2 % 2;
            }
        }

        @Override
        public final Object getListener() {
            PresageOptinVideoCallback result;
            int next = counter + 5;
            state = next % 128;
            char c = next % 2 == 0 ? 'Q' : (char) 1;
            if (c != 1) {
                PresageOptinVideoCallback onl = this.callback;
                try {
                    int length = ((Object[]) null).length;
                    result = onl;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                result = this.callback;
            }
            int next2 = counter + 31;
            state = next2 % 128;
            int dop = next2 % 2;
            return result;
        }
    }

    class InterstitialListener implements ListenerSource, PresageInterstitialCallback {
        private static int counter;
        private static long key = -1062927544330125892L;
        private static int state = 1;
        private PresageAdapter outer = PresageAdapter.this;
        private PresageInterstitialCallback callback;
        private EventContext context;

        InterstitialListener(PresageInterstitialCallback presageInterstitialCallback, EventContext
                eventContext) {
            this.callback = presageInterstitialCallback;
            this.context = eventContext;
        }

        @Override
        public void onAdAvailable() {
            this.outer.invokeCallback(this, this.context,
                    decodeString("")
                    .intern());
            if (this.callback != null) {
                int next = state + 39;
                counter = next % 128;
                int dop = next % 2;
                this.callback.onAdAvailable();
                int next2 = counter + 61;
                state = next2 % 128;
                int dop2 = next2 % 2;
            }
        }

        @Override
        public void onAdClosed() {
            int next = counter + 123;
            state = next % 128;
            if (next % 2 == 0) {
                this.outer.invokeCallback(this, this.context,
                        decodeString("")
                        .intern(), new Object[1]);
                if (this.callback == null) {
                    int next3 = state + 67;
                    counter = next3 % 128;
                    int dop3 = next3 % 2;
                    return;
                }
            } else {
                this.outer.invokeCallback(this, this.context,
                        decodeString("")
                        .intern());
                if (this.callback == null) {
                    int next3 = state + 67;
                    counter = next3 % 128;
                    int dop3 = next3 % 2;
                    return;
                }
            }
            int next2 = counter + 95;
            state = next2 % 128;
            int dop = next2 % 2;
            this.callback.onAdClosed();
            int next4 = state + 67;
            counter = next4 % 128;
            int dop2 = next4 % 2;
        }

        @Override
        public void onAdDisplayed() {
            int next = state + 109;
            counter = next % 128;
            char c = next % 2 != 0 ? '/' : (char) 1;
            if (c == 1) {
                this.outer.invokeCallback(this, this.context,
                        decodeString("")
                        .intern());
                if (this.callback != null) {
                    this.callback.onAdDisplayed();
                }
            } else {
                this.outer.invokeCallback(this, this.context,
                        decodeString("")
                        .intern(), new Object[1]);
                if (this.callback != null) {
                    this.callback.onAdDisplayed();
                }
            }
            int next2 = state + 57;
            counter = next2 % 128;
            int dop = next2 % 2;
        }

        @Override
        public void onAdError(int i) {
            int next = counter + 121;
            state = next % 128;
            char c = next % 2 == 0 ? '\\' : 'O';
            if (c != 'O') {
                ApiBridge adNetworkAdapter = this.outer;
                EventContext eventContext = this.context;
                String intern = decodeString("")
                        .intern();
                Object[] objArr = new Object[0];
                objArr[1] = i;
                adNetworkAdapter.invokeCallback(this, eventContext, intern, objArr);
                if (this.callback == null) {
                    return;
                }
            } else {
                this.outer.invokeCallback(this, this.context,
                        decodeString("")
                        .intern(), Integer.valueOf(i));
                if ((this.callback == null ? '8' : 'N') == '8') {
                    return;
                }
            }
            this.callback.onAdError(i);
            int next2 = state + 53;
            counter = next2 % 128;
            int dop = next2 % 2;
        }

        @Override
        public void onAdLoaded() {
            int next = state + 3;
            counter = next % 128;
            char c = next % 2 != 0 ? 'P' : (char) 1;
            if (c == 1) {
                this.outer.invokeCallback(this, this.context,
                        decodeString("")
                        .intern());
                if (this.callback != null) {
                    this.callback.onAdLoaded();
                }
            } else {
                this.outer.invokeCallback(this, this.context,
                        decodeString("")
                        .intern(), new Object[1]);
                if (this.callback != null) {
                    this.callback.onAdLoaded();
                }
            }
            int next2 = counter + 47;
            state = next2 % 128;
            int dop = next2 % 2;
        }

        @Override
        public void onAdNotAvailable() {
            int next = counter + 123;
            state = next % 128;
            int dop = next % 2;
            this.outer.invokeCallback(this, this.context,
                    decodeString("")
                    .intern());
            if (this.callback != null) {
                int next2 = counter + 113;
                state = next2 % 128;
                boolean even = next2 % 2 == 0;
                this.callback.onAdNotAvailable();
                if (even) {
                    int length = 98 / 0;
                }
            }
            int next3 = counter + 113;
            state = next3 % 128;
            if (next3 % 2 == 0) {
                ((InterstitialListener) null).hashCode();
            }
        }

        @Override
        public void onAdNotLoaded() {
            int next = counter + 67;
            state = next % 128;
            int dop = next % 2;
            if (dop == 0) {
                this.outer.invokeCallback(this, this.context,
                        decodeString("")
                        .intern(), new Object[1]);
                if (this.callback == null) {
                    return;
                }
            } else {
                this.outer.invokeCallback(this, this.context,
                        decodeString("")
                        .intern());
                if (this.callback == null) {
                    return;
                }
            }
            this.callback.onAdNotLoaded();
            int next2 = counter + 91;
            state = next2 % 128;
            int dop2 = next2 % 2;
        }

        @Override
        public final Object getListener() {
            PresageInterstitialCallback result;
            int current = counter;
            int next = current + 85;
            state = next % 128;
            if ((next % 2 == 0 ? '7' : '[') != '[') {
                result = this.callback;
                int length = ((Object[]) null).length;
            } else {
                result = this.callback;
            }
            current += 57;
            state = current % 128;
            if (current % 2 == 0) {
                try {
                    ((InterstitialListener) null).hashCode();
                    return result;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                return result;
            }
        }

        private static String decodeString(String text) {
            Object source = text;
            int next = counter + 89;
            state = next % 128;
            if (next % 2 == 0) {
                ((InterstitialListener) null).hashCode();
                if (text != null) {
                    source = text.toCharArray();
                }
            } else if (text != null) {
                source = text.toCharArray();
            }
            char[] charArray = (char[]) source;
            char[] cArr = CipherUtil.shuffle(key, charArray);
            for (int i = 4; i < cArr.length; i++) {
                cArr[i] = (char) ((cArr[i] ^ cArr[i % 4]) ^ ((i - 4) * key));
                int next2 = state + 91;
                counter = next2 % 128;
                int dop2 = next2 % 2;
            }
            return new String(cArr, 4, cArr.length - 4);
        }
    }
}
