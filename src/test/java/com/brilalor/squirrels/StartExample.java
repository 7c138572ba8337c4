/*
 * Prints a smoke run of every extension function against a freshly launched app. The browser calls
 * come first: isSupported, open on the url property, and close. Each is followed by the intent it
 * queued, or null when it queued none. Then the app prints the insets of this window, which has no
 * bars set up, and the locale results.
 */
package com.brilalor.squirrels;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.adobe.fre.FREObject;
import com.brilalor.nativebrowser.NativeBrowserExtension;
import com.brilalor.safearea.SafeAreaExtension;
import com.brilalor.systemlocale.SystemLocaleExtension;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric and does the AIR runtime's part for its ActionScript: loads each
 * extension and calls every function. Run: mvn -q test -Dtest=StartExample -Durl=https://example.org/
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() {
        Context context = RuntimeEnvironment.getApplication();
        // Uses the test application's own package name, so the launch follows whatever launcher
        // the manifest declares.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        AIRAppEntry app = Robolectric.buildActivity(AIRAppEntry.class, launch).setup().get();
        System.out.println("started " + app.getComponentName().flattenToShortString());

        NativeBrowserExtension browser = new NativeBrowserExtension();
        // Falls back to the example URL when no url system property is given.
        String url = System.getProperty("url", "https://example.org/");
        System.out.println("nativebrowser.isSupported: "
                + AirRuntime.call(browser, "isSupported").getAsBool());
        System.out.println("nativebrowser.open(" + url + "): "
                + AirRuntime.call(browser, "open", FREObject.newObject(url)).getAsBool()
                + ", launched " + shadowOf(app).getNextStartedActivity());
        // close's result is ignored; the intent it queues is printed next.
        AirRuntime.call(browser, "close");
        System.out.println("nativebrowser.close: launched " + shadowOf(app).getNextStartedActivity());

        FREObject insets = AirRuntime.call(new SafeAreaExtension(), "getInsets");
        System.out.println("safearea.getInsets: top " + insets.getProperty("top").getAsDouble()
                + ", right " + insets.getProperty("right").getAsDouble()
                + ", bottom " + insets.getProperty("bottom").getAsDouble()
                + ", left " + insets.getProperty("left").getAsDouble());

        SystemLocaleExtension locale = new SystemLocaleExtension();
        System.out.println("systemlocale.isSupported: "
                + AirRuntime.call(locale, "isSupported").getAsBool());
        System.out.println("systemlocale.getLanguage: "
                + AirRuntime.call(locale, "getLanguage").getAsString());
    }
}
