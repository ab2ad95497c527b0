package com.dralatec.traceback.ads;

import android.webkit.WebChromeClient;

/**
 * Accepts an AdResult only when its field is declared exactly as WebChromeClient; fields declared
 * as a subclass do not match.
 */
final class WebChromeClientMatcher implements ElementFilter {
    WebChromeClientMatcher() {
    }

    @Override // com.dralatec.traceback.ads.ElementFilter
    public final boolean matches(AdResult adResult) {
        return WebChromeClient.class.equals(adResult.getField().getType());
    }
}
