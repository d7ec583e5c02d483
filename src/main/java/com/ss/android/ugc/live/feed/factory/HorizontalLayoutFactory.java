/*
 * Creates horizontal-layout row holders. It keeps the UpgradeGuidance it was built with and passes
 * it, with each create call's parent and args, to
 * FeedViewHolderFactory.createHorizontalViewHolder, unless MossProxy.iS diverts the call to
 * MossProxy.aD.
 */
package com.ss.android.ugc.live.feed.factory;

import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

public final class HorizontalLayoutFactory implements ViewHolderFactory {
    public static IMoss changeQuickRedirect;
    /**
     * Fixed at construction, so every holder made by one factory shares the same UpgradeGuidance.
     */
    private final UpgradeGuidance upgradeInfo;

    /**
     * Package-private; instances come from FeedViewHolderFactory.createHorizontalFactory, which
     * makes a new one per call.
     */
    HorizontalLayoutFactory(UpgradeGuidance upgradeInfo) {
        this.upgradeInfo = upgradeInfo;
    }

    @Override
    public BaseViewHolder create(ViewGroup parent, Object[] args) {
        // args reaches createHorizontalViewHolder but is not read there on the normal path.
        return MossProxy.iS(new Object[]{parent, args}, this, changeQuickRedirect, false, 8317,
            new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)
            ? (BaseViewHolder) MossProxy.aD(new Object[]{parent, args}, this, changeQuickRedirect, false, 8317,
                new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)
            : FeedViewHolderFactory.createHorizontalViewHolder(upgradeInfo, parent, args);
    }
}
