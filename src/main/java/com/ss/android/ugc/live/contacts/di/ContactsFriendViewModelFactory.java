/*
 * Supplies the contacts-friend ViewModel for Dagger by handing the ContactsFriendRepository taken
 * from its provider to ContactsFriendModule.provideContactsFriendViewModel. get() forwards to
 * provideViewModel(), create() wraps the constructor, and the static proxy takes a repository
 * directly. Each method except the constructor first asks MossProxy.iS. If that returns true, it
 * returns MossProxy.aD's value and skips its own body. A null ViewModel from the module is
 * rejected with a NullPointerException by Preconditions.checkNotNull.
 */
package com.ss.android.ugc.live.contacts.di;

import android.arch.lifecycle.ViewModel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.contacts.repository.ContactsFriendRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContactsFriendViewModelFactory implements Factory {
  public static IMoss changeQuickRedirect;
  /**
   * Read on every provideViewModel call, so each ViewModel is built from whatever repository the
   * provider returns at that moment.
   */
  private final Provider<ContactsFriendRepository> repositoryProvider;
  private final ContactsFriendModule module;

  /**
   * Holds the module and provider without calling either.
   */
  public ContactsFriendViewModelFactory(ContactsFriendModule module,
      Provider<ContactsFriendRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public ViewModel provideViewModel() {
    // Gets the repository first and then asks the module for the ViewModel; the result is typed
    // only as ViewModel, so callers cast it.
    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4514,
        new Class[0], ViewModel.class) ? (ViewModel) MossProxy.aD(new Object[0], this, changeQuickRedirect,
        false, 4514, new Class[0], ViewModel.class)
        : Preconditions.checkNotNull(this.module.provideContactsFriendViewModel(this.repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }


  /**
   * Static builder that, unless MossProxy redirects it, is equivalent to the constructor.
   */
  public static ContactsFriendViewModelFactory create(ContactsFriendModule module,
      Provider<ContactsFriendRepository> repositoryProvider) {
    return MossProxy.iS(new Object[]{module, repositoryProvider}, null, changeQuickRedirect,
        true, 4515, new Class[]{ContactsFriendModule.class, Provider.class},
        ContactsFriendViewModelFactory.class) ? (ContactsFriendViewModelFactory) MossProxy
        .aD(new Object[]{module, repositoryProvider}, null, changeQuickRedirect, true,
            4515, new Class[]{ContactsFriendModule.class, Provider.class},
            ContactsFriendViewModelFactory.class)
        : new ContactsFriendViewModelFactory(module, repositoryProvider);
  }

  /**
   * Skips the provider and hands the given repository straight to the module; the null check
   * matches provideViewModel.
   */
  public static ViewModel proxyProvideContactsFriendViewModel(ContactsFriendModule instance, ContactsFriendRepository repository) {
    return MossProxy.iS(new Object[]{instance, repository}, null, changeQuickRedirect,
        true, 4516, new Class[]{ContactsFriendModule.class, ContactsFriendRepository.class},
        ViewModel.class) ? (ViewModel) MossProxy
        .aD(new Object[]{instance, repository}, null, changeQuickRedirect, true, 4516,
            new Class[]{ContactsFriendModule.class, ContactsFriendRepository.class}, ViewModel.class)
        : Preconditions.checkNotNull(instance.provideContactsFriendViewModel(repository),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    // Untyped entry point for the raw Factory interface; it delegates to provideViewModel after
    // its own MossProxy check.
    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4517, new Class[0],
        Object.class) ? (Object) MossProxy
        .aD(new Object[0], this, changeQuickRedirect, false, 4517, new Class[0],
            Object.class) : this.provideViewModel();
  }
}
