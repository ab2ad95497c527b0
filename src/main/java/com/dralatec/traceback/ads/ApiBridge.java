package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public abstract class ApiBridge extends FunctionBase implements ScriptFunction {
    private static int sequence;
    private static int tick;
    private static char[] table;
    private static long seed = 461425233549271013L;
    private IAgent agent;
    private Map<String, CallHandler> handlers;
    private String name;
    private String tag;

    interface CallHandler {
        Object handle(List<Object> list, EventContext eventContext);
    }

    abstract Map<String, CallHandler> getHandlers();

    public abstract String getSdkVersion();

    public String getListener() {
        return getSdkVersion();
    }

    static {
        table = new char[0];
        sequence = 1;
        tick = 0;
    }

    public ApiBridge(String tag, IAgent agent) {
        this.tag = tag;
        this.agent = agent;
    }

    final IAgent getAgent() {
        int i = sequence + 27;
        tick = i % 128;
        boolean z = i % 2 != 0;
        IAgent iAgent = this.agent;
        int i2 = tick + 113;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                boolean z2 = ((Object[]) ((Object[]) null)).length == 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return iAgent;
    }

    public final void registerHandlers() {
        final ApiBridge bridge = this;
        this.handlers = getHandlers();
        Map map = this.handlers;
        String intern = decodeString(17, 0, '\u0000').intern();
        CallHandler setNameHandler = new CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext ctx) {
                bridge.setName((String) getArg(args, 0, String.class));
                return bridge.name;
            }
        };
        map.put(intern, setNameHandler);
        Map map2 = this.handlers;
        String intern2 = decodeString(19, 17, '\u0000').intern();
        CallHandler hasNameHandler = new CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext ctx) {
                return Boolean.valueOf(bridge.hasName());
            }
        };
        map2.put(intern2, hasNameHandler);
        Map map3 = this.handlers;
        String intern3 = decodeString(8, 36, '\u0000').intern();
        CallHandler resolveClassHandler = new CallHandler() {
            @Override
            public final Object handle(List<Object> args, EventContext ctx) {
                return bridge.resolveClass((String) args.get(0), false);
            }
        };
        map3.put(intern3, resolveClassHandler);
        int i = sequence + 79;
        tick = i % 128;
        boolean z = i % 2 == 0;
    }

    public String getName() {
        int i = tick + 105;
        sequence = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        if (this.name == null) {
            return getListener();
        }
        String str = this.name;
        int i3 = sequence + 125;
        tick = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return str;
    }

    public final boolean hasName() {
        if (this.name != null) {
            int i = sequence;
            int i2 = i + 27;
            tick = i2 % 128;
            int i3 = i + 63;
            tick = i3 % 128;
            return true;
        }
        return false;
    }

    public final void setName(String str) {
        int i = tick + 123;
        sequence = i % 128;
        this.name = str;
        int i2 = sequence + 123;
        tick = i2 % 128;
        if (i2 % 2 != 0) {
            int trap = 91 / 0;
        }
    }

    @Override
    public final Object invoke(String str, List<Object> list, EventContext eventContext, VariableScope scope) {
        int i = tick + 83;
        sequence = i % 128;
        CallHandler handler = this.handlers.get(str);
        Exception e;
        if (handler == null) {
            try {
                Logger.logError(this.tag, decodeString(31, 44, '\ue431').intern() + str + decodeString(23, 75, '\u947c').intern(), null);
                return null;
            } catch (Exception e1) {
                e = e1;
            }
        } else {
            int i2 = tick + 57;
            sequence = i2 % 128;
            try {
                return handler.handle(list, eventContext);
            } catch (Exception e1) {
                e = e1;
            }
        }
        Logger.logError(this.tag, decodeString(31, 44, '\ue431').intern() + str + decodeString(1, 98, '\u3276').intern(), e);
        return null;
    }

    // Returns null on failure; the failure is logged only when verbose is set.
    private Class resolveClass(String str, boolean verbose) {
        try {
            if (str.contains(decodeString(1, 99, '\u0000').intern())) {
                int i = sequence + 23;
                tick = i % 128;
                return ReflectionHelper.findClass(str, verbose);
            }
            int type = -1;
            switch (str.hashCode()) {
                case -1325958191:
                    if (str.equals(decodeString(6, 107, '\u108a').intern())) {
                        int i = tick + 101;
                        sequence = i % 128;
                        type = 2;
                    }
                    break;
                case 104431:
                    if (str.equals(decodeString(3, 100, '\u27d8').intern())) {
                        type = 0;
                    }
                    break;
                case 3029738:
                    if (str.equals(decodeString(4, 118, '\u0000').intern())) {
                        int i = sequence + 75;
                        tick = i % 128;
                        type = 4;
                    }
                    break;
                case 3039496:
                    if (str.equals(decodeString(4, 126, '\u0000').intern())) {
                        type = 6;
                    }
                    break;
                case 3052374:
                    if (str.equals(decodeString(4, 122, '\u36e4').intern())) {
                        type = 5;
                    }
                    break;
                case 3327612:
                    if (str.equals(decodeString(4, 103, '\u7c09').intern())) {
                        int i = tick + 107;
                        sequence = i % 128;
                        type = i % 2 != 0 ? 1 : 0;
                    }
                    break;
                case 3625364:
                    if (str.equals(decodeString(4, 130, '\u0000').intern())) {
                        type = 7;
                    }
                    break;
                case 97526364:
                    if (str.equals(decodeString(5, 113, '\u114e').intern())) {
                        type = 3;
                    }
                    break;
                case 109413500:
                    if (str.equals(decodeString(5, 134, '\uf47c').intern())) {
                        type = 8;
                    }
                    break;
                default:
                    break;
            }
            switch (type) {
                case 0:
                    return int.class;
                case 1:
                    return long.class;
                case 2:
                    return double.class;
                case 3:
                    return float.class;
                case 4:
                    return boolean.class;
                case 5:
                    return char.class;
                case 6:
                    return byte.class;
                case 7:
                    return void.class;
                case 8:
                    return short.class;
                default:
                    return findClass(str);
            }
        } catch (Throwable th) {
            if (verbose) {
                Logger.logError(this.tag, decodeString(6, 139, '\u0000').intern() + str + decodeString(10, 145, '\u0000').intern(), th);
            }
            return null;
        }
    }

    abstract Class findClass(String str);

    public final Class lookupClass(String str) {
        int i = tick + 69;
        sequence = i % 128;
        boolean z = i % 2 == 0;
        Class resolveClass = resolveClass(str, true);
        int i2 = tick + 91;
        sequence = i2 % 128;
        boolean z2 = i2 % 2 == 0;
        if (z2) {
            try {
                ((Object) null).hashCode();
                return resolveClass;
            } catch (Throwable th) {
                throw th;
            }
        }
        return resolveClass;
    }

    public final Class loadClassSafely(String str) {
        try {
            if (Prode.isEnabled()) {
                Class cls = findClass(str);
                int i = tick + 81;
                sequence = i % 128;
                return cls;
            }
        } catch (Throwable th) {
            return null;
        }
        int i = tick + 115;
        sequence = i % 128;
        try {
            if (i % 2 != 0) {
                return resolveClass(str, false);
            }
            return resolveClass(str, true);
        } catch (Throwable th) {
            return null;
        }
    }

    final void invokeCallback(ListenerSource listenerSource, EventContext eventContext, String str, Object... objArr) {
        try {
            List arrayList = new ArrayList(Arrays.asList(objArr));
            arrayList.add(0, listenerSource);
            eventContext.onEvent(str, arrayList);
        } catch (Throwable th) {
            Logger.logError(this.tag, decodeString(9, 155, '\u1cbf').intern() + this, th);
            return;
        }
        int i = sequence + 69;
        tick = i % 128;
    }

    // Decodes a string stored in the table, starting at the given offset.
    private static String decodeString(int i, int i2, char c) {
        int i3 = sequence + 83;
        tick = i3 % 128;
        boolean z = i3 % 2 != 0;
        char[] cArr = new char[i];
        i3 = tick + 79;
        sequence = i3 % 128;
        i3 %= 2;
        for (int i4 = 0; i4 < i; i4++) {
            cArr[i4] = (char) ((int) ((((long) i4) * seed) ^ (((long) table[i2 + i4]) ^ ((long) c))));
        }
        return new String(cArr);
    }
}
