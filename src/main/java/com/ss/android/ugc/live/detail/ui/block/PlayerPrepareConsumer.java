/*
 * Passes each DETAIL_PLAYER_PREPARE event to onPlayerPrepare, which resets the block's render and
 * success flags and stamps the prepare time that render reporting measures from. The value is
 * passed on unchanged, and a MossProxy redirect replaces the call.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class PlayerPrepareConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailVideoBlock block;

    PlayerPrepareConsumer(DetailVideoBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6270, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6270, new Class[]{Object.class}, void.class);
        } else {
            this.block.onPlayerPrepare(value);
        }
    }
}
