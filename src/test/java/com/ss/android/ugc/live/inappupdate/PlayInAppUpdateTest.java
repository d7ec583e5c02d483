package com.ss.android.ugc.live.inappupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.play.core.b.a_2;
import com.google.android.play.core.b.c;
import com.ss.android.common.applog.GlobalContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Play in-app update check: an offered update opens the upgrade screen once a day. */
@RunWith(RobolectricTestRunner.class)
public class PlayInAppUpdateTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        GlobalContext.setContext(app);
    }

    @After
    public void tearDown() {
        c.setAvailableUpdate(null);
    }

    @Test
    public void offeredUpdateOpensUpgradeScreenOncePerDay() {
        PendingIntent flow = PendingIntent.getActivity(app, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        c.setAvailableUpdate(new a_2(app.getPackageName(), 200, 2, 0, flow));

        AppUpdateManager manager = new AppUpdateManager(app);
        assertTrue(manager.startCheckAppUpdateInfo(app, false));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TransparentUpgradeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(200, manager.queryState().getAvailableVersionCode());

        // The automatic check is rate limited to one a day.
        assertFalse(new AppUpdateManager(app).startCheckAppUpdateInfo(app, false));
    }
}
