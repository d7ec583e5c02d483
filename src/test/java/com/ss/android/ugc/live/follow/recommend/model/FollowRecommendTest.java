/*
 * Loads one page of follow recommendations through the repository's inner loader against the test
 * server and checks the order of the cells: a tip first, then user cells for 1003 and 1004.
 */
package com.ss.android.ugc.live.follow.recommend.model;

import static org.junit.Assert.assertEquals;

import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;
import com.ss.android.ugc.live.follow.recommend.model.api.FollowRecommendApi;
import com.ss.android.ugc.live.follow.recommend.model.entity.RecommendCell;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Follow recommendations: a tip, then each user the viewer does not follow yet. */
@RunWith(RobolectricTestRunner.class)
public class FollowRecommendTest extends ApiCallsTestBase {

    @Test
    public void usersNotFollowedYetAreRecommendedUnderATip() throws Exception {
        GlobalContext.setContext(RuntimeEnvironment.getApplication());
        FollowRecommendRepository repository = new FollowRecommendRepository(service(FollowRecommendApi.class));
        // The loader is an inner class, so it is created through the repository instance. Its
        // observable emits a pair, and the pair's first element is the cell list.
        List<RecommendCell> cells = repository.new RecommendLoader(service(FollowRecommendApi.class))
                .createObservable(true, null, 10).blockingFirst().first;
        // Three cells: one tip and the two users checked below.
        assertEquals(3, cells.size());
        assertEquals(RecommendCell.TYPE_TIP, cells.get(0).getType());
        assertEquals(RecommendCell.TYPE_USER, cells.get(1).getType());
        assertEquals(1003L, ((User) cells.get(1).getObject()).getId());
        assertEquals(1004L, ((User) cells.get(2).getObject()).getId());
    }
}
