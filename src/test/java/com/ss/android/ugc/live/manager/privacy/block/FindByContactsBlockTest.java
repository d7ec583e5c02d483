/*
 * Drives the find-by-contacts row in a bare activity against the test server, then against an API
 * that always fails. The row reads the local user through a proxy user center that never reports
 * state changes, and saves through the privacy repository it holds. A tap changes the box and the
 * local user at once and then sends the change. Once the server has stored it, a second tap
 * through a failing API shows an error and puts both back.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;

import com.ss.android.common.applog.GlobalContext;
import com.ss.android.lightblock.BlockManager;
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
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Proxy;

import io.reactivex.Observable;

/** A privacy row: its box is ticked when the thing is forbidden, a tap sends the opposite of the box, and a failed save undoes the tap. */
@RunWith(RobolectricTestRunner.class)
public class FindByContactsBlockTest extends ApiCallsTestBase {

    @Test
    public void tickingForbidsAndAFailedSaveUndoesIt() throws Exception {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        GlobalContext.setContext(activity.getApplication());
        User me = new User();
        // With contacts search allowed, the box starts unticked, because ticked means forbidden.
        me.setAllowFindByContacts(true);
        FindByContactsBlock row = new FindByContactsBlock();
        row.userCenter = (IUserCenter) Proxy.newProxyInstance(IUserCenter.class.getClassLoader(), new Class<?>[]{IUserCenter.class},
                (proxy, method, args) -> method.getName().equals("currentUser") ? me
                        : method.getName().equals("currentUserStateChange") ? Observable.never() : null);
        row.privacyManager = new PrivacyModule().provideSearchRepository(() -> service(PrivacyManagerApi.class));
        BlockManager blocks = new BlockManager(activity);
        blocks.addBlock(row);
        activity.setContentView(blocks.build(ViewGroup.LayoutParams.WRAP_CONTENT));
        // Called after the row is built and before the first tap.
        Taps.letThrough();
        assertFalse(row.switchView.isChecked());

        row.switchView.performClick();
        // The box and the cached user change at once, before any reply from the server.
        assertTrue(row.switchView.isChecked());
        assertFalse(me.isAllowFindByContacts());
        // Polls the server itself, up to 200 rounds of 10 ms with the main looper run each round,
        // until it stores false.
        for (int i = 0; i < 200 && get("/hotsoon/user/").getAsJsonObject("data").get("allow_find_by_contacts").getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(get("/hotsoon/user/").getAsJsonObject("data").get("allow_find_by_contacts").getAsBoolean());
        // Lets the next tap through (taps are debounced until the main thread runs again).
        shadowOf(Looper.getMainLooper()).idle();

        // A server that can't save: every call fails.
        row.privacyManager = new PrivacyModule().provideSearchRepository(() -> (PrivacyManagerApi) Proxy.newProxyInstance(
                PrivacyManagerApi.class.getClassLoader(), new Class<?>[]{PrivacyManagerApi.class},
                (proxy, method, args) -> Observable.error(new IOException("unreachable"))));
        // The box is ticked, so this tap would allow contacts search again; the failing API
        // rejects it.
        row.switchView.performClick();
        // Waits for the error toast, which is shown once the failure reaches the main thread.
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(activity.getString(R.string.ss_error_unknown), ShadowToast.getTextOfLatestToast());
        // The box is ticked again and the user still forbids contacts search, so the failed save
        // was fully undone.
        assertTrue(row.switchView.isChecked());
        assertFalse(me.isAllowFindByContacts());
    }
}
