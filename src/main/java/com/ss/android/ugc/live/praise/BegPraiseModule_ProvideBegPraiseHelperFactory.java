/*
 * Supplies the dialog manager from a module to the dependency graph. create wraps a module in a
 * factory, and get delegates to getBegPraiseHelper, which asks the module for a value on every
 * call and rejects null. proxyProvideBegPraiseHelper does the same for a module passed in
 * directly, without building a factory.
 */
package com.ss.android.ugc.live.praise;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.praise.BegPraiseDialogManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BegPraiseModule_ProvideBegPraiseHelperFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * The module whose provideBegPraiseHelper runs on each request; nothing is cached here, so
     * each get reaches the module again.
     */
    private final BegPraiseModule module;

    public BegPraiseModule_ProvideBegPraiseHelperFactory(BegPraiseModule module) {
        this.module = module;
    }

    public static BegPraiseModule_ProvideBegPraiseHelperFactory create(BegPraiseModule module) {
        return MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 11365, new Class[]{BegPraiseModule.class}, BegPraiseModule_ProvideBegPraiseHelperFactory.class) ? (BegPraiseModule_ProvideBegPraiseHelperFactory) MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 11365, new Class[]{BegPraiseModule.class}, BegPraiseModule_ProvideBegPraiseHelperFactory.class) : new BegPraiseModule_ProvideBegPraiseHelperFactory(module);
    }

    public static BegPraiseDialogManager proxyProvideBegPraiseHelper(BegPraiseModule instance) {
        // checkNotNull throws a NullPointerException with this message if the module returns null,
        // so callers never receive null.
        return MossProxy.iS(new Object[]{instance}, null, changeQuickRedirect, true, 11366, new Class[]{BegPraiseModule.class}, BegPraiseDialogManager.class) ? (BegPraiseDialogManager) MossProxy.aD(new Object[]{instance}, null, changeQuickRedirect, true, 11366, new Class[]{BegPraiseModule.class}, BegPraiseDialogManager.class) : Preconditions.checkNotNull(instance.provideBegPraiseHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public BegPraiseDialogManager getBegPraiseHelper() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11364, new Class[0], BegPraiseDialogManager.class) ? (BegPraiseDialogManager) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11364, new Class[0], BegPraiseDialogManager.class) : Preconditions.checkNotNull(this.module.provideBegPraiseHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public Object get() {
        // get is the untyped entry point of the provider interface and returns the same value as
        // getBegPraiseHelper.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11367, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11367, new Class[0], Object.class) : getBegPraiseHelper();
    }
}
