/*
 * Sends each Throwable it receives to onRequestError on the VideoDownloadShareBlock supplied at
 * construction.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class VideoDownloadShareErrorConsumer implements Consumer<Object> {
    public static IMoss changeQuickRedirect;
    private final VideoDownloadShareBlock block;

    VideoDownloadShareErrorConsumer(VideoDownloadShareBlock videoDownloadShareBlock) {
        this.block = videoDownloadShareBlock;
    }

    @Override
    public void accept(Object throwable) {
        // If MossProxy.iS returns true, MossProxy.aD handles the call and onRequestError is not
        // invoked.
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 10286, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 10286, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Values that are not Throwable throw ClassCastException before the block is called.
            this.block.onRequestError((Throwable) throwable);
        }
    }
}
