/*
 * Puts the comment-permission screen together against the test server that ApiCallsTestBase serves
 * through get() and service(). The signed-in user is read from that server and handed to the
 * screen through a proxy user center. A factory builds the view model over the privacy repository,
 * so a tap travels from the screen through the view model to the server and back. Both fakes are
 * set between building the activity and calling setup(), because setup() runs the lifecycle that
 * reads them. Going offline is simulated by clearing the active network.
 */
package com.ss.android.ugc.live.manager.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.gson.Gson;
import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;
import com.ss.android.ugc.live.manager.privacy.vm.CommentPermissionViewModel;
import com.ss.android.ugc.live.manager.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;

/** Who may comment, on its screen: a row tapped is saved and moves the tick; the current row asks nothing; offline only says so; the rows count the follows the server keeps. */
@RunWith(RobolectricTestRunner.class)
public class CommentPermissionScreenTest extends ApiCallsTestBase {

    @Test
    public void aTappedRowIsSavedAndTicked() throws Exception {
        GlobalContext.setContext(RuntimeEnvironment.getApplication());
        // the signed-in user as the server serves them: they follow 1002, and 1002 and 1003 follow them
        User me = new Gson().fromJson(get("/hotsoon/user/").getAsJsonObject("data"), User.class);
        // The proxy answers only currentUser, with the user fetched above, and every other method
        // returns null.
        IUserCenter users = (IUserCenter) Proxy.newProxyInstance(IUserCenter.class.getClassLoader(), new Class<?>[]{IUserCenter.class},
                (proxy, method, args) -> method.getName().equals("currentUser") ? me : null);
        ActivityController<CommentPermissionActivity> controller = Robolectric.buildActivity(CommentPermissionActivity.class);
        CommentPermissionActivity screen = controller.get();
        screen.userCenter = users;
        ViewModelProvider.Factory models = new ViewModelProvider.Factory() {
            @SuppressWarnings("unchecked")
            @Override
            public <T extends ViewModel> T create(Class<T> type) {
                // Whatever class is asked for, a new CommentPermissionViewModel is returned, wired
                // like the module's repository.
                return (T) new CommentPermissionViewModel(new PrivacyModule().provideSearchRepository(() -> service(PrivacyManagerApi.class)));
            }
        };
        // The field takes an object whose single method yields a factory, and this lambda hands
        // back the same one each time.
        screen.viewModelFactory = () -> models;
        // setup() runs the lifecycle, so the injected fields must already be set here.
        controller.setup();
        Taps.letThrough();
        assertTrue(screen.checkAll.isChecked());
        // From the user's data: following only 1002 gives 1, being followed by 1002 and 1003 gives
        // 2, and 1002 on both sides gives 1 mutual.
        assertEquals(screen.getString(R.string.live_people, 1), screen.myFollowingNumber.getText().toString());
        assertEquals(screen.getString(R.string.live_people, 2), screen.myFollowerNumber.getText().toString());
        assertEquals(screen.getString(R.string.live_people, 1), screen.mutualNumber.getText().toString());

        screen.findViewById(R.id.check_my_follower_container).performClick();
        // The save goes over the network off the main thread, so each round sleeps 10 ms and then
        // runs the main looper, stopping once the row is ticked or after about 2 s.
        for (int i = 0; i < 200 && !screen.checkMyFollower.isChecked(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(screen.checkMyFollower.isChecked());
        assertFalse(screen.checkAll.isChecked());
        // Both the cached user and the server record carry level 3, the level of the followers
        // row.
        assertEquals(3, me.getCommentRestrict());
        assertEquals(3, get("/hotsoon/user/").getAsJsonObject("data").get("comment_restrict").getAsInt());

        // Clearing the active network makes the screen see no connection.
        shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // The follower row is already the current one, so tapping it again offline shows no toast.
        screen.findViewById(R.id.check_my_follower_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, ShadowToast.getLatestToast());
        screen.findViewById(R.id.check_my_mutual_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The mutual row is a real change, so offline it only shows the no-network toast and both
        // ticks stay where they were.
        assertEquals(screen.getString(R.string.network_unavailable), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.checkMyFollower.isChecked());
        assertFalse(screen.checkMyMutual.isChecked());
    }
}
