/*
 * Loads the @-mention friend list from AtFriendApi, flattens it into header and user rows, and
 * serves either the full list or a nickname search over it as a PagingList. getAtFriendsList has
 * to complete first, because its mapper calls parseAtList, which rebuilds allItems and
 * followingList, and build only reads those two fields. Before any load both lists are empty, so
 * build returns an empty list for any keyword.
 */
package com.ss.android.ugc.live.at.repository;

import android.text.TextUtils;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.TypedObject;
import com.ss.android.ugc.core.paging.PagingList;
import com.ss.android.ugc.core.paging.pager.SimplePagingController;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.live.at.api.AtFriendApi;
import com.ss.android.ugc.live.at.model.AtListResponse;
import com.ss.android.ugc.live.at.model.AtUserModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AtFriendRepository implements IAtFriendRepository {
    // Hotfix hook: when MossProxy reports a patch, the call is routed through MossProxy instead.
    public static IMoss changeQuickRedirect;
    private AtFriendApi atFriendApi;
    /**
     * Rows from the last parsed response; each parse replaces this with a new list rather than
     * clearing it, so a list handed out earlier stays as it was.
     */
    private List<TypedObject> allItems = new ArrayList<>();
    /**
     * Cleared and refilled in place on each parse; it is the only source that a non-empty keyword
     * searches.
     */
    private final List<AtUserModel> followingList = new ArrayList();

    public AtFriendRepository(AtFriendApi atFriendApi) {
        this.atFriendApi = atFriendApi;
    }

    // Empty keyword shows the full list; otherwise only following users whose nickname matches.
    private List<TypedObject> filterItems(String keyword) {
        if (MossProxy.iS(new Object[]{keyword}, this, changeQuickRedirect, false, 4318, new Class[]{String.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{keyword}, this, changeQuickRedirect, false, 4318, new Class[]{String.class}, List.class);
        }
        if (TextUtils.isEmpty(keyword)) {
            return this.allItems;
        }
        // Search rows carry only following users, tagged 4, with no header; history users are
        // never searched. Example: nicknames SkyRunner and moon with keyword RUN yield one row.
        List<TypedObject> result = new ArrayList();
        for (AtUserModel atUserModel : this.followingList) {
            if (atUserModel != null && this.containsIgnoreCase(atUserModel.getNickname(), keyword)) {
                result.add(new TypedObject(4, atUserModel));
            }
        }
        return result;
    }

    /**
     * Returns false when either string is null or empty, so a user without a nickname never
     * matches.
     */
    private boolean containsIgnoreCase(String text, String keyword) {
        if (MossProxy.iS(new Object[]{text, keyword}, this, changeQuickRedirect, false, 4319, new Class[]{String.class, String.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{text, keyword}, this, changeQuickRedirect, false, 4319, new Class[]{String.class, String.class}, Boolean.TYPE);
        } else if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) {
            return false;
        } else {
            return text.toLowerCase().contains(keyword.toLowerCase());
        }
    }

    public PagingList<TypedObject> build(String keyword) {
        // Each call wraps the current filtered rows in a new single-page PagingList through
        // SimplePagingController.
        return MossProxy.iS(new Object[]{keyword}, this, changeQuickRedirect, false, 4317, new Class[]{String.class}, PagingList.class) ? (PagingList) MossProxy.aD(new Object[]{keyword}, this, changeQuickRedirect, false, 4317, new Class[]{String.class}, PagingList.class) : new SimplePagingController<TypedObject>().setList(filterItems(keyword)).build();
    }

    public Observable<List<TypedObject>> getAtFriendsList() {
        // The request subscribes on the io scheduler, and map follows observeOn, so parseAtList
        // and its writes to the shared lists run on the main thread.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4316, new Class[0], Observable.class) ? (Observable) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4316, new Class[0], Observable.class) : this.atFriendApi.getAtFriendsList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new AtFriendListMapper(this));
    }

    /**
     * Builds a history header and its users, then a following header and its users, leaving out
     * any section whose list is null or empty. Example: 2 history users and 3 following users give
     * 1 + 2 + 1 + 3 = 7 rows.
     */
    final List parseAtList(AtListResponse response) {
        if (MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 4320, new Class[]{AtListResponse.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 4320, new Class[]{AtListResponse.class}, List.class);
        }
        this.allItems = new ArrayList();
        this.followingList.clear();
        // With no data, the result is the fresh empty list and followingList stays cleared, so a
        // later search finds nothing from the previous response.
        if (response.getData() == null) {
            return this.allItems;
        }
        List<AtUserModel> responseFollowingList = response.getData().getFollowingList();
        if (responseFollowingList != null) {
            this.followingList.addAll(responseFollowingList);
        }
        List<AtUserModel> historyAtList = response.getData().getHistoryAtList();
        if (!Lists.isEmpty(historyAtList)) {
            this.allItems.add(new TypedObject(0, AppContextHolder.getString(R.string.at_history_title)));
            for (AtUserModel atUserModel : historyAtList) {
                atUserModel.type = 2;
                this.allItems.add(new TypedObject(2, atUserModel));
            }
        }
        if (!Lists.isEmpty(this.followingList)) {
            this.allItems.add(new TypedObject(1, AppContextHolder.getString(R.string.at_following_title)));
            for (AtUserModel followingModel : this.followingList) {
                // The model type becomes 3 while the row is tagged 4, the same tag filterItems
                // uses, since both wrap these same model objects.
                followingModel.type = 3;
                this.allItems.add(new TypedObject(4, followingModel));
            }
        }
        return this.allItems;
    }
}
