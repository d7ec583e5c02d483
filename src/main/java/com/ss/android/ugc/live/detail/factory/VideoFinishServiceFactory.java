/*
 * Dagger factory that yields a VideoFinishService from DetailModule.provideMocService, which takes
 * a MocVideoMonitor and PlayerListeners. get delegates to getVideoFinishService, which resolves
 * both values from their providers on each call and passes them to the module. create builds the
 * factory, and proxyProvideVideoFinishService calls the module with values already in hand. The
 * MocVideoMonitor input is the same type that VideoDurationServiceFactory yields. A null result
 * from the module raises NullPointerException with the checkNotNull message.
 */
package com.ss.android.ugc.live.detail.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.player.PlayerListeners;
import com.ss.android.ugc.live.detail.moc.MocVideoMonitor;
import com.ss.android.ugc.live.detail.moc.VideoFinishService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoFinishServiceFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final DetailModule module;
    /**
     * Source of the MocVideoMonitor argument; it is queried on every getVideoFinishService call.
     */
    private final Provider<MocVideoMonitor> durationServiceProvider;
    /**
     * Source of the PlayerListeners argument; it is also queried on every call.
     */
    private final Provider<PlayerListeners> playerProvider;

    @Override
    public Object get() {
        // When MossProxy.iS reports a redirect, the MossProxy.aD result is returned and
        // getVideoFinishService is not called.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5512, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5512, new Class[0], Object.class);
        }
        return getVideoFinishService();
    }

    public VideoFinishService getVideoFinishService() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5509, new Class[0], VideoFinishService.class)) {
            return (VideoFinishService) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5509, new Class[0], VideoFinishService.class);
        }
        // Java evaluates arguments left to right, so durationServiceProvider.get() runs before
        // playerProvider.get(), and both run before the module. If either provider throws,
        // provideMocService is never invoked.
        return Preconditions.checkNotNull(this.module.provideMocService(this.durationServiceProvider.get(), this.playerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public VideoFinishServiceFactory(DetailModule module, Provider<MocVideoMonitor> durationServiceProvider, Provider<PlayerListeners> playerProvider) {
        this.module = module;
        this.durationServiceProvider = durationServiceProvider;
        this.playerProvider = playerProvider;
    }

    public static VideoFinishServiceFactory create(DetailModule module, Provider<MocVideoMonitor> durationServiceProvider, Provider<PlayerListeners> playerProvider) {
        if (MossProxy.iS(new Object[]{module, durationServiceProvider, playerProvider}, (Object) null, changeQuickRedirect, true, 5510, new Class[]{DetailModule.class, Provider.class, Provider.class}, VideoFinishServiceFactory.class)) {
            return (VideoFinishServiceFactory) MossProxy.aD(new Object[]{module, durationServiceProvider, playerProvider}, (Object) null, changeQuickRedirect, true, 5510, new Class[]{DetailModule.class, Provider.class, Provider.class}, VideoFinishServiceFactory.class);
        }
        return new VideoFinishServiceFactory(module, durationServiceProvider, playerProvider);
    }

    /**
     * Takes the monitor and the listeners directly, so no provider is consulted and the caller
     * controls both instances.
     */
    public static VideoFinishService proxyProvideVideoFinishService(DetailModule instance, MocVideoMonitor service, PlayerListeners playerListeners) {
        if (MossProxy.iS(new Object[]{instance, service, playerListeners}, (Object) null, changeQuickRedirect, true, 5511, new Class[]{DetailModule.class, MocVideoMonitor.class, PlayerListeners.class}, VideoFinishService.class)) {
            return (VideoFinishService) MossProxy.aD(new Object[]{instance, service, playerListeners}, (Object) null, changeQuickRedirect, true, 5511, new Class[]{DetailModule.class, MocVideoMonitor.class, PlayerListeners.class}, VideoFinishService.class);
        }
        return Preconditions.checkNotNull(instance.provideMocService(service, playerListeners), "Cannot return null from a non-@Nullable @Provides method");
    }
}
