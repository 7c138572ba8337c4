/*
 * Extension entry point: each createContext call builds a fresh NativeBrowserContext, and
 * initialize and dispose do nothing.
 */
package com.brilalor.nativebrowser;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class NativeBrowserExtension implements FREExtension {
    @Override
    public FREContext createContext(String extId) {
        return new NativeBrowserContext();
    }

    @Override
    public void dispose() {
    }

    @Override
    public void initialize() {
    }
}
