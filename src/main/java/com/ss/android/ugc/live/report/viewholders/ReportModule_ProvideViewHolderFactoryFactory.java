/*
 * Dagger factory that produces the ViewHolderFactory for report rows: get() calls
 * getViewHolderFactory(), which pulls a ViewModelProvider.Factory and the ReportActivity from
 * their providers and hands them to ReportViewHolderModule.createFactory. The module returns a
 * ReportViewHolderFactory that holds both and later uses them to inflate rows and attach the
 * activity-scoped ReportViewModel. Preconditions.checkNotNull turns a null from the module into a
 * NullPointerException with the @Provides message.
 */
package com.ss.android.ugc.live.report.viewholders;

import android.arch.lifecycle.ViewModelProvider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.report.ReportActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportModule_ProvideViewHolderFactoryFactory implements Factory {

    public static IMoss changeQuickRedirect;
    private final ReportViewHolderModule module;

    /**
     * Supplies the ViewModelProvider.Factory, which reaches ViewModelProviders.of through
     * ReportViewHolderFactory whenever a row is created.
     */
    private final Provider<ViewModelProvider.Factory> lifecycleProvider;

    /**
     * The activity is read on each getViewHolderFactory() call and kept by the resulting factory
     * as the scope for ReportViewModel.
     */
    private final Provider<ReportActivity> activityProvider;


    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12442, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12442, new Class[0], Object.class) : getViewHolderFactory();
    }

    public ViewHolderFactory getViewHolderFactory() {
        // Both providers are read on every call, so each call builds a new ReportViewHolderFactory
        // from the view-model factory and activity they currently return.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12439, new Class[0], ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12439, new Class[0], ViewHolderFactory.class) : Preconditions.checkNotNull(module.createFactory(lifecycleProvider.get(), activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ReportModule_ProvideViewHolderFactoryFactory(ReportViewHolderModule module, Provider<ViewModelProvider.Factory> lifecycleProvider, Provider<ReportActivity> activityProvider) {
        this.module = module;
        this.lifecycleProvider = lifecycleProvider;
        this.activityProvider = activityProvider;
    }

    public static ReportModule_ProvideViewHolderFactoryFactory create(ReportViewHolderModule module, Provider<ViewModelProvider.Factory> lifecycleProvider, Provider<ReportActivity> activityProvider) {
        // Stores the module and both providers; neither provider is read until get() is called.
        return MossProxy.iS(new Object[] { module, lifecycleProvider, activityProvider }, null, changeQuickRedirect, true, 12440, new Class[] { ReportViewHolderModule.class, Provider.class, Provider.class }, ReportModule_ProvideViewHolderFactoryFactory.class) ? (ReportModule_ProvideViewHolderFactoryFactory) MossProxy.aD(new Object[] { module, lifecycleProvider, activityProvider }, null, changeQuickRedirect, true, 12440, new Class[] { ReportViewHolderModule.class, Provider.class, Provider.class }, ReportModule_ProvideViewHolderFactoryFactory.class) : new ReportModule_ProvideViewHolderFactoryFactory(module, lifecycleProvider, activityProvider);
    }

    /**
     * Proxies {@link ReportViewHolderModule#createFactory(ViewModelProvider.Factory, ReportActivity)}.
     */
    public static ViewHolderFactory proxyProvideFollowItemFactory(ReportViewHolderModule instance, ViewModelProvider.Factory factory, ReportActivity activity) {
        // Static route to createFactory for callers that already hold a view-model factory and an
        // activity, with the same null check as getViewHolderFactory().
        return MossProxy.iS(new Object[] { instance, factory, activity }, null, changeQuickRedirect, true, 12441, new Class[] { ReportViewHolderModule.class, ViewModelProvider.Factory.class, ReportActivity.class }, ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[] { instance, factory, activity }, null, changeQuickRedirect, true, 12441, new Class[] { ReportViewHolderModule.class, ViewModelProvider.Factory.class, ReportActivity.class }, ViewHolderFactory.class) : Preconditions.checkNotNull(instance.createFactory(factory, activity), "Cannot return null from a non-@Nullable @Provides method");
    }

}
