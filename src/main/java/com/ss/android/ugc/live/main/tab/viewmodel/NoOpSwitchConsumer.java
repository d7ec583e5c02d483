/*
 * Error consumer for FeedTabViewModel's tab-switch subscription; it ignores every error.
 */
package com.ss.android.ugc.live.main.tab.viewmodel;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoOpSwitchConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new NoOpSwitchConsumer();

    private NoOpSwitchConsumer() {
    }

    @Override
    public void accept(Object value) {
    }
}
