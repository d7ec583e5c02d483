/*
 * Map step in the remote tab load. It writes each fetched list to the local source through
 * TabRepositoryImpl.saveFeedTab and passes the same list on, so the stored tabs are updated before
 * the subscriber sees them.
 */
package com.ss.android.ugc.live.main.tab.feed;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Function;

import java.util.List;

public final class SaveFeedTabMapper implements Function {
    public static IMoss changeQuickRedirect;
    private final TabRepositoryImpl repository;

    SaveFeedTabMapper(TabRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public Object apply(Object value) {
        return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 9776, new Class[]{Object.class}, Object.class) ? (Object)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 9776, new Class[]{Object.class}, Object.class) : this.repository.saveFeedTab((List)value);
    }
}
