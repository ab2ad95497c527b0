/*
 * Supplies the activity that ViewFinder finds for a WebView as its extra.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebView;

final class ActivityWebViewTracker extends WebViewTracker {
    @Override
    final Object buildExtra(WebView view) {
        return ViewFinder.getActivity(view);
    }
}
