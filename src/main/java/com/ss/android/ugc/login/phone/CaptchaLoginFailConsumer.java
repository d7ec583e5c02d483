/*
 * RxJava error callback that hands any failure to the captcha fragment's onLoginFail; it keeps no
 * state besides the fragment it was built with, and a MossProxy redirect replaces the forwarding.
 */
package com.ss.android.ugc.login.phone;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class CaptchaLoginFailConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final FullScreenMobileBaseCaptchaFragment fragment;

    CaptchaLoginFailConsumer(FullScreenMobileBaseCaptchaFragment fullScreenMobileBaseCaptchaFragment) {
        this.fragment = fullScreenMobileBaseCaptchaFragment;
    }

    @Override
    public void accept(Object throwable) {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 14772, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 14772, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The raw Consumer type delivers an Object, so a value that is not a Throwable throws
        // ClassCastException here.
        this.fragment.onLoginFail((Throwable) throwable);
    }
}
