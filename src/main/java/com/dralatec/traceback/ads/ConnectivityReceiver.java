/*
 * Tracks a set of Action listeners and, as a broadcast receiver registered with the application
 * context when constructed, reacts to matching broadcasts. A broadcast whose boolean extra is
 * true, or that finds no connected network, clears the dispatching flag; one that finds a
 * connected network sets the flag and calls every listener. Listeners are iterated over copies
 * taken under the instance lock, so enqueue and remove can run during a dispatch. isReady reports
 * the flag, and unregister detaches the receiver. Action names, log text and the service name all
 * come from decodeString, which depends on the static table set up in the class initializer.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * Both counters are static, so they are shared by every instance; each update takes a value
     * mod 128, keeping it in 0..127.
     */
    private static int opCounter = 1;
    private static int opIndex;

    private Context context;
    /**
     * A HashSet, so enqueueing an equal Action twice keeps one entry; equality comes from Action's
     * equals and hashCode.
     */
    private Set<Action> listeners;
    /**
     * Starts false and becomes true only when a broadcast finds a connected network; it is written
     * and read under the instance lock.
     */
    private boolean dispatching;
    private static String logTag;

    public ConnectivityReceiver(Context context) {

        this.listeners = new HashSet<Action>();
        this.dispatching = false;

        // Holding the application context means the registration below and the later unregister
        // use the same long-lived context, not the caller's.
        this.context = context.getApplicationContext();

        Logger.debugQuiet(logTag, decodeString(30, 0, '\u23d5').intern());

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(decodeString(36, 30, '\0').intern());
        // Broadcasts can arrive as soon as the constructor returns, possibly before any listener
        // is enqueued; only unregister() detaches the receiver.
        this.context.registerReceiver(this, intentFilter);
    }

    private boolean isNetworkConnected() {
        int step = opCounter + 45;
        opIndex = step % 128;
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(
                        new StringBuilder().append(decodeString(12, 175, '\ub02d')).toString()
                                .intern());

        // A null active network, for example with no connection, makes this method return false.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        if (activeNetwork != null) {
            step = opIndex + 123;
            opCounter = step % 128;
            boolean isConnected = activeNetwork.isConnected();
            if (isConnected) {
                Logger.debug(logTag,
                        new StringBuilder().append(decodeString(8, 156, '\u7ddc')).toString()
                                + activeNetwork.getTypeName() + decodeString(11, 164, '\0'));
                step = opCounter + 91;
                opIndex = step % 128;
                if (step % 2 != 0) {
                    Object[] objArr = null;
                    int length = objArr.length;
                }
                return true;
            }
        }

        return false;
    }


    /**
     * Copying under the lock lets listeners call enqueue or remove from inside call() without
     * disturbing the loop that is iterating.
     */
    private synchronized Set<Action> getListenersCopy() {
        Set<Action> copy = new HashSet<Action>(listeners);
        int step = opIndex + 47;
        opCounter = step % 128;
        if (step % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return copy;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int step = opIndex + 69;
        opCounter = step % 128;
        int parity = step % 2;
        try {
            // A broadcast whose action does not match the expected name is ignored; a null action
            // throws, and the catch below logs it.
            if (parity != 0 ? !intent.getAction()
                    .equals(decodeString(36, 30, '\0').intern()) : !intent.getAction()
                    .equals(decodeString(87, 68, '\0').intern())) {
                return;
            }
            Logger.debug(logTag, decodeString(27, 66, '\0').intern());

            boolean extraFlag = intent.getBooleanExtra(decodeString(14, 93, '\0').intern(), false);

            // When this extra is true, dispatching is cleared and no listener is called.
            if (extraFlag) {
                Logger.debug(logTag, decodeString(31, 107, '\0').intern());

                Iterator<Action> iterator = getListenersCopy().iterator();
                while (iterator.hasNext()) {
                    int next = opIndex + 63;
                    opCounter = next % 128;
                    iterator.next();
                }

                setDispatching(false);
            } else if (isNetworkConnected()) {
                /// Checking if network is available
                int next = opCounter + 105;
                opIndex = next % 128;
                setDispatching(true);

                // If a listener throws, the remaining listeners are skipped and the exception is
                // logged by the catch below.
                for (Action listener : getListenersCopy()) {
                    listener.call();
                }
            } else {
                // Without a connected network the flag is cleared and no listener is called.
                setDispatching(false);

                Iterator<Action> iterator = getListenersCopy().iterator();
                int next = opCounter + 57;
                opIndex = next % 128;
                while (iterator.hasNext()) {
                    iterator.next();
                }
            }
        } catch (Exception e) {
            // Every exception from this broadcast is logged here and not rethrown, so it never
            // propagates out of onReceive.
            ErrorLogger.logThrowable(logTag, decodeString(18, 138, '\u26b7').intern(), e);
        }
    }

    public final synchronized void remove(Action action) {
        int step = opIndex + 79;
        opCounter = step % 128;
        listeners.remove(action);
        step = opIndex + 59;
        opCounter = step % 128;
    }

    public final void unregister() {
        int step = opCounter + 27;
        opIndex = step % 128;
        // Must be called at most once per registration, because Context.unregisterReceiver throws
        // if the receiver is not registered.
        context.unregisterReceiver(this);
        step = opIndex + 21;
        opCounter = step % 128;
        if (step % 2 == 0) {
            Object[] objArr = null;
            int length2 = objArr.length;
        }
    }

    public final synchronized void enqueue(Action action) {
        int step = opIndex + 123;
        opCounter = step % 128;
        listeners.add(action);
        step = opCounter + 61;
        opIndex = step % 128;
        if (step % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    private synchronized void setDispatching(boolean dispatching) {
        int step = opIndex + 53;
        opCounter = step % 128;
        if (step % 2 == 0) {
            this.dispatching = dispatching;
            Object[] objArr = null;
            int length2 = objArr.length;
        } else {
            this.dispatching = dispatching;
        }
    }

    /**
     * Synchronized with setDispatching, so a caller on another thread sees the latest value
     * written.
     */
    public final synchronized boolean isReady() {
        int step = opIndex + 3;
        opCounter = step % 128;
        boolean z;
        if (step % 2 == 0) {
            z = this.dispatching;
            ((ConnectivityReceiver) null).superHashCode();
        } else {
            z = this.dispatching;
        }
        step = opCounter + 119;
        opIndex = step % 128;
        if (step % 2 != 0) {
            int length = 52 / 0;
        }
        return z;
    }

    private static long decodeKey;
    private static char[] decodeTable;

    // Decodes an obfuscated string from the table
    private static String decodeString(int i, int j, char c) {
        char[] cb = new char[i];
        int k = 0;
        int step = opCounter + 121;
        opIndex = step % 128;
        while (k < i) {
            step = opIndex + 63;
            opCounter = step % 128;
            if (step % 2 == 0) {
                cb[k] = (char) (int) (decodeTable[j >>> k] % (k - decodeKey) ^ c);
                k += 7;
                continue;
            }
            // Each output char k is table entry j+k XORed with k times decodeKey and with c,
            // keeping the low 16 bits; for example, i=8 and j=156 read entries 156 through 163.
            cb[k] = (char) (int) (decodeTable[j + k] ^ k * decodeKey ^ c);
            k++;
        }
        String result = new String(cb);
        step = opCounter + 43;
        opIndex = step % 128;
        return result;
    }

    static void initDecodeTable() {
        decodeTable = new char[]{};
        decodeKey = 3992354450045089633L;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    static {
        // The table and key must be set before the decodeString call on the next line, which
        // computes logTag.
        initDecodeTable();
        logTag = decodeString(20, 187, '\u2fc3').intern();
        int step = opCounter + 121;
        opIndex = step % 128;
        if (step % 2 != 0) {
            int i = 74 / 0;
        }
    }
}
