/*
 * PagingAdapter that hands every per-item decision to a ViewDelegate: view type, holder creation,
 * binding, payload and the empty-state resource. The same delegate also backs the DiffUtil
 * callback given to the superclass, so list diffing follows the delegate's identity and content
 * rules. getItem(position) supplies the item for binding, and the delegate's empty resource wins
 * unless it is zero. Its adapter and diff methods check MossProxy first and defer to MossProxy.aD
 * when a redirect is present.
 */
package com.ss.android.ugc.core.paging.adapter;

import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class DelegatePagingAdapter<T> extends PagingAdapter<T> {
    public static IMoss changeQuickRedirect;

    /**
     * Contract for per-item behavior; BasePagingAdapter implements everything here except
     * getViewType.
     */
    public interface ViewDelegate<V> {
        int getEmptyResId();

        int getViewType(int position, V item);

        void setPayload(Object... payload);

        RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        void onBindViewHolder(RecyclerView.ViewHolder holder, int position, V item);

        boolean areItemsTheSame(V oldItem, V newItem);

        boolean areContentsTheSame(V oldItem, V newItem);
    }

    /**
     * Adapts a ViewDelegate to DiffUtil.ItemCallback so the superclass diffs lists with the
     * delegate's rules.
     */
    private static class DelegateDiffCallback<T> extends DiffUtil.ItemCallback<T> {
        public static IMoss changeQuickRedirect;
        private ViewDelegate<T> delegate;

        DelegateDiffCallback(ViewDelegate<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public boolean areItemsTheSame(T oldItem, T newItem) {
            if (MossProxy.iS(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 1770,
                    new Class[]{Object.class, Object.class}, boolean.class)) {
                return ((Boolean) MossProxy.aD(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 1770,
                        new Class[]{Object.class, Object.class}, boolean.class)).booleanValue();
            }
            return delegate.areItemsTheSame(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(T oldItem, T newItem) {
            if (MossProxy.iS(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 1771,
                    new Class[]{Object.class, Object.class}, boolean.class)) {
                return ((Boolean) MossProxy.aD(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 1771,
                        new Class[]{Object.class, Object.class}, boolean.class)).booleanValue();
            }
            return delegate.areContentsTheSame(oldItem, newItem);
        }
    }

    /**
     * Raw type; holds the same delegate the diff callback wraps.
     */
    private ViewDelegate delegate;

    @Override
    public int getEmptyResId() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1768, new Class[0], int.class)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1768, new Class[0],
                    int.class)).intValue();
        }
        // Zero means the delegate has no empty resource, so the superclass value is used; e.g.
        // BasePagingAdapter returns 0 and falls through. A nonzero delegate value is read twice.
        return delegate.getEmptyResId() == 0 ? super.getEmptyResId() : delegate.getEmptyResId();
    }

    public DelegatePagingAdapter(ViewDelegate<T> delegate) {
        // The callback is built inside the super call, before the field below is set, and keeps
        // its own reference to the delegate.
        super(new DelegateDiffCallback<>(delegate));
        this.delegate = delegate;
    }

    public void setPayload(Object... payload) {
        if (MossProxy.iS(new Object[]{payload}, this, changeQuickRedirect, false, 1769, new Class[]{Object[].class},
                void.class)) {
            MossProxy.aD(new Object[]{payload}, this, changeQuickRedirect, false, 1769, new Class[]{Object[].class},
                    void.class);
        } else {
            // Only forwards; BasePagingAdapter stores the payload and passes it to factories when
            // creating holders, so call this before holders are created.
            delegate.setPayload(payload);
        }
    }

    @Override
    public int getNormalViewType(int position, T item) {
        if (MossProxy.iS(new Object[]{new Integer(position), item}, this, changeQuickRedirect, false, 1766,
                new Class[]{int.class, Object.class}, int.class)) {
            return ((Integer) MossProxy.aD(new Object[]{new Integer(position), item}, this, changeQuickRedirect, false,
                    1766, new Class[]{int.class, Object.class}, int.class)).intValue();
        }
        // The delegate decides the type from position and item; BasePagingAdapter uses that same
        // number as its factory key.
        return delegate.getViewType(position, item);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (MossProxy.iS(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 1767,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class)) {
            MossProxy.aD(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 1767,
                    new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class);
        } else {
            // getItem can return null for a position not yet loaded, so the delegate's bind must
            // cope with a null item.
            delegate.onBindViewHolder(holder, position, getItem(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        if (MossProxy.iS(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 1765,
                new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class)) {
            return (RecyclerView.ViewHolder) MossProxy.aD(new Object[]{parent, new Integer(viewType)}, this,
                    changeQuickRedirect, false, 1765, new Class[]{ViewGroup.class, int.class},
                    RecyclerView.ViewHolder.class);
        }
        return delegate.onCreateViewHolder(parent, viewType);
    }

    // Gives patches access to the superclass implementation, selected by method name hash.
    private Object proxySuper(String name, Object[] args) {
        Integer integer;
        // Only one name hash is recognized, returning the superclass empty resource id boxed; any
        // other name yields null.
        switch (name.hashCode()) {
            case 813288667:
                {
                    int emptyResId = super.getEmptyResId();
                    integer = new Integer(emptyResId);
                    break;
                }
            default:
                integer = null;
                break;
        }
        return integer;
    }
}
