/*
 * Builds the app's URL scheme handling: provideHSSchemaHelper hands out a DefaultSchemeHandler,
 * and provideSchemaKit assembles a SchemeRouter with three accepted prefixes and two route tables.
 * Both tables start with the same general paths from addAppRoutes and end with the same catch-all
 * entries from addFallbackRoutes. They differ only in four account paths. LoggedInCall and
 * LoggedOutCall choose between the tables through the static isLoggedIn and isLoggedOut helpers,
 * and the two factory classes call the provider methods here.
 */
package com.ss.android.ugc.live.schema;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.feedback.FeedbackService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.core.schema.SchemaUtils;
import com.ss.android.ugc.core.route.RouteAction;
import com.ss.android.ugc.core.route.Router;
import com.ss.android.ugc.core.route.SchemeRouter;
import com.ss.android.ugc.core.utils.UrlSchemeHandler;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.feed.diffstream.DiffStreamController;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;
import com.ss.android.ugc.live.main.tab.switching.TabSwitcher;
import com.ss.android.ugc.live.schema.handlers.BrowserSchemaHandler;
import com.ss.android.ugc.live.schema.handlers.EditProfileAction;
import com.ss.android.ugc.live.schema.handlers.FeedbackAction;
import com.ss.android.ugc.live.schema.handlers.FindFriendAction;
import com.ss.android.ugc.live.schema.handlers.HashTagAction;
import com.ss.android.ugc.live.schema.handlers.LoginPanelAction;
import com.ss.android.ugc.live.schema.handlers.MainLaunchAction;
import com.ss.android.ugc.live.schema.handlers.MusicAction;
import com.ss.android.ugc.live.schema.handlers.NoticeAction;
import com.ss.android.ugc.live.schema.handlers.PopupGuidanceAction;
import com.ss.android.ugc.live.schema.handlers.UserProfileAction;
import com.ss.android.ugc.live.schema.navigation.CompositeSchemaHandler;

@Deprecated
public class SchemaModule {
    /**
     * Static, so one value is shared by the guard at the top of every method in this class.
     */
    public static IMoss changeQuickRedirect;

