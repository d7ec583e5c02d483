/*
 * Dagger factory for the IVideoActionMocService from DetailModule.provideVideoActionMocService,
 * which needs no inputs. get forwards to getVideoActionMocService, create wraps a module in a new
 * factory, and proxyProvideVideoActionMocService calls the module directly without a factory. Both
 * non-redirected paths that reach the module throw NullPointerException if it returns null.
 */
package com.ss.android.ugc.live.detail.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.moc.guest.IVideoActionMocService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoActionMocServiceFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * The only dependency. The factory holds no provider, so each call depends solely on what the
     * module returns.
     */
    private final DetailModule module;

    public IVideoActionMocService getVideoActionMocService() {
        // If MossProxy.iS reports a redirect, the service from MossProxy.aD is returned without
        // consulting the module.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5501, new Class[0], IVideoActionMocService.class)) {
            return (IVideoActionMocService) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5501, new Class[0], IVideoActionMocService.class);
        }
        // Each call invokes the module again; whether the same service comes back is up to
        // DetailModule, not this factory.
        return Preconditions.checkNotNull(this.module.provideVideoActionMocService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5504, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5504, new Class[0], Object.class);
        }
        return getVideoActionMocService();
    }

    public VideoActionMocServiceFactory(DetailModule module) {
        this.module = module;
    }

    /**
     * Same as the public constructor, apart from the MossProxy redirect check ahead of it.
     */
    public static VideoActionMocServiceFactory create(DetailModule module) {
        if (MossProxy.iS(new Object[]{module}, (Object) null, changeQuickRedirect, true, 5502, new Class[]{DetailModule.class}, VideoActionMocServiceFactory.class)) {
            return (VideoActionMocServiceFactory) MossProxy.aD(new Object[]{module}, (Object) null, changeQuickRedirect, true, 5502, new Class[]{DetailModule.class}, VideoActionMocServiceFactory.class);
        }
        return new VideoActionMocServiceFactory(module);
    }

    public static IVideoActionMocService proxyProvideVideoActionMocService(DetailModule instance) {
        if (MossProxy.iS(new Object[]{instance}, (Object) null, changeQuickRedirect, true, 5503, new Class[]{DetailModule.class}, IVideoActionMocService.class)) {
            return (IVideoActionMocService) MossProxy.aD(new Object[]{instance}, (Object) null, changeQuickRedirect, true, 5503, new Class[]{DetailModule.class}, IVideoActionMocService.class);
        }
        return Preconditions.checkNotNull(instance.provideVideoActionMocService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
