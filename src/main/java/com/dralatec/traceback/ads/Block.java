/*
 * Statement block: holds the rules given at construction in a fixed array and runs them in order
 * inside one new VariableScope built from the caller's. A continue, return or break result from an
 * item ends the block and is passed upward unchanged. toString builds its text from pieces made by
 * decode, which shifts, rotates and optionally reverses chars. equals and hashCode follow the
 * identity of the item array.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public final class Block extends Rule {
    private static int seed = 1;
    private static int cursor;
    private static int charOffset = 158;
    /**
     * Filled from the constructor's list, so later changes to that list do not reach the block.
     */
    private Rule[] items;

    public Block(List<Rule> items) {
        this.items = new Rule[items.size()];
        items.toArray(this.items);
    }

    // Decodes an obfuscated string literal by shifting, rotating and optionally reversing it.
    private static String decode(int rotation, boolean reverse, int delta, String text, int length) {
        Object chars = text;
        if (text != null) {
            int step = cursor + 101;
            seed = step % 128;
            chars = text.toCharArray();
        }
        char[] input = (char[]) chars;
        char[] output = new char[length];
        // Each char is moved by delta and then back by charOffset, both with char wraparound.
        for (int index = 0; index < length; index++) {
            output[index] = (char) (input[index] + delta);
            output[index] -= charOffset;
        }
        // Rotation moves chars to the left: with length 4 and rotation 1, split is 3, so copy[0]
        // lands at output[3] and copy[1..3] at output[0..2], turning abcd into bcda.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(output, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, output, split, rotation);
            System.arraycopy(copy, rotation, output, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                int step = seed + 53;
                cursor = step % 128;
                reversed[index] = output[length - index - 1];
            }
            output = reversed;
        }
        return new String(output);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o != null) {
                int step = cursor + 31;
                seed = step % 128;
                Class<?> type = o.getClass();
                if (Block.class == type) {
                    Block block = (Block) o;
                    Rule[] own = items;
                    if (own != null) {
                        int branch = cursor + 125;
                        seed = branch % 128;
                        // Arrays inherit Object.equals, so this compares references, and two
                        // blocks built from separate lists holding the same rules compare unequal.
                        boolean equal = own.equals(block.items);
                        if (branch % 2 == 0) {
                            int fail = 44 / 0;
                        }
                        int next = seed + 125;
                        cursor = next % 128;
                        if (next % 2 != 0) {
                            int fail = 12 / 0;
                        }
                        return equal;
                    }
                    // A null item array matches only another null one.
                    if (block.items == null) {
                        int next = cursor + 57;
                        seed = next % 128;
                        return true;
                    }
                }
            }
            return false;
        }
        int step = seed + 113;
        cursor = step % 128;
        return true;
    }

    @Override
    public final int hashCode() {
        int step = cursor + 11;
        int wrapped = step % 128;
        seed = wrapped;
        Rule[] own = items;
        if (own != null) {
            wrapped += 35;
            cursor = wrapped % 128;
            // Uses the array's identity hash, which matches the reference comparison in equals.
            int hash = own.hashCode();
            if (wrapped % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return hash;
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(decode(1, false, 224, "", 2).intern());
        Rule[] own = items;
        int count = own.length;
        int step = seed + 3;
        cursor = step % 128;
        // Each item's toString is placed between two decoded pieces, with one more piece before
        // the loop and one after it.
        for (int index = 0; index < count; index++) {
            int next = cursor + 95;
            seed = next % 128;
            Rule item = own[index];
            builder.append(decode(2, false, 190, "", 4).intern());
            builder.append(item.toString());
            builder.append(decode(1, false, 168, "", 1).intern());
        }
        return builder.append(decode(1, true, 283, "", 1).intern()).toString();
    }

    @Override
    public final Result handle(VariableScope scope, Session session) {
        Result v = new Result(null);
        // One scope built from the caller's is shared by every item in this block.
        VariableScope blockScope = new VariableScope(scope);
        Rule[] own = items;
        int count = own.length;
        int index = 0;
        // Items run in order; with items [a, break, c], the break result is returned at once and c
        // never runs.
        while (index < count) {
            v = own[index].handle(blockScope, session);
            if (v.isContinue() || v.isReturn() || v.isBreak()) {
                return v;
            }
            index++;
            int step = cursor + 7;
            seed = step % 128;
        }
        int step = cursor + 115;
        seed = step % 128;
        if (step % 2 == 0) {
            ((Block) null).superHashCode();
        }
        // Returns the last item's result, or the initial Result(null) when the block is empty.
        return v;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
