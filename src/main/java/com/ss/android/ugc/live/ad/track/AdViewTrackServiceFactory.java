/*
 * Dagger factory that hands out the view tracking binder from AdTrackModule. create returns one
 * shared static instance, and get delegates to getViewTrackService. Both getViewTrackService and
 * the static proxyProvideIViewTrackService wrap AdTrackModule.provideIViewTrackService in
 * Preconditions.checkNotNull, so a null provider result throws NullPointerException with the
 * quoted message. Each method tries MossProxy.iS first and returns the MossProxy.aD result when it
 * matches.
 */
package com.ss.android.ugc.live.ad.track;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.feed.ad.tracking.AdViewBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdViewTrackServiceFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * Built once at class load; the factory keeps no state, so one instance serves every caller.
     */
    private static final AdViewTrackServiceFactory INSTANCE = new AdViewTrackServiceFactory();

    public AdViewTrackServiceFactory() {
    }

    public static AdViewTrackServiceFactory create() {
        return INSTANCE;
    }

    public AdViewBinder getViewTrackService() {
        // The check guards against a null from provideIViewTrackService, which the shown provider
        // can return only through its MossProxy.aD branch.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3685, new Class[0], AdViewBinder.class) ? (AdViewBinder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3685, new Class[0], AdViewBinder.class) : Preconditions.checkNotNull(AdTrackModule.provideIViewTrackService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AdViewBinder proxyProvideIViewTrackService() {
        // Static counterpart of getViewTrackService for callers without a factory instance; it
        // repeats the same null check.
        return MossProxy.iS(new Object[0], (Object)null, changeQuickRedirect, true, 3686, new Class[0], AdViewBinder.class) ? (AdViewBinder)MossProxy.aD(new Object[0], (Object)null, changeQuickRedirect, true, 3686, new Class[0], AdViewBinder.class) : Preconditions.checkNotNull(AdTrackModule.provideIViewTrackService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // The raw Object return satisfies the untyped Factory interface; on the normal path the
        // value is the AdViewBinder from getViewTrackService.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3687, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3687, new Class[0], Object.class) : this.getViewTrackService();
    }
}
