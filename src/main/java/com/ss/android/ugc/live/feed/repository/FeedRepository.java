package com.ss.android.ugc.live.feed.repository;

import android.arch.paging.PagedList;
import android.util.Log;
import android.util.Pair;

import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.cache.ListCache;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.ApiResponse;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.model.ImageModel;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.paging.PagingList;
import com.ss.android.ugc.core.paging.callback.ObservableFactory;
import com.ss.android.ugc.core.paging.pager.CachedPagingController;
import com.ss.android.ugc.core.utils.CacheKeyUtils;
import com.ss.android.ugc.live.feed.FeedLoadCallback;
import com.ss.android.ugc.live.feed.api.FeedApi;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.diffstream.DiffStreamController;
import com.ss.android.ugc.live.feed.image.AdInfoProvider;
import com.ss.android.ugc.live.feed.markread.api.MarkUnReadApi;
import com.ss.android.ugc.live.feed.markread.impl.MarkReadRepository;
import com.ss.android.ugc.live.feed.monitor.ApiCallBack;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;
import com.ss.android.ugc.live.feed.position.FeedPagedResult;
import com.ss.android.ugc.live.feed.position.PositionHolder;

import java.util.ArrayList;
import java.util.List;

import dagger.Lazy;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

/**
 * Base of the paged feeds fetched from the feed API: it keeps the pages in the list cache under
 * the configured key, registers with the data manager once pages come, times each request through
 * the VV monitor, and hands the covers of each new page on for preloading.
 */
public class FeedRepository extends BaseFeedRepository implements ApiCallBack, ObservableFactory<FeedItem> {
    protected final Lazy<FeedApi> feedApi;
    protected final Lazy<MarkUnReadApi> markUnReadApi;
    protected final Cache2<FeedDataKey, CacheExtra> extraCache;
    protected final ListCache<FeedDataKey, FeedItem> feedCache;
    protected final MarkReadRepository markReadRepository;
    protected final Cache2<Long, Integer> positionCache;
    protected final IUserCenter authorCache;
    protected final DiffStreamController diffStreamController;
    protected final AdInfoProvider adInfoProvider;
    protected final FeedLoadCallback feedLoadCallback;
    /** Told when the feed reaches its end. */
    protected final FeedDataManager feedEndListener;
    /** Emits where each request comes from, as it is sent. */
    protected final PublishSubject<String> requestSubject = PublishSubject.create();
    /** Holds the latest refresh and load-more origins that setReqFrom gave. */
    protected final BehaviorSubject<Pair<String, String>> reqFromSubject = BehaviorSubject.create();
    private final PublishSubject<List<ImageModel>> coverSubject = PublishSubject.create();
    protected IFeedRepository.FeedConfig feedConfig;
    protected PagingList<FeedItem> pagingList;
    protected FeedPagedResult<PagingList<FeedItem>, PositionHolder> pagedResult;
    private boolean registered;
    /** The feed's URL, which every page request of createObservable asks for. */
    private String url;
    private String refreshReqFrom = "enter_auto";
    private String loadMoreReqFrom = "feed_loadmore";
    private final long[] requestStart = new long[ApiType.values().length];

    public FeedRepository(FeedDataManager dataManager, Lazy<FeedApi> feedApi, Lazy<MarkUnReadApi> markUnReadApi,
                          Cache2<FeedDataKey, CacheExtra> extraCache, ListCache<FeedDataKey, FeedItem> feedCache,
                          MarkReadRepository markReadRepository, Cache2<Long, Integer> positionCache, IUserCenter userCenter,
                          FeedVVMonitor vvMonitor, DiffStreamController diffStreamController, Object extra,
                          AdInfoProvider adInfoProvider, FeedLoadCallback feedLoadCallback) {
        super(dataManager, vvMonitor, feedCache);
        this.feedApi = feedApi;
        this.markUnReadApi = markUnReadApi;
        this.extraCache = extraCache;
        this.feedCache = feedCache;
        this.markReadRepository = markReadRepository;
        this.positionCache = positionCache;
        this.authorCache = userCenter;
        this.diffStreamController = diffStreamController;
        this.adInfoProvider = adInfoProvider;
        this.feedLoadCallback = feedLoadCallback;
        this.feedEndListener = dataManager;
    }

    @Override
    public void init(IFeedRepository.FeedConfig feedConfig) {
        this.feedConfig = feedConfig;
    }

