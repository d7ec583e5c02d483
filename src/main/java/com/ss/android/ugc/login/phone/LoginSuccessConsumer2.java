/*
 * Rx Consumer that passes the User2 returned by registration to
 * PhoneRegisterCaptchaFragment.onLoginSuccess. goNext supplies it as the success callback of
 * loginViewModel.register.
 */
package com.ss.android.ugc.login.phone;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.functions.Consumer;

public final class LoginSuccessConsumer2 implements Consumer {
    public static IMoss changeQuickRedirect;
    private final PhoneRegisterCaptchaFragment fragment;

    LoginSuccessConsumer2(PhoneRegisterCaptchaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object p0) {
        if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 14872, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 14872, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast requires each value to be a User2; any other type throws
            // ClassCastException.
            this.fragment.onLoginSuccess((User2) p0);
        }
    }
}
