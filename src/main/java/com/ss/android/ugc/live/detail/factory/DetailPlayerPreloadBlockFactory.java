/*
 * Supplies a members injector for DetailVideoPreloadBlock to the dependency graph. It takes the
 * injector from blockProvider, passes it through the module's provideDetailPlayerPreloadBlock, and
 * rejects a null result. The graph builds an instance with create and then calls get, which
 * delegates to getBlock. proxyProvideDetailPlayerPreloadBlock runs the same module call for a
 * caller that already holds an injector. Every method first calls MossProxy with
 * changeQuickRedirect and its own integer key; when that call returns true, the result comes from
 * a second MossProxy call and the local logic is skipped.
 */
package com.ss.android.ugc.live.detail.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.ui.block.DetailVideoPreloadBlock;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DetailPlayerPreloadBlockFactory implements Factory {
    // Passed to MossProxy, which decides whether a call is redirected to a patched implementation.
    public static IMoss changeQuickRedirect;
    /**
     * Module whose provide method turns the incoming injector into the returned one; it is shared
     * by every getBlock call on this instance.
     */
    private final DetailBlockModule.DetailBlockProviders module;
    /**
     * Queried again on each getBlock call and never cached here, so whether repeated calls yield
     * the same injector depends on this provider.
     */
    private final Provider<dagger.MembersInjector<DetailVideoPreloadBlock>> blockProvider;

    /**
     * Gets the injector from blockProvider, hands it to the module and returns the module's
     * result; a null from the module makes checkNotNull throw a NullPointerException with the
     * message below, so this path never returns null.
     */
    public dagger.MembersInjector getBlock() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5443, new Class[0], dagger.MembersInjector.class) ? (dagger.MembersInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5443, new Class[0], dagger.MembersInjector.class) : Preconditions.checkNotNull(this.module.provideDetailPlayerPreloadBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Untyped entry point required by Factory; callers must cast the result back to an injector.
     */
    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5446, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5446, new Class[0], Object.class) : this.getBlock();
    }

    public DetailPlayerPreloadBlockFactory(DetailBlockModule.DetailBlockProviders module, Provider<dagger.MembersInjector<DetailVideoPreloadBlock>> blockProvider) {
        this.module = module;
        this.blockProvider = blockProvider;
    }

    /**
     * Outside the MossProxy branch this only stores both arguments, so a null module or provider
     * is not detected until getBlock runs.
     */
    public static DetailPlayerPreloadBlockFactory create(DetailBlockModule.DetailBlockProviders module, Provider<dagger.MembersInjector<DetailVideoPreloadBlock>> blockProvider) {
        return MossProxy.iS(new Object[]{module, blockProvider}, (Object) null, changeQuickRedirect, true, 5444, new Class[]{DetailBlockModule.DetailBlockProviders.class, Provider.class}, DetailPlayerPreloadBlockFactory.class) ? (DetailPlayerPreloadBlockFactory) MossProxy.aD(new Object[]{module, blockProvider}, (Object) null, changeQuickRedirect, true, 5444, new Class[]{DetailBlockModule.DetailBlockProviders.class, Provider.class}, DetailPlayerPreloadBlockFactory.class) : new DetailPlayerPreloadBlockFactory(module, blockProvider);
    }

    /**
     * Skips the provider lookup by taking the injector directly, but applies the same non-null
     * check to the module's result.
     */
    public static dagger.MembersInjector proxyProvideDetailPlayerPreloadBlock(DetailBlockModule.DetailBlockProviders module, dagger.MembersInjector<DetailVideoPreloadBlock> block) {
        return MossProxy.iS(new Object[]{module, block}, (Object) null, changeQuickRedirect, true, 5445, new Class[]{DetailBlockModule.DetailBlockProviders.class, dagger.MembersInjector.class}, dagger.MembersInjector.class) ? (dagger.MembersInjector) MossProxy.aD(new Object[]{module, block}, (Object) null, changeQuickRedirect, true, 5445, new Class[]{DetailBlockModule.DetailBlockProviders.class, dagger.MembersInjector.class}, dagger.MembersInjector.class) : Preconditions.checkNotNull(module.provideDetailPlayerPreloadBlock(block), "Cannot return null from a non-@Nullable @Provides method");
    }
}
