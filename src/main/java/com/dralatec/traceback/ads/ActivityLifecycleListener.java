/*
 * Turns Android activity lifecycle callbacks into named events on the shared Session, each
 * prefixed by `dispatch`. The per-activity callbacks act only when `Session.isActivityWatched`
 * accepts the activity against the stored list; the foreground and background callbacks always
 * act. Each accepted callback reports its event twice: first synchronously with the immediate flag
 * set, then through a `LifecycleEventRunnable` queued with `runOnConnectorThread`. That runnable
 * calls `dispatch` again with the flag cleared, reusing the same name and argument list.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class ActivityLifecycleListener implements ActivityListener {
    private Session tracker;
    private List watchedActivities;

    ActivityLifecycleListener(Session t, List activities) {
        this.tracker = t;
        this.watchedActivities = activities;
    }

    /**
     * Both passes of an event come through here, so the synchronous and the connector-thread
     * delivery carry the same prefixed name; only the `immediate` flag differs between them.
     */
    final void dispatch(String eventName, boolean immediate, List<Object> args) {
        // The prefix is rebuilt by `decode` on every call and interned, so repeated events share
        // one prefix string.
        this.tracker.dispatchEvent(decode(18, 176, '\u6351').intern() + eventName, immediate, false, args);
    }

    private static long decodeKey = -2651941442169415474L;
    private static char[] decodeTable = {};

    /**
     * Each output character is the table entry at `offset + i`, XORed with the low 16 bits of `i *
     * decodeKey` and with `key`. The table must hold at least `offset + length` entries, or the
     * loop throws `ArrayIndexOutOfBoundsException`.
     */
    private static String decode(int length, int offset, char key) {
        char[] decodedChars = new char[length];
        for (int currentPos = 0; currentPos < length; currentPos++)
            decodedChars[currentPos] = (char) (decodeTable[offset + currentPos] ^ ((char) (int) ((long) currentPos * decodeKey) ^ key));
        return new String(decodedChars);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Unwatched activities produce no event at all, neither the immediate one nor the deferred
        // one.
        if (Session.isActivityWatched(activity, this.watchedActivities)) {
            String name = decode(17, 46, '\0').intern();
            // `Arrays.asList` gives a fixed-size list with the activity first and the bundle
            // second; the bundle can be null here.
            List list = Arrays.asList(new Object[]{activity, bundle});
            dispatch(name, true, list);
            // The same name and list objects are handed to the runnable, so the deferred pass
            // reports exactly what the synchronous pass did.
            this.tracker.runOnConnectorThread(new LifecycleEventRunnable(this, name, list));
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (true == (Session.isActivityWatched(activity, this.watchedActivities))) {
            String name = decode(19, 157, '\0').intern();
            List list = Collections.singletonList(activity);
            dispatch(name, true, list);
            this.tracker.runOnConnectorThread(new LifecycleEventRunnable(this, name, list));
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        if (false != (Session.isActivityWatched(activity, this.watchedActivities))) {
            String name = decode(16, 97, '\0').intern();
            List list = Collections.singletonList(activity);
            dispatch(name, true, list);
            this.tracker.runOnConnectorThread(new LifecycleEventRunnable(this, name, list));
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // The character comparison is true exactly when the activity is watched, so this is the
        // same filter as in the other callbacks.
        if ((Session.isActivityWatched(activity, this.watchedActivities) ? (char) 'U' : 'B') == 'U') {
            String name = decode(17, 80, '\0').intern();
            List list = Collections.singletonList(activity);
            dispatch(name, true, list);
            this.tracker.runOnConnectorThread(new LifecycleEventRunnable(this, name, list));
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        if (true == (Session.isActivityWatched(activity, this.watchedActivities))) {
            String name = decode(27, 130, '\0').intern();
            List list = Arrays.asList(new Object[]{activity, bundle});
            dispatch(name, true, list);
            this.tracker.runOnConnectorThread(new LifecycleEventRunnable(this, name, list));
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (false != (Session.isActivityWatched(activity, this.watchedActivities))) {
        	String name = decode(17, 63, '\0').intern();
            List list = Collections.singletonList(activity);
            dispatch(name, true, list);
            this.tracker.runOnConnectorThread(new LifecycleEventRunnable(this, name, list));
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        if (true == (Session.isActivityWatched(activity, this.watchedActivities))) {
            String name = decode(17, 113, '\u9f8f').intern();
            List list = Collections.singletonList(activity);
            dispatch(name, true, list);
            this.tracker.runOnConnectorThread(new LifecycleEventRunnable(this, name, list));
        }
    }

    @Override
    public final void onAppReturnedToForeground(Activity activity) {
        // No watched-list check here, so this event is reported for any activity that brings the
        // app back to the foreground.
        String name = decode(25, 21, '\0').intern();
        List list = Collections.singletonList(activity);
        dispatch(name, true, list);
        this.tracker.runOnConnectorThread(new LifecycleEventRunnable(this, name, list));
    }

    @Override
    public final void onAppSentToBackground(Activity activity) {
        // Like the foreground event, this is sent for any activity, whether or not it is watched.
        String name = decode(21, 0, '\0').intern();
        List list = Collections.singletonList(activity);
        dispatch(name, true, list);
        this.tracker.runOnConnectorThread(new LifecycleEventRunnable(this, name, list));
    }
}
