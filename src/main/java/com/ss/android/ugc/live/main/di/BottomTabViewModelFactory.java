/*
 * Supplies the bottom-tab ViewModel to the dependency graph by delegating to
 * MainModule.provideBottomTabViewModel and rejecting a null result with Dagger's
 * Preconditions.checkNotNull, which throws instead of returning null. The instance path (create,
 * then get) and the static proxyProvideBottomTabViewModel path both reach the same module method.
 * Every method other than the constructor opens with the changeQuickRedirect guard and returns the
 * proxied value when that branch is taken.
 */
package com.ss.android.ugc.live.main.di;

import android.arch.lifecycle.ViewModel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BottomTabViewModelFactory implements Factory {
    // Hotfix hook: when a patch covers a method, the call is dispatched to the patch instead.
    public static IMoss changeQuickRedirect;
    private final MainModule module;

    /**
     * Typed accessor behind get(). Each call asks the module again, and the module body shown
     * builds a new BottomTabViewModel every time, so this factory caches nothing.
     */
    public ViewModel getBottomTabViewModel() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9529, new Class[0], ViewModel.class)) {
            return (ViewModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9529, new Class[0], ViewModel.class);
        } else {
            return Preconditions.checkNotNull(this.module.provideBottomTabViewModel(), "Cannot return null from a non-@Nullable @Provides method");
        }
    }

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9532, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9532, new Class[0], Object.class);
        }
        return getBottomTabViewModel();
    }

    public BottomTabViewModelFactory(MainModule module) {
        this.module = module;
    }

    public static BottomTabViewModelFactory create(MainModule module) {
        if (MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 9530, new Class[]{MainModule.class}, BottomTabViewModelFactory.class)) {
            return (BottomTabViewModelFactory) MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 9530, new Class[]{MainModule.class}, BottomTabViewModelFactory.class);
        } else {
            return new BottomTabViewModelFactory(module);
        }
    }

    /**
     * Static path for a caller that already holds a module. It builds no factory but applies the
     * same null check.
     */
    public static ViewModel proxyProvideBottomTabViewModel(MainModule module) {
        if (MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 9531, new Class[]{MainModule.class}, ViewModel.class)) {
            return (ViewModel) MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 9531, new Class[]{MainModule.class}, ViewModel.class);
        } else {
            return Preconditions.checkNotNull(module.provideBottomTabViewModel(), "Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
