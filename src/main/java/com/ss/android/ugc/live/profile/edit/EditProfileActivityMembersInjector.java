/*
 * Fills the injected fields of an EditProfileActivity from six Dagger providers. create builds the
 * injector, the constructor only stores the providers, and injectMembers reads them later. The
 * three fields handled by InjectableActivityMembersInjector receive DoubleCheck.lazy wrappers. The
 * view model factory, anti-spam service, user manager and verify checker are fetched with get() at
 * once and written through the static inject helpers. Each public method first calls MossProxy.iS
 * with changeQuickRedirect; when that returns true, the call goes to MossProxy.aD and the method's
 * own body is skipped.
 */
package com.ss.android.ugc.live.profile.edit;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.depend.antispam.AntiSpamService;
import com.ss.android.ugc.core.depend.user.UserManager;
import com.ss.android.ugc.core.injection.InjectableActivityMembersInjector;
import com.ss.android.ugc.core.verify.VerifyChecker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import java.util.Map;

import javax.inject.Provider;

public final class EditProfileActivityMembersInjector implements MembersInjector {
    /**
     * Passed to every MossProxy check below; nothing in this class assigns it.
     */
    public static IMoss changeQuickRedirect;
   private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider;
   private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
   private final Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider;
   private final Provider<AntiSpamService> antiSpamProvider;
   private final Provider<UserManager> userManagerProvider;
   private final Provider<VerifyChecker> verifyCodeServiceProvider;
   /**
    * Untyped entry point for the raw MembersInjector interface. The cast means any object that is
    * not an EditProfileActivity throws ClassCastException before any field is touched.
    */
   public void injectMembers(final Object o) {
      if (MossProxy.iS(new Object[] { o }, (Object)this, EditProfileActivityMembersInjector.changeQuickRedirect, false, 11745, new Class[] { Object.class }, Void.TYPE)) {
         MossProxy.aD(new Object[] { o }, (Object)this, EditProfileActivityMembersInjector.changeQuickRedirect, false, 11745, new Class[] { Object.class }, Void.TYPE);
         return;
      }
      this.injectMembers((EditProfileActivity)o);
   }
   /**
    * Injects in a fixed order: first the fields owned by InjectableActivityMembersInjector, then
    * this activity's own four fields.
    */
   public void injectMembers(final EditProfileActivity editProfileActivity) {
      if (MossProxy.iS(new Object[] { editProfileActivity }, (Object)this, EditProfileActivityMembersInjector.changeQuickRedirect, false, 11744, new Class[] { EditProfileActivity.class }, Void.TYPE)) {
         MossProxy.aD(new Object[] { editProfileActivity }, (Object)this, EditProfileActivityMembersInjector.changeQuickRedirect, false, 11744, new Class[] { EditProfileActivity.class }, Void.TYPE);
         return;
      }
      // DoubleCheck.lazy calls the provider only when the activity first asks the Lazy for its
      // value, then keeps that one instance, so injection does not build the fragment injector.
      InjectableActivityMembersInjector.injectDispatchingAndroidInjector(editProfileActivity, DoubleCheck.lazy((Provider)this.dispatchingInjectorProvider));
      InjectableActivityMembersInjector.injectViewModelFactory(editProfileActivity, DoubleCheck.lazy((Provider)this.viewModelFactoryProvider));
      InjectableActivityMembersInjector.injectBlockInjectors(editProfileActivity, DoubleCheck.lazy((Provider)this.blockInjectorsProvider));
      // The same viewModelFactoryProvider also backs the lazy wrapper above, but here get() runs
      // now and the result goes into viewModelFactory8. The two can hold different instances
      // unless the provider returns the same one each time.
      injectFactory(editProfileActivity, (ViewModelProvider.Factory)this.viewModelFactoryProvider.get());
      // These get() calls resolve each dependency during injection. If one provider throws,
      // injectMembers stops partway and the fields already set above stay set.
      injectAntiSpam(editProfileActivity, (AntiSpamService)this.antiSpamProvider.get());
      injectUserManager(editProfileActivity, (UserManager)this.userManagerProvider.get());
      injectSafeVISafeVerifyCodeService(editProfileActivity, (VerifyChecker)this.verifyCodeServiceProvider.get());
   }
   /**
    * The public static helpers write straight into package-visible fields of the activity, so
    * other code can set a single field without running injectMembers.
    */
   public static void injectAntiSpam(final EditProfileActivity editProfileActivity, final AntiSpamService antiSpam) {
      editProfileActivity.antiSpamService = antiSpam;
   }
   public static void injectFactory(final EditProfileActivity editProfileActivity, final ViewModelProvider.Factory factory) {
      editProfileActivity.viewModelFactory8 = factory;
   }
   public static void injectSafeVISafeVerifyCodeService(final EditProfileActivity editProfileActivity, final VerifyChecker safeVerifyHelper) {
      editProfileActivity.safeVerifyHelper = safeVerifyHelper;
   }
   public static void injectUserManager(final EditProfileActivity editProfileActivity, final UserManager userService) {
      editProfileActivity.userService = userService;
   }
   /**
    * Stores the providers without calling them or checking them for null; a null provider fails
    * only when injectMembers uses it.
    */
   public EditProfileActivityMembersInjector(final Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider, final Provider<ViewModelProvider.Factory> viewModelFactoryProvider, final Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider, final Provider<AntiSpamService> antiSpamProvider, final Provider<UserManager> userManagerProvider, final Provider<VerifyChecker> verifyCodeServiceProvider) {
      this.dispatchingInjectorProvider = dispatchingInjectorProvider;
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.blockInjectorsProvider = blockInjectorsProvider;
      this.antiSpamProvider = antiSpamProvider;
      this.userManagerProvider = userManagerProvider;
      this.verifyCodeServiceProvider = verifyCodeServiceProvider;
   }
   /**
    * When the MossProxy check returns true, the injector comes from MossProxy.aD. Otherwise each
    * call returns a new injector wrapping the six providers.
    */
   public static MembersInjector<EditProfileActivity> create(final Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider, final Provider<ViewModelProvider.Factory> viewModelFactoryProvider, final Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider, final Provider<AntiSpamService> antiSpamProvider, final Provider<UserManager> userManagerProvider, final Provider<VerifyChecker> verifyCodeServiceProvider) {
      return MossProxy.iS(new Object[] { dispatchingInjectorProvider,viewModelFactoryProvider,blockInjectorsProvider,antiSpamProvider,userManagerProvider,verifyCodeServiceProvider }, (Object)null, EditProfileActivityMembersInjector.changeQuickRedirect, true, 11743, new Class[] { Provider.class,Provider.class,Provider.class,Provider.class,Provider.class,Provider.class }, MembersInjector.class) ? ((MembersInjector<EditProfileActivity>)MossProxy.aD(new Object[] { dispatchingInjectorProvider,viewModelFactoryProvider,blockInjectorsProvider,antiSpamProvider,userManagerProvider,verifyCodeServiceProvider }, (Object)null, EditProfileActivityMembersInjector.changeQuickRedirect, true, 11743, new Class[] { Provider.class,Provider.class,Provider.class,Provider.class,Provider.class,Provider.class }, MembersInjector.class)) : new EditProfileActivityMembersInjector(dispatchingInjectorProvider, viewModelFactoryProvider, blockInjectorsProvider, antiSpamProvider, userManagerProvider, verifyCodeServiceProvider);
   }
}
