/*
 * Sets up the push process's application. onCreate runs the base delegate setup, then the lazily
 * held MainProcessHook on the Application, then the push initializer, then the TaskScheduler's
 * init and create callbacks in that fixed order. The two package-level fields are filled after
 * construction by PushProcessAppMembersInjector or PushProcessRuntimeFactory, so injection must
 * finish before onCreate runs. Each method first asks MossProxy.iS whether a redirect is
 * registered under changeQuickRedirect for its id; if so, it runs MossProxy.aD instead of its own
 * body.
 */
package com.ss.android.ugc.live.app.inject;

import android.app.Application;

import com.bytedance.ies.api.ApiHook;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.CommonParams;
import com.ss.android.common.http.HttpRequester;
import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.depend.push.PushInitializer;
import com.ss.android.ugc.live.app.bootstrap.AppDelegate;
import com.ss.android.ugc.live.app.initialization.TaskScheduler;
import com.ss.android.ugc.live.app.launch.LaunchHook;
import com.ss.android.ugc.live.app.mainprocess.hook.MainProcessHook;

public class PushProcessApp extends AppDelegate
{
  public static IMoss changeQuickRedirect;
  /**
   * Held as a Lazy, so the hook object is only obtained when initNetwork first calls get().
   */
  dagger.Lazy<MainProcessHook> appHookProvider;
  TaskScheduler initManager;

  private void initNetwork(Application application)
  {
    if (MossProxy.iS(new Object[] { application }, this, changeQuickRedirect, false, 4186, new Class[] { Application.class }, Void.TYPE))
      MossProxy.aD(new Object[] { application }, this, changeQuickRedirect, false, 4186, new Class[] { Application.class }, Void.TYPE);
    else
      this.appHookProvider.get().hook(application);
  }

  public void onCreate(Application application)
  {
    if (MossProxy.iS(new Object[] { application }, this, changeQuickRedirect, false, 4185, new Class[] { Application.class }, Void.TYPE))
      MossProxy.aD(new Object[] { application }, this, changeQuickRedirect, false, 4185, new Class[] { Application.class }, Void.TYPE);
    else
    {
      // Base setup comes first, and initNetwork then makes the first get on the lazy hook.
      super.onCreate(application);
      initNetwork(application);
      this.dependencies.initInPushProcess(application);
      // init is called before the create and post-create callbacks, which follow in that order.
      this.initManager.init(false);
      this.initManager.onApplicationCreate();
      this.initManager.onApplicationPostCreate();
    }
  }

  public void tearDown()
  {
  }

  public PushProcessApp(HttpRequester httpRequester, CommonParams commonParams, ApiHook apiClient, PushInitializer pushInitializer, LaunchHook launchHook, LocationService locationService)
  {
    super(httpRequester, commonParams, apiClient, pushInitializer, launchHook, locationService);
    // Stored here so onCreate can call initInPushProcess on the same PushInitializer that was
    // handed to the superclass.
    this.dependencies = pushInitializer;
  }

  private PushInitializer dependencies;

  // lets patched code reach the superclass onCreate
  private Object proxySuperca55(String name, Object[] args)
  {
    // Dispatches on the hashCode of the name, so any name that does not match the single case does
    // nothing; the method returns null in every case.
    switch (name.hashCode())
    {
    case -1461760458:
      super.onCreate((Application)args[0]);
      break;
    default:
      break;
    }
    return null;
  }
}
