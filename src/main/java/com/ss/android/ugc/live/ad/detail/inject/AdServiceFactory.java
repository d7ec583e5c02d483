/*
 * Dagger factory that yields an AdFragmentFactory by asking the AdServiceModule it was built with.
 * get forwards to getAdService, which calls module.createAdService on every call and rejects a
 * null result. proxyProvideAdService does the same for a module passed in directly. Every method
 * but the constructor first runs the MossProxy.iS check and returns MossProxy.aD's result when
 * that is true.
 */
package com.ss.android.ugc.live.ad.detail.inject;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.ad.AdFragmentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdServiceFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final AdServiceModule module;

    public AdFragmentFactory getAdService() {
        // Nothing is cached: each call reaches createAdService again, and a null from it makes
        // Preconditions.checkNotNull throw NullPointerException with the message shown.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3120, new Class[0], AdFragmentFactory.class)?(AdFragmentFactory)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3120, new Class[0], AdFragmentFactory.class):Preconditions.checkNotNull(this.module.createAdService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Untyped Provider entry; the object returned is the AdFragmentFactory from getAdService.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3123, new Class[0], Object.class)?MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3123, new Class[0], Object.class):getAdService();
    }

    public AdServiceFactory(AdServiceModule module) {
        this.module = module;
    }

    public static AdServiceFactory create(AdServiceModule module) {
        return MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 3121, new Class[]{AdServiceModule.class}, AdServiceFactory.class)?(AdServiceFactory)MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 3121, new Class[]{AdServiceModule.class}, AdServiceFactory.class):new AdServiceFactory(module);
    }

    public static AdFragmentFactory proxyProvideAdService(AdServiceModule instance) {
        // Static path for callers that hold only the module and no factory instance; the null
        // check matches getAdService.
        return MossProxy.iS(new Object[]{instance}, null, changeQuickRedirect, true, 3122, new Class[]{AdServiceModule.class}, AdFragmentFactory.class)?(AdFragmentFactory)MossProxy.aD(new Object[]{instance}, null, changeQuickRedirect, true, 3122, new Class[]{AdServiceModule.class}, AdFragmentFactory.class):Preconditions.checkNotNull(instance.createAdService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
