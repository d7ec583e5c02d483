/*
 * Dialog factory helpers: an alert dialog builder and progress dialogs themed by a night-mode
 * flag, plus the theme-change event constant. The one-argument getThemedProgressDialog passes
 * night mode off to the two-argument one, which uses the themed constructor in
 * ProgressDialogBuilder on API 11 and later and the plain constructor below that.
 */
package com.ss.android.ugc.live.notifier;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;

import com.bytedance.ies.uikit.dialog.AlertDialog;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class ThemeHelper {
    public static IMoss changeQuickRedirect;
    /**
     * CallbackCenter event with id 1; listeners registered with any CallbackEvent of id 1 receive
     * its notifications.
     */
    public static final CallbackCenter.CallbackEvent TYPE_THEME_CHANGED = new CallbackCenter.CallbackEvent(1);

    /**
     * Keeps the API 11 two-argument ProgressDialog call apart so it is reached only after the SDK
     * check in getThemedProgressDialog.
     */
    static class ProgressDialogBuilder {
        public static IMoss changeQuickRedirect;

        @TargetApi(11)
        public static ProgressDialog buildProgressDialog(Context context, boolean nightMode) {
            if (MossProxy.iS(new Object[]{context, new Byte(nightMode ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 14065, new Class[]{Context.class, Boolean.TYPE}, ProgressDialog.class)) {
                return (ProgressDialog) MossProxy.aD(new Object[]{context, new Byte(nightMode ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 14065, new Class[]{Context.class, Boolean.TYPE}, ProgressDialog.class);
            }
            // Theme argument is 2 when nightMode is true and 3 otherwise.
            return new ProgressDialog(context, nightMode ? 2 : 3);
        }
    }

    /**
     * Reports false in every case.
     */
    public static boolean isNightModeToggled() {
        return false;
    }

    public static AlertDialog.Builder getThemedAlertDlgBuilder(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 14062, new Class[]{Context.class}, AlertDialog.Builder.class)) {
            return (AlertDialog.Builder) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 14062, new Class[]{Context.class}, AlertDialog.Builder.class);
        }
        return new AlertDialog.Builder(context);
    }

    public static ProgressDialog getThemedProgressDialog(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 14064, new Class[]{Context.class}, ProgressDialog.class)) {
            return (ProgressDialog) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 14064, new Class[]{Context.class}, ProgressDialog.class);
        }
        // Delegates with nightMode false, so this overload always asks for the non-night theme.
        return getThemedProgressDialog(context, false);
    }

    public static ProgressDialog getThemedProgressDialog(Context context, boolean nightMode) {
        if (MossProxy.iS(new Object[]{context, new Byte(nightMode ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 14063, new Class[]{Context.class, Boolean.TYPE}, ProgressDialog.class)) {
            return (ProgressDialog) MossProxy.aD(new Object[]{context, new Byte(nightMode ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 14063, new Class[]{Context.class, Boolean.TYPE}, ProgressDialog.class);
        } else if (Build.VERSION.SDK_INT >= 11) {
            return ProgressDialogBuilder.buildProgressDialog(context, nightMode);
        } else {
            return new ProgressDialog(context);
        }
    }
}
