/*
 * Shared, stateless click listener that forwards each click to the static
 * DetailPlayerControllerBlock.onNoopClick. When the MossProxy check before it returns true,
 * MossProxy.aD gets the view instead.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class ControllerClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    /**
     * The private constructor keeps this the single instance, which works because the listener
     * holds no state.
     */
    static final View.OnClickListener INSTANCE = new ControllerClickListener();

    private ControllerClickListener() {
    }

    @Override
    public void onClick(View v) {
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 6228, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 6228, new Class[]{View.class}, Void.TYPE);
        } else {
            DetailPlayerControllerBlock.onNoopClick(v);
        }
    }
}
