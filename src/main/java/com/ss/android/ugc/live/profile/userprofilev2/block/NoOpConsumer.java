/*
 * A shared, stateless Consumer that does nothing; UserProfileSingleLiveRecordBlock passes its
 * single instance as the error handler of its User2 subscription.
 */
package com.ss.android.ugc.live.profile.userprofilev2.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer instance = new NoOpConsumer();

    private NoOpConsumer() {
    }

    // Ignores errors from the user observable.
    @Override
    public void accept(Object object) {
    }
}
