/*
 * Dagger factory that hands out the VideoSlideRepository made by a wrapped VideoSlideModule. get()
 * delegates to getVideoSlideRepository(), which calls module.provideVideoSlideRepository() and
 * rejects null through Preconditions.checkNotNull. create() builds the factory, and
 * proxyProvideVideoSlideRepository() repeats the checked call for a module passed in. A true
 * answer from MossProxy.iS in any method returns MossProxy.aD's result in place of the body.
 */
package com.ss.android.ugc.live.detail.provider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoSlideModule_ProvideVideoSlideRepositoryFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * The constructor does not check it, so a null module only fails on the first non-redirected
     * getVideoSlideRepository() call.
     */
    private final VideoSlideModule module;

    public VideoSlideModule_ProvideVideoSlideRepositoryFactory(VideoSlideModule module) {
        this.module = module;
    }

    public static VideoSlideModule_ProvideVideoSlideRepositoryFactory create(VideoSlideModule module) {
        if (MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 5516, new Class[]{VideoSlideModule.class}, VideoSlideModule_ProvideVideoSlideRepositoryFactory.class)) {
            return (VideoSlideModule_ProvideVideoSlideRepositoryFactory)MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 5516, new Class[]{VideoSlideModule.class}, VideoSlideModule_ProvideVideoSlideRepositoryFactory.class);
        }
        return new VideoSlideModule_ProvideVideoSlideRepositoryFactory(module);
    }

    public VideoSlideRepository getVideoSlideRepository() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5515, new Class[0], VideoSlideRepository.class)) {
            return (VideoSlideRepository)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5515, new Class[0], VideoSlideRepository.class);
        }
        // A null from the provider throws here with this message rather than reaching the caller.
        return Preconditions.checkNotNull(this.module.provideVideoSlideRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static variant for callers without a factory instance; it applies the same null check.
     */
    public static VideoSlideRepository proxyProvideVideoSlideRepository(VideoSlideModule module) {
        if (MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 5517, new Class[]{VideoSlideModule.class}, VideoSlideRepository.class)) {
            return (VideoSlideRepository)MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 5517, new Class[]{VideoSlideModule.class}, VideoSlideRepository.class);
        }
        return Preconditions.checkNotNull(module.provideVideoSlideRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5518, new Class[0], Object.class)) {
            return (Object)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5518, new Class[0], Object.class);
        }
        // The repository is returned typed as Object because Factory is implemented as a raw type.
        return getVideoSlideRepository();
    }
}
