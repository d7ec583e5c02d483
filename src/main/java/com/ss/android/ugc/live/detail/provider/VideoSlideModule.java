/*
 * Module provider for the detail page's VideoSlideRepository. Unless MossProxy redirects the call,
 * it returns a new repository whose tip flags stay false until onEnterDetail loads them.
 */
package com.ss.android.ugc.live.detail.provider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class VideoSlideModule {
    public static IMoss changeQuickRedirect;

    VideoSlideRepository provideVideoSlideRepository() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5514, new Class[0], VideoSlideRepository.class)) {
            return (VideoSlideRepository)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5514, new Class[0], VideoSlideRepository.class);
        }
        // No instance is shared across calls; each caller gets its own repository state.
        return new VideoSlideRepository();
    }
}
