/*
 * Drives the browser extension through AirRuntime against a live activity under Robolectric,
 * checking its behaviour through the shadows. Fake browsers are registered in the shadow package
 * manager, and the intents that open and close start are read back. Each test starts its own
 * activity in startApp and destroys it in stopApp. The intents queued during a test are read in
 * order, one per getNextStartedActivity call.
 */
package com.brilalor.nativebrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.Uri;

import com.adobe.fre.FREObject;
import com.brilalor.squirrels.AIRAppEntry;
import com.brilalor.squirrels.AirRuntime;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class NativeBrowserTest {
    /**
     * Holds the activity for the running test; startApp replaces it before each test.
     */
    private ActivityController<AIRAppEntry> app;

    @Before
    public void startApp() {
        // setup() runs the activity through create, start and resume, so the extension's context
        // has a running activity to launch from.
        app = Robolectric.buildActivity(AIRAppEntry.class).setup();
    }

    @After
    public void stopApp() {
        // isSupportedOnlyWhileTheAppRuns destroys the activity itself, so the destroy here is
        // skipped when that has already happened.
        if (!app.get().isDestroyed()) {
            app.destroy();
        }
    }

    private FREObject call(String name, FREObject... args) {
        // Each call goes through a new extension and context, so nothing carries over between
        // calls except the state held in the Android shadows.
        return AirRuntime.call(new NativeBrowserExtension(), name, args);
    }

    /** Installs a package whose activity views https URLs at the given priority. */
    private void installBrowser(String pkg, int priority, boolean customTabs) {
        // Installs accumulate across the whole test, so later installs compete with the earlier
        // ones.
        ShadowPackageManager pm = shadowOf(app.get().getPackageManager());
        ComponentName activity = new ComponentName(pkg, pkg + ".Browser");
        pm.addActivityIfNotPresent(activity);
        // The filter takes VIEW intents in the DEFAULT category for the https scheme, so an https
        // URL passed to open resolves to this activity; the priority is what marks one package as
        // the default handler.
        IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
        view.addCategory(Intent.CATEGORY_DEFAULT);
        view.addDataScheme("https");
        view.setPriority(priority);
        pm.addIntentFilterForActivity(activity, view);
        if (customTabs) {
            // A package counts as supporting Custom Tabs when it also has a service answering the
            // Custom Tabs service action.
            ComponentName service = new ComponentName(pkg, pkg + ".CustomTabs");
            pm.addServiceIfNotPresent(service);
            pm.addIntentFilterForService(service,
                    new IntentFilter("android.support.customtabs.action.CustomTabsService"));
        }
    }

    private String openedPackage() {
        // open must succeed; the package then comes from the intent that open queued, and reading
        // it consumes that intent.
        assertTrue(call("open", FREObject.newObject("https://example.org/")).getAsBool());
        return shadowOf(app.get()).getNextStartedActivity().getPackage();
    }

    @Test
    public void openLaunchesTheBrowserAsACustomTab() {
        installBrowser("org.example.browser", 0, true);

        // The single installed browser supports Custom Tabs, so it must receive the URL as a
        // Custom Tab.
        assertTrue(call("open", FREObject.newObject("https://example.org/a")).getAsBool());

        Intent started = shadowOf(app.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://example.org/a"), started.getData());
        assertEquals("org.example.browser", started.getPackage());
        // A session key must be present, even if empty. A title visibility of 1 is expected, along
        // with landscape orientation under both extra keys. NO_HISTORY must be set.
        assertTrue(started.getExtras().containsKey("android.support.customtabs.extra.SESSION"));
        assertEquals(1, started.getIntExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 0));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
                started.getIntExtra("androidx.browser.customtabs.extra.SCREEN_ORIENTATION", -1));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE,
                started.getIntExtra("android.intent.extra.SCREEN_ORIENTATION", -1));
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0);
    }

    @Test
    public void openRefusesEmptyAndSchemelessUrls() {
        installBrowser("org.example.browser", 0, true);

        // An empty string, a host with no scheme, and a boolean instead of a string must all
        // return false without throwing.
        assertFalse(call("open", FREObject.newObject("")).getAsBool());
        assertFalse(call("open", FREObject.newObject("example.org")).getAsBool());
        assertFalse(call("open", FREObject.newObject(true)).getAsBool());
        // None of the three refused calls may have started an activity.
        assertNull(shadowOf(app.get()).getNextStartedActivity());
    }

    @Test
    public void openPicksTheBrowserInItsOrderOfPreference() {
        // With no Custom Tabs browser installed, the priority 9 package wins as the default
        // handler over the priority 0 one.
        installBrowser("org.example.plain", 9, false);
        installBrowser("org.example.other", 0, false);
        assertEquals("default handler regardless", "org.example.plain", openedPackage());

        // Both new browsers support Custom Tabs and beat the plain default. Yak is expected over
        // zebra even though zebra was installed first, so the choice among equals does not follow
        // install order.
        installBrowser("org.example.zebra", 0, true);
        installBrowser("org.example.yak", 0, true);
        assertEquals("first with Custom Tabs", "org.example.yak", openedPackage());

        // Chrome with Custom Tabs outranks the other Custom Tabs browsers at the same priority.
        installBrowser("com.android.chrome", 0, true);
        assertEquals("Chrome", "com.android.chrome", openedPackage());

        // A default handler that supports Custom Tabs (priority 10, above the plain browser's 9)
        // outranks Chrome.
        installBrowser("org.example.tabs", 10, true);
        assertEquals("default with Custom Tabs", "org.example.tabs", openedPackage());
    }

    @Test
    public void closeBringsTheAppToTheFront() {
        // close takes no arguments; its only visible effect is the intent checked below.
        call("close");

        Intent started = shadowOf(app.get()).getNextStartedActivity();
        // REORDER_TO_FRONT together with SINGLE_TOP bring the existing app activity back instead
        // of stacking a new one.
        assertEquals(AIRAppEntry.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
    }

    @Test
    public void isSupportedOnlyWhileTheAppRuns() {
        assertTrue(call("isSupported").getAsBool());
        // Once the activity is destroyed, the same call must report false.
        app.destroy();
        assertFalse(call("isSupported").getAsBool());
    }
}
