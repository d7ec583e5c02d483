package com.ss.android.ugc.live.videosave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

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
import java.util.concurrent.atomic.AtomicReference;

/** Saving a video downloads its file from the server into the save folder and reports the path. */
@RunWith(RobolectricTestRunner.class)
public class SaveVideoTest extends ApiCallsTestBase {

    @Test
    public void videoIsDownloadedIntoTheSaveFolder() throws Exception {
        // the application hands itself over at start; the saver finds its folders through it
        GlobalContext.setContext(RuntimeEnvironment.getApplication());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 10000, 10000, 10000);
        AtomicReference<MediaItem> media = new AtomicReference<>();
        new MediaDetailRepository(service(MediaDetailApi.class)).queryDetail(2001).subscribe(response -> media.set(response.data));
        AtomicReference<String> result = new AtomicReference<>();
        for (int i = 0; i < 200 && media.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        VideoSaver.inst().save(media.get().getVideoModel(), media.get().getAuthor(), 0, new VideoSaver.SaveListener() {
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
        for (int i = 0; i < 500 && result.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        File saved = new File(result.get());
        assertTrue(result.get(), saved.isFile());
        assertTrue(saved.length() > 0);
        assertEquals(new File(VideoSaver.mSaveDir), saved.getParentFile());
    }
}
