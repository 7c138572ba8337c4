/*
 * Runtime entry point that builds the extension's context; the setup and teardown hooks do
 * nothing.
 */
package com.brilalor.systemlocale;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class SystemLocaleExtension implements FREExtension
{    
    @Override
    public FREContext createContext(String ctxType)
    {
        
        // ctxType is ignored, so every context type gets the same kind of context.
        return new SystemLocaleContext();
    }
	
	@Override
	public void dispose()
	{
	}
	
	@Override
	public void initialize()
	{
	}
}
