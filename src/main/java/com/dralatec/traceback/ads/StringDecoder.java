/*
 * Turns one packed table of 16-bit chars into the program's string constants once, when the class
 * is first initialized. The static block loads the table and key, then slices the table into
 * back-to-back regions. Each region is decoded with a position-dependent XOR plus an optional
 * per-string seed, and the result is interned and stored in a numbered public field. decodeString
 * is private and is called only from the static block, so callers just read the fields. A second
 * group of named public fields is declared but never assigned in this class.
 */
package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;

/**
 * Decoder for encoded string literals.
 * All string values are decoded at runtime.
 */
public final class StringDecoder {

    /**
     * Written only by loadCharTable, after the table has been filled; until then it is 0.
     * decodeString reads both this and charTable, so loadCharTable must run before any decode.
     */
    private static long xorKey;
    /**
     * Holds 1796 chars. Each decoded string is a contiguous slice of this table, addressed by
     * offset and length.
     */
    private static char[] charTable;

    /**
     * Fills charTable and sets xorKey in that order. charTable stays null unless the whole fill
     * succeeds, because it is assigned only after get returns.
     */
    static void loadCharTable() {
        try {
            // ISO-8859-1 maps each char of the literal to one byte. asCharBuffer uses ByteBuffer's
            // default big-endian order, so bytes 2k and 2k+1 form table char k, high byte first.
            // 1796 chars therefore take 3592 bytes. get throws BufferUnderflowException if fewer
            // bytes remain, and the catch below rethrows it.
            char[] chars = new char[1796];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1796);
            charTable = chars;
            xorKey = 201926208877854655L;
        } catch (Throwable e) {
            // Catches the checked UnsupportedEncodingException from getBytes along with any
            // runtime failure, without declaring it. Since this runs inside the static
            // initializer, the JVM reports the first failure as ExceptionInInitializerError, and
            // later uses of the class get NoClassDefFoundError.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the original exception unchanged, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler sees no checked
        // exception. Erasure makes the cast a no-op. Declaring a return type lets callers write
        // "throw sneakyThrow(e)", which tells the compiler that control ends there.
        throw (T) thrown;
    }
    
    /**
     * Preconditions: offset + len must not exceed 1796, or the table read throws
     * ArrayIndexOutOfBoundsException, and a negative len throws NegativeArraySizeException. A len
     * of 0 yields an empty string.
     */
    private static String decodeString(int len, int offset, char seed) {
        char[] buf = new char[len];
        // The product i * xorKey is formed in long and may wrap on overflow. The cast to char
        // keeps only its low 16 bits, and the seed is XORed in after that. Example: at i = 0 the
        // key term is 0, so the first char is table char XOR seed. With seed '\0', that first char
        // is the table char unchanged.
        for (int i = 0; i < len; i++) {
            // XOR with a position-dependent key and the seed
            buf[i] = (char) (charTable[offset + i] ^ ((long) i * xorKey) ^ seed);
        }
        // A fresh String is built from the buffer on every call. The caller's intern then maps
        // equal contents to one shared instance.
        return new String(buf);
    }

