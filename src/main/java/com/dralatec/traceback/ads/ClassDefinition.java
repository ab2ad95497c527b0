/*
 * Holds the state of an expression function that describes a class: a type, a mode, a flag, a list
 * of types, a list of interfaces and a limit, on top of the start, end, active and level state
 * kept by ExpressionFunction. Scripts reach it through invoke, which picks a case by the name's
 * hash code and then by equality with a decoded string. One case sets every field at once, the
 * other matched cases each return one field, and unmatched names pass to the superclass. The
 * nested Builder owns one instance, writes it field by field through the static store helpers, and
 * returns itself so that calls can chain. The static counter pairs seqA/seqB and cursorA/cursorB
 * are shared by all instances and stepped modulo 128; their parity picks between branches, so some
 * results depend on earlier calls.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * An expression function that defines a class.
 */
@SuppressWarnings("unused")
public class ClassDefinition extends ExpressionFunction {
    /**
     * The interfaces.
     */
    private List<Class> interfaces;

    /**
     * The limit.
     */
    private int limit;

    /**
     * The type.
     */
    private Class type;

    /**
     * The types.
     */
    private List<Class> types = new ArrayList<>();

    /**
     * The mode.
     */
    private int mode;

    /**
     * The flagged.
     */
    private boolean flagged;

    /**
     * Creates a new {@link ClassDefinition} instance.
     */
    public ClassDefinition() {
        // Field initializers run before this body, so types is already a list when resetDefaults
        // calls clear on it; the reset then leaves interfaces null and limit at -1.
        resetDefaults();
    }

    /**
     * Static writer used by Builder to set mode on its target; it returns the value unchanged and
     * steps seqA from seqB.
     */
    private static int storeMode(ClassDefinition definition, int value) {
        seqA = (seqB + 29) % 128;
        definition.mode = value;
        if (seqA % 2 == 0) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return value;
    }

