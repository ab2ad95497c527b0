/*
 * Evaluates a conditional rule by resolving the condition against the scope and session, then
 * running the then or the else branch and returning its Result. When there is no else branch and
 * the condition is falsy, it returns a Result holding Boolean.FALSE. equals and hashCode handle
 * the three parts with null checks. toString builds the text from decoded fragments and picks a
 * different fragment when a branch is a Block.
 */
package com.dralatec.traceback.ads;

/**
 * Conditional rule with an optional else branch.
 */
public final class IfRule extends Rule {
    /**
     * Shared character pool; decryptString copies the slice for each fragment out of it.
     */
    private static char[] charTable = {};

    private Condition condition;
    private Rule thenBranch;
    private Rule elseBranch;

    public IfRule(Condition condition, Rule thenBranch, Rule elseBranch) {
        this.condition = condition;
        this.thenBranch = thenBranch;
        this.elseBranch = elseBranch;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        IfRule ifRule = (IfRule) o;

        if (condition != null ? !condition.equals(ifRule.condition) : ifRule.condition != null) return false;
        if (thenBranch != null ? !thenBranch.equals(ifRule.thenBranch) : ifRule.thenBranch != null) return false;
        return elseBranch != null ? elseBranch.equals(ifRule.elseBranch) : ifRule.elseBranch == null;
    }

    @Override
    public int hashCode() {
        int result = condition != null ? condition.hashCode() : 0;
        result = 31 * result + (thenBranch != null ? thenBranch.hashCode() : 0);
        result = 31 * result + (elseBranch != null ? elseBranch.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(decryptString(true, new int[]{}, "").intern());
        sb.append(condition);
        sb.append(decryptString(true, new int[]{}, "").intern());
        // Block branches get different surrounding text than single rules, and the else part is
        // added only when an else branch exists.
        if (thenBranch instanceof Block) {
            sb.append(decryptString(true, new int[]{}, null).intern());
        } else {
            sb.append(decryptString(true, new int[]{}, "").intern());
        }
        sb.append(thenBranch);
        if (elseBranch != null) {
            if (elseBranch instanceof Block) {
                sb.append(decryptString(true, new int[]{}, null).intern());
            } else {
                sb.append(decryptString(true, new int[]{}, "").intern());
            }
            sb.append(decryptString(false, new int[]{}, "").intern());
            if (elseBranch instanceof Block) {
                sb.append(decryptString(true, new int[]{}, null).intern());
            } else {
                sb.append(decryptString(true, new int[]{}, "").intern());
            }
            sb.append(elseBranch);
        }
        return sb.toString();
    }

    @Override
    public Result handle(VariableScope context, Session session) {
        // condition must be non-null; its Result is reduced to a truthiness flag before either
        // branch runs.
        boolean isTrue = condition.resolve(context, session).isTruthy();

        // A branch's Result is returned as is, so its break, continue or return flags reach the
        // caller unchanged; the fallback below sets none.
        if (isTrue) {
            return thenBranch.handle(context, session);
        } else if (elseBranch != null) {
            return elseBranch.handle(context, session);
        } else {
            return new Result(Boolean.FALSE);
        }
    }

    /**
     * params holds start, length, shift and rotation in that order. The charTable slice they
     * select is optionally rebuilt from the bit string, then rotated, reversed and shifted down,
     * in that order.
     */
    private static String decryptString(boolean reverse, int[] params, String s) {
        try {
            byte[] bits = s != null ? s.getBytes("") : null;
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            System.arraycopy(charTable, start, chars, 0, length);
            if (bits != null) {
                char[] decoded = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    // Each output char is twice the table char, plus one when the matching bit is
                    // 1, minus the previous output char. For example, table char 5, bit 1 and
                    // previous 3 give 10 + 1 - 3 = 8.
                    if (bits[i] == 1) {
                        decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
                chars = decoded;
            }
            // This is a left rotation that moves the first rotation chars to the end; with length
            // 5 and rotation 2, abcde becomes cdeab.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, chars, rest, rotation);
                System.arraycopy(copy, rotation, chars, 0, rest);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (int i = 0; i < length; i++) {
                    reversed[i] = chars[length - i - 1];
                }
                chars = reversed;
            }
            // Every char is lowered by the shift amount, but only when that amount is positive.
            if (shift > 0) {
                for (int i = 0; i < length; i++) {
                    chars[i] -= params[2];
                }
            }
            return new String(chars);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
