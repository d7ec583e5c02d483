/*
 * Paging adapter for the invite-friend list that turns each RecommendItem into a layout resource
 * used as its view type. It diffs items by reference identity, then by user id and follow status.
 * The Object-typed overrides cast to RecommendItem and delegate to typed overloads, and each first
 * checks MossProxy.iS and returns MossProxy.aD's result when that is true. The empty-state layout
 * differs between i18n and other builds.
 */
package com.ss.android.ugc.live.contacts.adapter;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.paging.adapter.MultiTypePagingAdapter;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.contacts.model.RecommendItem;

import java.util.Map;

import javax.inject.Provider;

public class InviteFriendAdapter extends MultiTypePagingAdapter {
    public static IMoss changeQuickRedirect;

    /**
     * Item callback given to the base adapter. Because the Object overrides cast their arguments,
     * every listed item must be a RecommendItem.
     */
    private static class InviteFriendDiffCallback extends android.support.v7.util.DiffUtil.ItemCallback {
        public static IMoss changeQuickRedirect;

        InviteFriendDiffCallback() {
        }

        /**
         * Compares references only, so two equal-looking items built separately count as different
         * items.
         */
        public boolean areItemsTheSame(RecommendItem recommendItem, RecommendItem recommendItem2) {
            return recommendItem == recommendItem2;
        }

        public boolean areContentsTheSame(RecommendItem recommendItem, RecommendItem recommendItem2) {
            if (MossProxy.iS(new Object[]{recommendItem, recommendItem2}, this, changeQuickRedirect, false, 4396, new Class[]{RecommendItem.class, RecommendItem.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{recommendItem, recommendItem2}, this, changeQuickRedirect, false, 4396, new Class[]{RecommendItem.class, RecommendItem.class}, Boolean.TYPE)).booleanValue();
            }
            // Contents are equal when both users share id and follow status. For example, id 42
            // with status 1 on both sides is unchanged, while status moving from 0 to 1 marks the
            // row changed. A null user on either side throws NullPointerException.
            User user = recommendItem.getUser();
            User user2 = recommendItem2.getUser();
            if (user.getId() == user2.getId() && user.getFollowStatus() == user2.getFollowStatus()) {
                return true;
            }
            return false;
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            if (MossProxy.iS(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 4397, new Class[]{Object.class, Object.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 4397, new Class[]{Object.class, Object.class}, Boolean.TYPE)).booleanValue();
            }
            return areContentsTheSame((RecommendItem) oldItem, (RecommendItem) newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            if (MossProxy.iS(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 4398, new Class[]{Object.class, Object.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 4398, new Class[]{Object.class, Object.class}, Boolean.TYPE)).booleanValue();
            }
            return areItemsTheSame((RecommendItem) oldItem, (RecommendItem) newItem);
        }
    }

    @Override
    public int getEmptyResId() {
        // i18n builds show the invite-specific empty layout; other builds reuse the recommend-user
        // empty layout.
        return AppConfig2.IS_I18N ? R.layout.invite_friend_empty : R.layout.recommend_user_empty;
    }

    public InviteFriendAdapter(Map<Integer, Provider<ViewHolderFactory>> map) {
        // Passes a fresh callback instance and the view-holder factory providers to the base
        // class.
        super(new InviteFriendDiffCallback(), map);
    }

    public int getNormalViewType(int position, RecommendItem recommendItem) {
        if (MossProxy.iS(new Object[]{new Integer(position), recommendItem}, this, changeQuickRedirect, false, 4394, new Class[]{Integer.TYPE, RecommendItem.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{new Integer(position), recommendItem}, this, changeQuickRedirect, false, 4394, new Class[]{Integer.TYPE, RecommendItem.class}, Integer.TYPE)).intValue();
        }
        // Type 2 maps to the footer layout, and types 3 and 5 both map to the invite row. Any
        // other type, such as 1 or 7, falls to the base class. Example: an item of type 5 gets
        // item_invite_friend.
        int type = recommendItem.getType();
        if (type == 2) {
            return R.layout.item_friend_footer;
        }
        if (type == 3 || type == 5) {
            return R.layout.item_invite_friend;
        }
        return super.getNormalViewType(position, recommendItem);
    }

    @Override
    public int getNormalViewType(int position, Object item) {
        if (MossProxy.iS(new Object[]{new Integer(position), item}, this, changeQuickRedirect, false, 4395, new Class[]{Integer.TYPE, Object.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{new Integer(position), item}, this, changeQuickRedirect, false, 4395, new Class[]{Integer.TYPE, Object.class}, Integer.TYPE)).intValue();
        }
        // Untyped entry point from the base adapter; it casts the item and forwards it to the
        // typed overload above.
        return getNormalViewType(position, (RecommendItem) item);
    }
}
