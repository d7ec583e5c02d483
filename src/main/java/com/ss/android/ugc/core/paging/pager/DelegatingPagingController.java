/*
 * Implements PagingController by forwarding every call to one CachedPagingController keyed by
 * String, so callers only choose callbacks, holders and page config. Each setter passes its
 * argument to the delegate and returns this for chaining. The read methods return the delegate's
 * own objects, so refreshing, the refresh flag and the generation counter live only in the
 * delegate. The caches are supplied only at build(), which sets the key from SingleKeyListCache, a
 * new SingleKeyListCache and a new ReactiveCache before building.
 */
package com.ss.android.ugc.core.paging.pager;

import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.PagedList;

import com.ss.android.ugc.core.cache.SingleKeyListCache;
import com.ss.android.ugc.core.cache.ReactiveCache;
import com.ss.android.ugc.core.network.NetworkStat;
import com.ss.android.ugc.core.paging.PagingList;
import com.ss.android.ugc.core.paging.callback.ObservableFactory;

import io.reactivex.subjects.PublishSubject;

public class DelegatingPagingController<V> implements PagingController<V> {
  /**
   * The only state here. It is created once in the constructor, so every forwarded call reaches
   * the same instance.
   */
  private CachedPagingController<String, V> delegate;

  public DelegatingPagingController() {
    delegate = new CachedPagingController<>();
  }

  @Override
  public MutableLiveData<Boolean> empty() {
    return delegate.empty();
  }

  @Override
  public ObservableFactory<V> callback() {
    return delegate.callback();
  }

  @Override
  public MutableLiveData<Boolean> hasMore() {
    return delegate.hasMore();
  }

  @Override
  public MutableLiveData<Integer> updateAdapterItem() {
    return delegate.updateAdapterItem();
  }

  @Override
  public MutableLiveData<NetworkStat> networkState() {
    return delegate.networkState();
  }

  @Override
  public MutableLiveData<NetworkStat> refreshState() {
    return delegate.refreshState();
  }

  @Override
  public PublishSubject<Integer> refresh() {
    return delegate.refresh();
  }

  @Override
  public PublishSubject<Integer> retry() {
    return delegate.retry();
  }

  @Override
  public PublishSubject<Integer> update() {
    return delegate.update();
  }

  @Override
  public boolean refreshing() {
    return delegate.refreshing();
  }

  @Override
  public void setRefreshing(boolean refreshing) {
    delegate.setRefreshing(refreshing);
  }

  @Override
  public PagingList<V> build() {
    // Each call creates new cache instances and stores them on the delegate, replacing any set by
    // an earlier build, before the delegate builds the list.
    return delegate
        .cacheKey(SingleKeyListCache.key())
        .cache(new SingleKeyListCache<>(), new ReactiveCache<>())
        .build();
  }

  @Override
  public boolean hasRefreshFlag() {
    return delegate.hasRefreshFlag();
  }

  @Override
  public void setRefreshFlag(boolean refreshFlag) {
    delegate.setRefreshFlag(refreshFlag);
  }

  @Override
  public long getGeneration() {
    return delegate.getGeneration();
  }

  @Override
  public long makeGeneration() {
    return delegate.makeGeneration();
  }

  /**
   * Setters must run before build() wherever the delegate reads the value at build time, such as
   * the page config and the hasMore holder.
   */
  public DelegatingPagingController<V> loadMoreCallback(ObservableFactory<V> loadMoreCallback) {
    delegate.loadMoreCallback(loadMoreCallback);
    return this;
  }

  public DelegatingPagingController<V> networkStat(MutableLiveData<NetworkStat> networkStat) {
    delegate.networkStat(networkStat);
    return this;
  }

  /**
   * Sets only the page size on the delegate; other config fields fall back to the library defaults
   * as in the delegate's pageConfig(int).
   */
  public DelegatingPagingController<V> pageConfig(int pageSize) {
    delegate.pageConfig(pageSize);
    return this;
  }

  public DelegatingPagingController<V> refresh(PublishSubject<Integer> refreshEvents) {
    delegate.refresh(refreshEvents);
    return this;
  }

  public DelegatingPagingController<V> refreshStat(MutableLiveData<NetworkStat> refreshStat) {
    delegate.refreshStat(refreshStat);
    return this;
  }

  public DelegatingPagingController<V> retry(PublishSubject<Integer> retryEvents) {
    delegate.retry(retryEvents);
    return this;
  }

  /**
   * Replaces the delegate's holder. A list already built keeps the holder its boundary callback
   * received.
   */
  public DelegatingPagingController<V> hasMore(MutableLiveData<Boolean> hasMore) {
    delegate.hasMore(hasMore);
    return this;
  }

  public DelegatingPagingController<V> pageConfig(PagedList.Config pageConfig) {
    delegate.pageConfig(pageConfig);
    return this;
  }
}
