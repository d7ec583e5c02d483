/*
 * Builds a paged list of recommended-user cells from the follow-recommend API. query wraps a new
 * RecommendLoader in a DelegatingPagingController, and the controller calls createObservable for
 * each page. Each response goes through RecommendResponseMapper into toPair and buildItems, which
 * produce a pair of cells and cache extra. PageCountUpdater then advances the loader's pageIndex
 * so the next request's offset moves on by ten. pageIndex is the only state kept between requests,
 * and a refresh resets it.
 */
package com.ss.android.ugc.live.follow.recommend.model;

import android.arch.paging.PagedList;
import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.paging.PagingList;
import com.ss.android.ugc.core.paging.callback.ObservableFactory;
import com.ss.android.ugc.core.paging.pager.DelegatingPagingController;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.live.follow.recommend.model.entity.RecommendCell;
import com.ss.android.ugc.live.follow.recommend.model.entity.RecommendData;
import com.ss.android.ugc.live.follow.recommend.model.entity.RecommendItem;
import com.ss.android.ugc.live.follow.recommend.model.api.FollowRecommendApi;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class FollowRecommendRepository implements RecommendQuery {
    public static IMoss changeQuickRedirect;
    /**
     * API client; each loader created by query gets this same instance.
     */
    private FollowRecommendApi recommendApi;

    public FollowRecommendRepository(FollowRecommendApi recommendApi) {
        this.recommendApi = recommendApi;
    }

    @Override
    public PagingList<RecommendCell> query() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8943, new Class[0], PagingList.class)) {
            return (PagingList) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8943, new Class[0], PagingList.class);
        }
        return new DelegatingPagingController<RecommendCell>().loadMoreCallback(new RecommendLoader(recommendApi))
                .pageConfig(new PagedList.Config.Builder()
                        .setEnablePlaceholders(false)
                        .setPageSize(10)
                        .setPrefetchDistance(4).build()).build();
    }

    /**
     * Non-static inner class whose only mutable state is pageIndex, so each instance paginates
     * independently.
     */
    class RecommendLoader implements ObservableFactory<RecommendCell> {
        public static IMoss changeQuickRedirect;
        private FollowRecommendApi recommendApi;
        /**
         * Number of pages emitted since the last refresh. It starts at zero and is multiplied by
         * ten to form the request offset.
         */
        private int pageIndex;

        RecommendLoader(FollowRecommendApi recommendApi) {
            this.recommendApi = recommendApi;
        }

        @Override
        public Observable<Pair<List<RecommendCell>, CacheExtra>> createObservable(boolean isRefresh,
                                                                         Long cursor, int pageSize) {
            if (MossProxy.iS(new Object[]{new Byte(isRefresh ? (byte) 1 : (byte) 0), cursor, new Integer(pageSize)}, this, changeQuickRedirect, false, 8944, new Class[]{Boolean.TYPE, Long.class, Integer.TYPE}, Observable.class)) {
                return (Observable) MossProxy.aD(new Object[]{new Byte(isRefresh ? (byte) 1 : (byte) 0), cursor, new Integer(pageSize)}, this, changeQuickRedirect, false, 8944, new Class[]{Boolean.TYPE, Long.class, Integer.TYPE}, Observable.class);
            } else {
                if (isRefresh) {
                    // Reset before the request is built, so a refresh always starts at offset 0.
                    pageIndex = 0;
                }
                // Requests ten users per page, offset by the pages already loaded.
                return recommendApi.getRecommendData(pageIndex * 10, 10)
                        .map(new RecommendResponseMapper(this, isRefresh))
                        .doOnNext(new PageCountUpdater(this));
            }
        }

        /**
         * Called by PageCountUpdater for every emitted page, even one with no cells. A failed
         * request emits nothing, so pageIndex stays put and a retry asks for the same offset. The
         * pair argument is not read.
         */
        final void onPageLoaded(Pair pair) {
            pageIndex++;
        }

        /**
         * Pairs the built cells with response.extra so the paging layer gets both the list and its
         * cache extra from one emission.
         */
        final Pair toPair(boolean isRefresh, ApiResponse2<RecommendData> response) {
            if (MossProxy.iS(new Object[]{new Byte(isRefresh ? (byte) 1 : (byte) 0), response}, this, changeQuickRedirect, false, 8946, new Class[]{Boolean.TYPE, ApiResponse2.class}, Pair.class)) {
                return (Pair) MossProxy.aD(new Object[]{new Byte(isRefresh ? (byte) 1 : (byte) 0), response}, this, changeQuickRedirect, false, 8946, new Class[]{Boolean.TYPE, ApiResponse2.class}, Pair.class);
            }
            return Pair.create(buildItems(response.data, response.extra, isRefresh),
                    response.extra);
        }

        private List<RecommendCell> buildItems(RecommendData data,
                                               CacheExtra extra, boolean isRefresh) {
            if (MossProxy.iS(new Object[]{data, extra, new Byte(isRefresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8945, new Class[]{RecommendData.class, CacheExtra.class, Boolean.TYPE}, List.class)) {
                return (List) MossProxy.aD(new Object[]{data, extra, new Byte(isRefresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8945, new Class[]{RecommendData.class, CacheExtra.class, Boolean.TYPE}, List.class);
            }
            List<RecommendCell> list = new ArrayList<>();
            if (data != null) {
                List<RecommendItem> recommendDataList = data.getRecommendDataList();
                if (isRefresh && recommendDataList != null && !recommendDataList.isEmpty()) {
                    // The tip text comes from a string resource, not from the response's title
                    // field.
                    String transformTxt = AppContextHolder.getString(R.string.recommend_user);
                    RecommendCell tipCell = new RecommendCell();
                    tipCell.setType(RecommendCell.TYPE_TIP);
                    tipCell.setObject(transformTxt);
                    list.add(tipCell);
                }

                if (recommendDataList != null && !recommendDataList.isEmpty()) {
                    for (int i = 0; i < recommendDataList.size(); i++) {
                        User recommendUser = recommendDataList.get(i).getUser();
                        RecommendCell recommendCell = new RecommendCell();
                        recommendCell.setType(RecommendCell.TYPE_USER);
                        // The item's user is stored as is, with no null check, so a cell can hold
                        // a null payload.
                        recommendCell.setObject(recommendUser);
                        list.add(recommendCell);
                    }
                }
            }
            return list;
        }
    }
}
