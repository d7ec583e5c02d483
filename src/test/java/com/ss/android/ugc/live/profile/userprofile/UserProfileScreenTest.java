package com.ss.android.ugc.live.profile.userprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonPrimitive;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.List;

import apiserver.ApiServer;

/** Another user's profile screen, opened as the app opens it: the server's user, their follow button, their published videos and the users suggested with them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LiteApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class UserProfileScreenTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppUnderTest.start();
        // the suggestions of other profiles switched on: the bar under the header opens them
        server.state().putSetting("enable_profile_recommend_user", new JsonPrimitive(1));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void profileScreenShowsTheUserAndTheirVideos() throws Exception {
        // a signed-in viewer who follows nobody: every other user is suggested, and a card's Follow takes
        AppUnderTest.signInAsVisitor();
        Application app = RuntimeEnvironment.getApplication();
        UserProfileActivity.startActivity(app, 1002L, "test", false, false);
        Intent started = shadowOf(app).getNextStartedActivity();
        UserProfileActivity screen = Robolectric.buildActivity(UserProfileActivity.class, started).setup().get();
        for (int i = 0; i < 12; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(screen.isFinishing());
        // the data file's user 1002 and the two videos it posted
        TextView nickname = screen.findViewById(R.id.nick_name);
        assertEquals("Bo", nickname.getText().toString());
        assertTrue(onScreen(nickname));
        assertTrue(onScreen(screen.findViewById(R.id.follow_header)));
        RecyclerView videos = (RecyclerView) ((ViewGroup) screen.findViewById(R.id.container)).getChildAt(0).findViewById(R.id.list);
        assertEquals(2, videos.getAdapter().getItemCount());
        List<String> texts = Screens.render(screen.getWindow().getDecorView(), "user-profile");
        assertTrue(texts.toString(), texts.contains("Suggested accounts"));

        // a tap on the suggestions bar opens the users the server suggests
        screen.findViewById(R.id.query_rec_frame_layout).performClick();
        for (int i = 0; i < 12; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(100);
        }
        RecyclerView suggested = screen.findViewById(R.id.rec_user_list_view);
        // Ada, Cyd and Dee: not Bo, whose profile this is
        assertEquals(3, suggested.getAdapter().getItemCount());
        assertTrue(onScreen(suggested));
        Screens.render(screen.getWindow().getDecorView(), "user-profile-suggested");

        TextView follow = suggested.getChildAt(0).findViewById(R.id.follow_relationship);
        follow.performClick();
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(100);
        }
        Screens.render(screen.getWindow().getDecorView(), "user-profile-suggested-followed");
        assertEquals(screen.getString(R.string.has_followed), follow.getText().toString());
    }

    private static boolean onScreen(View view) {
        Rect area = new Rect();
        return view.isShown() && view.getGlobalVisibleRect(area) && !area.isEmpty();
    }
}
