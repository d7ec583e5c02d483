/*
 * RxJava consumer that forwards each emitted IUserCenter.Status to onUserStatusChanged on the
 * NoticeCountViewModel it was built with. A value of any other type fails the cast with a
 * ClassCastException.
 */
package com.ss.android.ugc.live.notice.redpoint.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import io.reactivex.functions.Consumer;

public final class StatusConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * Held for as long as the subscription holds this consumer.
     */
    private final NoticeCountViewModel viewModel;

    StatusConsumer(NoticeCountViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object status) {
        if (MossProxy.iS(new Object[]{status}, this, changeQuickRedirect, false, 10671, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{status}, this, changeQuickRedirect, false, 10671, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.viewModel.onUserStatusChanged((IUserCenter.Status) status);
        }
    }
}