    @Override
    public FeedDataKey getFeedDataKey() {
        return this.feedConfig == null ? null : this.feedConfig.getFeedDataKey();
    }

    protected int getPageSize() {
        return this.feedConfig.pageSize();
    }

    protected int getPrefetchSize() {
        return this.feedConfig.prefetchSize();
    }

    private String eventType() {
        return this.feedConfig == null ? "" : this.feedConfig.eventType();
    }

    public PagingList<FeedItem> getListing() {
        return this.pagingList;
    }

    @Override
    public FeedPagedResult<PagingList<FeedItem>, PositionHolder> query() {
        return this.pagedResult;
    }

    /**
     * Pages of the feed at url, cached under the configured key; each page comes from
     * createObservable.
     */
    @Override
    public FeedPagedResult<PagingList<FeedItem>, PositionHolder> feeds(String url) {
        this.url = url;
        // A null half of the pair keeps the current origin.
        register(this.reqFromSubject.subscribe(pair -> {
            if (pair.first != null) {
                this.refreshReqFrom = pair.first;
            }
            if (pair.second != null) {
                this.loadMoreReqFrom = pair.second;
            }
        }));
        this.pagingList = new CachedPagingController<FeedDataKey, FeedItem>().loadMoreCallback(this).cacheKey(getFeedDataKey()).cache(this.feedCache, this.extraCache).pageConfig(new PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(getPageSize()).setPrefetchDistance(getPrefetchSize()).build()).build();
        this.pagedResult = new FeedPagedResult<>(this.pagingList, new PositionHolder());
        return this.pagedResult;
    }

    /** The first page asks from the top; a later one asks below lastValue, with the items held as offset. */
    @Override
    public Observable<Pair<List<FeedItem>, CacheExtra>> createObservable(boolean isFirst, Long lastValue, int count) {
        String hbInfo = this.adInfoProvider != null ? this.adInfoProvider.getHBInfo() : null;
        String gaid = this.adInfoProvider != null ? this.adInfoProvider.getGaid() : null;
        String adUserAgent = this.adInfoProvider != null ? this.adInfoProvider.getAdUserAgent() : null;
        ApiType type = isFirst ? ApiType.REFRESH : ApiType.LOAD_MORE;
        String reqFrom = isFirst ? this.refreshReqFrom : this.loadMoreReqFrom;
        apiStart(type, reqFrom);
        this.requestSubject.onNext(reqFrom);
        List<FeedItem> held = getFeedItems();
        Observable<ApiResponse<FeedItem>> observable = isFirst
                ? this.feedApi.get().feedInitial(this.url, 0L, 0L, count, reqFrom, (Integer) null, hbInfo, gaid, adUserAgent)
                : this.feedApi.get().feedAfter(this.url, lastValue == null ? 0L : lastValue, held == null ? 0 : held.size(), count, reqFrom, hbInfo, gaid, adUserAgent);
        return observable.map(response -> {
            apiSuccess(type, reqFrom, response.extra);
            // Each item keeps its author in the user cache and its own copy of the page's log payload.
            for (FeedItem item : response.data) {
                if (item.item != null && item.item.author() != null) {
                    this.authorCache.cache(item.item.author());
                }
                if (response.extra != null && response.extra.logPb != null) {
                    item.logPb = response.extra.logPb.toString();
                }
            }
            onDataGet(response.data, isFirst);
            return Pair.create(response.data, response.extra);
        }).doOnError(throwable -> apiError(type, reqFrom));
    }

    @Override
    public void setReqFrom(String refreshReqFrom, String loadMoreReqFrom) {
        this.reqFromSubject.onNext(Pair.create(refreshReqFrom, loadMoreReqFrom));
    }

    @Override
    public Observable<String> loadMoreCallBack() {
        return this.requestSubject;
    }

    @Override
    public Observable<List<ImageModel>> covers() {
        return this.coverSubject;
    }

    /**
     * A fetched page, before paging shows it: the covers of its videos go out for preloading, and
     * the load callback hears of it.
     */
    protected void onDataGet(List<FeedItem> items, boolean isFirst) {
        // The key is read only once pages come, when the view model that configured it is built.
        if (!this.registered) {
            this.registered = true;
            registerFeedRepository();
        }
        List<ImageModel> covers = new ArrayList<>();
        for (FeedItem item : items) {
            if (item.item instanceof MediaItem && ((MediaItem) item.item).getVideoModel() != null
                    && ((MediaItem) item.item).getVideoModel().getCoverModel() != null) {
                covers.add(((MediaItem) item.item).getVideoModel().getCoverModel());
            }
        }
        if (!covers.isEmpty()) {
            this.coverSubject.onNext(covers);
        }
    }

