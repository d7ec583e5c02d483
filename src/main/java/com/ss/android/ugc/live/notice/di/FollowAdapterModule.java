/*
 * Builds the follow-list adapter and its item holders. provideUserFollowAdapter wraps the map of
 * view-type keys to holder-factory providers in a UserFollowAdapter. createFollowNotification
 * bundles four services into a FollowItemHolderFactory, and createFollowViewHolder inflates one
 * follow_item row and hands it, with the same four services and the params array, to a
 * UserFollowViewHolder. Every method first asks MossProxy.iS whether the call is redirected
 * through the static changeQuickRedirect hook; if so, it returns MossProxy.aD's result instead of
 * running its own body.
 */
package com.ss.android.ugc.live.notice.di;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.follow.FollowService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.notice.ui.UserFollowAdapter;
import com.ss.android.ugc.live.notice.ui.UserFollowViewHolder;

import java.util.Map;

import javax.inject.Provider;

public class FollowAdapterModule {
    /**
     * Hook read by every method here and passed to both MossProxy calls; nothing in this class
     * assigns it.
     */
    public static IMoss changeQuickRedirect;

    /**
     * The map is handed to the adapter as given, so the integer keys and their factories are
     * whatever the map's builder put in.
     */
    public UserFollowAdapter provideUserFollowAdapter(Map<Integer, Provider<ViewHolderFactory>> factories) {
        return (MossProxy.iS(new Object[]{factories}, this, changeQuickRedirect, false, 10440, new Class[]{Map.class}, UserFollowAdapter.class)) ? (UserFollowAdapter) MossProxy.aD(new Object[]{factories}, this, changeQuickRedirect, false, 10440, new Class[]{Map.class}, UserFollowAdapter.class) : new UserFollowAdapter(factories);
    }

    /**
     * Package-private, unlike the adapter provider, and it builds a new factory on each call, so
     * factories from different calls share only the four injected services.
     */
    ViewHolderFactory createFollowNotification(FollowService followService, IUserCenter userCenter, FollowListActivity activity, UpgradeGuidance upgradeManager) {
        return (MossProxy.iS(new Object[]{followService, userCenter, activity, upgradeManager}, this, changeQuickRedirect, false, 10439, new Class[]{FollowService.class, IUserCenter.class, FollowListActivity.class, UpgradeGuidance.class}, ViewHolderFactory.class)) ? (ViewHolderFactory) MossProxy.aD(new Object[]{followService, userCenter, activity, upgradeManager}, this, changeQuickRedirect, false, 10439, new Class[]{FollowService.class, IUserCenter.class, FollowListActivity.class, UpgradeGuidance.class}, ViewHolderFactory.class) : new FollowItemHolderFactory(followService, userCenter, activity, upgradeManager);
    }

    /**
     * Static, so the redirect check passes null as receiver and true as its flag. With
     * attachToRoot false, inflate returns the follow_item root carrying parent's layout params and
     * leaves attaching to the adapter; with true it would return parent itself, and the holder
     * would wrap the wrong view. parent must be non-null because its context builds the inflater.
     */
    static final BaseViewHolder createFollowViewHolder(FollowService followService, IUserCenter userCenter, FollowListActivity activity, UpgradeGuidance upgradeManager, ViewGroup parent, Object[] params) {
        return (MossProxy.iS(new Object[]{followService, userCenter, activity, upgradeManager, parent, params}, null, changeQuickRedirect, true, 10441, new Class[]{FollowService.class, IUserCenter.class, FollowListActivity.class, UpgradeGuidance.class, ViewGroup.class, Object[].class}, BaseViewHolder.class)) ? (BaseViewHolder) MossProxy.aD(new Object[]{followService, userCenter, activity, upgradeManager, parent, params}, null, changeQuickRedirect, true, 10441, new Class[]{FollowService.class, IUserCenter.class, FollowListActivity.class, UpgradeGuidance.class, ViewGroup.class, Object[].class}, BaseViewHolder.class) : new UserFollowViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.follow_item, parent, false), followService, userCenter, activity, upgradeManager, params);
    }
}
