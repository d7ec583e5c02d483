package com.ss.android.ugc.live.notice.di;

import android.view.ViewGroup;

import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.detail.DetailNavigator;

/**
 * Rows of merged video-like notices (type 51): builds holders through NotificationModule.createMergeLikeViewHolder.
 */
final class UpgradeViewHolderFactory2Visit implements ViewHolderFactory {
    private final UpgradeGuidance upgradeGuidance;
    private final DetailNavigator navigator;

    UpgradeViewHolderFactory2Visit(UpgradeGuidance upgradeGuidance, DetailNavigator navigator) {
        this.upgradeGuidance = upgradeGuidance;
        this.navigator = navigator;
    }

    @Override
    public BaseViewHolder create(ViewGroup parent, Object[] args) {
        return NotificationModule.createMergeLikeViewHolder(upgradeGuidance, navigator, parent, args);
    }
}
