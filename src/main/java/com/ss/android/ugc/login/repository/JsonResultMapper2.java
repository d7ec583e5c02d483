package com.ss.android.ugc.login.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.JsonElement;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Turns a raw JSON response into the User2 that parseRegisterUser loads; an exception thrown
 * there escapes apply and becomes the stream's error.
 */
public final class JsonResultMapper2 implements Function<JsonElement, SingleSource<User2>> {
    public static IMoss changeQuickRedirect;
    private final LoginRepository repository;

    JsonResultMapper2(LoginRepository repository) {
        this.repository = repository;
    }

    @Override
    public SingleSource<User2> apply(JsonElement element) {
        return MossProxy.iS(new Object[]{element}, this, changeQuickRedirect, false, 14992, new Class[]{Object.class}, Object.class) ? (SingleSource<User2>) MossProxy.aD(new Object[]{element}, this, changeQuickRedirect, false, 14992, new Class[]{Object.class}, Object.class) : this.repository.parseRegisterUser(element);
    }
}
