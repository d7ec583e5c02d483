/*
 * Queries the users recommended on profile 1002 through the repository, with its API service from
 * ApiCallsTestBase. It dislikes the first one, then queries again. The second list must hold only
 * the remaining user.
 */
package com.ss.android.ugc.live.profile.userprofile.repository;

import static org.junit.Assert.assertEquals;

import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;
import com.ss.android.ugc.live.profile.userprofile.api.UserProfileApi;
import com.ss.android.ugc.live.profile.userprofile.model.RecommendUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

/** Another user's profile: the users recommended there, and one the viewer dislikes leaving the list. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileRecommendTest extends ApiCallsTestBase {

    @After
    public void resetSchedulers() {
        // Undoes the main-thread scheduler override set in the test, so it does not reach other
        // tests.
        RxAndroidPlugins.reset();
    }

    @Test
    public void dislikedRecommendationLeavesTheProfilesList() throws Exception {
        // Main-thread work runs inline on the trampoline scheduler, so blockingFirst can return
        // without a running Android looper.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        UserProfileRepositoryImpl repository = new UserProfileRepositoryImpl(service(UserProfileApi.class));
        List<RecommendUser> users = repository.queryRecUser(1002).blockingFirst();
        assertEquals(2, users.size());
        assertEquals(1003L, users.get(0).getUser().getId());
        repository.dislikeUser(1002, 1003).blockingFirst();
        users = repository.queryRecUser(1002).blockingFirst();
        assertEquals(1, users.size());
        // After the dislike, 1003 is gone and 1004 is the only user left.
        assertEquals(1004L, users.get(0).getUser().getId());
    }
}
