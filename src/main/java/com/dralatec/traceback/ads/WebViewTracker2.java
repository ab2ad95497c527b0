package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * A script session's WebView tracking of one configuration, with the handler its events are for;
 * it stays in WebViewTrackerRegistry until released.
 */
final class WebViewTracker2 {
    private JSONObject config;
    private WebViewHandler handler;

    WebViewTracker2(JSONObject config) {
        this.config = config;
        WebViewTrackerRegistry.getInstance().register(this);
    }

    final void configure(JSONObject config) {
        this.config = config;
    }

    final void setHandler(WebViewHandler handler) {
        this.handler = handler;
    }
}
