/*
 * Runs LiveBrowserActivity against a local AppServer, sends JSON messages to its WebView's JS
 * bridge as a page script would, and reads the answers back. open() wires the legacy HTTP client,
 * Picasso, a user center built by UserModule and a dependency graph, registers routes and launches
 * the browser on the given page. An answer with a callback id arrives as a URL loaded into the
 * WebView; awaitCallback polls the last loaded URL for that id. Each test calls open first, and
 * the server it starts is stopped after the test.
 */
package com.ss.android.ugc.browser.live.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.webkit.WebView;

import com.bytedance.ies.api.ApiHook;
import com.bytedance.ies.network.NetworkApi;
import com.bytedance.retrofit2.Retrofit;
import com.bytedance.router.SmartRouter;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.browser.live.activity.LiveBrowserActivity;
import com.ss.android.ugc.core.cache.LruCache2;
import com.ss.android.ugc.core.depend.antispam.AntiSpamService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.di.Dependencies;
import com.ss.android.ugc.core.leak.LeakWatcher;
import com.squareup.leakcanary.RefWatcher;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.di.TestGraphs;
import com.ss.android.ugc.core.network.legacyclient.LegacyHttpClient;
import com.ss.android.ugc.live.app.AppRoutes;
import com.ss.android.ugc.live.daggerproxy.login.LoginModule;
import com.ss.android.ugc.live.daggerproxy.user.UserModule;
import com.ss.android.ugc.user.AppServer;
import com.ss.di.provider.AppServiceProvider;

import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

