/*
 * Uses the base class's post helper to make the local API server log a user in by SMS code,
 * comment on an item and refollow user 1001. It then fetches the notice counts and hands their
 * list to the badge pop view. The view lays out an icon followed by its count for each kind, so
 * two kinds give four children.
 */
package com.ss.android.ugc.live.main.redpoint.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;
import com.ss.android.ugc.live.notice.redpoint.api.NoticeCountApi;
import com.ss.android.ugc.live.notice.redpoint.repository.NoticeCountRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** The notice badges: each kind the server counts shows under its own icon (a comment, then a new follower). */
@RunWith(RobolectricTestRunner.class)
public class NoticeBadgesTest extends ApiCallsTestBase {

    @Test
    public void serverCountsShowUnderTheirKindsIcons() throws Exception {
        post("/passport/mobile/send_code/", "mobile", "+15550001002", "type", "24");
        // The login code is read back from the server's state rather than received by SMS, and the
        // session key in the reply authenticates the calls that follow.
        String session = post("/passport/mobile/sms_login/", "mobile", "+15550001002", "code", server.state().lastCode("+15550001002"))
                .getAsJsonObject("data").get("session_key").getAsString();
        // With the session sent as X-Tt-Token, the comment and follow calls act as the logged-in
        // user. The headers are reset to empty once those actions are done.
        headers = Collections.singletonList(new com.bytedance.retrofit2.a.Header("X-Tt-Token", session));
        post("/hotsoon/item/comment/", "item_id", "2001", "text", "Nice waves");
        // An unfollow followed by a follow leaves a single new-follower count, which the fourth
        // child's text of 1 confirms.
        post("/hotsoon/user/1001/_unfollow/");
        post("/hotsoon/user/1001/_follow/");
        headers = Collections.emptyList();

        NoticeCountPopView view = new NoticeCountPopView(RuntimeEnvironment.getApplication());
        // blockingFirst waits for the count query's first emission, and its notice list goes
        // straight to the view.
        view.setData(new NoticeCountRepository(service(NoticeCountApi.class)).queryNoticeCount().blockingFirst().getNoticeList());

        // Children alternate icon and count: indexes 0 and 2 are the comment and follow icons, and
        // 1 and 3 are their counts.
        assertEquals(4, view.getChildCount());
        assertEquals(R.drawable.icon_bubble_comment, shadowOf(((ImageView) view.getChildAt(0)).getDrawable()).getCreatedFromResId());
        assertEquals("1", ((TextView) view.getChildAt(1)).getText().toString());
        assertEquals(R.drawable.icon_bubble_follow, shadowOf(((ImageView) view.getChildAt(2)).getDrawable()).getCreatedFromResId());
        assertEquals("1", ((TextView) view.getChildAt(3)).getText().toString());
    }
}
