/*
 * Dagger factory that produces the DelegatePagingAdapter for the report list: get() calls
 * getAdapter(), which takes a ViewDelegate from delegateProvider and passes it to
 * ReportViewHolderModule.provideAdapter. Preconditions.checkNotNull checks the result, so a null
 * from the module becomes a NullPointerException carrying the @Provides message. Nothing is cached
 * here, and provideAdapter builds a new adapter each time, so every get() that reaches
 * getAdapter() returns a fresh adapter.
 */
package com.ss.android.ugc.live.report.viewholders;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.paging.adapter.DelegatePagingAdapter;
import com.ss.android.ugc.core.paging.adapter.DelegatePagingAdapter.ViewDelegate;
import com.ss.android.ugc.live.report.model.ReportReason;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportModule_ProvideAdapterFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final ReportViewHolderModule module;

    /**
     * Supplies the ReportAdapter delegate; it is read on each getAdapter() call rather than at
     * construction, so the delegate is built only when an adapter is requested.
     */
    private final Provider<ViewDelegate<ReportReason>> delegateProvider;


    public DelegatePagingAdapter<ReportReason> getAdapter() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12431, new Class[0], DelegatePagingAdapter.class) ? (DelegatePagingAdapter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12431, new Class[0], DelegatePagingAdapter.class) : Preconditions.checkNotNull(module.provideAdapter(delegateProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Returns getAdapter() unless the MossProxy check returns true, in which case the
        // MossProxy result is returned unchanged.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12434, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12434, new Class[0], Object.class) : getAdapter();
    }

    public ReportModule_ProvideAdapterFactory(ReportViewHolderModule module, Provider<ViewDelegate<ReportReason>> delegateProvider) {
        this.module = module;
        this.delegateProvider = delegateProvider;
    }

    public static ReportModule_ProvideAdapterFactory create(ReportViewHolderModule module, Provider<ViewDelegate<ReportReason>> delegateProvider) {
        // Static entry point used in place of the constructor; it only stores the module and
        // provider and builds nothing yet.
        return MossProxy.iS(new Object[] { module, delegateProvider }, null, changeQuickRedirect, true, 12432, new Class[] { ReportViewHolderModule.class, Provider.class }, ReportModule_ProvideAdapterFactory.class) ? (ReportModule_ProvideAdapterFactory) MossProxy.aD(new Object[] { module, delegateProvider }, null, changeQuickRedirect, true, 12432, new Class[] { ReportViewHolderModule.class, Provider.class }, ReportModule_ProvideAdapterFactory.class) : new ReportModule_ProvideAdapterFactory(module, delegateProvider);
    }

    /**
     * Proxies {@link ReportViewHolderModule#provideAdapter(ViewDelegate)}.
     */
    public static DelegatePagingAdapter<ReportReason> proxyProvideAdapter(ReportViewHolderModule instance, ViewDelegate<ReportReason> delegate) {
        // Lets a caller that already holds a module and a delegate get the adapter without a
        // factory instance, with the same null check as getAdapter().
        return MossProxy.iS(new Object[] { instance, delegate }, null, changeQuickRedirect, true, 12433, new Class[] { ReportViewHolderModule.class, ViewDelegate.class }, DelegatePagingAdapter.class) ? (DelegatePagingAdapter) MossProxy.aD(new Object[] { instance, delegate }, null, changeQuickRedirect, true, 12433, new Class[] { ReportViewHolderModule.class, ViewDelegate.class }, DelegatePagingAdapter.class) : Preconditions.checkNotNull(instance.provideAdapter(delegate), "Cannot return null from a non-@Nullable @Provides method");
    }
}
