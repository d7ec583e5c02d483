/*
 * Packages a MainActivity, an Intent and a Bundle into a Runnable. This lets handleLaunchIntent
 * run later, on whichever thread or queue executes it.
 */
package com.ss.android.ugc.live.main;

import android.content.Intent;
import android.os.Bundle;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class IntentRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final MainActivity activity;
    private final Intent intent;
    private final Bundle bundle;

    IntentRunnable(MainActivity activity, Intent intent, Bundle bundle) {
        this.activity = activity;
        this.intent = intent;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        // The intent and bundle used are the references held since construction. MossProxy.aD runs
        // instead when MossProxy.iS accepts this call.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9479, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9479, new Class[0], Void.TYPE);
        } else {
            this.activity.handleLaunchIntent(this.intent, this.bundle);
        }
    }
}
