/*
 * Maps a Pair emitted by the notice stream to a page result. It hands the pair to
 * NoticeRepositoryImpl.toPagePair along with the refresh flag fixed when the mapper was created.
 */
package com.ss.android.ugc.live.notice.repository;

import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Function;

public final class NoticePairMapper implements Function {
    public static IMoss changeQuickRedirect;
    private final NoticeRepositoryImpl repository;
    private final boolean refresh;

    NoticePairMapper(NoticeRepositoryImpl repository, boolean refresh) {
        this.repository = repository;
        this.refresh = refresh;
    }

    @Override
    public Object apply(Object o) {
        // A non-Pair input throws ClassCastException here, so toPagePair only ever receives a
        // Pair.
        return MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 10708, new Class[]{Object.class}, Object.class) ? MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 10708, new Class[]{Object.class}, Object.class) : repository.toPagePair(refresh, (Pair) o);
    }
}
