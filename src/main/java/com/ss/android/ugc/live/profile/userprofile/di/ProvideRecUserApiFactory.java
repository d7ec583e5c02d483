/*
 * Supplies the UserProfileApi for Dagger. get delegates to getRecUserApi, which takes a Retrofit
 * from retrofitProvider, has the module call retrofit.create(UserProfileApi.class) and rejects a
 * null result with Preconditions.checkNotNull. The static proxy method runs the same path from a
 * Retrofit already in hand. Each get reads the provider and calls create afresh, since nothing is
 * kept.
 */
package com.ss.android.ugc.live.profile.userprofile.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.live.profile.userprofile.api.UserProfileApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideRecUserApiFactory implements Factory {
    /**
     * Static and shared by all instances and static methods, which pass it to MossProxy.iS first.
     */
    public static IMoss changeQuickRedirect;
    private final UserProfileModule.UserProfileProviderModule module;
    /**
     * Read only inside getRecUserApi, never in the constructor, so building the factory does not
     * touch Retrofit.
     */
    private final Provider<Retrofit> retrofitProvider;

    public ProvideRecUserApiFactory(UserProfileModule.UserProfileProviderModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * A null Retrofit from the provider makes retrofit.create throw NullPointerException inside
     * the module before the null check is reached. A MossProxy.aD result is returned unchecked.
     */
    public UserProfileApi getRecUserApi() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12084, new Class[0],
                UserProfileApi.class)
                ? (UserProfileApi) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12084, new Class[0],
                UserProfileApi.class) : Preconditions.checkNotNull(this.module.provideRecUserApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Neither argument is checked, so a null only shows up when getRecUserApi runs.
     */
    public static ProvideRecUserApiFactory create(UserProfileModule.UserProfileProviderModule module, Provider<Retrofit> retrofitProvider) {
        return MossProxy.iS(new Object[]{module, retrofitProvider}, null, changeQuickRedirect, true, 12085,
                new Class[]{UserProfileModule.UserProfileProviderModule.class, Provider.class}, ProvideRecUserApiFactory.class)
                ? (ProvideRecUserApiFactory) MossProxy.aD(new Object[]{module, retrofitProvider}, null,
                changeQuickRedirect, true,
                12085, new Class[]{UserProfileModule.UserProfileProviderModule.class, Provider.class},
                ProvideRecUserApiFactory.class) : new ProvideRecUserApiFactory(module, retrofitProvider);
    }

    /**
     * Takes an already resolved Retrofit instead of a provider and applies the same null check.
     */
    public static UserProfileApi proxyProvideRecUserApi(UserProfileModule.UserProfileProviderModule instance, Retrofit retrofit) {
        return MossProxy.iS(new Object[]{instance, retrofit}, null, changeQuickRedirect, true, 12086,
                new Class[]{UserProfileModule.UserProfileProviderModule.class, Retrofit.class}, UserProfileApi.class)
                ? (UserProfileApi) MossProxy.aD(new Object[]{instance, retrofit}, null, changeQuickRedirect, true,
                12086, new Class[]{UserProfileModule.UserProfileProviderModule.class, Retrofit.class},
                UserProfileApi.class) : Preconditions.checkNotNull(instance.provideRecUserApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Forwards to getRecUserApi unless MossProxy.iS reroutes it; returns Object because Factory is
     * raw here.
     */
    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12087, new Class[0],
                Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12087,
                new Class[0], Object.class) : this.getRecUserApi();
    }
}
