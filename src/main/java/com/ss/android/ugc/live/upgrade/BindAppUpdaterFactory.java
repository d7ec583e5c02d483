/*
 * Supplies an AppUpdater on demand by pulling a Context, an UpdateDependency and an
 * ActivityMonitor from their providers and passing them to UpgradeModule.bindAppUpdater. Each
 * get() call reads all three providers again and asks the module again, so nothing is cached here.
 * A null from the module is turned into a NullPointerException by Preconditions.checkNotNull.
 */
package com.ss.android.ugc.live.upgrade;

import android.content.Context;

import com.ss.android.common.UpdateDependency;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.download.AppUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BindAppUpdaterFactory implements Factory<AppUpdater> {

    private final Provider<UpdateDependency> appUpdaterProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ActivityMonitor> configProvider;
    private final UpgradeModule module;

    public BindAppUpdaterFactory(UpgradeModule module, Provider<Context> contextProvider, Provider<UpdateDependency> appUpdaterProvider, Provider<ActivityMonitor> configProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.appUpdaterProvider = appUpdaterProvider;
        this.configProvider = configProvider;
    }

    public static BindAppUpdaterFactory create(UpgradeModule module, Provider<Context> contextProvider, Provider<UpdateDependency> appUpdaterProvider, Provider<ActivityMonitor> configProvider) {
        return new BindAppUpdaterFactory(module, contextProvider, appUpdaterProvider, configProvider);
    }

    @Override
    public AppUpdater get() {
        // Providers are read in the order context, update dependency, activity monitor, which
        // matches the module method's parameters, not the field order.
        return Preconditions.checkNotNull(module.bindAppUpdater(contextProvider.get(), appUpdaterProvider.get(),configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Applies the same null check as get(), but uses values from the caller, so no provider is
     * read.
     */
    public static AppUpdater proxyBindAppUpdater(UpgradeModule module, Context application, UpdateDependency updateDependency, ActivityMonitor activityMonitor) {
        return Preconditions.checkNotNull(module.bindAppUpdater(application, updateDependency, activityMonitor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
