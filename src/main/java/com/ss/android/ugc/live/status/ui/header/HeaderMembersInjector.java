/*
 * Dagger members injector that sets the statusManager field of a StatusRefreshViewHolder. create
 * wraps a StatusManager provider, and each injectMembers call asks that provider for an instance
 * and stores it through the static injectStatusManager, which can also be called directly.
 */
package com.ss.android.ugc.live.status.ui.header;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.status.StatusManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements the raw MembersInjector type, so the Object overload below is the interface method
 * and delegates to the typed one.
 */
public final class HeaderMembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    private final Provider<StatusManager> statusManagerProvider;

    public HeaderMembersInjector(Provider<StatusManager> statusManagerProvider) {
        this.statusManagerProvider = statusManagerProvider;
    }

    public static MembersInjector<StatusRefreshViewHolder> create(Provider<StatusManager> statusManagerProvider) {
        if (MossProxy.iS(new Object[]{statusManagerProvider}, null, changeQuickRedirect, true, 14005, new Class[]{Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{statusManagerProvider}, null, changeQuickRedirect, true, 14005, new Class[]{Provider.class}, MembersInjector.class);
        }
        return new HeaderMembersInjector(statusManagerProvider);
    }

    public void injectMembers(StatusRefreshViewHolder statusRefreshViewHolder) {
        if (MossProxy.iS(new Object[]{statusRefreshViewHolder}, this, changeQuickRedirect, false, 14006, new Class[]{StatusRefreshViewHolder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{statusRefreshViewHolder}, this, changeQuickRedirect, false, 14006, new Class[]{StatusRefreshViewHolder.class}, Void.TYPE);
            return;
        }
        // Provider.get() runs on every injection, so whether holders share one StatusManager
        // depends on the provider's scope.
        injectStatusManager(statusRefreshViewHolder, this.statusManagerProvider.get());
    }

    /**
     * Plain field write with no null check; a null holder throws NullPointerException.
     */
    public static void injectStatusManager(StatusRefreshViewHolder statusRefreshViewHolder, StatusManager statusManager) {
        statusRefreshViewHolder.statusManager = statusManager;
    }

    @Override
    public void injectMembers(Object statusRefreshViewHolder) {
        // Unless MossProxy redirects the call, the cast makes any argument that is not a
        // StatusRefreshViewHolder fail with ClassCastException.
        if (MossProxy.iS(new Object[]{statusRefreshViewHolder}, this, changeQuickRedirect, false, 14007, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{statusRefreshViewHolder}, this, changeQuickRedirect, false, 14007, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        injectMembers((StatusRefreshViewHolder) statusRefreshViewHolder);
    }
}
