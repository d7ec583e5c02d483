package com.ss.android.ugc.live.component;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.content.Context;

import com.bytedance.moss.IMoss;
import com.google.gson.Gson;
import com.ss.android.common.applog.IClient;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.antispam.AntiSpamApi;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.player.IBitRateManager;
import com.ss.android.ugc.live.app.initialization.TaskScheduler;
import com.ss.android.ugc.live.app.mainprocess.PreInflateService;
import com.ss.android.ugc.live.contacts.api.FindFriendAppApi;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.godetail.enable.IEnableDraw;
import com.ss.android.ugc.live.main.tab.api.FeedTabApi;
import com.ss.android.ugc.live.manager.privacy.PrivacyManagerApi;
import com.ss.android.ugc.live.search.api.SearchAppApi;
import com.ss.android.ugc.live.session.AppApi;
import com.ss.android.ugc.live.setting.api.SettingApi;
import com.ss.android.ugc.live.setting.api.TTSettingApi;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

/**
 * This component holds every binding as a field. Dependencies are reached through Provider.get(),
 * and whether each call returns a new or a shared instance depends on the provider assigned to
 * that field. Public fields can also be read from outside this class.
 */
public final class AppComponentImpl implements AppComponent {

    // Hotfix redirect hook, looked up by name
    public static IMoss changeQuickRedirect;

    private Provider<com.ss.android.ugc.live.main.tab.store.TabStore> tabStoreProvider;

    /**
     * The cached and remote data sources have the same type. Only the field name separates them,
     * so the type system won't catch a mix-up between them.
     */
    private Provider<com.ss.android.ugc.live.main.tab.repository.FeedTabDataSource> cachedFeedTabDataSourceProvider;

    private Provider<FeedTabApi> feedTabApiProvider2;

    private Provider<com.ss.android.ugc.live.main.tab.repository.FeedTabDataSource> remoteFeedTabDataSourceProvider;

    private Provider<IBitRateManager> provideIBitRateManagerProvider;

    private Provider<com.ss.android.ugc.core.player.PlayerSettings> playerSettingsProvider;

    private Provider<com.ss.android.ugc.core.schema.handler.SchemaHandler> schemaHandlerProvider;

    /**
     * Module objects like this one are held as plain references, not Providers. The component
     * keeps a single reference to each.
     */
    private com.ss.android.ugc.live.component.injector.InjectorModule injectorModule;

    private Provider<com.ss.android.ugc.core.depend.network.INetworkDepend> networkDependProvider;

    private Provider<okhttp3.p> okHttpProvider;

    private Provider<com.ss.android.ugc.core.http.client.HttpClientConfig> httpClientConfigProvider;

    private Provider<com.ss.android.ugc.core.http.client.interceptor.RequestInterceptor> requestInterceptorProvider;

    private Provider<com.ss.android.ugc.core.http.client.interceptor.ResponseInterceptor> responseInterceptorProvider;

    private Provider<com.ss.android.ugc.core.web.WebConfig> webConfigProvider;

    private Provider<com.ss.android.ugc.core.web.WebHelper> webHelperProvider;

    private com.ss.android.ugc.live.daggerproxy.browser.BrowserProvideModule browserProvideModule;

    private com.ss.android.ugc.live.daggerproxy.browser.BrowserBindModule browserBindModule;

    private Provider<Set<com.ss.android.ugc.browser.live.plugin.BrowserPlugin>> browserPluginsProvider;

    private Provider<com.ss.android.ugc.core.web.WebService> webServiceProvider;

    private com.ss.android.ugc.live.schema.hook.module.SchemaHookModule schemaHookModule;

    private Provider<Set<com.ss.android.ugc.live.schema.hook.impl.SchemaHookHandler>> schemaHandlersProvider;

    private Provider<com.ss.android.ugc.core.video.AdPlayService> adPlayServiceProvider;

    private Provider<com.ss.android.ugc.core.video.VideoSaver> videoSaverProvider;

    /**
     * Many providers in this class share this element type: disk, io, background, main, ui, timer,
     * hotFix, huawei and digHole. The compiler cannot tell them apart, so each must be wired and
     * read by its field name, and swapping two assignments still compiles.
     */
    private Provider<com.ss.android.ugc.core.notch.DigHoleScreenChecker> diskExecutorProvider;

    private Provider<com.ss.android.ugc.core.notch.DigHoleScreenChecker> ioExecutorProvider;

