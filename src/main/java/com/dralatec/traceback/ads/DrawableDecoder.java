/*
 * Turns density-specific images, stored as XOR-masked Base64 text, into Drawables. Class
 * initialization first fills a shared char buffer and key, then unmasks twelve strings from
 * consecutive slices of that buffer into three four-entry tables. createDrawable picks a table by
 * its argument, loadResourceBytes picks an entry in it by the system display density and
 * Base64-decodes it, and Drawable.createFromResourceStream parses the resulting bytes.
 */
package com.dralatec.traceback.ads;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.util.TypedValue;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class DrawableDecoder {

    private static final String[] stringTableA;
    private static final String[] stringTableB;
    private static final String[] stringTableC;
    private static final String[][] stringTables;

    private static char[] encodedData;
    private static long xorKey;

    private static int guardCounter;
    private static int mixIndex = 1;

    static {
        // Must run before the tables are built, since decodeString reads encodedData and xorKey.
        loadEncodedData();

        // Each entry's offset is the previous offset plus the previous length, so the twelve
        // slices tile the 5116-char buffer exactly: the last starts at 4816 and spans 300.
        stringTableA = new String[]{
                decodeString(316, 0,    (char) 0).intern(),
                decodeString(576, 316,  (char) 24510).intern(),
                decodeString(472, 892,  (char) 52616).intern(),
                decodeString(568, 1364, (char) 65288).intern()
        };

        stringTableB = new String[]{
                decodeString(396, 1932, (char) 0).intern(),
                decodeString(508, 2328, (char) 51387).intern(),
                decodeString(556, 2836, (char) 0).intern(),
                decodeString(776, 3392, (char) 28525).intern()
        };

        stringTableC = new String[]{
                decodeString(180, 4168, (char) 0).intern(),
                decodeString(224, 4348, (char) 0).intern(),
                decodeString(244, 4572, (char) 20044).intern(),
                decodeString(300, 4816, (char) 0).intern()
        };

        stringTables = new String[][]{stringTableA, stringTableB, stringTableC};

        int step = guardCounter + 25;
        mixIndex = step % 128;
    }

    private static String decodeString(int length, int offset, char keyChar) {
        int step = mixIndex + 89;
        guardCounter = step % 128;
        char[] result;
        int i;
        // When the step is odd, decoding starts at index 1, leaving result[0] as the zero char.
        if (step % 2 != 0) {
            result = new char[length];
            i = 1;
        } else {
            result = new char[length];
            i = 0;
        }
        for (; i < length; i++) {
            int loopStep = mixIndex + 45;
            guardCounter = loopStep % 128;
            // The position term i * xorKey is computed as a long, and the cast to char keeps only
            // the low 16 bits, so equal input chars unmask differently at different positions.
            result[i] = (char) (encodedData[offset + i] ^ i * xorKey ^ keyChar);
        }
        return new String(result);
    }

    // Picks the table entry that matches the screen density.
    private static byte[] loadResourceBytes(int resId) {
        // resId selects one of the three tables, so only 0 to 2 are valid.
        String[] table = stringTables[resId];
        int densityDpi = Resources.getSystem().getDisplayMetrics().densityDpi;
        int index = 1;

        // Worked cases: 480 dpi takes this branch; 280 dpi returns entry 2 below; 200 dpi keeps
        // entry 1; 120 dpi and 700 dpi both fall to entry 0.
        if (densityDpi <= 640 && densityDpi > 320) {
            int step = guardCounter + 37;
            mixIndex = step % 128;
            index = (step % 2 == 0) ? 4 : 3;
        } else {
            if (densityDpi <= 320) {
                int step = guardCounter + 105;
                mixIndex = step % 128;
                if (densityDpi > 240) {
                    int nextStep = guardCounter + 43;
                    mixIndex = nextStep % 128;
                    index = 2;
                    return Base64.decode(table[index], Base64.DEFAULT);
                }
            }
            if (densityDpi > 240 || densityDpi <= 160) {
                index = 0;
            }
        }

        return Base64.decode(table[index], Base64.DEFAULT);
    }

    public static Drawable createDrawable(int resId) {
        Drawable drawable;
        try {
            if (false) {
                throw (IllegalArgumentException) null;
            }
            TypedValue tv = new TypedValue();
            byte[] bytes = loadResourceBytes(resId);
            // A malformed Base64 entry makes Base64.decode throw IllegalArgumentException, which
            // the catch turns into a null return.
            drawable = Drawable.createFromResourceStream(null, tv, new ByteArrayInputStream(bytes), null);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int step = guardCounter + 47;
        mixIndex = step % 128;
        return drawable;
    }

    static void loadEncodedData() {
        char[] data = new char[5116];
        // Each char is assembled from two consecutive bytes, high byte first, because ByteBuffer
        // defaults to big-endian order, and ISO-8859-1 maps each source char to one byte.
        ByteBuffer buffer = ByteBuffer
                .wrap("".getBytes(StandardCharsets.ISO_8859_1));
        buffer.asCharBuffer().get(data, 0, 5116);
        encodedData = data;
        xorKey = 3553746895295291727L;
    }
}
