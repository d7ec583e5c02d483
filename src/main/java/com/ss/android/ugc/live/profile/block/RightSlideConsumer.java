/*
 * Forwards each right-slide gesture event to UserProfilePagerBlock.handleRightSlide. The pager
 * block subscribes it only when sliding is enabled and the layout is not right-to-left.
 */
package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class RightSlideConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final UserProfilePagerBlock pagerBlock;

    RightSlideConsumer(UserProfilePagerBlock pagerBlock) {
        this.pagerBlock = pagerBlock;
    }

    @Override
    public void accept(Object object) {
        // When MossProxy.iS returns true, the call is handed to MossProxy.aD with the same
        // arguments instead of reaching the pager block.
        if(MossProxy.iS(new Object[]{object}, this, changeQuickRedirect, false, 11634, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{object}, this, changeQuickRedirect, false, 11634, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.pagerBlock.handleRightSlide(object);
        }
    }
}
