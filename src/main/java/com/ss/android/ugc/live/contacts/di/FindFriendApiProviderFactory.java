/*
 * Builds a FindFriendApi for Dagger by passing a Retrofit from its provider to
 * FindFriendModule.createFindFriendApi and refusing a null result. The shape matches
 * FindFriendApiFactory2 but targets the FindFriendApi type and the FindFriendModule. get() calls
 * getFindFriendApi(), which resolves the Retrofit provider on each call. The static proxy method
 * does the same with a Retrofit passed in. All calls except the constructor go through the
 * MossProxy check first.
 */
package com.ss.android.ugc.live.contacts.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.live.contacts.api.FindFriendApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FindFriendApiProviderFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final FindFriendModule module;
    private final Provider<Retrofit> retrofitProvider;

    public FindFriendApi getFindFriendApi() {
        // The Retrofit is fetched on each call; if the module returns null, checkNotNull throws a
        // NullPointerException with the given message.
        return (FindFriendApi)(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4579, new Class[0], FindFriendApi.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4579, new Class[0], FindFriendApi.class) : Preconditions.checkNotNull(this.module.createFindFriendApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    }

    @Override
    public Object get() {
        // Factory's raw get(); it returns getFindFriendApi's result without adding anything.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4582, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4582, new Class[0], Object.class) : this.getFindFriendApi();
    }

    /**
     * Only stores the module and provider; no Retrofit is resolved here.
     */
    public FindFriendApiProviderFactory(FindFriendModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static FindFriendApiProviderFactory create(FindFriendModule module, Provider<Retrofit> retrofitProvider) {
        // A static builder for the factory; unless the MossProxy check holds, it simply calls the
        // constructor.
        return MossProxy.iS(new Object[]{module, retrofitProvider}, null, changeQuickRedirect, true, 4580, new Class[]{FindFriendModule.class, Provider.class}, FindFriendApiProviderFactory.class) ? (FindFriendApiProviderFactory)MossProxy.aD(new Object[]{module, retrofitProvider}, null, changeQuickRedirect, true, 4580, new Class[]{FindFriendModule.class, Provider.class}, FindFriendApiProviderFactory.class) : new FindFriendApiProviderFactory(module, retrofitProvider);
    }

    public static FindFriendApi proxyProvideFindFriendApi(FindFriendModule module, Retrofit retrofit) {
        // Skips retrofitProvider entirely and calls the module with the caller's Retrofit, still
        // rejecting a null API.
        return (FindFriendApi)(MossProxy.iS(new Object[]{module, retrofit}, null, changeQuickRedirect, true, 4581, new Class[]{FindFriendModule.class, Retrofit.class}, FindFriendApi.class) ? MossProxy.aD(new Object[]{module, retrofit}, null, changeQuickRedirect, true, 4581, new Class[]{FindFriendModule.class, Retrofit.class}, FindFriendApi.class) : Preconditions.checkNotNull(module.createFindFriendApi(retrofit), "Cannot return null from a non-@Nullable @Provides method"));
    }
}
