/*
 * Produces Base64 HMAC-SHA1 signatures for strings; the key, a charset name, two stripped patterns
 * and the log texts all come from decodeString at run time. sign obtains the Mac, turns a decoded
 * string into key bytes, removes two regex patterns from the input, encodes what remains and
 * hashes it. Any exception in that sequence is logged and the result is null. The static
 * stepCounter and rotation are shared across calls and are rewritten as decodeString and sign run.
 */
package com.dralatec.traceback.ads;

import android.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacSigner {
    private static int stepCounter = 1;
    /**
     * Together these flags pick which input decodeString reads: useListPath first, then
     * useIndexPath, then the int array.
     */
    private static boolean useIndexPath = true;
    private static int rotation;
    private static boolean useListPath = true;
    /**
     * Lookup table and offset applied to every decoded character.
     */
    private static char[] alphabet = {};
    private static int shift = 292;

    // Rebuilds a string from alphabet entries picked by the given data, read back to front
    private static String decodeString(int key, String bytesString, int[] bytesArray, String secret) {
        try {
            // secret is turned into bytes and bytesString into chars only when they are non-null;
            // the branch taken below reads just one of these inputs.
            byte[] byteSecret = (secret != null ? 45 : 43) != 43 ? secret.getBytes("") : null;
            char[] chArray = (bytesString != null ? 95 : 30) == 95 ? bytesString.toCharArray()
                    : null;
            char[] decrypted = alphabet;
            int shifted = shift;
            boolean condition = useListPath;
            int collected = 0;
            if (condition) {
                int i = stepCounter + 113;
                rotation = i % 128;
                int y = i % 2;
                int decodedBytesLength = byteSecret.length;
                char[] cArray = new char[decodedBytesLength];
                while (collected < decodedBytesLength) {

                    int rotationTmp = rotation + 123;
                    stepCounter = rotationTmp % 128;
                    if (rotationTmp % 2 == 0) {
                        cArray[collected] = (char) (decrypted[byteSecret[decodedBytesLength - 1 >>> collected] % key] << shifted);
                        collected += 88;
                    } else {
                        // Each byte plus key indexes alphabet, and shift is subtracted from the
                        // looked-up char; reading from decodedBytesLength - 1 - collected reverses
                        // the order.
                        cArray[collected] = (char) (decrypted[byteSecret[decodedBytesLength - 1 - collected] + key] - shifted);
                        collected++;
                    }
                }
                return new String(cArray);

            } else if ((useIndexPath ? 'E' : 'Z') == 'E') {
                int y = rotation + 49;
                int yTmp = stepCounter = y % 128;
                int yTmp2 = y % 2;
                int x = chArray.length;
                char[] cArray = new char[x];
                int k = 83 + yTmp;
                rotation = k % 128;
                int shouldNotBreak = k % 2;
                while (collected < x) {

                    int decodedBytesMatrixLength = 31 + stepCounter;
                    rotation = decodedBytesMatrixLength % 128;
                    int tmp = decodedBytesMatrixLength % 2;
                    if (tmp == 0) {
                        cArray[collected] = (char) (decrypted[chArray[x - 1 - collected] - key] - shifted);
                        collected++;
                    } else {
                        cArray[collected] = (char) (decrypted[chArray[x / 0 >>> collected] % key] + shifted);
                        collected += 96;
                    }
                }
                return new String(cArray);
            } else {
                // Fallback path: each array entry minus key indexes alphabet, shift is subtracted,
                // and the output again runs back to front.
                int matrixLength = bytesArray.length;
                char[] data = new char[matrixLength];
                for (int col = 0; (col < matrixLength ? '/' : 'Z') == '/'; col++) {
                    data[col] = (char) (decrypted[bytesArray[matrixLength - 1 - col] - key] - shifted);
                }
                return new String(data);
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is passed on through sneakyThrow without being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Creates an HMAC-SHA1 signature for the <code>data</code> string.
     *
     * @param data The data we wish to sign.
     * @return Null, if an error occurred, the signed string, otherwise.
     */
    public static String sign(String data) {
        boolean condition = true;
        String signature;
        try {
            // Assembles the algorithm name HmacSHA1 from single characters.
            Mac mac = Mac.getInstance(new StringBuilder().append(new char[]{'H', 'm', 'a', 'c',
                            'S', 'H', 'A', '1'})
                    .toString());
            byte[] secret =
                    decodeString(127, null, null,
                            (String) "")
                            .intern().getBytes(decodeString(127, null, null,
                            (String) "").intern());
            // The key spec takes its algorithm name from the Mac itself, so key and Mac always
            // agree.
            mac.init(new SecretKeySpec(secret, mac.getAlgorithm()));
            byte[] digest =
                    mac.doFinal(data.replaceAll(
                            decodeString(127, null, null, (String) "").intern(),
                            (String) "")
                            .replaceAll(
                                    decodeString(127, null, null, (String) "")
                                            .intern(),
                                    (String) "").getBytes(
                            decodeString(127, null, null, (String) "")
                                    .intern()));
            // NO_WRAP keeps the signature on one line with no trailing newline.
            signature = Base64.encodeToString(digest, Base64.NO_WRAP);
        } catch (Exception exception) {
            // Setup or hashing failures, such as an unknown algorithm or charset or a null data,
            // are logged with the exception's message and become a null result.
            StringBuilder d = new StringBuilder();
            Logger.errorMessage(decodeString(127, null, null, (String) "").intern(),
                    d.append(decodeString(127, null, null, (String) "")
                            .intern()).append(exception.getLocalizedMessage()).toString());
            return null;
        }
        // rotation is updated from stepCounter + 7, and when that sum is even the signature is
        // returned at once.
        int re = stepCounter + 7;
        rotation = re % 128;
        if ((re % 2 != 0 ? 86 : '/') == '/') {
            return signature;
        }
        try {
            condition = (38 / 0) == 0;
            return signature;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets callers throw checked exceptions without a throws clause of
        // their own. The declared RuntimeException is never returned, which is why callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
