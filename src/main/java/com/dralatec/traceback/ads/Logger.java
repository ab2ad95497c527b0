/*
 * Routes tagged messages to Android Log through a two-tier gate. When TracebackManager reports
 * consent, a message is always written under a decoded prefix plus tag. Otherwise it is written,
 * under the prefix plus altTag, only if the call's flag is set and the manager's log level allows
 * that severity. The level helpers and verbose end by calling warnOnceOfDebugLogging, which
 * switches the manager off and warns when LogUtils.logDebug is on. Public entry points differ
 * mainly in the flag they pass. Two decoders build prefixes and texts from stored tables, and the
 * static counters only steer branch parity.
 */
package com.dralatec.traceback.ads;

import android.util.Log;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.DralatecLogLevel;

public final class Logger {
    /**
     * Counter pair reduced mod 128 after each update; only their parity is ever tested.
     */
    private static int counterA = 1;
    private static int counterB = 0;
    /**
     * Table that decodeString reads at offset + index; each call must stay inside it.
     */
    private static char[] charTable = {};

    // Builds a string of the given length from charTable, starting at offset, masked with xorKey and xor.
    private static String decodeString(int length, char xor, int offset) {
        int next = counterB + 95;
        counterA = next % 128;
        int parity = next % 2;
        char[] chars = new char[length];
        // The ternary comparison is just index < length, so the loop runs once per output char.
        for (int index = 0; (index < length ? 34 : 10) != 10; index++) {
            int next5 = counterA + 9;
            counterB = next5 % 128;
            int parity5 = next5 % 2;
            // index * xorKey is a long product, and only its low 16 bits survive the char cast. At
            // index 0 the product is zero, so only the xor argument masks the first char.
            chars[index] = (char) (int) (charTable[offset + index] ^ index * xorKey ^ xor);
        }
        return new String(chars);
    }
    /**
     * Per-index multiplier for the mask in decodeString.
     */
    private static long xorKey = -9057917617899522119L;

    /**
     * Returns TracebackManager's consent state, not its enabled flag. Every log helper uses this
     * result to choose the unconditional path that logs under tag.
     */
    private static boolean isEnabled() {
        int next = counterB + 117;
        counterA = next % 128;
        boolean enabled;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            enabled = TracebackManager.getInstance().isConsentGiven();
        } else {
            enabled = TracebackManager.getInstance().isConsentGiven();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next2 = counterB + 3;
        counterA = next2 % 128;
        int parity = next2 % 2;
        return enabled;
    }

    /**
     * Runs after each log attempt. It does anything only when the manager is enabled and
     * LogUtils.logDebug is true.
     */
    private static void warnOnceOfDebugLogging() {
        if (TracebackManager.getInstance().isEnabled()) {
            int next = counterB + 105;
            counterA = next % 128;
            if (next % 2 == 0) {
                // Both parity branches return early when LogUtils.logDebug is false, so the code
                // past this test runs only with debug logging on.
                boolean logDebug = LogUtils.logDebug;
                int result;
                try {
                    ((Logger) null).hashCode();
                    result = logDebug ? 0 : 1;
                } catch (Throwable e) {
                    throw e;
                }
                if (result == 1) {
                    return;
                }
            } else if ((LogUtils.logDebug ? 2 : 82) != 2) {
                return;
            }
            int next2 = counterA + 79;
            counterB = next2 % 128;
            String text;
            int length;
            int offset;
            if (next2 % 2 != 0) {
                // The manager is switched off before the warning is written, so the enabled test
                // at the top decides whether a later call warns again.
                TracebackManager.getInstance().setEnabled(false);
                text = decodeString(120, '\0', 82).intern();
                length = 712;
                offset = 12;
            } else {
                TracebackManager.getInstance().setEnabled(false);
                text = decodeString(10, '\0', 13).intern();
                length = 156;
                offset = 23;
            }
            // Tag and message both come from decodeString with a zero xor; the parity branch only
            // chooses which table slices and lengths are used.
            Log.w(text, decodeString(length, '\0', offset).intern());
        }
    }

