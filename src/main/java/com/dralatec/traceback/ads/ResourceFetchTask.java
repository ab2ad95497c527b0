/*
 * Runs a remote fetch in the background and delivers the text to a consumer on the main thread.
 * doInBackground expects its params in the order memory key, request, persistent key, consumer,
 * and always returns null. A 200 response may first be decrypted, then is checked against a
 * charset, written to the disk cache and posted. Other outcomes are handled in one of three ways:
 * the load is queued until the report store is ready, the request is reset and retried, or the
 * outcome is logged.
 */
package com.dralatec.traceback.ads;

import android.os.AsyncTask;
import android.text.TextUtils;

import java.nio.charset.Charset;

import org.json.JSONObject;

// inner class
final class ResourceFetchTask extends AsyncTask<Object, Object, Object> {
    final FetchCallback callback;

    ResourceFetchTask(FetchCallback callback) {
        this.callback = callback;
    }

    /**
     * Each output char is data[offset + i] XORed with i * key and xorCode, cut to 16 bits; the
     * loop runs exactly length times.
     */
    private static String decodeString(int length, int offset, char xorCode) {
        char[] sourceChars = new char[length];
        int counter = 0;
        while ((counter < length ? '%' : '\035') == '%') {
            sourceChars[counter] = (char) ((int) data[offset + counter] ^ counter * key ^ xorCode);
            counter++;
        }
        return new String(sourceChars);
    }

    @Override
    protected final Object doInBackground(Object... params) {
        try {
            final String memKey = (String) params[0];
            final SecureString request = (SecureString) params[1];
            final String persistentKey = (String) params[2];
            final StringConsumer consumer = (StringConsumer) params[3];
            // If the store is not ready, this queues an action that unregisters itself and reruns
            // load, so the fetch repeats once the store calls it.
            if (!callback.loader.network.getStore().isReady()) {
                callback.loader.network.getStore().enqueue(new Action() {
                    @Override
                    public final void call() {
                        callback.loader.network.getStore().remove(this);
                        callback.loader.load(request, consumer);
                    }
                });
                return null;
            }

            Exception failure;
            try {
                StoredEvent response = HttpClient.get(memKey);
                if (response != null && response.getHeader().getCode() == 200) {
                    String body = HttpClient.getBody(response);
                    JSONObject object = new JSONObject(body);

                    // When the body carries a non-empty encrypted field, that field replaces the
                    // raw body. It is decrypted with the shared salt plus the iv and key read from
                    // the same object.
                    String fromApi = object.optString(decodeString(3, 131, '\0').intern());
                    if (!TextUtils.isEmpty(fromApi)) {
                        String iv = object.optString(decodeString(2, 134, '\u27d3').intern());
                        String key = object.optString(decodeString(4, 136, '\u94fd').intern());
                        body = UrlUtils.decrypt(fromApi, ResourceLoader.salt, iv, key);
                    }
                    // Text that the charset cannot encode is logged and dropped, so it is neither
                    // cached nor delivered.
                    if (!Charset.forName(decodeString(8, 41, '\u2bf9').intern()).newEncoder().canEncode(body)) {
                        ErrorLogger.logThrowable(decodeString(8, 0, '\0').intern(),
                                new StringBuilder().append(
                                decodeString(22, 49, '\0').intern()).append(memKey).append(
                                decodeString(23, 71, '\u4ca8').intern()).toString(), null);
                        return null;
                    } else if (!TextUtils.isEmpty(body)) {
                        // Writing the cache before posting lets a later resolve return this body
                        // at once.
                        callback.loader.cache.write(persistentKey, body);
                        ThreadPoster.postToMain(new ResultPoster(consumer, body));
                    }
                    return null;
                }

                if (!callback.loader.network.getStore().isReady()) {
                    callback.loader.network.getStore().enqueue(new Action() {
                        @Override
                        public final void call() {
                            callback.loader.network.getStore().remove(this);
                            callback.loader.load(request, consumer);
                        }
                    });
                    return null;
                }
                // only 403 and 404 responses may lead to a retry with a reset request
                if (response.getHeader().getCode() != 403 && response.getHeader().getCode() != 404) {
                    return null;
                }
                // The ternary is true only when memKey contains the decoded marker; only then is
                // the request reset and sent back through resolve.
                if ((!memKey.contains(decodeString(4, 94, '\u2e1c').intern()) ? 29 : 3) != 29) {
                    request.reset();
                    callback.loader.resolve(request, consumer);
                }
                return null;
            } catch (Exception e) {
                failure = e;
            }

            // Exceptions from the HTTP block are queued for a later load when the store is not
            // ready; otherwise they are logged with the memory key.
            if (!callback.loader.network.getStore().isReady()) {
                callback.loader.network.getStore().enqueue(new Action() {
                    @Override
                    public final void call() {
                        callback.loader.network.getStore().remove(this);
                        callback.loader.load(request, consumer);
                    }
                });
                return null;
            }
            ErrorLogger.logThrowable(decodeString(8, 0, '\0').intern(),
                    new StringBuilder().append(decodeString(33, 98, '\u2592').intern())
                    .append(memKey).toString(), failure);
            return null;
        } catch (Exception t) {
            ErrorLogger.logThrowable(decodeString(8, 0, '\0').intern(), decodeString(33, 8,
                    '\uee2c').intern(), t);
            return null;
        }
    }

    private static char[] data = {};
    private static long key = 6403307301009897200L;

}
