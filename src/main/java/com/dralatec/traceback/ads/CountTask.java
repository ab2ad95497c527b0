/*
 * Counts stored entries for an ItemStore off the caller's thread and returns the number through a
 * CountDelivery. ItemStore.fetchCount queues it on DiskCache's handler. safeRun asks the store's
 * DiskCache for the count under the store's namePrefix plus a decoded suffix. It then posts a
 * CountDelivery through ThreadPoster.runOnMain, which calls the callback with that number.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class CountTask extends SafeRunnable {
    private ItemStore itemStore;
    /**
     * This is package-visible so CountDelivery can reach the callback after the count is ready.
     */
    final ItemStore.CountCallback callback;

    CountTask(ItemStore store, ItemStore.CountCallback callback) {
        this.itemStore = store;
        this.callback = callback;
    }

    @Override
    public void safeRun() {
        int count = itemStore.dispatcher.count(itemStore.namePrefix +
                decode(526283969, "", "", "", '\u2b87').intern());
        // The delivery keeps this task only to read its callback later.
        ThreadPoster.runOnMain(new CountDelivery(this, count));
    }

    private static char separator = 0;
    private static int salt = 0;
    private static long mask = 65071617306014289L;

    // Decodes an obfuscated string constant.
    private static String decode(final int decodeSalt, final String partA, final String partB, final String obfuscated, final char constant) {
        char[] _internalArray = obfuscated != null ? obfuscated.toCharArray() : null;
        char[] _partB = partB != null ? partB.toCharArray() : null;
        char[] _partA = partA != null ? partA.toCharArray() : null;
        char[] _partBclone = _partB.clone();
        char[] _partAclone = _partA.clone();
        _partBclone[0] ^= constant;
        _partAclone[2] += (char) decodeSalt;
        final char[] _resultArray = new char[_internalArray.length];
        for (int i = 0; i < _internalArray.length; i++) {
            CharMixer.mixChars(_partBclone, _partAclone, i);
            // Each output char XORs the input char with one slot of the mixed key array, offset by
            // three, and with the static mask, salt and separator.
            _resultArray[i] = (char) (_internalArray[i] ^ _partBclone[(i + 3) % 4] ^ mask ^ salt ^ separator);
        }
        return new String(_resultArray);
    }
}
