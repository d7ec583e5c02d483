/*
 * Callback base for a verification flow: only onVerifySuccess must be implemented, and the dialog
 * and failure hooks do nothing by default.
 */
package com.ss.android.ugc.core.verify;

import com.bytedance.moss.IMoss;

public abstract class VerifyCallback {
    public static IMoss changeQuickRedirect;

    public void beforeShowDialog() {

    }

    public void dialogOnClose(int status) {

    }

    public void onVerifyFailed(String msg) {
    }

    public void dialogOnCancel() {
    }

    abstract public void onVerifySuccess(String source);

    public void onServiceError(String msg) {
    }
}
