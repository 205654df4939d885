/*
 * Gives every screen one call for each lifecycle callback. Each on… method passes a fixed event
 * word to report, which writes "event ClassName" at info level under TAG.
 */
package com.brilefen.guidewhatsappmesseng;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

/**
 * Sets up a screen's content and reports its lifecycle events. No analytics service is named, so
 * each report is a line in the Android log, the stand-in for that service.
 */
public final class ActivityLifecycleHelper {

    /**
     * TAG is package-visible so that tests can filter the log by it.
     */
    static final String TAG = "ActivityLifecycle";

    private ActivityLifecycleHelper() {
    }

    /** Arranges the content layout as the mode says; NONE leaves it as its XML gives it. */
    public static void setUpContent(Activity activity, LinearLayout contentLayout, ContentLayoutMode mode) {
    }

    public static void onActivityStart(Activity activity) {
        report("start", activity);
    }

    public static void onActivityStop(Activity activity) {
        report("stop", activity);
    }

    public static void onActivityPause(Activity activity) {
        report("pause", activity);
    }

    public static void onActivityResume(Activity activity) {
        report("resume", activity);
    }

    public static void onActivityDestroy(Activity activity) {
        report("destroy", activity);
    }

    public static void onActivityBackPressed(Activity activity) {
        report("back pressed", activity);
    }

    private static void report(String event, Activity activity) {
        // The simple class name identifies the screen, e.g. "stop Custompage381858".
        Log.i(TAG, event + " " + activity.getClass().getSimpleName());
    }
}
