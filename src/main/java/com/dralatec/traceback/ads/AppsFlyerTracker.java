/*
 * Reads attribution data from the AppsFlyer SDK and passes it to an AttributionCallback.
 * requestReferrer posts a LoadListenerTask to the main thread, which puts a
 * ConversionListenerWrapper in front of the SDK's current conversion listener. It also schedules a
 * RetryTask five seconds later, which rebuilds the attributes from the stored referrer or saved
 * JSON if nothing has been sent yet. The wrapper forwards each SDK callback to the wrapped
 * listener and posts a SendAttributionTask when conversion data arrives. The package-visible
 * fields dataSent, listenerRegistered and retryCount are the state these tasks share and check.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.AppsFlyerProperties;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppsFlyerTracker implements ReferrerSource {

    /**
     * Set by SendAttributionTask after the callback returns; once true, RetryTask returns without
     * loading.
     */
    boolean dataSent = false;
    /**
     * Set only when LoadListenerTask completes without throwing; while it is false RetryTask
     * returns at once and never reschedules, so a failed hook also means no fallback load.
     */
    boolean listenerRegistered = false;
    /**
     * Incremented before each RetryTask load attempt and never reset; run 1 fails at count 1 and
     * reschedules, while run 20 fails at count 20 and stops, so at most 20 attempts happen.
     */
    int retryCount = 0;

    /**
     * Supplies the ListenerFieldBinder that LoadListenerTask uses to find the SDK's listener
     * field.
     */
    TrackerHolder reflectionHolder = new TrackerHolder();

    @Override
    public final String getStorageKey() {
        // Rebuilt with decodeString on every call; intern makes repeated calls return the same
        // String instance.
        return decodeString(9, 84, ((char) (0 ^ 0))).intern();
    }

    @Override
    public final String getSource() {
        // Splits the SDK version on a decoded separator and returns the second piece when there is
        // more than one, else the whole string; pieces A, B and C yield B.
        String[] versionParts = AppsFlyerLib.getInstance().getSdkVersion().split(decodeString(1, 93, ((char) (0 ^ 0))).intern());
        if (versionParts.length > 1) {
            return versionParts[1];
        }
        return versionParts[0];
    }

    /**
     * Builds an insertion-ordered map from a referrer: each attribute is split at its first
     * delimiter, three raw key names are renamed, and a formatted first-install time and a default
     * entry are added when missing.
     */
    private static Map<String, String> parseReferrer(final Context context, String referrer) {
        Map<String, String> parsedAttributes = new LinkedHashMap<String, String>();
        String[] attributes = referrer.split(decodeString(1, 130, '\u6e9d').intern());
        boolean gotInstallTime = false;
        for (String attribute : attributes) {
            String key, value;
            int equalsIndex = attribute.indexOf(decodeString(1, 131, ((char) (0 ^ 0))).intern());
            // An index of 0 means the attribute starts with the delimiter, so the whole attribute
            // becomes the key, as when there is no delimiter.
            if (equalsIndex > 0) {
                key = attribute.substring(0, equalsIndex);
            } else {
                key = attribute;
            }

            // The rename check runs only when the raw key is not already stored. The empty
            // placeholder is overwritten by the put below, so for a duplicate key the last value
            // wins while the LinkedHashMap keeps the first position.
            if (!parsedAttributes.containsKey(key)) {
                if (key.equals(decodeString(1, 132, '\u2085').intern())) {
                    key = decodeString(8, 133, ((char) (0 ^ 0))).intern();
                } else if (key.equals(decodeString(3, 141, ((char) (0 ^ 0))).intern())) {
                    key = decodeString(12, 144, '\ue365').intern();
                } else if (key.equals(decodeString(6, 156, ((char) (0 ^ 0))).intern())) {
                    key = decodeString(6, 162, '\u3c03').intern();
                    gotInstallTime = true;
                }
                parsedAttributes.put(key, new String());
            }
            // With no delimiter, or nothing after it, the value stored is null, and that null
            // replaces any earlier value for the key.
            if (equalsIndex > 0 && attribute.length() > equalsIndex + 1) {
                value = attribute.substring(equalsIndex + 1);
            } else {
                value = null;
            }
            parsedAttributes.put(key, value);
        }

        // getPackageInfo can throw NameNotFoundException, and this catch also covers any format
        // failure, so the parse still returns the map without that entry.
        try {
            if (!parsedAttributes.containsKey(decodeString(12, 168, ((char) (0 ^ 0))).intern())) {
                long firstInstallTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;

                // SimpleDateFormat uses the default locale and time zone, so the text depends on
                // device settings; firstInstallTime is in epoch milliseconds, as Date expects.
                DateFormat df = new SimpleDateFormat(decodeString(19, 180, '\udcab').intern());
                parsedAttributes.put(decodeString(12, 168, ((char) (0 ^ 0))).intern(), df.format(new Date(firstInstallTime)));
            }
        } catch (Exception e) {
            // the install time is left out when it cannot be read
        }

        // The default is added only when the referrer did not supply this key, so a parsed value,
        // even null, is kept.
        if (!parsedAttributes.containsKey(decodeString(9, 199, ((char) (0 ^ 0))).intern())) {
            parsedAttributes.put(decodeString(9, 199, ((char) (0 ^ 0))).intern(), decodeString(11, 208, '\u41a4').intern());
        }

        // When the third renamed key appeared, the entry under the second rename target is
        // removed, even if the referrer supplied it.
        if (gotInstallTime) {
            parsedAttributes.remove(decodeString(12, 144, '\ue365').intern());
        }
        return parsedAttributes;
    }

    @Override
    public final void requestReferrer(final Context context, final AttributionCallback listener) {
        //making sure to put the listener in the main thread
        new Handler(Looper.getMainLooper()).post(new LoadListenerTask(this, context, listener));

        // Both tasks go to the main looper, and the delayed one is due 5000 ms later, so
        // LoadListenerTask runs first and can set listenerRegistered before RetryTask checks it.
        new Handler(Looper.getMainLooper()).postDelayed(new RetryTask(this, context, listener), 5000L);
    }

    /**
     * When getAppsFlyerUid returns null, JSONObject.put removes the key instead of storing a
     * value; a JSONException is only logged.
     */
    public static void putAppsFlyerUid(Context context, JSONObject attributes) {
        try {
            attributes.put(decodeString(3, 0, ((char) (0 ^ 0))).intern(), getAppsFlyerUid(context));
        } catch (JSONException e) {
            Logger.errorChecked(decodeString(18, 3, ((char) (0 ^ 0))).intern(), decodeString(27, 21, '\uf57a').intern(), e);
        }
    }

    static String getAppsFlyerUid(Context context) {
        // Any Throwable from the SDK call is logged and becomes null, so callers must accept a
        // null UID.
        try {
            return AppsFlyerLib.getInstance().getAppsFlyerUID(context);
        } catch (Throwable e) {
            ErrorLogger.logWithObject(decodeString(18, 3, ((char) (0 ^ 0))).intern(), decodeString(27, 48, ((char) (0 ^ 0))).intern(), decodeString(9, 75, '\udd2b').intern(), e, null, true);
            return null;
        }
    }

    // Decodes a string stored in the obfuscated character table.
    static String decodeString(final int charCount, final int offset, final char salt) {
        // Each char is the table entry at offset + i XORed with the salt and with i times the
        // seed; the cast to char keeps only the low 16 bits, and offset + charCount must stay
        // within decodeTable.
        final char[] result = new char[charCount];
        for (int i = 0; i < charCount; i++) {
            result[i] = (char) (0 ^ (i * decodeSeed) ^ salt ^ decodeTable[offset + i]);
        }
        return new String(result);
    }

    private static char[] decodeTable = {};
    private static long decodeSeed = 6829822727055593389L;

    /**
     * Copies each top-level key of a JSON object with its value read as a string, skipping one
     * excluded key. Any JSONException, whether from bad JSON or from reading a value, returns null
     * rather than a partial map.
     */
    static Map<String, String> parseJsonMap(String jsonString) {
        Map<String, String> attributes = new HashMap<String, String>();
        try {
            JSONObject json = new JSONObject(jsonString);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (Arrays.asList(
                        new String[]{decodeString(8, 219, ((char) (0 ^ 0))).intern()}
                ).contains(key)) {
                    continue;
                }
                final String value = json.getString(key);
                attributes.put(key, value);
            }
        } catch (JSONException e) {
            return null;
        }
        return attributes;
    }

    // Reads the attributes from the AppsFlyer referrer, or else from the stored JSON; throws when neither exists.
    static Map<String, String> loadAttributes(Context context) {
        // Private preferences file that holds the saved JSON attributes read below.
        SharedPreferences sp = context.getSharedPreferences(decodeString(14, 94, ((char) (0 ^ 0))).intern(), Context.MODE_PRIVATE);

        final String referrer = AppsFlyerProperties.getInstance().getReferrer(context);
        // The referrer is parsed only when it is non-empty and contains a decoded marker;
        // otherwise the saved JSON is used.
        if ((referrer != null) && (referrer.length() > 0) &&
                referrer.contains(decodeString(9, 108, ((char) (0 ^ 0))).intern())) {
            return parseReferrer(context, referrer);
        }
        final String storedJsonAttributes = sp.getString(decodeString(13, 117, '\u1ce2').intern(), null);
        if (storedJsonAttributes == null || storedJsonAttributes.length() <= 0) {
            // This bare RuntimeException is what RetryTask reschedules on. An unparsable saved
            // string is not an exception: parseJsonMap's null is returned as is.
            throw new RuntimeException();
        }
        return parseJsonMap(storedJsonAttributes);
    }

    private static char[] listenerDecodeTable = {};
    private static long listenerDecodeSeed = -5782145721585509534L;

    // Decodes a string stored in the conversion listener's character table.
    private static String decodeListenerString(final int charCount, final int offset, final char salt) {
        final char[] result = new char[charCount];
        for (int i = 0; i < charCount; i++) {
            // Same scheme as decodeString but with its own table and seed, and it must also stay
            // within that table.
            result[i] = (char) (listenerDecodeTable[offset + i] ^ (i * listenerDecodeSeed) ^ salt);
        }
        return new String(result);
    }

    /**
     * Stands in for the SDK's registered listener: every callback reaches the delegate when there
     * is one, and the two conversion-data callbacks also post a SendAttributionTask.
     */
    final class ConversionListenerWrapper implements AppsFlyerConversionListener {

        private Context context;
        private AppsFlyerConversionListener delegate;
        private AttributionCallback callback;
        private AppsFlyerTracker tracker;

        ConversionListenerWrapper(Context context, AppsFlyerConversionListener delegate, AttributionCallback callback) {
            this.tracker = AppsFlyerTracker.this;
            // Keeping the application context avoids holding an Activity for as long as the SDK
            // keeps this listener.
            this.context = context.getApplicationContext();

            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public final void onInstallConversionDataLoaded(Map<String, String> stringStringMap) {

            // Posting is guarded so that a failure is logged and the delegate below still gets the
            // data.
            try {
                SendAttributionTask sendAttributionTask = new SendAttributionTask(tracker, callback, stringStringMap, context);
                ThreadPoster.runOnMain(sendAttributionTask);
            } catch (Throwable t) {
                ErrorLogger.logThrowable(decodeListenerString(18, 0, ((char) (0 ^ 0))).intern(), decodeListenerString(38, 50, '\u063e').intern(), t);
            }
            if ((delegate != null)) {
                delegate.onInstallConversionDataLoaded(stringStringMap);
            }
        }

        @Override
        public final void onInstallConversionFailure(String errorMessage) {
            if ((delegate != null)) {
                delegate.onInstallConversionFailure(errorMessage);
            }
        }

        @Override
        public final void onAppOpenAttribution(Map<String, String> stringStringMap) {
            if ((delegate != null)) {
                delegate.onAppOpenAttribution(stringStringMap);
            }
        }

        @Override
        public final void onAttributionFailure(String errorMessage) {
            if ((delegate != null)) {
                delegate.onAttributionFailure(errorMessage);
            }
        }

        @Override
        public final void onConversionDataSuccess(Map<String, Object> stringStringMap) {
            try {
                Map<String, String> attributes = new HashMap<String, String>();
                // The SDK map holds Object values: null values are dropped and the others go
                // through toString, so Boolean true becomes "true". The delegate still gets the
                // original map.
                for (String key : stringStringMap.keySet()) {
                    final Object _value = stringStringMap.get(key);
                    if (!(_value == null)){
                        final String value = _value.toString();
                        attributes.put(key, value);
                    }
                }

                SendAttributionTask sendAttributionTask = new SendAttributionTask(tracker, callback, attributes, context);
                ThreadPoster.runOnMain(sendAttributionTask);
            } catch (Throwable t) {
                ErrorLogger.logThrowable(decodeListenerString(18, 0, ((char) (0 ^ 0))).intern(), decodeListenerString(32, 18, '\u47c8').intern(), t);
            }
            if ((delegate != null)) {
                delegate.onConversionDataSuccess(stringStringMap);
            }
        }

        @Override
        public final void onConversionDataFail(String errorMessage) {
            if ((delegate != null)) {
                delegate.onConversionDataFail(errorMessage);
            }
        }
    }
}
