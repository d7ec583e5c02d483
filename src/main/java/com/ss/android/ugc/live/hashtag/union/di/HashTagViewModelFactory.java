/*
 * Provides a ViewModel for injection: provideViewModel takes a HashTagQuery from
 * repositoryProvider and passes it to HashTagModule.HashTagProviders.provideHashTagViewModel.
 * get() forwards to provideViewModel, while create() and the constructor only store the module and
 * the provider. proxyProvideHashTagViewModel runs the same module call with a query the caller
 * already has. Every method except the constructor first asks MossProxy.iS whether the call is
 * taken over, and if so returns MossProxy.aD's result instead.
 */
package com.ss.android.ugc.live.hashtag.union.di;

import android.arch.lifecycle.ViewModel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.hashtag.repo.HashTagQuery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HashTagViewModelFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final HashTagModule.HashTagProviders module;
    /**
     * Queried anew on each provideViewModel call, so the ViewModel receives whatever HashTagQuery
     * the provider yields at that moment.
     */
    private final Provider<HashTagQuery> repositoryProvider;

    public ViewModel provideViewModel() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9231, new Class[0], ViewModel.class)) {
            return (ViewModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9231, new Class[0], ViewModel.class);
        } else {
            // The provider is read before the module runs. A null ViewModel makes
            // Preconditions.checkNotNull throw NullPointerException with the quoted message.
            return Preconditions.checkNotNull(this.module.provideHashTagViewModel(this.repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
        }
    }

    @Override
    public Object get() {
        // Returns Object because the raw Factory interface is implemented; callers that want the
        // ViewModel type use provideViewModel.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9234, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9234, new Class[0], Object.class) : this.provideViewModel();
    }

    public HashTagViewModelFactory(HashTagModule.HashTagProviders module, Provider<HashTagQuery> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static HashTagViewModelFactory create(HashTagModule.HashTagProviders module, Provider<HashTagQuery> repositoryProvider) {
        return MossProxy.iS(new Object[]{module, repositoryProvider}, null, changeQuickRedirect, true, 9232, new Class[]{HashTagModule.HashTagProviders.class, Provider.class}, HashTagViewModelFactory.class) ? (HashTagViewModelFactory) MossProxy.aD(new Object[]{module, repositoryProvider}, null, changeQuickRedirect, true, 9232, new Class[]{HashTagModule.HashTagProviders.class, Provider.class}, HashTagViewModelFactory.class) : new HashTagViewModelFactory(module, repositoryProvider);
    }

    public static ViewModel proxyProvideHashTagViewModel(HashTagModule.HashTagProviders instance, HashTagQuery hashTagQuery) {
        // No provider is read here, but the null check still applies to the module's result.
        return MossProxy.iS(new Object[]{instance, hashTagQuery}, null, changeQuickRedirect, true, 9233, new Class[]{HashTagModule.HashTagProviders.class, HashTagQuery.class}, ViewModel.class) ? (ViewModel) MossProxy.aD(new Object[]{instance, hashTagQuery}, null, changeQuickRedirect, true, 9233, new Class[]{HashTagModule.HashTagProviders.class, HashTagQuery.class}, ViewModel.class) : Preconditions.checkNotNull(instance.provideHashTagViewModel(hashTagQuery), "Cannot return null from a non-@Nullable @Provides method");
    }
}
