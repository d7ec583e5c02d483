/*
 * Keeps the disable-draw mode flag in memory and decides, once per instance, whether the disable
 * period has expired. The period starts at the persisted lastDisableTime, which the first check
 * writes when none is stored. The first check's answer is cached in expired and reused for the
 * life of the object.
 */
package com.ss.android.ugc.live.godetail.disable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.prefs.PrefValue;
import com.ss.android.ugc.live.setting.AppSettingKeys;

public class SharedDrawModeStore implements DrawModeStore {
    public static IMoss changeQuickRedirect;

    private static final PrefValue<Long> lastDisableTime = new PrefValue<>("enter_draw_disable", "last_disable_time", 0L);
    private boolean disableDrawMode;
    private boolean expireChecked;
    private boolean expired;

    @Override // com.ss.android.ugc.live.godetail.disable.DrawModeStore
    public boolean isDisableDrawMode() {
        return this.disableDrawMode;
    }

    @Override // com.ss.android.ugc.live.godetail.disable.DrawModeStore
    public boolean disableExpire() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8999, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8999, new Class[0], Boolean.TYPE)).booleanValue();
        } else if (this.expireChecked) {
            return this.expired;
        } else {
            this.expireChecked = true;
            long longValue = lastDisableTime.getValue().longValue();
            // With no start time stored, the current time is recorded and the period is reported
            // as not expired.
            if (longValue == 0) {
                lastDisableTime.setValue(Long.valueOf(System.currentTimeMillis()));
            } else if (longValue != 0) {
                // Example: with ENTER_DRAW_DISABLE_DAYS set to 7, expiry needs more than
                // 604,800,000 ms since the stored time.
                this.expired = System.currentTimeMillis() - lastDisableTime.getValue().longValue() > ((long) AppSettingKeys.ENTER_DRAW_DISABLE_DAYS.getValue().intValue()) * 86400000;
                if (this.expired) {
                    // Clearing the start time lets the first check of the next instance begin a
                    // new period.
                    lastDisableTime.setValue(0L);
                }
            }
            return this.expired;
        }
    }

    @Override // com.ss.android.ugc.live.godetail.disable.DrawModeStore
    public void enterDisableDrawMode(boolean disable) {
        // The flag lives only in memory, so every new instance starts with it false.
        this.disableDrawMode = disable;
    }
}
