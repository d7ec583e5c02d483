/*
 * Builds fully injected PushProcessApp instances for the dependency graph. It holds eight
 * providers: six supply the constructor arguments, and two supply the fields that
 * PushProcessAppMembersInjector's static setters fill right after construction. get, which the
 * Factory contract requires, forwards to createPushProcessApp, so each call constructs a new app
 * object and pulls values from every provider. create is a static wrapper around the constructor,
 * while newPushProcessRuntime builds an app from ready values and does no field injection. Each
 * method first checks MossProxy.iS for a redirect under its id, and when one is set it returns
 * MossProxy.aD's result instead.
 */
package com.ss.android.ugc.live.app.inject;

import com.bytedance.ies.api.ApiHook;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.CommonParams;
import com.ss.android.common.http.HttpRequester;
import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.depend.push.PushInitializer;
import com.ss.android.ugc.live.app.initialization.TaskScheduler;
import com.ss.android.ugc.live.app.launch.LaunchHook;
import com.ss.android.ugc.live.app.mainprocess.hook.MainProcessHook;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PushProcessRuntimeFactory
  implements Factory
{
  public static IMoss changeQuickRedirect;
  private final Provider<ApiHook> apiProvider;
  private final Provider<MainProcessHook> appHookProvider;
  private final Provider<CommonParams> commonParamsProvider;
  /**
   * Supplies the PushInitializer that the app receives through its constructor and stores as its
   * dependencies.
   */
  private final Provider<PushInitializer> configProvider;
  private final Provider<HttpRequester> httpClientProvider;
  private final Provider<TaskScheduler> initManagerProvider;
  private final Provider<LaunchHook> launchHookProvider;
  /**
   * Supplies the LocationService constructor argument.
   */
  private final Provider<LocationService> serviceProvider;

  public PushProcessApp createPushProcessApp()
  {
    PushProcessApp app;
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4187, new Class[0], PushProcessApp.class))
      app = (PushProcessApp)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4187, new Class[0], PushProcessApp.class);
    else
    {
      // The arguments are fetched in the constructor's parameter order: HTTP requester, common
      // params, API hook, push initializer, launch hook, location service.
      app = new PushProcessApp(this.httpClientProvider.get(), this.commonParamsProvider.get(), this.apiProvider.get(), this.configProvider.get(), this.launchHookProvider.get(), this.serviceProvider.get());
      // Field injection follows construction directly, so the app is complete before it is
      // returned. The hook stays lazy, while the scheduler is resolved right away.
      PushProcessAppMembersInjector.injectAppHook(app, DoubleCheck.lazy(this.appHookProvider));
      PushProcessAppMembersInjector.injectInitializationManager(app, this.initManagerProvider.get());
    }
    return app;
  }

  /**
   * The parameter order differs from the field declaration order. create passes its arguments
   * through in this same order, so callers of either method must follow this signature.
   */
  public PushProcessRuntimeFactory(Provider<HttpRequester> httpClientProvider, Provider<CommonParams> commonParamsProvider, Provider<ApiHook> apiProvider, Provider<PushInitializer> configProvider, Provider<LaunchHook> launchHookProvider, Provider<LocationService> serviceProvider, Provider<MainProcessHook> appHookProvider, Provider<TaskScheduler> initManagerProvider)
  {
    this.httpClientProvider = httpClientProvider;
    this.commonParamsProvider = commonParamsProvider;
    this.apiProvider = apiProvider;
    this.configProvider = configProvider;
    this.launchHookProvider = launchHookProvider;
    this.serviceProvider = serviceProvider;
    this.appHookProvider = appHookProvider;
    this.initManagerProvider = initManagerProvider;
  }

  public static PushProcessRuntimeFactory create(Provider<HttpRequester> httpClientProvider, Provider<CommonParams> commonParamsProvider, Provider<ApiHook> apiProvider, Provider<PushInitializer> configProvider, Provider<LaunchHook> launchHookProvider, Provider<LocationService> serviceProvider, Provider<MainProcessHook> appHookProvider, Provider<TaskScheduler> initManagerProvider)
  {
    if (MossProxy.iS(new Object[] { httpClientProvider, commonParamsProvider, apiProvider, configProvider, launchHookProvider, serviceProvider, appHookProvider, initManagerProvider }, null, changeQuickRedirect, true, 4188, new Class[] { Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class }, PushProcessRuntimeFactory.class))
      return (PushProcessRuntimeFactory)MossProxy.aD(new Object[] { httpClientProvider, commonParamsProvider, apiProvider, configProvider, launchHookProvider, serviceProvider, appHookProvider, initManagerProvider }, null, changeQuickRedirect, true, 4188, new Class[] { Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class }, PushProcessRuntimeFactory.class);
    return new PushProcessRuntimeFactory(httpClientProvider, commonParamsProvider, apiProvider, configProvider, launchHookProvider, serviceProvider, appHookProvider, initManagerProvider);
  }

  /**
   * Returns an app whose appHookProvider and initManager are still unset. The caller must inject
   * them, for example through PushProcessAppMembersInjector, before onCreate runs, because
   * onCreate dereferences both fields.
   */
  public static PushProcessApp newPushProcessRuntime(HttpRequester httpRequester, CommonParams commonParams, ApiHook apiClient, PushInitializer pushInitializer, LaunchHook launchHook, LocationService locationService)
  {
    if (MossProxy.iS(new Object[] { httpRequester, commonParams, apiClient, pushInitializer, launchHook, locationService }, null, changeQuickRedirect, true, 4189, new Class[] { HttpRequester.class, CommonParams.class, ApiHook.class, PushInitializer.class, LaunchHook.class, LocationService.class }, PushProcessApp.class))
      return (PushProcessApp)MossProxy.aD(new Object[] { httpRequester, commonParams, apiClient, pushInitializer, launchHook, locationService }, null, changeQuickRedirect, true, 4189, new Class[] { HttpRequester.class, CommonParams.class, ApiHook.class, PushInitializer.class, LaunchHook.class, LocationService.class }, PushProcessApp.class);
    return new PushProcessApp(httpRequester, commonParams, apiClient, pushInitializer, launchHook, locationService);
  }

  /**
   * Returns Object to satisfy the raw Factory type, so callers cast the result to PushProcessApp.
   */
  public Object get()
  {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4190, new Class[0], Object.class))
      return (Object)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4190, new Class[0], Object.class);
    return createPushProcessApp();
  }
}
