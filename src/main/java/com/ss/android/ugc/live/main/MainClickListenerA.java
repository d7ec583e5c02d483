/*
 * Click listener that hands the clicked View to onFollowBubbleClick on the MainActivity it was
 * built with. It keeps no state beyond that activity reference.
 */
package com.ss.android.ugc.live.main;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * 点击进入关注页面
 */
public final class MainClickListenerA implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final MainActivity activity;

    MainClickListenerA(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // A true result from MossProxy.iS routes the click, with its View, to MossProxy.aD and
        // skips the activity call.
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 9473, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 9473, new Class[]{View.class}, Void.TYPE);
            return;
        }
        this.activity.onFollowBubbleClick(view);
    }
}
