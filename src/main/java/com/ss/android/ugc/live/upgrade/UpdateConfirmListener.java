/*
 * Passes the positive button of the update dialog to the owning UpgradeGuidance, which logs a
 * confirm event and then opens the upgrade page chosen by the captured UpgradeSource, using the
 * context the dialog was shown with.
 */
package com.ss.android.ugc.live.upgrade;

import android.content.Context;
import android.content.DialogInterface;

import com.ss.android.ugc.core.upgrade.UpgradeSource;

public final class UpdateConfirmListener implements DialogInterface.OnClickListener {

    private final Context context;
    private final UpgradeGuidance guidance;
    private final String from;
    private final UpgradeSource source;

    UpdateConfirmListener(UpgradeGuidance guidance, String from, Context context, UpgradeSource source) {
        this.guidance = guidance;
        this.from = from;
        this.context = context;
        this.source = source;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        guidance.handleUpdateConfirm(from, context, source, dialog, which);
    }
}
