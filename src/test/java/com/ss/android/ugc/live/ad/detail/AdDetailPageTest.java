/*
 * Opens an ad in the video detail screen and checks that it gets its own page. A web ad with an
 * author, a text, a button and a cover is stored in the feed data manager, DetailActivity is built
 * from the intent the detail jumper starts, and the test finds the AdDetailFragment among the
 * activity's fragments and checks its key. The window is then drawn at 720x1280 to
 * target/ad-detail-page.png and a column of the page's views is checked to run top to bottom
 * without overlap. The graph and LeakCanary's watcher are cleared before and after the class.
 */
package com.ss.android.ugc.live.ad.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.model.ImageModel;
import com.ss.android.ugc.core.model.ad.AuthorInfo;
import com.squareup.leakcanary.internal.LeakCanaryInternals;
import com.ss.android.ugc.core.di.TestGraphs;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.component.AppComponentImpl;
import com.ss.android.ugc.live.detail.DetailActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import apiserver.ApiServer;

/** An ad shown in the video detail pager: the detail screen gives it the ad's own page, AdDetailFragment. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LiteApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class AdDetailPageTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Tests before this one may have put their own graph in, or started the application (which installs
        // LeakCanary once); each start puts in its own.
        TestGraphs.install(null);
        LeakCanaryInternals.installedRefWatcher = null;
        // Started after the clearing, so the application built for the test reads its hosts from
        // this server.
        server = ApiServer.startFromSetting();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // So that a later test that starts the application gets its own graph and LeakCanary install.
        TestGraphs.install(null);
        LeakCanaryInternals.installedRefWatcher = null;
    }

    @Test
    public void anAdInTheDetailPagerGetsTheAdPage() throws Exception {
        SSAd ad = new SSAd();
        ad.setId(41);
        ad.setSubId(3);
        ad.setType("web");
        ad.setShowType(2);
        ad.setWebTitle("Shoe sale");
        ad.setWebUrl("https://shop.example/sale");
        ad.setButtonText("Learn more");
        ad.setText("Running shoes at half price this week");
        AuthorInfo shop = new AuthorInfo();
        shop.setNickName("Shoe Shop");
        // The author picture and the cover are fetched from the test server.
        shop.setImageModel(new ImageModel("shop", Collections.singletonList(server.url() + "/media/image/shop.png")));
        ad.setAdAuthor(shop);
        ad.setImageList(Collections.singletonList(new ImageModel("cover", Collections.singletonList(server.url() + "/media/image/cover41.png"))));
        FeedItem item = new FeedItem();
        item.type = 5;
        item.item = ad;
        FeedDataKey key = FeedDataKey.buildKey("video", "/hotsoon/feed/?type=video", 1);
        AppComponentImpl app = (AppComponentImpl) DependencyHolder.depends();
        // The same key goes to the jumper below and is checked on the page at the end.
        app.provideFeedDataManagerProvider.get().storeItem(key, Collections.singletonList(item));

        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        app.provideDetailActivityJumperProvider.get().with(feed, key, item, "video").jump();
        Intent open = shadowOf(feed).getNextStartedActivity();
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, open).setup().get();
        // Runs the tasks the detail screen posted during setup, so the pager's fragments are added
        // before the search.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(detail.isFinishing());
        AdDetailFragment page = null;
        // If more than one AdDetailFragment is present, the last in the manager's list is kept.
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AdDetailFragment) {
                page = (AdDetailFragment) fragment;
            }
        }
        assertNotNull("the ad's page is in the pager", page);
        assertNotNull(page.getView());
        // Equal keys show the page was handed the key the item was stored under.
        assertEquals(key, page.getFeedDataKey());

        // the pictures come in and fade up
        for (int i = 0; i < 8; i++) {
            // Eight rounds move the clock 2 s over 0.4 s of real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(50);
        }
        // drawn on a 720x1280 screen: the back row at the top, then the author, the ad's text, its action button and
        // the bottom bar one under another, the bar at the bottom of the page
        View screen = detail.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        new File("target").mkdirs();
        try (FileOutputStream png = new FileOutputStream(new File("target", "ad-detail-page.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        View view = page.getView();
        assertEquals("Shoe Shop", ((TextView) view.findViewById(R.id.nick_name)).getText().toString());
        // startsWith lets the description hold more after the ad's text.
        assertTrue(((TextView) view.findViewById(R.id.video_desc)).getText().toString().startsWith("Running shoes at half price this week"));
        // Listed top to bottom in the order they must appear on the page.
        int[] column = {R.id.close, R.id.nick_name, R.id.video_desc, R.id.video_ad_action_open_root, R.id.action_divider, R.id.comment_video};
        Rect above = null;
        for (int id : column) {
            Rect area = new Rect();
            assertTrue(view.getResources().getResourceEntryName(id) + " is on the screen", view.findViewById(id).getGlobalVisibleRect(area));
            if (above != null) {
                // Each area must start at or below the bottom of the one before: if close ends at
                // 96, nick_name must start at 96 or lower; any overlap fails.
                assertTrue(view.getResources().getResourceEntryName(id) + " " + area + " is under " + above, area.top >= above.bottom);
            }
            above = area;
        }
        // above now holds comment_video's area; a bottom past 1100 of the 1280 rows puts it within
        // the last 180 px.
        assertTrue("the bar " + above + " is at the bottom", above.bottom > 1100);
    }
}
