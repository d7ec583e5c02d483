/*
 * Error handler for the user-change subscription in SearchViewModel. It ignores the throwable, and
 * after an error that subscription no longer delivers follow changes.
 */
package com.ss.android.ugc.live.search.viewmodel;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class UserErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new UserErrorConsumer();

    private UserErrorConsumer() {
    }

    @Override
    public void accept(Object throwable) {
    }
}
