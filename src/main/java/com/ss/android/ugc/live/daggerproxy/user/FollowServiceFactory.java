/*
 * Supplies Dagger's FollowService by resolving four providers and passing their values to
 * UserModule.provideFollowService, which builds a FollowController from them. create stores the
 * module and the providers, get forwards to getFollowService, and proxyProvideFollowService makes
 * the same module call with values the caller already has. Each method checks MossProxy first and
 * returns MossProxy.aD's result when MossProxy.iS is true. The providers are resolved afresh on
 * every getFollowService call, so the factory holds no built service between calls.
 */
package com.ss.android.ugc.live.daggerproxy.user;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.follow.FollowNetworkApi;
import com.ss.android.ugc.core.depend.follow.FollowService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.depend.user.UserManager;
import com.ss.android.ugc.core.verify.VerifyChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FollowServiceFactory
  implements Factory
{
  public static IMoss changeQuickRedirect;
  private final UserModule module;
  /**
   * The four providers line up in order with provideFollowService's parameters; followRepository
   * supplies the VerifyChecker argument.
   */
  private final Provider<UserManager> userManager;
  private final Provider<FollowNetworkApi> followManager;
  private final Provider<IUserCenter> userCenter;
  private final Provider<VerifyChecker> followRepository;

  @Override
  public Object get()
  {
    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4876, new Class[0], Object.class) ? (Object)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4876, new Class[0], Object.class) : getFollowService();
  }

  public FollowService getFollowService()
  {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4873, new Class[0], FollowService.class))
      return (FollowService)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4873, new Class[0], FollowService.class);
    // Provider values are fetched in argument order, userManager first and followRepository last,
    // and a provider that throws stops the later ones from being fetched. A null FollowService
    // from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(this.module.provideFollowService(this.userManager.get(), this.followManager.get(), this.userCenter.get(), this.followRepository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Arguments are stored without null checks, so a null provider fails only at the next
   * getFollowService call.
   */
  public FollowServiceFactory(UserModule module, Provider<UserManager> userManager, Provider<FollowNetworkApi> followManager, Provider<IUserCenter> userCenter, Provider<VerifyChecker> followRepository)
  {
    this.module = module;
    this.userManager = userManager;
    this.followManager = followManager;
    this.userCenter = userCenter;
    this.followRepository = followRepository;
  }

  public static FollowServiceFactory create(UserModule module, Provider<UserManager> userManager, Provider<FollowNetworkApi> followManager, Provider<IUserCenter> userCenter, Provider<VerifyChecker> followRepository)
  {
    if (MossProxy.iS(new Object[]{module, userManager, followManager, userCenter, followRepository}, null, changeQuickRedirect, true, 4874, new Class[]{UserModule.class, Provider.class, Provider.class, Provider.class, Provider.class}, FollowServiceFactory.class)) {
      return (FollowServiceFactory)MossProxy.aD(new Object[]{module, userManager, followManager, userCenter, followRepository}, null, changeQuickRedirect, true, 4874, new Class[]{UserModule.class, Provider.class, Provider.class, Provider.class, Provider.class}, FollowServiceFactory.class);
    }
    return new FollowServiceFactory(module, userManager, followManager, userCenter, followRepository);
  }

  /**
   * Static variant for callers that already have resolved values and bypass the providers. It
   * applies the same null check to the module's result.
   */
  public static FollowService proxyProvideFollowService(UserModule instance, UserManager userManager, FollowNetworkApi followManager, IUserCenter userCenter, VerifyChecker followRepository)
  {
    if (MossProxy.iS(new Object[]{instance, userManager, followManager, userCenter, followRepository}, null, changeQuickRedirect, true, 4875, new Class[]{UserModule.class, UserManager.class, FollowNetworkApi.class, IUserCenter.class, VerifyChecker.class}, FollowService.class)) {
      return (FollowService)MossProxy.aD(new Object[]{instance, userManager, followManager, userCenter, followRepository}, null, changeQuickRedirect, true, 4875, new Class[]{UserModule.class, UserManager.class, FollowNetworkApi.class, IUserCenter.class, VerifyChecker.class}, FollowService.class);
    }
    return Preconditions.checkNotNull(instance.provideFollowService(userManager, followManager, userCenter, followRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
