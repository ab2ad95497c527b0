package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.function.Consumer;
import java.util.function.Function;

/**
 * The {@link WebViewClient} twin of {@link ChromeClientDelegate}: forwards every callback to a
 * secondary client first, reporting anything it throws, and then to the primary one, or to the
 * default behaviour when there is no primary client. A certificate error or an authentication
 * request skips a secondary client that does not override it.
 */
final class WebViewClientWrapper extends WebViewClient implements WebViewClientProvider {
    // The log tag and message; their text sits in the stripped string tables.
    static String logTag, callbackError;
    // Gives the default behaviour when there is no primary client.
    private static final WebViewClient DEFAULT_CLIENT = new WebViewClient();
    private WebViewClient primaryClient;
    private WebViewClient secondaryClient;

    WebViewClientWrapper(WebViewClient primaryClient, WebViewClient secondaryClient) {
        this.primaryClient = primaryClient;
        this.secondaryClient = secondaryClient;
    }

    // The client this one wraps.
    @Override
    public final WebViewClient getClient() {
        return primaryClient;
    }

    private void forward(Consumer<WebViewClient> callback) {
        ask(c -> {
            callback.accept(c);
            return null;
        });
    }

    // Like forward, but passes over a secondary client that keeps the base behaviour of the
    // named callback, since that behaviour cancels the request before the primary client sees it.
    private void forwardIfOverridden(Consumer<WebViewClient> callback, String name, Class<?>... types) {
        boolean overridden = false;
        try {
            overridden = secondaryClient.getClass().getMethod(name, types).getDeclaringClass() != WebViewClient.class;
        } catch (Throwable t) {
            ErrorLogger.logThrowable(logTag, callbackError, t);
        }
        if (overridden) {
            forward(callback);
        } else {
            callback.accept(primary());
        }
    }

    // Hands the callback to the secondary client, reporting anything it throws, and then to the
    // primary one.
    private <T> T ask(Function<WebViewClient, T> callback) {
        try {
            callback.apply(secondaryClient);
        } catch (Throwable t) {
            ErrorLogger.logThrowable(logTag, callbackError, t);
        }
        return callback.apply(primary());
    }

    // The primary client, or the default behaviour when there is none.
    private WebViewClient primary() {
        return primaryClient != null ? primaryClient : DEFAULT_CLIENT;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        return ask(c -> c.shouldOverrideUrlLoading(view, url));
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return ask(c -> c.shouldOverrideUrlLoading(view, request));
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        forward(c -> c.onPageStarted(view, url, favicon));
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        forward(c -> c.onPageFinished(view, url));
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        forward(c -> c.onLoadResource(view, url));
    }

    @Override
    public final void onPageCommitVisible(WebView view, String url) {
        forward(c -> c.onPageCommitVisible(view, url));
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return ask(c -> c.shouldInterceptRequest(view, url));
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return ask(c -> c.shouldInterceptRequest(view, request));
    }

    @Override
    public final void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        forward(c -> c.onTooManyRedirects(view, cancelMsg, continueMsg));
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        forward(c -> c.onReceivedError(view, errorCode, description, failingUrl));
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        forward(c -> c.onReceivedError(view, request, error));
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        forward(c -> c.onReceivedHttpError(view, request, errorResponse));
    }

    @Override
    public final void onFormResubmission(WebView view, Message dontResend, Message resend) {
        forward(c -> c.onFormResubmission(view, dontResend, resend));
    }

    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        forward(c -> c.doUpdateVisitedHistory(view, url, isReload));
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        forwardIfOverridden(c -> c.onReceivedSslError(view, handler, error),
                "onReceivedSslError", WebView.class, SslErrorHandler.class, SslError.class);
    }

    @Override
    public final void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        forwardIfOverridden(c -> c.onReceivedClientCertRequest(view, request),
                "onReceivedClientCertRequest", WebView.class, ClientCertRequest.class);
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        forwardIfOverridden(c -> c.onReceivedHttpAuthRequest(view, handler, host, realm),
                "onReceivedHttpAuthRequest", WebView.class, HttpAuthHandler.class, String.class, String.class);
    }

    @Override
    public final boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        return ask(c -> c.shouldOverrideKeyEvent(view, event));
    }

    @Override
    public final void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        forward(c -> c.onUnhandledKeyEvent(view, event));
    }

    @Override
    public final void onUnhandledInputEvent(WebView view, InputEvent event) {
        forward(c -> c.onUnhandledInputEvent(view, event));
    }

    @Override
    public final void onScaleChanged(WebView view, float oldScale, float newScale) {
        forward(c -> c.onScaleChanged(view, oldScale, newScale));
    }

    @Override
    public final void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        forward(c -> c.onReceivedLoginRequest(view, realm, account, args));
    }

    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        return ask(c -> c.onRenderProcessGone(view, detail));
    }

    @Override
    public final void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse callback) {
        forward(c -> c.onSafeBrowsingHit(view, request, threatType, callback));
    }
}
