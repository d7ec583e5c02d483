/*
 * Error consumer for NotificationViewModel's user stream; it does nothing, so errors are dropped,
 * and one instance built in the static block is shared.
 */
package com.ss.android.ugc.live.notice.viewmodel;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NotificationNoOpConsumer implements Consumer<Object> {
    public static IMoss changeQuickRedirect;
    static final Consumer<Object> INSTANCE;

    static {
        INSTANCE = new NotificationNoOpConsumer();
    }

    private NotificationNoOpConsumer() {
    }

    @Override
    public void accept(Object obj) {
    }
}
