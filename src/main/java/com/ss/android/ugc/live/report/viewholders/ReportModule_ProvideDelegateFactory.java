/*
 * Dagger factory that produces the ViewDelegate for report reasons: get() calls getDelegate(),
 * which reads the view-holder factory map from mapProvider and passes it to
 * ReportViewHolderModule.provideDelegate, where it is wrapped in a new ReportAdapter.
 * Preconditions.checkNotNull turns a null from the module into a NullPointerException with the
 * @Provides message. Its output is the kind of delegate that ReportModule_ProvideAdapterFactory
 * takes from its delegateProvider.
 */
package com.ss.android.ugc.live.report.viewholders;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.paging.adapter.DelegatePagingAdapter;
import com.ss.android.ugc.core.paging.adapter.DelegatePagingAdapter.ViewDelegate;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.report.model.ReportReason;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class ReportModule_ProvideDelegateFactory implements Factory {

    public static IMoss changeQuickRedirect;
    private final ReportViewHolderModule module;

    /**
     * Map keyed by Integer whose values are providers of ViewHolderFactory; the whole map is
     * fetched on every getDelegate() call and handed to the ReportAdapter constructor unchanged.
     */
    private final Provider<Map<Integer, Provider<ViewHolderFactory>>> mapProvider;


    public ViewDelegate<ReportReason> getDelegate() {
        // Each pass through the module builds a new ReportAdapter, so two calls never return the
        // same delegate from this path.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12435, new Class[0], DelegatePagingAdapter.ViewDelegate.class) ? (DelegatePagingAdapter.ViewDelegate) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12435, new Class[0], DelegatePagingAdapter.ViewDelegate.class) : Preconditions.checkNotNull(module.provideDelegate(mapProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12438, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12438, new Class[0], Object.class) : getDelegate();
    }

    public ReportModule_ProvideDelegateFactory(ReportViewHolderModule module, Provider<Map<Integer, Provider<ViewHolderFactory>>> mapProvider) {
        this.module = module;
        this.mapProvider = mapProvider;
    }

    public static ReportModule_ProvideDelegateFactory create(ReportViewHolderModule module, Provider<Map<Integer, Provider<ViewHolderFactory>>> mapProvider) {
        // Only stores its arguments; the map is not read until get() is called.
        return MossProxy.iS(new Object[] { module, mapProvider }, null, changeQuickRedirect, true, 12436, new Class[] { ReportViewHolderModule.class, Provider.class }, ReportModule_ProvideDelegateFactory.class) ? (ReportModule_ProvideDelegateFactory) MossProxy.aD(new Object[] { module, mapProvider }, null, changeQuickRedirect, true, 12436, new Class[] { ReportViewHolderModule.class, Provider.class }, ReportModule_ProvideDelegateFactory.class) : new ReportModule_ProvideDelegateFactory(module, mapProvider);
    }

    /**
     * Proxies {@link ReportViewHolderModule#provideDelegate(Map)}.
     */
    public static ViewDelegate<ReportReason> proxyProvideDelegate(ReportViewHolderModule instance, Map<Integer, Provider<ViewHolderFactory>> map) {
        // Static route to provideDelegate for callers that already hold the map, with the same
        // null check as getDelegate().
        return MossProxy.iS(new Object[] { instance, map }, null, changeQuickRedirect, true, 12437, new Class[] { ReportViewHolderModule.class, Map.class }, DelegatePagingAdapter.ViewDelegate.class) ? (DelegatePagingAdapter.ViewDelegate) MossProxy.aD(new Object[] { instance, map }, null, changeQuickRedirect, true, 12437, new Class[] { ReportViewHolderModule.class, Map.class }, DelegatePagingAdapter.ViewDelegate.class) : Preconditions.checkNotNull(instance.provideDelegate(map), "Cannot return null from a non-@Nullable @Provides method");
    }
}
