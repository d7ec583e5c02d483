/*
 * Dagger factory that builds the JS message handler on each get. It pulls one value from each of
 * its six providers and passes them to LiveBrowserModule.provideJsMessageHandler. The constructor
 * and create only store the providers, so nothing is fetched until get runs. Nothing is cached
 * here, and the module builds a new LiveWebJsBridge on every call.
 */
package com.ss.android.ugc.browser.live.di;

import android.app.Activity;

import com.ss.android.common.AppContext;
import com.ss.android.ugc.browser.live.jsbridge.JsMessageHandler;
import com.ss.android.ugc.core.depend.app.AppContextFactory;
import com.ss.android.ugc.core.depend.app.AppUpdaterFactory;
import com.ss.android.ugc.core.depend.download.AppUpdater;
import com.ss.di.provider.ProvideAntiSpamFactory;
import com.ss.di.provider.ProvideFollowServiceFactory;
import com.ss.di.provider.ProvideUserCenterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for the JS message handler, built by the module from the bound activity and the app's
 * services.
 */
public final class JsMessageHandlerFactory implements Factory<JsMessageHandler> {
    private final LiveBrowserModule module;
    private final Provider<Activity> activityProvider;
    /**
     * Held as its concrete factory type. Its result is cast to AppContext in get, which throws
     * ClassCastException if it yields anything else.
     */
    private final AppContextFactory appContextProvider;
    private final ProvideUserCenterFactory userCenterProvider;
    private final AppUpdaterFactory appUpdaterProvider;
    private final ProvideAntiSpamFactory antiSpamProvider;
    private final ProvideFollowServiceFactory followServiceProvider;

    public JsMessageHandlerFactory(LiveBrowserModule module, Provider<Activity> activityProvider, AppContextFactory appContextProvider,
            ProvideUserCenterFactory userCenterProvider, AppUpdaterFactory appUpdaterProvider,
            ProvideAntiSpamFactory antiSpamProvider, ProvideFollowServiceFactory followServiceProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.appContextProvider = appContextProvider;
        this.userCenterProvider = userCenterProvider;
        this.appUpdaterProvider = appUpdaterProvider;
        this.antiSpamProvider = antiSpamProvider;
        this.followServiceProvider = followServiceProvider;
    }

    /**
     * Does the same as the constructor: it stores the providers and fetches nothing.
     */
    public static JsMessageHandlerFactory create(LiveBrowserModule module, Provider<Activity> activityProvider, AppContextFactory appContextProvider,
            ProvideUserCenterFactory userCenterProvider, AppUpdaterFactory appUpdaterProvider,
            ProvideAntiSpamFactory antiSpamProvider, ProvideFollowServiceFactory followServiceProvider) {
        return new JsMessageHandlerFactory(module, activityProvider, appContextProvider, userCenterProvider, appUpdaterProvider,
                antiSpamProvider, followServiceProvider);
    }

    @Override
    public JsMessageHandler get() {
        // The arguments follow provideJsMessageHandler's parameter order, and two provider results
        // are narrowed by casts. Preconditions.checkNotNull throws NullPointerException with this
        // message if the module returns null.
        return Preconditions.checkNotNull(module.provideJsMessageHandler(activityProvider.get(), (AppContext) appContextProvider.get(),
                userCenterProvider.get(), (AppUpdater) appUpdaterProvider.get(), antiSpamProvider.get(), followServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
