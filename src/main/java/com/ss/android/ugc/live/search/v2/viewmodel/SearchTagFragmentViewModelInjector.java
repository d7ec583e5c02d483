/*
 * Injects an IUserCenter and a SearchTagFragmentRepository into SearchTagFragmentViewModel through
 * Dagger's MembersInjector interface. create builds the injector from two providers. The view
 * model's constructor calls injectMembers, which reads one value from each provider and stores it
 * through the static setters. Apart from those setters, each method checks MossProxy.iS first and
 * runs MossProxy.aD instead when it reports a redirect.
 */
package com.ss.android.ugc.live.search.v2.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.search.v2.repository.SearchTagFragmentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchTagFragmentViewModelInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    /**
     * Providers are held rather than values, so each injection reads its values at the moment it
     * runs.
     */
    private final Provider<IUserCenter> userCenterProvider;
    private final Provider<SearchTagFragmentRepository> repositoryProvider;

    public SearchTagFragmentViewModelInjector(Provider<IUserCenter> userCenterProvider, Provider<SearchTagFragmentRepository> repositoryProvider) {
        this.userCenterProvider = userCenterProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<SearchTagFragmentViewModel> create(Provider<IUserCenter> userCenterProvider, Provider<SearchTagFragmentRepository> repositoryProvider) {
        return MossProxy.iS(new Object[]{userCenterProvider, repositoryProvider}, null, changeQuickRedirect, true,
                13648, new Class[]{Provider.class, Provider.class}, MembersInjector.class)
                ? (MembersInjector) MossProxy.aD(new Object[]{userCenterProvider, repositoryProvider}, null,
                changeQuickRedirect, true, 13648, new Class[]{Provider.class, Provider.class}, MembersInjector.class)
                : new SearchTagFragmentViewModelInjector(userCenterProvider, repositoryProvider);
    }

    public void injectMembers(SearchTagFragmentViewModel instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 13649,
                new Class[]{SearchTagFragmentViewModel.class}, void.class)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 13649,
                    new Class[]{SearchTagFragmentViewModel.class}, void.class);
        } else {
            // The user center is set before the repository; neither setter reads the other field,
            // so this order does not affect the result.
            injectUserCenter(instance, (IUserCenter) this.userCenterProvider.get());
            injectSearchTagFragmentRepository(instance, (SearchTagFragmentRepository) this.repositoryProvider.get());
        }
    }

    @Override
    public void injectMembers(Object instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 13650, new Class[]{Object.class},
                void.class)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 13650, new Class[]{Object.class},
                    void.class);
        } else {
            // Untyped entry point from the raw MembersInjector interface; passing any other object
            // type throws ClassCastException at this cast.
            injectMembers((SearchTagFragmentViewModel) instance);
        }
    }

    /**
     * The static setters write the view model's package-private fields directly and can be called
     * without an injector.
     */
    public static void injectUserCenter(SearchTagFragmentViewModel instance, IUserCenter userCenter) {
        instance.userCenter = userCenter;
    }

    public static void injectSearchTagFragmentRepository(SearchTagFragmentViewModel instance, SearchTagFragmentRepository repository) {
        instance.repository = repository;
    }
}
