/*
 * Looks up classes, constructors and methods by reflection from runtime argument lists, so that
 * callers can invoke code whose exact signature is known only when the program runs. findMethod
 * builds a MethodKey from the target and the classes of the arguments, checks the shared
 * concurrent methodCache, and otherwise scans public methods, using argsMatch and isArgCompatible
 * to accept boxed values for primitive parameters under widening rules. resolveMethod does an
 * exact-type lookup instead. The static decodeShift is set during class initialisation and must be
 * set before decodeString runs, because decodeString subtracts it from every character. Array
 * concatenation and a package-prefix filter round out the helpers.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ReflectionHelper {
    /**
     * Subtracted from every character in decodeString; zero until initXorKey runs.
     */
    private static int decodeShift;

    /**
     * Shared across threads; keyed by target type, method name and argument runtime classes. The
     * shown code never removes entries.
     */
    private static Map<MethodKey, Method> methodCache = new ConcurrentHashMap<MethodKey, Method>();

    static {
        // Runs before any static method can execute, so the logging paths that call decodeString
        // always see the shift already set.
        initXorKey();
    }

    static final class MethodKey {
        private static long decodeKey = 3592488592122120545L;

        private Class type;
        private String name;
        private List<Class> paramTypes;

        /**
         * A Class target is stored as itself and any other target as its runtime class, so
         * Foo.class and a Foo instance give different keys. The target must be non-null.
         */
        public MethodKey(Object target, String name, List<Class> paramClasses) {
            if (target instanceof Class) {
                type = (Class) target;
            } else {
                type = target.getClass();
            }

            this.name = name;
            paramTypes = paramClasses;
        }

        // decodes an obfuscated string; the first four chars only seed the XOR
        private static String decode(String encoded) {
            char[] source = encoded != null ? encoded.toCharArray() : null;
            char[] chars = CipherUtil.shuffle(decodeKey, source);
            // Indexes 0 to 3 are left unchanged and act as seeds. Each later char is XORed with
            // seed n % 4 and with (n - 4) * decodeKey, truncated to 16 bits; only the chars after
            // the seeds are returned.
            for (int n = 4; n < chars.length; n++) {
                chars[n] = (char) (chars[n] ^ chars[n % 4] ^ (n - 4) * decodeKey);
            }
            return new String(chars, 4, chars.length - 4);
        }

        @Override
        public final boolean equals(Object o) {
            boolean isEqual = (this == o);
            if (!isEqual && o != null && MethodKey.class == o.getClass()) {
                MethodKey methodKey = (MethodKey) o;

                if (!type.equals(methodKey.type)) return false;
                if (!name.equals(methodKey.name)) return false;
                return paramTypes.equals(methodKey.paramTypes);
            }
            return isEqual;
        }

        @Override
        public final int hashCode() {
            // Combines the same three fields that equals compares, so equal keys hash alike as the
            // cache map requires.
            int result = type.hashCode();
            result = 31 * result + name.hashCode();
            result = 31 * result + paramTypes.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            final StringBuilder sb = new StringBuilder(decode("").intern());
            sb.append(decode("").intern()).append(type);
            sb.append(decode("").intern()).append(name).append('\'');
            sb.append(decode("").intern()).append(paramTypes);
            sb.append('}');
            return sb.toString();
        }
    }

    /**
     * Any Throwable from Class.forName, including linkage or initialiser errors, yields null; the
     * error is logged only when reportException is true.
     */
    public static Class findClass(String className, boolean reportException) {
        try {
            return Class.forName(className);
        } catch (Throwable e) {
            if (reportException) {
                Logger.logError(decodeString(10, false, 223, "", 15).intern(),
                        decodeString(6, false, 208, "", 6).intern() + className
                                + decodeString(1, false, 213, "", 10).intern(), e);
            }
            return null;
        }
    }

    /**
     * Needs an exact public constructor for types; any failure, checked or not, is rethrown
     * unchanged through sneakyThrow.
     */
    public static Object createInstance(Class c, List<Object> args, Class... types) {
        try {
            return c.getConstructor(types).newInstance(args.toArray());
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Picks the first public constructor whose arity and parameter types accept args, in
     * getConstructors order, which the platform does not specify.
     */
    public static Object createMatching(Class c, List<Object> args) {
        try {
            Constructor[] constructors = c.getConstructors();
            int count = constructors.length;

            Constructor ctor;
            for (int index = 0; index < count; ++index) {
                ctor = constructors[index];
                if (ctor.getParameterTypes().length == args.size() && ReflectionHelper.constructorMatches(ctor, args)) {
                    return ctor.newInstance(args.toArray());
                }
            }

            ctor = null;
            return ctor.newInstance(args.toArray());
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static Method findMethod(Object target, String name, List<Object> args) {
        MethodKey methodKey = new MethodKey(target, name, classesOf(args));

        Method found;
        // A hit is re-validated because null and a plain Object both map to Object.class in the
        // key. A method cached for a null argument against a String parameter fails for new
        // Object(), so the error is logged and a full search follows.
        if ((found = methodCache.get(methodKey)) != null) {
            if (!argsMatch(found.getParameterTypes(), args)) {
                Logger.logError(decodeString(10, false, 223, "", 15).intern(),
                        decodeString(20, true, 213, "", 28).intern() + methodKey, null);
            } else {
                return found;
            }
        }

        // For a Class target, static methods of that class are tried first, then instance methods
        // of java.lang.Class itself, such as getName. For any other target, only instance methods
        // of its runtime class are tried.
        if ((found = target instanceof Class ? searchMethod((Class) target, name, args, true) : null) == null) {
            found = findMethodOn(target instanceof Class ? Class.class : target, name, args);
        }

        if (found != null) {
            // Only hits are cached, so a failed lookup repeats the full scan on every call.
            methodCache.put(methodKey, found);
        }

        return found;
    }

    private static Method findMethodOn(Object target, final String name, final List<Object> args) {
        return searchMethod(target.getClass(), name, args, false);
    }

    /**
     * getMethods includes inherited public methods. The first match wins, so when overloads
     * m(Object) and m(String) both accept a String, either may be chosen. Passing false for
     * staticOnly excludes static methods.
     */
    private static Method searchMethod(Class<?> type, String name, List<Object> args, boolean staticOnly) {
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == args.size() &&
                    Modifier.isStatic(method.getModifiers()) == staticOnly && matchesArgs(method, args)) {
                return method;
            }
        }

        return null;
    }

    /**
     * A null argument is recorded as Object.class so that the key stays well defined.
     */
    private static List<Class> classesOf(List<Object> args) {
        List<Class> classes = new ArrayList<Class>();

        for (Object arg : args) {
            if (arg != null) {
                classes.add(arg.getClass());
            } else {
                classes.add(Object.class);
            }
        }

        return classes;
    }

    private static boolean matchesArgs(Method method, List<Object> args) {
        return argsMatch(method.getParameterTypes(), args);
    }

    private static boolean constructorMatches(Constructor ctor, List<Object> args) {
        return argsMatch(ctor.getParameterTypes(), args);
    }

    /**
     * Callers must first check that args has at least paramTypes.length elements. A null argument
     * passes for any reference parameter but fails for a primitive one, since
     * Object.class.isAssignableFrom(int.class) is false.
     */
    private static boolean argsMatch(Class[] paramTypes, List<Object> args) {
        for (int ii = 0; ii < paramTypes.length; ii++) {
            Object arg = args.get(ii);
            if ((arg == null && !Object.class.isAssignableFrom(paramTypes[ii]))
                    || (arg != null && !isArgCompatible(paramTypes[ii], arg))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Applies widening conversions to boxed arguments. For a long parameter, Integer 5 passes on
     * the long/Integer branch. For an int parameter, a Long matches no branch and the final check,
     * int.class.isAssignableFrom(Long.class), is false, so no narrowing is allowed.
     */
    private static boolean isArgCompatible(Class param, Object arg) {
        Class argClass = arg.getClass();

        // someInt(int) vs someInt(Integer)
        if (param.isAssignableFrom(byte.class) && argClass.isAssignableFrom(Byte.class)) {
            return true;
        } else if (param.isAssignableFrom(short.class) && argClass.isAssignableFrom(Short.class)) {
            return true;
        } else if (param.isAssignableFrom(short.class) && argClass.isAssignableFrom(Byte.class)) {
            return true;
        } else if (param.isAssignableFrom(int.class) && argClass.isAssignableFrom(Integer.class)) {
            return true;
        } else if (param.isAssignableFrom(int.class) && argClass.isAssignableFrom(Short.class)) {
            return true;
        } else if (param.isAssignableFrom(int.class) && argClass.isAssignableFrom(Byte.class)) {
            return true;
        } else if (param.isAssignableFrom(long.class) && argClass.isAssignableFrom(Long.class)) {
            return true;
        } else if (param.isAssignableFrom(long.class) && argClass.isAssignableFrom(Integer.class)) {
            return true;
        } else if (param.isAssignableFrom(long.class) && argClass.isAssignableFrom(Short.class)) {
            return true;
        } else if (param.isAssignableFrom(long.class) && argClass.isAssignableFrom(Byte.class)) {
            return true;
        } else if (param.isAssignableFrom(float.class) && argClass.isAssignableFrom(Float.class)) {
            return true;
        } else if (param.isAssignableFrom(float.class) && argClass.isAssignableFrom(Long.class)) {
            return true;
        } else if (param.isAssignableFrom(float.class) && argClass.isAssignableFrom(Integer.class)) {
            return true;
        } else if (param.isAssignableFrom(float.class) && argClass.isAssignableFrom(Short.class)) {
            return true;
        } else if (param.isAssignableFrom(float.class) && argClass.isAssignableFrom(Byte.class)) {
            return true;
        } else if (param.isAssignableFrom(double.class) && argClass.isAssignableFrom(Double.class)) {
            return true;
        } else if (param.isAssignableFrom(double.class) && argClass.isAssignableFrom(Float.class)) {
            return true;
        } else if (param.isAssignableFrom(double.class) && argClass.isAssignableFrom(Long.class)) {
            return true;
        } else if (param.isAssignableFrom(double.class) && argClass.isAssignableFrom(Integer.class)) {
            return true;
        } else if (param.isAssignableFrom(double.class) && argClass.isAssignableFrom(Short.class)) {
            return true;
        } else if (param.isAssignableFrom(double.class) && argClass.isAssignableFrom(Byte.class)) {
            return true;
        } else if (param.isAssignableFrom(boolean.class) && argClass.isAssignableFrom(Boolean.class)) {
            return true;
        }
        // passed arg is a subclass of the method param
        else if (param != null && param.isAssignableFrom(argClass)) {
            return true;
        }
        return false;
    }

    /**
     * Matches declared parameter types exactly, with no widening. For a Class target, its public
     * methods, static or instance, are tried before those of java.lang.Class. Only
     * NoSuchMethodException is turned into a logged null result.
     */
    public static Method resolveMethod(Object target, String name, List<Class> args) {
        try {
            Class[] types = new Class[args.size()];

            for (int ii = 0; ii < args.size(); ii++) {
                types[ii] = args.get(ii);
            }

            if (!(target instanceof Class)) {
                return target.getClass().getMethod(name, types);
            }

            try {
                return ((Class) target).getMethod(name, types);
            } catch (NoSuchMethodException e) {
                return Class.class.getMethod(name, types);
            }
        } catch (NoSuchMethodException nsme) {
            Logger.logError(decodeString(10, false, 223, "", 15).intern(),
                    decodeString(2, true, 184, "", 4).intern() + name
                            + decodeString(4, false, 207, "", 19).intern() + target, nsme);
            return null;
        }
    }

    /**
     * Elements of list1 come first, then those of list2; duplicates are kept.
     */
    public static Method[] concatMethods(Method[] list1, Method[] list2) {
        Method[] combined = new Method[list1.length + list2.length];
        System.arraycopy(list1, 0, combined, 0, list1.length);
        System.arraycopy(list2, 0, combined, list1.length, list2.length);
        return combined;
    }

    /**
     * Same layout as concatMethods: list1 elements first, then list2.
     */
    public static Field[] concatFields(Field[] list1, Field[] list2) {
        Field[] combined = new Field[list1.length + list2.length];

        System.arraycopy(list1, 0, combined, 0, list1.length);
        System.arraycopy(list2, 0, combined, list1.length, list2.length);

        return combined;
    }

    /**
     * A null or empty package list means no filter, so every non-null class passes.
     */
    public static boolean isInPackages(Class klass, List<String> packages) {
        if (klass == null) {
            return false;
        }
        if (packages == null || packages.isEmpty()) {
            return true;
        }

        for (String pkg : packages) {
            // An empty entry selects classes in the unnamed package, where getPackage may be null
            // or have an empty name.
            if (pkg.equals("") && (klass.getPackage() == null || klass.getPackage().getName().equals(""))) {
                return true;
            }
            // A plain prefix test: an entry com.foo also accepts com.foobar.X.
            if (!pkg.equals("") && klass.getName().startsWith(pkg)) {
                return true;
            }
        }

        // otherwise compare against this class's own package
        if (!ReflectionHelper.class.getName().startsWith(decodeString(10, false, 220, "", 10).intern())) {
            // Two null packages count as the same package.
            return (ReflectionHelper.class.getPackage() == null && klass.getPackage() == null) ||
                    (ReflectionHelper.class.getPackage() != null &&
                            ReflectionHelper.class.getPackage().equals(klass.getPackage()));
        }

        return false;
    }

    // decodes an obfuscated string: shift each char, rotate left and optionally reverse
    private static String decodeString(int rotation, boolean reverse, int offset, String encoded, int length) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        char[] out = new char[length];
        for (int n = 0; n < length; n++) {
            out[n] = (char) (source[n] + offset);
            out[n] -= decodeShift;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(out, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, out, split, rotation);
            System.arraycopy(copy, rotation, out, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int n = 0; n < length; n++) {
                reversed[n] = out[length - n - 1];
            }
            out = reversed;
        }
        return new String(out);
    }

    static void initXorKey() {
        // The only place decodeShift is assigned.
        decodeShift = 119;
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