    private Provider<com.ss.android.ugc.core.notch.DigHoleScreenChecker> backgroundExecutorProvider;

    /**
     * This is a second route to the Application besides applicationProvider. application() reads
     * only this field, so assigning one of the two does not update the other.
     */
    private Application application;

    private Provider<com.ss.android.ugc.core.depend.push.IPushService> pushServiceProvider;

    private Provider<com.ss.android.ugc.core.depend.account.IHypothese> provideHypotheseProvider;

    private Provider<com.ss.android.ugc.core.depend.plugin.IPluginService> pluginServiceProvider;

    private Provider<com.ss.android.ugc.core.depend.frontier.IFrontierConfig> providerFrontierConfigProvider;

    private Provider<com.ss.android.ugc.core.share.IShareHelper> commondShareHelperProvider;

    private Provider<com.ss.android.ugc.live.component.injector.MainInjector.MainSubcomponent.Builder> mainSubcomponentBuilderProvider;

    private Provider<com.ss.android.ugc.live.component.injector.DetailInjector.DetailSubcomponent.Builder> detailSubcomponentBuilderProvider;

    private Provider<com.ss.android.ugc.live.component.injector.ProfileInjector.ProfileSubcomponent.Builder> profileSubcomponentBuilderProvider;

    private Provider<com.ss.android.ugc.live.component.injector.SettingInjector.SettingSubcomponent.Builder> settingSubcomponentBuilderProvider;

    private Provider<com.ss.android.ugc.live.component.injector.SearchInjector.SearchSubcomponent.Builder> searchSubcomponentBuilderProvider;

    private Provider<com.ss.android.ugc.live.component.injector.splash.SplashInjector.Builder> splashInjectorBuilderProvider;

    private Provider<com.ss.android.ugc.live.component.injector.LoginInjector.LoginSubcomponent.Builder> loginSubcomponentBuilderProvider;

    private Provider<com.ss.android.ugc.live.component.injector.BrowserInjector.BrowserSubcomponent.Builder> browserSubcomponentBuilderProvider;

    private Provider<com.ss.android.ugc.live.component.injector.ShareInjector.ShareSubcomponent.Builder> shareSubcomponentBuilderProvider;

    private Provider<com.ss.android.ugc.live.component.injector.NoticeInjector.NoticeSubcomponent.Builder> noticeSubcomponentBuilderProvider;

    private Provider<com.ss.android.ugc.live.component.injector.MessageInjector.MessageSubcomponent.Builder> messageSubcomponentBuilderProvider;

    private Provider<com.ss.android.ugc.live.component.injector.FollowInjector.FollowSubcomponent.Builder> followSubcomponentBuilderProvider;

    private Provider<com.ss.android.ugc.live.component.injector.ContactsInjector.ContactsSubcomponent.Builder> contactsSubcomponentBuilderProvider;

    private Provider<com.ss.android.ugc.live.component.injector.FeedbackInjector.FeedbackSubcomponent.Builder> feedbackSubcomponentBuilderProvider;

    private Provider<com.ss.android.ugc.live.component.injector.PushInjector.PushSubcomponent.Builder> pushSubcomponentBuilderProvider;

    private Provider<com.ss.android.ugc.live.component.injector.SchemaInjector.SchemaSubcomponent.Builder> schemaSubcomponentBuilderProvider;

    private Provider<com.ss.android.ugc.live.component.injector.CommentInjector.CommentSubcomponent.Builder> commentSubcomponentBuilderProvider;

    private Provider<com.ss.android.ugc.live.component.injector.ReportInjector.ReportSubcomponent.Builder> reportSubcomponentBuilderProvider;

    private Provider<com.ss.android.ugc.live.component.injector.PrivacyInjector.PrivacySubcomponent.Builder> privacySubcomponentBuilderProvider;

    private Provider<com.ss.android.ugc.live.component.injector.UpgradeInjector.UpgradeSubcomponent.Builder> upgradeSubcomponentBuilderProvider;

    private Provider<com.ss.android.ugc.live.component.injector.EditProfileInjector.EditProfileSubcomponent.Builder> editProfileSubcomponentBuilderProvider;

    private Provider<com.ss.android.ugc.core.notch.DigHoleScreenChecker> mainExecutorProvider;

    private Provider<com.ss.android.ugc.core.notch.DigHoleScreenChecker> uiExecutorProvider;

    private Provider<com.ss.android.ugc.core.notch.DigHoleScreenChecker> timerExecutorProvider;

