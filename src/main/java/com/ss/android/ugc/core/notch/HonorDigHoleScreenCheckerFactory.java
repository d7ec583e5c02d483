/*
 * Dagger Factory for the checker from DigHoleScreenCheckerModule.honorDigHoleScreenChecker, which
 * the module builds as a new HuaweiNotchChecker. A factory made by create or the constructor asks
 * its module on each get, and proxyHonorDigHoleScreenChecker asks a module given by the caller.
 * Whenever MossProxy.iS returns true, a method hands back MossProxy.aD's result without running
 * its own body.
 */
package com.ss.android.ugc.core.notch;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HonorDigHoleScreenCheckerFactory implements Factory<DigHoleScreenChecker> {
    public static IMoss changeQuickRedirect;
    /**
     * Fixed at construction and read on every get; no checker is cached, so each get builds a new
     * one.
     */
    private final DigHoleScreenCheckerModule module;

    public HonorDigHoleScreenCheckerFactory(DigHoleScreenCheckerModule module) {
        this.module = module;
    }

    public static HonorDigHoleScreenCheckerFactory create(DigHoleScreenCheckerModule module) {
        if (MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 2112, new Class[]{DigHoleScreenCheckerModule.class}, HonorDigHoleScreenCheckerFactory.class)) {
            return (HonorDigHoleScreenCheckerFactory) MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 2112, new Class[]{DigHoleScreenCheckerModule.class}, HonorDigHoleScreenCheckerFactory.class);
        }
        return new HonorDigHoleScreenCheckerFactory(module);
    }

    @Override
    public DigHoleScreenChecker get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2111, new Class[0], DigHoleScreenChecker.class)) {
            return (DigHoleScreenChecker) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2111, new Class[0], DigHoleScreenChecker.class);
        }
        // A null from the module is rejected by checkNotNull with a NullPointerException and this
        // message, so get never returns null on this path.
        return Preconditions.checkNotNull(this.module.honorDigHoleScreenChecker(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DigHoleScreenChecker proxyHonorDigHoleScreenChecker(DigHoleScreenCheckerModule instance) {
        if (MossProxy.iS(new Object[]{instance}, null, changeQuickRedirect, true, 2113, new Class[]{DigHoleScreenCheckerModule.class}, DigHoleScreenChecker.class)) {
            return (DigHoleScreenChecker) MossProxy.aD(new Object[]{instance}, null, changeQuickRedirect, true, 2113, new Class[]{DigHoleScreenCheckerModule.class}, DigHoleScreenChecker.class);
        }
        // Works without a factory instance, but instance itself must not be null, or the method
        // call on it throws.
        return Preconditions.checkNotNull(instance.honorDigHoleScreenChecker(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
