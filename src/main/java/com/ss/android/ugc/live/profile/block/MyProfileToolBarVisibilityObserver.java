/*
 * Lifecycle Observer that forwards each changed value, as a Boolean, to updateSettingRedPoint on
 * its MyProfileToolBarBlock.
 */
package com.ss.android.ugc.live.profile.block;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class MyProfileToolBarVisibilityObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final MyProfileToolBarBlock block;

    /**
     * Holds the block strongly, so the block stays reachable for as long as the observer is.
     */
    MyProfileToolBarVisibilityObserver(MyProfileToolBarBlock block) {
        this.block = block;
    }

    @Override
    public void onChanged(Object value) {
        // A registered Moss patch takes over the call when present.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 11396, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 11396, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A non-Boolean value throws ClassCastException at this cast.
            this.block.updateSettingRedPoint((Boolean) value);
        }
    }
}
