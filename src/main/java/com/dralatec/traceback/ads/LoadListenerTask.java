/*
 * Hooks the AppsFlyer SDK's conversion listener by reflection: it finds the field of type
 * AppsFlyerConversionListener on the SDK instance, reads the current listener and registers a
 * ConversionListenerWrapper that delegates to it. A wrapper already in place is left alone, so
 * repeat runs do not nest wrappers. Only a run without exceptions sets listenerRegistered, which
 * RetryTask requires.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Field;

final class LoadListenerTask extends SafeRunnable {

    private Context context;
    private AppsFlyerTracker manager;
    private AttributionCallback callback;

    LoadListenerTask(AppsFlyerTracker manager, Context context, AttributionCallback callback) {
        this.manager = manager;
        this.context = context;
        this.callback = callback;

    }

    @Override
    public final void safeRun() {
        try {

            ListenerFieldBinder fieldFinder = manager.reflectionHolder.getImpressions();
            // The search runs on the SDK's runtime class; no match or any other failure ends in
            // the catch, leaving listenerRegistered false.
            Field listenerField = fieldFinder.findField(AppsFlyerLib.getInstance().getClass(), AppsFlyerConversionListener.class, 0, true, 0, 0, false, 0);

            //Reflection
            //1. Get from the field (Make sure always visible)
            listenerField.setAccessible(true);
            AppsFlyerConversionListener existingListener = (AppsFlyerConversionListener) listenerField.get(AppsFlyerLib.getInstance());
            // The existing listener may be null; the wrapper then has no delegate and only reports
            // attribution.
            if (!(existingListener instanceof AppsFlyerTracker.ConversionListenerWrapper)) {
                //Setup a proxy and set the real listener as its delegate.
                AppsFlyerTracker.ConversionListenerWrapper listenerProxy = manager.new ConversionListenerWrapper(context, existingListener, callback);
                AppsFlyerLib.getInstance().registerConversionListener(context, listenerProxy);
            }
        } catch (Throwable e) {
            ErrorLogger.logWithObject(AppsFlyerTracker.decodeString(18, 3, ((char) (0 ^ 0))).intern(), AppsFlyerTracker.decodeString(28, 227, '\ud535').intern(), AppsFlyerTracker.decodeString(9, 75, '\udd2b').intern(), e, null, true);
            return;
        }
        manager.listenerRegistered = true;
    }
}
