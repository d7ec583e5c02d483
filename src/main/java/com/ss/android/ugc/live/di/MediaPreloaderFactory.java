/*
 * Builds a MediaPreloader by calling the static AppModule.provideIMediaPreloader with a Context, a
 * MediaDetailRepository and a PreloadManager, each pulled from its provider per request. It throws
 * if that call returns null. Since no AppModule instance is needed, the three providers are the
 * whole state. get() passes a hook check and then calls getMediaPreloader(), which checks again
 * before resolving the providers. The MediaDetailRepository is the type DetailRepositoryFactory
 * produces.
 */
package com.ss.android.ugc.live.di;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.preload.MediaPreloader;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.live.detail.vm.model.MediaDetailRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MediaPreloaderFactory implements Factory {
    // Hotfix hook: when MossProxy.iS accepts a call, MossProxy.aD handles it instead of the method body.
    public static IMoss changeQuickRedirect;
    private final Provider<Context> contextProvider;
    /**
     * Holds the provider of the MediaDetailRepository type that DetailRepositoryFactory supplies;
     * it is resolved only inside getMediaPreloader().
     */
    private final Provider<MediaDetailRepository> detailRepositoryProvider;
    /**
     * Despite its name, this holds the PreloadManager provider, passed to the constructor as
     * preloadManagerProvider.
     */
    private final Provider<PreloadManager> playerProvider;

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7505, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7505, new Class[0], Object.class);
        }
        return getMediaPreloader();
    }

    public MediaPreloader getMediaPreloader() {
        // The providers are asked in argument order: context, then repository, then
        // PreloadManager. An exception from any of them stops the later ones and the module call.
        return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7502, new Class[0], MediaPreloader.class)) ? (MediaPreloader) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7502, new Class[0], MediaPreloader.class) : Preconditions.checkNotNull(AppModule.provideIMediaPreloader(this.contextProvider.get(), this.detailRepositoryProvider.get(), this.playerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public MediaPreloaderFactory(Provider<Context> contextProvider, Provider<MediaDetailRepository> detailRepositoryProvider, Provider<PreloadManager> preloadManagerProvider) {
        this.contextProvider = contextProvider;
        this.detailRepositoryProvider = detailRepositoryProvider;
        this.playerProvider = preloadManagerProvider;
    }

    public static MediaPreloaderFactory create(Provider<Context> contextProvider, Provider<MediaDetailRepository> detailRepositoryProvider, Provider<PreloadManager> preloadManagerProvider) {
        // The three providers are stored unresolved; nothing is fetched until get() or
        // getMediaPreloader() runs.
        return (MossProxy.iS(new Object[]{contextProvider, detailRepositoryProvider, preloadManagerProvider}, null, changeQuickRedirect, true, 7503, new Class[]{Provider.class, Provider.class, Provider.class}, MediaPreloaderFactory.class)) ? (MediaPreloaderFactory) MossProxy.aD(new Object[]{contextProvider, detailRepositoryProvider, preloadManagerProvider}, null, changeQuickRedirect, true, 7503, new Class[]{Provider.class, Provider.class, Provider.class}, MediaPreloaderFactory.class) : new MediaPreloaderFactory(contextProvider, detailRepositoryProvider, preloadManagerProvider);
    }

    public static MediaPreloader proxyProvideIMediaPreloader(Context context, MediaDetailRepository repository, PreloadManager playerProvider) {
        // The parameter named playerProvider is a resolved PreloadManager, not a Provider, and
        // goes straight to the module as the third argument.
        return (MossProxy.iS(new Object[]{context, repository, playerProvider}, null, changeQuickRedirect, true, 7504, new Class[]{Context.class, MediaDetailRepository.class, PreloadManager.class}, MediaPreloader.class)) ? (MediaPreloader) MossProxy.aD(new Object[]{context, repository, playerProvider}, null, changeQuickRedirect, true, 7504, new Class[]{Context.class, MediaDetailRepository.class, PreloadManager.class}, MediaPreloader.class) : Preconditions.checkNotNull(AppModule.provideIMediaPreloader(context, repository, playerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
