package com.ss.android.ugc.live.component;

import android.arch.lifecycle.ViewModel;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.core.feed.ad.tracking.AdViewBinder;
import com.ss.android.ugc.core.depend.account.AccountService;
import com.ss.android.ugc.core.depend.download.SystemDownloadManager;
import com.ss.android.ugc.core.depend.feed.FeedItemStore;
import com.ss.android.ugc.core.depend.follow.FollowNetworkApi;
import com.ss.android.ugc.core.depend.language.LanguageSwitcher;
import com.ss.android.ugc.core.depend.share.ShareService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.depend.user.UserManager;
import com.ss.android.ugc.core.depend.visitor.VisitorManager;
import com.ss.android.ugc.core.retrofit.RetrofitFactory;
import com.ss.android.ugc.core.schema.SchemaHook;
import com.ss.android.ugc.core.route.SchemeRouter;
import com.ss.android.ugc.core.share.ShareDialogFactory;
import com.ss.android.ugc.core.verify.VerifyChecker;
import com.ss.android.ugc.core.video.ISaveVideo;
import com.ss.android.ugc.core.video.VideoSaver;
import com.ss.android.ugc.core.viewmodel.ViewModelFactoryProvideFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelModule;
import com.ss.android.ugc.core.web.UrlOverrideListener;
import com.ss.android.ugc.core.web.WebNavigator;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.LiteApplicationMembersInjector;
import com.ss.android.ugc.live.app.bootstrap.AppLifecycle;
import com.ss.android.ugc.live.daggerproxy.feedback.FeedbackServiceFactory;
import com.ss.android.ugc.live.daggerproxy.user.FollowServiceFactory;
import com.ss.android.ugc.live.daggerproxy.user.UserModule;
import com.ss.android.ugc.live.emoji.shortcut.ShortcutEmojiStore;
import com.ss.android.ugc.live.emoji.shortcut.di.ShortcutEmojiPanelListManagerFactory;
import com.ss.android.ugc.live.godetail.rx.LaunchMonitor;
import com.ss.android.ugc.live.profile.edit.di.AvatarUploadServiceFactory;
import com.ss.android.ugc.live.search.api.SearchAppApi;
import com.ss.android.ugc.live.search.v2.SearchBoxWords;
import com.ss.android.ugc.live.search.v2.di.SearchAppApiFactory;
import com.ss.android.ugc.live.search.v2.di.SearchBoxWordManagerFactory;
import dagger.internal.DoubleCheck;
import java.util.Map;
import javax.inject.Provider;

/**
 * Application-wide dependency graph. Each accessor first offers its call to MossProxy, and if a
 * patch claims that method id, the patch's result is returned and the body below is skipped.
 * Otherwise the body only hands out objects from the providers assigned during construction.
 */
public final class AppComponentImpl implements AppComponent {

  // Hotfix hook: when a patch is installed, MossProxy dispatches the method call to it.
  public static IMoss changeQuickRedirect;

  /**
   * Field names here do not match the types they hold. Go by the declared type: this one holds the
   * SchemeRouter returned by schemaKit().
   */
  private Provider<SchemeRouter> networkServiceProvider;

  private Provider<AdViewBinder> adServiceProvider;

  private Provider<WebNavigator> appConfigProvider;

  private Provider<UrlOverrideListener> imageLoaderProvider;

  private Provider<ISaveVideo> detailAdProvider;

  private Provider<VideoSaver> detailViewProvider;

  private Provider<VisitorManager> userServiceProvider;

  private Provider<FeedItemStore> appConfigProvider2;

  private Provider<SystemDownloadManager> appUpdateCheckerProvider;

  private Provider<FollowNetworkApi> followDependencyProvider;

  private Provider<LanguageSwitcher> appInfoProvider2;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  private Provider<SearchAppApi> searchApiProvider;

  private dagger.android.c dispatchingActivityInjector;

  public Provider<ShareService> bindShareProvider;

  private UserModule daggerProxyModule;

  private Provider<RetrofitFactory> configProvider;

  public Provider<LaunchMonitor> provideLaunchMonitorProvider;

  public Provider<UserManager> provideUserManagerProvider;

  public Provider<IUserCenter> provideUserCenterProvider;

  public Provider<VerifyChecker> provideISaveVerifyCodeProvider2;

  public Provider<AccountService> provideUserSessionProvider;

  public Provider<AppLifecycle> provideRuntimeProvider2;

  public Provider<SchemaHook> provideSchemaHookProvider;

  public Provider<ShareDialogFactory> provideShareDialogHelperProvider;

  public Provider<Retrofit> provideRetrofitProvider;

