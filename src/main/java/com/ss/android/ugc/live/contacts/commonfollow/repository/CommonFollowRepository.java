/*
 * Turns one user's common-follow response into a paged list of rows for the UI. commonFollowList
 * stores the user id in a shared field and builds a DelegatingPagingController whose load callback
 * is an inner data source. That data source calls the API for the stored id and maps each response
 * through CommonFollowResponseMapper back into its own mapResponse. mapResponse flattens the two
 * user lists into TypedObject rows, caches every listed user in the user center, and keeps the
 * response's extra alongside. Methods defer to MossProxy.aD whenever MossProxy.iS reports a
 * redirect.
 */
package com.ss.android.ugc.live.contacts.commonfollow.repository;

import android.arch.lifecycle.LifecycleObserver;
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
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.paging.callback.ObservableFactory;
import com.ss.android.ugc.core.paging.pager.DelegatingPagingController;
import com.ss.android.ugc.core.paging.PagingList;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.live.contacts.api.CommonFollowApi;
import com.ss.android.ugc.live.contacts.commonfollow.model.CommonFollowData;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CommonFollowRepository implements LifecycleObserver {
    public static IMoss changeQuickRedirect;
    private CommonFollowApi commonFollowApi;
    /**
     * Written by commonFollowList and read by the data source each time it creates a request, so a
     * later call with another id also changes what lists built earlier will fetch.
     */
    public long userId;
    private IUserCenter userCenter;

    /**
     * Inner class, so it reaches the outer repository's userId; it holds its own references to the
     * API and user center passed in at construction.
     */
    class CommonFollowDataSource implements ObservableFactory<TypedObject> {
        public static IMoss changeQuickRedirect;
        private CommonFollowApi commonFollowApi;
        private IUserCenter userCenter;

        @Override
        public Observable<Pair<List<TypedObject>, CacheExtra>> createObservable(boolean refresh, Long key, int pageSize) {
            if (MossProxy.iS(new Object[]{new Byte(refresh ? (byte) 1 : (byte) 0), key, Integer.valueOf(pageSize)}, this, changeQuickRedirect, false, 4499, new Class[]{Boolean.TYPE, Long.class, Integer.TYPE}, Observable.class)) {
                return (Observable) MossProxy.aD(new Object[]{new Byte(refresh ? (byte) 1 : (byte) 0), key, Integer.valueOf(pageSize)}, this, changeQuickRedirect, false, 4499, new Class[]{Boolean.TYPE, Long.class, Integer.TYPE}, Observable.class);
            }
            // refresh, key and pageSize go unused: every call requests the full list for the
            // current userId, and the mapper hands each response to mapResponse.
            return this.commonFollowApi.getCommonFollowList(CommonFollowRepository.this.userId).map(new CommonFollowResponseMapper(this));
        }

        CommonFollowDataSource(CommonFollowApi commonFollowApi, IUserCenter iUserCenter) {
            this.commonFollowApi = commonFollowApi;
            this.userCenter = iUserCenter;
        }

        // Common followers first, then a header row followed by the recommended users.
        final Pair mapResponse(ApiResponse2 apiResponse2) {
            if (MossProxy.iS(new Object[]{apiResponse2}, this, changeQuickRedirect, false, 4500, new Class[]{ApiResponse2.class}, Pair.class)) {
                return (Pair) MossProxy.aD(new Object[]{apiResponse2}, this, changeQuickRedirect, false, 4500, new Class[]{ApiResponse2.class}, Pair.class);
            }
            // Row type 0 wraps a User and type 1 wraps the header string; for 2 common followers
            // and 3 recommendations the result has 6 rows: 2 users, the header, then 3 users.
            List rows = new ArrayList();
            CommonFollowData commonFollowData = (CommonFollowData) apiResponse2.data;
            List commonFollowersList = commonFollowData.getCommonFollowersList();
            if (!Lists.isEmpty(commonFollowersList)) {
                Iterator it = commonFollowersList.iterator();
                while (it.hasNext()) {
                    User user = (User) it.next();
                    rows.add(new TypedObject(0, user));
                    // Each listed user is put into the user center cache as its row is added.
                    this.userCenter.cache(user);
                }
            }
            List recommendUsersList = commonFollowData.getRecommendUsersList();
            // With no recommendations the header is skipped too, so an empty recommend list adds
            // no rows at all.
            if (!Lists.isEmpty(recommendUsersList)) {
                rows.add(new TypedObject(1, AppContextHolder.getString(R.string.recommend_user)));
                Iterator it2 = recommendUsersList.iterator();
                while (it2.hasNext()) {
                    User user2 = (User) it2.next();
                    rows.add(new TypedObject(0, user2));
                    this.userCenter.cache(user2);
                }
            }
            // The response's extra travels with the rows as the second half of the pair.
            return Pair.create(rows, apiResponse2.extra);
        }
    }

    public CommonFollowRepository(CommonFollowApi commonFollowApi, IUserCenter iUserCenter) {
        this.commonFollowApi = commonFollowApi;
        this.userCenter = iUserCenter;
    }

    public PagingList<TypedObject> commonFollowList(long userId) {
        if (MossProxy.iS(new Object[]{new Long(userId)}, this, changeQuickRedirect, false, 4498, new Class[]{Long.TYPE}, PagingList.class)) {
            return (PagingList) MossProxy.aD(new Object[]{new Long(userId)}, this, changeQuickRedirect, false, 4498, new Class[]{Long.TYPE}, PagingList.class);
        }
        this.userId = userId;
        // Paging config: no placeholders, 20 items per page and a prefetch distance of 20; the
        // data source itself does not read these values.
        return new DelegatingPagingController().loadMoreCallback(new CommonFollowDataSource(this.commonFollowApi, this.userCenter)).pageConfig(new PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(20).setPrefetchDistance(20).build()).build();
    }
}
