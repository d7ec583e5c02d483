package com.ss.android.ugc.live.alert;

import android.content.DialogInterface;

/**
 * Hears an alert dialog's show, cancel and dismiss.
 */
public interface DialogListener extends DialogInterface.OnShowListener, DialogInterface.OnCancelListener,
        DialogInterface.OnDismissListener {
}
