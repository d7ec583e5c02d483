/*
 * Hands each Disposable it receives to addDisposable on the VideoDownloadBlock given at
 * construction.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class VideoDownloadDisposableConsumer implements Consumer<Object> {
    public static IMoss changeQuickRedirect;
    private final VideoDownloadBlock block;

    VideoDownloadDisposableConsumer(VideoDownloadBlock videoDownloadBlock) {
        this.block = videoDownloadBlock;
    }

    @Override
    public void accept(Object obj) {
        // When MossProxy.iS returns true, MossProxy.aD receives the call and the block is not
        // given the Disposable.
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 10256, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 10256, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Values that are not Disposable throw ClassCastException.
            this.block.addDisposable((io.reactivex.disposables.Disposable) obj);
        }
    }
}
