/*
 * Resolves the launcher activity the way a home screen would, starts it through its whole
 * lifecycle under Robolectric, and checks its class, title and the asset page its WebView loaded.
 */
package com.brilefen.guidewhatsappmesseng;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host, Robolectric, as a launcher would: the activity with the manifest's
 * MAIN/LAUNCHER filter. Prints the screen's title and the page its WebView loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Test
    public void launcherStartsTheFirstScreenWithItsPage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Setting the package keeps the match to this app's own MAIN/LAUNCHER activities.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // This is null when no activity matches, so the next line throws and the test fails.
        ResolveInfo launcher = context.getPackageManager().resolveActivity(launch, 0);
        launch.setClassName(context, launcher.activityInfo.name);

        // setup() runs create, start and resume, so the page has already been requested.
        Activity screen = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch)
                .setup().get();
        // The shadow reports the last URL passed to loadUrl.
        String url = shadowOf((WebView) screen.findViewById(R.id.webView1)).getLastLoadedUrl();
        System.out.println(screen.getTitle() + ": " + url);

        assertEquals(Custompage381858.class.getName(), launcher.activityInfo.name);
        assertEquals("Getting started", screen.getTitle().toString());
        assertEquals("file:///android_asset/Custompage381858/index.html", url);
    }
}
