/*
 * Feeds recommendation cells to a paging list and chooses a layout for each cell. Type 1 maps to
 * the empty layout and type 2 to the recommended-user layout, while any other type falls back to
 * the superclass. The layout id serves as the view type used to look up a holder factory.
 * DiffCallback never reports two cells as the same item or as having the same contents.
 */
package com.ss.android.ugc.live.follow.recommend.adapter;

import android.support.v7.util.DiffUtil;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.paging.adapter.MultiTypePagingAdapter;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.follow.recommend.model.entity.RecommendCell;

import java.util.Map;

import javax.inject.Provider;

/**
 * Paging adapter that picks view types from RecommendCell.getType(). The factory map needs a
 * provider for every view type returned.
 */
public class RecommendUserAdapter extends MultiTypePagingAdapter {

    public static IMoss changeQuickRedirect;

    /**
     * Passes a new DiffCallback and the factory map to MultiTypePagingAdapter.
     */
    public RecommendUserAdapter(Map<Integer, Provider<ViewHolderFactory>> multiTypeFactories) {
        super(new DiffCallback(), multiTypeFactories);
    }

    public int getNormalViewType(int position, RecommendCell data) {
        if (MossProxy.iS(new Object[]{new Integer(position), data}, this, changeQuickRedirect, false, 8938, new Class[]{Integer.TYPE, RecommendCell.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{new Integer(position), data}, this, changeQuickRedirect, false, 8938, new Class[]{Integer.TYPE, RecommendCell.class}, Integer.TYPE)).intValue();
        }
        // A null cell throws NullPointerException here, since getType is called without a check;
        // for example, a cell of type 2 yields R.layout.item_follow_recommend_user.
        switch (data.getType()) {
            case 1:
                return R.layout.item_follow_empty;
            case 2:
                return R.layout.item_follow_recommend_user;
        }
        return super.getNormalViewType(position, data);
    }

    @Override
    public int getNormalViewType(int position, Object data) {
        if (MossProxy.iS(new Object[]{new Integer(position), data}, this, changeQuickRedirect, false, 8939, new Class[]{Integer.TYPE, Object.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{new Integer(position), data}, this, changeQuickRedirect, false, 8939, new Class[]{Integer.TYPE, Object.class}, Integer.TYPE)).intValue();
        }
        // Every item must be a RecommendCell; anything else fails the cast.
        return getNormalViewType(position, (RecommendCell) data);
    }

    // Calls the superclass method selected by the hash of its name.
    private Object proxySuper3b3f(String methodName, Object[] args) {
        Integer result;
        switch (methodName.hashCode()) {
            case -798194088: {
                int normalViewType = super.getNormalViewType(((Number) args[0]).intValue(), args[1]);
                result = new Integer(normalViewType);
                break;
            }
            default:
                result = null;
                break;
        }
        return result;
    }

    /**
     * Returns false for every pair of cells, so DiffUtil treats each list update as all old rows
     * removed and all new rows inserted, never as unchanged or moved rows.
     */
    private static class DiffCallback extends DiffUtil.ItemCallback {

        public static IMoss changeQuickRedirect;

        public boolean areItemsTheSame(RecommendCell oldItem, RecommendCell newItem) {
            return false;
        }

        public boolean areContentsTheSame(RecommendCell oldItem, RecommendCell newItem) {
            return false;
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            if (MossProxy.iS(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 8940, new Class[]{Object.class, Object.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 8940, new Class[]{Object.class, Object.class}, Boolean.TYPE)).booleanValue();
            }
            // An item that is not a RecommendCell throws ClassCastException before the comparison.
            return areContentsTheSame((RecommendCell) oldItem, (RecommendCell) newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            if (MossProxy.iS(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 8941, new Class[]{Object.class, Object.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 8941, new Class[]{Object.class, Object.class}, Boolean.TYPE)).booleanValue();
            }
            return areItemsTheSame((RecommendCell) oldItem, (RecommendCell) newItem);
        }
    }
}
