/*
 * Builds notification view holders through NotificationModule.createLikeAltViewHolder, passing it
 * an UpgradeGuidance and a DetailNavigator that are fixed when the factory is built. The
 * constructor is package-private, so only code in this package creates instances. Each create call
 * first asks MossProxy.iS and, if that returns true, returns the holder from MossProxy.aD instead.
 */
package com.ss.android.ugc.live.notice.di;

import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.detail.DetailNavigator;

public final class DetailUpgradeViewHolderFactory2 implements ViewHolderFactory {
    public static IMoss changeQuickRedirect;
    private final DetailNavigator detailDependency;
    private final UpgradeGuidance upgradeDependency;

    /**
     * Both references are stored as given, with no null check; every later create call passes them
     * on.
     */
    DetailUpgradeViewHolderFactory2(UpgradeGuidance upgradeDependency, DetailNavigator detailDependency) {
        this.upgradeDependency = upgradeDependency;
        this.detailDependency = detailDependency;
    }

    @Override
    public BaseViewHolder create(ViewGroup parent, Object[] payload) {
        // The stored dependencies go ahead of parent and payload, upgrade guidance first, then the
        // navigator.
        return MossProxy.iS(new Object[]{parent, payload}, this, changeQuickRedirect, false, 10517, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) ? (BaseViewHolder) MossProxy.aD(new Object[]{parent, payload}, this, changeQuickRedirect, false, 10517, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) : NotificationModule.createLikeAltViewHolder(this.upgradeDependency, this.detailDependency, parent, payload);
    }
}
