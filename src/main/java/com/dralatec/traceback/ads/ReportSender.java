package com.dralatec.traceback.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

/**
 * Sends JSON reports to a URL and passes the result to a {@link ReportCallback}.
 */
public final class ReportSender {

    private static int seed;

    private static long cipherKey = 2676686071825819013L;

    private static char gridKey = '\u0005';

    private static char[] gridAlphabet = {};

    static void initSeed() {
        seed = 103;
    }

    private static String decodeString(final int rotate, final boolean xor, final int salt,
            final String nonce, final int magic) {
        char[] source_word = nonce != null ? nonce.toCharArray() : null;

        char[] output_word = new char[magic];
        for (int i1 = 0; i1 < magic; i1++) {
            output_word[i1] = (char) (source_word[i1] + salt);
            output_word[i1] -= seed;
        }

        if (rotate > 0) {
            char[] temp_word = new char[magic];
            System.arraycopy(output_word, 0, temp_word, 0, magic);

            System.arraycopy(temp_word, 0, output_word, magic - rotate, rotate);
            System.arraycopy(temp_word, rotate, output_word, 0, magic - rotate);
        }

        // reverses the decoded characters
        if (xor) {
            char[] temp_word = new char[magic];
            for (int i1 = 0; i1 < magic; i1++) {
                temp_word[i1] = output_word[magic - i1 - 1];
            }
            output_word = temp_word;
        }

        return new String(output_word);
    }

    // The first four characters of the shuffled text only serve as key material.
    private static String decodeKeyed(final String stored) {
        char[] stored_chars = stored != null ? stored.toCharArray() : null;
        char[] workjavadoc = CipherUtil.shuffle(cipherKey, stored_chars);
        for (int i = 4; i < workjavadoc.length; i++) {
            workjavadoc[i] =
                    (char) (int) (workjavadoc[i] ^ workjavadoc[i % 4] ^ (i - 4) * cipherKey);
        }
        return new String(workjavadoc, 4, workjavadoc.length - 4);
    }

    // Decodes pairs of characters through a grid of the alphabet; equal pairs are only shifted.
    private static String decodeGrid(final byte offset, final String encoded, int length) {
        char[] source_chars = encoded != null ? encoded.toCharArray() : null;
        char[] alphabet = gridAlphabet;
        char key = gridKey;
        char[] output_chars = new char[length];
        if (length % 2 != 0) {
            length--;
            output_chars[length] = (char) (source_chars[length] - offset);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = source_chars[i];
                char second = source_chars[i + 1];
                if (first != second) {
                    int firstRow = GridCipher.rowOf(first, key);
                    int firstColumn = GridCipher.columnOf(first, key);
                    int secondRow = GridCipher.rowOf(second, key);
                    int secondColumn = GridCipher.columnOf(second, key);
                    if (firstColumn != secondColumn) {
                        if (firstRow == secondRow) {
                            int firstShifted = GridCipher.shift(firstColumn, key);
                            int secondShifted = GridCipher.shift(secondColumn, key);
                            output_chars[i] = alphabet[GridCipher.indexAt(firstRow, firstShifted, key)];
                            output_chars[i + 1] = alphabet[GridCipher.indexAt(secondRow, secondShifted, key)];
                        } else {
                            output_chars[i] = alphabet[GridCipher.indexAt(firstRow, secondColumn, key)];
                            output_chars[i + 1] = alphabet[GridCipher.indexAt(secondRow, firstColumn, key)];
                        }
                    } else {
                        int firstShifted = GridCipher.shift(firstRow, key);
                        int secondShifted = GridCipher.shift(secondRow, key);
                        output_chars[i] = alphabet[GridCipher.indexAt(firstShifted, firstColumn, key)];
                        output_chars[i + 1] = alphabet[GridCipher.indexAt(secondShifted, secondColumn, key)];
                    }
                } else {
                    output_chars[i] = (char) (first - offset);
                    output_chars[i + 1] = (char) (second - offset);
                }
            }
        }
        return new String(output_chars);
    }

    static String logTag;

    static {
        initSeed();
        logTag = decodeString(1, true, 206, "", 14).intern();
    }

    ConnectivityReceiver store;

    private boolean reported = false;

    /**
     * Creates an instance of ReportSender.
     *
     * @param context this is used to get the app context.
     */
    public ReportSender(Context context) {
        context.getApplicationContext();
        this.store = new ConnectivityReceiver(context.getApplicationContext());
    }

    /**
     * Closes the resources that {@link ReportSender} holds
     */
    public final void close() {
        this.store.unregister();
        this.reported = true;
    }

    final void dispatch(final ReportCallback callback, final ResultSource source) {
        if (this.reported) {
            Logger.errorMessage(logTag, decodeString(51, true, 201, "", 63).intern());
            return;
        }
        UrlUtils.executeTask(new AsyncTask<Object, Object, Object>() {

            @Override
            protected final Object doInBackground(Object... params) {
                final ReportCallback callback = (ReportCallback) params[0];
                final ResultSource source = (ResultSource) params[1];
                if (!ReportSender.this.store.isReady()) {
                    ReportSender.this.store.enqueue(new Action() {
                        @Override
                        public final void call() {
                            ReportSender.this.store.remove(this);
                            ReportSender.this.dispatch(callback, source);
                        }
                    });
                    return null;
                }
                try {
                    final StoredEvent e = source.fetch();
                    if (e == null) {
                        ThreadPoster.runOnMain(new SafeRunnable() {
                            @Override
                            public final void safeRun() {
                                callback.onFailure(e, decodeGrid((byte) 25, "", 69).intern() +
                                        (e != null ? e.getHeader().getCode() : -1));
                            }
                        });
                        return null;
                    }
                    String body = HttpClient.getBody(e);
                    Logger.debugQuiet(logTag, decodeKeyed("").intern() + body);
                    ThreadPoster.runOnMain(new SafeRunnable() {
                        @Override
                        public final void safeRun() {
                            callback.onSuccess(e);
                        }
                    });
                } catch (final Exception e2) {
                    ThreadPoster.runOnMain(new SafeRunnable() {
                        @Override
                        public final void safeRun() {
                            callback.onFailure(null, decodeKeyed("").intern() +
                                    e2.getLocalizedMessage());
                        }
                    });
                    return null;
                }
                return null;
            }
        }, callback, source);
    }

    /**
     * Sends a JSON object to the provided URL, calls the given callback on success or failure
     *
     * @param url URL the JSON should be sent to.
     * @param json the JSON object.
     * @param callback the {@link ReportCallback} which should be called when sending the JSON
     *            finishes.
     */
    @TargetApi(3)
    public final void send(final String url, final JSONObject json,
            final ReportCallback callback) {
        if (TextUtils.isEmpty(url)) {
            Logger.verbose(logTag, decodeString(29, true, 199, "", 77).intern());
            return;
        }
        this.dispatch(callback, new ResultSource() {
            @Override
            public final StoredEvent fetch() {
                return HttpClient.post(json, url);
            }
        });
    }

    /**
     * Gets the {@link ConnectivityReceiver} that {@link ReportSender} holds.
     *
     * @return the {@link ConnectivityReceiver}
     */
    public final ConnectivityReceiver getStore() {
        return this.store;
    }

    interface ResultSource {
        StoredEvent fetch();
    }

}
