/*
 * Pages user lists from FollowListApi for the paging controller: following, followers, or who
 * liked a notice. fetchFollowList stores the query params and builds a paging list that calls
 * createObservable for each page. That method picks the endpoint by the params key, counts loaded
 * users through FollowPageConsumer, turns the response into a (data, extra) pair through
 * FollowPairFunction, then moves the maxTime cursor through FollowCursorConsumer. params, maxTime
 * and loadedCount live on the instance, so one repository serves one list at a time, and
 * fetchFollowList must run before any page loads.
 */
package com.ss.android.ugc.live.notice.repository;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.paging.PagedList;
import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.ApiResponse;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.paging.PagingList;
import com.ss.android.ugc.core.paging.callback.ObservableFactory;
import com.ss.android.ugc.core.paging.pager.DelegatingPagingController;
import com.ss.android.ugc.live.notice.api.FollowListApi;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class FollowListRepositoryImpl implements ObservableFactory<User>, IFollowListRepository {
    public static IMoss changeQuickRedirect;
    FollowListApi api;
    private int loadedCount;
    /**
     * Time cursor sent to the following and followers endpoints. -1 means unset, and
     * resolveMaxTime replaces it with the current time.
     */
    public long maxTime = -1;
    /**
     * Set by fetchFollowList and read on every page request. It needs a "key" entry plus a numeric
     * "userId" or "noticeId" for the chosen endpoint.
     */
    private HashMap<String, String> params;
    private IUserCenter userCenter;

    public FollowListRepositoryImpl(FollowListApi followListApi, IUserCenter userCenter) {
        this.api = followListApi;
        this.userCenter = userCenter;
    }

    @Override
    public void observe(LifecycleOwner owner) {
        if (MossProxy.iS(new Object[]{owner}, this, changeQuickRedirect, false, 10676, new Class[]{LifecycleOwner.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{owner}, this, changeQuickRedirect, false, 10676, new Class[]{LifecycleOwner.class}, Void.TYPE);
        } else if (owner != null) {
            // Registers this repository as an observer of the owner's lifecycle. A null owner is
            // ignored.
            owner.getLifecycle().addObserver(this);
        }
    }

    @Override
    public PagingList<User> fetchFollowList(HashMap<String, String> params) {
        if (MossProxy.iS(new Object[]{params}, this, changeQuickRedirect, false, 10675, new Class[]{HashMap.class}, PagingList.class)) {
            return (PagingList) MossProxy.aD(new Object[]{params}, this, changeQuickRedirect, false, 10675, new Class[]{HashMap.class}, PagingList.class);
        }
        this.params = params;
        // Overwrites any earlier params, so a list built earlier by this instance also pages with
        // the new ones. Pages hold 20 items, the next load is prefetched at distance 20, and
        // placeholders are off.
        return new DelegatingPagingController().loadMoreCallback(this).pageConfig(new PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(20).setPrefetchDistance(20).build()).build();
    }

    /**
     * Each request asks for 20 items. An unknown key throws RuntimeException and a null key makes
     * the switch throw NullPointerException. A missing or non-numeric id makes Long.parseLong
     * throw NumberFormatException. All of these happen while the stream is being built, not inside
     * it.
     */
    private Observable<ApiResponse<User>> fetchPage(String key) {
        if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 10679, new Class[]{String.class}, Observable.class)) {
            return (Observable) MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 10679, new Class[]{String.class}, Observable.class);
        }
        // Chooses the endpoint by the list type
        switch (key) {
            case "following":
                return this.api.fetchFollowing(Long.parseLong(this.params.get("userId")), resolveMaxTime(), 20, 0);
            case "followers":
                return this.api.fetchFollower(Long.parseLong(this.params.get("userId")), resolveMaxTime(), 20);
            case "notice":
                // This query passes no time cursor, so its paging does not depend on maxTime.
                return this.api.fetchWhoLikeYou(Long.parseLong(this.params.get("noticeId")), 0, 20);
            default:
                throw new RuntimeException("this request not legale");
        }
    }

    /**
     * Lazily fills an unset cursor: with maxTime at -1 it stores and returns
     * System.currentTimeMillis(), and later calls return the stored value unchanged.
     */
    private long resolveMaxTime() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10677, new Class[0], Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10677, new Class[0], Long.TYPE)).longValue();
        }
        if (this.maxTime == -1) {
            this.maxTime = System.currentTimeMillis();
        }
        return this.maxTime;
    }

    /**
     * Takes the cursor from the page's CacheExtra: maxTime first, then minTime if it is positive
     * and smaller. Example: maxTime 5000 and minTime 3000 give 3000, while minTime 0 or 6000 keeps
     * 5000.
     */
    final void applyCursor(Pair pair) {
        this.maxTime = ((CacheExtra) pair.second).maxTime;
        long minTime = ((CacheExtra) pair.second).minTime;
        if (minTime > 0 && minTime < this.maxTime) {
            this.maxTime = minTime;
        }
    }

    @Override
    public Observable<Pair<List<User>, CacheExtra>> createObservable(boolean refresh, Long cursor, int count) {
        if (MossProxy.iS(new Object[]{Byte.valueOf(refresh ? (byte) 1 : (byte) 0), cursor, Integer.valueOf(count)}, this, changeQuickRedirect, false, 10678, new Class[]{Boolean.TYPE, Long.class, Integer.TYPE}, Observable.class)) {
            return (Observable) MossProxy.aD(new Object[]{Byte.valueOf(refresh ? (byte) 1 : (byte) 0), cursor, Integer.valueOf(count)}, this, changeQuickRedirect, false, 10678, new Class[]{Boolean.TYPE, Long.class, Integer.TYPE}, Observable.class);
        }
        if (refresh) {
            this.loadedCount = 0;
            // A refresh sets the cursor to Long.MAX_VALUE rather than -1. resolveMaxTime then
            // passes that value on as is, so the first page is requested with it rather than with
            // the current time.
            this.maxTime = Long.MAX_VALUE;
        }
        // Order matters here. Users are counted on the raw response, the response is then mapped
        // to a pair, and the cursor moves only after that pair is emitted, so the next
        // createObservable call sees the updated maxTime.
        return fetchPage(this.params.get("key")).doOnNext(new FollowPageConsumer(this)).map(FollowPairFunction.INSTANCE).doOnNext(new FollowCursorConsumer(this));
    }

    final void countLoaded(ApiResponse apiResponse) {
        if (MossProxy.iS(new Object[]{apiResponse}, this, changeQuickRedirect, false, 10684, new Class[]{ApiResponse.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{apiResponse}, this, changeQuickRedirect, false, 10684, new Class[]{ApiResponse.class}, Void.TYPE);
        } else {
            // Assumes data is non-null; a null list throws NullPointerException inside the stream.
            this.loadedCount += apiResponse.data.size();
        }
    }

    static final Pair toPair(ApiResponse apiResponse) {
        if (MossProxy.iS(new Object[]{apiResponse}, null, changeQuickRedirect, true, 10683, new Class[]{ApiResponse.class}, Pair.class)) {
            return (Pair) MossProxy.aD(new Object[]{apiResponse}, null, changeQuickRedirect, true, 10683, new Class[]{ApiResponse.class}, Pair.class);
        }
        // Users become first and CacheExtra becomes second, matching createObservable's return
        // type.
        return Pair.create(apiResponse.data, apiResponse.extra);
    }
}
