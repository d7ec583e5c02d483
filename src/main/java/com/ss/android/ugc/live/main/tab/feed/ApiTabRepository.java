/*
 * Wraps FeedTabApi as a tab data source whose one working read is loadFeedTab, which calls
 * queryTab on the io scheduler and maps each ApiResponse to its data list through
 * ResponseDataMapper, which in turn calls extractData. Each method first passes its arguments,
 * their types and an id to MossProxy.iS, and when that returns true it returns MossProxy.aD's
 * result instead of running its own body. Without that, the getters, the save methods and
 * loadLastShowTabId throw a RuntimeException.
 */
package com.ss.android.ugc.live.main.tab.feed;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse;
import com.ss.android.ugc.live.main.tab.api.FeedTabApi;
import com.ss.android.ugc.live.main.tab.model.TabItem;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

// Loads tabs from the server only; every other operation is unsupported
public class ApiTabRepository implements TabDataSource {
    /**
     * Passed to every MossProxy check in this class; this class never assigns it.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Set once by the constructor and read only by loadFeedTab.
     */
    private FeedTabApi api;

    @Override
    public List<TabItem> getFeedTab() {
        // There is no local tab list, so reading one fails outright rather than returning null or
        // an empty list.
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9797, new Class[0], List.class)) {
            throw new RuntimeException("do not support");
        } else {
            return (List) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9797, new Class[0], List.class);
        }
    }

    @Override
    public TabItem getFollowItem() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9801, new Class[0], TabItem.class)) {
            throw new RuntimeException("do not support");
        } else {
            return (TabItem) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9801, new Class[0], TabItem.class);
        }
    }

    @Override
    public Observable<List<TabItem>> loadFeedTab() {
        // The request runs on the io scheduler, and the mapper replaces each ApiResponse with its
        // data list; under RxJava 2 a null data field reaches subscribers as a
        // NullPointerException error rather than as an item.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9795, new Class[0], Observable.class) ? (Observable) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9795, new Class[0], Observable.class) : this.api.queryTab().subscribeOn(Schedulers.io()).map(ResponseDataMapper.INSTANCE);
    }

    @Override
    public long loadLastShowTabId() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9798, new Class[0], Long.TYPE)) {
            throw new RuntimeException("do not support");
        } else {
            return (Long) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9798, new Class[0], Long.TYPE);
        }
    }

    /**
     * Package-level and static so ResponseDataMapper can reach it; returns the response's data
     * field as is, with no null check on the response.
     */
    static final List extractData(ApiResponse response) {
        return response.data;
    }

    public ApiTabRepository(FeedTabApi api) {
        this.api = api;
    }

    @Override
    public boolean saveFeedTab(List<TabItem> list) {
        if (!MossProxy.iS(new Object[]{list}, this, changeQuickRedirect, false, 9796, new Class[]{List.class}, Boolean.TYPE)) {
            throw new RuntimeException("do not support");
        } else {
            return (Boolean) MossProxy.aD(new Object[]{list}, this, changeQuickRedirect, false, 9796, new Class[]{List.class}, Boolean.TYPE);
        }
    }

    @Override
    public void saveLastShowTabId(long id) {
        if (!MossProxy.iS(new Object[]{id}, this, changeQuickRedirect, false, 9799, new Class[]{Long.TYPE}, Void.TYPE)) {
            throw new RuntimeException("do not support");
        } else {
            MossProxy.aD(new Object[]{id}, this, changeQuickRedirect, false, 9799, new Class[]{Long.TYPE}, Void.TYPE);
        }
    }

    @Override
    public TabItem getItemById(long id) {
        if (!MossProxy.iS(new Object[]{id}, this, changeQuickRedirect, false, 9800, new Class[]{Long.TYPE}, TabItem.class)) {
            throw new RuntimeException("do not support");
        } else {
            return (TabItem) MossProxy.aD(new Object[]{id}, this, changeQuickRedirect, false, 9800, new Class[]{Long.TYPE}, TabItem.class);
        }
    }
}
