/*
 * Module whose provider returns the shared manager from BitRateManagerProvider instead of building
 * a new one, so injections normally receive that singleton.
 */
package com.ss.android.ugc.live.player.module;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.player.IBitRateManager;
import com.ss.android.ugc.live.player.bitrate.BitRateManagerProvider;

public class BitRateModule {
    public static IMoss changeQuickRedirect;

    public IBitRateManager provideIBitRateManager() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11337, new Class[0], IBitRateManager.class) ? (IBitRateManager) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11337, new Class[0], IBitRateManager.class) : BitRateManagerProvider.inst();
    }
}
