/*
 * Function adapter that passes an ApiResponse to LoginRepository.buildUserRequest and returns its
 * result, letting that step run as an RxJava mapping function.
 */
package com.ss.android.ugc.login.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Function;

public final class ResultLoginMapper implements Function {
    public static IMoss changeQuickRedirect;
    private final LoginRepository repository;

    ResultLoginMapper(LoginRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object apply(Object json) {
        // Despite the parameter name, the value is cast to ApiResponse, not JsonElement. Any other
        // input throws ClassCastException.
        return MossProxy.iS(new Object[]{json}, this, changeQuickRedirect, false, 14980, new Class[]{Object.class}, Object.class) ?
                MossProxy.aD(new Object[]{json}, this, changeQuickRedirect, false, 14980, new Class[]{Object.class}, Object.class)
                :
               repository
                .buildUserRequest((com.ss.android.ugc.core.model.account.ApiResponse) json);
    }
}
