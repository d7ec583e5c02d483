/*
 * Contract for reading feed tabs as a stream or a plain list, keeping the last shown tab id, and
 * asking by tab id whether dislike, mark read and repeat check apply.
 */
package com.ss.android.ugc.live.main.tab.feed;

import com.ss.android.ugc.live.main.tab.model.TabItem;

import io.reactivex.Observable;

import java.util.List;

public interface TabRepository {
    Observable<List<TabItem>> getFeeTabList();

    Observable<List<TabItem>> getAndUpdateTabList();

    List<TabItem> getFeedTabList();

    void storeLastTab(long id);

    TabItem getTabById(long id);

    TabItem getFollowItem();

    long getLastTabId();

    boolean supportDisLike(long id);

    boolean supportMarkRead(long id);

    boolean supportRepeatCheck(long id);
}
