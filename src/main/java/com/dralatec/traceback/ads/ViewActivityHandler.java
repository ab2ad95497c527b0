/*
 * Adapts the generic JsonPropertyWriter callbacks to typed view-event hooks. Each interface method
 * casts its view argument to View and its owner to Activity, then forwards the same JSON object to
 * one hook: putDefault goes to onLoadView, putValue to onClickView, putRaw to onScrollView,
 * putOptional to onErrorView and putIfPresent to onTouchView. Every hook is empty, so a call
 * leaves eventDetails unchanged unless a subclass overrides the matching hook to add properties.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

public class ViewActivityHandler implements JsonPropertyWriter {
    @Override
    public void putDefault(JSONObject eventDetails, Object view, Object owner) {
        // The casts throw ClassCastException when the arguments are not a View and an Activity,
        // while a null argument passes the cast and reaches the hook as null.
        onLoadView(eventDetails, (View) view, (Activity) owner);
    }

    @Override
    public void putValue(JSONObject eventDetails, Object view, Object owner) {
        onClickView(eventDetails, (View) view, (Activity) owner);
    }

    @Override
    public void putRaw(JSONObject eventDetails, Object view, Object owner) {
        onScrollView(eventDetails, (View) view, (Activity) owner);
    }

    @Override
    public void putOptional(JSONObject eventDetails, Object view, Object owner) {
        onErrorView(eventDetails, (View) view, (Activity) owner);
    }

    @Override
    public void putIfPresent(JSONObject eventDetails, Object view, Object owner) {
        onTouchView(eventDetails, (View) view, (Activity) owner);
    }

    /**
     * The four-argument overloads pass eventTarget through uncast as Object, so the hook receives
     * whatever the caller supplied.
     */
    @Override
    public void putIfPresent(JSONObject eventDetails, Object view, Object eventTarget, Object owner) {
        onTouchViewTarget(eventDetails, (View) view, eventTarget, (Activity) owner);
    }

    @Override
    public void putValue(JSONObject eventDetails, Object view, Object eventTarget, Object owner) {
        onClickViewTarget(eventDetails, (View) view, eventTarget, (Activity) owner);
    }

    @Override
    public void putOptional(JSONObject eventDetails, Object view, Object eventTarget, Object owner) {
        onErrorViewTarget(eventDetails, (View) view, eventTarget, (Activity) owner);
    }

    /**
     * Hooks are public no-ops, so any hook a subclass does not override drops its event without
     * writing anything.
     */
    public void onScrollView(JSONObject eventDetails, View v, Activity a) {
    }

    public void onErrorView(JSONObject eventDetails, View v, Activity a) {
    }

    public void onClickView(JSONObject eventDetails, View v, Activity a) {
    }

    public void onTouchViewTarget(JSONObject eventDetails, View v, Object eventTarget, Activity a) {
    }

    public void onLoadView(JSONObject eventDetails, View v, Activity a) {
    }

    public void onErrorViewTarget(JSONObject eventDetails, View v, Object eventTarget, Activity a) {
    }

    public void onTouchView(JSONObject eventDetails, View v, Activity a) {
    }

    public void onClickViewTarget(JSONObject eventDetails, View v, Object eventTarget, Activity a) {
    }
}
