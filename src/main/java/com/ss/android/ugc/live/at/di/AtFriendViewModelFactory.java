/*
 * Produces the AtFriend ViewModel for Dagger. getInstance reads an IAtFriendRepository from its
 * Provider and hands it to AtFriendModule.provideAtFriendViewModel, which returns a new
 * AtFriendViewModel typed as the base ViewModel. The module and the Provider are fixed by the
 * constructor or by the static create helper, and get simply forwards to getInstance. The static
 * proxy variant takes the repository directly. Each method returns MossProxy.aD's result instead
 * whenever its MossProxy.iS check returns true.
 */
package com.ss.android.ugc.live.at.di;

import android.arch.lifecycle.ViewModel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.at.repository.IAtFriendRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AtFriendViewModelFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final AtFriendModule module;
    private final Provider<IAtFriendRepository> repositoryProvider;

    public ViewModel getInstance() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4300, new Class[0], ViewModel.class)) {
            return (ViewModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4300, new Class[0], ViewModel.class);
        }
        // Each call resolves the repository and builds a new view model. checkNotNull throws a
        // NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(this.module.provideAtFriendViewModel(this.repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4303, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4303, new Class[0], Object.class);
        }
        return getInstance();
    }

    /**
     * Stores references only; the repository Provider is not read until a view model is requested.
     */
    public AtFriendViewModelFactory(AtFriendModule atFriendModule, Provider<IAtFriendRepository> provider) {
        this.module = atFriendModule;
        this.repositoryProvider = provider;
    }

    public static AtFriendViewModelFactory create(AtFriendModule atFriendModule, Provider<IAtFriendRepository> provider) {
        if (MossProxy.iS(new Object[]{atFriendModule, provider}, null, changeQuickRedirect, true, 4301, new Class[]{AtFriendModule.class, Provider.class}, AtFriendViewModelFactory.class)) {
            return (AtFriendViewModelFactory) MossProxy.aD(new Object[]{atFriendModule, provider}, null, changeQuickRedirect, true, 4301, new Class[]{AtFriendModule.class, Provider.class}, AtFriendViewModelFactory.class);
        }
        return new AtFriendViewModelFactory(atFriendModule, provider);
    }

    /**
     * Lets a caller that already has a repository build the view model without a Factory instance.
     */
    public static ViewModel proxyProvideAtFriendViewModel(AtFriendModule atFriendModule, IAtFriendRepository iAtFriendRepository) {
        if (MossProxy.iS(new Object[]{atFriendModule, iAtFriendRepository}, null, changeQuickRedirect, true, 4302, new Class[]{AtFriendModule.class, IAtFriendRepository.class}, ViewModel.class)) {
            return (ViewModel) MossProxy.aD(new Object[]{atFriendModule, iAtFriendRepository}, null, changeQuickRedirect, true, 4302, new Class[]{AtFriendModule.class, IAtFriendRepository.class}, ViewModel.class);
        }
        return Preconditions.checkNotNull(atFriendModule.provideAtFriendViewModel(iAtFriendRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
