package com.ss.android.ugc.live.ad.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.ss.android.ugc.core.di.DependencyHolder;
import com.squareup.leakcanary.internal.LeakCanaryInternals;
import com.ss.android.ugc.core.di.TestGraphs;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.component.AppComponentImpl;
import com.ss.android.ugc.live.detail.DetailActivity;

import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import apiserver.ApiServer;

/** An ad shown in the video detail pager: the detail screen gives it the ad's own page, AdDetailFragment. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiteApplication.class)
public class AdDetailPageTest {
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
    public void anAdInTheDetailPagerGetsTheAdPage() {
        SSAd ad = new SSAd();
        ad.setId(41);
        ad.setSubId(3);
        ad.setType("web");
        ad.setShowType(2);
        ad.setWebTitle("Shoe sale");
        ad.setWebUrl("https://shop.example/sale");
        FeedItem item = new FeedItem();
        item.type = 5;
        item.item = ad;
        FeedDataKey key = FeedDataKey.buildKey("video", "/hotsoon/feed/?type=video", 1);
        AppComponentImpl app = (AppComponentImpl) DependencyHolder.depends();
        app.provideFeedDataManagerProvider.get().storeItem(key, Collections.singletonList(item));

        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        app.provideDetailActivityJumperProvider.get().with(feed, key, item, "video").jump();
        Intent open = shadowOf(feed).getNextStartedActivity();
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(detail.isFinishing());
        AdDetailFragment page = null;
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AdDetailFragment) {
                page = (AdDetailFragment) fragment;
            }
        }
        assertNotNull("the ad's page is in the pager", page);
        assertNotNull(page.getView());
        assertEquals(key, page.getFeedDataKey());
    }
}
