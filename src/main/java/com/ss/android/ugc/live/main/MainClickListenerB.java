/*
 * Click listener that forwards the clicked View to onMessageClick on the captured MainActivity. It
 * holds nothing except that activity reference.
 */
package com.ss.android.ugc.live.main;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * 点击进入消息页面
 */
public final class MainClickListenerB  implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final MainActivity activity;

    MainClickListenerB(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // If MossProxy.iS returns true, the View goes to MossProxy.aD instead and onMessageClick
        // is not called.
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 9472, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 9472, new Class[]{View.class}, Void.TYPE);
            return;
        }
        this.activity.onMessageClick(view);
    }
}
