/*
 * Fills four dependency fields of a MyProfileToolBarBlock from Dagger Providers. create wraps the
 * four providers in a new injector; injectMembers then reads each provider once and passes the
 * value to a static setter, and the setters can also be used on their own. Setter names differ
 * from the fields they write: the ContactsManager goes to friendCountRepository, the
 * ShareDialogFactory to shareDialogBuilder and the VigoUpdateHelper to popupManager. create and
 * both injectMembers overloads check MossProxy.iS first and let MossProxy.aD run instead when it
 * returns true.
 */
package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.share.ShareDialogFactory;
import com.ss.android.ugc.live.contacts.ContactsManager;
import com.ss.android.ugc.live.vigoliteupdate.helper.VigoUpdateHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyProfileToolBarBlock_MembersInjector implements MembersInjector {
   /**
    * Never assigned in this class; every iS and aD call here receives this same static value.
    */
   public static IMoss changeQuickRedirect;
   private final Provider<IUserCenter> userCenter;
   private final Provider<ShareDialogFactory> shareDialogHelper;
   private final Provider<VigoUpdateHelper> vigoUpdateHelper;
   private final Provider<ContactsManager> findFriendManager;

   @Override
   public void injectMembers(Object instance) {
      // A registered Moss patch takes over the call when present.
      if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 11404, new Class[]{Object.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 11404, new Class[]{Object.class}, Void.TYPE);
      } else {
         // Throws ClassCastException when instance is not a MyProfileToolBarBlock.
         this.injectMembers((MyProfileToolBarBlock)instance);
      }

   }

   public void injectMembers(MyProfileToolBarBlock block) {
      if (MossProxy.iS(new Object[]{block}, this, changeQuickRedirect, false, 11403, new Class[]{MyProfileToolBarBlock.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{block}, this, changeQuickRedirect, false, 11403, new Class[]{MyProfileToolBarBlock.class}, Void.TYPE);
      } else {
         // Providers are read in the order user center, share dialog, update helper, contacts
         // manager; if one get() throws, the fields set by earlier lines stay set.
         injectUserCenter(block, this.userCenter.get());
         injectShareDialogHelper(block, this.shareDialogHelper.get());
         injectVigoUpdateHelper(block, this.vigoUpdateHelper.get());
         injectFindFriendManager(block, this.findFriendManager.get());
      }

   }

   public static void injectFindFriendManager(MyProfileToolBarBlock block, ContactsManager findFriendManager) {
      block.friendCountRepository = findFriendManager;
   }

   public static void injectShareDialogHelper(MyProfileToolBarBlock block, ShareDialogFactory shareDialogHelper) {
      block.shareDialogBuilder = shareDialogHelper;
   }

   public static void injectUserCenter(MyProfileToolBarBlock block, IUserCenter userCenter) {
      block.userCenter = userCenter;
   }

   public static void injectVigoUpdateHelper(MyProfileToolBarBlock block, VigoUpdateHelper vigoUpdateHelper) {
      block.popupManager = vigoUpdateHelper;
   }

   public MyProfileToolBarBlock_MembersInjector(Provider<IUserCenter> userCenter, Provider<ShareDialogFactory> shareDialogHelper, Provider<VigoUpdateHelper> vigoUpdateHelper, Provider<ContactsManager> findFriendManager) {
      this.userCenter = userCenter;
      this.shareDialogHelper = shareDialogHelper;
      this.vigoUpdateHelper = vigoUpdateHelper;
      this.findFriendManager = findFriendManager;
   }

   public static MembersInjector<MyProfileToolBarBlock> create(Provider<IUserCenter> userCenter, Provider<ShareDialogFactory> shareDialogHelper, Provider<VigoUpdateHelper> vigoUpdateHelper, Provider<ContactsManager> findFriendManager) {
      // Static, so it passes null as the receiver argument to iS and aD; otherwise it returns a
      // new injector over the four providers, which are not checked for null.
      return MossProxy.iS(new Object[]{userCenter, shareDialogHelper, vigoUpdateHelper, findFriendManager}, (Object)null, changeQuickRedirect, true, 11402, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class) ? (MembersInjector)MossProxy.aD(new Object[]{userCenter, shareDialogHelper, vigoUpdateHelper, findFriendManager}, (Object)null, changeQuickRedirect, true, 11402, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class) : new MyProfileToolBarBlock_MembersInjector(userCenter, shareDialogHelper, vigoUpdateHelper, findFriendManager);
   }
}
