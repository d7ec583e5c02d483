/*
 * Builds an AppInitializer by handing an ActivityMonitor and a LanguageSettings, both pulled from
 * providers on each call, to AppModule.provideAppLanguage, and throws if the module returns null.
 * get() runs its own hook check, then getAppLanguage(), which runs a second check before the
 * module call. create() wraps the constructor behind a hook check. proxyProvideAppLanguage() does
 * the same module call for callers that already hold both values. Nothing is stored between calls,
 * so each get() yields whatever the module returns for fresh provider values.
 */
package com.ss.android.ugc.live.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.language.LanguageSettings;
import com.ss.android.ugc.live.language.AppInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppLanguageFactory implements Factory {
    // Hotfix hook: when MossProxy.iS accepts a call, MossProxy.aD handles it instead of the method body.
    public static IMoss changeQuickRedirect;
    private final AppModule module;
    /**
     * Despite its name, this holds the ActivityMonitor provider; the constructor assigns
     * activityMonitorProvider here.
     */
    private final Provider<ActivityMonitor> settingsProvider;
    /**
     * Holds the LanguageSettings provider, passed to the constructor as languageSettingsProvider.
     */
    private final Provider<LanguageSettings> languageHelperProvider;

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7485, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7485, new Class[0], Object.class);
        }
        return getAppLanguage();
    }

    public AppInitializer getAppLanguage() {
        // Java evaluates arguments left to right, so the ActivityMonitor provider is asked before
        // the LanguageSettings provider. If the first one throws, the second is never asked and
        // the module is not reached.
        return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7482, new Class[0], AppInitializer.class)) ? (AppInitializer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7482, new Class[0], AppInitializer.class) : Preconditions.checkNotNull(this.module.provideAppLanguage(this.settingsProvider.get(), this.languageHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public AppLanguageFactory(AppModule module, Provider<ActivityMonitor> activityMonitorProvider, Provider<LanguageSettings> languageSettingsProvider) {
        this.module = module;
        this.settingsProvider = activityMonitorProvider;
        this.languageHelperProvider = languageSettingsProvider;
    }

    public static AppLanguageFactory create(AppModule module, Provider<ActivityMonitor> activityMonitorProvider, Provider<LanguageSettings> languageSettingsProvider) {
        return (MossProxy.iS(new Object[]{module, activityMonitorProvider, languageSettingsProvider}, null, changeQuickRedirect, true, 7483, new Class[]{AppModule.class, Provider.class, Provider.class}, AppLanguageFactory.class)) ? (AppLanguageFactory) MossProxy.aD(new Object[]{module, activityMonitorProvider, languageSettingsProvider}, null, changeQuickRedirect, true, 7483, new Class[]{AppModule.class, Provider.class, Provider.class}, AppLanguageFactory.class) : new AppLanguageFactory(module, activityMonitorProvider, languageSettingsProvider);
    }

    public static AppInitializer proxyProvideAppLanguage(AppModule module, ActivityMonitor settings, LanguageSettings languageHelper) {
        // The parameter named settings is the ActivityMonitor and languageHelper is the
        // LanguageSettings, in the order provideAppLanguage takes them.
        return (MossProxy.iS(new Object[]{module, settings, languageHelper}, null, changeQuickRedirect, true, 7484, new Class[]{AppModule.class, ActivityMonitor.class, LanguageSettings.class}, AppInitializer.class)) ? (AppInitializer) MossProxy.aD(new Object[]{module, settings, languageHelper}, null, changeQuickRedirect, true, 7484, new Class[]{AppModule.class, ActivityMonitor.class, LanguageSettings.class}, AppInitializer.class) : Preconditions.checkNotNull(module.provideAppLanguage(settings, languageHelper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
