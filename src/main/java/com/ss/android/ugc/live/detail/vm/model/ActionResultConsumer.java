/*
 * RxJava consumer that writes a requested item id and action type into each VideoAction it
 * receives, by passing them to MediaDetailRepository.applyActionFields.
 * MediaDetailRepository.action creates one per request and attaches it with doOnNext.
 */
package com.ss.android.ugc.live.detail.vm.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.event.VideoAction;

import io.reactivex.functions.Consumer;

public final class ActionResultConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final int actionType;
    private final long itemId;

    ActionResultConsumer(long itemId, int actionType) {
        this.itemId = itemId;
        this.actionType = actionType;
    }

    @Override
    public void accept(Object t) {
        // If MossProxy.iS reports a redirect for this method, MossProxy.aD runs in its place and
        // the normal body is skipped.
        if (MossProxy.iS(new Object[]{t}, this, changeQuickRedirect, false, 6576, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{t}, this, changeQuickRedirect, false, 6576, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        MediaDetailRepository.applyActionFields(this.itemId, this.actionType, (VideoAction) t);
    }
}
