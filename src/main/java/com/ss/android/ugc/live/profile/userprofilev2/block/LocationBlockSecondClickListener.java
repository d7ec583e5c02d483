package com.ss.android.ugc.live.profile.userprofilev2.block;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * A second click handler for the same location block: it sends taps to onPayLevelClick, whereas
 * LocationBlockClickListener sends them to onVerifyClick.
 */
public final class LocationBlockSecondClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final UserProfileLocationBlockV2 block;

    LocationBlockSecondClickListener(UserProfileLocationBlockV2 block) {
        this.block = block;
    }

    @Override
    public void onClick(View view) {
        // If MossProxy.iS returns true, the view goes to MossProxy.aD instead and onPayLevelClick
        // is skipped.
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 12194, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 12194, new Class[]{View.class}, Void.TYPE);
        } else {
            this.block.onPayLevelClick(view);
        }

    }
}
