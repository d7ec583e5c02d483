/*
 * A shared, stateless Consumer that does nothing; AtFriendViewModel.start uses it as the error
 * handler, so a failed friend-list load is silently ignored.
 */
package com.ss.android.ugc.live.at.viewmodel;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class EmptyConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new EmptyConsumer();

    private EmptyConsumer() {
    }

    public void accept(Object obj) {
    }
}
