/*
 * RxJava error consumer bound to one LocationShowBlock that forwards each received throwable to
 * that block's onError.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class LocationShowErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final LocationShowBlock locationBlock;

    LocationShowErrorConsumer(LocationShowBlock locationShowBlock) {
        this.locationBlock = locationShowBlock;
    }

    @Override
    public void accept(Object throwable) {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 10202, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 10202, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast requires the emitted value to be a Throwable. When MossProxy.iS redirects
            // the call, the block is not notified at all.
            this.locationBlock.onError((Throwable) throwable);
        }
    }
}
