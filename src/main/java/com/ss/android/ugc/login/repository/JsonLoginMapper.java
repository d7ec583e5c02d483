/*
 * Function adapter that hands a Gson JsonElement to LoginRepository.parseMobileUser and returns
 * the parsed result, so the parser can run as an RxJava mapping step.
 */
package com.ss.android.ugc.login.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.JsonElement;

import io.reactivex.functions.Function;

public final class JsonLoginMapper implements Function {
    public static IMoss changeQuickRedirect;
    private final LoginRepository repository;

    JsonLoginMapper(LoginRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object apply(Object json) {
        // Input that is not a JsonElement throws ClassCastException at the cast. The parser runs
        // only when MossProxy.iS reports false.
        return MossProxy.iS(new Object[]{json}, this, changeQuickRedirect, false, 14978, new Class[]{Object.class}, Object.class) ?
                MossProxy.aD(new Object[]{json}, this, changeQuickRedirect, false, 14978, new Class[]{Object.class}, Object.class)
                :
               repository.parseMobileUser((JsonElement)json);
    }
}
