/*
 * Dagger members injector that fills the userCenter and upgradeManager fields of a
 * UserProfileRotateHeadBlock from two providers. create builds a new injector, or returns the
 * patch proxy's replacement when one is registered. injectMembers pulls one value from each
 * provider per call and assigns it through the static inject helpers, which can also be called
 * directly with ready values.
 */
package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RotateHeadBlockMembersInjector implements MembersInjector {
  public static IMoss changeQuickRedirect;
  private final Provider<IUserCenter> userCenterProvider;
  private final Provider<UpgradeGuidance> appUpgradeProvider;

  /**
   * Untyped entry of the MembersInjector interface; it casts to UserProfileRotateHeadBlock, so any
   * other type throws ClassCastException before a field is set.
   */
  @Override
  public void injectMembers(Object instance) {
    if(MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 11563, new Class[]{Object.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 11563, new Class[]{Object.class}, Void.TYPE);
    } else {
      this.injectMembers((UserProfileRotateHeadBlock)instance);
    }
  }

  public void injectMembers(UserProfileRotateHeadBlock instance) {
    if(MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 11562, new Class[]{UserProfileRotateHeadBlock.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 11562, new Class[]{UserProfileRotateHeadBlock.class}, Void.TYPE);
    } else {
      // The providers are asked anew on every call, so whether instances are shared depends on
      // their scope; the user center is assigned before the upgrade guidance.
      injectUserCenter(instance, this.userCenterProvider.get());
      injectAppUpgradeGuidance(instance, this.appUpgradeProvider.get());
    }
  }

  public static void injectAppUpgradeGuidance(UserProfileRotateHeadBlock instance, UpgradeGuidance upgradeGuidance) {
    instance.upgradeManager = upgradeGuidance;
  }

  public static void injectUserCenter(UserProfileRotateHeadBlock instance, IUserCenter userCenter) {
    instance.userCenter = userCenter;
  }

  public RotateHeadBlockMembersInjector(Provider<IUserCenter> userCenterProvider, Provider<UpgradeGuidance> appUpgradeProvider) {
    this.userCenterProvider = userCenterProvider;
    this.appUpgradeProvider = appUpgradeProvider;
  }

  public static MembersInjector<UserProfileRotateHeadBlock> create(Provider<IUserCenter> userCenterProvider, Provider<UpgradeGuidance> appUpgradeProvider) {
    // The proxy check passes a null receiver and the static flag because create is static.
    return MossProxy.iS(new Object[]{userCenterProvider, appUpgradeProvider}, (Object)null, changeQuickRedirect, true, 11561, new Class[]{Provider.class, Provider.class}, MembersInjector.class)?(MembersInjector)MossProxy.aD(new Object[]{userCenterProvider, appUpgradeProvider}, (Object)null, changeQuickRedirect, true, 11561, new Class[]{Provider.class, Provider.class}, MembersInjector.class):new RotateHeadBlockMembersInjector(userCenterProvider, appUpgradeProvider);
  }
}
