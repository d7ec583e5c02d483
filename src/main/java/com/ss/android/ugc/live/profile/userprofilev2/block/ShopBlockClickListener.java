/*
 * Forwards a tap on a shop entry to the shop block's onShopClick, together with the shop info and
 * user this listener was created with, so one instance is needed per shown shop.
 */
package com.ss.android.ugc.live.profile.userprofilev2.block;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.EnterpriseAccountInfo;
import com.ss.android.ugc.core.model.user.profile.User2;

public final class ShopBlockClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final UserProfileShopBlockV2 block;
    /**
     * The shop info and user are fixed at construction; the listener reports them unchanged on
     * every click.
     */
    private final EnterpriseAccountInfo.EcommerceShopInfo shopInfo;
    private final User2 user;

    ShopBlockClickListener(UserProfileShopBlockV2 block, EnterpriseAccountInfo.EcommerceShopInfo shopInfo, User2 user) {
        this.block = block;
        this.shopInfo = shopInfo;
        this.user = user;
    }

    @Override
    public void onClick(View view) {
        // When MossProxy.iS reports true, MossProxy.aD receives the view instead and onShopClick
        // is not called.
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 12215, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 12215, new Class[]{View.class}, Void.TYPE);
        } else {
            this.block.onShopClick(this.shopInfo, this.user, view);
        }

    }
}
