/*
 * Keeps three maps of trackers (activity sessions, web sessions and view tracers), each keyed by a
 * string built from fields of a JSONObject config. Every record method hands
 * ThreadPoster.runOnMain a runnable that creates a tracker for a new key or reconfigures the
 * existing one, then attaches the given handlers. Every flush method hands over a runnable that
 * empties its map and then stops or releases the trackers it held. Within this class, the maps
 * change only inside those runnables.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class SessionStore {

    /**
     * Activity session trackers by config key, filled by recordSession and emptied by
     * flushSessions.
     */
    private Map<String, SessionActivityTracker> sessions = new HashMap();
    /**
     * Web session trackers by config key, filled by recordWeb and emptied by flushWeb, which also
     * releases each one to WebViewTrackerRegistry.
     */
    private Map<String, SessionWebViewTracker> webSessions = new HashMap();
    /**
     * View tracers by config key, shared by recordEntry and recordEntryTagged; unlike the other
     * two maps, this one is package-visible.
     */
    Map<String, ViewTracer> entries = new HashMap();
    /**
     * Fixed seed passed to CipherUtil.shuffle and mixed into each character in decodeString.
     */
    private static long salt = -3452490687190644394L;
    // Guard counters: updated on every call, they only drive the parity checks below.
    static int guardIndex = 1;
    static int guardCount = 0;

    public final void flushWeb() {
        ThreadPoster.runOnMain(new SafeRunnable() {
            @Override
            public final void safeRun() {
                // Copying the values first lets the map be cleared before any tracker is touched,
                // so the loop walks a list that the clear cannot empty.
                List<SessionWebViewTracker> trackers = new ArrayList<>(webSessions.values());
                webSessions.clear();
                for (SessionWebViewTracker tracker : trackers) {
                    // The handler is unset before the tracker goes back to the registry.
                    tracker.setHandler(null);
                    WebViewTrackerRegistry.getInstance().release(tracker);
                }
            }
        });
        int step = guardCount + 81;
        // Taking the sum modulo 128 keeps the counters in 0..127; with guardCount at 0, step is 81
        // and guardIndex becomes 81.
        guardIndex = step % 128;
        int parity = step % 2;
    }

    public final void recordSession(final JSONObject config, final DefaultWebEventHandler eventHandler, final ActivityLifecycleListener lifecycleListener) {
        ThreadPoster.runOnMain(new SafeRunnable() {
            @Override
            public final void safeRun() {
                // The key joins four config values and one separator constant; optString yields an
                // empty string for an absent field, so configs missing all four fields share one
                // key and one tracker.
                String key = new StringBuilder().append(config.optString(SessionStore.decodeString("").intern())).append(SessionStore.decodeString("").intern()).append(config.optString(SessionStore.decodeString("").intern())).append(config.optString(SessionStore.decodeString("").intern())).append(config.optString(SessionStore.decodeString("").intern())).toString();
                SessionActivityTracker tracker = (SessionActivityTracker) sessions.get(key);
                if (tracker == null) {
                    // A new key gets a fresh tracker, while a known key keeps its tracker and only
                    // reloads config; on both paths the handlers are set again below.
                    tracker = new SessionActivityTracker(config);
                    sessions.put(key, tracker);
                } else {
                    tracker.loadConfig(config);
                }

                tracker.setEventHandler(eventHandler);
                tracker.setLifecycleListener(lifecycleListener);
            }
        });
        int step = guardIndex + 115;
        guardCount = step % 128;
        if (step % 2 != 0) {
            ((SessionStore) null).superHashCode();
        }
    }

    public final void recordEntry(final JSONObject config, final ViewActivityHandler handler) {
        ThreadPoster.runOnMain(new SafeRunnable() {
            @Override
            public final void safeRun() {
                // Same key scheme as recordSession, but looked up in entries.
                String key = new StringBuilder().append(config.optString(SessionStore.decodeString("").intern())).append(SessionStore.decodeString("").intern()).append(config.optString(SessionStore.decodeString("").intern())).append(config.optString(SessionStore.decodeString("").intern())).append(config.optString(SessionStore.decodeString("").intern())).toString();
                ViewTracer tracer = (ViewTracer) entries.get(key);
                if (tracer == null) {
                    // The untagged variant passes a null filter both on creation and on update,
                    // where recordEntryTagged passes its filter.
                    tracer = new ViewTracer(config, null);
                    entries.put(key, tracer);
                } else {
                    tracer.updateConfig(config, null);
                }

                tracer.setHandler(handler);
            }
        });
        int step = guardCount + 83;
        guardIndex = step % 128;
        int parity = step % 2;
    }

    public final void flushSessions() {
        ThreadPoster.runOnMain(new SafeRunnable() {
            @Override
            public final void safeRun() {
                // As in flushWeb, the snapshot comes before the clear; here trackers are stopped
                // rather than released to a registry.
                List<SessionActivityTracker> trackers = new ArrayList<>(sessions.values());
                sessions.clear();
                for (SessionActivityTracker tracker : trackers) {
                    tracker.stop();
                }
            }
        });
        int step = guardIndex + 67;
        guardCount = step % 128;
        if (step % 2 != 0) {
            ((SessionStore) null).superHashCode();
        }
    }

    public final void recordWeb(final JSONObject config, final WebViewHandler handler) {
        ThreadPoster.runOnMain(new SafeRunnable() {
            @Override
            public final void safeRun() {
                String key = new StringBuilder().append(config.optString(SessionStore.decodeString("").intern())).append(SessionStore.decodeString("").intern()).append(config.optString(SessionStore.decodeString("").intern())).append(config.optString(SessionStore.decodeString("").intern())).append(config.optString(SessionStore.decodeString("").intern())).toString();
                // Web sessions use the same key scheme; an existing tracker is reconfigured and
                // then given the new handler.
                SessionWebViewTracker tracker = (SessionWebViewTracker) webSessions.get(key);
                if (tracker == null) {
                    tracker = new SessionWebViewTracker(config);
                    webSessions.put(key, tracker);
                } else {
                    tracker.configure(config);
                }

                tracker.setHandler(handler);
            }
        });
        int step = guardIndex + 89;
        guardCount = step % 128;
        int parity = step % 2;
    }

    // Decodes an obfuscated string constant.
    static String decodeString(String encoded) {
        // With null input, chars stays null and is handed to CipherUtil.shuffle as is.
        char[] chars = null;
        if (encoded != null) {
            int step = guardIndex + 35;
            guardCount = step % 128;
            int parity = step % 2;
            chars = encoded.toCharArray();
            int nextStep = guardCount + 73;
            guardIndex = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        char[] decoded = CipherUtil.shuffle(salt, chars);

        // The first four characters serve as a key and are left out of the result, so rewriting
        // starts at index 4.
        int index = 4;
        while (index < decoded.length) {
            int step = guardCount + 67;
            guardIndex = step % 128;
            if (step % 2 == 0) {
                decoded[index] = (char) (int) ((decoded[index] | decoded[index * 3]) % (index << 4 ^ salt));
                index += 106;
                continue;
            }
            // Each later character is XORed with one of the four key characters, chosen by index %
            // 4, and with (index - 4) * salt cut to 16 bits; at index 5 that means key character 1
            // and salt itself.
            decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * salt);
            index++;
        }

        // Skips the four key characters; an array shorter than four gives a negative count, and
        // the String constructor then throws IndexOutOfBoundsException.
        return new String(decoded, 4, decoded.length - 4);
    }

    public final void recordEntryTagged(final JSONObject config, final ViewActivityHandler handler, final ViewFilter filter) {
        ThreadPoster.runOnMain(new SafeRunnable() {
            @Override
            public final void safeRun() {
                // Same key as the other record methods, so a tagged call and an untagged call with
                // matching config share one tracer in entries.
                String key = new StringBuilder().append(config.optString(SessionStore.decodeString("").intern())).append(SessionStore.decodeString("").intern()).append(config.optString(SessionStore.decodeString("").intern())).append(config.optString(SessionStore.decodeString("").intern())).append(config.optString(SessionStore.decodeString("").intern())).toString();
                ViewTracer tracer = (ViewTracer) entries.get(key);
                if (tracer == null) {
                    tracer = new ViewTracer(config, filter);
                    entries.put(key, tracer);
                } else {
                    tracer.updateConfig(config, filter);
                }

                tracer.setHandler(handler);
            }
        });
        int step = guardCount + 17;
        guardIndex = step % 128;
        if (step % 2 == 0) {
            int unreachable = 97 / 0;
        }
    }

    public final void flushEntries() {
        ThreadPoster.runOnMain(new SafeRunnable() {
            @Override
            public final void safeRun() {
                // Snapshot, clear, then stop each tracer, matching flushSessions.
                List<ViewTracer> tracers = new ArrayList<>(entries.values());
                entries.clear();
                for (ViewTracer tracer : tracers) {
                    tracer.stop();
                }
            }
        });
        int step = guardCount + 17;
        guardIndex = step % 128;
        int parity = step % 2;
    }

    private int superHashCode() {
        // Returns the hash from Object.hashCode, bypassing any override.
        return super.hashCode();
    }
}
