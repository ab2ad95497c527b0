/*
 * Tracks whether the app is in the foreground and which activity is current, and passes activity
 * lifecycle events on to registered ActivityListener objects. getInstance builds one
 * implementation per process, chosen by API level. From API 14, a nested class registers itself as
 * Application.ActivityLifecycleCallbacks and counts started activities in a weak map. When that
 * count reaches one, or drops to zero outside a configuration change, it tells listeners the app
 * came to the foreground or went to the background. Below API 14, a legacy class asks
 * ActivityManager instead. A polling detector runs between pause and the next resume or stop and
 * reports back through the LifecycleController methods.
 */
package com.dralatec.traceback.ads;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class ActivityTracker implements LifecycleController
{
    /**
     * Created by initialize, or on the first pause if none exists yet. It is a TaskActivityScanner
     * from Android M and a RunningTaskMonitor below that, and it gets this tracker as its
     * LifecycleController.
     */
    protected PollingMonitor foregroundDetector;
    /**
     * A HashSet, so registering the same listener twice keeps one entry; every access goes through
     * methods synchronized on this tracker.
     */
    private Set<ActivityListener> listeners =
            new HashSet<ActivityListener>();
    /**
     * Taken from the stopping activity's isChangingConfigurations. A rotation's stop and restart
     * then fire neither a background nor a foreground event; the value stays until the next stop
     * overwrites it.
     */
    boolean changingConfigurations = false;
    /**
     * Receives the detector callbacks forwarded by this class; while it is null those callbacks
     * are dropped.
     */
    private LifecycleController controller;
    /**
     * Read and written only while holding the ActivityTracker class lock in getInstance.
     */
    private static ActivityTracker instance;

    public final synchronized void addListener(ActivityListener listener) {
        this.listeners.add(listener);
    }

    public final synchronized void removeListener(ActivityListener listener) {
        this.listeners.remove(listener);
    }

    public final void setController(LifecycleController controller) {
        this.controller = controller;
    }

    /**
     * Returns a snapshot, so dispatch loops run without holding the lock. A listener that adds or
     * removes listeners during a callback changes only the next dispatch and cannot break the
     * running loop.
     */
    protected final synchronized List<ActivityListener> getListeners() {
        return new ArrayList<ActivityListener>(listeners);
    }

    @Override
    public final void onForegroundDetected() {
        // Reading the field once into a local means a concurrent setController(null) between the
        // check and the call cannot cause a NullPointerException.
        LifecycleController delegate = controller;
        if (delegate != null) {
            delegate.onForegroundDetected();
        }
    }

    @Override
    public final void onBackgroundDetected() {
        LifecycleController delegate = controller;
        if (delegate != null) {
            delegate.onBackgroundDetected();
        }
    }

    /*
        Singleton pattern
         */
    public static ActivityTracker getInstance() {
        final int applicationApi = Build.VERSION.SDK_INT;
        synchronized(ActivityTracker.class) {
            // Only the first caller creates the instance and later callers get the same object.
            // API 14 is ICE_CREAM_SANDWICH, where Application.ActivityLifecycleCallbacks first
            // exists.
            if (instance == null) {
                if (applicationApi >= 14) {
                    instance = new ApiFourteenTracker();
                } else {
                    instance = new LegacyActivityTracker();
                    // Logs once, when the legacy tracker is created, using two strings built by
                    // decodeString.
                    Logger.info(decodeString(true, new int[]{}, null).intern(),
                            decodeString(true, new int[]{}, "").intern());
                }
            }
            return instance;
        }
    }
    /**
     * Each subclass answers these three differently: lifecycle counting in ApiFourteenTracker, a
     * process query in LegacyActivityTracker.
     */
    public abstract boolean isInForeground();
    public abstract Activity getCurrentActivity();
    public abstract void initialize(Application application, Activity activity);
    /**
     * Being private, the constructor can be reached only by the nested classes, so getInstance's
     * two variants are the only possible subclasses.
     */
    private ActivityTracker() {

    }

    // Decodes an obfuscated string from the character table.
    private static String decodeString(boolean reverse, int[] params, String mask) {
        try {
            byte[] maskBytes = null;
            if (mask != null) {
                maskBytes = mask.getBytes("");
            }
            // params carries four values in order: the start offset into encodedChars, the length,
            // an amount subtracted from every char, and a left rotation count.
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            System.arraycopy(encodedChars, start, chars, 0, length);
            // With a mask, each output char is twice the input minus the previous output char,
            // plus one where the mask byte is 1, so every char depends on the one before it.
            // Inputs 3 and 5 with mask bytes 1 and 0 give 2*3+1-0 = 7, then 2*5-7 = 3.
            if (maskBytes != null) {
                char[] unmasked = new char[length];
                char previous = '\0';
                for (int index = 0; index < length; index++) {
                    if (maskBytes[index] == 1) {
                        unmasked[index] = (char) ((chars[index] << 1) + 1 - previous);
                    } else {
                        unmasked[index] = (char) ((chars[index] << 1) - previous);
                    }
                    previous = unmasked[index];
                }
                chars = unmasked;
            }
            // Rotates left by rotation places. For length 5 and rotation 2, offset is 3, and ABCDE
            // becomes CDEAB.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int offset = length - rotation;
                System.arraycopy(copy, 0, chars, offset, rotation);
                System.arraycopy(copy, rotation, chars, 0, offset);
            }
            // Reversal runs after rotation; swapping the two steps yields a different result
            // whenever rotation is nonzero.
            if (reverse) {
                char[] reversed = new char[length];
                for (int index = 0; index < length; index++) {
                    reversed[index] = chars[length - index - 1];
                }
                chars = reversed;
            }
            // Subtracts params[2], the same value read as shift, from every char.
            if (shift > 0) {
                for (int index = 0; index < length; index++) {
                    chars[index] -= params[2];
                }
            }
            return new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at run time, so a checked exception escapes as if it were unchecked.
     * The RuntimeException return type lets callers write throw sneakyThrow(...) so their method
     * type-checks as ending there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Drives the foreground and background events from lifecycle callbacks, which only arrive once
     * initialize has registered this object with the Application.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    static final class ApiFourteenTracker extends ActivityTracker
            implements Application.ActivityLifecycleCallbacks {
        // What the foreground detector sees reaches the listeners as the app's foreground and background.
        ApiFourteenTracker() {
            // The activity handed to listeners comes from the weak reference, so it is null if no
            // activity was recorded yet or it has been garbage collected.
            setController(new LifecycleController() {
                @Override
                public final void onForegroundDetected() {
                    dispatchForeground(getCurrentActivity());
                }

                @Override
                public final void onBackgroundDetected() {
                    dispatchBackground(getCurrentActivity());
                }
            });
        }

        @Override
        public final void onActivityCreated(Activity activity,
                                            Bundle savedInstanceState) {
            Logger.info(decodeString(30, 0, '\ua9e7').intern(),
                    decodeString(18, 116, '\u39f5').intern() + activity);
            try {
                // Only the first created activity is recorded here, under the class lock.
                // notifyAll wakes any thread waiting on the ActivityTracker class monitor for that
                // first activity.
                synchronized (ActivityTracker.class) {
                    if (currentActivityRef == null) {
                        currentActivityRef = new WeakReference<Activity>(activity);
                        ActivityHolder.setActivity(activity);
                        ActivityTracker.class.notifyAll();
                    }
                }
                for (ActivityListener listener : getListeners()) {
                    listener.onActivityCreated(activity, savedInstanceState);
                }
            } catch (final Exception e) {
                ErrorLogger.logThrowable(decodeString(30, 0, '\ua9e7').intern(),
                        decodeString(26, 134, '\0').intern(), e);
            }
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            Logger.info(decodeString(30, 0, '\ua9e7').intern(),
                    decodeString(20, 405, '\uf5d7').intern() + activity);
            try {
                for (ActivityListener listener : getListeners()) {
                    listener.onActivityDestroyed(activity);
                }
            } catch (final Exception e) {
                ErrorLogger.logThrowable(decodeString(30, 0, '\ua9e7').intern(),
                        decodeString(28, 425, '\0').intern(), e);
            }
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            Logger.info(decodeString(30, 0, '\ua9e7').intern(),
                    decodeString(17, 74, '\0').intern() + activity);
            try {
                for (ActivityListener listener : getListeners()) {
                    listener.onActivityPaused(activity);
                }
            } catch (final Exception e) {
                ErrorLogger.logThrowable(decodeString(30, 0, '\ua9e7').intern(),
                        decodeString(25, 91, '\u78e8').intern(), e);
            }

            // Polling starts on pause because that is when the app may be leaving the foreground;
            // resume or stop ends it again.
            if (foregroundDetector == null) {
                Context context = activity.getApplicationContext();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    foregroundDetector = new TaskActivityScanner(context, this);
                } else {
                    foregroundDetector = new RunningTaskMonitor(context, this);
                }
            }
            foregroundDetector.start();
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            Logger.info(decodeString(30, 0, '\ua9e7').intern(),
                    decodeString(18, 30, '\0').intern() + activity);
            try {
                // Resume always overwrites the current activity, so it tracks the most recently
                // resumed one.
                currentActivityRef = new WeakReference<Activity>(activity);
                ActivityHolder.setActivity(activity);

                for (ActivityListener listener : getListeners()) {
                    listener.onActivityResumed(activity);
                }
            } catch (final Exception e) {
                ErrorLogger.logThrowable(decodeString(30, 0, '\ua9e7').intern(),
                        decodeString(26, 48, '\ub7c7').intern(), e);
            }

            // The activity is back in front, so the detector is not needed until the next pause.
            if (foregroundDetector != null) {
                foregroundDetector.stop();
            }
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity,
                                                      Bundle outState) {
            Logger.info(decodeString(30, 0, '\ua9e7').intern(),
                    decodeString(28, 341, '\u315d').intern()
                    + activity);
            try {
                for (ActivityListener listener : getListeners()) {
                    listener.onActivitySaveInstanceState(activity, outState);
                }
            } catch (final Exception e) {
                ErrorLogger.logThrowable(decodeString(30, 0, '\ua9e7').intern(),
                        decodeString(36, 369, '\0').intern(), e);
            }
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            Logger.info(decodeString(30, 0, '\ua9e7').intern(),
                    decodeString(18, 160, '\u6370').intern() + activity);
            try {
                // Covers an activity that starts before any create or resume has recorded one.
                if (currentActivityRef == null) {
                    currentActivityRef = new WeakReference<Activity>(activity);
                    ActivityHolder.setActivity(activity);
                }

                synchronized (this) {
                    // A WeakHashMap used as a set; entries for activities that are garbage
                    // collected without a stop vanish, so they stop counting toward
                    // isInForeground.
                    activities.put(activity, true);
                }

                for (ActivityListener listener : getListeners()) {
                    listener.onActivityStarted(activity);
                }


                // An activity with one particular local class name is still counted in the map but
                // never triggers a foreground transition itself.
                if (!activity
                        .getLocalClassName()
                        .equals(decodeString(43, 178, '\u51b7').intern())) {

                    synchronized (this) {
                        // The first activity started gives size 1 and a foreground event. A second
                        // one on top gives size 2 and only a log line. After a rotation the stop
                        // set changingConfigurations, so the recreated activity's start at size 1
                        // only logs.
                        if (activities.size() != 1 || changingConfigurations) {
                            Logger.info(decodeString(30, 0, '\ua9e7').intern(),
                                    decodeString(16, 238, '\0').intern());
                        } else {
                            dispatchForeground(activity);
                            Logger.info(decodeString(30, 0, '\ua9e7').intern(),
                                    decodeString(17, 221, '\udab5').intern());
                        }
                    }
                }
            } catch (final Exception e) {
                ErrorLogger.logThrowable(decodeString(30, 0, '\ua9e7').intern(),
                        decodeString(26, 254, '\0').intern(), e);

            }
        }

        @Override
        public final void onActivityStopped(Activity activity) {
            Logger.info(decodeString(30, 0, '\ua9e7').intern(),
                    decodeString(18, 280, '\u1960').intern() + activity);
            try {
                for (ActivityListener listener : getListeners()) {
                    listener.onActivityStopped(activity);
                }
                // Set before the count check so this stop's own flag decides whether a background
                // event fires.
                changingConfigurations = activity.isChangingConfigurations();
                // Stays -1 when the activity was not in the map or has the excluded class name,
                // and in that case no transition is considered.
                int remaining = -1;
                synchronized (this) {
                    if (activities.remove(activity) != null
                            && !activity
                                    .getLocalClassName()
                                    .equals(
                                            decodeString(43, 178, '\u51b7').intern())) {
                        remaining = activities.size();
                    }
                }
                // With two activities started, stopping one leaves 1 and only logs. Stopping the
                // last, outside a rotation, leaves 0 and sends the background event.
                if (remaining >= 0) {
                    if (remaining != 0 || changingConfigurations) {
                        Logger.info(decodeString(30, 0, '\ua9e7').intern(),
                                decodeString(16, 238, '\0').intern());
                    } else {
                        dispatchBackground(activity);
                        Logger.info(decodeString(30, 0, '\ua9e7').intern(),
                                decodeString(17, 298, '\0').intern());
                    }
                }
            } catch (final Exception e) {
                ErrorLogger.logThrowable(decodeString(30, 0, '\ua9e7').intern(),
                        decodeString(26, 315, '\u4821').intern(), e);
            }

            if (foregroundDetector != null) {
                foregroundDetector.stop();
            }
        }

        @Override
        public final boolean isInForeground() {
            // True while at least one started activity has not yet stopped or been collected.
            synchronized (this) {
                return activities.size() > 0;
            }
        }

        /**
         * Iterates a snapshot from getListeners without holding a lock, so a listener may re-enter
         * the tracker safely.
         */
        private void dispatchForeground(Activity activity) {
            for (ActivityListener listener : getListeners()) {
                listener.onAppReturnedToForeground(activity);
            }
        }

        private void dispatchBackground(Activity activity) {
            for (ActivityListener listener : getListeners()) {
                listener.onAppSentToBackground(activity);
            }
        }

        @Override
        public final void initialize(Application application, Activity activity) {
            // Only the first call, while applicationRef is still null, does any work; later calls
            // are ignored.
            synchronized (this) {
                if (applicationRef == null) {
                    applicationRef = new WeakReference<Application>(application);

                    Context context = application.getApplicationContext();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        foregroundDetector = new TaskActivityScanner(context, this);
                    } else {
                        foregroundDetector = new RunningTaskMonitor(context, this);
                    }

                    // Seeds an activity already on screen as both current and started, so its
                    // later stop can bring the count to zero and send a background event.
                    if (activity != null) {
                        currentActivityRef = new WeakReference<Activity>(activity);
                        ActivityHolder.setActivity(activity);

                        synchronized (this) {
                            activities.put(activity, Boolean.TRUE);
                        }
                    }

                    // Registration comes last, so callbacks arrive only after the detector and
                    // initial state exist.
                    application.registerActivityLifecycleCallbacks(this);
                }
            }
        }

        @Override
        public final Activity getCurrentActivity() {
            // Returns null when no activity was recorded or the recorded one has been garbage
            // collected.
            if (currentActivityRef != null) {
                return currentActivityRef.get();
            }
            return null;
        }

        // Decodes an obfuscated string from this class's character table.
        private static String decodeString(int length, int offset, char mask) {
            char[] chars = new char[length];
            for (int index = 0; index < length; index++) {
                // Each char is the table entry XOR index times stringKey XOR mask, computed as a
                // long and cut to its low 16 bits by the char cast.
                chars[index] = (char) (int) (stringTable[offset + index] ^ index * stringKey ^ mask);
            }
            return new String(chars);
        }

        private static char[] stringTable = {};
        private static long stringKey = -1572224072715750366L;
        /**
         * Held weakly so the tracker does not keep a finished activity alive.
         */
        private WeakReference<Activity> currentActivityRef;
        private Map<Activity, Boolean> activities =
                new WeakHashMap<Activity, Boolean>();
        /**
         * A non-null value marks this tracker as initialized.
         */
        private WeakReference<Application> applicationRef;
    }

    /**
     * Has no lifecycle callbacks: foreground state comes from querying running processes, the
     * current activity is always null, and this class sets no controller and notifies no listeners
     * itself.
     */
    @SuppressWarnings("deprecation")
    static final class LegacyActivityTracker extends ActivityTracker {
        private static long stringKey = 6111653625687784633L;
        /**
         * Set by initialize and dereferenced by isInForeground, so initialize must run first.
         */
        private Context appContext;

        // Decodes an obfuscated string; the first four decoded characters are a header.
        private static String decodeString(String encoded) {
            char[] chars = null;
            if (encoded != null) {
                chars = encoded.toCharArray();
            }
            char[] decoded = CipherUtil.shuffle(stringKey, chars);
            // From index 4 onward each char is mixed with one of the first four chars, cycling by
            // index % 4, and with (index - 4) * stringKey. Index 6, for example, uses decoded[2].
            // The four leading chars are dropped from the result.
            int index = 4;
            while (index < decoded.length) {
                long mixed = decoded[index] ^ decoded[index % 4];
                decoded[index] = (char) (int) ((index - 4) * stringKey ^ mixed);
                index++;
            }
            return new String(decoded, 4, decoded.length - 4);
        }

        @Override
        public final boolean isInForeground() {
            ActivityManager activityManager =
                    (ActivityManager) appContext
                    .getSystemService(decodeString("").intern());
            List<ActivityManager.RunningAppProcessInfo> procInfos =
                    activityManager.getRunningAppProcesses();
            // A null process list counts as not in the foreground.
            if (procInfos == null) {
                return false;
            } else {
                final String packageName = appContext.getPackageName();
                for (ActivityManager.RunningAppProcessInfo processInfo
                        : procInfos) {
                    // True only for a process at foreground importance whose name equals the
                    // package name exactly; a process named with a suffix, such as the package
                    // plus :remote, does not count.
                    if (processInfo.importance ==
                            ActivityManager
                                    .RunningAppProcessInfo
                                    .IMPORTANCE_FOREGROUND) {
                        if (processInfo.processName.equals(packageName)) {
                            return true;
                        }
                    }
                }
                return false;
            }
        }

        @Override
        public final void initialize(Application application,
                                     Activity activity) {
            // Prefers the application's context and falls back to the activity's; when both are
            // null, appContext keeps its earlier value.
            synchronized (this) {
                if (application != null) {
                    appContext = application.getApplicationContext();
                } else if (activity != null) {
                    appContext = activity.getApplicationContext();
                }
            }
        }

        @Override
        public final Activity getCurrentActivity() {
            // No activity is ever recorded in this variant, so there is nothing to return.
            return null;
        }
    }

    /**
     * The character table that the outer decodeString slices by start offset and length.
     */
    private static char[] encodedChars = {};
}
