/*
 * RxJava consumer that calls the static ImageProcessor2.notifyColor with its stored callback, the
 * level fixed at construction and the Integer it receives.
 */
package com.ss.android.ugc.live.feed.image;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.feed.image.ImageProcessor.ImageCallback;

import io.reactivex.functions.Consumer;

final class LevelConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final ImageCallback callback;
    private final int level;

    LevelConsumer(ImageCallback callback, int level) {
        this.callback = callback;
        this.level = level;
    }

    /**
     * The parameter named level hides the field. this.level is the constructor value, and the cast
     * argument is the emitted one, which must be an Integer.
     */
    public void accept(Object level) throws Exception {
        if (MossProxy.iS(new Object[]{level}, this, changeQuickRedirect, false, 8648, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{level}, this, changeQuickRedirect, false, 8648, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        ImageProcessor2.notifyColor(this.callback, this.level, (Integer) level);
    }
}
