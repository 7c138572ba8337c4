package com.brilalor.nativebrowser;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class NativeTab {

    private static final String CHROME = "com.android.chrome";
    private static final String CUSTOM_TABS_SERVICE =
            "android.support.customtabs.action.CustomTabsService";
    private static final String EXTRA_SESSION =
            "android.support.customtabs.extra.SESSION";
    private static final String EXTRA_TITLE_VISIBILITY =
            "android.support.customtabs.extra.TITLE_VISIBILITY";
    private static final String EXTRA_SCREEN_ORIENTATION =
            "androidx.browser.customtabs.extra.SCREEN_ORIENTATION";

    // Landscape orientation code passed with the Custom Tabs screen orientation extra.
    private static final int SCREEN_ORIENTATION_LANDSCAPE = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;

    /**
     * Opens the URL 'url' passed in within a native browser tab. That URL should not be null.
     */
    public static boolean open(Activity act, String url) {

        // Returns false without launching for a null activity, a null URL or an empty URL.
        if (act == null || url == null || url.length() == 0) {
            return false;
        }

        Uri urlUri = Uri.parse(url);
        // A URL with no scheme, such as "example.com", is rejected rather than handed to a browser
        // that may not resolve it.
        if (urlUri == null || urlUri.getScheme() == null) {
            return false;
        }

        // Create an Intent with the URL as data.

        Intent customTabIntent = new Intent(Intent.ACTION_VIEW, urlUri);

        // Locate a supported browser and attempt to set it as the receiver
        // of this Intent.

        String browserPackage = findBrowserPackage(
                act.getPackageManager(),
                customTabIntent);
        // With no browser found the intent stays implicit and the system picks the handler.
        if (browserPackage != null) {
            customTabIntent.setPackage(browserPackage);
        }

        // If the browser supports the Custom Tabs service,
        // attach a dummy session extra.

        if (browserPackage != null &&
                supportsCustomTabs(act.getPackageManager(), browserPackage)) {
            // Custom Tabs extras are added only when the chosen package answers the Custom Tabs
            // service; other browsers just get a plain view intent.
            Bundle bundle = new Bundle();
            putSessionBinder(bundle);
            customTabIntent.putExtras(bundle);

            // Set the title visibility in the toolbar.
            customTabIntent.putExtra(EXTRA_TITLE_VISIBILITY, 1);

            // Request the tab's screen orientation.
            customTabIntent.putExtra(EXTRA_SCREEN_ORIENTATION, SCREEN_ORIENTATION_LANDSCAPE);

        }
        // Force orientation.
        customTabIntent.putExtra("android.intent.extra.SCREEN_ORIENTATION",
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

        // NO_HISTORY drops the browser activity from the back stack once the user leaves it.
        customTabIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        // Launch the browser.

        act.startActivity(customTabIntent);

        // True means the launch was attempted; startActivity throws if nothing handles the intent.
        return true;
    }

    /**
     * Order of preference: the default handler if it supports Custom Tabs, then Chrome, then the
     * first supporting package found, then the default handler regardless.
     */
    private static String findBrowserPackage(PackageManager pm, Intent webIntent) {

        ResolveInfo defaultResolveInfo = pm.resolveActivity(
                webIntent,
                PackageManager.MATCH_DEFAULT_ONLY);
        String defaultResolvePackage = null;
        if (defaultResolveInfo != null && defaultResolveInfo.activityInfo != null) {
            defaultResolvePackage = defaultResolveInfo.activityInfo.packageName;
        }

        List<String> browserPackages = new ArrayList<String>();

        List<ResolveInfo> resolveInfos = pm.queryIntentActivities(webIntent, 0);
        if (resolveInfos != null) {
            for (int i = 0; i < resolveInfos.size(); i++) {
                ResolveInfo resolveInfo = resolveInfos.get(i);
                if (resolveInfo.activityInfo == null) {
                    continue;
                }
                String packageName = resolveInfo.activityInfo.packageName;

                // Several activities in one package can match, so each package is listed once.
                if (supportsCustomTabs(pm, packageName) &&
                        !browserPackages.contains(packageName)) {
                    browserPackages.add(packageName);
                }
            }
        }

        if (defaultResolvePackage != null &&
                browserPackages.contains(defaultResolvePackage)) {
            return defaultResolvePackage;
        }

        if (browserPackages.contains(CHROME)) {
            return CHROME;
        }

        // Got something? Pick the first one.
        if (!browserPackages.isEmpty()) {
            return browserPackages.get(0);
        }

        // Nothing? Try the default.
        return defaultResolvePackage;
    }

    private static void putSessionBinder(Bundle bundle) {
        // Add a stub 'session' value. Reflection keeps this code compiling
        // regardless of our Android SDK level.
        try {
            Method bundleMethod = Bundle.class.getMethod("putBinder", String.class, IBinder.class);
            // A null binder still makes the key present, which is what signals a Custom Tabs
            // launch.
            bundleMethod.invoke(bundle, EXTRA_SESSION, null);
        } catch (Exception e) {
            // Ok, you won't get the 'dummy' session value. Not a problem.
        }
    }

    /**
     * True when the package declares a service for the Custom Tabs action.
     */
    private static boolean supportsCustomTabs(
            PackageManager pm,
            String packageName) {

        Intent serviceIntent = new Intent(CUSTOM_TABS_SERVICE);
        serviceIntent.setPackage(packageName);

        ResolveInfo resolveInfo = pm.resolveService(serviceIntent, 0);

        return (resolveInfo != null);
    }

}
