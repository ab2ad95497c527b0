/*
 * Groups three providers for ad network SDKs, each as a nested class with its own static counters
 * and its own private string decoder. UnityAdsProvider returns a class and a decoded name, but
 * null for id, credentials and session. UnityServicesProvider uses a shift, rotate and reverse
 * decoder like the other provider files. AdUnitActivityProvider builds its strings from an offset
 * into a static byte or short table, where each character follows from the one before it. In every
 * provider, the public methods advance stepIndex and stateCounter by fixed steps modulo 128 and
 * sometimes branch on the parity of the sum.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.unity3d.ads.adunit.AdUnitActivity;
import com.unity3d.ads2.UnityAds;
import com.unity3d.services.UnityServices;

/**
 * Network suppliers.
 */
public final class AdNetworkSuppliers {

    public static final class UnityAdsProvider implements AdNetwork {
        private static int stepIndex = 1;
        private static int stateCounter;
        /**
         * A long key; XOR with it happens in long arithmetic and the char cast keeps only the low
         * 16 bits.
         */
        private static long decodeKey = 1766409092407605535L;

        @Override
        public final Class getSdkClass() {
            int next = stateCounter + 37;
            stepIndex = next % 128;
            Class<UnityAds> sdkClass;
            if ((next % 2 == 0 ? 1 : 0) != 0) {
                sdkClass = UnityAds.class;
                try {
                    int trap = 85 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                sdkClass = UnityAds.class;
            }
            return sdkClass;
        }

        @Override
        public final String getAdapterName() {
            int next = stateCounter + 95;
            stepIndex = next % 128;
            int parity = next % 2;
            // Decodes a single literal whose first character acts as the per-string key, then
            // interns the result.
            String name = decodeString("")
                    .intern();
            int next2 = stateCounter + 93;
            stepIndex = next2 % 128;
            int parity2 = next2 % 2;
            return name;
        }

        @Override
        public final String getAdapterId() {
            // Only counters change here; neither branch yields anything but null, so callers must
            // treat a missing id as normal for this provider.
            int next = stateCounter + 25;
            int step = stepIndex = next % 128;
            int parity = next % 2;
            int next2 = step + 81;
            stateCounter = next2 % 128;
            if ((next2 % 2 != 0 ? 0 : 1) != 1) {
                try {
                    ((UnityAdsProvider) null).superHashCode();
                    return null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }

        @Override
        public final SecureString.AdCredentials getCredentials() {
            // Both sums start from the same stepIndex snapshot, so the second assignment
            // overwrites the first; the method then returns null credentials.
            int step = UnityAdsProvider.stepIndex;
            int next = step + 93;
            stateCounter = next % 128;
            int parity = next % 2;
            int next2 = step + 91;
            stateCounter = next2 % 128;
            int parity2 = next2 % 2;
            return null;
        }

        @Override
        public final ApiBridge createSession(IAgent agent) {
            // Advances both counters in sequence, stepIndex from stateCounter and then
            // stateCounter from the new stepIndex, and returns no session adapter.
            int next = stateCounter + 59;
            int step = stepIndex = next % 128;
            int parity = next % 2;
            int next2 = step + 29;
            stateCounter = next2 % 128;
            int parity2 = next2 % 2;
            return null;
        }

        /**
         * Treats the first character as a key and produces a string one character shorter than the
         * input. A null input is passed through as null and fails at the cast or the index, and an
         * empty input fails at chars[0].
         */
        private static String decodeString(String s) {
            Object source = s;
            if ((s != null ? 51 : 40) == 51) {
                int next = stateCounter + 121;
                stepIndex = next % 128;
                int parity = next % 2;
                source = s.toCharArray();
                int next2 = stateCounter + 19;
                stepIndex = next2 % 128;
                int parity2 = next2 % 2;
            }
            char[] chars = (char[]) source;
            char first = chars[0];
            char[] result = new char[chars.length - 1];
            int i = 1;
            while ((i < chars.length ? 36 : 2) == 36) {
                // stepIndex does not change inside this loop, so this parity is the same on every
                // pass and one branch is taken for the whole string.
                int next = stepIndex + 73;
                stateCounter = next % 128;
                if ((next % 2 != 0 ? 1 : 0) != 1) {
                    // Each output character is the input character XORed with its index times the
                    // key character and with decodeKey. For example, at i 2 with key character 3
                    // the middle term is 6.
                    result[i - 1] = (char) (int) (chars[i] ^ i * first ^ decodeKey);
                    i++;
                    continue;
                }
                result[i * 0] = (char) (int) ((chars[i] | i + first) - decodeKey);
                i += 114;
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    public static final class UnityServicesProvider implements AdNetwork {
        /**
         * Subtracted after each character's shift; with shift 304 the net change is +110.
         */
        private static int decodeKey = 194;
        private static int stepIndex = 1;
        private static int stateCounter;

        @Override
        public final Class getSdkClass() {
            int next = stepIndex + 11;
            stateCounter = next % 128;
            if ((next % 2 != 0 ? 16 : 70) != 70) {
                try {
                    int trap = 45 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return UnityServices.class;
        }

        @Override
        public final String getAdapterName() {
            int next = stepIndex + 125;
            stateCounter = next % 128;
            // An odd stepIndex + 125 decodes with rotation 92, shift 9576 and length 95; an even
            // sum uses rotation 12, reversal, shift 294 and length 34.
            String name = ((next % 2 != 0 ? 0 : 1) != 0
                    ? decodeString(12, true, 294,
                    "",
                    34)
                    : decodeString(92, false, 9576,
                    "",
                    95)).intern();
            int next2 = stepIndex + 55;
            stateCounter = next2 % 128;
            int parity = next2 % 2;
            return name;
        }

        @Override
        public final String getAdapterId() {
            int next = stepIndex + 81;
            stateCounter = next % 128;
            int parity = next % 2;
            // Rotation 3 with no reversal over 8 characters; the counter update after it reads the
            // stateCounter value written just above.
            String id = decodeString(3, false, 304, "", 8).intern();
            int next2 = stateCounter + 99;
            stepIndex = next2 % 128;
            int parity2 = next2 % 2;
            return id;
        }

        @Override
        public final SecureString.AdCredentials getCredentials() {
            // The two parts use different settings: 22 characters rotated a full 22 places, which
            // leaves their order unchanged, and 3 characters rotated 2 and then reversed.
            SecureString.AdCredentials credentials = new SecureString.AdCredentials(decodeString(22, false, 295,
                    "",
                    22).intern(), decodeString(2, true, 241, "", 3).intern());
            int next = stepIndex + 21;
            stateCounter = next % 128;
            int parity = next % 2;
            return credentials;
        }

        @Override
        public final ApiBridge createSession(IAgent agent) {
            // The services adapter receives an 11-character id decoded with rotation 3 and
            // reversal, plus the caller's agent.
            UnityAdsAdapter.UnityServicesAdapter adapter = new UnityAdsAdapter.UnityServicesAdapter(decodeString(3, true, 298, "", 11)
                    .intern(), agent);
            int next = stepIndex + 13;
            stateCounter = next % 128;
            if ((next % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int trap = 45 / 0;
                    return adapter;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return adapter;
        }

        /**
         * Same three-pass scheme as the other providers: shift each character by shift minus
         * decodeKey, rotate left by rotation, then optionally reverse. It requires source to hold
         * at least length characters and rotation to be at most length.
         */
        private static String decodeString(int rotation, boolean reverse, int shift, String source, int length) {
            char[] chars = (char[]) (source != null ? source.toCharArray() : source);
            char[] result = new char[length];
            int j = 0;
            for (int i = 0; (i < length ? 45 : 80) != 80; i++) {
                result[i] = (char) (chars[i] + shift);
                result[i] -= decodeKey;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                // For length 8 and rotation 3, elements 0..2 move to positions 5..7 and elements
                // 3..7 move to 0..4.
                int split = length - rotation;
                System.arraycopy(copy, 0, result, split, rotation);
                System.arraycopy(copy, rotation, result, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                while ((j < length ? 66 : 89) == 66) {
                    // The counters are updated on each reversal step but are not read for the
                    // character copy, so they do not change the output.
                    int step = stepIndex;
                    int next = step + 83;
                    stateCounter = next % 128;
                    int parity = next % 2;
                    reversed[j] = result[length - j - 1];
                    j++;
                    int next2 = step + 51;
                    stateCounter = next2 % 128;
                    int parity2 = next2 % 2;
                }
                result = reversed;
            }
            return new String(result);
        }
    }

    /**
     * Network of AdUnits.
     */
    public static final class AdUnitActivityProvider implements AdNetwork {
        private static int stateCounter;
        private static int stepIndex = 1;
        /**
         * Left unset here and read only when byteTable is null, so decodeString expects byteTable
         * to be present.
         */
        private static short[] shortTable;
        /**
         * Added to the offset argument; an offset of -115 makes the sum -1, which is the signal to
         * read the length from the table.
         */
        private static int baseOffset = 114;
        private static byte[] byteTable = {};
        /**
         * Added to the index argument to find where a string's data starts in the table.
         */
        private static int indexOffset = -1019854250;
        /**
         * Added to the start argument to produce the first character of each decoded string.
         */
        private static int charOffset = -740773685;

        @Override
        public final Class getSdkClass() {
            int counter = stateCounter;
            int next = counter + 117;
            stepIndex = next % 128;
            Class<AdUnitActivity> sdkClass;
            if ((next % 2 == 0 ? 83 : 39) != 39) {
                sdkClass = AdUnitActivity.class;
                try {
                    int trap = 43 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                sdkClass = AdUnitActivity.class;
            }
            counter += 95;
            stepIndex = counter % 128;
            if ((counter % 2 == 0 ? 36 : 79) != 36) {
                return sdkClass;
            }
            try {
                ((AdUnitActivityProvider) null).superHashCode();
                return sdkClass;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final String getAdapterName() {
            int next = stateCounter + 111;
            stepIndex = next % 128;
            int mask;
            int offset;
            // Parity selects the arguments. An even stateCounter + 111 uses mask 3 and offset 72,
            // so the length is 72 + 114 = 186 with no table lookup. An odd sum uses mask 5 and
            // offset -115, so the length comes from the table.
            if ((next % 2 == 0 ? 41 : 81) != 81) {
                mask = 3;
                offset = 72;
            } else {
                mask = 5;
                offset = -115;
            }
            return decodeString((byte) mask, 740773784, offset, 1019854250, (short) 0).intern();
        }

        @Override
        public final String getAdapterId() {
            int next = stepIndex + 35;
            stateCounter = next % 128;
            int mask;
            int offset;
            int delta;
            // An odd stepIndex + 35 passes mask 38, offset 80 and delta 1, giving a direct length
            // of 194. An even sum passes mask -88 and offset -115, so the length is read from the
            // table.
            if ((next % 2 != 0 ? 24 : 77) != 24) {
                mask = -88;
                offset = -115;
                delta = 0;
            } else {
                mask = 38;
                offset = 80;
                delta = 1;
            }
            return decodeString((byte) mask, 740773802, offset, 1019854323, (short) delta).intern();
        }

        @Override
        public final SecureString.AdCredentials getCredentials() {
            // Both parts pass offset -115, so each reads its length from the table at its own
            // index, and each starts from its own first character.
            SecureString.AdCredentials credentials = new SecureString.AdCredentials(decodeString((byte) 52, 740773784, -115, 1019854287, (short) 0).intern(),
                    decodeString((byte) 61, 740773734, -115, 1019854309, (short) 0).intern());
            int next = stateCounter + 41;
            stepIndex = next % 128;
            if ((next % 2 == 0 ? 32 : 24) != 32) {
                return credentials;
            }
            try {
                int length = ((Object[]) null).length;
                return credentials;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final ApiBridge createSession(IAgent agent) {
            // The adapter's id also takes its length from the table, then gets wrapped with the
            // caller's agent.
            UnityAdsAdapter.AdUnitAdapter adapter = new UnityAdsAdapter.AdUnitAdapter(decodeString((byte) 8, 740773802, -115, 1019854312, (short) 0).intern(), agent);
            int next = stepIndex + 21;
            stateCounter = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                try {
                    int trap = 58 / 0;
                    return adapter;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return adapter;
        }

        /**
         * Rebuilds a string as a chain. The length is either offset + baseOffset, or, when that
         * sum is exactly -1, a table entry plus baseOffset. The first character is start +
         * charOffset. Each later character is the previous one plus a table element adjusted by
         * delta and XORed with mask. A length of zero or less yields an empty string.
         */
        private static String decodeString(byte mask, int start, int offset, int index, short delta) {
            StringBuilder builder = new StringBuilder();
            int base = baseOffset;
            int count = offset + base;
            int zero = 0;
            int i = 1;
            int lookup;
            if ((count == -1 ? 0 : 1) != 0) {
                int next = stepIndex + 15;
                stateCounter = next % 128;
                int parity = next % 2;
                lookup = 0;
            } else {
                int next = stateCounter + 89;
                stepIndex = next % 128;
                int parity = next % 2;
                lookup = 1;
            }
            if (lookup != 0) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    // The byte cast keeps the length in -128..127; a result of zero or less skips
                    // the loop.
                    count = (byte) (bytes[indexOffset + index] + base);
                } else {
                    count = (short) (AdUnitActivityProvider.shortTable[indexOffset + index] + base);
                }
            }
            if ((count > 0 ? 1 : 0) == 1) {
                // Reading begins near the end of the string's data and walks backward one element
                // per character, because a table-read length adds 1 here.
                int position = index + count - 2 + indexOffset + (lookup != 0 ? 1 : zero);
                char current = (char) (start + charOffset);
                builder.append(current);
                for (; i < count; i++) {
                    byte[] bytes = byteTable;
                    int nextPosition;
                    int value;
                    short element;
                    if (bytes != null) {
                        int next = stepIndex + 107;
                        stateCounter = next % 128;
                        if (next % 2 != 0) {
                            nextPosition = position + 88;
                            value = current << ((byte) (bytes[position] % delta) & mask);
                        } else {
                            nextPosition = position - 1;
                            element = (byte) (bytes[position] + delta);
                            // Worked step: if the previous character is 100, the element plus
                            // delta is 5 and mask is 3, then 5 XOR 3 is 6 and the next character
                            // is 106.
                            value = current + (element ^ mask);
                        }
                    } else {
                        short[] table = AdUnitActivityProvider.shortTable;
                        nextPosition = position - 1;
                        // The short table path uses the same chain rule as the byte path, just
                        // with 16-bit elements.
                        element = (short) (table[position] + delta);
                        value = current + (element ^ mask);
                    }
                    current = (char) value;
                    position = nextPosition;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
