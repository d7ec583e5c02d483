/*
 * Observer for an android.arch LiveData. It hands each changed value, cast to VideoAction, to the
 * block's updateShareCount, after a MossProxy check that can take the call first.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.event.VideoAction;

/**
 * Same input type as LiveDataObserverA but routes to updateShareCount; keep the two observers
 * on their separate sources.
 */
public final class LiveDataObserverB implements Observer {
    public static IMoss changeQuickRedirect;
    private final DetailBottomActionBlock block;

    LiveDataObserverB(DetailBottomActionBlock block) {
        this.block = block;
    }

    @Override
    public void onChanged(Object data) {
        // When the redirect fires, neither the cast nor updateShareCount runs.
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 5789, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 5789, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A null set on the LiveData reaches updateShareCount as null, because casting null
            // never throws. Any other value that is not a VideoAction throws ClassCastException.
            this.block.updateShareCount((VideoAction)data);
        }
    }
}
