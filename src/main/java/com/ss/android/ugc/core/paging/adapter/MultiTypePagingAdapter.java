/*
 * Abstract PagingAdapter that creates view holders from a map of view-type keys to factory
 * providers, passing each factory the payload set by setPayload. Subclasses are expected to supply
 * view types, since the default getNormalViewType returns invalidateType(). DefaultDiffCallback
 * matches items by identity and contents by equals, for subclasses that need no custom diff rules.
 */
package com.ss.android.ugc.core.paging.adapter;

import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

import java.util.Map;

import javax.inject.Provider;

public abstract class MultiTypePagingAdapter<T> extends PagingAdapter<T> {
    public static IMoss changeQuickRedirect;
    /**
     * Public and mutable, so entries changed after construction affect holders created later.
     */
    public Map<Integer, Provider<ViewHolderFactory>> factories;
    /**
     * Null until setPayload is called; passed unchanged to every factory create call.
     */
    private Object[] payload;

    public void setPayload(Object... payload) {
        this.payload = payload;
    }

    public MultiTypePagingAdapter(DiffUtil.ItemCallback<T> diffCallback, Map<Integer, Provider<ViewHolderFactory>> factories) {
        super(diffCallback);
        this.factories = factories;
    }

    @Override
    public int getNormalViewType(int position, T item) {
        if (MossProxy.iS(new Object[]{new Integer(position), item}, this, changeQuickRedirect, false, 1834,
                new Class[]{int.class, Object.class}, int.class)) {
            return ((Integer) MossProxy.aD(new Object[]{new Integer(position), item}, this, changeQuickRedirect, false,
                    1834, new Class[]{int.class, Object.class}, int.class)).intValue();
        }
        // Without an override every item maps to this one type, and its holder then depends on
        // whether the map has an entry for it.
        return invalidateType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        if (MossProxy.iS(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 1833,
                new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class)) {
            return (RecyclerView.ViewHolder) MossProxy.aD(new Object[]{parent, new Integer(viewType)}, this,
                    changeQuickRedirect, false, 1833, new Class[]{ViewGroup.class, int.class},
                    RecyclerView.ViewHolder.class);
        }
        Provider<ViewHolderFactory> factory = factories.get(viewType);
        // Same fallback as BasePagingAdapter: no entry or a null factory gives a placeholder with
        // an empty View, so an unknown type shows blank instead of throwing.
        return factory == null || factory.get() == null ? new PlaceholderViewHolder(parent) : factory.get().create(parent, payload);
    }

    /**
     * Raw ItemCallback, so it can be passed for any T through an unchecked conversion.
     */
    public static class DefaultDiffCallback extends DiffUtil.ItemCallback {
        public static IMoss changeQuickRedirect;

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            if (MossProxy.iS(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 1835,
                    new Class[]{Object.class, Object.class}, boolean.class)) {
                return ((Boolean) MossProxy.aD(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 1835,
                        new Class[]{Object.class, Object.class}, boolean.class)).booleanValue();
            }
            // Reached after identity matched in areItemsTheSame above; a null oldItem throws
            // NullPointerException.
            return oldItem.equals(newItem);
        }
    }
}
