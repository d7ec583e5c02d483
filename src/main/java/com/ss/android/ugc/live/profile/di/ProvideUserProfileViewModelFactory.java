/*
 * Wraps ProfileModule.provideUserProfileViewModel as a Dagger Factory. The factory keeps the
 * module and a provider of IUserCenter. Each get() fetches a user center, hands it to the module
 * and returns the resulting ViewModel after a null check. proxyProvideUserProfileViewModel does
 * the same with a user center the caller supplies.
 */
package com.ss.android.ugc.live.profile.di;

import android.arch.lifecycle.ViewModel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideUserProfileViewModelFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final ProfileModule module;
    private final Provider<IUserCenter> userCenterProvider;

    @Override
    public ViewModel get() {
        // Not a singleton: on the normal path of both this method and the module, a new
        // ProfileViewModel is built on every call, so two calls yield two distinct objects. When
        // MossProxy.iS returns true, MossProxy.aD's value is returned instead.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11989, new Class[0], ViewModel.class) ? (ViewModel)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11989, new Class[0], ViewModel.class) : Preconditions.checkNotNull(this.module.provideUserProfileViewModel(this.userCenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideUserProfileViewModelFactory(ProfileModule module, Provider<IUserCenter> userCenterProvider) {
        this.module = module;
        this.userCenterProvider = userCenterProvider;
    }

    public static ProvideUserProfileViewModelFactory create(ProfileModule module, Provider<IUserCenter> userCenterProvider) {
        return MossProxy.iS(new Object[]{module, userCenterProvider}, null, changeQuickRedirect, true, 11990, new Class[]{ProfileModule.class, Provider.class}, ProvideUserProfileViewModelFactory.class) ? (ProvideUserProfileViewModelFactory)MossProxy.aD(new Object[]{module, userCenterProvider}, null, changeQuickRedirect, true, 11990, new Class[]{ProfileModule.class, Provider.class}, ProvideUserProfileViewModelFactory.class) : new ProvideUserProfileViewModelFactory(module, userCenterProvider);
    }

    /**
     * Takes the user center directly, skipping userCenterProvider. A null from the module makes
     * checkNotNull throw a NullPointerException with the message.
     */
    public static ViewModel proxyProvideUserProfileViewModel(ProfileModule module, IUserCenter userCenter) {
        return MossProxy.iS(new Object[]{module, userCenter}, null, changeQuickRedirect, true, 11991, new Class[]{ProfileModule.class, IUserCenter.class}, ViewModel.class) ? (ViewModel)MossProxy.aD(new Object[]{module, userCenter}, null, changeQuickRedirect, true, 11991, new Class[]{ProfileModule.class, IUserCenter.class}, ViewModel.class) : Preconditions.checkNotNull(module.provideUserProfileViewModel(userCenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
