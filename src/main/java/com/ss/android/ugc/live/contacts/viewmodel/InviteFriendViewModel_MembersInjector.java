/*
 * Fills the repository field of an InviteFriendViewModel after it is built. The injector is made
 * through create with a provider, then applied to each instance through injectMembers.
 */
package com.ss.android.ugc.live.contacts.viewmodel;

import com.ss.android.ugc.live.contacts.repository.ContactListRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets InviteFriendViewModel's contact list repository from the invite-friend subcomponent.
 */
public final class InviteFriendViewModel_MembersInjector implements MembersInjector<InviteFriendViewModel> {
    private final Provider<ContactListRepository> repositoryProvider;

    public InviteFriendViewModel_MembersInjector(Provider<ContactListRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<InviteFriendViewModel> create(Provider<ContactListRepository> repositoryProvider) {
        return new InviteFriendViewModel_MembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(InviteFriendViewModel instance) {
        // Each call asks the provider again, so whether view models share one repository depends
        // on the provider's scope.
        instance.repository = repositoryProvider.get();
    }
}
