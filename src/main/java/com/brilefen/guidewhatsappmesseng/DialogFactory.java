/*
 * Builds the About dialog fresh on each call, from the activity that asked for it. The OK button
 * has no listener, so tapping it only dismisses the dialog.
 */
package com.brilefen.guidewhatsappmesseng;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/** Builds the screens' dialogs. */
public final class DialogFactory {

    private DialogFactory() {
    }

    /** The About dialog: the app's name, a short about text and an OK button. */
    public static Dialog createDialog(Activity activity) {
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage(R.string.about_text)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
