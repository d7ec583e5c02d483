/*
 * Fills the three dependency fields of a DetailVideoPreloadBlock from Dagger providers. The
 * constructor or create stores the providers. injectMembers calls get() on each one and assigns
 * the result through a static inject method, in this order: video-finish service, player
 * listeners, preload manager. The Object overload casts and delegates to the typed one, and both
 * overloads and create first let MossProxy.iS decide whether MossProxy.aD handles the call
 * instead.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.player.PlayerListeners;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.live.detail.moc.VideoFinishService;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DetailVideoPreloadBlockMembersInjector implements MembersInjector {
    /**
     * Static hook object passed to each MossProxy call in this class.
     */
    public static IMoss changeQuickRedirect;
    private final Provider<VideoFinishService> videoFinishServiceProvider;
    private final Provider<PlayerListeners> playerManagerProvider;
    private final Provider<PreloadManager> preloadServiceProvider;

    public void injectMembers(DetailVideoPreloadBlock instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6297, new Class[]{DetailVideoPreloadBlock.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6297, new Class[]{DetailVideoPreloadBlock.class}, Void.TYPE);
        } else {
            // One get() per provider per call; a provider that throws leaves the later fields
            // unset. playerManager must be set before the block's onViewCreated registers
            // listeners.
            injectVideoFinishService(instance, this.videoFinishServiceProvider.get());
            injectPlayerManager(instance, this.playerManagerProvider.get());
            injectPreloadService(instance, this.preloadServiceProvider.get());
        }
    }

    /**
     * Static so a caller holding a value can set the field without an injector instance.
     */
    public static void injectPlayerManager(DetailVideoPreloadBlock instance, PlayerListeners playerListeners) {
        instance.playerManager = playerListeners;
    }

    public static void injectPreloadService(DetailVideoPreloadBlock instance, PreloadManager preloadManager) {
        instance.preloadService = preloadManager;
    }

    public static void injectVideoFinishService(DetailVideoPreloadBlock instance, VideoFinishService videoFinishService) {
        instance.videoFinishService = videoFinishService;
    }

    /**
     * The cast throws ClassCastException for any instance that is not a DetailVideoPreloadBlock.
     */
    @Override
    public void injectMembers(Object instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6298, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6298, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.injectMembers((DetailVideoPreloadBlock)instance);
        }

    }

    /**
     * Stores the providers only; nothing is resolved until injectMembers runs.
     */
    public DetailVideoPreloadBlockMembersInjector(Provider<VideoFinishService> videoFinishServiceProvider, Provider<PlayerListeners> playerManagerProvider, Provider<PreloadManager> preloadServiceProvider) {
        this.videoFinishServiceProvider = videoFinishServiceProvider;
        this.playerManagerProvider = playerManagerProvider;
        this.preloadServiceProvider = preloadServiceProvider;
    }

    /**
     * Returns the MossProxy.aD result when MossProxy.iS returns true; otherwise returns a new
     * injector over the same three providers.
     */
    public static MembersInjector<DetailVideoPreloadBlock> create(Provider<VideoFinishService> videoFinishServiceProvider, Provider<PlayerListeners> playerManagerProvider, Provider<PreloadManager> preloadServiceProvider) {
        return (MembersInjector)(MossProxy.iS(new Object[]{videoFinishServiceProvider, playerManagerProvider, preloadServiceProvider}, (Object)null, changeQuickRedirect, true, 6296, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class) ? (MembersInjector)MossProxy.aD(new Object[]{videoFinishServiceProvider, playerManagerProvider, preloadServiceProvider}, (Object)null, changeQuickRedirect, true, 6296, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class) : new DetailVideoPreloadBlockMembersInjector(videoFinishServiceProvider, playerManagerProvider, preloadServiceProvider));
    }
}
