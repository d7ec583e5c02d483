/*
 * Dialog OnDismissListener that passes the dismissed dialog to
 * AdBottomActionNewBlock.onShareDialogDismiss, so the block learns when that dialog closes.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class AdBottomActionDismissListener implements OnDismissListener {
    public static IMoss changeQuickRedirect;
    private final AdBottomActionNewBlock block;

    AdBottomActionDismissListener(AdBottomActionNewBlock adBottomActionNewBlock) {
        this.block = adBottomActionNewBlock;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // If MossProxy.iS accepts the call, MossProxy.aD gets the dialog and onShareDialogDismiss
        // is skipped for this dismissal. Otherwise the block receives the same DialogInterface.
        if (MossProxy.iS(new Object[]{dialogInterface}, this, changeQuickRedirect, false, 3330, new Class[]{DialogInterface.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dialogInterface}, this, changeQuickRedirect, false, 3330, new Class[]{DialogInterface.class}, Void.TYPE);
            return;
        }
        this.block.onShareDialogDismiss(dialogInterface);
    }
}
