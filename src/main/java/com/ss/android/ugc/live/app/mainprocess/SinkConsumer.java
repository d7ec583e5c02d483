/*
 * A stateless shared consumer whose accept drops every item it receives.
 */
package com.ss.android.ugc.live.app.mainprocess;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class SinkConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer instance = new SinkConsumer();

    private SinkConsumer() {
    }

    @Override
    public void accept(Object ignored) throws Exception {
    }
}
