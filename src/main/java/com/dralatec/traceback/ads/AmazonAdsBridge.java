/*
 * Connects the Amazon ads SDK to the generic ApiBridge machinery: it reports the SDK version,
 * resolves names to SDK and wrapper classes, and builds a table of named call handlers. Two of
 * those handlers put an app's AdListener or AdActivityAdapter inside ListenerBridge or
 * ActivityAdapterBridge. Those wrappers report each SDK event to the owning bridge through
 * invokeCallback, then forward it to the wrapped object. Handler keys, class names and event names
 * all come from decoding helpers rather than literals. Static counters shared by every method are
 * updated modulo 128, and their parity picks between alternative branches.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.res.Configuration;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdActivity;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.InterstitialAd;
import com.amazon.device.ads.ModelessInterstitialAd;
import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Bridge for the Amazon ads SDK; wraps its ad listeners and activity adapters.
 */
public final class AmazonAdsBridge extends ApiBridge {
    /**
     * Shared, unsynchronized counter pair used by every method in the outer class. Each update
     * stores a sum modulo 128, so after the first update both stay within 0 to 127. Only their
     * parity is ever tested.
     */
    static int rotationIndex = 1;
    static int rotationNext;

    /**
     * Passes the JSON argument and debug agent straight to ApiBridge. Per-call state lives in the
     * inner bridge objects, not here.
     */
    public AmazonAdsBridge(String jsonArg, IAgent debugAgent) {
        super(jsonArg, debugAgent);
    }

    @Override
    public final String getListener() {
        // Worked example with the initial rotationIndex of 1: i is 86 and rotationNext becomes 86.
        // Because 86 is even the ternary yields 82, which is not 19, so the first branch runs. An
        // odd i selects the second branch, which compiles a different decoded pattern.
        int i = rotationIndex + 85;
        rotationNext = i % 128;
        String version;
        Matcher matcher;
        String[] parts;
        if ((i % 2 != 0 ? 19 : 82) != 19) {
            version = getSdkVersion();
            // The version must match the decoded pattern as a whole, because matches() is used
            // rather than find(). Only after a full match does group 1 of that match become the
            // result further down.
            matcher = Pattern.compile(decryptString(13, 0, '\0').intern()).matcher(version);
            if ((matcher.matches() ? 0 : 1) == 1) {
                // When the match fails, the version is split on a decoded separator regex and the
                // last piece is returned. For example, a version that splits into three pieces
                // yields the third.
                parts = version.split(decryptString(1, 13, '\0').intern());
                return parts[parts.length - 1];
            }
        } else {
            version = getSdkVersion();
            matcher = Pattern.compile(decryptString(111, 0, '\0').intern()).matcher(version);
            if ((matcher.matches() ? 40 : 92) == 92) {
                parts = version.split(decryptString(1, 13, '\0').intern());
                return parts[parts.length - 1];
            }
        }
        // Reached only after a successful full match, so matcher.group(1) refers to that match.
        // The pattern needs at least one capturing group, otherwise group(1) throws
        // IndexOutOfBoundsException.
        int i1 = rotationNext + 27;
        rotationIndex = i1 % 128;
        int i2 = i1 % 2;
        String group = matcher.group(1);
        int i3 = rotationIndex + 93;
        rotationNext = i3 % 128;
        int i4 = i3 % 2;
        return group;
    }

