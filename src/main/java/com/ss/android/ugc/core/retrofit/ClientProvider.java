package com.ss.android.ugc.core.retrofit;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * Adapts the injected provider to the type createRetrofit expects, deferring the lookup until get
 * is called.
 */
public final class ClientProvider implements com.bytedance.retrofit2.a.a.a_2 {
    public static IMoss changeQuickRedirect;
    private final javax.inject.Provider provider;

    private ClientProvider(javax.inject.Provider provider) {
        this.provider = provider;
    }

    /**
     * Static factory; a redirected call returns whatever MossProxy.aD supplies instead.
     */
    static com.bytedance.retrofit2.a.a.a_2 create(javax.inject.Provider provider) {
        if (MossProxy.iS(new Object[]{provider}, null, changeQuickRedirect, true, 2028,
                new Class[]{javax.inject.Provider.class}, com.bytedance.retrofit2.a.a.a_2.class)) {
            return (com.bytedance.retrofit2.a.a.a_2) MossProxy.aD(new Object[]{provider}, null, changeQuickRedirect,
                    true, 2028, new Class[]{javax.inject.Provider.class}, com.bytedance.retrofit2.a.a.a_2.class);
        }
        return new ClientProvider(provider);
    }

    @Override
    public com.bytedance.retrofit2.a.a get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2029, new Class[0],
                com.bytedance.retrofit2.a.a.class)) {
            return (com.bytedance.retrofit2.a.a) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2029,
                    new Class[0], com.bytedance.retrofit2.a.a.class);
        }
        // Queries the wrapped provider on every call; a result of another type fails here with
        // ClassCastException.
        return (com.bytedance.retrofit2.a.a) provider.get();
    }
}
