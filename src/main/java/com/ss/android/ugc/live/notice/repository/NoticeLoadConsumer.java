/*
 * Side-effect step for the grouped notice stream. For each raw NoticeResponse it calls
 * accumulatePage with the request's refresh flag. That adds the parsed notice count to loadedCount
 * and moves maxTime to the response extra's maxTime before the response is mapped.
 */
package com.ss.android.ugc.live.notice.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.notice.model.NoticeResponse;

import io.reactivex.functions.Consumer;

public final class NoticeLoadConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final boolean refresh;
    private final NoticeRepositoryImpl repository;

    NoticeLoadConsumer(NoticeRepositoryImpl repository, boolean refresh) {
        this.repository = repository;
        this.refresh = refresh;
    }

    @Override
    public void accept(Object noticeResponse) {
        if (MossProxy.iS(new Object[]{noticeResponse}, this, changeQuickRedirect, false, 10703, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{noticeResponse}, this, changeQuickRedirect, false, 10703, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast is unchecked; a value of another type throws ClassCastException.
            this.repository.accumulatePage(this.refresh, (NoticeResponse) noticeResponse);
        }
    }
}
