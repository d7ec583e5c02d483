/*
 * Gives AlertDialog a night-mode flag that comes from the static
 * MainProcessInitializer.isNightMode. The value is read on every isToggled call and never cached
 * here.
 */
package com.ss.android.ugc.live.app.mainprocess;

import com.bytedance.ies.uikit.dialog.AlertDialog;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * Single shared instance (private constructor); night mode counts as toggled exactly when
 * MainProcessInitializer.isNightMode() returns true.
 */
public final class NightModeToggle implements AlertDialog.NightMode {
    public static IMoss changeQuickRedirect;
    static final AlertDialog.NightMode instance = new NightModeToggle();

    private NightModeToggle() {
    }

    @Override
    public boolean isToggled() {
        // When MossProxy.iS claims the call, the result from MossProxy.aD replaces isNightMode's
        // answer.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4109, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4109, new Class[0], Boolean.TYPE)).booleanValue();
        }
        return MainProcessInitializer.isNightMode();
    }
}
