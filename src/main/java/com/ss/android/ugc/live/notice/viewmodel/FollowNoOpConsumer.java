/*
 * Error consumer for FollowListViewModel's user stream that ignores every value; one shared
 * instance, built in the static block, is used.
 */
package com.ss.android.ugc.live.notice.viewmodel;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class FollowNoOpConsumer implements Consumer<Object> {
    public static IMoss changeQuickRedirect;
    static final Consumer<Object> INSTANCE;

    static {
        INSTANCE = new FollowNoOpConsumer();
    }

    private FollowNoOpConsumer() {
    }

    @Override
    public void accept(Object obj) {
    }
}
