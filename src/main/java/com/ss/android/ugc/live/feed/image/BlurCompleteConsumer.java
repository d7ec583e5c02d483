/*
 * RxJava consumer that, when an Integer arrives, runs ImageProcessor2.fastBlurBitmap on the
 * bitmap, callback and radius captured at construction. The received value goes in as the last
 * argument, so the upstream must emit Integers. Any other type fails the cast with a
 * ClassCastException.
 */
package com.ss.android.ugc.live.feed.image;

import android.graphics.Bitmap;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.feed.image.ImageProcessor.ImageCallback;

import io.reactivex.functions.Consumer;

final class BlurCompleteConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final Bitmap bitmap;
    private final ImageCallback callback;
    private final int radius;
    private final ImageProcessor2 imageProcessor;

    BlurCompleteConsumer(ImageProcessor2 imageProcessor, Bitmap bitmap, ImageCallback callback, int radius) {
        this.imageProcessor = imageProcessor;
        this.bitmap = bitmap;
        this.callback = callback;
        this.radius = radius;
    }

    public void accept(Object level) throws Exception {
        // If MossProxy.iS answers true, MossProxy.aD gets the value and the blur is not started.
        if (MossProxy.iS(new Object[]{level}, this, changeQuickRedirect, false, 8655, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{level}, this, changeQuickRedirect, false, 8655, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        this.imageProcessor.fastBlurBitmap(this.bitmap, this.callback, this.radius, (Integer) level);
    }
}
