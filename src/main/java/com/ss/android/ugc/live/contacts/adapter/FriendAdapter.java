/*
 * Pages selectable phone contacts into a list in which every row uses the item_friend layout,
 * handing the injected view holder factory map to MultiTypePagingAdapter. Each overload that takes
 * Object first runs a MossProxy.iS check with a fixed id and returns MossProxy.aD's result when
 * that check passes. Otherwise it casts and delegates to the SelectableContact overload.
 * FriendDiffCallback tells the paging diff whether two list entries are the same object.
 */
package com.ss.android.ugc.live.contacts.adapter;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.paging.adapter.MultiTypePagingAdapter;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.contacts.model.SelectableContact;

import java.util.Map;

public class FriendAdapter extends MultiTypePagingAdapter {
    public static IMoss changeQuickRedirect;

    public FriendAdapter(Map<Integer, javax.inject.Provider<ViewHolderFactory>> factoryMap) {
        super(new FriendDiffCallback(), factoryMap);
    }

    /**
     * Ignores both arguments, because the layout resource id doubles as the view type, so every
     * contact row gets R.layout.item_friend.
     */
    public int getNormalViewType(int viewType, SelectableContact data) {
        return R.layout.item_friend;
    }

    @Override
    public int getNormalViewType(int position, Object data) {
        // Casting data to SelectableContact means a non-contact entry in the paged list raises
        // ClassCastException on the fallback path.
        return MossProxy.iS(new Object[]{new Integer(position), data}, this, changeQuickRedirect, false, 4440, new Class[]{Integer.TYPE, Object.class}, Integer.TYPE)?((Integer)MossProxy.aD(new Object[]{new Integer(position), data}, this, changeQuickRedirect, false, 4440, new Class[]{Integer.TYPE, Object.class}, Integer.TYPE)).intValue():this.getNormalViewType(position, (SelectableContact)data);
    }

    /**
     * Both checks compare object references, so a contact changed in place, for example by
     * setSelected, is reported by the diff as unchanged, while a copy with equal fields counts as
     * a different item.
     */
    private static class FriendDiffCallback extends android.support.v7.util.DiffUtil.ItemCallback {
        public static IMoss changeQuickRedirect;

        public boolean areContentsTheSame(SelectableContact oldItem, SelectableContact newItem) {
            return oldItem == newItem;
        }

        public boolean areItemsTheSame(SelectableContact oldItem, SelectableContact newItem) {
            return oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            // Follows the adapter's dispatch: the typed overload runs only when the MossProxy.iS
            // check for this id fails.
            return MossProxy.iS(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 4441, new Class[]{Object.class, Object.class}, Boolean.TYPE)?((Boolean)MossProxy.aD(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 4441, new Class[]{Object.class, Object.class}, Boolean.TYPE)).booleanValue():this.areContentsTheSame((SelectableContact)oldItem, (SelectableContact)newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return MossProxy.iS(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 4442, new Class[]{Object.class, Object.class}, Boolean.TYPE)?((Boolean)MossProxy.aD(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 4442, new Class[]{Object.class, Object.class}, Boolean.TYPE)).booleanValue():this.areItemsTheSame((SelectableContact)oldItem, (SelectableContact)newItem);
        }
    }
}
