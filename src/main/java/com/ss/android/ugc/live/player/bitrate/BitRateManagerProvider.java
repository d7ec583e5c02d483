/*
 * Holds one lazily created, process-wide IBitRateManager whose implementation is chosen from a
 * settings flag on first use. Later callers of inst() get that same object even if the flag
 * changes afterwards.
 */
package com.ss.android.ugc.live.player.bitrate;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.player.IBitRateManager;
import com.ss.android.ugc.live.setting.AppSettingKeys;

public class BitRateManagerProvider {
    public static IMoss changeQuickRedirect;
    /**
     * volatile, so a thread that reads a non-null reference outside the lock also sees a fully
     * constructed manager.
     */
    private static volatile IBitRateManager instance;

    private BitRateManagerProvider() {
    }

    public static IBitRateManager inst() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 11264, new Class[0], IBitRateManager.class)) {
            return (IBitRateManager)MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 11264, new Class[0], IBitRateManager.class);
        } else {
            if (instance == null) {
                synchronized(BitRateManagerProvider.class) {
                    if (instance == null) {
                        // The flag is read only here, on first creation: true selects
                        // BitRateManager and false selects BitRateManagerImpl.
                        instance = AppSettingKeys.USE_NEW_VIDEO_CACHE.getValue() ? new BitRateManager() : new BitRateManagerImpl();
                    }
                }
            }

            return instance;
        }
    }
}
