/*
 * Wraps ProfileModule.provideVisitorTipBlock as a Dagger Factory. An instance holds the module and
 * a provider of the visitor-tip block's members injector. get() forwards the provider's value
 * through the module and returns it after a null check. proxyProvideVisitorTipBlock applies the
 * same steps to an injector the caller already has.
 */
package com.ss.android.ugc.live.profile.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.profile.block.VisitorTipBlock;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideVisitorTipBlockFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final ProfileModule module;
    private final Provider<MembersInjector<VisitorTipBlock>> blockProvider;

    @Override
    public MembersInjector get() {
        // Each call re-queries blockProvider, and nothing is stored. If MossProxy.iS returns true
        // for the empty argument list, MossProxy.aD's cast result is returned without consulting
        // the provider or the module.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11993, new Class[0], MembersInjector.class) ? (MembersInjector)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11993, new Class[0], MembersInjector.class) : Preconditions.checkNotNull(this.module.provideVisitorTipBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideVisitorTipBlockFactory(ProfileModule module, Provider<MembersInjector<VisitorTipBlock>> blockProvider) {
        this.module = module;
        this.blockProvider = blockProvider;
    }

    /**
     * On the normal path this is the same as calling the constructor; MossProxy gets a null
     * receiver because the method is static.
     */
    public static ProvideVisitorTipBlockFactory create(ProfileModule module, Provider<MembersInjector<VisitorTipBlock>> blockProvider) {
        return MossProxy.iS(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 11994, new Class[]{ProfileModule.class, Provider.class}, ProvideVisitorTipBlockFactory.class) ? (ProvideVisitorTipBlockFactory)MossProxy.aD(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 11994, new Class[]{ProfileModule.class, Provider.class}, ProvideVisitorTipBlockFactory.class) : new ProvideVisitorTipBlockFactory(module, blockProvider);
    }

    /**
     * The module returns the injector unchanged, so the null check fails only when block itself is
     * null.
     */
    public static MembersInjector proxyProvideVisitorTipBlock(ProfileModule module, MembersInjector<VisitorTipBlock> block) {
        return MossProxy.iS(new Object[]{module, block}, null, changeQuickRedirect, true, 11995, new Class[]{ProfileModule.class, MembersInjector.class}, MembersInjector.class) ? (MembersInjector)MossProxy.aD(new Object[]{module, block}, null, changeQuickRedirect, true, 11995, new Class[]{ProfileModule.class, MembersInjector.class}, MembersInjector.class) : Preconditions.checkNotNull(module.provideVisitorTipBlock(block), "Cannot return null from a non-@Nullable @Provides method");
    }
}
