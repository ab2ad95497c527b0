/*
 * Routes JsonPropertyWriter callbacks to typed WebView event hooks. Each interface method casts
 * view to WebView and owner to View, then hands the shared JSON object to one hook chosen by the
 * method, for example putDefault to onLoadWeb and putRaw to onScrollWeb. All hooks are empty, so
 * eventDetails stays unchanged unless a subclass overrides the hook for that event.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewHandler implements JsonPropertyWriter {
    @Override
    public void putDefault(JSONObject eventDetails, Object view, Object owner) {
        // Unlike ViewActivityHandler, the owner here is cast to View rather than Activity and
        // reaches the hook as topMostView, so passing an Activity would throw ClassCastException.
        onLoadWeb(eventDetails, (WebView) view, (View) owner);
    }

    @Override
    public void putValue(JSONObject eventDetails, Object view, Object owner) {
        onClickWeb(eventDetails, (WebView) view, (View) owner);
    }

    @Override
    public void putRaw(JSONObject eventDetails, Object view, Object owner) {
        onScrollWeb(eventDetails, (WebView) view, (View) owner);
    }

    @Override
    public void putOptional(JSONObject eventDetails, Object view, Object owner) {
        onErrorWeb(eventDetails, (WebView) view, (View) owner);
    }

    @Override
    public void putIfPresent(JSONObject eventDetails, Object view, Object owner) {
        onTouchWeb(eventDetails, (WebView) view, (View) owner);
    }

    /**
     * Overloads with eventTarget map putIfPresent, putValue and putOptional to the touch, click
     * and error Target hooks, keeping eventTarget as an uncast Object.
     */
    @Override
    public void putIfPresent(JSONObject eventDetails, Object view, Object eventTarget, Object owner) {
        onTouchWebTarget(eventDetails, (WebView) view, eventTarget, (View) owner);
    }

    @Override
    public void putValue(JSONObject eventDetails, Object view, Object eventTarget, Object owner) {
        onClickWebTarget(eventDetails, (WebView) view, eventTarget, (View) owner);
    }

    @Override
    public void putOptional(JSONObject eventDetails, Object view, Object eventTarget, Object owner) {
        onErrorWebTarget(eventDetails, (WebView) view, eventTarget, (View) owner);
    }

    /**
     * Each hook has an empty body, so a subclass that overrides only some of them leaves the rest
     * as no-ops that record nothing.
     */
    public void onClickWeb(JSONObject eventDetails, WebView webView, View topMostView) {}

    public void onClickWebTarget(JSONObject eventDetails, WebView webView, Object eventTarget, View topMostView) {}

    public void onTouchWeb(JSONObject eventDetails, WebView webView, View topMostView) {}

    public void onTouchWebTarget(JSONObject eventDetails, WebView webView, Object eventTarget, View topMostView) {}

    public void onScrollWeb(JSONObject eventDetails, WebView webView, View topMostView) {}

    public void onLoadWeb(JSONObject eventDetails, WebView webView, View topMostView) {}

    public void onErrorWeb(JSONObject eventDetails, WebView webView, View topMostView) {}

    public void onErrorWebTarget(JSONObject eventDetails, WebView webView, Object eventTarget, View topMostView) {}
}
