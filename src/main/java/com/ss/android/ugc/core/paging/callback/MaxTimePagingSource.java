/*
 * A page-keyed source whose page key is the Long maxTime from each page's CacheExtra; page
 * requests go to the ObservableFactory taken from the controller's callback(). Caching, states and
 * retries all come from BaseCachedPageKeyedDataSource.
 */
package com.ss.android.ugc.core.paging.callback;

import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.paging.pager.CachedPagingController;

import io.reactivex.Observable;

import java.util.List;

public class MaxTimePagingSource<CacheKey, V> extends BaseCachedPageKeyedDataSource {
    public static IMoss changeQuickRedirect;
    private final ObservableFactory<V> observableFactory;

    public MaxTimePagingSource(CachedPagingController pagingContext) {
        super(pagingContext);
        this.observableFactory = pagingContext.callback();
    }

    /**
     * Yields maxTime only when the extra says more pages exist. Example: hasMore true with maxTime
     * 1500 gives 1500L; hasMore false, or a null extra, gives null, which the base class reads as
     * the end of the list.
     */
    public Long longPageToken(CacheExtra cacheExtra) {
        return (MossProxy.iS(new Object[]{cacheExtra}, this, changeQuickRedirect, false, 1870, new Class[]{CacheExtra.class}, Long.class) ? (Long) MossProxy.aD(new Object[]{cacheExtra}, this, changeQuickRedirect, false, 1870, new Class[]{CacheExtra.class}, Long.class) : (cacheExtra == null || !cacheExtra.hasMore) ? null : Long.valueOf(cacheExtra.maxTime));
    }

    @Override
    public Object nextPageToken(CacheExtra cacheExtra) {
        return (MossProxy.iS(new Object[]{cacheExtra}, this, changeQuickRedirect, false, 1871, new Class[]{CacheExtra.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{cacheExtra}, this, changeQuickRedirect, false, 1871, new Class[]{CacheExtra.class}, Object.class) : longPageToken(cacheExtra));
    }

    public Observable<Pair<List<V>, CacheExtra>> createObservable(boolean isIncomplete, Long pageToken, int anInt) {
        return MossProxy.iS(new Object[]{Byte.valueOf(isIncomplete ? (byte) 1 : (byte) 0), pageToken, Integer.valueOf(anInt)}, this, changeQuickRedirect, false, 1869, new Class[]{Boolean.TYPE, Long.class, Integer.TYPE}, Observable.class) ? (Observable) MossProxy.aD(new Object[]{Byte.valueOf(isIncomplete ? (byte) 1 : (byte) 0), pageToken, Integer.valueOf(anInt)}, this, changeQuickRedirect, false, 1869, new Class[]{Boolean.TYPE, Long.class, Integer.TYPE}, Observable.class) : this.observableFactory.createObservable(isIncomplete, pageToken, anInt);
    }

    /**
     * Because this class extends the raw base class, the abstract createObservable takes an Object
     * key. This override satisfies it by casting to Long and calling the typed overload, and the
     * null first-page token passes the cast unchanged.
     */
    @Override
    public Observable createObservable(boolean isIncomplete, Object pageToken, int anInt) {
        return MossProxy.iS(new Object[]{Byte.valueOf(isIncomplete ? (byte) 1 : (byte) 0), pageToken, Integer.valueOf(anInt)}, this, changeQuickRedirect, false, 1872, new Class[]{Boolean.TYPE, Object.class, Integer.TYPE}, Observable.class) ? (Observable) MossProxy.aD(new Object[]{Byte.valueOf(isIncomplete ? (byte) 1 : (byte) 0), pageToken, Integer.valueOf(anInt)}, this, changeQuickRedirect, false, 1872, new Class[]{Boolean.TYPE, Object.class, Integer.TYPE}, Observable.class) : createObservable(isIncomplete, (Long) pageToken, anInt);
    }
}
