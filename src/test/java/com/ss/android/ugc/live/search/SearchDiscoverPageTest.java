/*
 * Builds SearchViewModelV2 over a TagCacheImpl and the SearchApi service, loads the categories,
 * then starts a SearchTagFragmentRepository for the first category and reads its paged list. Each
 * load finishes later, so each one is followed by a loop that sleeps 10 ms and idles the main
 * looper until a result appears, for at most 200 rounds, about two seconds. The repository is put
 * together by hand from providers of the same API, a user center proxy that returns null
 * everywhere and a fresh tag cache.
 */
package com.ss.android.ugc.live.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.arch.paging.PagedList;
import android.os.Looper;

import com.ss.android.ugc.core.depend.user.IUserCenter;

import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;
import com.ss.android.ugc.live.search.api.SearchApi;
import com.ss.android.ugc.live.search.v2.model.SearchResultItem;
import com.ss.android.ugc.live.search.v2.repository.SearchTagFragmentRepository;
import com.ss.android.ugc.live.search.v2.repository.SearchTagFragmentRepositoryMembersInjector;
import com.ss.android.ugc.live.search.v2.repository.TagCacheImpl;
import com.ss.android.ugc.live.search.v2.viewmodel.SearchViewModelV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** The discover page loads its categories, then a category's cards: its hashtag with the videos, and their authors. */
@RunWith(RobolectricTestRunner.class)
public class SearchDiscoverPageTest extends ApiCallsTestBase {

    @Test
    public void discoverPageShowsTheCategories() throws Exception {
        SearchViewModelV2 viewModel = new SearchViewModelV2(new TagCacheImpl(service(SearchApi.class)));
        final List<Integer> success = new ArrayList<>();
        // The loop below ends as soon as the success subject emits anything.
        viewModel.getSuccessSubject().subscribe(success::add);
        viewModel.fetchPageData();
        for (int i = 0; i < 200 && success.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Two categories came back and the first is named sea; its id chooses the page loaded
        // next.
        assertEquals(2, viewModel.tags().getValue().size());
        assertEquals("sea", viewModel.tags().getValue().get(0).getName());

        // A category's page, as SearchTagModule builds its repository: the hashtag card, then its authors.
        IUserCenter userCenter = (IUserCenter) Proxy.newProxyInstance(IUserCenter.class.getClassLoader(),
                new Class[]{IUserCenter.class}, (proxy, method, args) -> null);
        SearchTagFragmentRepository category = new SearchTagFragmentRepository(new SearchTagFragmentRepositoryMembersInjector(
                () -> service(SearchApi.class), () -> userCenter, () -> new TagCacheImpl(service(SearchApi.class))));
        // A one-slot array lets the observer lambda store the latest list, because a local
        // captured by a lambda must be effectively final.
        final PagedList<SearchResultItem>[] shown = new PagedList[1];
        // observeForever needs no lifecycle owner, so the observer keeps getting lists for the
        // rest of the test.
        category.start(viewModel.tags().getValue().get(0).getId(), true).getPageList().observeForever(list -> shown[0] = list);
        // Waits for a list with at least one item; an empty first list keeps the loop going.
        for (int i = 0; i < 200 && (shown[0] == null || shown[0].isEmpty()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Item 0 is of type 1 with two videos and item 2 is of type 2 with one; item 1 is not
        // checked.
        assertEquals(3, shown[0].size());
        assertEquals(1, shown[0].get(0).getType());
        assertEquals(2, shown[0].get(0).getMedias().size());
        assertEquals(2, shown[0].get(2).getType());
        assertEquals(1, shown[0].get(2).getMedias().size());
    }
}
