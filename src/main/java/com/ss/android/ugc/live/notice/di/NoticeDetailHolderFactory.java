package com.ss.android.ugc.live.notice.di;

import android.view.ViewGroup;

import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.detail.DetailNavigator;

/**
 * Rows of merged comment-like notices (type 52): builds holders through NotificationModule.createMergeLikeAltViewHolder.
 */
final class NoticeDetailHolderFactory implements ViewHolderFactory {
    private final UpgradeGuidance upgradeGuidance;
    private final DetailNavigator navigator;

    NoticeDetailHolderFactory(UpgradeGuidance upgradeGuidance, DetailNavigator navigator) {
        this.upgradeGuidance = upgradeGuidance;
        this.navigator = navigator;
    }

    @Override
    public BaseViewHolder create(ViewGroup parent, Object[] args) {
        return NotificationModule.createMergeLikeAltViewHolder(upgradeGuidance, navigator, parent, args);
    }
}
