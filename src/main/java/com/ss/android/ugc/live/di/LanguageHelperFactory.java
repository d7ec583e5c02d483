/*
 * Returns the LanguageSettings made by AppModule.provideLanguageHelper. That method takes no
 * arguments, so the module is the only state. get() reaches getLanguageHelper() after a hook
 * check, and that method checks its own hook before calling the module and rejecting a null
 * result. The LanguageSettings it yields is the type AppLanguageFactory takes through its
 * languageHelperProvider.
 */
package com.ss.android.ugc.live.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.language.LanguageSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LanguageHelperFactory implements Factory {
    // Hotfix hook: when MossProxy.iS accepts a call, MossProxy.aD handles it instead of the method body.
    public static IMoss changeQuickRedirect;
    private final AppModule module;

    public LanguageSettings getLanguageHelper() {
        // When provideLanguageHelper returns null, checkNotNull throws a NullPointerException
        // carrying the quoted message instead of passing null on.
        return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7506, new Class[0], LanguageSettings.class)) ? (LanguageSettings) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7506, new Class[0], LanguageSettings.class) : Preconditions.checkNotNull(this.module.provideLanguageHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7509, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7509, new Class[0], Object.class);
        }
        return getLanguageHelper();
    }

    public LanguageHelperFactory(AppModule module) {
        this.module = module;
    }

    public static LanguageHelperFactory create(AppModule module) {
        // Static, so it passes null in place of this to the hook check. It returns the hook's
        // factory if the hook handles the call, otherwise a new one, so factories are never reused
        // between calls.
        return (MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 7507, new Class[]{AppModule.class}, LanguageHelperFactory.class)) ? (LanguageHelperFactory) MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 7507, new Class[]{AppModule.class}, LanguageHelperFactory.class) : new LanguageHelperFactory(module);
    }

    public static LanguageSettings proxyProvideLanguageHelper(AppModule module) {
        return (MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 7508, new Class[]{AppModule.class}, LanguageSettings.class)) ? (LanguageSettings) MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 7508, new Class[]{AppModule.class}, LanguageSettings.class) : Preconditions.checkNotNull(module.provideLanguageHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
