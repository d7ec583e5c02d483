package com.ss.android.ugc.live.notice.di;

import android.view.ViewGroup;

import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.detail.DetailNavigator;

/**
 * Rows of reply notices (type 32): builds holders through NotificationModule.createCommentSimpleViewHolder.
 */
final class NoticeUpgradeHolderFactory implements ViewHolderFactory {
    private final UpgradeGuidance upgradeGuidance;
    private final DetailNavigator navigator;

    NoticeUpgradeHolderFactory(UpgradeGuidance upgradeGuidance, DetailNavigator navigator) {
        this.upgradeGuidance = upgradeGuidance;
        this.navigator = navigator;
    }

    @Override
    public BaseViewHolder create(ViewGroup parent, Object[] args) {
        return NotificationModule.createCommentSimpleViewHolder(upgradeGuidance, navigator, parent, args);
    }
}
