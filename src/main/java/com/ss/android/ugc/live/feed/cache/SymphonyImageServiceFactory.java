/*
 * Provides the ImageProcessor by calling the package-private
 * FeedModule.provideSymphonyImageService on a held module, which by default builds an
 * ImageProcessor2. get() forwards to getSymphonyImageService. create builds the factory, and
 * proxyProvideISymphonyImageService makes the same call on a module the caller passes. Each method
 * except the constructor checks the changeQuickRedirect hook first.
 */
package com.ss.android.ugc.live.feed.cache;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.feed.image.ImageProcessor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SymphonyImageServiceFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * The only dependency; no provider is needed because the module method takes no arguments.
     */
    private final FeedModule module;

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8186, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8186, new Class[0], Object.class) : getSymphonyImageService();
    }

    public SymphonyImageServiceFactory(FeedModule feedModule) {
        this.module = feedModule;
    }

    public ImageProcessor getSymphonyImageService() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8183, new Class[0], ImageProcessor.class)) {
            return (ImageProcessor) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8183, new Class[0], ImageProcessor.class);
        }
        // Throws NullPointerException with this message if the module yields null; otherwise each
        // unpatched call returns a new processor.
        return Preconditions.checkNotNull(this.module.provideSymphonyImageService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SymphonyImageServiceFactory create(FeedModule feedModule) {
        return MossProxy.iS(new Object[]{feedModule}, null, changeQuickRedirect, true, 8184, new Class[]{FeedModule.class}, SymphonyImageServiceFactory.class) ? (SymphonyImageServiceFactory) MossProxy.aD(new Object[]{feedModule}, null, changeQuickRedirect, true, 8184, new Class[]{FeedModule.class}, SymphonyImageServiceFactory.class) : new SymphonyImageServiceFactory(feedModule);
    }

    public static ImageProcessor proxyProvideISymphonyImageService(FeedModule feedModule) {
        // Uses no factory instance, so it works with any module object, including one that create
        // never stored.
        return MossProxy.iS(new Object[]{feedModule}, null, changeQuickRedirect, true, 8185, new Class[]{FeedModule.class}, ImageProcessor.class) ? (ImageProcessor) MossProxy.aD(new Object[]{feedModule}, null, changeQuickRedirect, true, 8185, new Class[]{FeedModule.class}, ImageProcessor.class) : Preconditions.checkNotNull(feedModule.provideSymphonyImageService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
