/*
 * Contract for a paged list that callers both observe and edit: LiveData for the pages, load
 * state, more-pages and emptiness, commands to refresh, retry and update, and index-based item
 * edits, plus a per-position event for redrawing one adapter item.
 */
package com.ss.android.ugc.core.paging;

import android.arch.lifecycle.LiveData;
import android.arch.paging.PagedList;

import com.ss.android.ugc.core.cache.ElementPredicate;
import com.ss.android.ugc.core.network.NetworkStat;

import java.util.List;

public interface PagingList<T> {
    void add(int position, T item);

    void add(int position, List<T> items);

    T find(ElementPredicate<T> predicate);

    T get(int index);

    LiveData<NetworkStat> getNetworkStat();

    LiveData<PagedList<T>> getPageList();

    LiveData<NetworkStat> getRefreshStat();

    LiveData<Boolean> hasMore();

    int indexOf(T item);

    LiveData<Boolean> isEmpty();

    void put(int index, T item);

    void refresh();

    void remove(int index);

    void remove(T item);

    void retry();

    int size();

    void update();

    void updateAdapterItem(int position);

    LiveData<Integer> updateAdapterItemEvent();
}
