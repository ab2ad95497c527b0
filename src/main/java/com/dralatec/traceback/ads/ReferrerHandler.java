/*
 * Stores a referrer string taken from an intent extra in the preferences returned by UrlUtils, and
 * later hands the stored value to a ReferrerRunnable posted to the main thread, which reports it
 * and clears it. handleIntent writes only while nothing is stored, so the first referrer received
 * is kept until clearStoredReferrer removes it. parseParams splits a referrer into key/value
 * pairs. Every preference key, extra name and log text comes from decodeString, which runs
 * character pairs through TeaCipher, and most methods also update the shared static counter and
 * slot fields.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public final class ReferrerHandler implements ReferrerSource {

    @Override
    public final void requestReferrer(final Context context, final AttributionCallback callback) {
        // The stored value may be null; the runnable is posted either way and only acts when a
        // value exists.
        String stored = UrlUtils.getPreferences(context)
                .getString(decodeString("").intern(), null);
        ThreadPoster.postToMain(new ReferrerRunnable(stored, callback, context));
        int step = counter + 29;
        slot = step % 128;
    }

    @Override
    public final String getStorageKey() {
        int step = slot + 11;
        counter = step % 128;
        String key = decodeString("").intern();
        int next = counter + 91;
        slot = next % 128;
        return key;
    }

    @Override
    public final String getSource() {
        int base = slot;
        counter = (base + 119) % 128;
        int step = base + 19;
        counter = step % 128;
        if (step % 2 == 0) {
            ((ReferrerHandler) null).hashCode();
        }
        return null;
    }

    /**
     * Stores the referrer extra of the intent unless a referrer is already stored.
     *
     * @param context Context.
     * @param intent  Intent.
     */
    public static void handleIntent(final Context context, final Intent intent) {
        // A null intent returns before any counter or preference is touched.
        if (intent == null) return;

        int step = slot + 63;
        counter = step % 128;
        try {
            boolean stored = hasStoredReferrer(context);
            if (step % 2 == 0) {
                int trap = 98 / 0;
            }

            // Once a value is stored, later intents fall through without overwriting it, so the
            // earliest referrer wins.
            if (!stored) {
                String referrer = intent.getStringExtra(decodeString("").intern());

                // A missing extra writes nothing, leaving the key unset so a later intent can
                // still supply a referrer.
                boolean valid = referrer != null;
                if (valid) {
                    UrlUtils.getPreferences(context).edit()
                            .putString(decodeString("").intern(), referrer)
                            .apply();
                }
                return;
            }
        } catch (Throwable exception) {
            Logger.warn(decodeString("").intern(),
                    decodeString("").intern());
            Logger.error(decodeString("").intern(),
                    decodeString("").intern(), exception);
            return;
        }
        int next = counter + 89;
        slot = next % 128;
    }

    static Map<String, String> parseReferrerParams(String referrer) {
        int step = counter + 91;
        slot = step % 128;
        // Only forwards to parseParams; ReferrerRunnable calls this method.
        Map<String, String> params = parseParams(referrer);
        int next = counter + 61;
        slot = next % 128;
        return params;
    }

    static Map<String, String> parseParams(String data) {
        Map<String, String> params = new HashMap<>();
        // A null argument throws here; ReferrerRunnable passes a referrer only after checking it
        // is non-null.
        String parts[] = data.split(decodeString("").intern());
        for (String part : parts) {
            int step = slot + 3;
            counter = step % 128;
            try {
                // A part with no separator, or with nothing after it, splits to one element, so
                // kv[1] throws and the part is logged and skipped; pieces after kv[1] are dropped,
                // and a repeated key replaces the earlier value.
                String kv[] = part.split(decodeString("").intern());
                params.put(kv[0], kv[1]);
            } catch (Exception e) {
                Logger.error(decodeString("").intern(), decodeString("").intern() + part, e);
            }
        }
        int next = counter + 31;
        slot = next % 128;
        return params;
    }

    static void clearStoredReferrer(Context context) {
        int step = slot + 53;
        counter = step % 128;
        // Storing null removes the key in SharedPreferences, so hasStoredReferrer then returns
        // false and handleIntent accepts a new referrer.
        UrlUtils.getPreferences(context).edit()
                .putString(decodeString("").intern(), null)
                .apply();
        if (step % 2 == 0) {
            int trap = 15 / 0;
        }
    }

    private static boolean hasStoredReferrer(final Context context) {
        int step = counter + 105;
        slot = step % 128;
        if (step % 2 != 0) {
            UrlUtils.getPreferences(context).
                    getString(decodeString("").intern(), null);
            int trap = 83 / 0;
        }
        // Any non-null value counts as stored, including an empty string.
        if (UrlUtils.getPreferences(context).
                getString(decodeString("").intern(), null) != null) {
            return true;
        }
        int next = counter + 81;
        slot = next % 128;
        return false;
    }

    // region Decode String
    // Mixing counters; on some parities the methods deliberately raise an exception.
    static int counter = 1;
    static int slot;
    /**
     * The four key words are passed to TeaCipher.decipher in the order keyD, keyB, keyA, keyC.
     */
    private static char keyA = 13664;
    private static char keyB = 47092;
    private static char keyC = 44262;
    private static char keyD = 48952;

    static String decodeString(String str) {
        int step = counter + 43;
        slot = step % 128;
        if (step % 2 != 0) {
            int trap = 73 / 0;
        }
        // A null argument leaves the array null, and a.length throws; the loop reads characters in
        // pairs, so an odd-length input throws at a[i + 1].
        char[] a = str != null ? str.toCharArray() : null;
        char[] dst = new char[a.length];

        for (int i = 0; i < a.length; i += 2) {
            char[] z = new char[2];
            z[0] = a[i];
            z[1] = a[i + 1];
            TeaCipher.decipher(z, keyD, keyB, keyA, keyC);
            dst[i] = z[0];
            dst[i + 1] = z[1];

            counter = (slot + 69) % 128;
        }

        // The first deciphered character holds the result length, and the characters after it are
        // copied; a length larger than dst.length - 1 makes arraycopy throw.
        char[] ret = new char[dst[0]];
        System.arraycopy(dst, 1, ret, 0, ret.length);
        return new String(ret);
    }
    // endregion
}
