/*
 * Three AdNetwork implementations, each bound to a different Vungle SDK class that getSdkClass
 * returns. Each adapter builds its session bridge, name, id and credentials from strings produced
 * by its own private static decode routine and then interned. Each routine uses a different
 * scheme: a reversed lookup through a char table, a keyed shuffle followed by a rolling XOR, or a
 * block cipher over packed ints. Each class also keeps two static counters that its methods
 * advance modulo 128, and the parity of the new value picks which branch or decode argument a call
 * uses.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.ads.SecureString.AdCredentials;
import com.vungle.publisher.VunglePub;
import com.vungle.warren.VungleApiClient;

public final class VungleAdapters {

    /**
     * Adapter for the VunglePub SDK class; its decode reads chars out of the static phrase table.
     */
    public static final class VunglePubAdapter implements AdNetwork {
        /**
         * stateIndex and stateCounter are shared by every instance and call. Each method adds a
         * constant to one counter and stores the sum modulo 128 in the other, so the result of a
         * call depends on the calls made before it.
         */
        private static int stateIndex;
        private static int charOffset;
        private static boolean fromBytes;
        private static int stateCounter;
        private static boolean fromChars;
        /**
         * Lookup table for decode. Each entry, minus charOffset, becomes one output char, so each
         * index decode computes must fall inside it.
         */
        private static char[] phrase;

        static {
            phrase = new char[]{};
            // Subtracted from every table entry in decode.
            charOffset = 178;
            stateIndex = 1;
            // fromBytes is true here, so decode always takes its byte path; fromChars would matter
            // only when fromBytes is false.
            fromBytes = true;
            fromChars = true;
        }

        public VunglePubAdapter() {
        }

        /**
         * The session bridge pairs the decoded string with the caller's agent. The counter update
         * afterwards does not change what is returned.
         */
        @Override // com.dralatec.traceback.ads.AdNetwork
        public final ApiBridge createSession(final IAgent agent) {
            PubSession session = new PubSession(decode(127, null, null, "")
                    .intern(), agent);
            // Worked example: with stateCounter at 0, next is 95 and stateIndex becomes 95.
            int next = stateCounter + 95;
            stateIndex = next % 128;
            int parity = next % 2;
            return session;
        }

        @Override // com.dralatec.traceback.ads.AdNetwork
        public final Class getSdkClass() {
            int counter = stateCounter;
            int next = counter + 93;
            stateIndex = next % 128;
            Class<VunglePub> sdkClass;
            // Both branches return the same class; the parity only decides which extra step runs.
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                sdkClass = VunglePub.class;
            } else {
                sdkClass = VunglePub.class;
                try {
                    int unused = 9 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            counter += 105;
            stateIndex = counter % 128;
            int parity = counter % 2;
            return sdkClass;
        }

        @Override // com.dralatec.traceback.ads.AdNetwork
        public final AdCredentials getCredentials() {
            // Both credential parts come from the same offset and the same empty input.
            AdCredentials credentials = new AdCredentials(decode(127, null, null,
                    "")
                    .intern(), decode(127, null, null, "").intern());
            int next = stateIndex + 19;
            stateCounter = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                try {
                    int unused = 72 / 0;
                    return credentials;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return credentials;
        }

        @Override // com.dralatec.traceback.ads.AdNetwork
        public final String getAdapterName() {
            int next = stateIndex + 17;
            stateCounter = next % 128;
            // The decode offset depends on parity. Starting from stateIndex 1, next is 18, which
            // is even, so the offset is 127; an odd sum gives 12.
            String name = decode((next % 2 != 0 ? 1 : 0) != 0 ? 12 : 127, null, null,
                    "")
                    .intern();
            int next2 = stateCounter + 9;
            stateIndex = next2 % 128;
            if ((next2 % 2 == 0 ? 1 : 0) != 1) {
                return name;
            }
            try {
                int unused = 45 / 0;
                return name;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override // com.dralatec.traceback.ads.AdNetwork
        public final String getAdapterId() {
            int next = stateCounter + 13;
            stateIndex = next % 128;
            // An even sum picks 20, which is not 99, so the offset is 78; an odd sum picks 99, so
            // the offset is 127. Example: stateCounter 0 gives 13, which is odd, so the offset is
            // 127.
            String id = decode((next % 2 == 0 ? 20 : 99) != 99 ? 78 : 127, null, null, "")
                    .intern();
            int next2 = stateIndex + 67;
            stateCounter = next2 % 128;
            if ((next2 % 2 != 0 ? 1 : 0) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return id;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return id;
        }

        // Reverses the encoded input and maps each entry through the phrase table.
        private static String decode(int offset, String chars, int[] codes, String bytes) {
            try {
                // The sources start as the raw arguments and are replaced by arrays only when the
                // matching argument is non-null.
                Object byteSource = bytes;
                Object charSource = chars;
                if (bytes != null) {
                    int next = stateIndex + 107;
                    stateCounter = next % 128;
                    int parity = next % 2;
                    byteSource = bytes.getBytes("");
                }
                byte[] byteData = (byte[]) byteSource;
                // charData stays null when chars is null, and the byte and code paths never read
                // it.
                char[] charData = (char[]) (chars != null ? chars.toCharArray() : charSource);
                char[] table = phrase;
                int shift = charOffset;
                // The mode value 66 selects the byte path and 95 falls through to the int-code or
                // char paths.
                int mode = fromBytes ? 66 : 95;
                int index = 0;
                if (mode != 95) {
                    int length = byteData.length;
                    char[] out = new char[length];
                    int next = stateIndex + 117;
                    stateCounter = next % 128;
                    int parity = next % 2;
                    for (; index < length; index++) {
                        // Output is reversed: for a length of 3, out[0] comes from byteData[2].
                        // The offset is added to the byte, while the other two paths subtract it,
                        // and the table index must stay in range.
                        out[index] = (char) (table[byteData[length - 1 - index] + offset] - shift);
                    }
                    return new String(out);
                }
                // This path runs only when fromChars is false, and then it reads the codes array,
                // which must be non-null.
                if ((fromChars ? 0 : 1) != 0) {
                    int length = codes.length;
                    char[] out = new char[length];
                    for (; (index < length ? 7 : 34) == 7; index++) {
                        int next = stateIndex + 105;
                        stateCounter = next % 128;
                        int parity = next % 2;
                        // Same reversal as the byte path, but each index is the code minus the
                        // offset.
                        out[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
                    }
                    return new String(out);
                }
                int length = charData.length;
                char[] out = new char[length];
                for (int i = 0; (i < length ? 0 : 1) == 0; i++) {
                    // Char path: reversed input, with each char minus the offset used as the table
                    // index.
                    out[i] = (char) (table[charData[length - 1 - i] - offset] - shift);
                }
                return new String(out);
            } catch (Throwable e) {
                // Any failure, checked or not, is rethrown unchanged through sneakyThrow.
                throw sneakyThrow(e);
            }
        }

        /**
         * The cast to T is unchecked because of type erasure, so a checked Throwable leaves
         * without being declared or wrapped. Its return type only lets callers write throw.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
            throw (T)t;
        }
    }

    /**
     * Adapter for com.vungle.warren.VungleApiClient; its decode is keyed by cipherKey.
     */
    public static final class VungleApiClientAdapter implements AdNetwork {
        private static int stateIndex = 1;

        /**
         * cipherKey feeds both the shuffle and the per-position XOR term in decode.
         */
        private static long cipherKey = -4969046002940189253L;
        private static int stateCounter;

        public VungleApiClientAdapter() {
        }

        @Override
        public final ApiBridge createSession(final IAgent agent) {
            // The session wraps the decoded string and the agent; the parity check that follows
            // does not change the returned session.
            ApiSession session = new ApiSession(decode("")
                    .intern(), agent);
            int next = stateIndex + 103;
            stateCounter = next % 128;
            if ((next % 2 != 0 ? 66 : 18) != 66) {
                return session;
            }
            try {
                int length = ((Object[]) null).length;
                return session;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final Class getSdkClass() {
            int next = stateIndex + 109;
            stateCounter = next % 128;
            int marker = next % 2 != 0 ? 60 : 2;
            Class<VungleApiClient> sdkClass = VungleApiClient.class;
            if (marker == 60) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return sdkClass;
        }

        @Override
        public final String getAdapterName() {
            int next = stateIndex + 23;
            stateCounter = next % 128;
            int parity = next % 2;
            // The name is decoded before the second counter update, so that update cannot affect
            // it.
            String adapterName = decode("")
                    .intern();
            int next2 = stateIndex + 11;
            stateCounter = next2 % 128;
            if ((next2 % 2 != 0 ? 43 : 66) != 66) {
                try {
                    int unused = 15 / 0;
                    return adapterName;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return adapterName;
        }

        @Override
        public final String getAdapterId() {
            int next = stateIndex + 55;
            stateCounter = next % 128;
            String decoded;
            if ((next % 2 != 0 ? 61 : 74) != 61) {
                // Both branches decode the same input; parity only adds a step in the odd case.
                decoded = decode("").intern();
            } else {
                decoded = decode("").intern();
                try {
                    int unused = 31 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return decoded;
        }

        @Override
        public final AdCredentials getCredentials() {
            // Name and key are decoded from identical input.
            AdCredentials credentials = new AdCredentials(decode("")
                    .intern(), decode("").intern());
            int next = stateCounter + 55;
            stateIndex = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 0) {
                try {
                    ((VungleApiClientAdapter) null).baseHashCode();
                    return credentials;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return credentials;
        }

        // The first four chars of the transformed input act as a rolling XOR key for the rest.
        private static String decode(String encoded) {
            Object source = encoded;
            int next = stateIndex + 123;
            int counter = next % 128;
            stateCounter = counter;
            int parity = next % 2;
            // The array conversion and its extra counter step happen only for non-null input; null
            // goes on to the shuffle unchanged.
            if ((encoded != null ? 52 : 74) != 74) {
                counter += 111;
                stateIndex = counter % 128;
                int counterParity = counter % 2;
                source = encoded.toCharArray();
            }
            char[] chars = (char[]) source;
            // The shuffled array is modified in place afterwards, so mixed[0..3] must hold the
            // four key chars.
            char[] mixed = CipherUtil.shuffle(cipherKey, chars);
            int next2 = stateIndex + 67;
            stateCounter = next2 % 128;
            int parity2 = next2 % 2;
            // The loop starts at 4. For i of 4 or more, i % 4 always points into 0..3, which the
            // loop never writes, so the key stays fixed for the whole pass.
            for (int i = 4; i < mixed.length; i++) {
                int step = stateCounter + 25;
                stateIndex = step % 128;
                int stepParity = step % 2;
                // Worked example: at i = 5 the char is XORed with mixed[1] and with cipherKey
                // times 1, and the cast keeps only the low 16 bits.
                mixed[i] = (char) (int) (mixed[i] ^ mixed[i % 4] ^ (i - 4) * cipherKey);
            }
            // The four key chars are dropped. The shuffled array needs at least four chars, or the
            // negative count makes this constructor throw.
            return new String(mixed, 4, mixed.length - 4);
        }

        /**
         * Calls Object.hashCode directly on this instance.
         */
        private int baseHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Adapter for com.vungle.warren.network.VungleApiClient, a different class from the one the
     * previous adapter returns. Its strings come from packed int arrays.
     */
    public static final class VungleNetworkClientAdapter implements AdNetwork {
        private static int stateCounter;
        private static int stateIndex;
        /**
         * keyTable is cloned on every decode call, so each call passes its own copy to
         * BlockCipher.
         */
        private static int[] keyTable;

        static {
            stateIndex = 1;
            keyTable = new int[]{};
        }

        public VungleNetworkClientAdapter() {
        }

        // Unpacks each int into two chars and runs them through the block codec four chars at a time.
        private static String decode(int[] key, int count) {
            // The parity of this sum picks the buffer sizes and the starting index below.
            int next = stateIndex + 119;
            stateCounter = next % 128;
            char[] block;
            char[] out;
            int[] keys;
            int index;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                block = new char[5];
                out = new char[key.length + 1];
                keys = (int[]) keyTable.clone();
                index = 1;
            } else {
                // Even case: a 4-char block, two output chars per int, and a start at the first
                // int.
                block = new char[4];
                out = new char[key.length << 1];
                keys = (int[]) keyTable.clone();
                index = 0;
            }
            // The loop takes ints in pairs and reads key[index + 1], so the remaining count from
            // the start index must be even or the read runs past the end.
            while (index < key.length) {
                // Each int splits into its high 16 bits and its low 16 bits, so two ints fill one
                // four-char block.
                block[0] = (char) (key[index] >> 16);
                block[1] = (char) key[index];
                int following = index + 1;
                block[2] = (char) (key[following] >> 16);
                block[3] = (char) key[following];
                // The block is processed in place with the cloned keys and the false flag, then
                // copied out.
                BlockCipher.cryptBlock(block, keys, false);
                // Worked example: when index is 2 the block fills out[4] through out[7], the chars
                // that came from ints 2 and 3.
                int offset = index << 1;
                out[offset] = block[0];
                out[offset + 1] = block[1];
                out[offset + 2] = block[2];
                out[offset + 3] = block[3];
                index += 2;
                int step = stateIndex + 67;
                stateCounter = step % 128;
                int stepParity = step % 2;
            }
            // The result is cut to count chars, so count must not exceed the output length.
            return new String(out, 0, count);
        }

        @Override
        public final Class getSdkClass() {
            int next = stateIndex + 39;
            stateCounter = next % 128;
            Class<com.vungle.warren.network.VungleApiClient> sdkClass;
            // The SDK class is the same on both branches; only the extra step differs.
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                sdkClass = com.vungle.warren.network.VungleApiClient.class;
                try {
                    ((VungleNetworkClientAdapter) null).baseHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                sdkClass = com.vungle.warren.network.VungleApiClient.class;
            }
            int next2 = stateIndex + 15;
            stateCounter = next2 % 128;
            int parity = next2 % 2;
            return sdkClass;
        }

        @Override
        public final ApiBridge createSession(final IAgent agent) {
            // The session is built from a 9-char decode of the packed data and the agent.
            NetworkSession session = new NetworkSession(decode(new int[]{}, 9)
                    .intern(), agent);
            int next = stateIndex + 63;
            stateCounter = next % 128;
            int parity = next % 2;
            return session;
        }

        @Override
        public final String getAdapterName() {
            int next = stateIndex + 113;
            stateCounter = next % 128;
            // Parity picks the length: an odd sum gives 15, which is not 43, so the name is 85
            // chars long; an even sum gives 41.
            return ((next % 2 != 0 ? 15 : 43) != 43
                    ? decode(new int[]{}, 85)
                    : decode(new int[]{}, 41)).intern();
        }

        @Override
        public final String getAdapterId() {
            int next = stateIndex + 79;
            stateCounter = next % 128;
            // An even sum yields a 6-char id and an odd sum a 10-char one.
            String id = ((next % 2 != 0 ? 1 : 0) != 1 ? decode(new int[]{}, 6)
                    : decode(new int[]{}, 10)).intern();
            int next2 = stateIndex + 117;
            stateCounter = next2 % 128;
            int parity = next2 % 2;
            return id;
        }

        @Override
        public final AdCredentials getCredentials() {
            // The credentials are a 20-char string and a 3-char string, each decoded from its own
            // packed array.
            AdCredentials credentials = new AdCredentials(decode(new int[]{}, 20).intern(),
                    decode(new int[]{}, 3).intern());
            int next = stateCounter + 51;
            stateIndex = next % 128;
            if ((next % 2 == 0 ? 84 : 35) != 35) {
                try {
                    ((VungleNetworkClientAdapter) null).baseHashCode();
                    return credentials;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return credentials;
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }
}
