/*
 * Reports the window's safe-area insets to the caller as an object with numeric top, right, bottom
 * and left, in pixels. call reads the decor view's root window insets and merges the system-bar
 * insets from readSystemInsets with the cutout safe insets from readDisplayCutout, taking the
 * larger value per side. When every side is still zero it falls back to the visible display frame.
 * Exceptions are swallowed, so the caller gets zeros or partial values instead of an error.
 * makeInsets builds the returned object.
 */
package com.brilalor.safearea;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.lang.reflect.Method;

/**
 * Reads system-bar insets from the current window.
 * <p>
 * Uses reflection so the extension compiles against older Android SDKs.
 */
public class GetInsetsFunction implements FREFunction {
    @Override
    public FREObject call(FREContext ctx, FREObject[] args) {
        // Starting at zero means any early exception still yields a well-formed all-zero result.
        double top = 0;
        double right = 0;
        double bottom = 0;
        double left = 0;

        try {
            Activity act = ctx.getActivity();
            if (act == null) {
                // No activity means no window to measure, so report zeros.
                return makeInsets(0, 0, 0, 0);
            }

            View decor = act.getWindow().getDecorView();
            if (decor == null) {
                return makeInsets(0, 0, 0, 0);
            }

            // Stays null below API 23 or when the reflective call fails, which leaves every side
            // at zero and sends control to the frame fallback.
            Object rootInsets = null;
            // Prefer window insets when available (API 23+).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    Method m = View.class.getMethod("getRootWindowInsets");
                    rootInsets = m.invoke(decor);
                } catch (Exception ignored) {
                }
            }

            if (rootInsets != null) {
                double[] sys = readSystemInsets(rootInsets);
                top = sys[0];
                right = sys[1];
                bottom = sys[2];
                left = sys[3];

                double[] cut = readDisplayCutout(rootInsets);
                // Per-side maximum: a 24px status bar beside an 80px notch gives a top of 80, so
                // content clears whichever is deeper.
                top = Math.max(top, cut[0]);
                right = Math.max(right, cut[1]);
                bottom = Math.max(bottom, cut[2]);
                left = Math.max(left, cut[3]);
            }

            // Fallback: compute from the visible display frame.
            if (top <= 0 && right <= 0 && bottom <= 0 && left <= 0) {
                // The visible frame excludes system decorations, so each inset is the gap between
                // that frame and the decor view's edge.
                Rect frame = new Rect();
                decor.getWindowVisibleDisplayFrame(frame);

                int w = decor.getWidth();
                int h = decor.getHeight();
                // A decor view not yet laid out reports size 0, and skipping it keeps zeros rather
                // than meaningless gaps.
                if (w > 0 && h > 0) {
                    top = Math.max(0, frame.top);
                    left = Math.max(0, frame.left);
                    // Example: a width of 1080 with frame.right at 1000 gives a right inset of 80,
                    // and Math.max turns a frame wider than the view into 0.
                    right = Math.max(0, w - frame.right);
                    bottom = Math.max(0, h - frame.bottom);
                }
            }

        } catch (Exception ignored) {
        }

        // Reached both on success and after a swallowed exception, returning whatever sides were
        // set so far.
        return makeInsets(top, right, bottom, left);
    }

    /**
     * Returns top, right, bottom, left. On API 30+ it requests system bars and cutout together
     * through the typed getInsets. If that path throws or yields null, it falls through to the
     * per-side getters that also serve API 23 to 29.
     */
    private static double[] readSystemInsets(Object windowInsets) {
        double[] out = new double[]{0, 0, 0, 0};
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Class<?> insetsClz = windowInsets.getClass();
                // WindowInsets.getInsets(int typeMask) -> Insets
                Class<?> typeClz = Class.forName("android.view.WindowInsets$Type");
                // Type masks are bit flags, so OR-ing them asks for the union of both kinds in one
                // Insets value.
                int typeMask = ((Integer) typeClz.getMethod("systemBars").invoke(null))
                        | ((Integer) typeClz.getMethod("displayCutout").invoke(null));

                Method getInsets = insetsClz.getMethod("getInsets", int.class);
                Object insets = getInsets.invoke(windowInsets, typeMask);

                if (insets != null) {
                    Class<?> insetsObjClz = insets.getClass(); // android.graphics.Insets
                    out[0] = (int) insetsObjClz.getField("top").get(insets);
                    out[1] = (int) insetsObjClz.getField("right").get(insets);
                    out[2] = (int) insetsObjClz.getField("bottom").get(insets);
                    out[3] = (int) insetsObjClz.getField("left").get(insets);
                    // Returning here skips the legacy getters, which would otherwise overwrite
                    // these sides.
                    return out;
                }
            }
        } catch (Exception ignored) {
        }

        try {
            // If the newer path set some sides before throwing, these calls overwrite them. If
            // these throw partway, the sides already set keep their values.
            Class<?> insetsClz = windowInsets.getClass();
            // Fallback API 23-29, also used when the API 30+ path fails
            out[0] = (int) insetsClz.getMethod("getSystemWindowInsetTop").invoke(windowInsets);
            out[1] = (int) insetsClz.getMethod("getSystemWindowInsetRight").invoke(windowInsets);
            out[2] = (int) insetsClz.getMethod("getSystemWindowInsetBottom").invoke(windowInsets);
            out[3] = (int) insetsClz.getMethod("getSystemWindowInsetLeft").invoke(windowInsets);
        } catch (Exception ignored) {
        }
        return out;
    }

    /**
     * Returns the cutout's safe insets in the same top, right, bottom, left order, or zeros below
     * API 28, without a cutout, or on any reflective failure.
     */
    private static double[] readDisplayCutout(Object windowInsets) {
        double[] out = new double[]{0, 0, 0, 0};
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return out;
        }

        try {
            Method getCutout = windowInsets.getClass().getMethod("getDisplayCutout");
            Object cutout = getCutout.invoke(windowInsets);
            if (cutout == null) {
                return out;
            }

            Class<?> cc = cutout.getClass();
            out[0] = (int) cc.getMethod("getSafeInsetTop").invoke(cutout);
            out[1] = (int) cc.getMethod("getSafeInsetRight").invoke(cutout);
            out[2] = (int) cc.getMethod("getSafeInsetBottom").invoke(cutout);
            out[3] = (int) cc.getMethod("getSafeInsetLeft").invoke(cutout);
        } catch (Exception ignored) {
        }

        return out;
    }

    /**
     * Builds a plain object holding the four sides as numbers. If creating or setting a property
     * throws it returns null, which call passes straight to the caller.
     */
    private static FREObject makeInsets(double top, double right, double bottom, double left) {
        try {
            FREObject o = FREObject.newObject("Object", null);
            o.setProperty("top", FREObject.newObject(top));
            o.setProperty("right", FREObject.newObject(right));
            o.setProperty("bottom", FREObject.newObject(bottom));
            o.setProperty("left", FREObject.newObject(left));
            return o;
        } catch (Exception e) {
            return null;
        }
    }
}
