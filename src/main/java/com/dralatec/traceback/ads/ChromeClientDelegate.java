/*
 * Wraps two WebChromeClient instances behind one, so a WebView that uses it reports each browser
 * event to both. Every override first passes the event to the secondary client inside a try block,
 * and hands anything thrown to ErrorLogger with two messages built by decodeString. It then calls
 * the primary client, or the WebChromeClient default when the primary is null, and returns only
 * that second result. The static initializer fills the shared encodedChars table and key once per
 * class load, and every log message and both names that invoke answers to are read from that
 * table.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Forwards every callback to a secondary {@link android.webkit.WebChromeClient} first, reporting
 * anything it throws, and then to the primary one, or to the default behaviour when there is no
 * primary client.
 */
public final class ChromeClientDelegate extends WebChromeClient implements ScriptFunction {

  // Encoded text that decodeString reads from.
  private static char[] encodedChars;
  /**
   * Factor that decodeString multiplies by each character index and mixes in, so each position of
   * a string gets a different value; set once in the static block.
   */
  private static long key;

  /**
   * May be null, in which case each override falls back to the WebChromeClient default. Whatever
   * this client, or that default, returns is the only value passed back to the WebView.
   */
  private WebChromeClient primaryClient;
  /**
   * Not checked for null before use. A null here makes each call throw a NullPointerException,
   * which the surrounding catch logs before the primary path still runs. Values this client
   * returns are dropped.
   */
  private WebChromeClient secondaryClient;

  static {
    // Runs once when the class loads, before any decodeString call can happen, so every override
    // and invoke can read encodedChars.
    try {
      char[] chars = new char[1051];
      // ISO-8859-1 maps each string character to one byte. asCharBuffer then joins every two bytes
      // into one char in big-endian order, ByteBuffer's default, filling exactly 1051 chars.
      ByteBuffer.wrap(""
          .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1051);
      encodedChars = chars;
      key = 8071919350848813699L;
    } catch (Throwable t) {
      // Rethrows any failure unchanged, checked or not. The JVM wraps a non-Error throwable from a
      // static initializer in ExceptionInInitializerError, and later uses of the class fail with
      // NoClassDefFoundError.
      throw sneakyThrow(t);
    }
  }

  /**
   * Only this constructor assigns the two client fields in this class. Both are stored as given,
   * without copying or null checks.
   */
  public ChromeClientDelegate(WebChromeClient primaryClient,
                              WebChromeClient secondaryClient) {
    this.primaryClient = primaryClient;
    this.secondaryClient = secondaryClient;
  }

  @Override
  public final void onProgressChanged(WebView view, int newProgress) {
    // The secondary call has its own try so that whatever it throws, errors included, is logged
    // and never keeps the primary client from getting the same event.
    try {
      secondaryClient.onProgressChanged(view, newProgress);
    } catch (Throwable t) {
      // The first decodeString call reads chars 0 to 23 and is the same in every handler. The
      // second reads a handler-specific range that starts where the previous one ends: 24 plus 38
      // gives 62, the offset onReceivedTitle uses.
      ErrorLogger.logThrowable(decodeString(24, 0, '\ub880').intern(), decodeString(38, 24, '\0').intern(), t);
    }

    // The primary is called after the secondary, so it sees each event second. Exceptions it
    // throws are not caught here and reach whoever invoked the callback.
    if (primaryClient != null) {
      primaryClient.onProgressChanged(view, newProgress);
    } else {
      super.onProgressChanged(view, newProgress);
    }
  }

  @Override
  public final void onReceivedTitle(WebView view, String title) {
    try {
      secondaryClient.onReceivedTitle(view, title);
    } catch (Throwable t) {
      ErrorLogger.logThrowable(decodeString(24, 0, '\ub880').intern(), decodeString(36, 62, '\0').intern(), t);
    }

    if (primaryClient != null) {
      primaryClient.onReceivedTitle(view, title);
    } else {
      super.onReceivedTitle(view, title);
    }
  }

