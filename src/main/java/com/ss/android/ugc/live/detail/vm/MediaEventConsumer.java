/*
 * Consumer that calls onDiggSuccess on the captured DetailFragmentViewModel with the BlockInjector
 * and MediaItem fixed at construction plus each emitted VideoAction.
 */
package com.ss.android.ugc.live.detail.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.live.detail.event.VideoAction;

import io.reactivex.functions.Consumer;

public final class MediaEventConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailFragmentViewModel viewModel;
    /**
     * Fields are declared media before lightBlock, but the constructor takes lightBlock before
     * media; callers follow the constructor order.
     */
    private final MediaItem media;
    private final BlockInjector lightBlock;

    MediaEventConsumer(DetailFragmentViewModel viewModel, BlockInjector lightBlock, MediaItem media) {
        this.viewModel = viewModel;
        this.lightBlock = lightBlock;
        this.media = media;
    }

    @Override
    public void accept(Object videoAction) {
        // When MossProxy.iS reports a redirect, MossProxy.aD runs and onDiggSuccess is skipped.
        if (MossProxy.iS(new Object[]{videoAction}, this, changeQuickRedirect, false, 6510, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{videoAction}, this, changeQuickRedirect, false, 6510, new Class[]{Object.class}, void.class);
        } else {
            viewModel.onDiggSuccess(lightBlock, media, (VideoAction) videoAction);
        }
    }
}
