/*
 * Function adapter that binds a fixed key to LoginRepository.loginByCode. Each apply call passes
 * the key captured at construction together with the incoming value, cast to ApiResponse, and
 * returns the repository's result.
 */
package com.ss.android.ugc.login.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Function;

public final class CaptchaResultMapper implements Function {
    public static IMoss changeQuickRedirect;
    private final LoginRepository repository;
    /**
     * Set once in the constructor and reused for every element this instance maps.
     */
    private final String key;

    CaptchaResultMapper(LoginRepository repository, String key) {
        this.repository = repository;
        this.key = key;
    }

    @Override
    public Object apply(Object response) {
        // Input that is not an ApiResponse fails at the cast with ClassCastException.
        return MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 14997, new Class[]{Object.class}, Object.class) ?
                MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 14997, new Class[]{Object.class}, Object.class)
                :
                repository.loginByCode(key, (com.ss.android.ugc.core.model.account.ApiResponse) response);
    }
}
