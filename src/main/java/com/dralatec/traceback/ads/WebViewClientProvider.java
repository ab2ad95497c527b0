package com.dralatec.traceback.ads;

import android.webkit.WebViewClient;

/**
 * Gives access to a WebViewClient; WebViewHelper keeps its wrapper client as this type.
 */
public interface WebViewClientProvider {
    WebViewClient getClient();
}
