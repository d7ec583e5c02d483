/*
 * Fills PushProcessApp's two injected fields after construction. injectMembers wraps the hook
 * provider with DoubleCheck.lazy, so the MainProcessHook is built on the first get and reused
 * afterwards, while the TaskScheduler is taken from its provider at once. The static inject
 * methods let a caller such as PushProcessRuntimeFactory set each field directly with values it
 * already holds. The Object overload of injectMembers casts its argument and forwards it to the
 * typed overload.
 */
package com.ss.android.ugc.live.app.inject;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.app.initialization.TaskScheduler;
import com.ss.android.ugc.live.app.mainprocess.hook.MainProcessHook;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class PushProcessAppMembersInjector
  implements MembersInjector
{
  public static IMoss changeQuickRedirect;
  private final Provider<MainProcessHook> appHookProvider;
  private final Provider<TaskScheduler> initManagerProvider;

  public static MembersInjector<PushProcessApp> create(Provider<MainProcessHook> appHookProvider, Provider<TaskScheduler> initManagerProvider)
  {
    if (MossProxy.iS(new Object[] { appHookProvider, initManagerProvider }, null, changeQuickRedirect, true, 4191, new Class[] { Provider.class, Provider.class }, MembersInjector.class))
      return (MembersInjector)MossProxy.aD(new Object[] { appHookProvider, initManagerProvider }, null, changeQuickRedirect, true, 4191, new Class[] { Provider.class, Provider.class }, MembersInjector.class);
    return new PushProcessAppMembersInjector(appHookProvider, initManagerProvider);
  }

  /**
   * Assigns the Lazy exactly as given without wrapping it, so the caller decides how the hook is
   * cached.
   */
  public static void injectAppHook(PushProcessApp app, Lazy<MainProcessHook> appHook)
  {
    app.appHookProvider = appHook;
  }

  public static void injectInitializationManager(PushProcessApp app, TaskScheduler taskScheduler)
  {
    app.initManager = taskScheduler;
  }

  public void injectMembers(PushProcessApp app)
  {
    if (MossProxy.iS(new Object[] { app }, this, changeQuickRedirect, false, 4192, new Class[] { PushProcessApp.class }, Void.TYPE))
      MossProxy.aD(new Object[] { app }, this, changeQuickRedirect, false, 4192, new Class[] { PushProcessApp.class }, Void.TYPE);
    else
    {
      // Wrapping the provider instead of calling get here delays building the hook until
      // initNetwork runs during onCreate.
      app.appHookProvider = DoubleCheck.lazy(this.appHookProvider);
      // The scheduler is fetched now, so it must be available when injection happens rather than
      // when onCreate runs.
      app.initManager = this.initManagerProvider.get();
    }
  }

  public PushProcessAppMembersInjector(Provider<MainProcessHook> appHookProvider, Provider<TaskScheduler> initManagerProvider)
  {
    this.appHookProvider = appHookProvider;
    this.initManagerProvider = initManagerProvider;
  }

  /**
   * Any argument that is not a PushProcessApp fails the cast with a ClassCastException before any
   * field is touched.
   */
  public void injectMembers(Object instance)
  {
    if (MossProxy.iS(new Object[] { instance }, this, changeQuickRedirect, false, 4193, new Class[] { Object.class }, Void.TYPE))
      MossProxy.aD(new Object[] { instance }, this, changeQuickRedirect, false, 4193, new Class[] { Object.class }, Void.TYPE);
    else
      injectMembers((PushProcessApp)instance);
  }
}
