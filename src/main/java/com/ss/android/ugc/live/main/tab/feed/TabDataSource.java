/*
 * Contract for one store of feed tabs: loading them as a stream or a plain list, saving them,
 * looking one up by id, and keeping the last shown tab id.
 */
package com.ss.android.ugc.live.main.tab.feed;

import com.ss.android.ugc.live.main.tab.model.TabItem;

import io.reactivex.Observable;

import java.util.List;

public interface TabDataSource {
    Observable<List<TabItem>> loadFeedTab();

    boolean saveFeedTab(List<TabItem> tabItemList);

    List<TabItem> getFeedTab();

    TabItem getFollowItem();

    TabItem getItemById(long id);

    void saveLastShowTabId(long id);

    long loadLastShowTabId();
}
