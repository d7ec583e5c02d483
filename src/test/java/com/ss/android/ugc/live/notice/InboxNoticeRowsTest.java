package com.ss.android.ugc.live.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.squareup.leakcanary.internal.LeakCanaryInternals;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.di.TestGraphs;
import com.ss.android.ugc.live.notice.ui.group.GroupNoticeActivity;
import com.ss.android.ugc.live.AppStart;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.Screens;
import com.ss.android.ugc.live.SignedInApp;
import com.ss.android.ugc.live.main.MainActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import apiserver.ApiServer;

/**
 * The Inbox tab with each kind of notice: Bo's like of a comment, his reply (under it the comment it answers), his follow,
 * his live reminder (a group notice) and his comment mentioning me all show as rows, each naming Bo; the group's See more opens its page with Bo's reminder.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LiteApplication.class, qualifiers = "w360dp-h640dp-xhdpi", shadows = {AppStart.PlatformTabHost.class, AppStart.PlatformTabSpec.class})
public class InboxNoticeRowsTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppUnderTest.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Each test starts the app anew: the next one begins without this one's graph and LeakCanary. */
    @After
    public void forgetTheApp() {
        LeakCanaryInternals.installedRefWatcher = null;
        TestGraphs.install(null);
    }

    @Test
    public void inboxShowsEachNoticeAndOpensTheGroup() throws Exception {
        MainActivity main = SignedInApp.start();
        long me = SignedInApp.userId();
        long comment = SignedInApp.post(server, null, "/hotsoon/item/comment/", "item_id", "2002", "text", "Nice one")
                .getAsJsonObject("data").get("id").getAsLong();
        String bo = SignedInApp.otherPhone(server, "+15550001002");
        SignedInApp.post(server, bo, "/hotsoon/user/" + me + "/_follow/");
        SignedInApp.post(server, bo, "/hotsoon/item/comment/", "reply_to_comment_id", String.valueOf(comment), "text", "Thanks!");
        SignedInApp.post(server, bo, "/hotsoon/item/comment/" + comment + "/_action/", "action", "1");
        SignedInApp.post(server, bo, "/hotsoon/user/" + me + "/remind_anchor/");
        SignedInApp.post(server, bo, "/hotsoon/item/comment/", "item_id", "2002", "text", "@Me look",
                "at_users", "[{\"start\":0,\"end\":3,\"user_id\":" + me + "}]");

        main.getIndicatorView("message").performClick();
        SignedInApp.settle(16);
        List<String> shown = SignedInApp.shownTexts(main);
        // the reply is the app's reply notice: who replied, the reply, then the comment it answers
        assertTrue(shown.toString(), shown.contains("Bo liked your comment") && shown.indexOf("Bo replied: ") == shown.indexOf("Thanks!") - 1
                && shown.get(shown.indexOf("Thanks!") + 1).endsWith("Nice one")
                && shown.contains("Bo started following you") && shown.contains("1 viewer wants to see you live")
                && shown.contains("Bo mentioned you"));
        // the follow notice gives the follower's counts with what they count
        assertTrue(shown.toString(), shown.contains("2 videos") && shown.contains("2 followers"));
        Screens.render(main.getWindow().getDecorView(), "inbox-notices");

        main.findViewById(R.id.see_more_btn).performClick();
        Activity group = SignedInApp.next(main);
        assertEquals(GroupNoticeActivity.class, group.getClass());
        List<String> members = SignedInApp.shownTexts(group);
        assertTrue(members.toString(), members.contains("Live reminders") && members.contains("wants to see you live"));
    }

    @Test
    public void turningTheGroupScreenOfItsOwnTaskKeepsTheUserOnIt() throws Exception {
        SignedInApp.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupNoticeActivity.class).putExtra("GROUP_ID", 7L);
        ActivityController<GroupNoticeActivity> group = Robolectric.buildActivity(GroupNoticeActivity.class, intent).setup();
        shadowOf(group.get()).setIsTaskRoot(true);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        group.recreate();

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
