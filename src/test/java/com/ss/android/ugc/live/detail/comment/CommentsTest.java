/*
 * Drives a video's comment sheet against a local API server that the class starts once and stops
 * after its last test. The test posts a comment, opens a reply thread from a comment row and sends
 * a reply there. It then closes and reopens the sheet to check that the replies stay out of the
 * top-level rows. The helpers read and write the sheet's views by resource id, and `settle`
 * follows UI steps so that posted work and server replies land before the assertions.
 */
package com.ss.android.ugc.live.detail.comment;

import static com.ss.android.ugc.live.detail.DetailPageTest.dialog;
import static com.ss.android.ugc.live.detail.DetailPageTest.openVideo;
import static com.ss.android.ugc.live.detail.DetailPageTest.render;
import static com.ss.android.ugc.live.detail.DetailPageTest.row;
import static com.ss.android.ugc.live.detail.DetailPageTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.AppStart;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.detail.DetailActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

/** The comments of a video: a comment posted shows in the list, a reply's thread lists its replies, and a reply stays in its thread. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LiteApplication.class, qualifiers = "w360dp-h640dp-xhdpi", shadows = {AppStart.PlatformTabHost.class, AppStart.PlatformTabSpec.class})
public class CommentsTest {
    // Shared by the class's tests: one server instance serves the whole class, from `startServer`
    // to `stopServer`.
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppUnderTest.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The texts of the list's comment rows (a reply shown inside its comment's row is not one). */
    private static List<String> comments(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        // Only attached children are read, so a comment not laid out in the RecyclerView is
        // missed, and a row without a `comment_content` view is skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView content = list.getChildAt(i).findViewById(R.id.comment_content);
            if (content != null) {
                texts.add(content.getText().toString());
            }
        }
        return texts;
    }

    // Serves both the video's sheet and the reply thread, which share the `comment_edit` and
    // `comment_send` ids; it settles 8 rounds so the send and the list update finish before the
    // caller reads the list.
    private static void send(View sheet, String text) throws InterruptedException {
        ((EditText) sheet.findViewById(R.id.comment_edit)).setText(text);
        sheet.findViewById(R.id.comment_send).performClick();
        settle(8);
    }

    @Test
    public void postedCommentShowsAndRepliesStayInTheirThread() throws Exception {
        DetailActivity detail = openVideo("Morning waves");
        detail.findViewById(R.id.comment_video).performClick();
        settle(4);
        // This sheet view, and the list taken from it below, are read again after the sheet is
        // closed and reopened at the end.
        View sheet = dialog(detail.getSupportFragmentManager(), DialogFragment.class).getView();
        send(sheet, "Lovely light");
        // The count is tapped and settled before the list is read; index 0 must hold the text just
        // posted, so the newest comment comes first.
        detail.findViewById(R.id.comments_num).performClick();
        settle(8);
        RecyclerView list = sheet.findViewById(R.id.list_view);
        assertEquals("Lovely light", comments(list).get(0));

        // the reply under "Where is this?" opens its thread, which lists it; a reply sent there joins it
        row(list, "Where is this?").findViewById(R.id.reply_container).performClick();
        settle(8);
        // The thread is a separate CommentMoreFragment dialog; its `more_comments_list` must hold
        // both the existing reply and the one sent below.
        CommentMoreFragment thread = dialog(detail.getSupportFragmentManager(), CommentMoreFragment.class);
        RecyclerView replies = thread.getView().findViewById(R.id.more_comments_list);
        assertNotNull(row(replies, "Near Cascais"));
        send(thread.getView(), "Thanks");
        assertNotNull(row(replies, "Thanks"));
        // The image covers the thread dialog's whole decor view, not only the fragment's view.
        render(thread.getDialog().getWindow().getDecorView(), "detail-replies.png");

        // reopened, the video's list shows the replies in their comment's row, not as comments
        thread.dismiss();
        sheet.findViewById(R.id.close_comment).performClick();
        settle(4);
        detail.findViewById(R.id.comments_num).performClick();
        settle(8);
        List<String> texts = comments(list);
        assertFalse(texts.toString(), texts.contains("Thanks") || texts.contains("Near Cascais"));
        // Exactly three comment rows are expected; a reply shown as its own row would add to the
        // count.
        assertEquals(3, texts.size());
    }
}
