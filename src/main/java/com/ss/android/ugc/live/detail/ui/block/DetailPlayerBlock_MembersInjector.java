/*
 * Dagger members injector that fills three fields of a DetailPlayerBlock from providers:
 * activityMonitor, playerManager and videoCache. The create factory stores the three providers.
 * The typed injectMembers asks each provider for a value at injection time and writes it through
 * the static inject methods, which other code can also call to set a single field. The untyped
 * injectMembers(Object) casts its argument and delegates to the typed overload. Each public method
 * first runs a MossProxy check; when it returns true, its arguments go to MossProxy.aD and its own
 * body is skipped.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.player.PlayerListeners;
import com.ss.android.ugc.core.player.PreloadManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DetailPlayerBlock_MembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    private final Provider<ActivityMonitor> activityMonitorProvider;
    private final Provider<PlayerListeners> playerManagerProvider;
    private final Provider<PreloadManager> preloadServiceProvider;

    /**
     * The injector keeps providers rather than values, so get() is called on each provider once
     * per injection. Whether that yields a new object depends on the provider.
     */
    public DetailPlayerBlock_MembersInjector(Provider<ActivityMonitor> activityMonitorProvider, Provider<PlayerListeners> playerManagerProvider, Provider<PreloadManager> preloadServiceProvider) {
        this.activityMonitorProvider = activityMonitorProvider;
        this.playerManagerProvider = playerManagerProvider;
        this.preloadServiceProvider = preloadServiceProvider;
    }

    public static MembersInjector<DetailPlayerBlock> create(Provider<ActivityMonitor> activityMonitorProvider, Provider<PlayerListeners> playerManagerProvider, Provider<PreloadManager> preloadServiceProvider) {
        // When this check is true, the object from MossProxy.aD is returned in place of a new
        // injector.
        if (MossProxy.iS(new Object[]{activityMonitorProvider, playerManagerProvider, preloadServiceProvider}, null, changeQuickRedirect, true, 6187, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{activityMonitorProvider, playerManagerProvider, preloadServiceProvider}, null, changeQuickRedirect, true, 6187, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        }
        return new DetailPlayerBlock_MembersInjector(activityMonitorProvider, playerManagerProvider, preloadServiceProvider);
    }

    public void injectMembers(DetailPlayerBlock instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6188, new Class[]{DetailPlayerBlock.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6188, new Class[]{DetailPlayerBlock.class}, Void.TYPE);
            return;
        }
        // Fields are set in order: activity monitor, player listeners, then preload manager. Each
        // get() runs before its field is written, so a provider that throws leaves the later
        // fields untouched.
        injectActivityMonitor(instance, this.activityMonitorProvider.get());
        injectPlayerManager(instance, this.playerManagerProvider.get());
        injectPreloadService(instance, this.preloadServiceProvider.get());
    }

    public static void injectActivityMonitor(DetailPlayerBlock instance, ActivityMonitor activityMonitor) {
        instance.activityMonitor = activityMonitor;
    }

    public static void injectPlayerManager(DetailPlayerBlock instance, PlayerListeners playerManager) {
        instance.playerManager = playerManager;
    }

    /**
     * The preload manager is stored in the field named videoCache, not in a field named after the
     * parameter.
     */
    public static void injectPreloadService(DetailPlayerBlock instance, PreloadManager preloadService) {
        instance.videoCache = preloadService;
    }

    @Override
    public void injectMembers(Object instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6189, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6189, new Class[]{Object.class}, Void.TYPE);
        } else {
            // An argument that is not a DetailPlayerBlock throws ClassCastException here.
            injectMembers((DetailPlayerBlock) instance);
        }
    }
}
