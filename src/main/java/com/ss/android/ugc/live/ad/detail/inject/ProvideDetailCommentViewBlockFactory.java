/*
 * Supplies the DetailCommentViewBlock members injector to Dagger via the module's
 * provideDetailCommentViewBlock method. create() pairs a module instance with an upstream
 * Provider; get() asks that Provider for an injector, routes it through the module, which returns
 * it unchanged, and throws if the result is null. The static proxy method is the same module call
 * for a caller already holding the injector. All three public methods open with a MossProxy guard
 * whose true result replaces the normal work.
 */
package com.ss.android.ugc.live.ad.detail.inject;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.ui.block.DetailCommentViewBlock;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for the dagger.MembersInjector bound by provideDetailCommentViewBlock. It keeps the module and the
 * upstream provider, and calls the provider on every get().
 */
public final class ProvideDetailCommentViewBlockFactory implements Factory {

    /**
     * Static, so every factory instance and both static methods share one value.
     */
    public static IMoss changeQuickRedirect;
    private final AdDetailBlockModule.BlockProvidesModule blockModule;
    /**
     * Final and set once in the constructor; get() reads it on every call rather than caching the
     * first injector.
     */
    private final Provider<dagger.MembersInjector<DetailCommentViewBlock>> blockProvider;

    public ProvideDetailCommentViewBlockFactory(AdDetailBlockModule.BlockProvidesModule blockModule, Provider<dagger.MembersInjector<DetailCommentViewBlock>> blockProvider) {
        this.blockModule = blockModule;
        this.blockProvider = blockProvider;
    }

    @Override
    public dagger.MembersInjector get() {
        // Instance guard with empty argument arrays; if it returns true, the Provider and the
        // module are never touched.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3182, new Class[0], dagger.MembersInjector.class)) {
            return (dagger.MembersInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3182, new Class[0], dagger.MembersInjector.class);
        }
        // A null from the Provider flows through the module and is caught here as a
        // NullPointerException carrying the quoted message.
        return Preconditions.checkNotNull(blockModule.provideDetailCommentViewBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProvideDetailCommentViewBlockFactory create(AdDetailBlockModule.BlockProvidesModule blockModule, Provider<dagger.MembersInjector<DetailCommentViewBlock>> blockProvider) {
        if (MossProxy.iS(new Object[]{blockModule, blockProvider}, null, changeQuickRedirect, true, 3183, new Class[]{AdDetailBlockModule.BlockProvidesModule.class, Provider.class}, ProvideDetailCommentViewBlockFactory.class)) {
            return (ProvideDetailCommentViewBlockFactory) MossProxy.aD(new Object[]{blockModule, blockProvider}, null, changeQuickRedirect, true, 3183, new Class[]{AdDetailBlockModule.BlockProvidesModule.class, Provider.class}, ProvideDetailCommentViewBlockFactory.class);
        }
        return new ProvideDetailCommentViewBlockFactory(blockModule, blockProvider);
    }

    /**
     * Calls the module method directly with a dagger.MembersInjector already in hand, bypassing the Provider. A
     * null result fails the same way as in get().
     */
    public static dagger.MembersInjector proxyProvideDetailCommentViewBlock(AdDetailBlockModule.BlockProvidesModule instance, dagger.MembersInjector<DetailCommentViewBlock> blockProvider) {
        // Guard for the static path: null receiver, true flag, and both parameters with their
        // declared classes.
        if (MossProxy.iS(new Object[]{instance, blockProvider}, null, changeQuickRedirect, true, 3184, new Class[]{AdDetailBlockModule.BlockProvidesModule.class, dagger.MembersInjector.class}, dagger.MembersInjector.class)) {
            return (dagger.MembersInjector) MossProxy.aD(new Object[]{instance, blockProvider}, null, changeQuickRedirect, true, 3184, new Class[]{AdDetailBlockModule.BlockProvidesModule.class, dagger.MembersInjector.class}, dagger.MembersInjector.class);
        }
        return Preconditions.checkNotNull(instance.provideDetailCommentViewBlock(blockProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
