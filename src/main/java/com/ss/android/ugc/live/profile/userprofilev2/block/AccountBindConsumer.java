/*
 * Adapts an RxJava Consumer to UserProfileAccountBlock: each value it receives is cast to User2
 * and passed to that block's bindFirstSocialMedia, unless the MossProxy check takes over the call.
 */
package com.ss.android.ugc.live.profile.userprofilev2.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.functions.Consumer;

public final class AccountBindConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final UserProfileAccountBlock block;

    AccountBindConsumer(UserProfileAccountBlock userProfileAccountBlock) {
        this.block = userProfileAccountBlock;
    }

    @Override
    public void accept(Object object) {
        // When MossProxy.iS returns true, the same arguments go to MossProxy.aD and the block is
        // not called.
        if (MossProxy.iS(new Object[]{object}, this, changeQuickRedirect, false, 12154, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{object}, this, changeQuickRedirect, false, 12154, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        this.block.bindFirstSocialMedia((User2)object);
    }
}
