/*
 * Produces the InviteFriendAdapter for the find-friend list by passing a map of view holder
 * factory providers to ContactsAdapterModule.provideFindFriendAdapter. The map is fetched from the
 * injected provider on every call. The module's result is null-checked, so a missing adapter fails
 * at injection with a NullPointerException. get() routes through getFindFriendAdapter, and each
 * method first consults MossProxy.iS, returning MossProxy.aD's result when it is true.
 */
package com.ss.android.ugc.live.contacts.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.contacts.adapter.InviteFriendAdapter;

import java.util.Map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FindFriendAdapterFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final ContactsAdapterModule module;
    /**
     * Keyed by Integer, with lazily resolved factories as values; the map itself is only read when
     * an adapter is requested.
     */
    private final Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderFactoriesProvider;

    public FindFriendAdapterFactory(ContactsAdapterModule contactsAdapterModule, Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderFactoriesProvider) {
        this.module = contactsAdapterModule;
        this.viewHolderFactoriesProvider = viewHolderFactoriesProvider;
    }

    /**
     * No result is cached in this class, so whether repeated calls share one adapter depends
     * entirely on the module.
     */
    public InviteFriendAdapter getFindFriendAdapter() {
        return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4597, new Class[0], InviteFriendAdapter.class) ? (InviteFriendAdapter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4597, new Class[0], InviteFriendAdapter.class) : Preconditions.checkNotNull(this.module.provideFindFriendAdapter(this.viewHolderFactoriesProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    }

    @Override
    public Object get() {
        return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4600, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4600, new Class[0], Object.class) : getFindFriendAdapter());
    }

    /**
     * Static equivalent of the constructor when the MossProxy check declines.
     */
    public static FindFriendAdapterFactory create(ContactsAdapterModule contactsAdapterModule, Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderFactoriesProvider) {
        return (MossProxy.iS(new Object[]{contactsAdapterModule, viewHolderFactoriesProvider}, null, changeQuickRedirect, true, 4598, new Class[]{ContactsAdapterModule.class, Provider.class}, FindFriendAdapterFactory.class) ? (FindFriendAdapterFactory) MossProxy.aD(new Object[]{contactsAdapterModule, viewHolderFactoriesProvider}, null, changeQuickRedirect, true, 4598, new Class[]{ContactsAdapterModule.class, Provider.class}, FindFriendAdapterFactory.class) : new FindFriendAdapterFactory(contactsAdapterModule, viewHolderFactoriesProvider));
    }

    /**
     * For callers that already hold the map; it applies the same non-null check with the same
     * message.
     */
    public static InviteFriendAdapter proxyProvideFindFriendAdapter(ContactsAdapterModule contactsAdapterModule, Map<Integer, Provider<ViewHolderFactory>> map) {
        return (MossProxy.iS(new Object[]{contactsAdapterModule, map}, null, changeQuickRedirect, true, 4599, new Class[]{ContactsAdapterModule.class, Map.class}, InviteFriendAdapter.class) ? (InviteFriendAdapter) MossProxy.aD(new Object[]{contactsAdapterModule, map}, null, changeQuickRedirect, true, 4599, new Class[]{ContactsAdapterModule.class, Map.class}, InviteFriendAdapter.class) : Preconditions.checkNotNull(contactsAdapterModule.provideFindFriendAdapter(map), "Cannot return null from a non-@Nullable @Provides method"));
    }
}
