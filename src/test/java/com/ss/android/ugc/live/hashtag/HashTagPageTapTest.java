/*
 * Starts the signed-in app against the test server and opens a hashtag page and then a music page.
 * Taps are sent through each page's window the way a touch screen delivers them, so they pass
 * through the whole view tree under the title bar. A third video is first added to the server's
 * fixture so the grid wraps to a second row. The test checks that tapping that tile starts the
 * detail activity with the new id. It also checks that tapping play checks the button and shows
 * Pause, and that only the back control finishes the page.
 */
package com.ss.android.ugc.live.hashtag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckedTextView;

import com.google.gson.JsonObject;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.AppStart;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.Screens;
import com.ss.android.ugc.live.SignedInApp;
import com.ss.android.ugc.live.detail.DetailActivity;
import com.ss.android.ugc.live.hashtag.union.HashTagUnionActivity;
import com.ss.android.ugc.live.main.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import apiserver.ApiServer;
import apiserver.ApiState;

/** The hashtag and music pages take a finger's taps under their title bar: a video tile opens its detail, Play plays; the page stays until Back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LiteApplication.class, qualifiers = "w360dp-h640dp-xhdpi", shadows = {AppStart.PlatformTabHost.class, AppStart.PlatformTabSpec.class})
public class HashTagPageTapTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppUnderTest.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** A finger's tap at the middle of the view, as the screen delivers it: to the window, from the top. */
    public static void tap(Window.Callback window, View view) {
        // These are the window coordinates of the view's top-left corner. Adding half the width
        // and height gives the centre: a 100x40 view at (20, 300) is tapped at (70, 320).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up share one position and one down time, 50 ms apart, so the pair forms a
        // single short tap.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling the main looper runs the click handling and anything it posts before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pagesUnderTheTitleBarTakeTaps() throws Exception {
        // a third video of the tag, so that the grid has a second row
        Field field = ApiState.class.getDeclaredField("videos");
        // The server state's videos map is private, so it is read by reflection. A deep copy of
        // video 2004 gets a new id, text and creation time and is put back under key 2006.
        field.setAccessible(true);
        JsonObject third = ((Map<Long, JsonObject>) field.get(server.state())).get(2004L).deepCopy();
        third.addProperty("id", 2006L);
        third.addProperty("text", "Sunset swim #sea");
        third.addProperty("create_time", 1690000000L);
        ((Map<Long, JsonObject>) field.get(server.state())).put(2006L, third);
        MainActivity main = SignedInApp.start();
        HashTagUnionActivity.startHashTag(main, 301L, "video_detail");
        Activity page = SignedInApp.next(main);
        List<String> texts = Screens.render(page.getWindow().getDecorView(), "hashtag");
        // The check needs both the tag title and an existing video's text among the rendered
        // texts.
        assertTrue(texts.toString(), texts.contains("sea") && texts.contains("Morning waves #sea"));

        // the third tile, in the second row of the grid, opens its video
        ViewGroup grid = (ViewGroup) page.findViewById(R.id.video_cover).getParent().getParent();
        tap(page, grid.getChildAt(2).findViewById(R.id.video_cover));
        assertFalse(page.isFinishing());
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // The started intent carries the added video's id, so the tap reached that tile and not
        // one in the first row.
        assertEquals(2006L, detail.getLongExtra("extra_key_id", 0));

        HashTagUnionActivity.startMusic(main, 401L, "video_detail");
        page = SignedInApp.next(main);
        Screens.render(page.getWindow().getDecorView(), "music");

        // the device's media player takes the song (Robolectric's asks what the source holds)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
        CheckedTextView play = page.findViewById(R.id.iv_status);
        tap(page, play);
        // The play tap must leave the page open.
        assertFalse(page.isFinishing());
        assertTrue(play.isChecked());
        assertTrue(Screens.render(page.getWindow().getDecorView(), "music-playing").contains("Pause"));
        tap(page, page.findViewById(R.id.back));
        // Only the back tap finishes the page.
        assertTrue(page.isFinishing());
    }
}
