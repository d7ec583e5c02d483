/*
 * Builds a CommonFollowRepository over the API of ApiCallsTestBase, with an IUserCenter proxy that
 * returns null from every method, and reads the first page of common followings for user 1004. The
 * page must hold exactly one row, user 1002. The data source is an inner instance of that same
 * repository, created after commonFollowList(1004) has been called on it.
 */
package com.ss.android.ugc.live.contacts.commonfollow.repository;

import static org.junit.Assert.assertEquals;

import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.TypedObject;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;
import com.ss.android.ugc.live.contacts.api.CommonFollowApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.List;

/** Common followings: whom both users follow, then a header and whom only the other user follows. */
@RunWith(RobolectricTestRunner.class)
public class CommonFollowTest extends ApiCallsTestBase {

    @Test
    public void userBothFollowIsListed() throws Exception {
        GlobalContext.setContext(RuntimeEnvironment.getApplication());
        IUserCenter userCenter = (IUserCenter) Proxy.newProxyInstance(IUserCenter.class.getClassLoader(),
                new Class[]{IUserCenter.class}, (proxy, method, args) -> null);
        CommonFollowRepository repository = new CommonFollowRepository(service(CommonFollowApi.class), userCenter);
        repository.commonFollowList(1004);
        // blockingFirst waits for the first emitted page, and .first takes its list of rows.
        List<TypedObject> rows = repository.new CommonFollowDataSource(service(CommonFollowApi.class), userCenter)
                .createObservable(true, null, 20).blockingFirst().first;
        assertEquals(1002L, ((User) rows.get(0).getObject()).getId());
        // Checking the id before the size means a wrong first row fails before a wrong count.
        assertEquals(1, rows.size());
    }
}
