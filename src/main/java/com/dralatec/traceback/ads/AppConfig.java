package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's remote configuration, fetched through the resource loader once the SDK is initialised.
 * Ready listeners run when it is initialised, start listeners when the configuration first
 * arrives, update listeners each time it arrives.
 */
public final class AppConfig {
    // The request and the keys of the configuration; their text sits in the stripped string tables.
    static String requestHead, requestTail, settingsKey, adsKey, pollKey, maxAgeKey, forceKey, samplingKey, rateKey,
            adTrackingKey, serverTimeKey;
    private static AppConfig instance;
    private final List<Preparable> readyListeners = new ArrayList<>();
    private final List<Preparable> startListeners = new ArrayList<>();
    private final List<Preparable> updateListeners = new ArrayList<>();
    private JSONObject config = new JSONObject();
    private RemoteConfig remoteConfig = new RemoteConfig(0L);
    // The configuration resource and the sections over it, made on first use.
    private ConfigReader reader;
    private SettingsModel settings;
    private JsonSettings webViewSettings;
    private boolean initialized;
    private boolean loaded;
    private boolean running;
    private DiskCache storage;
    private ReportSender sender;
    private TraceSettings userState;

    public static synchronized AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    public final synchronized void initialize(Context context, ReportSender sender, EndpointPath endpoint, DiskCache storage) {
        this.sender = sender;
        this.storage = storage;
        running = true;
    }

    // Fetches the configuration on the worker thread, after the start-up that runs there; the loader
    // hands over its cached copy at once and a fresh one later, each to the main thread, where the
    // listeners run.
    public final void register(final ResourceLoader loader) {
        List<Preparable> ready;
        synchronized (this) {
            initialized = true;
            ready = new ArrayList<>(readyListeners);
            readyListeners.clear();
        }
        run(ready);
        ThreadPoster.postToWorker(new SafeRunnable() {
            @Override
            public final void safeRun() {
                getReader().load(loader);
                StringConsumer consumer = new StringConsumer() {
                    @Override
                    public final void accept(String json) {
                        update(json);
                    }
                };
                ThreadPoster.postToMain(new ResultPoster(consumer,
                        loader.resolve(new SecureString.SecondaryKey(requestHead, requestTail), consumer)));
            }
        });
    }

    final void update(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        List<Preparable> listeners = new ArrayList<>();
        synchronized (this) {
            try {
                config = new JSONObject(json);
            } catch (JSONException e) {
                return;
            }
            remoteConfig = new RemoteConfig(config.optLong(serverTimeKey));
            getSettings().update(config.optJSONObject(settingsKey));
            if (!loaded) {
                loaded = true;
                listeners.addAll(startListeners);
                startListeners.clear();
            }
            listeners.addAll(updateListeners);
        }
        run(listeners);
    }

    private static void run(List<Preparable> listeners) {
        for (final Preparable listener : listeners) {
            new SafeRunnable() {
                @Override
                public final void safeRun() throws UnsupportedEncodingException {
                    listener.prepare();
                }
            }.run();
        }
    }

    // Runs the listener once the SDK is initialised.
    public final void register(Preparable listener) {
        synchronized (this) {
            if (!initialized) {
                readyListeners.add(listener);
                return;
            }
        }
        run(Collections.singletonList(listener));
    }

    // Runs the listener once the configuration has arrived.
    public final void addStartListener(Preparable listener) {
        synchronized (this) {
            if (!loaded) {
                startListeners.add(listener);
                return;
            }
        }
        run(Collections.singletonList(listener));
    }

    public final void addReadyListener(Preparable listener) {
        addStartListener(listener);
    }

    public final void addConfigListener(Preparable listener) {
        addStartListener(listener);
    }

    // Runs the listener each time the configuration arrives.
    public final synchronized void addUpdateListener(Preparable listener) {
        updateListeners.add(listener);
    }

    public final void addPreparable(Preparable listener) {
        addUpdateListener(listener);
    }

    public final synchronized void configure(Context context, TraceSettings settings) {
        userState = settings;
    }

    public final synchronized void clear() {
        running = false;
        readyListeners.clear();
        startListeners.clear();
        updateListeners.clear();
    }

    public final synchronized boolean isInitialized() {
        return initialized;
    }

    public final synchronized boolean isRunning() {
        return running;
    }

    // The SDK's one report sender, which shutdown closes.
    public final synchronized ReportSender getReportSender() {
        return sender;
    }

    public final synchronized String getUserId() {
        return userState != null ? userState.getName() : null;
    }

    // Stores the value under the key; false if another value was stored there before.
    public final synchronized boolean checkAccount(String key, String value) {
        String stored = storage.get(key);
        storage.put(key, value);
        return stored == null || stored.equals(value);
    }

    private synchronized ConfigReader getReader() {
        if (reader == null) {
            reader = new ConfigReader();
        }
        return reader;
    }

    public final synchronized SettingsModel getSettings() {
        if (settings == null) {
            settings = new SettingsModel(getReader());
        }
        return settings;
    }

    public final synchronized JsonSettings getWebViewSettings() {
        if (webViewSettings == null) {
            webViewSettings = new JsonSettings(getReader());
        }
        return webViewSettings;
    }

    public final synchronized RemoteConfig getRemoteConfig() {
        return remoteConfig;
    }

    public final synchronized Map<String, AdRecord> getAdRecords() {
        return JsonUtils.toMap(config.optJSONObject(adsKey), new JsonObjectFactory());
    }

    // An adapter is off when its record marks this app version.
    public final boolean isAdEnabled(String adapterId, String version) {
        AdRecord record = getAdRecords().get(adapterId);
        return record == null || !record.isDisabledFor(version);
    }

    public final synchronized boolean isAdTrackingEnabled() {
        return config.optBoolean(adTrackingKey);
    }

    public final synchronized int getPollInterval() {
        return config.optInt(pollKey, 1000);
    }

    // How long a downloaded resource stays fresh, in milliseconds.
    public final synchronized long getConfig() {
        return config.optLong(maxAgeKey);
    }

    public final synchronized boolean isForceSend() {
        return config.optBoolean(forceKey);
    }

    public final synchronized boolean isSamplingEnabled() {
        return config.optBoolean(samplingKey);
    }

    public final synchronized double getSamplingRate() {
        return config.optDouble(rateKey, 100.0);
    }
}
