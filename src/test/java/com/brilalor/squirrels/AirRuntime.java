package com.brilalor.squirrels;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;

/** Calls an extension's function the way the AIR runtime does for the app's ActionScript. */
public final class AirRuntime {
    private AirRuntime() {
    }

    /**
     * Initializes the extension and makes a new context on every call. An unknown function name
     * gives a NullPointerException.
     */
    public static FREObject call(FREExtension extension, String name, FREObject... args) {
        extension.initialize();
        FREContext context = extension.createContext("");
        return context.getFunctions().get(name).call(context, args);
    }
}
