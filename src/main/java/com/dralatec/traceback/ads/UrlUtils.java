package com.dralatec.traceback.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.UrlQuerySanitizer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UrlUtils {
    // Rolling state; its parity steers several branches below.
    private static int counterA = 0;
    private static int counterB = 1;

    public static String stripSuffix(String url, String suffix) {
        counterB = (counterA + 23) % 128;
        String stripped = url.substring(0, counterB % 2 != 0 ? url.length() - suffix.length() : url.length() * suffix.length());
        counterB = (counterA + 59) % 128;
        if (counterB % 2 == 0) {
            // always throws a NullPointerException
            int length = ((Object[]) null).length;
        }
        return stripped;
    }

    public static List<String> splitWithDelimiter(String url, String delimiter) {
        List<String> newUrls =  new ArrayList<>();
        try {
            String[] split = url.split(delimiter);
            counterB = (counterA + 97) % 128;
            for (int i = 1; i < split.length; i++) {
                newUrls.add(delimiter + split[i].split(decryptString(5, 6, '\u0000').intern())[0]);
            }
        } catch (Exception exception) {
            ErrorLogger.logThrowable(decryptString(14, 11, '\u0000').intern(), decryptString(14, 25, '\u0000').intern() + (delimiter + decryptString(15, 39, '\u0000').intern()), exception);
        }
        return newUrls;
    }

    @TargetApi(3)
    public static void executeTask(final AsyncTask<Object, Object, Object> asyncTask, Object... args) {
        int sdkInt = Build.VERSION.SDK_INT;
        counterA = (counterB + 23) % 128;
        if (counterA % 2 == 0 ? sdkInt < 11 : sdkInt < 40) {
            asyncTask.execute(args);
            counterB = (counterA + 47) % 128;
            return;
        }
        counterA = (counterB + 41) % 128;
        asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, args);
    }

    public static int compareVersions(String version1, String version2) {
        counterB = (counterA + 51) % 128;
        String[] v1Arr = version1.replaceAll(decryptString(7, 105, '\u0000').intern(), "").split(decryptString(2, 112, '\u0000').intern());
        String[] v2Arr = version2.replaceAll(decryptString(7, 105, '\u0000').intern(), "").split(decryptString(2, 112, '\u0000').intern());
        int i = 0;
        while (i < v1Arr.length && i < v2Arr.length && v1Arr[i].equals(v2Arr[i])) {
            i++;
        }
        if (i < v1Arr.length) {
            counterA = (counterB + 61) % 128;
            if (counterA % 2 != 0) {
                // always throws an ArithmeticException
                int fault = 88 / 0;
            }
            if (i < v2Arr.length) {
                counterA = (counterB + 91) % 128;
                return Integer.signum(Integer.valueOf(v1Arr[i]).compareTo(Integer.valueOf(v2Arr[i])));
            }
        }
        return Integer.signum(v1Arr.length - v2Arr.length);
    }

    public static String getQueryParam(String url, String param) {
        UrlQuerySanitizer urlQuerySanitizer;
        try {
            String newUrl = url.replace(decryptString(5, 0, '\u0000').intern(), decryptString(1, 5, '\u0000').intern());
            urlQuerySanitizer = new UrlQuerySanitizer(newUrl);
            if (!urlQuerySanitizer.hasParameter(param)) {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
        counterA = (counterB + 23) % 128;
        try {
            if (counterA % 2 == 0) {
                return urlQuerySanitizer.getValue(param);
            }
            String value = urlQuerySanitizer.getValue(param);
            // always throws, so this path ends in the catch below
            ((UrlUtils) null).hashCode();
            return value;
        } catch (Exception e) {
            return null;
        }
    }

    public static long getCurrentTimeMillis() {
        counterA = (counterB + 75) % 128;
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        if (counterA % 2 != 0) {
            int fault = 87 / 0;
        }
        return timeInMillis;
    }

    public static boolean hasTrackingKeys(JSONObject json) {
        counterB = (counterA + 29) % 128;
        if (json != null) {
            for (String str : getTrackedKeys()) {
                if (TextUtils.isEmpty(json.optString(str))) {
                    counterB = (counterA + 29) % 128;
                    continue;
                }
                counterB = (counterA + 55) % 128;
                if (counterB % 2 == 0) {
                    int fault = 77 / 0;
                }
                return true;
            }
        }
        return false;
    }

    public static String getHost(String url) {
        String unwrapUrl = unwrapUrl(url);
        try {
            unwrapUrl = new URI(unwrapUrl).getHost();
        } catch (URISyntaxException e) {
            try {
                if (unwrapUrl.contains(decryptString(1, 5, '\u0000').intern())) {
                    return new URI(unwrapUrl.substring(0, unwrapUrl.indexOf(decryptString(1, 5, '\u0000').intern()))).getHost();
                }
                if (unwrapUrl.contains(decryptString(1, 54, '\u2345').intern())) {
                    return new URI(unwrapUrl.substring(0, unwrapUrl.indexOf(decryptString(1, 54, '\u2345').intern()))).getHost();
                }
            } catch (URISyntaxException e1) {
                Logger.errorChecked(decryptString(14, 11, '\u0000').intern(), decryptString(29, 209, '\ucccf').intern() + unwrapUrl, e1);
            }
            return null;
        }
        counterA = (counterB + 61) % 128;
        return unwrapUrl;
    }

    private static String unwrapUrl(String url) {
        counterB = (counterA + 117) % 128;
        if (!url.contains(decryptString(1, 54, '\u2345').intern())) {
            counterB = (counterA + 45) % 128;
            if (counterB % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return url;
        }
        try {
            String[] split = url.substring(url.indexOf(decryptString(1, 54, '\u2345').intern()) + 1).split(decryptString(1, 5, '\u0000').intern());
            for (String str : split) {
                String[] pair = str.split(decryptString(1, 55, '\u0000').intern());
                if (pair.length <= 1) {
                    continue;
                }
                String decode = URLDecoder.decode(pair[1], decryptString(5, 56, '\u5c50').intern());
                if (!decode.startsWith(decryptString(7, 61, '\u0000').intern())) {
                    counterA = (counterB + 63) % 128;
                    if (counterA % 2 != 0) {
                        if (!decode.startsWith(decryptString(35, 92, '\uaafc').intern())) {
                            continue;
                        }
                    } else if (!decode.startsWith(decryptString(8, 68, '\uaafc').intern())) {
                        continue;
                    }
                }
                // the parameter holds a nested url; unwrap it in turn
                return unwrapUrl(decode);
            }
            return url;
        } catch (Exception e) {
            ErrorLogger.logThrowable(decryptString(14, 11, '\u0000').intern(), decryptString(29, 76, '\uf9ab').intern() + url, e);
            return url;
        }
    }

    public static String decrypt(String encryptedStr, String password, String ivStr, String saltStr) {
        byte[] decoded = Base64.decode(encryptedStr.getBytes(), 0);
        byte[] payload = Arrays.copyOfRange(decoded, 16, decoded.length);
        InputStream cipherInputStream = null;
        StringBuilder stringBuilder = new StringBuilder();
        try {
            try {
                byte[] iv = hexToBytes(ivStr);
                byte[] salt = hexToBytes(saltStr);
                Cipher cipher = Cipher.getInstance(decryptString(20, 130, '\ubca7').intern());
                PBEKeySpec pBEKeySpec = new PBEKeySpec(password.toCharArray(), salt, 1, 256);
                cipher.init(2, SecretKeyFactory.getInstance(decryptString(34, 150, '\ud34a').intern(), decryptString(2, 184, '\u0000').intern()).generateSecret(pBEKeySpec), new IvParameterSpec(iv, 0, cipher.getBlockSize()));
                cipherInputStream = new CipherInputStream(new ByteArrayInputStream(payload), cipher);
                decryptString(5, 56, '\u5c50').intern();
                byte[] buffer = new byte[8192];
                int read = cipherInputStream.read(buffer);
                while (read >= 0) {
                    stringBuilder.append(new String(buffer, 0, read, decryptString(5, 56, '\u5c50').intern()));
                    read = cipherInputStream.read(buffer);
                    counterA = (counterB + 5) % 128;
                }
            } catch (Exception exception) {
                ErrorLogger.logThrowable(decryptString(14, 11, '\u0000').intern(), decryptString(23, 186, '\u8a6b').intern(), exception);
            }
        } catch (Throwable th) {
            if (cipherInputStream != null) {
                try {
                    cipherInputStream.close();
                } catch (IOException e) {
                    throw th;
                }
                counterB = (counterA + 69) % 128;
            }
            throw th;
        }
        if (cipherInputStream != null) {
            try {
                cipherInputStream.close();
            } catch (IOException e) {
                // closing failures are ignored
            }
        }
        return stringBuilder.toString();
    }

    public static JSONObject copyTrackedKeys(JSONObject json) {
        JSONObject copy = new JSONObject();
        if (json != null) {
            counterB = (counterA + 85) % 128;
            List<String> trackedKeys = getTrackedKeys();
            trackedKeys.add(StringDecoder.decodedText59);
            trackedKeys.add(StringDecoder.decodedText60);
            Iterator<String> it = trackedKeys.iterator();
            if (counterB % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            while (it.hasNext()) {
                counterA = (counterB + 97) % 128;
                String str = it.next();
                try {
                    copy.put(str, json.opt(str));
                } catch (JSONException e) {
                    continue;
                }
                if (counterA % 2 != 0) {
                    ((UrlUtils) null).hashCode();
                }
            }
        }
        return copy;
    }

    private static List<String> getTrackedKeys() {
        List<String> arrayList = new ArrayList();
        arrayList.add(StringDecoder.decodedText31);
        arrayList.add(StringDecoder.decodedText33);
        arrayList.add(StringDecoder.decodedText35);
        arrayList.add(StringDecoder.decodedText58);
        arrayList.add(StringDecoder.decodedText37);
        arrayList.add(StringDecoder.decodedText39);
        arrayList.add(StringDecoder.decodedText41);
        counterB = (counterA + 115) % 128;
        return arrayList;
    }

    public static String findFirstMatch(String text, String regex) {
        counterA = (counterB + 115) % 128;
        List<String> findMatches = findMatches(text, regex, true);
        if (findMatches.size() > 0) {
            counterB = (counterA + 9) % 128;
            return counterB % 2 == 0 ? findMatches.get(1) : findMatches.get(0);
        }
        return null;
    }

    public static String getFirstQueryParam(String url, JSONArray keysJsonArray) {
        counterA = (counterB + 5) % 128;
        int i = counterA % 2 != 0 ? 1 : 0;
        counterA = (counterB + 47) % 128;
        while (i < keysJsonArray.length()) {
            String queryParam = getQueryParam(url, keysJsonArray.optString(i));
            if (queryParam != null) {
                counterA = (counterB + 17) % 128;
                if (counterA % 2 != 0) {
                    ((UrlUtils) null).hashCode();
                }
                return queryParam;
            }
            i++;
        }
        return null;
    }

    public static String extractPackageName(String url, JSONArray paramJsonArray) {
        counterB = (counterA + 3) % 128;
        if (TextUtils.isEmpty(url)) {
            counterA = (counterB + 41) % 128;
            return null;
        }
        return findFirstMatchInArray(decodeUrlFully(url), paramJsonArray);
    }

    private static String decodeUrlFully(String url) {
        while (true) {
            String decode;
            try {
                decode = URLDecoder.decode(url, decryptString(5, 56, '\u5c50').intern());
            } catch (Exception e) {
                // decoding failed: replace a few escapes by hand, each until nothing changes
                String from = decryptString(3, 238, '\u0000').intern();
                String to = decryptString(1, 241, '\ua226').intern();
                String replaced = url.replace(from, to);
                while (!replaced.equals(url)) {
                    url = replaced;
                    replaced = url.replace(from, to);
                }
                from = decryptString(3, 242, '\u0000').intern();
                to = decryptString(1, 54, '\u2345').intern();
                replaced = url.replace(from, to);
                while (!replaced.equals(url)) {
                    url = replaced;
                    replaced = url.replace(from, to);
                }
                counterB = (counterA + 13) % 128;
                from = decryptString(3, 245, '\u0003').intern();
                to = decryptString(1, 55, '\u0000').intern();
                replaced = url.replace(from, to);
                while (!replaced.equals(url)) {
                    url = replaced;
                    replaced = url.replace(from, to);
                }
                counterB = (counterA + 81) % 128;
                from = decryptString(3, 248, '\u4cf7').intern();
                to = decryptString(1, 251, '\u36b6').intern();
                replaced = url.replace(from, to);
                while (!replaced.equals(url)) {
                    url = replaced;
                    replaced = url.replace(from, to);
                }
                counterB = (counterA + 75) % 128;
                if (counterB % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return url;
            }
            if (decode.equals(url)) {
                return decode;
            }
            counterA = (counterB + 43) % 128;
            url = decode;
        }
    }

    public static long getElapsedRealtime() {
        long elapsedRealtime;
        counterB = (counterA + 55) % 128;
        if (counterB % 2 == 0) {
            elapsedRealtime = SystemClock.elapsedRealtime();
            int i = 15 / 0;
        } else {
            elapsedRealtime = SystemClock.elapsedRealtime();
        }
        return elapsedRealtime;
    }

    public static SharedPreferences getPreferences(Context context) {
        counterA = (counterB + 113) % 128;
        SharedPreferences sharedPreferences = context.getSharedPreferences(decryptString(16, 114, '\ub1b1').intern(), 0);
        counterA = (counterB + 87) % 128;
        return sharedPreferences;
    }

    public static String findFirstMatchInArray(String source, JSONArray paramsJsonArray) {
        counterB = (counterA + 35) % 128;
        if (counterB % 2 == 0) {
            int fault = 27 / 0;
        }
        if (paramsJsonArray == null) {
            return null;
        }
        counterA = (counterB + 119) % 128;
        for (int i = 0; i < paramsJsonArray.length(); i++) {
            List<String> findMatches = findMatches(source, paramsJsonArray.optString(i), true);
            String str;
            if (findMatches.size() > 0) {
                counterA = (counterB + 35) % 128;
                str = findMatches.get(0);
            } else {
                str = null;
            }
            if (str != null) {
                return str;
            }
        }
        return null;
    }

    private static List<String> findMatches(String source, String regex, boolean findFirst) {
        List<String> matches = new ArrayList<>();
        Matcher matcher = Pattern.compile(regex).matcher(source);
        while (matcher.find()) {
            if (matcher.groupCount() == 0) {
                matches.add(matcher.group());
                if (findFirst) {
                    counterB = (counterA + 101) % 128;
                    return matches;
                }
                continue;
            }
            for (int i = 1; i <= matcher.groupCount(); i++) {
                matches.add(matcher.group(i));
                if (findFirst) {
                    counterA = (counterB + 61) % 128;
                    counterB = (counterA + 41) % 128;
                    return matches;
                }
            }
        }
        return matches;
    }

    private static byte[] hexToBytes(String str) {
        counterA = (counterB + 55) % 128;
        int length = str.length();
        byte[] bArr;
        int i;
        if (counterA % 2 != 0) {
            bArr = new byte[length >>> 2];
            i = 1;
        } else {
            bArr = new byte[length / 2];
            i = 0;
        }
        while (i < length) {
            counterA = (counterB + 123) % 128;
            if (counterA % 2 == 0) {
                bArr[i / 2] = (byte) ((Character.digit(str.charAt(i), 16) << 4) + Character.digit(str.charAt(i + 1), 16));
                i += 2;
                continue;
            }
            bArr[i + 4] = (byte) ((Character.digit(str.charAt(i), 4) << 3) * Character.digit(str.charAt(i + 1), 109));
            i += 114;
        }
        counterB = (counterA + 31) % 128;
        return bArr;
    }

    public static void removeTrackedKeys(JSONObject json) {
        List<String> trackedKeys = getTrackedKeys();
        trackedKeys.add(StringDecoder.decodedText59);
        trackedKeys.add(StringDecoder.decodedText60);
        Iterator<String> it = trackedKeys.iterator();
        while (it.hasNext()) {
            counterA = (counterB + 109) % 128;
            json.remove(it.next());
            counterA = (counterB + 53) % 128;
        }
    }

    // Decodes an entry of the encoded string table.
    private static String decryptString(int len, int offset, char prefix) {
        counterB = (counterA + 83) % 128;
        char[] result = new char[len];
        int i = counterB % 2 == 0 ? 1 : 0;
        while (i < len) {
            result[i] = (char) (decryptKey[offset + i] ^ i * keyMultiplier ^ prefix);
            i++;
            counterB = (counterA + 107) % 128;
        }
        return new String(result);
    }

    public static List<String> findAllMatches(String source, String regex) {
        counterB = (counterA + 29) % 128;
        List<String> matches = findMatches(source, regex, false);
        counterA = (counterB + 37) % 128;
        if (counterA % 2 != 0) {
            ((UrlUtils) null).hashCode();
        }
        return matches;
    }

    public static List<String> findAllMatchesInArray(String source, JSONArray regexes) {
        List<String> matches = new ArrayList<>();
        counterA = (counterB + 9) % 128;
        for (int i = 0; i < regexes.length(); i++) {
            counterB = (counterA + 107) % 128;
            matches.addAll(findMatches(source, regexes.optString(i), false));
            counterA = (counterB + 17) % 128;
        }
        return matches;
    }

    private static char[] decryptKey = new char[]{};
    private static long keyMultiplier = 7620750969428880052L;
}
