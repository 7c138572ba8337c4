/*
 * Exposes the native browser functions to the AIR runtime. getFunctions builds a new map on every
 * call, binding each name the ActionScript side uses to a new function object; dispose has nothing
 * to release.
 */
package com.brilalor.nativebrowser;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class NativeBrowserContext extends FREContext {
    @Override
    public Map<String, FREFunction> getFunctions() {
        Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
        functions.put("isSupported", new IsSupportedFunction());
        functions.put("open", new OpenFunction());
        functions.put("close", new CloseFunction());
        return functions;
    }

    @Override
    public void dispose() {
    }
}
