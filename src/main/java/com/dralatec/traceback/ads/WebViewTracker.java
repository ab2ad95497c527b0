package com.dralatec.traceback.ads;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONObject;

/**
 * Watches one WebView for a tracer: its settings, the listener its events are for, the view (held
 * weakly) and a name. A subclass gives the extra object that goes with the view's events. The view's
 * client is wrapped through a WebViewHelper: a page loaded goes to the listener's putDefault, a
 * page's error to its putOptional.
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
        new WebViewHelper(view).setClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView page, String url) {
                JsonPropertyWriter target = listener;
                if (target != null) {
                    target.putDefault(new JSONObject(), page, buildExtra(page));
                }
            }

            @Override
            public void onReceivedError(WebView page, WebResourceRequest request, WebResourceError error) {
                JsonPropertyWriter target = listener;
                if (target != null) {
                    target.putOptional(new JSONObject(), page, buildExtra(page));
                }
            }
        });
    }

    final void setName(String name) {
        this.name = name;
    }

    abstract Object buildExtra(WebView view);
}
