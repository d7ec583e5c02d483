/*
 * Dagger factory producing the suggestion ViewModel from a SugRepository through the static
 * SugModule.provideSugViewModel, so no SugModule instance is held. getViewModel, and get through
 * it, pull the repository from modelProvider on each call. proxyProvideSugViewModel takes a
 * repository directly. A null ViewModel becomes a NullPointerException carrying the given message.
 */
package com.ss.android.ugc.live.search.sug.di;

import android.arch.lifecycle.ViewModel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.search.sug.model.repository.SugRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SugViewModelFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * The only dependency; it is read on each getViewModel call rather than at construction.
     */
    private final Provider<SugRepository> modelProvider;

    public SugViewModelFactory(Provider<SugRepository> modelProvider) {
        this.modelProvider = modelProvider;
    }

    public static SugViewModelFactory create(Provider<SugRepository> modelProvider) {
        return MossProxy.iS(new Object[]{modelProvider}, null, changeQuickRedirect, true, 13120, new Class[]{Provider.class}, SugViewModelFactory.class) ? (SugViewModelFactory) MossProxy.aD(new Object[]{modelProvider}, null, changeQuickRedirect, true, 13120, new Class[]{Provider.class}, SugViewModelFactory.class) : new SugViewModelFactory(modelProvider);
    }

    public static ViewModel proxyProvideSugViewModel(SugRepository sugRepository) {
        return MossProxy.iS(new Object[]{sugRepository}, null, changeQuickRedirect, true, 13121, new Class[]{SugRepository.class}, ViewModel.class) ? (ViewModel) MossProxy.aD(new Object[]{sugRepository}, null, changeQuickRedirect, true, 13121, new Class[]{SugRepository.class}, ViewModel.class) : Preconditions.checkNotNull(SugModule.provideSugViewModel(sugRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ViewModel getViewModel() {
        // Nothing is cached here; each call goes through provideSugViewModel again with whatever
        // modelProvider returns.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13119, new Class[0], ViewModel.class) ? (ViewModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13119, new Class[0], ViewModel.class) : Preconditions.checkNotNull(SugModule.provideSugViewModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Satisfies the raw Factory type by returning getViewModel's result as an Object.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13122, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13122, new Class[0], Object.class) : getViewModel();
    }
}
