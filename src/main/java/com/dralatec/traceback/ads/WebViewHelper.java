package com.dralatec.traceback.ads;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

/**
 * Holds a {@link WebView} weakly and wraps its web and chrome clients
 * with delegating clients.
 */
public final class WebViewHelper {
    // placeholder for the string key
    private static int[] stringKey = new int[18];
    /**
     * Weak references, so this helper keeps neither the web view nor the wrapper client alive.
     */
    private WeakReference<WebViewClientProvider> clientProviderRef;
    private WeakReference<WebView> webViewRef;
    /**
     * True only after setClient installed a wrapper. A failure or a collected web view sets it
     * back to false.
     */
    private boolean attached;

    public WebViewHelper(WebView webView) {
        this.webViewRef = new WeakReference<>(webView);
    }

    // Decodes an obfuscated string of the given length.
    private static String decode(int[] data, int length) {
        // Each int gives two chars, high 16 bits first. Pairs of ints form 4-char blocks that are
        // decrypted with a copy of the key, and the result is cut to length. For example, 8 ints
        // give 16 chars. The data length must be even.
        char[] block = new char[4];
        char[] chars = new char[data.length << 1];
        int[] key = (int[]) stringKey.clone();
        for (int i = 0; i < data.length; i += 2) {
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            block[2] = (char) (data[i + 1] >> 16);
            block[3] = (char) data[i + 1];
            BlockCipher.cryptBlock(block, key, false);
            int offset = i << 1;
            chars[offset] = block[0];
            chars[offset + 1] = block[1];
            chars[offset + 2] = block[2];
            chars[offset + 3] = block[3];
        }
        return new String(chars, 0, length);
    }

    /**
     * Wraps the web view's current client together with the delegate. If the web view has been
     * collected, it only clears attached.
     */
    public final void setClient(WebViewClient delegate) {
        WebView webView = this.webViewRef.get();
        if (webView != null) {
            try {
                WebViewClient existingClient = WebViewLoader.getWebViewClient(webView);
                WebViewClientWrapper delegateClient = new WebViewClientWrapper(existingClient, delegate);
                this.clientProviderRef = new WeakReference<>(delegateClient);
                webView.setWebViewClient(delegateClient);
                this.attached = true;
            } catch (Exception e) {
                // The error is logged, not rethrown, and the web view keeps the client it had.
                ErrorLogger.logThrowable(decode(new int[]{1417469789, 1833289385, -1536608874, -1847865756,
                        -433956952, -7576045, 1854142915, -832462048}, 16).intern(),
                        decode(new int[]{1107083243, -2032454391, -464596521, 184915617, 174554027, -1625799967,
                        2127680245, -92232477, 226132124, -1534867569, 464947077, -1479248133, -525928753,
                        -976988297}, 27).intern(), e);
                this.attached = false;
            }
        } else {
            this.attached = false;
        }
    }

    /**
     * Null if setClient never succeeded or if the wrapper has been collected.
     */
    public final WebViewClientProvider getClientProvider() {
        return (WebViewClientProvider)(this.clientProviderRef != null ? this.clientProviderRef.get() : null);
    }

    public final WebView getWebView() {
        return this.webViewRef.get();
    }

    /**
     * Wraps the current chrome client with the delegate, and unlike setClient it leaves isAttached
     * unchanged.
     */
    public final void setChromeClient(WebChromeClient delegate) {
        WebView webView = this.webViewRef.get();
        if (webView != null) {
            try {
                WebChromeClient existingChromeClient = WebViewLoader.getChromeClient(webView);
                ChromeClientDelegate delegateChromeClient = new ChromeClientDelegate(existingChromeClient, delegate);
                WeakReference delegateReference = new WeakReference(delegateChromeClient);
                webView.setWebChromeClient(delegateChromeClient);
            } catch (Exception e) {
                ErrorLogger.logThrowable(decode(new int[]{1417469789, 1833289385, -1536608874, -1847865756,
                        -433956952, -7576045, 1854142915, -832462048}, 16).intern(),
                        decode(new int[]{1107083243, -2032454391, -464596521, 184915617, 174554027, -1625799967,
                        2127680245, -92232477, 2017140881, -233651058, 224060364, 911728907, 120845989, 1289209015,
                        812622890, 2005733690}, 29).intern(), e);
            }
        }
    }

    public final boolean isAttached() {
        return this.attached;
    }
}
