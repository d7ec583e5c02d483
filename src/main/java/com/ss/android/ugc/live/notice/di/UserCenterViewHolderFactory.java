/*
 * Creates view holders through NotificationModule.createRelationOtherViewHolder, handing over an
 * IUserCenter, a FollowService and an UpgradeGuidance fixed at construction, along with each
 * call's parent and extra arguments.
 */
package com.ss.android.ugc.live.notice.di;

import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.follow.FollowService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

public final class UserCenterViewHolderFactory implements ViewHolderFactory {
    public static IMoss changeQuickRedirect;
    /**
     * Holds the FollowService passed second to the constructor, despite the general field name.
     */
    private final FollowService dependency;
    private final UpgradeGuidance upgradeChecker;
    private final IUserCenter userCenter;

    UserCenterViewHolderFactory(IUserCenter iUserCenter, FollowService followService, UpgradeGuidance upgradeGuidance) {
        this.userCenter = iUserCenter;
        this.dependency = followService;
        this.upgradeChecker = upgradeGuidance;
    }

    @Override
    public BaseViewHolder create(ViewGroup viewGroup, Object[] objArr) {
        if (MossProxy.iS(new Object[]{viewGroup, objArr}, this, changeQuickRedirect, false, 10531, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{viewGroup, objArr}, this, changeQuickRedirect, false, 10531, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        // The dependencies go out in constructor order (user center, follow service, upgrade
        // guidance), followed by the parent and objArr unchanged.
        return NotificationModule.createRelationOtherViewHolder(this.userCenter, this.dependency, this.upgradeChecker, viewGroup, objArr);
    }
}
