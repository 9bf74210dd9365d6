/*
 * Searches a class's methods for those that match a MethodCall's criteria: modifiers, return type,
 * and parameter count and types, optionally skipping a number of leading matches. findMethod and
 * findMethods each build a fresh MethodFilter, so the skip countdown starts over on every search.
 * findMethod returns the first accepted method or null, while findMethods returns all of them.
 * Superclass methods are searched only when the criteria ask for them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MethodFinder {

    public final Method findMethod(Class<?> clazz, MethodCall methodCall) {
        List<Method> found = new ArrayList<>();
        collectMatches(clazz, methodCall, found);
        if (!found.isEmpty()) {
            return found.get(0);
        }
        return null;
    }

    public final List<Method> findMethods(Class<?> clazz, MethodCall methodCall) {
        ArrayList<Method> found = new ArrayList<>();
        collectMatches(clazz, methodCall, found);
        return found;
    }

    private void collectMatches(Class<?> clazz, MethodCall methodCall, List<Method> list) {
        MethodFilter methodFilter = new MethodFilter();
        methodFilter.setCriteria(methodCall);
        collectMatchingMethods(clazz, methodFilter, list);
    }

    /**
     * Without the superclass flag, or with null criteria, only clazz's own declared methods are
     * scanned, public or not, and inherited ones are left out. With null criteria nothing matches.
     */
    private void collectMatchingMethods(Class<?> clazz, MethodFilter methodFilter, List<Method> list) {
        BaseFunction criteria = methodFilter.getCriteria();
        for (Method method : criteria != null && criteria.isIncludeSuperclasses()
                ? getMethodHierarchy(clazz, criteria.isIncludeSuperclasses(), criteria.getMaxSuperDepth())
                : Arrays.asList(clazz.getDeclaredMethods())) {
            if (methodFilter.matches(method)) {
                list.add(method);
            }
        }
    }

    // Collects the class's methods and, when requested, those of up to "depth" superclasses.
    private static List<Method> getMethodHierarchy(Class<?> clazz, boolean includeSuperclasses, int depth) {
        int walked = 0;
        Method[] methods = new Method[0];
        // A null class yields an empty list.
        if (clazz != null) {
            // getMethods also lists public inherited methods, so a public method can appear once
            // from each array. Duplicates are kept and count toward the skip countdown like any
            // other match.
            methods = ClassLoaderHelper.concat(clazz.getDeclaredMethods(), clazz.getMethods());
            if (!includeSuperclasses) {
                return Arrays.asList(methods);
            }
            // depth limits how many superclasses are added. For C extends B extends A with depth
            // 2, B and A are added and the loop stops. Depth 0 adds none, and a negative depth
            // never equals walked, so the walk continues up to Object.
            for (Class<?> superclass = clazz.getSuperclass(); superclass != null && walked != depth; superclass = superclass.getSuperclass(), walked++) {
                methods = ClassLoaderHelper.concat(ClassLoaderHelper.concat(methods, superclass.getDeclaredMethods()), superclass.getMethods());
            }
        }
        return Arrays.asList(methods);
    }

    /**
     * Holds one search's criteria and a countdown of matches still to skip. Because it keeps
     * state, one instance serves a single pass over a method list.
     */
    final class MethodFilter {
        private int remaining;
        private MethodCall criteria;

        private MethodFilter() {
        }

        /**
         * Must run before matches; it resets the countdown from the MethodCall's skip count.
         */
        public final void setCriteria(MethodCall methodCall) {
            this.criteria = methodCall;
            this.remaining = methodCall.getSkipCount();
        }

        public final MethodCall getCriteria() {
            return this.criteria;
        }

        // Skips the first "remaining" matching methods before accepting one.
        public final boolean matches(Method method) {
            // A method must carry every required modifier bit and none of the excluded ones; for
            // example, required PUBLIC|STATIC rejects a public instance method. Null criteria
            // reject every method.
            if (criteria != null && (method.getModifiers() & criteria.getRequiredModifiers()) == criteria.getRequiredModifiers()
                    && (method.getModifiers() & criteria.getExcludedModifiers()) == 0) {
                if (criteria.getExcludedTypes().contains(method.getReturnType())) {
                    return false;
                }
                Class<?>[] parameterTypes = method.getParameterTypes();
                // A count of -1 accepts any number of parameters.
                if (criteria.getParameterCount() != -1 && criteria.getParameterCount() != parameterTypes.length) {
                    return false;
                }
                // Parameter types must match position by position under equals, so a subtype or a
                // boxed type does not count.
                List<Class> expectedTypes = criteria.getParameterTypes();
                if (expectedTypes != null) {
                    if (expectedTypes.size() != parameterTypes.length) {
                        return false;
                    }
                    for (int i = 0; i < expectedTypes.size(); i++) {
                        if (!expectedTypes.get(i).equals(parameterTypes[i])) {
                            return false;
                        }
                    }
                }
                // With no target class any return type passes. Otherwise exact mode needs the same
                // class, and the other mode accepts any return type assignable to the target, such
                // as ArrayList for a List target.
                if (criteria.getTargetClass() != null
                        ? criteria.isExactType() ? method.getReturnType().equals(criteria.getTargetClass())
                        : criteria.getTargetClass().isAssignableFrom(method.getReturnType()) : true) {
                    // With a skip count of 2, the first two matches bring remaining from 2 to 0
                    // and are rejected; the third and every later match return true.
                    if (remaining == 0) {
                        return true;
                    }
                    remaining--;
                }
            }
            return false;
        }
    }
}
