/*
 * track posts a SearchTask to the main handler. The task clears the tracker's shared foundViews
 * list and refills it with views of viewClass below the start view, or in the whole activity
 * window when there is no start view. It then tests the start view itself and reports each view in
 * a copy of the list through reportInfo, together with the view's activity. Reporting happens
 * either directly or from a second posted ReportTask. All searches run on the main thread one
 * after another, and the copy keeps an async report intact when a later search clears the list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Finds the views of one class in a view tree, or in an Activity's window, and reports each one
 * found to its listener ({@link ViewActivityListener} is the typed one). The search runs on the
 * UI thread (SearchTask).
 */
public final class ViewTracker extends AbstractJsonListener<View, Activity> {

    private final Class<? extends View> viewClass;
    private final Config config;
    /**
     * Reused by every search and touched only on the main thread.
     */
    private final List<View> foundViews = new ArrayList<>();

    public ViewTracker(Class<? extends View> viewClass, Config config) {
        this.viewClass = viewClass;
        this.config = config;
    }

    public static final class Config {
        private final boolean includeChildren;
        private final List<Integer> viewIds;
        private final boolean async;

        /**
         * @param includeChildren also search inside the views that match
         * @param viewIds         only views with one of these ids match; null or empty for all
         * @param async           report from a posted task instead of the search itself
         */
        public Config(boolean includeChildren, List<Integer> viewIds, boolean async) {
            this.includeChildren = includeChildren;
            this.viewIds = viewIds;
            this.async = async;
        }

        static boolean includesChildren(Config config) {
            return config.includeChildren;
        }

        // The id filter of ViewFinder.matchesView.
        static List<Integer> viewIds(Config config) {
            return config.viewIds;
        }

        static boolean isAsync(Config config) {
            return config.async;
        }
    }

    /** Searches view (the activity's window when view is null) and reports what is found. */
    public final void track(Activity activity, View view) {
        TaskRunner.getHandler().post(new SearchTask(this, activity, view));
    }

    static List<View> getFoundViews(ViewTracker tracker) {
        return tracker.foundViews;
    }

    static Class<? extends View> getViewClass(ViewTracker tracker) {
        return tracker.viewClass;
    }

    static Config getConfig(ViewTracker tracker) {
        return tracker.config;
    }

    // The root itself is not tested here, only what lies below it.
    static void collectViews(Activity activity, View root, Class viewClass, boolean includeChildren,
                             List<Integer> viewIds, List out) {
        if (root != null) {
            // With a start view, only the view tree under it is searched. Otherwise the activity's
            // whole window is searched, with no id and no package filter.
            ViewFinder.findViewsInView(root, viewClass, false, includeChildren, viewIds, out);
        } else {
            ViewFinder.findViewsInActivity(activity, viewClass, View.NO_ID, null, false, includeChildren, viewIds, out);
        }
    }

    static void dispatchViews(ViewTracker tracker, List views) {
        for (Object view : views) {
            // Each view gets a fresh empty JSON object. The activity is looked up from the view
            // and may be null, in which case buildPayload gives null.
            tracker.reportInfo(new JSONObject(), (View) view, ViewFinder.findActivity((View) view));
        }
    }

    @Override
    protected String buildPayload(Activity activity) {
        return activity == null ? null : activity.getClass().getName();
    }

    // Collects the matching views, then reports them at once or from a posted ReportTask.
    static final class SearchTask extends Task {

        final ViewTracker tracker;

        private Activity activity;

        private View view;

        SearchTask(ViewTracker tracker, Activity activity, View view) {
            this.tracker = tracker;
            this.activity = activity;
            this.view = view;
        }

        @Override
        public final void execute() {
            // Cleared first so views from the previous search don't carry over.
            ViewTracker.getFoundViews(tracker).clear();

            ViewTracker.collectViews(activity, view, ViewTracker.getViewClass(tracker), ViewTracker.Config.includesChildren(ViewTracker.getConfig(tracker)), ViewTracker.Config.viewIds(ViewTracker.getConfig(tracker)), ViewTracker.getFoundViews(tracker));

            // The start view is tested after the views below it, so a match comes last in the
            // list.
            if (ViewFinder.matchesView(view, ViewTracker.getViewClass(tracker), null, ViewTracker.Config.viewIds(ViewTracker.getConfig(tracker)))) {
                ViewTracker.getFoundViews(tracker).add(view);
            }

            // A copy, so a later search clearing foundViews can't change what this report
            // iterates.
            ArrayList list = new ArrayList(ViewTracker.getFoundViews(tracker));

            if (ViewTracker.Config.isAsync(ViewTracker.getConfig(tracker))) {
                // The report waits one more turn of the main queue, because post goes to the same
                // main handler.
                TaskRunner.post(new ReportTask(this, list));
                return;
            }

            ViewTracker.dispatchViews(tracker, list);
        }
    }

    // Reports the views of an async search.
    static final class ReportTask extends Task {

        /**
         * Kept only to reach the tracker.
         */
        private SearchTask owner;

        private List views;

        ReportTask(SearchTask owner, List views) {
            this.owner = owner;
            this.views = views;
        }

        @Override
        public final void execute() {
            ViewTracker.dispatchViews(owner.tracker, views);
        }
    }
}
