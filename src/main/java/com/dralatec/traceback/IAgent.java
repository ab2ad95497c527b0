package com.dralatec.traceback;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;

import com.dralatec.traceback.ads.AdOptions;
import com.dralatec.traceback.ads.AdResult;
import com.dralatec.traceback.ads.AdTracker;
import com.dralatec.traceback.ads.ElementFilter;
import com.dralatec.traceback.ads.Executable;
import com.dralatec.traceback.ads.FieldProvider;
import com.dralatec.traceback.ads.InvocationSpec;
import com.dralatec.traceback.ads.MethodDef;
import com.dralatec.traceback.ads.OnClickListenerWrapper;
import com.dralatec.traceback.ads.OnCompletionListenerWrapper;
import com.dralatec.traceback.ads.OnInfoListenerWrapper;
import com.dralatec.traceback.ads.OnPreparedListenerWrapper;
import com.dralatec.traceback.ads.OnSeekCompleteListenerWrapper;
import com.dralatec.traceback.ads.OnTouchListenerWrapper;
import com.dralatec.traceback.ads.SecureString;
import com.dralatec.traceback.ads.StringConsumer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public interface IAgent {
    Field[] combineFields(Field[] first, Field[] second);

    void copyJSONEntries(JSONObject source, JSONObject target);

    JSONObject copyJSONObject(JSONObject source);

    InvocationSpec.Builder createFieldDefBuilder();

    MethodDef.MethodDefBuilder createMethodDefBuilder();

    <T> AdResult<T> createObjectField(Field field, Object target);

    long currentTimeInMilis();

    String extractPackageNameFromString(String text);

    AdTracker getAdEventSender();

    WebView getAdWebViewFromActivity(Activity activity, int depth, String name);

    List<String> getAllRegexMatches(String text, String regex);

    List<String> getAllStrings(Object target, List<String> paths, int depth);

    List<String> getAllUrlsFromHtml(String html, String pattern);

    JSONObject getCommonConfig();

    String getConfig(String first, String second, StringConsumer context);

    Handler getConnectorHandler();

    @Deprecated
    Activity getCurrentActivity();

    <T> Field getField(Class type, InvocationSpec spec);

    List<Field> getFields(Class type, InvocationSpec spec);

    <T> Field getFirstFieldOfType(Object target, Class<T> fieldType);

    Field getFirstFieldWithPrefix(Class type, String prefix);

    String getFirstKey(JSONObject json, JSONArray keys);

    String getFirstQueryParam(String url, JSONArray names);

    String getFirstRegexMatch(String text, JSONArray patterns);

    String getFirstString(Object target, String name);

    JSONObject getImpExtra(JSONObject json);

    JSONObject getLastTouch();

    Handler getMainHandler();

    MediaPlayer getMediaPlayer(VideoView view);

    Method getMethod(Object target, MethodDef methodDef);

    List<Method> getMethods(Object target, MethodDef methodDef);

    <T> T getObject(Class type, Object target, InvocationSpec spec, T fallback);

    <T> AdResult<T> getObjectField(Object target, ElementFilter filter, FieldProvider provider, List<String> paths, int depth);

    View.OnClickListener getOnClickListener(View view);

    View.OnTouchListener getOnTouchListener(View view);

    String getQueryParameter(String url, String name);

    String getUtilsJs(String first, String second, StringConsumer context);

    <E extends View> E getView(View root, Class<E> type, boolean deep);

    String getWebViewJs(String first, String second, StringConsumer context);

    boolean hasImpExtra(JSONObject json);

    boolean isProde();

    boolean isViewVisible(View view);

    boolean matchesOne(String text, JSONArray patterns);

    void removeFrameListener(Executable listener);

    void removeImpExtraEnrtiesFromJson(JSONObject json);

    void replaceOnClickListener(View view, View.OnClickListener listener);

    void replaceOnMediaCompletionListener(MediaPlayer player, MediaPlayer.OnCompletionListener listener);

    void replaceOnMediaInfoListener(MediaPlayer player, MediaPlayer.OnInfoListener listener);

    @Deprecated
    void replaceOnMediaPreparedListener(View view, MediaPlayer.OnPreparedListener listener);

    void replaceOnTouchListener(View view, View.OnTouchListener listener);

    void sendErrorForIntegration(String first, String second, String third, Throwable error);

    void setupFrameListener(Executable listener);

    int versionCompare(String first, String second);

    void replaceOnSeekCompleteListener(MediaPlayer player, OnSeekCompleteListenerWrapper.SeekCompleteCallback listener);

    void replaceOnTouchCallback(View view, OnTouchListenerWrapper.TouchCallback listener);

    void replaceOnClickCallback(View view, OnClickListenerWrapper.ClickCallback listener);

    <T> AdResult<T> getAdResult(Object target, AdOptions options);

    void copyJSONEntries(JSONObject source, JSONObject target, boolean flag);

    JSONObject copyJSONObject(JSONObject source, boolean flag);

    List<String> getAllRegexMatches(String text, JSONArray patterns);

    Field[] getFields(Object target);

    <T> Field getFirstFieldOfType(Class type, Class<T> fieldType);

    String getFirstString(Class type, String name);

    Method getMethod(Class type, MethodDef methodDef);

    List<Method> getMethods(Class type, MethodDef methodDef);

    <T> AdResult<T> getObjectField(Object target, ElementFilter filter, FieldProvider provider, List<String> paths, int depth, boolean flag);

    @Deprecated
    void replaceOnMediaCompletionListener(View view, MediaPlayer.OnCompletionListener listener);

    void replaceOnMediaPreparedListener(MediaPlayer player, MediaPlayer.OnPreparedListener listener);

    void sendErrorForIntegration(String first, String second, String third, Throwable error, JSONObject extra, boolean flag);

    View getContentView(Activity activity);

    void replaceOnMediaPreparedCallback(MediaPlayer player, OnPreparedListenerWrapper.PreparedCallback listener);

    void replaceOnMediaInfoCallback(MediaPlayer player, OnInfoListenerWrapper.InfoCallback listener);

    void replaceOnMediaCompletionCallback(MediaPlayer player, OnCompletionListenerWrapper.CompletionCallback listener);

    <T> Field getFirstFieldOfType(Class type, Class<T> fieldType, boolean recursive);

    String getFirstString(Object target, JSONArray names);

    String resolveCredential(SecureString.AdCredentials credentials, StringConsumer context);

    <T> Field getFirstFieldOfType(Class type, Class<T> fieldType, int modifiers, int excludedModifiers);

    Field[] getFields(Object target, boolean recursive);

    <T> Field getFirstFieldOfType(Class type, Class<T> fieldType, boolean recursive, int modifiers, int excludedModifiers);

    <T> Field getFirstFieldOfType(Class type, Class<T> fieldType, int skip);

    <T> Field getFirstFieldOfType(Class type, Class<T> fieldType, int skip, boolean recursive);

    <T> Field getFirstFieldOfType(Class type, Class<T> fieldType, int skip, int modifiers, int excludedModifiers);

    <T> Field getFirstFieldOfType(Class type, Class<T> fieldType, int skip, boolean recursive, int modifiers, int excludedModifiers);

    <T> Field getFirstFieldOfType(Class type, Class<T> fieldType, int skip, boolean recursive, int modifiers, int excludedModifiers, boolean exact, int depth);

    void shutdown();
}
