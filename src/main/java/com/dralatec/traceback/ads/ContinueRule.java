/*
 * Rule that does no work on the scope or session and returns an empty Result marked as continue,
 * so an enclosing construct can tell it apart from a break or a return. Its text form comes from a
 * table-driven character decoder kept in static fields.
 */
package com.dralatec.traceback.ads;

public final class ContinueRule extends Rule {

    @Override
    public String toString() {
        return decryptString((byte) 0, 404724620, -79, -1832059378, (short) 0).intern();
    }

    @Override
    public Result handle(VariableScope context, Session session) {
        Result r = new Result(null);
        // The continue flag is all this rule gives back, and the null value carries nothing to
        // callers.
        r.markContinue();
        return r;
    }

    /**
     * Builds the string one char at a time. The first char is sizeN plus intKey1, and each later
     * char adds a table entry (offset by mapF, XORed with countW) to the running char, reading the
     * table backwards from a computed index.
     */
    private static String decryptString(byte countW, int sizeN, int countY, int warpS, short mapF) {
        StringBuilder strBuff = new StringBuilder();
        int length = countY + keyAndroid;
        // -1 means the length is stored in the table
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            if (byteTable != null) {
                length = (byte) (byteTable[intCount + warpS] + keyAndroid);
            } else {
                length = (short) (shortTable[intCount + warpS] + keyAndroid);
            }
        }
        if (length > 0) {
            int index = warpS + length - 2 + intCount + (lengthFromTable ? 1 : 0);
            char keySum = (char) (sizeN + intKey1);
            strBuff.append(keySum);
            for (int i = 1; i < length; i++) {
                short value;
                if (byteTable != null) {
                    value = (byte) (byteTable[index] + mapF);
                } else {
                    value = (short) (shortTable[index] + mapF);
                }
                index--;
                keySum += value ^ countW;
                strBuff.append(keySum);
            }
        }
        return strBuff.toString();
    }
    private static int intCount = 1832059378, intKey1 = -404724521, keyAndroid = 78;
    private static byte[] byteTable = {};
    private static short[] shortTable;
}
