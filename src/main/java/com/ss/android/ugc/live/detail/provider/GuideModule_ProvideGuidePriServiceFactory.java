/*
 * Dagger factory that hands out the GuideManager made by a wrapped GuideModule. get() goes through
 * getGuidePriService(), which calls module.provideGuidePriService() and passes the result through
 * Preconditions.checkNotNull. create() builds the factory, and proxyProvideGuidePriService() makes
 * the same null-checked call on a module passed in directly. Each method first asks MossProxy.iS
 * whether changeQuickRedirect diverts it; if so, MossProxy.aD's result is returned and the body is
 * skipped.
 */
package com.ss.android.ugc.live.detail.provider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuideModule_ProvideGuidePriServiceFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * The constructor does not null-check this, so a null module only fails when a non-redirected
     * getGuidePriService() dereferences it.
     */
    private final GuideModule module;

    public GuideModule_ProvideGuidePriServiceFactory(GuideModule module) {
        this.module = module;
    }

    public static GuideModule_ProvideGuidePriServiceFactory create(GuideModule module) {
        if (MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 5521, new Class[]{GuideModule.class}, GuideModule_ProvideGuidePriServiceFactory.class)) {
            return (GuideModule_ProvideGuidePriServiceFactory)MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 5521, new Class[]{GuideModule.class}, GuideModule_ProvideGuidePriServiceFactory.class);
        }
        return new GuideModule_ProvideGuidePriServiceFactory(module);
    }

    public com.ss.android.ugc.live.detail.guide.GuideManager getGuidePriService() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5520, new Class[0], com.ss.android.ugc.live.detail.guide.GuideManager.class)) {
            return (com.ss.android.ugc.live.detail.guide.GuideManager)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5520, new Class[0], com.ss.android.ugc.live.detail.guide.GuideManager.class);
        }
        // checkNotNull throws with this message if the module returns null, so a non-redirected
        // call never yields null.
        return Preconditions.checkNotNull(this.module.provideGuidePriService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static path for callers that hold a module but no factory instance; it applies the same null
     * check as getGuidePriService().
     */
    public static com.ss.android.ugc.live.detail.guide.GuideManager proxyProvideGuidePriService(GuideModule module) {
        if (MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 5522, new Class[]{GuideModule.class}, com.ss.android.ugc.live.detail.guide.GuideManager.class)) {
            return (com.ss.android.ugc.live.detail.guide.GuideManager)MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 5522, new Class[]{GuideModule.class}, com.ss.android.ugc.live.detail.guide.GuideManager.class);
        }
        return Preconditions.checkNotNull(module.provideGuidePriService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5523, new Class[0], Object.class)) {
            return (Object)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5523, new Class[0], Object.class);
        }
        // The GuideManager is returned typed as Object because Factory is implemented here as a
        // raw type.
        return getGuidePriService();
    }
}
