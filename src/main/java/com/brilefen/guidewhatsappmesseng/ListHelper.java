/*
 * Finds a resource by name at run time through getIdentifier, not through a compiled R constant. A
 * missing array therefore gives null instead of a build error.
 */
package com.brilefen.guidewhatsappmesseng;

import android.content.Context;

/** Looks up the app's string-array resources by name. */
public class ListHelper {

    /** Returns the string-array resource of that name in the app's package, or null where there is none. */
    public String[] lookup(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "array", context.getPackageName());
        // getIdentifier returns 0 for an unknown name, and that becomes null here.
        return id == 0 ? null : context.getResources().getStringArray(id);
    }
}
