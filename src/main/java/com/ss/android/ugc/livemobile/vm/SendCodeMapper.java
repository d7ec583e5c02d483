/*
 * Adapts BindAccountViewModel.parseCodeResponse to RxJava's Function for sendCode's flatMap, so
 * each ApiResponse becomes a Single of SendCodeResult or a SimpleAccountException.
 */
package com.ss.android.ugc.livemobile.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.account.ApiResponse;

import io.reactivex.functions.Function;

public final class SendCodeMapper implements Function {
    public static IMoss changeQuickRedirect;
    private final BindAccountViewModel viewModel;

    SendCodeMapper(BindAccountViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object it) {
        // A successful response's data is parsed by Gson into SendCodeResult; a parse failure
        // becomes an unknown-error SimpleAccountException.
        return MossProxy.iS(new Object[]{it}, this, changeQuickRedirect, false, 14517, new Class[]{Object.class}, Object.class) ? MossProxy.aD(new Object[]{it}, this, changeQuickRedirect, false, 14517, new Class[]{Object.class}, Object.class) : this.viewModel.parseCodeResponse((ApiResponse) it);
    }
}