    @Override
    final Class findClass(String str) {
        int i = rotationIndex + 119;
        rotationNext = i % 128;
        int i1 = i % 2;
        // z records which name matched, with -1 meaning none. The first switch narrows by
        // String.hashCode and then confirms with equals, because different strings can share a
        // hash. The second switch turns z into a class.
        int z = -1;
        int hashCode = str.hashCode();
        int i3 = 1;
        switch (hashCode) {
            case -2007616762:
                if (str.equals(decryptString(30, 64, '\u5cc8').intern())) {
                    int i4 = rotationIndex + 29;
                    rotationNext = i4 % 128;
                    int i5 = i4 % 2;
                    z = 3;
                }
                break;
            case -1856278195:
                if (str.equals(decryptString(8, 56, '\0').intern())) {
                    z = 2;
                }
                break;
            case -1836618638:
                if (str.equals(decryptString(10, 14, '\u430c').intern())) {
                    int i4 = rotationIndex + 77;
                    rotationNext = i4 % 128;
                    int i5 = i4 % 2;
                    z = 0;
                }
                break;
            case -1244093461:
                if (str.equals(decryptString(32, 24, '\0').intern())) {
                    int i4 = rotationNext + 79;
                    rotationIndex = i4 % 128;
                    int i5 = i4 % 2;
                    z = 1;
                }
                break;
            case 2115:
                if (str.equals(decryptString(2, 94, '\0').intern())) {
                    z = 4;
                }
                break;
            case 297297259:
                if (str.equals(decryptString(22, 110, '\0').intern())) {
                    z = 6;
                }
                break;
            case 320151695: {
                if ((str.equals(decryptString(14, 96, '\uc04d').intern()) ? 12 : 27) != 12) {
                    break;
                }
                int i4 = rotationNext + 41;
                int i5 = rotationIndex = i4 % 128;
                int i6 = i4 % 2;
                int i7 = i5 + 45;
                rotationNext = i7 % 128;
                int i8 = i7 % 2;
                z = 5;
                break;
            }
            case 783849221:
                if ((str.equals(decryptString(12, 191, '\u6cfd').intern()) ? 26 : 44) != 44) {
                    z = 12;
                }
                break;
            case 930237053:
                if (str.equals(decryptString(17, 174, '\uaf51').intern())) {
                    int i4 = rotationIndex + 61;
                    rotationNext = i4 % 128;
                    int i5 = i4 % 2;
                    z = 11;
                }
                break;
            case 1036908700:
                if (str.equals(decryptString(14, 132, '\uf015').intern())) {
                    int i4 = rotationIndex + 81;
                    rotationNext = i4 % 128;
                    z = i4 % 2 != 0 ? 19 : 7;
                }
                break;
            case 1165508119:
                if ((!str.equals(decryptString(10, 164, '\0').intern()) ? 0 : i3) != 0) {
                    z = 10;
                }
                break;
            case 1561344470:
                if (str.equals(decryptString(12, 146, '\u173b').intern())) {
                    z = 8;
                }
                break;
            case 1626778063:
                if (str.equals(decryptString(19, 203, '\0').intern())) {
                    z = 13;
                }
                break;
            case 1955869213:
                if ((str.equals(decryptString(6, 158, '\u0540').intern()) ? 65 : 49) != 49) {
                    z = 9;
                }
                break;
            default:
                break;
        }
        // Several indices map to the same class: 0 and 1 both give AdActivity, and 2 and 3 both
        // give AdLayout. So two different names can resolve to one type.
        switch (z) {
            case 0:
            case 1:
                return AdActivity.class;
            case 2:
            case 3:
                return AdLayout.class;
            case 4:
                return Ad.class;
            case 5:
                return InterstitialAd.class;
            case 6:
                return ModelessInterstitialAd.class;
            case 7:
                return AdRegistration.class;
            case 8: {
                Class<AdProperties> a = AdProperties.class;
                int i4 = rotationNext + 53;
                rotationIndex = i4 % 128;
                if (i4 % 2 == 0) {
                    try {
                        int length = ((Object[]) null).length;
                        return a;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
                return a;
            }
            case 9:
                return AdProperties.AdType.class;
            case 10:
                return AdListener.class;
            case 11:
                return AdActivity.AdActivityAdapter.class;
            case 12:
                return ListenerBridge.class;
            case 13:
                return ActivityAdapterBridge.class;
            // An unrecognised name returns null, as does one whose hash matches a case but whose
            // text does not. Callers must therefore handle a null class.
            default:
                return null;
        }
    }

    /**
     * Character table read by decryptString; an entry is length chars starting at offset.
     */
    private static char[] keyChars = {};
    /**
     * Multiplied by the character index during decoding, so one stored char decodes differently at
     * different positions.
     */
    private static long keySeed = 1651446331762089855L;

    // Decodes an entry of the obfuscated string table.
    private static String decryptString(int length, int offset, char key) {
        // On the path taken when the counter sum i4 is even, output char i2 is keyChars[offset +
        // i2] XOR (i2 * keySeed) XOR key. The value is computed as a long and truncated to its low
        // 16 bits. offset plus length must stay inside keyChars, or the lookup throws
        // ArrayIndexOutOfBoundsException.
        char[] arr = new char[length];
        int i2 = 0;
        while ((i2 < length ? 94 : 70) == 94) {
            int i3 = rotationIndex;
            int i4 = i3 + 13;
            rotationNext = i4 % 128;
            if ((i4 % 2 != 0 ? 1 : 0) != 1) {
                arr[i2] = (char) (int) (keyChars[offset + i2] ^ i2 * keySeed ^ key);
                i2++;
            } else {
                arr[i2] = (char) (int) ((keyChars[offset * i2] | i2 - keySeed) - key);
                i2 += 10;
            }
            i3 += 117;
            rotationNext = i3 % 128;
            int i5 = i3 % 2;
        }
        return new String(arr);
    }

    @Override
    public final String getSdkVersion() {
        int i = rotationIndex + 125;
        rotationNext = i % 128;
        int i1 = i % 2;
        // The version string comes directly from AdRegistration.getVersion(). getListener above
        // parses this same value.
        String version = AdRegistration.getVersion();
        int i2 = rotationNext + 121;
        rotationIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return version;
        }
        try {
            int length = ((Object[]) null).length;
            return version;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    @Override
    final Map<String, CallHandler> getHandlers() {
        // Captured so the anonymous handlers can create inner-class instances bound to this
        // bridge. That bridge then becomes the owner through which the wrappers call
        // invokeCallback.
        AmazonAdsBridge amazonAdsBridge = this;
        // A fresh map is built on each call, keyed by decoded handler names. Each CallHandler
        // reads its arguments by position from the list it is given.
        Map<String, CallHandler> hashMap = new HashMap<>();
        hashMap.put(decryptString(13, 222, '\ud374').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext eventContext) {
                // Expects a String in position 0. A non-String throws ClassCastException, and an
                // empty list throws IndexOutOfBoundsException. The string is compared against five
                // decoded names to choose an AdProperties.AdType constant, with null for anything
                // else.
                String str = (String) list.get(0);
                int z = -1;
                switch (str.hashCode()) {
                    case -1386349364:
                        if ((str.equals(AmazonAdsBridge.decryptString(30, 291, '\ucaef').intern()) ? 11 : 1) != 1) {
                            z = 0;
                        }
                        break;
                    case -751287757:
                        if ((str.equals(AmazonAdsBridge.decryptString(39, 401, '\u2029').intern()) ? 8 : 99) != 8) {
                            break;
                        }
                        z = 4;
                        break;
                    case 637293896:
                        if (str.equals(AmazonAdsBridge.decryptString(30, 371, '\0').intern())) {
                            int i1 = rotationIndex + 45;
                            rotationNext = i1 % 128;
                            if (i1 % 2 != 0) {
                                z = 4;
                                break;
                            }
                            z = 3;
                        }
                        break;
                    case 787808173:
                        if ((str.equals(AmazonAdsBridge.decryptString(25, 321, '\uc154').intern()) ? 4 : 97) != 97) {
                            z = 1;
                        }
                        break;
                    case 787808174:
                        if (str.equals(AmazonAdsBridge.decryptString(25, 346, '\0').intern())) {
                            z = 2;
                        }
                        break;
                    default:
                        break;
                }
                // Maps each index to one AdType: 0 gives IMAGE_BANNER, 1 gives MRAID_1, 2 gives
                // MRAID_2, 3 gives INTERSTITIAL and 4 gives MODELESS_INTERSTITIAL.
                // MODELESS_INTERSTITIAL is reachable from two different hash cases.
                switch (z) {
                    case 0:
                        return AdProperties.AdType.IMAGE_BANNER;
                    case 1:
                        return AdProperties.AdType.MRAID_1;
                    case 2: {
                        AdProperties.AdType type = AdProperties.AdType.MRAID_2;
                        int i1 = rotationNext + 3;
                        rotationIndex = i1 % 128;
                        int i2 = i1 % 2;
                        return type;
                    }
                    case 3:
                        return AdProperties.AdType.INTERSTITIAL;
                    case 4:
                        return AdProperties.AdType.MODELESS_INTERSTITIAL;
                    default:
                        return null;
                }
            }
        });
        hashMap.put(decryptString(13, 235, '\0').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext eventContext) {
                // Position 0 must be the Ad and position 1 the AdListener. The listener may be a
                // ListenerBridge produced by the next handler, in which case that wrapper sees the
                // ad's events before the app's listener does.
                Ad ad = (Ad) list.get(0);
                AdListener adListener = (AdListener) list.get(1);
                int i = rotationNext + 77;
                rotationIndex = i % 128;
                int i1 = i % 2;
                // setListener is the handler's only effect on the SDK; the handler itself returns
                // null.
                ad.setListener(adListener);
                int i2 = rotationIndex + 25;
                rotationNext = i2 % 128;
                if ((i2 % 2 != 0 ? 69 : 48) != 69) {
                    return null;
                }
                try {
                    int i3 = 87 / 0;
                    return null;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
        });
        hashMap.put(decryptString(18, 248, '\0').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext eventContext) {
                // amazonAdsBridge.new ties the wrapper to this bridge. The caller's EventContext
                // is stored in it, so every later ad event is reported against that context.
                ListenerBridge bridge = amazonAdsBridge.new ListenerBridge((AdListener) list.get(0), eventContext);
                int i = rotationNext + 49;
                rotationIndex = i % 128;
                if ((i % 2 == 0 ? 1 : 0) != 0) {
                    try {
                        ((AmazonAdsBridge) null).hashCodeOfBase();
                        return bridge;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
                return bridge;
            }
        });
        hashMap.put(decryptString(25, 266, '\ua581').intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> list, EventContext eventContext) {
                // Works the same way for activity adapters. The adapter in position 0 may be null,
                // because every ActivityAdapterBridge method checks for null before forwarding.
                ActivityAdapterBridge bridge = amazonAdsBridge.new ActivityAdapterBridge((AdActivity.AdActivityAdapter) list.get(0), eventContext);
                int i = rotationIndex + 61;
                rotationNext = i % 128;
                int i1 = i % 2;
                return bridge;
            }
        });
        int i = rotationNext + 85;
        rotationIndex = i % 128;
        int i1 = i % 2;
        return hashMap;
    }

    /**
     * Implements AdActivityAdapter by first reporting every lifecycle call through
     * owner.invokeCallback, with an event name and the call's arguments. It then forwards the call
     * to the wrapped adapter when one is present. Its getListener override hands back the wrapped
     * adapter.
     */
    class ActivityAdapterBridge implements AdActivity.AdActivityAdapter, ListenerSource {
        /**
         * These counters, the table and the seed belong to this nested class alone. They are
         * separate from the outer class's fields of the same names.
         */
        private static int rotationIndex = 1;
        private static int rotationNext = 0;
        private static char[] keyChars = {};
        private static long keySeed = -4569923175934162681L;
        private AdActivity.AdActivityAdapter adapter;
        private EventContext context;
        private AmazonAdsBridge owner = AmazonAdsBridge.this;

        /**
         * Uses the same per-character formula as the outer decryptString: table char at offset
         * plus index, XOR index times keySeed, XOR key. It reads this class's own table and seed.
         */
        private static String decryptString(int length, int offset, char key) {
            int i2 = rotationNext + 55;
            rotationIndex = i2 % 128;
            int i3 = i2 % 2;
            int i4 = 0;
            char[] arr;
            if ((i3 == 0 ? 1 : 0) != 1) {
                arr = new char[length];
            } else {
                arr = new char[length];
                i4 = 1;
            }
            for (; (i4 < length ? 84 : 70) == 84; i4++) {
                int i5 = rotationIndex + 59;
                rotationNext = i5 % 128;
                int i6 = i5 % 2;
                arr[i4] = (char) (int) (keyChars[offset + i4] ^ i4 * keySeed ^ key);
            }
            return new String(arr);
        }

        /**
         * A null adapter is accepted here and simply turns forwarding off, since each method
         * checks before delegating.
         */
        ActivityAdapterBridge(AdActivity.AdActivityAdapter adActivityAdapter, EventContext eventContext) {
            this.adapter = adActivityAdapter;
            this.context = eventContext;
        }

        @Override
        public void setActivity(Activity activity) {
            int i = rotationNext + 77;
            rotationIndex = i % 128;
            if (i % 2 == 0) {
                ApiBridge bridge = this.owner;
                EventContext eventContext = this.context;
                String intern = decryptString(108, 0, '\u9437').intern();
                Object[] objArr = new Object[1];
                objArr[1] = activity;
                bridge.invokeCallback(this, eventContext, intern, objArr);
                if ((this.adapter != null ? 70 : 68) == 70) {
                    this.adapter.setActivity(activity);
                }
            } else {
                // The activity is sent to the callback as its argument before being forwarded, so
                // the observer runs first. An exception from invokeCallback would keep the wrapped
                // adapter from seeing the call.
                this.owner.invokeCallback(this, this.context, decryptString(29, 0, '\u9437').intern(), activity);
                if ((this.adapter != null ? 61 : 60) != 60) {
                    this.adapter.setActivity(activity);
                }
            }
            int i1 = rotationIndex + 55;
            rotationNext = i1 % 128;
            if (i1 % 2 != 0) {
                try {
                    ((ActivityAdapterBridge) null).hashCodeOfBase();
                    return;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
        }

        @Override
        public void preOnCreate() {
            int i = rotationNext + 41;
            rotationIndex = i % 128;
            int i1 = i % 2;
            // No arguments accompany this event; only the event name and the stored context are
            // reported.
            this.owner.invokeCallback(this, this.context, decryptString(29, 29, '\u0fee').intern());
            // The field is copied to a local before the null check, so the check and the call use
            // the same reference.
            AdActivity.AdActivityAdapter adapter = this.adapter;
            if ((adapter != null ? 1 : 0) != 0) {
                adapter.preOnCreate();
            }
            int i2 = rotationNext + 15;
            rotationIndex = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public void onCreate() {
            // Reporting happens before the wrapped adapter's onCreate. All the lifecycle methods
            // here follow this report-then-forward order.
            this.owner.invokeCallback(this, this.context, decryptString(26, 58, '\uab9e').intern());
            AdActivity.AdActivityAdapter adapter = this.adapter;
            if (adapter != null) {
                int i = rotationNext + 37;
                rotationIndex = i % 128;
                int i1 = i % 2 == 0 ? 78 : 88;
                adapter.onCreate();
                if (i1 == 78) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
            }
            int i = rotationIndex + 83;
            rotationNext = i % 128;
            if ((i % 2 != 0 ? 63 : 74) != 74) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
        }

        @Override
        public void onResume() {
            int i = rotationNext + 5;
            rotationIndex = i % 128;
            int i1 = i % 2 == 0 ? 17 : 91;
            int i2 = 0;
            if (i1 != 17) {
                // Both branches report first and then return early when there is no adapter. So
                // adapter.onResume below runs only on a non-null adapter.
                this.owner.invokeCallback(this, this.context, decryptString(26, 109, '\0').intern());
                if (this.adapter == null) {
                    return;
                }
            } else {
                this.owner.invokeCallback(this, this.context, decryptString(86, 102, '\0').intern());
                if ((this.adapter != null ? 1 : i2) == 0) {
                    return;
                }
            }
            this.adapter.onResume();
            int i3 = rotationIndex + 91;
            rotationNext = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void onPause() {
            // Pause is reported with no arguments, then forwarded if an adapter exists.
            this.owner.invokeCallback(this, this.context, decryptString(25, 84, '\0').intern());
            AdActivity.AdActivityAdapter adapter = this.adapter;
            if (adapter != null) {
                adapter.onPause();
                int i = rotationIndex + 45;
                rotationNext = i % 128;
                int i1 = i % 2;
            }
            int i = rotationNext + 117;
            rotationIndex = i % 128;
            if ((i % 2 == 0 ? 78 : 96) != 78) {
                return;
            }
            try {
                ((ActivityAdapterBridge) null).hashCodeOfBase();
                return;
            } catch (Throwable ex) {
                throw ex;
            }
        }

        @Override
        public void onStop() {
            int i = rotationNext + 93;
            rotationIndex = i % 128;
            int i1 = i % 2;
            ApiBridge bridge = this.owner;
            EventContext eventContext = this.context;
            String intern = decryptString(24, 173, '\u6c4d').intern();
            int i2 = 0;
            // Stop is reported before forwarding, like the other lifecycle events.
            bridge.invokeCallback(this, eventContext, intern);
            AdActivity.AdActivityAdapter adapter = this.adapter;
            if (adapter != null) {
                int i3 = rotationIndex + 45;
                rotationNext = i3 % 128;
                int i4 = i3 % 2 == 0 ? 1 : i2;
                adapter.onStop();
                if (i4 != 1) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
            }
            int i3 = rotationIndex + 77;
            rotationNext = i3 % 128;
            if ((i3 % 2 != 0 ? 31 : 87) != 31) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable ex2) {
                throw ex2;
            }
        }

        @Override
        public void onDestroy() {
            // Destroy is reported first. The wrapper keeps its adapter reference afterward, so
            // getListener still returns it.
            this.owner.invokeCallback(this, this.context, decryptString(27, 197, '\0').intern());
            AdActivity.AdActivityAdapter adapter = this.adapter;
            if ((adapter != null ? 53 : 73) != 73) {
                int i = rotationNext + 7;
                rotationIndex = i % 128;
                int i1 = i % 2 == 0 ? 57 : 15;
                adapter.onDestroy();
                if (i1 == 57) {
                    try {
                        int i2 = 78 / 0;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
            }
            int i = rotationNext + 57;
            rotationIndex = i % 128;
            if ((i % 2 == 0 ? 45 : 49) != 45) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable ex) {
                throw ex;
            }
        }

        @Override
        public boolean onBackPressed() {
            int i = rotationNext + 125;
            rotationIndex = i % 128;
            int i1 = i % 2;
            // With no wrapped adapter the method answers false. Otherwise the adapter's own
            // boolean is passed through unchanged, so the wrapper never changes how back presses
            // are handled.
            this.owner.invokeCallback(this, this.context, decryptString(31, 264, '\u70f6').intern());
            AdActivity.AdActivityAdapter adapter = this.adapter;
            if ((adapter != null ? 91 : 85) != 91) {
                return false;
            }
            boolean onBackPressed = adapter.onBackPressed();
            int i2 = rotationIndex + 77;
            rotationNext = i2 % 128;
            int i3 = i2 % 2;
            return onBackPressed;
        }

        @Override
        public void onConfigurationChanged(Configuration configuration) {
            // The new Configuration is the callback's only argument, and the adapter then receives
            // that same object.
            this.owner.invokeCallback(this, this.context, decryptString(40, 224, '\uf5a8').intern(), configuration);
            AdActivity.AdActivityAdapter adapter = this.adapter;
            if ((adapter == null ? 1 : 0) != 1) {
                int i = rotationIndex + 115;
                rotationNext = i % 128;
                int i1 = i % 2 != 0 ? 86 : 11;
                adapter.onConfigurationChanged(configuration);
                if (i1 == 86) {
                    try {
                        ((ActivityAdapterBridge) null).hashCodeOfBase();
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
            }
            int i = rotationIndex + 39;
            rotationNext = i % 128;
            int i1 = i % 2;
        }

        @Override
        public void onWindowFocusChanged() {
            int i = rotationIndex + 31;
            rotationNext = i % 128;
            int i1 = i % 2;
            ApiBridge bridge = this.owner;
            EventContext eventContext = this.context;
            int i2 = 0;
            // The focus event carries no arguments in either the report or the forwarded call.
            bridge.invokeCallback(this, eventContext, decryptString(38, 135, '\0').intern());
            AdActivity.AdActivityAdapter adapter = this.adapter;
            if (adapter != null) {
                int i3 = rotationIndex + 79;
                rotationNext = i3 % 128;
                int i4 = i3 % 2 != 0 ? 0 : 1;
                adapter.onWindowFocusChanged();
                if (i4 != 1) {
                    try {
                        int i5 = 71 / 0;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
            }
            int i3 = rotationIndex + 33;
            rotationNext = i3 % 128;
            if ((i3 % 2 != 0 ? 1 : i2) != 1) {
                return;
            }
            try {
                ((ActivityAdapterBridge) null).hashCodeOfBase();
                return;
            } catch (Throwable ex) {
                throw ex;
            }
        }

        @Override
        public final Object getListener() {
            int i = rotationNext + 77;
            int i1 = rotationIndex = i % 128;
            int i2 = i % 2;
            // The result is the wrapped adapter, possibly null, which lets generic code reach the
            // app's original object behind this wrapper.
            AdActivity.AdActivityAdapter adActivityAdapter = this.adapter;
            int i3 = i1 + 45;
            rotationNext = i3 % 128;
            if ((i3 % 2 != 0 ? 83 : 54) != 83) {
                return adActivityAdapter;
            }
            try {
                ((ActivityAdapterBridge) null).hashCodeOfBase();
                return adActivityAdapter;
            } catch (Throwable ex) {
                throw ex;
            }
        }

        /**
         * Returns Object's identity-based hash for this wrapper.
         */
        private int hashCodeOfBase() {
            return super.hashCode();
        }
    }

    /**
     * Implements AdListener by reporting each ad event to the owning bridge with the event's
     * arguments. It then passes the same event to the app's listener if one was given. Its
     * getListener override returns that listener.
     */
    class ListenerBridge implements AdListener, ListenerSource {
        private static int rotationNext = 1;
        private static long keySeed = 917812441699196035L;
        private static int keyIndex = 0;
        private EventContext context;
        private AdListener listener;
        private AmazonAdsBridge owner = AmazonAdsBridge.this;

        /**
         * Shuffles the input's characters with CipherUtil.shuffle under keySeed. Then each char
         * from index 4 onward is XORed with one of the first four chars (index mod 4) and with
         * (index - 4) * keySeed. The first four chars serve only as key material and are dropped.
         * Example: a 10-char input yields 6 chars, and position 5 is combined with position 1 and
         * 1 * keySeed.
         */
        private static String decryptString(String str) {
            int i = keyIndex + 29;
            rotationNext = i % 128;
            int i1 = i % 2;
            char[] charArray = (char[]) ((str != null ? 87 : 88) == 87 ? str.toCharArray() : str);
            char[] shuffle = CipherUtil.shuffle(keySeed, charArray);
            int i2 = keyIndex + 27;
            rotationNext = i2 % 128;
            int i3 = i2 % 2;
            for (int i4 = 4; (i4 < shuffle.length ? 67 : 53) == 67; i4++) {
                shuffle[i4] = (char) (int) (shuffle[i4] ^ shuffle[i4 % 4] ^ (i4 - 4) * keySeed);
            }
            return new String(shuffle, 4, shuffle.length - 4);
        }

        /**
         * Stores the app's listener, which may be null, and the EventContext that every report
         * from this wrapper uses.
         */
        ListenerBridge(AdListener adListener, EventContext eventContext) {
            this.listener = adListener;
            this.context = eventContext;
        }

        @Override
        public void onAdLoaded(Ad ad, AdProperties adProperties) {
            int i = rotationNext + 19;
            keyIndex = i % 128;
            int i1 = i % 2;
            int i2 = 1;
            if (i1 != 0) {
                ApiBridge bridge = this.owner;
                EventContext eventContext = this.context;
                String intern = decryptString("").intern();
                Object[] objArr = new Object[3];
                objArr[0] = ad;
                objArr[0] = adProperties;
                bridge.invokeCallback(this, eventContext, intern, objArr);
                if ((this.listener != null ? 0 : i2) == 0) {
                    this.listener.onAdLoaded(ad, adProperties);
                }
            } else {
                // The ad and its properties are reported as two arguments in that order before the
                // app's listener receives onAdLoaded.
                this.owner.invokeCallback(this, this.context, decryptString("").intern(), ad, adProperties);
                if ((this.listener != null ? 68 : 25) != 25) {
                    this.listener.onAdLoaded(ad, adProperties);
                }
            }
            int i3 = rotationNext + 87;
            keyIndex = i3 % 128;
            if (i3 % 2 != 0) {
                try {
                    ((ListenerBridge) null).hashCodeOfBase();
                    return;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
        }

        @Override
        public void onAdFailedToLoad(Ad ad, AdError adError) {
            // The Ad and AdError are packed into a two-element array in that order and reported
            // before the app's listener gets onAdFailedToLoad.
            ApiBridge bridge = this.owner;
            EventContext eventContext = this.context;
            String intern = decryptString("").intern();
            Object[] objArr = new Object[2];
            int i = 0;
            objArr[0] = ad;
            objArr[1] = adError;
            bridge.invokeCallback(this, eventContext, intern, objArr);
            AdListener adListener = this.listener;
            if (adListener != null) {
                int i1 = rotationNext + 25;
                keyIndex = i1 % 128;
                int i2 = i1 % 2 != 0 ? 12 : 49;
                adListener.onAdFailedToLoad(ad, adError);
                if (i2 != 49) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
            }
            int i1 = rotationNext + 43;
            keyIndex = i1 % 128;
            if ((i1 % 2 != 0 ? 1 : i) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable ex2) {
                    throw ex2;
                }
            }
        }

        @Override
        public void onAdExpanded(Ad ad) {
            int i = keyIndex + 111;
            rotationNext = i % 128;
            int i1 = i % 2;
            // Expansion is reported with the ad as its single argument, then forwarded when a
            // listener exists.
            this.owner.invokeCallback(this, this.context, decryptString("").intern(), ad);
            AdListener adListener = this.listener;
            if ((adListener == null ? 0 : 1) != 0) {
                adListener.onAdExpanded(ad);
            }
            int i2 = keyIndex + 79;
            rotationNext = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public void onAdCollapsed(Ad ad) {
            int i = rotationNext + 55;
            keyIndex = i % 128;
            int i1 = i % 2;
            // Collapse follows the same single-argument report-then-forward order as expansion.
            this.owner.invokeCallback(this, this.context, decryptString("").intern(), ad);
            AdListener adListener = this.listener;
            if ((adListener == null ? 1 : 0) != 1) {
                adListener.onAdCollapsed(ad);
            }
            int i2 = keyIndex + 59;
            rotationNext = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public void onAdDismissed(Ad ad) {
            int i = rotationNext + 61;
            keyIndex = i % 128;
            int i1 = i % 2;
            // Dismissal is reported with the ad before the app's listener is told.
            this.owner.invokeCallback(this, this.context, decryptString("").intern(), ad);
            AdListener adListener = this.listener;
            if ((adListener != null ? 1 : 0) == 1) {
                adListener.onAdDismissed(ad);
                int i2 = rotationNext + 77;
                keyIndex = i2 % 128;
                int i3 = i2 % 2;
            }
        }

        @Override
        public final Object getListener() {
            int i = rotationNext + 125;
            int i1 = keyIndex = i % 128;
            int i2 = i % 2;
            // Returns the app's listener, possibly null, exactly as given to the constructor.
            AdListener adListener = this.listener;
            int i3 = i1 + 51;
            rotationNext = i3 % 128;
            int i4 = i3 % 2;
            return adListener;
        }

        private int hashCodeOfBase() {
            return super.hashCode();
        }
    }

    /**
     * Returns ApiBridge's hashCode result for this bridge.
     */
    private int hashCodeOfBase() {
        return super.hashCode();
    }
}
