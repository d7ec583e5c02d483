/*
 * Runs two separate CreateShortcutTask instances on the same application and reads the broadcasts
 * Robolectric recorded. Only one may exist, so the once-only state must outlive a task object.
 * That one broadcast is the launcher's INSTALL_SHORTCUT request, with the app name and an intent
 * that opens MainActivity.
 */
package com.ss.android.ugc.live.app.initialization.tasks.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.ss.android.ugc.boomlite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The start-up task asks the launcher once for a shortcut that opens MainActivity; later starts ask no more. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenShortcutTest {

    @Test
    public void theShortcutIsRequestedOnce() {
        Application app = RuntimeEnvironment.getApplication();
        new CreateShortcutTask(app).execute();
        // A second, fresh instance, so the earlier request has to be remembered outside the task
        // object.
        new CreateShortcutTask(app).execute();

        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(1, sent.size());
        Intent request = sent.get(0);
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", request.getAction());
        assertEquals(app.getString(R.string.app_name), request.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        // The nested intent the launcher will fire. It must name MainActivity, carry the launcher
        // category and tag enter_from as "shortcut".
        Intent open = request.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals("com.ss.android.ugc.live.main.MainActivity", open.getComponent().getClassName());
        assertTrue(open.hasCategory(Intent.CATEGORY_LAUNCHER));
        assertEquals("shortcut", open.getStringExtra("enter_from"));
    }
}
