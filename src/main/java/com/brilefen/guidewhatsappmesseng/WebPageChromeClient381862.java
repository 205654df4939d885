/*
 * Answers a page's location prompt in Custompage381862 from the activity's geolocationEnabled
 * field, read at prompt time. The last argument, false, means the answer is not kept for that
 * origin.
 */
package com.brilefen.guidewhatsappmesseng;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/** Answers a page's location prompt in Custompage381862 with the screen's geolocationEnabled. */
class WebPageChromeClient381862 extends WebChromeClient {

	private final Custompage381862 activity;

	WebPageChromeClient381862(Custompage381862 activity, byte unused) {
		this.activity = activity;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		callback.invoke(origin, activity.geolocationEnabled, false);
	}
}
