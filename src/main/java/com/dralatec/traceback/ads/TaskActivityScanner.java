package com.dralatec.traceback.ads;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

/**
 * Polling monitor that reads the top activity of the app's own tasks.
 */
@TargetApi(Build.VERSION_CODES.M)
final class TaskActivityScanner extends PollingMonitor {
    TaskActivityScanner(Context context, LifecycleController lifecycleController) {
        super(context, lifecycleController);
    }

    @Override
    public final void poll() {
        for (ActivityManager.AppTask task : this.activityManager.getAppTasks()) {
            handleTopActivity(task.getTaskInfo().topActivity);
        }
    }
}
