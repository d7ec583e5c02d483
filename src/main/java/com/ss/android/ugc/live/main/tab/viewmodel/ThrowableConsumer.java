/*
 * Error consumer for queryTab's subscription; it passes each error to
 * FeedTabViewModel.handleError, whose body is empty.
 */
package com.ss.android.ugc.live.main.tab.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ThrowableConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new ThrowableConsumer();

    private ThrowableConsumer() {
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 9817, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 9817, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Casts to Throwable, which RxJava always supplies to an error consumer.
            FeedTabViewModel.handleError((Throwable) value);
        }
    }
}
