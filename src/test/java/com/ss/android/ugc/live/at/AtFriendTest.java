/*
 * Starts the full app against the AppUnderTest server, with native graphics and a fixed screen. It
 * reuses DetailPageTest helpers to open a video page, open the comment dialog and settle the app
 * between steps. Typing "@" at the end of the comment box starts AtFriendActivity. The test builds
 * that activity from the captured intent, renders it and clicks a user row. The picker's result is
 * handed back to the detail activity by hand through its shadow, and then the box text is checked.
 */
package com.ss.android.ugc.live.at;

import static com.ss.android.ugc.live.detail.DetailPageTest.dialog;
import static com.ss.android.ugc.live.detail.DetailPageTest.openVideo;
import static com.ss.android.ugc.live.detail.DetailPageTest.render;
import static com.ss.android.ugc.live.detail.DetailPageTest.row;
import static com.ss.android.ugc.live.detail.DetailPageTest.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.AppStart;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.detail.DetailActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import apiserver.ApiServer;

/** An "@" typed in the comment box opens the @ picker; the user picked there is mentioned in the box. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LiteApplication.class, qualifiers = "w360dp-h640dp-xhdpi", shadows = {AppStart.PlatformTabHost.class, AppStart.PlatformTabSpec.class})
public class AtFriendTest {
    // Shared by the class: started once before all tests and stopped after them.
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppUnderTest.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void pickedUserIsMentionedInTheCommentBox() throws Exception {
        // follows the author from the page: the people one follows are the ones the picker offers
        DetailActivity detail = openVideo("Morning waves");
        detail.findViewById(R.id.follow_prompt).performClick();
        settle(4);
        detail.findViewById(R.id.comment_video).performClick();
        settle(4);
        // The dialog helper finds the DialogFragment in the detail page's fragment manager, and
        // the comment box is looked up inside its view.
        EditText box = dialog(detail.getSupportFragmentManager(), DialogFragment.class).getView().findViewById(R.id.comment_edit);
        box.setText("Hi ");
        // The "@" is appended as a separate edit after the text is set, and the caret is then
        // placed at the end of the box.
        box.append("@");
        box.setSelection(box.length());
        settle(2);

        // The picker is started from the detail activity, so its intent is taken from the detail
        // activity's shadow.
        Intent pick = shadowOf(detail).getNextStartedActivity();
        assertEquals(AtFriendActivity.class.getName(), pick.getComponent().getClassName());
        // visible() attaches the window, so the decor view has something to draw when rendered.
        AtFriendActivity picker = Robolectric.buildActivity(AtFriendActivity.class, pick).setup().visible().get();
        settle(8);
        // Renders the picker's decor view under the name at-friend.png.
        render(picker.getWindow().getDecorView(), "at-friend.png");
        RecyclerView users = picker.findViewById(R.id.at_user_list);
        row(users, "Ada").performClick();
        // Clicking a row finishes the picker with RESULT_OK, and its result intent is read next.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        // The result is delivered by hand: the same request intent, RESULT_OK and the picker's
        // result intent go to the detail activity.
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        settle(2);
        // The typed "@" is not doubled. The box ends as "Hi ", one "@", the chosen nickname and a
        // trailing space.
        assertEquals("Hi @Ada ", box.getText().toString());
    }
}
