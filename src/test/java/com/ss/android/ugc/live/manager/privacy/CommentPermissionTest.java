/*
 * Sends comment level 2 through a view model built over the module's privacy repository. It then
 * waits on the main looper until the view model publishes a result, and checks that value against
 * the server's stored user.
 */
package com.ss.android.ugc.live.manager.privacy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;
import com.ss.android.ugc.live.manager.privacy.vm.CommentPermissionViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Who may comment: the chosen level is kept by the server and shown once it is saved. */
@RunWith(RobolectricTestRunner.class)
public class CommentPermissionTest extends ApiCallsTestBase {

    @Test
    public void followingOnlyIsSavedAndShown() throws Exception {
        CommentPermissionViewModel viewModel = new CommentPermissionViewModel(
                new PrivacyModule().provideSearchRepository(() -> service(PrivacyManagerApi.class)));
        // Level 2 is the following-only level named in the test.
        viewModel.updateCommentPermission(2);
        // The result is null until the request returns, so the loop polls for up to 200 rounds of
        // 10 ms, running the main looper each time.
        for (int i = 0; i < 200 && viewModel.getCheckPermissionResult().getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Integer.valueOf(2), viewModel.getCheckPermissionResult().getValue());
        // Reads the user back from the server, so the check covers what was stored and not just
        // what the view model echoed.
        assertEquals(2, get("/hotsoon/user/").getAsJsonObject("data").get("comment_restrict").getAsInt());
    }
}
