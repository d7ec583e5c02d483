/*
 * Builds the paged recommendation feed: recommendList wires a RecommendLoader into a
 * DelegatingPagingController with 20-item pages. For each page, the loader calls
 * SearchApi.recommend with its running offset, and RecommendMapper hands the response to
 * buildPairs. buildPairs flattens hashtags and users into typed rows and advances the offset. The
 * offset is loader state that is reset on refresh and increased only by the users received, so
 * pages must be requested in order. Every recommended user is also cached in the IUserCenter.
 */
package com.ss.android.ugc.live.search.repository;

import android.arch.paging.PagedList;
import android.util.Pair;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.model.TypedObject;
import com.ss.android.ugc.core.model.challenge.Challenge;
import com.ss.android.ugc.core.paging.PagingList;
import com.ss.android.ugc.core.paging.callback.ObservableFactory;
import com.ss.android.ugc.core.paging.pager.DelegatingPagingController;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.live.search.api.SearchApi;
import com.ss.android.ugc.live.search.model.DiscoverResponse;
import com.ss.android.ugc.live.search.model.RecommendUser;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class SearchRecommendRepository implements ISearchRecommendRepository {
    public static IMoss changeQuickRedirect;
    private final SearchApi searchApi;
    private IUserCenter userCenter;

    public SearchRecommendRepository(SearchApi searchApi, IUserCenter userCenter) {
        this.searchApi = searchApi;
        this.userCenter = userCenter;
    }

    /**
     * Each call creates a fresh RecommendLoader, so every returned list has its own offset
     * starting at zero. Placeholders are off, and prefetching begins 20 items before the end.
     */
    @Override
    public PagingList<TypedObject> recommendList() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13032, new Class[0], PagingList.class)) {
            return (PagingList) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13032, new Class[0], PagingList.class);
        }
        return new DelegatingPagingController().loadMoreCallback(new RecommendLoader(this.searchApi, this.userCenter)).pageConfig(new PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(20).setPrefetchDistance(20).build()).build();
    }

    class RecommendLoader implements ObservableFactory<TypedObject> {
        public static IMoss changeQuickRedirect;
        /**
         * Count of users received so far, sent as the next request's offset; hashtag and title
         * rows are not counted.
         */
        private int offset;
        private SearchApi searchApi;
        private IUserCenter userCenter;

        RecommendLoader(SearchApi searchApi, IUserCenter userCenter) {
            this.searchApi = searchApi;
            this.userCenter = userCenter;
        }

        @Override
        public Observable<Pair<List<TypedObject>, CacheExtra>> createObservable(boolean isRefresh, Long start, int pageSize) {
            if (MossProxy.iS(new Object[]{new Byte(isRefresh ? (byte) 1 : (byte) 0), start, new Integer(pageSize)}, this, changeQuickRedirect, false, 13033, new Class[]{Boolean.TYPE, Long.class, Integer.TYPE}, Observable.class)) {
                return (Observable) MossProxy.aD(new Object[]{new Byte(isRefresh ? (byte) 1 : (byte) 0), start, new Integer(pageSize)}, this, changeQuickRedirect, false, 13033, new Class[]{Boolean.TYPE, Long.class, Integer.TYPE}, Observable.class);
            }
            // A refresh restarts from the beginning. The start and pageSize arguments are unused,
            // and each request asks for 20 items from the current offset.
            if (isRefresh) {
                this.offset = 0;
            }
            return this.searchApi.recommend(this.offset, 20, "user").map(new RecommendMapper(this, isRefresh));
        }

        // Item types: 5 section title, 1 hashtag, 4 user with media, 3 user without media.
        final Pair buildPairs(boolean isRefresh, ApiResponse2<DiscoverResponse> rsp) {
            if (MossProxy.iS(new Object[]{new Byte(isRefresh ? (byte) 1 : (byte) 0), rsp}, this, changeQuickRedirect, false, 13034, new Class[]{Boolean.TYPE, ApiResponse2.class}, Pair.class)) {
                return (Pair) MossProxy.aD(new Object[]{new Byte(isRefresh ? (byte) 1 : (byte) 0), rsp}, this, changeQuickRedirect, false, 13034, new Class[]{Boolean.TYPE, ApiResponse2.class}, Pair.class);
            }
            CacheExtra extra = rsp.extra;
            DiscoverResponse response = (DiscoverResponse) rsp.data;
            List<TypedObject> flatten = new ArrayList();
            // Only a refresh page gets the topic section: a title row followed by one row per
            // hashtag. The whole section is omitted when the hashtag list is empty.
            if (isRefresh) {
                List<Challenge> topics = response.getHashTag();
                if (!Lists.isEmpty(topics)) {
                    flatten.add(new TypedObject(5, AppContextHolder.getString(R.string.recommend_title_topic)));
                    for (Challenge topic : topics) {
                        flatten.add(new TypedObject(1, topic));
                    }
                }
            }
            // Example: a refresh with 2 hashtags and users [with media, without, without] yields 7
            // rows (title, 2 hashtags, title, then types 4, 3, 3), and the offset goes from 0 to
            // 3.
            List<RecommendUser> recommendUsers = response.getRecommendUser();
            if (!Lists.isEmpty(recommendUsers)) {
                // The people title row likewise appears only on refresh; later pages append users
                // directly after the earlier ones.
                if (isRefresh) {
                    flatten.add(new TypedObject(5, AppContextHolder.getString(R.string.recommend_title_people)));
                }
                for (RecommendUser item : recommendUsers) {
                    int hasMedia;
                    int type;
                    if (Lists.isEmpty(item.getMedias())) {
                        hasMedia = 0;
                    } else {
                        hasMedia = 1;
                    }
                    if (hasMedia != 0) {
                        type = 4;
                    } else {
                        type = 3;
                    }
                    flatten.add(new TypedObject(type, item));
                    // Advanced once per user as rows are built, so the next createObservable call
                    // continues after these users.
                    this.offset++;
                    this.userCenter.cache(item.getUser());
                }
            }
            return Pair.create(flatten, extra);
        }
    }
}
