package com.ss.android.ugc.live.notice.di;

import android.view.ViewGroup;

import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.detail.DetailNavigator;

/**
 * Rows of profile-visit notices (type 78): builds holders through NotificationModule.createVisitViewHolder.
 */
final class NavigatorViewHolderFactory implements ViewHolderFactory {
    private final DetailNavigator navigator;

    NavigatorViewHolderFactory(DetailNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public BaseViewHolder create(ViewGroup parent, Object[] args) {
        return NotificationModule.createVisitViewHolder(navigator, parent, args);
    }
}
