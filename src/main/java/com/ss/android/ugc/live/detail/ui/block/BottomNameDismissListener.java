/*
 * Popup dismiss listener that records the profile guide as shown by calling markProfileGuideShown
 * on its DetailBottomNameBlock.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.widget.PopupWindow;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class BottomNameDismissListener implements PopupWindow.OnDismissListener {
    public static IMoss changeQuickRedirect;
    /**
     * Block set once in the constructor; each dismissal of the popup this listener is registered
     * on reaches that same block.
     */
    private final DetailBottomNameBlock bottomNameBlock;

    BottomNameDismissListener(DetailBottomNameBlock detailBottomNameBlock) {
        this.bottomNameBlock = detailBottomNameBlock;
    }

    @Override
    public void onDismiss() {
        // If MossProxy.iS accepts id 5888, aD handles the dismissal and markProfileGuideShown is
        // not called.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5888, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5888, new Class[0], Void.TYPE);
        } else {
            this.bottomNameBlock.markProfileGuideShown();
        }
    }
}
