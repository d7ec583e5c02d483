package com.ss.android.ugc.live.app.mainprocess;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

/**
 * Forwards each Integer item to ignoreInitResult; it holds no state, so one shared instance
 * serves every subscription.
 */
public final class IntegerConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer instance = new IntegerConsumer();

    private IntegerConsumer() {
    }

    @Override
    public void accept(Object result) throws Exception {
        if (MossProxy.iS(new Object[]{result}, this, changeQuickRedirect, false, 4118, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{result}, this, changeQuickRedirect, false, 4118, new Class[]{Object.class}, Void.TYPE);
        } else {
            MainProcessInitializer.ignoreInitResult((Integer) result);
        }
    }
}
