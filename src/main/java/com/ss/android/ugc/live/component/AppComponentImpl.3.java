package com.ss.android.ugc.live.component;

import android.arch.lifecycle.AndroidViewModel;
import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.Gson;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.antispam.AntiSpamApi;
import com.ss.android.ugc.core.viewmodel.ViewModelFactoryProvideFactory;
import com.ss.android.ugc.live.daggerproxy.feedback.FeedBackServiceModule;
import com.ss.android.ugc.live.module.PhotoServiceModule_ProvidePhotoServiceFactory;
import com.ss.android.ugc.live.profile.edit.module.AvatarUploadServiceFactory;

import java.util.Collections;
import java.util.Map;

/**
 * Component exposing app-wide services. Every accessor follows the same shape: the guarded
 * MossProxy call runs first, and only when it declines does the method fall through to a provider
 * or module. Keep that order when adding an accessor, or a patch for it can never take effect.
 */
public final class AppComponentImpl implements AppComponent {
  // Hot-patch hook: each method first asks MossProxy whether a patch replaces it.
  public static IMoss changeQuickRedirect;
  /**
   * Holds the MediaPreloader returned by mediaPreloader(). Go by the type parameter, not the field
   * name.
   */
  private javax.inject.Provider<com.ss.android.ugc.core.depend.preload.MediaPreloader> accountProvider;
  /**
   * Holds the okhttp3.Dns returned by dns(), not a client.
   */
  private javax.inject.Provider<okhttp3.Dns> okHttpClientProvider;
  private javax.inject.Provider<com.ss.android.ugc.core.feed.ad.SplashAdController> adProvider;
  private javax.inject.Provider<com.ss.android.ugc.core.feed.ad.tracking.AdEventReporter> adRepositoryProvider;
  private javax.inject.Provider<com.ss.android.ugc.core.web.AdDislikeService>
      iAdDislikeSubjectProvider;
  private javax.inject.Provider<com.ss.android.ugc.core.depend.push.PushInitializer> pushProvider;
  private javax.inject.Provider<com.ss.android.ugc.core.depend.account.CaptchaController>
      captchaManagerProvider;
  /**
   * Backs provideIFeedDataProvideService(); the value type is FeedDataProvideService.
   */
  private javax.inject.Provider<com.ss.android.ugc.core.depend.feed.FeedDataProvideService> appConfigProvider2;
  /**
   * Backs provideICommandShareHelper(), which returns a PopupChecker.
   */
  private javax.inject.Provider<com.ss.android.ugc.core.share.PopupChecker> commandShareHelperProvider;
  public javax.inject.Provider<com.ss.android.ugc.core.depend.activity.ActivityMonitor> activityMonitorProvider;
  private javax.inject.Provider<com.ss.android.ugc.core.notch.DigHoleScreenChecker> digHoleProvider;
  /**
   * Backs provideILoginLiveMonitor(); the value type is LoginLiveMonitor.
   */
  private javax.inject.Provider<com.ss.android.ugc.core.depend.LoginLiveMonitor> appInfoProvider;
  /**
   * Backs provideIInsideDownloadManager(); the value type is DownloadManager2.
   */
  private javax.inject.Provider<com.ss.android.ugc.core.depend.download.DownloadManager2> appUpdateServiceProvider;
  private javax.inject.Provider<com.ss.android.ugc.core.depend.feedback.FeedbackSettings> feedbackProvider;
  /**
   * Backs provideIFollowManager(); the value type is FollowNetworkApi.
   */
  private javax.inject.Provider<com.ss.android.ugc.core.depend.follow.FollowNetworkApi> followDependencyProvider;
  private com.ss.android.ugc.live.profile.edit.module.ProfileEditModule profileEditModule;
  public javax.inject.Provider<com.ss.android.ugc.core.depend.download.AppUpdater> bindAppUpdaterProvider;
  private com.ss.android.ugc.live.module.PhotoServiceModule mainModule;
  private javax.inject.Provider<com.ss.android.common.http.HttpClient> httpClientProvider;
  /**
   * Backs provideILocation(); the value type is LocationService.
   */
  private javax.inject.Provider<com.ss.android.ugc.core.depend.location.LocationService> dependProvider;
  public com.ss.android.ugc.live.daggerproxy.feedback.FeedbackModule feedbackModule;
  private javax.inject.Provider<Gson> gsonProvider;
  public javax.inject.Provider<com.ss.android.ugc.core.depend.alert.AlertManager> provideAlertManagerProvider;
  public javax.inject.Provider<com.ss.android.ugc.core.depend.antispam.AntiSpam> provideAntiSpamProvider;
  public javax.inject.Provider<com.ss.android.common.AppContext> provideAppContextProvider;
  public javax.inject.Provider<com.ss.android.ugc.core.upgrade.AppUpgradeGuidance> provideAppUpgradeGuidanceProvider;
  public javax.inject.Provider<com.ss.android.ugc.core.praise.BegPraiseDialogManager> provideBegPraiseHelperProvider;
  public javax.inject.Provider<Context> provideContextProvider;
  public javax.inject.Provider<com.ss.android.ugc.core.device.DeviceIdMonitor> provideDeviceIdChangeMonitorProvider;
  public javax.inject.Provider<com.ss.android.ugc.core.utils.HSSchemaHelper> provideHSSchemaHelperProvider;
  /**
   * Backs provideISafeVerifyCodeService() despite the spelling of its name.
   */
  public javax.inject.Provider<com.ss.android.ugc.core.verify.SafeVerifyCodeService> provideISaveVerifyCodeProvider2;
  public javax.inject.Provider<com.ss.android.ugc.core.depend.account.MobileManager> provideMobileManagerProvider;
  /**
   * Used directly as the Provider<ViewModel> value in createViewModelMap(), so it must stay
   * assignable to that type.
   */
  public com.ss.android.ugc.core.viewmodel.ProvideViewModelFactory provideViewModelProvider;
  public javax.inject.Provider<ILogin> providerLoginProvider;
  private javax.inject.Provider<com.bytedance.ies.api.ApiHook> iesApiProvider;
  private javax.inject.Provider<AntiSpamApi> antiSpamApiProvider;
  public com.ss.android.ugc.core.viewmodel.module.ViewModelFactoryModule viewModelFactoryModule;
  private javax.inject.Provider<com.ss.android.ugc.core.network.hook.ExtraHook> extraHookProvider;

