/*
 * Supplies the list of TabItem objects used as the default feed tabs.
 */
package com.ss.android.ugc.live.main.tab.feedconfig;

import com.ss.android.ugc.live.main.tab.model.TabItem;

import java.util.List;

public interface FeedConfig {
    List<TabItem> getDefaultTabs();
}
