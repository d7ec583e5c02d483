/*
 * Pairs a Paging library LiveData pipeline with a keyed list cache and an extra-data cache, and
 * holds the state that data sources and the UI share. Fluent setters configure the caches, key,
 * load-more callback, page config and observable holders; build() then wires a DataSource.Factory
 * that hands this controller to each new MaxTimePagingSource, adds a boundary callback fed by
 * hasMore and empty, and wraps the LiveData in a CachedPagingList. Data sources get the controller
 * itself, so they see its fields as they stand when they read them. Setters that replace a
 * LiveData or subject should run before anyone takes the old instance.
 */
package com.ss.android.ugc.core.paging.pager;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.DataSource;
import android.arch.paging.LivePagedListBuilder;
import android.arch.paging.PagedList;

import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.cache.ListCache;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.network.NetworkStat;
import com.ss.android.ugc.core.paging.CachedPagingList;
import com.ss.android.ugc.core.paging.PagingList;
import com.ss.android.ugc.core.paging.callback.MaxTimePagingSource;
import com.ss.android.ugc.core.paging.callback.ObservableFactory;

import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Paging controller backed by a keyed data cache and an extra cache.
 */
public class CachedPagingController<CacheKey, V> implements PagingController<V> {
  /**
   * Default paging loads 12 items per page and asks for the next page once within 12 items of the
   * loaded end. Placeholders for unloaded rows are turned off.
   */
  private static final PagedList.Config defaultConfig =
      new PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(12).setPrefetchDistance(12).build();

  private ListCache<CacheKey, V> dataCache;
  private CacheKey cacheKey;
  private Cache2<CacheKey, CacheExtra> extraCache;

  private ObservableFactory<V> loadMoreCallback;
  private MutableLiveData<NetworkStat> networkStat = new MutableLiveData<>();
  private MutableLiveData<NetworkStat> refreshStat = new MutableLiveData<>();
  private MutableLiveData<Boolean> hasMore = new MutableLiveData<>();
  private MutableLiveData<Boolean> empty = new MutableLiveData<>();
  private PublishSubject<Integer> refreshEvents = PublishSubject.create();
  private PublishSubject<Integer> retryEvents = PublishSubject.create();
  private PublishSubject<Integer> updateEvents = PublishSubject.create();
  /**
   * volatile makes a write on one thread visible to readers on others without locking; refreshFlag
   * below works the same way.
   */
  private volatile boolean refreshing = false;
  private volatile boolean refreshFlag = false;
  private MutableLiveData<Integer> updateAdapterItem = new MutableLiveData<>();
  private PagedList.Config pageConfig = defaultConfig;
  /**
   * Starts at 0, and makeGeneration bumps it atomically, so callers running at the same time each
   * get a distinct value.
   */
  private AtomicLong generation = new AtomicLong(0);

  @Override
  public ObservableFactory<V> callback() {
    return loadMoreCallback;
  }

  public ListCache<CacheKey, V> dataCache() {
    return dataCache;
  }

  @Override
  public MutableLiveData<Boolean> empty() {
    return empty;
  }

  public Cache2<CacheKey, CacheExtra> extraCache() {
    return extraCache;
  }

  @Override
  public MutableLiveData<Boolean> hasMore() {
    return hasMore;
  }

  @Override
  public boolean hasRefreshFlag() {
    return refreshFlag;
  }

  public CacheKey key() {
    return cacheKey;
  }

  @Override
  public MutableLiveData<NetworkStat> networkState() {
    return networkStat;
  }

  @Override
  public MutableLiveData<NetworkStat> refreshState() {
    return refreshStat;
  }

  @Override
  public boolean refreshing() {
    return refreshing;
  }

  @Override
  public PublishSubject<Integer> update() {
    return updateEvents;
  }

  @Override
  public MutableLiveData<Integer> updateAdapterItem() {
    return updateAdapterItem;
  }

