package com.ss.android.ugc.live.detail.ui.block;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.event.VideoAction;

/**
 * Forwards each VideoAction posted to the observed LiveData to updateDiggState on the block.
 */
public final class LiveDataObserverA implements Observer {
    public static IMoss changeQuickRedirect;
    private final DetailBottomActionBlock block;

    LiveDataObserverA(DetailBottomActionBlock block) {
        this.block = block;
    }

    @Override
    public void onChanged(Object data) {
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 5788, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 5788, new Class[]{Object.class}, Void.TYPE);
        } else {
            // LiveData delivers null when null was set; the cast lets it through, so
            // updateDiggState receives null.
            this.block.updateDiggState((VideoAction)data);
        }
    }
}
