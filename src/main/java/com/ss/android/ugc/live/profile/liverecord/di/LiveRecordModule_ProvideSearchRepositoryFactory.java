/*
 * Builds the live-record repository from a LiveRecordApi. get() pulls the API from apiProvider and
 * hands it to provideSearchRepository, which wraps it in LiveRecordRepositoryImpl; the result is
 * then null-checked. create only stores the module and provider. proxyProvideSearchRepository runs
 * the module call with an API the caller already holds. Nothing is cached, so each get() gives a
 * new repository on the module's normal path.
 */
package com.ss.android.ugc.live.profile.liverecord.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.profile.liverecord.api.LiveRecordApi;
import com.ss.android.ugc.live.profile.liverecord.repository.LiveRecordRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LiveRecordModule_ProvideSearchRepositoryFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * Declared before module but assigned after it in the constructor. Both are final and set
     * once, so the order has no effect.
     */
    private final Provider<LiveRecordApi> apiProvider;
    private final LiveRecordModule module;

    @Override
    public LiveRecordRepository get() {
        // The API is fetched first, then passed to the module. A null repository throws
        // NullPointerException with this message.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11935, new Class[0], LiveRecordRepository.class) ? (LiveRecordRepository) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11935, new Class[0], LiveRecordRepository.class) : Preconditions.checkNotNull(this.module.provideSearchRepository(this.apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public LiveRecordModule_ProvideSearchRepositoryFactory(LiveRecordModule module, Provider<LiveRecordApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static LiveRecordModule_ProvideSearchRepositoryFactory create(LiveRecordModule module, Provider<LiveRecordApi> apiProvider) {
        // Only stores the module and provider on the normal path; the API is not requested until
        // get().
        return MossProxy.iS(new Object[]{module, apiProvider}, null, changeQuickRedirect, true, 11936, new Class[]{LiveRecordModule.class, Provider.class}, LiveRecordModule_ProvideSearchRepositoryFactory.class) ? (LiveRecordModule_ProvideSearchRepositoryFactory) MossProxy.aD(new Object[]{module, apiProvider}, null, changeQuickRedirect, true, 11936, new Class[]{LiveRecordModule.class, Provider.class}, LiveRecordModule_ProvideSearchRepositoryFactory.class) : new LiveRecordModule_ProvideSearchRepositoryFactory(module, apiProvider);
    }

    public static LiveRecordRepository proxyProvideSearchRepository(LiveRecordModule instance, LiveRecordApi api) {
        // Takes the API directly instead of through apiProvider, keeping the same null check as
        // get().
        return MossProxy.iS(new Object[]{instance, api}, null, changeQuickRedirect, true, 11937, new Class[]{LiveRecordModule.class, LiveRecordApi.class}, LiveRecordRepository.class) ? (LiveRecordRepository) MossProxy.aD(new Object[]{instance, api}, null, changeQuickRedirect, true, 11937, new Class[]{LiveRecordModule.class, LiveRecordApi.class}, LiveRecordRepository.class) : Preconditions.checkNotNull(instance.provideSearchRepository(api), "Cannot return null from a non-@Nullable @Provides method");
    }
}
