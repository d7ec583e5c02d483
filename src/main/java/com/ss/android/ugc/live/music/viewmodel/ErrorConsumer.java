/*
 * Serves as the error callback of the query subscription, forwarding a stream failure to its
 * MusicViewModel so it lands in the error LiveData.
 */
package com.ss.android.ugc.live.music.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final MusicViewModel viewModel;

    ErrorConsumer(MusicViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 10416, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 10416, new Class[]{Object.class}, Void.TYPE);
        } else {
            // In the unhooked path this runs after the repository's observeOn, so the setValue
            // inside postError happens on the main thread.
            this.viewModel.postError((Throwable)value);
        }
    }
}
