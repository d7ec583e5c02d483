/*
 * Builds follow-list view holders. An instance keeps a FollowService, an IUserCenter, a
 * FollowListActivity and an UpgradeGuidance, all fixed at construction. On each create call it
 * hands all four, with the parent and the extra arguments, to the static
 * FollowAdapterModule.createFollowViewHolder.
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

public final class FollowItemHolderFactory implements ViewHolderFactory {
    /**
     * Static, so one value is shared by every instance; each create call passes it to MossProxy.
     */
    public static IMoss changeQuickRedirect;
    private final FollowListActivity activity;
    private final FollowService service;
    private final UpgradeGuidance upgradeChecker;
    private final IUserCenter userCenter;

    /**
     * Package-private, so only code in this di package can build it. None of the four references
     * is checked for null here.
     */
    FollowItemHolderFactory(FollowService service, IUserCenter userCenter, FollowListActivity activity, UpgradeGuidance checker) {
        this.service = service;
        this.userCenter = userCenter;
        this.activity = activity;
        this.upgradeChecker = checker;
    }

    @Override
    public BaseViewHolder create(ViewGroup parent, Object[] args) {
        // The MossProxy check runs first on every call. Only when it returns false does the local
        // path build the holder from the stored fields.
        if (MossProxy.iS(new Object[]{parent, args}, this, changeQuickRedirect, false, 10442, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{parent, args}, this, changeQuickRedirect, false, 10442, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class);
        } else {
            return FollowAdapterModule.createFollowViewHolder(this.service, this.userCenter, this.activity, this.upgradeChecker, parent, args);
        }
    }
}
