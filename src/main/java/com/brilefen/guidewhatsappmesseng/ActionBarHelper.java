/*
 * Runs the list navigation in the action bar that every screen shares. A screen asks
 * getActionBarMode for its index in the "list" string array. initActionBar turns list mode on only
 * when that array exists, and configureActionBar fills the drop-down and starts the chosen
 * screen's activity when the user picks an entry. updateActionBar selects the screen's own entry
 * again when it returns to view. The one piece of shared state is the static ListHelper used for
 * every lookup.
 */
package com.brilefen.guidewhatsappmesseng;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ArrayAdapter;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.util.Arrays;

/** The screens' shared action bar: a drop-down list of the screens, and the common menu items. */
public final class ActionBarHelper {

    /**
     * ListHelper has no fields, so one instance serves every screen and every call.
     */
    private static final ListHelper listHelper = new ListHelper();

    private ActionBarHelper() {
    }

    /** Returns the screen's position in the list of screens, or -1 where the list doesn't name it. */
    public static int getActionBarMode(Activity activity) {
        String[] screens = listHelper.lookup(activity, "list");
        // The activity's simple class name is matched against the array entries, so an entry
        // "Custompage381859" matches that class. indexOf gives -1 when the name is absent, and the
        // other methods read -1 as "no list navigation".
        return screens == null ? -1 : Arrays.asList(screens).indexOf(activity.getClass().getSimpleName());
    }

    /** Turns on list navigation where there is a list of screens, showing the title as asked. */
    public static void initActionBar(ActionBar bar, boolean showTitle, String[] screens) {
        if (screens != null) {
            bar.setDisplayShowTitleEnabled(showTitle);
            bar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
        }
    }

    /** Fills the drop-down with the screens' titles and selects this screen at position. */
    public static void configureActionBar(final Activity activity, ActionBar bar, final int position) {
        // A negative position means getActionBarMode found no entry, so the bar gets no drop-down.
        if (position < 0)
            return;
        final String[] screens = listHelper.lookup(activity, "list");
        final String packageName = activity.getPackageName();
        PackageManager packageManager = activity.getPackageManager();
        // titles lines up index for index with screens, so a drop-down position is also an index
        // into screens.
        String[] titles = new String[screens.length];
        for (int i = 0; i < screens.length; i++) {
            try {
                // The component name is the package name, a dot and the entry, so each entry must
                // be the name of an activity class directly in the app's package. Its title is
                // that activity's label.
                titles[i] = packageManager.getActivityInfo(new ComponentName(packageName, packageName + "." + screens[i]), 0)
                        .loadLabel(packageManager).toString();
            } catch (PackageManager.NameNotFoundException e) {
                // An entry with no matching activity shows its raw name, so one bad entry does not
                // break the whole list.
                titles[i] = screens[i];
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(bar.getThemedContext(),
                R.layout.sherlock_spinner_item, titles);
        adapter.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
        bar.setListNavigationCallbacks(adapter, new ActionBar.OnNavigationListener() {
            @Override
            public boolean onNavigationItemSelected(int itemPosition, long itemId) {
                // Choosing the current screen's own position starts nothing. Any other entry
                // launches that screen as a new activity over this one.
                if (itemPosition != position)
                    activity.startActivity(new Intent().setClassName(packageName, packageName + "." + screens[itemPosition]));
                return true;
            }
        });
        // The selection is made after the adapter and callbacks are in place, so the drop-down
        // shows this screen as chosen.
        bar.setSelectedNavigationItem(position);
    }

    /** Selects the screen's own item again, so that a screen the user comes back to shows itself. */
    public static void updateActionBar(ActionBar bar, int position) {
        // A null bar or a negative position leaves the bar alone, matching the no-list case of
        // configureActionBar.
        if (bar != null && position >= 0)
            bar.setSelectedNavigationItem(position);
    }

    public static void addCommonMenuItems(MenuInflater inflater, Menu menu) {
        inflater.inflate(R.menu.common_menu, menu);
    }

    /** Handles the common menu items: About shows dialog 0. */
    public static boolean handleMenuItem(Activity activity, MenuItem item) {
        if (item.getItemId() == R.id.about) {
            // Android passes id 0 to the activity's onCreateDialog, so that method must answer 0
            // with the About dialog.
            activity.showDialog(0);
            return true;
        }
        // false lets the calling screen handle every item other than About.
        return false;
    }
}
