/*
 * Persists StoredItem objects as JSON strings in a DiskCache, keyed by namePrefix plus each item's
 * id, and reads counts and item lists back. All work is queued on DiskCache's handler. store and
 * remove run anonymous SafeRunnables, while fetchItems and fetchCount hand off to FetchTask and
 * CountTask. CountTask posts its result through ThreadPoster.runOnMain. CountTask reads the
 * package-visible namePrefix and dispatcher fields, so it shares this store's cache and prefix.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ItemStore {
    public interface CountCallback {
        void onCount(int count);
    }

    public interface ItemsCallback {
        void onItems(List<StoredItem> items);
    }

    /**
     * This appears only in log tags built in store; cache keys use namePrefix instead.
     */
    String keyPrefix = "";
    String namePrefix = "";
    /**
     * This is the upper bound on stored entries, set to 10000 by the constructor; store writes
     * only while the current count is at most this.
     */
    private int capacity = 0;

    DiskCache dispatcher;

    public ItemStore(String keyPrefix, String namePrefix, DiskCache dispatcher) {
        this(keyPrefix, namePrefix, dispatcher, (byte) 0);
    }

    private ItemStore(String keyPrefix, String namePrefix, DiskCache dispatcher, byte ignored) {
        this.namePrefix = namePrefix;
        this.capacity = 10000;
        this.keyPrefix = keyPrefix;
        this.dispatcher = dispatcher;
    }

    public void store(final StoredItem item, final Runnable callback) {
        DiskCache.getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                // The write happens only while the count under the prefixed key is at most
                // capacity. With 10000 entries it still writes, giving 10001. With 10001 it skips
                // the write but still runs the callback below.
                if (dispatcher.count(namePrefix +
                        decodeChars(new int[]{}, 1).intern()) <= capacity) {
                    final String key = namePrefix + item.getId();

                    // The key is empty only when namePrefix and the id are both empty. In that
                    // case an error is logged and the method returns before the callback is run.
                    if (TextUtils.isEmpty(key)) {
                        Logger.errorTagged(decodeString((byte) 9, "", 14).intern() + keyPrefix +
                                        decodeString((byte) 31, "", 1).intern(),
                                decodeChars(new int[]{}, 12).intern(),
                                decodeChars(new int[]{}, 45).intern());
                        return;
                    }

                    String json;
                    try {
                        // Serializing can throw JSONException. That case prints the stack trace
                        // and returns, so the callback is skipped there too.
                        json = item.toJson().toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }

                    // This logs the JSON about to be written, under a tag made of keyPrefix
                    // between two decoded fragments.
                    Logger.logDebug(decodeString((byte) 9, "", 14).intern() + keyPrefix + decodeString((byte) 31, "", 1).intern(),
                            decodeChars(new int[]{}, 12).intern(),
                            decodeChars(new int[]{}, 15).intern(),
                            json, true);

                    dispatcher.put(key, json);
                }

                // The callback is optional. When given, it runs after a write and also after a
                // write skipped for capacity.
                if (null != callback) {
                    ThreadPoster.runOnMain(callback);
                }
            }
        });
    }

    public void remove(final StoredItem item) {
        DiskCache.getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                dispatcher.remove(namePrefix + item.getId());
            }
        });
    }

    public void fetchItems(int limit, ItemsCallback callback) {
        // The callback is held by FetchTask and read from it by the delivery runnables; limit is
        // passed through unchanged.
        DiskCache.getHandler().post(new FetchTask(this, limit, callback));
    }

    public void fetchCount(CountCallback callback) {
        DiskCache.getHandler().post(new CountTask(this, callback));
    }

    /**
     * The one-argument StoredItem constructor assigns a fresh random UUID as the id, so no id
     * inside the JSON is read back.
     */
    public static StoredItem fromJson(JSONObject json) {
        return new StoredItem(json);
    }

    private static char[] emptyChars = {};
    private static char separator = 4;

    // Decodes an obfuscated string constant.
    static String decodeString(final byte _cryptKey, final String _message, int _sizeOfFragments) {
        // This works on the first _sizeOfFragments chars of _message. An odd last char is shifted
        // down by _cryptKey on its own, and the rest are read in pairs.
        final char[] _internalArray = _message != null ? _message.toCharArray() : null;
        final char[] _buffer = emptyChars;
        final char _cryptChar = separator;
        final char[] _fragment = new char[_sizeOfFragments];
        // an odd trailing char is shifted on its own
        if (_sizeOfFragments % 2 != 0) {
            _sizeOfFragments--;
            _fragment[_sizeOfFragments] = (char) (_internalArray[_sizeOfFragments] - _cryptKey);
        }

        if (_sizeOfFragments > 1) {
            // loop through all the pairs
            for (int idx = 0; idx < _sizeOfFragments; idx += 2) {
                final char _first = _internalArray[idx];
                final char _second = _internalArray[idx + 1];
                // Equal pairs are shifted down by _cryptKey. Other pairs are located in a grid via
                // CharMath and replaced by a same-row shift, a same-column shift or the
                // swapped-corner cells, all read from _buffer.
                if (_first == _second) {
                    _fragment[idx] = (char) (_first - _cryptKey);
                    _fragment[idx + 1] = (char) (_second - _cryptKey);
                } else {
                    final int _columnX = CharMath.column(_first, _cryptChar);
                    final int _rowX = CharMath.row(_first, _cryptChar);
                    final int _columnY = CharMath.column(_second, _cryptChar);
                    final int _rowY = CharMath.row(_second, _cryptChar);
                    if (_rowX == _rowY) {
                        final int _shiftedX = CharMath.shift(_columnX, _cryptChar);
                        final int _shiftedY = CharMath.shift(_columnY, _cryptChar);

                        _fragment[idx] = _buffer[CharMath.cellIndex(_shiftedX, _rowX, _cryptChar)];
                        _fragment[idx + 1] = _buffer[CharMath.cellIndex(_shiftedY, _rowY, _cryptChar)];
                    } else if (_columnX == _columnY) {
                        final int _shiftedX = CharMath.shift(_rowX, _cryptChar);
                        final int _shiftedY = CharMath.shift(_rowY, _cryptChar);

                        _fragment[idx] = _buffer[CharMath.cellIndex(_columnX, _shiftedX, _cryptChar)];
                        _fragment[idx + 1] = _buffer[CharMath.cellIndex(_columnY, _shiftedY, _cryptChar)];
                    } else {
                        // cross values
                        _fragment[idx] = _buffer[CharMath.cellIndex(_columnX, _rowY, _cryptChar)];
                        _fragment[idx + 1] = _buffer[CharMath.cellIndex(_columnY, _rowX, _cryptChar)];
                    }
                }
            }
        }

        return new String(_fragment);
    }

    private static int[] cipherKey = {};

    // Decodes an obfuscated string constant stored as packed int pairs.
    private static String decodeChars(int[] taInt, int reqLength) {
        char[] ta = new char[4];
        // Each int packs two chars, high 16 bits first, so two ints form one four-char block and
        // the result holds twice as many chars as taInt has ints.
        char[] result = new char[taInt.length << 1];
        int[] key = cipherKey.clone();

        for (int p = 0; p < taInt.length; p += 2) {
            ta[0] = (char) (taInt[p] >> 16);
            ta[1] = (char) taInt[p];
            ta[2] = (char) (taInt[p + 1] >> 16);
            ta[3] = (char) taInt[p + 1];
            com.dralatec.traceback.ads.BlockCipher.cryptBlock(ta, key, false);
            int offset = p << 1;
            result[offset] = ta[0];
            result[offset + 1] = ta[1];
            result[offset + 2] = ta[2];
            result[offset + 3] = ta[3];
        }

        return new String(result, 0, reqLength);
    }
}
