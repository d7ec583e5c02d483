/*
 * Tests VideoSaver against the API server from ApiCallsTestBase. The media helper sets the
 * context, marks external storage as mounted with registered free space, loads a media item
 * through MediaDetailRepository and polls for it. The save helper queues one save and polls until
 * a listener callback stores a result string. The tests check that a save lands in
 * VideoSaver.mSaveDir and that a model whose only address is missing reports failure code 2. They
 * also check that the same missing address followed by a working one still saves, and that three
 * saves queued back to back each yield a file.
 */
package com.ss.android.ugc.live.videosave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import com.google.gson.Gson;
import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.media.VideoModel;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;
import com.ss.android.ugc.live.detail.api.MediaDetailApi;
import com.ss.android.ugc.live.detail.vm.model.MediaDetailRepository;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Saving a video downloads its file from the server into the save folder and reports the path; a failing address falls back to the next, and a failed save leaves the queue. */
@RunWith(RobolectricTestRunner.class)
public class SaveVideoTest extends ApiCallsTestBase {

    /** Queues a save and waits for its end: the saved path, or "failed <code>" / "canceled". */
    private static String save(VideoModel video, User author) throws InterruptedException {
        // An AtomicReference gives the anonymous listener a holder it can set, since a captured
        // local must be effectively final.
        AtomicReference<String> result = new AtomicReference<>();
        // The third argument, 0, is the task category the callbacks echo back.
        VideoSaver.inst().save(video, author, 0, new VideoSaver.SaveListener() {
            public void onSaveCanceled(VideoModel videoModel, int saveTaskCate) {
                result.set("canceled");
            }

            public void onSaveFailed(VideoModel videoModel, int saveTaskCate, int errorCode, JSONObject errorJson) {
                result.set("failed " + errorCode);
            }

            public void onSaveProgress(VideoModel videoModel, int saveTaskCate, int progress) {
            }

            public void onSaveStart(VideoModel videoModel, int saveTaskCate) {
            }

            public void onSaveSuccess(VideoModel videoModel, int saveTaskCate, User user, String path) {
                result.set(path);
            }
        });
        // Up to 500 rounds of 10 ms, about five seconds; returns null if no callback arrives.
        for (int i = 0; i < 500 && result.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }

    private MediaItem media(long id) throws InterruptedException {
        // the application hands itself over at start; the saver finds its folders through it
        GlobalContext.setContext(RuntimeEnvironment.getApplication());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registers 10000 blocks, all free and available, for the external storage directory, so
        // StatFs queries on it report space.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 10000, 10000, 10000);
        AtomicReference<MediaItem> media = new AtomicReference<>();
        // The item is taken from response.data once the request completes.
        new MediaDetailRepository(service(MediaDetailApi.class)).queryDetail(id).subscribe(response -> media.set(response.data));
        // Up to 200 rounds of 10 ms; null is returned if the detail never arrives.
        for (int i = 0; i < 200 && media.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return media.get();
    }

    @Test
    public void videoIsDownloadedIntoTheSaveFolder() throws Exception {
        MediaItem media = media(2001);
        String result = save(media.getVideoModel(), media.getAuthor());
        File saved = new File(result);
        assertTrue(result, saved.isFile());
        assertTrue(saved.length() > 0);
        // File.equals compares path strings, so the parent must be spelled exactly as mSaveDir.
        assertEquals(new File(VideoSaver.mSaveDir), saved.getParentFile());
    }

    @Test
    public void aSaveWithNoWorkingAddressFailsAndTheNextFallsBackToItsSecondAddress() throws Exception {
        MediaItem media = media(2003);
        // The first download address of item 2003 is used as the one that works.
        String good = media.getVideoModel().getDownloadList().get(0);
        // Wrapped in quotes so it can be pasted as a JSON string; the test expects the server to
        // have no file at this address.
        String missing = "\"" + server.url() + "/media/video/9999.mp4\"";
        // Only uri and download_url are set, so this address is the single one the saver can try.
        VideoModel broken = new Gson().fromJson("{\"uri\":\"video/9999\",\"download_url\":[" + missing + "]}", VideoModel.class);
        assertEquals("failed 2", save(broken, media.getAuthor()));
        // The missing address comes first and the working one second, so success here means the
        // saver went on to the second.
        VideoModel fallback = new Gson().fromJson("{\"uri\":\"video/2003\",\"download_url\":[" + missing + ",\"" + good + "\"]}", VideoModel.class);
        assertTrue(new File(save(fallback, media.getAuthor())).isFile());
    }

    @Test
    public void savesQueuedTogetherAreEachDownloaded() throws Exception {
        // All three items are fetched before any save starts, so the saves are queued together.
        List<MediaItem> medias = new ArrayList<>();
        for (long id : new long[]{2002, 2004, 2005}) {
            medias.add(media(id));
        }
        List<String> results = new ArrayList<>();
        for (MediaItem media : medias) {
            VideoSaver.inst().save(media.getVideoModel(), media.getAuthor(), 0, new VideoSaver.SaveListener() {
                public void onSaveCanceled(VideoModel videoModel, int saveTaskCate) {
                    results.add("canceled");
                }

                public void onSaveFailed(VideoModel videoModel, int saveTaskCate, int errorCode, JSONObject errorJson) {
                    results.add("failed " + errorCode);
                }

                public void onSaveProgress(VideoModel videoModel, int saveTaskCate, int progress) {
                }

                public void onSaveStart(VideoModel videoModel, int saveTaskCate) {
                }

                public void onSaveSuccess(VideoModel videoModel, int saveTaskCate, User user, String path) {
                    results.add(path);
                }
            });
        }
        // Stops at three entries of any kind; the isFile check below rejects an entry such as
        // "failed 2", which names no file.
        for (int i = 0; i < 500 && results.size() < 3; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(results.toString(), 3, results.size());
        for (String result : results) {
            assertTrue(result, new File(result).isFile());
        }
    }
}
