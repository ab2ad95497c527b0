/*
 * Watches views for instances of a configured target class. The constructor registers a visibility
 * listener with Dispatcher, which attaches a shared LayoutChangeRelay to shown views and detaches
 * it from hidden ones. Each layout change calls track, which resolves the target class, checks
 * activities and posts a ViewScanTask. That task collects matching views and calls scanViews,
 * which either attaches an ActivityWebViewTracker to each WebView inside them or writes a JSON
 * record per view. stop undoes the registration, and updateConfig swaps in new settings.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * Tracks views of a configured target class.
 * <p/>
 * A {@link ViewTracer} contains a {@link ViewTracer.TraceConfig}.
 * <p/>
 * It adds a {@link View.OnLayoutChangeListener} to its views; when one of them changes,
 * the views are scanned on a worker thread for views of the target class.
 */
public final class ViewTracer extends TraceChain {
    private static char[] keyChars2 = {};
    private static long keySeed2 = -1467867391838723771L;
    static int flowCounter = 1;
    static int flowIndex;

    // Collects the target views below the given view, or in the whole activity when there is no view.
    static void collectTargetViews(Activity activity, View view, Class targetClass, boolean searchChildren, List pageIds, List views) {
        flowIndex = (flowCounter + 123) % 128;
        if (flowIndex % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // Results are appended to views; ViewScanTask clears that list before calling.
        if (view != null) {
            ViewFinder.collectViews(view, targetClass, null, false, searchChildren, pageIds, views);
            return;
        }
        ViewFinder.findViewsInActivity(activity, targetClass, -1, null, false, searchChildren, pageIds, views);
        flowCounter = (flowIndex + 75) % 128;
        if (flowCounter % 2 == 0) {
            int quotient = 19 / 0;
        }
    }

    /**
     * For each view that passes the filter, reportOnce picks the path. When it is false, WebViews
     * under the view (and the view itself if it is one) get a tracker unless viewTrackers already
     * records them. When it is true, the view is reported through putValue the first time, and on
     * later scans only if logErrors is set.
     */
    static void scanViews(ViewTracer viewTracer, List<View> views) {
        flowCounter = (flowIndex + 87) % 128;
        for (int i = 0; i < views.size(); i++) {
            flowIndex = (flowCounter + 59) % 128;
            View view = views.get(i);
            TraceConfig traceConfig = viewTracer.config;
            if (viewTracer.passesFilter(view)) {
                if (!traceConfig.reportOnce) {
                    Class<WebView> cls = WebView.class;
                    List webViews = new ArrayList<>();
                    // Searches below the view with the same children and page-id settings used for
                    // the target search.
                    ViewFinder.findAllViews(view, cls, false, traceConfig.searchChildren, traceConfig.pageIds, webViews);
                    if (view instanceof WebView) {
                        webViews.add((WebView) view);
                    }
                    Iterator it = webViews.iterator();
                    while (it.hasNext()) {
                        flowCounter = (flowIndex + 33) % 128;
                        WebView webView;
                        if (flowCounter % 2 != 0) {
                            webView = (WebView) it.next();
                            if (viewTracer.viewTrackers.get(webView) != null) {
                                continue;
                            }
                        } else {
                            webView = (WebView) it.next();
                            Object tracker = viewTracer.viewTrackers.get(webView);
                            ((ViewTracer) null).baseHashCode();
                            if (tracker != null) {
                                continue;
                            }
                        }
                        // WebViews whose class name lacks the prefix are not recorded in
                        // viewTrackers, so every later scan checks them again.
                        if (webView.getClass().getName().startsWith(traceConfig.viewClassPrefix)) {
                            ActivityWebViewTracker webViewTracker = new ActivityWebViewTracker();
                            viewTracer.webViewTrackers.put(webView, webViewTracker);
                            // A missing or empty excludedViewIds passes null; otherwise the string
                            // is split into a list on the decoded separator.
                            webViewTracker.configure(traceConfig.eventName,
                                    TextUtils.isEmpty(traceConfig.excludedViewIds) ? null
                                    : Arrays.asList(traceConfig.excludedViewIds.split(decode(37, 1, '\u3390').intern())),
                                    traceConfig.matchSubclasses, traceConfig.trackOnLayout, traceConfig.enabled);
                            webViewTracker.setListener(new TracerCallback(viewTracer));
                            webViewTracker.attachView(webView);
                            // Names the tracker by the WebView's hash code in hex; for example,
                            // hash 255 gives "ff".
                            webViewTracker.setName(Integer.toHexString(webView.hashCode()));
                            // Recording the WebView makes later scans skip it, so it gets at most
                            // one tracker while it stays in the weak map.
                            viewTracer.viewTrackers.put(webView, viewTracer);
                        }
                    }
                } else if (viewTracer.viewTrackers.get(view) == null) {
                    viewTracer.viewTrackers.put(view, viewTracer);
                    viewTracer.putValue(new JSONObject(), view, null);
                } else if (traceConfig.logErrors) {
                    viewTracer.putValue(new JSONObject(), view, null);
                }
            }
        }
        flowCounter = (flowIndex + 13) % 128;
        if (flowCounter % 2 == 0) {
            ((ViewTracer) null).baseHashCode();
        }
    }

    private static String decode(int start, int length, char key) {
        flowIndex = (flowCounter + 99) % 128;
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            flowIndex = (flowCounter + 103) % 128;
            if (flowIndex % 2 == 0) {
                chars[index] = (char) (int) (keyChars2[start + index] ^ index * keySeed2 ^ key);
                index++;
            } else {
                chars[index] = (char) (int) ((keyChars2[start << index] + (index + keySeed2)) % key);
                index += 46;
            }
        }
        String str = new String(chars);
        flowCounter = (flowIndex + 77) % 128;
        return str;
    }

