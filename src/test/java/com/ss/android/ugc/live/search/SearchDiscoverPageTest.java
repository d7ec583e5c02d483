package com.ss.android.ugc.live.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;
import com.ss.android.ugc.live.search.api.SearchApi;
import com.ss.android.ugc.live.search.v2.repository.TagCacheImpl;
import com.ss.android.ugc.live.search.v2.viewmodel.SearchViewModelV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The discover page loads its categories from the server and signals success. */
@RunWith(RobolectricTestRunner.class)
public class SearchDiscoverPageTest extends ApiCallsTestBase {

    @Test
    public void discoverPageShowsTheCategories() throws Exception {
        SearchViewModelV2 viewModel = new SearchViewModelV2(new TagCacheImpl(service(SearchApi.class)));
        final List<Integer> success = new ArrayList<>();
        viewModel.getSuccessSubject().subscribe(success::add);
        viewModel.fetchPageData();
        for (int i = 0; i < 200 && success.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, viewModel.tags().getValue().size());
        assertEquals("sea", viewModel.tags().getValue().get(0).getName());
    }
}