    static {
        // Must come first, because every decodeString call below reads charTable and xorKey. If
        // loading fails, initialization stops here and none of the fields are set.
        loadCharTable();
        // Regions are laid out back to back. This one covers table chars 0 to 46, and the next
        // starts at 0 + 47 = 47. That one ends before 47 + 48 = 95, where the third begins. A seed
        // of '\0' leaves only the position-dependent key term.
        decodedText1 = decodeString(47, 0, '\0').intern();
        decodedText2 = decodeString(48, 47, '\0').intern();
        decodedText3 = decodeString(48, 95, '\0').intern();
        decodedText4 = decodeString(48, 143, '\0').intern();
        decodedText5 = decodeString(48, 191, '\0').intern();
        // A nonzero seed XORs every char of this 50-char region with the same 16-bit value, on top
        // of the key term. Region 239 to 288 ends just before offset 289 on the next line.
        decodedText6 = decodeString(50, 239, '\ud7ed').intern();
        decodedText7 = decodeString(58, 289, '\0').intern();
        decodedText8 = decodeString(44, 347, '\u7248').intern();
        decodedText9 = decodeString(49, 391, '\0').intern();
        decodedText10 = decodeString(43, 440, '\ubfe7').intern();
        decodedText11 = decodeString(42, 483, '\ud64e').intern();
        decodedText12 = decodeString(41, 525, '\uba99').intern();
        decodedText13 = decodeString(48, 566, '\0').intern();
        decodedText14 = decodeString(48, 614, '\u1452').intern();
        decodedText15 = decodeString(48, 662, '\0').intern();
        decodedText16 = decodeString(13, 710, '\0').intern();
        decodedText17 = decodeString(8, 723, '\0').intern();
        decodedText18 = decodeString(10, 731, '\0').intern();
        decodedText19 = decodeString(8, 741, '\u9ec7').intern();
        decodedText20 = decodeString(11, 749, '\0').intern();
        decodedText21 = decodeString(4, 760, '\u4fdc').intern();
        decodedText22 = decodeString(4, 764, '\0').intern();
        decodedText23 = decodeString(4, 768, '\ue05a').intern();
        decodedText24 = decodeString(2, 772, '\u003f').intern();
        decodedText25 = decodeString(2, 774, '\0').intern();
        decodedText26 = decodeString(3, 776, '\0').intern();
        decodedText27 = decodeString(13, 779, '\u397a').intern();
        decodedText28 = decodeString(13, 792, '\uda5d').intern();
        decodedText29 = decodeString(9, 805, '\u4122').intern();
        decodedText30 = decodeString(8, 814, '\0').intern();
        decodedText31 = decodeString(7, 822, '\0').intern();
        decodedText32 = decodeString(8, 829, '\0').intern();
        decodedText33 = decodeString(8, 837, '\uc929').intern();
        decodedText34 = decodeString(9, 845, '\0').intern();
        decodedText35 = decodeString(6, 854, '\uab2a').intern();
        decodedText36 = decodeString(7, 860, '\u359a').intern();
        decodedText37 = decodeString(6, 867, '\u8287').intern();
        decodedText38 = decodeString(7, 873, '\0').intern();
        decodedText39 = decodeString(6, 880, '\ua2df').intern();
        decodedText40 = decodeString(7, 886, '\u51bd').intern();
        decodedText41 = decodeString(6, 893, '\ua008').intern();
        decodedText42 = decodeString(7, 899, '\0').intern();
        decodedText43 = decodeString(6, 906, '\u8b61').intern();
        decodedText44 = decodeString(6, 912, '\uf81f').intern();
        decodedText45 = decodeString(6, 918, '\ud10b').intern();
        decodedText46 = decodeString(6, 924, '\u0d7e').intern();
        decodedText47 = decodeString(14, 930, '\u23f8').intern();
        decodedText48 = decodeString(14, 944, '\u8a93').intern();
        decodedText49 = decodeString(11, 958, '\0').intern();
        decodedText50 = decodeString(2, 969, '\ufb19').intern();
        decodedText51 = decodeString(6, 971, '\uce03').intern();
        decodedText52 = decodeString(6, 977, '\udc43').intern();
        decodedText53 = decodeString(8, 983, '\u05d1').intern();
        decodedText54 = decodeString(9, 991, '\u8c75').intern();
        decodedText55 = decodeString(6, 1000, '\0').intern();
        decodedText56 = decodeString(6, 1006, '\uea9b').intern();
        decodedText57 = decodeString(5, 1012, '\ua3db').intern();
        decodedText58 = decodeString(5, 1017, '\u137f').intern();
        decodedText59 = decodeString(5, 1022, '\uc354').intern();
        decodedText60 = decodeString(5, 1027, '\0').intern();
        decodedText61 = decodeString(9, 1032, '\uaaa4').intern();
        decodedText62 = decodeString(7, 1041, '\0').intern();
        decodedText63 = decodeString(6, 1048, '\0').intern();
        decodedText64 = decodeString(4, 1054, '\ub0fb').intern();
        decodedText65 = decodeString(4, 1058, '\u0dd4').intern();
        decodedText66 = decodeString(10, 1062, '\u919c').intern();
        decodedText67 = decodeString(5, 1072, '\0').intern();
        decodedText68 = decodeString(7, 1077, '\u1fa2').intern();
        decodedText69 = decodeString(7, 1084, '\0').intern();
        decodedText70 = decodeString(3, 1091, '\u5c84').intern();
        decodedText71 = decodeString(5, 1094, '\u9175').intern();
        decodeString(17, 1099, '\ue4f3').intern();
        decodedText72 = decodeString(23, 1116, '\u6499').intern();
        decodedText73 = decodeString(17, 1139, '\0').intern();
        decodedText74 = decodeString(23, 1156, '\uca5f').intern();
        decodedText75 = decodeString(22, 1179, '\u26e5').intern();
        decodedText76 = decodeString(14, 1201, '\0').intern();
        decodedText77 = decodeString(15, 1215, '\udf90').intern();
        decodedText78 = decodeString(18, 1230, '\0').intern();
        decodedText79 = decodeString(17, 1248, '\0').intern();
        decodedText80 = decodeString(16, 1265, '\u9c53').intern();
        decodedText81 = decodeString(14, 1281, '\0').intern();
        decodeString(13, 1295, '\0').intern();
        decodedText82 = decodeString(16, 1308, '\uafbe').intern();
        decodedText83 = decodeString(14, 1324, '\u8ca0').intern();
        decodedText84 = decodeString(16, 1338, '\u474f').intern();
        decodedText85 = decodeString(16, 1354, '\ua271').intern();
        decodeString(18, 1370, '\0').intern();
        decodeString(18, 1388, '\u0826').intern();
        decodedText86 = decodeString(18, 1406, '\0').intern();
        decodedText87 = decodeString(18, 1424, '\0').intern();
        decodedText88 = decodeString(20, 1442, '\0').intern();
        decodedText89 = decodeString(16, 1462, '\u0d81').intern();
        decodedText90 = decodeString(21, 1478, '\0').intern();
        decodedText91 = decodeString(18, 1499, '\0').intern();
        // Uses the same length, offset and seed as decodedText88, so it decodes to identical
        // chars. After intern, decodedText88 == decodedText92 holds, since both refer to one
        // instance.
        decodedText92 = decodeString(20, 1442, '\0').intern();
        decodedText93 = decodeString(22, 1517, '\0').intern();
        decodedText94 = decodeString(20, 1539, '\0').intern();
        decodedText95 = decodeString(19, 1559, '\0').intern();
        decodedText96 = decodeString(20, 1578, '\0').intern();
        decodedText97 = decodeString(10, 1598, '\0').intern();
        decodedText98 = decodeString(11, 1608, '\ud569').intern();
        decodedText99 = decodeString(11, 1619, '\u0b68').intern();
        decodedText100 = decodeString(11, 1630, '\0').intern();
        decodedText101 = decodeString(11, 1641, '\uc2e8').intern();
        decodedText102 = decodeString(13, 1652, '\ud8f5').intern();
        decodedText103 = decodeString(14, 1665, '\uc88e').intern();
        decodedText104 = decodeString(5, 1679, '\0').intern();
        decodedText105 = decodeString(12, 1684, '\0').intern();
        decodeString(3, 1696, '\0').intern();
        decodeString(8, 1699, '\u7240').intern();
        decodeString(19, 1707, '\ubdb8').intern();
        decodeString(9, 1726, '\u9057').intern();
        decodeString(20, 1735, '\0').intern();
        decodeString(4, 1755, '\udc1a').intern();
        decodeString(5, 1759, '\u31a3').intern();
        decodeString(4, 1764, '\0').intern();
        decodeString(5, 1768, '\0').intern();
        decodeString(12, 1773, '\u4f73').intern();
        decodedText106 = decodeString(4, 1785, '\0').intern();
        // The last region ends at 1789 + 7 = 1796, the table length. The regions together
        // therefore use each table char, the one at 1442 twice.
        decodeString(7, 1789, '\u97e3').intern();
    }

