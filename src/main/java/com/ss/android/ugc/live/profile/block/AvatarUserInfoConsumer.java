/*
 * Forwards each value emitted to this RxJava Consumer, cast to User2, to the avatar block's
 * showLargeAvatar; the block is the only state and is fixed at construction.
 */
package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.functions.Consumer;

public final class AvatarUserInfoConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final UserProfileAvatarBlock block;

    AvatarUserInfoConsumer(UserProfileAvatarBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 11470, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 11470, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A value that is not a User2 makes the cast throw ClassCastException before
            // showLargeAvatar runs.
            this.block.showLargeAvatar((User2)value);
        }

    }
}
