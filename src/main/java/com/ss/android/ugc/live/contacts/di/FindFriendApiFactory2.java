/*
 * A Dagger-style factory that yields a FindFriendAppApi by passing a Retrofit from its provider to
 * FindFriendProviderModule.createApi. get() delegates to getFindFriendApi(), which reads
 * retrofitProvider afresh on each call. create() only wraps the module and provider.
 * proxyProvideFindFriendApi calls the module directly with a Retrofit the caller already holds.
 * Every method except the constructor first goes through the MossProxy check and returns that
 * result when the check holds.
 */
package com.ss.android.ugc.live.contacts.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.live.contacts.api.FindFriendAppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FindFriendApiFactory2 implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * Holds the module whose createApi builds the API; it is used on every call, so it must not be
     * null.
     */
    private final FindFriendProviderModule module;
    private final Provider<Retrofit> retrofitProvider;

    public FindFriendAppApi getFindFriendApi() {
        // Preconditions.checkNotNull throws a NullPointerException with this message if createApi
        // returns null, so a null API never reaches the caller.
        return (FindFriendAppApi)(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4564, new Class[0], FindFriendAppApi.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4564, new Class[0], FindFriendAppApi.class) : Preconditions.checkNotNull(this.module.createApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    }

    @Override
    public Object get() {
        // The untyped Factory entry point returns the same object getFindFriendApi would, typed
        // only as Object.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4567, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4567, new Class[0], Object.class) : this.getFindFriendApi();
    }

    /**
     * Stores both references as given; nothing is checked or resolved until get() runs.
     */
    public FindFriendApiFactory2(FindFriendProviderModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static FindFriendApiFactory2 create(FindFriendProviderModule module, Provider<Retrofit> retrofitProvider) {
        return MossProxy.iS(new Object[]{module, retrofitProvider}, null, changeQuickRedirect, true, 4565, new Class[]{FindFriendProviderModule.class, Provider.class}, FindFriendApiFactory2.class) ? (FindFriendApiFactory2)MossProxy.aD(new Object[]{module, retrofitProvider}, null, changeQuickRedirect, true, 4565, new Class[]{FindFriendProviderModule.class, Provider.class}, FindFriendApiFactory2.class) : new FindFriendApiFactory2(module, retrofitProvider);
    }

    public static FindFriendAppApi proxyProvideFindFriendApi(FindFriendProviderModule module, Retrofit retrofit) {
        // Applies the same null rule as getFindFriendApi, but the caller supplies the Retrofit
        // instead of retrofitProvider.
        return (FindFriendAppApi)(MossProxy.iS(new Object[]{module, retrofit}, null, changeQuickRedirect, true, 4566, new Class[]{FindFriendProviderModule.class, Retrofit.class}, FindFriendAppApi.class) ? MossProxy.aD(new Object[]{module, retrofit}, null, changeQuickRedirect, true, 4566, new Class[]{FindFriendProviderModule.class, Retrofit.class}, FindFriendAppApi.class) : Preconditions.checkNotNull(module.createApi(retrofit), "Cannot return null from a non-@Nullable @Provides method"));
    }
}
