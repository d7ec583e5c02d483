/*
 * Deferred action that calls switchToFollowTab on the captured MainActivity. It passes the tab
 * name and TabSwitchCallback given at construction. All three fields are final, so a later run
 * still uses the values it was built with.
 */
package com.ss.android.ugc.live.main;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * 切换到关注tab
 */
public final class DelayedMainCallA implements Runnable{
    public static IMoss changeQuickRedirect;
    private final MainActivity activity;
    private final String tabName;
    private final MainActivity.TabSwitchCallback callback;

    DelayedMainCallA(MainActivity activity, String tabName, MainActivity.TabSwitchCallback callback) {
        this.activity = activity;
        this.tabName = tabName;
        this.callback = callback;
    }

    public void run() {
        // If MossProxy.iS returns true, the call goes to MossProxy.aD instead and the tab switch
        // is skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9466, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9466, new Class[0], Void.TYPE);
            return;
        }
        this.activity.switchToFollowTab(tabName, callback);
    }
}
