/*
 * Supplies an IAtFriendRepository to Dagger by resolving an AtFriendApi from its Provider and
 * passing it to AtFriendModule.provideFindFriendRepository, which wraps it in an
 * AtFriendRepository. The module and the API Provider are stored at construction. get forwards to
 * getInstance, which builds a new repository on each call, and the static proxy method does the
 * same from an API passed in. Its input type is what AtFriendApiFactory produces, and its output
 * type is what AtFriendViewModelFactory's Provider supplies. Each method returns MossProxy.aD's
 * result instead when its MossProxy.iS check reports true.
 */
package com.ss.android.ugc.live.at.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.at.api.AtFriendApi;
import com.ss.android.ugc.live.at.repository.IAtFriendRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AtFriendRepositoryFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final Provider<AtFriendApi> apiProvider;
    private final AtFriendModule module;

    public IAtFriendRepository getInstance() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4304, new Class[0], IAtFriendRepository.class)) {
            return (IAtFriendRepository) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4304, new Class[0], IAtFriendRepository.class);
        }
        // A new repository is created on every call because the module constructs one each time. A
        // null result raises a NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideFindFriendRepository(this.apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4307, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4307, new Class[0], Object.class);
        }
        return getInstance();
    }

    public AtFriendRepositoryFactory(AtFriendModule atFriendModule, Provider<AtFriendApi> provider) {
        this.module = atFriendModule;
        this.apiProvider = provider;
    }

    /**
     * Keeps the API Provider unresolved, so no API is obtained until a repository is requested.
     */
    public static AtFriendRepositoryFactory create(AtFriendModule atFriendModule, Provider<AtFriendApi> provider) {
        if (MossProxy.iS(new Object[]{atFriendModule, provider}, null, changeQuickRedirect, true, 4305, new Class[]{AtFriendModule.class, Provider.class}, AtFriendRepositoryFactory.class)) {
            return (AtFriendRepositoryFactory) MossProxy.aD(new Object[]{atFriendModule, provider}, null, changeQuickRedirect, true, 4305, new Class[]{AtFriendModule.class, Provider.class}, AtFriendRepositoryFactory.class);
        }
        return new AtFriendRepositoryFactory(atFriendModule, provider);
    }

    /**
     * Path for callers that already hold an API instance, with the same non-null rule as
     * getInstance.
     */
    public static IAtFriendRepository proxyProvideFindFriendRepository(AtFriendModule atFriendModule, AtFriendApi atFriendApi) {
        if (MossProxy.iS(new Object[]{atFriendModule, atFriendApi}, null, changeQuickRedirect, true, 4306, new Class[]{AtFriendModule.class, AtFriendApi.class}, IAtFriendRepository.class)) {
            return (IAtFriendRepository) MossProxy.aD(new Object[]{atFriendModule, atFriendApi}, null, changeQuickRedirect, true, 4306, new Class[]{AtFriendModule.class, AtFriendApi.class}, IAtFriendRepository.class);
        }
        return Preconditions.checkNotNull(atFriendModule.provideFindFriendRepository(atFriendApi), "Cannot return null from a non-@Nullable @Provides method");
    }
}
