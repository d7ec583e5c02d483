/*
 * Binds one DetailPlayerBlock and one volume level, so an RxJava error callback can report a
 * failure along with a value chosen when the handler was built.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

/**
 * Consumer that, for each emitted Throwable, calls the block's onVolumeFadeError with the volume fixed at
 * construction plus that error.
 */
public final class PlayerBlockErrorHandler implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * Fixed at construction, so every error this instance reports carries the same volume.
     */
    private final float volume;
    private final DetailPlayerBlock block;

    PlayerBlockErrorHandler(DetailPlayerBlock detailPlayerBlock, float volume) {
        this.block = detailPlayerBlock;
        this.volume = volume;
    }

    @Override
    public void accept(Object value) {
        // If MossProxy.iS accepts the call, MossProxy.aD runs instead and the block is not
        // notified.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6176, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6176, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A value that is not a Throwable throws ClassCastException here.
            this.block.onVolumeFadeError(this.volume, (Throwable) value);
        }
    }
}
