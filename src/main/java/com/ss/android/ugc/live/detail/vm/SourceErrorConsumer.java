/*
 * Error callback that calls handleDiggFailure on one DetailFragmentViewModel instance, unlike the
 * BlockInjector consumers that use static handlers, passing the captured BlockInjector and each
 * Throwable.
 */
package com.ss.android.ugc.live.detail.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;

import io.reactivex.functions.Consumer;

public final class SourceErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailFragmentViewModel viewModel;
    private final BlockInjector lightBlock;

    SourceErrorConsumer(DetailFragmentViewModel viewModel, BlockInjector lightBlock) {
        this.viewModel = viewModel;
        this.lightBlock = lightBlock;
    }

    @Override
    public void accept(Object throwable) {
        // A redirect reported by MossProxy.iS sends the call to MossProxy.aD; otherwise a
        // non-Throwable item throws ClassCastException.
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 6511, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 6511, new Class[]{Object.class}, void.class);
        } else {
            viewModel.handleDiggFailure(lightBlock, (Throwable) throwable);
        }
    }
}
