/*
 * Picks positions by restoring the last stored tab, while refusing to store or restore the tab
 * whose id is 4. It also reports whether the follow tab should be shown. Both position methods try
 * the stored tab first, then the default tab, then position 0, all through the base class's shared
 * tabList. showFollow compares the repository's follow item with the stored last id and also needs
 * a logged-in user from userCenter.
 */
package com.ss.android.ugc.live.main.tab.position;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;
import com.ss.android.ugc.live.main.tab.model.TabItem;

public class FollowPositionStrategy extends AbstractPositionStrategy {
    public static IMoss changeQuickRedirect;
    private IUserCenter userCenter;

    public FollowPositionStrategy(TabRepository manager, IUserCenter userCenter) {
        super(manager);
        this.userCenter = userCenter;
    }

    @Override
    public void storeLastTabId(long tabId) {
        if (MossProxy.iS(new Object[]{new Long(tabId)}, this, changeQuickRedirect, false, 9751, new Class[]{Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(tabId)}, this, changeQuickRedirect, false, 9751, new Class[]{Long.TYPE}, Void.TYPE);
        } else {
            TabItem tabItem = this.tabManager.getTabById(tabId);
            // A tab id unknown to the repository, or id 4, leaves the stored last tab as it was.
            if (tabItem != null && tabItem.getId() != 4L) {
                this.tabManager.storeLastTab(tabId);
            }

        }
    }

    @Override
    public int getFirstShowPos() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9752, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9752, new Class[0], Integer.TYPE);
        } else {
            // Example: a stored id with no match gives -1, no default tab gives -1 again, so the
            // result is 0.
            int pos = this.getRealPos();
            if (pos == -1) {
                pos = this.getDefaultPos();
            }

            return pos != -1 ? pos : 0;
        }
    }

    @Override
    public int getLastShowPos() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9753, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9753, new Class[0], Integer.TYPE);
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
        // Keeps getRealPos from landing on id 4 even when that id is the stored one.
        return MossProxy.iS(new Object[]{tabItem}, this, changeQuickRedirect, false, 9754, new Class[]{TabItem.class}, Boolean.TYPE) ? (Boolean) MossProxy.aD(new Object[]{tabItem}, this, changeQuickRedirect, false, 9754, new Class[]{TabItem.class}, Boolean.TYPE) : tabItem == null || tabItem.getId() == 4L;
    }

    @Override
    public boolean showFollow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9755, new Class[0], Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9755, new Class[0], Boolean.TYPE);
        } else {
            long lastTabId = this.tabManager.getLastTabId();
            TabItem followItem = this.tabManager.getFollowItem();
            // All three conditions must hold, so a logged-out user never gets true even when the
            // stored id matches the follow item.
            return followItem != null && followItem.getId() == lastTabId && this.userCenter.isLogin();
        }
    }
}
