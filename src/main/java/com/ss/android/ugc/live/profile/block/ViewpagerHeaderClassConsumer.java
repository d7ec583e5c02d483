/*
 * Passes each Class value from an RxJava stream to the owning UserProfileViewpagerHeaderBlock's
 * updateTabColors, holding only that block reference.
 */
package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ViewpagerHeaderClassConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final UserProfileViewpagerHeaderBlock headerBlock;

    ViewpagerHeaderClassConsumer(UserProfileViewpagerHeaderBlock headerBlock) {
        this.headerBlock = headerBlock;
    }

    @Override
    public void accept(Object object) {
        // If MossProxy.iS returns true, MossProxy.aD receives the same arguments and
        // updateTabColors is not called.
        if(MossProxy.iS(new Object[]{object}, this, changeQuickRedirect, false, 11652, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{object}, this, changeQuickRedirect, false, 11652, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A value that is not a Class throws ClassCastException here.
            this.headerBlock.updateTabColors((Class)object);
        }
    }
}
