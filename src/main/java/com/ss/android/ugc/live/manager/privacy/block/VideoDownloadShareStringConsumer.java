/*
 * Delivers each String it receives to onPrivacyResult on the VideoDownloadShareBlock held since
 * construction.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class VideoDownloadShareStringConsumer implements Consumer<Object> {
    public static IMoss changeQuickRedirect;
    private final VideoDownloadShareBlock block;

    VideoDownloadShareStringConsumer(VideoDownloadShareBlock videoDownloadShareBlock) {
        this.block = videoDownloadShareBlock;
    }

    @Override
    public void accept(Object value) {
        // A true MossProxy.iS result routes the call to MossProxy.aD, skipping onPrivacyResult.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 10285, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 10285, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Non-String values throw ClassCastException; a null passes the cast and reaches the
            // block.
            this.block.onPrivacyResult((String) value);
        }
    }
}