    public Provider<com.ss.android.ugc.core.depend.monitor.IActivityMonitor> activityMonitorProvider;

    private Provider<com.ss.android.ugc.core.notch.DigHoleScreenChecker> hotFixProvider;

    private Provider<com.ss.android.ugc.core.notch.DigHoleScreenChecker> huaweiProvider;

    /**
     * The values are Providers, so a lookup builds nothing until get() is called. A key that isn't
     * present makes Map.get return null, and that has to be checked before calling get() on the
     * result.
     */
    private Provider<Map<String, Provider<com.ss.android.ugc.core.notch.DigHoleScreenChecker>>> brandProviderMap;

    private Provider<com.ss.android.ugc.core.notch.DigHoleScreenChecker> digHoleProvider;

    private Provider<com.ss.android.ugc.core.depend.AppDepend> appDependProvider;

    private Provider<AppApi> appApiProvider;

    private Provider<com.ss.android.ugc.core.depend.update.IUpdateHelper> updateHelperProvider;

    private Provider<com.ss.android.ugc.core.depend.update.IUpdateChecker> updateCheckerProvider;

    private Provider<com.ss.android.ugc.core.depend.config.IConfigService> configServiceProvider;

    private Provider<com.ss.android.ugc.core.depend.device.IDeviceService> deviceServiceProvider;

    private Provider<com.ss.android.ugc.core.depend.feedback.IFeedbackHelper> feedbackHelperProvider;

    /**
     * This is held as its concrete factory type rather than as a Provider, so code reading it
     * depends on that class, not only on javax.inject.Provider.
     */
    private com.ss.android.ugc.push.appinfo.PushDispatcherFactory appInfoProvider4;

    private Provider<com.ss.android.pushmanager.PushManagerConfig> juPushManagerProvider;

    public Provider<Application> applicationProvider;

    private Provider<com.ss.android.ugc.core.depend.push.IPushHelper> pushHelperProvider;

    private Provider<com.ss.android.ugc.core.depend.push.IPushDispatcher> pushDispatcherProvider;

    private Provider<SettingApi> settingApiProvider;

    private Provider<TTSettingApi> ttSettingApiProvider;

    private Provider<com.ss.android.ugc.core.depend.push.IPushSettings> pushSettingsProvider;

    private com.ss.android.ugc.push.module.PushServiceModule pushServiceModule;

    private Provider<com.ss.android.ugc.core.depend.push.IPushRegister> pushRegisterProvider;

    private com.ss.android.ugc.push.appinfo.PushAppInfoFactoryFactory juPushAppInfoFactoryProvider;

    private Provider<com.ss.android.newmedia.message.UserMessageHelper> baseUserMessageHelperProvider;

    private com.ss.android.ugc.push.PushInjectModule pushInjectModule;

    private com.ss.android.ugc.live.profile.edit.di.AvatarUploadModule avatarUploadModule;

    private Provider<com.ss.android.ugc.live.contacts.repository.ContactsRepository> contactsRepositoryProvider;

    private Provider<com.ss.android.ugc.live.godetail.disable.DisableDrawManager> disableDrawManagerProvider;

    /**
     * Unlike the Set bindings in this class, this is a List, so element order and repeats are part
     * of what it carries.
     */
    private Provider<List<com.ss.android.ugc.live.godetail.disable.DisableDrawRule>> disableDrawRulesProvider;

    private Provider<IEnableDraw> feedEnableDrawProvider;

    private Provider<IEnableDraw> liveEnableDrawProvider;

    private Provider<IEnableDraw> vvCountEnableDrawProvider;

    /**
     * A Set collapses equal elements and makes no ordering promise by its type. Code reading the
     * IEnableDraw set must not depend on the order of the feed, live and vv-count entries.
     */
    private Provider<Set<IEnableDraw>> enableDrawSetProvider;

    /**
     * ViewModels are looked up by their exact Class key. A subclass or unlisted class gets null
     * from Map.get, not its parent's provider.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<SearchAppApi> searchAppApiProvider;

    private Provider<com.ss.android.ugc.live.component.injector.AlbumInjector.AlbumSubcomponent.Builder> albumSubcomponentBuilderProvider;

    private Provider<com.ss.android.ugc.live.component.injector.HashtagInjector.HashtagSubcomponent.Builder> hashtagSubcomponentBuilderProvider;

    private Provider<com.ss.android.ugc.live.component.injector.MusicInjector.MusicSubcomponent.Builder> musicSubcomponentBuilderProvider;

    private Provider<com.ss.android.ugc.live.component.injector.FriendInjector.FriendSubcomponent.Builder> friendSubcomponentBuilderProvider;

    private Provider<com.ss.android.ugc.live.component.injector.LiveInjector.LiveSubcomponent.Builder> liveSubcomponentBuilderProvider;

    /**
     * Each value is a Provider, so an Activity's injector factory is created only when that
     * Activity class is requested.
     */
    private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> activityInjectorFactoriesProvider;

