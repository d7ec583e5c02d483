/*
 * Builds the music feature's object chain: a Retrofit instance yields the MusicApi, the api is
 * wrapped in a MusicRepositoryImpl, and that repository backs a MusicViewModel. Each provider
 * first lets the static changeQuickRedirect hook answer. Only when that check fails does it run
 * its own body.
 */
package com.ss.android.ugc.live.music.module;

import android.arch.lifecycle.ViewModel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.live.music.api.MusicApi;
import com.ss.android.ugc.live.music.repository.MusicRepository;
import com.ss.android.ugc.live.music.repository.MusicRepositoryImpl;
import com.ss.android.ugc.live.music.viewmodel.MusicViewModel;

public class MusicModule {
    // Hot-patch hook: when a patch is installed, MossProxy redirects the call to it.
    public static IMoss changeQuickRedirect;

    public MusicModule() {
    }

    public MusicApi provideMuiscApi(Retrofit retrofit) {
        // When the MossProxy check passes, the value from MossProxy.aD is cast and returned as the
        // api, and the Retrofit instance is never used.
        if (MossProxy.iS(new Object[]{retrofit}, this, changeQuickRedirect, false, 10395, new Class[]{Retrofit.class}, MusicApi.class)) {
            return (MusicApi)MossProxy.aD(new Object[]{retrofit}, this, changeQuickRedirect, false, 10395, new Class[]{Retrofit.class}, MusicApi.class);
        } else {
            return retrofit.create(MusicApi.class);
        }
    }

    public MusicRepository provideMusicApiRepository(MusicApi musicApi) {
        // Returns a new MusicRepositoryImpl over the given api unless the hook supplies one. No
        // null check is made here; the factories apply it.
        return MossProxy.iS(new Object[]{musicApi}, this, changeQuickRedirect, false, 10396, new Class[]{MusicApi.class}, MusicRepository.class) ? (MusicRepository)MossProxy.aD(new Object[]{musicApi}, this, changeQuickRedirect, false, 10396, new Class[]{MusicApi.class}, MusicRepository.class) : new MusicRepositoryImpl(musicApi);
    }

    public ViewModel provideMusicViewModel(MusicRepository repository) {
        // The result is typed as the plain ViewModel, so callers that need queryMusic must cast it
        // back to MusicViewModel.
        return MossProxy.iS(new Object[]{repository}, this, changeQuickRedirect, false, 10397, new Class[]{MusicRepository.class}, ViewModel.class) ? (ViewModel)MossProxy.aD(new Object[]{repository}, this, changeQuickRedirect, false, 10397, new Class[]{MusicRepository.class}, ViewModel.class) : new MusicViewModel(repository);
    }
}
