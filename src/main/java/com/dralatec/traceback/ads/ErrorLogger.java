/*
 * Writes error and event text through Logger and hands events to a weakly held EventTracker. The
 * logging entry points catch every Throwable, so a logging failure does not reach the caller. Most
 * entry points read a caller line number from the current thread's stack trace. They then call
 * dispatch, which can fold that line into the location before a sampled event is tracked, or
 * logStack, which writes to Logger first and then dispatches. Text joined into the messages comes
 * from decodeString, which reads the tables filled in by the static initializer.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.util.Log;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * Logging facade that writes messages through {@link Logger} and forwards
 * events and errors to the registered {@link EventTracker}.
 **/
public final class ErrorLogger {

    /**
     * Until setListener runs, this is null, so each get() throws NullPointerException inside a
     * catch block and nothing is tracked.
     */
    private static WeakReference<EventTracker> listenerRef = null;
    /**
     * decodeString adds cipherKeyA to offsetA to locate the table entries, and adds cipherKeyB to
     * offsetB to form the first character; cipherOffset shifts both the length and stored lengths.
     */
    private static int cipherOffset;
    private static int cipherKeyA;
    private static int cipherKeyB;
    private static byte[] cipherBytes;
    private static short[] cipherShorts;

    static {
        cipherOffset = 68;
        cipherBytes = new byte[]{-57, 7, 3, 8, -19, 15, 33, -49, 8, 2, -1, -3, 2, 2, -17, 30, 52, -78, 5, 73, -82, 3, -3, 0, 45, -49, 8, 2, -1, -3, 2, 2, -17, 30, -69, 1, -11, 12, 59, 8, -72, -12, 11, -14, 87, -82, 3, -3, 0, 45, -64, -1, 6, -11, 19, -17, 11, 2, -15, 6, 5, 73, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        cipherKeyA = -952582284;
        cipherKeyB = 1161133124;
    }

    // Decodes an encoded string constant from the cipher tables.
    private static String decodeString(byte key, int offsetB, int length, int offsetA, short dynamicOffset) {
        StringBuilder result = new StringBuilder();
        // The result has pos characters; a pos of zero or less leaves the builder empty.
        int pos = length + cipherOffset;

        // A length of -1 means the real length is stored in the table itself.
        boolean lengthFromTable = pos == -1;

        if (lengthFromTable) {
            byte[] bytes = cipherBytes;
            if (bytes != null) {
                pos = (byte) (bytes[cipherKeyA + offsetA] + cipherOffset);
            } else {
                pos = (short) (cipherShorts[cipherKeyA + offsetA] + cipherOffset);
            }
        }

        if (pos > 0) {
            // Points at the entry for the last character and walks backward through the table as
            // the loop runs.
            int cipherIdx = offsetA + pos - 2 + cipherKeyA + (lengthFromTable ? 1 : 0);

            // The first character comes from offsetB alone, so the loop reads only pos - 1 table
            // entries.
            char charValue = (char) (offsetB + cipherKeyB);
            result.append(charValue);

            for (int i = 1; i < pos; i++) {
                byte[] bytes = cipherBytes;
                short curValue;
                if (bytes != null) {
                    curValue = (byte) (bytes[cipherIdx] + dynamicOffset);
                } else {
                    curValue = (short) (cipherShorts[cipherIdx] + dynamicOffset);
                }
                cipherIdx--;

                // Each character is the previous one plus the XORed table delta, so one wrong
                // entry shifts every later character.
                charValue += curValue ^ key;

                result.append(charValue);
            }
        }

        return result.toString();
    }

    /**
     * Each call replaces the earlier listener; if nothing else holds the listener strongly, it may
     * be collected and tracking silently stops.
     */
    public static void setListener(EventTracker listener) {
        listenerRef = new WeakReference<>(listener);
    }


    public static void logError(String tag, String screen, String action, Throwable throwable) {
        try {
            // The frame index is fixed, so the recorded line depends on the call depth; wrapping
            // this method shifts it. A stack that is too shallow throws, and nothing is logged.
            dispatch(tag, screen, action, Thread.currentThread().getStackTrace()[5].getLineNumber(), throwable, null, true, false, false);
        } catch (Throwable ignored) {
        }
    }


    public static void logMessage(String tag, String screen, String action, Throwable error) {
        try {
            // With shouldIndex false, nothing goes to Logger and the location is passed unchanged;
            // only the tracker sees this event.
            dispatch(tag, screen, action, Thread.currentThread().getStackTrace()[4].getLineNumber(), error, null, false, false, false);
        } catch (Throwable ignored) {
        }
    }


    public static void logQuiet(String tag, String screen, Throwable throwable) {
        try {
            // The true argument lands in logStack's withLineInfo, which dispatch receives as
            // forceTag.
            logStack(tag, screen, throwable, false, true, false);
        } catch (Throwable ignored) {
        }
    }


    public static void logThrowable(String tag, String label, Throwable throwable) {
        try {
            logStack(tag, label, throwable, false, false, false);
        } catch (Throwable ignored) {
        }
    }


    public static void logWithObject(String tag, String message, String location, Throwable exception, JSONObject extras, boolean shouldLog) {
        try {
            // Same path as logError, plus the JSON extras and the caller's shouldLog flag.
            dispatch(tag, message, location, Thread.currentThread().getStackTrace()[5].getLineNumber(), exception, extras, true, false, shouldLog);
        } catch (Throwable ignored) {
        }
    }


    public static void logStack(String tag, String event, Throwable throwable, boolean track, boolean withLineInfo, boolean shouldLog) {
        int line;
        try {
            // Any failure before dispatch, including a missing stack frame, returns without
            // tracking.
            line = Thread.currentThread().getStackTrace()[4].getLineNumber();

            // When track is false, a line-number message is written and then the event with its
            // throwable; when track is true, the event is written and the throwable only if
            // non-null.
            if (!track) {
                String lineInfo = decodeString((byte) 0, -1161133055, -49, 952582291, (short) 0).intern() + line;
                Logger.errorConditional(tag, lineInfo, shouldLog);
                Logger.errorWithFlag(tag, event, throwable, shouldLog);
            } else {
                Logger.errorConditional(tag, event, shouldLog);

                if (throwable != null) {
                    Logger.errorWithFlag(tag, decodeString((byte) 0, -1161133056, -60, 952582284, (short) 0).intern(), throwable, shouldLog);
                }
            }
        } catch (Throwable ignored) {
            return;
        }

        try {
            // shouldIndex is false here, so the location already carrying the line is not extended
            // a second time.
            dispatch(tag, event, decodeString((byte) 0, -1161133040, -58, 952582309, (short) 0).intern() + line, line, throwable, null, false, withLineInfo, shouldLog);
        } catch (Throwable ignored) {
        }
    }


    public static void forwardLog(String tag, String eventName, String location, String details) {
        String locationTag;
        StringBuilder message;
        String append;
        try {
            int line = Thread.currentThread().getStackTrace()[4].getLineNumber();

            // A null or empty location ends the call with nothing logged or tracked.
            if (TextUtils.isEmpty(location)) return;

            locationTag = location + decodeString((byte) 0, -1161133066, -67, 952582318, (short) 0).intern() + line;
            String logMsg = decodeString((byte) 0, -1161133055, -57, 952582324, (short) 0).intern() + locationTag
                    + decodeString((byte) 0, -1161133092, -55, 952582334, (short) 0).intern();

            Logger.errorConditional(tag, logMsg, false);

            message = new StringBuilder().append(eventName);
            // A null details adds nothing to the message, but trackEvent still receives the null.
            append = details == null ? "" : decodeString((byte) 0, -1161133114, -67, 952582346, (short) 0).intern() + details;
        } catch (Throwable ignored) {
            return;
        }

        try {
            message.append(append);

            Logger.errorConditional(tag, message.toString(), false);

            EventTracker listener = listenerRef.get();

            if (listener != null) {
                listener.trackEvent(tag, eventName, locationTag, details);
            }
        } catch (Throwable ignored) {
        }
    }


    private static void dispatch(String tag,
                                 String event,
                                 String location,
                                 int lineNumber,
                                 Throwable error,
                                 JSONObject extra,
                                 boolean shouldIndex,
                                 boolean forceTag,
                                 boolean shouldLog) {
        try {
            // The tracker receives the extended location built here, not the caller's original
            // one.
            if (shouldIndex) {
                String formatted = location + decodeString((byte) 0, -1161133066, -67, 952582318, (short) 0).intern() + lineNumber;
                Logger.errorWithFlag(tag, event + decodeString((byte) 0, -1161133092, -61, 952582318, (short) 0).intern() + formatted
                        + decodeString((byte) 0, -1161133083, -67, 952582324, (short) 0).intern(), error, shouldLog);
                location = formatted;
            }

            EventTracker tracker = listenerRef.get();

            if (tracker != null) {
                // Log.getStackTraceString gives an empty string for a null error, so the tracker
                // still gets a value.
                tracker.trackSampled(tag, event, location, Log.getStackTraceString(error), extra, forceTag);
            }
        } catch (Throwable ignored) {
        }
    }


    public static Throwable rootCause(Throwable throwable) {
        // Follows getCause to the innermost throwable; for example, a wrapper around an
        // IOException with no cause returns that IOException. A null argument throws here.
        while (throwable.getCause() != null) {
            throwable = throwable.getCause();
        }
        return throwable;
    }
}
