/*
 * RxJava Consumer that passes each emitted User2 to showNickName on its MyProfileToolBarBlock.
 */
package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.functions.Consumer;

public final class MyProfileToolBarEventConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final MyProfileToolBarBlock block;

    /**
     * The block is captured once; every later value goes to that same instance.
     */
    MyProfileToolBarEventConsumer(MyProfileToolBarBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Object value) {
        // A registered Moss patch takes over the call when present.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 11398, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 11398, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Values that are not User2 throw ClassCastException here, so the upstream must emit
            // User2 only.
            this.block.showNickName((User2) value);
        }
    }
}
