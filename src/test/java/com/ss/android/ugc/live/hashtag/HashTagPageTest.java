package com.ss.android.ugc.live.hashtag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;
import com.ss.android.ugc.live.hashtag.api.HashTagApi;
import com.ss.android.ugc.live.hashtag.union.adapter.HashTagUnionViewModel;
import com.ss.android.ugc.live.hashtag.union.di.HashTagModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The hashtag page's header: its view model, built as the page's module builds it, loads the hashtag. */
@RunWith(RobolectricTestRunner.class)
public class HashTagPageTest extends ApiCallsTestBase {

    @Test
    public void hashtagPageLoadsItsHashtag() throws Exception {
        HashTagModule.HashTagProviders module = new HashTagModule.HashTagProviders();
        HashTagUnionViewModel viewModel = (HashTagUnionViewModel) module.provideHashTagViewModel(
                module.provideHashTagRepository(service(HashTagApi.class)));
        viewModel.queryHashTag(301);
        for (int i = 0; i < 200 && viewModel.hashTag().getValue() == null && viewModel.error().getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(viewModel.hashTag().getValue());
        assertEquals("sea", viewModel.hashTag().getValue().getTitle());
    }
}
