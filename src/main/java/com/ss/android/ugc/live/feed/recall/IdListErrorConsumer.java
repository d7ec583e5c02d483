/*
 * Error handler for the id-list recall subscription built in RecallController. It casts the error
 * to Throwable and passes it to RecallController.onIdListError. RxJava invokes it as onError, so
 * the subscription has already ended when it runs.
 */
package com.ss.android.ugc.live.feed.recall;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class IdListErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new IdListErrorConsumer();

    private IdListErrorConsumer() {
    }

    @Override
    public void accept(Object t) {
        if (MossProxy.iS(new Object[]{t}, this, changeQuickRedirect, false, 8497, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{t}, this, changeQuickRedirect, false, 8497, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        RecallController.onIdListError((Throwable) t);
    }
}
