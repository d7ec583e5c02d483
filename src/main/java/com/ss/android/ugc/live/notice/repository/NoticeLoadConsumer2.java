/*
 * Passes each loaded notice response back into the repository. accept casts the emitted value to
 * NoticeResponse and calls NoticeRepositoryImpl.updatePage with the refresh flag captured when
 * this consumer was built.
 */
package com.ss.android.ugc.live.notice.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.notice.model.NoticeResponse;

import io.reactivex.functions.Consumer;

public final class NoticeLoadConsumer2 implements Consumer {
    public static IMoss changeQuickRedirect;
    private final NoticeRepositoryImpl repository;
    /**
     * Fixed at construction and passed unchanged to every updatePage call made by this instance.
     */
    private final boolean refresh;

    NoticeLoadConsumer2(NoticeRepositoryImpl repository, boolean refresh) {
        this.repository = repository;
        this.refresh = refresh;
    }

    @Override
    public void accept(Object o) {
        if(MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 10706, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 10706, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast throws ClassCastException if the stream emits anything other than a
            // NoticeResponse, before the repository is reached.
            repository.updatePage(refresh, (NoticeResponse) o);
        }
    }
}