  /**
   * Builds the class-to-provider map that getFactory() hands to the view model factory.
   */
  private Map<Class<? extends android.arch.lifecycle.ViewModel>, javax.inject.Provider<android.arch.lifecycle.ViewModel>> createViewModelMap() {
    // Both arrays are empty, matching this method's empty parameter list. The number must be the
    // same in the check and in the call below it, and must differ from every other method's
    // number.
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6611, new Class[0], Map.class)) {
      return (Map) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6611, new Class[0], Map.class);
    }

    // Only AndroidViewModel is keyed here. The map is immutable, so adding an entry means
    // replacing this with a mutable map; calling put on it throws UnsupportedOperationException.
    return Collections.<Class<? extends android.arch.lifecycle.ViewModel>, javax.inject.Provider<android.arch.lifecycle.ViewModel>>singletonMap(AndroidViewModel.class, provideViewModelProvider);
  }

  /**
   * Static entry point for assembling the component.
   */
  public static com.ss.android.ugc.live.component.AppComponent.Builder builder() {
    // Static method, so the receiver is null and the flag is true, where instance methods pass
    // this and false. Keep that pairing when copying this guard.
    if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 6610, new Class[0], com.ss.android.ugc.live.component.AppComponent.Builder.class)) {
      return (com.ss.android.ugc.live.component.AppComponent.Builder) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 6610, new Class[0], com.ss.android.ugc.live.component.AppComponent.Builder.class);
    }

    // A new builder on every call; nothing is shared between two builder() results.
    return new LiveRecordComponentBuilder();
  }

  @Override
  public com.ss.android.ugc.core.depend.activity.ActivityMonitor activityMonitor() {
    // The cast below throws ClassCastException if the redirected result is not an ActivityMonitor.
    // The Class argument and the cast must name the same type.
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6620, new Class[0], com.ss.android.ugc.core.depend.activity.ActivityMonitor.class)) {
      return (com.ss.android.ugc.core.depend.activity.ActivityMonitor) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6620, new Class[0], com.ss.android.ugc.core.depend.activity.ActivityMonitor.class);
    }

    // Same provider as provideActivityMonitor(), but each method has its own number. A redirect of
    // one leaves the other on the provider path.
    return activityMonitorProvider.get();
  }

  @Override
  public com.bytedance.ies.api.ApiHook apiHook() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6623, new Class[0], com.bytedance.ies.api.ApiHook.class)) {
      return (com.bytedance.ies.api.ApiHook) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6623, new Class[0], com.bytedance.ies.api.ApiHook.class);
    }

    return iesApiProvider.get();
  }

  @Override
  public com.ss.android.common.AppContext appContext() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6622, new Class[0], com.ss.android.common.AppContext.class)) {
      return (com.ss.android.common.AppContext) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6622, new Class[0], com.ss.android.common.AppContext.class);
    }

    return provideAppContextProvider.get();
  }

  @Override
  public com.ss.android.ugc.core.depend.download.AppUpdater appUpdater() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6626, new Class[0], com.ss.android.ugc.core.depend.download.AppUpdater.class)) {
      return (com.ss.android.ugc.core.depend.download.AppUpdater) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6626, new Class[0], com.ss.android.ugc.core.depend.download.AppUpdater.class);
    }

    return bindAppUpdaterProvider.get();
  }

  @Override
  public Context context() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6616, new Class[0], Context.class)) {
      return (Context) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6616, new Class[0], Context.class);
    }

    return provideContextProvider.get();
  }

  @Override
  public okhttp3.Dns dns() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6628, new Class[0], okhttp3.Dns.class)) {
      return (okhttp3.Dns) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6628, new Class[0], okhttp3.Dns.class);
    }

    // The field is named for a client, but what is returned is the Dns instance.
    return okHttpClientProvider.get();
  }

  @Override
  public com.ss.android.ugc.core.network.hook.ExtraHook extraHook() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6624, new Class[0], com.ss.android.ugc.core.network.hook.ExtraHook.class)) {
      return (com.ss.android.ugc.core.network.hook.ExtraHook) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6624, new Class[0], com.ss.android.ugc.core.network.hook.ExtraHook.class);
    }

    return extraHookProvider.get();
  }

  public android.arch.lifecycle.ViewModelProvider.Factory getFactory() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6612, new Class[0], android.arch.lifecycle.ViewModelProvider.Factory.class)) {
      return (android.arch.lifecycle.ViewModelProvider.Factory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6612, new Class[0], android.arch.lifecycle.ViewModelProvider.Factory.class);
    }

    // Whatever the module produces from this one-entry map is returned as-is; no factory is cached
    // in this class.
    return ViewModelFactoryProvideFactory.proxyProvideViewModelFactory(viewModelFactoryModule, createViewModelMap());
  }

  @Override
  public Gson gson() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6621, new Class[0], Gson.class)) {
      return (Gson) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6621, new Class[0], Gson.class);
    }

    return gsonProvider.get();
  }

  @Override
  public com.ss.android.common.http.HttpClient httpClient() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6617, new Class[0], com.ss.android.common.http.HttpClient.class)) {
      return (com.ss.android.common.http.HttpClient) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6617, new Class[0], com.ss.android.common.http.HttpClient.class);
    }

    return httpClientProvider.get();
  }

  @Override
  public com.ss.android.ugc.core.depend.preload.MediaPreloader mediaPreloader() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6627, new Class[0], com.ss.android.ugc.core.depend.preload.MediaPreloader.class)) {
      return (com.ss.android.ugc.core.depend.preload.MediaPreloader) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6627, new Class[0], com.ss.android.ugc.core.depend.preload.MediaPreloader.class);
    }

    // Returns the MediaPreloader held in accountProvider.
    return accountProvider.get();
  }

  @Override
  public com.ss.android.ugc.core.depend.activity.ActivityMonitor provideActivityMonitor() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6646, new Class[0], com.ss.android.ugc.core.depend.activity.ActivityMonitor.class)) {
      return (com.ss.android.ugc.core.depend.activity.ActivityMonitor) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6646, new Class[0], com.ss.android.ugc.core.depend.activity.ActivityMonitor.class);
    }

    // Shares activityMonitorProvider with activityMonitor(). Both return whatever that provider
    // yields, so a scoped provider gives both the same instance.
    return activityMonitorProvider.get();
  }

  @Override
  public AntiSpamApi provideAntiSpamApi() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6654, new Class[0], AntiSpamApi.class)) {
      return (AntiSpamApi) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6654, new Class[0], AntiSpamApi.class);
    }

    return antiSpamApiProvider.get();
  }

  @Override
  public com.ss.android.ugc.core.praise.BegPraiseDialogManager provideBegPraiseDialogManager() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6629, new Class[0], com.ss.android.ugc.core.praise.BegPraiseDialogManager.class)) {
      return (com.ss.android.ugc.core.praise.BegPraiseDialogManager) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6629, new Class[0], com.ss.android.ugc.core.praise.BegPraiseDialogManager.class);
    }

    return provideBegPraiseHelperProvider.get();
  }

  @Override
  public com.ss.android.ugc.core.device.DeviceIdMonitor provideDeviceIdMonitor() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6644, new Class[0], com.ss.android.ugc.core.device.DeviceIdMonitor.class)) {
      return (com.ss.android.ugc.core.device.DeviceIdMonitor) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6644, new Class[0], com.ss.android.ugc.core.device.DeviceIdMonitor.class);
    }

    return provideDeviceIdChangeMonitorProvider.get();
  }

  @Override
  public com.ss.android.ugc.core.web.AdDislikeService provideIAdDislikeSubject() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6636, new Class[0], com.ss.android.ugc.core.web.AdDislikeService.class)) {
      return (com.ss.android.ugc.core.web.AdDislikeService) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6636, new Class[0], com.ss.android.ugc.core.web.AdDislikeService.class);
    }

    return iAdDislikeSubjectProvider.get();
  }

  @Override
  public com.ss.android.ugc.core.feed.ad.SplashAdController provideIAdOutService() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6630, new Class[0], com.ss.android.ugc.core.feed.ad.SplashAdController.class)) {
      return (com.ss.android.ugc.core.feed.ad.SplashAdController) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6630, new Class[0], com.ss.android.ugc.core.feed.ad.SplashAdController.class);
    }

    return adProvider.get();
  }

  @Override
  public com.ss.android.ugc.core.feed.ad.tracking.AdEventReporter provideIAdTrackService() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6631, new Class[0], com.ss.android.ugc.core.feed.ad.tracking.AdEventReporter.class)) {
      return (com.ss.android.ugc.core.feed.ad.tracking.AdEventReporter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6631, new Class[0], com.ss.android.ugc.core.feed.ad.tracking.AdEventReporter.class);
    }

    return adRepositoryProvider.get();
  }

  @Override
  public com.ss.android.ugc.core.depend.alert.AlertManager provideIAlertManager() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6650, new Class[0], com.ss.android.ugc.core.depend.alert.AlertManager.class)) {
      return (com.ss.android.ugc.core.depend.alert.AlertManager) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6650, new Class[0], com.ss.android.ugc.core.depend.alert.AlertManager.class);
    }

    return provideAlertManagerProvider.get();
  }

  @Override
  public com.ss.android.ugc.core.depend.antispam.AntiSpam provideIAntiSpam() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6655, new Class[0], com.ss.android.ugc.core.depend.antispam.AntiSpam.class)) {
      return (com.ss.android.ugc.core.depend.antispam.AntiSpam) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6655, new Class[0], com.ss.android.ugc.core.depend.antispam.AntiSpam.class);
    }

    return provideAntiSpamProvider.get();
  }

  @Override
  public com.ss.android.ugc.core.upgrade.AppUpgradeGuidance provideIAppUpgradeGuidance() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6633, new Class[0], com.ss.android.ugc.core.upgrade.AppUpgradeGuidance.class)) {
      return (com.ss.android.ugc.core.upgrade.AppUpgradeGuidance) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6633, new Class[0], com.ss.android.ugc.core.upgrade.AppUpgradeGuidance.class);
    }

    return provideAppUpgradeGuidanceProvider.get();
  }

  /**
   * There is no provider field for this service. Each call goes to the module through the static
   * factory method below.
   */
  @Override
  public com.ss.android.ugc.core.avatar.AvatarUploadService provideIAvatarUploadService() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6634, new Class[0], com.ss.android.ugc.core.avatar.AvatarUploadService.class)) {
      return (com.ss.android.ugc.core.avatar.AvatarUploadService) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6634, new Class[0], com.ss.android.ugc.core.avatar.AvatarUploadService.class);
    }

    // Relies on profileEditModule being set. If it is null, whatever the factory method does with
    // a null module applies on every call.
    return AvatarUploadServiceFactory.proxyProvideAvatarUploadService(profileEditModule);
  }

  @Override
  public com.ss.android.ugc.core.depend.account.CaptchaController provideICaptchaManager() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6664, new Class[0], com.ss.android.ugc.core.depend.account.CaptchaController.class)) {
      return (com.ss.android.ugc.core.depend.account.CaptchaController) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6664, new Class[0], com.ss.android.ugc.core.depend.account.CaptchaController.class);
    }

    return captchaManagerProvider.get();
  }

  @Override
  public com.ss.android.ugc.core.share.PopupChecker provideICommandShareHelper() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6670, new Class[0], com.ss.android.ugc.core.share.PopupChecker.class)) {
      return (com.ss.android.ugc.core.share.PopupChecker) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6670, new Class[0], com.ss.android.ugc.core.share.PopupChecker.class);
    }

    return commandShareHelperProvider.get();
  }

  @Override
  public com.ss.android.ugc.core.notch.DigHoleScreenChecker provideIDigHoleScreenChecker() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6643, new Class[0], com.ss.android.ugc.core.notch.DigHoleScreenChecker.class)) {
      return (com.ss.android.ugc.core.notch.DigHoleScreenChecker) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6643, new Class[0], com.ss.android.ugc.core.notch.DigHoleScreenChecker.class);
    }

    return digHoleProvider.get();
  }

  /**
   * Like the avatar and photo accessors, this goes straight to a module rather than a stored
   * provider.
   */
  @Override
  public com.ss.android.ugc.core.depend.feedback.FeedBackService provideIFeedBackService() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6660, new Class[0], com.ss.android.ugc.core.depend.feedback.FeedBackService.class)) {
      return (com.ss.android.ugc.core.depend.feedback.FeedBackService) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6660, new Class[0], com.ss.android.ugc.core.depend.feedback.FeedBackService.class);
    }

    // Passes feedbackModule on every call; this class keeps no result between calls.
    return FeedBackServiceModule.proxyProvideFeedBackService(feedbackModule);
  }

  @Override
  public com.ss.android.ugc.core.depend.feed.FeedDataProvideService provideIFeedDataProvideService() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6666, new Class[0], com.ss.android.ugc.core.depend.feed.FeedDataProvideService.class)) {
      return (com.ss.android.ugc.core.depend.feed.FeedDataProvideService) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6666, new Class[0], com.ss.android.ugc.core.depend.feed.FeedDataProvideService.class);
    }

    // Returns the FeedDataProvideService held in appConfigProvider2.
    return appConfigProvider2.get();
  }

  @Override
  public com.ss.android.ugc.core.depend.feedback.FeedbackSettings provideIFeedbackSettings() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6661, new Class[0], com.ss.android.ugc.core.depend.feedback.FeedbackSettings.class)) {
      return (com.ss.android.ugc.core.depend.feedback.FeedbackSettings) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6661, new Class[0], com.ss.android.ugc.core.depend.feedback.FeedbackSettings.class);
    }

    return feedbackProvider.get();
  }

  @Override
  public com.ss.android.ugc.core.depend.follow.FollowNetworkApi provideIFollowManager() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6652, new Class[0], com.ss.android.ugc.core.depend.follow.FollowNetworkApi.class)) {
      return (com.ss.android.ugc.core.depend.follow.FollowNetworkApi) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6652, new Class[0], com.ss.android.ugc.core.depend.follow.FollowNetworkApi.class);
    }

    // Returns the FollowNetworkApi held in followDependencyProvider.
    return followDependencyProvider.get();
  }

  @Override
  public com.ss.android.ugc.core.utils.HSSchemaHelper provideIHSSchemaHelper() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6639, new Class[0], com.ss.android.ugc.core.utils.HSSchemaHelper.class)) {
      return (com.ss.android.ugc.core.utils.HSSchemaHelper) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6639, new Class[0], com.ss.android.ugc.core.utils.HSSchemaHelper.class);
    }

    return provideHSSchemaHelperProvider.get();
  }

  @Override
  public com.ss.android.ugc.core.depend.download.DownloadManager2 provideIInsideDownloadManager() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6648, new Class[0], com.ss.android.ugc.core.depend.download.DownloadManager2.class)) {
      return (com.ss.android.ugc.core.depend.download.DownloadManager2) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6648, new Class[0], com.ss.android.ugc.core.depend.download.DownloadManager2.class);
    }

    // Returns the DownloadManager2 held in appUpdateServiceProvider.
    return appUpdateServiceProvider.get();
  }

  @Override
  public com.ss.android.ugc.core.depend.location.LocationService provideILocation() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6651, new Class[0], com.ss.android.ugc.core.depend.location.LocationService.class)) {
      return (com.ss.android.ugc.core.depend.location.LocationService) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6651, new Class[0], com.ss.android.ugc.core.depend.location.LocationService.class);
    }

    return dependProvider.get();
  }

  @Override
  public ILogin provideILogin() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6656, new Class[0], ILogin.class)) {
      return (ILogin) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6656, new Class[0], ILogin.class);
    }

    return providerLoginProvider.get();
  }

  @Override
  public com.ss.android.ugc.core.depend.LoginLiveMonitor provideILoginLiveMonitor() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6645, new Class[0], com.ss.android.ugc.core.depend.LoginLiveMonitor.class)) {
      return (com.ss.android.ugc.core.depend.LoginLiveMonitor) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6645, new Class[0], com.ss.android.ugc.core.depend.LoginLiveMonitor.class);
    }

    // Returns the LoginLiveMonitor held in appInfoProvider.
    return appInfoProvider.get();
  }

  @Override
  public com.ss.android.ugc.core.depend.account.MobileManager provideIMobileManager() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6663, new Class[0], com.ss.android.ugc.core.depend.account.MobileManager.class)) {
      return (com.ss.android.ugc.core.depend.account.MobileManager) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6663, new Class[0], com.ss.android.ugc.core.depend.account.MobileManager.class);
    }

    return provideMobileManagerProvider.get();
  }

  /**
   * Uses mainModule, whose type is PhotoServiceModule; there is no separate provider to reset
   * here.
   */
  @Override
  public com.ss.android.ugc.core.depend.photo.PhotoService provideIPhotoService() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6667, new Class[0], com.ss.android.ugc.core.depend.photo.PhotoService.class)) {
      return (com.ss.android.ugc.core.depend.photo.PhotoService) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6667, new Class[0], com.ss.android.ugc.core.depend.photo.PhotoService.class);
    }

    // Each call goes back to the module through the static factory method.
    return PhotoServiceModule_ProvidePhotoServiceFactory.proxyProvidePhotoService(mainModule);
  }

  @Override
  public com.ss.android.ugc.core.depend.push.PushInitializer provideIPush() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6662, new Class[0], com.ss.android.ugc.core.depend.push.PushInitializer.class)) {
      return (com.ss.android.ugc.core.depend.push.PushInitializer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6662, new Class[0], com.ss.android.ugc.core.depend.push.PushInitializer.class);
    }

    return pushProvider.get();
  }

  @Override
  public com.ss.android.ugc.core.verify.SafeVerifyCodeService provideISafeVerifyCodeService() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6635, new Class[0], com.ss.android.ugc.core.verify.SafeVerifyCodeService.class)) {
      return (com.ss.android.ugc.core.verify.SafeVerifyCodeService) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6635, new Class[0], com.ss.android.ugc.core.verify.SafeVerifyCodeService.class);
    }

    // The provider name says Save while the service type says Safe; the type is what callers
    // receive.
    return provideISaveVerifyCodeProvider2.get();
  }
}
