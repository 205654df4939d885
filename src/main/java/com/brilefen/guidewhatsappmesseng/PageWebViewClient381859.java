/*
 * Mirrors page loading in Custompage381859. onPageStarted sets showProgress and shows refresh
 * progress, and onPageFinished clears the flag and hides it. The flag is set before each call, so
 * it is already current when the activity acts.
 */
package com.brilefen.guidewhatsappmesseng;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Shows Custompage381859's refresh progress while a page loads. */
class PageWebViewClient381859 extends WebViewClient {

    private final Custompage381859 activity;

    PageWebViewClient381859(Custompage381859 activity, byte unused) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.showProgress = true;
        activity.showRefreshProgress();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.showProgress = false;
        activity.hideRefreshProgress();
    }
}
