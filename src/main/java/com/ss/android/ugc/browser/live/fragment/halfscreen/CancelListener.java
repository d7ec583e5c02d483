/*
 * Callback invoked with the dialog that was cancelled.
 */
package com.ss.android.ugc.browser.live.fragment.halfscreen;

import android.content.DialogInterface;

public interface CancelListener {
    void onCancel(DialogInterface dialog);
}
