package com.dralatec.traceback.ads;

import android.webkit.WebViewClient;

/**
 * Accepts an AdResult only when its field's declared type is exactly WebViewClient; subclass-typed
 * fields are rejected.
 */
final class WebViewClientMatcher implements ElementFilter {
    WebViewClientMatcher() {
    }

    @Override // com.dralatec.traceback.ads.ElementFilter
    public final boolean matches(AdResult adResult) {
        return WebViewClient.class.equals(adResult.getField().getType());
    }
}
