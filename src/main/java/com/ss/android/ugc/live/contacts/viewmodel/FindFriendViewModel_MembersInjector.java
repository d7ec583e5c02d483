/*
 * Dagger members injector built with four providers. Each time injectMembers runs, it takes one
 * value from each provider and writes it into the matching field of the given FindFriendViewModel.
 */
package com.ss.android.ugc.live.contacts.viewmodel;

import android.arch.lifecycle.ViewModelProvider;

import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.contacts.ContactsManager;
import com.ss.android.ugc.live.contacts.repository.IFindFriendRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets FindFriendViewModel's injected fields (repository, user center, view model factory and
 * contacts manager) from the find-friend subcomponent's providers.
 */
public final class FindFriendViewModel_MembersInjector implements MembersInjector<FindFriendViewModel> {
    /**
     * Each provider is kept instead of its value, so every injection reads a fresh value from it.
     */
    private final Provider<IFindFriendRepository> findFriendRepoProvider;
    private final Provider<IUserCenter> userCenterProvider;
    private final Provider<ViewModelProvider.Factory> factoryProvider;
    private final Provider<ContactsManager> contactsManagerProvider;

    public FindFriendViewModel_MembersInjector(Provider<IFindFriendRepository> findFriendRepoProvider, Provider<IUserCenter> userCenterProvider,
            Provider<ViewModelProvider.Factory> factoryProvider, Provider<ContactsManager> contactsManagerProvider) {
        this.findFriendRepoProvider = findFriendRepoProvider;
        this.userCenterProvider = userCenterProvider;
        this.factoryProvider = factoryProvider;
        this.contactsManagerProvider = contactsManagerProvider;
    }

    /**
     * Static factory equivalent to the constructor; the arguments come in the order repository,
     * user center, view model factory, contacts manager.
     */
    public static MembersInjector<FindFriendViewModel> create(Provider<IFindFriendRepository> findFriendRepoProvider, Provider<IUserCenter> userCenterProvider,
            Provider<ViewModelProvider.Factory> factoryProvider, Provider<ContactsManager> contactsManagerProvider) {
        return new FindFriendViewModel_MembersInjector(findFriendRepoProvider, userCenterProvider, factoryProvider, contactsManagerProvider);
    }

    @Override
    public void injectMembers(FindFriendViewModel instance) {
        // The fields are assigned directly, so they must be visible from this package. The view
        // model holds none of these four values until injectMembers has run.
        instance.findFriendRepo = findFriendRepoProvider.get();
        instance.userCenter = userCenterProvider.get();
        instance.factory = factoryProvider.get();
        instance.contactsManager = contactsManagerProvider.get();
    }
}
