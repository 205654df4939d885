/*
 * Writes one info-level line per page view under TAG, in the form "page view ClassName". Tests
 * read that line back through TAG.
 */
package com.brilefen.guidewhatsappmesseng;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for a page-view analytics service: no such service is named, so a page view is a line
 * in the Android log.
 */
public final class PageTracker {

    static final String TAG = "PageTracker";

    private PageTracker() {
    }

    /** Reports the screen's page view. */
    public static void trackPage(Activity activity) {
        Log.i(TAG, "page view " + activity.getClass().getSimpleName());
    }
}