    /**
     * This is a raw type, so the compiler does not check which Activity types it accepts. Dagger's
     * dispatching injector throws IllegalArgumentException for an Activity class with no bound
     * factory.
     */
    private DispatchingAndroidInjector dispatchingActivityInjector;

    private Provider<com.ss.android.ugc.core.depend.feedback.IFeedbackService> feedbackServiceProvider;

    private Provider<com.ss.android.ugc.live.dispatch.NetDispatcher> netDispatcherProvider;

    public Provider<com.ss.android.ugc.core.depend.update.IAppUpdater> bindAppUpdaterProvider;

    public Provider<com.ss.android.ugc.core.depend.share.IShareService> bindShareProvider;

    private Provider<com.ss.android.ugc.live.app.mainprocess.hook.HookManager.Hook> activityThreadHookProvider;

    private Provider<com.ss.android.ugc.live.app.mainprocess.hook.HookManager.Hook> instrumentationHookProvider;

    private Provider<com.ss.android.ugc.live.app.mainprocess.hook.HookManager.Hook> packageManagerHookProvider;

    /**
     * The hooks reach HookManager as a Set. As with other Sets, equal hooks collapse into one
     * entry and the type promises no order.
     */
    private Provider<Set<com.ss.android.ugc.live.app.mainprocess.hook.HookManager.Hook>> hooksProvider;

    private Provider<com.ss.android.ugc.live.app.mainprocess.hook.HookManager> hookManagerProvider;

    private Provider<TaskScheduler> taskSchedulerProvider;

    private Provider<com.ss.android.ugc.core.player.PlayerInitializer> playerInitializerProvider;

    private com.ss.android.ugc.live.app.mainprocess.MainProcessModule mainProcessModule;

    private Provider<com.ss.android.ugc.live.app.runtime.AppRuntime> localRuntimeProvider;

    private com.ss.android.ugc.live.app.runtime.RuntimeModule runtimeModule;

    private Provider<com.ss.android.ugc.live.app.runtime.AppRuntime> onlineRuntimeProvider;

    private com.ss.android.ugc.live.app.launch.LaunchModule launchModule;

    private Provider<com.ss.android.ugc.live.app.runtime.AppRuntime> launchRuntimeProvider;

    /**
     * The runtimes are keyed by boxed Integer and compared by value. An unmapped key gives null,
     * not a default runtime. The local, online and launch providers above share the AppRuntime
     * type, as does provideRuntimeProvider2.
     */
    private Provider<Map<Integer, Provider<com.ss.android.ugc.live.app.runtime.AppRuntime>>> runtimesProvider;

    private Provider<com.ss.android.ugc.live.app.runtime.AppRuntime.Selector> runtimeSelectorProvider;

    private Provider<PrivacyManagerApi> privacyManagerApiProvider;

    private Provider<FindFriendAppApi> findFriendAppApiProvider;

    private com.ss.android.ugc.live.daggerproxy.module.FollowModule followModule;

    private com.ss.android.ugc.live.media.MediaModule mediaModule;

    public Provider<com.ss.android.ugc.live.feed.diffstream.DiffStreamManager> diffStreamProvider;

    private Provider<com.ss.android.common.http.IHttpClient> httpClientProvider;

    public Provider<com.ss.android.ugc.core.cache.Cache2<FeedDataKey, com.ss.android.ugc.core.model.ExtraModel>> extraCacheProvider;

    private Provider<com.ss.android.ugc.core.depend.log.ILogger> loggerProvider;

    public com.ss.android.ugc.live.daggerproxy.feedback.FeedbackModule feedbackModule;

    private Provider<com.bytedance.ttnet.config.TTNetClient> ttNetworkProvider;

    private Provider<Gson> gsonProvider2;

    private Provider<com.ss.android.ugc.core.config.AppConfig> configProvider;

    private Provider<com.ss.android.ugc.live.feed.repository.FeedRepository> feedRepositoryProvider;

