package com.ss.android.ugc.live.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.live.AppStart;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.feed.ForYouFeedFragment;
import com.ss.android.ugc.live.feed.MainScreen;
import com.ss.android.ugc.live.feed.adapter.VideoViewHolder;
import com.ss.android.ugc.live.main.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import apiserver.ApiServer;

/** A tap on a Video tab card opens the detail stream at that video, and the stream pages on to the videos the server relates to it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LiteApplication.class, qualifiers = "w360dp-h640dp-xhdpi", shadows = {AppStart.PlatformTabHost.class, AppStart.PlatformTabSpec.class})
public class FeedCardStreamTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppUnderTest.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void aTappedCardOpensAStreamThatPagesOn() throws Exception {
        MainActivity main = MainScreen.start();
        ForYouFeedFragment video = MainScreen.shownTab(main.getSupportFragmentManager(), ForYouFeedFragment.class);
        // the second video (the feed's in-draw ad is the second card)
        RecyclerView.ViewHolder card = MainScreen.rows(video).get(2);
        assertTrue(card instanceof VideoViewHolder);
        long tapped = ((FeedItem) video.getAdapter().getItem(card.getAdapterPosition())).item.getId();
        card.itemView.findViewById(R.id.video_cover).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), opened.getComponent().getClassName());

        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, opened).setup().visible().get();
        MainScreen.settle(12);
        // the tapped video first, then the four others the feed has shown too and its in-draw ad
        assertEquals(tapped, detail.detailListViewModel.getCurItem().item.getId());
        assertEquals(6, detail.fragmentAdapter.getCount());
        MainScreen.png(detail, "detail-stream");
        detail.viewPager.setCurrentItem(1);
        MainScreen.settle(4);
        assertTrue(detail.detailListViewModel.getCurItem().item.getId() != tapped);
    }
}
