package com.ss.android.ugc.live.contacts.di;

import android.view.ViewGroup;

import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

/**
 * Hands row creation to the module instance it was given (its divider row).
 */
final class DelegatingViewHolderFactory implements ViewHolderFactory {
    private final FindFriendViewHolderFactory module;

    DelegatingViewHolderFactory(FindFriendViewHolderFactory module) {
        this.module = module;
    }

    @Override
    public BaseViewHolder create(ViewGroup parent, Object[] args) {
        return module.createDividerViewHolder(parent, args);
    }
}
