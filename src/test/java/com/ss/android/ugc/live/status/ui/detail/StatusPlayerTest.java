/*
 * Writes a small video into the folder the status cache scans and gives Robolectric's metadata
 * retriever a fake frame and duration for it. It then runs the status manager's scan and waits for
 * its first answer. It builds the status list, checks that the first cell's duration text is
 * rendered, taps that cell and builds the detail activity from the intent the tap recorded.
 * Finally it fires the video view's texture listener and polls until the player manager reports
 * playing. It checks that the playing media points at the scanned status's video file. One API
 * server runs for the whole class, and an after hook deletes what the test wrote.
 */
package com.ss.android.ugc.live.status.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.TextureView;
import android.widget.TextView;

import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.Screens;
import com.ss.android.ugc.live.component.AppComponentImpl;
import com.ss.android.ugc.live.status.StatusManager;
import com.ss.android.ugc.live.status.WhatsAppStatusCache;
import com.ss.android.ugc.live.status.model.StatusListResponse;
import com.ss.android.ugc.live.status.model.StatusModel;
import com.ss.android.ugc.live.status.ui.main.StatusActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

/** The status list and player: a scanned local status shows as a cell, opens on //status_detail with its buttons and plays from its file once the surface is up. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LiteApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class StatusPlayerTest {
    /**
     * Static so the one server started before the first test can be stopped after the last.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppUnderTest.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Set only once the scan has produced a status; stays null if the test stops earlier.
     */
    private StatusModel status;

    /** Other tests start without the status folder and its copies. */
    @After
    public void removeTheStatus() {
        File folder = new File(WhatsAppStatusCache.INSTANCE.getWHATSAPP_CACHE_DIR());
        // The file goes first because File.delete removes a directory only when it is empty.
        new File(folder, "s1.mp4").delete();
        folder.delete();
        // Null when the test failed before the scan listed the status, leaving only the folder to
        // clear.
        if (status != null) {
            status.getVideoFile().delete();
            status.getCoverFile().delete();
        }
    }

    @Test
    public void aStatusPlaysFromItsLocalFile() throws Exception {
        // Where the app looks for them.
        File folder = new File(WhatsAppStatusCache.INSTANCE.getWHATSAPP_CACHE_DIR());
        folder.mkdirs();
        File video = new File(folder, "s1.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // A few bytes make the file exist and be non-empty; its frame and duration come from
            // the shadow registrations below, keyed by its absolute path.
            out.write(new byte[]{0, 0, 0, 24});
        }
        ShadowMediaMetadataRetriever.addFrame(video.getAbsolutePath(), 0L, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        // METADATA_KEY_DURATION is read in milliseconds, so 5000 is a five-second clip; the test
        // later reads the cell's formatted text instead of hard-coding it.
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        StatusManager statuses = ((AppComponentImpl) DependencyHolder.depends()).provideStatusManagerProvider.get();
        final List<StatusListResponse> answers = new ArrayList<>();
        // Every answer the manager publishes is appended here; the loop below stops at the first.
        statuses.getStatusResponse().subscribe(answers::add);
        statuses.scan();
        // Polls at most 300 times with a 10 ms sleep, about three seconds, idling the main looper
        // each round so posted results run.
        for (int i = 0; i < 300 && answers.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Assumes the scanned file is the first entry; an empty list throws here.
        status = statuses.getStatusList().get(0);

        // The status list shows it as a cell with its length; a tap on the cell opens it.
        StatusActivity list = Robolectric.buildActivity(StatusActivity.class).setup().get();
        // Lets the adapter bind its cells before the screen is rendered.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = Screens.render(list.getWindow().getDecorView(), "status-list");
        assertTrue(texts + "", texts.contains("Back"));
        RecyclerView cells = list.findViewById(R.id.recyclerView);
        // The text shown in the first cell's duration view must appear among the rendered texts.
        assertTrue(texts + "", texts.contains(((TextView) cells.getChildAt(0).findViewById(R.id.tvDuration)).getText().toString()));
        cells.getChildAt(0).performClick();
        // Robolectric records started intents instead of launching them, so the detail activity is
        // built from the recorded one.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        StatusDetailActivity player = Robolectric.buildActivity(StatusDetailActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        texts = Screens.render(player.getWindow().getDecorView(), "status-player");
        // Each button label is resolved through the activity's own strings before it is looked up.
        for (int button : new int[]{R.string.save, R.string.i18n_share_whatsapp, R.string.comment_option_delete}) {
            assertTrue(texts + "", texts.contains(player.getString(button)));
        }
        // Takes the first fragment as the opened status's page.
        Fragment page = player.getSupportFragmentManager().getFragments().get(0);
        TextureView videoView = page.getView().findViewById(R.id.videoView);
        // Robolectric does not make a surface available on its own, so the listener is called
        // directly with a new SurfaceTexture and a 360 by 640 size.
        videoView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 360, 640);
        // Same bound as the scan wait: up to 300 rounds of 10 ms.
        for (int i = 0; i < 300 && !player.getPlayerManager().isPlaying(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(player.getPlayerManager().isPlaying());
        // Matching the local path shows playback comes from the file on disk.
        assertEquals(status.getVideoFile().getAbsolutePath(), player.getPlayerManager().getPlayingMedia().getVideoModel().getVideoLocalPath());
    }
}
