/*
 * Builds the version row as a block with proxy app info and a proxy user center, checks its
 * version line, then taps the row in runs to find when the debug text appears. The app proxy
 * answers fixed version and channel strings and 7 for any int. The user proxy gives 1001 as the
 * current user id, and the debug text is expected to start with that uid.
 */
package com.ss.android.ugc.live.manager.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ss.android.common.AppInfoProvider;
import com.ss.android.common.applog.GlobalContext;
import com.ss.android.lightblock.BlockManager;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;

/** The settings screen's version row: six taps, each within half a second of the last, show the debug info; a slower tap starts over. */
@RunWith(RobolectricTestRunner.class)
public class DebugInfoRowTest {

    @Test
    public void sixQuickTapsShowTheDebugInfo() throws InterruptedException {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        GlobalContext.setContext(activity.getApplication());
        // Any method other than getVersion, getChannel or one that returns an int gives null.
        AppInfoProvider app = (AppInfoProvider) Proxy.newProxyInstance(AppInfoProvider.class.getClassLoader(), new Class<?>[]{AppInfoProvider.class},
                (proxy, method, args) -> method.getName().equals("getVersion") ? "1.2.0"
                        : method.getName().equals("getChannel") ? "beta" : method.getReturnType() == int.class ? 7 : null);
        IUserCenter users = (IUserCenter) Proxy.newProxyInstance(IUserCenter.class.getClassLoader(), new Class<?>[]{IUserCenter.class},
                (proxy, method, args) -> method.getName().equals("currentUserId") ? 1001L : null);
        BlockManager blocks = new BlockManager(activity);
        blocks.addBlock(new SetDebugInfoBlock(app, users));
        View screen = blocks.build(ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView debug = screen.findViewById(R.id.debug_app_info);
        View row = (View) debug.getParent();
        assertTrue(((TextView) row.findViewById(R.id.app_info)).getText().toString().startsWith("v1.2.0 Build beta_"));

        // Five quick taps, a pause, then five more: no run of six.
        for (int tap = 1; tap <= 10; tap++) {
            if (tap == 6) {
                // The 600 ms pause before the sixth tap is longer than the half-second window, so
                // the count starts over with taps 6 to 10.
                Thread.sleep(600);
            }
            row.performClick();
        }
        // After ten taps no run has reached six, so the debug text is still GONE.
        assertEquals(View.GONE, debug.getVisibility());

        // The eleventh tap makes taps 6 to 11 a run of six within the window, which shows the
        // debug text.
        row.performClick();
        assertEquals(View.VISIBLE, debug.getVisibility());
        assertTrue(debug.getText().toString(), debug.getText().toString().startsWith("uid: 1001 \n"));
    }
}
