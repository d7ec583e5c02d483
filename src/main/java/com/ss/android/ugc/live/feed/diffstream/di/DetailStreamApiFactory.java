/*
 * Dagger factory that supplies the DetailStreamApi: get delegates to getDetailStreamApi, which
 * takes a Retrofit from the injected provider and passes it to
 * DetailStreamModule.provideDetailStreamApi. No instance is kept, so each get call asks the module
 * again. Each method may be diverted through MossProxy before its own body runs.
 */
package com.ss.android.ugc.live.feed.diffstream.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.live.feed.diffstream.model.api.DetailStreamApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DetailStreamApiFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final Provider<Retrofit> retrofitProvider;

    public static DetailStreamApi proxyProvideDetailStreamApi(Retrofit retrofit) {
        // Static path for callers that already hold a Retrofit; checkNotNull throws with the given
        // message if the module returns null.
        return MossProxy.iS(new Object[]{retrofit}, null, changeQuickRedirect, true, 8400, new Class[]{Retrofit.class}, DetailStreamApi.class) ? (DetailStreamApi) MossProxy.aD(new Object[]{retrofit}, null, changeQuickRedirect, true, 8400, new Class[]{Retrofit.class}, DetailStreamApi.class) : Preconditions.checkNotNull(DetailStreamModule.provideDetailStreamApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    public DetailStreamApi getDetailStreamApi() {
        // The provider is resolved on every call, not at construction.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8398, new Class[0], DetailStreamApi.class) ? (DetailStreamApi) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8398, new Class[0], DetailStreamApi.class) : Preconditions.checkNotNull(DetailStreamModule.provideDetailStreamApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Untyped entry point used through the Factory interface; returns the same value as
        // getDetailStreamApi.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8401, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8401, new Class[0], Object.class) : getDetailStreamApi();
    }

    public DetailStreamApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static DetailStreamApiFactory create(Provider<Retrofit> retrofitProvider) {
        // Plain construction unless diverted; the provider is stored, not invoked.
        return MossProxy.iS(new Object[]{retrofitProvider}, null, changeQuickRedirect, true, 8399, new Class[]{Provider.class}, DetailStreamApiFactory.class) ? (DetailStreamApiFactory) MossProxy.aD(new Object[]{retrofitProvider}, null, changeQuickRedirect, true, 8399, new Class[]{Provider.class}, DetailStreamApiFactory.class) : new DetailStreamApiFactory(retrofitProvider);
    }
}