    private Provider<com.ss.android.ugc.live.feed.cache.FeedCache> feedCacheProvider;

    private Provider<com.ss.android.ugc.live.feed.datasource.FeedLoaderFactory> feedLoaderFactoryProvider;

    public Provider<com.ss.android.ugc.core.cache.ListCache<FeedDataKey, FeedItem>> listCacheProvider;

    private Provider<com.ss.android.ugc.live.feed.interceptor.FeedInterceptor> feedInterceptorProvider;

    private Provider<Set<com.ss.android.ugc.live.feed.interceptor.FeedInterceptor>> feedInterceptorsProvider;

    private Provider<com.ss.android.ugc.live.feed.datasource.FeedLoader> feedLoaderProvider;

    /**
     * The item cache is keyed by String, while the list and extra caches are keyed by FeedDataKey.
     * A key from one cannot be used in the other.
     */
    private Provider<com.ss.android.ugc.core.cache.Cache2<String, FeedItem>> itemCacheProvider;

    public Provider<com.ss.android.ugc.core.depend.alert.IAlertManager> provideAlertManagerProvider;

    public Provider<com.ss.android.ugc.core.depend.antispam.IAntiSpam> provideAntiSpamProvider;

    public Provider<com.ss.android.common.AppContext> provideAppContextProvider;

    public Provider<com.ss.android.ugc.core.upgrade.IAppUpgradeGuidance> provideAppUpgradeGuidanceProvider;

    public Provider<com.ss.android.ugc.core.app.IAppVersion> provideAppVersionProvider;

    public com.ss.android.ugc.live.profile.edit.di.AvatarUploadServiceFactory provideAvatarUploadServiceProvider;

    public Provider<com.ss.android.ugc.core.praise.IBegPraiseHelper> provideBegPraiseHelperProvider;

    public com.ss.android.ugc.core.viewmodel.ProvideBlockFactory provideBlockProvider;

    public Provider<Context> provideContextProvider;

    public Provider<DetailNavigator> provideDetailActivityJumperProvider;

    public Provider<com.ss.android.ugc.live.feed.center.DetailCenter> provideDetailCenterProvider;

    public Provider<com.ss.android.ugc.live.detail.vm.model.DetailRepository> provideDetailRepositoryProvider;

    public Provider<com.ss.android.ugc.core.device.IDeviceIdChangeMonitor> provideDeviceIdChangeMonitorProvider;

    public Provider<com.ss.android.ugc.live.godetail.enable.EnableDrawVVCount> provideEnableDrawVVCountProvider;

    public Provider<com.ss.android.ugc.live.feed.cache.FeedDataManager> provideFeedDataManagerProvider;

    public Provider<com.ss.android.ugc.live.godetail.disable.FeedDisableDraw> provideFeedDisableDrawProvider;

    public Provider<com.ss.android.ugc.live.main.tab.repository.FeedTabRepository> provideFeedTabRepositoryProvider;

    public Provider<com.ss.android.ugc.live.feed.monitor.FeedVVMonitor> provideFeedVVMonitorProvider;

    public Provider<com.ss.android.ugc.live.contacts.FindFriendManager> provideFindFriendManagerProvider;

    public com.ss.android.ugc.live.daggerproxy.user.FollowServiceFactory provideFollowServiceProvider;

    public Provider<com.ss.android.ugc.live.godetail.jump.IGoDetail> provideGoDetailProvider;

    public Provider<com.ss.android.ugc.core.utils.HSSchemaHelper> provideHSSchemaHelperProvider;

    public Provider<com.ss.android.ugc.live.main.pendant.IPendantService> provideIPendantServiceProvider;

    public Provider<com.ss.android.ugc.core.player.IPreloadService> provideIPreloadServiceProvider;

    public Provider<com.ss.android.ugc.core.verify.ISaveVerifyCode> provideISaveVerifyCodeProvider2;

    public Provider<com.ss.android.ugc.live.feed.symphony.ISymphonyImageService> provideISymphonyImageServiceProvider;

    public Provider<com.ss.android.ugc.live.feed.symphony.ISymphonyService> provideISymphonyServiceProvider;

    public Provider<com.ss.android.ugc.live.app.moc.ILaunchMocService> provideLaunchMocServiceProvider;

    public Provider<com.ss.android.ugc.live.launchmonitor.ILaunchMonitor> provideLaunchMonitorProvider;

