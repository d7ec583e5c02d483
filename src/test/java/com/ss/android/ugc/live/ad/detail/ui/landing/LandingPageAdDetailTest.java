/*
 * Drives an ad click through AdClickHandler, then launches the detail activity it starts twice
 * with the same Intent: once before the feed item is cached and once after. The only difference
 * between the two launches is the cache content, so the first must close itself and the second
 * must show the ad. The class-level setup clears the test graph and LeakCanary's installed watcher
 * before starting the API server from settings, and clears both again after stopping it, so the
 * application this class starts is built from scratch.
 */
package com.ss.android.ugc.live.ad.detail.ui.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ss.android.ugc.browser.live.activity.LiveBrowserActivity;
import com.squareup.leakcanary.internal.LeakCanaryInternals;
import com.ss.android.ugc.core.di.TestGraphs;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.ad.event.AdClickHandler;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import apiserver.ApiServer;

/** A video ad's click opens //ad/landing_detail: the ad from the feed cache as a landing page whose bar opens the ad's page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiteApplication.class)
public class LandingPageAdDetailTest {
    /**
     * Shared by the whole class: started once before the first test and stopped once after the
     * last.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Tests before this one may have put their own graph in, or started the application (which installs
        // LeakCanary once); each start puts in its own.
        TestGraphs.install(null);
        LeakCanaryInternals.installedRefWatcher = null;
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
    public void theLandingPageShowsTheCachedAdAndClosesForAnUnknownOne() {
        SSAd ad = new SSAd();
        ad.setId(31);
        ad.setSubId(7);
        ad.setType("web");
        ad.setWebTitle("Shoe sale");
        ad.setWebUrl("https://shop.example/sale");
        FeedItem item = new FeedItem();
        item.type = 5;
        item.item = ad;
        // The same key goes to the click handler and, later, to storeItem, so the page opened from
        // the Intent looks the item up under it.
        FeedDataKey key = FeedDataKey.buildKey("video", "/hotsoon/feed/?type=video", 1);

        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        AdClickHandler.handleCompoundLandingAd(feed, item, 1, "req-1", key);
        Intent open = shadowOf(feed).getNextStartedActivity();
        assertEquals(LandingPageAdDetailActivity.class.getName(), open.getComponent().getClassName());
        // Nothing has been stored under the key yet, so the page has no ad to show and must
        // finish.
        LandingPageAdDetailActivity unknown = Robolectric.buildActivity(LandingPageAdDetailActivity.class, open).setup().get();
        assertTrue("an ad that is not in the feed cache closes the page", unknown.isFinishing());

        // Stores through the finished activity's feed data manager; the second launch finds the
        // item there, so the cache outlives that activity.
        unknown.feedDataManager.storeItem(key, item);
        LandingPageAdDetailActivity page = Robolectric.buildActivity(LandingPageAdDetailActivity.class, open).setup().get();
        assertFalse(page.isFinishing());
        // Looked up by raw resource id; the next assertion shows this view carries the ad's web
        // title.
        TextView title = page.findViewById(2131492907);
        assertEquals("Shoe sale", title.getText().toString());
        // A click on the title bar must start the browser on the ad's web URL.
        title.performClick();
        Intent landing = shadowOf(page).getNextStartedActivity();
        assertEquals(LiveBrowserActivity.class.getName(), landing.getComponent().getClassName());
        assertEquals("https://shop.example/sale", landing.getDataString());
    }
}
