/*
 * LiveData Observer that forwards each digg value to AdBottomActionNewBlock.onDiggChanged.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class AdBottomActionBooleanObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final AdBottomActionNewBlock block;

    AdBottomActionBooleanObserver(AdBottomActionNewBlock adBottomActionNewBlock) {
        this.block = adBottomActionNewBlock;
    }

    @Override
    public void onChanged(Object digged) {
        // A true MossProxy.iS hands the call to MossProxy.aD and stops. Otherwise the value is
        // cast to Boolean, and a null survives the cast and reaches onDiggChanged as null.
        if (MossProxy.iS(new Object[]{digged}, this, changeQuickRedirect, false, 3328, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{digged}, this, changeQuickRedirect, false, 3328, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        this.block.onDiggChanged((Boolean) digged);
    }
}
