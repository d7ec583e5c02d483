/*
 * Reads item 2001's like count, likes the item, reads it back, and then unlikes it, all through
 * MediaDetailRepository over the API that the base class's service builds.
 */
package com.ss.android.ugc.live.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;
import com.ss.android.ugc.live.detail.api.MediaDetailApi;
import com.ss.android.ugc.live.detail.event.VideoAction;
import com.ss.android.ugc.live.detail.vm.model.MediaDetailRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;

/** Like and unlike a video through the detail repository; the item read back carries the like. */
@RunWith(RobolectricTestRunner.class)
public class VideoLikeTest extends ApiCallsTestBase {

    /**
     * Subscribes, then polls up to 200 rounds of 10 ms while idling the main looper, and returns
     * the value present once one has arrived, or null on timeout.
     */
    private static <T> T await(Observable<T> source) throws InterruptedException {
        AtomicReference<T> value = new AtomicReference<>();
        source.subscribe(value::set);
        for (int i = 0; i < 200 && value.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return value.get();
    }

    @Test
    public void likeIsCountedAndReadBackThenUndone() throws Exception {
        MediaDetailRepository repository = new MediaDetailRepository(service(MediaDetailApi.class));
        // Each check is relative to this count: for example, 5 before gives 6 after the like and 5
        // again after the unlike.
        int before = await(repository.queryDetail(2001)).data.getItemStats().getDiggCount();

        VideoAction liked = await(repository.digg(2001, ""));
        assertEquals(1, liked.getUserDigg());
        assertEquals(before + 1, liked.getDiggCount());
        assertEquals(2001, liked.getId());
        // The returned action carries type 1 for a like.
        assertEquals(1, liked.getActionType());
        MediaItem item = await(repository.queryDetail(2001)).data;
        assertEquals(1, item.getUserDigg());
        assertEquals(before + 1, item.getItemStats().getDiggCount());

        VideoAction undone = await(repository.undigg(2001, ""));
        assertEquals(0, undone.getUserDigg());
        assertEquals(before, undone.getDiggCount());
    }
}
