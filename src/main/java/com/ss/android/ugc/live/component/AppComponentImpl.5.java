package com.ss.android.ugc.live.component;

import android.app.Application;
import android.content.Context;

import com.bytedance.ies.api.ApiHook;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.bytedance.ttnet.client.NetworkClient;
import com.google.gson.Gson;
import com.ss.android.common.http.HttpRequester;
import com.ss.android.pushmanager.AppInfoProvider;
import com.ss.android.ugc.browser.live.intercept.UrlInterceptor;
import com.ss.android.ugc.core.cache.ListCache;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.LoginLiveMonitor;
import com.ss.android.ugc.core.depend.download.AppUpdater;
import com.ss.android.ugc.core.depend.download.DownloadManager2;
import com.ss.android.ugc.core.depend.download.SystemDownloadManager;
import com.ss.android.ugc.core.depend.download.module.DownloadManagerFactory;
import com.ss.android.ugc.core.depend.download.module.SystemDownloadManagerFactory;
import com.ss.android.ugc.core.depend.feedback.FeedbackAlertConfig;
import com.ss.android.ugc.core.depend.follow.FollowNetworkApi;
import com.ss.android.ugc.core.depend.language.LanguageSwitcher;
import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.preload.MediaPreloader;
import com.ss.android.ugc.core.depend.feed.FeedItemStore;
import com.ss.android.ugc.core.di.ActivityMonitorFactory;
import com.ss.android.ugc.core.di.ContextFactory;
import com.ss.android.ugc.core.di.DnsFactory;
import com.ss.android.ugc.core.di.GsonFactory;
import com.ss.android.ugc.core.di.LegacyHttpClientFactory;
import com.ss.android.ugc.core.di.NetworkClientFactory;
import com.ss.android.ugc.core.di.RetrofitFactoryProviderFactory;
import com.ss.android.ugc.core.di.RetrofitProviderFactory;
import com.ss.android.ugc.core.feed.ad.SplashAdController;
import com.ss.android.ugc.core.feed.ad.tracking.AdEventReporter;
import com.ss.android.ugc.core.feed.ad.tracking.AdViewBinder;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.player.IBitRateManager;
import com.ss.android.ugc.core.player.VideoPreloader;
import com.ss.android.ugc.core.retrofit.RetrofitFactory;
import com.ss.android.ugc.core.route.SchemeRouter;
import com.ss.android.ugc.core.save.VideoSaveStrategy;
import com.ss.android.ugc.core.save.VideoSaver;
import com.ss.android.ugc.core.notch.AsusDigHoleScreenCheckerFactory;
import com.ss.android.ugc.core.notch.DigHoleScreenChecker;
import com.ss.android.ugc.core.notch.DigHoleScreenCheckerFactory;
import com.ss.android.ugc.core.notch.HisenseDigHoleScreenCheckerFactory;
import com.ss.android.ugc.core.notch.HonorDigHoleScreenCheckerFactory;
import com.ss.android.ugc.core.notch.HuaweiDigHoleScreenCheckerFactory;
import com.ss.android.ugc.core.notch.OnePlusDigHoleScreenCheckerFactory;
import com.ss.android.ugc.core.notch.OppoDigHoleScreenCheckerFactory;
import com.ss.android.ugc.core.notch.VivoDigHoleScreenCheckerFactory;
import com.ss.android.ugc.core.notch.XiaomiDigHoleScreenCheckerFactory;
import com.ss.android.ugc.core.web.AdDislikeService;
import com.ss.android.ugc.core.web.UrlOverrideListener;
import com.ss.android.ugc.core.web.WebNavigator;
import com.ss.android.ugc.live.ad.SplashAdControllerFactory;
import com.ss.android.ugc.live.ad.track.AdTrackServiceFactory;
import com.ss.android.ugc.live.ad.track.AdViewTrackServiceFactory;
import com.ss.android.ugc.live.di.AlertManagerFactory;
import com.ss.android.ugc.live.di.ApiHookFactory;
import com.ss.android.ugc.live.di.AppContextFactory;
import com.ss.android.ugc.live.di.AppVersionFactory;
import com.ss.android.ugc.live.di.DetailRepositoryFactory;
import com.ss.android.ugc.live.di.DeviceIdChangeMonitorFactory;
import com.ss.android.ugc.live.di.ExtraHookFactory;
import com.ss.android.ugc.live.di.MediaPreloaderFactory;
import com.ss.android.ugc.live.di.ProvideLocationFactory;
import com.ss.android.ugc.live.di.ProvideMediaDetailApiFactory;
import com.ss.android.ugc.live.di.ProvideSetLanguageFactory;
import com.ss.android.ugc.live.daggerproxy.antispam.AntiSpamApiFactory;
import com.ss.android.ugc.live.daggerproxy.antispam.AntiSpamClientFactory;
import com.ss.android.ugc.live.daggerproxy.antispam.AntiSpamFactory;
import com.ss.android.ugc.live.daggerproxy.antispam.UrlProcessorFactory;
import com.ss.android.ugc.live.daggerproxy.module.AdDislikeSubjectFactory;
import com.ss.android.ugc.live.daggerproxy.module.AppLinkInterceptorFactory;
import com.ss.android.ugc.live.daggerproxy.module.MarketInterceptorFactory;
import com.ss.android.ugc.live.daggerproxy.module.WebServiceFactory;
import com.ss.android.ugc.live.daggerproxy.module.WebViewServiceFactory;
import com.ss.android.ugc.live.daggerproxy.feedback.FeedbackModule;
import com.ss.android.ugc.live.daggerproxy.feedback.FeedbackServiceFactory;
import com.ss.android.ugc.live.daggerproxy.feedback.FeedbackSettingsFactory;
import com.ss.android.ugc.live.daggerproxy.login.LoginFactory;
import com.ss.android.ugc.live.daggerproxy.login.LoginLiveMonitorFactory;
import com.ss.android.ugc.live.daggerproxy.user.FollowManagerFactory;
import com.ss.android.ugc.live.daggerproxy.user.UserCacheFactory;
import com.ss.android.ugc.live.daggerproxy.user.UserCenterFactory;
import com.ss.android.ugc.live.daggerproxy.user.UserDataSourceApiFactory;
import com.ss.android.ugc.live.daggerproxy.user.UserDataSourceLocalFactory;
import com.ss.android.ugc.live.daggerproxy.user.UserManagerFactory;
import com.ss.android.ugc.live.daggerproxy.user.UserModule;
import com.ss.android.ugc.live.detail.SaveVideoFactory;
import com.ss.android.ugc.live.detail.SaveVideoI18nFactory;
import com.ss.android.ugc.live.feed.ad.FeedAdBidCallback;
import com.ss.android.ugc.live.feed.cache.DetailActivityJumperFactory;
import com.ss.android.ugc.live.feed.cache.DetailCenterFactory;
import com.ss.android.ugc.live.feed.cache.DiffStreamFactory;
import com.ss.android.ugc.live.feed.cache.FeedDataManagerFactory;
import com.ss.android.ugc.live.feed.cache.FeedItemCacheFactory;
import com.ss.android.ugc.live.feed.cache.RecallServiceFactory;
import com.ss.android.ugc.live.feed.diffstream.DiffStreamController;
import com.ss.android.ugc.live.feed.filter.DiscardCheckStrategy;
import com.ss.android.ugc.live.feed.i.DuplicateHandler;
import com.ss.android.ugc.live.feed.di.AdDiscardFilter;
import com.ss.android.ugc.live.feed.di.DiscardPolicyFactory;
import com.ss.android.ugc.live.feed.di.ListCacheFactory;
import com.ss.android.ugc.live.feed.di.MergePolicyFactory;
import com.ss.android.ugc.live.feed.di.ProvideAdDiscardCheckStrategyFactory;
import com.ss.android.ugc.live.feed.di.ProvideRepeatCacheFactory;
import com.ss.android.ugc.live.feed.di.ProvideRepeatCheckStrategyFactory;
import com.ss.android.ugc.live.feed.di.ProvideSymphonyStrategyFactory;
import com.ss.android.ugc.live.feed.di.RepeatFilter;
import com.ss.android.ugc.live.main.tab.api.FeedTabApi;
import com.ss.android.ugc.live.main.tab.feed.TabDataSource;
import com.ss.android.ugc.live.main.tab.feedconfig.FeedConfig;
import com.ss.android.ugc.live.main.tab.di.FeedConfigFactory;
import com.ss.android.ugc.live.main.tab.di.FeedTabApiFactory;
import com.ss.android.ugc.live.main.tab.di.FeedTabLocalDataSourceFactory;
import com.ss.android.ugc.live.main.tab.di.FeedTabRemoteDataSourceFactory;
import com.ss.android.ugc.live.main.tab.di.FeedTabRepositoryFactory;
import com.ss.android.ugc.live.main.tab.di.TabListDiffFactory;
import com.ss.android.ugc.live.main.tab.switching.TabSwitchModuleFactory;
import com.ss.android.ugc.live.player.PreloadServiceProvider;
import com.ss.android.ugc.live.player.PreloaderProvider;
import com.ss.android.ugc.live.player.module.BitRateModuleFactory;
import com.ss.android.ugc.live.praise.BegPraiseHelperFactory;
import com.ss.android.ugc.live.profile.edit.di.AvatarUploadModule;
import com.ss.android.ugc.live.schema.SchemaModuleHSSchemaHelperFactory;
import com.ss.android.ugc.live.schema.SchemaModuleSchemaKitFactory;
import com.ss.android.ugc.live.schema.hook.di.HookChainFactory;
import com.ss.android.ugc.live.schema.hook.di.LoginHookFactory;
import com.ss.android.ugc.live.schema.hook.impl.Hook;
import com.ss.android.ugc.live.session.AppApi;
import com.ss.android.ugc.live.session.AppApiFactory;
import com.ss.android.ugc.live.session.UserSessionFactory;
import com.ss.android.ugc.live.upgrade.AppUpgradeGuidanceFactory;
import com.ss.android.ugc.live.upgrade.BindAppUpdaterFactory;
import com.ss.android.ugc.live.rx.VerifyCodeFactory;
import com.ss.android.ugc.push.appinfo.AppInfoProviderFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.SetFactory;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

