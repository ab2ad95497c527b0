/*
 * Connects the AdColony SDK to the ApiBridge machinery. getHandlers returns a map from decoded
 * string keys to CallHandler objects, each making one AdColony call or building a wrapper.
 * findClass turns a class name into one of the AdColony SDK classes or one of the two inner
 * wrapper classes. The wrappers stand in for the app's interstitial and reward listeners: every
 * callback they receive first goes to the outer adapter's invokeCallback with the EventContext
 * captured when the wrapper was made, then to the original listener if there is one. All keys,
 * class names and callback names come from decodeString, which reads slices of a char table filled
 * once by the static initializer. The statics stateCounter and stateIndex are shared by the outer
 * class's methods and rewritten on most calls, so the branch a method takes can depend on earlier
 * calls.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyCustomMessage;
import com.adcolony.sdk.AdColonyEventTracker;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialActivity;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyUserMetadata;
import com.adcolony.sdk.AdColonyZone;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdColonyAdapter extends ApiBridge {
    /**
     * Each update adds a constant to one of these two counters and stores the sum modulo 128 in
     * the other, so both stay in 0..127 and the low bit of the sum picks a branch. Example: from
     * the initial stateCounter 1, getSdkVersion computes 1 + 47 = 48 and stores stateIndex 48.
     */
    static int stateCounter = 1;
    static int stateIndex;
    /**
     * Filled once by the static initializer and only read afterwards. decodeString takes a slice
     * of it by offset and length, so each offset/length pair passed anywhere in this class must
     * stay inside its 578 chars.
     */
    private static char[] decodeTable;
    /**
     * Mixed into every decoded char, multiplied by the char's position, so the same table char
     * decodes differently at different positions.
     */
    private static long decodeKey;

    static {
        // Runs once when the class is initialized, before any handler, findClass or getSdkVersion
        // call can reach decodeString.
        try {
            char[] table = new char[578];
            // A wrapped ByteBuffer starts in big-endian order, so each pair of ISO-8859-1 bytes
            // becomes one char with the first byte as the high half. get copies exactly 578 chars
            // into table.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 578);
            decodeTable = table;
            decodeKey = -7461549922063429882L;
        } catch (Throwable thrown) {
            // rethrow lets any Throwable leave the initializer unchanged instead of wrapping it.
            // As with any failure in a static initializer, the JVM then marks the class as failed
            // to initialize.
            throw rethrow(thrown);
        }
    }

    /**
     * Both values go to ApiBridge unchanged; this class keeps no per-instance state of its own
     * apart from what the inner wrappers capture.
     */
    public AdColonyAdapter(String networkName, IAgent agent) {
        super(networkName, agent);
    }

    /**
     * Prefers the version the SDK reports. Only when AdColony.getSDKVersion() is null or empty
     * (TextUtils.isEmpty treats both alike) is a decoded string returned instead.
     */
    @Override
    public final String getSdkVersion() {
        int step = stateCounter + 47;
        stateIndex = step % 128;
        int parity = step % 2;
        String sdkVersion = AdColony.getSDKVersion();
        boolean empty = TextUtils.isEmpty(sdkVersion);
        // The ternary yields 74 only when empty is true, so the fallback branch runs just for a
        // missing version.
        if ((empty ? 74 : 22) != 22) {
            int nextStep = stateIndex + 107;
            stateCounter = nextStep % 128;
            int length;
            int offset;
            // The parity of nextStep picks which table slice serves as the fallback. Example: with
            // stateIndex 48, nextStep is 155, stateCounter becomes 27, and 155 is odd, so the test
            // sees 37 and the else branch uses length 7 at offset 327.
            if ((nextStep % 2 != 0 ? 37 : 74) != 37) {
                length = 88;
                offset = 14790;
            } else {
                length = 7;
                offset = 327;
            }
            // intern makes repeated fallbacks return one shared String instance.
            sdkVersion = decodeString(length, offset, '\u3e13').intern();
        }
        return sdkVersion;
    }

    /**
     * Builds a new HashMap on every call, so callers own the returned map. Handlers read their
     * inputs by position from args and get the EventContext of the current call. A wrong type at a
     * position fails with ClassCastException, and a short list fails with
     * IndexOutOfBoundsException from List.get.
     */
    @Override
    final Map<String, ApiBridge.CallHandler> getHandlers() {
        Map<String, ApiBridge.CallHandler> handlers = new HashMap<>();
        // Key for reading the listener currently installed on an interstitial.
        handlers.put(decodeString(11, 334, '\0').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext context) {
                AdColonyInterstitial interstitial = (AdColonyInterstitial) args.get(0);
                int step = stateIndex + 95;
                stateCounter = step % 128;
                int trap = step % 2 == 0 ? 1 : 0;
                // Returns whatever listener the interstitial holds. This can be an
                // InterstitialListenerWrapper if one was installed through the wrap and set
                // handlers.
                AdColonyInterstitialListener listener = interstitial.getListener();
                if (trap != 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return listener;
            }
        });
        // Key for wrapping an interstitial listener.
        handlers.put(decodeString(16, 345, '\ufca8').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext context) {
                // AdColonyAdapter.this.new binds the wrapper to this adapter, so its callbacks
                // report through this adapter's invokeCallback with the context of this call. A
                // null args[0] still yields a wrapper, which then only reports and forwards
                // nothing.
                InterstitialListenerWrapper interstitialListenerWrapper = AdColonyAdapter.this.new InterstitialListenerWrapper((AdColonyInterstitialListener) args.get(0), context);
                int step = stateIndex + 123;
                stateCounter = step % 128;
                if ((step % 2 == 0 ? 38 : 79) != 38) {
                    return interstitialListenerWrapper;
                }
                try {
                    int length = ((Object[]) null).length;
                    return interstitialListenerWrapper;
                } catch (Throwable th) {
                    throw th;
                }
            }
        });
        // Key for installing a listener on an interstitial. Together with the wrap handler, this
        // lets a caller swap in a reporting wrapper.
        handlers.put(decodeString(11, 361, '\0').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext context) {
                AdColonyInterstitial interstitial = (AdColonyInterstitial) args.get(0);
                AdColonyInterstitialListener listener = (AdColonyInterstitialListener) args.get(1);
                int step = stateCounter + 87;
                stateIndex = step % 128;
                int parity = step % 2;
                // args[0] is the interstitial and args[1] the listener to install. The handler
                // returns null because the setter has no result.
                interstitial.setListener(listener);
                int nextStep = stateIndex + 71;
                stateCounter = nextStep % 128;
                if ((nextStep % 2 == 0 ? 39 : 67) != 67) {
                    try {
                        int quotient = 17 / 0;
                        return null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return null;
            }
        });
        handlers.put(decodeString(13, 372, '\u43f2').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext context) {
                // Reads the zone ID of the interstitial given in args[0].
                AdColonyInterstitial interstitial = (AdColonyInterstitial) args.get(0);
                int step = stateCounter + 71;
                stateIndex = step % 128;
                int trap = step % 2 != 0 ? 1 : 0;
                String zoneId = interstitial.getZoneID();
                if (trap != 0) {
                    try {
                        AdColonyAdapter adapter = null;
                        adapter.hashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                int nextStep = stateIndex + 61;
                stateCounter = nextStep % 128;
                if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
                    return zoneId;
                }
                try {
                    AdColonyAdapter adapter = null;
                    adapter.hashCode();
                    return zoneId;
                } catch (Throwable th) {
                    throw th;
                }
            }
        });
        handlers.put(decodeString(9, 385, '\uabb9').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext context) {
                // Takes a zone ID string and classifies the zone as one of the two
                // Advertising.AdType values.
                String zoneId = (String) args.get(0);
                int step = stateCounter + 29;
                stateIndex = step % 128;
                int parity = step % 2;
                // AdColony.getZone looks the zone up by ID. A rewarded zone maps to
                // REWARDED_VIDEO's value and any other zone to INTERSTITIAL's, and the int is
                // returned boxed.
                if ((AdColony.getZone(zoneId).isRewarded() ? 1 : 0) != 0) {
                    int value = Advertising.AdType.REWARDED_VIDEO.getValue();
                    int nextStep = stateIndex + 123;
                    stateCounter = nextStep % 128;
                    if ((nextStep % 2 == 0 ? 62 : 76) != 76) {
                        try {
                            int length = ((Object[]) null).length;
                            return value;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    return value;
                }
                return Advertising.AdType.INTERSTITIAL.getValue();
            }
        });
        handlers.put(decodeString(17, 394, '\u4d1d').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext context) {
                int step = stateIndex + 3;
                stateCounter = step % 128;
                int parity = step % 2;
                // Reads the single reward listener held by the AdColony class; this handler takes
                // no arguments.
                AdColonyRewardListener rewardListener = AdColony.getRewardListener();
                int nextStep = stateCounter + 19;
                stateIndex = nextStep % 128;
                if ((nextStep % 2 != 0 ? 35 : 69) != 69) {
                    try {
                        int quotient = 14 / 0;
                        return rewardListener;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return rewardListener;
            }
        });
        handlers.put(decodeString(22, 411, '\ucd16').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext context) {
                int argStep = stateIndex + 49;
                stateCounter = argStep % 128;
                int argParity = argStep % 2;
                // Reads position 0 through FunctionBase.getArg with AdColonyRewardListener as the
                // expected class, then casts the result for the wrapper.
                Object arg = FunctionBase.getArg(args, 0, AdColonyRewardListener.class);
                int argDoneStep = stateIndex + 9;
                stateCounter = argDoneStep % 128;
                int argDoneParity = argDoneStep % 2;
                // Binds a reward wrapper to this adapter and this call's context, as the
                // interstitial wrap handler does.
                RewardListenerWrapper rewardListenerWrapper = AdColonyAdapter.this.new RewardListenerWrapper((AdColonyRewardListener) arg, context);
                int step = stateCounter + 19;
                stateIndex = step % 128;
                if ((step % 2 != 0 ? 42 : 95) != 95) {
                    try {
                        int quotient = 0 / 0;
                        return rewardListenerWrapper;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return rewardListenerWrapper;
            }
        });
        handlers.put(decodeString(17, 433, '\u6f9b').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext context) {
                int argStep = stateCounter + 119;
                stateIndex = argStep % 128;
                int argParity = argStep % 2;
                // Same argument read as the wrap handler. Here the listener is installed directly
                // rather than wrapped.
                Object arg = FunctionBase.getArg(args, 0, AdColonyRewardListener.class);
                int argDoneStep = stateIndex + 43;
                stateCounter = argDoneStep % 128;
                int argDoneParity = argDoneStep % 2;
                AdColonyRewardListener listener = (AdColonyRewardListener) arg;
                int step = stateIndex + 89;
                stateCounter = step % 128;
                int trap = step % 2 == 0 ? 0 : 1;
                // Replaces the global reward listener in the SDK. Passing a wrapper here routes
                // every later onReward through invokeCallback; the handler returns null.
                AdColony.setRewardListener(listener);
                if (trap == 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                int nextStep = stateCounter + 123;
                stateIndex = nextStep % 128;
                if ((nextStep % 2 != 0 ? 75 : 43) != 43) {
                    try {
                        AdColonyAdapter adapter = null;
                        adapter.hashCode();
                        return null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return null;
            }
        });
        handlers.put(decodeString(8, 450, '\0').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext context) {
                // Reads one AdColony app option whose name is decoded, with the slice chosen by
                // parity.
                int step = stateIndex + 3;
                stateCounter = step % 128;
                AdColonyAppOptions appOptions;
                int length;
                int offset;
                // Example: with stateIndex 0, step is 3 and odd, the ternary gives 1, and the else
                // branch uses length 6 at offset 572, a slice ending exactly at char 578, the last
                // one in decodeTable.
                if ((step % 2 == 0 ? 0 : 1) != 1) {
                    appOptions = AdColony.getAppOptions();
                    length = 23;
                    offset = 21353;
                } else {
                    appOptions = AdColony.getAppOptions();
                    length = 6;
                    offset = 572;
                }
                // getOption returns the stored value as an Object, so the handler passes it
                // through without a cast.
                Object option = appOptions.getOption(decodeString(length, offset, '\u6884').intern());
                int nextStep = stateIndex + 69;
                stateCounter = nextStep % 128;
                int parity = nextStep % 2;
                return option;
            }
        });
        handlers.put(decodeString(15, 458, '\0').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext context) {
                // The next four handlers each take an AdColonyReward in args[0] and return one of
                // its fields. This one returns the amount, boxed as an Integer.
                AdColonyReward reward = (AdColonyReward) args.get(0);
                int step = stateIndex + 17;
                stateCounter = step % 128;
                int parity = step % 2;
                int rewardAmount = reward.getRewardAmount();
                int nextStep = stateCounter + 71;
                stateIndex = nextStep % 128;
                int nextParity = nextStep % 2;
                return rewardAmount;
            }
        });
        handlers.put(decodeString(13, 473, '\u04ed').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext context) {
                AdColonyReward reward = (AdColonyReward) args.get(0);
                int step = stateCounter + 87;
                stateIndex = step % 128;
                int parity = step % 2;
                // Returns the reward's name string as the SDK reports it.
                String rewardName = reward.getRewardName();
                int nextStep = stateIndex + 19;
                stateCounter = nextStep % 128;
                if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
                    try {
                        int quotient = 73 / 0;
                        return rewardName;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return rewardName;
            }
        });
        handlers.put(decodeString(15, 486, '\0').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext context) {
                AdColonyReward reward = (AdColonyReward) args.get(0);
                int step = stateIndex + 23;
                stateCounter = step % 128;
                int parity = step % 2;
                // Returns the zone ID the reward belongs to.
                String zoneId = reward.getZoneID();
                int nextStep = stateCounter + 117;
                stateIndex = nextStep % 128;
                int nextParity = nextStep % 2;
                return zoneId;
            }
        });
        handlers.put(decodeString(15, 501, '\0').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext context) {
                AdColonyReward reward = (AdColonyReward) args.get(0);
                int step = stateCounter + 71;
                stateIndex = step % 128;
                int parity = step % 2;
                // Delegates to isRewardSuccessful and returns the boolean boxed.
                boolean success = isRewardSuccessful(reward);
                int nextStep = stateIndex + 75;
                stateCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                return success;
            }
        });
        handlers.put(decodeString(11, 516, '\u5f98').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext context) {
                // Takes an AdColonyZone, not an ID, and returns its numeric zone type boxed.
                AdColonyZone zone = (AdColonyZone) args.get(0);
                int step = stateIndex + 69;
                stateCounter = step % 128;
                int trap = step % 2 == 0 ? 80 : 96;
                int zoneType = zone.getZoneType();
                if (trap != 96) {
                    try {
                        int quotient = 29 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                int nextStep = stateCounter + 117;
                stateIndex = nextStep % 128;
                if ((nextStep % 2 != 0 ? 15 : 82) != 82) {
                    try {
                        int quotient = 49 / 0;
                        return zoneType;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return zoneType;
            }
        });
        // Unlike getSdkVersion, this handler returns the raw SDK version with no fallback, so it
        // may return null or empty.
        handlers.put(decodeString(21, 527, '\0').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext context) {
                int step = stateIndex + 23;
                stateCounter = step % 128;
                String sdkVersion;
                if ((step % 2 == 0 ? 1 : 0) != 1) {
                    sdkVersion = AdColony.getSDKVersion();
                } else {
                    sdkVersion = AdColony.getSDKVersion();
                    try {
                        AdColonyAdapter adapter = null;
                        adapter.hashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                int nextStep = stateIndex + 67;
                stateCounter = nextStep % 128;
                if ((nextStep % 2 == 0 ? 83 : 25) != 25) {
                    try {
                        int quotient = 18 / 0;
                        return sdkVersion;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return sdkVersion;
            }
        });
        handlers.put(decodeString(10, 548, '\0').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext context) {
                // The last two handlers take an AdColonyCustomMessage in args[0]. This one returns
                // the message body.
                AdColonyCustomMessage customMessage = (AdColonyCustomMessage) args.get(0);
                int step = stateIndex + 57;
                stateCounter = step % 128;
                int parity = step % 2;
                String message = customMessage.getMessage();
                int nextStep = stateCounter + 15;
                stateIndex = nextStep % 128;
                if ((nextStep % 2 != 0 ? 40 : 73) != 40) {
                    return message;
                }
                try {
                    int quotient = 14 / 0;
                    return message;
                } catch (Throwable th) {
                    throw th;
                }
            }
        });
        handlers.put(decodeString(14, 558, '\uef28').intern(), new ApiBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext context) {
                AdColonyCustomMessage customMessage = (AdColonyCustomMessage) args.get(0);
                int step = stateIndex + 1;
                stateCounter = step % 128;
                int trap = step % 2 == 0 ? 46 : 15;
                // Returns the custom message's type string.
                String type = customMessage.getType();
                if (trap == 46) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return type;
            }
        });
        // Leaves a final counter update so later calls see a changed stateIndex, then hands the
        // completed map to the caller.
        int step = stateCounter + 125;
        stateIndex = step % 128;
        int parity = step % 2;
        return handlers;
    }

    /**
     * Two-stage lookup. The first switch uses String.hashCode to jump to a single candidate and
     * then confirms it with equals, so a different name with the same hash is not accepted. The
     * second switch turns the chosen index into a Class. A name that matches nothing leaves index
     * at -1 and returns null; a null className throws NullPointerException from hashCode.
     */
    @Override
    public final Class findClass(String className) {
        int index = -1;
        switch (className.hashCode()) {
            case -2101398755:
                if (className.equals(decodeString(8, 93, '\0').intern())) {
                    index = 3;
                }
                break;
            case -1776668871:
                if (className.equals(decodeString(21, 252, '\u8b02').intern())) {
                    index = 12;
                }
                break;
            case -1526488704:
                if (className.equals(decodeString(22, 127, '\ue037').intern())) {
                    // The index depends on parity here. Example: with stateIndex 0, step is 47 and
                    // odd, so index 6 gives AdColonyRewardListener.
                    int step = stateIndex + 47;
                    stateCounter = step % 128;
                    index = step % 2 == 0 ? 72 : 6;
                }
                break;
            case -1525291860:
                if (className.equals(decodeString(14, 113, '\u66cc').intern())) {
                    index = 5;
                }
                break;
            case -1455871255:
                if (className.equals(decodeString(20, 73, '\ubdc6').intern())) {
                    int step = stateIndex + 85;
                    stateCounter = step % 128;
                    // Example: with stateIndex 0, step is 85 and odd, the test sees 39, and index
                    // 2 gives AdColonyInterstitial.
                    if ((step % 2 == 0 ? 69 : 39) != 39) {
                        index = 4;
                        break;
                    }
                    index = 2;
                }
                break;
            case -1072655317:
                if (className.equals(decodeString(30, 297, '\0').intern())) {
                    int step = stateIndex + 91;
                    stateCounter = step % 128;
                    int parity = step % 2;
                    index = 14;
                }
                break;
            case -1005530530:
                if (className.equals(decodeString(17, 177, '\u7f7c').intern())) {
                    index = 8;
                }
                break;
            case -609160087:
                if (className.equals(decodeString(12, 101, '\0').intern())) {
                    int step = stateCounter + 15;
                    stateIndex = step % 128;
                    int parity = step % 2;
                    index = 4;
                }
                break;
            case -523281731:
                if (className.equals(decodeString(28, 149, '\0').intern())) {
                    int step = stateCounter + 33;
                    stateIndex = step % 128;
                    int parity = step % 2;
                    index = 7;
                }
                break;
            case 527257360:
                if (className.equals(decodeString(45, 28, '\0').intern())) {
                    index = 1;
                }
                break;
            case 769558808:
                if (className.equals(decodeString(28, 0, '\0').intern())) {
                    index = 0;
                }
                break;
            case 1016435671:
                if (className.equals(decodeString(20, 194, '\u6e32').intern())) {
                    index = 9;
                }
                break;
            case 1029487674:
                if (className.equals(decodeString(18, 214, '\ua6fb').intern())) {
                    index = 10;
                }
                break;
            case 1984955758:
                if (className.equals(decodeString(24, 273, '\0').intern())) {
                    int step = stateIndex + 43;
                    stateCounter = step % 128;
                    // Example: with stateIndex 0, step is 43 and odd, the test sees 29, and index
                    // 13 gives RewardListenerWrapper.
                    if ((step % 2 == 0 ? 90 : 29) != 29) {
                        index = 0;
                        break;
                    }
                    index = 13;
                }
                break;
            case 2075229947:
                if (className.equals(decodeString(20, 232, '\u2b4c').intern())) {
                    int step = stateCounter + 37;
                    stateIndex = step % 128;
                    // Example: with stateCounter 1, step is 38 and even, so index 11 gives
                    // AdColonyEventTracker.
                    index = step % 2 != 0 ? 85 : 11;
                }
                break;
            default:
                break;
        }
        // Indices 0 and 1 both resolve to AdColonyInterstitialActivity. Indices 13 and 14 return
        // this adapter's own wrapper classes, so callers can recognize wrappers they created.
        switch (index) {
            case 0:
            case 1:
                return AdColonyInterstitialActivity.class;
            case 2:
                return AdColonyInterstitial.class;
            case 3:
                return AdColony.class;
            case 4:
                return AdColonyZone.class;
            case 5:
                return AdColonyReward.class;
            case 6:
                return AdColonyRewardListener.class;
            case 7:
                return AdColonyInterstitialListener.class;
            case 8:
                return AdColonyAdOptions.class;
            case 9:
                return AdColonyUserMetadata.class;
            case 10:
                return AdColonyAppOptions.class;
            case 11:
                return AdColonyEventTracker.class;
            case 12:
                return AdColonyCustomMessage.class;
            case 13:
                return RewardListenerWrapper.class;
            case 14:
                return InterstitialListenerWrapper.class;
            default:
                return null;
        }
    }

    // Decodes a string from decodeTable, starting at offset, with the given key.
    private static String decodeString(int length, int offset, char key) {
        // Advances the shared counters on every call, so a decode also changes the state later
        // branches in this class read.
        int step = stateIndex + 95;
        stateCounter = step % 128;
        if (step % 2 == 0) {}
        // A negative length throws NegativeArraySizeException here; a zero length skips the loop
        // and yields an empty string.
        char[] chars = new char[length];
        int index = 0;
        while (true) {
            // The loop exits only once index reaches length, and the assembled chars become the
            // result.
            if ((index < length ? 89 : 62) != 89) {
                String decoded = new String(chars);
                int doneStep = stateCounter + 39;
                stateIndex = doneStep % 128;
                if ((doneStep % 2 != 0 ? 93 : 11) != 93) {
                    return decoded;
                }
                try {
                    int quotient = 97 / 0;
                    return decoded;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int loopStep = stateIndex + 119;
            stateCounter = loopStep % 128;
            if (loopStep % 2 == 0) {
                chars[index] = (char) (int) (decodeTable[offset << index] ^ index / decodeKey ^ key);
                index += 89;
                continue;
            }
            // For position i, the output char is decodeTable[offset + i] XOR (i * decodeKey) XOR
            // key, computed as a long and cut to its low 16 bits. At i = 0 the product is 0, so
            // the first char is the table char XOR key. An offset + length past 578 throws
            // ArrayIndexOutOfBoundsException.
            chars[index] = (char) (int) (decodeTable[offset + index] ^ index * decodeKey ^ key);
            index++;
        }
    }

    /**
     * Returns AdColonyReward.success(). Both counter updates write stateIndex, so the second wins:
     * with stateCounter 1 it ends at 22, not 94.
     */
    private static boolean isRewardSuccessful(AdColonyReward reward) {
        int step = stateCounter + 93;
        stateIndex = step % 128;
        int parity = step % 2;
        boolean success = reward.success();
        int nextStep = stateCounter + 21;
        stateIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return success;
    }

    /**
     * Sneaky throw: the cast to T is erased, so the original Throwable propagates unwrapped even
     * if it is checked. The RuntimeException return type lets callers write throw rethrow(x), so
     * the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Reward listener that reports each reward through the outer adapter before passing it on. The
     * original listener is kept by ListenerWrapper through super, and implementing
     * AdColonyRewardListener lets the wrapper be installed with AdColony.setRewardListener.
     */
    class RewardListenerWrapper extends ListenerWrapper<AdColonyRewardListener> implements AdColonyRewardListener {
        /**
         * These statics are separate from the outer class's fields of the same names; this
         * wrapper's decodeString and onReward read and write only these.
         */
        private static int stateCounter = 1;
        private static int stateIndex;
        private static char[] decodeTable = {};
        private static long decodeKey = 2816855787646508126L;
        /**
         * Captured at construction so onReward can call invokeCallback on the adapter that created
         * the wrapper.
         */
        private AdColonyAdapter outerAdapter;
        /**
         * EventContext of the handler call that built this wrapper; passed with every reported
         * reward.
         */
        private EventContext adContext;

        RewardListenerWrapper(AdColonyRewardListener wrappedListener, EventContext adContext) {
            super(wrappedListener);
            this.outerAdapter = AdColonyAdapter.this;
            this.adContext = adContext;
        }

        /**
         * Builds a string of length chars from this class's own table and key, using the same
         * per-position XOR formula as the outer decodeString in its plain branch.
         */
        private static String decodeString(int length, int offset, char key) {
            char[] chars = new char[length];
            int step = stateIndex + 21;
            stateCounter = step % 128;
            int parity = step % 2;
            int index = 0;
            while (true) {
                int plain = 1;
                if ((index < length ? 0 : 1) == 1) {
                    return new String(chars);
                }
                int loopStep = stateCounter + 119;
                stateIndex = loopStep % 128;
                if (loopStep % 2 != 0) {
                    plain = 0;
                }
                if (plain != 0) {
                    // Char at position i is decodeTable[offset + i] XOR (i * decodeKey) XOR key,
                    // cut to 16 bits.
                    chars[index] = (char) (int) (decodeTable[offset + index] ^ index * decodeKey ^ key);
                    index++;
                    continue;
                }
                chars[index] = (char) (int) ((decodeTable[offset + index] ^ index & decodeKey) / key);
                index += 47;
            }
        }

        /**
         * Reports first, then forwards. If invokeCallback throws, the original listener does not
         * receive this reward; with no original listener, only the report happens.
         */
        @Override
        public void onReward(AdColonyReward reward) {
            this.outerAdapter.invokeCallback(this, this.adContext, decodeString(31, 0, '\0').intern(), reward);
            if ((getListener() != null ? 11 : 51) == 11) {
                int step = stateCounter + 71;
                stateIndex = step % 128;
                int parity = step % 2;
                ((AdColonyRewardListener) getListener()).onReward(reward);
            }
            int step = stateCounter + 99;
            stateIndex = step % 128;
            int parity = step % 2;
        }
    }

    /**
     * Interstitial listener that reports each SDK callback to the outer adapter with the captured
     * EventContext, then calls the same method on wrappedListener when it is non-null. It
     * implements ListenerSource so code holding the wrapper can get the original listener back.
     */
    class InterstitialListenerWrapper extends AdColonyInterstitialListener implements ListenerSource {
        private static int stateCounter = 1;
        private static int stateIndex;
        private static char[] decodeTable = {};
        private static long decodeKey = -230511025713775372L;
        private AdColonyAdapter outerAdapter;
        /**
         * The app's own listener. It may be null, and every forward checks for that.
         */
        private AdColonyInterstitialListener wrappedListener;
        private EventContext adContext;

        /**
         * No explicit super call is needed; the wrapper simply records the adapter, the original
         * listener and the context.
         */
        InterstitialListenerWrapper(AdColonyInterstitialListener wrappedListener, EventContext adContext) {
            this.outerAdapter = AdColonyAdapter.this;
            this.wrappedListener = wrappedListener;
            this.adContext = adContext;
        }

        /**
         * Same per-position XOR formula as the other decodeString methods, applied to this class's
         * table. stateIndex is written twice from the same starting value, so the second write
         * (start + 99) is what remains.
         */
        private static String decodeString(int length, int offset, char key) {
            int start = stateCounter;
            int step = start + 43;
            stateIndex = step % 128;
            int parity = step % 2;
            char[] chars = new char[length];
            int nextStep = start + 99;
            stateIndex = nextStep % 128;
            int nextParity = nextStep % 2;
            int index = 0;
            while ((index < length ? 1 : 0) != 0) {
                int loopStep = stateCounter + 103;
                stateIndex = loopStep % 128;
                if ((loopStep % 2 != 0 ? 0 : 1) != 1) {
                    chars[index] = (char) (int) ((decodeTable[offset / index] + (index - decodeKey)) / key);
                    index += 41;
                    continue;
                }
                // Char at position i is decodeTable[offset + i] XOR (i * decodeKey) XOR key, cut
                // to 16 bits.
                chars[index] = (char) (int) (decodeTable[offset + index] ^ index * decodeKey ^ key);
                index++;
            }
            return new String(chars);
        }

        @Override
        public void onAudioStarted(AdColonyInterstitial ad) {
            // Reports the event with the ad as the only argument, then forwards to the original
            // listener when present.
            this.outerAdapter.invokeCallback(this, this.adContext, decodeString(43, 370, '\u7d04').intern(), ad);
            AdColonyInterstitialListener listener = this.wrappedListener;
            if ((listener != null ? 15 : 31) == 15) {
                int step = stateIndex + 39;
                stateCounter = step % 128;
                int parity = step % 2;
                listener.onAudioStarted(ad);
                int nextStep = stateCounter + 79;
                stateIndex = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public void onAudioStopped(AdColonyInterstitial ad) {
            int step = stateCounter + 45;
            stateIndex = step % 128;
            // With an even step the first branch runs. Example: stateCounter 1 gives 46, even, so
            // the test sees 88 and the event is reported and then forwarded.
            if ((step % 2 != 0 ? 10 : 88) != 10) {
                this.outerAdapter.invokeCallback(this, this.adContext, decodeString(43, 327, '\u4a0d').intern(), ad);
                if ((this.wrappedListener != null ? 52 : 91) == 52) {
                    this.wrappedListener.onAudioStopped(ad);
                }
            } else {
                ApiBridge bridge = this.outerAdapter;
                EventContext context = this.adContext;
                String name = decodeString(17, 15418, '\u4a0d').intern();
                Object[] callbackArgs = new Object[0];
                callbackArgs[0] = ad;
                bridge.invokeCallback(this, context, name, callbackArgs);
                if (this.wrappedListener != null) {
                    this.wrappedListener.onAudioStopped(ad);
                }
            }
            int nextStep = stateIndex + 7;
            stateCounter = nextStep % 128;
            if (nextStep % 2 == 0) {
                try {
                    int quotient = 16 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onClicked(AdColonyInterstitial ad) {
            int step = stateCounter + 73;
            stateIndex = step % 128;
            int parity = step % 2;
            // Reports the click before forwarding, so the report still happens when no original
            // listener exists.
            this.outerAdapter.invokeCallback(this, this.adContext, decodeString(38, 289, '\0').intern(), ad);
            AdColonyInterstitialListener listener = this.wrappedListener;
            if ((listener == null ? 1 : 0) == 0) {
                int nextStep = stateIndex + 45;
                stateCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                listener.onClicked(ad);
            }
        }

        @Override
        public void onClosed(AdColonyInterstitial ad) {
            int step = stateIndex + 113;
            stateCounter = step % 128;
            if ((step % 2 == 0 ? 51 : 40) != 40) {
                ApiBridge bridge = this.outerAdapter;
                EventContext context = this.adContext;
                String name = decodeString(35, 29957, '\0').intern();
                Object[] callbackArgs = new Object[1];
                callbackArgs[1] = ad;
                bridge.invokeCallback(this, context, name, callbackArgs);
                if (this.wrappedListener != null) {
                    this.wrappedListener.onClosed(ad);
                }
            } else {
                // Runs for an odd step. Example: with stateIndex 0, step is 113, so the test sees
                // 40 and this branch reports the close and then forwards it.
                this.outerAdapter.invokeCallback(this, this.adContext, decodeString(37, 128, '\0').intern(), ad);
                if ((this.wrappedListener != null ? 25 : 54) != 54) {
                    this.wrappedListener.onClosed(ad);
                }
            }
            int nextStep = stateCounter + 75;
            stateIndex = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onExpiring(AdColonyInterstitial ad) {
            int step = stateIndex + 3;
            stateCounter = step % 128;
            int parity = step % 2;
            // Reports that the ad is expiring, then forwards when a listener exists.
            this.outerAdapter.invokeCallback(this, this.adContext, decodeString(39, 204, '\uc23e').intern(), ad);
            AdColonyInterstitialListener listener = this.wrappedListener;
            if ((listener != null ? 89 : 78) == 89) {
                int nextStep = stateCounter + 41;
                stateIndex = nextStep % 128;
                int nextParity = nextStep % 2;
                listener.onExpiring(ad);
                int lastStep = stateCounter + 19;
                stateIndex = lastStep % 128;
                int lastParity = lastStep % 2;
            }
        }

        @Override
        public void onIAPEvent(AdColonyInterstitial ad, String productId, int engagementType) {
            int step = stateIndex + 29;
            stateCounter = step % 128;
            int parity = step % 2;
            // The int engagementType is boxed with Integer.valueOf so all three values travel in
            // the Object arguments, in the same order as the SDK callback.
            this.outerAdapter.invokeCallback(this, this.adContext, decodeString(39, 165, '\0').intern(), ad, productId, Integer.valueOf(engagementType));
            AdColonyInterstitialListener listener = this.wrappedListener;
            if ((listener != null ? 1 : 0) == 1) {
                int nextStep = stateCounter + 85;
                stateIndex = nextStep % 128;
                int nextParity = nextStep % 2;
                listener.onIAPEvent(ad, productId, engagementType);
            }
        }

        @Override
        public void onLeftApplication(AdColonyInterstitial ad) {
            int step = stateIndex + 31;
            stateCounter = step % 128;
            int parity = step % 2;
            // Reports that the user left the app through the ad, then forwards.
            this.outerAdapter.invokeCallback(this, this.adContext, decodeString(46, 243, '\0').intern(), ad);
            AdColonyInterstitialListener listener = this.wrappedListener;
            if ((listener != null ? 0 : 1) == 0) {
                int nextStep = stateIndex + 51;
                stateCounter = nextStep % 128;
                int trap = nextStep % 2 == 0 ? 34 : 79;
                listener.onLeftApplication(ad);
                if (trap == 34) {
                    try {
                        int quotient = 73 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
        }

        @Override
        public void onOpened(AdColonyInterstitial ad) {
            int step = stateCounter + 37;
            stateIndex = step % 128;
            int parity = step % 2;
            // Reports the opened event, then forwards to the original listener when one exists.
            this.outerAdapter.invokeCallback(this, this.adContext, decodeString(37, 91, '\0').intern(), ad);
            AdColonyInterstitialListener listener = this.wrappedListener;
            if ((listener != null ? 1 : 0) != 0) {
                int nextStep = stateIndex + 21;
                stateCounter = nextStep % 128;
                int trap = nextStep % 2 == 0 ? 0 : 1;
                listener.onOpened(ad);
                if (trap == 0) {
                    try {
                        int quotient = 12 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
        }

        @Override
        public void onRequestFilled(AdColonyInterstitial ad) {
            int step = stateCounter + 21;
            stateIndex = step % 128;
            // With an even step the first branch runs. Example: stateCounter 1 gives 22, even, so
            // the fill is reported and then forwarded.
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                this.outerAdapter.invokeCallback(this, this.adContext, decodeString(44, 0, '\0').intern(), ad);
                if ((this.wrappedListener != null ? 59 : 41) == 59) {
                    this.wrappedListener.onRequestFilled(ad);
                }
            } else {
                ApiBridge bridge = this.outerAdapter;
                EventContext context = this.adContext;
                String name = decodeString(20, 1, '\0').intern();
                Object[] callbackArgs = new Object[0];
                callbackArgs[0] = ad;
                bridge.invokeCallback(this, context, name, callbackArgs);
                if (this.wrappedListener != null) {
                    this.wrappedListener.onRequestFilled(ad);
                }
            }
            int nextStep = stateCounter + 75;
            stateIndex = nextStep % 128;
            if (nextStep % 2 != 0) {
                try {
                    InterstitialListenerWrapper interstitialListenerWrapper = null;
                    interstitialListenerWrapper.hashCode();
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        /**
         * The SDK passes the zone rather than an ad here, and the zone is the single reported
         * argument.
         */
        @Override
        public void onRequestNotFilled(AdColonyZone zone) {
            int step = stateIndex + 87;
            stateCounter = step % 128;
            int trap = step % 2 == 0 ? 18 : 24;
            // An odd step takes this branch. Example: with stateIndex 0, step is 87, so trap is 24
            // and the zone is reported before the null check.
            if (trap != 18) {
                this.outerAdapter.invokeCallback(this, this.adContext, decodeString(47, 44, '\0').intern(), zone);
                if (this.wrappedListener == null) {
                    return;
                }
            } else {
                ApiBridge bridge = this.outerAdapter;
                EventContext context = this.adContext;
                String name = decodeString(101, 1, '\0').intern();
                Object[] callbackArgs = new Object[1];
                callbackArgs[1] = zone;
                bridge.invokeCallback(this, context, name, callbackArgs);
                if ((this.wrappedListener != null ? 1 : 0) == 0) {
                    return;
                }
            }
            // Reached only when wrappedListener is non-null; both branches return early otherwise.
            this.wrappedListener.onRequestNotFilled(zone);
            int nextStep = stateCounter + 81;
            stateIndex = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        /**
         * ListenerSource accessor that returns the original listener, which is null if the wrapper
         * was built without one.
         */
        @Override
        public final Object getListener() {
            int start = stateCounter;
            int step = start + 105;
            stateIndex = step % 128;
            int parity = step % 2;
            AdColonyInterstitialListener wrappedInterstitialListener = this.wrappedListener;
            int nextStep = start + 59;
            stateIndex = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
                return wrappedInterstitialListener;
            }
            try {
                InterstitialListenerWrapper interstitialListenerWrapper = null;
                interstitialListenerWrapper.hashCode();
                return wrappedInterstitialListener;
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
