package com.dralatec.traceback.ads;

import android.text.TextUtils;

/**
 * Joins four parts with decoded separators. The nested classes supply preset
 * second and fourth parts.
 */
public class SecureString {
    private static int counter = 0;
    private static int seed = 1;

    private boolean initialized;
    private String tail;
    private String end;
    private String middle;
    private String head;

    private static int modulus = 151;

    private SecureString(String head, String middle, String tail, String end) {
        this.head = head;
        this.middle = middle;
        this.tail = tail;
        this.end = end;
        this.initialized = true;
    }

    public final String build() {
        int i = seed + 3;
        counter = i % 128;
        String token;
        String userId;
        if (i % 2 != 0) {
            token = decode(2, false, 12952, "", 81).intern();
            userId = AppConfig.getInstance().getUserId();
        } else {
            token = decode(3, false, 250, "", 9).intern();
            userId = AppConfig.getInstance().getUserId();
        }

        if (initialized) {
            int j = seed + 35;
            counter = j % 128;
            if (j % 2 != 0) {
                // Obfuscated control flow: this branch always throws NullPointerException
                ((SecureString) null).hashCode();
            }
            if (!TextUtils.isEmpty(userId)) {
                token += decode(4, true, 245, "", 4).intern() + userId + decode(1, false, 198, "", 1).intern();
            }
        }

        return token + head + decode(1, false, 198, "", 1).intern() + middle + decode(4, false, 230, "", 5).intern()
                + tail + decode(1, true, 197, "", 1).intern() + end;
    }

    public final String getHead() {
        int i = seed + 45;
        counter = i % 128;
        if (i % 2 != 0) {
            // Obfuscated control flow: this branch always throws NullPointerException
            ((SecureString) null).hashCode();
        }
        return head;
    }

