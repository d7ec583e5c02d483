/*
 * RxJava Consumer that hands each emitted Integer to updateHeaderAlpha on the
 * MyProfileToolBarBlock it was built with.
 */
package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class MyProfileToolBarCountConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final MyProfileToolBarBlock block;

    /**
     * Keeps a strong reference to the block for as long as the consumer lives.
     */
    MyProfileToolBarCountConsumer(MyProfileToolBarBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Object value) {
        // A registered Moss patch takes over the call when present.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 11397, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 11397, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast accepts only Integer; any other type throws ClassCastException before
            // updateHeaderAlpha is reached.
            this.block.updateHeaderAlpha((Integer) value);
        }
    }
}
