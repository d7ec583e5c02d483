/*
 * Function adapter that feeds a Gson JsonElement to LoginRepository.parseSsoUser and returns its
 * result, making the parser usable inside an RxJava chain.
 */
package com.ss.android.ugc.login.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.JsonElement;

import io.reactivex.functions.Function;

public final class JsonMapper implements Function {
    public static IMoss changeQuickRedirect;
    private final LoginRepository repository;

    JsonMapper(LoginRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object apply(Object json) {
        // Input that is not a JsonElement throws ClassCastException. parseSsoUser is skipped when
        // MossProxy.iS is true.
        return MossProxy.iS(new Object[]{json}, this, changeQuickRedirect, false, 14974, new Class[]{Object.class}, Object.class) ?
                MossProxy.aD(new Object[]{json}, this, changeQuickRedirect, false, 14974, new Class[]{Object.class}, Object.class)
                :
               repository.parseSsoUser((JsonElement) json);
    }
}
