/*
 * Passes the positive button of the host-jump dialog to the owning UpgradeGuidance, which opens
 * the host app and logs a confirm event. The context, from tag and prefetch flag are captured when
 * the dialog is built.
 */
package com.ss.android.ugc.live.upgrade;

import android.content.Context;
import android.content.DialogInterface;

public final class JumpConfirmListener implements DialogInterface.OnClickListener {
    private final Context context;
    private final UpgradeGuidance guidance;
    private final String from;
    private final boolean prefetch;

    JumpConfirmListener(UpgradeGuidance guidance, Context context, String from, boolean prefetch) {
        this.guidance = guidance;
        this.context = context;
        this.from = from;
        this.prefetch = prefetch;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        guidance.handleJumpConfirm(context, from, prefetch, dialog, which);
    }
}
