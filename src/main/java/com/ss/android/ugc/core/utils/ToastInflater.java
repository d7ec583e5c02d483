/*
 * Holds a text and an icon resource id. Once the toast view is inflated, it hands both ids and
 * that view to ToastUtils.updateToastContent, unless MossProxy.iS diverts the call to
 * MossProxy.aD.
 */
package com.ss.android.ugc.core.utils;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * Fills text and icon resources into an inflated toast view.
 */
public final class ToastInflater implements com.bytedance.ies.uikit.c.OnViewInflatedListener {
    public static IMoss changeQuickRedirect;
    private final int textRes;
    private final int iconRes;

    /**
     * Created by ToastUtils.showTopRedToast; -1 for either id leaves that part of the layout
     * unchanged.
     */
    ToastInflater(int textRes, int iconRes) {
        this.textRes = textRes;
        this.iconRes = iconRes;
    }

    @Override
    public void onViewInflated(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 2481, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 2481, new Class[]{View.class}, Void.TYPE);
        } else {
            ToastUtils.updateToastContent(textRes, iconRes, view);
        }
    }
}
