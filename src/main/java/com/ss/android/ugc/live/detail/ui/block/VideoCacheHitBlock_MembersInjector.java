/*
 * Dagger members injector that supplies a VideoCacheHitBlock with its PreloadManager. create wraps
 * the provider. The typed injectMembers fetches a value and writes it into preloadService through
 * the static injectPreloadService, and the Object overload casts its argument and then delegates.
 * Before each body runs, a MossProxy check may send the call to MossProxy.aD instead.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.player.PreloadManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VideoCacheHitBlock_MembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    /**
     * Kept as a provider so the manager is fetched at injection time rather than when the injector
     * is created.
     */
    private final Provider<PreloadManager> preloadServiceProvider;

    public VideoCacheHitBlock_MembersInjector(Provider<PreloadManager> preloadServiceProvider) {
        this.preloadServiceProvider = preloadServiceProvider;
    }

    public static MembersInjector<VideoCacheHitBlock> create(Provider<PreloadManager> preloadServiceProvider) {
        if (MossProxy.iS(new Object[]{preloadServiceProvider}, null, changeQuickRedirect, true, 6194, new Class[]{Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{preloadServiceProvider}, null, changeQuickRedirect, true, 6194, new Class[]{Provider.class}, MembersInjector.class);
        }
        return new VideoCacheHitBlock_MembersInjector(preloadServiceProvider);
    }

    public void injectMembers(VideoCacheHitBlock instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6195, new Class[]{VideoCacheHitBlock.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6195, new Class[]{VideoCacheHitBlock.class}, Void.TYPE);
            return;
        }
        // This must run before the block's onViewCreated, which registers a listener on the field
        // set here.
        injectPreloadService(instance, this.preloadServiceProvider.get());
    }

    public static void injectPreloadService(VideoCacheHitBlock instance, PreloadManager preloadService) {
        // Static so the field can also be set directly, without a provider, for example in tests.
        instance.preloadService = preloadService;
    }

    @Override
    public void injectMembers(Object instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6196, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6196, new Class[]{Object.class}, Void.TYPE);
        } else {
            // An argument that is not a VideoCacheHitBlock throws ClassCastException here.
            injectMembers((VideoCacheHitBlock) instance);
        }
    }
}
