package com.ss.android.ugc.live.contacts.repository;

import com.ss.android.ugc.core.paging.PagingList;
import com.ss.android.ugc.live.contacts.model.ContactAuthInfo;
import com.ss.android.ugc.live.contacts.model.RecommendItem;

import io.reactivex.Observable;

/**
 * The find-friend page's data: which friend sources the user has authorised, and the paged list
 * of recommended users.
 */
public interface IFindFriendRepository {
    Observable<ContactAuthInfo> queryFriendAuthInfo();

    PagingList<RecommendItem> recommendUserList();

    void setWithRecommend(boolean needNewRecommend);

    void updateAuthInfo(ContactAuthInfo authInfo);
}
