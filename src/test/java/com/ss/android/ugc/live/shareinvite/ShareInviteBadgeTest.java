/*
 * Tests ShareInviteViewModel with the real ShareInviteApi service from ApiCallsTestBase and a
 * user-center proxy that reports logged in. Two invite binds for one user make the poll publish a
 * badge count of 2. Clicking the gold icon zeroes the badge but keeps the count in
 * inviteCountStorage. A poll started after the server is stopped must not reach RxJava's global
 * error handler.
 */
package com.ss.android.ugc.live.shareinvite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;

/** The main screen's invite badge: friends who came through the user's invitation and were not yet seen. */
@RunWith(RobolectricTestRunner.class)
public class ShareInviteBadgeTest extends ApiCallsTestBase {

    @Test
    public void newInviteesShowAsABadgeUntilTheGoldIconIsClicked() throws Exception {
        GlobalContext.setContext(RuntimeEnvironment.getApplication());
        // Two binds for uid 1001 from different device ids, so the server has two invitees for the
        // poll to count.
        post("/hotsoon/share_invite/bind/", "uid", "1001", "did", "device-a");
        post("/hotsoon/share_invite/bind/", "uid", "1001", "did", "device-b");
        // Every boolean method returns true, so login checks pass; every other method returns
        // null.
        IUserCenter loggedIn = (IUserCenter) Proxy.newProxyInstance(IUserCenter.class.getClassLoader(), new Class[]{IUserCenter.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.TRUE : null);
        ShareInviteViewModel viewModel = new ShareInviteViewModel(service(ShareInviteApi.class), loggedIn);
        // A resume state of true, so polling does not wait for the screen to resume.
        viewModel.bindResumeState(Observable.just(true));
        viewModel.startPolling();
        // Up to 200 rounds of 20 ms, about 4 seconds, until the badge has a value.
        for (int i = 0; i < 200 && viewModel.getRedPointLiveData().getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Integer.valueOf(2), viewModel.getRedPointLiveData().getValue());

        // Passes null as the clicked view.
        viewModel.onGoldIconClick(null);
        assertEquals(Integer.valueOf(0), viewModel.getRedPointLiveData().getValue());
        // The stored count stays 2 while the badge reads 0.
        assertEquals(Integer.valueOf(2), viewModel.inviteCountStorage.getValue());
    }

    @Test
    public void aPollThatCannotReachTheServerRaisesNoError() throws Exception {
        GlobalContext.setContext(RuntimeEnvironment.getApplication());
        List<Throwable> unhandled = new ArrayList<>();
        // Collects errors that reach RxJava's global handler, instead of letting them reach the
        // default handler.
        RxJavaPlugins.setErrorHandler(unhandled::add);
        try {
            IUserCenter loggedIn = (IUserCenter) Proxy.newProxyInstance(IUserCenter.class.getClassLoader(), new Class[]{IUserCenter.class},
                    (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.TRUE : null);
            ShareInviteViewModel viewModel = new ShareInviteViewModel(service(ShareInviteApi.class), loggedIn);
            // Stopping the server before polling makes every poll request fail.
            server.stop();
            viewModel.bindResumeState(Observable.just(true));
            viewModel.startPolling();
            // Up to 100 rounds of 20 ms, about 2 seconds; an early error ends the wait.
            for (int i = 0; i < 100 && unhandled.isEmpty(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The collected errors form the failure message.
            assertEquals(unhandled.toString(), 0, unhandled.size());
        } finally {
            // Reset in finally so the handler does not carry over into other tests.
            RxJavaPlugins.reset();
        }
    }
}
