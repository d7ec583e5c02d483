/*
 * Receives the values emitted to the live-remind block, casts each one to User2 and passes it to
 * the block's bindUser.
 */
package com.ss.android.ugc.live.profile.userprofilev2.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.functions.Consumer;

public final class LiveRemindBlockConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final UserProfileLiveRemindBlock block;

    LiveRemindBlockConsumer(UserProfileLiveRemindBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 12173, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 12173, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A value of any other type throws ClassCastException here, before the block is
            // touched; a null is passed through to bindUser unchanged.
            this.block.bindUser((User2) value);
        }

    }
}
