/*
 * Answers a page's location prompt in Custompage381858 from the activity's geolocationEnabled
 * field, read at prompt time so later changes take effect. The last argument, false, means the
 * answer is not kept for the origin.
 */
package com.brilefen.guidewhatsappmesseng;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/** Answers a page's location prompt in Custompage381858 with the screen's geolocationEnabled. */
class PageChromeClient381858 extends WebChromeClient {

    private final Custompage381858 activity;

    PageChromeClient381858(Custompage381858 activity, byte unused) {
        this.activity = activity;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        callback.invoke(origin, activity.geolocationEnabled, false);
    }
}
