/*
 * Supplies the ShareService for Dagger by calling ShareModule.bindShare with values taken from
 * four injected providers. create builds the factory from the module and the providers, get
 * forwards to getShareService, and proxyBindShare makes the same module call with values the
 * caller already holds. Each method first calls MossProxy.iS with its own argument list. When that
 * returns true, the method returns MossProxy.aD's result and skips the code below it. Nothing is
 * cached, so each get call builds a new service.
 */
package com.ss.android.ugc.live.daggerproxy.share;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.common.AppContext;
import com.ss.android.ugc.core.api.AppConfig3;
import com.ss.android.ugc.core.depend.share.ShareService;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BindShareFactory implements Factory
{
  /**
   * Shared static handle passed into every MossProxy call in this class; the shown code only reads
   * it and never assigns it.
   */
  public static IMoss changeQuickRedirect;
  private final ShareModule module;
  /**
   * The providers are stored, not resolved, so their values are fetched at each getShareService
   * call rather than when the factory is built.
   */
  private final Provider<AppConfig3> shareDependency;
  private final Provider<Retrofit> retrofit;
  private final Provider<IUserCenter> userCenter;
  private final Provider<AppContext> host;

  @Override
  public Object get()
  {
    // Returns Object because the Factory type is raw. When the MossProxy branch is not taken, the
    // value comes from getShareService.
    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4856, new Class[0], Object.class) ? (Object)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4856, new Class[0], Object.class) : getShareService();
  }

  public ShareService getShareService()
  {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4853, new Class[0], ShareService.class))
      return (ShareService)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4853, new Class[0], ShareService.class);
    // Arguments are fetched left to right: shareDependency, retrofit, userCenter, then host. If
    // one provider throws, the later ones are not asked. If bindShare returns null, checkNotNull
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(this.module.bindShare(this.shareDependency.get(), this.retrofit.get(), this.userCenter.get(), this.host.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public BindShareFactory(ShareModule module, Provider<AppConfig3> shareDependency, Provider<Retrofit> retrofit, Provider<IUserCenter> userCenter, Provider<AppContext> host)
  {
    this.module = module;
    this.shareDependency = shareDependency;
    this.retrofit = retrofit;
    this.userCenter = userCenter;
    this.host = host;
  }

  public static BindShareFactory create(ShareModule module, Provider<AppConfig3> shareDependency, Provider<Retrofit> retrofit, Provider<IUserCenter> userCenter, Provider<AppContext> host)
  {
    if (MossProxy.iS(new Object[] { module, shareDependency, retrofit, userCenter, host }, null, changeQuickRedirect, true, 4854, new Class[] { ShareModule.class, Provider.class, Provider.class, Provider.class, Provider.class }, BindShareFactory.class)) {
      return (BindShareFactory)MossProxy.aD(new Object[] { module, shareDependency, retrofit, userCenter, host }, null, changeQuickRedirect, true, 4854, new Class[] { ShareModule.class, Provider.class, Provider.class, Provider.class, Provider.class }, BindShareFactory.class);
    }
    return new BindShareFactory(module, shareDependency, retrofit, userCenter, host);
  }

  /**
   * Static path for callers that already hold the four values. It skips the providers but keeps
   * the same null check on the module's result.
   */
  public static ShareService proxyBindShare(ShareModule instance, AppConfig3 shareDependency, Retrofit retrofit, IUserCenter userCenter, AppContext host)
  {
    if (MossProxy.iS(new Object[]{instance, shareDependency, retrofit, userCenter, host}, null, changeQuickRedirect, true, 4855, new Class[]{ShareModule.class, AppConfig3.class, Retrofit.class, IUserCenter.class, AppContext.class}, ShareService.class)) {
      return (ShareService)MossProxy.aD(new Object[]{instance, shareDependency, retrofit, userCenter, host}, null, changeQuickRedirect, true, 4855, new Class[]{ShareModule.class, AppConfig3.class, Retrofit.class, IUserCenter.class, AppContext.class}, ShareService.class);
    }
    return Preconditions.checkNotNull(instance.bindShare(shareDependency, retrofit, userCenter, host), "Cannot return null from a non-@Nullable @Provides method");
  }
}
