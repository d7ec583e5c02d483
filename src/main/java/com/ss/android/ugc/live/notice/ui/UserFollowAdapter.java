/*
 * Configures the paging adapter for user follow lists. The constructor hands the superclass a
 * DiffUtil item callback and the map of view holder factories keyed by view type. Every item
 * reports R.layout.item_follow_user as its type, so that layout id is the view type for every row.
 * The Object overloads cast to User and delegate to the typed overloads, so a non-User item fails
 * with ClassCastException.
 */
package com.ss.android.ugc.live.notice.ui;

import android.support.v7.util.DiffUtil;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.paging.adapter.MultiTypePagingAdapter;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Paged list of users where every row has the same view type, and rows are diffed by id and
 * follow status.
 */
public class UserFollowAdapter extends MultiTypePagingAdapter {
    public static IMoss changeQuickRedirect;

    public UserFollowAdapter(Map<Integer, Provider<ViewHolderFactory>> factories) {
        super(new UserDiffCallback(), factories);
        setSupportEmptyView(false);
    }

    /**
     * Position is ignored, and the result is the same layout id for every row.
     */
    public int getNormalViewType(int position, User data) {
        return R.layout.item_follow_user;
    }

    @Override
    public int getNormalViewType(int position, Object data) {
        // When MossProxy.iS returns true, the integer from MossProxy.aD is returned instead and
        // the cast below is not reached.
        if (MossProxy.iS(new Object[]{new Integer(position), data}, this, changeQuickRedirect, false, 10905, new Class[]{Integer.TYPE, Object.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{new Integer(position), data}, this, changeQuickRedirect, false, 10905, new Class[]{Integer.TYPE, Object.class}, Integer.TYPE)).intValue();
        }
        return getNormalViewType(position, (User) data);
    }

    private static class UserDiffCallback extends DiffUtil.ItemCallback {
        public static IMoss changeQuickRedirect;

        UserDiffCallback() {
        }

        public boolean areItemsTheSame(User oldItem, User newItem) {
            // Id comparison: a reloaded User with the same id but a new instance counts as the
            // same item, so it is updated in place.
            return oldItem.getId() == newItem.getId();
        }

        /**
         * DiffUtil calls this only for pairs that areItemsTheSame accepted. A user whose follow
         * status differs between the old and new list, such as after a follow tap, compares
         * unequal, so DiffUtil reports that row as changed and it is rebound. A change to any
         * other field leaves the result true and triggers no rebind.
         */
        public boolean areContentsTheSame(User oldItem, User newItem) {
            if (MossProxy.iS(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 10906, new Class[]{User.class, User.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 10906, new Class[]{User.class, User.class}, Boolean.TYPE)).booleanValue();
            } else if (oldItem.getId() == newItem.getId() && oldItem.getFollowStatus() == newItem.getFollowStatus()) {
                return true;
            } else {
                return false;
            }
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            if (MossProxy.iS(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 10908, new Class[]{Object.class, Object.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 10908, new Class[]{Object.class, Object.class}, Boolean.TYPE)).booleanValue();
            }
            // Casts before delegating, so both lists must hold only User items.
            return areItemsTheSame((User) oldItem, (User) newItem);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            if (MossProxy.iS(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 10907, new Class[]{Object.class, Object.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 10907, new Class[]{Object.class, Object.class}, Boolean.TYPE)).booleanValue();
            }
            return areContentsTheSame((User) oldItem, (User) newItem);
        }
    }
}
