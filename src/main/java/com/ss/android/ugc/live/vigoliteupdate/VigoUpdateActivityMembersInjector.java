/*
 * Dagger members injector that fills the injected fields of a VigoUpdateActivity. create wraps
 * four providers; injectMembers passes the first three to the shared
 * InjectableActivityMembersInjector helpers as lazy handles and assigns the VigoUpdateHelper
 * directly. The untyped injectMembers(Object) casts and forwards to the typed one, so passing any
 * other type throws ClassCastException. Every method first offers its call to MossProxy.iS and
 * returns through MossProxy.aD when that is true.
 */
package com.ss.android.ugc.live.vigoliteupdate;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.injection.InjectableActivityMembersInjector;
import com.ss.android.ugc.live.vigoliteupdate.helper.VigoUpdateHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import java.util.Map;

import javax.inject.Provider;

public final class VigoUpdateActivityMembersInjector implements MembersInjector {
    /**
     * Static and passed into every MossProxy call in this class.
     */
    public static IMoss changeQuickRedirect;
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    /**
     * Provider of the map from block injector classes to their member injectors; the activity
     * receives it lazily.
     */
    private final Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectors;
    private final Provider<VigoUpdateHelper> vigoUpdateHelper;

    public VigoUpdateActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectors, Provider<VigoUpdateHelper> vigoUpdateHelper) {
        this.fragmentInjector = fragmentInjector;
        this.viewModelFactory = viewModelFactory;
        this.blockInjectors = blockInjectors;
        this.vigoUpdateHelper = vigoUpdateHelper;
    }

    public static MembersInjector<VigoUpdateActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectors, Provider<VigoUpdateHelper> vigoUpdateHelper) {
        return MossProxy.iS(new Object[]{fragmentInjector, viewModelFactory, blockInjectors, vigoUpdateHelper}, null, changeQuickRedirect, true, 14223, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class) ? (MembersInjector)MossProxy.aD(new Object[]{fragmentInjector, viewModelFactory, blockInjectors, vigoUpdateHelper}, null, changeQuickRedirect, true, 14223, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class) : new VigoUpdateActivityMembersInjector(fragmentInjector, viewModelFactory, blockInjectors, vigoUpdateHelper);
    }

    public void injectMembers(VigoUpdateActivity instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 14224, new Class[]{VigoUpdateActivity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 14224, new Class[]{VigoUpdateActivity.class}, Void.TYPE);
        } else {
            // DoubleCheck.lazy defers each provider's get() until the activity first reads the
            // Lazy, then keeps that value, so none of these three is built during injection.
            InjectableActivityMembersInjector.injectDispatchingAndroidInjector(instance, DoubleCheck.lazy(this.fragmentInjector));
            InjectableActivityMembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(this.viewModelFactory));
            InjectableActivityMembersInjector.injectBlockInjectors(instance, DoubleCheck.lazy(this.blockInjectors));
            // Unlike the three fields above, the helper is fetched eagerly here, so any failure in
            // its provider surfaces during injection.
            injectVigoUpdateHelper(instance, this.vigoUpdateHelper.get());
        }
    }

    /**
     * Writes the activity's field directly, so that field must be visible to this package; the
     * method is static and needs no injector instance.
     */
    public static void injectVigoUpdateHelper(VigoUpdateActivity instance, VigoUpdateHelper vigoUpdateHelper) {
        instance.vigoUpdateHelper = vigoUpdateHelper;
    }

    @Override
    public void injectMembers(Object object) {
        if (MossProxy.iS(new Object[]{object}, this, changeQuickRedirect, false, 14225, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{object}, this, changeQuickRedirect, false, 14225, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.injectMembers((VigoUpdateActivity)object);
        }
    }
}
