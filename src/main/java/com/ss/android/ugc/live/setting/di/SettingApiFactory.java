/*
 * Dagger factory that produces SettingApi by asking SettingModule to build it from the Retrofit
 * supplied by retrofitProvider. get() goes through getSettingApi, which resolves the provider on
 * every call and caches nothing, so each call returns whatever the module builds at that moment.
 * The static create and proxyProvideSettingApi helpers let component code build the factory or
 * call the module directly. Both the instance path and the proxy path reject a null from the
 * module.
 */
package com.ss.android.ugc.live.setting.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.live.setting.api.SettingApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingApiFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final SettingModule module;
    private final Provider<Retrofit> retrofitProvider;

    public SettingApi getSettingApi() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13743, new Class[0], SettingApi.class)) {
            return (SettingApi) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13743, new Class[0], SettingApi.class);
        }
        // Preconditions.checkNotNull throws a NullPointerException with this message if
        // provideSettingApi returns null, because the provider method is not marked @Nullable.
        return Preconditions.checkNotNull(this.module.provideSettingApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public SettingApiFactory(SettingModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static SettingApiFactory create(SettingModule module, Provider<Retrofit> retrofitProvider) {
        if (MossProxy.iS(new Object[]{module, retrofitProvider}, null, changeQuickRedirect, true, 13744, new Class[]{SettingModule.class, Provider.class}, SettingApiFactory.class)) {
            return (SettingApiFactory) MossProxy.aD(new Object[]{module, retrofitProvider}, null, changeQuickRedirect, true, 13744, new Class[]{SettingModule.class, Provider.class}, SettingApiFactory.class);
        }
        return new SettingApiFactory(module, retrofitProvider);
    }

    /**
     * Bypasses the factory: the caller passes in the module and the Retrofit itself, so no
     * provider is resolved.
     */
    public static SettingApi proxyProvideSettingApi(SettingModule instance, Retrofit retrofitAdapter) {
        if (MossProxy.iS(new Object[]{instance, retrofitAdapter}, null, changeQuickRedirect, true, 13745, new Class[]{SettingModule.class, Retrofit.class}, SettingApi.class)) {
            return (SettingApi) MossProxy.aD(new Object[]{instance, retrofitAdapter}, null, changeQuickRedirect, true, 13745, new Class[]{SettingModule.class, Retrofit.class}, SettingApi.class);
        }
        return Preconditions.checkNotNull(instance.provideSettingApi(retrofitAdapter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13746, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13746, new Class[0], Object.class);
        }
        // This untyped Provider entry point forwards to getSettingApi, so both calls build in the
        // same way.
        return getSettingApi();
    }
}
