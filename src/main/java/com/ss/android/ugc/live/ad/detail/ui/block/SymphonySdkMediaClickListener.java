/*
 * Shared click listener whose only job is to pass the clicked View to the static
 * SymphonySdkMediaBlock.ignoreClick; it holds no block reference.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class SymphonySdkMediaClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    static final View.OnClickListener INSTANCE = new SymphonySdkMediaClickListener();

    private SymphonySdkMediaClickListener() {
    }

    @Override
    public void onClick(View view) {
        // If MossProxy.iS returns true, MossProxy.aD gets the view and ignoreClick is not called.
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 3498, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 3498, new Class[]{View.class}, Void.TYPE);
            return;
        }
        SymphonySdkMediaBlock.ignoreClick(view);
    }
}
