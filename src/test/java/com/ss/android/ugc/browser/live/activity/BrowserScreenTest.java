/*
 * Opens LiveBrowserActivity through the "//browser" route, with the page given either as intent
 * data or as the "url" extra, and checks that its WebView loads that page. The third test also
 * checks that the title bar's More menu copies the page address to the clipboard. openBrowser
 * builds the graph, router and intent in order before launching the activity, and the two
 * recursive finders locate the WebView and the popup's list inside view trees.
 */
package com.ss.android.ugc.browser.live.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.bytedance.router.SmartRouter;
import com.ss.android.ugc.boomlite.R;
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

    /**
     * The page is passed as intent data, the helper's default.
     */
    @Test
    public void browserLoadsTheGivenPage() {
        String page = "https://www.shortvideo.example/app/in_app/community_policy/";
        LiveBrowserActivity browser = openBrowser(page);

        // The last loaded URL must equal the page exactly, with nothing added to it.
        assertEquals(page, shadowOf(findWebView(browser.getWindow().getDecorView())).getLastLoadedUrl());
    }

    /** A page given as the "url" extra, with no intent data, opens as well. */
    @Test
    public void browserLoadsAPageGivenAsUrlExtra() {
        String page = "https://www.shortvideo.example/app/in_app/privacy_policy/";
        LiveBrowserActivity browser = openBrowser(page, false);

        assertEquals(page, shadowOf(findWebView(browser.getWindow().getDecorView())).getLastLoadedUrl());
    }

    /** The title bar's More button has its word, and its menu's Copy link puts the page's address on the clipboard. */
    @Test
    public void moreMenuCopiesThePageLink() {
        String page = "https://policy.example/in_app/terms_of_service/";
        LiveBrowserActivity browser = openBrowser(page);
        // right_text is the title bar's More button, and its text must be the
        // system_share_more_action string.
        TextView more = browser.findViewById(R.id.right_text);
        assertEquals(browser.getString(R.string.system_share_more_action), more.getText().toString());

        // Idling after the click lets the popup show before it is looked up.
        more.performClick();
        ShadowLooper.idleMainLooper();
        // The menu is the first ListView inside the most recent popup window's content.
        ListView menu = findList(shadowOf(browser.getApplication()).getLatestPopupWindow().getContentView());
        // Clicks every item whose text is "Copy link"; if none matches, nothing is clicked and the
        // clipboard check below fails.
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (menu.getAdapter().getItem(i).toString().equals("Copy link")) {
                // No item view is passed; the position doubles as the item id.
                menu.performItemClick(null, i, i);
            }
        }
        ClipboardManager clipboard = (ClipboardManager) browser.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(page, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * Defaults to handing the page over as intent data.
     */
    private LiveBrowserActivity openBrowser(String page) {
        return openBrowser(page, true);
    }

    /**
     * Sets GlobalContext, installs a graph and registers routes before building the intent,
     * because buildRoute needs "//browser" registered. With asData true the page is the intent's
     * data, otherwise it is the "url" extra; the title extra is "Policy" either way.
     */
    private LiveBrowserActivity openBrowser(String page, boolean asData) {
        Application app = RuntimeEnvironment.getApplication();
        GlobalContext.setContext(app);
        // context and application return the app; any other method returns TestGraphs.idle of its
        // return type, so callers get an object rather than null.
        TestGraphs.install((Dependencies) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AppServiceProvider.class, Dependencies.class}, (proxy, method, args) ->
                        method.getName().equals("context") || method.getName().equals("application") ? app : TestGraphs.idle(method.getReturnType())));
        SmartRouter.init(app);
        AppRoutes.register();
        // As WebAppUtils opens a page: the route's intent with the page as its data (or, which the browser also takes, as its "url" extra).
        Intent intent = SmartRouter.buildRoute(app, "//browser").buildIntent().putExtra("title", "Policy");
        if (asData) {
            intent.setData(Uri.parse(page));
        } else {
            intent.putExtra("url", page);
        }

        // setup runs the activity's creation through resume; idling then runs work the activity
        // posted, such as loading the page.
        LiveBrowserActivity browser = Robolectric.buildActivity(LiveBrowserActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return browser;
    }

    /**
     * Depth-first search in child order; returns the first ListView found, or null if the tree
     * holds none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The same depth-first search as findList, for the first WebView.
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
