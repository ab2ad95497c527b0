package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.os.Build;
import android.view.View;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings("UnusedDeclaration")
public final class MediaListenerReflector {

    private static Field childrenField;
    private static Field clickListenerField;
    private static Field touchListenerField;

    private static Object cachedHelper;
    private static Class targetClass;
    private static Field listenerInfoField;

    public static View.OnClickListener getClickListener(View view) {

        Class type = View.class;
        Object o = view;

        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                o = getListenerInfo(view);
                if (o == null) return null;

                type = o.getClass();
            }

            synchronized (UrlUtils.class) {
                if (clickListenerField == null) {
                    clickListenerField = findField(type, decodeString(16, 130, '\udd83').intern());
                }
            }

            return (View.OnClickListener) clickListenerField.get(o);

        } catch (Exception ignored) {

        }

        return null;
    }

    public static View.OnTouchListener getTouchListener(View view) {

        Class type = View.class;
        Object o = view;

        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                o = getListenerInfo(view);
                if (o == null) return null;

                type = o.getClass();
            }

            synchronized (UrlUtils.class) {
                if (touchListenerField == null) {
                    touchListenerField = findField(type, decodeString((char) 16, (char) 146, '\u360e').intern());
                }
            }

            return (View.OnTouchListener) touchListenerField.get(o);

        } catch (Exception ignored) {

        }

        return null;
    }

    public static List<View> getRootViews() {

        try {

            int sdk = Build.VERSION.SDK_INT;

            if (sdk >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && sdk < Build.VERSION_CODES.JELLY_BEAN_MR1) {

                int step = seedIndex + 41;
                seedCounter = step % 128;

                if (targetClass == null || cachedHelper == null) {
                    targetClass = Class.forName(decodeString(30, 0, '\ubfcf').intern());
                    cachedHelper = targetClass.getMethod(decodeString(10, 30, '\0').intern()).invoke(null);
                }

                return getViewsFromField(targetClass, cachedHelper);

            } else if (sdk >= Build.VERSION_CODES.JELLY_BEAN_MR1) {

                int step = seedCounter + 13;
                seedIndex = step % 128;

                boolean cached;
                if (step % 2 == 0) {
                    cached = targetClass != null && cachedHelper != null;
                } else {
                    Class cls = targetClass;
                    // always throws NullPointerException
                    int length = ((Object[]) null).length;
                    cached = cls != null && cachedHelper != null;
                }

                if (!cached) {

                    targetClass = Class.forName(decodeString(32, 40, '\uf240').intern());
                    cachedHelper = targetClass.getMethod(decodeString(11, 72, '\u7618').intern()).invoke(null);

                    return getViewsFromField(targetClass, cachedHelper);
                }

                return getViewsFromField(targetClass, cachedHelper);

            } else {

                int step = seedCounter + 87;
                seedIndex = step % 128;
            }

        } catch (Throwable e) {
            Logger.debug(decodeString(12, 83, '\u2f03').intern(),
                    decodeString(35, 95, '\u5973').intern() + e.getLocalizedMessage());
        }

        List<View> views = new ArrayList<View>();
        int step = seedCounter + 109;
        seedIndex = step % 128;
        return views;
    }

    public static MediaPlayer getMediaPlayer(VideoView videoView) {

        Field myTopVarField;

        try {

            myTopVarField = findField(VideoView.class, decodeString(12, 162, '\u012e').intern());

            if (myTopVarField == null) {
                return null;
            }

        } catch (Exception e) {
            ErrorLogger.logThrowable(decodeString(12, 83, '\u2f03').intern(), decodeString(23, 174, '\u5074').intern(), e);
            return null;
        }

        int step = seedIndex + 11;
        seedCounter = step % 128;

        MediaPlayer mediaPlayer;

        try {
            mediaPlayer = (MediaPlayer) myTopVarField.get(videoView);
        } catch (Exception e) {
            ErrorLogger.logThrowable(decodeString(12, 83, '\u2f03').intern(), decodeString(23, 174, '\u5074').intern(), e);
            return null;
        }

        int next = seedCounter + 43;
        seedIndex = next % 128;

        if (next % 2 != 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }

        return mediaPlayer;
    }

    public static void wrapOnPreparedListener(MediaPlayer mediaPlayer, OnPreparedListenerWrapper.PreparedCallback completionListener) {

        int step = seedCounter + 33;
        seedIndex = step % 128;

        try {

            MediaPlayer.OnPreparedListener originalListener;
            Field myTopVarField;

            if (step % 2 == 0) {

                myTopVarField = findField(MediaPlayer.class, decodeString(19, 309, '\0').intern());

                originalListener = (MediaPlayer.OnPreparedListener) myTopVarField.get(mediaPlayer);

            } else {

                myTopVarField = findField(MediaPlayer.class, decodeString(107, 1270, '\0').intern());

                originalListener = (MediaPlayer.OnPreparedListener) myTopVarField.get(mediaPlayer);
            }

            if (!(originalListener instanceof OnPreparedListenerWrapper)) {
                myTopVarField.set(mediaPlayer, new OnPreparedListenerWrapper(originalListener, completionListener));
            }

        } catch (Exception e) {
            ErrorLogger.logThrowable(decodeString(12, 83, '\u2f03').intern(), decodeString(39, 328, '\uf683').intern(), e);
            return;
        }

        int next = seedCounter + 39;
        seedIndex = next % 128;

        if (next % 2 != 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }
    }

    public static void wrapOnCompletionListener(MediaPlayer mediaPlayer, OnCompletionListenerWrapper.CompletionCallback errorListener) {

        int step = seedIndex + 55;
        seedCounter = step % 128;

        try {

            MediaPlayer.OnCompletionListener originalListener;
            Field myTopVarField;

            if (step % 2 == 0) {

                myTopVarField = findField(MediaPlayer.class, decodeString(121, 30656, '\0').intern());

                originalListener = (MediaPlayer.OnCompletionListener) myTopVarField.get(mediaPlayer);

                if (originalListener instanceof OnCompletionListenerWrapper) return;

            } else {

                myTopVarField = findField(MediaPlayer.class, decodeString(21, 247, '\0').intern());

                originalListener = (MediaPlayer.OnCompletionListener) myTopVarField.get(mediaPlayer);

                if (originalListener instanceof OnCompletionListenerWrapper) return;
            }

            myTopVarField.set(mediaPlayer, new OnCompletionListenerWrapper(originalListener, errorListener));

        } catch (Exception e) {
            ErrorLogger.logThrowable(decodeString(12, 83, '\u2f03').intern(), decodeString(41, 268, '\u0155').intern(), e);
            return;
        }

        int next = seedIndex + 77;
        seedCounter = next % 128;
    }

    public static void wrapOnInfoListener(MediaPlayer mediaPlayer, OnInfoListenerWrapper.InfoCallback prepareListener) {

        int step = seedCounter + 97;
        seedIndex = step % 128;

        try {

            MediaPlayer.OnInfoListener originalListener;
            Field myTopVarField;

            if (step % 2 != 0) {

                myTopVarField = findField(MediaPlayer.class, decodeString(85, 18037, '\uac5a').intern());

                originalListener = (MediaPlayer.OnInfoListener) myTopVarField.get(mediaPlayer);

                if (originalListener instanceof OnInfoListenerWrapper) return;

            } else {

                myTopVarField = findField(MediaPlayer.class, decodeString(15, 197, '\uac5a').intern());

                originalListener = (MediaPlayer.OnInfoListener) myTopVarField.get(mediaPlayer);

                if (originalListener instanceof OnInfoListenerWrapper) return;
            }

            myTopVarField.set(mediaPlayer, new OnInfoListenerWrapper(originalListener, prepareListener));

        } catch (Exception e) {
            ErrorLogger.logThrowable(decodeString(12, 83, '\u2f03').intern(), decodeString(35, 212, '\u0000').intern(), e);
            return;
        }

        int next = seedCounter + 47;
        seedIndex = next % 128;
    }

    public static void wrapOnSeekCompleteListener(MediaPlayer mediaPlayer, OnSeekCompleteListenerWrapper.SeekCompleteCallback playbackListener) {

        int step = seedIndex + 79;
        seedCounter = step % 128;

        try {

            MediaPlayer.OnSeekCompleteListener originalListener;
            Field myTopVarField;

            if (step % 2 == 0) {

                myTopVarField = findField(MediaPlayer.class, decodeString(63, 21674, '\0').intern());

                originalListener = (MediaPlayer.OnSeekCompleteListener) myTopVarField.get(mediaPlayer);

            } else {

                myTopVarField = findField(MediaPlayer.class, decodeString(23, 367, '\0').intern());

                originalListener = (MediaPlayer.OnSeekCompleteListener) myTopVarField.get(mediaPlayer);
            }

            if (!(originalListener instanceof OnSeekCompleteListenerWrapper)) {
                myTopVarField.set(mediaPlayer, new OnSeekCompleteListenerWrapper(originalListener, playbackListener));
            }

        } catch (Exception e) {
            ErrorLogger.logThrowable(decodeString(12, 83, '\u2f03').intern(), decodeString(38, 390, '\uee4a').intern(), e);
            return;
        }

        int next = seedIndex + 11;
        seedCounter = next % 128;

        if (next % 2 == 0) {
            // always throws ArithmeticException
            int quotient = 54 / 0;
        }
    }

    private static List<View> getViewsFromField(Class baseViewClass, Object instanceObject)
            throws IllegalAccessException, NoSuchFieldException {

        if (childrenField == null) {
            int step = seedIndex + 53;
            seedCounter = step % 128;
            childrenField = baseViewClass.getDeclaredField(decodeString(6, 428, '\0').intern());
            childrenField.setAccessible(true);
        }

        Object value = childrenField.get(instanceObject);

        if (!(value instanceof List)) {
            if (value instanceof View[]) {
                return Arrays.asList((View[]) childrenField.get(instanceObject));
            }

            return new ArrayList<View>();
        }

        List<View> views = (List<View>) childrenField.get(instanceObject);
        int step = seedIndex + 107;
        seedCounter = step % 128;
        return views;
    }

    private static Object getListenerInfo(View view) {

        try {
            synchronized (UrlUtils.class) {
                if (listenerInfoField == null) {
                    listenerInfoField = findField(View.class, decodeString((char) 13, (char) 434, '\u78ac').intern());
                }
            }
            return listenerInfoField.get(view);

        } catch (Exception ignored) {

        }

        return null;
    }

    private static Field findField(Class type, String name) {

        int step = seedIndex + 97;
        seedCounter = step % 128;

        Field field;

        try {
            field = type.getDeclaredField(name);
            field.setAccessible(true);

        } catch (Exception e) {
            ErrorLogger.logThrowable(decodeString(12, 83, '\u2f03').intern(), decodeString(25, 447, '\0').intern(), e);
            return null;
        }

        int next = seedCounter + 95;
        seedIndex = next % 128;

        if (next % 2 != 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }

        return field;
    }


    private static int seedCounter = 1;

    private static int seedIndex = 0;

    private static long xorKey = -7465619253102934169L;

    private static char[] encodedChars = {
    };

    private static String decodeString(int length, int offset, char key) {

        int step = seedCounter + 97;
        seedIndex = step % 128;

        char[] value = new char[length];

            for (int i = 0; i < length; i++) {
                value[i] = (char) (encodedChars[offset + i] ^ (((i * xorKey)) ^ key));

            }

        String result = new String(value);

        int next = seedIndex + 101;
        seedCounter = next % 128;

        return result;
    }
}
