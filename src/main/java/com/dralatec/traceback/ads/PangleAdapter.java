/*
 * Adapter that exposes the Pangle SDK through AdNetwork. It reports TTAdSdk as the SDK class,
 * derives its name, ID and credentials with decodeString from per-call parameters, and creates a
 * PangleAdapterImpl bound to an agent. The static counters flowIndex and superstate are shared
 * across instances and advanced by each method. getAdapterId picks its decode parameters from the
 * parity of flowIndex.
 */
package com.dralatec.traceback.ads;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.dralatec.traceback.IAgent;

public final class PangleAdapter implements AdNetwork {

    /**
     * Subtracted from every char after the per-call shift, so the net change per char is shift
     * minus 74.
     */
    private static int keyOffset = 74;
    private static int flowIndex = 1;
    private static int superstate;

    @Override
    public final Class getSdkClass() {
        // Both sums start from the same saved flowIndex, so only superstate changes here: with
        // flowIndex 1 it becomes 40, then 88.
        int i = flowIndex;
        int i2 = i + 39;
        superstate = i2 % 128;
        int i3 = i2 % 2;
        Class<TTAdSdk> cls = TTAdSdk.class;
        int i4 = i + 87;
        superstate = i4 % 128;
        int i5 = i4 % 2;
        return cls;
    }

    @Override
    public final String getAdapterName() {
        int i = superstate + 47;
        flowIndex = i % 128;
        int i2 = i % 2;
        String str0 = decodeString(14, true, 169, "", 35).intern();
        int i3 = flowIndex + 115;
        superstate = i3 % 128;
        int i4 = i3 % 2;
        return str0;
    }

    @Override
    public final String getAdapterId() {
        int i = flowIndex + 27;
        superstate = i % 128;
        boolean reverse;
        int shift;
        int length;
        // An even flowIndex + 27 takes the first set (reverse, shift 178, length 9), the same set
        // createSession uses; an odd sum takes the second set. While flowIndex is still 1 the sum
        // is 28, so the first set is chosen.
        if ((i % 2 != 0 ? 62 : 73) != 62) {
            reverse = true;
            shift = 178;
            length = 9;
        } else {
            reverse = false;
            shift = 10723;
            length = 89;
        }
        return decodeString(4, reverse, shift, "", length).intern();
    }

    @Override
    public final SecureString.AdCredentials getCredentials() {
        // The two fields use different rotation, shift and length, so each is decoded
        // independently.
        SecureString.AdCredentials adCredentials = new SecureString.AdCredentials(
                decodeString(9, false, 177, "", 20).intern(),
                decodeString(1, false, 121, "", 3).intern());
        int i = flowIndex + 91;
        superstate = i % 128;
        if ((i % 2 != 0 ? 59 : 1) != 59) {
            return adCredentials;
        }
        try {
            int i2 = 10 / 0;
            return adCredentials;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final ApiBridge createSession(IAgent agent) {
        // Each call builds a new PangleAdapterImpl with the decoded string and the agent.
        PangleAdapterImpl pangleAdapterImpl = new PangleAdapterImpl(decodeString(4, true, 178, "", 9).intern(), agent);
        int i = flowIndex + 61;
        superstate = i % 128;
        int i2 = i % 2;
        return pangleAdapterImpl;
    }

    /**
     * Decodes a string by shifting each char, rotating the result left by
     * {@code rotation} places and optionally reversing it.
     */
    private static String decodeString(int rotation, boolean reverse, int shift, String source, int length) {
        Object chars = source;
        int i = superstate + 63;
        int i2 = i % 128;
        flowIndex = i2;
        int i3 = i % 2;
        if (source != null) {
            i2 += 69;
            superstate = i2 % 128;
            if ((i2 % 2 != 0 ? 29 : 62) != 29) {
                chars = source.toCharArray();
            } else {
                chars = source.toCharArray();
                try {
                    int len = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        // Only the first length chars of the source are read, so the source must hold at least
        // that many.
        char[] cArr = (char[]) chars;
        char[] cArr2 = new char[length];
        int i4 = 0;
        for (int i5 = 0; i5 < length; i5++) {
            // The char cast wraps the sum modulo 65536; with shift 178, each char rises by 104
            // after keyOffset is taken off.
            cArr2[i5] = (char) (cArr[i5] + shift);
            cArr2[i5] -= keyOffset;
        }
        // The rotation reads from a copy, because both arraycopy steps write into cArr2 and the
        // second would otherwise read values the first had overwritten. For length 4 and rotation
        // 1, [a,b,c,d] becomes [b,c,d,a]. A rotation above length makes arraycopy throw, and zero
        // or less skips the step.
        if ((rotation > 0 ? 1 : 0) != 0) {
            char[] cArr3 = new char[length];
            System.arraycopy(cArr2, 0, cArr3, 0, length);
            int i5 = length - rotation;
            System.arraycopy(cArr3, 0, cArr2, i5, rotation);
            System.arraycopy(cArr3, rotation, cArr2, 0, i5);
        }
        // Reversal runs after rotation, turning [b,c,d,a] into [a,d,c,b], and the result is built
        // in a fresh array.
        if (reverse) {
            char[] cArr3 = new char[length];
            while ((i4 < length ? 22 : 70) != 70) {
                int i5 = flowIndex + 85;
                int i6 = superstate = i5 % 128;
                int i7 = i5 % 2;
                cArr3[i4] = cArr2[length - i4 - 1];
                i4++;
                int i8 = i6 + 43;
                flowIndex = i8 % 128;
                int i9 = i8 % 2;
            }
            cArr2 = cArr3;
        }
        return new String(cArr2);
    }
}
