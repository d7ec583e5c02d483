/*
 * Passes the negative button of the update dialog to UpgradeGuidance.onUpdateCancel, which only
 * logs a cancel event tagged with from.
 */
package com.ss.android.ugc.live.upgrade;

import android.content.DialogInterface;

public final class UpdateCancelListener implements DialogInterface.OnClickListener {

    private final String from;

    UpdateCancelListener(String from) {
        this.from = from;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        UpgradeGuidance.onUpdateCancel(from, dialog, which);
    }
}
