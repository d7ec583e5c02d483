/*
 * Joins a paging view model to a RecyclerView adapter. The constructor builds a
 * DelegatePagingAdapter that calls back into this object for item diffing, view types and holder
 * creation. load registers a DelegatingPagingController that uses this object as its load-more
 * callback. Holders come from a map of factory providers keyed by view type, and getPayload
 * supplies extra arguments to create.
 */
package com.ss.android.ugc.core.paging.viewmodel;

import android.arch.paging.PagedList;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.paging.adapter.DelegatePagingAdapter;
import com.ss.android.ugc.core.paging.callback.ObservableFactory;
import com.ss.android.ugc.core.paging.pager.DelegatingPagingController;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

import java.util.Map;

import javax.inject.Provider;

public abstract class AdapterViewModel<T> extends PagingViewModel<T> implements DelegatePagingAdapter.ViewDelegate<T>, ObservableFactory<T> {
    public static IMoss changeQuickRedirect;
    /**
     * Default of 12. load reads it through getPageSize when it builds the page config, so a later
     * change does not affect a controller that is already registered.
     */
    private int pageSize = 12;
    private DelegatePagingAdapter<T> adapter;
    private Map<Integer, Provider<ViewHolderFactory>> viewHolderFactories;

    public int getPageSize() {
        return this.pageSize;
    }

    public Object[] getPayload() {
        return null;
    }

    public void load() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1939, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1939, new Class[0], Void.TYPE);
            return;
        }
        // Placeholders are off and the prefetch distance equals the page size, so with the default
        // of 12 the next page is requested once the list is within 12 items of its loaded end.
        // Each call registers a new controller, and that replaces the previous listing.
        register(new DelegatingPagingController().loadMoreCallback(this).pageConfig(new PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(getPageSize()).setPrefetchDistance(getPageSize()).build()).build());
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public AdapterViewModel(Map<Integer, Provider<ViewHolderFactory>> viewHolderFactories) {
        this.viewHolderFactories = viewHolderFactories;
        this.adapter = new DelegatePagingAdapter<>(this);
    }

    public void bind(RecyclerView recyclerView) {
        if (MossProxy.iS(new Object[]{recyclerView}, this, changeQuickRedirect, false, 1936, new Class[]{RecyclerView.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{recyclerView}, this, changeQuickRedirect, false, 1936, new Class[]{RecyclerView.class}, Void.TYPE);
            return;
        }
        recyclerView.setAdapter(this.adapter);
    }

    @Override
    public boolean areItemsTheSame(T oldData, T newData) {
        // Reference identity: an item that is equal but was created separately counts as a
        // different item, so the diff treats it as a removal plus an insertion.
        return oldData == newData;
    }

    @Override
    public boolean areContentsTheSame(T oldData, T newData) {
        if (MossProxy.iS(new Object[]{oldData, newData}, this, changeQuickRedirect, false, 1937, new Class[]{Object.class, Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{oldData, newData}, this, changeQuickRedirect, false, 1937, new Class[]{Object.class, Object.class}, Boolean.TYPE)).booleanValue();
        }
        // oldData must be non-null because equals is called on it.
        if (oldData.equals(newData)) {
            return true;
        }
        return false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (MossProxy.iS(new Object[]{parent, Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 1938, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class)) {
            return (RecyclerView.ViewHolder) MossProxy.aD(new Object[]{parent, Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 1938, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        }
        // An unmapped viewType makes the map return null, and this line then throws
        // NullPointerException.
        return this.viewHolderFactories.get(Integer.valueOf(viewType)).get().create(parent, getPayload());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, T data) {
    }

    /**
     * The result must be a key present in viewHolderFactories, or onCreateViewHolder cannot find a
     * factory.
     */
    @Override
    public abstract int getViewType(int position, T item);
}
