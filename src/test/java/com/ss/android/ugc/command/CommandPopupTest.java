/*
 * Checks the clipboard share-link popup against a dependency graph built by hand. Dynamic proxies
 * stand in for the scheme handler, which records the second argument of every call, and for the
 * activity monitor, which names the Robolectric activity as current. A third proxy is installed as
 * the graph: it hands out those two and answers null to anything else. The test accepts one popup
 * and checks the link was opened, then checks that no further popup appears.
 */
package com.ss.android.ugc.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.di.Dependencies;
import com.ss.android.ugc.core.di.TestGraphs;
import com.ss.android.ugc.core.utils.ClipboardUtils;
import com.ss.android.ugc.core.utils.UrlSchemeHandler;
import com.ss.di.provider.AppServiceProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** A share link copied outside the app is offered once on the current screen and opened in the app. */
@RunWith(RobolectricTestRunner.class)
public class CommandPopupTest {
    @Test
    public void shareLinkFromAnotherAppIsOfferedOnceAndOpened() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GlobalContext.setContext(activity.getApplicationContext());
        List<String> opened = new ArrayList<>();
        // Any method called on this proxy appends its second argument, so opened.get(0) is
        // whatever the popup passed on as the link.
        UrlSchemeHandler schemes = (UrlSchemeHandler) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{UrlSchemeHandler.class}, (proxy, method, args) -> opened.add((String) args[1]));
        ActivityMonitor monitor = (ActivityMonitor) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{ActivityMonitor.class}, (proxy, method, args) -> "currentActivity".equals(method.getName()) ? activity : null);
        TestGraphs.install((Dependencies) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{Dependencies.class, AppServiceProvider.class}, (proxy, method, args) ->
                        "activityMonitor".equals(method.getName()) ? monitor : "provideIHSSchemaHelper".equals(method.getName()) ? schemes : null));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        String link = "https://share.example/hotsoon/s/video/7/?share_ht_uid=5&tt_from=copy_link";

        // The assertion below needs the bare link, without the leading words, to reach the
        // handler.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "Watch this " + link));
        PopupManager.checkEnterPopup(true, "login");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main-looper work queued by the click before opened is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(link, opened.get(0));

        ShadowAlertDialog.reset();
        // The clipboard has not changed, so resuming must not offer the same link again.
        PopupManager.onActivityResumed();
        // Text set through the app's own clipboard helper, and then a URL that is not a share
        // link; neither may bring up a dialog.
        ClipboardUtils.setPrimaryText("Mine " + link + "&x=1");
        PopupManager.onActivityResumed();
        clipboard.setPrimaryClip(ClipData.newPlainText("", "https://example.org/page"));
        PopupManager.onActivityResumed();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
