/*
 * Singleton RxJava error callback that casts each received object to Throwable and passes it to
 * ProfileFeedViewModel.handleError; ProfileFeedViewModel.start installs INSTANCE as the error
 * handler of its user-state subscription.
 */
package com.ss.android.ugc.live.profile.feed.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new ErrorConsumer();

    private ErrorConsumer() {
    }

    @Override
    public void accept(Object o) {
        // When MossProxy.iS reports a redirect for this method, MossProxy.aD runs instead and the
        // cast below is skipped.
        if (MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 11822, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 11822, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        ProfileFeedViewModel.handleError((Throwable) o);
    }
}
