/*
 * Implements PopupChecker by handing entry-popup checks and activity-resume events to
 * PopupManager's static methods. Each call is guarded by a MossProxy check that can take the call
 * instead.
 */
package com.ss.android.ugc.live.daggerproxy.share;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.command.PopupManager;
import com.ss.android.ugc.core.share.PopupChecker;

/**
 * Holds no instance state, since every call reaches PopupManager through static methods, so any
 * instance behaves the same.
 */
public class CommandProxy implements PopupChecker {
    public static IMoss changeQuickRedirect;

    @Override
    public void checkPrimaryClip() {

    }

    @Override
    public void checkEnterPopup(boolean isBackground, String activity) {
        // The boolean is boxed for MossProxy as a Byte of 1 or 0, with Boolean.TYPE describing its
        // slot. PopupManager itself receives the plain boolean.
        if (MossProxy.iS(new Object[]{new Byte(isBackground ? (byte) 1 : (byte) 0), activity}, this, changeQuickRedirect, false, 4849, new Class[]{Boolean.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isBackground ? (byte) 1 : (byte) 0), activity}, this, changeQuickRedirect, false, 4849, new Class[]{Boolean.TYPE, String.class}, Void.TYPE);
        } else {
            PopupManager.checkEnterPopup(isBackground, activity);
        }
    }

    @Override
    public void onActivityResumed() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4850, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4850, new Class[0], Void.TYPE);
        } else {
            PopupManager.onActivityResumed();
        }
    }

    @Override
    public boolean isCommandDialogShow() {
        return false;
    }
}
