/*
 * Creates recommended-user view holders by handing the three services captured at construction,
 * plus the parent and argument array of each create call, to
 * FollowRecommendAdapterModule.createUserHolder. The services stay fixed for the life of the
 * factory and are shared by every holder it makes.
 */
package com.ss.android.ugc.live.follow.recommend;

import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.follow.FollowService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

public final class FollowRecommendUserFactory implements ViewHolderFactory {
    // Hot-patch hook; when a patch is installed, calls are redirected through MossProxy.
    public static IMoss changeQuickRedirect;
    private final FollowService dependService;
    private final IUserCenter userCenter;
    private final UpgradeGuidance upgradeService;

    /**
     * Package-private, so only code in this package can build the factory; the services are stored
     * as given, without null checks.
     */
    FollowRecommendUserFactory(FollowService dependService, IUserCenter userCenter,
            UpgradeGuidance upgradeService) {
        this.dependService = dependService;
        this.userCenter = userCenter;
        this.upgradeService = upgradeService;
    }

    @Override
    public BaseViewHolder create(ViewGroup parent, Object[] args) {
        // The changeQuickRedirect hook is checked first with the parent and args; if MossProxy.iS
        // returns false, the module's holder is returned unchecked, null included.
        return MossProxy.iS(
                new Object[]{parent, args}, this, changeQuickRedirect, false, 8905, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)
                ? (BaseViewHolder) MossProxy.aD(new Object[]{parent, args}, this, changeQuickRedirect, false, 8905, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)
                : FollowRecommendAdapterModule.createUserHolder(dependService, userCenter, upgradeService, parent, args);
    }
}
