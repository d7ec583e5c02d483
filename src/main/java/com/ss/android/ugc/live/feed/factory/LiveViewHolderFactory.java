/*
 * A ViewHolderFactory that keeps the UpgradeGuidance given to it and, on each create call,
 * forwards it with parent and args to FeedViewHolderModule.createLiveHolder, unless MossProxy.iS
 * returns true, in which case MossProxy.aD's result is returned.
 */
package com.ss.android.ugc.live.feed.factory;

import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

public final class LiveViewHolderFactory implements ViewHolderFactory {
    public static IMoss changeQuickRedirect;
    private final UpgradeGuidance upgrade;

    /**
     * Package-private, so only code in this package, such as createFeedLiveFactory, can construct
     * it.
     */
    LiveViewHolderFactory(UpgradeGuidance upgrade) {
        this.upgrade = upgrade;
    }

    @Override
    public BaseViewHolder create(ViewGroup parent, Object[] args) {
        if (MossProxy.iS(new Object[]{parent, args}, this, changeQuickRedirect, false, 8346, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{parent, args}, this, changeQuickRedirect, false, 8346, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class);
        } else {
            // args is forwarded as-is. A null array is allowed because createLiveHolder checks for
            // it.
            return FeedViewHolderModule.createLiveHolder(this.upgrade, parent, args);
        }
    }
}
