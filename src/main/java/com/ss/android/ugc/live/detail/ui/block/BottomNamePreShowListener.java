/*
 * Pre-show hook that lets DetailBottomNameBlock.canShowPopup decide, for the given PopupWindow, by
 * returning that method's boolean result unchanged.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.widget.PopupWindow;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.widget.popup.OnPreShowListener;

public final class BottomNamePreShowListener implements OnPreShowListener {
    public static IMoss changeQuickRedirect;
    /**
     * Block fixed at construction, so every popup passed to onPreShow is judged by the same block.
     */
    private final DetailBottomNameBlock bottomNameBlock;

    BottomNamePreShowListener(DetailBottomNameBlock detailBottomNameBlock) {
        this.bottomNameBlock = detailBottomNameBlock;
    }

    @Override
    public boolean onPreShow(PopupWindow popupWindow) {
        // When id 5887 is redirected, the boolean comes from aD instead; that result must be a
        // non-null Boolean, because it is cast and then unboxed.
        if (MossProxy.iS(new Object[]{popupWindow}, this, changeQuickRedirect, false, 5887, new Class[]{PopupWindow.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{popupWindow}, this, changeQuickRedirect, false, 5887, new Class[]{PopupWindow.class}, Boolean.TYPE)).booleanValue();
        }
        return this.bottomNameBlock.canShowPopup(popupWindow);
    }
}
