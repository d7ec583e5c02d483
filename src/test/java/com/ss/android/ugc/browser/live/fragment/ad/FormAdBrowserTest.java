/*
 * Adds FormAdBrowserFragment to a plain FragmentActivity with a listener standing in for the ad.
 * The test then drives the fragment's JS bridge as the form page would. A getPageData call must be
 * answered with the card data loaded into the WebView, and a cardClick must reach the listener as
 * action 1.
 */
package com.ss.android.ugc.browser.live.fragment.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.core.di.Dependencies;
import com.ss.android.ugc.core.di.TestGraphs;
import com.ss.di.provider.AppServiceProvider;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Form ad card: the form page gets the ad's data through the bridge and reports its click to the ad. */
@RunWith(RobolectricTestRunner.class)
public class FormAdBrowserTest {

    @Test
    public void formPageReadsTheAdAndReportsItsClick() {
        Application app = RuntimeEnvironment.getApplication();
        GlobalContext.setContext(app);
        // context and application return the app; every other method returns TestGraphs.idle of
        // its return type.
        TestGraphs.install((Dependencies) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AppServiceProvider.class, Dependencies.class}, (proxy, method, args) ->
                        method.getName().equals("context") || method.getName().equals("application") ? app : TestGraphs.idle(method.getReturnType())));
        // Collects every action code the fragment reports, in order.
        List<Integer> actions = new ArrayList<>();
        // The title is the value later looked for in the page's answer.
        JsonObject card = new JsonObject();
        card.addProperty("title", "Try the game");
        // Not full screen; the page data is the card built above.
        FormAdBrowserFragment.FormAdBrowserListener ad = new FormAdBrowserFragment.FormAdBrowserListener() {
            public void onFormPageAction(int action) {
                actions.add(action);
            }

            public JsonObject getPageData() {
                return card;
            }

            public boolean isFullScreen() {
                return false;
            }
        };
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String page = "https://www.video-app.example/form/7/";
        // commitNow adds the fragment synchronously into the content view, so its views exist when
        // the looper is idled.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, FormAdBrowserFragment.newInstance(7, "{}", page, 0, false, ad)).commitNow();
        ShadowLooper.idleMainLooper();

        WebView webView = findWebView(activity.getWindow().getDecorView());
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());
        // The bridge is the object the fragment registered on the WebView under JS_INTERFACE,
        // reached through the shadow.
        com.bytedance.ies.b.a.BaseJsBridge bridge = (com.bytedance.ies.b.a.BaseJsBridge) shadowOf(webView).getJavascriptInterface(com.bytedance.ies.b.a.BaseJsBridge.JS_INTERFACE);
        // The callback id p1 asks for an answer, which is delivered by loading a URL into the
        // WebView.
        bridge.postMessage("{\"func\":\"getPageData\",\"__callback_id\":\"p1\"}");
        // No callback id is given here; the click is expected only to reach the listener.
        bridge.postMessage("{\"func\":\"cardClick\"}");
        ShadowLooper.idleMainLooper();

        // The answer to getPageData, read as the last loaded URL, must carry card_data and the
        // card's title.
        assertTrue(shadowOf(webView).getLastLoadedUrl().contains("card_data") && shadowOf(webView).getLastLoadedUrl().contains("Try the game"));
        // Exactly one action, with code 1, must have been reported for the single cardClick.
        assertEquals(1, actions.size());
        assertEquals(Integer.valueOf(1), actions.get(0));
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
