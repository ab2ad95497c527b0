/*
 * Holds one video record of width, height, duration and timestamp, and nests the Inneractive ad
 * network provider. The provider supplies the SDK class, adapter name, adapter id and credentials
 * through AdNetwork, and decode rebuilds each string from the alphabet table by looking up chars
 * in pairs on a grid. createSession probes for the Inneractive SDK and returns a DefaultSession
 * when it is found and a FallbackSession otherwise, both under the same decoded id.
 */
package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.dralatec.traceback.IAgent;

/**
 * Fields are set only by the four-argument constructor and read through getters; no setters are
 * present.
 */
public final class TouchRecord {

    private int videoWidth;
    private int videoHeight;
    private long duration;
    private long timestamp;

    /**
     * Stores the values as given, with no range checks.
     */
    public TouchRecord(int videoWidth, int videoHeight, long duration, long ts) {
        this.videoWidth = videoWidth; this.videoHeight=videoHeight; this.duration=duration; this.timestamp=ts;
    }

    public final int getVideoWidth() {
        return videoWidth;
    }

    public final long getDuration() {
        return duration;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final int getVideoHeight() {
        return videoHeight;
    }

    /**
     * Leaves all four values at zero.
     */
    public TouchRecord() {
    }

    public static final class InneractiveProvider implements AdNetwork {
        private static int state = 0;
        /**
         * Lookup table that decode indexes by grid position; gridSize is the grid's width.
         */
        private static char[] alphabet = {};
        private static int seed = 1;
        private static char gridSize = 6;

        @Override
        public final Class getSdkClass() {
            int i = seed + 39;
            state = i % 128;
            if ((i % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int trap = 54 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return InneractiveAdManager.class;
        }

        @Override
        public final String getAdapterName() {
            int i = state + 51;
            seed = i % 128;
            int parity = i % 2;
            String intern = decode((byte) 38, "", 55).intern();
            int next = seed + 3;
            state = next % 128;
            if ((next % 2 != 0 ? 0 : 1) != 0) {
                return intern;
            }
            try {
                int trap = 90 / 0;
                return intern;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final String getAdapterId() {
            int i = state + 61;
            seed = i % 128;
            // The parity of state + 61 picks the call: odd uses shift 2 and length 11, even uses
            // shift 4 and length 36.
            String intern = ((i % 2 == 0 ? 0 : 1) != 1
                    ? decode((byte) 4, "", 36)
                    : decode((byte) 2, "", 11)).intern();
            int next = seed + 83;
            state = next % 128;
            int parity = next % 2;
            return intern;
        }

        @Override
        public final SecureString.AdCredentials getCredentials() {
            // The pair is built from lengths 25 and 3, with shifts 102 and 126.
            SecureString.AdCredentials adCredentials = new SecureString.AdCredentials(decode((byte) 102, "", 25).intern(), decode((byte) 126, "", 3).intern());
            int i = seed + 43;
            state = i % 128;
            int parity = i % 2;
            return adCredentials;
        }

        @Override
        public final ApiBridge createSession(IAgent iAgent) {
            int i = state + 39;
            seed = i % 128;
            int parity = i % 2;
            // Chooses the session kind by whether the SDK classes can be loaded.
            if (isSdkAvailable()) {
                // Both session kinds get the same id, from decode with shift 89 and length 13.
                AdapterSessions.DefaultSession session = new AdapterSessions.DefaultSession(decode((byte) 89, "", 13).intern(), iAgent);
                int next = state + 91;
                seed = next % 128;
                int nextParity = next % 2;
                return session;
            }
            return new AdapterSessions.FallbackSession(decode((byte) 89, "", 13).intern(), iAgent);
        }

        // Decodes a packed string constant pair by pair through the character grid.
        private static String decode(byte b, String str, int i) {
            Object source = str;
            int marker = 28;
            if ((str != null ? 28 : 76) == 28) {
                int step = state + 77;
                seed = step % 128;
                int parity = step % 2;
                source = str.toCharArray();
                int next = state + 91;
                seed = next % 128;
                int nextParity = next % 2;
            }
            char[] input = (char[]) source;
            char[] table = alphabet;
            char width = gridSize;
            char[] output = new char[i];
            // For an odd length, the last char is decoded alone by subtracting b, and i drops by
            // one so the pair loop covers an even count; with 55, index 54 is handled here and 27
            // pairs cover 0..53.
            int odd = i % 2;
            int pos = 0;
            if ((odd != 0 ? 0 : 1) == 0) {
                i--;
                output[i] = (char) (input[i] - b);
            }
            // Lengths of 0 or 1 skip pair decoding.
            if ((i <= 1 ? 26 : marker) != 26) {
                for (; (pos < i ? 90 : 42) != 42; pos += 2) {
                    char first = input[pos];
                    int pairPos = pos + 1;
                    char second = input[pairPos];
                    // Equal pairs are not placed on the grid; both chars are only shifted down by
                    // b.
                    if (first == second) {
                        output[pos] = (char) (first - b);
                        output[pairPos] = (char) (second - b);
                    } else {
                        int firstRow = GridCipher.rowOf(first, width);
                        int firstColumn = GridCipher.columnOf(first, width);
                        int secondRow = GridCipher.rowOf(second, width);
                        int secondColumn = GridCipher.columnOf(second, width);
                        // Same column: each row goes through GridCipher.shift, and the table entry
                        // at the new row and the unchanged column is taken.
                        if (firstColumn == secondColumn) {
                            int shiftedFirst = GridCipher.shift(firstRow, width);
                            int shiftedSecond = GridCipher.shift(secondRow, width);
                            int firstIndex = GridCipher.indexAt(shiftedFirst, firstColumn, width);
                            int secondIndex = GridCipher.indexAt(shiftedSecond, secondColumn, width);
                            output[pos] = table[firstIndex];
                            output[pairPos] = table[secondIndex];
                        } else if (firstRow == secondRow) {
                            int shiftedFirst = GridCipher.shift(firstColumn, width);
                            int shiftedSecond = GridCipher.shift(secondColumn, width);
                            int firstIndex = GridCipher.indexAt(firstRow, shiftedFirst, width);
                            int secondIndex = GridCipher.indexAt(secondRow, shiftedSecond, width);
                            output[pos] = table[firstIndex];
                            output[pairPos] = table[secondIndex];
                        } else {
                            int firstIndex = GridCipher.indexAt(firstRow, secondColumn, width);
                            int secondIndex = GridCipher.indexAt(secondRow, firstColumn, width);
                            output[pos] = table[firstIndex];
                            output[pairPos] = table[secondIndex];
                            int step = seed + 7;
                            state = step % 128;
                            int parity = step % 2;
                        }
                    }
                }
            }
            return new String(output);
        }

        // Checks whether the Inneractive video listener class can be loaded.
        private static boolean isSdkAvailable() {
            linked: {
                try {
                    // When Prode.isEnabled() is true, the name lookup is skipped and the class
                    // literal after this block does the test instead.
                    if ((Prode.isEnabled() ? 1 : 0) == 1) {
                        break linked;
                    }
                    // Any Throwable from loading, such as ClassNotFoundException, makes the method
                    // report the SDK as missing.
                    Class.forName(decode((byte) 92, "", 71).intern());
                } catch (Throwable e) {
                    return false;
                }
                int i = state + 23;
                seed = i % 128;
                int parity = i % 2;
                return true;
            }
            int i = seed + 69;
            state = i % 128;
            int parity = i % 2;
            try {
                // Resolving the literal throws NoClassDefFoundError when the SDK is not on the
                // classpath, and the catch turns that into false.
                Class listenerClass = IArichMediaVideoView.BaseVideoViewListener.class;
                return true;
            } catch (Throwable e) {
                return false;
            }
        }
    }
}
