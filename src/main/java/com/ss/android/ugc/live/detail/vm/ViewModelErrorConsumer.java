/*
 * Error callback that hands each Throwable to emitError on the DetailFragmentViewModel given at
 * construction.
 */
package com.ss.android.ugc.live.detail.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ViewModelErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailFragmentViewModel viewModel;

    ViewModelErrorConsumer(DetailFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object throwable) {
        // When MossProxy.iS reports a redirect, MossProxy.aD runs and emitError is not called.
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 6509, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 6509, new Class[]{Object.class}, void.class);
        } else {
            viewModel.emitError((Throwable) throwable);
        }
    }
}
