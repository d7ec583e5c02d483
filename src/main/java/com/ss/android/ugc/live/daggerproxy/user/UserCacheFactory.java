/*
 * Supplies Dagger's user cache, a Cache2 from Long keys to User2 values, by calling
 * UserModule.createUserCache. get forwards to getUserCache, create wraps a module, and
 * proxyProvideUserCache makes the same call on a module passed in. Each method returns
 * MossProxy.aD's result instead when MossProxy.iS is true.
 */
package com.ss.android.ugc.live.daggerproxy.user;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.model.user.profile.User2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserCacheFactory
  implements Factory
{
  public static IMoss changeQuickRedirect;
  private final UserModule module;

  /**
   * createUserCache is package-private, so this call compiles only because this factory sits in
   * the same package as UserModule.
   */
  public Cache2<Long, User2> getUserCache()
  {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4877, new Class[0], Cache2.class))
      return (Cache2)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4877, new Class[0], Cache2.class);
    // Each call makes the module build a new cache, so caches returned by separate calls share no
    // entries. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(this.module.createUserCache(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get()
  {
    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4880, new Class[0], Object.class) ? (Object)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4880, new Class[0], Object.class) : getUserCache();
  }

  public UserCacheFactory(UserModule module)
  {
    this.module = module;
  }

  public static UserCacheFactory create(UserModule module) {
    if (MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 4878, new Class[]{UserModule.class}, UserCacheFactory.class)) {
      return (UserCacheFactory)MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 4878, new Class[]{UserModule.class}, UserCacheFactory.class);
    }
    return new UserCacheFactory(module);
  }

  public static Cache2<Long, User2> proxyProvideUserCache(UserModule instance)
  {
    if (MossProxy.iS(new Object[]{instance}, null, changeQuickRedirect, true, 4879, new Class[]{UserModule.class}, Cache2.class)) {
      return (Cache2)MossProxy.aD(new Object[]{instance}, null, changeQuickRedirect, true, 4879, new Class[]{UserModule.class}, Cache2.class);
    }
    return Preconditions.checkNotNull(instance.createUserCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
