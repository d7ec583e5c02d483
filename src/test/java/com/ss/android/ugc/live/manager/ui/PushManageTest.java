/*
 * Drives the push settings screen with a proxy user center and the privacy repository pointed at
 * the test server, both set before setup(). The proxy records every user passed to update, which
 * gives the test a signal that a save finished. A tapped box is then checked on the screen, on the
 * cached user and on the server. The repository is then swapped for one whose every call fails,
 * and a second tap must flip back with an error and record no update.
 */
package com.ss.android.ugc.live.manager.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;
import com.ss.android.ugc.live.manager.privacy.PrivacyManagerApi;
import com.ss.android.ugc.live.manager.privacy.PrivacyModule;
import com.ss.android.ugc.live.manager.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/** The push screen: a box tapped is saved on the server and in the cached user; one the server can't save flips back with an error. */
@RunWith(RobolectricTestRunner.class)
public class PushManageTest extends ApiCallsTestBase {

    @Test
    public void aTappedBoxIsSavedOrFlipsBack() throws Exception {
        GlobalContext.setContext(RuntimeEnvironment.getApplication());
        User me = new User();
        me.setEnableDiggPush(true);
        // Both pushes start enabled, so both boxes start ticked.
        me.setEnableFollowPush(true);
        // Collects each argument passed to the user center's update.
        List<Object> updates = new ArrayList<>();
        IUserCenter users = (IUserCenter) Proxy.newProxyInstance(IUserCenter.class.getClassLoader(), new Class<?>[]{IUserCenter.class},
                (proxy, method, args) -> method.getName().equals("currentUser") ? me
                        : method.getName().equals("update") && updates.add(args[0]) ? null : null);
        ActivityController<PushManageActivity> controller = Robolectric.buildActivity(PushManageActivity.class);
        PushManageActivity screen = controller.get();
        screen.userCenter = users;
        // Injected before setup(), since setup() runs the lifecycle that uses it.
        screen.allowSettingRepository = new PrivacyModule().provideSearchRepository(() -> service(PrivacyManagerApi.class));
        controller.setup();
        Taps.letThrough();
        assertTrue(screen.diggPushView.isChecked());

        screen.diggPushView.performClick();
        // An empty list means the save has not finished, so the loop polls up to 200 rounds of 10
        // ms, running the main looper each time.
        for (int i = 0; i < 200 && updates.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(screen.diggPushView.isChecked());
        assertFalse(me.isEnableDiggPush());
        // The server's push_digg is now false as well, matching the box and the cached user.
        assertFalse(get("/hotsoon/user/").getAsJsonObject("data").get("push_digg").getAsBoolean());

        // A server that can't save: every call fails.
        screen.allowSettingRepository = new PrivacyModule().provideSearchRepository(() -> (PrivacyManagerApi) Proxy.newProxyInstance(
                PrivacyManagerApi.class.getClassLoader(), new Class<?>[]{PrivacyManagerApi.class},
                (proxy, method, args) -> Observable.error(new IOException("unreachable"))));
        // The follow box is ticked, so this tap tries to turn follow pushes off through the
        // failing API.
        screen.followPushView.performClick();
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(screen.getString(R.string.ss_error_unknown), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.followPushView.isChecked());
        assertTrue(me.isEnableFollowPush());
        // The failed save adds nothing, so the only recorded update is the digg one.
        assertEquals(1, updates.size());
    }
}
