package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

/**
 * Polling monitor that inspects the app's running tasks and reports their top activities.
 */
public final class RunningTaskMonitor extends PollingMonitor {
    public RunningTaskMonitor(Context context, LifecycleController lifecycleController) {
        super(context, lifecycleController);
    }

    @Override
    public final void poll() {
        // Looks at no more than 10 running tasks. Only tasks whose base activity belongs to this
        // app pass their top activity on.
        for (ActivityManager.RunningTaskInfo currentTask : this.activityManager.getRunningTasks(10)) {
            if (currentTask != null && this.isPackageName(currentTask.baseActivity.getPackageName())) {
                ComponentName baseActivity = currentTask.baseActivity;
                handleTopActivity(currentTask.topActivity);
            }
        }
    }
}
