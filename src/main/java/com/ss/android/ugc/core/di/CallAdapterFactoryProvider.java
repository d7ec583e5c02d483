/*
 * Adapts a raw javax.inject Provider into a Client.Provider, so that Client instances can be fed
 * from the injection graph. Instances come only from the package-private static create, since the
 * constructor is private.
 */
package com.ss.android.ugc.core.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.a.Client;

import javax.inject.Provider;

public final class CallAdapterFactoryProvider implements Client.Provider {
    public static IMoss changeQuickRedirect;
    private final Provider provider;

    private CallAdapterFactoryProvider(Provider provider) {
        this.provider = provider;
    }

    static Client.Provider create(Provider provider) {
        return MossProxy.iS(new Object[]{provider}, null, changeQuickRedirect, true, 946, new Class[]{Provider.class}, Client.Provider.class) ? (Client.Provider) MossProxy.aD(new Object[]{provider}, null, changeQuickRedirect, true, 946, new Class[]{Provider.class}, Client.Provider.class) : new CallAdapterFactoryProvider(provider);
    }

    @Override
    public Client get() {
        // The raw Provider is untyped, so if it yields anything other than a Client this cast
        // throws ClassCastException.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 947, new Class[0], Client.class) ? (Client) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 947, new Class[0], Client.class) : (Client) this.provider.get();
    }
}
