package com.ss.android.ugc.live.status;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;

import com.google.gson.Gson;
import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.core.depend.share.ShareService;
import com.ss.android.ugc.live.status.injection.StatusManagerProvider;
import com.ss.android.ugc.live.status.model.StatusListResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** WhatsApp statuses: a scan copies a new status video with its cover and lists it. */
@RunWith(RobolectricTestRunner.class)
public class WhatsAppStatusTest {

    @Test
    public void scanListsANewWhatsAppStatusVideo() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GlobalContext.setContext(context);
        File statuses = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        statuses.mkdirs();
        File clip = new File(statuses, "clip.mp4");
        Files.write(clip.toPath(), new byte[]{1, 2, 3});
        ShadowMediaMetadataRetriever.addMetadata(clip.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "8000");
        ShadowMediaMetadataRetriever.addFrame(clip.getAbsolutePath(), 0L, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        // Sharing is not part of a scan.
        ShareService share = (ShareService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{ShareService.class}, (proxy, method, args) -> null);
        StatusManager manager = new StatusManagerProvider().provideStatusManager(context, share, new Gson());
        List<StatusListResponse> responses = new ArrayList<>();
        manager.getStatusResponse().subscribe(responses::add);
        manager.scan();
        for (int i = 0; i < 200 && responses.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, responses.get(0).getResponseCode());
        assertEquals(1, responses.get(0).getData().size());
        assertEquals(8000L, responses.get(0).getData().get(0).getDuration());
        assertEquals(true, responses.get(0).getData().get(0).getCoverFile().exists());
    }
}
