/*
 * RxJava consumer that, when an Integer arrives, calls ImageProcessor2.loadAndPalette with the
 * url, width, height, callback and palette type fixed at construction. The received value becomes
 * the last argument, and a non-Integer fails the cast. The fields are final, so every emission
 * repeats the same load with only that last argument changing.
 */
package com.ss.android.ugc.live.feed.image;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.feed.image.ImageProcessor.ImageCallback;

import io.reactivex.functions.Consumer;

final class BlurResultConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final String url;
    private final int width;
    private final int height;
    private final ImageCallback callback;
    private final int paletteType;
    private final ImageProcessor2 imageProcessor;

    BlurResultConsumer(ImageProcessor2 imageProcessor, String url, int width, int height, ImageCallback callback, int paletteType) {
        this.imageProcessor = imageProcessor;
        this.url = url;
        this.width = width;
        this.height = height;
        this.callback = callback;
        this.paletteType = paletteType;
    }

    public void accept(Object level) throws Exception {
        // If MossProxy.iS answers true, MossProxy.aD receives the value and loadAndPalette is not
        // called.
        if (MossProxy.iS(new Object[]{level}, this, changeQuickRedirect, false, 8650, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{level}, this, changeQuickRedirect, false, 8650, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        this.imageProcessor.loadAndPalette(this.url, this.width, this.height, this.callback, this.paletteType, (Integer) level);
    }
}
