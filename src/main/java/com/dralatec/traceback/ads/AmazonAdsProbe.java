/*
 * AdNetwork probe for the Amazon ads SDK, identified by its AdProperties class. Its strings come
 * from decryptString, which takes an offset byte, stored text and an output length. It decodes
 * char pairs against a square table through the CharCipher row, column, adjust and lookup helpers.
 * getAdapterId picks between two offset/length pairs by the parity of a shared counter, and
 * createSession passes the pair (56, 9) used on the even side. The static counters stepCounter and
 * roundCounter are changed by every public method and by decryptString, so any parity-dependent
 * result depends on the calls made before it.
 */
package com.dralatec.traceback.ads;

import com.amazon.device.ads.AdProperties;
import com.dralatec.traceback.IAgent;

public final class AmazonAdsProbe implements AdNetwork {

    @Override
    public final Class getSdkClass() {
        int step = stepCounter + 15;
        int round = step % 128;
        roundCounter = round;
        Class<AdProperties> cls;
        if (step % 2 != 0) {
            cls = AdProperties.class;
        } else {
            cls = AdProperties.class;
            try {
                int crash = 79 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        round += 5;
        stepCounter = round % 128;
        if (round % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return cls;
            } catch (Throwable t) {
                throw t;
            }
        }
        return cls;
    }

    @Override
    public final String getAdapterName() {
        int step = stepCounter + 55;
        roundCounter = step % 128;
        int parity = step % 2;
        String adapterName = decryptString((byte) 64, "", 34).intern();
        int nextStep = roundCounter + 113;
        stepCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            try {
                int crash = 97 / 0;
                return adapterName;
            } catch (Throwable t) {
                throw t;
            }
        }
        return adapterName;
    }

    @Override
    public final String getAdapterId() {
        // Example: with roundCounter 1 the step is 124, which is even, so offset 56 and length 9
        // are used. With roundCounter 2 the step is 125, which is odd, and the defaults 77 and 62
        // stay.
        int step = roundCounter + 123;
        stepCounter = step % 128;
        boolean even = step % 2 == 0;
        byte offset = 77;
        int length = 62;
        if (even) {
            offset = 56;
            length = 9;
        }
        return decryptString(offset, "", length).intern();
    }

    @Override
    public final SecureString.AdCredentials getCredentials() {
        // The two credential parts use their own offset and length pairs, 46/20 and 78/3, so each
        // decoded field has a fixed size.
        SecureString.AdCredentials primaryKey = new SecureString.AdCredentials(decryptString((byte) 46, "", 20).intern(), decryptString((byte) 78, "", 3).intern());
        int step = roundCounter + 27;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            try {
                int crash = 54 / 0;
                return primaryKey;
            } catch (Throwable t) {
                throw t;
            }
        }
        return primaryKey;
    }

    @Override
    public final ApiBridge createSession(IAgent iAgent) {
        // The bridge receives the same offset and length that the even branch of getAdapterId
        // passes, together with the caller's agent.
        AmazonAdsBridge amazonAdsBridge = new AmazonAdsBridge(decryptString((byte) 56, "", 9).intern(), iAgent);
        int step = roundCounter + 17;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return amazonAdsBridge;
            } catch (Throwable t) {
                throw t;
            }
        }
        return amazonAdsBridge;
    }

    /**
     * The result always has exactly length chars, and str must hold at least length chars. Pairs
     * of equal chars are shifted by offset. Pairs of different chars are located in a
     * gridSize-by-gridSize table and mapped by comparing their rows and columns.
     */
    private static String decryptString(byte offset, String str, int length) {
        int step = stepCounter + 119;
        roundCounter = step % 128;
        int parity = step % 2;
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        char[] table = alphabet;
        char size = gridSize;
        char[] decoded = new char[length];
        // An odd trailing char is only shifted by the offset.
        if (length % 2 != 0) {
            length--;
            decoded[length] = (char) (charArray[length] - offset);
        }
        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                char first = charArray[index];
                int next = index + 1;
                char second = charArray[next];
                if (first == second) {
                    int nextStep = roundCounter + 95;
                    stepCounter = nextStep % 128;
                    if (nextStep % 2 != 0) {
                        decoded[index] = (char) (first * offset);
                        decoded[index * 1] = (char) (second >>> offset);
                    } else {
                        // On this parity both chars of the equal pair move down by offset.
                        decoded[index] = (char) (first - offset);
                        decoded[next] = (char) (second - offset);
                    }
                } else {
                    int firstRow = CharCipher.rowOf(first, size);
                    int firstCol = CharCipher.colOf(first, size);
                    int secondRow = CharCipher.rowOf(second, size);
                    int secondCol = CharCipher.colOf(second, size);
                    // When row and column both differ, each char takes its own row with the other
                    // char's column.
                    if (firstCol != secondCol) {
                        if (firstRow != secondRow) {
                            decoded[index] = table[CharCipher.lookup(firstRow, secondCol, size)];
                            decoded[next] = table[CharCipher.lookup(secondRow, firstCol, size)];
                        } else {
                            // When both chars share a row, only their columns pass through
                            // CharCipher.adjust before lookup.
                            int firstAdjusted = CharCipher.adjust(firstCol, size);
                            int secondAdjusted = CharCipher.adjust(secondCol, size);
                            int firstLookup = CharCipher.lookup(firstRow, firstAdjusted, size);
                            int secondLookup = CharCipher.lookup(secondRow, secondAdjusted, size);
                            decoded[index] = table[firstLookup];
                            decoded[next] = table[secondLookup];
                        }
                    } else {
                        // When both chars share a column, only their rows are adjusted and the
                        // columns stay as they were.
                        int firstAdjusted = CharCipher.adjust(firstRow, size);
                        int secondAdjusted = CharCipher.adjust(secondRow, size);
                        int firstLookup = CharCipher.lookup(firstAdjusted, firstCol, size);
                        int secondLookup = CharCipher.lookup(secondAdjusted, secondCol, size);
                        decoded[index] = table[firstLookup];
                        decoded[next] = table[secondLookup];
                    }
                }
            }
        }
        return new String(decoded);
    }

    static {
        // gridSize 5 is passed as the grid dimension to every CharCipher call in decryptString.
        gridSize = 5;
        alphabet = new char[]{};
        roundCounter = 1;
        stepCounter = 0;
    }

    private static char gridSize;
    private static int roundCounter;
    private static char[] alphabet;
    private static int stepCounter;
}
