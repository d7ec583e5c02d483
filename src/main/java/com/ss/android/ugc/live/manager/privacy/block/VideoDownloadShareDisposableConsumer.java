/*
 * Passes each Disposable it receives to addDisposable on the VideoDownloadShareBlock given at
 * construction, keeping that block reachable while the consumer is referenced.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class VideoDownloadShareDisposableConsumer implements Consumer<Object> {
    public static IMoss changeQuickRedirect;
    private final VideoDownloadShareBlock block;

    VideoDownloadShareDisposableConsumer(VideoDownloadShareBlock videoDownloadShareBlock) {
        this.block = videoDownloadShareBlock;
    }

    @Override
    public void accept(Object disposable) {
        // When MossProxy.iS returns true, the call goes to MossProxy.aD and no Disposable reaches
        // the block.
        if (MossProxy.iS(new Object[]{disposable}, this, changeQuickRedirect, false, 10284, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{disposable}, this, changeQuickRedirect, false, 10284, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A value that is not a Disposable throws ClassCastException.
            this.block.addDisposable((Disposable) disposable);
        }
    }
}
