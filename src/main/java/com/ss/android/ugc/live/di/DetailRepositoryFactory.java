/*
 * Supplies a MediaDetailRepository by passing a MediaDetailApi from its provider to the static
 * AppModule.provideDetailRepository, and throws if the result is null. Unlike the factories whose
 * provide methods are instance methods, it holds no AppModule. get() forwards to
 * getDetailRepository(), and both check the hotfix hook first. create() and
 * proxyProvideDetailRepository() are static entry points, for building the factory and for calling
 * the module method with an API already resolved.
 */
package com.ss.android.ugc.live.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.api.MediaDetailApi;
import com.ss.android.ugc.live.detail.vm.model.MediaDetailRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DetailRepositoryFactory implements Factory {
    // Hotfix hook: when MossProxy.iS accepts a call, MossProxy.aD handles it instead of the method body.
    public static IMoss changeQuickRedirect;
    /**
     * The only state; the MediaDetailApi itself is fetched on each getDetailRepository() call.
     */
    private final Provider<MediaDetailApi> mediaDetailApiProvider;

    public MediaDetailRepository getDetailRepository() {
        // Nothing is cached here, so whether the same repository comes back on repeated calls
        // depends entirely on provideDetailRepository.
        return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7490, new Class[0], MediaDetailRepository.class)) ? (MediaDetailRepository) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7490, new Class[0], MediaDetailRepository.class) : Preconditions.checkNotNull(AppModule.provideDetailRepository(this.mediaDetailApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7493, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7493, new Class[0], Object.class);
        }
        return getDetailRepository();
    }

    public DetailRepositoryFactory(Provider<MediaDetailApi> provider) {
        this.mediaDetailApiProvider = provider;
    }

    public static DetailRepositoryFactory create(Provider<MediaDetailApi> provider) {
        return (MossProxy.iS(new Object[]{provider}, null, changeQuickRedirect, true, 7491, new Class[]{Provider.class}, DetailRepositoryFactory.class)) ? (DetailRepositoryFactory) MossProxy.aD(new Object[]{provider}, null, changeQuickRedirect, true, 7491, new Class[]{Provider.class}, DetailRepositoryFactory.class) : new DetailRepositoryFactory(provider);
    }

    public static MediaDetailRepository proxyProvideDetailRepository(MediaDetailApi mediaDetailApi) {
        // Same module call as getDetailRepository() without the provider step. The repository it
        // returns is the type MediaPreloaderFactory takes through detailRepositoryProvider.
        return (MossProxy.iS(new Object[]{mediaDetailApi}, null, changeQuickRedirect, true, 7492, new Class[]{MediaDetailApi.class}, MediaDetailRepository.class)) ? (MediaDetailRepository) MossProxy.aD(new Object[]{mediaDetailApi}, null, changeQuickRedirect, true, 7492, new Class[]{MediaDetailApi.class}, MediaDetailRepository.class) : Preconditions.checkNotNull(AppModule.provideDetailRepository(mediaDetailApi), "Cannot return null from a non-@Nullable @Provides method");
    }
}
