/*
 * Provides the Gson from AppModule.provideGson as a Dagger Factory. get() routes through
 * getGson(), and the static create and proxyProvideGson offer the same result without or with a
 * factory object. Every method first asks MossProxy.iS with its arguments and an integer tag; on
 * true it returns MossProxy.aD's cast result and skips its own body.
 */
package com.ss.android.ugc.core.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final AppModule module;

    public Gson getGson() {
        // The module is asked again on each call. A null Gson makes checkNotNull throw
        // NullPointerException with the message shown.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 961, new Class[0], Gson.class) ? (Gson) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 961, new Class[0], Gson.class) : Preconditions.checkNotNull(this.module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 964, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 964, new Class[0], Object.class) : getGson();
    }

    public GsonFactory(AppModule appModule) {
        this.module = appModule;
    }

    public static GsonFactory create(AppModule appModule) {
        return MossProxy.iS(new Object[]{appModule}, null, changeQuickRedirect, true, 962, new Class[]{AppModule.class}, GsonFactory.class) ? (GsonFactory) MossProxy.aD(new Object[]{appModule}, null, changeQuickRedirect, true, 962, new Class[]{AppModule.class}, GsonFactory.class) : new GsonFactory(appModule);
    }

    public static Gson proxyProvideGson(AppModule appModule) {
        // Static route for callers that hold the module directly; it applies the same non-null
        // rule.
        return MossProxy.iS(new Object[]{appModule}, null, changeQuickRedirect, true, 963, new Class[]{AppModule.class}, Gson.class) ? (Gson) MossProxy.aD(new Object[]{appModule}, null, changeQuickRedirect, true, 963, new Class[]{AppModule.class}, Gson.class) : Preconditions.checkNotNull(appModule.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
