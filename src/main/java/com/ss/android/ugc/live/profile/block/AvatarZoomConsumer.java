/*
 * Passes each emitted value, cast to ZoomAnimationUtils.ZoomInfo, to the avatar block's
 * animateFromZoomInfo, so each zoom info that arrives on the stream is handed to the block.
 */
package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.tools.utils.ZoomAnimationUtils;

import io.reactivex.functions.Consumer;

public final class AvatarZoomConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final UserProfileAvatarBlock block;

    /**
     * Shares one UserProfileAvatarBlock with its caller, and every emission acts on that same
     * block instance.
     */
    AvatarZoomConsumer(UserProfileAvatarBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 11469, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 11469, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.block.animateFromZoomInfo((ZoomAnimationUtils.ZoomInfo)value);
        }

    }
}
