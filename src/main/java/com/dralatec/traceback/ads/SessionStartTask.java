/*
 * Looks up a stored stamp in the disk cache under a decoded key and hands the answer to a
 * SessionStartCallback. That callback reads this task's owning manager, custom id flag and value,
 * and send-start flag through its fields. The fields are set once in the constructor.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class SessionStartTask extends SafeRunnable {
    private static int primaryState;
    private static int secondaryState = 1;
    private static int[] keySchedule = {};

    final boolean hasCustomId;
    final String customId;
    final boolean sendStart;

    final TracebackManager owner;

    SessionStartTask(TracebackManager manager, boolean hasCustomId, String customId, boolean sendStart) {
        this.owner = manager;
        this.hasCustomId = hasCustomId;
        this.customId = customId;
        this.sendStart = sendStart;
    }

    // Decodes a string constant packed as two characters per int, four per cipher block.
    private static String decode(int[] encoded, int length) {
        int next = primaryState + 61;
        secondaryState = next % 128;
        char[] block = new char[4];
        // Every two ints yield four chars, so the buffer holds twice encoded.length chars; encoded
        // needs an even length, or encoded[index + 1] throws.
        char[] decoded = new char[encoded.length << 1];
        // Each call works on its own copy of the key schedule.
        int[] key = keySchedule.clone();
        for (int index = 0; index < encoded.length; index += 2) {
            next = primaryState + 101;
            secondaryState = next % 128;
            // Each int splits into its high 16 bits and then its low 16 bits; for example,
            // 0x00410042 gives the chars 0x41 and then 0x42.
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            block[2] = (char) (encoded[index + 1] >> 16);
            block[3] = (char) encoded[index + 1];
            BlockCipher.cryptBlock(block, key, false);
            int offset = index << 1;
            decoded[offset] = block[0];
            decoded[offset + 1] = block[1];
            decoded[offset + 2] = block[2];
            decoded[offset + 3] = block[3];
        }
        // Only the first length chars are kept, which drops any padding in the last block; a
        // length above twice encoded.length throws.
        String result = new String(decoded, 0, length);
        next = secondaryState + 87;
        primaryState = next % 128;
        if (next % 2 != 0) {
            // deliberately fails on an odd state
            int none = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public final void safeRun() {
        // The callback receives this task so it can read the owner and the flags.
        owner.getDiskCache().get(decode(new int[]{}, 14).intern(), new SessionStartCallback(this));
        int next = secondaryState + 93;
        primaryState = next % 128;
    }
}
