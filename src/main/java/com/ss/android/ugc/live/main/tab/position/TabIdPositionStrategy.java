/*
 * Restores the last stored tab by id but keeps follow tabs out, both when storing and when
 * resolving the position. getFirstShowPos and getLastShowPos share one fallback chain: the stored
 * tab, then the default tab, then position 0. showFollow is inherited and returns false.
 */
package com.ss.android.ugc.live.main.tab.position;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;
import com.ss.android.ugc.live.main.tab.model.TabItem;

public class TabIdPositionStrategy extends AbstractPositionStrategy {
    public static IMoss changeQuickRedirect;

    public TabIdPositionStrategy(TabRepository manager) {
        super(manager);
    }

    @Override
    public void storeLastTabId(long tabId) {
        if (MossProxy.iS(new Object[]{new Long(tabId)}, this, changeQuickRedirect, false, 9747, new Class[]{Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(tabId)}, this, changeQuickRedirect, false, 9747, new Class[]{Long.TYPE}, Void.TYPE);
        } else {
            TabItem tabItem = this.tabManager.getTabById(tabId);
            // A follow tab is never stored, so the previously stored tab stays the one to restore.
            if (tabItem != null && !tabItem.isFollowItem()) {
                this.tabManager.storeLastTab(tabId);
            }

        }
    }

    @Override
    public int getLastShowPos() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9748, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9748, new Class[0], Integer.TYPE);
        } else {
            // Example: a stored id matching index 3 gives 3; no match but a default tab at index 1
            // gives 1; neither gives 0.
            int pos = this.getRealPos();
            if (pos == -1) {
                pos = this.getDefaultPos();
            }

            return pos != -1 ? pos : 0;
        }
    }

    @Override
    public int getFirstShowPos() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9749, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9749, new Class[0], Integer.TYPE);
        } else {
            int pos = this.getRealPos();
            if (pos == -1) {
                pos = this.getDefaultPos();
            }

            return pos != -1 ? pos : 0;
        }
    }

    @Override
    public boolean invalidateTab(TabItem tabItem) {
        // Guards getRealPos, so a stored id that points at a follow tab resolves to -1 and the
        // default tab is used instead.
        return MossProxy.iS(new Object[]{tabItem}, this, changeQuickRedirect, false, 9750, new Class[]{TabItem.class}, Boolean.TYPE) ? (Boolean) MossProxy.aD(new Object[]{tabItem}, this, changeQuickRedirect, false, 9750, new Class[]{TabItem.class}, Boolean.TYPE) : tabItem == null || tabItem.isFollowItem();
    }
}
