/*
 * Paging RecyclerView adapter for Notice items that builds each row from a view holder factory
 * chosen by view type out of an injected map. A row's view type is its Notice's own getType(), so
 * the map needs a factory for every type the feed can deliver. Creating, binding and payload
 * handling stay in MultiTypePagingAdapter; these overrides only put the MossProxy check in front.
 * An empty list shows layout_empty_view, and list updates are diffed with
 * NotificationDiffCallback.
 */
package com.ss.android.ugc.live.notice.ui;

import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.paging.adapter.MultiTypePagingAdapter;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.notice.model.Notice;

import java.util.Map;

import javax.inject.Provider;

public class NotificationAdapter extends MultiTypePagingAdapter {
    public static IMoss changeQuickRedirect;

    /**
     * Returns a fixed layout and, unlike the other overrides, skips the MossProxy check.
     */
    @Override
    public int getEmptyResId() {
        return R.layout.layout_empty_view;
    }

    /**
     * One diff callback is created per adapter; factories maps each view type to a Provider of
     * ViewHolderFactory.
     */
    public NotificationAdapter(Map<Integer, Provider<ViewHolderFactory>> factories) {
        super(new NotificationAdapter.NotificationDiffCallback(), factories);
    }

    /**
     * The varargs reach super as the same single array, so callers see no repacking.
     */
    @Override
    public void setPayload(Object... objects) {
        if (!MossProxy.iS(new Object[]{objects}, this, changeQuickRedirect, false, 10742, new Class[]{Object[].class}, Void.TYPE)) {
            super.setPayload(objects);
        } else {
            MossProxy.aD(new Object[]{objects}, this, changeQuickRedirect, false, 10742, new Class[]{Object[].class}, Void.TYPE);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup viewGroup, int viewType) {
        return !MossProxy.iS(new Object[]{viewGroup, viewType}, this, changeQuickRedirect, false, 10743, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class) ? super.onCreateNormalViewHolder(viewGroup, viewType) : (RecyclerView.ViewHolder)MossProxy.aD(new Object[]{viewGroup, viewType}, this, changeQuickRedirect, false, 10743, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (!MossProxy.iS(new Object[]{viewHolder, position}, this, changeQuickRedirect, false, 10744, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE)) {
            super.onBindNormalViewHolder(viewHolder, position);
        } else {
            MossProxy.aD(new Object[]{viewHolder, position}, this, changeQuickRedirect, false, 10744, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE);
        }

    }

    /**
     * data is used without a null check: a null Notice throws NullPointerException on the normal
     * path when getType() is called.
     */
    public int getNormalViewType(int position, Notice data) {
        return !MossProxy.iS(new Object[]{position, data}, this, changeQuickRedirect, false, 10745, new Class[]{Integer.TYPE, Notice.class}, Integer.TYPE) ? data.getType() : (Integer)MossProxy.aD(new Object[]{position, data}, this, changeQuickRedirect, false, 10745, new Class[]{Integer.TYPE, Notice.class}, Integer.TYPE);
    }

    /**
     * Bridge for the raw superclass signature; casts to Notice, so a non-Notice item throws
     * ClassCastException.
     */
    @Override
    public int getNormalViewType(int position, Object data) {
        return !MossProxy.iS(new Object[]{position, data}, this, changeQuickRedirect, false, 10746, new Class[]{Integer.TYPE, Object.class}, Integer.TYPE) ? getNormalViewType(position, (Notice) data) : (Integer)MossProxy.aD(new Object[]{position, data}, this, changeQuickRedirect, false, 10746, new Class[]{Integer.TYPE, Object.class}, Integer.TYPE);
    }

    // Calls the superclass method matching the given key.
    private Object proxySuper159d(String methodKey, Object[] args) {
        RecyclerView.ViewHolder viewHolder;
        // Dispatch uses only the key's hash code; unknown keys fall to default and yield null, as
        // do the two void branches, so only the onCreateNormalViewHolder branch can return
        // non-null.
        switch (methodKey.hashCode()) {
            case -2037755570:
                // args[1] is read as Number and unboxed, so any boxed numeric type works for the
                // position or view type.
                super.onBindNormalViewHolder((RecyclerView.ViewHolder) args[0], ((Number) args[1]).intValue());
                viewHolder = null;
                break;
            case 452385104:
                viewHolder = super.onCreateNormalViewHolder((ViewGroup) args[0], ((Number) args[1]).intValue());
                break;
            case 1382311709:
                super.setPayload((Object[]) args[0]);
                viewHolder = null;
                break;
            default:
                viewHolder = null;
                break;
        }
        return viewHolder;
    }

    /**
     * Both checks return false for every pair, so DiffUtil never matches an old item to a new one
     * and dispatches each update as removals plus insertions rather than moves or changes.
     */
    private static class NotificationDiffCallback extends DiffUtil.ItemCallback {
        public static IMoss changeQuickRedirect;

        private NotificationDiffCallback() {
        }

        public boolean areItemsTheSame(Notice oldItem, Notice newItem) {
            return false;
        }

        public boolean areContentsTheSame(Notice oldItem, Notice newItem) {
            return false;
        }

        /**
         * The typed overloads are reached only through these raw overrides, which cast both items
         * to Notice.
         */
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return !MossProxy.iS(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 10747, new Class[]{Object.class, Object.class}, Boolean.TYPE) ? areContentsTheSame((Notice) oldItem, (Notice) newItem) : (Boolean)MossProxy.aD(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 10747, new Class[]{Object.class, Object.class}, Boolean.TYPE);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return !MossProxy.iS(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 10748, new Class[]{Object.class, Object.class}, Boolean.TYPE) ? areItemsTheSame((Notice) oldItem, (Notice) newItem) : (Boolean)MossProxy.aD(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 10748, new Class[]{Object.class, Object.class}, Boolean.TYPE);
        }
    }
}
