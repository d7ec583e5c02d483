/*
 * A stateless shared consumer; accept ignores its argument and has no side effects.
 */
package com.ss.android.ugc.live.app.mainprocess;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpDisposer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer instance = new NoOpDisposer();

    private NoOpDisposer() {
    }

    @Override
    public void accept(Object ignored) throws Exception {
    }
}
