/*
 * Rx Consumer that passes a login error to PhoneRegisterCaptchaFragment.onLoginFail. goNext
 * supplies it as the failure callback of loginViewModel.register.
 */
package com.ss.android.ugc.login.phone;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class LoginFailureConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final PhoneRegisterCaptchaFragment fragment;

    LoginFailureConsumer(PhoneRegisterCaptchaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object p0) {
        if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 14873, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 14873, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast requires each value to be a Throwable; any other type throws
            // ClassCastException.
            this.fragment.onLoginFail((Throwable) p0);
        }
    }
}
