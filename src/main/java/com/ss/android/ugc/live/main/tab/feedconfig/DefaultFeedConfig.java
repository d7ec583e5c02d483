/*
 * Hard-coded tab list built from parallel arrays that describe one tab per index. getDefaultTabs
 * copies index i of each array into a new TabItem and returns a fresh list on every call. Each
 * array holds one entry, which yields a single video tab.
 */
package com.ss.android.ugc.live.main.tab.feedconfig;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.live.main.tab.model.TabItem;

import java.util.ArrayList;
import java.util.List;

public class DefaultFeedConfig implements FeedConfig {
    public static IMoss changeQuickRedirect;
    int[] dislikes = {1};
    String[] feedTypes = {"video"};
    boolean[] hides = {false};
    int[] ids = {5};
    /**
     * The host is chosen per instance from AppConfig2.IS_I18N and is declared before tabUrls,
     * whose initializer reads it.
     */
    private final String host = (AppConfig2.IS_I18N ? "api.global.example" : "api.main.example");
    int[] showDefaults = {1};
    int[] sources = {1002};
    int[] styles = {2};
    String[] tabEvents = {"video"};
    String[] tabNames = {"For You"};
    /**
     * The URL is built from host when the object is constructed, so it follows the same IS_I18N
     * choice.
     */
    String[] tabUrls = {"https://" + this.host + "/hotsoon/feed/?type=video"};
    int[] supportBury = {1};
    int[] types = {1};

    @Override
    public List<TabItem> getDefaultTabs() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9695, new Class[0], List.class)) {
            return (List) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9695, new Class[0], List.class);
        }
        // Capacity 1 matches the single tab; the list still grows if more tabs are added.
        List<TabItem> items = new ArrayList<>(1);
        // tabNames sets the count, and every other array must be at least as long, or an
        // ArrayIndexOutOfBoundsException is thrown partway through the loop.
        for (int i = 0; i < this.tabNames.length; i++) {
            TabItem tabItem = new TabItem();
            tabItem.setId(this.ids[i]);
            tabItem.setEvent(this.tabEvents[i]);
            tabItem.setName(this.tabNames[i]);
            tabItem.setUrl(this.tabUrls[i]);
            tabItem.setShowdefault(this.showDefaults[i]);
            tabItem.setStyle(this.styles[i]);
            tabItem.setType(this.types[i]);
            tabItem.setSource(this.sources[i]);
            tabItem.setFeedType(this.feedTypes[i]);
            tabItem.setHide(this.hides[i]);
            tabItem.setDislike(this.dislikes[i]);
            tabItem.setSupportBury(this.supportBury[i]);
            items.add(tabItem);
        }
        return items;
    }
}
