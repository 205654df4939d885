/*
 * Turns every download started in Custompage381868's page into an ACTION_VIEW intent for the URL,
 * for the system to hand to an app. The other download details are ignored.
 */
package com.brilefen.guidewhatsappmesseng;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/** Hands a download started in Custompage381868's page to the system as an ACTION_VIEW intent. */
class WebPageDownloadListener381868 implements DownloadListener {

	private final Custompage381868 activity;

	WebPageDownloadListener381868(Custompage381868 activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
			long contentLength) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
