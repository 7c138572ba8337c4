/*
 * Native-extension function that brings the user back from the browser tab by relaunching the host
 * activity's own class. Without an activity, or on any exception, it does nothing and returns
 * null.
 */
package com.brilalor.nativebrowser;

import android.app.Activity;
import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class CloseFunction implements FREFunction {
    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            Activity act = context.getActivity();
            if (act != null) {
                // Bring the app's activity back to the foreground, in front
                // of the browser tab.
                Intent intent = new Intent(act, act.getClass());
                // REORDER_TO_FRONT raises the existing activity instance, and SINGLE_TOP keeps a
                // fresh copy from being stacked when it is already on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                act.startActivity(intent);
            }
        }
        catch(Exception e) {
        }

        return null;
    }
}
