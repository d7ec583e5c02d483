/*
 * Function adapter that passes a Gson JsonElement to LoginRepository.parseCodeUser and returns
 * what it produces, for use as an RxJava map step.
 */
package com.ss.android.ugc.login.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.JsonElement;

import io.reactivex.functions.Function;

public final class JsonResultMapper implements Function {
    public static IMoss changeQuickRedirect;
    private final LoginRepository repository;

    JsonResultMapper(LoginRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object apply(Object json) {
        // Input that is not a JsonElement throws ClassCastException at the cast. The repository is
        // called only when MossProxy.iS reports false.
        return MossProxy.iS(new Object[]{json}, this, changeQuickRedirect, false, 14998, new Class[]{Object.class}, Object.class) ?
                MossProxy.aD(new Object[]{json}, this, changeQuickRedirect, false, 14998, new Class[]{Object.class}, Object.class)
                :
               repository.parseCodeUser((JsonElement)json);
    }
}
