/*
 * Checks the ad action bar on the ad detail page and on the landing page. adItem builds a web ad,
 * wraps it in a feed item and stores it in the graph's feed data manager under a key; each test
 * opens a screen for that key from a plain activity, builds the activity from the intent that one
 * started, renders the window at 720x1280 and reads the bar's shown area, then taps the button and
 * checks the intent that follows. The server starts once per class; after each test the graph and
 * LeakCanary's watcher are cleared so the next test starts the app anew.
 */
package com.ss.android.ugc.live.ad.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.squareup.leakcanary.internal.LeakCanaryInternals;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.browser.live.activity.LiveBrowserActivity;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.di.TestGraphs;
import com.ss.android.ugc.core.model.ImageModel;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.ad.detail.ui.landing.LandingPageAdDetailActivity;
import com.ss.android.ugc.live.ad.event.AdClickHandler;
import com.ss.android.ugc.live.component.AppComponentImpl;
import com.ss.android.ugc.live.detail.DetailActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;

import apiserver.ApiServer;

/** The ad's action bar on the ad detail page and on its landing page: a bar under the ad's texts whose button opens the ad's page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LiteApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class AdActionBarTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Clears the state an earlier test class left, then starts the server where the setting
        // points.
        server = AppUnderTest.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Each test starts the app anew: the next one begins without this one's graph and LeakCanary, and with ButterKnife
     * letting its first tap through (the last tap's re-enable runs here).
     */
    @After
    public void forgetTheApp() {
        // Runs the tasks queued on the main looper while this test's graph is still installed.
        shadowOf(Looper.getMainLooper()).idle();
        LeakCanaryInternals.installedRefWatcher = null;
        TestGraphs.install(null);
    }

    private static FeedItem adItem(FeedDataKey key) {
        SSAd ad = new SSAd();
        ad.setId(41);
        ad.setSubId(3);
        ad.setType("web");
        ad.setWebTitle("Shoe sale");
        ad.setWebUrl("https://shop.example/sale");
        ad.setButtonText("Learn more");
        // The cover URL points at the test server, so the image request is answered by it.
        ad.setImageList(Collections.singletonList(new ImageModel("cover", Collections.singletonList(server.url() + "/media/image/cover41.png"))));
        FeedItem item = new FeedItem();
        item.type = 5;
        item.item = ad;
        ((AppComponentImpl) DependencyHolder.depends()).provideFeedDataManagerProvider.get().storeItem(key, Collections.singletonList(item));
        return item;
    }

    /** Draws the screen to target/NAME; the area the view takes on it. */
    private static Rect render(Activity activity, View view, String name) throws Exception {
        // the cover comes in and fades up
        for (int i = 0; i < 8; i++) {
            // Eight rounds move the clock 2 s over 0.4 s of real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(50);
        }
        View screen = activity.getWindow().getDecorView();
        // 720x1280 pixels is the 360x640 dp of the @Config qualifiers at xhdpi's factor of 2, so
        // the window is laid out at the display's size.
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        new File("target").mkdirs();
        try (FileOutputStream png = new FileOutputStream(new File("target", name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        Rect area = new Rect();
        // Fails if the view is clipped away; the rectangle is in window coordinates, top-left at
        // 0,0.
        assertTrue(view.getGlobalVisibleRect(area));
        return area;
    }

    @Test
    public void theAdDetailPagesButtonIsABarThatOpensTheAd() throws Exception {
        FeedDataKey key = FeedDataKey.buildKey("video", "/hotsoon/feed/?type=video", 1);
        FeedItem item = adItem(key);
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        ((AppComponentImpl) DependencyHolder.depends()).provideDetailActivityJumperProvider.get().with(feed, key, item, "video").jump();
        // The jumper starts DetailActivity from the plain activity; its intent is taken from that
        // activity's shadow and used to build the detail screen.
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, shadowOf(feed).getNextStartedActivity()).setup().get();

        View button = detail.findViewById(R.id.video_ad_action_open_root);
        assertEquals("Learn more", ((TextView) detail.findViewById(R.id.video_ad_action_open_text)).getText().toString());
        Rect bar = render(detail, button, "ad-detail.png");
        // Under 200 px, that is 100 dp at xhdpi: a bar under the texts, not a button filling the
        // page.
        assertTrue("the button covers " + bar, bar.height() < 200);
        // performClick runs the click listener at once, so the browser intent is already queued on
        // the detail activity's shadow.
        button.performClick();
        Intent page = shadowOf(detail).getNextStartedActivity();
        assertEquals(LiveBrowserActivity.class.getName(), page.getComponent().getClassName());
        // The page opened is the ad's web URL set in adItem.
        assertEquals("https://shop.example/sale", page.getDataString());
    }

    @Test
    public void theLandingPagesBarSitsAtTheBottomAndOpensTheAd() throws Exception {
        FeedDataKey key = FeedDataKey.buildKey("video", "/hotsoon/feed/?type=video", 1);
        FeedItem item = adItem(key);
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        AdClickHandler.handleCompoundLandingAd(feed, item, 1, "req-1", key);
        LandingPageAdDetailActivity landing = Robolectric.buildActivity(LandingPageAdDetailActivity.class, shadowOf(feed).getNextStartedActivity()).setup().get();

        View title = landing.findViewById(R.id.ad_landing_action_title);
        assertEquals("Shoe sale", ((TextView) title).getText().toString());
        // The bar's extent is the title's parent, the row that holds the title and the button.
        Rect bar = render(landing, (View) title.getParent(), "ad-landing.png");
        // bottom == 1280 means the bar ends at the window's bottom edge.
        assertTrue("the bar covers " + bar, bar.height() < 200 && bar.bottom == 1280);
        landing.findViewById(R.id.video_ad_action_open_root).performClick();
        Intent page = shadowOf(landing).getNextStartedActivity();
        assertEquals(LiveBrowserActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://shop.example/sale", page.getDataString());
    }
}