    /**
     * When the guard does not answer first, returns a new DefaultSchemeHandler per call;
     * SchemaModuleHSSchemaHelperFactory rejects a null result, so this must stay non-null.
     */
    public UrlSchemeHandler provideHSSchemaHelper() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12528, new Class[0], UrlSchemeHandler.class)) {
            return (UrlSchemeHandler) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12528, new Class[0], UrlSchemeHandler.class);
        } else {
            return new DefaultSchemeHandler();
        }
    }

    /**
     * Static so LoggedOutCall can reach it without a module instance; the result is boxed to fit
     * ResultCallable's Object return, and a null userCenter throws NullPointerException once the
     * body runs.
     */
    static final Boolean isLoggedOut(IUserCenter userCenter) {
        if (MossProxy.iS(new Object[]{userCenter}, null, changeQuickRedirect, true, 12529, new Class[]{IUserCenter.class}, Boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{userCenter}, null, changeQuickRedirect, true, 12529, new Class[]{IUserCenter.class}, Boolean.class);
        }
        return Boolean.valueOf(!userCenter.isLogin());
    }

    /**
     * Counterpart of isLoggedOut, used by LoggedInCall; for any one isLogin() answer exactly one
     * of the two returns TRUE, so exactly one condition given to the SchemeRouter holds.
     */
    static final Boolean isLoggedIn(IUserCenter userCenter) {
        if (MossProxy.iS(new Object[]{userCenter}, null, changeQuickRedirect, true, 12530, new Class[]{IUserCenter.class}, Boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{userCenter}, null, changeQuickRedirect, true, 12530, new Class[]{IUserCenter.class}, Boolean.class);
        }
        return Boolean.valueOf(userCenter.isLogin());
    }

    /**
     * Appends the shared catch-all entries and returns the same builder it was given;
     * provideSchemaKit calls it after each table's specific routes, passing the
     * PopupGuidanceAction.
     */
    private Router.Builder addFallbackRoutes(Router.Builder builder, RouteAction router) {
        if (MossProxy.iS(new Object[]{builder, router}, this, changeQuickRedirect, false, 12527, new Class[]{Router.Builder.class, RouteAction.class}, Router.Builder.class)) {
            return (Router.Builder) MossProxy.aD(new Object[]{builder, router}, this, changeQuickRedirect, false, 12527, new Class[]{Router.Builder.class, RouteAction.class}, Router.Builder.class);
        }
        // '^/failed$' matches only '/failed', while '^/.*' matches any path starting with '/',
        // such as '/foo/bar', and '/failed' too.
        builder.route("^/failed$", router).route("^/.*", router);
        return builder;
    }

    /**
     * userCenter is used only by the two condition objects at the end; every other service goes
     * into addAppRoutes or an action constructor.
     */
    public SchemeRouter provideSchemaKit(FeedbackService feedbackService, IUserCenter userCenter, ActivityMonitor host, TabSwitcher controller, DetailNavigator navigator, DiffStreamController diffStreamController, PreloadManager manager, TabRepository repository) {
        if (MossProxy.iS(new Object[]{feedbackService, userCenter, host, controller, navigator, diffStreamController, manager, repository}, this, changeQuickRedirect, false, 12525, new Class[]{FeedbackService.class, IUserCenter.class, ActivityMonitor.class, TabSwitcher.class, DetailNavigator.class, DiffStreamController.class, PreloadManager.class, TabRepository.class}, SchemeRouter.class)) {
            return (SchemeRouter) MossProxy.aD(new Object[]{feedbackService, userCenter, host, controller, navigator, diffStreamController, manager, repository}, this, changeQuickRedirect, false, 12525, new Class[]{FeedbackService.class, IUserCenter.class, ActivityMonitor.class, TabSwitcher.class, DetailNavigator.class, DiffStreamController.class, PreloadManager.class, TabRepository.class}, SchemeRouter.class);
        }
        // One MainLaunchAction, held in builder, and one PopupGuidanceAction, held in router, are
        // created here and reused by both tables, so any state they keep is shared across login
        // states.
        MainLaunchAction builder = new MainLaunchAction(host);
        PopupGuidanceAction router = new PopupGuidanceAction();
        Router.Builder loggedInRoutes = new Router.Builder();
        // The two RouteAction arguments share a type, so swapping builder and router would still
        // compile but change which action leads the general routes.
        addAppRoutes(loggedInRoutes, builder, router, feedbackService, host, controller, navigator, diffStreamController, manager, repository);
        // Logged-in account paths run MainLaunchAction first, then an EditProfileAction for the
        // three profile paths or a NoticeAction for '/notification'.
        loggedInRoutes.route("^/profile_manager$", builder, new EditProfileAction()).route("^/account_manager$", builder, new EditProfileAction()).route("^/profileedit$", builder, new EditProfileAction()).route("^/notification$", builder, new NoticeAction());
        addFallbackRoutes(loggedInRoutes, router);
        Router.Builder loggedOutRoutes = new Router.Builder();
        // Same general routes as above, with new handler objects built inside addAppRoutes but the
        // same shared builder and router.
        addAppRoutes(loggedOutRoutes, builder, router, feedbackService, host, controller, navigator, diffStreamController, manager, repository);
        // A single LoginPanelAction serves all four account paths, with no MainLaunchAction before
        // it, so logged-out users reach only this action on those paths.
        LoginPanelAction loginPanelAction = new LoginPanelAction();
        loggedOutRoutes.route("^/profile_manager$", loginPanelAction).route("^/account_manager$", loginPanelAction).route("^/profileedit$", loginPanelAction).route("^/notification$", loginPanelAction);
        addFallbackRoutes(loggedOutRoutes, router);
        return new SchemeRouter.Builder().prefix(SchemaUtils.getSchema() + ":/").prefix("sslocal:/").prefix("localsdk:/").router(new LoggedInCall(userCenter), loggedInRoutes.build()).router(new LoggedOutCall(userCenter), loggedOutRoutes.build()).build();
    }

    /**
     * Registers the eight general paths shared by both tables; all except '/item' list the action
     * passed as router, and '/item' goes only to a CompositeSchemaHandler built from the feed and
     * player services.
     */
    private Router.Builder addAppRoutes(Router.Builder builder, RouteAction router, RouteAction router2, FeedbackService feedbackService, ActivityMonitor host, TabSwitcher controller, DetailNavigator navigator, DiffStreamController diffStreamController, PreloadManager manager, TabRepository repository) {
        if (MossProxy.iS(new Object[]{builder, router, router2, feedbackService, host, controller, navigator, diffStreamController, manager, repository}, this, changeQuickRedirect, false, 12526, new Class[]{Router.Builder.class, RouteAction.class, RouteAction.class, FeedbackService.class, ActivityMonitor.class, TabSwitcher.class, DetailNavigator.class, DiffStreamController.class, PreloadManager.class, TabRepository.class}, Router.Builder.class)) {
            return (Router.Builder) MossProxy.aD(new Object[]{builder, router, router2, feedbackService, host, controller, navigator, diffStreamController, manager, repository}, this, changeQuickRedirect, false, 12526, new Class[]{Router.Builder.class, RouteAction.class, RouteAction.class, FeedbackService.class, ActivityMonitor.class, TabSwitcher.class, DetailNavigator.class, DiffStreamController.class, PreloadManager.class, TabRepository.class}, Router.Builder.class);
        }
        // Every pattern is anchored with ^ and $, so '^/profile$' does not match '/profileedit',
        // which the account routes handle separately.
        builder.route("^/main$", router).route("^/item$", new CompositeSchemaHandler(host, controller, navigator, diffStreamController, manager, repository)).route("^/profile$", router, new UserProfileAction()).route("^/feedback$", router, new FeedbackAction(feedbackService)).route("^/find_friend$", router, new FindFriendAction()).route("^/hashtag_collection$", router, new HashTagAction()).route("^/webview$", router, new BrowserSchemaHandler()).route("^/music_collection$", router, new MusicAction());
        return builder;
    }
}
