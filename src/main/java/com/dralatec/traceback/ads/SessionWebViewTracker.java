package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * A script session's WebView tracking of one configuration, with the handler its events are for;
 * it stays in WebViewTrackerRegistry until released. Each WebView in a window that Dispatcher hands
 * it gets a WebViewTracker whose events, with the window's top-most view, go to the handler.
 */
final class SessionWebViewTracker implements ViewVisibilityListener {
    private JSONObject config;
    private WebViewHandler handler;
    private final Map<WebView, WebViewTracker> trackers = new WeakHashMap<>();

    SessionWebViewTracker(JSONObject config) {
        this.config = config;
        WebViewTrackerRegistry.getInstance().register(this);
    }

    final void configure(JSONObject config) {
        this.config = config;
    }

    final void setHandler(WebViewHandler handler) {
        this.handler = handler;
        for (WebViewTracker tracker : trackers.values()) {
            tracker.setListener(handler);
        }
    }

    @Override
    public final void onViewHidden(final View window) {
        List<WebView> views = new ArrayList<>();
        ViewFinder.findAllViews(window, WebView.class, false, true, null, views);
        final WeakReference<View> windowRef = new WeakReference<>(window);
        for (WebView view : views) {
            if (!trackers.containsKey(view)) {
                WebViewTracker tracker = new WebViewTracker() {
                    @Override
                    final Object buildExtra(WebView page) {
                        return windowRef.get();
                    }
                };
                trackers.put(view, tracker);
                tracker.setListener(handler);
                tracker.attachView(view);
            }
        }
    }

    @Override
    public final void onViewShown(View window) {
    }
}
