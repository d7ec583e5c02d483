/*
 * Opens SearchResultActivity on a graph in which context and application return the test
 * application, retrofit returns the instance built by AppServer.initGraph, gson returns a new
 * Gson, and every other provider returns TestGraphs.idle of its return type. The tests drive the
 * page's WebView through its shadow: they call the web view client's onPageFinished by hand, post
 * bridge messages and press the keyboard's search. What the page receives is read from the web
 * view's last loaded URL, so an unchanged URL means nothing was sent.
 */
package com.ss.android.ugc.live.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import com.bytedance.retrofit2.Retrofit;
import com.google.gson.Gson;
import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.di.Dependencies;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.di.TestGraphs;
import com.ss.android.ugc.live.setting.AppSettingKeys;
import com.ss.android.ugc.user.AppServer;
import com.ss.di.provider.AppServiceProvider;

import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The web search page opens the search page in its browser; the page's keywords fill the search box, and a search goes to the page. */
@RunWith(RobolectricTestRunner.class)
public class WebSearchPageTest {

    private SearchResultActivity open() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GlobalContext.setContext(app);
        AppServer.initGraph();
        // Read before the test graph is installed, so it comes from the graph that initGraph built
        // rather than from the proxy below.
        Retrofit retrofit = DependencyHolder.depends().retrofit();
        TestGraphs.install((Dependencies) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AppServiceProvider.class, Dependencies.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "context":
                        case "application": return app;
                        case "retrofit": return retrofit;
                        case "gson": return new Gson();
                        default: return TestGraphs.idle(method.getReturnType());
                    }
                }));

        SearchResultActivity page = Robolectric.buildActivity(SearchResultActivity.class,
                new Intent(app, SearchResultActivity.class)).setup().get();
        // Runs the main-looper tasks posted during start-up before the page is handed back.
        ShadowLooper.idleMainLooper();
        return page;
    }

    @Test
    public void pageKeywordsFillTheBoxAndSearchReachesThePage() throws Exception {
        SearchResultActivity page = open();
        // findWebView returns the first WebView in the window's view tree.
        WebView webView = findWebView(page.getWindow().getDecorView());
        String searchUrl = SearchResultActivity.getSearchApi();
        // The URL must begin with the configured API domain followed by /falcon/, and it must be
        // the URL the web view loaded.
        assertTrue(searchUrl, searchUrl.startsWith(AppSettingKeys.I_18_N_API_DOMAIN.getValue() + "/falcon/"));
        assertEquals(searchUrl, shadowOf(webView).getLastLoadedUrl());

        // The page names the keywords through the JS bridge; they fill the box without searching again.
        com.bytedance.ies.b.a.BaseJsBridge bridge = (com.bytedance.ies.b.a.BaseJsBridge) shadowOf(webView).getJavascriptInterface(com.bytedance.ies.b.a.BaseJsBridge.JS_INTERFACE);
        bridge.postMessage("{\"func\":\"setSearchKeywords\",\"params\":{\"keywords\":\"sea\"}}");
        // Idling for a second also runs tasks that were posted with a delay.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        EditText box = page.findViewById(R.id.search_edit);
        assertEquals("sea", box.getText().toString());
        // The URL has not changed, so filling the box from the page did not send a search.
        assertEquals(searchUrl, shadowOf(webView).getLastLoadedUrl());

        // Once the page has loaded, the keyboard's search sends the words to the page and shows it.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, searchUrl);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        String event = shadowOf(webView).getLastLoadedUrl();
        // The event carries the H5_search callback id, the keywords and user_action initiative,
        // which marks a search made with the keyboard.
        assertTrue(event, event.contains("\"__callback_id\":\"H5_search\"") && event.contains("\"keywords\":\"sea\"")
                && event.contains("\"user_action\":\"initiative\""));
        // After the search the browser fragment shows and the tool panel is hidden.
        assertEquals(View.VISIBLE, page.findViewById(R.id.browser_fragment).getVisibility());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.tool_panel).getVisibility());
    }

    /** Typed words: an empty search is refused, a quick search waits for the page to load, and one letter is too few for it. */
    @Test
    public void typedWordsSearchOnlyWhenThePageCanTakeThem() throws Exception {
        SearchResultActivity page = open();
        WebView webView = findWebView(page.getWindow().getDecorView());
        String searchUrl = SearchResultActivity.getSearchApi();
        EditText box = page.findViewById(R.id.search_edit);

        // With the box empty, the search is refused with the search_key_null toast.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(page.getString(R.string.search_key_null), ShadowToast.getTextOfLatestToast());

        // Typing se and waiting 300 ms sends nothing yet, because the page has not loaded.
        box.setText("se");
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(searchUrl, shadowOf(webView).getLastLoadedUrl());
        // Once the page has loaded, the typed words go out with user_action passive and enter_from
        // search_sug.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, searchUrl);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        String event = shadowOf(webView).getLastLoadedUrl();
        assertTrue(event, event.contains("\"keywords\":\"se\"") && event.contains("\"user_action\":\"passive\"")
                && event.contains("\"enter_from\":\"search_sug\""));

        // With one letter typed, two seconds pass and the last URL is still the previous event, so
        // nothing was sent.
        box.setText("s");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(event, shadowOf(webView).getLastLoadedUrl());
    }

    /** A typed search made while the page loads is sent as a typed search once it has loaded. */
    @Test
    public void aTypedSearchWaitingForThePageStaysTyped() throws Exception {
        SearchResultActivity page = open();
        WebView webView = findWebView(page.getWindow().getDecorView());
        EditText box = page.findViewById(R.id.search_edit);

        box.setText("sea");
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // The keyboard search comes while the page is still loading and is held until
        // onPageFinished.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, SearchResultActivity.getSearchApi());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        String event = shadowOf(webView).getLastLoadedUrl();
        // It goes out as initiative, not as a passive typed search.
        assertTrue(event, event.contains("\"keywords\":\"sea\"") && event.contains("\"user_action\":\"initiative\""));
    }

    /**
     * Searches depth first over the children in order and returns the first WebView found, or null
     * if there is none; a view that is not a ViewGroup ends the loop at once.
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
