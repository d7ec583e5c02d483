/*
 * Fills the injectable fields of a ReportActivity from four Dagger providers that are stored when
 * the injector is built. create or the constructor keeps the providers without calling them.
 * injectMembers then passes three of them, each wrapped as a Lazy, to the shared
 * InjectableActivityMembersInjector setters for the base-class fields. Afterwards it resolves the
 * view-model factory and the paging adapter at once and writes them straight into the activity's
 * own fields. Each method first asks MossProxy.iS whether to run MossProxy.aD instead, and runs
 * its own body only when iS returns false.
 */
package com.ss.android.ugc.live.report;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.injection.InjectableActivityMembersInjector;
import com.ss.android.ugc.core.paging.adapter.DelegatePagingAdapter;
import com.ss.android.ugc.live.report.model.ReportReason;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import java.util.Map;

import javax.inject.Provider;

public final class ReportActivity_MembersInjector implements MembersInjector {
    // Hot-patch hook checked by MossProxy before each method body runs.
    public static IMoss changeQuickRedirect;
    /**
     * Supplies the map from block-injector classes to their member injectors; it is read only
     * through DoubleCheck.lazy, so the map is not built until that Lazy is first read.
     */
    private final Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider;
    private final Provider<DelegatePagingAdapter<ReportReason>> adapterProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    @Override
    public void injectMembers(Object activity) {
        if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 12379, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false, 12379, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast selects the typed overload below; an object that is not a ReportActivity
            // throws ClassCastException here.
            this.injectMembers((ReportActivity) activity);
        }
    }

    public void injectMembers(ReportActivity activity) {
        if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 12378, new Class[]{ReportActivity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false, 12378, new Class[]{ReportActivity.class}, Void.TYPE);
        } else {
            // Base-class fields come first, each as a DoubleCheck Lazy that calls its provider on
            // the first get and returns that same value afterwards.
            InjectableActivityMembersInjector.injectDispatchingAndroidInjector(activity, DoubleCheck.lazy(this.fragmentInjectorProvider));
            InjectableActivityMembersInjector.injectViewModelFactory(activity, DoubleCheck.lazy(this.viewModelFactoryProvider));
            InjectableActivityMembersInjector.injectBlockInjectors(activity, DoubleCheck.lazy(this.blockInjectorsProvider));
            // Unlike the Lazy above, this calls viewModelFactoryProvider.get() now, so the
            // activity's own viewModelFactory and the base-class Lazy each fetch from the provider
            // separately; they hold the same object only if the binding returns one instance.
            injectFactory(activity, this.viewModelFactoryProvider.get());
            // The adapter is also resolved eagerly, so any failure in building it surfaces during
            // injection rather than on first use.
            injectAdapter(activity, this.adapterProvider.get());
        }
    }

    /**
     * Plain field write with no null check; a null adapter is stored as is.
     */
    public static void injectAdapter(ReportActivity instance, DelegatePagingAdapter<ReportReason> adapter) {
        instance.adapter = adapter;
    }

    public static void injectFactory(ReportActivity instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }

    /**
     * Only stores the providers; nothing is resolved until injectMembers runs.
     */
    public ReportActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider, Provider<DelegatePagingAdapter<ReportReason>> adapterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.blockInjectorsProvider = blockInjectorsProvider;
        this.adapterProvider = adapterProvider;
    }

    /**
     * Unless MossProxy diverts the call, builds a new injector on every call with no caching.
     */
    public static MembersInjector<ReportActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider, Provider<DelegatePagingAdapter<ReportReason>> adapterProvider) {
        return MossProxy.iS(new Object[]{fragmentInjectorProvider, viewModelFactoryProvider, blockInjectorsProvider, adapterProvider}, (Object) null, changeQuickRedirect, true, 12377, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class) ? (MembersInjector) MossProxy.aD(new Object[]{fragmentInjectorProvider, viewModelFactoryProvider, blockInjectorsProvider, adapterProvider}, (Object) null, changeQuickRedirect, true, 12377, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class) : new ReportActivity_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, blockInjectorsProvider, adapterProvider);
    }
}
