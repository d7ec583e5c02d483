/*
 * Creates view holders through NotificationModule.createSystemNoticeViewHolder, supplying the
 * UpgradeGuidance fixed at construction with each call's parent and extra arguments.
 */
package com.ss.android.ugc.live.notice.di;

import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

public final class UpgradeViewHolderFactory implements ViewHolderFactory {
    public static IMoss changeQuickRedirect;
    private final UpgradeGuidance upgradeChecker;

    UpgradeViewHolderFactory(UpgradeGuidance upgradeGuidance) {
        this.upgradeChecker = upgradeGuidance;
    }

    @Override
    public BaseViewHolder create(ViewGroup viewGroup, Object[] objArr) {
        if (MossProxy.iS(new Object[]{viewGroup, objArr}, this, changeQuickRedirect, false, 10527, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{viewGroup, objArr}, this, changeQuickRedirect, false, 10527, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        // The stored UpgradeGuidance goes first, ahead of the parent and objArr, which pass
        // through untouched.
        return NotificationModule.createSystemNoticeViewHolder(this.upgradeChecker, viewGroup, objArr);
    }
}
