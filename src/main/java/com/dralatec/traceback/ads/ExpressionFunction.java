/*
 * Holds four values for a script function (a start, an end, an active flag and a level) and
 * returns one of them when invoke is called with a matching name. Subclasses fill the values
 * through setState or resetDefaults, and callers read them through the getters or through invoke.
 * The static fields counter and state are shared by all instances and updated modulo 128 by most
 * methods, so which parity branch a method takes depends on the order of earlier calls across the
 * whole class. Names are compared against strings built by decryptString.
 */
package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Script function base that keeps a start, an end, an active flag and a level,
 * and hands them out by name through invoke.
 */
public abstract class ExpressionFunction extends FunctionBase implements ScriptFunction {
    protected boolean active;
    protected int level;
    protected int start;
    protected int end;

    /**
     * Assigns the four fields in argument order, then advances state twice from the counter value
     * read at entry; for example, counter 4 gives state 19 and then 35.
     */
    protected final void setState(int s, int e, boolean a, int l) {
        int base = counter;
        int next = base + 15;
        state = next % 128;
        start = s;
        end = e;
        active = a;
        level = l;
        int after = base + 31;
        state = after % 128;
        if (after % 2 != 0) {
            return;
        }
        // Even parity dereferences null on purpose
        int length = ((Object[]) null).length;
    }

    /**
     * Sets all four fields to one common value. With counter 10, next is 69, which is odd, so
     * start, end and level become 0 and active becomes false.
     */
    protected void resetDefaults() {
        int next = counter + 59;
        state = next % 128;
        // The parity of the shared counter decides whether the fields are cleared or set to one
        int value;
        if (next % 2 != 0) {
            value = 0;
        } else {
            value = 1;
        }
        start = end = value;
        // The flag follows the number and is true only when value is 1.
        active = value != 0;
        level = value;
    }

    /**
     * Matches a name in two steps: its hash code narrows the choice to one case, then equals
     * against the built string confirms it. Selector 0 returns start, 1 returns end, 2 returns the
     * active flag, 3 returns level, and any other name returns null.
     */
    @Override
    public Object invoke(String name, List<Object> arguments, EventContext eventContext,
            VariableScope script) {
        int entry = state + 113;
        counter = entry % 128;
        int selector = -1;
        switch (name.hashCode()) {
            case -1364618692:
                if (name.equals(decryptString(127, null, null, "").intern())) {
                    selector = 3;
                }
                break;
            case 40343229:
                if (name.equals(decryptString(127, null, null, "").intern())) {
                    selector = 2;
                }
                break;
            case 624599687:
                if (name.equals(decryptString(127, null, null, "").intern())) {
                    int next = state + 71;
                    counter = next % 128;
                    selector = 0;
                }
                break;
            case 1655843769:
                if (name.equals(decryptString(127, null, null, "").intern())) {
                    int next = state + 119;
                    counter = next % 128;
                    // For this name the field depends on parity: an odd next selects start, and an
                    // even next selects end.
                    if (next % 2 != 0) {
                        selector = 0;
                        break;
                    }
                    selector = 1;
                }
                break;
            default:
                break;
        }
        if (selector != 0) {
            if (selector != 1) {
                if (selector != 2) {
                    if (selector != 3) {
                        int next = state + 39;
                        counter = next % 128;
                        return null;
                    }
                    return level;
                }
                // Reads the flag through isActive, which advances counter again before returning.
                return isActive();
            }
            return end;
        }
        return start;
    }

    public final int getStart() {
        int next = counter + 97;
        state = next % 128;
        int result = start;
        if (next % 2 == 0) {
            // Even parity dereferences null on purpose
            ((ExpressionFunction) null).superHashCode();
        }
        return result;
    }

    public final int getEnd() {
        int base = state;
        int next = base + 25;
        counter = next % 128;
        int result = end;
        if (next % 2 != 0) {
            // Odd parity dereferences null on purpose
            int length = ((Object[]) null).length;
        }
        // base still holds the state read at entry, so counter ends at that value plus 35 modulo
        // 128; for example, state 100 leaves counter at 7.
        base += 35;
        counter = base % 128;
        return result;
    }

    public final boolean isActive() {
        int next = state + 87;
        counter = next % 128;
        boolean result = active;
        if (next % 2 != 0) {
            // Odd parity divides by zero on purpose
            int quotient = 46 / 0;
        }
        return result;
    }

    public final int getLevel() {
        int next = counter + 43;
        int reduced = next % 128;
        state = reduced;
        int result = level;
        if (next % 2 == 0) {
            // Even parity divides by zero on purpose
            int quotient = 35 / 0;
        }
        // Counter ends 25 past the new state; for example, counter 100 gives state 15 and then
        // counter 40.
        reduced += 25;
        counter = reduced % 128;
        return result;
    }

    /**
     * Declares no members of its own and only adds a FunctionBase subtype nested in this class.
     */
    public abstract static class DefaultBase extends FunctionBase {
    }

    /**
     * Subtracted from each looked-up character in decryptString.
     */
    private static int offset = 202;
    private static boolean useBytes = true;
    /**
     * Indexed by each shifted input element in decryptString.
     */
    private static char[] table = {};
    // Shared counters, shuffled by every call; their parity picks the branches taken
    private static int counter;
    private static int state = 1;
    private static boolean useCharArray = true;

    /**
     * Builds a string by walking the chosen input from its last element to its first, shifting
     * each element, looking it up in table and subtracting offset. useBytes and useCharArray
     * choose whether the encoded bytes, the text characters or the codes are the source. Byte
     * input adds shift, while the other two subtract it. Any Throwable is passed on unchecked
     * through rethrow.
     */
    private static String decryptString(int shift, String text, int[] codes, String encoded) {
        try {
            byte[] bytes = (byte[]) (encoded != null ? encoded.getBytes("") : encoded);
            char[] chars = (char[]) (text != null ? text.toCharArray() : text);
            char[] lookup = table;
            int base = offset;
            int index = 0;
            if (!useBytes) {
                if (useCharArray) {
                    int next = state + 87;
                    counter = next % 128;
                    int length = chars.length;
                    char[] result = new char[length];
                    for (; index < length; index++) {
                        result[index] = (char) (lookup[chars[length - 1 - index] - shift] - base);
                    }
                    return new String(result);
                }
                int length = codes.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    int next = state + 123;
                    counter = next % 128;
                    result[index] = (char) (lookup[codes[length - 1 - index] - shift] - base);
                }
                return new String(result);
            }
            int length = bytes.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                int next = state + 35;
                counter = next % 128;
                result[index] = (char) (lookup[bytes[length - 1 - index] + shift] - base);
            }
            return new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws the given Throwable under its own type through an unchecked cast, so checked
     * exceptions leave decryptString without a throws clause. The return type only lets callers
     * write throw rethrow(thrown).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls the superclass hashCode directly, so overrides declared in ExpressionFunction
     * subclasses are not used.
     */
    private int superHashCode() {
        return super.hashCode();
    }

}
