// Stand-in for the AIR runtime: an extension context, which hands the runtime its functions by
// name and gives them the app's running activity.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;

import air.com.adobe.appentry.AppEntry;

public abstract class FREContext {
    /** The app's running activity, or null when none runs. */
    public Activity getActivity() {
        return AppEntry.running();
    }

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();
}
