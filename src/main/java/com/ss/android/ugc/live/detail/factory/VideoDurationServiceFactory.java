/*
 * Dagger factory that yields a MocVideoMonitor from DetailModule.providePlayerMocService, fed with
 * PlayerListeners from a provider. get forwards to getMocVideoMonitor, which fetches the listeners
 * and then calls the module. create builds the factory from a module and a provider.
 * proxyProvideVideoDurationService runs the module method with listeners the caller already has. A
 * null from the module raises NullPointerException in either non-redirected path.
 */
package com.ss.android.ugc.live.detail.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.player.PlayerListeners;
import com.ss.android.ugc.live.detail.moc.MocVideoMonitor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoDurationServiceFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final DetailModule module;
    /**
     * Queried on every getMocVideoMonitor call, so the listeners are resolved at that moment
     * rather than captured at construction.
     */
    private final Provider<PlayerListeners> playerProvider;

    public MocVideoMonitor getMocVideoMonitor() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5505, new Class[0], MocVideoMonitor.class)) {
            return (MocVideoMonitor) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5505, new Class[0], MocVideoMonitor.class);
        }
        // playerProvider.get() runs before the module method, so an exception from the provider
        // ends the call before providePlayerMocService is reached.
        return Preconditions.checkNotNull(this.module.providePlayerMocService(this.playerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // A redirect from MossProxy.iS returns the MossProxy.aD result, bypassing
        // getMocVideoMonitor and its own redirect check.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5508, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5508, new Class[0], Object.class);
        }
        return getMocVideoMonitor();
    }

    public VideoDurationServiceFactory(DetailModule module, Provider<PlayerListeners> playerProvider) {
        this.module = module;
        this.playerProvider = playerProvider;
    }

    public static VideoDurationServiceFactory create(DetailModule module, Provider<PlayerListeners> playerProvider) {
        if (MossProxy.iS(new Object[]{module, playerProvider}, (Object) null, changeQuickRedirect, true, 5506, new Class[]{DetailModule.class, Provider.class}, VideoDurationServiceFactory.class)) {
            return (VideoDurationServiceFactory) MossProxy.aD(new Object[]{module, playerProvider}, (Object) null, changeQuickRedirect, true, 5506, new Class[]{DetailModule.class, Provider.class}, VideoDurationServiceFactory.class);
        }
        return new VideoDurationServiceFactory(module, playerProvider);
    }

    /**
     * Static route for callers that already hold the listeners; it consults no provider.
     */
    public static MocVideoMonitor proxyProvideVideoDurationService(DetailModule instance, PlayerListeners playerListeners) {
        if (MossProxy.iS(new Object[]{instance, playerListeners}, (Object) null, changeQuickRedirect, true, 5507, new Class[]{DetailModule.class, PlayerListeners.class}, MocVideoMonitor.class)) {
            return (MocVideoMonitor) MossProxy.aD(new Object[]{instance, playerListeners}, (Object) null, changeQuickRedirect, true, 5507, new Class[]{DetailModule.class, PlayerListeners.class}, MocVideoMonitor.class);
        }
        return Preconditions.checkNotNull(instance.providePlayerMocService(playerListeners), "Cannot return null from a non-@Nullable @Provides method");
    }
}
