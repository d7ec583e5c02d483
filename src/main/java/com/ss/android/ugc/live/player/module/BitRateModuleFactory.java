/*
 * Factory that wraps a BitRateModule and yields its IBitRateManager, throwing a
 * NullPointerException with the standard @Provides message if the module returns null. create()
 * builds a factory for a module and get() forwards to getBitRateManager(). The static proxy method
 * gives the same null-checked result from a module instance without needing a factory. Each method
 * first branches on MossProxy.iS and returns MossProxy.aD's value when that is true.
 */
package com.ss.android.ugc.live.player.module;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.player.IBitRateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BitRateModuleFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * Set once in the constructor; a null module only fails on the first lookup, with a
     * NullPointerException.
     */
    private final BitRateModule module;

    public IBitRateManager getBitRateManager() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11338, new Class[0], IBitRateManager.class) ? (IBitRateManager) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11338, new Class[0], IBitRateManager.class) : Preconditions.checkNotNull(this.module.provideIBitRateManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Untyped entry point required by the raw Factory interface; it returns the same manager
        // as getBitRateManager().
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11341, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11341, new Class[0], Object.class) : getBitRateManager();
    }

    public BitRateModuleFactory(BitRateModule module) {
        this.module = module;
    }

    public static BitRateModuleFactory create(BitRateModule module) {
        return MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 11339, new Class[]{BitRateModule.class}, BitRateModuleFactory.class) ? (BitRateModuleFactory) MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 11339, new Class[]{BitRateModule.class}, BitRateModuleFactory.class) : new BitRateModuleFactory(module);
    }

    public static IBitRateManager proxyProvideIBitRateManager(BitRateModule instance) {
        // Uses no factory state, so callers can pass a module directly and still get the null
        // check.
        return MossProxy.iS(new Object[]{instance}, null, changeQuickRedirect, true, 11340, new Class[]{BitRateModule.class}, IBitRateManager.class) ? (IBitRateManager) MossProxy.aD(new Object[]{instance}, null, changeQuickRedirect, true, 11340, new Class[]{BitRateModule.class}, IBitRateManager.class) : Preconditions.checkNotNull(instance.provideIBitRateManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