/** A page in the browser screen calls the app's native methods through the JS bridge, as its script does. */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {
    /**
     * Started by open for each test and stopped in stop().
     */
    private ApiServer server;
    private LiveBrowserActivity browser;
    private WebView webView;
    /**
     * A field rather than a local so the login suppliers can read it once it has been assigned.
     */
    private IUserCenter userCenter;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Each test calls this first, and only once. It returns the bridge the browser registered on
     * its WebView.
     */
    private com.bytedance.ies.b.a.BaseJsBridge open(String page) throws Exception {
        server = AppServer.start();
        Application app = RuntimeEnvironment.getApplication();
        GlobalContext.setContext(app);
        // As LiteApplication sets it up (view models are handed to it when cleared).
        LeakWatcher.inst().init(RefWatcher.DISABLED);
        // Picasso accepts only one singleton per process, so an IllegalStateException means it was
        // already set.
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(app).build());
        } catch (IllegalStateException alreadySet) {
            // another test of this sandbox set it
        }
        // filterRequestUrl returns the URL it is given unchanged; every other hook method returns
        // null.
        ApiHook hook = (ApiHook) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ApiHook.class},
                (proxy, method, args) -> method.getName().equals("filterRequestUrl") ? args[0] : null);
        NetworkApi.setHttpClient(new LegacyHttpClient(app, hook, null));
        Retrofit retrofit = DependencyHolder.depends().retrofit();
        // The user center as the component makes it, its login handed to the login module.
        UserModule users = new UserModule();
        // The cache holds up to 200 users. The login supplier reads userCenter only when called,
        // after this assignment has finished.
        userCenter = users.provideUserCenter(new LruCache2<Long, User2>(200), users.provideUserManager(users.providerUserDataSourceLocal(app),
                users.providerUserDataSourceApi(), app, hook), () -> new LoginModule().providerLogin(app, () -> userCenter, () -> TestGraphs.idle(AntiSpamService.class)));
        // Each name returns the matching object built above; any other method returns
        // TestGraphs.idle of its return type. gson and provideILogin build a new instance on every
        // call.
        TestGraphs.install((Dependencies) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AppServiceProvider.class, Dependencies.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "context":
                        case "application": return app;
                        case "apiHook": return hook;
                        case "retrofit": return retrofit;
                        case "gson": return new Gson();
                        case "provideIUserCenter": return userCenter;
                        case "provideILogin": return new LoginModule().providerLogin(app, () -> userCenter, () -> TestGraphs.idle(AntiSpamService.class));
                        default: return TestGraphs.idle(method.getReturnType());
                    }
                }));
        SmartRouter.init(app);
        AppRoutes.register();
        // The page goes in as intent data, so the browser loads it and pages on other hosts can be
        // tested too.
        Intent intent = SmartRouter.buildRoute(app, "//browser").buildIntent().setData(Uri.parse(page));
        browser = Robolectric.buildActivity(LiveBrowserActivity.class, intent).setup().get();
        webView = findWebView(browser.getWindow().getDecorView());
        return (com.bytedance.ies.b.a.BaseJsBridge) shadowOf(webView).getJavascriptInterface(com.bytedance.ies.b.a.BaseJsBridge.JS_INTERFACE);
    }

    /** userInfo, fetch, toast and close: each answers the page's callback or acts on the screen. */
    @Test
    public void pageCallsNativeMethods() throws Exception {
        // A page on the app's own host, so protected methods answer it.
        com.bytedance.ies.b.a.BaseJsBridge bridge = open("https://www.video-app.example/event/");

        bridge.postMessage("{\"func\":\"userInfo\",\"__callback_id\":\"c1\"}");
        String answer = awaitCallback("c1");
        // A signed-out user is answered with is_login false and code 1.
        assertTrue(answer, answer.contains("\"is_login\":false") && answer.contains("\"code\":1"));

        // fetch goes through the app to the test server's user 1002 endpoint with GET, and the
        // server's reply reaches the page, here nickname Bo.
        bridge.postMessage("{\"func\":\"fetch\",\"__callback_id\":\"c2\",\"params\":{\"url\":\"" + server.url() + "/hotsoon/user/1002/\",\"method\":\"GET\"}}");
        answer = awaitCallback("c2");
        assertTrue(answer, answer.contains("\"nickname\":\"Bo\""));

        // A toast call has no callback id; its effect is read from the latest toast after idling.
        bridge.postMessage("{\"func\":\"toast\",\"params\":{\"type\":\"prompt\",\"text\":\"Saved\"}}");
        ShadowLooper.idleMainLooper();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());

        // close must finish the browser activity.
        bridge.postMessage("{\"func\":\"close\"}");
        ShadowLooper.idleMainLooper();
        assertTrue(browser.isFinishing());
    }

    /** login: a signed-out page's call opens the login screen over the page, and closing it answers the page with 0. */
    @Test
    public void pageLoginOpensTheLoginScreen() throws Exception {
        // Login is called while signed out; the login fragment must be on screen before it can be
        // dismissed.
        com.bytedance.ies.b.a.BaseJsBridge bridge = open("https://www.video-app.example/event/");

        bridge.postMessage("{\"func\":\"login\",\"__callback_id\":\"c3\"}");
        // Advances the main looper by a second so delayed work runs and the login fragment exists
        // before it is looked up.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((DialogFragment) browser.getSupportFragmentManager().findFragmentByTag("FullScreenLoginFragment")).dismiss();

        // Dismissing the login screen without signing in answers the page with code 0.
        String answer = awaitCallback("c3");
        assertTrue(answer, answer.contains("\"code\":0"));
    }

    /** userAction follow: a signed-out page's follow opens the login screen over the page, with the author panel. */
    @Test
    public void signedOutFollowOpensTheLoginScreen() throws Exception {
        com.bytedance.ies.b.a.BaseJsBridge bridge = open("https://www.video-app.example/event/");

        // The follow call for user 1002 is answered with code 1 first; the login screen then opens
        // after the delay below.
        bridge.postMessage("{\"func\":\"userAction\",\"__callback_id\":\"f1\",\"params\":{\"type\":\"follow\",\"args\":{\"user_id\":\"1002\",\"from_label\":\"web\"}}}");
        assertTrue(awaitCallback("f1").contains("\"code\":1"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // The login dialog's child fragment in R.id.container holds the author panel, whose text
        // must be the login_follow_tips string.
        View author = ((DialogFragment) browser.getSupportFragmentManager().findFragmentByTag("FullScreenLoginFragment"))
                .getChildFragmentManager().findFragmentById(R.id.container).getView();
        assertEquals(browser.getString(R.string.login_follow_tips), ((TextView) author.findViewById(R.id.author_tv)).getText().toString());
    }

    /** Web-triggered app download: the page subscribes to an app and starts its download; the status reaches it as app_ad_event. */
    @Test
    public void pageDownloadReportsItsStatus() throws Exception {
        com.bytedance.ies.b.a.BaseJsBridge bridge = open("https://www.video-app.example/event/");
        // The app's id, package, name and a download URL on the test server, sent alike to both
        // calls.
        String data = "{\"data\":{\"id\":\"7\",\"pkg_name\":\"com.example.game\",\"name\":\"Game\",\"download_url\":\""
                + server.url() + "/media/image/game.apk\"}}";

        // Subscribing before the download starts is what lets status events reach the page.
        bridge.postMessage("{\"func\":\"subscribe_app_ad\",\"params\":" + data + "}");
        bridge.postMessage("{\"func\":\"download_app_ad\",\"params\":" + data + "}");
        // Polls for up to 500 rounds of 10 ms; String.valueOf lets the check run while no URL has
        // been loaded yet.
        for (int i = 0; i < 500 && !String.valueOf(shadowOf(webView).getLastLoadedUrl()).contains("download_finished"); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        String last = shadowOf(webView).getLastLoadedUrl();
        // Status events come back under the fixed callback id app_ad_event, and the finished
        // download is reported as download_finished.
        assertTrue(last, last.contains("\"__callback_id\":\"app_ad_event\"") && last.contains("download_finished"));
    }

    /** A protected method answers only pages on the app's own hosts. */
    @Test
    public void protectedMethodRefusesOtherHosts() throws Exception {
        // A page on a host outside the app's own.
        com.bytedance.ies.b.a.BaseJsBridge bridge = open("https://pages.elsewhere.example/");

        bridge.postMessage("{\"func\":\"userInfo\",\"__callback_id\":\"c1\"}");
        String answer = awaitCallback("c1");
        // The protected call is refused with code 0 and carries no user data.
        assertTrue(answer, answer.contains("\"code\":0") && !answer.contains("is_login"));
    }

    /**
     * Polls for up to 500 rounds, idling the main looper and then checking only the most recently
     * loaded URL for the given callback id; it returns that URL or fails after about 5 seconds.
     */
    private String awaitCallback(String id) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            String last = shadowOf(webView).getLastLoadedUrl();
            if (last != null && last.contains("\"__callback_id\":\"" + id + "\"")) {
                return last;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no answer to " + id);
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
