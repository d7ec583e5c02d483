/*
 * Hands out a members injector for DetailGuideBlock. It obtains the injector from
 * guideBlockProvider, passes it through the module's provideGuideBlock, and throws if the module
 * returns null. The dependency graph creates the factory through create and calls get, which
 * defers to getBlock. proxyProvideGuideBlock exposes the module step for an injector supplied
 * directly. In every method, a MossProxy check against changeQuickRedirect with a per-method key
 * comes first, and only a false result lets the local code run.
 */
package com.ss.android.ugc.live.detail.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.ui.block.DetailGuideBlock;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GuideBlockFactory implements Factory {
    // Passed to MossProxy, which decides whether a call is redirected to a patched implementation.
    public static IMoss changeQuickRedirect;
    /**
     * Module consulted on every getBlock call; provideGuideBlock receives the injector and returns
     * the one given out.
     */
    private final DetailBlockModule.DetailBlockProviders module;
    /**
     * Asked for an injector each time getBlock runs, so no value is held between calls.
     */
    private final Provider<dagger.MembersInjector<DetailGuideBlock>> guideBlockProvider;

    /**
     * Runs in order: provider lookup, then the module's provideGuideBlock, then the null check
     * that throws a NullPointerException with the text below.
     */
    public dagger.MembersInjector getBlock() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5451, new Class[0], dagger.MembersInjector.class) ? (dagger.MembersInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5451, new Class[0], dagger.MembersInjector.class) : Preconditions.checkNotNull(this.module.provideGuideBlock(this.guideBlockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Factory's untyped getter; its value is getBlock's result, or MossProxy's when the check
     * passes.
     */
    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5454, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5454, new Class[0], Object.class) : this.getBlock();
    }

    public GuideBlockFactory(DetailBlockModule.DetailBlockProviders module, Provider<dagger.MembersInjector<DetailGuideBlock>> guideBlockProvider) {
        this.module = module;
        this.guideBlockProvider = guideBlockProvider;
    }

    /**
     * Only the MossProxy branch can return anything other than a fresh factory holding the two
     * arguments as given.
     */
    public static GuideBlockFactory create(DetailBlockModule.DetailBlockProviders module, Provider<dagger.MembersInjector<DetailGuideBlock>> guideBlockProvider) {
        return MossProxy.iS(new Object[]{module, guideBlockProvider}, (Object) null, changeQuickRedirect, true, 5452, new Class[]{DetailBlockModule.DetailBlockProviders.class, Provider.class}, GuideBlockFactory.class) ? (GuideBlockFactory) MossProxy.aD(new Object[]{module, guideBlockProvider}, (Object) null, changeQuickRedirect, true, 5452, new Class[]{DetailBlockModule.DetailBlockProviders.class, Provider.class}, GuideBlockFactory.class) : new GuideBlockFactory(module, guideBlockProvider);
    }

    /**
     * Applies the module and the non-null rule to the given injector without touching
     * guideBlockProvider.
     */
    public static dagger.MembersInjector proxyProvideGuideBlock(DetailBlockModule.DetailBlockProviders module, dagger.MembersInjector<DetailGuideBlock> block) {
        return MossProxy.iS(new Object[]{module, block}, (Object) null, changeQuickRedirect, true, 5453, new Class[]{DetailBlockModule.DetailBlockProviders.class, dagger.MembersInjector.class}, dagger.MembersInjector.class) ? (dagger.MembersInjector) MossProxy.aD(new Object[]{module, block}, (Object) null, changeQuickRedirect, true, 5453, new Class[]{DetailBlockModule.DetailBlockProviders.class, dagger.MembersInjector.class}, dagger.MembersInjector.class) : Preconditions.checkNotNull(module.provideGuideBlock(block), "Cannot return null from a non-@Nullable @Provides method");
    }
}
