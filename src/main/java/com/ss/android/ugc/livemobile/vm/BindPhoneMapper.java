/*
 * Adapts BindAccountViewModel.parseResponse to RxJava's Function for bindPhone's flatMap, so each
 * ApiResponse becomes a Single that emits the response on success or fails with a
 * SimpleAccountException.
 */
package com.ss.android.ugc.livemobile.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.account.ApiResponse;

import io.reactivex.functions.Function;

public final class BindPhoneMapper implements Function {
    public static IMoss changeQuickRedirect;
    private final BindAccountViewModel viewModel;

    BindPhoneMapper(BindAccountViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object it) {
        // The cast expects the ApiResponse emitted by the bind request; parseResponse passes no
        // target type, so the data stays unparsed.
        return MossProxy.iS(new Object[]{it}, this, changeQuickRedirect, false, 14514, new Class[]{Object.class}, Object.class) ? MossProxy.aD(new Object[]{it}, this, changeQuickRedirect, false, 14514, new Class[]{Object.class}, Object.class) : this.viewModel.parseResponse((ApiResponse) it);
    }
}
