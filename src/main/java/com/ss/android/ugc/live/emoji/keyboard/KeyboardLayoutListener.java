/*
 * Global-layout callback that the monitor registers on the activity's decor view. Each layout pass
 * of that view tree triggers a keyboard-height check, which measures right away or through the
 * background chain depending on the monitor's chosen way.
 */
package com.ss.android.ugc.live.emoji.keyboard;

import android.view.ViewTreeObserver;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public static IMoss changeQuickRedirect;
    private final KeyboardHeightMonitor monitor;

    KeyboardLayoutListener(KeyboardHeightMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onGlobalLayout() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7606, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7606, new Class[0], Void.TYPE);
            return;
        }
        monitor.checkKeyboardHeight();
    }
}
