/*
 * Gives a DialogBlock subclass member injection in onCreate and three view-model lookups that
 * return null on any failure. Unlike InjectableBlock, it keys the injector map directly by
 * getClass() with no override point, and it keeps no lifecycle flags and offers no gesture switch.
 */
package com.ss.android.ugc.core.lightblock;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class InjectedBlock extends DialogBlock {
    public static IMoss changeQuickRedirect;

    @Override
    public boolean onCreate() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1260, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1260, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // Injection runs before super.onCreate. A class with no map entry, or a container that is
        // not a GestureBlock, leaves the block uninjected, and no error reaches the caller.
        if (this.mContainer instanceof GestureBlock) {
            try {
                ((GestureBlock) this.mContainer).blockInjectors.get(getClass()).get().injectMembers(this);
            } catch (Exception e) {
                // Block stays uninjected.
            }
        }
        return super.onCreate();
    }

    /**
     * Activity scope with the default factory; returns null on any failure.
     */
    public <T extends ViewModel> T getViewModelActivity(Class<T> clz) {
        if (MossProxy.iS(new Object[]{clz}, this, changeQuickRedirect, false, 1257, new Class[]{Class.class}, ViewModel.class)) {
            return (T) MossProxy.aD(new Object[]{clz}, this, changeQuickRedirect, false, 1257, new Class[]{Class.class}, ViewModel.class);
        }
        ViewModel vm = null;
        try {
            vm = ViewModelProviders.of(getActivity()).get(clz);
        } catch (Exception e) {
            // Falls back to null.
        }
        return (T) vm;
    }

    /**
     * Uses fragment scope when a fragment is present, else activity scope, with the
     * ViewModelFactory held in the block data; the result may be null.
     */
    public <T extends ViewModel> T getViewModel(Class<T> clz) {
        if (MossProxy.iS(new Object[]{clz}, this, changeQuickRedirect, false, 1258, new Class[]{Class.class}, ViewModel.class)) {
            return (T) MossProxy.aD(new Object[]{clz}, this, changeQuickRedirect, false, 1258, new Class[]{Class.class}, ViewModel.class);
        }
        ViewModel vm = null;
        try {
            if (getFragment() == null) {
                vm = ViewModelProviders.of(getActivity(), getData(com.ss.android.ugc.core.viewmodel.ViewModelFactory.class)).get(clz);
            } else {
                vm = ViewModelProviders.of(getFragment(), getData(com.ss.android.ugc.core.viewmodel.ViewModelFactory.class)).get(clz);
            }
        } catch (Exception e) {
            // Falls back to null.
        }
        return (T) vm;
    }

    /**
     * Uses the caller-supplied factory with the same fragment-first choice of scope; exceptions
     * give null.
     */
    public <T extends ViewModel> T getViewModel(Class<T> clz, ViewModelProvider.Factory factory) {
        if (MossProxy.iS(new Object[]{clz, factory}, this, changeQuickRedirect, false, 1259, new Class[]{Class.class, ViewModelProvider.Factory.class}, ViewModel.class)) {
            return (T) MossProxy.aD(new Object[]{clz, factory}, this, changeQuickRedirect, false, 1259, new Class[]{Class.class, ViewModelProvider.Factory.class}, ViewModel.class);
        }
        ViewModel vm = null;
        try {
            if (getFragment() != null) {
                vm = ViewModelProviders.of(getFragment(), factory).get(clz);
            } else {
                vm = ViewModelProviders.of(getActivity(), factory).get(clz);
            }
        } catch (Exception e) {
            // Falls back to null.
        }
        return (T) vm;
    }

    // Reaches super implementations by the hash of the method key.
    private Object proxySuper1a82(String name, Object[] args) {
        Boolean result;
        // Only the onCreate key is handled, returning the base result boxed; other keys give null.
        switch (name.hashCode()) {
            case 2030034437:
                {
                    boolean onCreate = super.onCreate();
                    result = new Boolean(onCreate);
                    break;
                }
            default:
                result = null;
                break;
        }
        return result;
    }
}
