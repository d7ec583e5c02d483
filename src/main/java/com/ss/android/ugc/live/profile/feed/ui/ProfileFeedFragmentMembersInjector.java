/*
 * Dagger members injector for ProfileFeedFragment. It holds five providers, and injectMembers
 * first fills the fields the fragment inherits from the support-fragment and base-feed layers,
 * then sets the fragment's own profile view-model factory. create is the static entry point that
 * builds it. Each provider's get is called once per injection, so the providers decide whether
 * objects are shared. Every method except the direct field setter first offers the call to the
 * hotfix hook.
 */
package com.ss.android.ugc.live.profile.feed.ui;

import android.arch.lifecycle.ViewModelProvider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.SupportFragmentMembersInjector;
import com.ss.android.ugc.live.feed.BaseFeedFragmentInjector;
import com.ss.android.ugc.live.feed.viewmodel.FeedViewModelFactory;
import com.ss.android.ugc.live.profile.feed.vm.ProfileFeedViewModelFactory;

import java.util.Map;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Implements the raw MembersInjector, so Dagger calls the Object overload, which casts and
 * delegates.
 */
public final class ProfileFeedFragmentMembersInjector implements MembersInjector {
  public static IMoss changeQuickRedirect;
  private final Provider<IUserCenter> userCenterProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  /**
   * Maps each block-injector class to a provider of its injector; the whole map goes to the
   * fragment.
   */
  private final Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider;
  /**
   * Supplies the base feed factory, as opposed to the profile-specific one below.
   */
  private final Provider<FeedViewModelFactory> feedFactoryProvider;
  private final Provider<ProfileFeedViewModelFactory> profileFeedViewModelFactoryProvider;

  public ProfileFeedFragmentMembersInjector(Provider<IUserCenter> userCenterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider,
      Provider<FeedViewModelFactory> feedFactoryProvider,
      Provider<ProfileFeedViewModelFactory> profileFeedViewModelFactoryProvider) {
    this.userCenterProvider = userCenterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.blockInjectorsProvider = blockInjectorsProvider;
    this.feedFactoryProvider = feedFactoryProvider;
    this.profileFeedViewModelFactoryProvider = profileFeedViewModelFactoryProvider;
  }

  /**
   * Takes the providers in constructor order and passes them straight through without null checks.
   */
  public static MembersInjector<ProfileFeedFragment> create(
      Provider<IUserCenter> userCenterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider,
      Provider<FeedViewModelFactory> feedFactoryProvider,
      Provider<ProfileFeedViewModelFactory> profileFeedViewModelFactoryProvider) {
    // As a static method, it gives the hook a null target and the static flag true.
    if (MossProxy.iS(new Object[]{userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider,
            feedFactoryProvider, profileFeedViewModelFactoryProvider}, null, changeQuickRedirect, true, 11812,
        new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class},
        MembersInjector.class)) {
      return (MembersInjector) MossProxy.aD(new Object[]{userCenterProvider, viewModelFactoryProvider,
              blockInjectorsProvider, feedFactoryProvider, profileFeedViewModelFactoryProvider}, null,
          changeQuickRedirect, true, 11812,
          new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class},
          MembersInjector.class);
    }
    return new ProfileFeedFragmentMembersInjector(userCenterProvider,
        viewModelFactoryProvider, blockInjectorsProvider, feedFactoryProvider,
        profileFeedViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 11814, new Class[]{Object.class},
        void.class)) {
      MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 11814, new Class[]{Object.class},
          void.class);
      return;
    }
    // Any instance that is not a ProfileFeedFragment throws ClassCastException before any field is
    // set.
    injectMembers((ProfileFeedFragment) instance);
  }

  public void injectMembers(ProfileFeedFragment instance) {
    if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 11813,
        new Class[]{ProfileFeedFragment.class}, void.class)) {
      MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 11813,
          new Class[]{ProfileFeedFragment.class}, void.class);
      return;
    }
    // Providers are resolved here at injection time, not in the constructor. Inherited fields are
    // set first and the fragment's own factory last.
    SupportFragmentMembersInjector.injectUserCenter(instance, userCenterProvider.get());
    SupportFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SupportFragmentMembersInjector.injectBlockInjectors(instance, blockInjectorsProvider.get());
    BaseFeedFragmentInjector.injectFactory(instance, feedFactoryProvider.get());
    injectProfileFeedViewModelFactory(instance, profileFeedViewModelFactoryProvider.get());
  }

  /**
   * Public static so it can be used on its own. It writes the package-private field directly, with
   * no hook and no null check.
   */
  public static void injectProfileFeedViewModelFactory(ProfileFeedFragment instance,
      ProfileFeedViewModelFactory profileFeedViewModelFactory) {
    instance.viewModelFactory = profileFeedViewModelFactory;
  }
}
