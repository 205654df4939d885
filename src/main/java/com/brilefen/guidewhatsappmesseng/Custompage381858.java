/*
 * Shows one web page inside an action-bar activity and keeps its WebView in step with the
 * activity's life. onCreate sets up the action bar, then the WebView and its clients, then chooses
 * what to load: a page named in the intent, the saved WebView state, or an address held in a
 * string resource. onSaveInstanceState writes the WebView state that a later onCreate can restore.
 * onPause and onResume pause and resume the WebView and cookie syncing as a pair. Lifecycle, back
 * and menu events are also passed on to shared helper classes.
 */
package com.brilefen.guidewhatsappmesseng;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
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

public class Custompage381858 extends SherlockActivity {


    /**
     * Starts at -1 to mark "not yet resolved"; onCreate asks the helper for the mode once, and
     * onStart reuses the stored value each time the screen comes back.
     */
    int actionBarMode = -1;
    /**
     * Static, so one instance serves every Custompage381858 created while the process lives.
     */
    private static ListHelper listProvider = new ListHelper();

    /**
     * Null until onCreateOptionsMenu runs, which is why both progress methods check it first.
     */
    private MenuItem refreshItem;
    private int spareValue = -1;

    boolean loadingEnabled = true;
    /**
     * If this is set before the menu exists, onCreateOptionsMenu shows the spinner as soon as it
     * finds the refresh item.
     */
    boolean showProgress = false;
    boolean geolocationEnabled = false;
    /**
     * One flag drives all four zoom and viewport settings in onCreate, so they switch on or off
     * together.
     */
    private boolean zoomEnabled = true;
    
    WebView webView; 
            

     /** Invokes the named no-argument WebView method by reflection, ignoring any failure. */
    private void invokeWebViewMethod(String method) {
        if(webView != null) {
            try {
                // getMethod finds only public methods with no arguments. A name such as "onPause"
                // that the running WebView lacks raises NoSuchMethodException, which is dropped so
                // the lifecycle call still completes.
                java.lang.reflect.Method webViewMethod = WebView.class.getMethod(method);
                webViewMethod.invoke(webView);
            } catch (NoSuchMethodException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
        }
    }

    /** Returns whether the page path stays inside this screen's asset folder. */
    private static boolean isInsideAssetFolder(String page) {
        // The path is decoded first, so an encoded "%2E%2E/x" becomes "../x" and is refused.
        // Splitting on both slash kinds turns "/sub/page.html" into "", "sub" and "page.html";
        // none equals "..", so it passes.
        for (String segment : Uri.decode(page).split("[/\\\\]")) {
            if (segment.equals(".."))
                return false;
        }
        return true;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                
        
                
        setContentView(R.layout.custompage381858);
        
        if (actionBarMode == -1)
            actionBarMode = ActionBarHelper.getActionBarMode(this);

        final ActionBar bar = getSupportActionBar();
        if (bar != null) {
            ActionBarHelper.initActionBar(bar, false, listProvider.lookup(this, "list"));
            ActionBarHelper.configureActionBar(this, bar, actionBarMode);
        }
        
        // Must run before onPause and onResume call CookieSyncManager.getInstance().
        CookieSyncManager.createInstance(this);
        
        webView = (WebView) findViewById(R.id.webView1);
        webView.setWebChromeClient( new PageChromeClient381858(this, (byte) 0) );
        if (geolocationEnabled) {
            webView.getSettings().setGeolocationEnabled(true);
        }
        webView.setWebViewClient( new PageWebViewClient381858(this, (byte) 0) );        
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // Keeps web databases under the app's own data folder: "/data/data/", then the package
        // name, then "/databases/".
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        // The plugin state is set only above ECLAIR_MR1, that is from API level 8 on.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.ECLAIR_MR1)
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        
        
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);
        
        webView.setDownloadListener(new PageDownloadListener381858(this));

        String url = "";

        // an optional page inside this screen's asset folder
        final Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("com.brilefen.guidewhatsappmesseng.NAVIGATION_PAGE");
        }
        
        if (url != null && !url.equals("") && isInsideAssetFolder(url)) {
            webView.loadUrl("file:///android_asset/Custompage381858" + url);
        } else if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        } else {
            // With no usable extra and nothing saved, the start address comes from a string
            // resource.
            webView.loadUrl(getString(R.string.Custompage381858_webview_content));
        }
       
        final LinearLayout contentLayout = (LinearLayout) findViewById(R.id.contentLayout);
        ActivityLifecycleHelper.setUpContent(this, contentLayout, ContentLayoutMode.NONE);

        PageTracker.trackPage(this);
    }
    
    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;
        switch(id) {
            // Dialog id 0 is built by the shared factory; any other id goes to the base class.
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
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
    }
            
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);
        ActionBarHelper.addCommonMenuItems(inflater, menu);
        
        refreshItem = menu.findItem(R.id.refresh);
        if (showProgress)
            showRefreshProgress();
        
        return super.onCreateOptionsMenu(menu);
    }
    
    /** Shows an indeterminate progress in the actionbar menu */
    protected final void showRefreshProgress() { 
        if (refreshItem != null)
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
    }    
    
    /** Reset the actionbar menu item showing progress */
    protected final void hideRefreshProgress() { 
        if (refreshItem != null)
            refreshItem.setActionView(null);
    }
    
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        
        switch (item.getItemId()) {
            // Reloads the current page and reports the item as handled even when the WebView is
            // missing.
            case R.id.refresh:
                if (webView != null)
                    webView.reload();
                
                handled = true;
                break;
            default:
                // Other items go to the shared helper first. The base class sees an item only if
                // the helper declines it.
                handled = ActionBarHelper.handleMenuItem(this, item);
                if (!handled)
                    handled = super.onOptionsItemSelected(item);
                break;
        }
                
        return handled;
    }
            
            
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView's history. Only when there is no earlier page does the key
        // reach the activity's default back handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
            
    @Override
    public void onBackPressed() {        
        // The helper is told before the base class finishes the activity.
        ActivityLifecycleHelper.onActivityBackPressed(this);
        super.onBackPressed();
    }
            
    @Override
    protected void onStart() {
        super.onStart();
        ActivityLifecycleHelper.onActivityStart(this);
        final ActionBar bar = getSupportActionBar();
        ActionBarHelper.updateActionBar(bar, actionBarMode);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ActivityLifecycleHelper.onActivityStop(this);
    }
        
    @Override
    protected void onDestroy() {
        ActivityLifecycleHelper.onActivityDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves into the same bundle that onCreate passes to restoreState when no page extra is
        // given.
        webView.saveState(outState);
    }

    @Override
    protected void onPause() {
        ActivityLifecycleHelper.onActivityPause(this);
        super.onPause();
        // Runs after super.onPause and is paired with the matching call in onResume.
        invokeWebViewMethod("onPause");
        
        // Cookie syncing stops while the screen is paused and restarts in onResume.
        CookieSyncManager.getInstance().stopSync();
        
    }

    @Override
    protected void onResume() {
        super.onResume();
        invokeWebViewMethod("onResume");

        CookieSyncManager.getInstance().startSync();

        // The helper hears of the resume last, after the WebView and cookie syncing are running
        // again.
        ActivityLifecycleHelper.onActivityResume(this);
    }
    
    
}
