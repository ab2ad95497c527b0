package com.dralatec.traceback.ads;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.view.View;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds fields by reflection and puts the SDK's listener wrappers in place of a view's listeners.
 */
public final class ListenerFieldBinder {

    /**
     * The fields of type, then of its superclasses when recursive, over at most levels classes
     * (-1 for all); with packages, only classes of those packages count. Each is made accessible.
     */
    static Field[] getFieldsUpHierarchy(Class type, boolean recursive, int levels, List<String> packages) {
        Field[] fields = new Field[0];
        for (Class c = type; c != null && levels-- != 0; c = recursive ? c.getSuperclass() : null) {
            if (ReflectionHelper.isInPackages(c, packages)) {
                fields = ReflectionHelper.concatFields(fields, c.getDeclaredFields());
            }
        }
        for (Field field : fields) {
            field.setAccessible(true);
        }
        return fields;
    }

    static InvocationSpec.Builder newQueryBuilder() {
        return new InvocationSpec.Builder();
    }

    /**
     * The field of fieldType (exactly that type when exact) after skip such fields, with all of
     * modifiers and none of excludedModifiers; depth, when above 0, is the number of classes read.
     */
    final <T> Field findField(Class type, Class<T> fieldType, int skip, boolean recursive, int modifiers, int excludedModifiers, boolean exact, int depth) {
        for (Field field : getFieldsUpHierarchy(type, recursive, depth > 0 ? depth : -1, null)) {
            int mods = field.getModifiers();
            if ((exact ? field.getType() == fieldType : fieldType.isAssignableFrom(field.getType()))
                    && (mods & modifiers) == modifiers && (mods & excludedModifiers) == 0 && skip-- == 0) {
                return field;
            }
        }
        return null;
    }

    final Field findFieldByTypePrefix(Class type, String prefix) {
        for (Field field : getFieldsUpHierarchy(type, true, -1, null)) {
            if (field.getType().getName().startsWith(prefix)) {
                return field;
            }
        }
        return null;
    }

    final List<Field> findFields(Class type, InvocationSpec spec) {
        List<Field> found = new ArrayList<>();
        for (Field field : getFieldsUpHierarchy(type, true, -1, null)) {
            if (spec.matches(field)) {
                found.add(field);
            }
        }
        return found;
    }

    final Field findFirstField(Class type, InvocationSpec spec) {
        List<Field> found = findFields(type, spec);
        return found.isEmpty() ? null : found.get(0);
    }

    static String readInstanceStringField(Object target, String name) {
        return readString(target.getClass(), target, name);
    }

    static String readStaticStringField(Class type, String name) {
        return readString(type, null, name);
    }

    private static String readString(Class type, Object target, String name) {
        try {
            for (Field field : getFieldsUpHierarchy(type, true, -1, null)) {
                if (field.getName().equals(name) && field.getType() == String.class) {
                    return (String) field.get(target);
                }
            }
        } catch (Exception e) {
            // unreadable: same as absent
        }
        return null;
    }

    final boolean isVisibleOnScreen(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    final void bindPreparedListener(View view, final MediaPlayer.OnPreparedListener listener) {
        try {
            Field field = findField(view.getClass(), MediaPlayer.OnPreparedListener.class, 0, true, 0, 0, true, 0);
            Object original = field.get(view);
            if (!(original instanceof OnPreparedListenerWrapper)) {
                field.set(view, new OnPreparedListenerWrapper((MediaPlayer.OnPreparedListener) original, new OnPreparedListenerWrapper.PreparedCallback() {
                    @Override
                    public final void invoke(OnPreparedListenerWrapper hook, MediaPlayer player) {
                        listener.onPrepared(player);
                    }
                }));
            }
        } catch (Exception e) {
            // no such field: the view's listener stays as it is
        }
    }

    final void bindCompletionListener(Class type, View view, final MediaPlayer.OnCompletionListener listener) {
        try {
            Field field = findField(type, MediaPlayer.OnCompletionListener.class, 0, true, 0, 0, true, 0);
            Object original = field.get(view);
            if (!(original instanceof OnCompletionListenerWrapper)) {
                field.set(view, new OnCompletionListenerWrapper((MediaPlayer.OnCompletionListener) original, new OnCompletionListenerWrapper.CompletionCallback() {
                    @Override
                    public final void invoke(OnCompletionListenerWrapper hook, MediaPlayer player) {
                        listener.onCompletion(player);
                    }
                }));
            }
        } catch (Exception e) {
            // no such field: the view's listener stays as it is
        }
    }

    static void wrapClickListener(View view, OnClickListenerWrapper.ClickCallback callback) {
        View.OnClickListener original = MediaListenerReflector.getClickListener(view);
        if (!(original instanceof OnClickListenerWrapper)) {
            view.setOnClickListener(new OnClickListenerWrapper(original, callback));
        }
    }

    static void wrapTouchListener(View view, OnTouchListenerWrapper.TouchCallback callback) {
        View.OnTouchListener original = MediaListenerReflector.getTouchListener(view);
        if (!(original instanceof OnTouchListenerWrapper)) {
            view.setOnTouchListener(new OnTouchListenerWrapper(original, callback));
        }
    }
}
