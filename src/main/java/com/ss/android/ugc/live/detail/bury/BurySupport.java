/*
 * Implements BuryProvider by looking up, in a TabRepository, the tab whose id matches the feed
 * key's id and returning that tab's getSupportBury value.
 */
package com.ss.android.ugc.live.detail.bury;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;
import com.ss.android.ugc.live.main.tab.model.TabItem;

public class BurySupport implements BuryProvider {
    public static IMoss changeQuickRedirect;
    private TabRepository tabs;

    public BurySupport(TabRepository tabs) {
        super();
        this.tabs = tabs;
    }

    @Override
    public int supportBury(FeedDataKey feedDataKey) {
        if(!MossProxy.iS(new Object[]{feedDataKey}, ((Object) this), BurySupport.changeQuickRedirect, false, 5043, new Class[]{FeedDataKey.class}, Integer.TYPE)) {
            // 0 is the fallback both for a null key and for an id where getTabById returns null,
            // so both cases yield the same result as a tab reporting 0.
            int result = 0;
            if(feedDataKey != null) {
                TabItem tab = this.tabs.getTabById(feedDataKey.getId());
                if(tab != null) {
                    result = tab.getSupportBury();
                }
            }

            return result;
        }

        return (int) (((Integer) MossProxy.aD(new Object[]{feedDataKey}, ((Object) this), BurySupport.changeQuickRedirect, false, 5043, new Class[]{FeedDataKey.class}, Integer.TYPE)));
    }
}
