/*
 * Provides an in-process publish/subscribe channel on top of BroadcastDispatcher. register wraps a
 * LocalEvent in a BroadcastReceiver filtered on the event name, post sends an Intent with a JSON
 * payload string plus one numbered extra per parameter, and unregister detaches the receiver.
 * Parameter objects do not travel in the Intent: each is kept in pendingObjects under a random
 * UUID, and only the UUID is sent, which the receiver looks up again. uuidCounts records how many
 * receivers still have to claim each stored object, so it is dropped after the last one; all four
 * maps are static and guarded by the class lock.
 */
package com.dralatec.traceback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dralatec.traceback.ads.BroadcastDispatcher;
import com.dralatec.traceback.ads.CharCipher;
import com.dralatec.traceback.ads.ErrorLogger;
import com.dralatec.traceback.ads.Logger;
import com.dralatec.traceback.ads.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalEventManager {

    /**
     * Wraps e in a new receiver and hands that receiver to e so unregister can find it later,
     * registers it for intents whose action is eventName, and raises receiverCounts so later posts
     * know how many receivers must claim each stored parameter. Registering the same event name
     * twice gives two receivers and a count of two.
     */
    public static void register(Context ctx, final String eventName, final LocalEvent e) {

        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                String separator = decodeReceiverText(1, 77, '\u074b').intern();
                String tag = decodeReceiverText(25, 0, '\0').intern();
                Logger.debugQuiet(tag, decodeReceiverText(15, 25, '\0').intern() + intent.getAction()
                + decodeReceiverText(13, 40, '\u4543').intern() + intent.getExtras());
                JSONObject params = new JSONObject();
                List<String> paramKeys = new ArrayList<String>();
                List<Object> paramValues = new ArrayList<Object>();
                try {
                    // A missing payload extra leaves params as the empty JSONObject created above;
                    // unparsable JSON throws JSONException, which skips the parameter loop and the
                    // cleanup but still reaches onEvent below with an empty payload and no
                    // parameters.
                    String payload = intent.getStringExtra(StringDecoder.payloadKey);
                    if (payload != null) {
                        params = new JSONObject(payload);
                    }

                    int index = 0;
                    // No parameter count is sent, so the loop stops at the first missing numbered
                    // extra; post writes indices 0 to n-1 with no gaps.
                    while (true) {
                        String key = intent.getStringExtra(StringDecoder.paramKeyPrefix + index);
                        if (key == null) {
                            break;
                        }
                        paramKeys.add(key);

                        // A key that was never stored, because no receiver was registered at post
                        // time, or that was already removed gives null, so onEvent sees null at
                        // that position.
                        Object value = getPending(key);
                        paramValues.add(value);

                        Logger.debugQuiet(tag, decodeReceiverText(13, 53, '\u6154').intern() + value + decodeReceiverText(11, 66, '\u92e1').intern() + key);
                        index++;
                    }

                    // This receiver releases its claim on every parameter it read: with a count of
                    // 2 the count drops to 1 and the object stays for the other receiver; at 1, or
                    // when no count is recorded, the object and its count are removed.
                    synchronized (LocalEventManager.class) {
                        for (String paramKey : paramKeys) {
                            String safePendingKey = intent.getAction() + separator + paramKey;
                            Integer count = uuidCounts.get(safePendingKey);
                            if (count == null || count == 1) {
                                pendingObjects.remove(paramKey);
                                uuidCounts.remove(eventName + separator + paramKey);
                            } else {
                                uuidCounts.put(eventName + separator + paramKey, count - 1);
                            }
                        }
                    }
                } catch (JSONException exception) {
                    Logger.errorMessage(tag, decodeReceiverText(39, 78, '\u5753').intern() + eventName);
                    Logger.errorMessage(tag, decodeReceiverText(8, 117, '\u6d6f').intern() + exception.getLocalizedMessage());
                }
                // onEvent runs after the cleanup and outside the lock, so a throwing listener
                // cannot leave claims unreleased; any Throwable it raises is reported here and
                // never leaves onReceive.
                try {
                    e.onEvent(params, paramValues.toArray());
                } catch (Throwable exception) {
                    try {
                        // For the report the name is cut after the first separator when one is
                        // present, so a name of the form a, separator, b is reported as b.
                        String caughtEventName = eventName.contains(separator) ? eventName.substring(eventName.indexOf(separator) + 1) : eventName;
                        String exceptionTitle = decodeReceiverText(21, 125, '\0').intern() + eventName;
                        String exceptionMessage = decodeReceiverText(6, 146, '\u726a').intern() + caughtEventName + decodeReceiverText(1, 152, '\0').intern();
                        ErrorLogger.logMessage(tag, exceptionTitle, exceptionMessage, exception);
                        Logger.errorMessage(tag, decodeReceiverText(21, 125, '\0').intern() + caughtEventName);
                        Logger.errorChecked(tag, decodeReceiverText(8, 153, '\u5c13').intern(), exception);
                    } catch (Exception exceptionInLogger) {
                        // failures while reporting are ignored
                    }
                }
            }
        };

        e.setBroadcastReceiver(receiver);
        BroadcastDispatcher.getInstance(ctx).register(receiver, new IntentFilter(eventName));

        synchronized (LocalEventManager.class) {
            Integer num = receiverCounts.get(eventName);
            if (num == null) {
                num = 0;
            }
            receiverCounts.put(eventName, ++num);
            receiverEvents.put(receiver, eventName);
        }
    }

    /**
     * Reverses register: the receiver leaves the dispatcher and the event's receiver count drops
     * by one, and the entry is removed when the count would reach zero. If the receiver was never
     * recorded, remove returns null and the count lookup finds nothing, so no count changes.
     * Objects stored for earlier posts keep the claim counts they were given.
     */
    public static void unregister(Context ctx, LocalEvent e) {
        BroadcastReceiver receiver = e.getBroadcastReceiver();
        BroadcastDispatcher.getInstance(ctx).unregister(receiver);
        synchronized (LocalEventManager.class) {
            String eventName = receiverEvents.remove(receiver);
            Integer num = receiverCounts.get(eventName);
            if (num != null) {
                if (num > 1) {
                    receiverCounts.put(eventName, num - 1);
                } else {
                    receiverCounts.remove(eventName);
                }
            }
        }
    }

    /**
     * payload must be non-null because toString is called on it; a null params array sends only
     * the payload. Every parameter is stored before dispatch, so the pending entries and their
     * counts already exist when receivers look them up.
     */
    public static void post(Context ctx, String eventName, JSONObject payload, Object... params) {
        Intent intent = new Intent(eventName)
                .putExtra(StringDecoder.payloadKey, payload.toString());
        if (params != null) {
            for (int i = 0; i < params.length; i++) {
                String safePendingKey = storePending(params[i], eventName);
                intent.putExtra(StringDecoder.paramKeyPrefix + i, safePendingKey);
            }
        }

        BroadcastDispatcher.getInstance(ctx).dispatch(intent);
    }

    /**
     * Returns a fresh UUID key for value. With no receiver registered for eventName nothing is
     * stored and the key resolves to null on the receiving side; otherwise the claim count starts
     * at the number of receivers registered now, so 3 receivers give a count of 3, lowered by one
     * in each onReceive.
     */
    private static synchronized String storePending(Object value, String eventName) {
        String safePendingKey = UUID.randomUUID().toString();
        if (receiverCounts.get(eventName) == null) {
            return safePendingKey;
        }
        pendingObjects.put(safePendingKey, value);
        String separator = decode((byte) 49, "", 1).intern();
        uuidCounts.put(eventName + separator + safePendingKey, receiverCounts.get(eventName));
        return safePendingKey;
    }

    /**
     * Lookup only; entries are removed solely by the cleanup step in onReceive.
     */
    private static synchronized Object getPending(String key) {
        if (key == null) {
            return null;
        }
        return pendingObjects.get(key);
    }

    /**
     * Character table used by decode, filled by initKeys from the static initializer.
     */
    static private char[] keyTable;

    static private char keyChar;

    static private char[] receiverTextTable = {};
    static private long receiverTextMask = 1484976575317521666L;

    /**
     * UUID key to posted parameter object, kept until every receiver counted at post time has
     * claimed it.
     */
    private static Map<String, Object> pendingObjects;
    /**
     * Event name to the number of receivers currently registered for it.
     */
    private static Map<String, Integer> receiverCounts;
    /**
     * Keyed by event name, separator and UUID; holds how many receivers have yet to claim that
     * stored object.
     */
    private static Map<String, Integer> uuidCounts;
    /**
     * Receiver to the event name it was registered under, so unregister knows which count to
     * lower.
     */
    private static Map<BroadcastReceiver, String> receiverEvents;

    static {
        // Runs before the maps are created, so decode's tables are set before any other static
        // code of the class runs.
        initKeys();
        pendingObjects = new HashMap<String, Object>();
        receiverCounts = new HashMap<String, Integer>();
        uuidCounts = new HashMap<String, Integer>();
        receiverEvents = new HashMap<BroadcastReceiver, String>();
    }

    static void initKeys() {
        keyChar = (char) 1;
        keyTable = new char[1];
        keyTable[0] = (char) (58);
    }

    // Text stored in receiverTextTable, masked per position with receiverTextMask and the given key.
    private static String decodeReceiverText(int length, int start, char key) {
        // The long product i times the mask is XORed with the table char and key, and the cast
        // keeps only the low 16 bits; start plus length must stay within receiverTextTable.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (receiverTextTable[start + i] ^ i * receiverTextMask ^ key);
        }
        return new String(chars);
    }

    // Digraph cipher over keyTable; a pair of equal chars is only shifted back by the offset.
    private static String decode(byte offset, String encoded, int length) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;

        char[] table = keyTable;
        char key = keyChar;

        char[] unlocked = new char[length];
        // An odd length handles the last char alone by subtracting offset, then shortens length so
        // the pair loop sees an even count; for length 5, index 4 is handled here and pairs 0-1
        // and 2-3 below.
        if (length % 2 != 0) {
            unlocked[--length] = (char) (chars[length] - offset);
        }

        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                char first = chars[index];
                char second = chars[index + 1];

                if (first == second) {
                    unlocked[index] = (char) (first - offset);
                    unlocked[index + 1] = (char) (second - offset);
                } else {

                    int i = CharCipher.rowOf(first, key);
                    int j = CharCipher.columnOf(first, key);

                    int m = CharCipher.rowOf(second, key);
                    int n = CharCipher.columnOf(second, key);

                    // Chars in the same column each take a shifted row, chars in the same row each
                    // take a shifted column, and otherwise each char takes the other's column;
                    // each resulting position is mapped back to a char through keyTable.
                    if (j == n) {
                        int firstRow = CharCipher.shift(i, key);
                        int secondRow = CharCipher.shift(m, key);

                        int firstIndex = CharCipher.indexAt(firstRow, j, key);
                        int secondIndex = CharCipher.indexAt(secondRow, n, key);

                        unlocked[index] = table[firstIndex];
                        unlocked[index + 1] = table[secondIndex];
                    } else if (i == m) {

                        int firstColumn = CharCipher.shift(j, key);
                        int secondColumn = CharCipher.shift(n, key);

                        int firstIndex = CharCipher.indexAt(i, firstColumn, key);
                        int secondIndex = CharCipher.indexAt(m, secondColumn, key);

                        unlocked[index] = table[firstIndex];
                        unlocked[index + 1] = table[secondIndex];
                    } else {
                        int firstIndex = CharCipher.indexAt(i, n, key);
                        int secondIndex = CharCipher.indexAt(m, j, key);

                        unlocked[index] = table[firstIndex];
                        unlocked[index + 1] = table[secondIndex];
                    }
                }
            }
        }

        String decoded = new String(unlocked);
        return decoded;
    }

}
