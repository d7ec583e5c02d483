/*
 * Serves a paged list from an in-memory List given to setList, without caches or a load-more
 * callback. build() makes a factory whose data sources are RefreshablePositionalDataSource
 * instances, each given this controller's hasMore, empty, refresh and update objects plus the
 * list, and wraps the LiveData in PagingListImpl. The state fields are public and can be swapped
 * directly; the accessors return whatever the fields hold when called. callback() returns null and
 * both generation methods return 0, so no counter is kept.
 */
package com.ss.android.ugc.core.paging.pager;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.DataSource;
import android.arch.paging.LivePagedListBuilder;
import android.arch.paging.PagedList;

import com.ss.android.ugc.core.network.NetworkStat;
import com.ss.android.ugc.core.paging.PagingList;
import com.ss.android.ugc.core.paging.PagingListImpl;
import com.ss.android.ugc.core.paging.callback.ObservableFactory;
import com.ss.android.ugc.core.paging.callback.RefreshablePositionalDataSource;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class SimplePagingController<V> implements PagingController<V> {

  /**
   * Page size 12 with placeholders off. Prefetch distance is left to the library default, which
   * equals the page size.
   */
  private static final PagedList.Config defaultConfig =
      new PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(12).build();

  public MutableLiveData<NetworkStat> networkStat = new MutableLiveData<>();
  public MutableLiveData<NetworkStat> refreshStat = new MutableLiveData<>();
  public MutableLiveData<Boolean> hasMore = new MutableLiveData<>();
  public MutableLiveData<Boolean> empty = new MutableLiveData<>();
  public PublishSubject<Integer> refresh = PublishSubject.create();
  public PublishSubject<Integer> retry = PublishSubject.create();
  public PublishSubject<Integer> update = PublishSubject.create();
  /**
   * Null until setList is called. It is read each time the factory creates a data source, not at
   * build(), so a setList after build reaches the next data source created.
   */
  public List<V> lists;
  public PagedList.Config config = defaultConfig;

  private MutableLiveData<Integer> adapterItemUpdate = new MutableLiveData<>();
  /**
   * volatile so a refreshing state written on one thread is seen on others without locks.
   */
  private volatile boolean refreshingFlag = false;
  private volatile boolean refreshFlag = false;

  @Override
  public ObservableFactory<V> callback() {
    return null;
  }

  @Override
  public MutableLiveData<Boolean> empty() {
    return empty;
  }

  @Override
  public long getGeneration() {
    return 0;
  }

  @Override
  public MutableLiveData<Boolean> hasMore() {
    return hasMore;
  }

  @Override
  public boolean hasRefreshFlag() {
    return refreshFlag;
  }

  @Override
  public long makeGeneration() {
    return 0;
  }

  @Override
  public MutableLiveData<NetworkStat> networkState() {
    return networkStat;
  }

  @Override
  public PublishSubject<Integer> refresh() {
    return refresh;
  }

  @Override
  public MutableLiveData<NetworkStat> refreshState() {
    return refreshStat;
  }

  @Override
  public boolean refreshing() {
    return refreshingFlag;
  }

  @Override
  public PublishSubject<Integer> retry() {
    return retry;
  }

  @Override
  public PublishSubject<Integer> update() {
    return update;
  }

  @Override
  public MutableLiveData<Integer> updateAdapterItem() {
    return adapterItemUpdate;
  }

  @Override
  public PagingList<V> build() {
    DataSource.Factory<Integer, V> dataSourceFactory =
        new DataSource.Factory<Integer, V>() {
          @Override
          public DataSource<Integer, V> create() {
            // The accessors run inside create(), so each new data source gets the objects the
            // public fields hold at that moment.
            return new RefreshablePositionalDataSource<>(
                hasMore(),
                empty(),
                refresh(),
                update(),
                lists
            );
          }
        };
    LiveData<PagedList<V>> data =
        new LivePagedListBuilder<>(dataSourceFactory, config).build();
    return new PagingListImpl<>(this, data);
  }

  public SimplePagingController<V> setList(List<V> lists) {
    this.lists = lists;
    return this;
  }

  @Override
  public void setRefreshFlag(boolean refreshFlag) {
    this.refreshFlag = refreshFlag;
  }

  @Override
  public void setRefreshing(boolean refreshing) {
    this.refreshingFlag = refreshing;
  }
}
