/*
 * Builds a web dialog through WebServiceImpl.createWebDialogFragment, shows it in a
 * FragmentActivity and checks that its WebView loads the given page. A "close" call then sent
 * through the WebView's JS bridge must remove the dialog. The WebView is searched in the dialog's
 * own window, not the activity's.
 */
package com.ss.android.ugc.browser.live.fragment.halfscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.browser.live.WebServiceImpl;
import com.ss.android.ugc.core.di.Dependencies;
import com.ss.android.ugc.core.di.TestGraphs;
import com.ss.di.provider.AppServiceProvider;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Half-screen web: the app's web navigator makes a dialog that loads the page, and the page's "close" closes it. */
@RunWith(RobolectricTestRunner.class)
public class HalfScreenWebDialogTest {

    @Test
    public void dialogLoadsThePageAndThePageClosesIt() {
        Application app = RuntimeEnvironment.getApplication();
        GlobalContext.setContext(app);
        // context and application return the app; every other method returns TestGraphs.idle of
        // its return type.
        TestGraphs.install((Dependencies) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AppServiceProvider.class, Dependencies.class}, (proxy, method, args) ->
                        method.getName().equals("context") || method.getName().equals("application") ? app : TestGraphs.idle(method.getReturnType())));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The page carries webview_height and webview_gravity query parameters, and the loaded URL
        // must match it unchanged.
        String page = "https://www.video-app.example/card/?webview_height=320&webview_gravity=bottom";

        // Both constructor arguments are null; only the page and the tag are supplied.
        DialogFragment dialog = new WebServiceImpl(null, null).createWebDialogFragment(page, "card");
        // The dialog is shown under the tag "card", and idling lets its views and page load be
        // created.
        dialog.show(activity.getSupportFragmentManager(), "card");
        ShadowLooper.idleMainLooper();

        // The dialog has its own window, so the search starts from that window's decor view.
        WebView webView = findWebView(dialog.getDialog().getWindow().getDecorView());
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());
        com.bytedance.ies.b.a.BaseJsBridge bridge = (com.bytedance.ies.b.a.BaseJsBridge) shadowOf(webView).getJavascriptInterface(com.bytedance.ies.b.a.BaseJsBridge.JS_INTERFACE);
        // A message with no callback id; "close" is expected to dismiss the dialog.
        bridge.postMessage("{\"func\":\"close\"}");
        ShadowLooper.idleMainLooper();
        // After dismissal the fragment is no longer added to the manager.
        assertFalse(dialog.isAdded());
    }

    /**
     * Depth-first search in child order for the first WebView; null if there is none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = findWebView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
