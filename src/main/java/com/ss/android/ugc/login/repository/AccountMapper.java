/*
 * Adapts LoginRepository.requestDefaultLogin to RxJava's Function interface so it can be passed to
 * operators such as map or flatMap. apply casts its argument to ApiResponse and returns whatever
 * the repository call returns.
 */
package com.ss.android.ugc.login.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Function;

public final class AccountMapper implements Function {
    public static IMoss changeQuickRedirect;
    private final LoginRepository repository;

    AccountMapper(LoginRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object apply(Object response) {
        // Input that is not an ApiResponse throws ClassCastException at the cast. When
        // MossProxy.iS reports true, the aD result is returned and the repository is not called.
        return MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 14984, new Class[]{Object.class}, Object.class) ?
                MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 14984, new Class[]{Object.class}, Object.class)
                :
               repository.requestDefaultLogin(
                (com.ss.android.ugc.core.model.account.ApiResponse) response);
    }
}
