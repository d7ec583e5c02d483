/*
 * Carries a failed login from an RxJava stream to PhoneCaptchaFragment.onLoginFail by casting the
 * emitted value to Throwable, unless MossProxy.iS diverts the call to MossProxy.aD.
 */
package com.ss.android.ugc.login.phone;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class CaptchaLoginFailConsumer2 implements Consumer {
    public static IMoss changeQuickRedirect;
    private final PhoneCaptchaFragment captchaFragment;

    CaptchaLoginFailConsumer2(PhoneCaptchaFragment phoneCaptchaFragment) {
        this.captchaFragment = phoneCaptchaFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object throwable) {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 14862, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 14862, new Class[]{Object.class}, Void.TYPE);
        } else {
            // PhoneCaptchaFragment.goNext passes this consumer as the failure callback of
            // quickLogin.
            this.captchaFragment.onLoginFail((Throwable) throwable);
        }
    }
}
