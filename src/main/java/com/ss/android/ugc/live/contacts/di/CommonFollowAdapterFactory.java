/*
 * Builds a FriendAdapter for injection by passing a map of view holder factory providers to
 * InviteFriendModule.provideCommonFollowAdapter. The map is read from the injected provider on
 * each request. Each public method first calls MossProxy.iS; when that returns true, the method
 * returns MossProxy.aD's result for the same arguments instead of running its own body. get()
 * delegates to getCommonFollowAdapter, and the static proxy method makes the same module call for
 * callers that already hold the map.
 */
package com.ss.android.ugc.live.contacts.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.contacts.adapter.FriendAdapter;

import java.util.Map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommonFollowAdapterFactory implements Factory {
    /**
     * Static, so every instance and the static methods share one value; it is passed to every
     * MossProxy call in this class.
     */
    public static IMoss changeQuickRedirect;
    private final InviteFriendModule module;
    /**
     * Kept as a provider rather than a map, so the map is fetched on each adapter request and not
     * at construction.
     */
    private final Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderFactoriesProvider;

    public CommonFollowAdapterFactory(InviteFriendModule inviteFriendModule, Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderFactoriesProvider) {
        this.module = inviteFriendModule;
        this.viewHolderFactoriesProvider = viewHolderFactoriesProvider;
    }

    public FriendAdapter getCommonFollowAdapter() {
        // Preconditions.checkNotNull throws a NullPointerException with the quoted message if the
        // module returns null, so get() never hands out a null adapter.
        return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4615, new Class[0], FriendAdapter.class) ? (FriendAdapter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4615, new Class[0], FriendAdapter.class) : Preconditions.checkNotNull(this.module.provideCommonFollowAdapter(this.viewHolderFactoriesProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    }

    @Override
    public Object get() {
        return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4618, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4618, new Class[0], Object.class) : getCommonFollowAdapter());
    }

    /**
     * Static counterpart of the constructor; when the MossProxy check does not take over, it wraps
     * both arguments in a new instance.
     */
    public static CommonFollowAdapterFactory create(InviteFriendModule inviteFriendModule, Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderFactoriesProvider) {
        return (MossProxy.iS(new Object[]{inviteFriendModule, viewHolderFactoriesProvider}, null, changeQuickRedirect, true, 4616, new Class[]{InviteFriendModule.class, Provider.class}, CommonFollowAdapterFactory.class) ? (CommonFollowAdapterFactory) MossProxy.aD(new Object[]{inviteFriendModule, viewHolderFactoriesProvider}, null, changeQuickRedirect, true, 4616, new Class[]{InviteFriendModule.class, Provider.class}, CommonFollowAdapterFactory.class) : new CommonFollowAdapterFactory(inviteFriendModule, viewHolderFactoriesProvider));
    }

    /**
     * Skips the provider because the caller passes the map directly; the null check and its
     * message match getCommonFollowAdapter.
     */
    public static FriendAdapter proxyProvideCommonFollowAdapter(InviteFriendModule inviteFriendModule, Map<Integer, Provider<ViewHolderFactory>> map) {
        return (MossProxy.iS(new Object[]{inviteFriendModule, map}, null, changeQuickRedirect, true, 4617, new Class[]{InviteFriendModule.class, Map.class}, FriendAdapter.class) ? (FriendAdapter) MossProxy.aD(new Object[]{inviteFriendModule, map}, null, changeQuickRedirect, true, 4617, new Class[]{InviteFriendModule.class, Map.class}, FriendAdapter.class) : Preconditions.checkNotNull(inviteFriendModule.provideCommonFollowAdapter(map), "Cannot return null from a non-@Nullable @Provides method"));
    }
}
