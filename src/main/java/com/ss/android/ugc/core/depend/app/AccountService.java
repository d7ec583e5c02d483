/*
 * Contract for account session handling: a session-expired callback carrying the request URL and
 * headers, login with a User2, and a logout that emits its Boolean result through an Observable.
 */
package com.ss.android.ugc.core.depend.app;

import com.bytedance.retrofit2.a.Header;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.Observable;

import java.util.List;

public interface AccountService {

    void sessionExpired(String url, List<Header> list);

    void start();

    void onExchangeTokenSuccess(boolean result);

    void login(User2 user);

    Observable<Boolean> logout(String reason);

    boolean disableUserInfoApi();

    boolean disableUserInfoExpire();
}
