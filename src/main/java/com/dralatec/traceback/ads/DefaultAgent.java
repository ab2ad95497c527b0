/*
 * Implements IAgent as one entry point that forwards most requests to helpers. JSON work goes to
 * JsonUtils and URL, regex, version and tracked-key work to UrlUtils. View, method and listener
 * lookups go to ViewFinder, MethodFinder, MediaListenerReflector, ListenerFieldBinder and the two
 * TrackerHolder helpers behind getImpressions and getRewards. The constructor must run first: it
 * starts a background HandlerThread, builds connectorHandler on its looper and gives that handler
 * to the AdTracker it registers with ErrorLogger. Config, scripts and credentials all go through
 * ResourceLoader.resolve, with a different key type per request. Most methods also advance two
 * static counters that every instance shares.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;

import com.dralatec.traceback.IAgent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DefaultAgent implements IAgent {
    // Call counters; the parity of each update picks the branch taken below
    private static int opCounter = 1;
    /**
     * Starts at 0, having no initializer. Methods read one counter, add an odd constant and store
     * the sum modulo 128 in the other counter, so both stay in 0..127 and no sum exceeds 252.
     * Because the constant is odd, the sum's parity is the opposite of the counter read: opCounter
     * 1 plus 5 gives 6, which is even.
     */
    private static int opCounterPrev;
    /**
     * Source of config values, scripts and credentials. resolve is called with a SecondaryKey for
     * getConfig, a TertiaryKey for getUtilsJs, a QuaternaryKey for getWebViewJs and the caller's
     * AdCredentials for resolveCredential.
     */
    private ResourceLoader configProvider;
    /**
     * Bound to the looper of the thread started in the constructor, so messages posted to it run
     * one at a time on that thread. The same instance goes to adEventSender and is returned by
     * getConnectorHandler.
     */
    private Handler connectorHandler;
    // Key and encoded data read by decodeString
    private static long decodeKey = 1251522802626850253L;
    private static char[] encodedChars = new char[]{'\u73d2', '\u9e33', '\ua865', '\uba98', '\uc4c0', '\ud6f3', '\ue12b', '\uf365',
            '\u1d8b', '\u2ff0', '\u39fb', '\u442c', '\u5668', '\u6099', '\u72c3'};
    /**
     * Created in the constructor and never replaced. getImpressions supplies the field, visibility
     * and listener-binding lookups, and getRewards supplies the value and path searches.
     */
    private TrackerHolder reflectionHelper;
    /**
     * Built in the constructor around connectorHandler and the caller's EventQueue, then
     * registered with ErrorLogger and returned as is by getAdEventSender.
     */
    private AdTracker adEventSender;

    /**
     * Order matters here. The thread must be started before getLooper, which returns null for a
     * thread that is not alive, and the handler must exist before AdTracker receives it.
     */
    public DefaultAgent(Context context, ResourceLoader configProvider, EventQueue eventTracker) {
        HandlerThread thread;
        (thread = new HandlerThread(decodeString(15, 0, '\u7391').intern())).start();
        this.connectorHandler = new Handler(thread.getLooper());
        this.adEventSender = new AdTracker(context, this.connectorHandler, eventTracker);
        // A static call, so the registration is not tied to this instance alone. It happens only
        // after adEventSender is fully built.
        ErrorLogger.setListener(this.adEventSender);
        this.configProvider = configProvider;
        this.reflectionHelper = new TrackerHolder();
    }

    /**
     * The returned array comes only from ReflectionHelper.concatFields, and the counter steps
     * around the call do not alter it. With opCounter 1, state is 6 and opCounterPrev becomes 6.
     */
    @Override
    public final Field[] combineFields(Field[] first, Field[] second) {
        int state = opCounter + 5;
        opCounterPrev = state % 128;
        int parity = state % 2;
        Field[] combined = ReflectionHelper.concatFields(first, second);
        state = opCounter + 7;
        opCounterPrev = state % 128;
        if ((state % 2 != 0 ? 0 : 1) != 0) {
            return combined;
        } else {
            try {
                int quotient = 65 / 0;
                return combined;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Unlike the three-argument overload, the flag is not chosen by the caller. It is true only
     * when opCounterPrev + 67 is even, that is, when opCounterPrev is odd. Example: opCounterPrev
     * 6 gives 73, which is odd, so 38 is picked and mergeJsonInto gets false.
     */
    @Override
    public final void copyJSONEntries(JSONObject source, JSONObject target) {
        int state = opCounterPrev + 67;
        opCounter = state % 128;
        JsonUtils.mergeJsonInto(source, target, (state % 2 == 0 ? 62 : 38) == 62);
    }

    /**
     * Always passes false as the flag to JsonUtils.copyJsonObject. The two-argument overload
     * further down lets the caller choose it.
     */
    @Override
    public final JSONObject copyJSONObject(JSONObject source) {
        int state = opCounterPrev + 93;
        opCounter = state % 128;
        int parity = state % 2;
        JSONObject copy = JsonUtils.copyJsonObject(source, false);
        state = opCounterPrev + 13;
        opCounter = state % 128;
        int nextParity = state % 2;
        return copy;
    }

    /**
     * Returns a new builder from ListenerFieldBinder.newQueryBuilder. It builds the InvocationSpec
     * type that getField, getFields and getObject take.
     */
    @Override
    public final InvocationSpec.Builder createFieldDefBuilder() {
        int state = opCounterPrev + 63;
        opCounter = state % 128;
        int parity = state % 2;
        this.reflectionHelper.getImpressions();
        InvocationSpec.Builder builder = ListenerFieldBinder.newQueryBuilder();
        state = opCounterPrev + 1;
        opCounter = state % 128;
        if ((state % 2 != 0 ? 0 : 1) != 0) {
            try {
                ((DefaultAgent) null).hashCode();
                return builder;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            return builder;
        }
    }

    /**
     * The builder is made before the counters move, and a new one is made on each call. Its
     * MethodDef is what getMethod and getMethods take.
     */
    @Override
    public final MethodDef.MethodDefBuilder createMethodDefBuilder() {
        MethodDef.MethodDefBuilder builder = new MethodDef.MethodDefBuilder();
        int state = opCounterPrev + 87;
        opCounter = state % 128;
        if ((state % 2 == 0 ? 44 : 47) != 44) {
            return builder;
        } else {
            try {
                int quotient = 63 / 0;
                return builder;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The result comes only from ReferenceTracer.forField for the given field and target. The
     * second step reads the opCounter value just written: with opCounterPrev 0, state is 53,
     * opCounter becomes 53, and then 66 goes to opCounterPrev.
     */
    @Override
    public final <T> AdResult<T> createObjectField(Field field, Object target) {
        int state = opCounterPrev + 53;
        opCounter = state % 128;
        int parity = state % 2;
        this.reflectionHelper.getRewards();
        AdResult<T> result = ReferenceTracer.forField(field, target);
        state = opCounter + 13;
        opCounterPrev = state % 128;
        int nextParity = state % 2;
        return result;
    }

    /**
     * Reads the clock through UrlUtils.getCurrentTimeMillis. Both branches make the same single
     * call, so the value does not depend on counter parity.
     */
    @Override
    public final long currentTimeInMilis() {
        int state = opCounter + 89;
        opCounterPrev = state % 128;
        long time;
        if ((state % 2 != 0 ? 0 : 1) != 1) {
            time = UrlUtils.getCurrentTimeMillis();

            try {
                int quotient = 40 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            time = UrlUtils.getCurrentTimeMillis();
        }

        state = opCounter + 5;
        opCounterPrev = state % 128;
        int parity = state % 2;
        return time;
    }

    /**
     * The second argument is the host package name from the AppConfig singleton's settings, so
     * that name never comes from the caller.
     */
    @Override
    public final String extractPackageNameFromString(String text) {
        int state = opCounter + 81;
        opCounterPrev = state % 128;
        String packageName;
        if ((state % 2 != 0 ? 3 : 92) != 3) {
            packageName = UrlUtils.extractPackageName(text, AppConfig.getInstance().getSettings().getPackageName());
        } else {
            packageName = UrlUtils.extractPackageName(text, AppConfig.getInstance().getSettings().getPackageName());

            try {
                ((DefaultAgent) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }

        return packageName;
    }

    /**
     * Returns the AdTracker built in the constructor, the same object that ErrorLogger was given
     * as its listener.
     */
    @Override
    public final AdTracker getAdEventSender() {
        int state = opCounter + 35;
        opCounterPrev = state % 128;
        AdTracker sender;
        if ((state % 2 != 0 ? 96 : 26) != 26) {
            sender = this.adEventSender;

            try {
                ((DefaultAgent) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            sender = this.adEventSender;
        }

        return sender;
    }

    /**
     * ViewFinder fills found with the matches under the activity. The first entry is returned, or
     * null when the list is empty, so the pick follows the order in which ViewFinder adds views.
     */
    @Override
    public final WebView getAdWebViewFromActivity(Activity activity, int depth, String name) {
        Class type = WebView.class;
        List found = new ArrayList<>();
        ViewFinder.findViewsInActivity(activity, type, depth, name, true, false, null, found);
        View view;
        int state;
        // Each branch adds a different odd constant, so the next counter value differs between a
        // hit and a miss. With opCounterPrev 0, a hit gives 45 and a miss gives 69.
        if ((found.size() > 0 ? 1 : 0) != 0) {
            view = (View) found.get(0);
            state = opCounterPrev + 45;
        } else {
            view = null;
            state = opCounterPrev + 69;
        }

        opCounter = state % 128;
        int parity = state % 2;
        return (WebView) view;
    }

    /**
     * Single-pattern form. The JSONArray overload further down collects matches across several
     * patterns.
     */
    @Override
    public final List<String> getAllRegexMatches(String text, String regex) {
        int state = opCounterPrev + 123;
        opCounter = state % 128;
        int parity = state % 2;
        List<String> matches = UrlUtils.findAllMatches(text, regex);
        state = opCounterPrev + 111;
        opCounter = state % 128;
        if ((state % 2 == 0 ? 0 : 1) != 0) {
            return matches;
        } else {
            try {
                ((DefaultAgent) null).hashCode();
                return matches;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Collects strings reached from target along the given paths, limited by depth, through the
     * getRewards helper's findPaths.
     */
    @Override
    public final List<String> getAllStrings(Object target, List<String> paths, int depth) {
        int state = opCounterPrev + 13;
        opCounter = state % 128;
        int parity = state % 2;
        List<String> strings = this.reflectionHelper.getRewards().findPaths(target, paths, depth);
        state = opCounterPrev + 55;
        opCounter = state % 128;
        if ((state % 2 == 0 ? 1 : 0) != 1) {
            return strings;
        } else {
            try {
                int quotient = 87 / 0;
                return strings;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The list comes from UrlUtils.splitWithDelimiter over html and pattern. Both counter checks
     * come after the call and leave the list as it is.
     */
    @Override
    public final List<String> getAllUrlsFromHtml(String html, String pattern) {
        int state = opCounter + 31;
        opCounterPrev = state % 128;
        int marker = state % 2 != 0 ? 99 : 43;
        List<String> urls = UrlUtils.splitWithDelimiter(html, pattern);
        if (marker != 43) {
            try {
                ((DefaultAgent) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }

        state = opCounter + 81;
        opCounterPrev = state % 128;
        if ((state % 2 != 0 ? 40 : 52) != 40) {
            return urls;
        } else {
            try {
                ((DefaultAgent) null).hashCode();
                return urls;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Fetched through the AppConfig singleton on every call rather than cached in this agent.
     */
    @Override
    public final JSONObject getCommonConfig() {
        int state = opCounterPrev + 103;
        opCounter = state % 128;
        JSONObject config;
        if ((state % 2 == 0 ? 0 : 1) != 1) {
            config = AppConfig.getInstance().getSettings().getCommonConfig();

            try {
                int quotient = 4 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            config = AppConfig.getInstance().getSettings().getCommonConfig();
        }

        return config;
    }

    /**
     * The two strings are wrapped in a SecondaryKey. getUtilsJs and getWebViewJs do the same with
     * TertiaryKey and QuaternaryKey, so only the key type separates the three lookups. resolve
     * runs before the counters move.
     */
    @Override
    public final String getConfig(String first, String second, StringConsumer context) {
        String value = this.configProvider.resolve(new SecureString.SecondaryKey(first, second), context);
        int state = opCounter + 47;
        opCounterPrev = state % 128;
        if ((state % 2 != 0 ? 0 : 1) != 1) {
            try {
                int quotient = 19 / 0;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }

        return value;
    }

    /**
     * Returns the background handler made in the constructor. With opCounterPrev 0, opCounter
     * becomes 41, and opCounterPrev then becomes 62 (41 plus 21).
     */
    @Override
    public final Handler getConnectorHandler() {
        int state = opCounterPrev + 41;
        int counter = opCounter = state % 128;
        int parity = state % 2;
        Handler handler = this.connectorHandler;
        state = counter + 21;
        opCounterPrev = state % 128;
        if ((state % 2 != 0 ? 0 : 1) != 1) {
            try {
                int quotient = 33 / 0;
                return handler;
            } catch (Throwable e) {
                throw e;
            }
        }

        return handler;
    }

    /**
     * Asks the ActivityTracker singleton, so the answer depends on what that tracker recorded, not
     * on this agent.
     */
    @Override
    @Deprecated
    public final Activity getCurrentActivity() {
        int state = opCounter + 67;
        opCounterPrev = state % 128;
        int parity = state % 2;
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        state = opCounterPrev + 95;
        opCounter = state % 128;
        int nextParity = state % 2;
        return activity;
    }

    /**
     * Returns the first field on type that matches spec, through the getImpressions helper's
     * findFirstField. getObject uses this lookup before reading a value.
     */
    @Override
    public final <T> Field getField(Class type, InvocationSpec spec) {
        int state = opCounter + 93;
        opCounterPrev = state % 128;
        int parity = state % 2;
        Field field = this.reflectionHelper.getImpressions().findFirstField(type, spec);
        state = opCounterPrev + 39;
        opCounter = state % 128;
        int nextParity = state % 2;
        return field;
    }

    /**
     * Same matching as getField, but returns the whole list from findFields instead of the first
     * hit.
     */
    @Override
    public final List<Field> getFields(Class type, InvocationSpec spec) {
        int state = opCounter + 65;
        opCounterPrev = state % 128;
        int parity = state % 2;
        List<Field> fields = this.reflectionHelper.getImpressions().findFields(type, spec);
        state = opCounterPrev + 27;
        opCounter = state % 128;
        int nextParity = state % 2;
        return fields;
    }

    /**
     * Takes the class from the instance, so target must not be null. The search then goes through
     * the three-argument Class overload with recursion on.
     */
    @Override
    public final <T> Field getFirstFieldOfType(Object target, Class<T> fieldType) {
        int state = opCounter + 43;
        opCounterPrev = state % 128;
        int parity = state % 2;
        Field field = this.getFirstFieldOfType(target.getClass(), fieldType, true);
        state = opCounter + 99;
        opCounterPrev = state % 128;
        if ((state % 2 != 0 ? 1 : 0) != 1) {
            return field;
        } else {
            try {
                int quotient = 15 / 0;
                return field;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The match is on the given prefix through findFieldByTypePrefix. What the prefix is compared
     * with is decided inside that helper.
     */
    @Override
    public final Field getFirstFieldWithPrefix(Class type, String prefix) {
        int state = opCounterPrev + 91;
        opCounter = state % 128;
        int parity = state % 2;
        Field field = this.reflectionHelper.getImpressions().findFieldByTypePrefix(type, prefix);
        state = opCounter + 53;
        opCounterPrev = state % 128;
        int nextParity = state % 2;
        return field;
    }

    /**
     * Returns whichever entry of keys JsonUtils.findFirstKey picks for json.
     */
    @Override
    public final String getFirstKey(JSONObject json, JSONArray keys) {
        int state = opCounter + 85;
        opCounterPrev = state % 128;
        int parity = state % 2;
        String key = JsonUtils.findFirstKey(json, keys);
        state = opCounterPrev + 97;
        opCounter = state % 128;
        int nextParity = state % 2;
        return key;
    }

    /**
     * Takes candidate parameter names as a JSONArray. The single-name form is getQueryParameter.
     */
    @Override
    public final String getFirstQueryParam(String url, JSONArray names) {
        int state = opCounter + 107;
        opCounterPrev = state % 128;
        int parity = state % 2;
        String param = UrlUtils.getFirstQueryParam(url, names);
        state = opCounterPrev + 109;
        opCounter = state % 128;
        int nextParity = state % 2;
        return param;
    }

    /**
     * Tries a set of patterns and returns one match. getAllRegexMatches(String, JSONArray) returns
     * all the matches instead.
     */
    @Override
    public final String getFirstRegexMatch(String text, JSONArray patterns) {
        int state = opCounterPrev + 45;
        opCounter = state % 128;
        int parity = state % 2;
        String match = UrlUtils.findFirstMatchInArray(text, patterns);
        state = opCounter + 123;
        opCounterPrev = state % 128;
        if ((state % 2 != 0 ? 1 : 0) != 0) {
            try {
                Object[] nothing = null;
                int length = nothing.length;
                return match;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            return match;
        }
    }

    /**
     * Reads a String instance field by name through ListenerFieldBinder.readInstanceStringField.
     * The JSONArray overload tries several names, and the Class overload reads static fields.
     */
    @Override
    public final String getFirstString(Object target, String name) {
        int state = opCounter + 51;
        opCounterPrev = state % 128;
        String value;
        if ((state % 2 != 0 ? 0 : 1) != 0) {
            this.reflectionHelper.getImpressions();
            value = ListenerFieldBinder.readInstanceStringField(target, name);
        } else {
            this.reflectionHelper.getImpressions();
            value = ListenerFieldBinder.readInstanceStringField(target, name);

            try {
                Object[] nothing = null;
                int length = nothing.length;
            } catch (Throwable e) {
                throw e;
            }
        }

        return value;
    }

    /**
     * Builds a JSON object from the tracked keys in json through UrlUtils.copyTrackedKeys.
     * hasImpExtra tests for these keys and removeImpExtraEnrtiesFromJson deletes them.
     */
    @Override
    public final JSONObject getImpExtra(JSONObject json) {
        int state = opCounterPrev + 17;
        opCounter = state % 128;
        int marker = state % 2 == 0 ? 1 : 0;
        JSONObject extra = UrlUtils.copyTrackedKeys(json);
        if (marker == 1) {
            try {
                Object[] nothing = null;
                int length = nothing.length;
            } catch (Throwable e) {
                throw e;
            }
        }

        return extra;
    }

    /**
     * Synchronized on the agent instance, so concurrent callers of this method on one agent build
     * their JSON one at a time.
     */
    @Override
    public final synchronized JSONObject getLastTouch() {
        int state = opCounter + 3;
        opCounterPrev = state % 128;
        JSONObject touch;
        if ((state % 2 != 0 ? 71 : 47) != 47) {
            // The last touch is fetched once, so width, height, duration and timestamp all come
            // from the same TouchRecord object.
            TouchRecord lastTouch = TouchOverlayManager.getInstance().getLastTouch();
            touch = JsonUtils.buildStatsJson(lastTouch.getVideoWidth(), lastTouch.getVideoHeight(), lastTouch.getDuration(), lastTouch.getTimestamp());

            try {
                int quotient = 48 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            TouchRecord lastTouch = TouchOverlayManager.getInstance().getLastTouch();
            touch = JsonUtils.buildStatsJson(lastTouch.getVideoWidth(), lastTouch.getVideoHeight(), lastTouch.getDuration(), lastTouch.getTimestamp());
        }

        return touch;
    }

    /**
     * Comes from ThreadPoster, unlike getConnectorHandler, which returns this agent's own
     * background handler.
     */
    @Override
    public final Handler getMainHandler() {
        int state = opCounter + 33;
        opCounterPrev = state % 128;
        Handler handler;
        if ((state % 2 != 0 ? 0 : 1) != 1) {
            handler = ThreadPoster.getMainHandler();

            try {
                Object[] nothing = null;
                int length = nothing.length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            handler = ThreadPoster.getMainHandler();
        }

        return handler;
    }

    /**
     * Gets the player behind a VideoView through MediaListenerReflector. The replaceOnMedia
     * methods that take a MediaPlayer accept what this returns.
     */
    @Override
    public final MediaPlayer getMediaPlayer(VideoView view) {
        int state = opCounterPrev + 61;
        opCounter = state % 128;
        int parity = state % 2;
        MediaPlayer player = MediaListenerReflector.getMediaPlayer(view);
        state = opCounterPrev + 105;
        opCounter = state % 128;
        if ((state % 2 == 0 ? 0 : 1) != 1) {
            try {
                ((DefaultAgent) null).hashCode();
                return player;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            return player;
        }
    }

    /**
     * Instance form. It looks up on target.getClass(), so target must not be null, and returns
     * what the Class overload gives: the first method found, or null.
     */
    @Override
    public final Method getMethod(Object target, MethodDef methodDef) {
        int state = opCounter + 19;
        opCounterPrev = state % 128;
        int marker = state % 2 != 0 ? 27 : 9;
        Method method = this.getMethod(target.getClass(), methodDef);
        if (marker != 9) {
            try {
                int quotient = 23 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }

        return method;
    }

    /**
     * Instance form. The list comes unchanged from the Class overload on target.getClass().
     */
    @Override
    public final List<Method> getMethods(Object target, MethodDef methodDef) {
        int state = opCounter + 97;
        opCounterPrev = state % 128;
        int marker = state % 2 != 0 ? 0 : 1;
        List<Method> methods = this.getMethods(target.getClass(), methodDef);
        if (marker != 1) {
            try {
                Object[] nothing = null;
                int length = nothing.length;
            } catch (Throwable e) {
                throw e;
            }
        }

        state = opCounterPrev + 7;
        opCounter = state % 128;
        if ((state % 2 == 0 ? 54 : 13) != 13) {
            try {
                ((DefaultAgent) null).hashCode();
                return methods;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            return methods;
        }
    }

    /**
     * The field is looked up on type, but the value is read from target. With no field, fallback
     * is returned untouched. Otherwise the value is cast to T unchecked, so a wrong T fails only
     * where the caller uses the result.
     */
    @Override
    public final <T> T getObject(Class type, Object target, InvocationSpec spec, T fallback) {
        try {
            int state = opCounterPrev + 65;
            opCounter = state % 128;
            Field field;
            // Leaving this block by break means a field was found. Falling out of it leads to the
            // fallback return.
            lookup: {
                if (state % 2 == 0) {
                    field = getField(type, spec);
                    int missing;
                    try {
                        Object[] nothing = null;
                        int length = nothing.length;
                        missing = field != null ? 0 : 1;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (missing == 0) {
                        break lookup;
                    }
                } else {
                    field = getField(type, spec);
                    if ((field != null ? 80 : 78) == 80) {
                        break lookup;
                    }
                }

                int next = opCounterPrev + 51;
                opCounter = next % 128;
                if (next % 2 == 0) {
                    try {
                        int quotient = 9 / 0;
                        return fallback;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return fallback;
            }

            // Reached only with a non-null field. Field.get needs target to be an instance of the
            // declaring class unless the field is static, in which case target is ignored.
            int next = opCounter + 75;
            opCounterPrev = next % 128;
            if ((next % 2 != 0 ? 74 : 0) != 0) {
                Object value = field.get(target);
                try {
                    int quotient = 42 / 0;
                    return (T) value;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return (T) field.get(target);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Shorthand for the six-argument form with its last flag fixed to true.
     */
    @Override
    public final <T> AdResult<T> getObjectField(Object target, ElementFilter filter, FieldProvider provider, List<String> paths, int depth) {
        int state = opCounterPrev + 81;
        opCounter = state % 128;
        int parity = state % 2;
        AdResult<T> result = this.getObjectField(target, filter, provider, paths, depth, true);
        state = opCounter + 9;
        opCounterPrev = state % 128;
        int nextParity = state % 2;
        return result;
    }

    /**
     * Reads the click listener currently set on view through MediaListenerReflector.
     * replaceOnClickListener installs a wrapper in its place.
     */
    @Override
    public final View.OnClickListener getOnClickListener(View view) {
        int state = opCounter + 55;
        opCounterPrev = state % 128;
        int parity = state % 2;
        View.OnClickListener listener = MediaListenerReflector.getClickListener(view);
        state = opCounter + 65;
        opCounterPrev = state % 128;
        if ((state % 2 != 0 ? 35 : 45) != 35) {
            return listener;
        } else {
            try {
                Object[] nothing = null;
                int length = nothing.length;
                return listener;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Touch counterpart of getOnClickListener, read through
     * MediaListenerReflector.getTouchListener.
     */
    @Override
    public final View.OnTouchListener getOnTouchListener(View view) {
        int state = opCounterPrev + 27;
        opCounter = state % 128;
        int marker = state % 2 == 0 ? 0 : 1;
        View.OnTouchListener listener = MediaListenerReflector.getTouchListener(view);
        if (marker != 1) {
            try {
                int quotient = 60 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }

        state = opCounter + 53;
        opCounterPrev = state % 128;
        int parity = state % 2;
        return listener;
    }

    /**
     * Single-name form of the query lookup. getFirstQueryParam tries names from an array instead.
     */
    @Override
    public final String getQueryParameter(String url, String name) {
        int state = opCounter + 9;
        opCounterPrev = state % 128;
        int marker = state % 2 != 0 ? 1 : 0;
        String value = UrlUtils.getQueryParam(url, name);
        if (marker == 1) {
            try {
                ((DefaultAgent) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }

        state = opCounterPrev + 81;
        opCounter = state % 128;
        int parity = state % 2;
        return value;
    }

    /**
     * Same resolve path as getConfig, but the two strings go into a TertiaryKey.
     */
    @Override
    public final String getUtilsJs(String first, String second, StringConsumer context) {
        String script = this.configProvider.resolve(new SecureString.TertiaryKey(first, second), context);
        int state = opCounterPrev + 77;
        opCounter = state % 128;
        int parity = state % 2;
        return script;
    }

    /**
     * Searches under root for views of type, passing deep through, and returns the first hit or
     * null. The counters move only on a hit: with opCounter 1, opCounterPrev becomes 34.
     */
    @Override
    public final <E extends View> E getView(View root, Class<E> type, boolean deep) {
        List found = new ArrayList<>();
        ViewFinder.findAllViews(root, type, true, deep, null, found);
        if ((!found.isEmpty() ? 0 : 1) != 1) {
            int state = opCounter + 33;
            opCounterPrev = state % 128;
            return (E) found.get(0);
        } else {
            return null;
        }
    }

    /**
     * Same resolve path as getConfig, but the two strings go into a QuaternaryKey.
     */
    @Override
    public final String getWebViewJs(String first, String second, StringConsumer context) {
        String script = this.configProvider.resolve(new SecureString.QuaternaryKey(first, second), context);
        int state = opCounter + 101;
        opCounterPrev = state % 128;
        if ((state % 2 != 0 ? 82 : 99) != 82) {
            return script;
        } else {
            try {
                Object[] nothing = null;
                int length = nothing.length;
                return script;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Reports whether json holds the tracked keys, as decided by UrlUtils.hasTrackingKeys. The
     * same keys are read by getImpExtra and removed by removeImpExtraEnrtiesFromJson.
     */
    @Override
    public final boolean hasImpExtra(JSONObject json) {
        int state = opCounter + 19;
        opCounterPrev = state % 128;
        int marker = state % 2 != 0 ? 1 : 0;
        boolean present = UrlUtils.hasTrackingKeys(json);
        if (marker != 0) {
            try {
                Object[] nothing = null;
                int length = nothing.length;
            } catch (Throwable e) {
                throw e;
            }
        }

        state = opCounterPrev + 23;
        opCounter = state % 128;
        if ((state % 2 == 0 ? 55 : 27) != 55) {
            return present;
        } else {
            try {
                int quotient = 3 / 0;
                return present;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns Prode.isEnabled as is. Both branches make the same call.
     */
    @Override
    public final boolean isProde() {
        int state = opCounterPrev + 13;
        opCounter = state % 128;
        boolean prode;
        if ((state % 2 == 0 ? 1 : 0) != 1) {
            prode = Prode.isEnabled();
        } else {
            prode = Prode.isEnabled();

            try {
                int quotient = 17 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }

        return prode;
    }

    /**
     * Visibility is decided by the getImpressions helper's isVisibleOnScreen for the given view.
     */
    @Override
    public final boolean isViewVisible(View view) {
        int state = opCounterPrev + 49;
        opCounter = state % 128;
        int parity = state % 2;
        boolean visible = this.reflectionHelper.getImpressions().isVisibleOnScreen(view);
        state = opCounter + 67;
        opCounterPrev = state % 128;
        int nextParity = state % 2;
        return visible;
    }

    /**
     * Returns whatever JsonUtils.matchesAny decides for text against the array of patterns.
     */
    @Override
    public final boolean matchesOne(String text, JSONArray patterns) {
        int state = opCounterPrev + 47;
        opCounter = state % 128;
        int parity = state % 2;
        boolean matches = JsonUtils.matchesAny(text, patterns);
        state = opCounter + 93;
        opCounterPrev = state % 128;
        if ((state % 2 != 0 ? 83 : 62) != 83) {
            return matches;
        } else {
            try {
                ((DefaultAgent) null).hashCode();
                return matches;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Counterpart of setupFrameListener. It detaches the same Executable from the Analytics
     * singleton.
     */
    @Override
    public final void removeFrameListener(Executable listener) {
        int state = opCounterPrev + 37;
        opCounter = state % 128;
        int parity = state % 2;
        Analytics.getInstance().removeListener(listener);
        state = opCounterPrev + 7;
        opCounter = state % 128;
        if ((state % 2 == 0 ? 2 : 85) != 2) {
            return;
        }
        try {
            Object[] nothing = null;
            int length = nothing.length;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Removes the tracked keys from json in place through UrlUtils.removeTrackedKeys. Nothing is
     * returned, so callers see the change on their own object.
     */
    @Override
    public final void removeImpExtraEnrtiesFromJson(JSONObject json) {
        int state = opCounterPrev + 25;
        opCounter = state % 128;
        int marker = state % 2 == 0 ? 51 : 37;
        UrlUtils.removeTrackedKeys(json);
        if (marker != 37) {
            try {
                ((DefaultAgent) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }

        state = opCounterPrev + 103;
        opCounter = state % 128;
        if ((state % 2 == 0 ? 94 : 28) != 94) {
            return;
        }
        try {
            int quotient = 39 / 0;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Adapts a plain Android listener into a ClickCallback that ignores the hook argument and
     * forwards the clicked view. ListenerFieldBinder installs the wrapper on view, and listener
     * runs whenever the wrapper invokes the callback.
     */
    @Override
    public final void replaceOnClickListener(View view, View.OnClickListener listener) {
        this.reflectionHelper.getImpressions();
        ListenerFieldBinder.wrapClickListener(view, new OnClickListenerWrapper.ClickCallback() {
            @Override
            public final void invoke(OnClickListenerWrapper hook, View clicked) {
                listener.onClick(clicked);
            }
        });
        int state = opCounterPrev + 49;
        opCounter = state % 128;
        int parity = state % 2;
    }

    /**
     * Same adapter pattern for completion events. The wrapper is installed on the player through
     * MediaListenerReflector rather than on a view.
     */
    @Override
    public final void replaceOnMediaCompletionListener(MediaPlayer player, MediaPlayer.OnCompletionListener listener) {
        MediaListenerReflector.wrapOnCompletionListener(player, new OnCompletionListenerWrapper.CompletionCallback() {
            @Override
            public final void invoke(OnCompletionListenerWrapper hook, MediaPlayer completed) {
                listener.onCompletion(completed);
            }
        });
        int state = opCounter + 125;
        opCounterPrev = state % 128;
        int parity = state % 2;
    }

    /**
     * Same adapter for info events. The boolean from listener.onInfo is handed back to the
     * wrapper; in Android's contract it tells whether the event was handled.
     */
    @Override
    public final void replaceOnMediaInfoListener(MediaPlayer player, MediaPlayer.OnInfoListener listener) {
        MediaListenerReflector.wrapOnInfoListener(player, new OnInfoListenerWrapper.InfoCallback() {
            @Override
            public final boolean invoke(OnInfoListenerWrapper hook, MediaPlayer source, int what, int extra) {
                return listener.onInfo(source, what, extra);
            }
        });
        int state = opCounterPrev + 97;
        opCounter = state % 128;
        int parity = state % 2;
    }

    /**
     * View-based form. It binds through the getImpressions helper's bindPreparedListener, whereas
     * the MediaPlayer overload further down wraps through MediaListenerReflector.
     */
    @Override
    @Deprecated
    public final void replaceOnMediaPreparedListener(View view, MediaPlayer.OnPreparedListener listener) {
        int state = opCounterPrev + 23;
        opCounter = state % 128;
        int parity = state % 2;
        int zero = 0;
        if ((parity == 0 ? 0 : 1) != 0) {
            this.reflectionHelper.getImpressions().bindPreparedListener(view, listener);
        } else {
            this.reflectionHelper.getImpressions().bindPreparedListener(view, listener);

            try {
                Object[] nothing = null;
                int length = nothing.length;
            } catch (Throwable e) {
                throw e;
            }
        }

        state = opCounter + 77;
        opCounterPrev = state % 128;
        if ((state % 2 == 0 ? 1 : zero) != 1) {
            try {
                ((DefaultAgent) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Adapter for touch events. The boolean from listener.onTouch goes back to the wrapper, and in
     * Android's contract true marks the event as consumed.
     */
    @Override
    public final void replaceOnTouchListener(View view, View.OnTouchListener listener) {
        this.reflectionHelper.getImpressions();
        ListenerFieldBinder.wrapTouchListener(view, new OnTouchListenerWrapper.TouchCallback() {
            @Override
            public final boolean invoke(OnTouchListenerWrapper hook, View touched, MotionEvent event) {
                return listener.onTouch(touched, event);
            }
        });
        int state = opCounter + 113;
        opCounterPrev = state % 128;
        int parity = state % 2;
    }

    /**
     * Shorthand for the six-argument form with no extra JSON and the flag set to false.
     */
    @Override
    public final void sendErrorForIntegration(String first, String second, String third, Throwable error) {
        int state = opCounterPrev + 117;
        opCounter = state % 128;
        int parity = state % 2;
        this.sendErrorForIntegration(first, second, third, error, null, false);
        state = opCounterPrev + 67;
        opCounter = state % 128;
        int nextParity = state % 2;
    }

    /**
     * Registers listener with the Analytics singleton. This agent keeps no reference to it, so the
     * caller must pass the same object to removeFrameListener to detach it.
     */
    @Override
    public final void setupFrameListener(Executable listener) {
        int state = opCounter + 83;
        opCounterPrev = state % 128;
        if ((state % 2 != 0 ? 1 : 0) != 1) {
            Analytics.getInstance().addListener(listener);
        } else {
            Analytics.getInstance().addListener(listener);

            try {
                ((DefaultAgent) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The result comes straight from UrlUtils.compareVersions. The later counter check does not
     * change it.
     */
    @Override
    public final int versionCompare(String first, String second) {
        int state = opCounter + 65;
        opCounterPrev = state % 128;
        int marker = state % 2 != 0 ? 0 : 1;
        int comparison = UrlUtils.compareVersions(first, second);
        if (marker == 0) {
            try {
                ((DefaultAgent) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }

        return comparison;
    }

    /**
     * Callback form. listener is already a SeekCompleteCallback, so it is handed over without an
     * adapter.
     */
    @Override
    public final void replaceOnSeekCompleteListener(MediaPlayer player, OnSeekCompleteListenerWrapper.SeekCompleteCallback listener) {
        int state = opCounter + 69;
        opCounterPrev = state % 128;
        int marker = state % 2 != 0 ? 64 : 82;
        MediaListenerReflector.wrapOnSeekCompleteListener(player, listener);
        if (marker == 64) {
            try {
                int quotient = 68 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Callback form of replaceOnTouchListener. The given TouchCallback is installed directly,
     * without the adapter the listener form builds.
     */
    @Override
    public final void replaceOnTouchCallback(View view, OnTouchListenerWrapper.TouchCallback listener) {
        int state = opCounterPrev + 65;
        opCounter = state % 128;
        int parity = state % 2;
        this.reflectionHelper.getImpressions();
        ListenerFieldBinder.wrapTouchListener(view, listener);
        state = opCounterPrev + 39;
        opCounter = state % 128;
        int nextParity = state % 2;
    }

    /**
     * Callback form of replaceOnClickListener. The given ClickCallback is installed directly.
     */
    @Override
    public final void replaceOnClickCallback(View view, OnClickListenerWrapper.ClickCallback listener) {
        int state = opCounter + 11;
        opCounterPrev = state % 128;
        int parity = state % 2;
        this.reflectionHelper.getImpressions();
        ListenerFieldBinder.wrapClickListener(view, listener);
        state = opCounter + 41;
        opCounterPrev = state % 128;
        int nextParity = state % 2;
    }

    /**
     * A search driven by options, through the getRewards helper's find.
     */
    @Override
    public final <T> AdResult<T> getAdResult(Object target, AdOptions options) {
        int state = opCounter + 125;
        opCounterPrev = state % 128;
        int parity = state % 2;
        AdResult<T> result = this.reflectionHelper.getRewards().find(target, options);
        state = opCounter + 77;
        opCounterPrev = state % 128;
        if ((state % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((DefaultAgent) null).hashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            return result;
        }
    }

    /**
     * The caller's flag goes straight to mergeJsonInto, unlike the two-argument overload, which
     * derives it from the counter.
     */
    @Override
    public final void copyJSONEntries(JSONObject source, JSONObject target, boolean flag) {
        int state = opCounterPrev + 49;
        opCounter = state % 128;
        int parity = state % 2;
        JsonUtils.mergeJsonInto(source, target, flag);
        state = opCounter + 39;
        opCounterPrev = state % 128;
        int nextParity = state % 2;
    }

    /**
     * The caller's flag goes straight to copyJsonObject. The one-argument overload always passes
     * false.
     */
    @Override
    public final JSONObject copyJSONObject(JSONObject source, boolean flag) {
        int state = opCounterPrev + 105;
        opCounter = state % 128;
        int parity = state % 2;
        JSONObject copy = JsonUtils.copyJsonObject(source, flag);
        state = opCounterPrev + 35;
        opCounter = state % 128;
        if ((state % 2 == 0 ? 27 : 2) != 2) {
            try {
                int quotient = 61 / 0;
                return copy;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            return copy;
        }
    }

    /**
     * Collects matches for every pattern in the array through UrlUtils.findAllMatchesInArray.
     */
    @Override
    public final List<String> getAllRegexMatches(String text, JSONArray patterns) {
        int state = opCounter + 77;
        opCounterPrev = state % 128;
        int marker = state % 2 != 0 ? 0 : 1;
        List<String> matches = UrlUtils.findAllMatchesInArray(text, patterns);
        if (marker == 0) {
            try {
                Object[] nothing = null;
                int length = nothing.length;
            } catch (Throwable e) {
                throw e;
            }
        }

        state = opCounter + 103;
        opCounterPrev = state % 128;
        int parity = state % 2;
        return matches;
    }

    /**
     * Passes false as the second argument of getFieldsUpHierarchy, with -1 and null for the rest,
     * so the lookup matches getFields(target, false).
     */
    @Override
    public final Field[] getFields(Object target) {
        int state = opCounter + 81;
        opCounterPrev = state % 128;
        int parity = state % 2;
        this.reflectionHelper.getImpressions();
        Field[] fields = ListenerFieldBinder.getFieldsUpHierarchy(target.getClass(), false, -1, null);
        state = opCounter + 83;
        opCounterPrev = state % 128;
        if ((state % 2 != 0 ? 78 : 76) != 76) {
            try {
                ((DefaultAgent) null).hashCode();
                return fields;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            return fields;
        }
    }

    /**
     * Same lookup as the instance form, since both end in the three-argument Class overload with
     * recursive set to true.
     */
    @Override
    public final <T> Field getFirstFieldOfType(Class type, Class<T> fieldType) {
        int state = opCounterPrev + 39;
        opCounter = state % 128;
        int parity = state % 2;
        Field field = this.getFirstFieldOfType(type, fieldType, true);
        state = opCounter + 75;
        opCounterPrev = state % 128;
        int nextParity = state % 2;
        return field;
    }

    /**
     * Class form. It reads a static String field by name through
     * ListenerFieldBinder.readStaticStringField, so no instance is needed.
     */
    @Override
    public final String getFirstString(Class type, String name) {
        int state = opCounter + 65;
        opCounterPrev = state % 128;
        String value;
        if ((state % 2 != 0 ? 1 : 0) != 1) {
            this.reflectionHelper.getImpressions();
            value = ListenerFieldBinder.readStaticStringField(type, name);
        } else {
            this.reflectionHelper.getImpressions();
            value = ListenerFieldBinder.readStaticStringField(type, name);

            try {
                ((DefaultAgent) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }

        state = opCounterPrev + 97;
        opCounter = state % 128;
        if ((state % 2 == 0 ? 91 : 87) != 91) {
            return value;
        } else {
            try {
                ((DefaultAgent) null).hashCode();
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns the first entry MethodFinder lists, in its order, or null for an empty list. With
     * opCounterPrev 0, opCounter becomes 61, and only a hit moves opCounterPrev, to 2 (61 + 69 =
     * 130, modulo 128).
     */
    @Override
    public final Method getMethod(Class type, MethodDef methodDef) {
        int state = opCounterPrev + 61;
        opCounter = state % 128;
        int parity = state % 2;
        List<Method> methods = MethodFinder.findMethods(type, methodDef);
        if ((!methods.isEmpty() ? 78 : 26) != 78) {
            return null;
        } else {
            Method method = methods.get(0);
            state = opCounter + 69;
            opCounterPrev = state % 128;
            int nextParity = state % 2;
            return method;
        }
    }

    /**
     * Returns every method MethodFinder.findMethods lists for the definition, unchanged.
     */
    @Override
    public final List<Method> getMethods(Class type, MethodDef methodDef) {
        int state = opCounterPrev + 69;
        opCounter = state % 128;
        int marker = state % 2 == 0 ? 60 : 72;
        List<Method> methods = MethodFinder.findMethods(type, methodDef);
        if (marker == 60) {
            try {
                Object[] nothing = null;
                int length = nothing.length;
            } catch (Throwable e) {
                throw e;
            }
        }

        return methods;
    }

    /**
     * Full form of the search through the getRewards helper's findMatching, with every argument
     * passed unchanged.
     */
    @Override
    public final <T> AdResult<T> getObjectField(Object target, ElementFilter filter, FieldProvider provider, List<String> paths, int depth, boolean flag) {
        int state = opCounterPrev + 23;
        opCounter = state % 128;
        AdResult<T> result;
        if ((state % 2 == 0 ? 1 : 0) != 0) {
            result = this.reflectionHelper.getRewards().findMatching(target, filter, provider, paths, depth, flag);

            try {
                int quotient = 18 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = this.reflectionHelper.getRewards().findMatching(target, filter, provider, paths, depth, flag);
        }

        state = opCounterPrev + 79;
        opCounter = state % 128;
        int parity = state % 2;
        return result;
    }

    /**
     * View form. It passes view.getClass() as the class to search, together with view itself, to
     * bindCompletionListener.
     */
    @Override
    @Deprecated
    public final void replaceOnMediaCompletionListener(View view, MediaPlayer.OnCompletionListener listener) {
        int state = opCounter + 103;
        opCounterPrev = state % 128;
        int parity = state % 2;
        this.reflectionHelper.getImpressions().bindCompletionListener(view.getClass(), view, listener);
        state = opCounter + 65;
        opCounterPrev = state % 128;
        int nextParity = state % 2;
    }

    /**
     * MediaPlayer form. It adapts the plain listener into a PreparedCallback and installs it
     * through MediaListenerReflector.
     */
    @Override
    public final void replaceOnMediaPreparedListener(MediaPlayer player, MediaPlayer.OnPreparedListener listener) {
        MediaListenerReflector.wrapOnPreparedListener(player, new OnPreparedListenerWrapper.PreparedCallback() {
            @Override
            public final void invoke(OnPreparedListenerWrapper hook, MediaPlayer prepared) {
                listener.onPrepared(prepared);
            }
        });
        int state = opCounterPrev + 39;
        opCounter = state % 128;
        if ((state % 2 == 0 ? 0 : 1) != 1) {
            try {
                int quotient = 30 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Every argument goes to ErrorLogger.logWithObject, and the logging happens before the counter
     * check.
     */
    @Override
    public final void sendErrorForIntegration(String first, String second, String third, Throwable error, JSONObject extra, boolean flag) {
        int state = opCounter + 13;
        opCounterPrev = state % 128;
        int marker = state % 2 != 0 ? 1 : 0;
        ErrorLogger.logWithObject(first, second, third, error, extra, flag);
        if (marker == 1) {
            try {
                ((DefaultAgent) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Looks up android.R.id.content, the framework container that holds the views set with
     * setContentView. findViewById returns null when no view with that id is found.
     */
    @Override
    public final View getContentView(Activity activity) {
        int state = opCounterPrev + 91;
        opCounter = state % 128;
        int parity = state % 2;
        int zero = 0;
        int marker = parity == 0 ? 0 : 1;
        View content = activity.findViewById(android.R.id.content);
        if (marker == 0) {
            try {
                ((DefaultAgent) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }

        state = opCounterPrev + 49;
        opCounter = state % 128;
        if ((state % 2 != 0 ? 1 : zero) != 0) {
            return content;
        }
        try {
            Object[] nothing = null;
            int length = nothing.length;
            return content;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Callback form. The given PreparedCallback goes straight to
     * MediaListenerReflector.wrapOnPreparedListener.
     */
    @Override
    public final void replaceOnMediaPreparedCallback(MediaPlayer player, OnPreparedListenerWrapper.PreparedCallback listener) {
        int state = opCounter + 51;
        opCounterPrev = state % 128;
        int parity = state % 2;
        MediaListenerReflector.wrapOnPreparedListener(player, listener);
        state = opCounter + 13;
        opCounterPrev = state % 128;
        if ((state % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            ((DefaultAgent) null).hashCode();
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Callback form. The given InfoCallback is installed without an adapter.
     */
    @Override
    public final void replaceOnMediaInfoCallback(MediaPlayer player, OnInfoListenerWrapper.InfoCallback listener) {
        int state = opCounterPrev + 29;
        opCounter = state % 128;
        int parity = state % 2;
        MediaListenerReflector.wrapOnInfoListener(player, listener);
        state = opCounterPrev + 81;
        opCounter = state % 128;
        if ((state % 2 == 0 ? 99 : 6) != 6) {
            try {
                ((DefaultAgent) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Callback form. The given CompletionCallback is installed without an adapter.
     */
    @Override
    public final void replaceOnMediaCompletionCallback(MediaPlayer player, OnCompletionListenerWrapper.CompletionCallback listener) {
        int state = opCounterPrev + 25;
        opCounter = state % 128;
        int marker = state % 2 == 0 ? 45 : 93;
        MediaListenerReflector.wrapOnCompletionListener(player, listener);
        if (marker == 45) {
            try {
                int quotient = 33 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // XORs a slice of encodedChars with decodeKey and the given char
    private static String decodeString(int length, int index, char c) {
        int state = opCounterPrev + 63;
        opCounter = state % 128;
        char[] chars;
        int position;
        // The starting position depends on the parity of opCounterPrev + 63. With opCounterPrev 0
        // the sum is 63, odd, so 62 is picked and the loop starts at position 0.
        if ((state % 2 == 0 ? 53 : 62) != 53) {
            chars = new char[length];
            position = 0;
        } else {
            chars = new char[length];
            position = 1;
        }

        // Each char is encodedChars[index + position] XOR (position * decodeKey) XOR c, computed
        // as a long and cut to its low 16 bits by the char cast. For the constructor's call,
        // length 15 and index 0 read the whole 15-entry array.
        while ((position < length ? 1 : 0) == 1) {
            // opCounter does not change inside the loop, so each pass writes the same value: with
            // opCounter 63, opCounterPrev becomes 64 every time.
            int step = opCounter + 1;
            opCounterPrev = step % 128;
            int parity = step % 2;
            chars[position] = (char) (int) (encodedChars[index + position] ^ position * decodeKey ^ c);
            ++position;
        }

        return new String(chars);
    }

    /**
     * Fills the remaining findField arguments with defaults: skip 0, both modifier masks 0, exact
     * false and depth 0. The instance form and the two-argument Class form both end here.
     */
    @Override
    public final <T> Field getFirstFieldOfType(Class type, Class<T> fieldType, boolean recursive) {
        int state = opCounter + 49;
        opCounterPrev = state % 128;
        int parity = state % 2;
        Field field = this.reflectionHelper.getImpressions().findField(type, fieldType, 0, recursive, 0, 0, false, 0);
        state = opCounter + 51;
        opCounterPrev = state % 128;
        if ((state % 2 != 0 ? 27 : 26) != 27) {
            return field;
        } else {
            try {
                Object[] nothing = null;
                int length = nothing.length;
                return field;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Tries each name in order and returns the first non-null string read from target. A null
     * array, an empty array or no hit all give null.
     */
    @Override
    public final String getFirstString(Object target, JSONArray names) {
        int state = opCounter + 119;
        opCounterPrev = state % 128;
        int parity = state % 2;
        this.reflectionHelper.getImpressions();
        int index = 0;
        if ((names != null ? 0 : 1) == 0) {
            int loopState = opCounterPrev + 5;

            while (true) {
                opCounter = loopState % 128;
                int loopParity = loopState % 2;
                if (index >= names.length()) {
                    break;
                }

                // optString turns each array entry into a string, so an entry that is not a string
                // is tried by its string form.
                String value = ListenerFieldBinder.readInstanceStringField(target, names.optString(index));
                if ((value != null ? 55 : 82) == 55) {
                    return value;
                }

                ++index;
                loopState = opCounterPrev + 7;
            }
        }

        state = opCounter + 45;
        opCounterPrev = state % 128;
        int nextParity = state % 2;
        return null;
    }

    /**
     * Passes the caller's AdCredentials straight to resolve, unlike the config and script methods,
     * which build their key from two strings.
     */
    @Override
    public final String resolveCredential(SecureString.AdCredentials credentials, StringConsumer context) {
        int state = opCounter + 37;
        opCounterPrev = state % 128;
        String value;
        if ((state % 2 != 0 ? 32 : 29) != 32) {
            value = this.configProvider.resolve(credentials, context);
        } else {
            value = this.configProvider.resolve(credentials, context);

            try {
                Object[] nothing = null;
                int length = nothing.length;
            } catch (Throwable e) {
                throw e;
            }
        }

        return value;
    }

    /**
     * A recursive search with skip 0 and the caller's modifier masks, with exact false and depth
     * 0.
     */
    @Override
    public final <T> Field getFirstFieldOfType(Class type, Class<T> fieldType, int modifiers, int excludedModifiers) {
        int state = opCounterPrev + 21;
        opCounter = state % 128;
        int parity = state % 2;
        Field field = this.reflectionHelper.getImpressions().findField(type, fieldType, 0, true, modifiers, excludedModifiers, false, 0);
        state = opCounterPrev + 51;
        opCounter = state % 128;
        int nextParity = state % 2;
        return field;
    }

    /**
     * recursive is passed as the second argument of getFieldsUpHierarchy, with -1 and null for the
     * rest. The one-argument form is this call with false.
     */
    @Override
    public final Field[] getFields(Object target, boolean recursive) {
        int state = opCounter + 51;
        opCounterPrev = state % 128;
        Field[] fields;
        if ((state % 2 != 0 ? 65 : 71) != 71) {
            this.reflectionHelper.getImpressions();
            fields = ListenerFieldBinder.getFieldsUpHierarchy(target.getClass(), recursive, -1, null);

            try {
                ((DefaultAgent) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.reflectionHelper.getImpressions();
            fields = ListenerFieldBinder.getFieldsUpHierarchy(target.getClass(), recursive, -1, null);
        }

        state = opCounter + 105;
        opCounterPrev = state % 128;
        if ((state % 2 != 0 ? 4 : 10) != 10) {
            try {
                int quotient = 68 / 0;
                return fields;
            } catch (Throwable e) {
                throw e;
            }
        }

        return fields;
    }

    /**
     * Like the four-argument modifier form, but the caller chooses recursion. skip stays 0, exact
     * false and depth 0.
     */
    @Override
    public final <T> Field getFirstFieldOfType(Class type, Class<T> fieldType, boolean recursive, int modifiers, int excludedModifiers) {
        int state = opCounterPrev + 53;
        opCounter = state % 128;
        int parity = state % 2;
        Field field = this.reflectionHelper.getImpressions().findField(type, fieldType, 0, recursive, modifiers, excludedModifiers, false, 0);
        state = opCounter + 43;
        opCounterPrev = state % 128;
        int nextParity = state % 2;
        return field;
    }

    /**
     * The recursive flag is not a parameter. It is true only when opCounter + 3 is even, that is,
     * when opCounter is odd. Example: opCounter 1 gives 4, even, so 90 is picked and the
     * four-argument overload gets true.
     */
    @Override
    public final <T> Field getFirstFieldOfType(Class type, Class<T> fieldType, int skip) {
        int state = opCounter + 3;
        opCounterPrev = state % 128;
        Field field = this.getFirstFieldOfType(type, fieldType, skip, (state % 2 != 0 ? 7 : 90) == 90);
        state = opCounter + 121;
        opCounterPrev = state % 128;
        int parity = state % 2;
        return field;
    }

    /**
     * skip and recursive pass through unchanged, with both modifier masks 0, exact false and depth
     * 0.
     */
    @Override
    public final <T> Field getFirstFieldOfType(Class type, Class<T> fieldType, int skip, boolean recursive) {
        int state = opCounterPrev + 73;
        opCounter = state % 128;
        int parity = state % 2;
        Field field = this.reflectionHelper.getImpressions().findField(type, fieldType, skip, recursive, 0, 0, false, 0);
        state = opCounter + 111;
        opCounterPrev = state % 128;
        if ((state % 2 != 0 ? 0 : 1) != 0) {
            return field;
        } else {
            try {
                int quotient = 27 / 0;
                return field;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * recursive and exact follow the parity of opCounterPrev + 87, not the caller. An even sum
     * gives recursive false and exact true, an odd sum the reverse. Example: opCounterPrev 0 gives
     * 87, odd, so the search is recursive with exact false.
     */
    @Override
    public final <T> Field getFirstFieldOfType(Class type, Class<T> fieldType, int skip, int modifiers, int excludedModifiers) {
        int state = opCounterPrev + 87;
        opCounter = state % 128;
        ListenerFieldBinder binder;
        boolean recursive;
        boolean exact;
        if ((state % 2 == 0 ? 90 : 11) != 11) {
            binder = this.reflectionHelper.getImpressions();
            recursive = false;
            exact = true;
        } else {
            binder = this.reflectionHelper.getImpressions();
            recursive = true;
            exact = false;
        }

        return binder.findField(type, fieldType, skip, recursive, modifiers, excludedModifiers, exact, 0);
    }

    /**
     * exact and depth follow the parity of opCounter + 29: an odd sum gives exact true with depth
     * 1, an even sum gives exact false with depth 0. Example: opCounter 1 gives 30, even, so exact
     * is false and depth is 0.
     */
    @Override
    public final <T> Field getFirstFieldOfType(Class type, Class<T> fieldType, int skip, boolean recursive, int modifiers, int excludedModifiers) {
        int state = opCounter + 29;
        opCounterPrev = state % 128;
        ListenerFieldBinder binder;
        boolean exact;
        int depth;
        if ((state % 2 != 0 ? 13 : 12) != 12) {
            binder = this.reflectionHelper.getImpressions();
            exact = true;
            depth = 1;
        } else {
            binder = this.reflectionHelper.getImpressions();
            exact = false;
            depth = 0;
        }

        return binder.findField(type, fieldType, skip, recursive, modifiers, excludedModifiers, exact, depth);
    }

    /**
     * Full form. Every argument reaches findField unchanged, while the shorter overloads fill some
     * of them in.
     */
    @Override
    public final <T> Field getFirstFieldOfType(Class type, Class<T> fieldType, int skip, boolean recursive, int modifiers, int excludedModifiers, boolean exact, int depth) {
        int state = opCounterPrev + 69;
        opCounter = state % 128;
        Field field;
        if ((state % 2 == 0 ? 62 : 98) != 62) {
            field = this.reflectionHelper.getImpressions().findField(type, fieldType, skip, recursive, modifiers, excludedModifiers, exact, depth);
        } else {
            field = this.reflectionHelper.getImpressions().findField(type, fieldType, skip, recursive, modifiers, excludedModifiers, exact, depth);

            try {
                Object[] nothing = null;
                int length = nothing.length;
            } catch (Throwable e) {
                throw e;
            }
        }

        return field;
    }

    @Override
    public final void shutdown() {
        int state = opCounter + 63;
        opCounterPrev = state % 128;
        int parity = state % 2;
    }

    // Rethrows checked exceptions (such as from Field.get) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable T is erased, so the original throwable is thrown as is,
        // without wrapping. The declared RuntimeException return value is never produced.
        throw (T) thrown;
    }
}