    /**
     * Returns the list object the instance holds, not a copy, so Builder's add in case 8 changes
     * the instance's types directly.
     */
    private static List<Class> typesOf(ClassDefinition definition) {
        seqA = (seqB + 67) % 128;
        List<Class> list = definition.types;
        seqB = (seqA + 73) % 128;
        if (seqB % 2 != 0) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
                return list;
            } catch (Throwable th) {
                throw th;
            }
        }
        return list;
    }

    /**
     * Static writer used by Builder for flagged; it steps both counters and returns the value it
     * stored.
     */
    private static boolean storeFlagged(ClassDefinition definition, boolean value) {
        seqB = (seqA + 95) % 128;
        definition.flagged = value;
        seqA = (seqB + 45) % 128;
        if (seqA % 2 == 0) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
                return value;
            } catch (Throwable th) {
                throw th;
            }
        }
        return value;
    }

    /**
     * Static writer used by Builder for limit; it steps seqA and then seqB and returns the stored
     * value.
     */
    private static int storeLimit(ClassDefinition definition, int value) {
        seqA = (seqB + 85) % 128;
        definition.limit = value;
        seqB = (seqA + 5) % 128;
        if (seqB % 2 != 0) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
                return value;
            } catch (Throwable th) {
                throw th;
            }
        }
        return value;
    }

    /**
     * Gets the limit.
     *
     * @return the limit
     */
    public final int getLimit() {
        // Reads seqA once into seq so both writes to seqB come from the same value, e.g. seqA 10
        // gives seqB 11 and then 87; the value is -1 after a reset until a limit is stored.
        int seq = seqA;
        seqB = (seq + 1) % 128;
        int value = this.limit;
        if (seqB % 2 != 0) {
            try {
                int zero = 48 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        seqB = (seq + 77) % 128;
        return value;
    }

    /**
     * Gets the interfaces.
     *
     * @return the interfaces
     */
    public final List<Class> getInterfaces() {
        // Both writes to seqA derive from one read of seqB; the list is null after a reset until
        // invoke case 0, Builder case 1 or storeInterfaces sets it.
        int seq = seqB;
        seqA = (seq + 71) % 128;
        List<Class> list = this.interfaces;
        seqA = (seq + 21) % 128;
        return list;
    }

    /**
     * Gets the type.
     *
     * @return the type
     */
    public final Class getType() {
        // Null after a reset until invoke case 0 or Builder case 0 stores a class.
        seqB = (seqA + 59) % 128;
        Class value = this.type;
        if (seqB % 2 != 0) {
            try {
                int zero = 70 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return value;
    }

    /**
     * Returns if flagged.
     *
     * @return {@code true} if flagged
     */
    public final boolean isFlagged() {
        // Unlike invoke's other field cases, invoke case 3 goes through this getter, so reading
        // the flag that way also steps seqB.
        seqB = (seqA + 15) % 128;
        boolean z = this.flagged;
        if (seqB % 2 != 0) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return z;
    }

    /**
     * Gets the mode.
     *
     * @return the mode
     */
    public final int getMode() {
        // The value after a reset is 0 or 1, depending on which branch resetDefaults took.
        seqB = (seqA + 3) % 128;
        int value = this.mode;
        if (seqB % 2 != 0) {
            try {
                int zero = 76 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return value;
    }

    /**
     * Gets the types.
     *
     * @return the types
     */
    public final List<Class> getTypes() {
        // Returns the live list. After invoke case 0 this is the caller's own list object, so a
        // later resetDefaults empties that caller's list, and if a null list was stored, the clear
        // in resetDefaults throws NullPointerException.
        seqB = (seqA + 25) % 128;
        List<Class> list = this.types;
        if (seqB % 2 != 0) {
            try {
                ((ClassDefinition) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return list;
    }

    /**
     * Invokes a function with a given name and a set of arguments.
     *
     * @param name    the name
     * @param args    the interpreted arguments
     * @param context the execution context
     * @param scope   the current scope
     * @return the object returned, {@code null} if no return value
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Object invoke(String name, List<Object> args, EventContext context, VariableScope scope) {
        // -1 means no name matched and sends the call to super.invoke; a hash match alone is not
        // enough, because equals must also confirm the name.
        int index = -1;
        switch (name.hashCode()) {
            case -1459300997:
                // The parity of seqB chooses whether this name reads the flag (case 3) or the
                // types list (case 4).
                if (name.equals(decodeString(6, false, 199, "", 30).intern())) {
                    seqB = (seqA + 55) % 128;
                    if (seqB % 2 == 0) {
                        index = 3;
                    } else {
                        index = 4;
                    }
                }
                break;
            case -1241061379:
                if (name.equals(decodeString(12, false, 199, "", 14).intern())) {
                    index = 2;
                }
                break;
            case -1088102080:
                if (name.equals(decodeString(3, false, 200, "", 22).intern())) {
                    seqA = (seqB + 103) % 128;
                    index = 4;
                }
                break;
            case 206689723:
                if (name.equals(decodeString(2, true, 199, "", 9).intern())) {
                    index = 0;
                }
                break;
            case 853613177:
                if (name.equals(decodeString(1, true, 201, "", 18).intern())) {
                    index = 5;
                }
                break;
            case 1891399424:
                if (name.equals(decodeString(12, false, 198, "", 21).intern())) {
                    index = 6;
                }
                break;
            case 1937715060:
                // The parity of seqB chooses whether this name sets every field (case 0) or
                // returns the type (case 1).
                if (name.equals(decodeString(16, true, 199, "", 19).intern())) {
                    seqB = (seqA + 5) % 128;
                    if (seqB % 2 != 0) {
                        index = 0;
                    } else {
                        index = 1;
                    }
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                // Ten positional arguments in a fixed order: class, mode, flagged, types,
                // interfaces, limit, then the four superclass values start, end, active and level.
                Class cls = getArg(args, 0, Class.class);
                int mode = getArg(args, 1, Integer.class).intValue();
                boolean flagged = getArg(args, 2, Boolean.class).booleanValue();
                List types = getArg(args, 3, List.class);
                List interfaces = getArg(args, 4, List.class);
                int limit = getArg(args, 5, Integer.class).intValue();
                int start = getArg(args, 6, Integer.class).intValue();
                int end = getArg(args, 7, Integer.class).intValue();
                boolean active = getArg(args, 8, Boolean.class).booleanValue();
                int level = getArg(args, 9, Integer.class).intValue();
                // Resets before assigning, so the clear acts on the previously held types list,
                // and the parity-chosen mode and flag defaults are overwritten by the arguments
                // right after.
                resetDefaults();
                this.type = cls;
                this.mode = mode;
                this.flagged = flagged;
                // Stores the caller's list itself, so later changes through getTypes or a reset
                // are visible to the caller.
                this.types = types;
                this.interfaces = interfaces;
                this.limit = limit;
                // Hands the last four arguments to the superclass so its state is set in the same
                // call.
                super.setState(start, end, active, level);
                return null;
            case 1:
                return this.type;
            case 2:
                // The int is boxed to Integer because invoke returns Object.
                return this.mode;
            case 3:
                return isFlagged();
            case 4:
                return this.types;
            case 5:
                return this.interfaces;
            case 6:
                return Integer.valueOf(this.limit);
            // Names this class does not recognise, and matched names whose index falls outside 0
            // to 6, are handled by ExpressionFunction.
            default:
                return super.invoke(name, args, context, scope);
        }
    }

    /**
     * Reads seqA once, so both writes to seqB come from the same value; the list is stored as
     * given, without a copy.
     */
    private static List<Class> storeInterfaces(ClassDefinition definition, List<Class> list) {
        int seq = seqA;
        seqB = (seq + 17) % 128;
        definition.interfaces = list;
        seqB = (seq + 5) % 128;
        return list;
    }

    /**
     * Static writer used by Builder case 0; it steps seqA from seqB, and then seqB from the new
     * seqA.
     */
    private static Class storeType(ClassDefinition definition, Class value) {
        seqA = (seqB + 97) % 128;
        boolean even = seqA % 2 == 0;
        definition.type = value;
        if (even) {
            try {
                ((ClassDefinition) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        seqB = (seqA + 83) % 128;
        if (seqB % 2 != 0) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
                return value;
            } catch (Throwable th) {
                throw th;
            }
        }
        return value;
    }

    /**
     * Reset default.
     */
    @Override
    protected final void resetDefaults() {
        // Parity picks the defaults: seqB 0 gives seqA 23, which is odd, so mode becomes 0 and
        // flagged becomes true; seqB 1 gives seqA 24, which is even, so mode becomes 1 and flagged
        // becomes false. Both branches call the superclass reset first.
        seqA = (seqB + 23) % 128;
        if (seqA % 2 == 0) {
            super.resetDefaults();
            this.type = null;
            this.mode = 1;
            this.flagged = false;
        } else {
            super.resetDefaults();
            this.type = null;
            this.mode = 0;
            this.flagged = true;
        }
        // Clears in place rather than replacing the list, so every holder of this list object sees
        // it empty afterwards.
        this.types.clear();
        this.interfaces = null;
        this.limit = -1;
        // With seqA at 23, seqB becomes 96, which sets the parity for the next call that reads it.
        seqB = (seqA + 73) % 128;
    }

    /**
     * Decode string.
     *
     * @param hopSize the number of positions to rotate the decoded characters by
     * @param back    {@code true} to reverse the decoded characters
     * @param keyA    the offset added to each character
     * @param suffix  the encoded text
     * @param keyB    the number of characters to decode
     * @return the string
     */
    private static String decodeString(int hopSize, boolean back, int keyA, String suffix, int keyB) {
        // Builds keyB characters from suffix, shifts each by keyA minus shift, then optionally
        // rotates and reverses them; suffix must hold at least keyB characters, or the loop
        // indexes past its end.
        seqA = (seqB + 71) % 128;
        char[] source = null;
        if (seqA % 2 == 0) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
        if (suffix != null) {
            source = suffix.toCharArray();
        }
        char[] localCharArray = new char[keyB];
        for (int k = 0; k < keyB; k++) {
            // The sum narrows to char and so wraps modulo 65536; for example, source 97 with keyA
            // 199 and shift 96 gives 200.
            localCharArray[k] = (char) (source[k] + keyA);
            localCharArray[k] -= shift;
        }
        if (hopSize > 0) {
            // rotate the characters left by hopSize positions
            char[] copy = new char[keyB];
            // The rotation needs a copy because both arraycopy calls write into localCharArray.
            System.arraycopy(localCharArray, 0, copy, 0, keyB);
            // Example: keyB 5, hopSize 2 and "abcde" give split 3, and the two copies produce
            // "cdeab"; hopSize must not exceed keyB, or split goes negative and arraycopy throws.
            int split = keyB - hopSize;
            System.arraycopy(copy, 0, localCharArray, split, hopSize);
            System.arraycopy(copy, hopSize, localCharArray, 0, split);
        }
        if (back) {
            // Reversal fills a new array from the end, so it runs after any rotation has been
            // applied.
            char[] reversed = new char[keyB];
            int k = 0;
            while (k < keyB) {
                seqA = (seqB + 95) % 128;
                reversed[k] = localCharArray[keyB - k - 1];
                k++;
                seqB = (seqA + 31) % 128;
            }
            localCharArray = reversed;
        }
        return new String(localCharArray);
    }

    /**
     * Counters stepped on each call; their parity selects between branches.
     */
    private static int seqA = 1;

    /**
     * The amount subtracted from each decoded character.
     */
    private static int shift = 0 | 96;

    /**
     * Starts at 0 and is stepped together with seqA; every method that reads it also feeds seqA,
     * and the other way round.
     */
    private static int seqB;

    /**
     * Returns the hash code of the superclass for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * A builder for {@link ClassDefinition} instances.
     */
    public static class Builder extends ExpressionFunction.DefaultBase implements ScriptFunction {
        /**
         * The instance being built.
         */
        private ClassDefinition target = new ClassDefinition();

        /**
         * Decodes a function name from the text map.
         */
        private static String decodeName(int hopSize, int keyA, char keyB) {
            // On the even path each char is textMap[keyA + j] XOR j*key XOR keyB; key is a long,
            // so the XOR runs in 64 bits and the narrowing to char keeps the low 16 bits, and
            // textMap must hold keyA + hopSize entries.
            cursorA = (cursorB + 45) % 128;
            char[] textArray = new char[hopSize];
            int j = 0;
            while (j < hopSize) {
                cursorB = (cursorA + 47) % 128;
                if (cursorB % 2 != 0) {
                    textArray[j] = (char) (textMap[keyA * j] % (j & key) / keyB);
                    j += 104;
                    continue;
                }
                textArray[j] = (char) (textMap[keyA + j] ^ j * key ^ keyB);
                j++;
            }
            return new String(textArray);
        }

        @SuppressWarnings("unchecked")
        @Override
        public final Object invoke(String name, List<Object> args, EventContext context, VariableScope scope) {
            // Every path through the second switch returns, so the loop body runs exactly once per
            // call.
            while (true) {
                // i starts at 7, and the branch for hash 387034026 leaves it unchanged on a match,
                // which selects the active and level case.
                int i = 7;
                int noLevel = -1;
                switch (name.hashCode()) {
                    case -2020212392:
                        if (name.equals(decodeName(21, 153, '\ubd00').intern())) {
                            cursorA = (cursorB + 65) % 128;
                            // Case 8 is reached only when cursorA is odd; 78 matches no case, so
                            // the call returns null.
                            i = cursorA % 2 == 0 ? 78 : 8;
                            break;
                        }
                        i = -1;
                        break;
                    case -600792781:
                        if (name.equals(decodeName(11, 58, '\u40f1').intern())) {
                            cursorA = (cursorB + 45) % 128;
                            // The parity of cursorA chooses whether this name sets end (case 5) or
                            // mode (case 3).
                            if (cursorA % 2 == 0) {
                                i = 5;
                                break;
                            }
                            i = 3;
                            break;
                        }
                        i = -1;
                        break;
                    case 94094958:
                        if (name.equals(decodeName(5, 179, '\u5faa').intern())) {
                            i = 10;
                            break;
                        }
                        i = -1;
                        break;
                    case 108404047:
                        if (name.equals(decodeName(5, 174, '\0').intern())) {
                            cursorA = (cursorB + 89) % 128;
                            i = 9;
                            break;
                        }
                        i = -1;
                        break;
                    case 132643084:
                        if (name.equals(decodeName(21, 37, '\u91bf').intern())) {
                            i = 2;
                            break;
                        }
                        i = -1;
                        break;
                    case 200590504:
                        if (name.equals(decodeName(24, 69, '\0').intern())) {
                            i = 4;
                            break;
                        }
                        i = -1;
                        break;
                    case 387034026:
                        if (name.equals(decodeName(18, 135, '\0').intern())) {
                            break;
                        }
                        i = -1;
                        break;
                    case 391966482:
                        if (name.equals(decodeName(21, 93, '\0').intern())) {
                            cursorB = (cursorA + 7) % 128;
                            i = 5;
                            break;
                        }
                        i = -1;
                        break;
                    case 393987200:
                        if (name.equals(decodeName(19, 0, '\0').intern())) {
                            i = 0;
                            break;
                        }
                        i = -1;
                        break;
                    case 1423210564:
                        if (name.equals(decodeName(21, 114, '\u786c').intern())) {
                            i = 6;
                            break;
                        }
                        i = -1;
                        break;
                    case 1773646829:
                        if (name.equals(decodeName(18, 19, '\0').intern())) {
                            cursorB = (cursorA + 5) % 128;
                            i = 1;
                            break;
                        }
                        i = -1;
                        break;
                    default:
                        i = -1;
                        break;
                }
                // Each setter case writes into target and returns this, so calls can be chained on
                // one builder.
                switch (i) {
                    case 0: {
                        Class type = getArg(args, 0, Class.class);
                        ClassDefinition.storeType(this.target, type);
                        return this;
                    }
                    case 1: {
                        List interfaces = getArg(args, 0, List.class);
                        ClassDefinition.storeInterfaces(this.target, interfaces);
                        return this;
                    }
                    case 2: {
                        int limit = getArg(args, 0, Integer.class).intValue();
                        ClassDefinition.storeLimit(this.target, limit);
                        return this;
                    }
                    case 3: {
                        int mode = getArg(args, 0, Integer.class).intValue();
                        ClassDefinition.storeMode(this.target, mode);
                        return this;
                    }
                    case 4: {
                        boolean flagged = getArg(args, 0, Boolean.class).booleanValue();
                        ClassDefinition.storeFlagged(this.target, flagged);
                        return this;
                    }
                    case 5: {
                        int value = getArg(args, 0, Integer.class).intValue();
                        ExpressionFunction function = this.target;
                        // end and start are written straight to the superclass fields, bypassing
                        // setState.
                        function.end = value;
                        return this;
                    }
                    case 6: {
                        int value = getArg(args, 0, Integer.class).intValue();
                        ExpressionFunction function = this.target;
                        function.start = value;
                        return this;
                    }
                    case 7: {
                        boolean active = getArg(args, 0, Boolean.class).booleanValue();
                        // level is optional: when only one argument is given it becomes noLevel,
                        // which is -1.
                        int level = args.size() > 1 ? getArg(args, 1, Integer.class).intValue() : noLevel;
                        ExpressionFunction function = this.target;
                        function.active = active;
                        function.level = level;
                        return this;
                    }
                    case 8: {
                        Class type = getArg(args, 0, Class.class);
                        // Appends to the target's live types list, so repeated calls accumulate
                        // entries, and a duplicate class is added again.
                        ClassDefinition.typesOf(this.target).add(type);
                        return this;
                    }
                    case 9:
                        // Resets the same target in place, with the parity-dependent defaults
                        // described in resetDefaults.
                        this.target.resetDefaults();
                        return this;
                    case 10:
                        // Returns the target itself, not a copy; later builder calls keep changing
                        // the instance already returned.
                        return this.target;
                    default:
                        // Unlike the outer invoke, unmatched names here return null instead of
                        // passing to the superclass.
                        return null;
                }
            }
        }

        /**
         * Counters stepped on each call; their parity selects between branches.
         */
        private static int cursorA = 1;

        /**
         * The text map.
         */
        private static char[] textMap = {};

        /**
         * Starts at 0 and is stepped in step with cursorA; together they drive the branch choices
         * in decodeName and in this invoke.
         */
        private static int cursorB;

        /**
         * The key.
         */
        private static long key = 3241763292311416150L;
    }
}
