/*
 * Has user 1002 post an action on item 2001 and then follow user 1001, and pages the notice
 * repository to check the feed. The feed must hold the follow notice (type 33) before the action's
 * notice (type 41). A second repository that has fetchGroupNotice(4) called first must return the
 * follow notice alone.
 */
package com.ss.android.ugc.live.notice.repository;

import static org.junit.Assert.assertEquals;

import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;
import com.ss.android.ugc.live.notice.api.NoticeApi;
import com.ss.android.ugc.live.notice.model.Notice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The message tab's notification feed and a group of notices, as the notice repository pages them. */
@RunWith(RobolectricTestRunner.class)
public class NotificationFeedTest extends ApiCallsTestBase {

    @Test
    public void likeAndFollowBecomeNoticesAndAGroupHoldsItsKindAlone() throws Exception {
        headers = java.util.Collections.singletonList(new com.bytedance.retrofit2.a.Header("X-Tt-Token", login("+15550001002")));
        post("/hotsoon/item/2001/_action/", "type", "1");
        // Unfollowing first makes the follow new even if an earlier test left 1002 following 1001.
        post("/hotsoon/user/1001/_unfollow/");
        post("/hotsoon/user/1001/_follow/");
        headers = java.util.Collections.emptyList();

        List<Notice> feed = new NoticeRepositoryImpl(service(NoticeApi.class), null).createObservable(true, null, 20).blockingFirst().first;
        // Exactly two notices are expected, so the unfollow adds none, and the follow, made last,
        // comes first.
        assertEquals(2, feed.size());
        assertEquals(33, feed.get(0).getType());
        assertEquals(41, feed.get(1).getType());
        assertEquals(1002L, feed.get(1).getContent().getUser().getId());
        assertEquals(2001L, feed.get(1).getContent().getMedia().getId());

        // A separate repository is used because fetchGroupNotice is called on it before its
        // createObservable, and the feed repository above stays as it was.
        NoticeRepositoryImpl group = new NoticeRepositoryImpl(service(NoticeApi.class), null);
        group.fetchGroupNotice(4);
        List<Notice> follows = group.createObservable(true, null, 20).blockingFirst().first;
        assertEquals(1, follows.size());
        assertEquals(33, follows.get(0).getType());
    }

    private String login(String mobile) throws Exception {
        post("/passport/mobile/send_code/", "mobile", mobile, "type", "24");
        return post("/passport/mobile/sms_login/", "mobile", mobile, "code", server.state().lastCode(mobile))
                .getAsJsonObject("data").get("session_key").getAsString();
    }
}
