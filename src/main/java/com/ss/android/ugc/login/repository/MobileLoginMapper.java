/*
 * Function adapter that binds a fixed key to LoginRepository.requestMobileLogin. Each apply passes
 * that key and the incoming value, cast to ApiResponse, and returns the repository's result.
 */
package com.ss.android.ugc.login.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Function;

public final class MobileLoginMapper implements Function {
    public static IMoss changeQuickRedirect;
    private final LoginRepository repository;
    /**
     * Captured once in the constructor; every response this instance maps is paired with the same
     * key.
     */
    private final String key;

    MobileLoginMapper(LoginRepository repository, String key) {
        this.repository = repository;
        this.key = key;
    }

    @Override
    public Object apply(Object response) {
        // Input that is not an ApiResponse throws ClassCastException. The repository call happens
        // only when MossProxy.iS reports false.
        return MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 14977, new Class[]{Object.class}, Object.class) ?
                MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 14977, new Class[]{Object.class}, Object.class)
                :
               repository.requestMobileLogin(key,
                (com.ss.android.ugc.core.model.account.ApiResponse) response);
    }
}
