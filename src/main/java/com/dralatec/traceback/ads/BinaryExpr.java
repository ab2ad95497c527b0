/*
 * Base for conditions with two child conditions. It stores the children and gives subclasses
 * access to them through package-private final getters. Equality, hashing and text are all derived
 * from both children. Subclasses supply evaluation and may extend equals, hashCode and toString by
 * calling these versions first.
 */
package com.dralatec.traceback.ads;

public abstract class BinaryExpr extends Condition {
    private static char[] keyChars = {'\uec44', ']'};
    private static long keyLong = 5170499549677707781L;

    private Condition left;
    private Condition right;

    BinaryExpr(Condition left, Condition right, SourceLocation location) {
        super(location);

        this.left = left;
        this.right = right;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means two different subclasses with the
        // same children never count as equal.
        if (o == null || getClass() != o.getClass()) return false;

        BinaryExpr that = (BinaryExpr) o;

        if (left != null ? !left.equals(that.left) : that.left != null) return false;
        return right != null ? right.equals(that.right) : that.right == null;
    }

    @Override
    public int hashCode() {
        int result = left != null ? left.hashCode() : 0;
        // Uses the usual 31-multiplier combination, so child hashes 2 and 5 give 31 * 2 + 5 = 67.
        return 31 * result + (right != null ? right.hashCode() : 0);
    }

    @Override
    public String toString() {
        return left.toString() + decodeString(1, 0, '\uec1f').intern() + right.toString()
                + decodeString(1, 1, '\0').intern();
    }

    final Condition getLeft() {
        return left;
    }

    final Condition getRight() {
        return right;
    }

    // Decodes an obfuscated string stored in keyChars
    private static String decodeString(int len, int offset, char mask) {
        char[] decode = new char[len];
        for (int i = 0; i < len; i++) {
            decode[i] = (char) (keyChars[offset + i] ^ i * keyLong ^ mask);
        }
        return new String(decode);
    }
}
