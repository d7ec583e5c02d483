/*
 * Supplies a members injector for ProgressBlock to the dependency graph. It passes the injector
 * from progressBlockProvider through the module's provideProgressBlock and refuses a null result.
 * create builds the factory, and get calls getBlock. proxyProvideProgressBlock performs the module
 * step for an injector the caller provides. Each method begins with a MossProxy check on
 * changeQuickRedirect under its own integer key, and a true result hands the return value to a
 * second MossProxy call.
 */
package com.ss.android.ugc.live.detail.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.ui.block.ProgressBlock;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProgressBlockFactory implements Factory {
    // Passed to MossProxy, which decides whether a call is redirected to a patched implementation.
    public static IMoss changeQuickRedirect;
    /**
     * Module instance used by every getBlock call to produce the returned injector.
     */
    private final DetailBlockModule.DetailBlockProviders module;
    /**
     * Resolved again on each getBlock call; this class keeps no copy of its value.
     */
    private final Provider<dagger.MembersInjector<ProgressBlock>> progressBlockProvider;

    /**
     * Provider first, module second, null check last; a null from provideProgressBlock raises a
     * NullPointerException with the message below instead of being returned.
     */
    public dagger.MembersInjector getBlock() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5459, new Class[0], dagger.MembersInjector.class) ? (dagger.MembersInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5459, new Class[0], dagger.MembersInjector.class) : Preconditions.checkNotNull(this.module.provideProgressBlock(this.progressBlockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Factory's required getter, returning getBlock's injector as a plain Object unless MossProxy
     * answers first.
     */
    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5462, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5462, new Class[0], Object.class) : this.getBlock();
    }

    public ProgressBlockFactory(DetailBlockModule.DetailBlockProviders module, Provider<dagger.MembersInjector<ProgressBlock>> progressBlockProvider) {
        this.module = module;
        this.progressBlockProvider = progressBlockProvider;
    }

    /**
     * Keeps both arguments as given without validation, so problems with them show up only in
     * getBlock.
     */
    public static ProgressBlockFactory create(DetailBlockModule.DetailBlockProviders module, Provider<dagger.MembersInjector<ProgressBlock>> progressBlockProvider) {
        return MossProxy.iS(new Object[]{module, progressBlockProvider}, (Object) null, changeQuickRedirect, true, 5460, new Class[]{DetailBlockModule.DetailBlockProviders.class, Provider.class}, ProgressBlockFactory.class) ? (ProgressBlockFactory) MossProxy.aD(new Object[]{module, progressBlockProvider}, (Object) null, changeQuickRedirect, true, 5460, new Class[]{DetailBlockModule.DetailBlockProviders.class, Provider.class}, ProgressBlockFactory.class) : new ProgressBlockFactory(module, progressBlockProvider);
    }

    /**
     * Runs the module and the non-null check on an injector passed directly, bypassing
     * progressBlockProvider.
     */
    public static dagger.MembersInjector proxyProvideProgressBlock(DetailBlockModule.DetailBlockProviders module, dagger.MembersInjector<ProgressBlock> block) {
        return MossProxy.iS(new Object[]{module, block}, (Object) null, changeQuickRedirect, true, 5461, new Class[]{DetailBlockModule.DetailBlockProviders.class, dagger.MembersInjector.class}, dagger.MembersInjector.class) ? (dagger.MembersInjector) MossProxy.aD(new Object[]{module, block}, (Object) null, changeQuickRedirect, true, 5461, new Class[]{DetailBlockModule.DetailBlockProviders.class, dagger.MembersInjector.class}, dagger.MembersInjector.class) : Preconditions.checkNotNull(module.provideProgressBlock(block), "Cannot return null from a non-@Nullable @Provides method");
    }
}
