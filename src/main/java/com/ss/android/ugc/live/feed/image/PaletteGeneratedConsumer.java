/*
 * Listener for support-library Palette generation: when a Palette is ready, it passes it to
 * ImageProcessor2.extractSwatch with the stored callback and palette type. It implements
 * Palette.PaletteAsyncListener rather than an Rx Consumer, so it receives a typed Palette and
 * needs no cast.
 */
package com.ss.android.ugc.live.feed.image;

import android.support.v7.graphics.Palette;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.feed.image.ImageProcessor.ImageCallback;

final class PaletteGeneratedConsumer implements Palette.PaletteAsyncListener {
    public static IMoss changeQuickRedirect;
    private final ImageCallback callback;
    private final int paletteType;
    private final ImageProcessor2 imageProcessor;

    PaletteGeneratedConsumer(ImageProcessor2 imageProcessor, ImageCallback callback, int paletteType) {
        this.imageProcessor = imageProcessor;
        this.callback = callback;
        this.paletteType = paletteType;
    }

    public void onGenerated(Palette palette) {
        // If MossProxy.iS answers true, MossProxy.aD takes the palette and extractSwatch is not
        // called.
        if (MossProxy.iS(new Object[]{palette}, this, changeQuickRedirect, false, 8652, new Class[]{Palette.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{palette}, this, changeQuickRedirect, false, 8652, new Class[]{Palette.class}, Void.TYPE);
            return;
        }
        this.imageProcessor.extractSwatch(this.callback, this.paletteType, palette);
    }
}
