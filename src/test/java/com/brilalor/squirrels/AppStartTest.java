/*
 * Checks the path from launch to the extensions. The package's launch intent must name
 * AIRAppEntry, and once that activity is running, each extension's context must hand back that
 * same instance from getActivity. Each extension is initialized before its context is created, in
 * the same order AirRuntime uses.
 */
package com.brilalor.squirrels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.adobe.fre.FREExtension;
import com.brilalor.nativebrowser.NativeBrowserExtension;
import com.brilalor.safearea.SafeAreaExtension;
import com.brilalor.systemlocale.SystemLocaleExtension;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launchStartsAIRAppEntryAndTheExtensionsGetIt() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the launcher intent from the merged manifest; a different launcher activity
        // would fail the class name check below.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage("com.brilalor.squirrels");
        assertEquals(AIRAppEntry.class.getName(), launch.getComponent().getClassName());

        // Starts the activity with that launch intent, as a real launch would.
        ActivityController<AIRAppEntry> app = Robolectric.buildActivity(AIRAppEntry.class, launch).setup();
        Activity running = app.get();
        for (FREExtension extension : new FREExtension[]{
                new NativeBrowserExtension(), new SafeAreaExtension(), new SystemLocaleExtension()}) {
            extension.initialize();
            // Checks identity rather than equality: every extension must see the very activity
            // that is running.
            assertSame(running, extension.createContext("").getActivity());
        }
        // Destroying the activity ends its time as the running one.
        app.destroy();
    }
}
