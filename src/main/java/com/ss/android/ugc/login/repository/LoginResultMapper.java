/*
 * Function adapter that binds a key and an int scenario, both fixed at construction, to
 * LoginRepository.requestLogin. Each apply passes them with the incoming value cast to ApiResponse
 * and returns the repository's result.
 */
package com.ss.android.ugc.login.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Function;

public final class LoginResultMapper implements Function {
    public static IMoss changeQuickRedirect;
    private final LoginRepository repository;
    private final String key;
    /**
     * Stored as a primitive, so unlike key it can never be null.
     */
    private final int scenario;

    LoginResultMapper(LoginRepository repository, String key, int scenario) {
        this.repository = repository;
        this.key = key;
        this.scenario = scenario;
    }

    @Override
    public Object apply(Object response) {
        // The argument order differs from the constructor's: key, scenario, then the response.
        // Input that is not an ApiResponse throws ClassCastException.
        return MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 14994, new Class[]{Object.class}, Object.class) ?
                MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 14994, new Class[]{Object.class}, Object.class)
                :
               repository.requestLogin(key, scenario,
                (com.ss.android.ugc.core.model.account.ApiResponse) response);
    }
}
