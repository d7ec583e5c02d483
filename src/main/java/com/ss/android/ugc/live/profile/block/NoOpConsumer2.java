/*
 * A stateless Consumer whose accept ignores its argument. The shared INSTANCE is the error handler
 * for the visible-hint subscription in UserProfilePagerBlock, so errors on that stream are
 * dropped.
 */
package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer2 implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new NoOpConsumer2();

    private NoOpConsumer2() {
    }

    @Override
    public void accept(Object object) {
    }
}
