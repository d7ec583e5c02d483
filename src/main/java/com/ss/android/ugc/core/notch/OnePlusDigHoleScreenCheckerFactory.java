/*
 * Dagger Factory for the checker from DigHoleScreenCheckerModule.onePlusDigHoleScreenChecker,
 * which the module builds as a new OnePlusDeviceChecker. get asks the stored module anew on each
 * call, and proxyOnePlusDigHoleScreenChecker asks a module the caller passes in. In every method,
 * MossProxy.iS is checked first and, when true, MossProxy.aD's result is returned in place of the
 * rest.
 */
package com.ss.android.ugc.core.notch;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnePlusDigHoleScreenCheckerFactory implements Factory<DigHoleScreenChecker> {
    public static IMoss changeQuickRedirect;
    /**
     * Final and set once; since get caches nothing, every call hands out a separate checker
     * object.
     */
    private final DigHoleScreenCheckerModule module;

    public OnePlusDigHoleScreenCheckerFactory(DigHoleScreenCheckerModule module) {
        this.module = module;
    }

    public static OnePlusDigHoleScreenCheckerFactory create(DigHoleScreenCheckerModule module) {
        if (MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 2120, new Class[]{DigHoleScreenCheckerModule.class}, OnePlusDigHoleScreenCheckerFactory.class)) {
            return (OnePlusDigHoleScreenCheckerFactory) MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 2120, new Class[]{DigHoleScreenCheckerModule.class}, OnePlusDigHoleScreenCheckerFactory.class);
        }
        return new OnePlusDigHoleScreenCheckerFactory(module);
    }

    @Override
    public DigHoleScreenChecker get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2119, new Class[0], DigHoleScreenChecker.class)) {
            return (DigHoleScreenChecker) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2119, new Class[0], DigHoleScreenChecker.class);
        }
        // checkNotNull fails with a NullPointerException and this message if the module returns
        // null, so this path never passes null on.
        return Preconditions.checkNotNull(this.module.onePlusDigHoleScreenChecker(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DigHoleScreenChecker proxyOnePlusDigHoleScreenChecker(DigHoleScreenCheckerModule instance) {
        if (MossProxy.iS(new Object[]{instance}, null, changeQuickRedirect, true, 2121, new Class[]{DigHoleScreenCheckerModule.class}, DigHoleScreenChecker.class)) {
            return (DigHoleScreenChecker) MossProxy.aD(new Object[]{instance}, null, changeQuickRedirect, true, 2121, new Class[]{DigHoleScreenCheckerModule.class}, DigHoleScreenChecker.class);
        }
        // Skips the factory object entirely; passing a null instance makes the call on it throw a
        // NullPointerException.
        return Preconditions.checkNotNull(instance.onePlusDigHoleScreenChecker(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
