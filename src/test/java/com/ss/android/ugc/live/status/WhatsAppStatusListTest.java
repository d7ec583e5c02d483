package com.ss.android.ugc.live.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Looper;

import com.google.gson.Gson;
import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.core.depend.share.ShareService;
import com.ss.android.ugc.live.manager.storage.StorageUtils;
import com.ss.android.ugc.live.status.injection.StatusManagerProvider;
import com.ss.android.ugc.live.status.model.StatusListResponse;
import com.ss.android.ugc.live.status.model.StatusModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The status list: without the WhatsApp folder the scan says so; with it, its videos are kept with a cover.
 * A kept status is saved to the gallery, and deleting it empties the list.
 */
@RunWith(RobolectricTestRunner.class)
public class WhatsAppStatusListTest {

    @Test
    public void scanKeepsTheFoldersVideosToSaveOrDelete() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GlobalContext.setContext(context);
        ShareService share = (ShareService) Proxy.newProxyInstance(ShareService.class.getClassLoader(),
                new Class[]{ShareService.class}, (proxy, method, args) -> null);
        StatusManager statuses = new StatusManagerProvider().provideStatusManager(context, share, new Gson());
        final List<StatusListResponse> answers = new ArrayList<>();
        // Subscribed before scanning, so every answer lands in order in this list.
        statuses.getStatusResponse().subscribe(answers::add);

        statuses.scan();
        waitFor(answers, 1);
        // Code 3 is the answer while the folder is missing.
        assertEquals(3, answers.get(0).getResponseCode());

        File folder = new File(WhatsAppStatusCache.INSTANCE.getWHATSAPP_CACHE_DIR());
        folder.mkdirs();
        // Four bytes are enough because the shadow retriever, not the file's content, supplies the
        // metadata.
        File video = new File(folder, "a1.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{0, 0, 0, 24});
        }
        // Registered against this file's absolute path, so the scan gets a 4 by 4 frame and a
        // duration of 8000.
        ShadowMediaMetadataRetriever.addFrame(video.getAbsolutePath(), 0L, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "8000");
        statuses.scan();
        waitFor(answers, 2);
        // Code 1 with one status kept.
        assertEquals(1, answers.get(1).getResponseCode());
        assertEquals(1, statuses.getStatusList().size());
        assertEquals(8000L, statuses.getStatusList().get(0).getDuration());

        StatusModel status = statuses.getStatusList().get(0);
        final List<Boolean> done = new ArrayList<>();
        // Download and delete results share one list, so delete's result is index 1.
        statuses.download(status).subscribe(done::add);
        waitFor(done, 1);
        assertTrue(done.get(0));
        // The copy keeps the video file's name in the saved-video folder.
        assertTrue(new File(StorageUtils.getVideoSavedPathDir(), status.getVideoFile().getName()).exists());
        statuses.delete(status).subscribe(done::add);
        waitFor(done, 2);
        assertTrue(done.get(1));
        // The delete publishes a new answer whose data is empty.
        assertEquals(0, answers.get(answers.size() - 1).getData().size());
        assertEquals(0, statuses.getStatusList().size());
    }

    @Test
    public void aStatusWhoseVideoIsGoneIsDeletedWithItsCover() throws Exception {
        File cover = File.createTempFile("cover", ".jpg");
        // The video file is never created; only the cover exists on disk.
        StatusModel status = new StatusModel(new File(cover.getParent(), "gone.mp4"), cover, 8000L);
        StatusModelKtKt.delete(status);
        assertFalse(cover.exists());
    }

    private static void waitFor(List<?> answers, int count) throws InterruptedException {
        // Up to 300 rounds of 10 ms, about 3 seconds. It returns quietly on timeout, so the next
        // get or assertion is what fails.
        for (int i = 0; i < 300 && answers.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
