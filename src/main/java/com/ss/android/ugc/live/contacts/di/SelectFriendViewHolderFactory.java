/*
 * Holds the injector, activity and view model factory passed in by
 * InviteFriendModule.provideSelectFriendViewHolderFactory. On each create call it hands them, with
 * the parent view group and arguments, to InviteFriendModule.createSelectFriendViewHolder, which
 * inflates a row bound to the activity's InviteFriendViewModel. When MossProxy.iS returns true, it
 * returns MossProxy.aD's result instead.
 */
package com.ss.android.ugc.live.contacts.di;

import android.arch.lifecycle.ViewModelProvider;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.contacts.ui.InviteFriendActivity;

import dagger.MembersInjector;

public final class SelectFriendViewHolderFactory implements ViewHolderFactory {
    public static IMoss changeQuickRedirect;
    private final InviteFriendActivity activity;
    /**
     * Holds a raw MembersInjector, not a Provider, and hands the same injector to every view
     * holder this factory creates.
     */
    private final MembersInjector selectFriendViewHolderProvider;
    private final ViewModelProvider.Factory viewModelFactory;

    /**
     * Package-private, so only code in this package, such as InviteFriendModule, can construct it.
     */
    SelectFriendViewHolderFactory(MembersInjector selectFriendViewHolderProvider, InviteFriendActivity activity, ViewModelProvider.Factory viewModelFactory) {
        this.selectFriendViewHolderProvider = selectFriendViewHolderProvider;
        this.activity = activity;
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public BaseViewHolder create(ViewGroup viewGroup, Object[] args) {
        return (MossProxy.iS(new Object[]{viewGroup, args}, this, changeQuickRedirect, false, 4614, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) ? (BaseViewHolder) MossProxy.aD(new Object[]{viewGroup, args}, this, changeQuickRedirect, false, 4614, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) : InviteFriendModule.createSelectFriendViewHolder(this.selectFriendViewHolderProvider, this.activity, this.viewModelFactory, viewGroup, args));
    }
}
