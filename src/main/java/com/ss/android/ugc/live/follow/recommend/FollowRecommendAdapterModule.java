/*
 * Builds the recommend-user list adapter and the view-holder factories it uses.
 * provideFollowRecommendAdapter wraps a map from integer keys to factory providers in a
 * RecommendUserAdapter. createDefaultHolderFactory returns the shared title factory, and
 * createCardHolderFactory builds a user-card factory from the follow, user-center and upgrade
 * services. The two static holder builders inflate a row layout and wrap it: a title row in a
 * PlaceholderViewHolder, and a user row in a FollowRecUserViewHolder. All methods except
 * createDefaultHolderFactory first consult MossProxy.iS and return MossProxy.aD's result instead
 * when that is true.
 */
package com.ss.android.ugc.live.follow.recommend;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.follow.FollowService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.follow.recommend.adapter.FollowRecUserViewHolder;
import com.ss.android.ugc.live.follow.recommend.adapter.PlaceholderViewHolder;
import com.ss.android.ugc.live.follow.recommend.adapter.RecommendUserAdapter;

import java.util.Map;

import javax.inject.Provider;

public class FollowRecommendAdapterModule {
    public static IMoss changeQuickRedirect;

    public FollowRecommendAdapterModule() {
    }

    ViewHolderFactory createDefaultHolderFactory() {
        // Returns the same INSTANCE on every call instead of creating a new factory.
        return FollowRecommendTitleFactory.INSTANCE;
    }

    public static RecommendUserAdapter provideFollowRecommendAdapter(Map<Integer, Provider<ViewHolderFactory>> factories) {
        // The map is passed to the adapter's constructor without being read or filtered here.
        return MossProxy.iS(new Object[]{factories}, (Object)null, changeQuickRedirect, true, 8901, new Class[]{Map.class}, RecommendUserAdapter.class)?(RecommendUserAdapter)MossProxy.aD(new Object[]{factories}, (Object)null, changeQuickRedirect, true, 8901, new Class[]{Map.class}, RecommendUserAdapter.class):new RecommendUserAdapter(factories);
    }

    static final BaseViewHolder createTitleHolder(ViewGroup parent, Object... args) {
        if (MossProxy.iS(new Object[]{parent, args}, (Object)null, changeQuickRedirect, true, 8903, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder)MossProxy.aD(new Object[]{parent, args}, (Object)null, changeQuickRedirect, true, 8903, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class);
        } else {
            // attachToRoot is false: parent only supplies layout parameters, and the caller
            // attaches the row. The args varargs are ignored.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_friend_title, parent, false);
            return new PlaceholderViewHolder(view);
        }
    }

    ViewHolderFactory createCardHolderFactory(FollowService followService, IUserCenter userCenter, UpgradeGuidance upgradeGuidance) {
        // Each call creates a new FollowRecommendUserFactory holding the three services.
        return MossProxy.iS(new Object[]{followService, userCenter, upgradeGuidance}, this, changeQuickRedirect, false, 8902, new Class[]{FollowService.class, IUserCenter.class, UpgradeGuidance.class}, ViewHolderFactory.class)?(ViewHolderFactory)MossProxy.aD(new Object[]{followService, userCenter, upgradeGuidance}, this, changeQuickRedirect, false, 8902, new Class[]{FollowService.class, IUserCenter.class, UpgradeGuidance.class}, ViewHolderFactory.class):new FollowRecommendUserFactory(followService, userCenter, upgradeGuidance);
    }

    static final BaseViewHolder createUserHolder(FollowService followService, IUserCenter userCenter, UpgradeGuidance upgradeGuidance, ViewGroup parent, Object... args) {
        if (MossProxy.iS(new Object[]{followService, userCenter, upgradeGuidance, parent, args}, (Object)null, changeQuickRedirect, true, 8904, new Class[]{FollowService.class, IUserCenter.class, UpgradeGuidance.class, ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder)MossProxy.aD(new Object[]{followService, userCenter, upgradeGuidance, parent, args}, (Object)null, changeQuickRedirect, true, 8904, new Class[]{FollowService.class, IUserCenter.class, UpgradeGuidance.class, ViewGroup.class, Object[].class}, BaseViewHolder.class);
        } else {
            // The user row is inflated against parent with attachToRoot false, in the same way as
            // the title row.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_user, parent, false);
            // Only the first vararg is used. With no args, extra is null. If args[0] is not a Map,
            // the cast throws ClassCastException.
            Map extra = args.length > 0?(Map)args[0]:null;
            return new FollowRecUserViewHolder(view, followService, userCenter, extra, upgradeGuidance);
        }
    }
}
