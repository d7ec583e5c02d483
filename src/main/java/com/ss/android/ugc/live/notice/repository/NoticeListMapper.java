/*
 * Map step for the grouped notice stream that carries the page request's refresh flag. It hands
 * each (response, extra) pair to toOppositePagePair, which parses the notices with loadMore set to
 * the inverse of refresh.
 */
package com.ss.android.ugc.live.notice.repository;

import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Function;

public final class NoticeListMapper implements Function {
    public static IMoss changeQuickRedirect;
    /**
     * Captured when the stream is built, so each request keeps its own flag.
     */
    private final boolean refresh;
    private final NoticeRepositoryImpl repository;

    NoticeListMapper(NoticeRepositoryImpl repository, boolean refresh) {
        this.repository = repository;
        this.refresh = refresh;
    }

    @Override
    public Object apply(Object pair) {
        if (MossProxy.iS(new Object[]{pair}, this, changeQuickRedirect, false, 10705, new Class[]{Object.class}, Object.class)) {
            return MossProxy.aD(new Object[]{pair}, this, changeQuickRedirect, false, 10705, new Class[]{Object.class}, Object.class);
        }
        return this.repository.toOppositePagePair(this.refresh, (Pair) pair);
    }
}
