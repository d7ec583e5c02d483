/*
 * Supplies contact auth info and a paged list of recommended users from FindFriendApi.
 * recommendUserList hands a RecommendPageSource to a DelegatingPagingController. Each page request
 * calls queryRecommendUserList and maps the response through RecommendPairMapper into
 * buildRecommendItems. That method lays out section titles and user rows, caches each user in
 * IUserCenter and stores the result in friendItemList. needNewRecommend, set by setWithRecommend,
 * both changes the query and decides whether the new-recommendation section is built.
 */
package com.ss.android.ugc.live.contacts.repository;

import android.arch.paging.PagedList;
import android.util.Pair;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.paging.PagingList;
import com.ss.android.ugc.core.paging.pager.DelegatingPagingController;
import com.ss.android.ugc.core.paging.callback.ObservableFactory;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.AppBuildConfig;
import com.ss.android.ugc.live.contacts.api.FindFriendApi;
import com.ss.android.ugc.live.contacts.model.ContactAuthInfo;
import com.ss.android.ugc.live.contacts.model.RecommendItem;
import com.ss.android.ugc.live.contacts.model.RecommendUser;
import com.ss.android.ugc.live.contacts.model.RecommendUsersResponse;
import com.ss.android.ugc.live.contacts.model.SectionTitle;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FindFriendRepository implements IFindFriendRepository {
    public static IMoss changeQuickRedirect;
    /**
     * Replaced by a new list on each buildRecommendItems call and returned as that page's items,
     * so it holds only the most recently built page.
     */
    public List<RecommendItem> friendItemList;
    private final FindFriendApi friendApi;
    private IUserCenter userCenter;
    /**
     * RecommendPageSource reads this both when a request is built and when its response is mapped,
     * so a change between the two affects only the mapping step.
     */
    public boolean needNewRecommend;
    private ContactAuthInfo authInfo;

    public FindFriendRepository(FindFriendApi friendApi, IUserCenter userCenter) {
        this.friendApi = friendApi;
        this.userCenter = userCenter;
    }

    @Override
    public Observable<ContactAuthInfo> queryFriendAuthInfo() {
        // FriendAuthInfoMapper unwraps response.data. A null data makes map emit a
        // NullPointerException error in RxJava 2.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4647, new Class[0], Observable.class) ? (Observable) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4647, new Class[0], Observable.class) : this.friendApi.queryFriendAuthInfo().map(FriendAuthInfoMapper.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public PagingList<RecommendItem> recommendUserList() {
        // Page size and prefetch distance are both 20, but the page source ignores cursor and
        // count, so every load sends the same request.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4646, new Class[0], PagingList.class) ? (PagingList) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4646, new Class[0], PagingList.class) : new DelegatingPagingController<RecommendItem>().loadMoreCallback(new RecommendPageSource(this.friendApi, this.userCenter)).pageConfig(new PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(20).setPrefetchDistance(20).build()).build();
    }

    @Override
    public void setWithRecommend(boolean needNewRecommend) {
        this.needNewRecommend = needNewRecommend;
    }

    @Override
    public void updateAuthInfo(ContactAuthInfo authInfo) {
        this.authInfo = authInfo;
    }

    static final ContactAuthInfo toAuthInfo(ApiResponse2 response) {
        return (ContactAuthInfo) response.data;
    }

    class RecommendPageSource implements ObservableFactory<RecommendItem> {
        public static IMoss changeQuickRedirect;
        private FindFriendApi friendApi;
        private IUserCenter userCenter;

        RecommendPageSource(FindFriendApi friendApi, IUserCenter userCenter) {
            this.friendApi = friendApi;
            this.userCenter = userCenter;
        }

        @Override
        public Observable<Pair<List<RecommendItem>, CacheExtra>> createObservable(boolean isLatest, Long maxCursor, int count) {
            // Between requests only the needNewRecommend flag varies, passed as 1 or 0; the first
            // argument is always 0.
            return MossProxy.iS(new Object[]{new Byte(isLatest ? (byte) 1 : (byte) 0), maxCursor, new Integer(count)}, this, changeQuickRedirect, false, 4649, new Class[]{Boolean.TYPE, Long.class, Integer.TYPE}, Observable.class) ? (Observable) MossProxy.aD(new Object[]{new Byte(isLatest ? (byte) 1 : (byte) 0), maxCursor, new Integer(count)}, this, changeQuickRedirect, false, 4649, new Class[]{Boolean.TYPE, Long.class, Integer.TYPE}, Observable.class) : this.friendApi.queryRecommendUserList(0, needNewRecommend ? 1 : 0).map(new RecommendPairMapper(this));
        }

        final Pair buildRecommendItems(ApiResponse2 response) {
            if (MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 4650, new Class[]{ApiResponse2.class}, Pair.class)) {
                return (Pair) MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 4650, new Class[]{ApiResponse2.class}, Pair.class);
            } else {
                RecommendUsersResponse data = (RecommendUsersResponse) response.data;
                List<RecommendUser> newRecommendUsers = data.getNewRecommendUsers();
                List<RecommendUser> recommendUsers = data.getRecommendUsers();
                // Assigned before the sections are built, so the outer field refers to the list
                // being filled while this method runs.
                friendItemList = new ArrayList<>();
                RecommendUser newUser;
                // New recommendations lead the list only when the flag is on and the server list
                // is non-null and non-empty. The title text follows the I18N build flag.
                if (needNewRecommend) {
                    if (newRecommendUsers != null && newRecommendUsers.size() >= 1) {
                        String newRecommendSectionName;
                        if (AppBuildConfig.I18N) {
                            newRecommendSectionName = AppContextHolder.getString(R.string.find_friend_new_recommend_title);
                        } else {
                            newRecommendSectionName = AppContextHolder.getString(R.string.new_recommend);
                        }

                        SectionTitle title = new SectionTitle(newRecommendSectionName, 8);
                        friendItemList.add(new RecommendItem(2, title));
                        // An item with null content goes between consecutive users but not after
                        // the last. For 3 users the section therefore adds 1 title, 3 rows and 2
                        // of these, 6 items in all.
                        for (int i = 0; i < newRecommendUsers.size(); i++) {
                            newUser = (RecommendUser) newRecommendUsers.get(i);
                            friendItemList.add(new RecommendItem(5, newUser, true));
                            if (i < newRecommendUsers.size() - 1) {
                                friendItemList.add(new RecommendItem(7, null));
                            }

                            // Users whose User is null are still listed but not cached in
                            // IUserCenter.
                            if (newUser.getUser() != null) {
                                this.userCenter.cache(newUser.getUser());
                            }
                        }
                    }
                }

                // This section depends only on recommendUsers being non-empty, not on
                // needNewRecommend. Its rows use type 3 rather than the type 5 and true flag used
                // above.
                if (!Lists.isEmpty(recommendUsers)) {
                    friendItemList.add(new RecommendItem(2, new SectionTitle(AppContextHolder.getString(R.string.recommend_user), 8)));

                    for (int i = 0; i < recommendUsers.size(); ++i) {
                        newUser = (RecommendUser) recommendUsers.get(i);
                        friendItemList.add(new RecommendItem(3, newUser));
                        if (i < recommendUsers.size() - 1) {
                            friendItemList.add(new RecommendItem(7, null));
                        }

                        if (newUser.getUser() != null) {
                            this.userCenter.cache(newUser.getUser());
                        }
                    }
                }

                return Pair.create(friendItemList, response.extra);
            }
        }
    }
}
