package com.dralatec.traceback.ads;

import android.webkit.WebView;

/**
 * Page-level events for a WebView. onPageFinished also reports whether the page was reloaded.
 */
public interface WebPageListener {
    void onPageStarted(WebView webView, String url);

    void onPageFinished(WebView webView, String url, boolean isReloadedPage);

    void onReceivedError(WebView webView, String url, String description);

    void onPageCommitted(WebView webView);
}
