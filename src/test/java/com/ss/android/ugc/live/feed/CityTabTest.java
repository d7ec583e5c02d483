package com.ss.android.ugc.live.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ss.android.ugc.live.AppStart;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.feed.misc.LocationPermissionFeedFragment;
import com.ss.android.ugc.live.main.MainActivity;
import com.ss.android.ugc.live.status.ui.header.StatusRefreshViewHolder;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import apiserver.ApiServer;

/** The City tab (id 6) on its first visit loads its feed under the WhatsApp status header and asks for the location permission. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LiteApplication.class, qualifiers = "w360dp-h640dp-xhdpi", shadows = {AppStart.PlatformTabHost.class, AppStart.PlatformTabSpec.class})
public class CityTabTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppUnderTest.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static View labelled(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = labelled(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theFirstVisitLoadsTheFeedAndAsksForLocation() throws Exception {
        MainActivity activity = MainScreen.start();
        View cityTab = labelled(activity.getWindow().getDecorView(), "City");
        cityTab.performClick();
        MainScreen.settle(12);

        LocationPermissionFeedFragment city = MainScreen.shownTab(activity.getSupportFragmentManager(), LocationPermissionFeedFragment.class);
        assertNotNull("the City tab is not the one shown", city);
        List<RecyclerView.ViewHolder> rows = MainScreen.rows(city);
        assertTrue(rows.get(0) instanceof StatusRefreshViewHolder);
        assertTrue("no videos under the header", rows.size() > 1 && MainScreen.title(rows.get(1)) != null);
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", asked.getAction());
        MainScreen.png(activity, "city-tab");
    }
}
