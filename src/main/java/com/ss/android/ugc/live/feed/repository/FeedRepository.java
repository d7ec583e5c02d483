package com.ss.android.ugc.live.feed.repository;

import android.arch.paging.PagedList;
import android.util.Log;
import android.util.Pair;

import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.cache.ListCache;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.ApiResponse;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.model.FeedResponse;
import com.ss.android.ugc.core.model.ImageModel;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.network.NetworkStat;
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
import com.ss.android.ugc.live.feed.markread.model.MarkUnReadResult;
import com.ss.android.ugc.live.feed.monitor.ApiCallBack;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;
import com.ss.android.ugc.live.feed.position.FeedPagedResult;
import com.ss.android.ugc.live.feed.position.PositionHolder;

import java.util.ArrayList;
import java.util.List;

import dagger.Lazy;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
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
    /** The ids of the videos the feed has shown, which its repeat filter keeps out of later pages. */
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
        register(this.requestSubject.subscribe(new FeedEventConsumer(this), ErrorLogConsumer.INSTANCE));
        this.pagingList = new CachedPagingController<FeedDataKey, FeedItem>().loadMoreCallback(this).cacheKey(getFeedDataKey()).cache(this.feedCache, this.extraCache).pageConfig(new PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(getPageSize()).setPrefetchDistance(getPrefetchSize()).build()).build();
        this.pagingList.getRefreshStat().observeForever(new NetworkStatObserver(this));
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
        return observable.flatMap(response -> {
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
            return Observable.just(isFirst ? 1 : 0).map(new FeedPageMapper(this, reqFrom, response.data))
                    .map(items -> Pair.create((List<FeedItem>) items, response.extra));
        }).doOnError(throwable -> apiError(type, reqFrom));
    }

    /**
     * The page paging shows: the fetched items as the load callback leaves them (a tab's header row
     * goes in on a refresh), their covers handed on. first is 1 for a refresh, 0 for a later page.
     */
    final Object buildFeedPage(String reqFrom, List<FeedItem> items, Integer first) {
        if (this.feedLoadCallback != null) {
            this.feedLoadCallback.act(first == 1, Pair.create(items, (CacheExtra) null));
        }
        onDataGet(items, first == 1);
        return items;
    }

    /**
     * A request going out: a refresh starts the feed afresh, so the videos it showed before may
     * show again.
     */
    final void onEvent(String reqFrom) {
        if (!reqFrom.equals(this.loadMoreReqFrom)) {
            this.positionCache.clear();
        }
    }

    /** The first page is in (from the server or the cache): the feed-end listener hears of it. */
    final void onNetworkStatChanged(NetworkStat stat) {
        if (stat != null && stat.isSuccess()) {
            register(Observable.just(System.currentTimeMillis()).subscribe(new FeedPageConsumer(this, this.pagingList), ErrorLogConsumer.INSTANCE));
        }
    }

    /** The list's page came in at loadedAt; a list this repository no longer pages is left alone. */
    final void onPagingLoaded(PagingList<FeedItem> list, Long loadedAt) {
        if (list == this.pagingList) {
            this.feedEndListener.onFeedEnd();
        }
    }

    static MarkUnReadResult mapResponse(FeedResponse response) {
        return response.data;
    }

    static boolean isReadMarkValid(MarkUnReadResult result) {
        return result != null && result.itemIds != null && !result.itemIds.isEmpty();
    }

    /** The videos the server has as seen stay out of the feed's later pages, as those it showed. */
    protected final void applyReadMark(List<FeedItem> items, MarkUnReadResult result) {
        for (FeedItem item : items) {
            if (item.item != null && result.itemIds.contains(item.item.getId())) {
                this.positionCache.put(item.item.getId(), 1);
            }
        }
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

    /** A video of the feed was seen: the server is told, and its read record applies to the feed's items. */
    @Override
    public void markRead(FeedItem item) {
        if (item != null && item.item != null && this.markUnReadApi != null) {
            register(this.markUnReadApi.get().markRead(item.item.getId()).subscribeOn(Schedulers.io()).map(FeedResponseMapper.INSTANCE)
                    .filter(ReadMarkPredicate.INSTANCE).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ReadMarkConsumer(this, getFeedItems()), ErrorLogConsumer.INSTANCE));
        }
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
