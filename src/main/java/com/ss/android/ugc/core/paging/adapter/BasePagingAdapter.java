/*
 * Base ViewDelegate that builds view holders from a map of view-type keys to factory providers and
 * binds items into BaseViewHolder instances. onCreateViewHolder looks up the factory for a view
 * type and passes it the payload stored by setPayload, so setPayload must run before holders are
 * created for the payload to reach them. onBindViewHolder unwraps TypedObject items, binds them,
 * then widens holders that ask for full span in a staggered grid. Subclasses still supply
 * getViewType. Several methods first ask MossProxy.iS whether a redirect is present and, if so,
 * return MossProxy.aD's result instead of running their own body.
 */
package com.ss.android.ugc.core.paging.adapter;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.TypedObject;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

import java.util.Map;

import javax.inject.Provider;

public abstract class BasePagingAdapter<T> implements DelegatePagingAdapter.ViewDelegate<T> {
    public static IMoss changeQuickRedirect;
    /**
     * Keyed by view type; a missing key, or a provider that yields null, falls back to
     * PlaceholderViewHolder.
     */
    private Map<Integer, Provider<ViewHolderFactory>> factories;
    /**
     * Handed as is to every factory create call; stays null until setPayload is called.
     */
    private Object[] payload;

    @Override
    public int getEmptyResId() {
        // Zero makes DelegatePagingAdapter fall back to its superclass empty resource.
        return 0;
    }

    public Object[] getPayload() {
        return payload;
    }

    @Override
    public void setPayload(Object... payload) {
        this.payload = payload;
    }

    public BasePagingAdapter(Map<Integer, Provider<ViewHolderFactory>> factories) {
        this.factories = factories;
    }

    public void setFullSpan(RecyclerView.ViewHolder holder) {
        if (MossProxy.iS(new Object[]{holder}, this, changeQuickRedirect, false, 1763,
                new Class[]{RecyclerView.ViewHolder.class}, void.class)) {
            MossProxy.aD(new Object[]{holder}, this, changeQuickRedirect, false, 1763,
                    new Class[]{RecyclerView.ViewHolder.class}, void.class);
        } else {
            // If the params are null or are not staggered-grid params, nothing changes; only
            // StaggeredGridLayoutManager params carry a full-span flag.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            }
        }
    }

    @Override
    public boolean areItemsTheSame(T oldItem, T newItem) {
        // Identity, not equality: two equal but separate instances count as different items.
        return oldItem == newItem;
    }

    @Override
    public boolean areContentsTheSame(T oldItem, T newItem) {
        if (MossProxy.iS(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 1764,
                new Class[]{Object.class, Object.class}, boolean.class)) {
            return ((Boolean) MossProxy.aD(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 1764,
                    new Class[]{Object.class, Object.class}, boolean.class)).booleanValue();
        }
        // A null oldItem throws NullPointerException here.
        return oldItem.equals(newItem);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (MossProxy.iS(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 1761,
                new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class)) {
            return (RecyclerView.ViewHolder) MossProxy.aD(new Object[]{parent, new Integer(viewType)}, this,
                    changeQuickRedirect, false, 1761, new Class[]{ViewGroup.class, int.class},
                    RecyclerView.ViewHolder.class);
        }
        Provider<ViewHolderFactory> factory = factories.get(viewType);
        // factory.get() is called twice, so a provider that returns a new factory on each call
        // builds the holder from the second one; e.g. viewType 7 with no map entry yields a
        // placeholder holding an empty View.
        return factory == null || factory.get() == null ? new PlaceholderViewHolder(parent) : factory.get().create(parent, getPayload());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, T item) {
        if (MossProxy.iS(new Object[]{holder, new Integer(position), item}, this, changeQuickRedirect, false, 1762,
                new Class[]{RecyclerView.ViewHolder.class, int.class, Object.class}, void.class)) {
            MossProxy.aD(new Object[]{holder, new Integer(position), item}, this, changeQuickRedirect, false, 1762,
                    new Class[]{RecyclerView.ViewHolder.class, int.class, Object.class}, void.class);
        } else if (holder instanceof BaseViewHolder) {
            if (item instanceof TypedObject) { // unwrap the wrapped object before binding
                // The holder's getData converts the wrapped object into what bind receives; plain
                // items are bound as they are.
                Object object = ((TypedObject) item).getObject();
                ((BaseViewHolder) holder).bind(((BaseViewHolder) holder).getData(object), position);
            } else {
                ((BaseViewHolder) holder).bind(item, position);
            }
            // Checked on every bind; holders that are not BaseViewHolder are neither bound nor
            // widened.
            if (((BaseViewHolder) holder).fullSpan()) {
                setFullSpan(holder);
            }
        }
    }
}
