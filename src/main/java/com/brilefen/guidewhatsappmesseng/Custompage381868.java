/*
 * Shows one page in a WebView under an ActionBarSherlock action bar. onCreate sets up the bar and
 * the web view, then loads one of three things in this order: a bundled asset named by an intent
 * extra, the state saved in onSaveInstanceState, or a URL from a string resource. The other
 * lifecycle callbacks pause and resume the web view and cookie syncing, and they report start,
 * stop, pause, resume, destroy and back presses to ActivityLifecycleHelper. The menu adds a
 * refresh item that showProgress can swap for a spinner.
 */
package com.brilefen.guidewhatsappmesseng;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Custompage381868 extends SherlockActivity {

	/**
	 * Static, so every instance of this activity shares one ListHelper; onCreate looks up its
	 * "list" entry for the action bar.
	 */
	private static ListHelper listHelper = new ListHelper();

	WebView webView = null;
	/**
	 * Read on every onStart, so the mode chosen in onCreate keeps being applied.
	 */
	int actionBarMode = -1;
	private int pageIndex = -1;
	boolean historyEnabled = true;
	boolean showProgressOnCreate = false;
	boolean geolocationEnabled = false;
	/**
	 * Drives four settings at once in onCreate: built-in zoom, zoom support, overview mode and
	 * wide viewport.
	 */
	private boolean zoomControlsEnabled = true;

	// Kept to swap the refresh button for a progress indicator.
	private MenuItem refreshItem;

	/**
	 * Calls a public no-argument WebView method by name through reflection. A missing method, an
	 * access failure or an exception thrown inside the call is swallowed, and nothing runs while
	 * webView is null.
	 */
	private void invokeWebViewMethod(String methodName) {
		if (webView != null) {
			try {
				Method method = WebView.class.getMethod(methodName);
				method.invoke(webView);
			} catch (NoSuchMethodException e) {
				// Ignore
			} catch (IllegalAccessException e) {
				// Ignore
			} catch (InvocationTargetException e) {
				// Ignore
			}
		}
	}

	/**
	 * Replaces the action bar refresh button with an indeterminate progress
	 * indicator.
	 */
	protected final void showProgress() {
		// Does nothing until onCreateOptionsMenu stores the refresh item, which is why
		// showProgressOnCreate is checked there.
		if (refreshItem != null) {
			refreshItem
					.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	/**
	 * Removes the action bar indeterminate progress indicator, if present.
	 */
	protected final void hideProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}

	@Override
	public void onBackPressed() {
		ActivityLifecycleHelper.onActivityBackPressed(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage381868);
		// -1 means unset, so a mode assigned earlier is kept.
		if (actionBarMode == -1) {
			actionBarMode = ActionBarHelper.getActionBarMode(this);
		}

		ActionBar bar = getSupportActionBar();

		if (bar != null) {
			ActionBarHelper
					.initActionBar(bar, false, listHelper.lookup(this, "list"));
			ActionBarHelper.configureActionBar(this, bar, actionBarMode);
		}

		// Must come before onPause and onResume, because their CookieSyncManager.getInstance()
		// calls throw IllegalStateException if no instance exists.
		CookieSyncManager.createInstance(this);

		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new WebPageChromeClient381868(this, (byte) 0));

		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}

		webView.setWebViewClient(new WebPageViewClient381868(this, (byte) 0));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);

		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath(
				"/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);

		// setPluginState with PluginState exists only above ECLAIR_MR1, so older platforms skip
		// it.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}

		// Zoom controls enabled by default.
		webView.getSettings().setBuiltInZoomControls(zoomControlsEnabled);
		webView.getSettings().setSupportZoom(zoomControlsEnabled);

		webView.getSettings().setLoadWithOverviewMode(zoomControlsEnabled);
		webView.getSettings().setUseWideViewPort(zoomControlsEnabled);

		webView.setDownloadListener(new WebPageDownloadListener381868(this));

		Intent intent = getIntent();
		String navigationPage = "";
		if (intent != null) {
			navigationPage = intent.getStringExtra("com.brilefen.guidewhatsappmesseng.NAVIGATION_PAGE");
		}
		
		
		// getStringExtra returns null for a missing extra; both null and the empty string fall
		// through.
		if (navigationPage != null && !navigationPage.equals("")) {
			String url = "file:///android_asset/Custompage381868" + navigationPage;
			webView.loadUrl(url);
		} else {
			// A caller's extra wins over saved state. restoreState only reads what
			// onSaveInstanceState wrote, and the string resource URL is the first-launch default.
			if (savedInstanceState != null) {
				webView.restoreState(savedInstanceState);
			} else {
				webView.loadUrl(getString(R.string.Custompage381868_webview_content));
			}
		}

		ActivityLifecycleHelper.setUpContent(this, (LinearLayout)findViewById(R.id.contentLayout), ContentLayoutMode.NONE);
	
		PageTracker.trackPage(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;

		// Id 0 comes from DialogFactory; any other id goes to the base class.
		switch (id) {
		case 0:
			dialog = DialogFactory.createDialog(this);
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}

		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.addCommonMenuItems(inflater, menu);

		// Kept for showProgress and hideProgress. findItem returns null if no inflated item has
		// this id, and both methods tolerate that.
		refreshItem = menu.findItem(R.id.refresh);

		if (showProgressOnCreate) {
			showProgress();
		}

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		ActivityLifecycleHelper.onActivityDestroy(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;

		// Back walks the web view's history first and returns true; only when no history is left
		// does the key reach the base class.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
		} else {
			result = super.onKeyDown(keyCode, event);
		}

		return result;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;

		switch (item.getItemId()) {
		case R.id.refresh:
			if (webView != null) {
				webView.reload();
			}
			break;
		default:
			// Try and delegate to the action bar helper first,
			// then if necessary handle the menu item here.
			if (!ActionBarHelper.handleMenuItem(this, item)) {
				result = super.onOptionsItemSelected(item);
			}
			break;
		}

		return result;
	}

	@Override
	protected void onPause() {
		// The helper hears of the pause before the base class, and the web view and cookie syncing
		// stop afterwards. onResume restarts them after super and tells the helper last.
		ActivityLifecycleHelper.onActivityPause(this);
		super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		ActivityLifecycleHelper.onActivityResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stores the web view's back/forward list in the bundle that onCreate later hands to
		// restoreState.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		ActivityLifecycleHelper.onActivityStart(this);
		// The screen's own item is selected again on every start, not only in onCreate.
		ActionBarHelper.updateActionBar(getSupportActionBar(), actionBarMode);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Unlike onStart, the helper is called after the base class here.
		ActivityLifecycleHelper.onActivityStop(this);
	}

}
