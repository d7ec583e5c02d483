/*
 * Provides the okhttp3 Dns from AppModule.provideDns as a Dagger Factory. get() calls getDns(),
 * which queries the module on every call and rejects null; create and proxyProvideDns are the
 * static equivalents. Each method first checks MossProxy.iS and, on true, returns MossProxy.aD's
 * cast result without running its own body.
 */
package com.ss.android.ugc.core.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Dns;

public final class DnsFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final AppModule module;

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 960, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 960, new Class[0], Object.class) : getDns();
    }

    public Dns getDns() {
        // A null from provideDns makes checkNotNull throw NullPointerException with the message
        // shown. Nothing is cached here, so each call yields whatever the module returns at that
        // moment.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 957, new Class[0], Dns.class) ? (Dns) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 957, new Class[0], Dns.class) : Preconditions.checkNotNull(this.module.provideDns(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public DnsFactory(AppModule appModule) {
        this.module = appModule;
    }

    public static DnsFactory create(AppModule appModule) {
        return MossProxy.iS(new Object[]{appModule}, null, changeQuickRedirect, true, 958, new Class[]{AppModule.class}, DnsFactory.class) ? (DnsFactory) MossProxy.aD(new Object[]{appModule}, null, changeQuickRedirect, true, 958, new Class[]{AppModule.class}, DnsFactory.class) : new DnsFactory(appModule);
    }

    public static Dns proxyProvideDns(AppModule appModule) {
        return MossProxy.iS(new Object[]{appModule}, null, changeQuickRedirect, true, 959, new Class[]{AppModule.class}, Dns.class) ? (Dns) MossProxy.aD(new Object[]{appModule}, null, changeQuickRedirect, true, 959, new Class[]{AppModule.class}, Dns.class) : Preconditions.checkNotNull(appModule.provideDns(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
