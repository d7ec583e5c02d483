/*
 * Dagger Factory that supplies a NotificationAdapter by calling
 * NotificationModule.provideNotificationAdapter with the map read from viewHolderProviders. It
 * rejects a null result through Preconditions.checkNotNull. get() is the untyped entry and
 * forwards to getNotificationAdapter; create builds an instance, and
 * proxyProvideNotificationAdapter runs the same provide-and-check on arguments that are already
 * resolved. Each method first lets MossProxy.iS decide whether MossProxy.aD answers instead.
 */
package com.ss.android.ugc.live.notice.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.notice.ui.NotificationAdapter;

import java.util.Map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationAdapterFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final NotificationModule module;
    /**
     * Read on every adapter request and not cached, so each call sees whatever map the provider
     * yields at that moment.
     */
    private final Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderProviders;

    public NotificationAdapter getNotificationAdapter() {
        // No caching: two calls build two adapters. A null from the module becomes a
        // NullPointerException with the quoted message instead of a null handed to the caller.
        return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10598, new Class[0], NotificationAdapter.class)) ? (NotificationAdapter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10598, new Class[0], NotificationAdapter.class) : Preconditions.checkNotNull(this.module.provideNotificationAdapter(this.viewHolderProviders.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Returns Object because Factory is implemented raw here; callers that need the concrete
        // type use getNotificationAdapter.
        return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10601, new Class[0], Object.class)) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10601, new Class[0], Object.class) : getNotificationAdapter();
    }

    /**
     * Stores both arguments without a null check, so a missing module or provider only fails at
     * the first getter call.
     */
    public NotificationAdapterFactory(NotificationModule module, Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderProviders) {
        this.module = module;
        this.viewHolderProviders = viewHolderProviders;
    }

    public static NotificationAdapterFactory create(NotificationModule module, Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderProviders) {
        return (MossProxy.iS(new Object[]{module, viewHolderProviders}, null, changeQuickRedirect, true, 10599, new Class[]{NotificationModule.class, Provider.class}, NotificationAdapterFactory.class)) ? (NotificationAdapterFactory) MossProxy.aD(new Object[]{module, viewHolderProviders}, null, changeQuickRedirect, true, 10599, new Class[]{NotificationModule.class, Provider.class}, NotificationAdapterFactory.class) : new NotificationAdapterFactory(module, viewHolderProviders);
    }

    /**
     * Static variant for callers that already hold the module and the map; it skips the Provider
     * lookup but keeps the same null check.
     */
    public static NotificationAdapter proxyProvideNotificationAdapter(NotificationModule instance, Map<Integer, Provider<ViewHolderFactory>> viewHolderProviders) {
        return (MossProxy.iS(new Object[]{instance, viewHolderProviders}, null, changeQuickRedirect, true, 10600, new Class[]{NotificationModule.class, Map.class}, NotificationAdapter.class)) ? (NotificationAdapter) MossProxy.aD(new Object[]{instance, viewHolderProviders}, null, changeQuickRedirect, true, 10600, new Class[]{NotificationModule.class, Map.class}, NotificationAdapter.class) : Preconditions.checkNotNull(instance.provideNotificationAdapter(viewHolderProviders), "Cannot return null from a non-@Nullable @Provides method");
    }
}
