/*
 * Dagger factory that supplies the DrawModeStore from GoDetailModule.createDisableDrawMode, which
 * in the shown module is a new SharedDrawModeStore. get forwards to getDrawModeStore, create wraps
 * a module in a new factory, and proxyProvideDisableDrawMode calls the module directly without a
 * factory. Each method except the constructor first checks MossProxy.iS and, when it returns true,
 * returns MossProxy.aD's value instead of running its own body.
 */
package com.ss.android.ugc.live.godetail.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.godetail.disable.DrawModeStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DisableDrawModeFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final GoDetailModule module;

    /**
     * Nothing is cached here: each call goes back to the module, whose non-redirect path builds a
     * new store every time, and checkNotNull throws with the given message if the module returns
     * null.
     */
    public DrawModeStore getDrawModeStore() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8974, new Class[0], DrawModeStore.class) ? (DrawModeStore) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8974, new Class[0], DrawModeStore.class) : Preconditions.checkNotNull(this.module.createDisableDrawMode(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8977, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8977, new Class[0], Object.class) : getDrawModeStore();
    }

    public DisableDrawModeFactory(GoDetailModule module) {
        this.module = module;
    }

    public static DisableDrawModeFactory create(GoDetailModule module) {
        return MossProxy.iS(new Object[]{module}, (Object) null, changeQuickRedirect, true, 8975, new Class[]{GoDetailModule.class}, DisableDrawModeFactory.class) ? (DisableDrawModeFactory) MossProxy.aD(new Object[]{module}, (Object) null, changeQuickRedirect, true, 8975, new Class[]{GoDetailModule.class}, DisableDrawModeFactory.class) : new DisableDrawModeFactory(module);
    }

    public static DrawModeStore proxyProvideDisableDrawMode(GoDetailModule instance) {
        return MossProxy.iS(new Object[]{instance}, (Object) null, changeQuickRedirect, true, 8976, new Class[]{GoDetailModule.class}, DrawModeStore.class) ? (DrawModeStore) MossProxy.aD(new Object[]{instance}, (Object) null, changeQuickRedirect, true, 8976, new Class[]{GoDetailModule.class}, DrawModeStore.class) : Preconditions.checkNotNull(instance.createDisableDrawMode(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