  public ViewModelFactoryProvideFactory provideViewModelFactoryProvider;

  public Provider<ShortcutEmojiStore> provideShortcutEmojiPanelListManager$applib_i18nVigoReleaseProvider;

  public ViewModelModule viewModelFactoryModule;

  public AvatarUploadServiceFactory provideAvatarUploadServiceProvider;

  public Provider<SearchBoxWords> provideSearchBoxWordManagerProvider;

  private FeedbackServiceFactory daggerProxyModule2;

  /**
   * The order matters. initFeatureProviders reads viewModelMapProvider and provideRetrofitProvider
   * when it builds its factories, so both must already be assigned by the earlier steps. A factory
   * built before that would capture null.
   */
  private AppComponentImpl(Builder builder) {
    initialize(builder);
    configure(builder);
    initFeatureProviders(builder);
  }

  @Override
  public void inject(LiteApplication liteApplicationParam) {
    // The arrays carry the call's arguments, the parameter types and the return type, and the
    // number is this method's id. Every method shown uses a different id, so a new method needs an
    // id of its own. If iS reports a patch, aD runs it in place of the body.
    if (MossProxy.iS(new Object[]{liteApplicationParam}, this, changeQuickRedirect, false, 6671, new Class[]{LiteApplication.class}, void.class)) {
      MossProxy.aD(new Object[]{liteApplicationParam}, this, changeQuickRedirect, false, 6671, new Class[]{LiteApplication.class}, void.class);
      return;
    }

    // The returned application is ignored here, because injection works on the passed instance in
    // place.
    injectApplication(liteApplicationParam);
  }

  private LiteApplication injectApplication(LiteApplication application) {
    if (MossProxy.iS(new Object[]{application}, this, changeQuickRedirect, false, 6672, new Class[]{LiteApplication.class}, LiteApplication.class)) {
      // A patch can supply the instance that is returned instead of the one passed in.
      return (LiteApplication) MossProxy.aD(new Object[]{application}, this, changeQuickRedirect, false, 6672, new Class[]{LiteApplication.class}, LiteApplication.class);
    }

    // DoubleCheck.lazy defers each dependency to the first get() on its Lazy and reuses that
    // instance afterwards. Injecting the application therefore builds none of these four objects.
    LiteApplicationMembersInjector.injectDispatchingAndroidInjector(application, DoubleCheck.lazy(dispatchingActivityInjector));
    LiteApplicationMembersInjector.injectRuntime(application, DoubleCheck.lazy(provideRuntimeProvider2));
    LiteApplicationMembersInjector.injectFeedBackService(application, DoubleCheck.lazy(daggerProxyModule2));
    LiteApplicationMembersInjector.injectLaunchMonitor(application, DoubleCheck.lazy(provideLaunchMonitorProvider));
    return application;
  }

