/*
 * Produces a MediaDetailApi for Dagger's graph by reading a Retrofit from its provider and passing
 * it to the static AppModule.provideMediaDetailApi, so no module instance is kept. Each get or
 * getMediaDetailApi call repeats that read and call, and Preconditions.checkNotNull throws
 * NullPointerException if the result is null. Every method first calls MossProxy.iS with
 * changeQuickRedirect and, on true, returns MossProxy.aD's result instead.
 */
package com.ss.android.ugc.live.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.live.detail.api.MediaDetailApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideMediaDetailApiFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * Only dependency; queried on every getMediaDetailApi call, so any reuse of one Retrofit
     * depends on this provider.
     */
    private final Provider<Retrofit> retrofitProvider;

    public MediaDetailApi getMediaDetailApi() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7514, new Class[0], MediaDetailApi.class) ? (MediaDetailApi) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7514, new Class[0], MediaDetailApi.class) : Preconditions.checkNotNull(AppModule.provideMediaDetailApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    // Untyped Factory entry point; forwards to the typed getter.
    @Override
    public Object get() {
        // A true from MossProxy.iS returns MossProxy.aD's value without getMediaDetailApi's null
        // check.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7517, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7517, new Class[0], Object.class) : getMediaDetailApi();
    }

    public ProvideMediaDetailApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ProvideMediaDetailApiFactory create(Provider<Retrofit> retrofitProvider) {
        return MossProxy.iS(new Object[]{retrofitProvider}, null, changeQuickRedirect, true, 7515, new Class[]{Provider.class}, ProvideMediaDetailApiFactory.class) ? (ProvideMediaDetailApiFactory) MossProxy.aD(new Object[]{retrofitProvider}, null, changeQuickRedirect, true, 7515, new Class[]{Provider.class}, ProvideMediaDetailApiFactory.class) : new ProvideMediaDetailApiFactory(retrofitProvider);
    }

    /**
     * Takes the Retrofit directly rather than through a provider, applying the same null check.
     */
    public static MediaDetailApi proxyProvideMediaDetailApi(Retrofit retrofit) {
        return (MediaDetailApi) (MossProxy.iS(new Object[]{retrofit}, null, changeQuickRedirect, true, 7516, new Class[]{Retrofit.class}, MediaDetailApi.class) ? MossProxy.aD(new Object[]{retrofit}, null, changeQuickRedirect, true, 7516, new Class[]{Retrofit.class}, MediaDetailApi.class) : Preconditions.checkNotNull(AppModule.provideMediaDetailApi(retrofit), "Cannot return null from a non-@Nullable @Provides method"));
    }
}