    final void handleItems(List list, boolean isFirst) {
        onDataGet((List<FeedItem>) list, isFirst);
    }

    @Override
    public void apiStart(ApiType type, String reqFrom) {
        this.requestStart[type.ordinal()] = System.currentTimeMillis();
        if (type == ApiType.REFRESH) {
            this.vvMonitor.onFeedRefreshRequest(eventType(), !"feed_refresh".equals(reqFrom));
        } else {
            this.vvMonitor.onFeedLoadmoreRequest(eventType());
        }
    }

    @Override
    public void apiSuccess(ApiType type, String reqFrom, CacheExtra extra) {
        long duration = System.currentTimeMillis() - this.requestStart[type.ordinal()];
        if (type == ApiType.REFRESH) {
            this.vvMonitor.onFeedRefreshResponse(eventType(), 1, "", 0L, !"feed_refresh".equals(reqFrom), duration);
        } else {
            this.vvMonitor.onFeedLoadmoreResponse(eventType(), 1, "", 0L, duration);
        }
    }

    @Override
    public void apiError(ApiType type, String reqFrom) {
        long duration = System.currentTimeMillis() - this.requestStart[type.ordinal()];
        if (type == ApiType.REFRESH) {
            this.vvMonitor.onFeedRefreshResponse(eventType(), 0, "", 0L, !"feed_refresh".equals(reqFrom), duration);
        } else {
            this.vvMonitor.onFeedLoadmoreResponse(eventType(), 0, "", 0L, duration);
        }
    }

    @Override
    public FeedItem getFeedItem(String mixId) {
        List<FeedItem> items = getFeedItems();
        if (items != null) {
            for (FeedItem item : items) {
                if (matchesFeedItemId(mixId, item)) {
                    return item;
                }
            }
        }
        return null;
    }

    @Override
    public List<FeedItem> getFeedItems() {
        return this.feedCache.get(getFeedDataKey());
    }

    @Override
    public int index(String mixId) {
        FeedItem item = getFeedItem(mixId);
        return item == null ? -1 : this.feedCache.indexOf(getFeedDataKey(), item);
    }

    @Override
    public void update(String mixId) {
        int index = index(mixId);
        if (this.pagingList != null && index >= 0) {
            this.pagingList.updateAdapterItem(index);
        }
    }

    @Override
    public void deleteItem(String mixId) {
        FeedItem item = getFeedItem(mixId);
        if (item != null) {
            this.feedCache.delete(getFeedDataKey(), item);
            if (this.pagingList != null) {
                this.pagingList.update();
            }
        }
    }

    @Override
    public CacheExtra extra() {
        return this.extraCache.get(getFeedDataKey());
    }

    @Override
    public void clear() {
        this.feedCache.clear(getFeedDataKey());
        this.extraCache.delete(getFeedDataKey());
    }

    @Override
    public void markRead(FeedItem item) {
    }

    static boolean matchesFeedItemId(String mixId, FeedItem item) {
        return item != null && item.item != null && CacheKeyUtils.equal(item.item.getMixId(), mixId);
    }

    final boolean isValidId(Long id) {
        return id != null && id > 0;
    }

    static void logError(Throwable throwable) {
        Log.e("FeedRepository", "feed request failed", throwable);
    }

    /**
     * Steps of a feed load that the load's stream reports, one callback each.
     */
    public interface FeedCallback {
        interface ItemListener {
            void onItemGet(List list, boolean isFirst);
        }

        static void onError(Throwable throwable) {
            logError(throwable);
        }

        void onError(boolean refresh, Throwable throwable);

        void onLoadResult(Pair pair);

        void onIdLoaded(Long id);

        void onCount(Integer count);

        Object onPage(boolean isRefresh, ApiResponse response);

        void onPairPage(boolean isRefresh, Pair pairPage);

        void onRefresh(Pair result);

        void onRefreshResult(Pair result);

        void onMoreResult(Pair result);

        void onResultPair(Pair result);

        void onComplete();
    }
}
