/*
 * Dagger factory that hands out the ad event reporter from AdTrackModule. create returns one
 * shared static instance, and get delegates to getAdTrackService. Both getAdTrackService and the
 * static proxyProvideIAdTrackService wrap AdTrackModule.provideIAdTrackService in
 * Preconditions.checkNotNull, so a null provider result throws NullPointerException with the
 * quoted message. Each method tries MossProxy.iS first and returns the MossProxy.aD result when it
 * matches.
 */
package com.ss.android.ugc.live.ad.track;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.feed.ad.tracking.AdEventReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdTrackServiceFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * Built once at class load; the factory keeps no state, so one instance serves every caller.
     */
    private static final AdTrackServiceFactory INSTANCE = new AdTrackServiceFactory();

    public AdTrackServiceFactory() {
    }

    public static AdTrackServiceFactory create() {
        return INSTANCE;
    }

    public AdEventReporter getAdTrackService() {
        // The check guards against a null from provideIAdTrackService, which the shown provider
        // can return only through its MossProxy.aD branch.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3682, new Class[0], AdEventReporter.class) ? (AdEventReporter)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3682, new Class[0], AdEventReporter.class) : Preconditions.checkNotNull(AdTrackModule.provideIAdTrackService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AdEventReporter proxyProvideIAdTrackService() {
        // Static counterpart of getAdTrackService for callers without a factory instance; it
        // repeats the same null check.
        return MossProxy.iS(new Object[0], (Object)null, changeQuickRedirect, true, 3683, new Class[0], AdEventReporter.class) ? (AdEventReporter)MossProxy.aD(new Object[0], (Object)null, changeQuickRedirect, true, 3683, new Class[0], AdEventReporter.class) : Preconditions.checkNotNull(AdTrackModule.provideIAdTrackService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // The raw Object return satisfies the untyped Factory interface; on the normal path the
        // value is the AdEventReporter from getAdTrackService.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3684, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3684, new Class[0], Object.class) : this.getAdTrackService();
    }
}
