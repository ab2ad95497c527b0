package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class ReceiverRegistry {
    private static int counter;
    private static int cursor = 1;
    private static int[] keyTable = {};

    // Registers the receiver on the target through a reflectively resolved method.
    public static void register(Object target, BroadcastReceiver receiver, IntentFilter filter) {
        int i = cursor + 45;
        counter = i % 128;
        int i1 = i % 2;
        try {
            ReflectionHelper.findMethod(target,
                    decode(new int[]{}, 16).intern(), Arrays.asList(new Object[]{receiver, filter}))
                    .invoke(target, receiver, filter);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return;
        }
        int i2 = cursor + 93;
        counter = i2 % 128;
        int i3 = i2 % 2;
    }

    public static Class findTargetClass() {
        Class targetClass = ReflectionHelper.findClass(decode(new int[]{}, 60).intern(),
                false);
        if ((targetClass == null ? 0 : 1) != 1) {
            int i = cursor + 119;
            counter = i % 128;
            int i1 = i % 2;
            targetClass = ReflectionHelper.findClass(decode(new int[]{}, 48).intern(), false);
        }
        int i = counter + 91;
        cursor = i % 128;
        int i1 = i % 2;
        return targetClass;
    }

    public static Object obtain(Context context) {
        int i = counter + 39;
        cursor = i % 128;
        int i1 = i % 2 == 0 ? 35 : 82;
        try {
            Object result;
            if (i1 != 82) {
                Class targetClass = findTargetClass();
                String methodName = decode(new int[]{}, 85)
                        .intern();
                Object[] args = new Object[0];
                args[0] = context;
                result = ReflectionHelper.findMethod(targetClass, methodName, Arrays.asList(args)).invoke(null, context);
            } else {
                result = ReflectionHelper.findMethod(findTargetClass(),
                        decode(new int[]{}, 11)
                        .intern(), Arrays.asList(new Object[]{context})).invoke(null, context);
            }
            return result;
        } catch (IllegalAccessException | InvocationTargetException e) {
            return null;
        }
    }

    // Decodes an obfuscated string from packed 32-bit values, two chars per value.
    private static String decode(int[] data, int length) {
        int i1 = cursor + 101;
        counter = i1 % 128;
        char[] block;
        char[] output;
        Object key;
        if ((i1 % 2 != 0 ? 48 : 99) != 48) {
            block = new char[4];
            output = new char[data.length << 1];
            key = keyTable.clone();
        } else {
            block = new char[2];
            output = new char[data.length >>> 0];
            key = keyTable.clone();
        }
        int[] keys = (int[]) key;
        int i2 = counter + 123;
        cursor = i2 % 128;
        int i3 = i2 % 2;
        for (int i4 = 0; (i4 < data.length ? 46 : 23) == 46; i4 += 2) {
            int i5 = cursor + 47;
            counter = i5 % 128;
            int i6 = i5 % 2;
            block[0] = (char) (data[i4] >> 16);
            block[1] = (char) data[i4];
            int i7 = i4 + 1;
            block[2] = (char) (data[i7] >> 16);
            block[3] = (char) data[i7];
            BlockCipher.cryptBlock(block, keys, false);
            int i8 = i4 << 1;
            output[i8] = block[0];
            output[i8 + 1] = block[1];
            output[i8 + 2] = block[2];
            output[i8 + 3] = block[3];
        }
        return new String(output, 0, length);
    }

    public static void unregister(Object target, BroadcastReceiver receiver) {
        int i = cursor + 77;
        counter = i % 128;
        int i1 = i % 2 != 0 ? 1 : 0;
        try {
            if (i1 != 1) {
                ReflectionHelper.findMethod(target,
                        decode(new int[]{}, 18).intern(),
                        Arrays.asList(new Object[]{receiver})).invoke(target, receiver);
            } else {
                String methodName = decode(new int[]{}, 97).intern();
                Object[] args = new Object[0];
                args[1] = receiver;
                Method method = ReflectionHelper.findMethod(target, methodName, Arrays.asList(args));
                Object[] invokeArgs = new Object[0];
                invokeArgs[0] = receiver;
                method.invoke(target, invokeArgs);
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
            return;
        }
        int i2 = counter + 25;
        cursor = i2 % 128;
        int i3 = i2 % 2;
    }
}
