/*
 * Function adapter that sends an ApiResponse to LoginRepository.loginWithSsoCallback and returns
 * its result, so that step can sit in an RxJava map or flatMap.
 */
package com.ss.android.ugc.login.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Function;

public final class ResultGroupMapper implements Function {
    public static IMoss changeQuickRedirect;
    private final LoginRepository repository;

    ResultGroupMapper(LoginRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object apply(Object response) {
        // Input that is not an ApiResponse throws ClassCastException at the cast. When
        // MossProxy.iS is true, the repository is skipped.
        return MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 14981, new Class[]{Object.class}, Object.class) ?
                MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 14981, new Class[]{Object.class}, Object.class)
                :
               repository.loginWithSsoCallback(
                (com.ss.android.ugc.core.model.account.ApiResponse) response);
    }
}
