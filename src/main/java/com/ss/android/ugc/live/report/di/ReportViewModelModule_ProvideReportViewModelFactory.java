/*
 * Dagger factory that exposes ReportViewModelModule.provideReportViewModel as a Provider of
 * ViewModel. get() goes through getReportViewModel, which asks repositoryProvider for a
 * repository, builds the view model through the module and checks that the result is not null.
 * proxyProvideReportViewModel does the same with arguments passed in. Nothing is stored between
 * calls, so each get() yields a new view model built on whatever repository the provider returns
 * at that moment.
 */
package com.ss.android.ugc.live.report.di;

import android.arch.lifecycle.ViewModel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.report.repository.ReportRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportViewModelModule_ProvideReportViewModelFactory implements Factory {
    // Hot-patch hook checked by MossProxy before each method body runs.
    public static IMoss changeQuickRedirect;
    private final ReportViewModelModule module;
    private final Provider<ReportRepository> repositoryProvider;

    public ViewModel getReportViewModel() {
        // checkNotNull throws NullPointerException with the message text if the module returns
        // null, so this path never hands back a null ViewModel.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12394, new Class[0], ViewModel.class) ? (ViewModel)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12394, new Class[0], ViewModel.class) : Preconditions.checkNotNull(this.module.provideReportViewModel(this.repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ReportViewModelModule_ProvideReportViewModelFactory(ReportViewModelModule module, Provider<ReportRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ReportViewModelModule_ProvideReportViewModelFactory create(ReportViewModelModule module, Provider<ReportRepository> repositoryProvider) {
        // Returns a new factory on each call; the module and provider are kept but not invoked
        // until get() runs.
        return MossProxy.iS(new Object[]{module, repositoryProvider}, (Object)null, changeQuickRedirect, true, 12395, new Class[]{ReportViewModelModule.class, Provider.class}, ReportViewModelModule_ProvideReportViewModelFactory.class) ? (ReportViewModelModule_ProvideReportViewModelFactory)MossProxy.aD(new Object[]{module, repositoryProvider}, (Object)null, changeQuickRedirect, true, 12395, new Class[]{ReportViewModelModule.class, Provider.class}, ReportViewModelModule_ProvideReportViewModelFactory.class) : new ReportViewModelModule_ProvideReportViewModelFactory(module, repositoryProvider);
    }

    public static ViewModel proxyProvideReportViewModel(ReportViewModelModule instance, ReportRepository repository) {
        return MossProxy.iS(new Object[]{instance, repository}, (Object)null, changeQuickRedirect, true, 12396, new Class[]{ReportViewModelModule.class, ReportRepository.class}, ViewModel.class) ? (ViewModel)MossProxy.aD(new Object[]{instance, repository}, (Object)null, changeQuickRedirect, true, 12396, new Class[]{ReportViewModelModule.class, ReportRepository.class}, ViewModel.class) : Preconditions.checkNotNull(instance.provideReportViewModel(repository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Raw Factory entry point; it returns the ViewModel from getReportViewModel unless
        // MossProxy supplies a replacement.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12397, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12397, new Class[0], Object.class) : this.getReportViewModel();
    }
}
