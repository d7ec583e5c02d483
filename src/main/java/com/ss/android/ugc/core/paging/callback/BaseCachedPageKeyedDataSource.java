/*
 * Serves a page-keyed list from a per-key list cache and its CacheExtra, fetching pages through
 * the subclass's createObservable on the io scheduler and handling results on the main thread. The
 * constructor takes the key, caches and LiveData states from the controller, takes a generation
 * number, and subscribes to the controller's retry, refresh and update streams. Every subscription
 * goes into one CompositeDisposable that onInvalidated clears. loadInitial answers from the cache
 * when it holds items and fetches only when the cache is empty or a refresh is running, while
 * loadAfter appends later pages. A failed load leaves a Runnable that the next retry signal runs
 * once.
 */
package com.ss.android.ugc.core.paging.callback;

import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.DataSource;
import android.arch.paging.PageKeyedDataSource;
import android.util.Pair;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.cache.ListCache;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.network.NetworkStat;
import com.ss.android.ugc.core.paging.pager.CachedPagingController;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCachedPageKeyedDataSource<DataKey, V, CacheKey> extends PageKeyedDataSource<DataKey, V> implements DataSource.InvalidatedCallback {
    public static IMoss changeQuickRedirect;
    /**
     * Holds every subscription made through register, so clearing it in onInvalidated stops
     * pending page loads and the controller's signal streams together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    protected MutableLiveData<Boolean> emptyState;
    // Generation of the controller this source was created for; stale sources ignore loads.
    private long generation;
    protected MutableLiveData<Boolean> hasMoreState;
    /**
     * Cache key under which this source reads and writes both dataCache and extraCache.
     */
    protected CacheKey key;
    protected MutableLiveData<NetworkStat> networkState;
    /**
     * Supplies the generation, refresh flag and refreshing state that this source reads and
     * changes; isCurrentGeneration locks on this object.
     */
    private final CachedPagingController<CacheKey, V> pagingContext;
    // Action to run on the next retry signal after a failed load.
    private Runnable retryAction;
    protected MutableLiveData<NetworkStat> refreshState;
    protected ListCache<CacheKey, V> dataCache;
    protected Cache2<CacheKey, CacheExtra> extraCache;

    /**
     * Turns a stored CacheExtra into the key for the next page. A null result means there is no
     * next page: the loads post false to hasMoreState and pass null on to the paging callback.
     */
    public abstract DataKey nextPageToken(CacheExtra cacheExtra);

    /**
     * Starts a refresh unless one is already running. It sets the controller's refresh flag and
     * then invalidates; the next loadInitial that sees the flag clears it and marks the controller
     * as refreshing.
     */
    final void onRefreshFlagInvalidate(CachedPagingController controller, Integer value) {
        if (MossProxy.iS(new Object[]{controller, value}, this, changeQuickRedirect, false, 1902, new Class[]{CachedPagingController.class, Integer.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{controller, value}, this, changeQuickRedirect, false, 1902, new Class[]{CachedPagingController.class, Integer.class}, Void.TYPE);
        } else if (!isRefreshing()) {
            if (controller.hasRefreshFlag()) {
            }
            controller.setRefreshFlag(true);
            invalidate();
        }
    }

    /**
     * Invalidates only when networkState is not LOADING. Invalidating clears the disposables, so
     * doing it during a load would dispose the request in flight.
     */
    final void invalidateIfNotLoading(Integer signal) {
        if (MossProxy.iS(new Object[]{signal}, this, changeQuickRedirect, false, 1901, new Class[]{Integer.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{signal}, this, changeQuickRedirect, false, 1901, new Class[]{Integer.class}, Void.TYPE);
        } else if (!isLoading()) {
            invalidate();
        }
    }

    /**
     * Error path for loadAfter: the error goes to networkState, and the failed request's params
     * and callback are kept in a ReloadRunnable that runRetry runs on the next retry signal.
     */
    final void onLoadError(LoadParams params, LoadCallback callback, Throwable throwable) {
        if (MossProxy.iS(new Object[]{params, callback, throwable}, this, changeQuickRedirect, false, 1895, new Class[]{LoadParams.class, LoadCallback.class, Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{params, callback, throwable}, this, changeQuickRedirect, false, 1895, new Class[]{LoadParams.class, LoadCallback.class, Throwable.class}, Void.TYPE);
            return;
        }
        this.networkState.postValue(NetworkStat.error(throwable));
        this.retryAction = new ReloadRunnable(this, params, callback);
    }

    /**
     * Acts only while refreshing: it drops the cached list and extra for the key and ends the
     * refreshing state. onLoadInitialResult calls it before writing a refreshed page, so the new
     * page replaces the old list instead of being appended to it.
     */
    private void clearIfRefreshing() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1889, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1889, new Class[0], Void.TYPE);
        } else if (isRefreshing()) {
            this.dataCache.clear(this.key);
            this.extraCache.delete(this.key);
            this.pagingContext.setRefreshing(false);
        }
    }

    /**
     * Compares the generation taken at construction with the controller's current one, under the
     * controller's lock. When they differ this source is stale, and loadInitial then does nothing.
     */
    private boolean isCurrentGeneration() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1890, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1890, new Class[0], Boolean.TYPE)).booleanValue();
        }
        boolean current;
        synchronized (this.pagingContext) {
            current = this.generation == this.pagingContext.getGeneration();
        }
        return current;
    }

    private boolean isRefreshing() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1891, new Class[0], Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1891, new Class[0], Boolean.TYPE)).booleanValue() : this.pagingContext.refreshing();
    }

    /**
     * True only when networkState holds exactly NetworkStat.LOADING; a null value or any other
     * state counts as not loading. Because states are set with postValue, a LOADING posted a
     * moment ago may not be visible here until the main thread applies it.
     */
    private boolean isLoading() {
        boolean loading = false;
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1892, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1892, new Class[0], Boolean.TYPE)).booleanValue();
        }
        if (!(this.networkState.getValue() == null || this.networkState.getValue() != NetworkStat.LOADING)) {
            loading = true;
        }
        return loading;
    }

    /**
     * Runs when this source is invalidated. Disposing all registered subscriptions cancels pending
     * loads and signal streams, and the source then removes the callback it added in its
     * constructor.
     */
    @Override
    public void onInvalidated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1886, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1886, new Class[0], Void.TYPE);
            return;
        }
        this.disposables.clear();
        removeInvalidatedCallback(this);
    }

    /**
     * Every subscription this source makes goes through here so that onInvalidated can dispose of
     * it.
     */
    public void register(Disposable disposable) {
        if (MossProxy.iS(new Object[]{disposable}, this, changeQuickRedirect, false, 1885, new Class[]{Disposable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{disposable}, this, changeQuickRedirect, false, 1885, new Class[]{Disposable.class}, Void.TYPE);
            return;
        }
        this.disposables.add(disposable);
    }

    /**
     * Copies the controller's key, caches and states into fields and takes a generation from
     * makeGeneration, which isCurrentGeneration later compares against. Retry signals reach
     * runRetry through RetrySignalConsumer, and refresh items are observed on the main thread.
     */
    public BaseCachedPageKeyedDataSource(CachedPagingController<CacheKey, V> pagingContext) {
        this.key = pagingContext.key();
        this.dataCache = pagingContext.dataCache();
        this.extraCache = pagingContext.extraCache();
        this.refreshState = pagingContext.refreshState();
        this.networkState = pagingContext.networkState();
        this.hasMoreState = pagingContext.hasMore();
        this.emptyState = pagingContext.empty();
        this.pagingContext = pagingContext;
        this.generation = pagingContext.makeGeneration();
        register(pagingContext.retry().subscribe(new RetrySignalConsumer(this), NoOpConsumer.noOpConsumer));
        register(pagingContext.refresh().observeOn(AndroidSchedulers.mainThread()).subscribe(new LoadPageIndexConsumer(this, pagingContext), NoOpErrorConsumer.noOpConsumer));
        register(pagingContext.update().subscribe(new PageIndexConsumer(this)));
        addInvalidatedCallback(this);
    }

    /**
     * Runs the stored retry action at most once, because the field is cleared afterwards. Each new
     * load also clears it, so a retry signal does nothing unless a load has failed since.
     */
    final void runRetry(Integer signal) {
        if (MossProxy.iS(new Object[]{signal}, this, changeQuickRedirect, false, 1903, new Class[]{Integer.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{signal}, this, changeQuickRedirect, false, 1903, new Class[]{Integer.class}, Void.TYPE);
            return;
        }
        Runnable action = this.retryAction;
        if (action != null) {
            action.run();
            this.retryAction = null;
        }
    }

    /**
     * Pages are only fetched forward. This method never answers the callback, so nothing is ever
     * prepended.
     */
    @Override
    public void loadBefore(LoadParams<DataKey> params, LoadCallback<DataKey, V> callback) {
    }

    /**
     * Retry entry for a failed initial load: it repeats loadInitial with the same params and
     * callback, so the generation and cache checks run again.
     */
    final void retryInitialLoad(LoadInitialParams params, LoadInitialCallback callback) {
        if (MossProxy.iS(new Object[]{params, callback}, this, changeQuickRedirect, false, 1899, new Class[]{LoadInitialParams.class, LoadInitialCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{params, callback}, this, changeQuickRedirect, false, 1899, new Class[]{LoadInitialParams.class, LoadInitialCallback.class}, Void.TYPE);
            return;
        }
        loadInitial(params, callback);
    }

    /**
     * Skipped entirely while a refresh is running, which leaves the callback unanswered. Otherwise
     * it marks LOADING, drops any pending retry and fetches the page for params.key with
     * isIncomplete false; results are handled on the main thread by ResultPairConsumer and errors
     * by RetryErrorConsumer.
     */
    @Override
    public void loadAfter(LoadParams<DataKey> params, LoadCallback<DataKey, V> callback) {
        if (MossProxy.iS(new Object[]{params, callback}, this, changeQuickRedirect, false, 1893, new Class[]{LoadParams.class, LoadCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{params, callback}, this, changeQuickRedirect, false, 1893, new Class[]{LoadParams.class, LoadCallback.class}, Void.TYPE);
        } else if (!isRefreshing()) {
            this.networkState.postValue(NetworkStat.LOADING);
            this.retryAction = null;
            register(createObservable(false, params.key, params.requestedLoadSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultPairConsumer(this, callback), new RetryErrorConsumer(this, params, callback)));
        }
    }

    /**
     * Builds the request for one page. isIncomplete is true for initial and refresh loads and
     * false for loadAfter, pageToken is null for the first page, and pageSize is the paging
     * library's requested load size.
     */
    public abstract Observable<Pair<List<V>, CacheExtra>> createObservable(boolean isIncomplete, DataKey pageToken, int pageSize);

    /**
     * Stores the page's extra under the key, replacing the previous one, then appends a copy of
     * items to the cached list. It returns what dataCache.append returns, and both load paths hand
     * that to the paging callback.
     */
    public List<V> updateCache(List<V> items, CacheExtra extra) {
        if (MossProxy.iS(new Object[]{items, extra}, this, changeQuickRedirect, false, 1894, new Class[]{List.class, CacheExtra.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{items, extra}, this, changeQuickRedirect, false, 1894, new Class[]{List.class, CacheExtra.class}, List.class);
        }
        this.extraCache.put(this.key, extra);
        return this.dataCache.append(this.key, new ArrayList(items));
    }

    /**
     * hasMoreState follows whether the extra yields a next key. The cache is updated before the
     * callback so the list and its next key arrive together, and LOADED is posted last. Example:
     * an extra whose nextPageToken is null posts hasMore false and passes a null next key, which
     * ends forward paging.
     */
    final void onLoadAfterResult(LoadCallback callback, Pair pair) {
        boolean hasMore = false;
        if (MossProxy.iS(new Object[]{callback, pair}, this, changeQuickRedirect, false, 1897, new Class[]{LoadCallback.class, Pair.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{callback, pair}, this, changeQuickRedirect, false, 1897, new Class[]{LoadCallback.class, Pair.class}, Void.TYPE);
            return;
        }
        Object nextKey = nextPageToken((CacheExtra) pair.second);
        MutableLiveData hasMoreData = this.hasMoreState;
        if (nextKey != null) {
            hasMore = true;
        }
        hasMoreData.postValue(Boolean.valueOf(hasMore));
        callback.onResult(updateCache((List) pair.first, (CacheExtra) pair.second), nextKey);
        this.networkState.postValue(NetworkStat.LOADED);
    }

    /**
     * Does nothing for a stale generation. A pending refresh flag becomes the refreshing state
     * here, then all three states are reset to loading. With a cached list, a copy is delivered at
     * once with the cached extra's next key; a network fetch follows only when the cache is empty
     * or a refresh is running.
     */
    @Override
    public void loadInitial(LoadInitialParams<DataKey> params, LoadInitialCallback<DataKey, V> callback) {
        boolean hasMore = false;
        if (MossProxy.iS(new Object[]{params, callback}, this, changeQuickRedirect, false, 1887, new Class[]{LoadInitialParams.class, LoadInitialCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{params, callback}, this, changeQuickRedirect, false, 1887, new Class[]{LoadInitialParams.class, LoadInitialCallback.class}, Void.TYPE);
        } else if (isCurrentGeneration()) {
            if (this.pagingContext.hasRefreshFlag()) {
                this.pagingContext.setRefreshFlag(false);
                this.pagingContext.setRefreshing(true);
            }
            this.refreshState.postValue(NetworkStat.LOADING);
            this.networkState.postValue(NetworkStat.LOADING);
            this.hasMoreState.postValue(Boolean.valueOf(true));
            this.retryAction = null;
            List<V> oldDataList = this.dataCache.get(this.key);
            if (Lists.isEmpty(oldDataList)) {
                subscribeLoad(createObservable(true, null, params.requestedLoadSize), params, callback);
                return;
            }
            CacheExtra extra = this.extraCache.get(this.key);
            // The callback is answered from the cache even during a refresh. For that reason the
            // refresh branch of onLoadInitialResult does not call it again and instead writes the
            // cache and invalidates.
            callback.onResult(new ArrayList(oldDataList), null, nextPageToken(extra));
            if (isRefreshing()) {
                subscribeLoad(createObservable(true, null, params.requestedLoadSize), params, callback);
                return;
            }
            // This is a cache-only answer with no fetch, so the states are settled here. Example:
            // a cached extra whose token is non-null posts hasMore true.
            this.emptyState.postValue(Boolean.valueOf(false));
            MutableLiveData hasMoreData = this.hasMoreState;
            if (nextPageToken(extra) != null) {
                hasMore = true;
            }
            hasMoreData.postValue(Boolean.valueOf(hasMore));
            this.refreshState.postValue(NetworkStat.LOADED);
            this.networkState.postValue(NetworkStat.LOADED);
        }
    }

    /**
     * Handles a first-page result, clearing the loading states first in every case. A stale source
     * only ends a running refresh. Otherwise hasMore follows the next key, and the page is
     * appended and delivered when no refresh runs or when both cache and page are empty.
     */
    final void onLoadInitialResult(LoadInitialCallback callback, Pair pair) {
        if (MossProxy.iS(new Object[]{callback, pair}, this, changeQuickRedirect, false, 1900, new Class[]{LoadInitialCallback.class, Pair.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{callback, pair}, this, changeQuickRedirect, false, 1900, new Class[]{LoadInitialCallback.class, Pair.class}, Void.TYPE);
            return;
        }
        this.refreshState.postValue(NetworkStat.LOADED);
        this.networkState.postValue(NetworkStat.LOADED);
        if (!isCurrentGeneration()) {
            if (isRefreshing()) {
                this.pagingContext.setRefreshing(false);
            }
            return;
        }
        Object nextKey = nextPageToken((CacheExtra) pair.second);
        MutableLiveData hasMoreData = this.hasMoreState;
        boolean hasNext = nextKey != null;
        hasMoreData.postValue(Boolean.valueOf(hasNext));
        // Example: with an empty cache and an empty page, noData is true, so even during a refresh
        // the first branch runs, delivers the result and ends refreshing.
        boolean noData = Lists.isEmpty(this.dataCache.get(this.key)) && Lists.isEmpty((List) pair.first);
        if (!isRefreshing() || noData) {
            List<V> cacheList = updateCache((List) pair.first, (CacheExtra) pair.second);
            this.emptyState.postValue(Boolean.valueOf(Lists.isEmpty(cacheList)));
            callback.onResult(cacheList, null, nextKey);
            this.pagingContext.setRefreshing(false);
            return;
        }
        // A refresh returned data: drop the old cache and reload from the fresh one.
        clearIfRefreshing();
        updateCache((List) pair.first, (CacheExtra) pair.second);
        // clearIfRefreshing has already ended refreshing, so after this invalidation a later
        // loadInitial serves the refreshed cache without fetching again.
        invalidate();
        this.emptyState.postValue(Boolean.valueOf(false));
    }

    /**
     * Retry entry for a failed loadAfter. Going back through loadAfter keeps its refresh check and
     * its state updates.
     */
    final void retryLoadAfter(LoadParams params, LoadCallback callback) {
        if (MossProxy.iS(new Object[]{params, callback}, this, changeQuickRedirect, false, 1896, new Class[]{LoadParams.class, LoadCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{params, callback}, this, changeQuickRedirect, false, 1896, new Class[]{LoadParams.class, LoadCallback.class}, Void.TYPE);
            return;
        }
        loadAfter(params, callback);
    }

    /**
     * A null observable means there is nothing to fetch: the states become LOADED and the callback
     * is not called. Otherwise results and errors reach the main thread through PageResultConsumer
     * and PageErrorConsumer.
     */
    private void subscribeLoad(Observable<Pair<List<V>, CacheExtra>> observable, LoadInitialParams<DataKey> params, LoadInitialCallback<DataKey, V> callback) {
        if (MossProxy.iS(new Object[]{observable, params, callback}, this, changeQuickRedirect, false, 1888, new Class[]{Observable.class, LoadInitialParams.class, LoadInitialCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{observable, params, callback}, this, changeQuickRedirect, false, 1888, new Class[]{Observable.class, LoadInitialParams.class, LoadInitialCallback.class}, Void.TYPE);
        } else if (observable == null) {
            this.refreshState.postValue(NetworkStat.LOADED);
            this.networkState.postValue(NetworkStat.LOADED);
        } else {
            register(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PageResultConsumer(this, callback), new PageErrorConsumer(this, params, callback)));
        }
    }

    final void onLoadInitialError(LoadInitialParams params, LoadInitialCallback callback, Throwable throwable) {
        if (MossProxy.iS(new Object[]{params, callback, throwable}, this, changeQuickRedirect, false, 1898, new Class[]{LoadInitialParams.class, LoadInitialCallback.class, Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{params, callback, throwable}, this, changeQuickRedirect, false, 1898, new Class[]{LoadInitialParams.class, LoadInitialCallback.class, Throwable.class}, Void.TYPE);
            return;
        }
        // Both states carry the error, and refreshing ends on any initial-load failure.
        this.refreshState.postValue(NetworkStat.error(throwable));
        this.networkState.postValue(NetworkStat.error(throwable));
        // A stale source keeps no retry action. isRefreshing must be read before the final
        // setRefreshing(false), which is why this branch comes first. During a refresh the cached
        // data is dropped and the retry is an InvalidateRunnable; otherwise it is a
        // LoadPageRunnable holding params and callback.
        if (isCurrentGeneration()) {
            if (isRefreshing()) {
                clearIfRefreshing();
                this.retryAction = new InvalidateRunnable(this);
            } else {
                this.retryAction = new LoadPageRunnable(this, params, callback);
            }
        }
        this.pagingContext.setRefreshing(false);
    }
}
