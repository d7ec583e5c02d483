/*
 * Supplies the ad tracking services used by the two factory classes. Each call returns a new no-op
 * AdEventReporter or AdViewBinder, unless MossProxy.iS returns true, in which case the
 * MossProxy.aD result is cast and returned instead.
 */
package com.ss.android.ugc.live.ad.track;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.feed.ad.tracking.AdEventReporter;
import com.ss.android.ugc.core.feed.ad.tracking.AdViewBinder;

public class AdTrackModule {
    public static IMoss changeQuickRedirect;

    public AdTrackModule() {
    }

    public static AdEventReporter provideIAdTrackService() {
        // Each call builds a fresh NoopAdTrackService, so separate callers get separate instances
        // that ignore every event.
        return MossProxy.iS(new Object[0], (Object)null, changeQuickRedirect, true, 3680, new Class[0], AdEventReporter.class) ? (AdEventReporter)MossProxy.aD(new Object[0], (Object)null, changeQuickRedirect, true, 3680, new Class[0], AdEventReporter.class) : new NoopAdTrackService();
    }

    public static AdViewBinder provideIViewTrackService() {
        return MossProxy.iS(new Object[0], (Object)null, changeQuickRedirect, true, 3681, new Class[0], AdViewBinder.class) ? (AdViewBinder)MossProxy.aD(new Object[0], (Object)null, changeQuickRedirect, true, 3681, new Class[0], AdViewBinder.class) : new NoopViewTrackService();
    }
}
