/*
 * Creates view holders through NotificationModule.createMergeVisitViewHolder, passing the
 * DetailNavigator fixed at construction along with each call's parent and extra arguments.
 */
package com.ss.android.ugc.live.notice.di;

import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.detail.DetailNavigator;

public final class DetailViewHolderFactory implements ViewHolderFactory {
    public static IMoss changeQuickRedirect;
    private final DetailNavigator detailService;

    DetailViewHolderFactory(DetailNavigator detailNavigator) {
        this.detailService = detailNavigator;
    }

    @Override
    public BaseViewHolder create(ViewGroup viewGroup, Object[] objArr) {
        if (MossProxy.iS(new Object[]{viewGroup, objArr}, this, changeQuickRedirect, false, 10526, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{viewGroup, objArr}, this, changeQuickRedirect, false, 10526, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        // No UpgradeGuidance is involved here, unlike the other detail factories; only the
        // navigator, the parent and objArr reach the module.
        return NotificationModule.createMergeVisitViewHolder(this.detailService, viewGroup, objArr);
    }
}
