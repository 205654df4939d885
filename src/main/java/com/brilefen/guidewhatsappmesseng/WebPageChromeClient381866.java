/*
 * Answers a page's location prompt in Custompage381866 from the activity's geolocationEnabled
 * field, read at prompt time. The last argument, false, means the answer is not kept for that
 * origin.
 */
package com.brilefen.guidewhatsappmesseng;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/** Answers a page's location prompt in Custompage381866 with the screen's geolocationEnabled. */
class WebPageChromeClient381866 extends WebChromeClient {

	private final Custompage381866 activity;

	WebPageChromeClient381866(Custompage381866 activity, byte unused) {
		this.activity = activity;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		callback.invoke(origin, activity.geolocationEnabled, false);
	}
}
