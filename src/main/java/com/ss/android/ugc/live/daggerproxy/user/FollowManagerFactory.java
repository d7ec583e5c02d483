/*
 * Supplies Dagger's FollowNetworkApi by calling UserModule.provideFollowManager and rejecting a
 * null result. get forwards to getFollowManager, create builds the factory around a module, and
 * proxyProvideFollowManager makes the module call on a module passed in directly. Every method
 * first runs the MossProxy check and returns MossProxy.aD's result when MossProxy.iS is true.
 */
package com.ss.android.ugc.live.daggerproxy.user;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.follow.FollowNetworkApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowManagerFactory
  implements Factory
{
  public static IMoss changeQuickRedirect;
  private final UserModule module;

  public FollowNetworkApi getFollowManager()
  {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4869, new Class[0], FollowNetworkApi.class))
      return (FollowNetworkApi)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4869, new Class[0], FollowNetworkApi.class);
    // With the shown UserModule this yields a new FollowServiceImpl on each call, since neither
    // this factory nor the module keeps one. A null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(this.module.provideFollowManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get()
  {
    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4872, new Class[0], Object.class) ? (Object)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4872, new Class[0], Object.class) : getFollowManager();
  }

  public FollowManagerFactory(UserModule module)
  {
    this.module = module;
  }

  public static FollowManagerFactory create(UserModule module) {
    if (MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 4870, new Class[]{UserModule.class}, FollowManagerFactory.class)) {
      return (FollowManagerFactory)MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 4870, new Class[]{UserModule.class}, FollowManagerFactory.class);
    }
    return new FollowManagerFactory(module);
  }

  /**
   * Uses no factory instance. A null instance throws NullPointerException at the
   * provideFollowManager call, before checkNotNull is reached.
   */
  public static FollowNetworkApi proxyProvideFollowManager(UserModule instance)
  {
    if (MossProxy.iS(new Object[]{instance}, null, changeQuickRedirect, true, 4871, new Class[]{UserModule.class}, FollowNetworkApi.class)) {
      return (FollowNetworkApi)MossProxy.aD(new Object[]{instance}, null, changeQuickRedirect, true, 4871, new Class[]{UserModule.class}, FollowNetworkApi.class);
    }
    return Preconditions.checkNotNull(instance.provideFollowManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
