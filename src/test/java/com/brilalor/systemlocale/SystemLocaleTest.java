/*
 * Checks the locale extension's two functions through AirRuntime. getLanguage must return the JVM
 * default locale as a hyphenated language tag, and each test restores the default it changed.
 */
package com.brilalor.systemlocale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brilalor.squirrels.AirRuntime;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SystemLocaleTest
{
    /**
     * Captured when the test instance is created, that is, before each test changes the default.
     */
    private final Locale before = Locale.getDefault();

    @After
    public void restoreLocale()
    {
        // Restores the default so a changed locale does not leak into later tests.
        Locale.setDefault(before);
    }

    @Test
    public void getLanguageGivesTheDefaultLocalesTag()
    {
        // pt with region BR must come back as pt-BR, with a hyphen rather than the pt_BR form of
        // Locale.toString.
        Locale.setDefault(new Locale("pt", "BR"));
        assertEquals("pt-BR", AirRuntime.call(new SystemLocaleExtension(), "getLanguage").getAsString());
    }

    @Test
    public void isSupportedIsTrue()
    {
        assertTrue(AirRuntime.call(new SystemLocaleExtension(), "isSupported").getAsBool());
    }
}
