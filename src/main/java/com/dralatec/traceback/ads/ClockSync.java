/*
 * Keeps the offsets between a reference time and the device's elapsed and wall clocks, and adds
 * one of them to the timestamp fields of JSON records. The constructor registers a Preparable with
 * AppConfig; when prepare runs it fills the sync flag, both stored clock readings and both deltas,
 * and mergeRemote returns false until the flag is set. mergeRemote chooses the local or server
 * delta per record, writes the shifted values and the chosen delta back into the record, and
 * leaves alone records that already carry those keys. Static counters change on most calls, and
 * their parity selects between branches.
 */
package com.dralatec.traceback.ads;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shifts the timestamps of JSON records by the offsets between the stored local and server clock values.
 */
final class ClockSync {
    // Rolling branch counters; their parity picks between code paths.
    private static int flowCounter;
    private static int flowState = 1;
    private static char[] charTable = {};
    private static long charKey = 6206506849391640078L;

    // Counters and table used by decodeMessage.
    private static int decodeState = 1;
    private static int decodeCounter;
    private static char[] messageTable = {};

    /**
     * Reference time minus the stored elapsed-clock reading; added to record fields when
     * mergeRemote takes the local branch.
     */
    private long localDelta;
    /**
     * Elapsed-clock reading taken from the remote config during prepare.
     */
    private long localTime;
    /**
     * Wall-clock reading taken from the remote config during prepare.
     */
    private long serverTime;
    /**
     * Reference time minus the stored wall-clock reading; added to record fields when mergeRemote
     * takes the server branch.
     */
    private long serverDelta;

    /**
     * {@code null} until the remote config has been read; merging is skipped then.
     */
    private Boolean syncFlag = null;

    /**
     * Compared with the record's version field, which defaults to 1, to choose which delta
     * mergeRemote applies.
     */
    private int schemaVersion;

    ClockSync(int schemaVersion) {
        this.schemaVersion = schemaVersion;
        final ClockSync owner = this;

        // The clock work is deferred: until AppConfig calls prepare, the time fields stay zero and
        // syncFlag stays null.
        AppConfig.getInstance().register(
                new Preparable() {
                    @Override
                    public final void prepare() throws UnsupportedEncodingException {
                        Boolean notSynced = Boolean.FALSE;
                        RemoteConfig config = AppConfig.getInstance().getRemoteConfig();
                        // The reference time is the server time if it is nonzero, otherwise the
                        // wall time read below.
                        long longhand = config.getServerTime();

                        // A nonzero server time marks the clock as synced; zero marks it unsynced,
                        // makes wall time the reference and logs a message.
                        if (longhand != 0L) {
                            storeSyncFlag(owner, Boolean.TRUE);
                            int step = decodeCounter + 53;
                            decodeState = step % 128;
                        } else {
                            int step = decodeCounter + 3;
                            decodeState = step % 128;
                            String tag;
                            String message;
                            // Both branches store the same flag and reference time; they differ
                            // only in which decodeMessage call is made with reverse set.
                            if (step % 2 == 0) {
                                storeSyncFlag(owner, notSynced);
                                longhand = config.getWallTime();
                                tag = decodeMessage(new int[]{}, true,
                                        "")
                                        .intern();
                                message = decodeMessage(new int[]{}, false,
                                        "");
                            } else {
                                storeSyncFlag(owner, notSynced);
                                longhand = config.getWallTime();
                                tag = decodeMessage(new int[]{}, false,
                                        "")
                                        .intern();
                                message = decodeMessage(new int[]{}, true,
                                        "");
                            }
                            ErrorLogger.logThrowable(tag, message.intern(), null);
                        }
                        // Both readings must be stored before the deltas, because the deltas read
                        // them back from the fields. Example: reference 1000, elapsed 400 and wall
                        // 990 give localDelta 600 and serverDelta 10.
                        storeLocalTime(owner, config.getElapsedTime());
                        storeServerTime(owner, config.getWallTime());
                        storeLocalDelta(owner, longhand - readLocalTime(owner));
                        storeServerDelta(owner, longhand - readServerTime(owner));
                    }
                }
        );
    }

