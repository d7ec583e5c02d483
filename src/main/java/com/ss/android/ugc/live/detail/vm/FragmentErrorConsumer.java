/*
 * Error callback that passes each Throwable and the BlockInjector captured at construction to the
 * static DetailFragmentViewModel.handleShareError.
 */
package com.ss.android.ugc.live.detail.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;

import io.reactivex.functions.Consumer;

public final class FragmentErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final BlockInjector lightBlock;

    FragmentErrorConsumer(BlockInjector lightBlock) {
        this.lightBlock = lightBlock;
    }

    @Override
    public void accept(Object throwable) {
        // MossProxy.aD handles the call instead when MossProxy.iS reports a redirect.
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 6502, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 6502, new Class[]{Object.class}, void.class);
        } else {
            DetailFragmentViewModel.handleShareError(lightBlock, (Throwable) throwable);
        }
    }
}
