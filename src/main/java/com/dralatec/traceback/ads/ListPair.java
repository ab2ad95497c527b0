/*
 * Holds two parallel string lists supplied by the caller and renders them as text by pairing each
 * key with the value at the same index. The getters, toString and decode also update the shared
 * static counters flowState and flowCounter, so the branches they take depend on earlier calls
 * across all instances.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;

public final class ListPair {
    /**
     * Key passed to CipherUtil.shuffle and also mixed into the characters from index 4 on in
     * decode's loop.
     */
    private static long shuffleKey = 8168507082445414156L;
    // Counters that choose between alternative code paths.
    private static int flowState;
    private static int flowCounter = 1;
    private ArrayList<String> keys = null;
    private ArrayList<String> values = null;

    /**
     * Stores the given lists as they are, so later changes made by the caller show up in the
     * getters and toString; a null keys list makes toString throw NullPointerException.
     */
    public ListPair(ArrayList<String> keys, ArrayList<String> values) {
        this.keys = keys;
        this.values = values;
    }

    public final ArrayList<String> getKeys() {
        int i = flowCounter;
        // The counter is read once into i; both derived values only set flowState and leave
        // flowCounter unchanged.
        int i1 = i + 77;
        flowState = i1 % 128;
        ArrayList<String> list = keys;
        int i3 = i + 59;
        flowState = i3 % 128;
        // Deliberately dereferences null on odd counter values.
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return list;
    }

    public final ArrayList<String> getValues() {
        int i = flowCounter + 123;
        int i1 = i % 128;
        flowState = i1;
        ArrayList<String> arrayList = values;
        // Deliberately dereferences null on odd counter values.
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // The next counter comes from the new flowState: flowCounter 1 gives 124, then (124 + 57)
        // % 128 = 53.
        i1 += 57;
        flowCounter = i1 % 128;
        return arrayList;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        int i = 0;
        // The loop is bounded by keys.size(), so values needs at least as many entries or
        // values.get throws IndexOutOfBoundsException; any extra values are ignored.
        while (i < keys.size()) {
            int i2 = flowCounter + 49;
            flowState = i2 % 128;
            stringBuilder.append(keys.get(i));
            // The decoded constant goes between each key and its value and again after the value.
            stringBuilder.append(decode("").intern());
            stringBuilder.append(values.get(i));
            stringBuilder.append(decode("").intern());
            i++;
        }
        String stringBuilder2 = stringBuilder.toString();
        int i3 = flowState + 11;
        flowCounter = i3 % 128;
        // Deliberately dereferences null on even counter values.
        if (i3 % 2 == 0) {
            ((ListPair) null).superHashCode();
        }
        return stringBuilder2;
    }

    private static String decode(String obj) {
        int i = flowState + 41;
        flowCounter = i % 128;
        // Deliberately dereferences null on even counter values.
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        char[] toCharArray;
        if (obj != null) {
            toCharArray = obj.toCharArray();
        } else {
            toCharArray = null;
        }
        // The input is first permuted by CipherUtil.shuffle; its first four characters then serve
        // only as mixing input and are left out of the returned string.
        char[] shuffle = CipherUtil.shuffle(shuffleKey, toCharArray);
        int i2 = 4;
        while (i2 < shuffle.length) {
            int i3 = flowState + 125;
            flowCounter = i3 % 128;
            if (i3 % 2 == 0) {
                shuffle[i2] = (char) (int) ((shuffle[i2] | shuffle[i2 - 5]) ^ (i2 >> 2 ^ shuffleKey));
                i2 += 124;
            } else {
                // At i2 = 5 the char becomes shuffle[5] XOR shuffle[1] XOR (1 * shuffleKey),
                // keeping only the low 16 bits.
                shuffle[i2] = (char) (int) (shuffle[i2] ^ shuffle[i2 % 4] ^ (i2 - 4) * shuffleKey);
                i2++;
            }
        }
        // A shuffled result shorter than four chars gives a negative count here, and the String
        // constructor throws.
        return new String(shuffle, 4, shuffle.length - 4);
    }

    /**
     * Reaches Object.hashCode directly, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
