package com.brilefen.guidewhatsappmesseng;

/** How ActivityLifecycleHelper.setUpContent arranges a screen's content layout. */
public enum ContentLayoutMode {
    /** The layout stays as its XML gives it. */
    NONE
}
