/*
 * Dagger factory that yields an UpgradeGuidance by passing a Context from the injected provider to
 * UpgradeModule.provideAppUpgradeGuidance. get() is the entry the graph calls, and it delegates to
 * getUpgradeGuidance; create builds the factory, and proxyProvideAppUpgradeGuidance calls a given
 * module with a caller-supplied Context. Each method first calls MossProxy.iS with its arguments;
 * when that is true, it returns the result of MossProxy.aD with the same arguments and skips the
 * local body.
 */
package com.ss.android.ugc.live.upgrade;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUpgradeGuidanceFactory implements Factory {
    /**
     * Static, so it is shared by all instances; it is passed into every MossProxy call in this
     * class.
     */
    public static IMoss changeQuickRedirect;
    private final UpgradeModule upgradeModule;
    private final Provider<Context> contextProvider;

    public AppUpgradeGuidanceFactory(UpgradeModule upgradeModule, Provider<Context> contextProvider) {
        this.upgradeModule = upgradeModule;
        this.contextProvider = contextProvider;
    }

    public static AppUpgradeGuidanceFactory create(UpgradeModule upgradeModule, Provider<Context> contextProvider) {
        return MossProxy.iS(new Object[]{upgradeModule, contextProvider}, null, changeQuickRedirect, true, 14191, new Class[]{UpgradeModule.class, Provider.class}, AppUpgradeGuidanceFactory.class) ? (AppUpgradeGuidanceFactory)MossProxy.aD(new Object[]{upgradeModule, contextProvider}, null, changeQuickRedirect, true, 14191, new Class[]{UpgradeModule.class, Provider.class}, AppUpgradeGuidanceFactory.class) : new AppUpgradeGuidanceFactory(upgradeModule, contextProvider);
    }

    public static UpgradeGuidance proxyProvideAppUpgradeGuidance(UpgradeModule instance, Context context) {
        return MossProxy.iS(new Object[]{instance, context}, null, changeQuickRedirect, true, 14192, new Class[]{UpgradeModule.class, Context.class}, UpgradeGuidance.class) ? (UpgradeGuidance)MossProxy.aD(new Object[]{instance, context}, null, changeQuickRedirect, true, 14192, new Class[]{UpgradeModule.class, Context.class}, UpgradeGuidance.class) : Preconditions.checkNotNull(instance.provideAppUpgradeGuidance(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Asks the provider for a fresh Context on every call and caches nothing; if the module
     * returns null, checkNotNull throws NullPointerException with the quoted message.
     */
    public UpgradeGuidance getUpgradeGuidance() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14190, new Class[0], UpgradeGuidance.class) ? (UpgradeGuidance)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14190, new Class[0], UpgradeGuidance.class) : Preconditions.checkNotNull(this.upgradeModule.provideAppUpgradeGuidance(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14193, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14193, new Class[0], Object.class) : this.getUpgradeGuidance();
    }
}
