/*
 * Supplies AdFragmentFactoryImpl as the AdFragmentFactory, through createAdService, which
 * AdServiceFactory calls for each request.
 */
package com.ss.android.ugc.live.ad.detail.inject;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.ad.AdFragmentFactory;
import com.ss.android.ugc.live.ad.impl.AdFragmentFactoryImpl;

public class AdServiceModule {
    public static IMoss changeQuickRedirect;

    AdFragmentFactory createAdService() {
        // Package-private, so only code in this package can call it; each call that MossProxy does
        // not divert returns a new AdFragmentFactoryImpl.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3119, new Class[0], AdFragmentFactory.class) ? (AdFragmentFactory)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3119, new Class[0], AdFragmentFactory.class) : new AdFragmentFactoryImpl();
    }
}