    /**
     * Settings for one ViewTracer. The no-argument form keeps Java defaults: false flags, null
     * strings and empty lists.
     */
    public final class TraceConfig {
        static int cfgCounter = 1;
        static int cfgIndex;
        private static char[] configKeyChars = {};
        private static long configKeySeed = -1173458180478900643L;
        boolean searchChildren;
        boolean sendOnLayout;
        List<Integer> pageIds = new ArrayList<>();
        private boolean enabled;
        private String eventName;
        private String excludedViewIds;
        private List<String> excludedActivities = new ArrayList<>();
        private boolean logErrors;
        private boolean matchSubclasses;
        private boolean reportOnce;
        private String targetClassName;
        private boolean trackOnLayout;
        private String viewClassPrefix;

        public TraceConfig() {
        }

        /**
         * Each output char is configKeyChars[start + index] XORed with index times configKeySeed
         * and with key.
         */
        private static String decode(int start, int length, char key) {
            char[] chars = new char[length];
            cfgIndex = (cfgCounter + 75) % 128;
            for (int index = 0; index < length; index++) {
                cfgCounter = (cfgIndex + 17) % 128;
                chars[index] = (char) (int) (configKeyChars[start + index] ^ index * configKeySeed ^ key);
            }
            return new String(chars);
        }

        /**
         * Missing string keys read as empty strings and missing flags as false, except
         * matchSubclasses and sendOnLayout, which default to true.
         */
        public TraceConfig(JSONObject json) {
            this.targetClassName = json.optString(decode(0, 15, '\uda07').intern());
            this.viewClassPrefix = json.optString(decode(15, 13, '\uba7a').intern());
            this.eventName = json.optString(decode(28, 10, '\u7907').intern());
            this.enabled = json.optBoolean(decode(38, 16, '\udcc4').intern());
            json.optBoolean(decode(54, 18, '\0').intern());
            this.excludedViewIds = json.optString(decode(72, 9, '\0').intern());
            this.reportOnce = json.optBoolean(decode(81, 10, '\0').intern());
            this.logErrors = json.optBoolean(decode(91, 18, '\0').intern());
            this.searchChildren = json.optBoolean(decode(109, 9, '\0').intern());
            this.matchSubclasses = json.optBoolean(decode(118, 13, '\u05c7').intern(), true);
            this.trackOnLayout = json.optBoolean(decode(131, 27, '\0').intern());
            this.sendOnLayout = json.optBoolean(decode(158, 24, '\u749c').intern(), true);
            // An absent array, or one that toObjectList turns into null, leaves the empty default
            // list in place.
            List<Integer> objectList = JsonUtils.toObjectList(json.optJSONArray(decode(182, 7, '\0').intern()));
            if (objectList != null) {
                this.pageIds = objectList;
            }
            List<String> objectList2 = JsonUtils.toObjectList(json.optJSONArray(decode(189, 18, '\u3aa3').intern()));
            if (objectList2 != null) {
                this.excludedActivities = objectList2;
            }
        }
    }

    /**
     * Resolved lazily by track from targetClassName, and cleared by updateConfig so that the next
     * track resolves it again.
     */
    Class targetClass;
    private ViewFilter viewFilter;
    TraceConfig config = new TraceConfig();
    /**
     * Weak keys let garbage-collected views drop out of these maps without explicit removal.
     */
    Map<WebView, WebViewTracker> webViewTrackers = new WeakHashMap<>();
    Map<View, ViewTracer> viewTrackers = new WeakHashMap<>();
    /**
     * Records which views currently carry layoutListener, so stop can detach them all.
     */
    private Map<View, View.OnLayoutChangeListener> layoutListeners = new WeakHashMap<>();
    /**
     * Scratch list refilled by each ViewScanTask; scanViews only ever receives a copy of it.
     */
    List<View> trackedViews = new ArrayList<>();
    private ViewVisibilityListener attachListener;
    private View.OnLayoutChangeListener layoutListener;

