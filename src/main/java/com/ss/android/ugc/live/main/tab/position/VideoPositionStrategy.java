/*
 * Points both the first and the last position at the first video tab, falls back to position 0,
 * and never consults the stored last tab.
 */
package com.ss.android.ugc.live.main.tab.position;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;
import com.ss.android.ugc.live.main.tab.model.TabItem;

public class VideoPositionStrategy extends AbstractPositionStrategy {
    public static IMoss changeQuickRedirect;

    public VideoPositionStrategy(TabRepository manager) {
        super(manager);
    }

    /**
     * Storing is a no-op, since no method here reads a stored id.
     */
    @Override
    public void storeLastTabId(long tabId) {
    }

    @Override
    public int getFirstShowPos() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9745, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9745, new Class[0], Integer.TYPE);
        } else {
            // Fills tabList from the repository if the subscription has not delivered a list yet.
            this.entureTabList();

            // Example: tabs ordered follow, video, other give 1; a list with no video tab gives 0.
            for (int i = 0; i < this.tabList.size(); ++i) {
                TabItem tabItem = this.tabList.get(i);
                if (tabItem != null && tabItem.isVideoItem()) {
                    return i;
                }
            }

            return 0;
        }
    }

    @Override
    public int getLastShowPos() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9746, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9746, new Class[0], Integer.TYPE);
        } else {
            for (int i = 0; i < this.tabList.size(); ++i) {
                TabItem tabItem = this.tabList.get(i);
                if (tabItem != null && tabItem.isVideoItem()) {
                    return i;
                }
            }

            return 0;
        }
    }
}
