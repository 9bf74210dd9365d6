/*
 * Finds views of a requested class in an Android view hierarchy and appends them to a list the
 * caller supplies. A match can be narrowed by an optional list of view ids and by a prefix of the
 * view's runtime class name. findViewsInActivity and findViewsInView both feed
 * collectMatchingViews, which walks the tree depth first and tests each child with matchesView.
 * The stopAtFirst flag ends the search after the first match, and includeChildren decides whether
 * to look inside a view that already matched. findActivity walks the other way: it climbs from a
 * view and unwraps its context to reach the hosting Activity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class ViewFinder {

    /**
     * Searches the subtree of rootViewId first (skipped when it is View.NO_ID), then the whole window
     * holding android.R.id.content. With stopAtFirst, the second pass runs only when the first
     * found nothing.
     */
    public static <E extends View> void findViewsInActivity(Activity targetActivity, Class<E> targetClass, int rootViewId, 
                                                           String packagePrefix, boolean stopAtFirst, boolean includeChildren, 
                                                           List<Integer> viewIds, List<E> results) {

        if (rootViewId != View.NO_ID) {
            // findViewById may return null. In that case isInstance is false and
            // collectMatchingViews returns at once, so the search falls through to the window
            // pass.
            View rootView = targetActivity.findViewById(rootViewId);
            
            if (targetClass.isInstance(rootView)) {
                results.add(targetClass.cast(rootView));
                if (stopAtFirst) {
                    return;
                }
            }
            
            // The root itself was tested just above, because collectMatchingViews tests only the
            // children of the view it is given.
            collectMatchingViews(rootView, targetClass, packagePrefix, stopAtFirst, includeChildren, viewIds, results);
            
            // With stopAtFirst and an empty list, the method does not return here and goes on to
            // search the whole window.
            if (results.size() > 0 && stopAtFirst) {
                return;
            }
        }

        View contentView = targetActivity.findViewById(android.R.id.content);
        if (contentView != null) {
            findViewsInRoot(contentView, targetClass, packagePrefix, stopAtFirst, includeChildren, viewIds, results);
        }
    }
    
    private static <E extends View> void findViewsInRoot(View startView, Class<E> targetClass, String packagePrefix,
                                                        boolean stopAtFirst, boolean includeChildren, 
                                                        List<Integer> viewIds, List<E> results) {
        View attachedRoot = startView;
        // Climbs until the parent is no longer a ViewGroup. The walk then covers the topmost View
        // of the window, not only the content area.
        while (attachedRoot.getParent() != null && attachedRoot.getParent() instanceof ViewGroup) {
            attachedRoot = (View) attachedRoot.getParent();
        }
        
        collectMatchingViews(attachedRoot, targetClass, packagePrefix, stopAtFirst, includeChildren, viewIds, results);
    }

    public static <E extends View> void findViewsInView(View parentView, Class<E> targetClass, 
                                                       boolean stopAtFirst, boolean includeChildren, 
                                                       List<Integer> viewIds, List<E> results) {
        // The prefix is null here, so views of any class name pass the prefix test.
        collectMatchingViews(parentView, targetClass, null, stopAtFirst, includeChildren, viewIds, results);
    }

    public static <E extends View> void collectMatchingViews(View parent, Class<E> targetClass, String packagePrefix,
                                                           boolean stopAtFirst, boolean includeChildren, 
                                                           List<Integer> viewIds, List<E> results) {
        // A null view or a leaf view has no children to walk.
        if (!(parent instanceof ViewGroup)) {
            return;
        }

        ViewGroup parentGroup = (ViewGroup) parent;
        int childCount = parentGroup.getChildCount();
        
        for (int i = 0; i < childCount; i++) {
            View currentChild = parentGroup.getChildAt(i);
            
            // A matched child ends the search under stopAtFirst. Otherwise its subtree is searched
            // only when includeChildren is set, so matches nested inside a match are skipped by
            // default.
            if (matchesView(currentChild, targetClass, packagePrefix, viewIds)) {
                results.add(targetClass.cast(currentChild));
                
                if (stopAtFirst) {
                    return;
                }
                
                if (includeChildren) {
                    collectMatchingViews(currentChild, targetClass, packagePrefix, stopAtFirst, includeChildren, viewIds, results);
                }
            } else {
                // Non-matching children are always descended into, whatever includeChildren is set
                // to.
                collectMatchingViews(currentChild, targetClass, packagePrefix, stopAtFirst, includeChildren, viewIds, results);
                
                // This checks the size of the whole list, including entries added before the call.
                // So if the list already holds one entry and stopAtFirst is set, the loop breaks
                // after the first non-matching child.
                if (results != null && results.size() > 0 && stopAtFirst) {
                    break;
                }
            }
        }
    }

    public static <E extends View> boolean matchesView(View view, Class<E> targetClass, String packagePrefix, List<Integer> viewIds) {
        if (!targetClass.isInstance(view)) {
            return false;
        }
        
        // A null or empty id list means there is no id filter. getId is autoboxed, so contains
        // compares Integer values with equals.
        if (!isNullOrEmpty(viewIds) && !viewIds.contains(view.getId())) {
            return false;
        }
        
        // The prefix is matched against the fully qualified runtime class name. For example, the
        // prefix "android.widget." accepts android.widget.TextView.
        return packagePrefix == null || view.getClass().getName().startsWith(packagePrefix);
    }
    
    private static boolean isNullOrEmpty(List collection) {
        return collection == null || collection.isEmpty();
    }

    public static Activity findActivity(View view) {
        if (view == null) {
            return null;
        }

        View currentView = view;
        // Stops at the content view, or at the top View when the content view is never reached.
        while (currentView.getId() != android.R.id.content && currentView.getParent() instanceof View) {
            currentView = (View) currentView.getParent();
        }
        
        Context viewContext = currentView.getContext();
        // Activity is itself a ContextWrapper, so it is checked inside the loop before the base
        // context is unwrapped.
        while (viewContext instanceof ContextWrapper) {
            if (viewContext instanceof Activity) {
                return (Activity) viewContext;
            }
            viewContext = ((ContextWrapper) viewContext).getBaseContext();
        }

        if (view != null) {
            // This can only find the content view when the given view is its ancestor, such as a
            // window's top view.
            View contentView = view.findViewById(android.R.id.content);
            if (contentView != null && contentView.getContext() instanceof Activity) {
                return (Activity) contentView.getContext();
            }
        }

        return null;
    }
}
