/*
 * Turns comment pushes off through the privacy repository built by PrivacyModule. It waits for the
 * reply, then reads the server's user record to check it.
 */
package com.ss.android.ugc.live.manager.privacy;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The push screen's comment toggle, sent through the privacy repository, is kept for the user. */
@RunWith(RobolectricTestRunner.class)
public class PushToggleTest extends ApiCallsTestBase {

    @Test
    public void commentPushOffIsSaved() throws Exception {
        PrivacyRepository privacy = new PrivacyModule().provideSearchRepository(() -> service(PrivacyManagerApi.class));
        // Checks that the server starts with comment pushes on, so false afterwards shows the
        // update took.
        assertTrue(get("/hotsoon/user/").getAsJsonObject("data").get("push_comment_status").getAsBoolean());
        final String[] answer = new String[1];
        // String.valueOf turns any delivered result, even a null one, into a non-null string,
        // which ends the wait loop.
        privacy.updateCommentPush(false).subscribe(result -> answer[0] = String.valueOf(result));
        // Waits up to 200 rounds of 10 ms, running the main looper each time.
        for (int i = 0; i < 200 && answer[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(get("/hotsoon/user/").getAsJsonObject("data").get("push_comment_status").getAsBoolean());
    }
}
