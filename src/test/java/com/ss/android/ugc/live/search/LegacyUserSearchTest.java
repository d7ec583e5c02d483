/*
 * Runs the legacy SearchRepository against the SearchApi service and a user center proxy that
 * records every user passed to cache. search sets the query first; createObservable(true, null,
 * 20) then loads a page, and blockingFirst waits for it.
 */
package com.ss.android.ugc.live.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;
import com.ss.android.ugc.live.search.api.SearchApi;
import com.ss.android.ugc.live.search.model.RecommendItem;
import com.ss.android.ugc.live.search.repository.SearchRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** The legacy user search: matching users with their videos, each user handed to the user cache. */
@RunWith(RobolectricTestRunner.class)
public class LegacyUserSearchTest extends ApiCallsTestBase {

    @Test
    public void searchFindsUsersAndCachesThem() {
        final List<User2> cached = new ArrayList<>();
        // Every call returns null; only calls named cache are recorded, each with its first
        // argument.
        IUserCenter userCenter = (IUserCenter) Proxy.newProxyInstance(IUserCenter.class.getClassLoader(),
                new Class[]{IUserCenter.class}, (proxy, method, args) -> {
                    if (method.getName().equals("cache")) {
                        cached.add((User2) args[0]);
                    }
                    return null;
                });
        SearchRepository search = new SearchRepository(service(SearchApi.class), userCenter);
        search.search("bo");
        Pair<List<RecommendItem>, CacheExtra> page = search.createObservable(true, null, 20).blockingFirst();
        // The first item's user is the server's user 1002.
        assertEquals(1002, page.first.get(0).getUser().getId());
        // anyMatch is used because the cache may also receive other users from the page.
        assertTrue(cached.stream().anyMatch(user -> user.getId() == 1002));
    }
}