    public final String getTail() {
        int start = counter;
        seed = (start + 101) % 128;
        String result = tail;
        int i = start + 95;
        seed = i % 128;
        if (i % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return result;
    }

    public final void reset() {
        int i = seed;
        counter = (i + 107) % 128;
        initialized = false;
        counter = (i + 119) % 128;
    }

    public final String normalize() {
        int i = seed + 113;
        counter = i % 128;

        String rplcment = null, mch = null;
        String bld = build();

        if (i % 2 != 0) {
            mch = decode(0, false, 7274, "", 0).intern();
            rplcment = decode(1, false, 28841, "", 1);
        } else {
            mch = decode(1, false, 198, "", 1).intern();
            rplcment = decode(1, true, 197, "", 1);
        }

        return bld.replace(mch, rplcment.intern());
    }

    // Shifts each char by the multiplier and reduces it by the modulus,
    // rotates the result left by offset and optionally reverses it.
    private static String decode(int offset, boolean reverse,
                                 int multiplier, String cKey, int divisor) {
        char[] parts = null;
        if (cKey != null) {
            int i = seed + 83;
            counter = i % 128;
            parts = cKey.toCharArray();
            if (i % 2 != 0) {
                // Obfuscated control flow: this branch always throws NullPointerException
                ((SecureString) null).hashCode();
            }
        }
        char[] out = new char[divisor];
        counter = (seed + 9) % 128;

        int k = 0;
        while (k < divisor) {
            int j = seed + 27;
            counter = j % 128;
            if (j % 2 != 0) {
                out[k] = (char) (parts[k] + multiplier);
                out[k] %= modulus;
                k += 44;
                continue;
            }
            out[k] = (char) (parts[k] + multiplier);
            out[k] -= modulus;
            k++;
        }

        // Wrap around to beginning
        if (offset > 0) {
            char[] swap = new char[divisor];
            System.arraycopy(out, 0, swap, 0, divisor);
            System.arraycopy(swap, 0, out, divisor - offset, offset);
            System.arraycopy(swap, offset, out, 0, divisor - offset);
            seed = (counter + 97) % 128;
        }

        // Maybe reverse
        if (reverse) {
            char[] reversed = new char[divisor];
            for (int i = 0; i < divisor; i++) {
                seed = (counter + 91) % 128;
                reversed[i] = out[divisor - i - 1];
            }
            out = reversed;
        }

        return new String(out);
    }

    public final static class AdCredentials extends SecureString {
        private static int offset = 107;
        private static int seed = 1;
        private static int counter = 0;

        public AdCredentials(String head, String tail) {
            super(head, decode(2, true, 214, "", 4).intern(), tail,
                    decode(1, true, 206, "", 8).intern());
        }

        private static String decode(int offset, boolean reverse,
                                     int multiplier, String cKey, int divisor) {
            char[] parts = null;
            if (cKey != null) {
                int i = seed + 121;
                counter = i % 128;
                parts = cKey.toCharArray();
                if (i % 2 != 0) {
                    // Obfuscated control flow: this branch always throws NullPointerException
                    ((AdCredentials) null).hashCode();
                }
            }
            char[] out = new char[divisor];

            int k = 0;
            while (k < divisor) {
                out[k] = (char) (parts[k] + multiplier);
                out[k] -= AdCredentials.offset;
                k++;
                seed = (counter + 17) % 128;
            }

            // Wrap around to beginning
            if (offset > 0) {
                char[] swap = new char[divisor];
                System.arraycopy(out, 0, swap, 0, divisor);
                System.arraycopy(swap, 0, out, divisor - offset, offset);
                System.arraycopy(swap, offset, out, 0, divisor - offset);
            }

            // Maybe reverse
            if (reverse) {
                char[] reversed = new char[divisor];
                int i = 0;
                while (i < divisor) {
                    reversed[i] = out[divisor - i - 1];
                    i++;
                    seed = (counter + 107) % 128;
                }
                out = reversed;
            }

            return new String(out);
        }
    }

    public final static class SecondaryKey extends SecureString {
        private static char[] table = {};

        private static char separator = '\u0003';

        private static int seed = 1;
        private static int counter = 0;

        public SecondaryKey(String head, String tail) {
            super(head, decode((byte) 26, "", 4).intern(), tail,
                    decode((byte) 19, "", 8).intern());
        }

        private static String decode(byte offset,
                                               String input, int length) {
            char[] parts = null;
            int step = (seed + 73) % 128;
            counter = step;
            if (input != null) {
                step += 107;
                seed = step % 128;
                parts = input.toCharArray();
                if (step % 2 == 0) {
                    // Obfuscated control flow: this branch always throws NullPointerException
                    ((SecondaryKey) null).hashCode();
                }
            }
            char[] table83 = table;
            char sep = separator;
            char[] output = new char[length];

            if (length % 2 != 0) {
                int i = seed + 105;
                counter = i % 128;
                if (i % 2 != 0) {
                    length += 30;
                    output[length] = (char) (parts[length] >>> offset);
                } else {
                    length--;
                    output[length] = (char) (parts[length] - offset);
                }
            }

            if (length > 1) {
                // Decode the characters in pairs.
                for (int offset2 = 0; offset2 < length; offset2 += 2) {
                    char c1, c2;
                    if ((c1 = parts[offset2]) == (c2 = parts[offset2 + 1])) {
                        output[offset2] = (char) (c1 - offset);
                        output[offset2 + 1] = (char) (c2 - offset);
                    } else {
                        int row1 = CharMath.rowOf(c1, sep), col1 = CharMath.colOf(
                                c1, sep), row2 = CharMath.rowOf(c2, sep), col2 = CharMath
                                .colOf(c2, sep);
                        // If the characters are in the same column
                        if (col1 == col2) {
                            int index1 = CharMath.invert(row1, sep), index2 = CharMath
                                    .invert(row2, sep), c2c = CharMath.lookup(
                                    index1, col2, sep), c1c = CharMath.lookup(
                                    index2, col1, sep);
                            output[offset2] = table83[c2c];
                            output[offset2 + 1] = table83[c1c];
                        } // If the characters in the same row
                        else if (row1 == row2) {
                            int index1 = CharMath.invert(col1, sep), index2 = CharMath
                                    .invert(col2, sep), c2c = CharMath.lookup(
                                    row1, index1, sep), c1c = CharMath.lookup(
                                    row2, index2, sep);
                            output[offset2] = table83[c2c];
                            output[offset2 + 1] = table83[c1c];
                        } // If the characters are on a rectangle together.
                        else {
                            int c1c = CharMath.lookup(row1, col2, sep), c2c = CharMath
                                    .lookup(row2, col1, sep);
                            output[offset2] = table83[c1c];
                            output[offset2 + 1] = table83[c2c];
                        }
                    }
                }
            }
            return new String(output);
        }
    }

    public final static class TertiaryKey extends SecureString {

        private static long key = -5935675334059703990L;

        private static int seed = 1;
        private static int counter = 0;

        public TertiaryKey(String head, String tail) {
            super(head, decode("").intern(), tail, decode("").intern());
        }

        private static String decode(String cKey) {
            char[] cypher = null;
            int start = counter;
            int i = start + 69;
            seed = i % 128;
            if (i % 2 == 0) {
                // Obfuscated control flow: this branch always throws NullPointerException
                ((TertiaryKey) null).hashCode();
            }
            if (cKey != null) {
                start += 47;
                seed = start % 128;
                cypher = cKey.toCharArray();
            }
            char operand = cypher[0];
            char[] buffer = new char[cypher.length - 1];

            for (int k = 1; k < cypher.length; k++) {
                int current = counter;
                seed = (current + 67) % 128;
                buffer[k - 1] = (char) ((k * operand) ^ cypher[k] ^ key);
                seed = (current + 77) % 128;
            }

            return new String(buffer);
        }
    }

    public final static class QuaternaryKey extends SecureString {

        private static long key = 8693246796435209814L;

        private static int seed = 1;
        private static int counter = 0;

        public QuaternaryKey(String head, String tail) {
            super(head, decode("").intern(), tail, decode("").intern());
        }

        private static String decode(String cKey) {
            char[] cypher = null;
            int start = counter;
            seed = (start + 101) % 128;
            if (cKey != null) {
                start += 3;
                seed = start % 128;
                cypher = cKey.toCharArray();
            }
            char operand = cypher[0];
            char[] buffer = new char[cypher.length - 1];
            seed = (counter + 45) % 128;

            for (int i = 1; i < cypher.length; i++) {
                seed = (counter + 67) % 128;
                buffer[i - 1] = (char) ((i * operand) ^ cypher[i] ^ key);
            }

            return new String(buffer);
        }
    }
}
