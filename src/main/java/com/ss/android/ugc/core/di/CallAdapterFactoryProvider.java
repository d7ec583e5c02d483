package com.ss.android.ugc.core.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.a.a;

import javax.inject.Provider;

/**
 * Wraps a raw Provider. get() casts whatever it yields to a, so any other type fails there with
 * ClassCastException.
 */
public final class CallAdapterFactoryProvider implements a.a_2 {
    public static IMoss changeQuickRedirect;
    private final Provider provider;

    private CallAdapterFactoryProvider(Provider provider) {
        this.provider = provider;
    }

    /**
     * The only way to build one, since the constructor is private.
     */
    static a.a_2 create(Provider provider) {
        return MossProxy.iS(new Object[]{provider}, null, changeQuickRedirect, true, 946, new Class[]{Provider.class}, a.a_2.class) ? (a.a_2) MossProxy.aD(new Object[]{provider}, null, changeQuickRedirect, true, 946, new Class[]{Provider.class}, a.a_2.class) : new CallAdapterFactoryProvider(provider);
    }

    @Override
    public a get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 947, new Class[0], a.class) ? (a) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 947, new Class[0], a.class) : (a) this.provider.get();
    }
}
