/*
 * Title-row creator that keeps no state and forwards each create call to the static
 * FindFriendViewHolderFactory.createTitleViewHolder.
 */
package com.ss.android.ugc.live.contacts.di;

import android.view.ViewGroup;

import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

/**
 * Stateless maker of the find-friend title row; one shared INSTANCE.
 */
final class DefaultViewHolderFactory2 implements ViewHolderFactory {
    /**
     * A single instance can be shared because creating a row needs no per-instance data, and the
     * private constructor keeps it the only one.
     */
    static final ViewHolderFactory INSTANCE = new DefaultViewHolderFactory2();

    private DefaultViewHolderFactory2() {
    }

    @Override
    public BaseViewHolder create(ViewGroup parent, Object[] args) {
        return FindFriendViewHolderFactory.createTitleViewHolder(parent, args);
    }
}
