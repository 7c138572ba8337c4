/*
 * Hands the calling runtime the JVM default locale as a language tag string, e.g. "en-US".
 */
package com.brilalor.systemlocale;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.Locale;

public class GetLanguageFunction implements FREFunction
{
    
    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        try {
            String locale = Locale.getDefault().toLanguageTag();
            return FREObject.newObject(locale);
        }
        catch (Exception e) {
            // Any failure creating the string object yields null instead of propagating.
            return null;
        }
    }
}
