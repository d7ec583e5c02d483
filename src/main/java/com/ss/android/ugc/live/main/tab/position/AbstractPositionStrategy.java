/*
 * Keeps a filtered list of feed tabs and maps a stored tab id to a position in that list, leaving
 * each subclass to decide which stored tab counts and how positions fall back. The constructor
 * subscribes to the repository's tab stream. Each emission, with null and hidden tabs removed,
 * replaces tabList on the main thread. entureTabList fills tabList from the repository's current
 * list while it is still empty. getRealPos, getDefaultPos and getFirstShowTabId all index into
 * this shared tabList, and getRealPos asks the overridable invalidateTab to skip tabs a strategy
 * refuses to restore.
 */
package com.ss.android.ugc.live.main.tab.position;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;
import com.ss.android.ugc.live.main.tab.model.TabItem;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractPositionStrategy implements PositionStrategy {
    /**
     * Each guarded method first asks MossProxy.iS with this field; when it answers true, the
     * result comes from MossProxy.aD and the method body is skipped.
     */
    public static IMoss changeQuickRedirect;
    protected TabRepository tabManager;
    /**
     * Holds only non-null, visible tabs and is replaced as a whole on each stream emission rather
     * than edited in place.
     */
    public List<TabItem> tabList;

    public AbstractPositionStrategy(TabRepository tabManager) {
        this.tabManager = tabManager;
        // Errors go to ErrorLogConsumer, so a failing stream leaves tabList at its last value
        // instead of failing the subscription unhandled.
        tabManager.getFeeTabList().observeOn(AndroidSchedulers.mainThread()).map(HiddenTabFilter.INSTANCE).subscribe(new TabListConsumer(this), ErrorLogConsumer.INSTANCE);
    }

    final void setTabList(List list) {
        this.tabList = list;
    }

    @Override
    public boolean showFollow() {
        return false;
    }

    private List<TabItem> copyVisibleTabs(List<TabItem> tabs) {
        if (MossProxy.iS(new Object[]{tabs}, this, changeQuickRedirect, false, 9738, new Class[]{List.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{tabs}, this, changeQuickRedirect, false, 9738, new Class[]{List.class}, List.class);
        } else {
            List<TabItem> copiedForShowTabs = new ArrayList();
            // A null input yields an empty list, so callers always get a fresh non-null list.
            if (tabs != null) {
                for (int i = 0; i < tabs.size(); i++) {
                    TabItem tabItem = tabs.get(i);
                    if (tabItem != null && !tabItem.isHide()) {
                        copiedForShowTabs.add(tabItem);
                    }
                }
            }

            return copiedForShowTabs;
        }
    }

    public void entureTabList() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9737, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9737, new Class[0], Void.TYPE);
        } else {
            // Only fills tabList while it is empty, so a list already delivered by the
            // subscription is not overwritten by this pull.
            if (Lists.isEmpty(this.tabList)) {
                this.tabList = this.copyVisibleTabs(this.tabManager.getFeedTabList());
            }

        }
    }

    public int getDefaultPos() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9739, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9739, new Class[0], Integer.TYPE);
        } else {
            // Returns the index of the first tab marked as default, or -1 when no tab is marked.
            for (int i = 0; i < this.tabList.size(); ++i) {
                TabItem tabItem = this.tabList.get(i);
                if (tabItem != null && tabItem.isDefaultItem()) {
                    return i;
                }
            }

            return -1;
        }
    }

    @Override
    public long getFirstShowTabId() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9740, new Class[0], Long.TYPE)) {
            return (Long) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9740, new Class[0], Long.TYPE);
        } else {
            int position = this.getFirstShowPos();
            // falls back to tab id 5 when the position is out of range
            return !(position < 0) && position < this.tabList.size() && this.tabList.get(position) != null ? ((TabItem) this.tabList.get(position)).getId() : 5L;
        }
    }

    /**
     * The base version rejects nothing; subclasses override it so that getRealPos skips tabs they
     * never restore.
     */
    public boolean invalidateTab(TabItem tabItem) {
        return false;
    }

    public int getRealPos() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9736, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9736, new Class[0], Integer.TYPE);
        } else {
            // Example: if the tabList ids are 2, 5 and 7 and the stored last id is 7, the loop
            // returns 2. A stored id that is missing from the list, or rejected by invalidateTab,
            // gives -1.
            this.entureTabList();
            long tabId = this.tabManager.getLastTabId();

            for (int i = 0; i < this.tabList.size(); ++i) {
                TabItem tabItem = this.tabList.get(i);
                if (tabItem != null && tabItem.getId() == tabId && !this.invalidateTab(tabItem)) {
                    return i;
                }
            }

            return -1;
        }
    }

    /**
     * Unlike copyVisibleTabs, this expects a non-null list; it runs as the map step of the tab
     * stream through HiddenTabFilter.
     */
    static final List removeHiddenTabs(List tabs) {
        if (MossProxy.iS(new Object[]{tabs}, null, changeQuickRedirect, true, 9741, new Class[]{List.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{tabs}, null, changeQuickRedirect, true, 9741, new Class[]{List.class}, List.class);
        } else {
            List<TabItem> visibleTabs = new ArrayList();

            for (int i = 0; i < tabs.size(); ++i) {
                TabItem item = (TabItem) tabs.get(i);
                if (item != null && !item.isHide()) {
                    visibleTabs.add(item);
                }
            }

            return visibleTabs;
        }
    }

    static final void handleError(Throwable throwable) {
    }
}
