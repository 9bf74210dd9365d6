/*
 * Static reflection utilities without state. loadClass uses this class's own loader and turns a
 * missing class into null. findMethod walks from a class up through its superclasses and returns
 * the first declared method whose name and parameter count match and whose parameter types, boxed
 * where primitive, accept each non-null argument; it makes that method accessible. isExcluded,
 * mergeFields and concat help walks over class hierarchies filter classes by package and gather
 * their members.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

// Reflection helpers: classes by name, methods by name and arguments, and the member arrays of class hierarchies.
final class ClassLoaderHelper {

    private ClassLoaderHelper() {
    }

    // The named class from this library's class loader, initialized or not; null when it isn't there.
    static Class loadClass(String name, boolean initialize) {
        try {
            // Only ClassNotFoundException is caught; a LinkageError, or an
            // ExceptionInInitializerError when initialize is true, propagates.
            return Class.forName(name, initialize, ClassLoaderHelper.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    // The method of the receiver's class that takes these arguments.
    static Method findMethod(Object receiver, String name, List<Object> args) {
        // A null receiver throws NullPointerException.
        return findMethod(receiver.getClass(), name, args);
    }

    // The method of the class or one of its superclasses, of any access, named so and taking these arguments; null when none does.
    static Method findMethod(Class cls, String name, List<Object> args) {
        for (Class cur = cls; cur != null; cur = cur.getSuperclass()) {
            // The order of getDeclaredMethods is unspecified, so when two overloads both accept
            // the arguments (for example a single null), either may be returned.
            for (Method method : cur.getDeclaredMethods()) {
                if (method.getName().equals(name) && accepts(method.getParameterTypes(), args)) {
                    // Lets callers invoke private, protected and package-private matches.
                    method.setAccessible(true);
                    return method;
                }
            }
        }
        return null;
    }

    private static boolean accepts(Class[] types, List<Object> args) {
        if (types.length != args.size()) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            Object arg = args.get(i);
            // A null argument matches any parameter type, primitive ones included. An Integer
            // argument matches an int parameter, because int is boxed to Integer first, but it
            // does not match a long parameter.
            if (arg != null && !box(types[i]).isInstance(arg)) {
                return false;
            }
        }
        return true;
    }

    private static Class box(Class type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == Integer.TYPE) {
            return Integer.class;
        }
        if (type == Long.TYPE) {
            return Long.class;
        }
        if (type == Boolean.TYPE) {
            return Boolean.class;
        }
        if (type == Double.TYPE) {
            return Double.class;
        }
        if (type == Float.TYPE) {
            return Float.class;
        }
        if (type == Short.TYPE) {
            return Short.class;
        }
        if (type == Byte.TYPE) {
            return Byte.class;
        }
        // The only primitive left for a parameter is char.
        return Character.class;
    }

    // Whether a class hierarchy walk stops at this class: with no packages given always, else when the
    // class's first-level package (the name's part before the first dot) is not one of them.
    static boolean isExcluded(Class cls, List<String> firstLevelPackages) {
        // A null list keeps no package, so the walk stops at the first class.
        if (firstLevelPackages == null) {
            return true;
        }
        String name = cls.getName();
        int dot = name.indexOf('.');
        // For a.b.Foo the package tested is a; a class in the default package is tested by its
        // whole name.
        return !firstLevelPackages.contains(dot < 0 ? name : name.substring(0, dot));
    }

    // Both arrays' fields, each once.
    static Field[] mergeFields(Field[] first, Field[] second) {
        // LinkedHashSet keeps the first array's order and drops any field from the second array
        // that equals one already added.
        Set<Field> fields = new LinkedHashSet<>(Arrays.asList(first));
        fields.addAll(Arrays.asList(second));
        return fields.toArray(new Field[0]);
    }

    static Method[] concat(Method[] first, Method[] second) {
        // Unlike mergeFields, this keeps duplicates: concat([m1], [m1]) has length 2.
        Method[] all = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, all, first.length, second.length);
        return all;
    }
}
