/*
 * Fills three dependency fields of a VisitorTipBlock from Dagger Providers. The static create
 * wraps the three providers in a new injector, and injectMembers reads one value from each
 * provider and hands it to the static injectLogin, injectUserCenter and injectMobileManager
 * setters, which can also be called on their own. create and both injectMembers overloads first
 * ask MossProxy.iS, and when that returns true, MossProxy.aD runs instead and the normal body is
 * skipped.
 */
package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.account.PhoneBindService;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginMobileBlock_MembersInjector implements MembersInjector {
   /**
    * Never assigned in this class; every iS and aD call here receives this same static value.
    */
   public static IMoss changeQuickRedirect;
   private final Provider<ILogin> login;
   private final Provider<IUserCenter> userCenter;
   private final Provider<PhoneBindService> mobileManager;

   @Override
   public void injectMembers(Object instance) {
      // A registered Moss patch takes over the call when present.
      if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 11701, new Class[]{Object.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 11701, new Class[]{Object.class}, Void.TYPE);
      } else {
         // Throws ClassCastException when instance is not a VisitorTipBlock.
         this.injectMembers((VisitorTipBlock)instance);
      }

   }

   public void injectMembers(VisitorTipBlock block) {
      if (MossProxy.iS(new Object[]{block}, this, changeQuickRedirect, false, 11700, new Class[]{VisitorTipBlock.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{block}, this, changeQuickRedirect, false, 11700, new Class[]{VisitorTipBlock.class}, Void.TYPE);
      } else {
         // Each get() runs before its setter, in the order login, user center, mobile manager, so
         // a provider that throws leaves the fields already set by earlier lines in place.
         injectLogin(block, this.login.get());
         injectUserCenter(block, this.userCenter.get());
         injectMobileManager(block, this.mobileManager.get());
      }

   }

   public static void injectLogin(VisitorTipBlock block, ILogin login) {
      block.login = login;
   }

   public static void injectMobileManager(VisitorTipBlock block, PhoneBindService mobileManager) {
      block.mobileManager = mobileManager;
   }

   public static void injectUserCenter(VisitorTipBlock block, IUserCenter userCenter) {
      block.userCenter = userCenter;
   }

   public LoginMobileBlock_MembersInjector(Provider<ILogin> login, Provider<IUserCenter> userCenter, Provider<PhoneBindService> mobileManager) {
      this.login = login;
      this.userCenter = userCenter;
      this.mobileManager = mobileManager;
   }

   public static MembersInjector<VisitorTipBlock> create(Provider<ILogin> login, Provider<IUserCenter> userCenter, Provider<PhoneBindService> mobileManager) {
      // Static, so it passes null as the receiver argument to iS and aD; otherwise it returns a
      // new injector over the three providers, which are not checked for null.
      return MossProxy.iS(new Object[]{login, userCenter, mobileManager}, (Object)null, changeQuickRedirect, true, 11699, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class) ? (MembersInjector)MossProxy.aD(new Object[]{login, userCenter, mobileManager}, (Object)null, changeQuickRedirect, true, 11699, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class) : new LoginMobileBlock_MembersInjector(login, userCenter, mobileManager);
   }
}
