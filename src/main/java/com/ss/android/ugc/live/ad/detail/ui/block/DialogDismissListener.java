/*
 * Forwards the Android dialog dismiss callback to AdTitleBlock.onReportDialogDismiss, passing the
 * dismissed DialogInterface along unchanged. If MossProxy.iS reports a redirect for this method,
 * MossProxy.aD receives the call instead.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import android.content.DialogInterface;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public static IMoss changeQuickRedirect;
    private final AdTitleBlock block;

    DialogDismissListener(AdTitleBlock block) {
        this.block = block;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (MossProxy.iS(new Object[]{dialog}, this, changeQuickRedirect, false, 3410, new Class[]{DialogInterface.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dialog}, this, changeQuickRedirect, false, 3410, new Class[]{DialogInterface.class}, Void.TYPE);
        } else {
            this.block.onReportDialogDismiss(dialog);
        }
    }
}
