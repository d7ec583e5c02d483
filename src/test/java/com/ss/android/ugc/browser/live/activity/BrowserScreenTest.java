package com.ss.android.ugc.browser.live.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.bytedance.router.j;
import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.core.di.Dependencies;
import com.ss.android.ugc.core.di.TestGraphs;
import com.ss.android.ugc.live.app.AppRoutes;
import com.ss.di.provider.AppServiceProvider;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The browser screen, opened through the "//browser" route, loads the page it is given. */
@RunWith(RobolectricTestRunner.class)
public class BrowserScreenTest {

    @Test
    public void browserLoadsTheGivenPage() {
        Application app = RuntimeEnvironment.getApplication();
        GlobalContext.setContext(app);
        TestGraphs.install((Dependencies) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AppServiceProvider.class, Dependencies.class}, (proxy, method, args) ->
                        method.getName().equals("context") || method.getName().equals("application") ? app : TestGraphs.idle(method.getReturnType())));
        j.init(app);
        AppRoutes.register();
        String page = "https://www.shortvideo.example/app/in_app/community_policy/";
        // As WebAppUtils opens a page: the route's intent with the page as its data.
        Intent intent = j.buildRoute(app, "//browser").buildIntent().setData(Uri.parse(page)).putExtra("title", "Policy");

        LiveBrowserActivity browser = Robolectric.buildActivity(LiveBrowserActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        assertEquals(page, shadowOf(findWebView(browser.getWindow().getDecorView())).getLastLoadedUrl());
    }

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
