/*
 * Defines the state a paged list and its data sources share: LiveData holders for emptiness, more
 * data, adapter item updates and network status, and Rx subjects for refresh, retry and update
 * events. It also holds refreshing and refresh-flag switches, a generation counter, and build() to
 * produce the PagingList.
 */
package com.ss.android.ugc.core.paging.pager;

import android.arch.lifecycle.MutableLiveData;

import com.ss.android.ugc.core.network.NetworkStat;
import com.ss.android.ugc.core.paging.PagingList;
import com.ss.android.ugc.core.paging.callback.ObservableFactory;

import io.reactivex.subjects.PublishSubject;

/**
 * Coordinate data source and DataSource.Factory
 */
public interface PagingController<V> {
    MutableLiveData<Boolean> empty();

    ObservableFactory<V> callback();

    MutableLiveData<Boolean> hasMore();

    MutableLiveData<Integer> updateAdapterItem();

    MutableLiveData<NetworkStat> networkState();

    MutableLiveData<NetworkStat> refreshState();

    PublishSubject<Integer> refresh();

    PublishSubject<Integer> retry();

    PublishSubject<Integer> update();

    boolean refreshing();

    void setRefreshing(boolean refreshing);

    PagingList<V> build();

    boolean hasRefreshFlag();

    void setRefreshFlag(boolean refreshFlag);

    long getGeneration();

    long makeGeneration();
}
