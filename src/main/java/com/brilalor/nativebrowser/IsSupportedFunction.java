/*
 * Tells the caller true only when the context has an activity to launch tabs from; returns null if
 * building the result throws.
 */
package com.brilalor.nativebrowser;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class IsSupportedFunction implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            return FREObject.newObject(context.getActivity() != null);
        } catch (Exception e) {
            return null;
        }
    }
}
