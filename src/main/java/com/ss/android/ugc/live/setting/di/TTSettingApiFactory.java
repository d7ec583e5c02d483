/*
 * Dagger factory for TTSettingApi. get() forwards to getTTSettingApi, which resolves the
 * RetrofitFactory provider and lets SettingModule build the API against its own base URL. Nothing
 * is cached, so each call asks the module again and returns whatever it builds. create and
 * proxyProvideTTSettingApi are static shortcuts that build the factory or call the module without
 * one. A null from the module becomes a NullPointerException.
 */
package com.ss.android.ugc.live.setting.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.retrofit.RetrofitFactory;
import com.ss.android.ugc.live.setting.api.TTSettingApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TTSettingApiFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final SettingModule module;
    /**
     * Supplies a RetrofitFactory rather than a Retrofit, because the module chooses the base URL
     * itself.
     */
    private final Provider<RetrofitFactory> ttRetrofitProvider;

    public TTSettingApi getTTSettingApi() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13751, new Class[0], TTSettingApi.class)) {
            return (TTSettingApi) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13751, new Class[0], TTSettingApi.class);
        }
        // The RetrofitFactory is fetched from its provider on every call, before the module sees
        // it.
        return Preconditions.checkNotNull(this.module.provideTTSettingApi(this.ttRetrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public TTSettingApiFactory(SettingModule module, Provider<RetrofitFactory> ttRetrofitProvider) {
        this.module = module;
        this.ttRetrofitProvider = ttRetrofitProvider;
    }

    public static TTSettingApiFactory create(SettingModule module, Provider<RetrofitFactory> ttRetrofitProvider) {
        // On a MossProxy redirect, aD's factory is returned instead of a new one; the null target
        // marks this as a static call.
        if (MossProxy.iS(new Object[]{module, ttRetrofitProvider}, null, changeQuickRedirect, true, 13752, new Class[]{SettingModule.class, Provider.class}, TTSettingApiFactory.class)) {
            return (TTSettingApiFactory) MossProxy.aD(new Object[]{module, ttRetrofitProvider}, null, changeQuickRedirect, true, 13752, new Class[]{SettingModule.class, Provider.class}, TTSettingApiFactory.class);
        }
        return new TTSettingApiFactory(module, ttRetrofitProvider);
    }

    public static TTSettingApi proxyProvideTTSettingApi(SettingModule instance, RetrofitFactory retrofitFactory) {
        if (MossProxy.iS(new Object[]{instance, retrofitFactory}, null, changeQuickRedirect, true, 13753, new Class[]{SettingModule.class, RetrofitFactory.class}, TTSettingApi.class)) {
            return (TTSettingApi) MossProxy.aD(new Object[]{instance, retrofitFactory}, null, changeQuickRedirect, true, 13753, new Class[]{SettingModule.class, RetrofitFactory.class}, TTSettingApi.class);
        }
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideTTSettingApi(retrofitFactory), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13754, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13754, new Class[0], Object.class);
        }
        return getTTSettingApi();
    }
}
