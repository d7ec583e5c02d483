/*
 * Activity base that holds three Dagger-injected Lazy handles (support fragment injector,
 * ViewModel factory, block injector map) and returns them through getters.
 * InjectableActivityMembersInjector assigns the fields. Each getter then calls get() on its Lazy,
 * so the wrapped object is built only on first use. Every public method first consults MossProxy:
 * when MossProxy.iS returns true, the method returns the value from MossProxy.aD and skips its
 * normal body.
 */
package com.ss.android.ugc.core.injection;

import android.arch.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.ui.StatusBarActivity;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.Map;

import javax.inject.Provider;

public class InjectableActivity extends StatusBarActivity implements HasSupportFragmentInjector {
    public static IMoss changeQuickRedirect;
    /**
     * Like the two fields below, this is set only by InjectableActivityMembersInjector. Until that
     * runs, each field is null and the matching getter throws NullPointerException.
     */
    Lazy<DispatchingAndroidInjector<Fragment>> supportFragmentInjector;
    protected Lazy<ViewModelProvider.Factory> viewModelFactory;
    protected Lazy<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectors;

    public Map<Class<? extends BlockInjector>, Provider<MembersInjector>> getBlockInjectors() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 983, new Class[0], Map.class)) {
            return (Map) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 983, new Class[0], Map.class);
        }
        return this.blockInjectors.get();
    }

    public ViewModelProvider.Factory getViewModelFactory() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 982, new Class[0], ViewModelProvider.Factory.class)) {
            return (ViewModelProvider.Factory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 982, new Class[0], ViewModelProvider.Factory.class);
        }
        return this.viewModelFactory.get();
    }

    /**
     * Satisfies HasSupportFragmentInjector, so Dagger's support-fragment injection can look up
     * fragment injectors through this activity.
     */
    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 981, new Class[0], AndroidInjector.class)) {
            return (AndroidInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 981, new Class[0], AndroidInjector.class);
        }
        return this.supportFragmentInjector.get();
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (MossProxy.iS(new Object[]{bundle}, this, changeQuickRedirect, false, 984, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{bundle}, this, changeQuickRedirect, false, 984, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(bundle);
    }

    /**
     * Calls the superclass onCreate when methodName's hash code matches the case value. Any other
     * name does nothing, and both paths return null.
     */
    private Object proxySuper1039(String methodName, Object[] args) {
        switch (methodName.hashCode()) {
            case -151319751:
                super.onCreate((Bundle) args[0]);
                return null;
            default:
                return null;
        }
    }
}
