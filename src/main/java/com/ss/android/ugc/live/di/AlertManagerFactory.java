/*
 * Supplies an AppStateListener by resolving six dependencies from their providers and passing
 * them, in parameter order, to AppModule.provideAlertManager, which builds an AlertManager.
 * Callers either keep a factory made by create and call get when needed, or call
 * proxyProvideAlertManager with instances they already hold. Both paths reject a null result by
 * throwing a NullPointerException with the fixed message.
 */
package com.ss.android.ugc.live.di;

import com.ss.android.common.AppContext;
import com.ss.android.ugc.core.api.AppConfig3;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.appstate.AppStateListener;
import com.ss.android.ugc.core.depend.feedback.FeedbackAlertConfig;
import com.ss.android.ugc.core.depend.feedback.FeedbackService;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the alert manager built by {@link AppModule#provideAlertManager}.
 */
public final class AlertManagerFactory implements Factory<AppStateListener> {
    private final AppModule module;
    private final Provider<AppContext> appProvider;
    private final Provider<FeedbackAlertConfig> alertConfigProvider;
    /**
     * Each provider fills the provideAlertManager parameter of its own generic type, whatever its
     * name says; this one supplies the ActivityMonitor argument, alertProvider the FeedbackService
     * and appVersionProvider the AppConfig3.
     */
    private final Provider<ActivityMonitor> loginInfoProvider;
    private final Provider<FeedbackService> alertProvider;
    private final Provider<AppConfig3> appVersionProvider;
    private final Provider<FeedDataManager> feedProvider;

  public AlertManagerFactory(AppModule module, Provider<AppContext> appProvider, Provider<FeedbackAlertConfig> alertConfigProvider, Provider<ActivityMonitor> loginInfoProvider, Provider<FeedbackService> alertProvider, Provider<AppConfig3> appVersionProvider, Provider<FeedDataManager> feedProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.alertConfigProvider = alertConfigProvider;
    this.loginInfoProvider = loginInfoProvider;
    this.alertProvider = alertProvider;
    this.appVersionProvider = appVersionProvider;
    this.feedProvider = feedProvider;
  }

  /**
   * Every call resolves all six providers again, and provideAlertManager always constructs a new
   * AlertManager, so each get returns a distinct listener unless the surrounding component caches
   * it. The argument order here must stay in step with provideAlertManager's parameter list.
   */
  @Override
  public AppStateListener get() {
    return Preconditions.checkNotNull(
        module.provideAlertManager(appProvider.get(), alertConfigProvider.get(), loginInfoProvider.get(), alertProvider.get(), appVersionProvider.get(), feedProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AlertManagerFactory create(AppModule module, Provider<AppContext> appProvider, Provider<FeedbackAlertConfig> alertConfigProvider, Provider<ActivityMonitor> loginInfoProvider, Provider<FeedbackService> alertProvider, Provider<AppConfig3> appVersionProvider, Provider<FeedDataManager> feedProvider) {  
    return new AlertManagerFactory(module, appProvider, alertConfigProvider, loginInfoProvider, alertProvider, appVersionProvider, feedProvider);
  }

  /**
   * Builds the listener from instances already in hand, with no providers involved, and applies
   * the same null check as get.
   */
  public static AppStateListener proxyProvideAlertManager(AppModule instance, AppContext appContext, FeedbackAlertConfig alertConfig, ActivityMonitor activityMonitor, FeedbackService alert, AppConfig3 appVersion, FeedDataManager feed) {  
    return Preconditions.checkNotNull(instance.provideAlertManager(appContext, alertConfig, activityMonitor, alert, appVersion, feed), "Cannot return null from a non-@Nullable @Provides method");
  }
}
