/*
 * RxJava consumer that passes its captured callback and bitmap, with each Integer it receives, to
 * the static ImageProcessor2.notifyBitmap. The received value must be an Integer, or the cast
 * fails with a ClassCastException.
 */
package com.ss.android.ugc.live.feed.image;

import android.graphics.Bitmap;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.feed.image.ImageProcessor.ImageCallback;

import io.reactivex.functions.Consumer;

final class PaletteSuccessConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final ImageCallback callback;
    private final Bitmap bitmap;

    PaletteSuccessConsumer(ImageCallback callback, Bitmap bitmap) {
        this.callback = callback;
        this.bitmap = bitmap;
    }

    public void accept(Object level) throws Exception {
        // When MossProxy.iS answers true, MossProxy.aD takes the value and notifyBitmap is
        // skipped.
        if (MossProxy.iS(new Object[]{level}, this, changeQuickRedirect, false, 8646, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{level}, this, changeQuickRedirect, false, 8646, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        ImageProcessor2.notifyBitmap(this.callback, this.bitmap, (Integer) level);
    }
}
