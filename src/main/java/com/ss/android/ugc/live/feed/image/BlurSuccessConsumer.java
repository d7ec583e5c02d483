/*
 * RxJava consumer that, when an Integer arrives, calls ImageProcessor2.loadAndBlur with the url,
 * size, callback, blur method and blur radius captured at construction. The received value is
 * appended as the last argument. A non-Integer emission fails the cast with a ClassCastException,
 * so the upstream must emit Integers.
 */
package com.ss.android.ugc.live.feed.image;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.feed.image.ImageProcessor.ImageCallback;

import io.reactivex.functions.Consumer;

final class BlurSuccessConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final String url;
    private final int width;
    private final int height;
    private final ImageCallback callback;
    private final int blurMethod;
    private final int blurRadius;
    private final ImageProcessor2 imageProcessor;

    BlurSuccessConsumer(ImageProcessor2 imageProcessor, String url, int width, int height, ImageCallback callback, int blurMethod, int blurRadius) {
        this.imageProcessor = imageProcessor;
        this.url = url;
        this.width = width;
        this.height = height;
        this.callback = callback;
        this.blurMethod = blurMethod;
        this.blurRadius = blurRadius;
    }

    public void accept(Object level) throws Exception {
        // If MossProxy.iS answers true, the value goes to MossProxy.aD and loadAndBlur is not
        // called.
        if (MossProxy.iS(new Object[]{level}, this, changeQuickRedirect, false, 8643, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{level}, this, changeQuickRedirect, false, 8643, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        this.imageProcessor.loadAndBlur(this.url, this.width, this.height, this.callback, this.blurMethod, this.blurRadius, (Integer) level);
    }
}
