/*
 * Builds the TTNetClient by fetching a LocationService from an injected Provider and passing it to
 * AppModule.provideNetworkClient. get() uses getNetworkClient(); create wires the module and
 * provider, while proxyProvideNetworkClient takes a LocationService directly. Each method consults
 * MossProxy.iS first and, when true, returns MossProxy.aD's cast result instead of running its
 * body.
 */
package com.ss.android.ugc.core.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.ttnet.c.TTNetClient;
import com.ss.android.ugc.core.depend.location.LocationService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkClientFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * This Provider yields a LocationService, the only argument provideNetworkClient takes. It is
     * read on every call, not at construction.
     */
    private final Provider<LocationService> configProvider;
    private final AppModule module;

    public TTNetClient getNetworkClient() {
        // No client is cached here: every call resolves the LocationService again and asks the
        // module for a client. That client must be non-null, or checkNotNull throws
        // NullPointerException.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 969, new Class[0], TTNetClient.class) ? (TTNetClient) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 969, new Class[0], TTNetClient.class) : Preconditions.checkNotNull(this.module.provideNetworkClient(this.configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 972, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 972, new Class[0], Object.class) : getNetworkClient();
    }

    public NetworkClientFactory(AppModule appModule, Provider<LocationService> configProvider) {
        this.module = appModule;
        this.configProvider = configProvider;
    }

    public static NetworkClientFactory create(AppModule appModule, Provider<LocationService> configProvider) {
        return MossProxy.iS(new Object[]{appModule, configProvider}, null, changeQuickRedirect, true, 970, new Class[]{AppModule.class, Provider.class}, NetworkClientFactory.class) ? (NetworkClientFactory) MossProxy.aD(new Object[]{appModule, configProvider}, null, changeQuickRedirect, true, 970, new Class[]{AppModule.class, Provider.class}, NetworkClientFactory.class) : new NetworkClientFactory(appModule, configProvider);
    }

    public static TTNetClient proxyProvideNetworkClient(AppModule appModule, LocationService locationService) {
        // Static route for code that already holds both inputs; a null result fails the same way
        // as in getNetworkClient().
        return MossProxy.iS(new Object[]{appModule, locationService}, null, changeQuickRedirect, true, 971, new Class[]{AppModule.class, LocationService.class}, TTNetClient.class) ? (TTNetClient) MossProxy.aD(new Object[]{appModule, locationService}, null, changeQuickRedirect, true, 971, new Class[]{AppModule.class, LocationService.class}, TTNetClient.class) : Preconditions.checkNotNull(appModule.provideNetworkClient(locationService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
