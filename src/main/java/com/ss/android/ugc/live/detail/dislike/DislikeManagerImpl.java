/*
 * Reports whether dislike is supported for a feed by asking the injected TabRepository whether
 * that feed's id supports repeat checks. If MossProxy.iS reports a redirect through
 * changeQuickRedirect, the method returns MossProxy.aD's result instead.
 */
package com.ss.android.ugc.live.detail.dislike;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;

public class DislikeManagerImpl implements DislikeManager {
    public static IMoss changeQuickRedirect;

    private TabRepository tabRepository;

    public DislikeManagerImpl(TabRepository tabRepository) {
        this.tabRepository = tabRepository;
    }

    @Override
    public boolean supportDislike(FeedDataKey dataKey) {
        if (MossProxy.iS(new Object[]{dataKey}, this, changeQuickRedirect, false, 5513, new Class[]{FeedDataKey.class}, Boolean.TYPE)) {
            return (boolean)MossProxy.aD(new Object[]{dataKey}, this, changeQuickRedirect, false, 5513, new Class[]{FeedDataKey.class}, Boolean.TYPE);
        }
        // A null key or a null repository gives false instead of throwing; otherwise the result is
        // whatever supportRepeatCheck returns for dataKey.getId().
        return dataKey != null && tabRepository != null && tabRepository.supportRepeatCheck(dataKey.getId());
    }
}
