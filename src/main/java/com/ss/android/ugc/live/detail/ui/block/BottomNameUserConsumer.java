/*
 * Consumer that passes each emitted user to onAuthorUpdated on the DetailBottomNameBlock it was
 * built with.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.functions.Consumer;

public final class BottomNameUserConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * Block fixed at construction, so every emitted user updates this same block.
     */
    private final DetailBottomNameBlock bottomNameBlock;

    BottomNameUserConsumer(DetailBottomNameBlock detailBottomNameBlock) {
        this.bottomNameBlock = detailBottomNameBlock;
    }

    @Override
    public void accept(Object value) {
        // If MossProxy.iS accepts id 5883, aD gets the value and the early return skips
        // onAuthorUpdated.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 5883, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 5883, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // Values must be User2 or null; any other type throws ClassCastException here.
        this.bottomNameBlock.onAuthorUpdated((User2) value);
    }
}
