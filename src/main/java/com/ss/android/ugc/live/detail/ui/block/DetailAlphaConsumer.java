/*
 * Last step of DetailAlphaFadeBlock's visibility stream: each value that DetailAlphaFilter lets
 * through is cast to Boolean and handed to the block's animateAlpha.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class DetailAlphaConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailAlphaFadeBlock block;

    DetailAlphaConsumer(DetailAlphaFadeBlock detailAlphaFadeBlock) {
        this.block = detailAlphaFadeBlock;
    }

    @Override
    public void accept(Object value) {
        // If MossProxy.iS returns true, MossProxy.aD takes the call and animateAlpha is not
        // reached for this value.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6354, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6354, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The cast is not checked, so any value that is not a Boolean throws ClassCastException
        // here.
        this.block.animateAlpha((Boolean) value);
    }
}
