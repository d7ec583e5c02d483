/*
 * RxJava error consumer that sends a received Throwable and its stored callback to
 * ImageProcessor2.reportBlurError. The value must be a Throwable, or the cast throws a
 * ClassCastException inside accept.
 */
package com.ss.android.ugc.live.feed.image;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.feed.image.ImageProcessor.ImageCallback;

import io.reactivex.functions.Consumer;

final class PaletteFailureConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final ImageCallback callback;
    private final ImageProcessor2 imageProcessor;

    PaletteFailureConsumer(ImageProcessor2 imageProcessor, ImageCallback callback) {
        this.imageProcessor = imageProcessor;
        this.callback = callback;
    }

    public void accept(Object error) throws Exception {
        // A true answer from MossProxy.iS routes the error to MossProxy.aD, and reportBlurError is
        // skipped.
        if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 8645, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 8645, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        this.imageProcessor.reportBlurError(this.callback, (Throwable) error);
    }
}
