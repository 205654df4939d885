/*
 * Turns every download started in Custompage381869's page into an ACTION_VIEW intent for the URL,
 * for the system to hand to an app. The other download details are ignored.
 */
package com.brilefen.guidewhatsappmesseng;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/** Hands a download started in Custompage381869's page to the system as an ACTION_VIEW intent. */
class WebPageDownloadListener381869 implements DownloadListener {

	private final Custompage381869 activity;

	WebPageDownloadListener381869(Custompage381869 activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
			long contentLength) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
