/*
 * Turns a DigHoleScreenCheckerModule provider method into a dependency-injection factory for
 * DigHoleScreenChecker. create binds a module to a new factory, get delegates to getChecker, and
 * getChecker calls the module on every use. The static proxy method does the same lookup for a
 * module given as an argument. Before its body runs, each method consults MossProxy with the
 * static changeQuickRedirect, and a true answer makes it return the MossProxy value instead.
 */
package com.ss.android.ugc.core.notch;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class XiaomiDigHoleScreenCheckerFactory implements Factory {
    /**
     * One static value consulted by the MossProxy check in every method of this class.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Stored once by the constructor. getChecker does not keep its result, so it calls the module
     * on every use.
     */
    private final DigHoleScreenCheckerModule module;

    public XiaomiDigHoleScreenCheckerFactory(DigHoleScreenCheckerModule digHoleScreenCheckerModule) {
        this.module = digHoleScreenCheckerModule;
    }

    public DigHoleScreenChecker getChecker() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2131, new Class[0], DigHoleScreenChecker.class)) {
            // On a true answer from the check above, this value is returned and the module is
            // skipped.
            return (DigHoleScreenChecker) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2131, new Class[0], DigHoleScreenChecker.class);
        }
        DigHoleScreenChecker xiaomiDigHoleScreenChecker = this.module.xiaomiDigHoleScreenChecker();
        // Throws NullPointerException with this message when the module yields null.
        return Preconditions.checkNotNull(xiaomiDigHoleScreenChecker, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static XiaomiDigHoleScreenCheckerFactory create(DigHoleScreenCheckerModule digHoleScreenCheckerModule) {
        // A fresh factory per call, unless MossProxy returns one first.
        return MossProxy.iS(new Object[]{digHoleScreenCheckerModule}, null, changeQuickRedirect, true, 2132, new Class[]{DigHoleScreenCheckerModule.class}, XiaomiDigHoleScreenCheckerFactory.class) ? (XiaomiDigHoleScreenCheckerFactory) MossProxy.aD(new Object[]{digHoleScreenCheckerModule}, null, changeQuickRedirect, true, 2132, new Class[]{DigHoleScreenCheckerModule.class}, XiaomiDigHoleScreenCheckerFactory.class) : new XiaomiDigHoleScreenCheckerFactory(digHoleScreenCheckerModule);
    }

    public static DigHoleScreenChecker proxyXiaomiDigHoleScreenChecker(DigHoleScreenCheckerModule digHoleScreenCheckerModule) {
        if (MossProxy.iS(new Object[]{digHoleScreenCheckerModule}, null, changeQuickRedirect, true, 2133, new Class[]{DigHoleScreenCheckerModule.class}, DigHoleScreenChecker.class)) {
            return (DigHoleScreenChecker) MossProxy.aD(new Object[]{digHoleScreenCheckerModule}, null, changeQuickRedirect, true, 2133, new Class[]{DigHoleScreenCheckerModule.class}, DigHoleScreenChecker.class);
        }
        // Static variant of getChecker that works on the module argument.
        DigHoleScreenChecker xiaomiDigHoleScreenChecker = digHoleScreenCheckerModule.xiaomiDigHoleScreenChecker();
        return Preconditions.checkNotNull(xiaomiDigHoleScreenChecker, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Two MossProxy checks can run on this path: this one, then the one inside getChecker.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2134, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2134, new Class[0], Object.class) : getChecker();
    }
}