  @Override
  public final void onReceivedIcon(WebView view, Bitmap icon) {
    try {
      secondaryClient.onReceivedIcon(view, icon);
    } catch (Throwable t) {
      ErrorLogger.logThrowable(decodeString(24, 0, '\ub880').intern(), decodeString(35, 98, '\uf176').intern(), t);
    }

    if (primaryClient != null) {
      primaryClient.onReceivedIcon(view, icon);
    } else {
      super.onReceivedIcon(view, icon);
    }
  }

  @Override
  public final void onReceivedTouchIconUrl(WebView view,
      String url,
      boolean precomposed) {
    try {
      secondaryClient.onReceivedTouchIconUrl(view, url, precomposed);
    } catch (Throwable t) {
      ErrorLogger.logThrowable(decodeString(24, 0, '\ub880').intern(), decodeString(43, 133, '\0').intern(), t);
    }

    if (primaryClient != null) {
      primaryClient.onReceivedTouchIconUrl(view, url, precomposed);
    } else {
      super.onReceivedTouchIconUrl(view, url, precomposed);
    }
  }

  @Override
  public final void onShowCustomView(View view, CustomViewCallback callback) {
    try {
      secondaryClient.onShowCustomView(view, callback);
    } catch (Throwable t) {
      // Both onShowCustomView overloads log with the same range, 37 chars from 176, so a failure
      // in either produces the same message.
      ErrorLogger.logThrowable(decodeString(24, 0, '\ub880').intern(), decodeString(37, 176, '\ua806').intern(), t);
    }

    if (primaryClient != null) {
      primaryClient.onShowCustomView(view, callback);
    } else {
      super.onShowCustomView(view, callback);
    }
  }

  @Override
  @Deprecated
  public final void onShowCustomView(View view,
      int requestedOrientation,
      CustomViewCallback callback) {
    try {
      secondaryClient.onShowCustomView(view, requestedOrientation, callback);
    } catch (Throwable t) {
      ErrorLogger.logThrowable(decodeString(24, 0, '\ub880').intern(), decodeString(37, 176, '\ua806').intern(), t);
    }

    if (primaryClient != null) {
      primaryClient.onShowCustomView(view, requestedOrientation, callback);
    } else {
      super.onShowCustomView(view, requestedOrientation, callback);
    }
  }

  @Override
  public final void onHideCustomView() {
    try {
      secondaryClient.onHideCustomView();
    } catch (Throwable t) {
      ErrorLogger.logThrowable(decodeString(24, 0, '\ub880').intern(), decodeString(37, 213, '\ua40c').intern(), t);
    }

    if (primaryClient != null) {
      primaryClient.onHideCustomView();
    } else {
      super.onHideCustomView();
    }
  }

  @Override
  public final boolean onCreateWindow(WebView view,
      boolean isDialog,
      boolean isUserGesture,
      Message resultMsg) {
    try {
      // The secondary's boolean is ignored. Only the value returned below tells WebView whether a
      // new window is being supplied through resultMsg.
      secondaryClient.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    } catch (Throwable t) {
      ErrorLogger.logThrowable(decodeString(24, 0, '\ub880').intern(), decodeString(35, 250, '\0').intern(), t);
    }

    if (primaryClient != null) {
      return primaryClient.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    } else {
      return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }
  }

  @Override
  public final void onRequestFocus(WebView view) {
    try {
      // Same pattern as above: the range 35 chars from 285 follows on from onCreateWindow's 250
      // plus 35.
      secondaryClient.onRequestFocus(view);
    } catch (Throwable t) {
      ErrorLogger.logThrowable(decodeString(24, 0, '\ub880').intern(), decodeString(35, 285, '\0').intern(), t);
    }

    if (primaryClient != null) {
      primaryClient.onRequestFocus(view);
    } else {
      super.onRequestFocus(view);
    }
  }

  @Override
  public final void onCloseWindow(WebView window) {
    try {
      secondaryClient.onCloseWindow(window);
    } catch (Throwable t) {
      ErrorLogger.logThrowable(decodeString(24, 0, '\ub880').intern(), decodeString(34, 320, '\0').intern(), t);
    }

    if (primaryClient != null) {
      primaryClient.onCloseWindow(window);
    } else {
      super.onCloseWindow(window);
    }
  }

