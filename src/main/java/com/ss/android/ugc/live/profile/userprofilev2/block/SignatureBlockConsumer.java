/*
 * Receives the values emitted to the signature block V2, casts each one to User2 and hands it to
 * the block's onUserLoaded.
 */
package com.ss.android.ugc.live.profile.userprofilev2.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.functions.Consumer;

public final class SignatureBlockConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final UserProfileSignatureBlockV2 block;

    SignatureBlockConsumer(UserProfileSignatureBlockV2 block) {
        this.block = block;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 12221, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 12221, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Any value that is not a User2 throws ClassCastException at this cast; a null passes
            // through to onUserLoaded.
            this.block.onUserLoaded((User2) value);
        }

    }
}
