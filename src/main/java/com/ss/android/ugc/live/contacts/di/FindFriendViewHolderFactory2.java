/*
 * Creator for contact-permission rows. It keeps the activity, view model factory and contacts
 * manager fixed at construction, and passes them with each parent and args to
 * FindFriendViewHolderFactory.createContactAuthViewHolder.
 */
package com.ss.android.ugc.live.contacts.di;

import android.arch.lifecycle.ViewModelProvider;
import android.view.ViewGroup;

import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.contacts.ContactsManager;
import com.ss.android.ugc.live.contacts.ui.FindFriendActivity;

/**
 * Makes the contact-permission row of the find-friend list.
 */
final class FindFriendViewHolderFactory2 implements ViewHolderFactory {
    private final FindFriendActivity activity;
    private final ViewModelProvider.Factory viewModelFactory;
    private final ContactsManager contactsManager;

    FindFriendViewHolderFactory2(FindFriendActivity activity, ViewModelProvider.Factory viewModelFactory, ContactsManager contactsManager) {
        this.activity = activity;
        this.viewModelFactory = viewModelFactory;
        this.contactsManager = contactsManager;
    }

    @Override
    public BaseViewHolder create(ViewGroup parent, Object[] args) {
        // The argument order differs from the constructor's: activity first, then view model
        // factory, then contacts manager, then parent and args.
        return FindFriendViewHolderFactory.createContactAuthViewHolder(activity, viewModelFactory, contactsManager, parent, args);
    }
}
