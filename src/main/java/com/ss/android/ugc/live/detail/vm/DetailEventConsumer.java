/*
 * Stateless RxJava Consumer that hands each emitted VideoAction to the static
 * DetailFragmentViewModel.ignorePlayResult.
 */
package com.ss.android.ugc.live.detail.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.event.VideoAction;

import io.reactivex.functions.Consumer;

public final class DetailEventConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * Single shared instance; the private constructor stops others from being made, and one is
     * enough because accept keeps no state.
     */
    static final Consumer instance = new DetailEventConsumer();

    private DetailEventConsumer() {
    }

    @Override
    public void accept(Object data) {
        // MossProxy.aD takes over when MossProxy.iS reports a redirect for this call; otherwise
        // the item is cast to VideoAction.
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 6503, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 6503, new Class[]{Object.class}, void.class);
        } else {
            DetailFragmentViewModel.ignorePlayResult((VideoAction) data);
        }
    }
}
