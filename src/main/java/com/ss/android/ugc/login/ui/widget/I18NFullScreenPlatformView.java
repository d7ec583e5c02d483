/*
 * Supplies the margins for the low-priority row: 32dp before the first and after the last item and
 * 16dp between items, converted to pixels by AppContextHolder.dp2Px each time they are requested;
 * all other behaviour comes from BasePlatformView.
 */
package com.ss.android.ugc.login.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.utils.AppContextHolder;

public class I18NFullScreenPlatformView extends BasePlatformView {
    public static IMoss changeQuickRedirect;

    public I18NFullScreenPlatformView(Context context) {
        super(context);
    }

    public I18NFullScreenPlatformView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLowSideMargin() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15057, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15057, new Class[0], Integer.TYPE)).intValue();
        }
        // Called from getItemOffsets for every item in a layout pass, so the conversion runs again
        // each time instead of being stored.
        return AppContextHolder.dp2Px(32.0f);
    }

    @Override
    public int getLowMiddleMargin() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15058, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15058, new Class[0], Integer.TYPE)).intValue();
        }
        return AppContextHolder.dp2Px(16.0f);
    }
}
