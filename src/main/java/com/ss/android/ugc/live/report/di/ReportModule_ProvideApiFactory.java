/*
 * Dagger factory that turns ReportModule.provideApi into a Provider of ReportApi. get() delegates
 * to getReportApi, which pulls a Retrofit from retrofitProvider and calls the module on every
 * call, with no memoizing. proxyProvideApi does the same for a caller that already holds the
 * module and a Retrofit. Both paths reject a null result through Preconditions.checkNotNull, which
 * throws NullPointerException carrying the given message.
 */
package com.ss.android.ugc.live.report.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.live.report.api.ReportApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportModule_ProvideApiFactory implements Factory {
    // Hot-patch hook checked by MossProxy before each method body runs.
    public static IMoss changeQuickRedirect;
    private final ReportModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ReportApi getReportApi() {
        // retrofitProvider.get() runs before provideApi, so a failure inside the Retrofit provider
        // surfaces here before the module is reached.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12385, new Class[0], ReportApi.class) ? (ReportApi)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12385, new Class[0], ReportApi.class) : Preconditions.checkNotNull(this.module.provideApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ReportModule_ProvideApiFactory(ReportModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static ReportModule_ProvideApiFactory create(ReportModule module, Provider<Retrofit> retrofitProvider) {
        return MossProxy.iS(new Object[]{module, retrofitProvider}, (Object)null, changeQuickRedirect, true, 12386, new Class[]{ReportModule.class, Provider.class}, ReportModule_ProvideApiFactory.class) ? (ReportModule_ProvideApiFactory)MossProxy.aD(new Object[]{module, retrofitProvider}, (Object)null, changeQuickRedirect, true, 12386, new Class[]{ReportModule.class, Provider.class}, ReportModule_ProvideApiFactory.class) : new ReportModule_ProvideApiFactory(module, retrofitProvider);
    }

    /**
     * Static path with no factory object: the caller supplies both arguments directly, and the
     * same null check applies.
     */
    public static ReportApi proxyProvideApi(ReportModule instance, Retrofit retrofit) {
        return MossProxy.iS(new Object[]{instance, retrofit}, (Object)null, changeQuickRedirect, true, 12387, new Class[]{ReportModule.class, Retrofit.class}, ReportApi.class) ? (ReportApi)MossProxy.aD(new Object[]{instance, retrofit}, (Object)null, changeQuickRedirect, true, 12387, new Class[]{ReportModule.class, Retrofit.class}, ReportApi.class) : Preconditions.checkNotNull(instance.provideApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Raw Factory entry point; it returns the ReportApi from getReportApi unless MossProxy
        // supplies a replacement.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12388, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12388, new Class[0], Object.class) : this.getReportApi();
    }
}
