/*
 * Produces notification view holders through NotificationModule.createSystemUpgradeViewHolder,
 * handing it the UpgradeGuidance captured at construction along with the parent and payload. Only
 * code in this package can build one, since the constructor is package-private. When MossProxy.iS
 * returns true, create returns MossProxy.aD's holder instead.
 */
package com.ss.android.ugc.live.notice.di;

import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

public final class UpgradeDialogViewHolderFactory implements ViewHolderFactory {
    public static IMoss changeQuickRedirect;
    private final UpgradeGuidance upgradeDependency;

    /**
     * Stores the guidance as given without checking it; every create call then reuses that same
     * reference.
     */
    UpgradeDialogViewHolderFactory(UpgradeGuidance upgradeDependency) {
        this.upgradeDependency = upgradeDependency;
    }

    @Override
    public BaseViewHolder create(ViewGroup parent, Object[] payload) {
        // The order is guidance, parent, then payload.
        return MossProxy.iS(new Object[]{parent, payload}, this, changeQuickRedirect, false, 10516, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) ? (BaseViewHolder) MossProxy.aD(new Object[]{parent, payload}, this, changeQuickRedirect, false, 10516, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) : NotificationModule.createSystemUpgradeViewHolder(this.upgradeDependency, parent, payload);
    }
}
