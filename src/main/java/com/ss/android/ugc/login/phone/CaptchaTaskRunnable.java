/*
 * Runnable that asks the captcha fragment to show its captcha keyboard when run, unless MossProxy
 * redirects the call; posting it to a handler or view queue therefore delays that request until
 * the queue reaches it.
 */
package com.ss.android.ugc.login.phone;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class CaptchaTaskRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final FullScreenMobileBaseCaptchaFragment fragment;

    CaptchaTaskRunnable(FullScreenMobileBaseCaptchaFragment fullScreenMobileBaseCaptchaFragment) {
        this.fragment = fullScreenMobileBaseCaptchaFragment;
    }

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14777, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14777, new Class[0], Void.TYPE);
        } else {
            this.fragment.showCaptchaKeyboard();
        }
    }
}