  @Override
  public final boolean onJsAlert(WebView view,
      String url,
      String message,
      JsResult result) {
    try {
      // Both clients receive the same JsResult. Since the secondary's boolean is dropped, only the
      // primary or the default decides whether WebView treats the dialog as handled.
      secondaryClient.onJsAlert(view, url, message, result);
    } catch (Throwable t) {
      ErrorLogger.logThrowable(decodeString(24, 0, '\ub880').intern(), decodeString(30, 354, '\0').intern(), t);
    }

    if (primaryClient != null) {
      return primaryClient.onJsAlert(view, url, message, result);
    } else {
      return super.onJsAlert(view, url, message, result);
    }
  }

  @Override
  public final boolean onJsConfirm(WebView view,
      String url,
      String message,
      JsResult result) {
    try {
      secondaryClient.onJsConfirm(view, url, message, result);
    } catch (Throwable t) {
      ErrorLogger.logThrowable(decodeString(24, 0, '\ub880').intern(), decodeString(32, 384, '\uc2d4').intern(), t);
    }

    if (primaryClient != null) {
      return primaryClient.onJsConfirm(view, url, message, result);
    } else {
      return super.onJsConfirm(view, url, message, result);
    }
  }

  @Override
  public final boolean onJsPrompt(WebView view,
      String url,
      String message,
      String defaultValue,
      JsPromptResult result) {
    try {
      // The secondary's answer to the prompt is discarded. Only the JsPromptResult calls the
      // clients make, and the primary's boolean, reach the page.
      secondaryClient.onJsPrompt(view, url, message, defaultValue, result);
    } catch (Throwable t) {
      ErrorLogger.logThrowable(decodeString(24, 0, '\ub880').intern(), decodeString(31, 416, '\u313f').intern(), t);
    }

    if (primaryClient != null) {
      return primaryClient.onJsPrompt(view, url, message, defaultValue, result);
    } else {
      return super.onJsPrompt(view, url, message, defaultValue, result);
    }
  }

  @Override
  public final boolean onJsBeforeUnload(WebView view,
      String url,
      String message,
      JsResult result) {
    try {
      secondaryClient.onJsBeforeUnload(view, url, message, result);
    } catch (Throwable t) {
      // The range 37 chars from 447 follows on from onJsPrompt's 416 plus 31.
      ErrorLogger.logThrowable(decodeString(24, 0, '\ub880').intern(), decodeString(37, 447, '\u4fb3').intern(), t);
    }

    if (primaryClient != null) {
      return primaryClient.onJsBeforeUnload(view, url, message, result);
    } else {
      return super.onJsBeforeUnload(view, url, message, result);
    }
  }

  @Override
  @Deprecated
  public final void onExceededDatabaseQuota(String url,
      String databaseIdentifier,
      long quota,
      long estimatedDatabaseSize,
      long totalQuota,
      WebStorage.QuotaUpdater quotaUpdater) {
    try {
      // Deprecated callbacks are forwarded the same way, so overrides of them in either client are
      // still reached.
      secondaryClient.onExceededDatabaseQuota(url,
              databaseIdentifier,
              quota,
              estimatedDatabaseSize,
              totalQuota,
              quotaUpdater);
    } catch (Throwable t) {
      ErrorLogger.logThrowable(decodeString(24, 0, '\ub880').intern(), decodeString(44, 484, '\0').intern(), t);
    }

    if (primaryClient != null) {
      primaryClient.onExceededDatabaseQuota(url,
              databaseIdentifier,
              quota,
              estimatedDatabaseSize,
              totalQuota,
              quotaUpdater);
    } else {
      super.onExceededDatabaseQuota(url,
              databaseIdentifier,
              quota,
              estimatedDatabaseSize,
              totalQuota,
              quotaUpdater);
    }
  }

