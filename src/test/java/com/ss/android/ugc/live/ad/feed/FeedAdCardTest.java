/*
 * Builds the feed ad view holder through FeedAdFactoryProvider, using services read from the
 * running application's component. It binds a web ad item to the holder and checks that a click on
 * the card starts the browser on the ad's web URL. Setup and teardown clear the test graph and
 * LeakCanary's watcher around the API server's life, as LandingPageAdDetailTest does, so this
 * class's application starts fresh. A proxy FeedDataSource stands for the page that hosts the
 * card.
 */
package com.ss.android.ugc.live.ad.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import com.squareup.leakcanary.internal.LeakCanaryInternals;
import com.ss.android.ugc.browser.live.activity.LiveBrowserActivity;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.di.TestGraphs;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.ad.feed.factory.FeedAdFactoryProvider;
import com.ss.android.ugc.live.ad.feed.factory.FeedAdViewHolderFactoryModule;
import com.ss.android.ugc.live.component.AppComponentImpl;
import com.ss.android.ugc.live.feed.FeedDataSource;

import java.lang.reflect.Proxy;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import apiserver.ApiServer;

/** A feed ad card: the feed's ad holder shows the ad, and a tap on it opens the ad's landing page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiteApplication.class)
public class FeedAdCardTest {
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
    public void theCardShowsTheAdAndATapOpensItsLandingPage() {
        SSAd ad = new SSAd();
        ad.setId(51);
        ad.setType("web");
        ad.setShowType(1);
        ad.setText("Run faster");
        ad.setWebTitle("Shoe sale");
        ad.setWebUrl("https://shop.example/sale");
        FeedItem item = new FeedItem();
        item.type = 5;
        item.item = ad;

        FeedDataKey key = FeedDataKey.buildKey("video", "/hotsoon/feed/?type=video", 1);
        // The feed page that hosts the card hands in its data key.
        FeedDataSource source = (FeedDataSource) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{FeedDataSource.class},
                (proxy, method, args) -> method.getName().equals("feedDataKey") ? key : null);
        // Cast to the concrete component so its provider fields can be read directly.
        AppComponentImpl app = (AppComponentImpl) DependencyHolder.depends();
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        // Serves only as the parent handed to create; its context is the feed activity, and it is
        // never attached to a window.
        FrameLayout list = new FrameLayout(feed);
        // Arguments follow the order proxyProvideFeedAdFactory declares, with null in the third
        // slot; create then builds a holder for the list and the data source. The holder's type is
        // checked before any item is bound.
        BaseViewHolder holder = FeedAdFactoryProvider.proxyProvideFeedAdFactory(new FeedAdViewHolderFactoryModule(),
                app.provideFeedDataManagerProvider.get(), null, app.provideFeedTabRepositoryProvider.get(),
                app.provideFeedVVMonitorProvider.get(), app.provideDetailActivityJumperProvider.get(), app.provideLaunchMonitorProvider.get(),
                app.provideIPreloadServiceProvider.get(), app.providePlayerManagerProvider.get(), app.provideISymphonyImageServiceProvider.get())
                .create(list, source);
        assertTrue(holder instanceof FeedAdViewHolder);
        // Binds the ad at position 0; the click below acts on this bound state.
        holder.bind(item, 0);

        holder.itemView.performClick();
        // The card's context is the feed activity, so the Intent its click starts is recorded on
        // that activity's shadow.
        Intent landing = shadowOf(feed).getNextStartedActivity();
        assertEquals(LiveBrowserActivity.class.getName(), landing.getComponent().getClassName());
        assertEquals("https://shop.example/sale", landing.getDataString());
    }
}
