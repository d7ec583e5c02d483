/*
 * Gives the follow tab's TabItem to its screen. The item is fetched from TabRepository on the
 * first call and cached for later calls.
 */
package com.ss.android.ugc.live.main.tab.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.rxutils.RxViewModel;
import com.ss.android.ugc.live.main.tab.model.TabItem;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;

public class FollowTabViewModel extends RxViewModel {
    public static IMoss changeQuickRedirect;
    private TabRepository repository;
    private TabItem followTab;

    public FollowTabViewModel(TabRepository repository) {
        this.repository = repository;
    }

    public TabItem itemTab() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9825, new Class[0], TabItem.class)) {
            return (TabItem) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9825, new Class[0], TabItem.class);
        } else {
            // Only a non-null result is cached. If the repository returns null, the next call asks
            // it again.
            if (this.followTab == null) {
                this.followTab = this.repository.getFollowItem();
            }

            return this.followTab;
        }
    }
}
