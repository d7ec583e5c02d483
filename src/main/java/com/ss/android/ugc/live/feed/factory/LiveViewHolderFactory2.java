/*
 * Creates live-item view holders by passing its stored UpgradeGuidance, the container and the
 * parameter array to FeedModule.createLiveViewHolder, unless MossProxy.iS redirects the call to
 * MossProxy.aD.
 */
package com.ss.android.ugc.live.feed.factory;

import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

public final class LiveViewHolderFactory2 implements ViewHolderFactory {
    public static IMoss changeQuickRedirect;
    /**
     * The same instance is shared by every holder this factory creates.
     */
    private final UpgradeGuidance upgradeModel;

    /**
     * Package-private, so it is built inside this package, as FeedModule.provideFeedLiveFactory
     * does.
     */
    LiveViewHolderFactory2(UpgradeGuidance upgradeModel) {
        this.upgradeModel = upgradeModel;
    }

    @Override
    public BaseViewHolder create(ViewGroup container, Object[] params) {
        // params is passed through unchanged; slot 0 is read as a FeedDataKey and slot 1 as a
        // PublishSubject.
        return MossProxy.iS(new Object[]{container, params}, this, changeQuickRedirect, false, 8363, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) ? (BaseViewHolder) MossProxy.aD(new Object[]{container, params}, this, changeQuickRedirect, false, 8363, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) : FeedModule.createLiveViewHolder(this.upgradeModel, container, params);
    }
}
