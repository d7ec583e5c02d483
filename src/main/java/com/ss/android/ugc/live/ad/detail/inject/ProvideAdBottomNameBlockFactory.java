/*
 * Exposes the module's provideAdBottomNameBlock binding, keyed on AdDetailBottomNameBlock, as a
 * Dagger Factory. Dagger builds it with create(), then calls get(), which fetches an injector from
 * the stored Provider, runs it through the module unchanged and null-checks the result; the static
 * proxy method runs the same module call on a value the caller supplies. A MossProxy guard heads
 * each of the three public methods and, when it fires, returns its own value in place of the body.
 */
package com.ss.android.ugc.live.ad.detail.inject;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.ad.detail.ui.block.AdDetailBottomNameBlock;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for the dagger.MembersInjector bound by provideAdBottomNameBlock. Each get() pulls a new value from
 * the held provider and passes it through the module.
 */
public final class ProvideAdBottomNameBlockFactory implements Factory {

    /**
     * One static value shared by all three guards in this class.
     */
    public static IMoss changeQuickRedirect;
    private final AdDetailBlockModule.BlockProvidesModule blockModule;
    /**
     * Read once per get(), never at construction, so building the factory does not trigger the
     * upstream binding.
     */
    private final Provider<dagger.MembersInjector<AdDetailBottomNameBlock>> blockProvider;

    public ProvideAdBottomNameBlockFactory(AdDetailBlockModule.BlockProvidesModule blockModule, Provider<dagger.MembersInjector<AdDetailBottomNameBlock>> blockProvider) {
        this.blockModule = blockModule;
        this.blockProvider = blockProvider;
    }

    @Override
    public dagger.MembersInjector get() {
        // Guard for get(): there are no arguments, so both arrays are empty; this instance and
        // false are passed as receiver and flag.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3170, new Class[0], dagger.MembersInjector.class)) {
            return (dagger.MembersInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3170, new Class[0], dagger.MembersInjector.class);
        }
        // Example: if the Provider returns injector A, the module returns A and checkNotNull
        // passes A through; if it returns null, a NullPointerException with the quoted message is
        // thrown.
        return Preconditions.checkNotNull(blockModule.provideAdBottomNameBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProvideAdBottomNameBlockFactory create(AdDetailBlockModule.BlockProvidesModule blockModule, Provider<dagger.MembersInjector<AdDetailBottomNameBlock>> blockProvider) {
        if (MossProxy.iS(new Object[]{blockModule, blockProvider}, null, changeQuickRedirect, true, 3171, new Class[]{AdDetailBlockModule.BlockProvidesModule.class, Provider.class}, ProvideAdBottomNameBlockFactory.class)) {
            return (ProvideAdBottomNameBlockFactory) MossProxy.aD(new Object[]{blockModule, blockProvider}, null, changeQuickRedirect, true, 3171, new Class[]{AdDetailBlockModule.BlockProvidesModule.class, Provider.class}, ProvideAdBottomNameBlockFactory.class);
        }
        return new ProvideAdBottomNameBlockFactory(blockModule, blockProvider);
    }

    /**
     * Skips the Provider and feeds an existing dagger.MembersInjector to the module. Null is refused just as in
     * get().
     */
    public static dagger.MembersInjector proxyProvideAdBottomNameBlock(AdDetailBlockModule.BlockProvidesModule instance, dagger.MembersInjector<AdDetailBottomNameBlock> blockProvider) {
        if (MossProxy.iS(new Object[]{instance, blockProvider}, null, changeQuickRedirect, true, 3172, new Class[]{AdDetailBlockModule.BlockProvidesModule.class, dagger.MembersInjector.class}, dagger.MembersInjector.class)) {
            return (dagger.MembersInjector) MossProxy.aD(new Object[]{instance, blockProvider}, null, changeQuickRedirect, true, 3172, new Class[]{AdDetailBlockModule.BlockProvidesModule.class, dagger.MembersInjector.class}, dagger.MembersInjector.class);
        }
        return Preconditions.checkNotNull(instance.provideAdBottomNameBlock(blockProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
