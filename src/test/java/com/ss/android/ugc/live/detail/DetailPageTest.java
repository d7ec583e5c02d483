/*
 * Drives the app under Robolectric with native graphics against a local API server to check the
 * video detail page. The tests cover the layout of author, title and comment bar, the comment
 * sheet, the Save word's permission request, the swipe-left guide, an in-draw ad's landing page,
 * report and hide, swiping past the ad, and opening by a comment link. Helpers look up text in the
 * view tree, find the video feed and showing dialog fragments, send touch events, and draw screens
 * to PNG files under target. Most tests start from openVideo, which logs in as a visitor, opens
 * the main screen and taps a feed card. After each test the main looper is idled and the global
 * graph and LeakCanary watcher are cleared.
 */
package com.ss.android.ugc.live.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.leakcanary.internal.LeakCanaryInternals;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.di.TestGraphs;
import com.ss.android.ugc.live.AppStart;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.Screens;
import com.ss.android.ugc.live.ad.detail.AdDetailFragment;
import com.ss.android.ugc.live.detail.ui.DetailFragment;
import com.ss.android.ugc.live.feed.MainScreen;
import com.ss.android.ugc.live.feed.adapter.VideoViewHolder;
import com.ss.android.ugc.live.main.MainActivity;
import com.ss.android.ugc.live.report.ReportActivity;
import com.ss.android.ugc.live.schema.SchemaActivity;
import com.ss.android.ugc.login.phone.VisitorLoginFragment;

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
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;

import com.google.gson.JsonObject;

import apiserver.ApiServer;