    ViewTracer(JSONObject json, ViewFilter filter) {
        this.config = new TraceConfig(json);
        this.viewFilter = filter;
        // A single relay is shared by every view this tracer watches, which lets onViewHidden and
        // stop remove it by reference.
        this.layoutListener = new LayoutChangeRelay(this);
        final ViewTracer viewTracer = this;
        this.attachListener = new ViewVisibilityListener() {
            @Override
            public final void onViewHidden(View view) {
                view.removeOnLayoutChangeListener(viewTracer.layoutListener);
                viewTracer.layoutListeners.remove(view);
            }

            @Override
            public final void onViewShown(View view) {
                view.addOnLayoutChangeListener(viewTracer.layoutListener);
                viewTracer.layoutListeners.put(view, viewTracer.layoutListener);
            }
        };
        Dispatcher.getInstance().register(this.attachListener);
    }

    /**
     * Clears the handler, stops receiving visibility events, then detaches the relay from every
     * view still recorded.
     */
    final void stop() {
        setHandler(null);
        Dispatcher.getInstance().unregister(this.attachListener);
        // The key set is copied first because a WeakHashMap key set is a live view and would be
        // empty after clear.
        Set<View> keySet = new HashSet<>(this.layoutListeners.keySet());
        this.layoutListeners.clear();
        for (View view : keySet) {
            flowCounter = (flowIndex + 23) % 128;
            view.removeOnLayoutChangeListener(this.layoutListener);
            flowIndex = (flowCounter + 101) % 128;
        }
    }

    /**
     * Attached listeners and existing trackers stay in place; only the settings and filter change.
     * Nulling targetClass makes the next track call resolve the new class name.
     */
    final void updateConfig(JSONObject json, ViewFilter filter) {
        this.config = new TraceConfig(json);
        this.viewFilter = filter;
        this.targetClass = null;
        flowIndex = (flowCounter + 55) % 128;
        if (flowIndex % 2 != 0) {
            ((ViewTracer) null).baseHashCode();
        }
    }

    @Override
    protected final String getLabel(Object obj) {
        int counter = flowCounter;
        flowIndex = (counter + 27) % 128;
        flowIndex = (counter + 35) % 128;
        return null;
    }

    /**
     * With no filter every view passes; otherwise the filter's test result decides.
     */
    private boolean passesFilter(View view) {
        if (this.viewFilter != null) {
            flowCounter = (flowIndex + 63) % 128;
            if (flowCounter % 2 == 0) {
                boolean test = this.viewFilter.test(view);
                int length = ((Object[]) null).length;
                if (!test) {
                    return false;
                }
            } else if (!this.viewFilter.test(view)) {
                return false;
            }
        }
        flowCounter = (flowIndex + 31) % 128;
        return true;
    }

    public final void track(View view) {
        try {
            if (this.targetClass == null) {
                flowCounter = (flowIndex + 51) % 128;
                // Class.forName throws when the name cannot be loaded. The catch below then logs
                // the configured name with the error message, and no scan is posted.
                this.targetClass = Class.forName(this.config.targetClassName);
            }
            Activity currentActivity = ActivityTracker.getInstance().getCurrentActivity();
            if (currentActivity == null) {
                return;
            }
            // Exclusion is matched against the view's own activity by fully qualified class name;
            // for example, with ["a.b.Main"], views inside an a.b.Main are skipped. A view whose
            // activity cannot be found is not excluded, and the scan itself uses the current
            // activity.
            if (!this.config.excludedActivities.isEmpty()) {
                Activity activity = ViewFinder.getActivity(view);
                if (activity != null) {
                    flowCounter = (flowIndex + 123) % 128;
                    if (flowCounter % 2 == 0) {
                        boolean contains = this.config.excludedActivities.contains(activity.getClass().getName());
                        int length = ((Object[]) null).length;
                        if (contains) {
                            return;
                        }
                    } else if (this.config.excludedActivities.contains(activity.getClass().getName())) {
                        return;
                    }
                }
            }
            // The scan runs off the calling thread, on the worker that ThreadPoster posts to.
            ThreadPoster.postToWorker(new ViewScanTask(this, currentActivity, view));
        } catch (Throwable th) {
            Logger.errorMessage(decode(0, 14, '\u09a6').intern(), decode(14, 20, '\0').intern() + this.config.targetClassName + decode(34, 3, '\0').intern() + th.getLocalizedMessage());
        }
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
