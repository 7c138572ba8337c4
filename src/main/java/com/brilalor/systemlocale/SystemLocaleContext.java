/*
 * Binds the two locale names to new function objects on each call. IsSupportedFunction here is
 * this package's own class, not the browser's one of the same name, and dispose has nothing to
 * free.
 */
package com.brilalor.systemlocale;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class SystemLocaleContext extends FREContext
{
    @Override
    public Map<String, FREFunction> getFunctions()
    {
        Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
        functions.put("isSupported", new IsSupportedFunction());
        functions.put("getLanguage", new GetLanguageFunction());
        return functions;
    }
    
    @Override
    public void dispose()
    {
    }
}
