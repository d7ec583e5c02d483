/*
 * Reads the follow-notice count through the real count repository before and after user 1002
 * follows user 1001, and expects exactly one more. It then hands the later result to the view
 * model and checks that the red point goes to HAS_NEW and, once cleared, to CLEAR.
 */
package com.ss.android.ugc.live.notice.redpoint.vm;

import static org.junit.Assert.assertEquals;

import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;
import com.ss.android.ugc.live.notice.model.NoticeCountInfo;
import com.ss.android.ugc.live.notice.redpoint.api.NoticeCountApi;
import com.ss.android.ugc.live.notice.redpoint.repository.NoticeCountRepository;
import com.ss.android.ugc.live.notice.redpoint.repository.NoticeCountResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The message tab's red point: a new follower's notice is counted by the server and lights the point. */
@RunWith(RobolectricTestRunner.class)
public class NoticeRedPointTest extends ApiCallsTestBase {

    @Test
    public void newFollowerNoticeLightsTheMessageRedPoint() throws Exception {
        NoticeCountRepository repository = new NoticeCountRepository(service(NoticeCountApi.class));
        // Taking the count first makes the check relative, so counts left by other tests do not
        // break it.
        int before = followCount(repository.queryNoticeCount().blockingFirst());
        headers = java.util.Collections.singletonList(new com.bytedance.retrofit2.a.Header("X-Tt-Token", login("+15550001002")));
        // Unfollowing before following makes the follow a fresh one whatever state earlier tests
        // left.
        post("/hotsoon/user/1001/_unfollow/");
        post("/hotsoon/user/1001/_follow/");
        // headers is emptied again so the count query below does not carry user 1002's token.
        headers = java.util.Collections.emptyList();
        NoticeCountResult result = repository.queryNoticeCount().blockingFirst();
        assertEquals(before + 1, followCount(result));

        // Null is passed for the first and third constructor arguments; only onNoticeCount,
        // redPointData and clearRedPointData are used.
        NoticeCountViewModel viewModel = new NoticeCountViewModel(null, repository, null);
        viewModel.onNoticeCount(result);
        assertEquals(NoticeCountViewModel.State.HAS_NEW, viewModel.redPointData().getValue());
        viewModel.clearRedPointData();
        assertEquals(NoticeCountViewModel.State.CLEAR, viewModel.redPointData().getValue());
    }

    /** Unread follow notices (the app's count type 3). */
    private static int followCount(NoticeCountResult result) {
        // Parses the count string of the first type 3 entry, or returns 0 when the list has none;
        // a count that is not numeric throws NumberFormatException.
        for (NoticeCountInfo info : result.getNoticeList()) {
            if (info.getNoticeType() == 3) {
                return Integer.parseInt(info.getNoticeCount());
            }
        }
        return 0;
    }

    /**
     * Requests a code for the number, reads it back from the server's state and signs in with it;
     * returns the session key that callers place in the X-Tt-Token header.
     */
    private String login(String mobile) throws Exception {
        post("/passport/mobile/send_code/", "mobile", mobile, "type", "24");
        return post("/passport/mobile/sms_login/", "mobile", mobile, "code", server.state().lastCode(mobile))
                .getAsJsonObject("data").get("session_key").getAsString();
    }
}