  @Override
  public PublishSubject<Integer> refresh() {
    return refreshEvents;
  }

  @Override
  public PublishSubject<Integer> retry() {
    return retryEvents;
  }

  @Override
  public long getGeneration() {
    return generation.get();
  }

  @Override
  public long makeGeneration() {
    // Returns the value after the increment. From 0, the first call yields 1, and getGeneration
    // then reads 1.
    return generation.incrementAndGet();
  }

  @Override
  public PagingList<V> build() {
    // LivePagedListBuilder calls create() for the first list and again after each invalidation, so
    // every data source is a new MaxTimePagingSource bound to this same controller.
    DataSource.Factory<Long, V> dataSourceFactory =
        new DataSource.Factory<Long, V>() {
          @Override
          public DataSource<Long, V> create() {
            return new MaxTimePagingSource<>(
                CachedPagingController.this
            );
          }
        };
    // Takes the hasMore and empty holders in place at build time. Replacing them later with
    // hasMore(...) does not reach this callback.
    PagingBoundaryCallback<V> boundaryCallback = new PagingBoundaryCallback<V>(
        this.hasMore,
        this.empty
    );
    // pageConfig is read here, once, so pageConfig(...) calls made after build() only affect later
    // builds.
    LiveData<PagedList<V>> data = new LivePagedListBuilder<>(dataSourceFactory, pageConfig)
        .setBoundaryCallback(boundaryCallback)
        .build();
    return new CachedPagingList<>(this, data);
  }

  @Override
  public void setRefreshFlag(boolean refreshFlag) {
    this.refreshFlag = refreshFlag;
  }

  @Override
  public void setRefreshing(boolean refreshing) {
    this.refreshing = refreshing;
  }

  public CachedPagingController<CacheKey, V> cacheKey(CacheKey cacheKey) {
    this.cacheKey = cacheKey;
    return this;
  }

  public CachedPagingController<CacheKey, V> loadMoreCallback(ObservableFactory<V> callback) {
    this.loadMoreCallback = callback;
    return this;
  }

  /**
   * Replaces the holder rather than posting a value to it. Observers already attached to the
   * previous networkState() keep watching the old object; refreshStat, refresh and retry behave
   * alike.
   */
  public CachedPagingController<CacheKey, V> networkStat(MutableLiveData<NetworkStat> networkStat) {
    this.networkStat = networkStat;
    return this;
  }

  public CachedPagingController<CacheKey, V> hasMore(MutableLiveData<Boolean> hasMore) {
    this.hasMore = hasMore;
    return this;
  }

  public CachedPagingController<CacheKey, V> pageConfig(PagedList.Config pageConfig) {
    this.pageConfig = pageConfig;
    return this;
  }

  public CachedPagingController<CacheKey, V> pageConfig(int pageSize) {
    // Only the page size is set, so placeholders and prefetch distance take the library defaults.
    // Unlike defaultConfig, placeholders are not disabled, and the prefetch distance equals the
    // page size.
    this.pageConfig = new PagedList.Config.Builder().setPageSize(pageSize).build();
    return this;
  }

  public CachedPagingController<CacheKey, V> refresh(PublishSubject<Integer> refreshEvents) {
    this.refreshEvents = refreshEvents;
    return this;
  }

  public CachedPagingController<CacheKey, V> refreshStat(MutableLiveData<NetworkStat> refreshStat) {
    this.refreshStat = refreshStat;
    return this;
  }

  public CachedPagingController<CacheKey, V> cache(
      ListCache<CacheKey, V> dataCache,
      Cache2<CacheKey, CacheExtra> extraCache
  ) {
    this.dataCache = dataCache;
    this.extraCache = extraCache;
    return this;
  }

  public CachedPagingController<CacheKey, V> retry(PublishSubject<Integer> retryEvents) {
    this.retryEvents = retryEvents;
    return this;
  }
}
