/*
 * RxJava Consumer that passes any error it gets to the captcha fragment's onSendCodeFailed as a
 * Throwable; a MossProxy redirect skips the forwarding.
 */
package com.ss.android.ugc.login.phone;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class SendCodeFailConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final FullScreenMobileBaseCaptchaFragment fragment;

    SendCodeFailConsumer(FullScreenMobileBaseCaptchaFragment fullScreenMobileBaseCaptchaFragment) {
        this.fragment = fullScreenMobileBaseCaptchaFragment;
    }

    @Override
    public void accept(Object throwable) {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 14776, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 14776, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The cast from Object relies on the stream delivering only Throwables, as error callbacks
        // do; anything else throws ClassCastException.
        this.fragment.onSendCodeFailed((Throwable) throwable);
    }
}
