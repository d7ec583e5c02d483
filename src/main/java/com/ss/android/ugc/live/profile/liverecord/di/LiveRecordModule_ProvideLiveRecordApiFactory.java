/*
 * Produces a LiveRecordApi on demand from a stored LiveRecordModule and a Retrofit provider.
 * create only stores the pair, so nothing is built until the first get(). get() reads the Retrofit
 * instance, calls provideLiveRecordApi and rejects a null result. No result is kept, so each get()
 * repeats the module call and, with the module shown, runs retrofit.create again.
 */
package com.ss.android.ugc.live.profile.liverecord.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.live.profile.liverecord.api.LiveRecordApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LiveRecordModule_ProvideLiveRecordApiFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final LiveRecordModule module;
    /**
     * Read on every get(), so a provider that later returns a different Retrofit affects only
     * calls made after that.
     */
    private final Provider<Retrofit> retrofitProvider;

    @Override
    public LiveRecordApi get() {
        // The Retrofit instance is fetched from retrofitProvider before the module is called. A null
        // result throws NullPointerException with this message.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11919, new Class[0], LiveRecordApi.class) ? (LiveRecordApi) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11919, new Class[0], LiveRecordApi.class) : Preconditions.checkNotNull(this.module.provideLiveRecordApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Neither argument is null-checked here; a null module or provider only fails at the first
     * get().
     */
    public LiveRecordModule_ProvideLiveRecordApiFactory(LiveRecordModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * On the normal path this is just the constructor, kept static so callers need not name it.
     */
    public static LiveRecordModule_ProvideLiveRecordApiFactory create(LiveRecordModule module, Provider<Retrofit> retrofitProvider) {
        return MossProxy.iS(new Object[]{module, retrofitProvider}, null, changeQuickRedirect, true, 11920, new Class[]{LiveRecordModule.class, Provider.class}, LiveRecordModule_ProvideLiveRecordApiFactory.class) ? (LiveRecordModule_ProvideLiveRecordApiFactory) MossProxy.aD(new Object[]{module, retrofitProvider}, null, changeQuickRedirect, true, 11920, new Class[]{LiveRecordModule.class, Provider.class}, LiveRecordModule_ProvideLiveRecordApiFactory.class) : new LiveRecordModule_ProvideLiveRecordApiFactory(module, retrofitProvider);
    }

    /**
     * Same null check as get(), for callers that already hold the module and the Retrofit instance.
     */
    public static LiveRecordApi proxyProvideLiveRecordApi(LiveRecordModule instance, Retrofit retrofit) {
        // The Retrofit argument goes straight to provideLiveRecordApi, so this method itself
        // applies no null check to the argument.
        return MossProxy.iS(new Object[]{instance, retrofit}, null, changeQuickRedirect, true, 11921, new Class[]{LiveRecordModule.class, Retrofit.class}, LiveRecordApi.class) ? (LiveRecordApi) MossProxy.aD(new Object[]{instance, retrofit}, null, changeQuickRedirect, true, 11921, new Class[]{LiveRecordModule.class, Retrofit.class}, LiveRecordApi.class) : Preconditions.checkNotNull(instance.provideLiveRecordApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
