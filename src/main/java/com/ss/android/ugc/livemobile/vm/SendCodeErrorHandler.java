/*
 * Adapts BindAccountViewModel.handleError to RxJava's Function for sendCode's onErrorResumeNext,
 * turning any failure into a Single that errors with a SimpleAccountException.
 */
package com.ss.android.ugc.livemobile.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Function;

public final class SendCodeErrorHandler implements Function {
    public static IMoss changeQuickRedirect;
    private final BindAccountViewModel viewModel;

    SendCodeErrorHandler(BindAccountViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object it) {
        // The cast relies on onErrorResumeNext only ever passing a Throwable.
        return MossProxy.iS(new Object[]{it}, this, changeQuickRedirect, false, 14518, new Class[]{Object.class}, Object.class) ? MossProxy.aD(new Object[]{it}, this, changeQuickRedirect, false, 14518, new Class[]{Object.class}, Object.class) : this.viewModel.handleError((Throwable) it);
    }
}
