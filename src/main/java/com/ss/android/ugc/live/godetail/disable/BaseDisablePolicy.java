/*
 * Template for disable policies: disable() first asks the subclass's disableStragety whether it
 * wants to disable, and only then asks the shared DrawModeStore whether the disable period has
 * expired. An expired period triggers the subclass's resetCache and yields false, so disable()
 * returns true only when the strategy fires and the period is still running.
 */
package com.ss.android.ugc.live.godetail.disable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public abstract class BaseDisablePolicy implements DisablePolicy {
    public static IMoss changeQuickRedirect;

    protected DrawModeStore drawModeStore;

    public abstract boolean disableStragety();

    public abstract void resetCache();

    BaseDisablePolicy(DrawModeStore store) {
        this.drawModeStore = store;
    }

    @Override // com.ss.android.ugc.live.godetail.disable.DisablePolicy
    public final boolean disable() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8998, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8998, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // The strategy runs first, so disableExpire, and the start timestamp it records on its
        // first call, is reached only once some strategy says disable.
        boolean strategy = disableStragety();
        boolean expired;
        if (strategy) {
            expired = this.drawModeStore.disableExpire();
            // An expired disable period starts counting from scratch
            if (expired) {
                resetCache();
            }
        } else {
            expired = false;
        }
        if (!strategy || expired) {
            return false;
        }
        return true;
    }
}
