/*
 * Launches the transparent upgrade activity directly, once with a pending intent in its key_intent
 * extra and once without, and checks its behaviour on create and on a cancelled result. With the
 * extra, the activity must start that intent sender for result under request code 1. A cancel must
 * then raise the stored dismissal count by one, store a close time and finish the activity.
 * Without the extra, the activity finishes at once.
 */
package com.ss.android.ugc.live.inappupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;

import com.ss.android.common.applog.GlobalContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The Play update prompt: the upgrade screen opens the update flow; dismissing it is counted for the rate limit. */
@RunWith(RobolectricTestRunner.class)
public class PlayUpdatePromptTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        GlobalContext.setContext(app);
    }

    @Test
    public void promptOpensUpdateFlowAndCountsDismissal() {
        // The request below is matched against this pending intent's sender.
        PendingIntent flow = PendingIntent.getActivity(app, 0, new Intent("update_flow"), PendingIntent.FLAG_IMMUTABLE);
        Intent start = new Intent(app, TransparentUpgradeActivity.class).putExtra("key_intent", flow);
        TransparentUpgradeActivity activity = Robolectric.buildActivity(TransparentUpgradeActivity.class, start).create().get();

        ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        assertEquals(flow.getIntentSender(), request.intentSender);
        assertEquals(1, request.requestCode);

        // The count is compared with the value read just before the result, so the check does not
        // depend on a starting value.
        int closed = UpdatePrefs.CLOSE_POPUP_COUNT.getValue();
        // Request code 1 matches the code the activity used for the intent sender.
        activity.onActivityResult(1, Activity.RESULT_CANCELED, null);
        assertEquals(closed + 1, (int) UpdatePrefs.CLOSE_POPUP_COUNT.getValue());
        assertTrue(UpdatePrefs.LAST_CLOSE_POPUP_TIME.getValue() > 0L);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void promptWithoutUpdateFlowCloses() {
        Intent start = new Intent(app, TransparentUpgradeActivity.class);
        TransparentUpgradeActivity activity = Robolectric.buildActivity(TransparentUpgradeActivity.class, start).create().get();

        assertTrue(activity.isFinishing());
    }
}
