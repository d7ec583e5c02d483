/*
 * Supplies the MembersInjector that DetailBlockModule.provideDetailPlayerControllerBlock derives
 * from an injector for DetailPlayerControllerBlock. The static create builds the factory from a
 * module and a provider. Dagger then calls get, which goes to getBlock, and getBlock fetches from
 * the provider and hands the value to the module. A static proxy method makes the same module call
 * for callers that already hold the arguments. Every method is guarded: when MossProxy.iS returns
 * true, the value from MossProxy.aD with the same arguments is returned and the normal body is
 * skipped.
 */
package com.ss.android.ugc.live.ad.detail.inject;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.ui.block.DetailPlayerControllerBlock;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DetailPlayerControllerBlockFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * The module does the real construction. The constructor stores it as given and checks nothing
     * at that point.
     */
    private final DetailBlockModule module;
    private final Provider<dagger.MembersInjector<DetailPlayerControllerBlock>> blockProvider;

    /**
     * Order matters: blockProvider.get runs before the module call, so if the provider throws, the
     * module is never reached. A null from the module fails right here, not later where the
     * injector is used.
     */
    public dagger.MembersInjector getBlock() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3133, new Class[0], dagger.MembersInjector.class) ? (dagger.MembersInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3133, new Class[0], dagger.MembersInjector.class) : Preconditions.checkNotNull(this.module.provideDetailPlayerControllerBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Example: when iS is false, get returns getBlock(), which is
     * module.provideDetailPlayerControllerBlock(blockProvider.get()).
     */
    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3136, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3136, new Class[0], Object.class) : getBlock();
    }

    public DetailPlayerControllerBlockFactory(DetailBlockModule module, Provider<dagger.MembersInjector<DetailPlayerControllerBlock>> blockProvider) {
        this.module = module;
        this.blockProvider = blockProvider;
    }

    /**
     * Builds a new factory on each call unless the MossProxy branch supplies one.
     */
    public static DetailPlayerControllerBlockFactory create(DetailBlockModule module, Provider<dagger.MembersInjector<DetailPlayerControllerBlock>> blockProvider) {
        return MossProxy.iS(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 3134, new Class[]{DetailBlockModule.class, Provider.class}, DetailPlayerControllerBlockFactory.class) ? (DetailPlayerControllerBlockFactory) MossProxy.aD(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 3134, new Class[]{DetailBlockModule.class, Provider.class}, DetailPlayerControllerBlockFactory.class) : new DetailPlayerControllerBlockFactory(module, blockProvider);
    }

    public static dagger.MembersInjector proxyProvideDetailPlayerControllerBlock(DetailBlockModule instance, dagger.MembersInjector<DetailPlayerControllerBlock> block) {
        return MossProxy.iS(new Object[]{instance, block}, null, changeQuickRedirect, true, 3135, new Class[]{DetailBlockModule.class, dagger.MembersInjector.class}, dagger.MembersInjector.class) ? (dagger.MembersInjector) MossProxy.aD(new Object[]{instance, block}, null, changeQuickRedirect, true, 3135, new Class[]{DetailBlockModule.class, dagger.MembersInjector.class}, dagger.MembersInjector.class) : Preconditions.checkNotNull(instance.provideDetailPlayerControllerBlock(block), "Cannot return null from a non-@Nullable @Provides method");
    }
}
