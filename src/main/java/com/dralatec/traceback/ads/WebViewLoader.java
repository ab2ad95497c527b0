package com.dralatec.traceback.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Base64;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.List;

public final class WebViewLoader {

    // Counters stepped on each call; their parity selects between the branches below.
    static int lastSequenceIndex;
    static int sequenceIndex = 1;

    private static char[] keyChars;
    private static long xorKey;

    static {
        initKeys();
    }

    private static boolean initNeeded = true;
    private static boolean webViewCheckNeeded = true;
    private static boolean chromeCheckNeeded = true;
    private static boolean webViewClientOk = false;
    private static boolean webChromeClientOk = false;
    private static ClientState webViewClientState = new ClientState();
    private static ClientState chromeClientState = new ClientState();
    static TrackerHolder proxyFactory = new TrackerHolder();

    static {
        sequenceIndex = (lastSequenceIndex + 41) % 128;
        if (sequenceIndex % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    private static synchronized JsonSettings getConfig() {
        JsonSettings settings;
        sequenceIndex = (lastSequenceIndex + 31) % 128;
        settings = AppConfig.getInstance().getWebViewSettings();
        if (sequenceIndex % 2 == 0) {
            ((WebViewLoader) null).baseHashCode();
        }
        lastSequenceIndex = (sequenceIndex + 21) % 128;
        return settings;
    }

    static TrackerHolder getProxyFactory() {
        sequenceIndex = (lastSequenceIndex + 93) % 128;
        TrackerHolder holder = proxyFactory;
        lastSequenceIndex = (sequenceIndex + 85) % 128;
        return holder;
    }

    public static boolean openIntentUrl(WebView webView, String str) {
        Context context;
        Intent parseUri;
        lastSequenceIndex = (sequenceIndex + 49) % 128;
        try {
            context = webView.getContext();
            try {
                parseUri = Intent.parseUri(str, 1);
            } catch (Exception e) {
                return false;
            }
            parseUri.addCategory(decodeString(33, 26, '\u2432').intern());
            parseUri.setComponent(null);
            Intent selector = parseUri.getSelector();
            if (selector != null) {
                sequenceIndex = (lastSequenceIndex + 89) % 128;
                if (sequenceIndex % 2 != 0) {
                    selector.addCategory(decodeString(33, 26, '\u2432').intern());
                } else {
                    selector.addCategory(decodeString(25, 65, '\u2432').intern());
                }
                selector.setComponent(null);
            }
            parseUri.putExtra(decodeString(34, 59, '\u61e5').intern(), context.getPackageName());
            try {
                context.startActivity(parseUri);
            } catch (ActivityNotFoundException e) {
                return false;
            }
        } catch (Throwable th) {
            ErrorLogger.logThrowable(decodeString(12, 93, '\u0000').intern(), decodeString(33, 105, '\u1428').intern(), th);
            return false;
        }
        lastSequenceIndex = (sequenceIndex + 113) % 128;
        if (lastSequenceIndex % 2 != 0) {
            ((WebViewLoader) null).baseHashCode();
        }
        return true;
    }

    public static void loadEncodedUrl(WebView webView, String str) {
        lastSequenceIndex = (sequenceIndex + 35) % 128;
        if (lastSequenceIndex % 2 != 0) {
            ((WebViewLoader) null).baseHashCode();
        }
        if (webView == null || webView.getHandler() == null) {
            return;
        }
        webView.loadUrl(decodeString(22, 0, '\u3ed6').intern() + Base64.encodeToString(str.getBytes(), Base64.NO_WRAP) + decodeString(4, 22, '\u0000').intern());
        lastSequenceIndex = (sequenceIndex + 11) % 128;
    }

    public static WebChromeClient getChromeClient(WebView webView) {
        lastSequenceIndex = (sequenceIndex + 49) % 128;
        if (Build.VERSION.SDK_INT >= 26 && getConfig().isEnabled()) {
            lastSequenceIndex = (sequenceIndex + 7) % 128;
            boolean verified = verifyWebChromeClient(webView.getContext());
            if (lastSequenceIndex % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            if (verified) {
                lastSequenceIndex = (sequenceIndex + 103) % 128;
                WebChromeClient webChromeClient = webView.getWebChromeClient();
                if (lastSequenceIndex % 2 != 0) {
                    ((WebViewLoader) null).baseHashCode();
                }
                return webChromeClient;
            }
        }
        initClients(webView.getContext());
        AdResult find = findProxy(webView, new WebChromeClientMatcher(), chromeClientState);
        if (find == null) {
            throw new RuntimeException(decodeString(35, 171, '\u9a31').intern());
        }
        return (WebChromeClient) find.getValue();
    }

    private static void initClients(Context context) {
        lastSequenceIndex = (sequenceIndex + 33) % 128;
        if (initNeeded) {
            initNeeded = false;
            try {
                WebView webView = new WebView(context);
                WebViewClientWrapper clientWrapper = new WebViewClientWrapper(null, new WebViewClient() {});
                webView.setWebViewClient(clientWrapper);
                ChromeClientDelegate chromeDelegate = new ChromeClientDelegate(null, new WebChromeClient() {});
                webView.setWebChromeClient(chromeDelegate);
                webViewClientState = createState(webView, clientWrapper, new WebViewClientMatcher());
                chromeClientState = createState(webView, chromeDelegate, new WebChromeClientMatcher());
            } catch (Throwable th) {
                ErrorLogger.logThrowable(decodeString(12, 93, '\u0000').intern(), decodeString(32, 206, '\uf808').intern(), th);
                return;
            }
            lastSequenceIndex = (sequenceIndex + 81) % 128;
            if (lastSequenceIndex % 2 != 0) {
                ((WebViewLoader) null).baseHashCode();
            }
        }
    }

    private static boolean verifyWebChromeClient(Context context) {
        sequenceIndex = (lastSequenceIndex + 121) % 128;
        if (sequenceIndex % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (!chromeCheckNeeded) {
            return webChromeClientOk;
        }
        chromeCheckNeeded = false;
        WebView webView = new WebView(context);
        ChromeClientDelegate chromeDelegate = new ChromeClientDelegate(null, new WebChromeClient() {});
        webView.setWebChromeClient(chromeDelegate);
        webChromeClientOk = chromeDelegate == webView.getWebChromeClient();
        sequenceIndex = (lastSequenceIndex + 29) % 128;
        return webChromeClientOk;
    }

    private static <T> AdResult<T> findProxy(WebView webView, ElementFilter filter, ClientState clientState) {
        sequenceIndex = (lastSequenceIndex + 113) % 128;
        try {
            boolean finished = clientState.isFinished();
            if (sequenceIndex % 2 == 0) {
                ((WebViewLoader) null).baseHashCode();
            }
            if (!finished) {
                return null;
            }
            List<String> names = getConfig().getNames();
            int count = getConfig().getCount();
            AdResult find = proxyFactory.getRewards().findMatching(webView, filter, new FieldFilter(names), names, count, true);
            if (!clientState.isSucceeded() || find == null) {
                return find;
            }
            Object result = find.getValue();
            if (result == null) {
                return find;
            }
            lastSequenceIndex = (sequenceIndex + 73) % 128;
            boolean sameType = result.getClass().equals(find.getField().getType());
            if (lastSequenceIndex % 2 != 0) {
                ((WebViewLoader) null).baseHashCode();
            }
            if (sameType) {
                return find;
            }
            // The field holds a wrapper: look one level deeper inside it.
            List<String> tags = getConfig().getTags();
            int limit = getConfig().getLimit();
            return proxyFactory.getRewards().findMatching(result, filter, new FieldFilter(tags), tags, limit, true);
        } catch (Throwable th) {
            ErrorLogger.logThrowable(decodeString(12, 93, '\u0000').intern(), decodeString(26, 238, '\u3fd9').intern(), th);
            return null;
        }
    }

    public static WebViewClient getWebViewClient(WebView webView) {
        if (Build.VERSION.SDK_INT >= 26) {
            sequenceIndex = (lastSequenceIndex + 87) % 128;
            boolean strict = getConfig().isStrict();
            if (sequenceIndex % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (strict && verifyWebViewClient(webView.getContext())) {
                sequenceIndex = (lastSequenceIndex + 53) % 128;
                return webView.getWebViewClient();
            }
        }
        initClients(webView.getContext());
        AdResult find = findProxy(webView, new WebViewClientMatcher(), webViewClientState);
        if (find == null) {
            throw new RuntimeException(decodeString(33, 138, '\u0000').intern());
        }
        return (WebViewClient) find.getValue();
    }

    private static boolean verifyWebViewClient(Context context) {
        boolean z = true;
        lastSequenceIndex = (sequenceIndex + 21) % 128;
        if (lastSequenceIndex % 2 != 0) {
            int zero = 88 / 0;
        }
        if (!webViewCheckNeeded) {
            return webViewClientOk;
        }
        webViewCheckNeeded = false;
        WebView webView = new WebView(context);
        WebViewClientWrapper clientWrapper = new WebViewClientWrapper(null, new WebViewClient() {});
        webView.setWebViewClient(clientWrapper);
        if (clientWrapper == webView.getWebViewClient()) {
            sequenceIndex = (lastSequenceIndex + 11) % 128;
        } else {
            z = false;
        }
        webViewClientOk = z;
        return webViewClientOk;
    }

    private static <T> ClientState createState(WebView webView, T t, ElementFilter filter) {
        ClientState clientState = new ClientState();
        List<String> names = getConfig().getNames();
        int count = getConfig().getCount();
        AdResult find = proxyFactory.getRewards().findMatching(webView, filter, new FieldFilter(names), names, count, true);
        if (find != null) {
            Object result = find.getValue();
            if (result == t) {
                lastSequenceIndex = (sequenceIndex + 21) % 128;
                clientState.markRetryNeeded();
                if (lastSequenceIndex % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            } else {
                List<String> tags = getConfig().getTags();
                int limit = getConfig().getLimit();
                AdResult find2 = proxyFactory.getRewards().findMatching(result, filter, new FieldFilter(tags), tags, limit, true);
                if (find2 != null) {
                    sequenceIndex = (lastSequenceIndex + 109) % 128;
                    if (find2.getValue() == t) {
                        clientState.markSucceeded();
                    }
                }
            }
        }
        lastSequenceIndex = (sequenceIndex + 101) % 128;
        return clientState;
    }

    static void initKeys() {
        keyChars = new char[]{};
        xorKey = -8107196490189532182L;
    }

    // Rebuilds a string from a slice of the key table.
    private static String decodeString(int length, int offset, char key) {
        sequenceIndex = (lastSequenceIndex + 111) % 128;
        char[] cArr = sequenceIndex % 2 == 0 ? new char[length] : new char[length];
        int index = sequenceIndex % 2 == 0 ? 1 : 0;
        while (index < length) {
            sequenceIndex = (lastSequenceIndex + 9) % 128;
            if (sequenceIndex % 2 != 0) {
                cArr[index] = (char) (((int) keyChars[offset + index]) ^ (((long) index) * xorKey) ^ ((long) key));
                index++;
            } else {
                cArr[index] = (char) (((int) keyChars[offset + index]) & (((long) index) * xorKey) & ((long) key));
                index += 54;
            }
        }
        return String.valueOf(cArr);
    }

    private int baseHashCode() {
        return super.hashCode();
    }

    static final class ClientState {
        private boolean retryNeeded;
        private boolean succeeded;

        private ClientState() {
            this.retryNeeded = false;
            this.succeeded = false;
        }

        private boolean isRetryNeeded() {
            return this.retryNeeded;
        }

        final boolean isSucceeded() {
            return this.succeeded;
        }

        final void markSucceeded() {
            this.succeeded = true;
        }

        final void markRetryNeeded() {
            this.retryNeeded = true;
        }

        final boolean isFinished() {
            return isRetryNeeded() || isSucceeded();
        }
    }
}
