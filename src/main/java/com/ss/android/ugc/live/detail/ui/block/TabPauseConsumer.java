/*
 * Casts each DETAIL_TAB_TO_PAUSE value to Boolean and passes it to onPlayOrPauseChanged, which
 * forwards it together with the draw mode to the moc reporter when one is set. A MossProxy
 * redirect replaces the call.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class TabPauseConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailVideoBlock block;

    TabPauseConsumer(DetailVideoBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6271, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6271, new Class[]{Object.class}, void.class);
        } else {
            this.block.onPlayOrPauseChanged((Boolean) value);
        }
    }
}
