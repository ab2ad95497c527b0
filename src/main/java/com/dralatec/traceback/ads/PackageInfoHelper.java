/*
 * Gathers details about the running app from the Android PackageManager and probes the class path
 * to return a one-character code. addAppInfo writes package name, installer, version code and
 * name, and app label into a caller-supplied JSONObject, so that each lookup fails on its own
 * without losing the others. Every method advances two shared static counters kept in the range 0
 * to 127, and some use their parity to choose a branch. Every key, tag and message comes from
 * decodeString, which reads the shared encodedChars table.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Provides methods to access the app's package information.
 */
public final class PackageInfoHelper {

    public static void addAppInfo(Context context, JSONObject ext) {
        int counter = sSeedA + 87;
        sSeedB = counter % 128;
        int parity = counter % 2;
        // The tag is decoded once and reused by every log call below.
        final String TAG = decodeString(8, 2, '\0').intern();
        String packageName = context.getPackageName();
        try {
            ext.put(decodeString(2, 0, '\0').intern(), packageName);
            int next = sSeedA + 75;
            sSeedB = next % 128;
            int nextParity = next % 2;
        } catch (JSONException e) {
            Logger.error(TAG, decodeString(34, 10, '\0').intern(), e);
        }
        PackageManager packageManager = context.getPackageManager();

        // Each lookup has its own try block, so a failing installer lookup still lets the version
        // and label be written.
        try {
            String installer = packageManager.getInstallerPackageName(packageName);
            // For an app with no recorded installer this value is null, and org.json's put with a
            // null value removes the key instead of storing null.
            ext.put(decodeString(2, 44, '\u1f57').intern(), installer);
        } catch (JSONException e) {
            Logger.debug(TAG, decodeString(52, 46, '\0').intern() + e.getLocalizedMessage());
        }
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            // versionCode is stored as a string, not as a JSON number.
            ext.put(decodeString(2, 98, '\uf8f1').intern(), Integer.toString(packageInfo.versionCode));
            ext.put(decodeString(2, 100, '\u63df').intern(), packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException nnfe) {
            Logger.debug(TAG, decodeString(33, 102, '\udbc4').intern() 
				+ packageName + decodeString(10, 135, '\0').intern() + nnfe.getLocalizedMessage());
        } catch (JSONException je) {
            Logger.debug(TAG, decodeString(46, 145, '\0').intern() + je.getLocalizedMessage());
        }
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            ext.put(decodeString(2, 191, '\0').intern(), 
			packageManager.getApplicationLabel(applicationInfo).toString());
        } catch (PackageManager.NameNotFoundException nnfe) {
            Logger.debug(TAG, decodeString(33, 102, '\udbc4').intern() 
				+ packageName + decodeString(10, 135, '\0').intern() + nnfe.getLocalizedMessage());
        } catch (JSONException je) {
            Logger.debug(TAG, decodeString(43, 193, '\u5310')
				.intern() + je.getLocalizedMessage());
        }
    }

    /** Is the current application granted the given permission
     */
    public static boolean hasPermission(Context context, String permissionName) {
        int counter = sSeedB + 71;
        sSeedA = counter % 128;
        int parity = counter % 2;
        // The check passes if either the calling process or this app holds the permission. Every
        // path returns false when it is not granted and true otherwise.
        int result = context.checkCallingOrSelfPermission(permissionName);
        if (parity != 0) {
            int unused = 51 / 0;
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        } else if (result != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        int next = sSeedA + 27;
        sSeedB = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
            return true;
        }
        return true;
    }

    /** Returns the current application's version name
     */
    public static String getVersionName(Context context) {
        int counter = sSeedB + 27;
        sSeedA = counter % 128;
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException nnfe) {
            Logger.debug(decodeString(8, 2, '\0').intern(), 
				decodeString(33, 102, '\udbc4').intern() 
				+ packageName + decodeString(10, 135, '\0').intern() + nnfe.getLocalizedMessage());
            // Callers must handle null, which is returned only when the app's own package cannot
            // be found.
            return null;
        }
    }

   /** Returns a one-character code depending on which of the probed classes can be loaded
    */
    public static String detectPlatform() {
        int counter = sSeedB + 125;
        sSeedA = counter % 128;
        // With sSeedB at 1, the counter is 126, which is even, so parity is 0 and the first probe
        // runs.
        int parity = counter % 2 != 0 ? 1 : 0;
        try {
            String platform;
            if (parity != 1) {
                Class.forName(decodeString(30, 236, '\0').intern());
                platform = decodeString(1, 266, '\u2524');
            } else {
                Class.forName(decodeString(35, 16477, '\0').intern());
                platform = decodeString(1, 4688, '\u2524');
            }
            return platform.intern();
        } catch (java.lang.ClassNotFoundException ce) {
            // Reached only when the first probe's class is missing. A second probe then chooses
            // between two other one-character codes.
            try {
                Class.forName(decodeString(49, 267, '\ud1fc').intern());
                return decodeString(1, 316, '\0').intern();
            } catch (java.lang.ClassNotFoundException ce2) {
                return decodeString(1, 317, '\0').intern();
            }
        }
    }

    // Rolling counters updated on every call
    private static int sSeedA = 0;
    /**
     * Both counters are reduced modulo 128 on each update, so the additions never overflow.
     */
    private static int sSeedB = 1;
    private static char[] encodedChars = new char[]{};
    /**
     * Multiplied by each character's index, so the first character (index 0) is masked by
     * decodeKey alone.
     */
    private static long xorKey = 8209591433405549853L;

    // Decodes a string from encodedChars starting at offset
    private static String decodeString(int length, int offset, char decodeKey) {
        // Reads length characters starting at offset. The table must hold at least offset plus
        // length entries.
        char[] arrc = new char[length];
        int counter = sSeedA + 39;
        sSeedB = counter % 128;
        int parity = counter % 2;
        for (int index = 0; index < length; index++) {
            int next = sSeedB + 63;
            sSeedA = next % 128;
            int nextParity = next % 2;
            // The XOR is done in long arithmetic and the cast keeps only the low 16 bits, giving
            // one char per table entry.
            arrc[index] = (char) (encodedChars[offset + index] ^ index * xorKey ^ decodeKey);
        }
        return new String(arrc);
    }
}
