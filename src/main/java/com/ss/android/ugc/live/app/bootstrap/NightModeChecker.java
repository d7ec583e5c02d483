/*
 * A singleton AlertDialog.NightMode that AppDelegate installs at start-up; it reports the value of
 * AppDelegate.isNightModeDisabled.
 */
package com.ss.android.ugc.live.app.bootstrap;

import com.bytedance.ies.uikit.dialog.AlertDialog;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class NightModeChecker implements AlertDialog.NightMode {
    public static IMoss changeQuickRedirect;
    static final AlertDialog.NightMode INSTANCE = new NightModeChecker();

    private NightModeChecker() {
    }

    @Override
    public boolean isToggled() {
        // Returns false unless MossProxy redirects the call, so dialogs using this checker treat
        // night mode as off.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4200, new Class[0], Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4200, new Class[0], Boolean.TYPE)).booleanValue() : AppDelegate.isNightModeDisabled();
    }
}
