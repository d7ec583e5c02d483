/*
 * Supplies a LanguageSwitcher by calling provideSetLanguage on a stored AppModule; that call takes
 * no arguments, so this factory holds no providers. Each get or getSetLanguage call invokes the
 * module again, and Preconditions.checkNotNull throws NullPointerException on a null result. Every
 * method first calls MossProxy.iS with changeQuickRedirect and, on true, returns MossProxy.aD's
 * result instead.
 */
package com.ss.android.ugc.live.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.language.LanguageSwitcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSetLanguageFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * Only dependency; a null module fails at the first getSetLanguage call, not at construction.
     */
    private final AppModule module;

    public LanguageSwitcher getSetLanguage() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7522, new Class[0], LanguageSwitcher.class) ? (LanguageSwitcher) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7522, new Class[0], LanguageSwitcher.class) : Preconditions.checkNotNull(this.module.provideSetLanguage(), "Cannot return null from a non-@Nullable @Provides method");
    }

    // Untyped Factory entry point; forwards to the typed getter.
    @Override
    public Object get() {
        // A true from MossProxy.iS returns MossProxy.aD's value, skipping getSetLanguage and its
        // null check.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7525, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7525, new Class[0], Object.class) : getSetLanguage();
    }

    public ProvideSetLanguageFactory(AppModule module) {
        this.module = module;
    }

    public static ProvideSetLanguageFactory create(AppModule module) {
        return MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 7523, new Class[]{AppModule.class}, ProvideSetLanguageFactory.class) ? (ProvideSetLanguageFactory) MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 7523, new Class[]{AppModule.class}, ProvideSetLanguageFactory.class) : new ProvideSetLanguageFactory(module);
    }

    public static LanguageSwitcher proxyProvideSetLanguage(AppModule instance) {
        // Same null-checked provideSetLanguage call, on a caller-supplied module instead of the
        // stored one.
        return (LanguageSwitcher) (MossProxy.iS(new Object[]{instance}, null, changeQuickRedirect, true, 7524, new Class[]{AppModule.class}, LanguageSwitcher.class) ? MossProxy.aD(new Object[]{instance}, null, changeQuickRedirect, true, 7524, new Class[]{AppModule.class}, LanguageSwitcher.class) : Preconditions.checkNotNull(instance.provideSetLanguage(), "Cannot return null from a non-@Nullable @Provides method"));
    }
}
