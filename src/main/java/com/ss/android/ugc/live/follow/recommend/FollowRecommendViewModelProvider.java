/*
 * Supplies the follow-recommend ViewModel through Dagger's Factory interface. get() resolves a
 * RecommendQuery, hands it to FollowRecommendModule.provideFollowRecommendViewModel and throws if
 * the result is null. create() stores the repository provider. The static proxy method runs the
 * module call with a repository the caller already has. Each method first asks MossProxy.iS and,
 * when that returns true, returns MossProxy.aD's result instead.
 */
package com.ss.android.ugc.live.follow.recommend;

import android.arch.lifecycle.ViewModel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.follow.recommend.model.RecommendQuery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FollowRecommendViewModelProvider implements Factory<ViewModel> {
    public static IMoss changeQuickRedirect;
    /**
     * The repository is requested from this provider on each get(), not stored at construction.
     */
    private final Provider<RecommendQuery> repositoryProvider;

    public FollowRecommendViewModelProvider(Provider<RecommendQuery> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ViewModel get() {
        // Every get() yields a new FollowRecommendViewModel, because the module constructs one per
        // call. A null result becomes a NullPointerException carrying the message.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8897, new Class[0], ViewModel.class)?(ViewModel)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8897, new Class[0], ViewModel.class):Preconditions.checkNotNull(FollowRecommendModule.provideFollowRecommendViewModel(this.repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FollowRecommendViewModelProvider create(Provider<RecommendQuery> repositoryProvider) {
        // Wraps the provider only; nothing is resolved here.
        return MossProxy.iS(new Object[]{repositoryProvider}, (Object)null, changeQuickRedirect, true, 8898, new Class[]{Provider.class}, FollowRecommendViewModelProvider.class)?(FollowRecommendViewModelProvider)MossProxy.aD(new Object[]{repositoryProvider}, (Object)null, changeQuickRedirect, true, 8898, new Class[]{Provider.class}, FollowRecommendViewModelProvider.class):new FollowRecommendViewModelProvider(repositoryProvider);
    }

    public static ViewModel proxyProvideFollowRecommendViewModel(RecommendQuery repository) {
        // Same path as get(), but the caller supplies the repository directly.
        return MossProxy.iS(new Object[]{repository}, (Object)null, changeQuickRedirect, true, 8899, new Class[]{RecommendQuery.class}, ViewModel.class)?(ViewModel)MossProxy.aD(new Object[]{repository}, (Object)null, changeQuickRedirect, true, 8899, new Class[]{RecommendQuery.class}, ViewModel.class):Preconditions.checkNotNull(FollowRecommendModule.provideFollowRecommendViewModel(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
