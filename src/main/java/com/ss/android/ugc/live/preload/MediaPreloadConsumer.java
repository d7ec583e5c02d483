/*
 * RxJava Consumer that forwards each emitted value to the MediaPreloader it was built with, ending
 * the chain that preloadMedia(long) starts.
 */
package com.ss.android.ugc.live.preload;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.media.MediaItem;

import io.reactivex.functions.Consumer;

public final class MediaPreloadConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final MediaPreloader preloader;

    MediaPreloadConsumer(MediaPreloader preloader) {
        this.preloader = preloader;
    }

    @Override
    public void accept(Object media) {
        if (MossProxy.iS(new Object[]{media}, this, changeQuickRedirect, false, 11374, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{media}, this, changeQuickRedirect, false, 11374, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast selects the preloadMedia(MediaItem) overload, which stores and warms the
            // media; a value that is not a MediaItem throws ClassCastException.
            this.preloader.preloadMedia((MediaItem) media);
        }
    }
}