    /**
     * These declarations have no initializer, so they do not reset the values the static block
     * above assigned, even though they come later in the source. The fields are public and
     * non-final, so any code can reassign them after initialization.
     */
    public static String decodedText1;
    public static String decodedText2;
    public static String decodedText3;
    public static String decodedText4;
    public static String decodedText5;
    public static String decodedText6;
    public static String decodedText7;
    public static String decodedText8;
    public static String decodedText9;
    public static String decodedText10;
    public static String decodedText11;
    public static String decodedText12;
    public static String decodedText13;
    public static String decodedText14;
    public static String decodedText15;
    public static String decodedText16;
    public static String decodedText17;
    public static String decodedText18;
    public static String decodedText19;
    public static String decodedText20;
    public static String decodedText21;
    public static String decodedText22;
    public static String decodedText23;
    public static String decodedText24;
    public static String decodedText25;
    public static String decodedText26;
    public static String decodedText27;
    public static String decodedText28;
    public static String decodedText29;
    public static String decodedText30;
    public static String decodedText31;
    public static String decodedText32;
    public static String decodedText33;
    public static String decodedText34;
    public static String decodedText35;
    public static String decodedText36;
    public static String decodedText37;
    public static String decodedText38;
    public static String decodedText39;
    public static String decodedText40;
    public static String decodedText41;
    public static String decodedText42;
    public static String decodedText43;
    public static String decodedText44;
    public static String decodedText45;
    public static String decodedText46;
    public static String decodedText47;
    public static String decodedText48;
    public static String decodedText49;
    public static String decodedText50;
    public static String decodedText51;
    public static String decodedText52;
    public static String decodedText53;
    public static String decodedText54;
    public static String decodedText55;
    public static String decodedText56;
    public static String decodedText57;
    public static String decodedText58;
    public static String decodedText59;
    public static String decodedText60;
    public static String decodedText61;
    public static String decodedText62;
    public static String decodedText63;
    public static String decodedText64;
    public static String decodedText65;
    public static String decodedText66;
    public static String decodedText67;
    public static String decodedText68;
    public static String decodedText69;
    public static String decodedText70;
    public static String decodedText71;
    public static String decodedText72;
    public static String decodedText73;
    public static String decodedText74;
    public static String decodedText75;
    public static String decodedText76;
    public static String decodedText77;
    public static String decodedText78;
    public static String decodedText79;
    public static String decodedText80;
    public static String decodedText81;
    public static String decodedText82;
    public static String decodedText83;
    public static String decodedText84;
    public static String decodedText85;
    public static String decodedText86;
    public static String decodedText87;
    public static String decodedText88;
    public static String decodedText89;
    public static String decodedText90;
    public static String decodedText91;
    public static String decodedText92;
    public static String decodedText93;
    public static String decodedText94;
    public static String decodedText95;
    public static String decodedText96;
    public static String decodedText97;
    public static String decodedText98;
    public static String decodedText99;
    public static String decodedText100;
    public static String decodedText101;
    public static String decodedText102;
    public static String decodedText103;
    public static String decodedText104;
    public static String decodedText105;
    public static String decodedText106;

