package com.ss.android.ugc.live.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** The player the app builds plays a video from the server, pauses, and seeks, reporting each step to its listeners. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest extends ApiCallsTestBase {

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void playsPausesAndSeeks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GlobalContext.setContext(app);
        AtomicReference<MediaItem> media = new AtomicReference<>();
        new MediaDetailRepository(service(MediaDetailApi.class)).queryDetail(2001).subscribe(response -> media.set(response.data));
        waitFor(() -> media.get() != null);

        // as the app component joins them
        PlayerModule module = new PlayerModule();
        IBitRateManager bitRate = new BitRateModule().provideIBitRateManager();
        PreloadManager preload = module.provideIPreloadService(app, module.provideIPreloader(app, bitRate), bitRate);
        PlayerListeners player = module.providePlayerManager(app, module.provideIPlayerFactory(preload, bitRate), preload, bitRate);
        List<String> events = new ArrayList<>();
        player.addPlayStateListener(new PlayerListeners.CompositeListener.GatedListener() {
            @Override
            public void onPrepared() {
                events.add("prepared");
            }

            @Override
            public void onRender() {
                events.add("render");
            }
        });
        player.addOnSeekCompletionListener(isTempSeek -> events.add("seeked"));

        player.prepare(media.get());
        waitFor(() -> events.contains("render"));
        assertEquals("prepared", events.get(0));
        assertTrue(player.isPlaying());
        assertEquals(IMediaPlayer.State.Started, player.getState());
        assertEquals(media.get().getVideoModel().getUrlList().get(0), player.getPlayUrl());

        player.pause();
        waitFor(() -> player.getState() == IMediaPlayer.State.Paused);
        assertFalse(player.isPlaying());

        player.seekToPlay(3000);
        waitFor(() -> events.contains("seeked"));
        assertTrue(player.getCurPlayTime() >= 3000);

        player.release();
        waitFor(() -> player.getPlayingMedia() == null);
    }
}
