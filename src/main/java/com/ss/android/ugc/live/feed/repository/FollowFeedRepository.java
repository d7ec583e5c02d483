/*
 * Serves the follow feed as a cached, paged list and acts as its own page loader. feeds records
 * the category and builds a CachedPagingController with this object as its ObservableFactory.
 * createObservable reports the API start, requests a refresh or the next page with the current
 * request-source label and ad info, and pipes the response through helper stages bound to this
 * repository. processResponse regroups each page: type 1 items become one group item preceded by a
 * count item, a divider goes before the first type 3 item, and a banner item leads the page.
 * categoryName, the two labels and loadedCount are shared between these steps, so feeds must run
 * before any page is requested.
 */
package com.ss.android.ugc.live.feed.repository;

import android.arch.paging.PagedList;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.cache.ListCache;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.ApiResponse;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.model.banner.BannerList;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.paging.PagingList;
import com.ss.android.ugc.core.paging.callback.ObservableFactory;
import com.ss.android.ugc.core.paging.pager.CachedPagingController;
import com.ss.android.ugc.live.feed.FeedLoadCallback;
import com.ss.android.ugc.live.feed.image.AdInfoProvider;
import com.ss.android.ugc.live.feed.api.FeedApi;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.diffstream.DiffStreamController;
import com.ss.android.ugc.live.feed.markread.api.MarkUnReadApi;
import com.ss.android.ugc.live.feed.markread.impl.MarkReadRepository;
import com.ss.android.ugc.live.feed.monitor.ApiCallBack;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;
import com.ss.android.ugc.live.feed.position.FeedPagedResult;
import com.ss.android.ugc.live.feed.position.FollowCountItem;
import com.ss.android.ugc.live.feed.position.FollowFeedItem;
import com.ss.android.ugc.live.feed.position.PositionHolder;

