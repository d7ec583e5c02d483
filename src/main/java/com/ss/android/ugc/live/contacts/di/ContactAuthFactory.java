/*
 * Dagger factory that builds the contact-auth row creator. Each get pulls the view model factory,
 * the activity and the contacts manager from their providers and hands them to
 * FindFriendViewHolderFactory.getContactAuthCreator, and it rejects a null result.
 */
package com.ss.android.ugc.live.contacts.di;

import android.arch.lifecycle.ViewModelProvider;

import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.contacts.ContactsManager;
import com.ss.android.ugc.live.contacts.ui.FindFriendActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for the find-friend list's contact auth row creator (FindFriendViewHolderFactory.getContactAuthCreator).
 */
public final class ContactAuthFactory implements Factory<ViewHolderFactory> {
    /**
     * The module whose provider method builds the creator; it is held here, so every get uses this
     * same module instance.
     */
    private final FindFriendViewHolderFactory module;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<FindFriendActivity> activityProvider;
    private final Provider<ContactsManager> contactsManagerProvider;

    public ContactAuthFactory(FindFriendViewHolderFactory module, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<FindFriendActivity> activityProvider, Provider<ContactsManager> contactsManagerProvider) {
        this.module = module;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.activityProvider = activityProvider;
        this.contactsManagerProvider = contactsManagerProvider;
    }

    @Override
    public ViewHolderFactory get() {
        // The three providers are read on every call, so each get yields a creator built from what
        // they return at that moment. A null creator raises a NullPointerException carrying the
        // message given.
        return Preconditions.checkNotNull(module.getContactAuthCreator(viewModelFactoryProvider.get(), activityProvider.get(), contactsManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static factory that takes the same arguments as the constructor.
     */
    public static ContactAuthFactory create(FindFriendViewHolderFactory module, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<FindFriendActivity> activityProvider, Provider<ContactsManager> contactsManagerProvider) {
        return new ContactAuthFactory(module, viewModelFactoryProvider, activityProvider, contactsManagerProvider);
    }
}
