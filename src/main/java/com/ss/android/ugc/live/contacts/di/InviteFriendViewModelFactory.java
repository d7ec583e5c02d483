/*
 * Supplies the invite-friend ViewModel by giving the module a MembersInjector for
 * InviteFriendViewModel taken from a provider. The module's provideInviteFriendViewModule turns
 * that injector into the ViewModel. get() delegates to provideViewModel(), create() wraps the
 * constructor, and the static proxy takes the injector directly. Every method but the constructor
 * first asks MossProxy.iS. When that is true, MossProxy.aD's result is returned and the module is
 * skipped. A null from the module is rejected by Preconditions.checkNotNull.
 */
package com.ss.android.ugc.live.contacts.di;

import android.arch.lifecycle.ViewModel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.contacts.viewmodel.InviteFriendViewModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InviteFriendViewModelFactory implements Factory {
   public static IMoss changeQuickRedirect;
   private final InviteFriendModule module;
   /**
    * Despite its name this provider yields a MembersInjector, not a ViewModel; it is read again on
    * each provideViewModel call.
    */
   private final Provider<MembersInjector<InviteFriendViewModel>> viewModelProvider;

   public InviteFriendViewModelFactory(InviteFriendModule module, Provider<MembersInjector<InviteFriendViewModel>> viewModelProvider) {
      this.module = module;
      this.viewModelProvider = viewModelProvider;
   }

   public ViewModel provideViewModel() {
      // Gets the injector first, then lets the module produce the ViewModel; a null result throws
      // NullPointerException with the quoted message.
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4627, new Class[0], ViewModel.class)?(ViewModel)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4627, new Class[0], ViewModel.class):Preconditions.checkNotNull(this.module.provideInviteFriendViewModule(this.viewModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static InviteFriendViewModelFactory create(InviteFriendModule module, Provider<MembersInjector<InviteFriendViewModel>> viewModelProvider) {
      return MossProxy.iS(new Object[]{module, viewModelProvider}, null, changeQuickRedirect, true, 4628, new Class[]{InviteFriendModule.class, Provider.class}, InviteFriendViewModelFactory.class)?(InviteFriendViewModelFactory)MossProxy.aD(new Object[]{module, viewModelProvider}, null, changeQuickRedirect, true, 4628, new Class[]{InviteFriendModule.class, Provider.class}, InviteFriendViewModelFactory.class):new InviteFriendViewModelFactory(module, viewModelProvider);
   }

   /**
    * Static form that skips the provider and passes the given injector straight to the module,
    * with the same null rule.
    */
   public static ViewModel proxyProvideInviteFriendViewModule(InviteFriendModule instance, MembersInjector<InviteFriendViewModel> viewModel) {
      return MossProxy.iS(new Object[]{instance, viewModel}, null, changeQuickRedirect, true, 4629, new Class[]{InviteFriendModule.class, MembersInjector.class}, ViewModel.class)?(ViewModel)MossProxy.aD(new Object[]{instance, viewModel}, null, changeQuickRedirect, true, 4629, new Class[]{InviteFriendModule.class, MembersInjector.class}, ViewModel.class):Preconditions.checkNotNull(instance.provideInviteFriendViewModule(viewModel), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public Object get() {
      // Delegates to provideViewModel unless MossProxy redirects; the return type is Object
      // because Factory is implemented raw.
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4630, new Class[0], Object.class)?(Object)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4630, new Class[0], Object.class):this.provideViewModel();
   }
}