/**
 * Wires the app-wide object graph. Nearly every binding is wrapped in DoubleCheck.provider, so it
 * is created lazily on first get() and then reused for the life of this component. The few fields
 * holding bare factories are unscoped: each get() on them runs the factory again.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Passed into both MossProxy calls at the top of initialize together with the id 6613. A call
   * through that path has to keep the same argument array, class array and return type as the
   * direct path.
   */
  public static IMoss changeQuickRedirect;
  private Provider<FeedConfig> mainTabProvider;
  private Provider<TabDataSource> feedTabProvider;
  private Provider<FeedTabApi> feedTabApiProvider;
  private Provider<TabDataSource> mainTabPageProvider;
  private Provider<IBitRateManager> bitRateManagerProvider;
  private Provider<VideoPreloader> playerProvider;
  private Provider<SchemeRouter> networkServiceProvider;
  private ProvideMediaDetailApiFactory appModule;
  private Provider<MediaPreloader> accountProvider;
  private Provider<okhttp3.p> okHttpClientProvider;
  private Provider<SplashAdController> adProvider;
  private Provider<AdEventReporter> adRepositoryProvider;
  private Provider<AdViewBinder> adServiceProvider;
  private Provider<AdDislikeService> iAdDislikeSubjectProvider;
  private Provider<WebNavigator> appConfigProvider;
  private MarketInterceptorFactory interceptorHandler;
  private AppLinkInterceptorFactory dataProxyModule;
  private Provider<Set<UrlInterceptor>> interceptorSetProvider;
  private Provider<UrlOverrideListener> imageLoaderProvider;
  private LoginHookFactory schemaHookTask;
  private Provider<Set<Hook>> schemaHandlersProvider;
  private Provider<VideoSaveStrategy> detailAdProvider;
  private Provider<VideoSaver> detailViewProvider;
  private Provider<DigHoleScreenChecker> ioExecutorProvider;
  private Provider<DigHoleScreenChecker> uiExecutorProvider;
  private Provider<DigHoleScreenChecker> backgroundExecutorProvider;
  private Application application;
  private Provider<FeedItemStore> appConfigProvider2;
  private Provider<DigHoleScreenChecker> huaweiProvider;
  private Provider<DigHoleScreenChecker> diskExecutorProvider;
  private Provider<DigHoleScreenChecker> timerExecutorProvider;
  public Provider<ActivityMonitor> activityMonitorProvider;
  private Provider<DigHoleScreenChecker> asusProvider;
  private Provider<DigHoleScreenChecker> mainExecutorProvider;
  private Provider<Map<String, Provider<DigHoleScreenChecker>>> brandProviderMap;
  private Provider<DigHoleScreenChecker> digHoleProvider;
  private Provider<LoginLiveMonitor> appInfoProvider;
  private Provider<AppApi> appApiProvider;
  private Provider<DownloadManager2> appUpdateServiceProvider;
  private Provider<SystemDownloadManager> appUpdateCheckerProvider;
  private Provider<FeedbackAlertConfig> feedbackProvider;
  private Provider<FollowNetworkApi> followDependencyProvider;
  private Provider<LanguageSwitcher> appInfoProvider2;
  private AppInfoProviderFactory pushDispatcher;
  private Provider<AppInfoProvider> pushManagerProvider;
  private AvatarUploadModule profileEditModule;
  public Provider<AppUpdater> bindAppUpdaterProvider;
  private UserModule daggerProxyModule;
  public Provider<DiffStreamController> diffStreamProvider;
  private Provider<HttpRequester> httpClientProvider;
  private Provider<LocationService> dependProvider;
  public FeedbackModule feedbackModule;
  private Provider<NetworkClient> ttnetProvider;
  private Provider<Gson> gsonProvider;
  private Provider<RetrofitFactory> configProvider;
  private Provider<DuplicateHandler> feedRepositoryProvider;
  private Provider<FeedAdBidCallback> feedCacheProvider;
  private Provider<RepeatFilter> feedModelProvider;
  public Provider<ListCache<FeedDataKey, FeedItem>> listCacheProvider;
  private Provider<DiscardCheckStrategy> feedItemProvider;
  private Provider<Set<DiscardCheckStrategy>> feedItemSetProvider;
  private Provider<AdDiscardFilter> feedDataProvider;
  public Provider<Context> provideContextProvider;

  /**
   * Assignment order matters. Each factory captures the Provider objects it is given at create()
   * time, so a field must be assigned before it is passed on. A field passed before assignment
   * would be captured as null. Dependency cycles are broken with DelegateFactory placeholders that
   * are filled in later; the unchecked casts back to DelegateFactory are why the warning is
   * suppressed.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponentBuilder builder) {
    // When this check returns true, the same arguments go to the second call and the method
    // returns without building any provider. Every field then stays null.
    if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 6613, new Class[]{AppComponentBuilder.class}, void.class)) {
      MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 6613, new Class[]{AppComponentBuilder.class}, void.class);
      return;
    }
    // Bound first because most of the factories below take the Context provider.
    this.provideContextProvider = DoubleCheck.provider(ContextFactory.create(builder.coreModule));

    this.httpClientProvider = DoubleCheck.provider(LegacyHttpClientFactory.create(builder.coreModule, provideContextProvider));

    // Retrofit is bound through a delegate so that providers built before it can depend on it.
    this.provideRetrofitProvider = new DelegateFactory<>();

    // Receives the Retrofit placeholder, not the real provider. The location binding feeds
    // NetworkClient, and NetworkClient feeds Retrofit, so Retrofit cannot exist yet. Calling get()
    // on this chain before the delegate is set throws IllegalStateException.
    this.dependProvider = DoubleCheck.provider(ProvideLocationFactory.create(builder.appModule, provideContextProvider, provideRetrofitProvider));

    this.ttnetProvider = DoubleCheck.provider(NetworkClientFactory.create(builder.coreModule, dependProvider));

    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(builder.coreModule));

    // The placeholder must be read back from the field before the field is overwritten on the next
    // line. Otherwise the only reference to it would be lost and it could never be filled in.
    final DelegateFactory<Retrofit> provideRetrofitProvider = (DelegateFactory<Retrofit>) this.provideRetrofitProvider;

    this.provideRetrofitProvider = DoubleCheck.provider(RetrofitProviderFactory.create(builder.coreModule, provideContextProvider, ttnetProvider, gsonProvider));
    // Closes the Retrofit cycle. From here on the location binding and every later user of the
    // field reach the same scoped Retrofit instance. A DelegateFactory accepts a delegate only
    // once; a second call throws IllegalStateException.
    provideRetrofitProvider.setDelegatedProvider(this.provideRetrofitProvider);

    // Built from the same inputs as Retrofit but scoped separately, so it does not share the
    // Retrofit instance.
    this.configProvider = DoubleCheck.provider(RetrofitFactoryProviderFactory.create(builder.coreModule, provideContextProvider, ttnetProvider, gsonProvider));

    this.activityMonitorProvider = DoubleCheck.provider(ActivityMonitorFactory.create(builder.coreModule));

    // Kept as the raw instance from the builder, not wrapped in a provider.
    this.application = builder.application;

    this.provideAppContextProvider =
        DoubleCheck.provider(AppContextFactory.create(builder.appModule, provideContextProvider));

    this.feedRepositoryProvider = DoubleCheck.provider(ProvideRepeatCheckStrategyFactory.create(builder.feedCacheModule));

    this.repeatCacheProvider = DoubleCheck.provider(ProvideRepeatCacheFactory.create(builder.feedCacheModule));

    this.feedCacheProvider = DoubleCheck.provider(ProvideSymphonyStrategyFactory.create(builder.feedCacheModule));

    // The merge policy takes the three feed-cache strategies above, so all three must be assigned
    // first.
    this.feedModelProvider = DoubleCheck.provider(MergePolicyFactory.create(builder.feedCacheModule, feedRepositoryProvider, repeatCacheProvider, feedCacheProvider));

    this.feedItemProvider = DoubleCheck.provider(ProvideAdDiscardCheckStrategyFactory.create(builder.feedCacheModule, provideContextProvider));

    // The builder arguments presize the set for one single-element provider and no collection
    // providers. A SetFactory builds a fresh set on every get(), but the discard policy that
    // consumes it is scoped, so in practice it is built once.
    this.feedItemSetProvider =
        SetFactory.<DiscardCheckStrategy>builder(1, 0)
          .addProvider(feedItemProvider)
          .build();

    this.feedDataProvider = DoubleCheck.provider(DiscardPolicyFactory.create(builder.feedCacheModule, feedItemSetProvider));

    // The list cache combines the merge policy with the discard policy built from the strategy
    // set.
    this.listCacheProvider = DoubleCheck.provider(ListCacheFactory.create(builder.feedCacheModule, feedModelProvider, feedDataProvider));

    this.feedItemCacheProvider = DoubleCheck.provider(FeedItemCacheFactory.create());

    this.provideDetailCenterProvider = DoubleCheck.provider(DetailCenterFactory.create(feedItemCacheProvider));

    this.provideFeedDataManagerProvider = DoubleCheck.provider(FeedDataManagerFactory.create(builder.dataModule, listCacheProvider, provideDetailCenterProvider));

    this.feedApiProvider = DoubleCheck.provider(RecallServiceFactory.create(builder.dataModule, provideFeedDataManagerProvider));

    this.bindAppUpdaterProvider = DoubleCheck.provider(BindAppUpdaterFactory.create(builder.appUpgradeModule, provideContextProvider, provideAppContextProvider, activityMonitorProvider));

    this.userCacheProvider = DoubleCheck.provider(UserCacheFactory.create(builder.userModule));

    this.userDependProvider = DoubleCheck.provider(UserDataSourceLocalFactory.create(builder.userModule, provideContextProvider));

    this.userInfoProvider = DoubleCheck.provider(UserDataSourceApiFactory.create(builder.userModule));

    // Placeholder for ApiHook. The user manager needs ApiHook, while ApiHook needs login and the
    // user center, and both of those depend on the user manager.
    this.iesApiProvider = new DelegateFactory<>();

    this.provideUserManagerProvider = DoubleCheck.provider(UserManagerFactory.create(builder.userModule, userDependProvider, userInfoProvider, provideContextProvider, this.iesApiProvider));

    // Placeholder for ILogin. The user center needs login, and login needs the user center through
    // LoginFactory.
    this.providerLoginProvider = new DelegateFactory<>();

    this.provideUserCenterProvider = DoubleCheck.provider(UserCenterFactory.create(builder.userModule, userCacheProvider, provideUserManagerProvider, this.providerLoginProvider));

    // By now the field holds the real scoped Retrofit provider, so the anti-spam API skips the
    // placeholder.
    this.antiSpamApiProvider = DoubleCheck.provider(AntiSpamApiFactory.create(builder.antiSpamModule, this.provideRetrofitProvider));

    this.clientProvider = DoubleCheck.provider(AntiSpamClientFactory.create(builder.antiSpamModule, provideContextProvider, antiSpamApiProvider));

    this.blockMapProvider = DoubleCheck.provider(UrlProcessorFactory.create(builder.antiSpamModule, provideContextProvider));

    this.provideAntiSpamProvider = DoubleCheck.provider(AntiSpamFactory.create(builder.antiSpamModule, clientProvider, blockMapProvider, provideAppContextProvider, configProvider, provideContextProvider, dependProvider, activityMonitorProvider));

    // Read back the login placeholder before the field is replaced, for the same reason as the
    // Retrofit placeholder.
    final DelegateFactory<ILogin> providerLoginProvider = (DelegateFactory<ILogin>) this.providerLoginProvider;

    this.providerLoginProvider = DoubleCheck.provider(LoginFactory.create(builder.loginModule, provideContextProvider, provideUserCenterProvider, provideAntiSpamProvider));
    // After this the user center's login dependency forwards to the scoped login binding. Before
    // this point, a get() on the user center would fail.
    providerLoginProvider.setDelegatedProvider(this.providerLoginProvider);

    final DelegateFactory<ApiHook> iesApiProvider = (DelegateFactory<ApiHook>) this.iesApiProvider;

    // Gets the real login provider, because the field was replaced just above.
    this.iesApiProvider = DoubleCheck.provider(ApiHookFactory.create(builder.appModule, activityMonitorProvider, provideAppContextProvider, feedApiProvider, bindAppUpdaterProvider, this.providerLoginProvider, provideUserCenterProvider));
    // Completes the ApiHook cycle. It must come after login is resolved, since ApiHook itself
    // depends on login.
    iesApiProvider.setDelegatedProvider(this.iesApiProvider);

    this.extraHookProvider = DoubleCheck.provider(ExtraHookFactory.create(builder.appModule, feedApiProvider));

    // Unscoped: every get() goes back to the feedback module. It is handed to both the schema kit
    // and the alert manager.
    this.daggerProxyModule2 = FeedbackServiceFactory.create(builder.feedbackModule);

    this.provideSwitchTabProvider = DoubleCheck.provider(TabSwitchModuleFactory.create());

    this.provideDetailActivityJumperProvider = DoubleCheck.provider(DetailActivityJumperFactory.create(builder.dataModule, provideFeedDataManagerProvider, provideDetailCenterProvider));

    this.mainTabProvider = DoubleCheck.provider(FeedConfigFactory.create(builder.feedTabModule));

    this.provideTabListDiffProvider = DoubleCheck.provider(TabListDiffFactory.create(builder.feedTabModule));

    this.feedTabProvider = DoubleCheck.provider(FeedTabLocalDataSourceFactory.create(builder.feedTabModule, mainTabProvider, provideContextProvider, provideTabListDiffProvider));

    this.feedTabApiProvider = DoubleCheck.provider(FeedTabApiFactory.create(builder.feedTabModule, this.provideRetrofitProvider));

    this.mainTabPageProvider = DoubleCheck.provider(FeedTabRemoteDataSourceFactory.create(builder.feedTabModule, feedTabApiProvider));

    this.provideFeedTabRepositoryProvider = DoubleCheck.provider(FeedTabRepositoryFactory.create(builder.feedTabModule, feedTabProvider, mainTabPageProvider));

    this.diffStreamProvider = DoubleCheck.provider(DiffStreamFactory.create(builder.dataModule, provideFeedTabRepositoryProvider));

    this.bitRateManagerProvider = DoubleCheck.provider(BitRateModuleFactory.create(builder.bitRateManagerModule));

    this.playerProvider = DoubleCheck.provider(PreloaderProvider.create(builder.playerModule, provideContextProvider, bitRateManagerProvider));

    this.provideIPreloadServiceProvider = DoubleCheck.provider(PreloadServiceProvider.create(builder.playerModule, provideContextProvider, playerProvider, bitRateManagerProvider));

    // The schema kit pulls in the user center, tab switching, detail jumper, diff stream, preload
    // service and tab repository. Each of these must be assigned above this line.
    this.networkServiceProvider = DoubleCheck.provider(SchemaModuleSchemaKitFactory.create(builder.schemaModule, daggerProxyModule2, provideUserCenterProvider, activityMonitorProvider, provideSwitchTabProvider, provideDetailActivityJumperProvider, diffStreamProvider, provideIPreloadServiceProvider, provideFeedTabRepositoryProvider));

    // Despite its name, this field holds an unscoped factory, not a module. Only the detail
    // repository built from it is cached.
    this.appModule = ProvideMediaDetailApiFactory.create(this.provideRetrofitProvider);

    this.provideDetailRepositoryProvider = DoubleCheck.provider(DetailRepositoryFactory.create(appModule));

    this.accountProvider = DoubleCheck.provider(MediaPreloaderFactory.create(provideContextProvider, provideDetailRepositoryProvider, provideIPreloadServiceProvider));

    this.okHttpClientProvider = DoubleCheck.provider(DnsFactory.create(builder.coreModule));

    this.provideBegPraiseHelperProvider = DoubleCheck.provider(BegPraiseHelperFactory.create(builder.begPraiseModule));

    this.adProvider = DoubleCheck.provider(SplashAdControllerFactory.create());

    this.adRepositoryProvider = DoubleCheck.provider(AdTrackServiceFactory.create());

    this.adServiceProvider = DoubleCheck.provider(AdViewTrackServiceFactory.create());

    this.provideAppUpgradeGuidanceProvider = DoubleCheck.provider(AppUpgradeGuidanceFactory.create(builder.appUpgradeModule, provideContextProvider));

    // Stored as the raw module from the builder.
    this.profileEditModule = builder.avatarUploadModule;

    this.provideDeviceIdChangeMonitorProvider = DoubleCheck.provider(DeviceIdChangeMonitorFactory.create(builder.appModule));

    this.provideISaveVerifyCodeProvider2 = DoubleCheck.provider(VerifyCodeFactory.create(provideAppContextProvider, activityMonitorProvider, provideDeviceIdChangeMonitorProvider));

    this.iAdDislikeSubjectProvider = DoubleCheck.provider(AdDislikeSubjectFactory.create());

    this.provideHSSchemaHelperProvider = DoubleCheck.provider(SchemaModuleHSSchemaHelperFactory.create(builder.schemaModule));

    this.appConfigProvider = DoubleCheck.provider(WebServiceFactory.create(builder.browserModule, provideAppContextProvider, provideHSSchemaHelperProvider));

    // Unscoped. Like the app-link interceptor, it is only read through the interceptor set below.
    this.interceptorHandler = MarketInterceptorFactory.create(builder.webViewInterceptorModule);

    this.dataProxyModule = AppLinkInterceptorFactory.create(builder.webViewInterceptorModule);

    // Presized for two single-element providers and no collections. Both interceptors go into one
    // set, and the scoped web view service consumes that set once.
    this.interceptorSetProvider =
        SetFactory.<UrlInterceptor>builder(2, 0)
          .addProvider(interceptorHandler)
          .addProvider(dataProxyModule)
          .build();

    this.imageLoaderProvider = DoubleCheck.provider(WebViewServiceFactory.create(interceptorSetProvider));

    // Unscoped, and only used as the single element of the schema hook set.
    this.schemaHookTask = LoginHookFactory.create(builder.schemaHookTaskModule, provideUserCenterProvider);

    this.schemaHandlersProvider =
        SetFactory.<Hook>builder(1, 0)
          .addProvider(schemaHookTask)
          .build();

    this.provideSchemaHookProvider = DoubleCheck.provider(HookChainFactory.create(builder.schemaHookModule, schemaHandlersProvider));

    this.detailAdProvider = DoubleCheck.provider(SaveVideoFactory.create());

    this.detailViewProvider = DoubleCheck.provider(SaveVideoI18nFactory.create());

    // The field names of these checker providers do not match the brands they hold. This one holds
    // the Oppo checker; the brand-keyed map below is the only place that pairs each checker with
    // its key.
    this.ioExecutorProvider = DoubleCheck.provider(OppoDigHoleScreenCheckerFactory.create(builder.digHoleScreenModule));

    this.uiExecutorProvider = DoubleCheck.provider(VivoDigHoleScreenCheckerFactory.create(builder.digHoleScreenModule));

    this.backgroundExecutorProvider = DoubleCheck.provider(HisenseDigHoleScreenCheckerFactory.create(builder.digHoleScreenModule));

    this.huaweiProvider = DoubleCheck.provider(HuaweiDigHoleScreenCheckerFactory.create(builder.digHoleScreenModule));

    this.diskExecutorProvider = DoubleCheck.provider(HonorDigHoleScreenCheckerFactory.create(builder.digHoleScreenModule));

    this.timerExecutorProvider = DoubleCheck.provider(XiaomiDigHoleScreenCheckerFactory.create(builder.digHoleScreenModule));

    this.asusProvider = DoubleCheck.provider(AsusDigHoleScreenCheckerFactory.create(builder.digHoleScreenModule));

    this.mainExecutorProvider = DoubleCheck.provider(OnePlusDigHoleScreenCheckerFactory.create(builder.digHoleScreenModule));

    // Screen checkers keyed by device brand.
    this.brandProviderMap = MapProviderFactory.<String, DigHoleScreenChecker>builder(8)
      .put("OPPO", ioExecutorProvider)
      .put("VIVO", uiExecutorProvider)
      .put("HISENSE", backgroundExecutorProvider)
      .put("HUAWEI", huaweiProvider)
      .put("HONOR", diskExecutorProvider)
      .put("XIAOMI", timerExecutorProvider)
      .put("ASUS", asusProvider)
      .put("ONEPLUS", mainExecutorProvider)
      .build();

    // The map holds Provider values, so only the checker that is actually looked up gets
    // instantiated. Map keys are uppercase literals, so a lookup key must match that spelling
    // exactly.
    this.digHoleProvider = DoubleCheck.provider(DigHoleScreenCheckerFactory.create(builder.digHoleScreenModule, provideContextProvider, brandProviderMap));

    this.appInfoProvider = DoubleCheck.provider(LoginLiveMonitorFactory.create(builder.loginModule));

    // Uses the real scoped Retrofit provider, not the placeholder.
    this.appApiProvider = DoubleCheck.provider(AppApiFactory.create(builder.sessionModule, this.provideRetrofitProvider));

    this.provideUserSessionProvider = DoubleCheck.provider(UserSessionFactory.create(builder.sessionModule, provideUserCenterProvider, provideUserManagerProvider, activityMonitorProvider, appApiProvider));

    this.appUpdateServiceProvider = DoubleCheck.provider(DownloadManagerFactory.create(builder.downloadManagerModule));

    this.appUpdateCheckerProvider = DoubleCheck.provider(SystemDownloadManagerFactory.create(builder.downloadManagerModule));

    this.feedbackProvider = DoubleCheck.provider(FeedbackSettingsFactory.create(builder.feedbackModule));

    this.provideAppVersionProvider = DoubleCheck.provider(AppVersionFactory.create(builder.appModule, provideContextProvider, provideAppContextProvider));

    // Depends on the feedback settings, the unscoped feedback service and the app version. All of
    // them must be assigned before this call.
    this.provideAlertManagerProvider = DoubleCheck.provider(AlertManagerFactory.create(builder.appModule, provideAppContextProvider, feedbackProvider, activityMonitorProvider, daggerProxyModule2, provideAppVersionProvider, provideFeedDataManagerProvider));

    this.followDependencyProvider = DoubleCheck.provider(FollowManagerFactory.create(builder.userModule));

    // Stored as the raw user module from the builder.
    this.daggerProxyModule = builder.userModule;

    this.appInfoProvider2 = DoubleCheck.provider(ProvideSetLanguageFactory.create(builder.appModule));

    // Stored as the raw feedback module from the builder.
    this.feedbackModule = builder.feedbackModule;

    // Kept unscoped here. The scoped wrapper on the next line is the only path that guarantees a
    // single AppInfoProvider.
    this.pushDispatcher = AppInfoProviderFactory.create(provideAppContextProvider);

    this.pushManagerProvider = DoubleCheck.provider(pushDispatcher);
  }

}
