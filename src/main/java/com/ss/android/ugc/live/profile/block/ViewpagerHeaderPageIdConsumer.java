/*
 * Feeds each Long from an RxJava stream to the owning UserProfileViewpagerHeaderBlock's
 * onUserIdChanged, holding only that block reference.
 */
package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ViewpagerHeaderPageIdConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final UserProfileViewpagerHeaderBlock headerBlock;

    ViewpagerHeaderPageIdConsumer(UserProfileViewpagerHeaderBlock headerBlock) {
        this.headerBlock = headerBlock;
    }

    @Override
    public void accept(Object object) {
        // When MossProxy.iS returns true, the call is handed to MossProxy.aD and the header block
        // is skipped.
        if(MossProxy.iS(new Object[]{object}, this, changeQuickRedirect, false, 11651, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{object}, this, changeQuickRedirect, false, 11651, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast keeps the value boxed, so null reaches onUserIdChanged as null and any
            // non-Long throws ClassCastException.
            this.headerBlock.onUserIdChanged((Long)object);
        }
    }
}
