/*
 * Relays each Boolean from the "FRAGMENT_USE_VISIBLE_HINT" stream to
 * UserProfilePagerBlock.onVisibleHintChanged, which applies it to the pager's current primary
 * fragment. The pager block pairs it with NoOpConsumer2 as its error handler.
 */
package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class VisibleHintEventConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final UserProfilePagerBlock pagerBlock;

    VisibleHintEventConsumer(UserProfilePagerBlock pagerBlock) {
        this.pagerBlock = pagerBlock;
    }

    @Override
    public void accept(Object object) {
        // When MossProxy.iS returns true, MossProxy.aD gets the same arguments and the pager block
        // is left alone.
        if(MossProxy.iS(new Object[]{object}, this, changeQuickRedirect, false, 11635, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{object}, this, changeQuickRedirect, false, 11635, new Class[]{Object.class}, Void.TYPE);
        } else {
            // onVisibleHintChanged unboxes this Boolean once a primary fragment exists, so the
            // value must be non-null.
            this.pagerBlock.onVisibleHintChanged((Boolean)object);
        }
    }
}
