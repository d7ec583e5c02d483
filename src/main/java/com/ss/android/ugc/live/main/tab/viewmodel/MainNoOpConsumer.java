/*
 * Error consumer for MainUserViewModel's user-state subscription; it ignores every error.
 */
package com.ss.android.ugc.live.main.tab.viewmodel;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class MainNoOpConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new MainNoOpConsumer();

    private MainNoOpConsumer() {
    }

    @Override
    public void accept(Object value) {

    }
}
