/*
 * Supplies the ApiHook by handing AppModule.provideApiHook three dependencies that are resolved at
 * once and four that are wrapped as Dagger Lazy values. As a result, the ResponseHandler it builds
 * only obtains the updater, login, activity monitor and user center when it first asks for them.
 * As in AlertManagerFactory, create builds a reusable factory and proxyProvideApiHook takes
 * already built arguments. On both paths a null result throws a NullPointerException.
 */
package com.ss.android.ugc.live.di;

import com.bytedance.ies.api.ApiHook;
import com.ss.android.common.AppContext;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.download.AppUpdater;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.feed.recall.RecallService;

import javax.inject.Provider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the API hook built by {@link AppModule#provideApiHook}.
 */
public final class ApiHookFactory implements Factory<ApiHook> {
    private final AppModule module;
    /**
     * configProvider feeds two parameters. Its value is read immediately for the first
     * ActivityMonitor argument, and it is also wrapped in a separate lazy for the config argument.
     * Whether those two are the same object depends on how the provider is scoped.
     */
    private final Provider<ActivityMonitor> configProvider;
    private final Provider<AppContext> appProvider;
    private final Provider<RecallService> feedHookProvider;
    private final Provider<AppUpdater> serviceProvider;
    private final Provider<ILogin> loginProvider;
    private final Provider<IUserCenter> userCenterProvider;

  public ApiHookFactory(AppModule module, Provider<ActivityMonitor> configProvider, Provider<AppContext> appProvider, Provider<RecallService> feedHookProvider, Provider<AppUpdater> serviceProvider, Provider<ILogin> loginProvider, Provider<IUserCenter> userCenterProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.appProvider = appProvider;
    this.feedHookProvider = feedHookProvider;
    this.serviceProvider = serviceProvider;
    this.loginProvider = loginProvider;
    this.userCenterProvider = userCenterProvider;
  }

  /**
   * Each DoubleCheck.lazy wrapper calls its provider at most once and caches the value. A new
   * wrapper is made on every get, though, so that caching holds only within a single ApiHook.
   */
  @SuppressWarnings("unchecked") 
  @Override
  public ApiHook get() {
    return Preconditions.checkNotNull(
        module.provideApiHook(configProvider.get(), appProvider.get(), feedHookProvider.get(), DoubleCheck.lazy(serviceProvider), DoubleCheck.lazy(loginProvider), DoubleCheck.lazy(configProvider), DoubleCheck.lazy(userCenterProvider)), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiHookFactory create(AppModule module, Provider<ActivityMonitor> configProvider, Provider<AppContext> appProvider, Provider<RecallService> feedHookProvider, Provider<AppUpdater> serviceProvider, Provider<ILogin> loginProvider, Provider<IUserCenter> userCenterProvider) {  
    return new ApiHookFactory(module, configProvider, appProvider, feedHookProvider, serviceProvider, loginProvider, userCenterProvider);
  }

  @SuppressWarnings("unchecked") 
  public static ApiHook proxyProvideApiHook(AppModule instance, ActivityMonitor activityMonitor, AppContext appContext, RecallService feedHelper, Lazy<AppUpdater> service, Lazy<ILogin> login, Lazy<ActivityMonitor> config, Lazy<IUserCenter> userCenter) {  
    return Preconditions.checkNotNull(instance.provideApiHook(activityMonitor, appContext, feedHelper, service, login, config, userCenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
