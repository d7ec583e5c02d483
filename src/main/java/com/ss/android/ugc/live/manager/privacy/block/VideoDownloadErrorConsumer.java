/*
 * Routes each Throwable it receives to onError on the VideoDownloadBlock supplied at construction.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class VideoDownloadErrorConsumer implements Consumer<Object> {
    public static IMoss changeQuickRedirect;
    private final VideoDownloadBlock block;

    VideoDownloadErrorConsumer(VideoDownloadBlock videoDownloadBlock) {
        this.block = videoDownloadBlock;
    }

    @Override
    public void accept(Object throwable) {
        // If MossProxy.iS returns true, MossProxy.aD handles the call and onError is skipped.
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 10258, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 10258, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A value that is not a Throwable throws ClassCastException here.
            this.block.onError((Throwable) throwable);
        }
    }
}