    public Provider<com.ss.android.ugc.live.godetail.disable.LiveDisableDraw> provideLiveDisableDrawProvider;

    public Provider<com.ss.android.ugc.live.feed.markread.strategy.IMarkReadStrategy> provideMarkReadStategyProvider;

    public Provider<com.ss.android.ugc.core.depend.account.IMobileManager> provideMobileManagerProvider;

    public Provider<com.ss.android.ugc.core.player.IPlayerManager> providePlayerManagerProvider;

    public Provider<PreInflateService> providePreInflateServiceProvider;

    public Provider<com.ss.android.ugc.live.main.push.IPushVideoId> providePushVideoIdProvider;

    public Provider<com.bytedance.retrofit2.Retrofit> provideRetrofitProvider;

    public Provider<com.ss.android.ugc.live.app.runtime.AppRuntime> provideRuntimeProvider2;

    public Provider<com.ss.android.ugc.core.schema.ISchemaHook> provideSchemaHookProvider;

    public Provider<com.ss.android.ugc.live.search.v2.SearchBoxWordManager> provideSearchBoxWordManagerProvider;

    public Provider<com.ss.android.ugc.live.manager.privacy.SearchPrivacyRepository> provideSearchRepositoryProvider;

    public Provider<com.ss.android.ugc.live.setting.model.SettingRepository> provideSettingRepositoryProvider;

    public Provider<com.ss.android.ugc.core.share.IShareDialogHelper> provideShareDialogHelperProvider;

    public Provider<com.ss.android.ugc.live.emoji.shortcut.ShortcutEmojiPanelListManager> provideShortcutEmojiPanelListManager$applib_i18nVigoReleaseProvider;

    public Provider<com.ss.android.ugc.live.status.StatusManager> provideStatusManagerProvider;

    public Provider<com.ss.android.ugc.live.main.tab.switcher.ISwitchTab> provideSwitchTabProvider;

    public Provider<com.ss.android.ugc.live.main.tab.diff.TabListDiff<com.ss.android.ugc.live.main.tab.model.TabItem>> provideTabListDiffProvider;

    public Provider<IUserCenter> provideUserCenterProvider;

    public Provider<com.ss.android.ugc.core.depend.user.IUserManager> provideUserManagerProvider;

    public Provider<com.ss.android.ugc.core.depend.session.IUserSession> provideUserSessionProvider;

    public com.ss.android.ugc.core.viewmodel.ViewModelFactoryProvideFactory provideViewModelFactoryProvider;

    public com.ss.android.ugc.core.viewmodel.ViewModelProvideFactory provideViewModelProvider;

    public Provider<com.ss.android.ugc.live.vigoliteupdate.helper.IVigoUpdateHelper> provideVigoUpdateHelperProvider;

    public Provider<ILogin> providerLoginProvider;

    private Provider<com.ss.android.ugc.live.feed.helper.FeedHelper> feedHelperProvider;

    /**
     * The keys are boxed Long values and are matched with equals, not identity, so any Long with
     * the same value finds the entry.
     */
    private Provider<com.ss.android.ugc.core.cache.Cache2<Long, com.ss.android.ugc.core.model.user.profile.User2>> user2UserCacheProvider;

    public Provider<com.ss.android.ugc.core.cache.Cache2<Long, Integer>> repeatCacheProvider;

    /**
     * The two UserInfoService providers share a type and are told apart only by field name.
     */
    private Provider<com.ss.android.ugc.core.depend.user.UserInfoService> userInfoProvider;

    private Provider<com.ss.android.ugc.core.depend.user.UserInfoService> userInfoServiceProvider;

    private Provider<com.bytedance.ies.api.IesApiConfig> iesApiProvider;

    private Provider<AntiSpamApi> antiSpamApiProvider;

    public com.ss.android.ugc.core.viewmodel.ViewModelFactoryModule viewModelFactoryModule;

    private Provider<IClient> clientProvider;

    private Provider<com.ss.android.common.http.HttpBlockMap> blockMapProvider2;

    private Provider<com.ss.android.ugc.core.network.env.NetworkEnvironment> networkEnvironmentProvider;

    private com.ss.android.ugc.live.daggerproxy.feedback.FeedbackProvideModule daggerProxyModule2;

    @Override
    public Application application() {

        // This returns the plain field, not applicationProvider, and does no null check, so
        // callers get null if the field was never assigned. The qualified AppComponentImpl.this
        // means the same as this here.
        return AppComponentImpl.this.application;
    }

}
