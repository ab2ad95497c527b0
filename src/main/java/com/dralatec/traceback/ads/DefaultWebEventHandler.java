/*
 * Adapts the generic JsonPropertyWriter callbacks to lifecycle-named hooks for a WebView shown in
 * an Activity. Each put method casts its untyped arguments and forwards them, with the JSON object
 * unchanged, to one hook: putValue to onResume, putDefault to onStop, putOptional to onStart,
 * putIfPresent to onDestroy and putRaw to onPause. Each hook here has an empty body, so subclasses
 * override only the events they need.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public class DefaultWebEventHandler implements JsonPropertyWriter {
    @Override
    public void putValue(JSONObject jSONObject, Object obj, Object obj2) {
        // The casts throw ClassCastException when obj is not a WebView or obj2 is not an Activity;
        // every forwarding method below casts the same way.
        onResume(jSONObject, (WebView) obj, (Activity) obj2);
    }

    @Override
    public void putDefault(JSONObject jSONObject, Object obj, Object obj2) {
        onStop(jSONObject, (WebView) obj, (Activity) obj2);
    }

    @Override
    public void putOptional(JSONObject jSONObject, Object obj, Object obj2) {
        onStart(jSONObject, (WebView) obj, (Activity) obj2);
    }

    @Override
    public void putIfPresent(JSONObject jSONObject, Object obj, Object obj2) {
        onDestroy(jSONObject, (WebView) obj, (Activity) obj2);
    }

    @Override
    public void putRaw(JSONObject jSONObject, Object obj, Object obj2) {
        onPause(jSONObject, (WebView) obj, (Activity) obj2);
    }

    /**
     * In the four-argument variants the extra middle argument is passed through uncast, and the
     * Activity moves to the last position.
     */
    @Override
    public void putIfPresent(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        onDestroyWithArg(jSONObject, (WebView) obj, obj2, (Activity) obj3);
    }

    @Override
    public void putValue(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        onResumeWithArg(jSONObject, (WebView) obj, obj2, (Activity) obj3);
    }

    @Override
    public void putOptional(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        onStartWithArg(jSONObject, (WebView) obj, obj2, (Activity) obj3);
    }

    /**
     * Overriding one hook changes only the put call mapped to it; there is no onPause or onStop
     * variant that takes an extra argument.
     */
    public void onStart(JSONObject jSONObject, WebView webView, Activity activity) {
    }

    public void onStartWithArg(JSONObject jSONObject, WebView webView, Object obj, Activity activity) {
    }

    public void onStop(JSONObject jSONObject, WebView webView, Activity activity) {
    }

    public void onResume(JSONObject jSONObject, WebView webView, Activity activity) {
    }

    public void onResumeWithArg(JSONObject jSONObject, WebView webView, Object obj, Activity activity) {
    }

    public void onPause(JSONObject jSONObject, WebView webView, Activity activity) {
    }

    public void onDestroy(JSONObject jSONObject, WebView webView, Activity activity) {
    }

    public void onDestroyWithArg(JSONObject jSONObject, WebView webView, Object obj, Activity activity) {
    }
}
