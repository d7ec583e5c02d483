/*
 * Routes each error from an RxJava stream, with the BlockInjector captured at construction, to the
 * static DetailFragmentViewModel.handleMediaError.
 */
package com.ss.android.ugc.live.detail.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;

import io.reactivex.functions.Consumer;

public final class ErrorBindConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final BlockInjector lightBlock;

    ErrorBindConsumer(BlockInjector lightBlock) {
        this.lightBlock = lightBlock;
    }

    @Override
    public void accept(Object throwable) {
        // MossProxy.aD replaces the handling when MossProxy.iS reports a redirect; otherwise a
        // non-Throwable item throws ClassCastException.
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 6513, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 6513, new Class[]{Object.class}, void.class);
        } else {
            DetailFragmentViewModel.handleMediaError(lightBlock, (Throwable) throwable);
        }
    }
}
