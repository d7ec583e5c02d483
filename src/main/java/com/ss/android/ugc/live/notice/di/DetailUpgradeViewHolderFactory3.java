package com.ss.android.ugc.live.notice.di;

import android.view.ViewGroup;

import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.detail.DetailNavigator;

/**
 * Rows of comment notices (type 31): builds holders through NotificationModule.createCommentFullViewHolder.
 */
final class DetailUpgradeViewHolderFactory3 implements ViewHolderFactory {
    private final UpgradeGuidance upgradeGuidance;
    private final DetailNavigator navigator;

    DetailUpgradeViewHolderFactory3(UpgradeGuidance upgradeGuidance, DetailNavigator navigator) {
        this.upgradeGuidance = upgradeGuidance;
        this.navigator = navigator;
    }

    @Override
    public BaseViewHolder create(ViewGroup parent, Object[] args) {
        return NotificationModule.createCommentFullViewHolder(upgradeGuidance, navigator, parent, args);
    }
}
