/*
 * Fills three dependency fields of a UserProfileWatchAllRecUserBlock from Dagger Providers. create
 * wraps the providers in a new injector, and injectMembers reads each provider once per call and
 * passes the value to a static setter that writes the field; the setters can also be called
 * without an injector. The UpgradeGuidance lands in upgradeHelper and the follow service in
 * mocFollowService, while IUserCenter goes to userCenter. create and both injectMembers overloads
 * consult MossProxy.iS first and let MossProxy.aD run instead when it returns true.
 */
package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.live.profile.moc.IMocProfileFollowService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WatchAllRecUserBlock_MembersInjector implements MembersInjector {
   /**
    * Never assigned in this class; every iS and aD call here receives this same static value.
    */
   public static IMoss changeQuickRedirect;
   private final Provider<IUserCenter> userCenter;
   private final Provider<UpgradeGuidance> appUpgradeGuidance;
   private final Provider<IMocProfileFollowService> mocProfileFollowService;

   @Override
   public void injectMembers(Object instance) {
      // A registered Moss patch takes over the call when present.
      if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 11685, new Class[]{Object.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 11685, new Class[]{Object.class}, Void.TYPE);
      } else {
         // Throws ClassCastException when instance is not a UserProfileWatchAllRecUserBlock.
         this.injectMembers((UserProfileWatchAllRecUserBlock)instance);
      }

   }

   public void injectMembers(UserProfileWatchAllRecUserBlock block) {
      if (MossProxy.iS(new Object[]{block}, this, changeQuickRedirect, false, 11684, new Class[]{UserProfileWatchAllRecUserBlock.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{block}, this, changeQuickRedirect, false, 11684, new Class[]{UserProfileWatchAllRecUserBlock.class}, Void.TYPE);
      } else {
         // Order is user center, upgrade guidance, follow service; a get() that throws stops
         // injection and keeps the fields set by earlier lines.
         injectUserCenter(block, this.userCenter.get());
         injectAppUpgradeGuidance(block, this.appUpgradeGuidance.get());
         injectMocProfileFollowService(block, this.mocProfileFollowService.get());
      }

   }

   public static void injectAppUpgradeGuidance(UserProfileWatchAllRecUserBlock block, UpgradeGuidance upgradeGuidance) {
      block.upgradeHelper = upgradeGuidance;
   }

   public static void injectMocProfileFollowService(UserProfileWatchAllRecUserBlock block, IMocProfileFollowService followService) {
      block.mocFollowService = followService;
   }

   public static void injectUserCenter(UserProfileWatchAllRecUserBlock block, IUserCenter userCenter) {
      block.userCenter = userCenter;
   }

   public WatchAllRecUserBlock_MembersInjector(Provider<IUserCenter> userCenter, Provider<UpgradeGuidance> appUpgradeGuidance, Provider<IMocProfileFollowService> mocProfileFollowService) {
      this.userCenter = userCenter;
      this.appUpgradeGuidance = appUpgradeGuidance;
      this.mocProfileFollowService = mocProfileFollowService;
   }

   public static MembersInjector<UserProfileWatchAllRecUserBlock> create(Provider<IUserCenter> userCenter, Provider<UpgradeGuidance> appUpgradeGuidance, Provider<IMocProfileFollowService> mocProfileFollowService) {
      // Static, so it passes null as the receiver argument to iS and aD; otherwise it returns a
      // new injector over the three providers, which are not checked for null.
      return MossProxy.iS(new Object[]{userCenter, appUpgradeGuidance, mocProfileFollowService}, (Object)null, changeQuickRedirect, true, 11683, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class) ? (MembersInjector)MossProxy.aD(new Object[]{userCenter, appUpgradeGuidance, mocProfileFollowService}, (Object)null, changeQuickRedirect, true, 11683, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class) : new WatchAllRecUserBlock_MembersInjector(userCenter, appUpgradeGuidance, mocProfileFollowService);
   }
}
