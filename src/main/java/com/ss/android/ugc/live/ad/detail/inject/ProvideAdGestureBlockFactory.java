/*
 * Wires provideAdGestureBlock, which binds the AdDetailBlock members injector, into Dagger's
 * Factory interface. The object graph calls create() with the module and a Provider, then get()
 * each time the injector is needed; get() reads the Provider, hands the value to the module, which
 * returns it as is, and rejects null. proxyProvideAdGestureBlock offers the same module call for
 * an injector already in hand. Each public method first consults MossProxy, which may answer in
 * place of the body.
 */
package com.ss.android.ugc.live.ad.detail.inject;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.ad.detail.ui.block.AdDetailBlock;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for the dagger.MembersInjector bound by provideAdGestureBlock, whose element type is AdDetailBlock.
 * The provider is queried on every get().
 */
public final class ProvideAdGestureBlockFactory implements Factory {

    public static IMoss changeQuickRedirect;
    private final AdDetailBlockModule.BlockProvidesModule blockModule;
    /**
     * Typed to AdDetailBlock, matching the module method's parameter despite the Gesture name.
     */
    private final Provider<dagger.MembersInjector<AdDetailBlock>> blockProvider;

    /**
     * Stores both references without checking them; a null only fails later inside get().
     */
    public ProvideAdGestureBlockFactory(AdDetailBlockModule.BlockProvidesModule blockModule, Provider<dagger.MembersInjector<AdDetailBlock>> blockProvider) {
        this.blockModule = blockModule;
        this.blockProvider = blockProvider;
    }

    @Override
    public dagger.MembersInjector get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3174, new Class[0], dagger.MembersInjector.class)) {
            return (dagger.MembersInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3174, new Class[0], dagger.MembersInjector.class);
        }
        // The Provider is called before the module method, and the null check runs last, on the
        // value the module hands back.
        return Preconditions.checkNotNull(blockModule.provideAdGestureBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProvideAdGestureBlockFactory create(AdDetailBlockModule.BlockProvidesModule blockModule, Provider<dagger.MembersInjector<AdDetailBlock>> blockProvider) {
        // Static guard: the receiver is null, the flag is true, and the arrays hold the two
        // parameters and their classes; a true result returns aD's factory instead of a new one.
        if (MossProxy.iS(new Object[]{blockModule, blockProvider}, null, changeQuickRedirect, true, 3175, new Class[]{AdDetailBlockModule.BlockProvidesModule.class, Provider.class}, ProvideAdGestureBlockFactory.class)) {
            return (ProvideAdGestureBlockFactory) MossProxy.aD(new Object[]{blockModule, blockProvider}, null, changeQuickRedirect, true, 3175, new Class[]{AdDetailBlockModule.BlockProvidesModule.class, Provider.class}, ProvideAdGestureBlockFactory.class);
        }
        return new ProvideAdGestureBlockFactory(blockModule, blockProvider);
    }

    /**
     * Passes an existing dagger.MembersInjector straight to the module without a Provider. The null rule matches
     * get().
     */
    public static dagger.MembersInjector proxyProvideAdGestureBlock(AdDetailBlockModule.BlockProvidesModule instance, dagger.MembersInjector<AdDetailBlock> blockProvider) {
        if (MossProxy.iS(new Object[]{instance, blockProvider}, null, changeQuickRedirect, true, 3176, new Class[]{AdDetailBlockModule.BlockProvidesModule.class, dagger.MembersInjector.class}, dagger.MembersInjector.class)) {
            return (dagger.MembersInjector) MossProxy.aD(new Object[]{instance, blockProvider}, null, changeQuickRedirect, true, 3176, new Class[]{AdDetailBlockModule.BlockProvidesModule.class, dagger.MembersInjector.class}, dagger.MembersInjector.class);
        }
        return Preconditions.checkNotNull(instance.provideAdGestureBlock(blockProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
