/*
 * Builds the music view model the way MusicModule does, over an API client for the test server. It
 * asks for song 401 and waits through LiveData for the loaded song, then checks its fields and
 * that no error was published.
 */
package com.ss.android.ugc.live.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.LiveData;
import android.os.Looper;

import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;
import com.ss.android.ugc.live.music.api.MusicApi;
import com.ss.android.ugc.live.music.module.MusicModule;
import com.ss.android.ugc.live.music.viewmodel.MusicViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Music page: the view model built as MusicModule builds it loads the song from the server. */
@RunWith(RobolectricTestRunner.class)
public class MusicPageTest extends ApiCallsTestBase {

    /**
     * Polls the LiveData up to 200 times, 10 ms apart, running the main looper each round, and
     * returns its value, which is still null if nothing arrived in about 2 s.
     */
    private static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 200 && data.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }

    @Test
    public void songIsLoadedFromTheServer() throws Exception {
        MusicModule module = new MusicModule();
        // The cast is needed because the module method's declared return type is not
        // MusicViewModel.
        MusicViewModel viewModel = (MusicViewModel) module.provideMusicViewModel(module.provideMusicApiRepository(service(MusicApi.class)));
        viewModel.queryMusic(401);
        // Waits for the first value, so the checks after it can read getValue() directly.
        assertEquals("Waves", await(viewModel.music()).getMusicName());
        assertEquals("Ada", viewModel.music().getValue().getAuthorName());
        assertEquals(401, viewModel.music().getValue().getId());
        // An empty error value means the load took the success path.
        assertNull(viewModel.error().getValue());
    }
}