    // Keys read under their own names; their places in the stripped table are not known, so
    // they hold no value.
    public static String elapsed, epoch, adId, adType, advertisingPackage, resolvedPackage,
            advertiserId, advertisingId, advertisingUrl, advertiserIdType, advertisingName,
            placementName, testEvent, suppressStat, suppressEvent, overwrite;
    /**
     * Like the group above, none of these is assigned in this class, so each reads as null until
     * other code sets it. Calling a String method on one while it is null throws
     * NullPointerException.
     */
    public static String AD_EVENT, eventName, eventSource, excludedKey, hashKey, adTypeKey,
            decodedTextExtra, idKey, idTypeKey, payloadKey, paramKeyPrefix, nameKey;
    public static String touchWidth, touchHeight, touchDuration, touchTime;
    public static String userIdKey, extraInfoKey, extraDetailKey, eventUserIdKey, defaultUserIdKey, eventTimeKey,
            ADJUSTED_TIME;
    /**
     * Also default to null here. Their only contents come from assignments made outside this
     * class, after StringDecoder has been initialized.
     */
    public static String KEY_CREATIVE_TYPE, KEY_KEYWORDS, KEY_TAG, KEY_TAGS, KEY_TITLE, KEY_TITLES,
            KEY_URLS, KEY_GENRES, KEY_IDS, KEY_LABELS;
}
