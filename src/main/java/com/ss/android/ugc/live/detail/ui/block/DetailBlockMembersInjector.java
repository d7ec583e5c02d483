/*
 * Fills the five dependency fields of a DetailVideoBlock from Dagger providers. The constructor or
 * create stores one Provider per dependency. Later, injectMembers calls get() on each provider and
 * passes the result to a static inject method that assigns a single field. The Object overload
 * required by MembersInjector casts and delegates to the typed overload. Both injectMembers
 * overloads and create first consult MossProxy.iS; when it returns true they hand their arguments
 * to MossProxy.aD and skip their own body.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.player.PlayerListeners;
import com.ss.android.ugc.live.detail.moc.MocVideoCallback;
import com.ss.android.ugc.live.detail.moc.MocVideoMonitor;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for DetailVideoBlock. The field names on the block differ from the
 * provider names: ActivityMonitor goes to appStateService, MocVideoCallback to videoCheckReporter,
 * FeedVVMonitor to videoMonitor, PlayerListeners to player, and MocVideoMonitor to mocLogger.
 */
public final class DetailBlockMembersInjector implements MembersInjector {
    /**
     * Static hook object passed to every MossProxy.iS and MossProxy.aD call in this class; the
     * integer beside it is different for each method.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Providers are held rather than values, so each injectMembers call asks every provider again.
     */
    private final Provider<ActivityMonitor> activityMonitorProvider;
    private final Provider<FeedVVMonitor> feedVVMonitorProvider;
    private final Provider<MocVideoMonitor> videoDurationServiceProvider;
    private final Provider<MocVideoCallback> detailMocServiceProvider;
    private final Provider<PlayerListeners> playerManagerProvider;

    public void injectMembers(DetailVideoBlock instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6280, new Class[]{DetailVideoBlock.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6280, new Class[]{DetailVideoBlock.class}, Void.TYPE);
        } else {
            // Fields are assigned in this fixed order, with one get() per provider; if a provider
            // throws, the fields after it stay unset.
            injectActivityMonitor(instance, this.activityMonitorProvider.get());
            injectFeedVVMonitor(instance, this.feedVVMonitorProvider.get());
            injectVideoDurationService(instance, this.videoDurationServiceProvider.get());
            injectDetailMocService(instance, this.detailMocServiceProvider.get());
            injectPlayerManager(instance, this.playerManagerProvider.get());
        }
    }

    /**
     * These are static so a caller that already holds a value can assign the field without a
     * provider or an injector instance.
     */
    public static void injectActivityMonitor(DetailVideoBlock instance, ActivityMonitor activityMonitor) {
        instance.appStateService = activityMonitor;
    }

    public static void injectDetailMocService(DetailVideoBlock instance, MocVideoCallback moc) {
        instance.videoCheckReporter = moc;
    }

    public static void injectFeedVVMonitor(DetailVideoBlock instance, FeedVVMonitor detailVVMonitor) {
        instance.videoMonitor = detailVVMonitor;
    }

    public static void injectPlayerManager(DetailVideoBlock instance, PlayerListeners playerListeners) {
        instance.player = playerListeners;
    }

    public static void injectVideoDurationService(DetailVideoBlock instance, MocVideoMonitor videoDurationService) {
        instance.mocLogger = videoDurationService;
    }

    /**
     * Untyped entry point of MembersInjector; the cast throws ClassCastException for anything that
     * is not a DetailVideoBlock.
     */
    @Override
    public void injectMembers(Object instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6281, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6281, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.injectMembers((DetailVideoBlock)instance);
        }

    }

    /**
     * Only stores the providers; nothing is resolved until injectMembers runs.
     */
    public DetailBlockMembersInjector(Provider<ActivityMonitor> activityMonitorProvider, Provider<FeedVVMonitor> feedVVMonitorProvider, Provider<MocVideoMonitor> videoDurationServiceProvider, Provider<MocVideoCallback> detailMocServiceProvider, Provider<PlayerListeners> playerManagerProvider) {
        this.activityMonitorProvider = activityMonitorProvider;
        this.feedVVMonitorProvider = feedVVMonitorProvider;
        this.videoDurationServiceProvider = videoDurationServiceProvider;
        this.detailMocServiceProvider = detailMocServiceProvider;
        this.playerManagerProvider = playerManagerProvider;
    }

    /**
     * Factory used in place of the constructor. When MossProxy.iS returns true, the injector comes
     * from MossProxy.aD; otherwise a new DetailBlockMembersInjector wraps the five providers in
     * the constructor's order.
     */
    public static MembersInjector<DetailVideoBlock> create(Provider<ActivityMonitor> activityMonitorProvider, Provider<FeedVVMonitor> feedVVMonitorProvider, Provider<MocVideoMonitor> videoDurationServiceProvider, Provider<MocVideoCallback> detailMocServiceProvider, Provider<PlayerListeners> playerManagerProvider) {
        return (MembersInjector)(MossProxy.iS(new Object[]{activityMonitorProvider, feedVVMonitorProvider, videoDurationServiceProvider, detailMocServiceProvider, playerManagerProvider}, (Object)null, changeQuickRedirect, true, 6279, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class) ? (MembersInjector)MossProxy.aD(new Object[]{activityMonitorProvider, feedVVMonitorProvider, videoDurationServiceProvider, detailMocServiceProvider, playerManagerProvider}, (Object)null, changeQuickRedirect, true, 6279, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class) : new DetailBlockMembersInjector(activityMonitorProvider, feedVVMonitorProvider, videoDurationServiceProvider, detailMocServiceProvider, playerManagerProvider));
    }
}
