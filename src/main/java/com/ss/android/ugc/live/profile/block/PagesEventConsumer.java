/*
 * Relays the Fragment array published under "EVENT_PAGES" to UserProfilePagerBlock.setFragments,
 * which builds a new pager adapter over that array and reinstalls the page-change listener.
 */
package com.ss.android.ugc.live.profile.block;

import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class PagesEventConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final UserProfilePagerBlock pagerBlock;

    PagesEventConsumer(UserProfilePagerBlock pagerBlock) {
        this.pagerBlock = pagerBlock;
    }

    @Override
    public void accept(Object object) {
        // When MossProxy.iS returns true, MossProxy.aD gets the same arguments and the pager block
        // is skipped.
        if(MossProxy.iS(new Object[]{object}, this, changeQuickRedirect, false, 11631, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{object}, this, changeQuickRedirect, false, 11631, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Any value other than a Fragment array fails this cast with ClassCastException.
            this.pagerBlock.setFragments((Fragment[])object);
        }
    }
}
