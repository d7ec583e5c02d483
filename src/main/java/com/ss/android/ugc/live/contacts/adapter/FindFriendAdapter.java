/*
 * Paging adapter for the find-friend list that maps each RecommendItem to a layout resource used
 * as its view type, passing the Integer-keyed map of ViewHolderFactory providers to the base
 * class. The findFriend flag, set through isFindFriend, switches user rows and the type-7 row
 * between layouts, and it affects view types computed after it is set. Types that are not handled
 * here fall back to the base adapter's getNormalViewType. The Object-typed overrides cast to
 * RecommendItem and delegate to typed overloads.
 */
package com.ss.android.ugc.live.contacts.adapter;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.paging.adapter.MultiTypePagingAdapter;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.contacts.model.RecommendItem;

import java.util.Map;

import javax.inject.Provider;

public class FindFriendAdapter extends MultiTypePagingAdapter {
    public static IMoss changeQuickRedirect;
    /**
     * Defaults to false, which picks the follow-user layout for user rows and leaves type 7 to the
     * base class.
     */
    private boolean findFriend = false;

    /**
     * Item callback handed to the base adapter. The Object overrides cast to RecommendItem, so any
     * other item type fails with ClassCastException.
     */
    private static class FindFriendDiffCallback extends android.support.v7.util.DiffUtil.ItemCallback {
        public static IMoss changeQuickRedirect;

        FindFriendDiffCallback() {
        }

        /**
         * Returns false for every pair, so DiffUtil treats each new item as distinct from each old
         * one.
         */
        public boolean areItemsTheSame(RecommendItem recommendItem, RecommendItem recommendItem2) {
            return false;
        }

        /**
         * Also returns false for every pair; DiffUtil consults it only after areItemsTheSame
         * returns true.
         */
        public boolean areContentsTheSame(RecommendItem recommendItem, RecommendItem recommendItem2) {
            return false;
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            if (MossProxy.iS(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 4388, new Class[]{Object.class, Object.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 4388, new Class[]{Object.class, Object.class}, Boolean.TYPE)).booleanValue();
            }
            return areContentsTheSame((RecommendItem) oldItem, (RecommendItem) newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            if (MossProxy.iS(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 4389, new Class[]{Object.class, Object.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 4389, new Class[]{Object.class, Object.class}, Boolean.TYPE)).booleanValue();
            }
            return areItemsTheSame((RecommendItem) oldItem, (RecommendItem) newItem);
        }
    }

    /**
     * Only stores the flag and refreshes nothing, so it affects only view types computed
     * afterwards.
     */
    public void isFindFriend(boolean findFriend) {
        this.findFriend = findFriend;
    }

    @Override
    public int getEmptyResId() {
        return R.layout.recommend_user_empty;
    }

    @Override
    public int getNormalViewType(int position, Object item) {
        if (MossProxy.iS(new Object[]{new Integer(position), item}, this, changeQuickRedirect, false, 4387, new Class[]{Integer.TYPE, Object.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{new Integer(position), item}, this, changeQuickRedirect, false, 4387, new Class[]{Integer.TYPE, Object.class}, Integer.TYPE)).intValue();
        }
        // Unless MossProxy.iS returns true, this casts to RecommendItem and dispatches to the
        // typed overload below.
        return getNormalViewType(position, (RecommendItem) item);
    }

    public FindFriendAdapter(Map<Integer, Provider<ViewHolderFactory>> map) {
        super(new FindFriendDiffCallback(), map);
    }

    public int getNormalViewType(int position, RecommendItem recommendItem) {
        if (MossProxy.iS(new Object[]{new Integer(position), recommendItem}, this, changeQuickRedirect, false, 4386, new Class[]{Integer.TYPE, RecommendItem.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{new Integer(position), recommendItem}, this, changeQuickRedirect, false, 4386, new Class[]{Integer.TYPE, RecommendItem.class}, Integer.TYPE)).intValue();
        }
        // Type 1 gives the contact-auth layout and type 2 the footer. Types 3 and 5 give the
        // contacts-friend layout when findFriend is true and the follow-user layout otherwise, and
        // type 7 gives the empty layout only when findFriend is true. Example: type 7 with
        // findFriend false reaches super, as do types 4, 6 and any other value.
        switch (recommendItem.getType()) {
            case 1:
                return R.layout.item_friend_list_contact_auth;
            case 2:
                return R.layout.item_friend_footer;
            case 3:
            case 5:
                return this.findFriend ? R.layout.item_contacts_friend : R.layout.item_follow_user;
            case 7:
                if (this.findFriend) {
                    return R.layout.item_find_friend_empty;
                }
                // The break leaves the switch without returning, so this type reaches the
                // base-class fallback below.
                break;
        }
        return super.getNormalViewType(position, recommendItem);
    }
}
