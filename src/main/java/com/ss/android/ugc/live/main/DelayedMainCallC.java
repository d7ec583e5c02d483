/*
 * Deferred action that calls switchToProfileTab on the captured MainActivity. It passes the tab
 * name and TabSwitchCallback stored at construction. Nothing is read again at run time, so all
 * three values stay as they were when it was built.
 */
package com.ss.android.ugc.live.main;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * 切到到profile页
 */
public final class DelayedMainCallC implements Runnable {
    public static IMoss changeQuickRedirect;
    private final MainActivity activity;
    private final String tabName;
    private final MainActivity.TabSwitchCallback callback;

    DelayedMainCallC(MainActivity activity, String tabName, MainActivity.TabSwitchCallback callback) {
        this.activity = activity;
        this.tabName = tabName;
        this.callback = callback;
    }

    public void run() {
        // A true result from MossProxy.iS sends the call to MossProxy.aD and skips the profile tab
        // switch.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9469, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9469, new Class[0], Void.TYPE);
            return;
        }
        this.activity.switchToProfileTab(tabName, callback);
    }
}
