/*
 * Builds the logout row on a fresh activity with an AccountService proxy whose logout returns the
 * given Observable, taps the row, confirms the prompt and idles the main looper. A failing answer
 * must leave the activity running with the network-error toast. A true answer must start the main
 * activity and finish the current one. A proxy dependency graph is installed for the test and
 * removed after it.
 */
package com.ss.android.ugc.live.manager.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.ss.android.common.applog.GlobalContext;
import com.ss.android.lightblock.BlockManager;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.app.AccountService;
import com.ss.android.ugc.core.di.Dependencies;
import com.ss.android.ugc.core.di.TestGraphs;
import com.ss.android.ugc.live.main.MainActivity;
import com.ss.android.ugc.live.manager.Taps;
import com.ss.di.provider.AppServiceProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Proxy;

import io.reactivex.Observable;

/** The settings row that logs out: once confirmed, a logout the server takes restarts the main screen; one that fails on the network says so. */
@RunWith(RobolectricTestRunner.class)
public class LogoutRowTest {

    @After
    public void clearGraph() {
        // Installing null removes the proxy graph so that later tests do not see it.
        TestGraphs.install(null);
    }

    @Test
    public void confirmedLogoutRestartsMainOrSaysWhyItFailed() {
        // Every graph method on either interface is answered with TestGraphs.idle for its return
        // type.
        TestGraphs.install((Dependencies) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AppServiceProvider.class, Dependencies.class}, (proxy, method, args) -> TestGraphs.idle(method.getReturnType())));
        // The failing case runs first, on its own activity, and its IOException leads to the
        // network-error toast that is asserted.
        FragmentActivity failing = logOut(Observable.error(new IOException("reset")));
        assertEquals(failing.getString(R.string.ss_logout_fail_network_error), ShadowToast.getTextOfLatestToast());
        assertFalse(failing.isFinishing());

        FragmentActivity settings = logOut(Observable.just(true));
        assertEquals(MainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    private static FragmentActivity logOut(Observable<Boolean> answer) {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        GlobalContext.setContext(activity.getApplication());
        AccountService account = (AccountService) Proxy.newProxyInstance(AccountService.class.getClassLoader(), new Class<?>[]{AccountService.class},
                (proxy, method, args) -> method.getName().equals("logout") ? answer : null);
        BlockManager blocks = new BlockManager(activity);
        blocks.addBlock(new SetLogoutBlock(account));
        View row = blocks.build(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The row is attached as the activity's content before it is tapped.
        activity.setContentView(row);
        // Resets ButterKnife's debounce flag, so the first tap on each fresh activity goes through
        // even after an earlier tap.
        Taps.letThrough();
        row.findViewById(R.id.text_one).performClick();
        assertEquals(activity.getString(R.string.confirm_logout), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs what the confirmation posted to the main thread, so the logout answer's effects are
        // in place when the caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
