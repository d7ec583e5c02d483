/*
 * Builds a hashtag-related ViewModel for the dependency graph by pulling six collaborators from
 * providers and passing them to the module's provideHashTagViewModel. create constructs the
 * factory with the module and the six providers. get delegates to getViewModel, which resolves
 * every provider on each call and rejects a null ViewModel. proxyProvideHashTagViewModel does the
 * module call with collaborators the caller already has. Each method first calls MossProxy with
 * changeQuickRedirect and its own integer key; when that returns true, a second MossProxy call
 * supplies the result and the local path is skipped.
 */
package com.ss.android.ugc.live.detail.factory;

import android.arch.lifecycle.ViewModel;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.verify.VerifyChecker;
import com.ss.android.ugc.live.detail.vm.model.MediaDetailRepository;
import com.ss.android.ugc.live.dislike.model2.DislikeRepository;
import com.ss.android.ugc.live.feed.cache.FeedCache;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HashTagViewModelFactory implements Factory {
    // Passed to MossProxy, which decides whether a call is redirected to a patched implementation.
    public static IMoss changeQuickRedirect;
    /**
     * Module whose provideHashTagViewModel assembles the ViewModel from the six collaborators.
     */
    private final DetailBlockModule.DetailBlockProviders module;
    private final Provider<MediaDetailRepository> detailModelProvider;
    private final Provider<DislikeRepository> dislikeProvider;
    private final Provider<IUserCenter> userCenterProvider;
    /**
     * Despite the field name, this supplies a FeedDataManager, which becomes the fourth argument
     * to provideHashTagViewModel.
     */
    private final Provider<FeedDataManager> feedItemProvider;
    /**
     * Supplies a FeedCache, the fifth argument; its name and type do not follow the same pattern
     * as the others, so keep the order consistent when editing.
     */
    private final Provider<FeedCache> feedListProvider;
    /**
     * Supplies the VerifyChecker passed last to the module.
     */
    private final Provider<VerifyChecker> serviceProvider;

    /**
     * Entry point required by Factory; callers cast the returned Object to ViewModel.
     */
    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5458, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5458, new Class[0], Object.class) : this.getViewModel();
    }

    /**
     * Java evaluates arguments left to right, so the six providers are queried in field order
     * before the module runs. A failure in any of them stops the call before
     * provideHashTagViewModel is reached. A null ViewModel from the module makes checkNotNull
     * throw a NullPointerException with the message below. Nothing is cached, so every call asks
     * the providers and the module again.
     */
    public ViewModel getViewModel() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5455, new Class[0], ViewModel.class) ? (ViewModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5455, new Class[0], ViewModel.class) : Preconditions.checkNotNull(this.module.provideHashTagViewModel(this.detailModelProvider.get(), this.dislikeProvider.get(), this.userCenterProvider.get(), this.feedItemProvider.get(), this.feedListProvider.get(), this.serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Parameter order must match create and the field assignments, because several providers share
     * the raw Provider type in create's MossProxy signature array and would not be told apart
     * there.
     */
    public HashTagViewModelFactory(DetailBlockModule.DetailBlockProviders module, Provider<MediaDetailRepository> detailModelProvider, Provider<DislikeRepository> dislikeProvider, Provider<IUserCenter> userCenterProvider, Provider<FeedDataManager> feedItemProvider, Provider<FeedCache> feedListProvider, Provider<VerifyChecker> serviceProvider) {
        this.module = module;
        this.detailModelProvider = detailModelProvider;
        this.dislikeProvider = dislikeProvider;
        this.userCenterProvider = userCenterProvider;
        this.feedItemProvider = feedItemProvider;
        this.feedListProvider = feedListProvider;
        this.serviceProvider = serviceProvider;
    }

    /**
     * The Class array lists the module type followed by six Provider entries, mirroring the
     * argument array one for one; if a parameter is added or removed, both arrays and the
     * constructor call must change together.
     */
    public static HashTagViewModelFactory create(DetailBlockModule.DetailBlockProviders module, Provider<MediaDetailRepository> detailModelProvider, Provider<DislikeRepository> dislikeProvider, Provider<IUserCenter> userCenterProvider, Provider<FeedDataManager> feedItemProvider, Provider<FeedCache> feedListProvider, Provider<VerifyChecker> serviceProvider) {
        return MossProxy.iS(new Object[]{module, detailModelProvider, dislikeProvider, userCenterProvider, feedItemProvider, feedListProvider, serviceProvider}, (Object)null, changeQuickRedirect, true, 5456, new Class[]{DetailBlockModule.DetailBlockProviders.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, HashTagViewModelFactory.class) ? (HashTagViewModelFactory)MossProxy.aD(new Object[]{module, detailModelProvider, dislikeProvider, userCenterProvider, feedItemProvider, feedListProvider, serviceProvider}, (Object)null, changeQuickRedirect, true, 5456, new Class[]{DetailBlockModule.DetailBlockProviders.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, HashTagViewModelFactory.class) : new HashTagViewModelFactory(module, detailModelProvider, dislikeProvider, userCenterProvider, feedItemProvider, feedListProvider, serviceProvider);
    }

    /**
     * Same module call and null rule as getViewModel, using collaborators passed in directly
     * instead of resolving providers; the argument and Class arrays must stay aligned with the
     * parameter list.
     */
    public static ViewModel proxyProvideHashTagViewModel(DetailBlockModule.DetailBlockProviders module, MediaDetailRepository detailRepository, DislikeRepository dislikeRepository, IUserCenter userCenter, FeedDataManager feedDataManager, FeedCache feedCache, VerifyChecker verifyChecker) {
        return MossProxy.iS(new Object[]{module, detailRepository, dislikeRepository, userCenter, feedDataManager, feedCache, verifyChecker}, (Object)null, changeQuickRedirect, true, 5457, new Class[]{DetailBlockModule.DetailBlockProviders.class, MediaDetailRepository.class, DislikeRepository.class, IUserCenter.class, FeedDataManager.class, FeedCache.class, VerifyChecker.class}, ViewModel.class) ? (ViewModel) MossProxy.aD(new Object[]{module, detailRepository, dislikeRepository, userCenter, feedDataManager, feedCache, verifyChecker}, (Object)null, changeQuickRedirect, true, 5457, new Class[]{DetailBlockModule.DetailBlockProviders.class, MediaDetailRepository.class, DislikeRepository.class, IUserCenter.class, FeedDataManager.class, FeedCache.class, VerifyChecker.class}, ViewModel.class) : Preconditions.checkNotNull(module.provideHashTagViewModel(detailRepository, dislikeRepository, userCenter, feedDataManager, feedCache, verifyChecker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
