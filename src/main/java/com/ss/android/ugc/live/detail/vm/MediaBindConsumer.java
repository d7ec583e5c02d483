/*
 * Consumer that, for each emitted MediaItem, calls replaceMedia on the captured
 * DetailFragmentViewModel with the item fixed at construction first and the emitted one second.
 */
package com.ss.android.ugc.live.detail.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.media.MediaItem;

import io.reactivex.functions.Consumer;

public final class MediaBindConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailFragmentViewModel viewModel;
    /**
     * Fixed at construction; the accept parameter of the same name shadows it, so inside accept
     * this.media and media are different values.
     */
    private final MediaItem media;

    MediaBindConsumer(DetailFragmentViewModel viewModel, MediaItem media) {
        this.viewModel = viewModel;
        this.media = media;
    }

    @Override
    public void accept(Object media) {
        if (MossProxy.iS(new Object[]{media}, this, changeQuickRedirect, false, 6508, new Class[]{Object.class}, void.class)) {
            // When MossProxy.iS reports a redirect, MossProxy.aD runs and replaceMedia is not
            // called.
            MossProxy.aD(new Object[]{media}, this, changeQuickRedirect, false, 6508, new Class[]{Object.class}, void.class);
        } else {
            viewModel.replaceMedia(this.media, (MediaItem) media);
        }
    }
}
