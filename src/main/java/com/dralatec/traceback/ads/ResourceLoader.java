/*
 * Resolves a request into cached text and refreshes that text in the background. resolve returns
 * the current disk cache entry at once and, after initialization, calls load. load looks the entry
 * up and hands a FetchCallback the keys and consumer. Requests made before initialization wait in
 * pendingTasks until the registered Preparable drains them. String constants are deciphered at
 * class load with keys set by initKeys.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

/**
 * Download resources and load the contents
 */
public final class ResourceLoader {

    DiskCache cache;
    ReportSender network;

    private String prefix;
    /**
     * Guarded by this loader's monitor; resolve adds to it and the prepare hook empties it.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();
    /**
     * Shared with ResourceFetchTask, which uses it as the decrypt salt.
     */
    static String salt;
    static {
        // initKeys must run first, because decode reads the key fields it sets.
        initKeys();
        salt = decode("").intern();
    }

    public ResourceLoader(Context context, ReportSender network, String prefix) {
        cache = new DiskCache(context,
                decode("").intern(),
                decode("").intern());
        this.network = network;
        this.prefix = prefix;

        final ResourceLoader loader = this;
        AppConfig.getInstance().register(new Preparable() {
            @Override
            public final void prepare() {
                List<Runnable> tasks;
                synchronized (loader) {
                    // The tasks are copied and cleared under the lock and then run outside it, so
                    // tasks that call back into the loader do not run while holding it.
                    tasks = new ArrayList<>(loader.pendingTasks);
                    loader.pendingTasks.clear();
                }
                for (Runnable r : tasks) {
                    r.run();
                }
            }
        });
    }

    private synchronized String getPrefix() {
        return this.prefix;
    }

    final void load(final SecureString request, final StringConsumer consumer) {
        String req = request.build();
        // The memory key is the prefix, a decoded separator, then the built request; the
        // persistent key is the normalized request.
        final String memKey = new StringBuilder()
                .append(getPrefix())
                .append(decode("").intern())
                .append(req)
                .toString();
        final String persistentKey = request.normalize();
        cache.fetch(persistentKey, AppConfig.getInstance().getConfig(),
                new FetchCallback(this, memKey, request, persistentKey, consumer));
    }

    /**
     * Send a request to download a resource and retrieve the content in callback
     *
     * @param request the resource request
     * @param consumer the callback to receive the result
     * @return the cached content, null if not yet available
     */
    public final String resolve(final SecureString request, final StringConsumer consumer) {
        if (TextUtils.isEmpty(request.getHead())) {
            return null;
        }
        if (TextUtils.isEmpty(request.getTail())) {
            return null;
        }

        final boolean load;
        final String persistentKey = request.normalize();
        // The initialized check and the enqueue share the lock that the drain uses.
        synchronized (this) {
            load = AppConfig.getInstance().isInitialized();
            if (!load) {
                final ResourceLoader loader = this;
                pendingTasks.add(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        loader.load(request, consumer);
                    }
                });
            }
        }
        if (load) {
            load(request, consumer);
        }

        // Returns the entry present now; fresher content reaches the consumer later.
        return cache.read(persistentKey);
    }

    // Deciphers an encoded constant two chars at a time; the first output char holds the length
    private static String decode(String src) {
        char[] sourceChars = src.toCharArray();
        char[] outChars = new char[sourceChars.length];
        int idx = 0;
        char[] temp = new char[2];
        while ((idx < sourceChars.length ? 'A' : ',') == 'A') {
            temp[0] = sourceChars[idx];
            temp[1] = sourceChars[idx + 1];
            TeaCipher.decipher(temp, keyB, keyC, keyA, keyD);
            outChars[idx] = temp[0];
            outChars[idx + 1] = temp[1];
            idx += 2;
        }
        return new String(outChars, 1, outChars[0]);
    }

    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;

    static void initKeys() {
        keyA = '\u9583';
        keyC = '\u834d';
        keyD = '\u4933';
        keyB = '\u679e';
    }
}
