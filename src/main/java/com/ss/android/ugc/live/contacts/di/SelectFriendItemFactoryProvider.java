/*
 * Supplies the ViewHolderFactory for selectable friend rows on the invite-friend screen. It passes
 * three provider-fetched values to InviteFriendModule.provideSelectFriendViewHolderFactory: the
 * SelectFriendViewHolder member injector, the InviteFriendActivity and a
 * ViewModelProvider.Factory. Each provider is queried once per request in that order, and the
 * module's result is null-checked. get() delegates to getSelectFriendItemFactory, and the static
 * methods cover construction and direct calls with resolved values. Each method first checks
 * MossProxy.iS and returns MossProxy.aD's result when it is true.
 */
package com.ss.android.ugc.live.contacts.di;

import android.arch.lifecycle.ViewModelProvider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.contacts.adapter.SelectFriendViewHolder;
import com.ss.android.ugc.live.contacts.ui.InviteFriendActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SelectFriendItemFactoryProvider implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * Resolved only when a factory is requested, so the activity is not fetched when this provider
     * is constructed.
     */
    private final Provider<InviteFriendActivity> activityProvider;
    private final InviteFriendModule module;
    private final Provider<MembersInjector<SelectFriendViewHolder>> selectFriendViewHolderProvider;
    /**
     * Yields the factory that SelectFriendViewHolderFactory later passes to ViewModelProviders.of
     * to obtain the shared InviteFriendViewModel for each row.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Parameter order differs from field declaration order; create and the static proxy method
     * follow this constructor's order.
     */
    public SelectFriendItemFactoryProvider(InviteFriendModule inviteFriendModule, Provider<MembersInjector<SelectFriendViewHolder>> selectFriendViewHolderProvider, Provider<InviteFriendActivity> activityProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.module = inviteFriendModule;
        this.selectFriendViewHolderProvider = selectFriendViewHolderProvider;
        this.activityProvider = activityProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public ViewHolderFactory getSelectFriendItemFactory() {
        // With the module shown, each call yields a new SelectFriendViewHolderFactory holding the
        // three freshly fetched values, unless the MossProxy check takes over.
        return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4619, new Class[0], ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4619, new Class[0], ViewHolderFactory.class) : Preconditions.checkNotNull(this.module.provideSelectFriendViewHolderFactory(this.selectFriendViewHolderProvider.get(), this.activityProvider.get(), this.viewModelFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    }

    @Override
    public Object get() {
        return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4622, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4622, new Class[0], Object.class) : getSelectFriendItemFactory());
    }

    /**
     * Static counterpart of the constructor, with the same four arguments in the same order.
     */
    public static SelectFriendItemFactoryProvider create(InviteFriendModule inviteFriendModule, Provider<MembersInjector<SelectFriendViewHolder>> selectFriendViewHolderProvider, Provider<InviteFriendActivity> activityProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return (MossProxy.iS(new Object[]{inviteFriendModule, selectFriendViewHolderProvider, activityProvider, viewModelFactoryProvider}, null, changeQuickRedirect, true, 4620, new Class[]{InviteFriendModule.class, Provider.class, Provider.class, Provider.class}, SelectFriendItemFactoryProvider.class) ? (SelectFriendItemFactoryProvider) MossProxy.aD(new Object[]{inviteFriendModule, selectFriendViewHolderProvider, activityProvider, viewModelFactoryProvider}, null, changeQuickRedirect, true, 4620, new Class[]{InviteFriendModule.class, Provider.class, Provider.class, Provider.class}, SelectFriendItemFactoryProvider.class) : new SelectFriendItemFactoryProvider(inviteFriendModule, selectFriendViewHolderProvider, activityProvider, viewModelFactoryProvider));
    }

    /**
     * Calls provideSelectFriendViewHolderFactory with values the caller has already resolved,
     * skipping all three providers; a null result fails the same way as in
     * getSelectFriendItemFactory.
     */
    public static ViewHolderFactory proxyProvideFollowItemFactory(InviteFriendModule inviteFriendModule, MembersInjector<SelectFriendViewHolder> selectFriendViewHolderInjector, InviteFriendActivity inviteFriendActivity, ViewModelProvider.Factory viewModelFactory) {
        return (MossProxy.iS(new Object[]{inviteFriendModule, selectFriendViewHolderInjector, inviteFriendActivity, viewModelFactory}, null, changeQuickRedirect, true, 4621, new Class[]{InviteFriendModule.class, MembersInjector.class, InviteFriendActivity.class, ViewModelProvider.Factory.class}, ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[]{inviteFriendModule, selectFriendViewHolderInjector, inviteFriendActivity, viewModelFactory}, null, changeQuickRedirect, true, 4621, new Class[]{InviteFriendModule.class, MembersInjector.class, InviteFriendActivity.class, ViewModelProvider.Factory.class}, ViewHolderFactory.class) : Preconditions.checkNotNull(inviteFriendModule.provideSelectFriendViewHolderFactory(selectFriendViewHolderInjector, inviteFriendActivity, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method"));
    }
}
