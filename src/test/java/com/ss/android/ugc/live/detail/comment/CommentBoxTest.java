/*
 * Starts the app with its server once for the class, opens a video's detail page, and opens the
 * comment sheet. The test types text, opens the emoji panel with a tap, taps the first emoji, and
 * checks that Send is drawn in more than one colour. It then taps Send, reopens the comment list,
 * and finds the posted row there. colours draws the whole window into a bitmap and collects the
 * pixel colours that fall inside one view's rectangle.
 */
package com.ss.android.ugc.live.detail.comment;

import static com.ss.android.ugc.live.detail.DetailPageTest.dialog;
import static com.ss.android.ugc.live.detail.DetailPageTest.openVideo;
import static com.ss.android.ugc.live.detail.DetailPageTest.row;
import static com.ss.android.ugc.live.detail.DetailPageTest.settle;
import static com.ss.android.ugc.live.hashtag.HashTagPageTapTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.AppStart;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.Screens;
import com.ss.android.ugc.live.detail.DetailActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashSet;
import java.util.Set;

import apiserver.ApiServer;

/** The comment box: a finger's tap on an emoji of its panel puts it in the text, and Send, shown once there is text, posts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LiteApplication.class, qualifiers = "w360dp-h640dp-xhdpi", shadows = {AppStart.PlatformTabHost.class, AppStart.PlatformTabSpec.class})
public class CommentBoxTest {
    // Started before the first test and stopped after the last, so it is shared by the whole
    // class.
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppUnderTest.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The colours drawn where the view sits on the window's screen. */
    private static Set<Integer> colours(View screen, View view) {
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // The bitmap is filled with white first, so pixels the window leaves unpainted read as
        // white rather than transparent.
        shot.eraseColor(0xFFFFFFFF);
        screen.draw(new Canvas(shot));
        int[] at = new int[2];
        // This gives the view's top-left corner in window coordinates, which are the same
        // coordinates as the bitmap drawn from the decor view.
        view.getLocationInWindow(at);
        Set<Integer> colours = new HashSet<>();
        // For a view at (300, 580) that is 48 by 40, this reads x 300..347 and y 580..619; the
        // view must lie inside the screen, or getPixel throws.
        for (int x = at[0]; x < at[0] + view.getWidth(); x++) {
            for (int y = at[1]; y < at[1] + view.getHeight(); y++) {
                colours.add(shot.getPixel(x, y));
            }
        }
        return colours;
    }

    @Test
    public void tappedEmojiGoesInTheTextAndSendPostsIt() throws Exception {
        DetailActivity detail = openVideo("Morning waves");
        detail.findViewById(R.id.comment_video).performClick();
        settle(4);
        // The comment sheet is the DialogFragment that the click above added to the activity's
        // fragment manager.
        DialogFragment sheet = dialog(detail.getSupportFragmentManager(), DialogFragment.class);
        Dialog box = sheet.getDialog();
        Screens.render(box.getWindow().getDecorView(), "comment-box");
        EditText edit = box.findViewById(R.id.comment_edit);
        edit.setText("Nice");
        // Placing the cursor after the four letters of "Nice" makes the emoji go in at the end,
        // which gives "Nice[smile]".
        edit.setSelection(4);
        // The emoji button is hit with a tap on the dialog, not with performClick, so the panel
        // opens from a touch.
        tap(box, box.findViewById(R.id.comment_emoji_iv));
        settle(2);
        Screens.render(box.getWindow().getDecorView(), "comment-box-emoji");

        GridView emojis = box.findViewById(R.id.gv_emoji);
        // The first cell of the grid is expected to insert "[smile]" at the cursor.
        tap(box, emojis.getChildAt(0));
        assertEquals("Nice[smile]", edit.getText().toString());

        // Send stands apart from the bar it sits on: its word and key are drawn in colours of their own
        View send = box.findViewById(R.id.comment_send);
        // A single colour would mean Send is drawn as a flat block; at least two are needed.
        assertTrue(colours(box.getWindow().getDecorView(), send).size() > 1);
        tap(box, send);
        settle(8);
        // Reopening the list makes the sheet show the comments, and the new row is searched for in
        // its list_view.
        detail.findViewById(R.id.comments_num).performClick();
        settle(8);
        assertNotNull(row((RecyclerView) sheet.getView().findViewById(R.id.list_view), "Nice[smile]"));
    }
}
