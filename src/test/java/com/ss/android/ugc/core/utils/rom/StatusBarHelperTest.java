/*
 * Sets a black status bar on a Robolectric activity, passes "#FFFFFF" as a string to
 * StatusBarHelper.setStatusBarColor and expects the window's status bar to turn white.
 */
package com.ss.android.ugc.core.utils.rom;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A status bar color given as a string is applied to the window. */
@RunWith(RobolectricTestRunner.class)
public class StatusBarHelperTest {

    @Test
    public void whiteColorStringColorsTheBar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Starting from black shows that the white seen afterwards was set by the helper.
        activity.getWindow().setStatusBarColor(Color.BLACK);

        StatusBarHelper.setStatusBarColor(activity, null, 0, "#FFFFFF");

        assertEquals(Color.WHITE, activity.getWindow().getStatusBarColor());
    }
}