  @Override
  @Deprecated
  public final void onReachedMaxAppCacheSize(long requiredStorage,
      long quota,
      WebStorage.QuotaUpdater quotaUpdater) {
    try {
      secondaryClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
    } catch (Throwable t) {
      // The range 45 chars from 528 ends at 573, where the geolocation message starts.
      ErrorLogger.logThrowable(decodeString(24, 0, '\ub880').intern(), decodeString(45, 528, '\0').intern(), t);
    }

    if (primaryClient != null) {
      primaryClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
    } else {
      super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
    }
  }

  @Override
  public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
    try {
      // Both clients get the same GeolocationPermissions.Callback, and nothing here decides which
      // of them answers it.
      secondaryClient.onGeolocationPermissionsShowPrompt(origin, callback);
    } catch (Throwable t) {
      ErrorLogger.logThrowable(decodeString(24, 0, '\ub880').intern(), decodeString(55, 573, '\u3cc7').intern(), t);
    }

    if (primaryClient != null) {
      primaryClient.onGeolocationPermissionsShowPrompt(origin, callback);
    } else {
      super.onGeolocationPermissionsShowPrompt(origin, callback);
    }
  }

  @Override
  public final void onGeolocationPermissionsHidePrompt() {
    try {
      secondaryClient.onGeolocationPermissionsHidePrompt();
    } catch (Throwable t) {
      ErrorLogger.logThrowable(decodeString(24, 0, '\ub880').intern(), decodeString(55, 628, '\0').intern(), t);
    }

    if (primaryClient != null) {
      primaryClient.onGeolocationPermissionsHidePrompt();
    } else {
      super.onGeolocationPermissionsHidePrompt();
    }
  }

  @Override
  public final void onPermissionRequest(PermissionRequest request) {
    try {
      // The same PermissionRequest object goes to both clients; granting or denying it is left to
      // them or to the default.
      secondaryClient.onPermissionRequest(request);
    } catch (Throwable t) {
      ErrorLogger.logThrowable(decodeString(24, 0, '\ub880').intern(), decodeString(40, 683, '\u5cf1').intern(), t);
    }

    if (primaryClient != null) {
      primaryClient.onPermissionRequest(request);
    } else {
      super.onPermissionRequest(request);
    }
  }

  @Override
  public final void onPermissionRequestCanceled(PermissionRequest request) {
    try {
      secondaryClient.onPermissionRequestCanceled(request);
    } catch (Throwable t) {
      ErrorLogger.logThrowable(decodeString(24, 0, '\ub880').intern(), decodeString(48, 723, '\u2d7c').intern(), t);
    }

    if (primaryClient != null) {
      primaryClient.onPermissionRequestCanceled(request);
    } else {
      super.onPermissionRequestCanceled(request);
    }
  }

  @Override
  @Deprecated
  public final boolean onJsTimeout() {
    try {
      // The secondary's return value is dropped, as in every boolean handler here.
      secondaryClient.onJsTimeout();
    } catch (Throwable t) {
      ErrorLogger.logThrowable(decodeString(24, 0, '\ub880').intern(), decodeString(32, 771, '\u5975').intern(), t);
    }

    if (primaryClient != null) {
      return primaryClient.onJsTimeout();
    } else {
      return super.onJsTimeout();
    }
  }

  @Override
  @Deprecated
  public final void onConsoleMessage(String message, int lineNumber, String sourceID) {
    try {
      secondaryClient.onConsoleMessage(message, lineNumber, sourceID);
    } catch (Throwable t) {
      // Both onConsoleMessage overloads share the range 37 chars from 803, so they log the same
      // message.
      ErrorLogger.logThrowable(decodeString(24, 0, '\ub880').intern(), decodeString(37, 803, '\0').intern(), t);
    }

    if (primaryClient != null) {
      primaryClient.onConsoleMessage(message, lineNumber, sourceID);
    } else {
      super.onConsoleMessage(message, lineNumber, sourceID);
    }
  }

  @Override
  public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
    try {
      secondaryClient.onConsoleMessage(consoleMessage);
    } catch (Throwable t) {
      ErrorLogger.logThrowable(decodeString(24, 0, '\ub880').intern(), decodeString(37, 803, '\0').intern(), t);
    }

    if (primaryClient != null) {
      return primaryClient.onConsoleMessage(consoleMessage);
    } else {
      return super.onConsoleMessage(consoleMessage);
    }
  }

  @Override
  public final Bitmap getDefaultVideoPoster() {
    try {
      // The secondary's bitmap is requested and then dropped; only the primary's bitmap, or the
      // default, is returned.
      secondaryClient.getDefaultVideoPoster();
    } catch (Throwable t) {
      ErrorLogger.logThrowable(decodeString(24, 0, '\ub880').intern(), decodeString(42, 840, '\0').intern(), t);
    }

    if (primaryClient != null) {
      return primaryClient.getDefaultVideoPoster();
    } else {
      return super.getDefaultVideoPoster();
    }
  }

  @Override
  public final View getVideoLoadingProgressView() {
    try {
      // Only the primary's view, or the default, is shown; the view the secondary builds is
      // discarded.
      secondaryClient.getVideoLoadingProgressView();
    } catch (Throwable t) {
      ErrorLogger.logThrowable(decodeString(24, 0, '\ub880').intern(), decodeString(48, 882, '\0').intern(), t);
    }

    if (primaryClient != null) {
      return primaryClient.getVideoLoadingProgressView();
    } else {
      return super.getVideoLoadingProgressView();
    }
  }

  @Override
  public final void getVisitedHistory(ValueCallback<String[]> callback) {
    try {
      // Both clients receive the same history callback, and either may complete it.
      secondaryClient.getVisitedHistory(callback);
    } catch (Throwable t) {
      ErrorLogger.logThrowable(decodeString(24, 0, '\ub880').intern(), decodeString(38, 930, '\0').intern(), t);
    }

    if (primaryClient != null) {
      primaryClient.getVisitedHistory(callback);
    } else {
      super.getVisitedHistory(callback);
    }
  }

  @Override
  public final boolean onShowFileChooser(
      WebView webView, ValueCallback<Uri[]> filePathCallback,
      FileChooserParams fileChooserParams) {
    try {
      // Both clients get the same filePathCallback. The returned boolean, which tells WebView
      // whether a chooser will answer, comes only from the primary or the default.
      secondaryClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    } catch (Throwable t) {
      ErrorLogger.logThrowable(decodeString(24, 0, '\ub880').intern(), decodeString(38, 968, '\u6172').intern(), t);
    }

    if (primaryClient != null) {
      return primaryClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    } else {
      return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }
  }

  // Returns the wrapped client asked for by name, or null for any other name.
  @Override
  public final Object invoke(String method,
                              List<Object> args,
                              EventContext request,
                              VariableScope context) {
    // Compared with equals on freshly decoded text, so a null method name throws here. The two
    // ranges, 25 chars from 1006 and 20 from 1031, end at 1051, the last char of the table.
    if (method.equals(decodeString(25, 1006, '\0').intern())) {
      return primaryClient;
    }
    if (method.equals(decodeString(20, 1031, '\0').intern())) {
      return secondaryClient;
    }
    // Any other name yields null rather than an exception.
    return null;
  }

  /**
   * Builds a new string of length chars from encodedChars, starting at offset. offset plus length
   * must stay within the 1051-char table, or the array read throws ArrayIndexOutOfBoundsException.
   * Callers intern the result to get the canonical copy.
   */
  private static String decodeString(int length, int offset, char mask) {
    char[] chars = new char[length];
    for (int index = 0; index < length; index++) {
      // index * key is a long, so the stored char and mask are widened before the XOR, and the
      // (int) then (char) casts keep only the low 16 bits. With mask '\0' at index 0, the result
      // is the stored char unchanged.
      chars[index] = (char) (int) (encodedChars[offset + index] ^ index * key ^ mask);
    }
    return new String(chars);
  }

  // Rethrows the given throwable unchanged, whether it is checked or not.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Because of erasure, the cast to T is not checked at run time, so the original throwable
    // leaves as it is. The RuntimeException return type lets callers write throw sneakyThrow(t),
    // even though the method never returns normally.
    throw (T) thrown;
  }

}
