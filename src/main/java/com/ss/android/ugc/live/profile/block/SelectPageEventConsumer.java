/*
 * Passes each Class value from the "EVENT_SELECT_PAGE" stream to
 * UserProfilePagerBlock.selectPageByClass, which moves the pager to the first fragment of that
 * class. The pager block's onPageSelected writes the same key when the user swipes.
 */
package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class SelectPageEventConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final UserProfilePagerBlock pagerBlock;

    SelectPageEventConsumer(UserProfilePagerBlock pagerBlock) {
        this.pagerBlock = pagerBlock;
    }

    @Override
    public void accept(Object object) {
        // If MossProxy.iS returns true, MossProxy.aD receives the same arguments and
        // selectPageByClass is not called.
        if(MossProxy.iS(new Object[]{object}, this, changeQuickRedirect, false, 11632, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{object}, this, changeQuickRedirect, false, 11632, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Any non-Class value throws ClassCastException here.
            this.pagerBlock.selectPageByClass((Class)object);
        }
    }
}
