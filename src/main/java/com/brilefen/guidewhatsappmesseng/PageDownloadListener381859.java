/*
 * Turns every download the page in Custompage381859 starts into an ACTION_VIEW intent for that
 * URL, and the system picks the app that opens it. The user agent, content disposition, MIME type
 * and length are ignored.
 */
package com.brilefen.guidewhatsappmesseng;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/** Hands a download started in Custompage381859's page to the system as an ACTION_VIEW intent. */
class PageDownloadListener381859 implements DownloadListener {

    private final Custompage381859 activity;

    PageDownloadListener381859(Custompage381859 activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
            long contentLength) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
