/*
 * Receives the values emitted to the shop block V2, casts each one to User2 and passes the whole
 * user to the block's bindShop.
 */
package com.ss.android.ugc.live.profile.userprofilev2.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.functions.Consumer;

public final class ShopBlockConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final UserProfileShopBlockV2 block;

    ShopBlockConsumer(UserProfileShopBlockV2 block) {
        this.block = block;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 12214, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 12214, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Any value that is not a User2 throws ClassCastException here; a null passes through
            // to bindShop.
            this.block.bindShop((User2) value);
        }

    }
}
