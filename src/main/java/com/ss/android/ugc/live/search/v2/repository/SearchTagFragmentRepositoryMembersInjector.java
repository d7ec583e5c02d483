/*
 * Fills the three injected fields of a SearchTagFragmentRepository from Dagger providers. The
 * static create method builds an injector that holds a search API provider, a user-center provider
 * and a TagCache provider. On each call, injectMembers asks every provider for one value and hands
 * it to the matching static inject method, which writes the field directly. Because the fields are
 * assigned without setters, they must stay visible to this package.
 */
package com.ss.android.ugc.live.search.v2.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.search.api.SearchApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchTagFragmentRepositoryMembersInjector implements MembersInjector<SearchTagFragmentRepository> {
    public static IMoss changeQuickRedirect;
    private final Provider<SearchApi> searchApiProvider;
    private final Provider<IUserCenter> userCenterProvider;
    /**
     * Supplies the TagCache that is written into the repository's tagRepository field, whatever
     * the provider and method are named.
     */
    private final Provider<TagCache> searchRepositoryV2Provider;

    public SearchTagFragmentRepositoryMembersInjector(Provider<SearchApi> searchApiProvider, Provider<IUserCenter> userCenterProvider,
            Provider<TagCache> searchRepositoryV2Provider) {
        this.searchApiProvider = searchApiProvider;
        this.userCenterProvider = userCenterProvider;
        this.searchRepositoryV2Provider = searchRepositoryV2Provider;
    }

    @Override
    public void injectMembers(SearchTagFragmentRepository instance) {
        // When MossProxy.iS returns true, the whole injection goes to MossProxy.aD and no provider
        // is queried. Otherwise the three fields are set in the order below.
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 13404, new Class[]{SearchTagFragmentRepository.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 13404, new Class[]{SearchTagFragmentRepository.class}, Void.TYPE);
        } else {
            injectSearchApi(instance, this.searchApiProvider.get());
            injectUserCenter(instance, this.userCenterProvider.get());
            injectSearchRepositoryV2(instance, this.searchRepositoryV2Provider.get());
        }
    }

    /**
     * Each call returns a fresh injector. The providers are stored as given without null checks,
     * so a null provider fails only later, inside injectMembers.
     */
    public static MembersInjector<SearchTagFragmentRepository> create(Provider<SearchApi> searchApiProvider, Provider<IUserCenter> userCenterProvider,
            Provider<TagCache> searchRepositoryV2Provider) {
        if (MossProxy.iS(new Object[]{searchApiProvider, userCenterProvider, searchRepositoryV2Provider}, null, changeQuickRedirect, true, 13403, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{searchApiProvider, userCenterProvider, searchRepositoryV2Provider}, null, changeQuickRedirect, true, 13403, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        }
        return new SearchTagFragmentRepositoryMembersInjector(searchApiProvider, userCenterProvider, searchRepositoryV2Provider);
    }

    public static void injectSearchApi(SearchTagFragmentRepository instance, SearchApi searchApi) {
        instance.searchApi = searchApi;
    }

    public static void injectUserCenter(SearchTagFragmentRepository instance, IUserCenter userCenter) {
        instance.userCenter = userCenter;
    }

    public static void injectSearchRepositoryV2(SearchTagFragmentRepository instance, TagCache tagRepository) {
        instance.tagRepository = tagRepository;
    }
}
