/*
 * Wraps one reflected value, either a Field read on a target object, a Collection or a Map,
 * together with a parent AdResult, and exposes it to script calls. Each constructor fills one of
 * field, collection or map, and the has* checks tell the modes apart by null tests. invoke maps a
 * requested name to an index through a hash switch confirmed by equals against decoded strings. It
 * then answers from getValue, a field write or one of the stored references.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ReflectiveField<T> extends FunctionBase implements ScriptFunction, AdResult<T> {
    /**
     * XORed into every char that decodeString produces, so every name compared in invoke depends
     * on them.
     */
    private static char xorChar;
    private static long xorLong;
    private static int xorInt = -276730545;
    /**
     * Nothing in this class reassigns these after construction, so the mode chosen by the
     * constructor holds for the object's life.
     */
    private Field field;
    private Object target;
    private AdResult parent;
    private Collection collection;
    private Map map;

    ReflectiveField(Field field, Object target, AdResult parent) {
        this.field = field;
        this.target = target;
        this.parent = parent;
    }

    ReflectiveField(Collection collection, Object target, AdResult parent) {
        this.collection = collection;
        this.target = target;
        this.parent = parent;
    }

    ReflectiveField(Map map, Object target, AdResult parent) {
        this.map = map;
        this.target = target;
        this.parent = parent;
    }

    private boolean hasField() {
        return field != null;
    }

    private boolean hasCollection() {
        return collection != null;
    }

    private boolean hasMap() {
        return map != null;
    }

    @Override
    public final Field getField() {
        return field;
    }

    @Override
    public final T getValue() {
        // Any reflection failure, such as denied access or a target of the wrong type, is
        // swallowed and shows up as null, the same result as having no mode.
        if (hasField()) {
            try {
                return (T) field.get(target);
            } catch (Exception e) {
                return null;
            }
        }
        // Collections and maps are wrapped as the value itself.
        if (hasCollection() || hasMap()) {
            // In collection or map mode this returns target, not the stored collection or map;
            // those are reached through invoke indexes 5 and 7.
            return (T) target;
        }
        return null;
    }

    @Override
    public final void setValue(T value) {
        // Only field mode writes; in the other modes, and when set throws, the call does nothing
        // and reports no error.
        if (hasField()) {
            try {
                field.set(target, value);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final Object invoke(String name, List<Object> arguments, EventContext context, VariableScope fncContext) {
        int index = -1;
        // Hash first, then equals on the decoded name, so a different name with a colliding hash
        // leaves index at -1 and ends in the null default.
        switch (name.hashCode()) {
            case -2039060844:
                if (name.equals(decodeString(-1315477085, "\0\0\0\0", "", "", '\ubd09').intern())) {
                    index = 5;
                }
                break;
            case -1249356250:
                if (name.equals(decodeString(0, "\0\0\0\0", "", "", '\u5dc9').intern())) {
                    index = 7;
                }
                break;
            case 100472786:
                if (name.equals(decodeString(1910853395, "\0\0\0\0", "", "", '\u0665').intern())) {
                    index = 6;
                }
                break;
            case 429960040:
                if (name.equals(decodeString(0, "\0\0\0\0", "", "", '\0').intern())) {
                    index = 4;
                }
                break;
            case 700591008:
                if (name.equals(decodeString(-1891590535, "\0\0\0\0", "", "", '\0').intern())) {
                    index = 8;
                }
                break;
            case 1406685743:
                if (name.equals(decodeString(0, "\0\0\0\0", "", "", '\0').intern())) {
                    index = 1;
                }
                break;
            case 1953253188:
                if (name.equals(decodeString(0, "\0\0\0\0", "", "", '\0').intern())) {
                    index = 3;
                }
                break;
            case 1967798203:
                if (name.equals(decodeString(0, "\0\0\0\0", "", "", '\0').intern())) {
                    index = 0;
                }
                break;
            case 2058833392:
                if (name.equals(decodeString(354573563, "\0\0\0\0", "", "", '\0').intern())) {
                    index = 2;
                }
                break;
            default:
                break;
        }

        switch (index) {
            case 0:
                return getValue();

            case 1:
                {
                    // Index 1 writes the first argument the same way setValue does and always
                    // returns null, so a script cannot tell whether the write took effect.
                    Object value = FunctionBase.getArg(arguments, 0, Object.class);
                    if (hasField()) {
                        try {
                            field.set(target, value);
                        } catch (Exception e) {
                        }
                    }
                    return null;
                }

            // Indexes 2, 4 and 6 return boxed Booleans; 3, 5 and 7 return the raw references,
            // which are null outside their own mode.
            case 2:
                return hasField();

            case 3:
                return field;

            case 4:
                return hasCollection();

            case 5:
                return collection;

            case 6:
                return hasMap();

            case 7:
                return map;

            case 8:
                return parent;

            default:
                return null;
        }
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(int offset, String seed, String key, String data, char mask) {
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        // The key and seed are cloned so the mixing never alters the caller's arrays; the mask is
        // folded into the first key char and the offset is added to the seed's third char before
        // mixing starts.
        char[] state = keyChars.clone();
        char[] seedState = seedChars.clone();
        state[0] = (char) (mask ^ state[0]);
        seedState[2] += (char) offset;
        int length = dataChars.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // The state is remixed for each index before use, so each output char depends on its
            // position; xorLong is XORed in as a long and the char cast keeps only its low 16
            // bits.
            CharMixer.mixChars(state, seedState, i);
            result[i] = (char) (dataChars[i] ^ state[(i + 3) % 4] ^ xorLong ^ xorInt ^ xorChar);
        }
        return new String(result);
    }
}
