/*
 * Error callback that passes each Throwable and the captured BlockInjector to the static
 * DetailFragmentViewModel.handleDiggError.
 */
package com.ss.android.ugc.live.detail.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;

import io.reactivex.functions.Consumer;

public final class ReportErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final BlockInjector lightBlock;

    ReportErrorConsumer(BlockInjector lightBlock) {
        this.lightBlock = lightBlock;
    }

    @Override
    public void accept(Object throwable) {
        // When MossProxy.iS reports a redirect, MossProxy.aD runs and handleDiggError is skipped.
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 6501, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 6501, new Class[]{Object.class}, void.class);
        } else {
            DetailFragmentViewModel.handleDiggError(lightBlock, (Throwable) throwable);
        }
    }
}
