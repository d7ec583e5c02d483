/*
 * Creates view holders by handing a stored UpgradeGuidance and DetailNavigator to
 * NotificationModule.createCommentViewHolder, together with the parent ViewGroup and the extra
 * arguments. Both dependencies are fixed at construction; only the parent and the arguments change
 * from one create call to the next.
 */
package com.ss.android.ugc.live.notice.di;

import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.detail.DetailNavigator;

public final class DetailUpgradeViewHolderFactory implements ViewHolderFactory {
    public static IMoss changeQuickRedirect;
    private final DetailNavigator detailService;
    private final UpgradeGuidance upgradeChecker;

    /**
     * Takes UpgradeGuidance first and DetailNavigator second, the same order in which create
     * passes them on.
     */
    DetailUpgradeViewHolderFactory(UpgradeGuidance upgradeGuidance, DetailNavigator detailNavigator) {
        this.upgradeChecker = upgradeGuidance;
        this.detailService = detailNavigator;
    }

    @Override
    public BaseViewHolder create(ViewGroup viewGroup, Object[] objArr) {
        if (MossProxy.iS(new Object[]{viewGroup, objArr}, this, changeQuickRedirect, false, 10530, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{viewGroup, objArr}, this, changeQuickRedirect, false, 10530, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        // objArr is passed through unchanged; this class reads nothing from it, so its meaning is
        // up to the module method.
        return NotificationModule.createCommentViewHolder(this.upgradeChecker, this.detailService, viewGroup, objArr);
    }
}
