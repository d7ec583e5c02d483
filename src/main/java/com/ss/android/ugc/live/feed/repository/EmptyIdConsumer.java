/*
 * Provides one shared RxJava Consumer whose accept ignores every value, for streams whose
 * emissions need no handling.
 */
package com.ss.android.ugc.live.feed.repository;

import com.bytedance.moss.IMoss;

public final class EmptyIdConsumer implements io.reactivex.functions.Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * This is the only instance, since the constructor is private.
     */
    static final io.reactivex.functions.Consumer INSTANCE = new EmptyIdConsumer();

    private EmptyIdConsumer() {
    }

    @Override
    public void accept(Object ignored) {
    }
}
