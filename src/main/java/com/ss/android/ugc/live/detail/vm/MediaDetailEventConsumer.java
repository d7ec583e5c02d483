/*
 * Consumer holding a DetailFragmentViewModel, a BlockInjector and a MediaItem, all fixed at
 * construction, that calls onUndiggSuccess with the last two plus each emitted VideoAction. It has
 * the same shape as MediaEventConsumer, which calls onDiggSuccess instead.
 */
package com.ss.android.ugc.live.detail.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.live.detail.event.VideoAction;

import io.reactivex.functions.Consumer;

public final class MediaDetailEventConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailFragmentViewModel viewModel;
    private final BlockInjector lightBlock;
    private final MediaItem media;

    MediaDetailEventConsumer(DetailFragmentViewModel viewModel, BlockInjector lightBlock, MediaItem media) {
        this.viewModel = viewModel;
        this.lightBlock = lightBlock;
        this.media = media;
    }

    @Override
    public void accept(Object videoAction) {
        // On a MossProxy redirect the call goes to MossProxy.aD and onUndiggSuccess is not
        // reached; a non-VideoAction item throws ClassCastException.
        if (MossProxy.iS(new Object[]{videoAction}, this, changeQuickRedirect, false, 6512, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{videoAction}, this, changeQuickRedirect, false, 6512, new Class[]{Object.class}, void.class);
        } else {
            viewModel.onUndiggSuccess(lightBlock, media, (VideoAction) videoAction);
        }
    }

}
