/*
 * Adapts MusicModule.provideMusicApiRepository to Dagger's Factory interface, so the repository is
 * built only when get() is called. The factory keeps the module and a Provider of MusicApi. On
 * every get() it resolves the api through that Provider, hands it to the module and refuses a null
 * repository via Preconditions.checkNotNull. The static create and proxyProvideMusicApiRepository
 * give the same wiring with a Provider or with a ready api. Both sit behind the
 * changeQuickRedirect hook.
 */
package com.ss.android.ugc.live.music.module;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.music.api.MusicApi;
import com.ss.android.ugc.live.music.repository.MusicRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MusicModule_ProvideMusicApiRepositoryFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final MusicModule module;
    /**
     * Resolved on each get(), so the api is created or fetched only when a repository is actually
     * needed.
     */
    private final Provider<MusicApi> musicApiProvider;

    public MusicModule_ProvideMusicApiRepositoryFactory(MusicModule module, Provider<MusicApi> musicApiProvider) {
        this.module = module;
        this.musicApiProvider = musicApiProvider;
    }

    @Override
    public MusicRepository get() {
        // Nothing is cached here, so each call builds a fresh MusicRepositoryImpl. A null result
        // throws NullPointerException with the quoted message.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10402, new Class[0], MusicRepository.class) ? (MusicRepository)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10402, new Class[0], MusicRepository.class) : Preconditions.checkNotNull(this.module.provideMusicApiRepository(this.musicApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MusicModule_ProvideMusicApiRepositoryFactory create(MusicModule module, Provider<MusicApi> musicApiProvider) {
        // Stores the module and Provider without calling either.
        return MossProxy.iS(new Object[]{module, musicApiProvider}, (Object)null, changeQuickRedirect, true, 10403, new Class[]{MusicModule.class, Provider.class}, MusicModule_ProvideMusicApiRepositoryFactory.class) ? (MusicModule_ProvideMusicApiRepositoryFactory)MossProxy.aD(new Object[]{module, musicApiProvider}, (Object)null, changeQuickRedirect, true, 10403, new Class[]{MusicModule.class, Provider.class}, MusicModule_ProvideMusicApiRepositoryFactory.class) : new MusicModule_ProvideMusicApiRepositoryFactory(module, musicApiProvider);
    }

    public static MusicRepository proxyProvideMusicApiRepository(MusicModule instance, MusicApi musicApi) {
        // For callers holding an api already. A null instance throws at the module call, and a
        // null repository throws in checkNotNull.
        return MossProxy.iS(new Object[]{instance, musicApi}, (Object)null, changeQuickRedirect, true, 10404, new Class[]{MusicModule.class, MusicApi.class}, MusicRepository.class) ? (MusicRepository)MossProxy.aD(new Object[]{instance, musicApi}, (Object)null, changeQuickRedirect, true, 10404, new Class[]{MusicModule.class, MusicApi.class}, MusicRepository.class) : Preconditions.checkNotNull(instance.provideMusicApiRepository(musicApi), "Cannot return null from a non-@Nullable @Provides method");
    }
}
