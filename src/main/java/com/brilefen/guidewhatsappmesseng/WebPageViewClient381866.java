/*
 * Mirrors page loading in Custompage381866. A page start sets showProgressOnCreate and calls
 * showProgress, and a page finish clears the flag and calls hideProgress. The flag is updated
 * before each call, so the activity always sees the current state.
 */
package com.brilefen.guidewhatsappmesseng;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Shows Custompage381866's refresh progress while a page loads. */
class WebPageViewClient381866 extends WebViewClient {

	private final Custompage381866 activity;

	WebPageViewClient381866(Custompage381866 activity, byte unused) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		activity.showProgressOnCreate = true;
		activity.showProgress();
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		activity.showProgressOnCreate = false;
		activity.hideProgress();
	}
}
