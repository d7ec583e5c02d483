/*
 * Dagger members injector for SchemaActivity. It holds four Providers, supplied through create()
 * or the constructor. injectMembers fills three base-class members as lazy wrappers through
 * InjectableActivityMembersInjector and then sets schemaLauncher directly from its provider. The
 * untyped injectMembers(Object) casts and delegates to the typed one, so passing something other
 * than a SchemaActivity throws ClassCastException. Each public instance and factory method first
 * defers to MossProxy when a redirect is registered for its id.
 */
package com.ss.android.ugc.live.schema;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.injection.InjectableActivityMembersInjector;
import com.ss.android.ugc.live.app.launch.LaunchHook;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import java.util.Map;

import javax.inject.Provider;

public final class SchemaActivityMembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    private final Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectors;
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
    /**
     * Supplies the LaunchHook that ends up in SchemaActivity.schemaLauncher.
     */
    private final Provider<LaunchHook> launchMocService;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    public SchemaActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectors, Provider<LaunchHook> launchMocService) {
        this.fragmentInjector = fragmentInjector;
        this.viewModelFactory = viewModelFactory;
        this.blockInjectors = blockInjectors;
        this.launchMocService = launchMocService;
    }

    public static MembersInjector<SchemaActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectors, Provider<LaunchHook> launchMocService) {
        if (MossProxy.iS(new Object[]{fragmentInjector, viewModelFactory, blockInjectors, launchMocService}, null, changeQuickRedirect, true, 12522, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{fragmentInjector, viewModelFactory, blockInjectors, launchMocService}, null, changeQuickRedirect, true, 12522, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        }
        // Argument order matches the constructor: fragment injector, ViewModel factory, block
        // injectors, then LaunchHook.
        return new SchemaActivityMembersInjector(fragmentInjector, viewModelFactory, blockInjectors, launchMocService);
    }

    public void injectMembers(SchemaActivity instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 12523, new Class[]{SchemaActivity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 12523, new Class[]{SchemaActivity.class}, Void.TYPE);
            return;
        }
        // DoubleCheck.lazy defers each provider's get() until first use and caches the value after
        // that.
        InjectableActivityMembersInjector.injectDispatchingAndroidInjector(instance, DoubleCheck.lazy(this.fragmentInjector));
        InjectableActivityMembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(this.viewModelFactory));
        InjectableActivityMembersInjector.injectBlockInjectors(instance, DoubleCheck.lazy(this.blockInjectors));
        // Unlike the three lazy members above, the LaunchHook is resolved here, at injection time,
        // through get().
        injectMLaunchMocService(instance, this.launchMocService.get());
    }

    public static void injectMLaunchMocService(SchemaActivity instance, LaunchHook mLaunchMocService) {
        // Direct field write, possible because schemaLauncher is package-private and this class is
        // in the same package.
        instance.schemaLauncher = mLaunchMocService;
    }

    @Override
    public void injectMembers(Object schemaActivity) {
        if (MossProxy.iS(new Object[]{schemaActivity}, this, changeQuickRedirect, false, 12524, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{schemaActivity}, this, changeQuickRedirect, false, 12524, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Cast to the typed overload; a non-SchemaActivity argument fails here with
            // ClassCastException.
            injectMembers((SchemaActivity) schemaActivity);
        }
    }
}
