/*
 * Lets a dialog's title wrap onto several lines. It uses reflection to reach the dialog's mAlert
 * field, then that object's mTitleView, and turns off single-line mode on that TextView.
 */
package com.ss.android.ugc.core.utils;

import android.app.Dialog;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.lang.reflect.Field;

public class DialogHelper {
    public static IMoss changeQuickRedirect;

    public static void cancelDialogOneLineTitle(Dialog dialog) {
        if (MossProxy.iS(new Object[]{dialog}, null, changeQuickRedirect, true, 2268, new Class[]{Dialog.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dialog}, null, changeQuickRedirect, true, 2268, new Class[]{Dialog.class}, Void.TYPE);
        } else if (dialog != null) {
            // getDeclaredField searches only the runtime class itself, so a subclass that does not
            // declare mAlert fails here. Any such reflection error, or a null alert or title view,
            // is swallowed and leaves the dialog unchanged.
            try {
                Field alertField = dialog.getClass().getDeclaredField("mAlert");
                alertField.setAccessible(true);
                Object alert = alertField.get(dialog);
                Field titleViewField = alert.getClass().getDeclaredField("mTitleView");
                titleViewField.setAccessible(true);
                ((TextView) titleViewField.get(alert)).setSingleLine(false);
            } catch (Exception e) {
            }
        }
    }
}
