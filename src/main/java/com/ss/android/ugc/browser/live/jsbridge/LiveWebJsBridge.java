/*
 * Sets up the JavaScript bridge for live and ad web pages. It extends the superclass lists of
 * protected and public function names, registers a native handler under each JavaScript method
 * name, widens the host list and the domain check, and forwards page lifecycle calls.
 * registerJavaMethod creates liveHelper and loginHandler, and onPause, onResume and onDestroy
 * later forward to them, so those forwards do nothing until registration has run. context,
 * jsCallback, userCenter, appContext and the name lists are inherited from JsMessageHandler; the
 * services passed to the constructor go to individual handlers.
 */
package com.ss.android.ugc.browser.live.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.bytedance.ies.bridge.api.JsBridge;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.browser.live.jsbridge2.ApkShareHandler;
import com.ss.android.ugc.browser.live.jsbridge2.ArgsCheckHandler;
import com.ss.android.ugc.browser.live.jsbridge2.CallTaskHandler;
import com.ss.android.ugc.browser.live.jsbridge2.CheckUpdateHandler;
import com.ss.android.ugc.browser.live.jsbridge2.CommonJsHandler;
import com.ss.android.ugc.browser.live.jsbridge2.CommonParamsHandler;
import com.ss.android.ugc.browser.live.jsbridge2.DialHandler;
import com.ss.android.ugc.browser.live.jsbridge2.DownloadPromptHandler;
import com.ss.android.ugc.browser.live.jsbridge2.FollowHandler;
import com.ss.android.ugc.browser.live.jsbridge2.FollowHandler2;
import com.ss.android.ugc.browser.live.jsbridge.method.impl.LiveHelper;
import com.ss.android.ugc.browser.live.jsbridge2.LogEventHandler;
import com.ss.android.ugc.browser.live.jsbridge2.NoopCallbackHandler;
import com.ss.android.ugc.browser.live.jsbridge2.NoopContextCallbackHandler;
import com.ss.android.ugc.browser.live.jsbridge2.NoopContextHandler;
import com.ss.android.ugc.browser.live.jsbridge2.OpenAppHandler;
import com.ss.android.ugc.browser.live.jsbridge2.OpenPageHandler;
import com.ss.android.ugc.browser.live.jsbridge2.PopupHandler;
import com.ss.android.ugc.browser.live.jsbridge2.ReportEventHandler;
import com.ss.android.ugc.browser.live.jsbridge2.SearchKeywordsHandler;
import com.ss.android.ugc.browser.live.jsbridge2.ShareAndEventHandler;
import com.ss.android.ugc.browser.live.jsbridge2.ShareEventHandler;
import com.ss.android.ugc.browser.live.jsbridge2.TokenInfoHandler;
import com.ss.android.ugc.browser.live.jsbridge2.ToastHandler;
import com.ss.android.ugc.browser.live.jsbridge2.UpdateCheckHandler;
import com.ss.android.ugc.browser.live.jsbridge2.UserInfoHandler;
import com.ss.android.ugc.browser.live.jsbridge3.CloseActivityHandler;
import com.ss.android.ugc.browser.live.jsbridge3.LoginHandler;
import com.ss.android.ugc.core.depend.antispam.AntiSpamService;
import com.ss.android.ugc.core.depend.download.AppUpdater;
import com.ss.android.ugc.core.depend.follow.FollowService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.utils.WebAppUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class LiveWebJsBridge extends JsMessageHandler {
    /**
     * When MossProxy.iS returns true for a method's arguments and this field, that method hands
     * the same arguments to MossProxy.aD, returns its result if it has one, and skips its own
     * body.
     */
    public static IMoss changeQuickRedirect;

    private NoopContextHandler shareHandler;

    /**
     * Serves the four app-ad JavaScript methods and receives the page's pause, resume and destroy
     * calls; null until registerJavaMethod runs.
     */
    LiveHelper liveHelper;

    /**
     * Created at registration with the activity, or null when the activity context is not an
     * Activity; onResume calls checkPendingLogin on it.
     */
    private LoginHandler loginHandler;

    /**
     * Passed to the handlers registered as "openLive" and "upgradeApp".
     */
    private AppUpdater liveRouter;
    /**
     * Passed to the handler registered as "antispam".
     */
    private AntiSpamService antiSpamChecker;

    /**
     * Passed to the handler registered as "userAction" together with userCenter.
     */
    private FollowService userDepend;

    /**
     * Only stores the services; no handler exists until registerJavaMethod builds them.
     */
    public LiveWebJsBridge(Context ctx, com.bytedance.ies.b.a.BaseJsBridge jsCallback, IUserCenter user,
        AppUpdater liveRouter, AntiSpamService antiSpamChecker, FollowService userDepend) {
        super(ctx, jsCallback, user);
        this.liveRouter = liveRouter;
        this.antiSpamChecker = antiSpamChecker;
        this.userDepend = userDepend;
    }

    /**
     * Appended to the protected list after the three names added inline in
     * addSupportProtectedFunc; "charge" is also registered below as a bridge method.
     */
    private String[] protectedFuncNames = { "profile", "notification", "charge", "profileedit" };

    @Override
    public List<String> addSupportProtectedFunc() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 541, new Class[0], List.class)) {
            return (List) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 541, new Class[0], List.class);
        }
        // The superclass fills supportProtectedFuncNames first, then seven names are appended and
        // that same list is returned.
        super.addSupportProtectedFunc();

        supportProtectedFuncNames.add("userInfo");
        supportProtectedFuncNames.add("apiParam");
        supportProtectedFuncNames.add("room");

        for (String funcName : protectedFuncNames) {
            supportProtectedFuncNames.add(funcName);
        }
        return supportProtectedFuncNames;
    }

    @Override
    public List<String> addPublicFunc() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 542, new Class[0], List.class)) {
            return (List) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 542, new Class[0], List.class);
        }
        // callNativePhone is added to the public names here and registered with DialHandler in
        // registerJavaMethod.
        super.addPublicFunc();
        publicFuncNames.add("callNativePhone");
        return publicFuncNames;
    }

    @Override
    public String getJSAppName() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 543, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 543, new Class[0], String.class);
        }
        // The name comes from the inherited appContext rather than a fixed string.
        return appContext.getAppName();
    }

    @Override
    public void registerJavaMethod(JsBridge bridge) {
        if (MossProxy.iS(new Object[] { bridge }, this, changeQuickRedirect, false, 544,
            new Class[] { JsBridge.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { bridge }, this, changeQuickRedirect, false, 544, new Class[] { JsBridge.class }, Void.TYPE);
            return;
        }
        shareHandler = new NoopContextHandler(context);
        CommonJsHandler commonJsHandler = new CommonJsHandler(context, jsCallback);
        LogEventHandler logEventHandler = new LogEventHandler(context);
        liveHelper = new LiveHelper(context, jsCallback);
        // The activity context is passed only when it is an Activity; otherwise the handler gets
        // null.
        loginHandler = new LoginHandler(bridge, getActivityCtx() instanceof Activity ? (Activity) getActivityCtx() : null);
        // Each registration returns the bridge, so the calls chain. Some names share one handler
        // instance: logEventHandler serves sendLog and sendLogV3, commonJsHandler serves five
        // names, and liveHelper serves the four app-ad names. wakeupApp and verifyImage get the
        // activity context rather than context, and the shareApk handler holds the bridge only
        // through a WeakReference.
        bridge.registerJavaMethod("share", shareHandler)
            .registerJavaMethod("close", new CloseActivityHandler(context))
            .registerJavaMethod("userInfo", new UserInfoHandler(userCenter))
            .registerJavaMethod("apiParam", new CommonParamsHandler())
            .registerJavaMethod("openHotsoon", new OpenPageHandler(context))
            .registerJavaMethod("openLive", new CheckUpdateHandler(context, liveRouter))
            .registerJavaMethod("setHotsoon", new PopupHandler(context))
            .registerJavaMethod("userStatusChange", new FollowHandler(userCenter))
            .registerJavaMethod("toast", new ToastHandler(context))
            .registerJavaMethod("userAction", new FollowHandler2(context, userCenter, userDepend))
            .registerJavaMethod("shareInfo", new ShareEventHandler(context))
            .registerJavaMethod("sharePanel", new ShareAndEventHandler(context))
            .registerJavaMethod("sendLog", logEventHandler)
            .registerJavaMethod("sendLogV3", logEventHandler)
            .registerJavaMethod("charge", new ArgsCheckHandler())
            .registerJavaMethod("fetch", new CallTaskHandler(jsCallback))
            .registerJavaMethod("callNativePhone", new DialHandler(context))
            .registerJavaMethod("antispam", new ReportEventHandler(antiSpamChecker))
            .registerJavaMethod("shareSnapshot", new NoopCallbackHandler(context, jsCallback))
            .registerJavaMethod("upgradeApp", new UpdateCheckHandler(context, liveRouter))
            .registerJavaMethod("downloadApp", new DownloadPromptHandler(context))
            .registerJavaMethod("shareToFriends", commonJsHandler)
            .registerJavaMethod("sendEventWithParams", commonJsHandler)
            .registerJavaMethod("wakeupApp", new OpenAppHandler(getActivityCtx()))
            .registerJavaMethod("getXTtToken", new TokenInfoHandler())
            .registerJavaMethod("verifyImage",
                new NoopContextCallbackHandler(getActivityCtx(), jsCallback))
            .registerJavaMethod("encrypt", commonJsHandler)
            .registerJavaMethod("decrypt", commonJsHandler)
            .registerJavaMethod("deviceInfo", commonJsHandler)
            .registerJavaMethod("setSearchKeywords", new SearchKeywordsHandler(context))
            .registerJavaMethod("shareApk", new ApkShareHandler(new WeakReference<>(bridge)))
            .registerJavaMethod("login", loginHandler)

            .registerJavaMethod("subscribe_app_ad", liveHelper)
            .registerJavaMethod("unsubscribe_app_ad", liveHelper)
            .registerJavaMethod("download_app_ad", liveHelper)
            .registerJavaMethod("cancel_download_app_ad", liveHelper);
    }

    @Override
    public List<String> getSafeHost() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 546, new Class[0], List.class)) {
            return (List) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 546, new Class[0], List.class);
        }
        // Appends four hosts to the list the superclass returns and returns that same list.
        List<String> safeHost = super.getSafeHost();
        safeHost.add("assets.example");
        safeHost.add("pages.internal.example");
        safeHost.add("video-app.example");
        safeHost.add("short-video.example");
        return safeHost;
    }

    @Override
    public boolean isSafeDomain(String uri) {
        if (MossProxy.iS(new Object[] { uri }, this, changeQuickRedirect, false, 545,
            new Class[] { String.class }, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[] { uri }, this, changeQuickRedirect, false, 545,
                new Class[] { String.class }, Boolean.TYPE);
        }

        // Only URLs that WebAppUtils.isHttpUrl accepts can pass; any other URL returns false
        // without consulting the superclass.
        if (WebAppUtils.isHttpUrl(uri)) {
            try {
                String host = Uri.parse(uri).getHost();
                // A URL with no host is rejected outright rather than handed to the superclass.
                if (host == null) {
                    return false;
                }
                // The matchesDomain checks accept the bare domain and its subdomains. The endsWith
                // checks with a leading dot accept subdomains only, never the bare domain itself.
                if (matchesDomain(host, "stream-live.example")
                    || host.endsWith(".live-stream.example")
                    || matchesDomain(host, "video-app.example")
                    || matchesDomain(host, "short-video.example")
                    || matchesDomain(host, "bucket.assets.example")
                    || matchesDomain(host, "pages.internal.example")
                    || host.endsWith(".landing-pages.example")
                    || host.endsWith(".site-builder.example")) {
                    return true;
                }
            } catch (Exception ignored) {

            }
            // A host outside the list above, or any exception while parsing, falls back to the
            // superclass rule.
            return super.isSafeDomain(uri);
        }
        return false;
    }

    private static boolean matchesDomain(String host, String domain) {
        // Requiring equality or a dot before the suffix means a host that merely ends with the
        // same letters does not match: host "x.d" matches domain "d" through ".d", but "xd" passes
        // neither test.
        return host.equals(domain) || host.endsWith("." + domain);
    }

    @Override
    public void onPause() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 548, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 548, new Class[0], Void.TYPE);
            return;
        }
        // The superclass pauses first, then liveHelper; liveHelper is still null if
        // registerJavaMethod has not run.
        super.onPause();
        if (liveHelper != null) {
            liveHelper.onPause();
        }
    }

    @Override
    public void onResume() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 547, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 547, new Class[0], Void.TYPE);
            return;
        }
        // The superclass resumes, then liveHelper, then loginHandler.checkPendingLogin; both
        // handlers may be null before registration.
        super.onResume();
        if (liveHelper != null) {
            liveHelper.onResume();
        }
        if (loginHandler != null) {
            loginHandler.checkPendingLogin();
        }
    }

    @Override
    public void onDestroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 549, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 549, new Class[0], Void.TYPE);
            return;
        }
        // The superclass is destroyed before liveHelper, which unbinds and clears its downloads in
        // turn.
        super.onDestroy();
        if (liveHelper != null) {
            liveHelper.onDestroy();
        }
    }

    // Calls the superclass implementation selected by the hash of the given name.
    private Object proxySuperee27(String name, Object[] args) {
        // Unknown names return null, as do the branches for void methods. The isSafeDomain branch
        // casts args[0] to String and boxes the result, so callers must supply the URI there.
        switch (name.hashCode()) {
            case -1965464390:
                super.onDestroy();
                return null;
            case -1959042991:
                return super.getSafeHost();
            case -1389628174:
                return new Boolean(super.isSafeDomain((String) args[0]));
            case -331035295:
                return super.addPublicFunc();
            case -198339831:
                super.onResume();
                return null;
            case 227249428:
                return super.addSupportProtectedFunc();
            case 310960172:
                super.onPause();
                return null;
            default:
                return null;
        }
    }
}
