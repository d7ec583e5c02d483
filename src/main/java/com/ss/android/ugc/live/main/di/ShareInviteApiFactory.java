/*
 * Produces the ShareInviteApi service by passing a Retrofit client, pulled from a provider, to
 * MainModule.providesShareInviteApi on a held module instance. The constructor and create store
 * the module and client provider; get hands off to provideInstance; proxyProvidesShareInviteApi
 * builds from a client the caller already holds. Each method first checks MossProxy.iS and uses
 * MossProxy.aD's result instead when that is true.
 */
package com.ss.android.ugc.live.main.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.live.shareinvite.ShareInviteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShareInviteApiFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * Read on every provideInstance call, so each ShareInviteApi built here uses whatever Retrofit
     * the provider returns at that moment.
     */
    private final Provider<Retrofit> clientProvider;
    private final MainModule module;

    public ShareInviteApi provideInstance() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9580, new Class[0], ShareInviteApi.class)) {
            return (ShareInviteApi) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9580, new Class[0], ShareInviteApi.class);
        } else {
            // The client is fetched before the module is invoked; a null API throws
            // NullPointerException rather than being returned.
            return Preconditions.checkNotNull(this.module.providesShareInviteApi(this.clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
        }
    }

    public static ShareInviteApiFactory create(MainModule module, Provider<Retrofit> clientProvider) {
        return MossProxy.iS(new Object[]{module, clientProvider}, null, changeQuickRedirect, true, 9581, new Class[]{MainModule.class, Provider.class}, ShareInviteApiFactory.class) ? (ShareInviteApiFactory) MossProxy.aD(new Object[]{module, clientProvider}, null, changeQuickRedirect, true, 9581, new Class[]{MainModule.class, Provider.class}, ShareInviteApiFactory.class) : new ShareInviteApiFactory(module, clientProvider);
    }

    public static ShareInviteApi proxyProvidesShareInviteApi(MainModule module, Retrofit client) {
        // Same build as provideInstance, with both module and client given by the caller instead
        // of the stored fields.
        return MossProxy.iS(new Object[]{module, client}, null, changeQuickRedirect, true, 9582, new Class[]{MainModule.class, Retrofit.class}, ShareInviteApi.class) ? (ShareInviteApi) MossProxy.aD(new Object[]{module, client}, null, changeQuickRedirect, true, 9582, new Class[]{MainModule.class, Retrofit.class}, ShareInviteApi.class) : Preconditions.checkNotNull(module.providesShareInviteApi(client), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Returns Object for the raw Factory contract; callers cast to ShareInviteApi.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9583, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9583, new Class[0], Object.class) : this.provideInstance();
    }

    /**
     * Parameter order differs from the field order (module first, then client), matching create.
     */
    public ShareInviteApiFactory(MainModule module, Provider<Retrofit> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }
}
