/*
 * Hands each value from an RxJava stream, cast to User2, to the signature block's bindUser. The
 * only state it holds is a reference to that block.
 */
package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.functions.Consumer;

public final class UserSignatureAcceptConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final UserProfileUserSignatureBlock signatureBlock;

    UserSignatureAcceptConsumer(UserProfileUserSignatureBlock signatureBlock) {
        this.signatureBlock = signatureBlock;
    }

    @Override
    public void accept(Object object) {
        // When MossProxy.iS returns true, the call goes to MossProxy.aD with the same arguments
        // and bindUser is skipped.
        if(MossProxy.iS(new Object[]{object}, this, changeQuickRedirect, false, 11614, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{object}, this, changeQuickRedirect, false, 11614, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A non-User2 value throws ClassCastException; null passes the cast and reaches
            // bindUser as null.
            this.signatureBlock.bindUser((User2)object);
        }
    }
}
