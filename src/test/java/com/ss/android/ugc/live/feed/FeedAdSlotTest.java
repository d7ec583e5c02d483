/*
 * Runs the main screen against a local API server and checks two kinds of ad card in the Video tab
 * (ForYouFeedFragment). In the first test, a ShoeAd stub is added to the SDK's native ad manager
 * under `feed_ad` before start; the first FeedAdViewHolder row must show the stub's body and pass
 * a click to the stub. In the second, the in-draw card, found by title, has a filter word disliked
 * and confirmed. The server must then record it for the signed-in user and ad 7001, and after a
 * refresh the card must be gone.
 */
package com.ss.android.ugc.live.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bytedance.ad.symphony.AdSymphony;
import com.bytedance.ad.symphony.listener.nativead.NativeAdListener;
import com.bytedance.ad.symphony.nativead.fb.FacebookNativeAd;
import com.squareup.leakcanary.internal.LeakCanaryInternals;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.di.TestGraphs;
import com.ss.android.ugc.live.AppStart;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.SignedInApp;
import com.ss.android.ugc.live.ad.feed.FeedAdViewHolder;
import com.ss.android.ugc.live.main.MainActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import apiserver.ApiServer;

/** An ad the ad SDK holds fills the Video tab's ad slot as a card that shows it, and a tap on the card reaches the SDK's ad. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LiteApplication.class, qualifiers = "w360dp-h640dp-xhdpi", shadows = {AppStart.PlatformTabHost.class, AppStart.PlatformTabSpec.class})
public class FeedAdSlotTest {
    // Shared by both tests, from `startServer` to `stopServer`.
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
        // Clears LeakCanary's installed watcher and the test graph.
        LeakCanaryInternals.installedRefWatcher = null;
        TestGraphs.install(null);
    }

    /** The card of the feed's in-draw ad, or null. */
    private static View drawAdCard(ForYouFeedFragment tab) {
        // Matches both the holder type and the exact title, so the SDK slot card, whose title is
        // the stub's, is not taken.
        for (RecyclerView.ViewHolder row : MainScreen.rows(tab)) {
            if (row instanceof FeedAdViewHolder && "Running shoes at half price this week".equals(MainScreen.title(row))) {
                return row.itemView;
            }
        }
        return null;
    }

    /** A native ad as the network hands it to the SDK: its texts, and the tap the SDK takes on the views it is given. */
    static class ShoeAd extends FacebookNativeAd {
        /**
         * Counts clicks reaching the listener set in `registerViewForInteraction`; the first test
         * expects exactly one.
         */
        int taps;
        /**
         * The same MetaData instance comes back on every call.
         */
        private final MetaData metaData = new MetaData();

        public String getTitle() { return "Shoe sale"; }
        public String getBody() { return "Run faster in new shoes"; }
        public String getAdvertiser() { return "Shoe Shop"; }
        /**
         * No icon, image or media: null URLs, zero image size and no media view support.
         */
        public String getIconUrl() { return null; }
        public String getImageUrl() { return null; }
        public int getImageWidth() { return 0; }
        public int getImageHeight() { return 0; }
        public String getCallToAction() { return "Shop now"; }
        public MetaData getMetaData() { return metaData; }
        public boolean isMediaViewSupported() { return false; }
        public void bindMediaView(ViewGroup container) { }
        public void bindMediaView(ViewGroup container, int mediaType) { }
        public VideoController getVideoController() { return null; }
        public void setAdChoiceContainer(ViewGroup container) { }
        public void setNativeAdListener(NativeAdListener listener) { }
        /**
         * Only this two-argument form installs a listener, on the container; the three-argument
         * form ignores its views, so the tap counts only if the card registers through this form
         * with its item view as container.
         */
        public void registerViewForInteraction(ViewGroup container, View callToActionView) {
            container.setOnClickListener(v -> taps++);
        }
        public void registerViewForInteraction(ViewGroup container, View callToActionView, List<View> clickableViews) { }
        public void unregisterView(boolean clearMedia) { }
    }

    @Test
    public void theSlotShowsTheSdksAdAndTakesATap() throws Exception {
        ShoeAd ad = new ShoeAd();
        // Added before start, so the ad is already in the SDK when the Video tab fills its
        // `feed_ad` slot.
        AdSymphony.getInstance().getNativeAdManager().addAd("feed_ad", ad);
        MainActivity activity = MainScreen.start();
        ForYouFeedFragment video = MainScreen.shownTab(activity.getSupportFragmentManager(), ForYouFeedFragment.class);
        RecyclerView.ViewHolder card = null;
        for (RecyclerView.ViewHolder row : MainScreen.rows(video)) {
            // the first: the slot, which the feed's in-draw ad follows
            card = card == null && row instanceof FeedAdViewHolder ? row : card;
        }
        assertNotNull("no ad card in the Video tab", card);
        // The card's `video_title` must show the ad's body text, not `getTitle`'s "Shoe sale".
        assertEquals("Run faster in new shoes", ((TextView) card.itemView.findViewById(R.id.video_title)).getText().toString());
        MainScreen.png(activity, "video-tab-ad");

        card.itemView.performClick();
        // One click must reach ShoeAd's listener, which only happens if the card registered this
        // item view as the container.
        assertEquals(1, ad.taps);
    }

    /** The in-draw ad card's Hide offers the ad's filter words; a word chosen and confirmed is kept by the server, whose next feed leaves the ad out. */
    @Test
    public void theDrawAdsDislikeIsKeptAndTheNextFeedLeavesTheAdOut() throws Exception {
        MainActivity activity = MainScreen.start();
        ForYouFeedFragment video = MainScreen.shownTab(activity.getSupportFragmentManager(), ForYouFeedFragment.class);
        View card = drawAdCard(video);
        MainScreen.png(activity, "video-tab-draw-ad");
        card.findViewById(R.id.feed_ad_dislike_button).performClick();
        MainScreen.settle(2);
        // A PopupWindow lives in its own window, so it is fetched from the application shadow
        // instead of the activity's view tree.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View words = popup.getContentView();
        // The word taken is the flow view's second child, index 1.
        TextView word = (TextView) ((ViewGroup) words.findViewById(R.id.ad_dislike_words_flow_view)).getChildAt(1);
        assertEquals("Seen it", word.getText().toString());
        word.performClick();
        // The folder is made first because FileOutputStream does not create missing directories;
        // the popup content is then drawn into a bitmap of its own size and written as PNG.
        new File("target/screens").mkdirs();
        Bitmap shot = Bitmap.createBitmap(words.getWidth(), words.getHeight(), Bitmap.Config.ARGB_8888);
        words.draw(new Canvas(shot));
        shot.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/screens/feed-ad-dislike.png"));
        words.findViewById(R.id.ad_dislike_button).performClick();
        // Polls up to 40 settle rounds until the server state holds a dislike for this user and ad
        // 7001; null means none has been recorded yet.
        for (int i = 0; i < 40 && server.state().adDislike(SignedInApp.userId(), 7001) == null; i++) {
            MainScreen.settle(1);
        }
        assertEquals("1:2", server.state().adDislike(SignedInApp.userId(), 7001));
        // The refresh rebuilds the rows from the next feed, and no card with the shoe title may be
        // among them.
        MainScreen.pullToRefresh(video);
        MainScreen.settle(12);
        assertNull(drawAdCard(video));
    }
}
