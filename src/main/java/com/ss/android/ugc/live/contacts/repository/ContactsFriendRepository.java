/*
 * Loads the friends that FindFriendApi.queryContactsFriend returns for a keyword and flattens them
 * into a RecommendItem list for paging. queryFriends builds a ContactsFriendPageSource holding the
 * invite source and keyword. On each page request, createObservable runs the query and maps every
 * response through ContactsFriendPageMapper into buildFriendItems. That method writes a section
 * title followed by user rows for un-followed friends, then another title and
 * FollowedUserConsumer-appended rows for followed friends. In international builds it first saves
 * the server's invite text into a setting chosen by inviteSource.
 */
package com.ss.android.ugc.live.contacts.repository;

import android.arch.lifecycle.LifecycleObserver;
import android.arch.paging.PagedList;
import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.paging.PagingList;
import com.ss.android.ugc.core.paging.pager.DelegatingPagingController;
import com.ss.android.ugc.core.paging.callback.ObservableFactory;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.live.contacts.api.FindFriendApi;
import com.ss.android.ugc.live.contacts.model.FriendListResponse;
import com.ss.android.ugc.live.contacts.model.RecommendItem;
import com.ss.android.ugc.live.contacts.model.SectionTitle;
import com.ss.android.ugc.live.appsettings.AppSettingKeys;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class ContactsFriendRepository implements LifecycleObserver {
    public static IMoss changeQuickRedirect;
    FindFriendApi friendApi;
    IUserCenter userCenter;

    public ContactsFriendRepository(FindFriendApi friendApi, IUserCenter userCenter) {
        this.friendApi = friendApi;
        this.userCenter = userCenter;
    }

    /**
     * inviteSource only picks which invite-text setting buildFriendItems may write, and keyword
     * goes unchanged to the query. The Integer.MAX_VALUE page size suits a source that returns
     * everything in one response.
     */
    public PagingList<RecommendItem> queryFriends(int inviteSource, String keyword) {
        return MossProxy.iS(new Object[]{new Integer(inviteSource), keyword}, this, changeQuickRedirect, false, 4637, new Class[]{Integer.TYPE, String.class}, PagingList.class) ? (PagingList) MossProxy.aD(new Object[]{new Integer(inviteSource), keyword}, this, changeQuickRedirect, false, 4637, new Class[]{Integer.TYPE, String.class}, PagingList.class) : new DelegatingPagingController<RecommendItem>().loadMoreCallback(
                new ContactsFriendPageSource(inviteSource, friendApi, userCenter, keyword))
                .pageConfig(
                        new PagedList.Config.Builder()
                                .setPageSize(Integer.MAX_VALUE)
                                .setEnablePlaceholders(false)
                                .build()
                ).build();
    }

    class ContactsFriendPageSource implements ObservableFactory<RecommendItem> {
        public static IMoss changeQuickRedirect;
        /**
         * Set to the list size when the first un-followed user is new and to 0 when not. It then
         * becomes one past the last new user's index each time a non-new user ends a run of new
         * ones. It keeps the previous build's value when the list is empty.
         */
        private int newFriendCount;
        FindFriendApi friendApi;
        IUserCenter userCenter;
        String keyword;
        private int inviteSource;

        @Override
        public Observable<Pair<List<RecommendItem>, CacheExtra>> createObservable(boolean isNewQuery, Long offset, int count) {
            // isNewQuery, offset and count are ignored, so every request repeats the same keyword
            // query.
            return MossProxy.iS(new Object[]{new Byte(isNewQuery ? (byte) 1 : (byte) 0), offset, new Integer(count)}, this, changeQuickRedirect, false, 4638, new Class[]{Boolean.TYPE, Long.class, Integer.TYPE}, Observable.class) ? (Observable) MossProxy.aD(new Object[]{new Byte(isNewQuery ? (byte) 1 : (byte) 0), offset, new Integer(count)}, this, changeQuickRedirect, false, 4638, new Class[]{Boolean.TYPE, Long.class, Integer.TYPE}, Observable.class) : friendApi.queryContactsFriend(keyword).map(new ContactsFriendPageMapper(this));
        }

        final Pair buildFriendItems(ApiResponse2 response) {
            if (MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 4639, new Class[]{ApiResponse2.class}, Pair.class)) {
                return (Pair) MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 4639, new Class[]{ApiResponse2.class}, Pair.class);
            } else {
                CacheExtra extra = response.extra;
                // A null data throws NullPointerException at the first getter below, and map turns
                // that into an onError.
                FriendListResponse data = (FriendListResponse) response.data;
                if (AppConfig2.IS_I18N) {
                    String inviteText = data.getVigoInviteText();
                    String fbInviteText = data.getFgInviteText();
                    // Outside the VIGO build the other text replaces the VIGO one, even when it is
                    // empty.
                    if (!AppConfig2.IS_VIGO) {
                        inviteText = fbInviteText;
                    }
                    // TextUtils.isEmpty also covers null, so a missing text leaves the setting as
                    // it was. inviteSource 3 writes the Facebook key, 1 writes the SMS key, and
                    // any other value writes nothing.
                    if (!TextUtils.isEmpty(inviteText)) {
                        if (inviteSource == 3) {
                            AppSettingKeys.FACEBOOK_INVITE_TEXT.setValue(inviteText);
                        } else if (inviteSource == 1) {
                            AppSettingKeys.SMS_INVITE_TEXT.setValue(inviteText);
                        }
                    }
                }
                List<User> unfollowedFriends = data.getUnFollowedFriends();
                List<User> followedFriends = data.getFollowedFriends();
                List<RecommendItem> list = new ArrayList<>();
                if (!Lists.isEmpty(unfollowedFriends)) {
                    SectionTitle sectionTitle;
                    RecommendItem item;
                    // Holds the index of the latest new user in the current run, or -1 outside a
                    // run. It lets the loop insert a second title before the first non-new user
                    // that follows new ones.
                    int newFriendIndex = -1;
                    if (unfollowedFriends.get(0).isNewUser()) {
                        sectionTitle = new SectionTitle(AppContextHolder.getString(R.string.new_friend));
                        newFriendCount = unfollowedFriends.size();
                        item = new RecommendItem(2, sectionTitle);
                    } else {
                        newFriendCount = 0;
                        sectionTitle = new SectionTitle(AppContextHolder.getQuantityString(R.plurals.un_followed_friend, unfollowedFriends.size(), Integer.valueOf(unfollowedFriends.size())));
                        item = new RecommendItem(2, sectionTitle);
                    }
                    list.add(item);
                    // For [new, new, old, old] the list gets the new_friend title and rows 0 and
                    // 1; at i = 2 it gets a title counting 4 - 1 - 1 = 2, newFriendCount becomes
                    // 2, and rows 2 and 3 follow. For [old, new, old] the first title counts all
                    // 3; at i = 2 a second title counts 1 and newFriendCount becomes 2.
                    for (int i = 0; i < unfollowedFriends.size(); i++) {
                        User user = unfollowedFriends.get(i);
                        if (user.isNewUser()) {
                            newFriendIndex = i;
                        } else if (newFriendIndex != -1) {
                            // First user after the new ones: start the un-followed section
                            sectionTitle = new SectionTitle(AppContextHolder.getQuantityString(R.plurals.un_followed_friend, unfollowedFriends.size() - newFriendIndex - 1, Integer.valueOf(unfollowedFriends.size() - newFriendIndex - 1)));
                            item = new RecommendItem(2, sectionTitle);
                            newFriendCount = newFriendIndex + 1;
                            list.add(item);
                            // Reset so that each run of new users produces at most one extra
                            // title.
                            newFriendIndex = -1;
                        }
                        RecommendItem it = new RecommendItem(3, user);
                        it.setPosition("not_follow");
                        list.add(it);
                    }
                }
                if (!Lists.isEmpty(followedFriends)) {
                    String followedSectionName = AppContextHolder.getQuantityString(R.plurals.followed_friend, followedFriends.size(), followedFriends.size());
                    RecommendItem followedTitle;
                    // The SectionTitle form with 8 is used only when an un-followed section comes
                    // before this title.
                    if (Lists.isEmpty(unfollowedFriends)) {
                        followedTitle = new RecommendItem(2, new SectionTitle(followedSectionName));
                    } else {
                        followedTitle = new RecommendItem(2, new SectionTitle(followedSectionName, 8));
                    }
                    // fromIterable emits synchronously on subscribe and the list here is
                    // non-empty, so addFollowedItem replaces this empty position with following
                    // before the pair is returned.
                    followedTitle.setPosition("");
                    list.add(followedTitle);
                    // Rows are appended to list in place after the title. No error consumer is
                    // given, so an emission failure goes to RxJava's global error handler instead
                    // of leaving this method.
                    Observable.fromIterable(followedFriends).subscribe(new FollowedUserConsumer(followedTitle, list));
                }
                return Pair.create(list, extra);
            }
        }

        /**
         * Static, so FollowedUserConsumer can call it without a page source. Each call rewrites
         * the title's position and appends one user row without calling setPosition on that row.
         */
        static final void addFollowedItem(RecommendItem followedTitle, List list, User user) {
            if (MossProxy.iS(new Object[]{followedTitle, list, user}, null, changeQuickRedirect, true, 4640, new Class[]{RecommendItem.class, List.class, User.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{followedTitle, list, user}, null, changeQuickRedirect, true, 4640, new Class[]{RecommendItem.class, List.class, User.class}, Void.TYPE);
            } else {
                followedTitle.setPosition("following");
                list.add(new RecommendItem(3, user));
            }
        }

        ContactsFriendPageSource(int inviteSource, FindFriendApi friendApi, IUserCenter userCenter, String keyword) {
            this.friendApi = friendApi;
            this.userCenter = userCenter;
            this.keyword = keyword;
            this.inviteSource = inviteSource;
        }
    }
}
