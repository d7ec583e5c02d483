/*
 * Dagger factory that yields the MembersInjector for ErrorRetryBlock through
 * DetailBlockProviders.provideAutoGoDetailErrorBlock. get delegates to getAutoGoDetailErrorBlock,
 * which pulls an injector from the stored provider on every call and passes it through the module
 * method. create builds an instance. proxyProvideAutoGoDetailErrorBlock calls the same module
 * method directly with an injector already in hand. Each path that reaches the module rejects a
 * null result.
 */
package com.ss.android.ugc.live.detail.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.ui.block.ErrorRetryBlock;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AutoGoDetailErrorBlockFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final DetailBlockModule.DetailBlockProviders module;
    private final Provider<MembersInjector<ErrorRetryBlock>> blockProvider;

    public MembersInjector getAutoGoDetailErrorBlock() {
        // Each method first asks MossProxy.iS whether it is redirected. If so, the value from
        // MossProxy.aD is returned and the normal body never runs.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5399, new Class[0], MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5399, new Class[0], MembersInjector.class);
        }
        // blockProvider.get() is called again on each invocation. checkNotNull throws
        // NullPointerException with the given message if the module returns null.
        return Preconditions.checkNotNull(this.module.provideAutoGoDetailErrorBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5402, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5402, new Class[0], Object.class);
        }
        // Untyped entry point required by Factory; it adds nothing beyond its own redirect check
        // and then the typed getter's.
        return getAutoGoDetailErrorBlock();
    }

    public AutoGoDetailErrorBlockFactory(DetailBlockModule.DetailBlockProviders module, Provider<MembersInjector<ErrorRetryBlock>> blockProvider) {
        this.module = module;
        this.blockProvider = blockProvider;
    }

    public static AutoGoDetailErrorBlockFactory create(DetailBlockModule.DetailBlockProviders module, Provider<MembersInjector<ErrorRetryBlock>> blockProvider) {
        if (MossProxy.iS(new Object[]{module, blockProvider}, (Object) null, changeQuickRedirect, true, 5400, new Class[]{DetailBlockModule.DetailBlockProviders.class, Provider.class}, AutoGoDetailErrorBlockFactory.class)) {
            return (AutoGoDetailErrorBlockFactory) MossProxy.aD(new Object[]{module, blockProvider}, (Object) null, changeQuickRedirect, true, 5400, new Class[]{DetailBlockModule.DetailBlockProviders.class, Provider.class}, AutoGoDetailErrorBlockFactory.class);
        }
        return new AutoGoDetailErrorBlockFactory(module, blockProvider);
    }

    /**
     * Static path that skips the factory and its stored provider; the caller supplies both the
     * module instance and the injector.
     */
    public static MembersInjector proxyProvideAutoGoDetailErrorBlock(DetailBlockModule.DetailBlockProviders instance, MembersInjector<ErrorRetryBlock> block) {
        if (MossProxy.iS(new Object[]{instance, block}, (Object) null, changeQuickRedirect, true, 5401, new Class[]{DetailBlockModule.DetailBlockProviders.class, MembersInjector.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{instance, block}, (Object) null, changeQuickRedirect, true, 5401, new Class[]{DetailBlockModule.DetailBlockProviders.class, MembersInjector.class}, MembersInjector.class);
        }
        return Preconditions.checkNotNull(instance.provideAutoGoDetailErrorBlock(block), "Cannot return null from a non-@Nullable @Provides method");
    }
}
