/*
 * Each get() builds a new FeedEventMonitor. The ActivityMonitor is resolved right away, while the
 * PlayerListeners provider is wrapped by DoubleCheck.lazy, so it is resolved only when the monitor
 * first asks for it and the same instance is kept after that.
 */
package com.ss.android.ugc.live.feed.monitor;

import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.player.PlayerListeners;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the app's FeedVVMonitor: a FeedEventMonitor that reads the activity monitor
 * when built and the player listeners lazily.
 */
public final class FeedVVMonitorFactory implements Factory<FeedVVMonitor> {
    private final Provider<ActivityMonitor> activityMonitorProvider;
    private final Provider<PlayerListeners> playerManagerProvider;

    /**
     * Stores the providers only. Nothing is resolved until get().
     */
    public FeedVVMonitorFactory(Provider<ActivityMonitor> activityMonitorProvider, Provider<PlayerListeners> playerManagerProvider) {
        this.activityMonitorProvider = activityMonitorProvider;
        this.playerManagerProvider = playerManagerProvider;
    }

    @Override
    public FeedVVMonitor get() {
        return new FeedEventMonitor(activityMonitorProvider.get(), DoubleCheck.lazy(playerManagerProvider));
    }

    public static FeedVVMonitorFactory create(Provider<ActivityMonitor> activityMonitorProvider, Provider<PlayerListeners> playerManagerProvider) {
        // Static entry equivalent to the constructor.
        return new FeedVVMonitorFactory(activityMonitorProvider, playerManagerProvider);
    }
}
