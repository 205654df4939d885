/*
 * Answers a page's location prompt in Custompage381868 from the activity's geolocationEnabled
 * field, read at prompt time. The last argument, false, means the answer is not kept for that
 * origin.
 */
package com.brilefen.guidewhatsappmesseng;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/** Answers a page's location prompt in Custompage381868 with the screen's geolocationEnabled. */
class WebPageChromeClient381868 extends WebChromeClient {

	private final Custompage381868 activity;

	WebPageChromeClient381868(Custompage381868 activity, byte unused) {
		this.activity = activity;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		callback.invoke(origin, activity.geolocationEnabled, false);
	}
}