import dagger.Lazy;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FollowFeedRepository extends FeedRepository implements ObservableFactory<FeedItem> {
    /**
     * Passed to each MossProxy check; in methods that have one, a true result from MossProxy.iS
     * hands the arguments to MossProxy.aD and returns its result instead of running the body.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Request-source labels sent with refresh and load-more requests, used in the API start,
     * success and error reports, and pushed to requestSubject; updateReqFrom replaces them.
     */
    private String refreshReqFrom = "enter_auto";
    private String loadMoreReqFrom = "feed_loadmore";
    /**
     * Running size of the processed list, synthetic items included; reset on refresh, grown on
     * load-more, and sent as the offset of the next feedAfter request.
     */
    private int loadedCount;
    private AdInfoProvider hbInfoProvider;
    private String categoryName;
    private final long delayMillis = 3000L;

    public FollowFeedRepository(FeedDataManager dataManager, Lazy<FeedApi> followAllApi, Lazy<MarkUnReadApi> markReadApi,
                                Cache2<FeedDataKey, CacheExtra> extraCache,
                                ListCache<FeedDataKey, FeedItem> feedCache, MarkReadRepository markRead,
                                Cache2<Long, Integer> positionCache, DiffStreamController diffStreamController, FeedVVMonitor vvMonitor,
                                IUserCenter userCenter, AdInfoProvider hbInfoProvider, FeedLoadCallback feedLoadCallback) {
        // The provider goes to the parent and is also kept in this class's own field, which is
        // what createObservable reads.
        super(dataManager, followAllApi, markReadApi, extraCache, feedCache, markRead, positionCache, userCenter, vvMonitor, diffStreamController, null, hbInfoProvider, feedLoadCallback);
        // Only user-state events that pass FollowUserPredicate reach FollowUserConsumer; stream
        // errors go to NoOpConsumer rather than to RxJava's default error handling.
        register(userCenter.currentUserStateChange()
                .filter(FollowUserPredicate.INSTANCE)
                .subscribe(new FollowUserConsumer(this), NoOpConsumer.INSTANCE));
        this.hbInfoProvider = hbInfoProvider;
    }

    private void clearFeedCache() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8576, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8576, new Class[0], Void.TYPE);
        } else {
            feedCache.clear(getFeedDataKey());
        }
    }

    /**
     * Notifies feedEndListener on the calling thread; postFeedEnd instead posts a
     * FollowFeedRunnable to the main looper.
     */
    final void notifyFeedEnd() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8583, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8583, new Class[0], Void.TYPE);
        } else {
            feedEndListener.onFeedEnd();
        }
    }

    static final void ignoreError(Throwable throwable) {
    }

    static final boolean isLogoutState(IUserCenter.UserState event) {
        // True only for a Logout status; every other status returns false.
        return event.status == IUserCenter.Status.Logout;
    }

    /**
     * A null half leaves that label unchanged, so Pair.create(null, "x") updates only the
     * load-more label; each non-null half is cast to String.
     */
    final void updateReqFrom(Pair pair) {
        if (pair.first != null) {
            refreshReqFrom = (String) pair.first;
        }
        if (pair.second != null) {
            loadMoreReqFrom = (String) pair.second;
        }
    }

    final void postFeedEnd(Pair pair) {
        if (MossProxy.iS(new Object[]{pair}, this, changeQuickRedirect, false, 8582, new Class[]{Pair.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{pair}, this, changeQuickRedirect, false, 8582, new Class[]{Pair.class}, Void.TYPE);
        } else {
            // The pair's contents are not read; a new main-looper Handler is built per call, so
            // the runnable runs later on the main thread even when called from it.
            new Handler(Looper.getMainLooper()).post(new FollowFeedRunnable(this));
        }
    }

    /**
     * The list in pair.first is the processed page. pair.second may be null, in which case no log
     * payload is copied to the items.
     */
    final void cacheAuthors(Pair pair) {
        if (MossProxy.iS(new Object[]{pair}, this, changeQuickRedirect, false, 8581, new Class[]{Pair.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{pair}, this, changeQuickRedirect, false, 8581, new Class[]{Pair.class}, Void.TYPE);
        } else if (pair != null && !Lists.isEmpty((List) pair.first)) {
            // Every item is visited; items without an item or an author are not cached, but they
            // still receive the log payload.
            for (FeedItem item : (List<FeedItem>) pair.first) {
                if (item.item != null && item.item.author() != null) {
                    authorCache.cache(item.item.author());
                }
                // The same logPb string replaces any logPb already set on each item of the page.
                if (pair.second != null && ((CacheExtra) pair.second).logPb != null) {
                    item.logPb = ((CacheExtra) pair.second).logPb.toString();
                }
            }
        }
    }

    @Override
    public FeedPagedResult<PagingList<FeedItem>, PositionHolder> feeds(String categoryName) {
        if (MossProxy.iS(new Object[]{categoryName}, this, changeQuickRedirect, false, 8577, new Class[]{String.class}, FeedPagedResult.class)) {
            return (FeedPagedResult) MossProxy.aD(new Object[]{categoryName}, this, changeQuickRedirect, false, 8577, new Class[]{String.class}, FeedPagedResult.class);
        } else {
            // Each call subscribes one more FollowPairConsumer to reqFromSubject.
            reqFromSubject.subscribe(new FollowPairConsumer(this));
            // Set before the list is built, since createObservable reads categoryName for every
            // refresh and load-more request.
            this.categoryName = categoryName;
            // This object is the loadMoreCallback whose createObservable supplies pages;
            // feedConfig must already be non-null here, and placeholders are off while page size
            // and prefetch distance come from getPageSize and getPrefetchSize.
            PagingList<FeedItem> pagingList = new CachedPagingController<FeedDataKey, FeedItem>().loadMoreCallback(this).cacheKey(feedConfig.getFeedDataKey()).cache(this.feedCache, this.extraCache).pageConfig(new PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(this.getPageSize()).setPrefetchDistance(this.getPrefetchSize()).build()).build();
            // The result and the paging list are both kept in inherited fields as well as
            // returned.
            pagedResult = new FeedPagedResult<>(pagingList, new PositionHolder());
            this.pagingList = pagingList;
            return pagedResult;
        }
    }

    final void onUserStateChange(IUserCenter.UserState event) {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 8586, new Class[]{IUserCenter.UserState.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 8586, new Class[]{IUserCenter.UserState.class}, Void.TYPE);
        } else {
            // The event's contents are not read; every event that arrives here clears the cached
            // feed for the current key.
            clearFeedCache();
        }
    }

    final void onDelayFinished(Integer value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 8585, new Class[]{Integer.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 8585, new Class[]{Integer.class}, Void.TYPE);
        } else {
            // The emitted value is not read; feedEndListener is notified on whatever thread
            // delivers it.
            feedEndListener.onFeedEnd();
        }
    }

    final Pair handleResponse(boolean isFirst, ApiResponse response) {
        if (MossProxy.iS(new Object[]{new Byte(isFirst ? (byte) 1 : (byte) 0), response}, this, changeQuickRedirect, false, 8584, new Class[]{Boolean.TYPE, ApiResponse.class}, Pair.class)) {
            return (Pair) MossProxy.aD(new Object[]{new Byte(isFirst ? (byte) 1 : (byte) 0), response}, this, changeQuickRedirect, false, 8584, new Class[]{Boolean.TYPE, ApiResponse.class}, Pair.class);
        } else {
            // Success is reported with the label matching the call type before the page is
            // processed, using the response's raw extra.
            apiSuccess(isFirst ? ApiCallBack.ApiType.REFRESH : ApiCallBack.ApiType.LOAD_MORE, isFirst ? refreshReqFrom : loadMoreReqFrom, response.extra);
            return processResponse(isFirst, response);
        }
    }

    private Pair<List<FeedItem>, CacheExtra> processResponse(boolean isFirst, ApiResponse<FeedItem> response) {
        if (MossProxy.iS(new Object[]{new Byte(isFirst ? (byte) 1 : (byte) 0), response}, this, changeQuickRedirect, false, 8579, new Class[]{Boolean.TYPE, ApiResponse.class}, Pair.class)) {
            return (Pair) MossProxy.aD(new Object[]{new Byte(isFirst ? (byte) 1 : (byte) 0), response}, this, changeQuickRedirect, false, 8579, new Class[]{Boolean.TYPE, ApiResponse.class}, Pair.class);
        } else {
            // Copied so removals below leave response.data unchanged; a null data list throws
            // here.
            List<FeedItem> list = new ArrayList<>(response.data);
            List<FeedItem> followItems = new ArrayList<>();
            // 抽出关注类型的条目，合并为一个分组
            Iterator<FeedItem> iterator = list.iterator();
            while (iterator.hasNext()) {
                FeedItem item = iterator.next();
                // Removal goes through the iterator, so the pass stays valid while the list
                // shrinks, and follow items keep their relative order.
                if (item.type == 1) {
                    followItems.add(item);
                    iterator.remove();
                }
            }
            if (!Lists.isEmpty(followItems)) {
                // The group holds every follow item; its item is nulled and resId emptied, and
                // type 1003 separates it from the type 1 items it contains.
                FeedItem groupItem = new FollowFeedItem(followItems);
                groupItem.logPb = "follow_feed_pb";
                groupItem.resId = "";
                groupItem.type = 1003;
                groupItem.item = null;
                int position = countFeedHeaders(list);
                list.add(position, groupItem);
                FeedItem countItem = new FollowCountItem(followItems.size());
                countItem.type = 1002;
                countItem.item = null;
                // Inserted at the same index after the group, so the count item comes first: with
                // position 0 the list starts count, group, then the remaining items.
                list.add(position, countItem);
            }
            if (!Lists.isEmpty(followItems)) {
                // 插入到第一个 type 为 3 的条目之前
                Iterator<FeedItem> positionIterator = list.iterator();
                int index = 0;
                // next() is called only while earlier items are not type 3, so index stops on the
                // first type 3 item; with none it equals the size and the divider is appended.
                // Example: types [1002, 1003, 2, 3] give index 3.
                while (positionIterator.hasNext() && positionIterator.next().type != 3) {
                    index++;
                }
                FeedItem dividerItem = new FeedItem();
                dividerItem.type = 1005;
                list.add(index, dividerItem);
            }
            CacheExtra extra = response.extra;
            BannerList bannerContainer;
            if (extra != null) {
                bannerContainer = extra.bannerContainer;
            } else {
                bannerContainer = null;
            }
            // 有 banner 时插入到列表头部
            if (bannerContainer != null && !Lists.isEmpty(bannerContainer.getBannerList())) {
                FeedItem bannerItem = new FeedItem();
                bannerItem.type = 0;
                bannerItem.banners = bannerContainer.getBannerList();
                // Added last, at index 0, so the banner leads the page ahead of the count, group
                // and divider items.
                list.add(0, bannerItem);
            }
            onDataGet(list, isFirst);
            if (isFirst) {
                // Synthetic items count too: 10 response items with 3 of type 1 leave 7, the group
                // and count make 9, the divider 10, a banner 11, so loadedCount becomes 11.
                loadedCount = list.size();
            } else {
                loadedCount += list.size();
            }
            // The extra is returned as received and is null when the response had none.
            return Pair.create(list, response.extra);
        }
    }

    final void onApiError(boolean isFirst, Throwable throwable) {
        if (MossProxy.iS(new Object[]{new Byte(isFirst ? (byte) 1 : (byte) 0), throwable}, this, changeQuickRedirect, false, 8580, new Class[]{Boolean.TYPE, Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isFirst ? (byte) 1 : (byte) 0), throwable}, this, changeQuickRedirect, false, 8580, new Class[]{Boolean.TYPE, Throwable.class}, Void.TYPE);
        } else {
            // Only the call type and its label are reported; the throwable is not passed on.
            apiError(isFirst ? ApiCallBack.ApiType.REFRESH : ApiCallBack.ApiType.LOAD_MORE, isFirst ? refreshReqFrom : loadMoreReqFrom);
        }
    }

    @Override
    public Observable<Pair<List<FeedItem>, CacheExtra>> createObservable(final boolean isFirst, Long lastValue, int count) {
        if (MossProxy.iS(new Object[]{new Byte(isFirst ? (byte) 1 : (byte) 0), lastValue, new Integer(count)}, this, changeQuickRedirect, false, 8578, new Class[]{Boolean.TYPE, Long.class, Integer.TYPE}, Observable.class)) {
            return (Observable) MossProxy.aD(new Object[]{new Byte(isFirst ? (byte) 1 : (byte) 0), lastValue, new Integer(count)}, this, changeQuickRedirect, false, 8578, new Class[]{Boolean.TYPE, Long.class, Integer.TYPE}, Observable.class);
        } else {
            // Every call, refresh or load-more, starts its own one-shot 3000 ms timer delivered on
            // the main thread, separate from the request below; timer errors go to
            // FollowErrorConsumer.
            Observable.just(1).delay(3000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new FollowIntegerConsumer(this), FollowErrorConsumer.INSTANCE);
            // Without a provider all three ad values are sent as null.
            String hbInfo = this.hbInfoProvider != null ? this.hbInfoProvider.getHBInfo() : null;
            String gaid = this.hbInfoProvider != null ? this.hbInfoProvider.getGaid() : null;
            String adUserAgent = this.hbInfoProvider != null ? this.hbInfoProvider.getAdUserAgent() : null;
            Observable<ApiResponse<FeedItem>> observable;
            if (isFirst) {
                this.apiStart(ApiCallBack.ApiType.REFRESH, this.refreshReqFrom);
                // A refresh passes zero for both numeric arguments and a null Integer, and
                // apiStart is reported before the request is built.
                observable = feedApi.get().feedInitial(this.categoryName, 0L, 0L, count, this.refreshReqFrom, (Integer) null, hbInfo, gaid, adUserAgent);
                this.requestSubject.onNext(this.refreshReqFrom);
            } else {
                // Load-more passes the controller's lastValue and the loadedCount accumulated by
                // processResponse over earlier pages.
                observable = feedApi.get().feedAfter(this.categoryName, lastValue, this.loadedCount, count, this.loadMoreReqFrom, hbInfo, gaid, adUserAgent);
                this.apiStart(ApiCallBack.ApiType.LOAD_MORE, this.loadMoreReqFrom);
                this.requestSubject.onNext(this.loadMoreReqFrom);
            }

            // Each stage holds this repository; the map and error stages also carry isFirst, so
            // they know whether the response or failure belongs to a refresh.
            return observable.map(new FollowFeedMapper(this, isFirst)).doOnNext(new FollowUpdatePairConsumer(this)).doOnNext(new FollowLoadPairConsumer(this)).doOnError(new FollowErrorFlagConsumer(this, isFirst));
        }
    }

    private int countFeedHeaders(List<FeedItem> items) {
        return 0;
    }
}
