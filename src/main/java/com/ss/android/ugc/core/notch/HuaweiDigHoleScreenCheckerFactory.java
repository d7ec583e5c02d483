/*
 * Dagger Factory for the checker built by DigHoleScreenCheckerModule.huaweiDigHoleScreenChecker, a
 * new HuaweiNotchSizeChecker. get calls the module held since construction each time it runs, and
 * the static proxyHuaweiDigHoleScreenChecker calls a module supplied by the caller. Each method
 * returns MossProxy.aD's result instead of its normal body whenever MossProxy.iS reports true.
 */
package com.ss.android.ugc.core.notch;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HuaweiDigHoleScreenCheckerFactory implements Factory<DigHoleScreenChecker> {
    public static IMoss changeQuickRedirect;
    /**
     * Held for the factory's lifetime and asked again on every get, since the factory stores no
     * checker of its own.
     */
    private final DigHoleScreenCheckerModule module;

    public HuaweiDigHoleScreenCheckerFactory(DigHoleScreenCheckerModule module) {
        this.module = module;
    }

    public static HuaweiDigHoleScreenCheckerFactory create(DigHoleScreenCheckerModule module) {
        if (MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 2116, new Class[]{DigHoleScreenCheckerModule.class}, HuaweiDigHoleScreenCheckerFactory.class)) {
            return (HuaweiDigHoleScreenCheckerFactory) MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 2116, new Class[]{DigHoleScreenCheckerModule.class}, HuaweiDigHoleScreenCheckerFactory.class);
        }
        return new HuaweiDigHoleScreenCheckerFactory(module);
    }

    @Override
    public DigHoleScreenChecker get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2115, new Class[0], DigHoleScreenChecker.class)) {
            return (DigHoleScreenChecker) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2115, new Class[0], DigHoleScreenChecker.class);
        }
        // checkNotNull throws a NullPointerException with this message if the module yields null,
        // so a checker reaching the caller here is never null.
        return Preconditions.checkNotNull(this.module.huaweiDigHoleScreenChecker(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DigHoleScreenChecker proxyHuaweiDigHoleScreenChecker(DigHoleScreenCheckerModule instance) {
        if (MossProxy.iS(new Object[]{instance}, null, changeQuickRedirect, true, 2117, new Class[]{DigHoleScreenCheckerModule.class}, DigHoleScreenChecker.class)) {
            return (DigHoleScreenChecker) MossProxy.aD(new Object[]{instance}, null, changeQuickRedirect, true, 2117, new Class[]{DigHoleScreenCheckerModule.class}, DigHoleScreenChecker.class);
        }
        // Same result as get without needing a factory; instance must be non-null, or the call
        // throws a NullPointerException.
        return Preconditions.checkNotNull(instance.huaweiDigHoleScreenChecker(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
