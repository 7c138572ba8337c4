/*
 * Checks that getInsets reports the system bar sizes of the running activity's window in top,
 * right, bottom, left order, and zeros when no activity runs. The test builds an InsetsState by
 * hand, pushes it into the window's insets controller, and drains the main looper before reading
 * the result.
 */
package com.brilalor.safearea;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.InsetsSource;
import android.view.InsetsState;
import android.view.View;
import android.view.WindowInsets;

import com.adobe.fre.FREObject;
import com.brilalor.squirrels.AIRAppEntry;
import com.brilalor.squirrels.AirRuntime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GetInsetsTest {

    /**
     * Reading the properties in this fixed order lets each test index the result array as top 0,
     * right 1, bottom 2 and left 3.
     */
    private static double[] getInsets() {
        FREObject o = AirRuntime.call(new SafeAreaExtension(), "getInsets");
        return new double[]{
                o.getProperty("top").getAsDouble(),
                o.getProperty("right").getAsDouble(),
                o.getProperty("bottom").getAsDouble(),
                o.getProperty("left").getAsDouble()};
    }

    private static void addBar(InsetsState state, int type, Rect frame) {
        // Creates (or reuses) the source for this bar type, using a null owner and index 0, and
        // gives it the bar's frame on screen.
        state.getOrCreateSource(InsetsSource.createId(null, 0, type), type).setFrame(frame);
    }

    @Test
    public void getInsetsGivesTheWindowsBars() {
        ActivityController<AIRAppEntry> app = Robolectric.buildActivity(AIRAppEntry.class).setup();
        View decor = app.get().getWindow().getDecorView();
        InsetsState state = new InsetsState();
        // The display is 320 by 470; each bar's inset is derived from how its frame overlaps this
        // area.
        state.setDisplayFrame(new Rect(0, 0, 320, 470));
        // Status bar from y 0 to 24 along the top edge, giving a top inset of 24.
        addBar(state, WindowInsets.Type.statusBars(), new Rect(0, 0, 320, 24));
        // Navigation bar from y 422 to 470 along the bottom edge, giving a bottom inset of 470 -
        // 422 = 48.
        addBar(state, WindowInsets.Type.navigationBars(), new Rect(0, 422, 320, 470));
        decor.getViewRootImpl().getInsetsController().onStateChanged(state);
        // Dispatching the new insets may be posted to the main looper; idling it first lets the
        // window see them before getInsets reads them.
        shadowOf(Looper.getMainLooper()).idle();

        double[] insets = getInsets();
        // Destroyed before the assertions run, so the activity is gone even if an assertion fails.
        app.destroy();

        assertEquals(24, insets[0], 0);
        assertEquals(0, insets[1], 0);
        assertEquals(48, insets[2], 0);
        assertEquals(0, insets[3], 0);
    }

    @Test
    public void getInsetsIsZeroWithNoActivity() {
        // This test never builds an activity, so every inset must come back as zero rather than
        // throwing.
        double[] insets = getInsets();
        for (double inset : insets) {
            assertEquals(0, inset, 0);
        }
    }
}
