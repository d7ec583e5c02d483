/*
 * Error handler for the JSON recall subscription built in RecallController. It casts the error to
 * Throwable and forwards it to RecallController.onJsonError. As an onError consumer it runs only
 * once the subscription has terminated.
 */
package com.ss.android.ugc.live.feed.recall;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class JsonErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new JsonErrorConsumer();

    private JsonErrorConsumer() {
    }

    @Override
    public void accept(Object t) {
        if (MossProxy.iS(new Object[]{t}, this, changeQuickRedirect, false, 8501, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{t}, this, changeQuickRedirect, false, 8501, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        RecallController.onJsonError((Throwable) t);
    }
}
