/*
 * Function adapter that binds a fixed key to LoginRepository.loginByScenario. Each apply sends
 * that key with the incoming value, cast to ApiResponse, and returns what the repository returns.
 */
package com.ss.android.ugc.login.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Function;

public final class NamedLoginMapper implements Function {
    public static IMoss changeQuickRedirect;
    private final LoginRepository repository;
    /**
     * Fixed at construction, so one instance always supplies the same key to every call.
     */
    private final String key;

    NamedLoginMapper(LoginRepository repository, String key) {
        this.repository = repository;
        this.key = key;
    }

    @Override
    public Object apply(Object response) {
        // Input that is not an ApiResponse fails at the cast with ClassCastException.
        // loginByScenario runs only on the branch where MossProxy.iS is false.
        return MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 14973, new Class[]{Object.class}, Object.class) ?
                MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 14973, new Class[]{Object.class}, Object.class)
                :
               repository.loginByScenario(key,
                (com.ss.android.ugc.core.model.account.ApiResponse) response);
    }
}
