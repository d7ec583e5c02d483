/*
 * Creates alert and progress dialogs, choosing a dialog theme from a dark flag and the platform
 * version. The one-argument getThemedProgressDialog asks for the light theme. The two-argument
 * version reaches the themed constructor through the nested factory on API 11 and above.
 * isNightModeToggled reports no night mode.
 */
package com.ss.android.ugc.browser.live;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;

import com.bytedance.ies.uikit.dialog.AlertDialog;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class ThemedDialogs {
    public static IMoss changeQuickRedirect;

    static class ProgressDialogFactory {
        public static IMoss changeQuickRedirect;

        // Theme 2 is the dark Holo dialog theme, 3 the light one.
        @TargetApi(11)
        public static ProgressDialog buildProgressDialog(Context context, boolean darkTheme) {
            // The boolean goes to MossProxy as a Byte of 1 or 0, while the Class array lists
            // Boolean.TYPE. Otherwise darkTheme true gives theme 2 and false gives theme 3.
            return MossProxy.iS(new Object[]{context, new Byte(darkTheme ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 153, new Class[]{Context.class, Boolean.TYPE}, ProgressDialog.class) ? (ProgressDialog) MossProxy.aD(new Object[]{context, new Byte(darkTheme ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 153, new Class[]{Context.class, Boolean.TYPE}, ProgressDialog.class) : new ProgressDialog(context, darkTheme ? 2 : 3);
        }
    }

    public static AlertDialog.Builder getThemedAlertDlgBuilder(Context context) {
        return MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 150, new Class[]{Context.class}, AlertDialog.Builder.class) ? (AlertDialog.Builder) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 150, new Class[]{Context.class}, AlertDialog.Builder.class) : new AlertDialog.Builder(context);
    }

    public static ProgressDialog getThemedProgressDialog(Context context) {
        // Delegates with darkTheme false, so callers get the light theme on API 11 and above.
        return MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 152, new Class[]{Context.class}, ProgressDialog.class) ? (ProgressDialog) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 152, new Class[]{Context.class}, ProgressDialog.class) : getThemedProgressDialog(context, false);
    }

    public static ProgressDialog getThemedProgressDialog(Context context, boolean darkTheme) {
        if (MossProxy.iS(new Object[]{context, new Byte(darkTheme ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 151, new Class[]{Context.class, Boolean.TYPE}, ProgressDialog.class)) {
            return (ProgressDialog) MossProxy.aD(new Object[]{context, new Byte(darkTheme ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 151, new Class[]{Context.class, Boolean.TYPE}, ProgressDialog.class);
        }
        // The factory is only reached on API 11 or later, matching its @TargetApi(11). Older
        // devices get the default-themed dialog, and there darkTheme has no effect.
        if (Build.VERSION.SDK_INT >= 11) {
            return ProgressDialogFactory.buildProgressDialog(context, darkTheme);
        }
        return new ProgressDialog(context);
    }

    public static boolean isNightModeToggled() {
        // Returns a hard-coded false and reads no state.
        return false;
    }
}
