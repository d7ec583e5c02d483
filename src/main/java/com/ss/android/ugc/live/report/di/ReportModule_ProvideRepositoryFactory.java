/*
 * Dagger factory that turns ReportModule.provideRepository into a Provider of ReportRepository. On
 * each get() it resolves a Context and then a ReportApi from its two providers, passes them to the
 * module, and returns the new repository after a null check. No instance is cached, so repeated
 * calls build repeated repositories. proxyProvideRepository offers the same construction for a
 * caller that already has the module and both dependencies. Each method defers to MossProxy.aD
 * whenever MossProxy.iS returns true.
 */
package com.ss.android.ugc.live.report.di;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.report.api.ReportApi;
import com.ss.android.ugc.live.report.repository.ReportRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportModule_ProvideRepositoryFactory implements Factory {
    // Hot-patch hook checked by MossProxy before each method body runs.
    public static IMoss changeQuickRedirect;
    private final ReportModule module;
    private final Provider<Context> contextProvider;
    private final Provider<ReportApi> apiProvider;

    @Override
    public Object get() {
        // Delegates to the typed getter, so the raw Factory interface and typed callers share one
        // construction path.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12392, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12392, new Class[0], Object.class) : this.getReportRepository();
    }

    public ReportRepository getReportRepository() {
        // Java evaluates arguments left to right, so contextProvider is called before apiProvider;
        // if the Context provider throws, the API provider is never invoked.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12389, new Class[0], ReportRepository.class) ? (ReportRepository)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12389, new Class[0], ReportRepository.class) : Preconditions.checkNotNull(this.module.provideRepository(this.contextProvider.get(), this.apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ReportModule_ProvideRepositoryFactory(ReportModule module, Provider<Context> contextProvider, Provider<ReportApi> apiProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
    }

    public static ReportModule_ProvideRepositoryFactory create(ReportModule module, Provider<Context> contextProvider, Provider<ReportApi> apiProvider) {
        return MossProxy.iS(new Object[]{module, contextProvider, apiProvider}, (Object)null, changeQuickRedirect, true, 12390, new Class[]{ReportModule.class, Provider.class, Provider.class}, ReportModule_ProvideRepositoryFactory.class) ? (ReportModule_ProvideRepositoryFactory)MossProxy.aD(new Object[]{module, contextProvider, apiProvider}, (Object)null, changeQuickRedirect, true, 12390, new Class[]{ReportModule.class, Provider.class, Provider.class}, ReportModule_ProvideRepositoryFactory.class) : new ReportModule_ProvideRepositoryFactory(module, contextProvider, apiProvider);
    }

    public static ReportRepository proxyProvideRepository(ReportModule instance, Context context, ReportApi reportApi) {
        // A null from provideRepository throws NullPointerException with the given message instead
        // of being returned.
        return MossProxy.iS(new Object[]{instance, context, reportApi}, (Object)null, changeQuickRedirect, true, 12391, new Class[]{ReportModule.class, Context.class, ReportApi.class}, ReportRepository.class) ? (ReportRepository)MossProxy.aD(new Object[]{instance, context, reportApi}, (Object)null, changeQuickRedirect, true, 12391, new Class[]{ReportModule.class, Context.class, ReportApi.class}, ReportRepository.class) : Preconditions.checkNotNull(instance.provideRepository(context, reportApi), "Cannot return null from a non-@Nullable @Provides method");
    }
}
