/*
 * Builds the player stack as the player module wires it and checks playback of server video 2001
 * through the events a recording listener collects. Each test gets media from the detail
 * repository or from JSON, calls prepare, then waits on events or state with waitFor, which
 * alternates real sleeps with main-looper idles. JUnit creates a new instance for each test, so
 * the events list never carries over between them. A third test covers falling back from an H.265
 * source that fails to the H.264 one, and an error when no source opens.
 */
package com.ss.android.ugc.live.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.Gson;
import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;
import com.ss.android.ugc.core.player.IBitRateManager;
import com.ss.android.ugc.core.player.IMediaPlayer;
import com.ss.android.ugc.core.player.PlayerListeners;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.live.detail.api.MediaDetailApi;
import com.ss.android.ugc.live.detail.vm.model.MediaDetailRepository;
import com.ss.android.ugc.live.player.module.BitRateModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** The player the app builds plays a video from the server, pauses and seeks, reporting each step; a source it can't open falls back to the next, and with none left it reports an error. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest extends ApiCallsTestBase {

    /**
     * Polls up to 300 times with a 10 ms sleep and a main-looper idle each, about 3 seconds in
     * real time, then asserts the condition, so a condition that never comes true fails the test
     * here instead of hanging.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Filled in arrival order by the play-state and seek listeners, and by the end listeners that
     * the second test adds.
     */
    private final List<String> events = new ArrayList<>();

    /** The player as the app component joins it, with a listener that records what it reports. */
    private PlayerListeners player() {
        Application app = RuntimeEnvironment.getApplication();
        // The global context is set before any provider of the module is called.
        GlobalContext.setContext(app);
        PlayerModule module = new PlayerModule();
        IBitRateManager bitRate = new BitRateModule().provideIBitRateManager();
        // One bit-rate manager is passed to the preloader, the preload service, the player factory
        // and the player manager, and one preload service to both the factory and the manager, so
        // every part shares them.
        PreloadManager preload = module.provideIPreloadService(app, module.provideIPreloader(app, bitRate), bitRate);
        PlayerListeners player = module.providePlayerManager(app, module.provideIPlayerFactory(preload, bitRate), preload, bitRate);
        // Only three callbacks are overridden; they add "prepared", "render" and "error " followed
        // by the what code.
        player.addPlayStateListener(new PlayerListeners.CompositeListener.GatedListener() {
            @Override
            public void onPrepared() {
                events.add("prepared");
            }

            @Override
            public void onRender() {
                events.add("render");
            }

            @Override
            public void onError(int what, int extra, Object data) {
                events.add("error " + what);
            }
        });
        // The isTempSeek flag is ignored, so any completed seek adds "seeked".
        player.addOnSeekCompletionListener(isTempSeek -> events.add("seeked"));
        return player;
    }

    @Test
    public void playsPausesAndSeeks() throws Exception {
        AtomicReference<MediaItem> media = new AtomicReference<>();
        // waitFor idles the main looper between checks, so the response is picked up even if it is
        // delivered there.
        new MediaDetailRepository(service(MediaDetailApi.class)).queryDetail(2001).subscribe(response -> media.set(response.data));
        waitFor(() -> media.get() != null);
        PlayerListeners player = player();

        player.prepare(media.get());
        waitFor(() -> events.contains("render"));
        // "prepared" must be the very first event, ahead of "render".
        assertEquals("prepared", events.get(0));
        assertTrue(player.isPlaying());
        assertEquals(IMediaPlayer.State.Started, player.getState());
        // With no other source given, the played URL is the first in the video's url list.
        assertEquals(media.get().getVideoModel().getUrlList().get(0), player.getPlayUrl());

        player.pause();
        waitFor(() -> player.getState() == IMediaPlayer.State.Paused);
        assertFalse(player.isPlaying());

        // The check after it uses >=, so the play time may have moved past 3000 ms by the time it
        // is read.
        player.seekToPlay(3000);
        waitFor(() -> events.contains("seeked"));
        assertTrue(player.getCurPlayTime() >= 3000);

        player.release();
        // Release is complete once no media is reported as playing.
        waitFor(() -> player.getPlayingMedia() == null);
    }

    @Test
    public void reportsTheLengthOfTheVideoAndItsEndThenPlaysItAgain() throws Exception {
        AtomicReference<MediaItem> media = new AtomicReference<>();
        new MediaDetailRepository(service(MediaDetailApi.class)).queryDetail(2001).subscribe(response -> media.set(response.data));
        waitFor(() -> media.get() != null);
        PlayerListeners player = player();
        player.addOnFirstPlayEndListener(() -> events.add("first end"));
        player.addOnEachTimePlayEndListener(() -> events.add("end"));

        player.prepare(media.get());
        waitFor(() -> events.contains("render"));
        // the server's video 2001 is 8 seconds long, as its movie header says
        assertEquals(8000, player.getCurVideoDuration());
        // Here the main looper's clock drives the play position: 5000 ms of looper time gives
        // exactly 5000 ms played, and no end yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(5000, player.getCurPlayTime());
        assertFalse(events.contains("end"));
        // Another 3500 ms takes the clock to 8500 ms, past the 8000 ms length, so both end
        // listeners fire and playback is 8500 − 8000 = 500 ms into the next loop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertTrue(events.contains("first end"));
        assertTrue(events.contains("end"));
        // the app plays its videos in a loop: on from the start
        assertEquals(500, player.getCurPlayTime());
        player.release();
    }

    @Test
    public void anH265SourceThatFailsFallsBackToH264AndNoSourceLeftIsAnError() throws Exception {
        // Both URLs point at the test server; 9999.mp4 is the one expected to fail to open.
        String good = server.url() + "/media/video/2001.mp4";
        String missing = server.url() + "/media/video/9999.mp4";
        // The H.265 list holds only the failing URL and url_list only the good one, so the player
        // has to fall back to reach a render.
        MediaItem h265 = new Gson().fromJson("{\"id\":2001,\"video\":{\"uri\":\"video/2001\",\"url_list\":[\"" + good
                + "\"],\"h265_uri\":\"video/2001/h265\",\"h265_url_list\":[\"" + missing + "\"]}}", MediaItem.class);
        PlayerListeners player = player();

        player.prepare(h265);
        waitFor(() -> events.contains("render"));
        assertEquals(good, player.getPlayUrl());
        // the failed H.265 source is not tried again for this video
        assertTrue(FeedVideoPlayer.H265_ERROR_MEDIAS.contains(2001L));

        // This item has only the failing URL and no H.265 list, so no source is left to fall back
        // to.
        MediaItem broken = new Gson().fromJson("{\"id\":9999,\"video\":{\"uri\":\"video/9999\",\"url_list\":[\"" + missing + "\"]}}", MediaItem.class);
        player.prepare(broken);
        waitFor(() -> player.getState() == IMediaPlayer.State.Error);
        // The Error state is awaited first, then the listener's report, which is matched as the
        // text "error -499999".
        waitFor(() -> events.contains("error -499999"));
        assertFalse(player.isPlaying());
    }
}
