/*
 * Finds fields of a class through reflection and returns them already made accessible. Searches
 * either feed a MethodRequest (modifier masks, excluded types, target type, skip count) into a
 * FieldFilter or use an ad-hoc filter. They then gather candidates from the class alone or through
 * getAllFields up its superclass chain and keep the matches. The instance reuses one
 * MethodRequest, one FieldFilter and one result list across calls, so the paths that touch them
 * lock on Clock.class. Separate static helpers return the first String field value that fully
 * matches a regular expression.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Rect;
import android.view.View;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class FieldFinder {
    
    private MethodRequest request;
    private FieldFilter filter;
    private List<Field> foundFields;
    private Rect hitRect = new Rect();
    
    class FieldFilter {
        private MethodRequest criteria;
        private int remaining;

        private FieldFilter() {}
        
        public final void setCriteria(MethodRequest methodRequest) {
            this.criteria = methodRequest;
            // Resetting the countdown here makes each new search skip its matches afresh, rather
            // than carrying over the count from an earlier search.
            this.remaining = methodRequest.getSkipCount();
        }
        
        public final MethodRequest getCriteria() {
            return this.criteria;
        }

        // The first "mode" fields that pass the checks are skipped before one is accepted.
        public boolean matches(Field field) {
            if (this.criteria != null &&
                (field.getModifiers() & this.criteria.getRequiredModifiers()) == this.criteria.getRequiredModifiers() &&
                (field.getModifiers() & this.criteria.getExcludedModifiers()) == 0 &&
                !this.criteria.getExcludedTypes().contains(field.getType()) &&
                (this.criteria.isExactType() ?
                 field.getType().equals(this.criteria.getTargetClass()) :
                 this.criteria.getTargetClass().isAssignableFrom(field.getType()))) {
                // The counter only counts down to zero and then stays there, so after the skipped
                // matches every later match is accepted too; with a skip count of 2, the third and
                // all following qualifying fields return true.
                if (this.remaining == 0)
                    return true;
                this.remaining -= 1;
            }
            return false;
        }
    }

    public static String findStaticStringField(Class cls, String pattern) {
        return findStringFieldIn(null, cls, pattern);
    }

    public static String findStringField(Object target, String pattern) {
        return findStringFieldIn(target, target.getClass(), pattern);
    }

    /**
     * Only fields declared directly on clazz are examined. With a null target, instance fields
     * throw on get and are silently passed over, so only static fields can match.
     */
    private static String findStringFieldIn(Object target, Class clazz, String pattern) {
        Field[] declaredFields = clazz.getDeclaredFields();
        for (int i = 0; i < declaredFields.length; i++) {
            if (declaredFields[i].getType().equals(String.class)) {
                declaredFields[i].setAccessible(true);
                try {
                    String value = (String) declaredFields[i].get(target);
                    // matches() requires the whole value to fit the pattern. The pattern is
                    // compiled inside the try, so an invalid pattern is swallowed and yields null.
                    if (value != null && Pattern.compile(pattern).matcher(value).matches()) {
                        return value;
                    }
                } catch (Exception ignored) {}
            }
        }
        return null;
    }

    public final Field findFieldByTypeName(Class<?> cls, final String typeNamePrefix) {
        // This filter ignores criteria, so getCriteria returns null and only declared fields are
        // scanned; the test is a case-insensitive prefix match on the fully qualified type name.
        FieldFilter filter = new FieldFilter() {
            @Override
            public final boolean matches(Field field) {

                return field.getType().getName().toLowerCase().startsWith(typeNamePrefix.toLowerCase());
            }
        };
        synchronized (Clock.class)
        {
            // foundFields is shared instance state that is cleared on each call, so the returned
            // element must be read before the lock is released.
            if (this.foundFields == null) {
                this.foundFields = new ArrayList();
            }
            this.foundFields.clear();
            collectFieldsWithFilter(cls, filter, this.foundFields);
            return this.foundFields.isEmpty() ? null : this.foundFields.get(0);
        }
    }

    public final <T> Field findFieldOfType(Class<?> cls, Class<T> fieldType, boolean includeSuperclasses, int requiredModifiers, int maxSuperDepth) {
        Field found;
        synchronized (Clock.class) {
            // One MethodRequest is reused and reinitialised on every call, which is why building
            // it and running the search happen under the same lock.
            if (this.request == null) {
                this.request = new MethodRequest();
            }
            this.request.init(fieldType, 0, true, requiredModifiers, 0, includeSuperclasses, maxSuperDepth);
            found = findFieldByCriteria(cls, this.request);
        }
        return found;
    }

    public final Field findFieldByCriteria(Class<?> cls, MethodRequest methodRequest) {
        synchronized (Clock.class) {
            if (this.foundFields == null) {
                this.foundFields = new ArrayList();
            }
            this.foundFields.clear();
            collectFields(cls, methodRequest, this.foundFields);
            return this.foundFields.isEmpty() ? null : this.foundFields.get(0);
        }
    }

    public final List<Field> listFieldsByCriteria(Class<?> cls, MethodRequest methodRequest) {
        // A fresh list is returned here, so later searches cannot clear it, unlike the shared
        // foundFields used by the single-result finders.
        ArrayList found = new ArrayList();
        collectFields(cls, methodRequest, found);
        return found;
    }

    private void collectFields(Class<?> cls, MethodRequest methodRequest, List<Field> list) {
        synchronized (Clock.class) {
            if (this.filter == null) {
                this.filter = new FieldFilter();
            }
            this.filter.setCriteria(methodRequest);
            collectFieldsWithFilter(cls, this.filter, list);
        }
    }

    public final boolean isViewVisible(View view) {
        // getHitRect fills the shared rectangle, and getGlobalVisibleRect then overwrites it with
        // the visible part in window coordinates, returning whether any part is visible.
        view.getHitRect(this.hitRect);
        return view.getGlobalVisibleRect(this.hitRect);
    }

    public static Field[] getAllFields(Class clazz, boolean walkParents, int maxSuperDepth, List<String> filterFirstLevelPackages) {
        Class cur = clazz;
        // Walks upward until ClassLoaderHelper.isExcluded returns true, and the search starts from
        // that class; if no class qualifies, cur ends null and an empty array is returned.
        while (cur != null && !ClassLoaderHelper.isExcluded(cur, filterFirstLevelPackages)) {
            cur = cur.getSuperclass();
        }
        int count = 0;
        Field[] res = new Field[0];
        if (cur != null) {
            res = ClassLoaderHelper.mergeFields(cur.getDeclaredFields(), cur.getFields());
            if (!walkParents) {
                return res;
            }
            cur = cur.getSuperclass();
            while (true) {
                // The counter counts merged ancestors: with maxSuperDepth 2, the start class plus
                // its parent and grandparent are merged, and then the loop stops.
                if (cur == null || count == maxSuperDepth) {
                    break;
                }
                res = ClassLoaderHelper.mergeFields(
                    ClassLoaderHelper.mergeFields(res, cur.getDeclaredFields()),
                    cur.getFields()
                );
                cur = cur.getSuperclass();
                count += 1;
            }
        }
        return res;
    }

    private void collectFieldsWithFilter(Class cls, FieldFilter fieldFilter, List<Field> list) {
        Field[] fields;
        BaseFunction criteria = fieldFilter.getCriteria();
        // Superclass fields are gathered only when criteria exist and ask for them, with no
        // package list passed. Matches are appended without clearing list, so callers decide
        // whether to empty it first.
        if (criteria != null && criteria.isIncludeSuperclasses()) {
            fields = getAllFields(cls, criteria.isIncludeSuperclasses(), criteria.getMaxSuperDepth(), null);
        } else {
            fields = cls.getDeclaredFields();
        }
        for (Field field : fields) {
            if (fieldFilter.matches(field)) {
                field.setAccessible(true);
                list.add(field);
            }
        }
    }
}
