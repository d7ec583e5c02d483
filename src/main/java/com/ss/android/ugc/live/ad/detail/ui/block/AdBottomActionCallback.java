/*
 * Action whose call runs AdBottomActionNewBlock.onCopyLinkClick with no arguments.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.rxutils.Action;

public final class AdBottomActionCallback implements Action {
    public static IMoss changeQuickRedirect;
    private final AdBottomActionNewBlock block;

    AdBottomActionCallback(AdBottomActionNewBlock adBottomActionNewBlock) {
        this.block = adBottomActionNewBlock;
    }

    @Override
    public void call() {
        // With no arguments, the MossProxy check gets an empty array. A true result means
        // MossProxy.aD runs in place of onCopyLinkClick.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3325, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3325, new Class[0], Void.TYPE);
            return;
        }
        this.block.onCopyLinkClick();
    }
}
