/*
 * Block base class that injects its own members, resolves view models, tracks lifecycle flags and
 * can switch off the container's gestures. onCreate injects the block from the container's
 * injector map before the base creation runs. The resumed and destroyed flags follow onResume,
 * onPause and onDestroy. The getViewModel helpers resolve against the host fragment or activity
 * and turn any failure into null. Everything that touches the container works only when it is a
 * GestureBlock.
 */
package com.ss.android.ugc.core.lightblock;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.viewmodel.ViewModelFactory;

public class InjectableBlock extends BlockInjector {
    public static IMoss changeQuickRedirect;
    /**
     * Set after super.onDestroy returns and never cleared in this class.
     */
    protected boolean destroyed;
    /**
     * True between onResume and onPause, each set after the base call returns.
     */
    protected boolean resumed;

    /**
     * Stops both of the container's detectors for the rest of the current gesture; it does nothing
     * when the container is not a GestureBlock.
     */
    public void disableGesutre() {
        if (this.mContainer instanceof GestureBlock) {
            ((GestureBlock) this.mContainer).gestureDisabled = true;
        }
    }

    /**
     * Key into the injector map. It defaults to the runtime class, so a subclass Foo is injected
     * from the entry for Foo.class unless it overrides this to use another class's entry.
     */
    public Class<?> getInjectorKey() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1253, new Class[0], Class.class)) {
            return (Class) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1253, new Class[0], Class.class);
        }
        return getClass();
    }

    @Override
    public void onResume() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1254, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1254, new Class[0], Void.TYPE);
            return;
        }
        super.onResume();
        this.resumed = true;
    }

    @Override
    public boolean onCreate() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1252, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1252, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // Injection runs before super.onCreate, so members are set before the base creation step.
        // A missing map entry makes get return null and the chained call throw
        // NullPointerException, which the catch swallows, leaving the block's fields unset.
        if (this.mContainer instanceof GestureBlock) {
            try {
                ((GestureBlock) this.mContainer).blockInjectors.get(getInjectorKey()).get().injectMembers(this);
            } catch (Exception e) {
                // Block stays uninjected.
            }
        }
        return super.onCreate();
    }

    /**
     * Activity-scoped view model from the default factory of ViewModelProviders.of(activity);
     * returns null on any failure, so callers must check.
     */
    public <T extends ViewModel> T getViewModelActivity(Class<T> clz) {
        if (MossProxy.iS(new Object[]{clz}, this, changeQuickRedirect, false, 1249, new Class[]{Class.class}, ViewModel.class)) {
            return (T) MossProxy.aD(new Object[]{clz}, this, changeQuickRedirect, false, 1249, new Class[]{Class.class}, ViewModel.class);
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
     * Uses the host fragment's scope when there is one, else the activity's, with the factory
     * stored in the block data under ViewModelFactory.class. Inside a fragment, this gives a
     * different instance than getViewModelActivity for the same class.
     */
    public <T extends ViewModel> T getViewModel(Class<T> clz) {
        if (MossProxy.iS(new Object[]{clz}, this, changeQuickRedirect, false, 1250, new Class[]{Class.class}, ViewModel.class)) {
            return (T) MossProxy.aD(new Object[]{clz}, this, changeQuickRedirect, false, 1250, new Class[]{Class.class}, ViewModel.class);
        }
        ViewModel vm = null;
        try {
            if (getFragment() == null) {
                vm = ViewModelProviders.of(getActivity(), getData(ViewModelFactory.class)).get(clz);
            } else {
                vm = ViewModelProviders.of(getFragment(), getData(ViewModelFactory.class)).get(clz);
            }
        } catch (Exception e) {
            // Falls back to null.
        }
        return (T) vm;
    }

    /**
     * Same scope choice as the one-argument overload, but with the caller's factory; the test is
     * written the other way round yet picks the same scope.
     */
    public <T extends ViewModel> T getViewModel(Class<T> clz, ViewModelProvider.Factory factory) {
        if (MossProxy.iS(new Object[]{clz, factory}, this, changeQuickRedirect, false, 1251, new Class[]{Class.class, ViewModelProvider.Factory.class}, ViewModel.class)) {
            return (T) MossProxy.aD(new Object[]{clz, factory}, this, changeQuickRedirect, false, 1251, new Class[]{Class.class, ViewModelProvider.Factory.class}, ViewModel.class);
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

    @Override
    public void onPause() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1255, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1255, new Class[0], Void.TYPE);
            return;
        }
        super.onPause();
        this.resumed = false;
    }

    @Override
    public void onDestroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1256, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1256, new Class[0], Void.TYPE);
            return;
        }
        super.onDestroy();
        this.destroyed = true;
    }

    // Reaches super implementations by the hash of the method key.
    private Object proxySuper69e1(String name, Object[] args) {
        Boolean result = null;
        // Covers the four lifecycle keys; only onCreate yields a value, and the void calls return
        // null.
        switch (name.hashCode()) {
            case -1965464390:
                super.onDestroy();
                break;
            case -198339831:
                super.onResume();
                break;
            case 310960172:
                super.onPause();
                break;
            case 2030034437:
                {
                    boolean onCreate = super.onCreate();
                    result = new Boolean(onCreate);
                    break;
                }
            default:
                break;
        }
        return result;
    }
}
