/*
 * Consumer whose accept ignores every value; startTT() passes its single shared instance as the
 * error handler, so activity-stream errors are dropped there.
 */
package com.ss.android.ugc.live.setting.model;

import com.bytedance.moss.IMoss;

import io.reactivex.functions.Consumer;

public final class NoopConsumer implements Consumer<Object>{
    public static IMoss changeQuickRedirect;
    final static Consumer<Object> instance = new NoopConsumer();

    @Override public void accept(Object p1){
    }

    private NoopConsumer() {
    }
}
