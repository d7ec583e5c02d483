/*
 * RxJava consumer that discards every value it receives; the private constructor makes INSTANCE
 * its one shared object.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import io.reactivex.functions.Consumer;

public final class PagerSlideNoOpConsumer implements Consumer<Object> {
    public static IMoss changeQuickRedirect;
    static final Consumer<Object> INSTANCE = new PagerSlideNoOpConsumer();

    private PagerSlideNoOpConsumer() {
    }

    @Override
    public void accept(Object value) {
    }
}
