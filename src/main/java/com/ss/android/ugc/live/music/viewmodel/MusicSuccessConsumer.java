/*
 * Serves as the success callback of the query subscription, forwarding each Music the stream emits
 * to its MusicViewModel. There the value is stored in the music LiveData.
 */
package com.ss.android.ugc.live.music.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.music.Music;

import io.reactivex.functions.Consumer;

public final class MusicSuccessConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final MusicViewModel viewModel;

    MusicSuccessConsumer(MusicViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 10415, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 10415, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast assumes the stream carries Music, which ResponseMapper ensures. Delivery
            // follows the repository's observeOn onto the main thread.
            this.viewModel.postMusic((Music)value);
        }
    }
}
