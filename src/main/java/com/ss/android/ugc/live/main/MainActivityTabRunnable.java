/*
 * Runnable that later calls onNotificationTabClicked on the held MainActivity, passing the text
 * and TabSwitchCallback stored at construction. When MossProxy.iS is true, the call goes to
 * MossProxy.aD instead.
 */
package com.ss.android.ugc.live.main;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class MainActivityTabRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final MainActivity activity;
    private final String text;
    /**
     * Both text and tab are passed on exactly as stored, null included; run() does not inspect
     * either one.
     */
    private final MainActivity.TabSwitchCallback tab;

    MainActivityTabRunnable(MainActivity activity, String text, MainActivity.TabSwitchCallback tab) {
        this.activity = activity;
        this.text = text;
        this.tab = tab;
    }

    @Override
    public void run() {
        if(!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9465, new Class[0], Void.TYPE)) {
            this.activity.onNotificationTabClicked(this.text, this.tab);
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9465, new Class[0], Void.TYPE);
        }
    }
}
