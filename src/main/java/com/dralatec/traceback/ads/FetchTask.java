package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

final class FetchTask extends SafeRunnable {
    private ItemStore itemStore;
    private int count;
    final ItemStore.ItemsCallback callback;

    FetchTask(ItemStore store, int limit, ItemStore.ItemsCallback callback) {
        this.itemStore = store;
        this.count = limit;
        this.callback = callback;
    }

    @Override
    public void safeRun() {
        List items = new ArrayList();
        Map<String, String> dataMap = itemStore.dispatcher.getAll(itemStore.namePrefix +
                decode(1592647248, "\u0000\u0000\u0000\u0000", "", "", '\u52ee').intern(), count);
        for (String value : dataMap.values()) {
            try {
                JSONObject json = new JSONObject(value);
                items.add(new StoredItem(json.getJSONObject(decode(0, "\u0000\u0000\u0000\u0000", "", "", '\u0000').intern()),
                        json.getString(decode(0, "\u0000\u0000\u0000\u0000", "", "", '\udb04').intern())));
            } catch (Exception e) {
                Logger.errorTagged(ItemStore.decodeString((byte) 9, "", 14).intern() + itemStore.keyPrefix +
                                ItemStore.decodeString((byte) 31, "", 1).intern(),
                        decode(0, "\u0000\u0000\u0000\u0000", "", "", '\u0000').intern(),
                        decode(0, "\u0000\u0000\u0000\u0000", "", "", '\ud339').intern()
                                + value);
            }
        }
        ThreadPoster.runOnMain(new ItemsDelivery(this, items));
    }

    @Override
    public void onThrowableCaught(Throwable throwable) {
        super.onThrowableCaught(throwable);
        ThreadPoster.runOnMain(new EmptyDelivery(this));
    }

    private static char separator = '\u1091';
    private static int salt = 0;
    private static long mask = 0;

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
            _resultArray[i] = (char) (_internalArray[i] ^ _partBclone[(i + 3) % 4] ^ mask ^ salt ^ separator);
        }
        return new String(_resultArray);
    }
}
