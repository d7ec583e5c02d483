/*
 * Loads media 2001 through MediaDetailRepository and wraps it in a FeedItem with request id req-1.
 * It then fires show, play, show, pause and duration calls against one BlockInjector page that
 * carries `enter_from` and `v1_source`. An AppLog channel added to the StatisticManager collects
 * the v3 events named `video_…` into a thread-safe list. The test waits for them and checks their
 * order, their shared `video_id` and `enter_from`, the request id on the first and the time on the
 * last.
 */
package com.ss.android.ugc.live.detail.moc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ss.android.common.applog.GlobalContext;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.statistic.StatisticEvent;
import com.ss.android.statistic.StatisticManager;
import com.ss.android.statistic.applog.AppLogChannel;
import com.ss.android.ugc.core.di.TestGraphs;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;
import com.ss.android.ugc.core.player.PlayerListeners;
import com.ss.android.ugc.live.detail.api.MediaDetailApi;
import com.ss.android.ugc.live.detail.vm.model.MediaDetailRepository;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

/** A detail page reports its video's play, show, pause and watch time as AppLog v3 events; a show before any play is not reported. */
@RunWith(RobolectricTestRunner.class)
public class DetailAnalyticsTest extends ApiCallsTestBase {

    @Test
    public void playShowPauseAndDurationAreReported() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GlobalContext.setContext(app);
        // A CopyOnWriteArrayList, because `sendLog` may run on another thread while the wait loop
        // below reads the size and the check loop iterates.
        List<StatisticEvent> events = new CopyOnWriteArrayList<>();
        StatisticManager.getInstance().addChannel(new AppLogChannel() {
            @Override
            public void sendLog(StatisticEvent event) {
                // Drops non-v3 events and every name not starting with `video_`, so the
                // exact-order assertion sees only the events under test.
                if (event.sendApplogV3() && event.name.startsWith("video_")) {
                    events.add(event);
                }
            }
        }, true);
        AtomicReference<MediaItem> media = new AtomicReference<>();
        // The query answers asynchronously, so the callback parks the response data in an
        // AtomicReference for the test thread.
        new MediaDetailRepository(service(MediaDetailApi.class)).queryDetail(2001).subscribe(response -> media.set(response.data));
        // Up to 200 rounds of 10 ms, about 2 s, idling the main looper each round so a result
        // posted to the main thread is delivered; if nothing arrives, `item.item` stays null.
        for (int i = 0; i < 200 && media.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        FeedItem item = new FeedItem();
        item.item = media.get();
        item.resId = "req-1";
        BlockInjector page = new BlockInjector().putData("enter_from", "push").putData("v1_source", "video");

        VideoDetailMocService detail = new VideoDetailMocService(TestGraphs.idle(FeedVVMonitor.class));
        MocVideoDurationReporter duration = new MocVideoDurationReporter(TestGraphs.idle(PlayerListeners.class));
        // By the expected list, this first show, before any play, yields no event; the show after
        // play yields `video_show`.
        detail.mocVideoShow(app, item, page);
        detail.mocVideoPlay(app, item, page);
        detail.mocVideoShow(app, item, page);
        // Expected to yield the third event, `video_pause`.
        detail.mocMediaVideoPlayOrPause(app, item, page, true, true);
        // 4200 must come back as the `time` field of the fourth event, `video_duration`.
        duration.mocVideoDuration(app, item, page, 4200, false);

        // Waits up to 100 × 20 ms for four events, then 100 ms more, so that a late extra event is
        // also collected and breaks the exact list match.
        for (int i = 0; i < 100 && events.size() < 4; i++) {
            Thread.sleep(20);
        }
        Thread.sleep(100);
        List<String> names = new ArrayList<>();
        for (StatisticEvent event : events) {
            names.add(event.name);
            assertEquals("2001", String.valueOf(event.info.get("video_id")));
            assertEquals("push", event.info.get("enter_from"));
        }
        assertEquals(List.of("video_play", "video_show", "video_pause", "video_duration"), names);
        assertEquals("req-1", events.get(0).info.get("request_id"));
        assertEquals("4200", String.valueOf(events.get(3).info.get("time")));
    }
}
