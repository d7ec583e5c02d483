/*
 * Routes each value emitted to this RxJava Consumer to the enterprise block's bindCommerce after
 * casting it to User2, keeping only the block reference as state.
 */
package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.functions.Consumer;

public final class EnterpriseUserInfoConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final UserProfileEnterpriseBlock block;

    EnterpriseUserInfoConsumer(UserProfileEnterpriseBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Object value) {
        // When MossProxy.iS returns true, MossProxy.aD receives the identical arguments instead of
        // bindCommerce running.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 11483, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 11483, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.block.bindCommerce((User2)value);
        }

    }
}
