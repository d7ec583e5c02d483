/*
 * Module provider that supplies the GuideManager implementation. Unless MossProxy redirects the
 * call, it builds a new GuideManagerImpl.
 */
package com.ss.android.ugc.live.detail.provider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class GuideModule {
    public static IMoss changeQuickRedirect;

    com.ss.android.ugc.live.detail.guide.GuideManager provideGuidePriService () {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5519, new Class[0], com.ss.android.ugc.live.detail.guide.GuideManager.class)) {
            return (com.ss.android.ugc.live.detail.guide.GuideManager)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5519, new Class[0], com.ss.android.ugc.live.detail.guide.GuideManager.class);
        }
        // Nothing is cached here, so each non-redirected call yields a distinct GuideManagerImpl.
        return new com.ss.android.ugc.live.detail.guide.GuideManagerImpl();
    }
}