    /**
     * Builds a string from a slice of messageTable: params holds offset, length, shift and
     * rotation in that order, and the slice is mixed with the pattern bytes, rotated, optionally
     * reversed and then shifted.
     */
    private static String decodeMessage(int[] params, boolean reverse, String pattern)
            throws UnsupportedEncodingException {
        byte[] bits = pattern != null ? pattern.getBytes("") : null;
        int index = 0;
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(messageTable, offset, chars, 0, length);
        if (bits != null) {
            char[] mixed = new char[length];
            int step = decodeCounter + 87;
            decodeState = step % 128;
            char previous = '\0';
            // Each output char is twice the input char, plus one when the matching pattern byte is
            // 1, minus the previous output char; for example, input 65 with byte 0 after a
            // previous output of 0 gives 130.
            for (int i = 0; i < length; i++) {
                int next = decodeState + 123;
                decodeCounter = next % 128;
                if (bits[i] != 1) {
                    mixed[i] = (char) ((chars[i] << 1) - previous);
                } else {
                    mixed[i] = (char) ((chars[i] << 1) + 1 - previous);
                }
                previous = mixed[i];
            }
            chars = mixed;
        }
        // Rotates the chars left by rotation places: with length 5 and rotation 2, split is 3, so
        // "abcde" becomes "cdeab".
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                int next = decodeState + 61;
                decodeCounter = next % 128;
                reversed[i] = chars[length - i - 1];
            }
            chars = reversed;
        }
        // Subtracts the shift from every char; a shift of zero or less leaves them unchanged.
        if (shift > 0) {
            for (; index < length; index++) {
                chars[index] -= params[2];
            }
        }
        return new String(chars);
    }

    /**
     * Static setter used from the anonymous Preparable; returns the value it stored.
     */
    static long storeServerTime(ClockSync clock, long value) {
        int step = flowCounter + 13;
        flowState = step % 128;
        boolean even = step % 2 == 0;
        clock.serverTime = value;
        if (even) {
            ((ClockSync) null).baseHashCode();
        }
        int next = flowCounter + 63;
        flowState = next % 128;
        return value;
    }

    /**
     * Static getter used from the anonymous Preparable to compute the local delta.
     */
    static long readLocalTime(ClockSync clock) {
        int base = flowState;
        int step = base + 59;
        flowCounter = step % 128;
        long value = clock.localTime;
        int next = base + 37;
        flowCounter = next % 128;
        return value;
    }

    /**
     * Static setter for the server delta; returns the value it stored.
     */
    static long storeServerDelta(ClockSync clock, long value) {
        int base = flowState;
        int step = base + 107;
        flowCounter = step % 128;
        clock.serverDelta = value;
        int next = base + 57;
        flowCounter = next % 128;
        return value;
    }

    /**
     * Static getter used from the anonymous Preparable to compute the server delta.
     */
    static long readServerTime(ClockSync clock) {
        int base = flowState;
        int step = base + 73;
        flowCounter = step % 128;
        long value = clock.serverTime;
        int next = base + 71;
        flowCounter = next % 128;
        return value;
    }

    /**
     * Static setter for the local delta; returns the value it stored.
     */
    static long storeLocalDelta(ClockSync clock, long value) {
        int base = flowState;
        int step = base + 51;
        flowCounter = step % 128;
        clock.localDelta = value;
        int next = base + 21;
        flowCounter = next % 128;
        return value;
    }

    /**
     * Static setter for the elapsed-clock reading; returns the value it stored.
     */
    static long storeLocalTime(ClockSync clock, long value) {
        int step = flowCounter + 107;
        int state = flowState = step % 128;
        clock.localTime = value;
        int next = state + 21;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 64 / 0;
        }
        return value;
    }

    /**
     * True when the record's own gap between two timestamp fields matches the stored
     * wall-minus-elapsed gap within 10. Example: stored 990 and 400 give 590; record values 1590
     * and 1000 also give 590, a difference of 0, so the record counts as within tolerance.
     */
    private boolean isWithinTolerance(JSONObject remoteConfig) {
        int step = flowState + 67;
        flowCounter = step % 128;
        if (Math.abs(serverTime - localTime
                - (remoteConfig.optLong(decode(54, 3, '\uec90').intern())
                - remoteConfig.optLong(decode(49, 2, '\0').intern()))) <= 10L) {
            return true;
        }
        int next = flowState + 121;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            return false;
        }
        ((ClockSync) null).baseHashCode();
        return false;
    }

    /**
     * Shifts the record's timestamps in place and returns true on success or on a JSONException;
     * returns false when the record already has the added keys, when prepare has not run yet, or
     * when another exception is logged.
     */
    final boolean mergeRemote(JSONObject remoteConfig) {
        int step = flowState + 87;
        flowCounter = step % 128;
        // Records that already carry the added keys are skipped, so merging the same record twice
        // does not shift it twice.
        if (!hasSyncKeys(remoteConfig)) {
            int check = flowCounter + 107;
            flowState = check % 128;
            Long roundingDelta = null;
            if (check % 2 == 0) {
                int trap = ((Object[]) null).length;
            }
            if (syncFlag == null) {
                int next = flowState + 31;
                flowCounter = next % 128;
                return false;
            }
            try {
                long firstSeen;
                boolean isLocalFieldsToBeSynced;
                // The server delta is used only when the record's version differs from
                // schemaVersion and its clocks are outside tolerance; every other record gets the
                // local delta. The chosen delta is also written into the record.
                if (remoteConfig.optInt(decode(46, 3, '\0').intern(), 1) != schemaVersion
                        && !isWithinTolerance(remoteConfig)) {
                    firstSeen = remoteConfig.optLong(decode(54, 3, '\uec90').intern()) + serverDelta;
                    remoteConfig.put(decode(57, 3, '\0').intern(), serverDelta);
                    isLocalFieldsToBeSynced = false;
                } else {
                    firstSeen = remoteConfig.optLong(decode(49, 2, '\0').intern()) + localDelta;
                    remoteConfig.put(decode(51, 3, '\0').intern(), localDelta);
                    isLocalFieldsToBeSynced = true;
                }
                // The shifted first timestamp is stored under a separate key.
                remoteConfig.put(StringDecoder.ADJUSTED_TIME, firstSeen);
                // An unsynced clock is recorded in the JSON with a false value under a key chosen
                // by counter parity.
                if (!syncFlag) {
                    int flagStep = flowCounter + 69;
                    flowState = flagStep % 128;
                    remoteConfig.put(flagStep % 2 != 0 ? decode(60, 3, '\0').intern() : decode(116, 5, '\0').intern(),
                            false);
                }

                // The session field is shifted only if it exists; in the local branch the value
                // comes from a different key but is written back under this one. A failed put is
                // ignored.
                if (remoteConfig.has(decode(63, 3, '\0').intern())) {
                    long firstSession;
                    if (!isLocalFieldsToBeSynced) {
                        firstSession = remoteConfig.optLong(decode(63, 3, '\0').intern()) + serverDelta;
                        int sessionStep = flowState + 113;
                        flowCounter = sessionStep % 128;
                    } else {
                        int sessionStep = flowState + 57;
                        flowCounter = sessionStep % 128;
                        firstSession = remoteConfig.optLong(decode(66, 3, '\0').intern()) + localDelta;
                    }
                    try {
                        remoteConfig.put(decode(63, 3, '\0').intern(), firstSession);
                    } catch (JSONException ignored) {
                    }
                }

                // Without this nested object the merge is complete.
                JSONObject placeholder = remoteConfig.optJSONObject(decode(69, 9, '\u162a').intern());
                if (placeholder == null) {
                    return true;
                }
                int envStep = flowState + 45;
                flowCounter = envStep % 128;
                if (envStep % 2 != 0) {
                    ((ClockSync) null).baseHashCode();
                }
                // Only a positive nested value is shifted; in the local branch it is read from one
                // key and written under another.
                if (isLocalFieldsToBeSynced) {
                    long envLastSeen = placeholder.optLong(decode(78, 1, '\0').intern());
                    if (envLastSeen > 0L) {
                        int lastStep = flowState + 95;
                        flowCounter = lastStep % 128;
                        roundingDelta = envLastSeen + localDelta;
                    }
                } else {
                    long envFirstSeen = placeholder.optLong(decode(79, 1, '\ue9c9').intern());
                    if (envFirstSeen > 0L) {
                        roundingDelta = envFirstSeen + serverDelta;
                    }
                }
                // Null means no positive nested value was found, so the nested object is left
                // unchanged.
                if (roundingDelta != null) {
                    placeholder.put(decode(79, 1, '\ue9c9').intern(), roundingDelta);
                }
                return true;
            } catch (JSONException e) {
                return true;
            } catch (Exception e) {
                // Any other failure is logged with its exception, and control falls through to
                // return false.
                ErrorLogger.logThrowable(decode(0, 21, '\u52a8').intern(), decode(21, 25, '\ud1c7').intern(), e);
            }
        }
        int end = flowState + 31;
        flowCounter = end % 128;
        return false;
    }

    /**
     * Static setter for syncFlag used from the anonymous Preparable; returns the flag it stored.
     */
    static Boolean storeSyncFlag(ClockSync clock, Boolean flag) {
        int base = flowCounter;
        int step = base + 47;
        flowState = step % 128;
        boolean odd = step % 2 != 0;
        clock.syncFlag = flag;
        if (!odd) {
            int trap = ((Object[]) null).length;
        }
        base += 53;
        flowState = base % 128;
        if (base % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return flag;
    }

    /**
     * Whether the record already carries the keys that a merge adds.
     */
    private static boolean hasSyncKeys(JSONObject remoteConfig) {
        // Returns true if either the key chosen by the counter's parity or the delta key written
        // in the server branch is present.
        int step = flowCounter + 111;
        flowState = step % 128;
        boolean missing = step % 2 == 0
                ? !remoteConfig.has(decode(39, 2, '\0').intern())
                : !remoteConfig.has(decode(51, 3, '\0').intern());
        if (missing && !remoteConfig.has(decode(57, 3, '\0').intern())) {
            int next = flowState + 97;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                int trap = 27 / 0;
            }
            return false;
        }
        return true;
    }

    // Decodes a string from the character table.
    private static String decode(int offset, int length, char mask) {
        // Each output char is the table char XORed with index times charKey and with mask, cut to
        // 16 bits.
        int step = flowState + 45;
        flowCounter = step % 128;
        char[] chars = new char[length];
        int index = step % 2 != 0 ? 1 : 0;
        while (index < length) {
            chars[index] = (char) (int) (charTable[offset + index] ^ index * charKey ^ mask);
            index++;
        }
        String result = new String(chars);
        int next = flowState + 25;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * Calls Object.hashCode directly, so any override in a subclass is bypassed.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
