/*
 * Native function that reads the first argument as a URL, hands it with the context's activity to
 * NativeTab.open, and returns whether a tab launched. Missing arguments or any exception give
 * false.
 */
package com.brilalor.nativebrowser;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class OpenFunction implements FREFunction {
    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        boolean opened = false;
        try {
            if (args != null &&
                    args.length > 0 &&
                    args[0] != null) {
                String urlString = args[0].getAsString();
                opened = NativeTab.open(context.getActivity(), urlString);
            }
        }
        catch(Exception e) {
        }

        try {
            return FREObject.newObject(opened);
        }
        catch(Exception e) {
        }
        // Reached only when boxing the boolean itself fails.
        return null;
    }
}
