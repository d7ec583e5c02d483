/*
 * Shared no-op Consumer: accept discards every value, and the private constructor keeps INSTANCE
 * the only object.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class EmptyAcceptor implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new EmptyAcceptor();

    private EmptyAcceptor() {
    }

    @Override
    public void accept(Object value) {
    }
}
