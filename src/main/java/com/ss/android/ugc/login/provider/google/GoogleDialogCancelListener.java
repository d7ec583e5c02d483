/*
 * Dialog cancel listener that keeps the activity passed in by checkPlayServices. When the Play
 * services error dialog is cancelled, it calls GoogleAuthSdk.onDialogCancelled, which finishes
 * that activity. The constructor is package-private, so only code in this package creates it.
 */
package com.ss.android.ugc.login.provider.google;

import android.app.Activity;
import android.content.DialogInterface;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class GoogleDialogCancelListener implements DialogInterface.OnCancelListener {
    public static IMoss changeQuickRedirect;
    private final Activity activity;

    GoogleDialogCancelListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (MossProxy.iS(new Object[]{dialogInterface}, this, changeQuickRedirect, false, 15018, new Class[]{DialogInterface.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dialogInterface}, this, changeQuickRedirect, false, 15018, new Class[]{DialogInterface.class}, Void.TYPE);
        } else {
            GoogleAuthSdk.onDialogCancelled(this.activity, dialogInterface);
        }
    }
}
