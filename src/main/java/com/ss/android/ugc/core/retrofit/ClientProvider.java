/*
 * Adapts an injected javax.inject.Provider into the Client.Provider that Retrofit setup takes. The
 * injected provider is asked on each get() call, so whatever it returns at that moment is the
 * client used. Instances come only from create(), since the constructor is private. Both create()
 * and get() first let MossProxy.iS divert the call to MossProxy.aD.
 */
package com.ss.android.ugc.core.retrofit;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class ClientProvider implements com.bytedance.retrofit2.a.Client.Provider {
    public static IMoss changeQuickRedirect;
    private final javax.inject.Provider provider;

    private ClientProvider(javax.inject.Provider provider) {
        this.provider = provider;
    }

    /**
     * No null check is made: a null provider is stored and only fails when get() runs.
     */
    static com.bytedance.retrofit2.a.Client.Provider create(javax.inject.Provider provider) {
        if (MossProxy.iS(new Object[]{provider}, null, changeQuickRedirect, true, 2028,
                new Class[]{javax.inject.Provider.class}, com.bytedance.retrofit2.a.Client.Provider.class)) {
            return (com.bytedance.retrofit2.a.Client.Provider) MossProxy.aD(new Object[]{provider}, null, changeQuickRedirect,
                    true, 2028, new Class[]{javax.inject.Provider.class}, com.bytedance.retrofit2.a.Client.Provider.class);
        }
        return new ClientProvider(provider);
    }

    @Override
    public com.bytedance.retrofit2.a.Client get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2029, new Class[0],
                com.bytedance.retrofit2.a.Client.class)) {
            return (com.bytedance.retrofit2.a.Client) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2029,
                    new Class[0], com.bytedance.retrofit2.a.Client.class);
        }
        // The raw provider's result is cast to Client, so a provider yielding another type fails
        // here with ClassCastException, not when create() runs.
        return (com.bytedance.retrofit2.a.Client) provider.get();
    }
}
