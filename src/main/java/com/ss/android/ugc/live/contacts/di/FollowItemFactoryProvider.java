/*
 * Supplies a ViewHolderFactory for follow rows on the contacts-friend screen. It passes a
 * FollowViewHolder member injector and the ContactsFriendActivity to
 * ContactsAdapterModule.provideFollowViewHolderFactory. Both inputs come from injected providers
 * and are fetched again on each request, the injector first and then the activity. The module's
 * result is null-checked, so get() never yields null. Each method starts with a MossProxy.iS check
 * and returns MossProxy.aD's result when it is true.
 */
package com.ss.android.ugc.live.contacts.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.contacts.ui.ContactsFriendActivity;
import com.ss.android.ugc.live.search.adapter.FollowViewHolder;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FollowItemFactoryProvider implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * Stored as a provider, so no activity is fetched until a factory is actually requested.
     */
    private final Provider<ContactsFriendActivity> activityProvider;
    /**
     * Yields a MembersInjector for FollowViewHolder, not a view holder; the module receives that
     * injector.
     */
    private final Provider<MembersInjector<FollowViewHolder>> followViewHolderProvider;
    private final ContactsAdapterModule module;

    /**
     * Parameter order is module, injector provider, then activity provider, and create uses the
     * same order.
     */
    public FollowItemFactoryProvider(ContactsAdapterModule contactsAdapterModule, Provider<MembersInjector<FollowViewHolder>> followViewHolderProvider, Provider<ContactsFriendActivity> activityProvider) {
        this.module = contactsAdapterModule;
        this.followViewHolderProvider = followViewHolderProvider;
        this.activityProvider = activityProvider;
    }

    public ViewHolderFactory getFollowItemFactory() {
        // Throws a NullPointerException with the quoted message when the module returns null.
        return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4601, new Class[0], ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4601, new Class[0], ViewHolderFactory.class) : Preconditions.checkNotNull(this.module.provideFollowViewHolderFactory(this.followViewHolderProvider.get(), this.activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    }

    @Override
    public Object get() {
        return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4604, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4604, new Class[0], Object.class) : getFollowItemFactory());
    }

    /**
     * Static counterpart of the constructor, used when the MossProxy check does not take over.
     */
    public static FollowItemFactoryProvider create(ContactsAdapterModule contactsAdapterModule, Provider<MembersInjector<FollowViewHolder>> followViewHolderProvider, Provider<ContactsFriendActivity> activityProvider) {
        return (MossProxy.iS(new Object[]{contactsAdapterModule, followViewHolderProvider, activityProvider}, null, changeQuickRedirect, true, 4602, new Class[]{ContactsAdapterModule.class, Provider.class, Provider.class}, FollowItemFactoryProvider.class) ? (FollowItemFactoryProvider) MossProxy.aD(new Object[]{contactsAdapterModule, followViewHolderProvider, activityProvider}, null, changeQuickRedirect, true, 4602, new Class[]{ContactsAdapterModule.class, Provider.class, Provider.class}, FollowItemFactoryProvider.class) : new FollowItemFactoryProvider(contactsAdapterModule, followViewHolderProvider, activityProvider));
    }

    /**
     * Takes the injector and activity already resolved, so neither provider is involved; the null
     * check matches getFollowItemFactory.
     */
    public static ViewHolderFactory proxyProvideFollowItemFactory(ContactsAdapterModule contactsAdapterModule, MembersInjector<FollowViewHolder> followViewHolderInjector, ContactsFriendActivity contactsFriendActivity) {
        return (MossProxy.iS(new Object[]{contactsAdapterModule, followViewHolderInjector, contactsFriendActivity}, null, changeQuickRedirect, true, 4603, new Class[]{ContactsAdapterModule.class, MembersInjector.class, ContactsFriendActivity.class}, ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[]{contactsAdapterModule, followViewHolderInjector, contactsFriendActivity}, null, changeQuickRedirect, true, 4603, new Class[]{ContactsAdapterModule.class, MembersInjector.class, ContactsFriendActivity.class}, ViewHolderFactory.class) : Preconditions.checkNotNull(contactsAdapterModule.provideFollowViewHolderFactory(followViewHolderInjector, contactsFriendActivity), "Cannot return null from a non-@Nullable @Provides method"));
    }
}
