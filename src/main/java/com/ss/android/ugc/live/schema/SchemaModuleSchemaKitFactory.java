/*
 * Dagger factory that builds the SchemeRouter from SchemaModule.provideSchemaKit. It holds the
 * module plus one javax.inject Provider per service that method needs. get delegates to
 * getSchemaKit, which pulls one value from each Provider, passes them in the method's parameter
 * order and rejects a null result with NullPointerException. create is the static constructor, and
 * proxyProvideSchemaKit makes the same checked call with services the caller already holds.
 */
package com.ss.android.ugc.live.schema;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.feedback.FeedbackService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.core.route.SchemeRouter;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.feed.diffstream.DiffStreamController;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;
import com.ss.android.ugc.live.main.tab.switching.TabSwitcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SchemaModuleSchemaKitFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * Supplies the FeedbackService, the first service argument of provideSchemaKit.
     */
    private final Provider<FeedbackService> contextProvider;
    private final Provider<DetailNavigator> detailProvider;
    private final Provider<DiffStreamController> diffStreamProvider;
    /**
     * Supplies the ActivityMonitor that provideSchemaKit gives to MainLaunchAction and
     * CompositeSchemaHandler.
     */
    private final Provider<ActivityMonitor> hostProvider;
    /**
     * Supplies the TabSwitcher, used only by the CompositeSchemaHandler for '/item'.
     */
    private final Provider<TabSwitcher> mainTabProvider;
    private final SchemaModule module;
    /**
     * Supplies the PreloadManager, also consumed only by the '/item' handler.
     */
    private final Provider<PreloadManager> playerProvider;
    /**
     * Supplies the TabRepository for the same '/item' handler.
     */
    private final Provider<TabRepository> tabFeedProvider;
    /**
     * Supplies the IUserCenter that LoggedInCall and LoggedOutCall query.
     */
    private final Provider<IUserCenter> userCenterProvider;

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12540, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12540, new Class[0], Object.class);
        }
        return getSchemaKit();
    }

    /**
     * Parameters follow provideSchemaKit's argument order, not the field order above; only
     * references are stored, and no Provider is asked for a value until getSchemaKit runs.
     */
    public SchemaModuleSchemaKitFactory(SchemaModule module, Provider<FeedbackService> contextProvider, Provider<IUserCenter> userCenterProvider, Provider<ActivityMonitor> hostProvider, Provider<TabSwitcher> mainTabProvider, Provider<DetailNavigator> detailProvider, Provider<DiffStreamController> diffStreamProvider, Provider<PreloadManager> playerProvider, Provider<TabRepository> tabFeedProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.userCenterProvider = userCenterProvider;
        this.hostProvider = hostProvider;
        this.mainTabProvider = mainTabProvider;
        this.detailProvider = detailProvider;
        this.diffStreamProvider = diffStreamProvider;
        this.playerProvider = playerProvider;
        this.tabFeedProvider = tabFeedProvider;
    }

    /**
     * Each call asks all eight Providers for a value and runs provideSchemaKit again, so it builds
     * a new SchemeRouter with new route tables every time; whether the services repeat depends on
     * each Provider.
     */
    public SchemeRouter getSchemaKit() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12537, new Class[0], SchemeRouter.class)) {
            return (SchemeRouter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12537, new Class[0], SchemeRouter.class);
        }
        // The eight services have distinct types, so a mix-up in this argument order fails to
        // compile; the Provider.get calls run left to right before the module method is entered.
        return Preconditions.checkNotNull(this.module.provideSchemaKit(this.contextProvider.get(), this.userCenterProvider.get(), this.hostProvider.get(), this.mainTabProvider.get(), this.detailProvider.get(), this.diffStreamProvider.get(), this.playerProvider.get(), this.tabFeedProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creator taking the same arguments in the same order as the constructor.
     */
    public static SchemaModuleSchemaKitFactory create(SchemaModule module, Provider<FeedbackService> contextProvider, Provider<IUserCenter> userCenterProvider, Provider<ActivityMonitor> hostProvider, Provider<TabSwitcher> mainTabProvider, Provider<DetailNavigator> detailProvider, Provider<DiffStreamController> diffStreamProvider, Provider<PreloadManager> playerProvider, Provider<TabRepository> tabFeedProvider) {
        if (MossProxy.iS(new Object[]{module, contextProvider, userCenterProvider, hostProvider, mainTabProvider, detailProvider, diffStreamProvider, playerProvider, tabFeedProvider}, null, changeQuickRedirect, true, 12538, new Class[]{SchemaModule.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, SchemaModuleSchemaKitFactory.class)) {
            return (SchemaModuleSchemaKitFactory) MossProxy.aD(new Object[]{module, contextProvider, userCenterProvider, hostProvider, mainTabProvider, detailProvider, diffStreamProvider, playerProvider, tabFeedProvider}, null, changeQuickRedirect, true, 12538, new Class[]{SchemaModule.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, SchemaModuleSchemaKitFactory.class);
        }
        return new SchemaModuleSchemaKitFactory(module, contextProvider, userCenterProvider, hostProvider, mainTabProvider, detailProvider, diffStreamProvider, playerProvider, tabFeedProvider);
    }

    /**
     * Skips the Providers: the caller supplies the module and services directly, and the result
     * gets the same null check as in getSchemaKit.
     */
    public static SchemeRouter proxyProvideSchemaKit(SchemaModule instance, FeedbackService context, IUserCenter userCenter, ActivityMonitor host, TabSwitcher controller, DetailNavigator navigator, DiffStreamController diffStreamController, PreloadManager manager, TabRepository repository) {
        if (MossProxy.iS(new Object[]{instance, context, userCenter, host, controller, navigator, diffStreamController, manager, repository}, null, changeQuickRedirect, true, 12539, new Class[]{SchemaModule.class, FeedbackService.class, IUserCenter.class, ActivityMonitor.class, TabSwitcher.class, DetailNavigator.class, DiffStreamController.class, PreloadManager.class, TabRepository.class}, SchemeRouter.class)) {
            return (SchemeRouter) MossProxy.aD(new Object[]{instance, context, userCenter, host, controller, navigator, diffStreamController, manager, repository}, null, changeQuickRedirect, true, 12539, new Class[]{SchemaModule.class, FeedbackService.class, IUserCenter.class, ActivityMonitor.class, TabSwitcher.class, DetailNavigator.class, DiffStreamController.class, PreloadManager.class, TabRepository.class}, SchemeRouter.class);
        }
        return Preconditions.checkNotNull(instance.provideSchemaKit(context, userCenter, host, controller, navigator, diffStreamController, manager, repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