    /**
     * Counter parity chooses the flag, not the caller, so whether the level-gated fallback fires
     * without consent can change from call to call.
     */
    public static void errorChecked(String tag, String message, Throwable throwable) {
        int next = counterA + 31;
        counterB = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            logError(tag, tag, message, throwable, false);
        } else {
            logError(tag, tag, message, throwable, true);
        }
    }

    /**
     * As in errorChecked, the flag follows counter parity and no throwable is attached.
     */
    public static void errorMessage(String tag, String message) {
        int next = counterA + 123;
        counterB = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            logError(tag, tag, message, null, true);
        } else {
            logError(tag, tag, message, null, false);
        }
    }

    /**
     * Routes to logDebug with a parity-chosen flag; a non-null value is appended to the message
     * there.
     */
    public static void debugValue(String tag, String message, Object value) {
        int next = counterA + 33;
        counterB = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            logDebug(tag, tag, message, value, false);
        } else {
            logDebug(tag, tag, message, value, true);
        }
    }

    /**
     * Always passes flag true, so without consent the message is still written if the level allows
     * DEBUG.
     */
    public static void debug(String tag, String message) {
        int next = counterB + 103;
        counterA = next % 128;
        if (next % 2 == 0) {}
        logDebug(tag, tag, message, null, true);
        int next2 = counterA + 119;
        counterB = next2 % 128;
        int parity = next2 % 2;
    }

    /**
     * Despite the name, this writes at debug level through logDebug with the value appended, not
     * through logError.
     */
    public static void errorValue(String tag, String message, Object value) {
        int next = counterB + 45;
        counterA = next % 128;
        int parity = next % 2;
        logDebug(tag, tag, message, value, true);
        int next2 = counterA + 31;
        counterB = next2 % 128;
        int parity2 = next2 % 2;
    }

    /**
     * Error without a throwable; flag true allows the level-gated fallback.
     */
    public static void errorSimple(String tag, String message) {
        int next = counterA + 67;
        counterB = next % 128;
        int parity = next % 2;
        logError(tag, tag, message, null, true);
        int next2 = counterA + 43;
        counterB = next2 % 128;
        int parity2 = next2 % 2;
    }

    /**
     * The caller's flag goes through unchanged, which makes this the explicit form of the error
     * helpers.
     */
    public static void errorWithFlag(String tag, String message, Throwable throwable, boolean flag) {
        int next = counterB + 21;
        counterA = next % 128;
        int parity = next % 2;
        logError(tag, tag, message, throwable, flag);
        int next2 = counterB + 43;
        counterA = next2 % 128;
        if ((next2 % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Flag false: the message is written only when consent is given; the log level is never
     * consulted.
     */
    public static void warnQuiet(String tag, String message) {
        int next = counterA + 95;
        counterB = next % 128;
        if (next % 2 != 0) {}
        logWarning(tag, tag, message, false);
    }

    /**
     * Flag true, so an INFO-allowing level lets the message through without consent.
     */
    public static void info(String tag, String message) {
        int next = counterB + 105;
        counterA = next % 128;
        int parity = next % 2;
        logInfo(tag, tag, message, true);
        int next2 = counterA + 29;
        counterB = next2 % 128;
        int parity2 = next2 % 2;
    }

    /**
     * tag is used on the consent path and altTag on the level-gated path; every other entry point
     * passes the same tag twice.
     */
    public static void errorTagged(String tag, String altTag, String message) {
        int next = counterB + 57;
        counterA = next % 128;
        if (next % 2 == 0) {}
        logError(tag, altTag, message, null, true);
        int next2 = counterA + 43;
        counterB = next2 % 128;
        if ((next2 % 2 != 0 ? 21 : 12) != 12) {
            try {
                ((Logger) null).hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public static void warn(String tag, String message) {
        int next = counterB + 123;
        counterA = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            logWarning(tag, tag, message, true);
        } else {
            logWarning(tag, tag, message, false);
        }
    }

    /**
     * Takes no flag: without consent it still logs when the level allows VERBOSE. On the consent
     * path it calls warnOnceOfDebugLogging and returns early, so that call runs once either way.
     */
    public static void verbose(String tag, String message) {
        int next = counterA + 83;
        counterB = next % 128;
        skip: {
            if ((next % 2 != 0 ? 66 : 39) != 66) {
                if (!isEnabled()) {
                    break skip;
                }
            } else {
                boolean enabled = isEnabled();
                try {
                    int zero = 47 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (!enabled) {
                    break skip;
                }
            }
            // Prefix and tag are concatenated here, the same form the other helpers use on the
            // consent path.
            Log.v(new StringBuilder().append(decodeString(12, '\0', 1).intern()).append(tag).toString(), message);
            warnOnceOfDebugLogging();
            return;
        }
        // Reached only when consent is missing; the message goes out under tag again, since this
        // method has no altTag.
        if (TracebackManager.getInstance().getLogLevel().shouldPrintLog(DralatecLogLevel.VERBOSE)) {
            Log.v(new StringBuilder().append(decodeString(12, '\0', 1).intern()).append(tag).toString(), message);
            int next2 = counterA + 123;
            counterB = next2 % 128;
            int parity = next2 % 2;
        }
        warnOnceOfDebugLogging();
    }

    /**
     * Info-level counterpart of warnQuiet: with flag false, the message is written only with
     * consent.
     */
    public static void infoQuiet(String tag, String message) {
        int next = counterB + 119;
        counterA = next % 128;
        int parity = next % 2;
        logInfo(tag, tag, message, false);
        int next2 = counterA + 111;
        counterB = next2 % 128;
        int parity2 = next2 % 2;
    }

    /**
     * Debug message with no value and flag false, so nothing is written unless consent is given.
     */
    public static void debugQuiet(String tag, String message) {
        int next = counterB + 71;
        counterA = next % 128;
        int parity = next % 2;
        logDebug(tag, tag, message, null, false);
        int next2 = counterA + 97;
        counterB = next2 % 128;
        int parity2 = next2 % 2;
    }

    /**
     * Error with a throwable and flag true; the throwable is passed to Log.e on either path.
     */
    public static void error(String tag, String message, Throwable throwable) {
        int next = counterA + 33;
        counterB = next % 128;
        int parity = next % 2;
        logError(tag, tag, message, throwable, true);
        int next2 = counterB + 41;
        counterA = next2 % 128;
        int parity2 = next2 % 2;
    }

    /**
     * When consent is given, the message is logged under tag. Otherwise, with flag set and an
     * ERROR-allowing level, it is logged under altTag; in any other case nothing is written.
     */
    private static void logError(String tag, String altTag, String message, Throwable throwable, boolean flag) {
        int next = counterA + 25;
        counterB = next % 128;
        int parity = next % 2;
        if (isEnabled()) {
            Log.e(new StringBuilder().append(decodeString(12, '\0', 1).intern()).append(tag).toString(), message, throwable);
            int next2 = counterB + 125;
            counterA = next2 % 128;
            int parity2 = next2 % 2;
        } else if ((flag ? 52 : 80) != 80 && TracebackManager.getInstance().getLogLevel().shouldPrintLog(DralatecLogLevel.ERROR)) {
            Log.e(new StringBuilder().append(decodeString(12, '\0', 1).intern()).append(altTag).toString(), message, throwable);
        }
        // Runs whether or not anything was logged, so every error call may trigger the
        // debug-logging warning.
        warnOnceOfDebugLogging();
    }

    private static void logInfo(String tag, String altTag, String message, boolean flag) {
        int next = counterA + 75;
        counterB = next % 128;
        int parity = next % 2;
        if (isEnabled()) {
            Log.i(new StringBuilder().append(decodeString(12, '\0', 1).intern()).append(tag).toString(), message);
        } else if ((flag ? 46 : 19) == 46 && TracebackManager.getInstance().getLogLevel().shouldPrintLog(DralatecLogLevel.INFO)) {
            Log.i(new StringBuilder().append(decodeString(12, '\0', 1).intern()).append(altTag).toString(), message);
        }
        warnOnceOfDebugLogging();
        int next2 = counterB + 125;
        counterA = next2 % 128;
        if ((next2 % 2 == 0 ? 95 : 17) != 17) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The flag comes from the caller, as in errorWithFlag, but no throwable is attached.
     */
    public static void errorConditional(String tag, String message, boolean flag) {
        int next = counterA + 87;
        counterB = next % 128;
        int next2 = next % 2 != 0 ? 1 : 0;
        logError(tag, tag, message, null, flag);
        if (next2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Public debug helper behind debug, debugValue, errorValue and debugQuiet. It applies the same
     * consent-then-flag-and-level gate as logError, at DEBUG.
     */
    public static void logDebug(String tag, String altTag, String message, Object value, boolean flag) {
        // A non-null value is appended after a one-character separator via toString(); a null
        // value leaves the message unchanged.
        if (value != null) {
            message = new StringBuilder().append(message).append(decodeString(1, '\u7ad5', 0).intern()).append(value.toString()).toString();
        }
        skip: {
            if (isEnabled()) {
                Log.d(new StringBuilder().append(decodeString(12, '\0', 1).intern()).append(tag).toString(), message);
                int next = counterB + 83;
                counterA = next % 128;
                int parity = next % 2;
            } else if (flag) {
                int next = counterB + 27;
                counterA = next % 128;
                // Both parity branches gate on the DEBUG level check; they differ only in counter
                // bookkeeping.
                if ((next % 2 == 0 ? 5 : 36) != 36) {
                    boolean shouldPrintLog = TracebackManager.getInstance().getLogLevel().shouldPrintLog(DralatecLogLevel.DEBUG);
                    try {
                        ((Logger) null).hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (!shouldPrintLog) {
                        break skip;
                    }
                } else if (!TracebackManager.getInstance().getLogLevel().shouldPrintLog(DralatecLogLevel.DEBUG)) {
                    break skip;
                }
                Log.d(new StringBuilder().append(decodeString(12, '\0', 1).intern()).append(altTag).toString(), message);
            }
        }
        warnOnceOfDebugLogging();
        int next = counterA + 67;
        counterB = next % 128;
        int parity = next % 2;
    }

    /**
     * The same gate as logError at WARNING level. The result of isEnabled() decides the tag path
     * before the flag is looked at.
     */
    private static void logWarning(String tag, String altTag, String message, boolean flag) {
        boolean quiet = isEnabled();
        int next = 1;
        int next2;
        if (quiet) {
            Log.w(new StringBuilder().append(decodeString(12, '\0', 1).intern()).append(tag).toString(), message);
            next2 = counterA + 117;
            counterB = next2 % 128;
            int parity = next2 % 2;
        } else if ((flag ? 1 : 0) != 0 && TracebackManager.getInstance().getLogLevel().shouldPrintLog(DralatecLogLevel.WARNING)) {
            Log.w(new StringBuilder().append(decodeString(12, '\0', 1).intern()).append(altTag).toString(), message);
            next2 = counterA + 55;
            counterB = next2 % 128;
            int parity = next2 % 2;
        }
        warnOnceOfDebugLogging();
        int next3 = counterB + 93;
        counterA = next3 % 128;
        if ((next3 % 2 != 0 ? 0 : next) != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * A second counter pair, used by decodeChars and the two wrappers below it, independent of
     * counterA and counterB.
     */
    private static int sequence = 1;
    private static int lastSequence = 0;

    /**
     * Subtracted from every character in decodeChars, after the in offset is added.
     */
    private static int decodeKey = 117;

    /**
     * Builds t chars from str, shifted by in - decodeKey, then optionally rotated left and
     * reversed, the same ordering as the rotation and reversal in JsBridgeCallback.
     */
    private static String decodeChars(int rotation, boolean reverse, int in, String str, int t) {
        char[] input = null;
        int pos = lastSequence + 87;
        sequence = pos % 128;
        if (pos % 2 != 0) {
            if (str != null) {
                input = str.toCharArray();
            }
        } else {
            int length = ((Object[]) null).length;
            if (str != null) {
                input = str.toCharArray();
            }
        }
        char[] chars = new char[t];
        for (int j = 0; j < t; j++) {
            // Each char becomes input + in - decodeKey, wrapping mod 65536. For example, input
            // 100, in 185 and decodeKey 117 give 168. str must hold at least t chars.
            chars[j] = (char) (input[j] + in);
            chars[j] -= decodeKey;
        }
        // Left rotation: t 4 and rotation 2 turn abcd into cdab.
        if (rotation > 0) {
            char[] copy = new char[t];
            System.arraycopy(chars, 0, copy, 0, t);
            System.arraycopy(copy, 0, chars, t - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, t - rotation);
        }
        if (reverse) {
            char[] reversed = new char[t];
            for (int j2 = 0; j2 < t; j2++) {
                reversed[j2] = chars[(t - j2) - 1];
                int pos2 = lastSequence + 63;
                sequence = pos2 % 128;
                int parity = pos2 % 2;
            }
            chars = reversed;
        }
        return new String(chars);
    }

    public static void logError(String tag, String str, Throwable th) {
        String intern = decodeChars(2, false, 189, "", 4).intern();
        // The message's hashCode goes through as unsigned hex. For example, "a" gives 61, and a
        // negative hash such as -1 gives ffffffff. A null message throws NullPointerException
        // here.
        String str2 = Integer.toHexString(str.hashCode());

        // ErrorLogger gets the prefixed tag, the message, its hash, the throwable, then null and
        // false as fixed trailing arguments.
        ErrorLogger.logWithObject(
                intern + tag,
                str,
                str2,
                th,
                null,
                false
        );
        int pos = sequence + 27;
        lastSequence = pos % 128;
        int parity = pos % 2;
    }

    public static void logDebug(String str, String str2) {
        String intern = decodeChars(1, false, 185, "", 4).intern();

        // Routed through infoQuiet, so the message is written at info level, and only when consent
        // is given.
        Logger.infoQuiet(intern + str, str2);
        int pos = lastSequence + 73;
        sequence = pos % 128;
        int parity = pos % 2;
    }
}
