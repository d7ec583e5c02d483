/*
 * Throwable carrying an account error code and message; the message is held in its own field and
 * not passed to Throwable, so getMessage() returns null.
 */
package com.ss.android.ugc.core.model.account;

import com.bytedance.moss.IMoss;

public class SimpleAccountException extends Throwable {
    public static IMoss changeQuickRedirect;
    int errorCode;
    String errorMessage = "";

    public int getErrorCode() {
        return this.errorCode;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public SimpleAccountException(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
