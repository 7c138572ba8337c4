/*
 * Reports to the calling runtime that the extension is available, always answering true.
 */
package com.brilalor.systemlocale;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class IsSupportedFunction implements FREFunction
{
    
    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        try {
            return FREObject.newObject(true);
        }
        catch (Exception e) {
            // Null is returned if creating the boolean object throws.
            return null;
        }
    }
}
