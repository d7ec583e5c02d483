/*
 * Click listener that passes the clicked View to onShotClick on the captured MainActivity. Its
 * only state is that activity reference.
 */
package com.ss.android.ugc.live.main;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * 主要做了按钮拍照摄影
 */
public final class MainClickListenerC implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final MainActivity activity;

    MainClickListenerC(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // When MossProxy.iS returns true, MossProxy.aD handles the click with the same View and
        // onShotClick is skipped.
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 9471, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 9471, new Class[]{View.class}, Void.TYPE);
            return;
        }
        this.activity.onShotClick(view);
    }
}
