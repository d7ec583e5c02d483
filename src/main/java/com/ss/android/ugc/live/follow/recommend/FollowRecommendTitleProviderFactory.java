/*
 * Dagger Factory that yields a ViewHolderFactory from the module's createDefaultHolderFactory, an
 * instance method, so the factory keeps the module object it was built with. get and the static
 * proxy method both reject a null result through Preconditions.checkNotNull, while create only
 * wraps the module. Each method first consults the changeQuickRedirect hook and returns its result
 * when MossProxy.iS returns true.
 */
package com.ss.android.ugc.live.follow.recommend;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowRecommendTitleProviderFactory implements Factory<ViewHolderFactory> {
    // Hot-patch hook; when a patch is installed, calls are redirected through MossProxy.
    public static IMoss changeQuickRedirect;
    /**
     * createDefaultHolderFactory is called on this module at every get; nothing is cached here, so
     * each get returns whatever that call gives.
     */
    private final FollowRecommendAdapterModule module;

    public FollowRecommendTitleProviderFactory(FollowRecommendAdapterModule module) {
        this.module = module;
    }

    @Override
    public ViewHolderFactory get() {
        return MossProxy.iS(
                new Object[0], this, changeQuickRedirect, false, 8911, new Class[0], ViewHolderFactory.class)
                ? (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8911, new Class[0], ViewHolderFactory.class)
                : Preconditions.checkNotNull(this.module.createDefaultHolderFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FollowRecommendTitleProviderFactory create(FollowRecommendAdapterModule module) {
        // Static, so the hook receives null in place of this and true where the instance method
        // passes false.
        return MossProxy.iS(
                new Object[]{module}, null, changeQuickRedirect, true, 8912, new Class[]{FollowRecommendAdapterModule.class}, FollowRecommendTitleProviderFactory.class)
                ? (FollowRecommendTitleProviderFactory) MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 8912, new Class[]{FollowRecommendAdapterModule.class}, FollowRecommendTitleProviderFactory.class)
                : new FollowRecommendTitleProviderFactory(module);
    }

    /**
     * Same module call as get, but on a module the caller passes in, so the provision can run
     * without a factory instance.
     */
    public static ViewHolderFactory proxyProvideFollowRecommendTitle(
            FollowRecommendAdapterModule instance) {
        return MossProxy.iS(
                new Object[]{instance}, null, changeQuickRedirect, true, 8913, new Class[]{FollowRecommendAdapterModule.class}, ViewHolderFactory.class)
                ? (ViewHolderFactory) MossProxy.aD(new Object[]{instance}, null, changeQuickRedirect, true, 8913, new Class[]{FollowRecommendAdapterModule.class}, ViewHolderFactory.class)
                : Preconditions.checkNotNull(instance.createDefaultHolderFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
