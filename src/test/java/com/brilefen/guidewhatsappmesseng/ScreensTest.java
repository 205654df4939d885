/*
 * Runs every screen activity under Robolectric and checks the jobs they share: loading the bundled
 * page or the one named by the navigation extra, restoring WebView history, back navigation,
 * refresh progress, downloads and location prompts, list navigation, the About dialog, logging,
 * and WebView pause and resume. Each test opens its screens through open, which leaves them
 * created, started and resumed. Results are read back through Robolectric shadows of the activity,
 * the WebView and the log.
 */
package com.brilefen.guidewhatsappmesseng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Spinner;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.internal.view.menu.MenuBuilder;
import com.actionbarsherlock.view.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/** The screens' jobs, run through the activities under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * The loops check every screen in this list, so a new screen class is tested only once it is
     * added here.
     */
    private static final List<Class<? extends SherlockActivity>> SCREENS = List.of(Custompage381858.class,
            Custompage381859.class, Custompage381860.class, Custompage381861.class, Custompage381862.class,
            Custompage381866.class, Custompage381868.class, Custompage381869.class);
    /**
     * Extra that makes a screen load a page other than its index. The value is a path inside the
     * screen's own asset folder, such as "/docs/page.html".
     */
    private static final String NAVIGATION_PAGE = "com.brilefen.guidewhatsappmesseng.NAVIGATION_PAGE";

    private static <T extends SherlockActivity> ActivityController<T> open(Class<T> screen, String page) {
        Intent intent = new Intent();
        if (page != null)
            intent.putExtra(NAVIGATION_PAGE, page);
        // setup() takes the activity through create, start, resume and visible. A null page leaves
        // the extra out, so the screen loads its default page.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    private static WebView webView(SherlockActivity screen) {
        return (WebView) screen.findViewById(R.id.webView1);
    }

    private static String loaded(SherlockActivity screen) {
        // getLastLoadedUrl reports the last URL handed to the WebView, whether from loadUrl or
        // from restored history.
        return shadowOf(webView(screen)).getLastLoadedUrl();
    }

    @Test
    public void eachScreenLoadsItsOwnBundledPage() throws Exception {
        for (Class<? extends SherlockActivity> screen : SCREENS) {
            SherlockActivity activity = open(screen, null).get();
            String name = screen.getSimpleName();
            assertEquals("file:///android_asset/" + name + "/index.html", loaded(activity));
            try (InputStream page = activity.getAssets().open(name + "/index.html")) {
                assertTrue(new String(page.readAllBytes(), "UTF-8").contains("<h1>"));
            }
        }
    }

    @Test
    public void navigationPageExtraLoadsThatPageAndTheFirstStyleRefusesParentSegments() {
        assertEquals("file:///android_asset/Custompage381858/docs/page.html",
                loaded(open(Custompage381858.class, "/docs/page.html").get()));
        assertEquals("file:///android_asset/Custompage381862/docs/page.html",
                loaded(open(Custompage381862.class, "/docs/page.html").get()));
        assertEquals("file:///android_asset/Custompage381859/index.html",
                loaded(open(Custompage381859.class, "/../Custompage381860/index.html").get()));
        assertEquals("file:///android_asset/Custompage381859/index.html",
                loaded(open(Custompage381859.class, "/docs/%2E%2E/%2e%2e/secret.html").get()));
    }

    @Test
    public void recreatedScreenRestoresItsHistoryInsteadOfTheDefaultPage() {
        for (Class<? extends SherlockActivity> screen : SCREENS) {
            ActivityController<? extends SherlockActivity> controller = open(screen, null);
            shadowOf(webView(controller.get())).pushEntryToHistory("file:///android_asset/a.html");
            shadowOf(webView(controller.get())).pushEntryToHistory("file:///android_asset/b.html");
            Bundle state = new Bundle();
            controller.saveInstanceState(state);
            assertNotNull("the window's views and dialogs are saved too", state.getBundle("android:viewHierarchyState"));
            controller.recreate();
            assertEquals("file:///android_asset/b.html", loaded(controller.get()));
            assertTrue(webView(controller.get()).canGoBack());
        }
    }

    @Test
    public void backWalksTheWebViewHistoryThenClosesTheScreen() {
        for (Class<? extends SherlockActivity> screen : List.of(Custompage381858.class, Custompage381862.class)) {
            SherlockActivity activity = open(screen, null).get();
            shadowOf(webView(activity)).setCanGoBack(true);
            pressBack(activity);
            assertEquals(1, shadowOf(webView(activity)).getGoBackInvocations());
            assertFalse(activity.isFinishing());

            shadowOf(webView(activity)).setCanGoBack(false);
            pressBack(activity);
            assertEquals(1, shadowOf(webView(activity)).getGoBackInvocations());
            assertTrue(activity.isFinishing());
        }
    }

    private static void pressBack(SherlockActivity activity) {
        // A full press is sent, key down and then key up, as the framework delivers it.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void refreshReloadsAndTheRefreshItemShowsProgressWhileAPageLoads() {
        for (Class<? extends SherlockActivity> screen : SCREENS) {
            SherlockActivity activity = open(screen, null).get();
            assertTrue(shadowOf(activity).clickMenuItem(R.id.refresh));
            assertEquals(1, shadowOf(webView(activity)).getReloadInvocations());

            WebViewClient client = shadowOf(webView(activity)).getWebViewClient();
            client.onPageStarted(webView(activity), "file:///android_asset/x.html", null);
            Menu menu = new MenuBuilder(activity);
            activity.onCreateOptionsMenu(menu);
            assertNotNull(menu.findItem(R.id.refresh).getActionView());
            client.onPageFinished(webView(activity), "file:///android_asset/x.html");
            assertNull(menu.findItem(R.id.refresh).getActionView());
            client.onPageStarted(webView(activity), "file:///android_asset/x.html", null);
            assertNotNull(menu.findItem(R.id.refresh).getActionView());
        }
    }

    @Test
    public void aDownloadIsHandedToTheSystemAsAViewIntent() {
        for (Class<? extends SherlockActivity> screen : SCREENS) {
            SherlockActivity activity = open(screen, null).get();
            shadowOf(webView(activity)).getDownloadListener()
                    .onDownloadStart("https://example.org/guide.pdf", "agent", "attachment", "application/pdf", 10);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(Uri.parse("https://example.org/guide.pdf"), started.getData());
        }
    }

    @Test
    public void aLocationPromptIsRefused() {
        for (Class<? extends SherlockActivity> screen : SCREENS) {
            SherlockActivity activity = open(screen, null).get();
            final List<Object> answer = new ArrayList<>();
            WebChromeClient chrome = shadowOf(webView(activity)).getWebChromeClient();
            chrome.onGeolocationPermissionsShowPrompt("https://example.org",
                    (origin, allow, retain) -> answer.add(origin + " " + allow + " " + retain));
            assertEquals(List.of("https://example.org false false"), answer);
        }
    }

    @Test
    public void theActionBarListsTheScreensAndSwitchesBetweenThem() {
        // Custompage381862 sits at index 4 of the "list" array, so the bar is in list mode with
        // item 4 selected.
        ActivityController<Custompage381862> controller = open(Custompage381862.class, null);
        Custompage381862 activity = controller.get();
        ActionBar bar = activity.getSupportActionBar();
        // Idling the main looper runs posted work, such as the callback for the first selection.
        // That callback must start nothing, because it selects the screen's own position.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(ActionBar.NAVIGATION_MODE_LIST, bar.getNavigationMode());
        assertEquals(4, bar.getSelectedNavigationIndex());
        Spinner spinner = findSpinner(activity.getWindow().getDecorView());
        List<Object> titles = new ArrayList<>();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++)
            titles.add(spinner.getAdapter().getItem(i));
        // The titles are the activities' labels in the order of the "list" array, and item 1 is
        // Custompage381859.
        assertEquals(List.of("Getting started", "Contacts", "Chats", "Groups", "Calls", "Photos and files",
                "Privacy", "Settings"), titles);

        bar.setSelectedNavigationItem(1);
        // After another entry is picked and the looper runs, that screen's activity is launched by
        // class name.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Custompage381859.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // After pause, stop and restart, the bar must again select this screen's own item, even
        // though item 1 was picked before.
        controller.pause().stop().restart();
        assertEquals(4, bar.getSelectedNavigationIndex());
    }

    /**
     * Searches the view tree depth-first for the first Spinner, which is the drop-down that list
     * navigation draws. It returns null when the tree holds none.
     */
    private static Spinner findSpinner(View view) {
        if (view instanceof Spinner)
            return (Spinner) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Spinner found = findSpinner(((ViewGroup) view).getChildAt(i));
                if (found != null)
                    return found;
            }
        return null;
    }

    @Test
    public void aboutShowsTheAppNameAndAboutText() {
        for (Class<? extends SherlockActivity> screen : List.of(Custompage381858.class, Custompage381862.class)) {
            SherlockActivity activity = open(screen, null).get();
            assertTrue(shadowOf(activity).clickMenuItem(R.id.about));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertEquals("Messenger Guide", shadowOf(dialog).getTitle().toString());
            assertEquals(activity.getString(R.string.about_text), shadowOf(dialog).getMessage().toString());
        }
    }

    @Test
    public void screensLogTheirPageViewAndLifecycle() {
        for (Class<? extends SherlockActivity> screen : List.of(Custompage381858.class, Custompage381862.class)) {
            ShadowLog.clear();
            open(screen, null).pause().stop();
            String name = screen.getSimpleName();
            assertEquals("page view " + name, ShadowLog.getLogsForTag(PageTracker.TAG).get(0).msg);
            assertTrue(ShadowLog.getLogsForTag(ActivityLifecycleHelper.TAG).stream()
                    .anyMatch(log -> log.msg.equals("stop " + name)));
        }
    }

    @Test
    public void pausingAndResumingPausesAndResumesTheWebView() {
        for (Class<? extends SherlockActivity> screen : List.of(Custompage381858.class, Custompage381862.class)) {
            ActivityController<? extends SherlockActivity> controller = open(screen, null);
            assertFalse(shadowOf(webView(controller.get())).wasOnPauseCalled());
            controller.pause();
            assertTrue(shadowOf(webView(controller.get())).wasOnPauseCalled());
            controller.resume();
            assertTrue(shadowOf(webView(controller.get())).wasOnResumeCalled());
        }
    }
}
