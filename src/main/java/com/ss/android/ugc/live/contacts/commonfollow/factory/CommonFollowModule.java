/*
 * Supplies the pieces of the common follow list: an adapter built from a map of view holder
 * factories, and the two factories that go into such a map, one for follow rows and one for title
 * rows. Each factory's create calls back into the static builders here, which inflate a layout in
 * the parent's context and wrap it in the matching view holder. Follow rows need the follow
 * service, user center, upgrade guidance and activity, which FollowItemFactory captures once.
 * Title rows need none of these, so one shared TitleFactory serves them all.
 */
package com.ss.android.ugc.live.contacts.commonfollow.factory;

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
import com.ss.android.ugc.live.contacts.commonfollow.CommonFollowActivity;
import com.ss.android.ugc.live.contacts.commonfollow.adapter.CommonFollowAdapter;
import com.ss.android.ugc.live.notice.ui.UserFollowViewHolder;
import com.ss.android.ugc.live.search.adapter.SearchRecommendTitleViewHolder;

import java.util.Map;

import javax.inject.Provider;

public class CommonFollowModule {

    // Hot-patch hook: when a patch supports a method, the call is dispatched to the patch instead.
    public static IMoss changeQuickRedirect;

    /**
     * The adapter receives the map exactly as given; no key is added or checked here.
     */
    public CommonFollowAdapter provideCommonFollowAdapter(Map<Integer, Provider<ViewHolderFactory>> factories) {
        if (MossProxy.iS(new Object[]{factories}, this, changeQuickRedirect, false, 4466, new Class[]{Map.class}, CommonFollowAdapter.class)) {
            return (CommonFollowAdapter) MossProxy.aD(new Object[]{factories}, this, changeQuickRedirect, false, 4466, new Class[]{Map.class}, CommonFollowAdapter.class);
        }
        return new CommonFollowAdapter(factories);
    }

    /**
     * Takes upgradeManager before activity but passes them to FollowItemFactory in the reverse
     * order, matching that constructor, so keep both orders in step when either signature changes.
     * Unless the MossProxy check returns true, each call returns a new factory.
     */
    ViewHolderFactory followItemFactory(FollowService followService, IUserCenter userCenter, UpgradeGuidance upgradeManager, CommonFollowActivity activity) {
        if (MossProxy.iS(new Object[]{followService, userCenter, upgradeManager, activity}, this, changeQuickRedirect, false, 4465, new Class[]{FollowService.class, IUserCenter.class, UpgradeGuidance.class, CommonFollowActivity.class}, ViewHolderFactory.class)) {
            return (ViewHolderFactory) MossProxy.aD(new Object[]{followService, userCenter, upgradeManager, activity}, this, changeQuickRedirect, false, 4465, new Class[]{FollowService.class, IUserCenter.class, UpgradeGuidance.class, CommonFollowActivity.class}, ViewHolderFactory.class);
        }
        return new FollowItemFactory(followService, userCenter, activity, upgradeManager);
    }

    /**
     * Unlike the other methods it has no MossProxy check, so every call returns the same
     * TitleFactory.INSTANCE.
     */
    ViewHolderFactory titleFactory() {
        return TitleFactory.INSTANCE;
    }

    static final BaseViewHolder createFollowViewHolder(FollowService followService, IUserCenter userCenter, CommonFollowActivity activity, UpgradeGuidance upgradeManager, ViewGroup parent, Object[] payloads) {
        if (MossProxy.iS(new Object[]{followService, userCenter, activity, upgradeManager, parent, payloads}, null, changeQuickRedirect, true, 4468, new Class[]{FollowService.class, IUserCenter.class, CommonFollowActivity.class, UpgradeGuidance.class, ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{followService, userCenter, activity, upgradeManager, parent, payloads}, null, changeQuickRedirect, true, 4468, new Class[]{FollowService.class, IUserCenter.class, CommonFollowActivity.class, UpgradeGuidance.class, ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        // attachToRoot is false, so parent only supplies the context and layout parameters and the
        // view is left unattached for the caller to add.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.follow_item, parent, false);
        // The payloads array is handed to the holder unchanged, along with the four services
        // captured by FollowItemFactory.
        return new UserFollowViewHolder(view, followService, userCenter, activity, upgradeManager, payloads);
    }

    static final BaseViewHolder createTitleViewHolder(ViewGroup parent, Object[] payloads) {
        if (MossProxy.iS(new Object[]{parent, payloads}, null, changeQuickRedirect, true, 4467, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{parent, payloads}, null, changeQuickRedirect, true, 4467, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        // Inflated unattached, as for the follow row; the title holder is given only the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_recommend_title, parent, false);
        return new SearchRecommendTitleViewHolder(view);
    }
}
