/*
 * Registers a single name, getInsets, and builds a new map and function object on each
 * getFunctions call. The context keeps no state of its own, which is why dispose is empty.
 */
package com.brilalor.safearea;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

/**
 * Context that hands the runtime the safe-area functions by name.
 */
public class SafeAreaContext extends FREContext {

    @Override
    public Map<String, FREFunction> getFunctions() {
        Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
        functions.put("getInsets", new GetInsetsFunction());
        return functions;
    }

    @Override
    public void dispose() {
    }
}
