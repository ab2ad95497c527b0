package com.dralatec.traceback.ads;

import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Watches one WebView for a tracer: its settings, the listener its events are for, the view (held
 * weakly) and a name. A subclass gives the extra object that goes with the view's events.
 */
abstract class WebViewTracker {
    private String eventName;
    private List<String> excludedIds;
    private boolean matchSubclasses;
    private boolean trackOnLayout;
    private boolean enabled;
    private JsonPropertyWriter listener;
    private WeakReference<WebView> viewRef;
    private String name;

    final void configure(String eventName, List<String> excludedIds, boolean matchSubclasses, boolean trackOnLayout, boolean enabled) {
        this.eventName = eventName;
        this.excludedIds = excludedIds;
        this.matchSubclasses = matchSubclasses;
        this.trackOnLayout = trackOnLayout;
        this.enabled = enabled;
    }

    final void setListener(JsonPropertyWriter listener) {
        this.listener = listener;
    }

    final void attachView(WebView view) {
        this.viewRef = new WeakReference<>(view);
    }

    final void setName(String name) {
        this.name = name;
    }

    abstract Object buildExtra(WebView view);
}