/**
 * A tap on a feed card opens the video's page: the author and title above a bottom bar, whose comment button opens the
 * comments; a comment link opens the page with its title and the comments listed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LiteApplication.class, qualifiers = "w360dp-h640dp-xhdpi", shadows = {AppStart.PlatformTabHost.class, AppStart.PlatformTabSpec.class})
public class DetailPageTest {
    // Static so the class-level start and stop share it; the hide test replaces it with a fresh
    // server.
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
        // Idling first runs work still queued by the test while its graph is installed, before the
        // graph is removed.
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing the watcher and the graph makes the next test's app start install both again.
        LeakCanaryInternals.installedRefWatcher = null;
        TestGraphs.install(null);
    }

    // Each round advances the main looper's clock by 250 ms, running the tasks that come due, then
    // sleeps 50 ms of real time so other threads can post their results. For example, settle(12)
    // covers 3 s of looper time and at least 600 ms of wall time.
    public static void settle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(50);
        }
    }

    /** Lays the screen out at the device's size and draws it to target/name. */
    public static void render(View screen, String name) throws Exception {
        // With the qualifiers w360dp-h640dp-xhdpi, the display is 720 by 1280 pixels at a density
        // of 2. Exact measure specs lay the tree out at that full size before it is drawn.
        DisplayMetrics metrics = screen.getResources().getDisplayMetrics();
        screen.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The directory is created if it is absent; the name is used unchanged, so it keeps
        // whatever extension the caller gives.
        new File("target").mkdirs();
        try (OutputStream png = new FileOutputStream(new File("target", name))) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }

    public static boolean shows(View view, String text) {
        // A view that is INVISIBLE or GONE hides its whole subtree, so nothing below it matches.
        // Only the views from this one down are checked, not its parents.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // Matching uses contains, so "Morning waves" also matches a view showing "Morning waves
        // #sea".
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        // The instanceof test in the loop condition makes views without children loop zero times.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The row of the list that shows the text, or null. */
    public static View row(RecyclerView list, String text) {
        // Only the rows the list currently has as child views are searched, so a row scrolled out
        // of the list is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    static RecyclerView videoList(View view) {
        // A RecyclerView counts only if it has a first child whose holder is a VideoViewHolder, so
        // a feed that has not loaded yet is skipped. The search is depth-first and returns the
        // first match, or null.
        if (view instanceof RecyclerView && ((RecyclerView) view).getChildCount() > 0
                && ((RecyclerView) view).getChildViewHolder(((RecyclerView) view).getChildAt(0)) instanceof VideoViewHolder) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView list = videoList(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    /** From the start (visitor login, the main screen), a tap on the feed card of the video: the detail page it opens. */
    public static DetailActivity openVideo(String title) throws Exception {
        // A bare FragmentActivity hosts the visitor login fragment as a child of a plain fragment;
        // commitNow attaches each fragment before the next line runs.
        ActivityController<FragmentActivity> loginHost = Robolectric.buildActivity(FragmentActivity.class).setup();
        Fragment loginScreen = new Fragment();
        loginHost.get().getSupportFragmentManager().beginTransaction().add(loginScreen, "login").commitNow();
        loginScreen.getChildFragmentManager().beginTransaction().add(new VisitorLoginFragment(), "visitor").commitNow();
        IUserCenter userCenter = DependencyHolder.combinationGraph().provideIUserCenter();
        // Polls up to 100 settle rounds, 25 s of looper time, until the user center reports a
        // login.
        for (int i = 0; i < 100 && !userCenter.isLogin(); i++) {
            settle(1);
        }
        // The login host is torn down before the main activity is built.
        loginHost.pause().stop().destroy();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Window focus is given by hand.
        main.onWindowFocusChanged(true);
        settle(12);
        RecyclerView feed = videoList(main.getWindow().getDecorView());
        // Scrolls half the list's height at a time, at most five times, until a row shows the
        // title. If the title never appears, row returns null and the click below throws
        // NullPointerException.
        for (int i = 0; i < 5 && row(feed, title) == null; i++) {
            feed.scrollBy(0, feed.getHeight() / 2);
            settle(2);
        }
        row(feed, title).findViewById(R.id.video_cover).performClick();
        // The click only records the intent; the detail activity is built from it here.
        Intent open = shadowOf(main).getNextStartedActivity();
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, open).setup().visible().get();
        settle(12);
        return detail;
    }

    /** The dialog of that class shown in the fragments of the manager or of its fragments. */
    public static <T extends DialogFragment> T dialog(FragmentManager fragments, Class<T> type) {
        // Depth-first over each fragment and, for fragments that are added, their child managers.
        // A fragment of the type is returned only while its dialog is showing, so with
        // DialogFragment.class the first showing dialog fragment wins.
        for (Fragment fragment : fragments.getFragments()) {
            if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog().isShowing()) {
                return type.cast(fragment);
            }
            T inner = fragment.isAdded() ? dialog(fragment.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Taps the row of a list that shows the text. */
    static void tapRow(View root, String text) {
        // Climbs from the matching text to the view whose direct parent is a RecyclerView, that is
        // the row, and clicks it. The text must sit inside a RecyclerView row and be found, or the
        // climb fails.
        View row = find(root, text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    static View find(View view, String text) {
        // Unlike shows, the text must equal the given text exactly, and isShown requires every
        // ancestor to be visible and the view to be attached.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static int top(View view) {
        int[] at = new int[2];
        // Window coordinates let views in different parents be compared; only the y value is
        // returned.
        view.getLocationInWindow(at);
        return at[1];
    }

    @Test
    public void detailPageShowsAuthorAndTitleAboveTheBarWhoseCommentButtonOpensTheComments() throws Exception {
        DetailActivity detail = openVideo("Morning waves");
        View page = detail.getWindow().getDecorView();
        render(page, "detail-page.png");
        TextView author = detail.findViewById(R.id.nick_name);
        TextView title = detail.findViewById(R.id.video_desc);
        View commentBox = detail.findViewById(R.id.comment_video);
        assertEquals("Ada", author.getText().toString());
        assertTrue(shows(page, "Morning waves #sea"));
        assertTrue(author.isShown() && title.isShown() && commentBox.isShown());
        // the author, then the title, then the bar with the comment box at the bottom of the page
        assertTrue(top(author) > page.getHeight() / 2 && top(author) < top(title) && top(title) < top(commentBox));
        // The bar's bottom edge must lie within the page height, so the bar is not cut off.
        assertTrue(top(commentBox) + commentBox.getHeight() <= page.getHeight());

        // The comment count opens the comments as a dialog fragment.
        detail.findViewById(R.id.comments_num).performClick();
        settle(8);
        DialogFragment comments = dialog(detail.getSupportFragmentManager(), DialogFragment.class);
        // The sheet lives in the dialog's own window, so it is looked up and drawn from that
        // window's decor view.
        View sheet = comments.getDialog().getWindow().getDecorView();
        render(sheet, "detail-comments.png");
        RecyclerView list = sheet.findViewById(R.id.list_view);
        assertTrue(list.isShown());
        assertTrue(row(list, "So calm") != null && row(list, "Where is this?") != null);
    }

    /** A tap on the bar's word Save, as on the icon above it, starts the save, which first asks for the storage permission. */
    @Test
    public void aTapOnTheSaveWordStartsTheSave() throws Exception {
        DetailActivity detail = openVideo("Morning waves");
        View page = detail.getWindow().getDecorView();
        View word = find(page, "Save");
        // Window coordinates of the word, used as the touch point below.
        int[] at = new int[2];
        word.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        // Down and up at the same instant at the word's centre, sent through the decor view, so
        // the touch goes to whichever view lies on top at that point rather than straight to the
        // word.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            page.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0] + word.getWidth() / 2f, at[1] + word.getHeight() / 2f, 0));
        }
        settle(4);
        // The storage permission request shows up as a started activity with this action, which
        // the shadow records.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(detail).getNextStartedActivity().getAction());
    }

    /** A new user's video played to its end, again and again: after the swipe-up guide's two showings, the swipe-left guide shows over it. */
    @Test
    public void aVideoPlayedToItsEndShowsTheSwipeLeftGuide() throws Exception {
        DetailActivity detail = openVideo("Morning waves");
        View page = detail.getWindow().getDecorView();
        // the guides wait for the window's focus, as a device gives it
        page.getViewRootImpl().windowFocusChanged(true);
        for (int i = 0; i < 120 && !shows(page, "Swipe left"); i++) {
            settle(1);
        }
        render(page, "detail-slide-left-guide.png");
        assertTrue(shows(page, "Swipe left"));
    }

    /** A swipe from the feed's first video reaches the in-draw ad that the feed served: its page, whose report is taken. */
    @Test
    public void aSwipeFromTheFeedReachesTheInDrawAdWhoseReportIsTaken() throws Exception {
        DetailActivity detail = openVideo("Dance battle");
        // Moving one page on from "Dance battle" reaches the in-draw ad.
        detail.viewPager.setCurrentItem(detail.viewPager.getCurrentItem() + 1);
        settle(8);
        View page = null;
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            // Keeps the last ad fragment whose user-visible hint is set; if there is none, page
            // stays null and the assertion below throws.
            page = fragment instanceof AdDetailFragment && fragment.getUserVisibleHint() ? fragment.getView() : page;
        }
        render(detail.getWindow().getDecorView(), "detail-draw-ad.png");
        assertTrue(shows(page, "Running shoes at half price this week") && shows(page, "Shoe Shop") && shows(page, "Learn more"));

        // its button opens its landing page on the server
        page.findViewById(R.id.video_ad_action_open_root).performClick();
        Intent landing = shadowOf(detail).getNextStartedActivity();
        // The landing page is the ad's path on the local server, /ad/7001/.
        assertEquals(server.url() + "/ad/7001/", landing.getDataString());
        settle(1);
        page.findViewById(R.id.report).performClick();
        settle(2);
        // The report button opens a dialog whose Report row starts the report screen.
        tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Report");
        Intent open = shadowOf(detail).getNextStartedActivity();
        ReportActivity screen = Robolectric.buildActivity(ReportActivity.class, open).setup().get();
        settle(8);
        tapRow(screen.getWindow().getDecorView(), "Spam");
        settle(1);
        screen.findViewById(R.id.submit_reason).performClick();
        settle(4);
        List<JsonObject> reports = server.state().reports();
        // The newest report is the last in the server's list.
        assertEquals("ad", reports.get(reports.size() - 1).get("report_type").getAsString());
        assertEquals("7001", reports.get(reports.size() - 1).get("object_id").getAsString());
    }

    /** "Not interested" from the in-draw ad's own page: back on the Video feed, the ad's card is gone. */
    @Test
    public void theInDrawAdHiddenFromItsPageIsGoneFromTheFeed() throws Exception {
        MainActivity main = MainScreen.start();
        RecyclerView feed = videoList(main.getWindow().getDecorView());
        // The ad's card must be in the feed before it is hidden, or the final check would prove
        // nothing.
        assertNotNull(row(feed, "Running shoes at half price this week"));
        row(feed, "Dance battle").findViewById(R.id.video_cover).performClick();
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
        settle(12);
        detail.viewPager.setCurrentItem(detail.viewPager.getCurrentItem() + 1);
        settle(8);
        View page = null;
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            // Same search as in the report test: the visible ad fragment's view, or null.
            page = fragment instanceof AdDetailFragment && fragment.getUserVisibleHint() ? fragment.getView() : page;
        }
        page.findViewById(R.id.report).performClick();
        settle(2);
        tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Not interested");
        settle(8);
        // Finishing the detail activity returns to the main screen, whose feed list is checked
        // again below.
        detail.finish();
        settle(4);
        Screens.render(main.getWindow().getDecorView(), "video-tab-ad-hidden-from-its-page");
        assertNull(row(feed, "Running shoes at half price this week"));
        // the server keeps the dislike for this device's visitor: a fresh one serves the ad to the other tests
        server.stop();
        // The new server is stored in the static field, so stopServer after the class stops this
        // one.
        server = ApiServer.startFromSetting();
    }

    /** A swipe up on the pager, as a finger makes it: down low, up in steps, lifted high. */
    static void swipeUp(View pager) {
        // Seven events 10 ms apart at the pager's horizontal centre: down at 80% of its height,
        // moves at 70% down to 30%, and up at 20% (0.8 - 6 × 0.1).
        long t = SystemClock.uptimeMillis();
        float x = pager.getWidth() / 2f;
        for (int i = 0; i <= 6; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 6 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, action, x, pager.getHeight() * (0.8f - i * 0.1f), 0));
        }
    }

    /** Once the in-draw ad's play-end guide has been laid out, a swipe up leaves the ad for the feed's next video. */
    @Test
    public void aSwipePastTheInDrawAdAfterItsGuideReachesTheNextVideo() throws Exception {
        DetailActivity detail = openVideo("Dance battle");
        swipeUp(detail.viewPager);
        settle(4);
        View guide = detail.findViewById(R.id.video_ad_action_guide_viewpager);
        // Polls up to 80 rounds until the guide exists and is wider than 1 pixel, that is, laid
        // out at a real size.
        for (int i = 0; i < 80 && (guide == null || guide.getWidth() <= 1); i++) {
            settle(1);
            guide = detail.findViewById(R.id.video_ad_action_guide_viewpager);
        }
        render(detail.getWindow().getDecorView(), "detail-draw-ad-end.png");
        // Item 1 is the ad, one swipe on from the first video.
        assertEquals(1, detail.viewPager.getCurrentItem());
        assertTrue(guide.isShown());

        swipeUp(detail.viewPager);
        settle(4);
        Fragment next = null;
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            // Keeps the last DetailFragment whose user-visible hint is set, the page now on
            // screen.
            next = fragment instanceof DetailFragment && fragment.getUserVisibleHint() ? fragment : next;
        }
        assertEquals(2, detail.viewPager.getCurrentItem());
        // The page after the ad holds media 2004.
        assertEquals(2004, next.getArguments().getLong("media_id"));
    }

    @Test
    public void aCommentLinkOpensTheVideoWithItsCommentsListed() throws Exception {
        AppUnderTest.signInAsVisitor();
        // A visitor sign-in and a running main screen come before the link is opened.
        Robolectric.buildActivity(MainActivity.class).setup().visible().get().onWindowFocusChanged(true);
        settle(8);
        Application app = RuntimeEnvironment.getApplication();
        // The link asks for item 2001 with its comments shown; setting the package keeps the
        // intent inside the app.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("snssdk1350://item?id=2001&show_comment=1")).setPackage(app.getPackageName());
        Robolectric.buildActivity(SchemaActivity.class, link).setup();
        Intent open = shadowOf(app).getNextStartedActivity();
        // Skips the other started activities until the one for DetailActivity; if none comes, open
        // becomes null and the loop throws.
        while (!open.getComponent().getClassName().equals(DetailActivity.class.getName())) {
            open = shadowOf(app).getNextStartedActivity();
        }
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, open).setup().visible().get();
        settle(12);
        render(detail.getWindow().getDecorView(), "detail-link.png");
        assertTrue(shows(detail.getWindow().getDecorView(), "Morning waves #sea"));
        // The show_comment flag opens the comment sheet without any tap, so a dialog fragment is
        // already showing.
        View sheet = dialog(detail.getSupportFragmentManager(), DialogFragment.class).getDialog().getWindow().getDecorView();
        render(sheet, "detail-link-comments.png");
        RecyclerView list = sheet.findViewById(R.id.list_view);
        assertTrue(list.isShown() && row(list, "So calm") != null);
    }
}
