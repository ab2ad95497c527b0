/*
 * Adapter that exposes the Amazon ads SDK through the AdNetwork interface. It reports DTBAdRequest
 * as the SDK class, returns a name, an ID and credentials built by decodeString, and creates an
 * AmazonAdsAdapter bridge bound to a given agent. Each public method also advances the static
 * counters lastState and flowIndex, which all instances share. The offsets chosen in
 * getAdapterName and getAdapterId depend on the parity of those counters, so they can vary with
 * the order of earlier calls.
 */
package com.dralatec.traceback.ads;

import com.amazon.device.ads.DTBAdRequest;
import com.dralatec.traceback.IAgent;

public final class AmazonAdapter implements AdNetwork {

    /**
     * Shared counter, kept in 0..127 by the modulo on every update; together with flowIndex it
     * steers the offset chosen by getAdapterId.
     */
    private static int lastState = 1;

    /**
     * decodeString checks useByteInput first and reads bytes when it is set, reads chars when only
     * this flag is set, and reads the int codes only when both flags are false.
     */
    private static boolean useCharInput = true;

    /**
     * Subtracted from each looked-up table entry to give the output char.
     */
    private static int charOffset = 125;

    private static boolean useByteInput = true;

    private static int flowIndex;

    /**
     * Lookup table indexed by each input value plus the call's offset for bytes, or minus it for
     * chars and codes.
     */
    private static char[] charTable = {};

    @Override
    public final Class getSdkClass() {
        // First-call trace: lastState 1 gives i = 28 and flowIndex 28, then i4 = 53 sets lastState
        // to 53; 53 is odd, so the method returns at the first return.
        int i = lastState + 27;
        int i2 = flowIndex = i % 128;
        int i3 = i % 2;
        Class<DTBAdRequest> value = DTBAdRequest.class;
        int i4 = i2 + 25;
        lastState = i4 % 128;
        if ((i4 % 2 == 0 ? 1 : 0) != 1) {
            return value;
        }
        try {
            int i5 = 22 / 0;
            return value;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final String getAdapterName() {
        int i = flowIndex + 109;
        lastState = i % 128;
        // The offset follows the parity of flowIndex + 109: an even sum selects 22 and so offset
        // 37, an odd sum selects 80 and so offset 127.
        return decodeString((i % 2 == 0 ? 22 : 80) != 22 ? 127 : 37, null, null, "").intern();
    }

    @Override
    public final String getAdapterId() {
        int i = lastState + 9;
        flowIndex = i % 128;
        // An odd lastState + 9 picks 32 and so offset 83; an even sum picks 53 and so offset 127.
        return decodeString((i % 2 != 0 ? 32 : 53) != 32 ? 127 : 83, null, null, "").intern();
    }

    @Override
    public final SecureString.AdCredentials getCredentials() {
        // Both credential fields are decoded anew on each call, and intern returns the pooled
        // String instance for equal contents.
        SecureString.AdCredentials adCredentials = new SecureString.AdCredentials(
                decodeString(127, null, null, "").intern(),
                decodeString(127, null, null, "").intern());
        int i = flowIndex + 3;
        lastState = i % 128;
        int i2 = i % 2;
        return adCredentials;
    }

    @Override
    public final ApiBridge createSession(IAgent agent) {
        // Each call builds a new bridge that holds the decoded string and the caller's agent.
        AmazonAdsAdapter amazonAdsAdapter = new AmazonAdsAdapter(decodeString(127, null, null, "").intern(), agent);
        int i = flowIndex + 31;
        lastState = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            return amazonAdsAdapter;
        }
        try {
            ((AmazonAdapter) null).superHashCode();
            return amazonAdsAdapter;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Decodes a string by reading its input backwards and mapping each value
     * through the lookup table. The input is taken from the bytes, the chars
     * or the codes, depending on the configured flags.
     */
    private static String decodeString(int offset, String chars, int[] codes, String bytes) {
        try {
            Object byteSource = bytes;
            Object charSource = chars;
            int i = 0;
            // getBytes(String) takes a charset name and can throw the checked
            // UnsupportedEncodingException, which leaves this method through sneakyThrow.
            if ((bytes != null ? 0 : 1) == 0) {
                int i2 = lastState + 5;
                flowIndex = i2 % 128;
                int i3 = i2 % 2;
                byteSource = bytes.getBytes("");
            }
            byte[] bArr = (byte[]) byteSource;
            char[] cArr = (char[]) ((chars != null ? 0 : 1) == 0 ? chars.toCharArray() : charSource);
            char[] table = charTable;
            int shift = charOffset;
            if (useByteInput) {
                int length = bArr.length;
                char[] result = new char[length];
                for (; i < length; i++) {
                    // Bytes add the offset to form the table index, while chars and codes subtract
                    // it; for an input of length 3, result[0] comes from input index 2 and
                    // result[2] from index 0.
                    result[i] = (char) (table[bArr[length - 1 - i] + offset] - shift);
                }
                return new String(result);
            }
            if (useCharInput) {
                int i3 = lastState + 1;
                flowIndex = i3 % 128;
                int i4 = i3 % 2;
                int length = cArr.length;
                char[] result = new char[length];
                for (; i < length; i++) {
                    result[i] = (char) (table[cArr[length - 1 - i] - offset] - shift);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (int i3 = 0; (i3 < length ? 0 : 1) != 1; i3++) {
                int i4 = flowIndex + 71;
                lastState = i4 % 128;
                int i5 = i4 % 2;
                result[i3] = (char) (table[codes[length - 1 - i3] - offset] - shift);
            }
            return new String(result);
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows the given throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so this unchecked cast lets a
        // checked exception escape undeclared; the cast does no runtime check.
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
