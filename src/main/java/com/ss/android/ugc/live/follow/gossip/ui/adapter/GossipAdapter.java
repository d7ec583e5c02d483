/*
 * Paged, multi-type list adapter for gossip items. Each item's type picks a layout id, which
 * serves as its view type, and a diff callback decides which rows are unchanged across page
 * updates. The Integer-keyed map of holder factory providers is handed unchanged to
 * MultiTypePagingAdapter. Every overload that takes an Object casts it to GossipItem, so the paged
 * list must hold only GossipItem values.
 */
package com.ss.android.ugc.live.follow.gossip.ui.adapter;

import android.support.v7.util.DiffUtil;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.paging.adapter.MultiTypePagingAdapter;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.follow.gossip.model.item.GossipItem;

import java.util.Map;

import javax.inject.Provider;

public class GossipAdapter extends MultiTypePagingAdapter {
    public static IMoss changeQuickRedirect;

    /**
     * Items match when both id and type are equal, so one id under two types counts as two rows.
     * Contents match only for the very same object, so a newly loaded instance with equal fields
     * is still treated as changed.
     */
    private static class GossipDiffCallback extends DiffUtil.ItemCallback {
        public static IMoss changeQuickRedirect;

        public boolean areContentsTheSame(GossipItem oldItem, GossipItem newItem) {
            return oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            // Unless MossProxy takes over with 8804, both arguments are cast and compared by
            // reference. An argument that is not a GossipItem throws ClassCastException.
            return MossProxy.iS(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 8804, new Class[]{Object.class, Object.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 8804, new Class[]{Object.class, Object.class}, Boolean.TYPE)).booleanValue() : this.areContentsTheSame((GossipItem) oldItem, (GossipItem) newItem);
        }

        public boolean areItemsTheSame(GossipItem oldItem, GossipItem newItem) {
            // Id and type must both match. For example, two items with id 7 but types 2 and 3 are
            // reported as different items.
            return MossProxy.iS(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 8803, new Class[]{GossipItem.class, GossipItem.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 8803, new Class[]{GossipItem.class, GossipItem.class}, Boolean.TYPE)).booleanValue() : oldItem.getId() == newItem.getId() && oldItem.getType() == newItem.getType();
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            // This is the untyped entry point the superclass calls. It casts both arguments and
            // reuses the typed comparison above.
            return MossProxy.iS(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 8805, new Class[]{Object.class, Object.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 8805, new Class[]{Object.class, Object.class}, Boolean.TYPE)).booleanValue() : this.areItemsTheSame((GossipItem) oldItem, (GossipItem) newItem);
        }
    }

    /**
     * Maps item type to a layout id: 1 gives the empty layout, 2 the image layout, 3 the footer,
     * and both 4 and 5 the header layout. Types 4 and 5 therefore share one view type and one kind
     * of holder. For example, an item of type 5 returns R.layout.item_gossip_header, and type 9
     * falls to the superclass.
     */
    public int getNormalViewType(int position, GossipItem item) {
        if (MossProxy.iS(new Object[]{new Integer(position), item}, this, changeQuickRedirect, false, 8801, new Class[]{Integer.TYPE, GossipItem.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{new Integer(position), item}, this, changeQuickRedirect, false, 8801, new Class[]{Integer.TYPE, GossipItem.class}, Integer.TYPE)).intValue();
        } else {
            // Case order has no effect in a switch. The default listed first still runs only for
            // types not named below.
            switch (item.getType()) {
                default:
                    return super.getNormalViewType(position, item);
                case 1:
                    return R.layout.item_gossip_empty;
                case 2:
                    return R.layout.item_gossip_image;
                case 4:
                    return R.layout.item_gossip_header;
                case 3:
                    return R.layout.item_gossip_footer;
                case 5:
                    return R.layout.item_gossip_header;
            }
        }
    }

    @Override
    public int getNormalViewType(int position, Object item) {
        // The superclass calls this overload. It casts the item and routes to the typed mapping
        // above, so a wrong item class fails here.
        return MossProxy.iS(new Object[]{new Integer(position), item}, this, changeQuickRedirect, false, 8802, new Class[]{Integer.TYPE, Object.class}, Integer.TYPE) ? ((Integer) MossProxy.aD(new Object[]{new Integer(position), item}, this, changeQuickRedirect, false, 8802, new Class[]{Integer.TYPE, Object.class}, Integer.TYPE)).intValue() : this.getNormalViewType(position, (GossipItem) item);
    }

    @Override
    public boolean supportEmptyView() {
        // Returning false opts this adapter out of the superclass's empty-view support.
        return false;
    }

    public GossipAdapter(Map<Integer, Provider<ViewHolderFactory>> map) {
        // Each adapter gets its own diff callback instance. The factory map is passed straight
        // through to the superclass.
        super(new GossipDiffCallback(), map);
    }

    // Lets the hotfix proxy call superclass methods, selected by the hash of their signature.
    private Object proxySuperce11(String method, Object[] args) {
        // Only one hash is handled. It calls the superclass getNormalViewType(int, Object)
        // directly, skipping the mapping above, with args[0] unboxed from any Number and args[1]
        // passed as the item. Any other method string returns null.
        switch (method.hashCode()) {
            case -798194088:
                return new Integer(super.getNormalViewType(((Number) args[0]).intValue(), args[1]));
            default:
                return null;
        }
    }
}