  @Override
  public IUserCenter provideIUserCenter() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6659, new Class[0], IUserCenter.class)) {
      return (IUserCenter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6659, new Class[0], IUserCenter.class);
    }

    return provideUserCenterProvider.get();
  }

  @Override
  public UserManager provideIUserManager() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6658, new Class[0], UserManager.class)) {
      return (UserManager) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6658, new Class[0], UserManager.class);
    }

    return provideUserManagerProvider.get();
  }

  @Override
  public com.ss.android.ugc.core.depend.follow.FollowService provideIFollowService() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6653, new Class[0], com.ss.android.ugc.core.depend.follow.FollowService.class)) {
      return (com.ss.android.ugc.core.depend.follow.FollowService) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6653, new Class[0], com.ss.android.ugc.core.depend.follow.FollowService.class);
    }

    // Nothing here caches the result. Each call goes to the module again, and the four
    // dependencies are read from their providers at call time. Whether two calls return the same
    // FollowService depends on the module.
    return FollowServiceFactory.proxyProvideFollowService(daggerProxyModule, provideUserManagerProvider.get(), followDependencyProvider.get(), provideUserCenterProvider.get(), provideISaveVerifyCodeProvider2.get());
  }

  @Override
  public AccountService provideIUserSession() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6647, new Class[0], AccountService.class)) {
      return (AccountService) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6647, new Class[0], AccountService.class);
    }

    return provideUserSessionProvider.get();
  }

  @Override
  public RetrofitFactory retrofitFactory() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6619, new Class[0], RetrofitFactory.class)) {
      return (RetrofitFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6619, new Class[0], RetrofitFactory.class);
    }

    return configProvider.get();
  }

  @Override
  public ISaveVideo provideISaveVideo() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6641, new Class[0], ISaveVideo.class)) {
      return (ISaveVideo) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6641, new Class[0], ISaveVideo.class);
    }

    return detailAdProvider.get();
  }

  @Override
  public VideoSaver provideISaveVideoI18n() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6642, new Class[0], VideoSaver.class)) {
      return (VideoSaver) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6642, new Class[0], VideoSaver.class);
    }

    return detailViewProvider.get();
  }

  @Override
  public SchemaHook provideISchemaHook() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6640, new Class[0], SchemaHook.class)) {
      return (SchemaHook) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6640, new Class[0], SchemaHook.class);
    }

    return provideSchemaHookProvider.get();
  }

  @Override
  public LanguageSwitcher provideISetLanguage() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6657, new Class[0], LanguageSwitcher.class)) {
      return (LanguageSwitcher) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6657, new Class[0], LanguageSwitcher.class);
    }

    return appInfoProvider2.get();
  }

  @Override
  public ShareDialogFactory provideIShareDialogHelper() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6669, new Class[0], ShareDialogFactory.class)) {
      return (ShareDialogFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6669, new Class[0], ShareDialogFactory.class);
    }

    return provideShareDialogHelperProvider.get();
  }

  @Override
  public SystemDownloadManager provideISystemDownloadManager() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6649, new Class[0], SystemDownloadManager.class)) {
      return (SystemDownloadManager) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6649, new Class[0], SystemDownloadManager.class);
    }

    return appUpdateCheckerProvider.get();
  }

  @Override
  public AdViewBinder provideIViewTrackService() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6632, new Class[0], AdViewBinder.class)) {
      return (AdViewBinder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6632, new Class[0], AdViewBinder.class);
    }

    return adServiceProvider.get();
  }

  @Override
  public VisitorManager provideIVisitorManager() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6665, new Class[0], VisitorManager.class)) {
      return (VisitorManager) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6665, new Class[0], VisitorManager.class);
    }

    return userServiceProvider.get();
  }

  @Override
  public WebNavigator provideIWebService() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6637, new Class[0], WebNavigator.class)) {
      return (WebNavigator) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6637, new Class[0], WebNavigator.class);
    }

    return appConfigProvider.get();
  }

  @Override
  public UrlOverrideListener provideIWebViewService() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6638, new Class[0], UrlOverrideListener.class)) {
      return (UrlOverrideListener) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6638, new Class[0], UrlOverrideListener.class);
    }

    return imageLoaderProvider.get();
  }

  @Override
  public ShareService provideShare() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6668, new Class[0], ShareService.class)) {
      return (ShareService) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6668, new Class[0], ShareService.class);
    }

    return bindShareProvider.get();
  }

  @Override
  public Retrofit retrofit() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6618, new Class[0], Retrofit.class)) {
      return (Retrofit) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6618, new Class[0], Retrofit.class);
    }

    return provideRetrofitProvider.get();
  }

  @Override
  public SchemeRouter schemaKit() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6625, new Class[0], SchemeRouter.class)) {
      return (SchemeRouter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6625, new Class[0], SchemeRouter.class);
    }

    // networkServiceProvider is the SchemeRouter provider, despite its name.
    return networkServiceProvider.get();
  }

  private void initFeatureProviders(Builder builder) {
    if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 6615, new Class[]{Builder.class}, void.class)) {
      MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 6615, new Class[]{Builder.class}, void.class);
      return;
    }

    // This factory is not wrapped in DoubleCheck, so each get() runs the factory again and does
    // not reuse a cached instance.
    provideViewModelFactoryProvider = ViewModelFactoryProvideFactory.create(builder.viewModelFactoryModule, viewModelMapProvider);
    // DoubleCheck.provider creates the instance on the first get() and returns that same instance
    // on every later get().
    provideShortcutEmojiPanelListManager$applib_i18nVigoReleaseProvider = DoubleCheck.provider(ShortcutEmojiPanelListManagerFactory.create(builder.shortcutEmojiModule));
    // This line must stay before the next one, because the search box word manager factory
    // captures searchApiProvider as it is when created. Both lines use
    // builder.searchBoxWordModule.
    searchApiProvider = DoubleCheck.provider(SearchAppApiFactory.create(builder.searchBoxWordModule, provideRetrofitProvider));
    provideSearchBoxWordManagerProvider = DoubleCheck.provider(SearchBoxWordManagerFactory.create(builder.searchBoxWordModule, searchApiProvider));
    // This provider is assigned without DoubleCheck, so reuse of the upload service depends only
    // on what the factory returns.
    provideAvatarUploadServiceProvider = AvatarUploadServiceFactory.create(builder.avatarUploadModule);
  }
}
