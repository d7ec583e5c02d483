/*
 * Reduces the Pair produced by the logout request to its first element, so SessionManager.logout
 * emits a Boolean and drops the request log id.
 */
package com.ss.android.ugc.live.session;

import android.util.Pair;

import io.reactivex.functions.Function;

public final class LoginResultMapper implements Function {
    static final Function instance = new LoginResultMapper();

    private LoginResultMapper(){
    }

    @Override
    public Object apply(Object result) throws Exception {
        return SessionManager.extractLoginResult((Pair<Boolean, String>)result);
    }
}
