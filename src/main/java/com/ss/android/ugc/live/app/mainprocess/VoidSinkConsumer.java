/*
 * A stateless shared consumer; accept does nothing, so items given to it are discarded.
 */
package com.ss.android.ugc.live.app.mainprocess;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class VoidSinkConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer instance = new VoidSinkConsumer();

    private VoidSinkConsumer() {
    }

    @Override
    public void accept(Object ignored) throws Exception {
    }
}
