package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;

import com.dralatec.traceback.SafeRunnable;

import java.util.Map;
import java.util.TreeMap;

/**
 * Key-value store kept in shared preferences; slow work runs on its own handler thread.
 */
public final class DiskCache {
    public interface Callback {
        void onResult(boolean stale);
    }

    public interface KeyValueCallback {
        void onResponse(String value);
    }

    public interface CompleteListener {
        void onFinished();
    }

    private static Handler handler;
    private final SharedPreferences prefs;
    // When each value given to write() was stored.
    private final SharedPreferences stamps;
    private final String keyPrefix;

    public DiskCache(Context context, String name, String keyPrefix) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.stamps = context.getSharedPreferences(name + '#', Context.MODE_PRIVATE);
        this.keyPrefix = keyPrefix;
    }

    static synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread(DiskCache.class.getSimpleName());
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    public final String get(String key) {
        return prefs.getString(keyPrefix + key, null);
    }

    public final void get(final String key, final KeyValueCallback callback) {
        getHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                callback.onResponse(get(key));
            }
        });
    }

    public final void put(String key, String value) {
        prefs.edit().putString(keyPrefix + key, value).apply();
    }

    public final void remove(String key) {
        prefs.edit().remove(keyPrefix + key).apply();
        stamps.edit().remove(keyPrefix + key).apply();
    }

    public final int count(String prefix) {
        return getAll(prefix, Integer.MAX_VALUE).size();
    }

    // Values whose keys start with the prefix, in key order, at most limit of them.
    public final Map<String, String> getAll(String prefix, int limit) {
        Map<String, String> result = new TreeMap<>();
        for (Map.Entry<String, ?> entry : new TreeMap<>(prefs.getAll()).entrySet()) {
            if (result.size() < limit && entry.getKey().startsWith(keyPrefix + prefix)) {
                result.put(entry.getKey().substring(keyPrefix.length()), String.valueOf(entry.getValue()));
            }
        }
        return result;
    }

    public final String read(String key) {
        return get(key);
    }

    public final void write(String key, String value) {
        put(key, value);
        stamps.edit().putLong(keyPrefix + key, System.currentTimeMillis()).apply();
    }

    // Tells whether the value written under the key is missing or older than maxAge.
    public final void fetch(final String key, final long maxAge, final Callback callback) {
        getHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                callback.onResult(System.currentTimeMillis() - stamps.getLong(keyPrefix + key, 0L) > maxAge);
            }
        });
    }
}
