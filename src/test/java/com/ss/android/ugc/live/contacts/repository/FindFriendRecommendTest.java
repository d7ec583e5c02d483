/*
 * Reads the first page of recommendations twice, before and after a follow sent straight to the
 * server. The first read gives four items: a type 2 item, user 1003, a type 7 item, then user
 * 1004. After user 1003 is followed, the page has two items, with user 1004 second. Each read uses
 * a new inner RecommendPageSource of the same repository.
 */
package com.ss.android.ugc.live.contacts.repository;

import static org.junit.Assert.assertEquals;

import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;
import com.ss.android.ugc.live.contacts.api.FindFriendApi;
import com.ss.android.ugc.live.contacts.model.RecommendItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.List;

/** The find-friends hub: users the viewer does not follow, under a title and with separators between them. */
@RunWith(RobolectricTestRunner.class)
public class FindFriendRecommendTest extends ApiCallsTestBase {

    @Test
    public void followedUserLeavesTheRecommendedList() throws Exception {
        GlobalContext.setContext(RuntimeEnvironment.getApplication());
        IUserCenter userCenter = (IUserCenter) Proxy.newProxyInstance(IUserCenter.class.getClassLoader(),
                new Class[]{IUserCenter.class}, (proxy, method, args) -> null);
        FindFriendApi api = service(FindFriendApi.class);
        FindFriendRepository repository = new FindFriendRepository(api, userCenter);

        // blockingFirst waits for the first emitted page, and .first is its item list.
        List<RecommendItem> items = repository.new RecommendPageSource(api, userCenter).createObservable(true, null, 20).blockingFirst().first;
        assertEquals(4, items.size());
        assertEquals(2, items.get(0).getType());
        assertEquals(1003L, items.get(1).getUser().getId());
        assertEquals(7, items.get(2).getType());
        assertEquals(1004L, items.get(3).getUser().getId());

        // The follow goes to the server by post rather than through the repository, so the second
        // read shows only what the server now returns.
        post("/hotsoon/user/1003/_follow/");
        // A fresh page source is built for the second read instead of reusing the first.
        items = repository.new RecommendPageSource(api, userCenter).createObservable(true, null, 20).blockingFirst().first;
        assertEquals(2, items.size());
        assertEquals(1004L, items.get(1).getUser().getId());
    }
}
