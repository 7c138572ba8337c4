/*
 * Extension entry point for the safe-area functions: each createContext call returns a new
 * SafeAreaContext, and the lifecycle hooks do nothing.
 */
package com.brilalor.safearea;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * Android extension for querying system-bar insets.
 */
public class SafeAreaExtension implements FREExtension {

    @Override
    public void initialize() {
    }

    @Override
    public FREContext createContext(String extId) {
        return new SafeAreaContext();
    }

    @Override
    public void dispose() {
    }
}
