/*
 * Dagger members injector for UserProfileFollowBlock that fills four fields: userCenter,
 * followService, mocProfileFollowService and vigoUpdateHelper. create returns a new injector over
 * four providers unless the patch proxy supplies a replacement. injectMembers takes one value from
 * each provider on every call and stores it through the matching static helper; those helpers
 * carry no proxy check and can be used on their own to set a single field.
 */
package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.follow.FollowService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.profile.moc.IMocProfileFollowService;
import com.ss.android.ugc.live.vigoliteupdate.helper.VigoUpdateHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserProfileFollowBlockMembersInjector implements MembersInjector {
  public static IMoss changeQuickRedirect;
  private final Provider<IUserCenter> userCenterProvider;
  private final Provider<FollowService> followServiceProvider;
  private final Provider<IMocProfileFollowService> mocFollowServiceProvider;
  private final Provider<VigoUpdateHelper> vigoUpdateHelperProvider;

  /**
   * Generic MembersInjector entry; it casts to UserProfileFollowBlock, so another type throws
   * ClassCastException before anything is injected, and the typed overload does the work.
   */
  @Override
  public void injectMembers(Object instance) {
    if(MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 11514, new Class[]{Object.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 11514, new Class[]{Object.class}, Void.TYPE);
    } else {
      this.injectMembers((UserProfileFollowBlock)instance);
    }
  }

  public void injectMembers(UserProfileFollowBlock instance) {
    if(MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 11513, new Class[]{UserProfileFollowBlock.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 11513, new Class[]{UserProfileFollowBlock.class}, Void.TYPE);
    } else {
      // Fields are filled in a fixed order: user center, follow service, moc follow service,
      // update helper; if a provider's get throws, the fields after it stay unset while earlier
      // ones remain assigned.
      injectUserCenter(instance, this.userCenterProvider.get());
      injectFollowService(instance, this.followServiceProvider.get());
      injectMocProfileFollowService(instance, this.mocFollowServiceProvider.get());
      injectVigoUpdateHelper(instance, this.vigoUpdateHelperProvider.get());
    }
  }

  /**
   * Plain field assignments with no proxy check and no null check; a null service is stored as
   * given.
   */
  public static void injectFollowService(UserProfileFollowBlock instance, FollowService followService) {
    instance.followService = followService;
  }

  public static void injectMocProfileFollowService(UserProfileFollowBlock instance, IMocProfileFollowService mocProfileFollowService) {
    instance.mocProfileFollowService = mocProfileFollowService;
  }

  public static void injectUserCenter(UserProfileFollowBlock instance, IUserCenter userCenter) {
    instance.userCenter = userCenter;
  }

  public static void injectVigoUpdateHelper(UserProfileFollowBlock instance, VigoUpdateHelper vigoUpdateHelper) {
    instance.vigoUpdateHelper = vigoUpdateHelper;
  }

  /**
   * Keeps the providers as given without calling them, so no dependency is created until
   * injectMembers runs.
   */
  public UserProfileFollowBlockMembersInjector(Provider<IUserCenter> userCenterProvider, Provider<FollowService> followServiceProvider, Provider<IMocProfileFollowService> mocFollowServiceProvider, Provider<VigoUpdateHelper> vigoUpdateHelperProvider) {
    this.userCenterProvider = userCenterProvider;
    this.followServiceProvider = followServiceProvider;
    this.mocFollowServiceProvider = mocFollowServiceProvider;
    this.vigoUpdateHelperProvider = vigoUpdateHelperProvider;
  }

  /**
   * Static factory; the proxy is asked with a null receiver and the static flag, and its result is
   * cast to MembersInjector when it takes over.
   */
  public static MembersInjector<UserProfileFollowBlock> create(Provider<IUserCenter> userCenterProvider, Provider<FollowService> followServiceProvider, Provider<IMocProfileFollowService> mocFollowServiceProvider, Provider<VigoUpdateHelper> vigoUpdateHelperProvider) {
    return MossProxy.iS(new Object[]{userCenterProvider, followServiceProvider, mocFollowServiceProvider, vigoUpdateHelperProvider}, (Object)null, changeQuickRedirect, true, 11512, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class)?(MembersInjector)MossProxy.aD(new Object[]{userCenterProvider, followServiceProvider, mocFollowServiceProvider, vigoUpdateHelperProvider}, (Object)null, changeQuickRedirect, true, 11512, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class):new UserProfileFollowBlockMembersInjector(userCenterProvider, followServiceProvider, mocFollowServiceProvider, vigoUpdateHelperProvider);
  }
}
